// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui.impl;

import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.ui.UINodeFactory;

import java.io.Serializable;

public abstract class AbstractUINodeFactory implements UINodeFactory,
		Serializable {
	private IRepositoryExplorer m_repositoryExplorer;

	protected AbstractUINodeFactory(final IRepositoryExplorer repositoryExplorer) {
		this.m_repositoryExplorer = repositoryExplorer;
	}

	public IRepositoryExplorer getRepositoryExplorer() {
		return this.m_repositoryExplorer;
	}
}
