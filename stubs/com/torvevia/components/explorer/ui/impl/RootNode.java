// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui.impl;

import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.ui.UINodeFactory;

import java.io.Serializable;

public abstract class RootNode implements Serializable {
	private ColumnList m_listColumns = new ColumnList();

	public ColumnList getListColumns() {
		return this.m_listColumns;
	}

	public Object getSearchableController() {
		return null;
	}

	public abstract UINodeFactory createUINodeFactory(
			IRepositoryExplorer explorer);
}
