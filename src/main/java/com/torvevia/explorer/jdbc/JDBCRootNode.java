/*
 * Root node that carries a paging result and a communication mode into the explorer and has it
 * build UI nodes through JDBCUINodeFactory, which reads the current page from that paging result.
 */
package com.torvevia.explorer.jdbc;

import com.torvevia.components.explorer.model.IPagingResult;
import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.ui.CommunicationModeEnum;
import com.torvevia.components.explorer.ui.UINodeFactory;
import com.torvevia.components.explorer.ui.impl.RootNode;

public class JDBCRootNode extends RootNode {
	private static final long serialVersionUID = 1L;

	private IPagingResult pagingResult;
	private CommunicationModeEnum communicationMode;

	public JDBCRootNode(final IPagingResult pagingResult,
			final CommunicationModeEnum communicationMode) {
		this.pagingResult = pagingResult;
		this.communicationMode = communicationMode;
	}

	public IPagingResult getPagingResult() {
		return this.pagingResult;
	}

	public CommunicationModeEnum getCommunicationMode() {
		return this.communicationMode;
	}

	public UINodeFactory createUINodeFactory(final IRepositoryExplorer explorer) {
		// Each call creates a new factory bound to the given explorer.
		return new JDBCUINodeFactory(explorer);
	}

	public String getStartLocation() {
		return "-2";
	}
}
