// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui.impl;

import com.torvevia.components.explorer.model.IPagingResult;
import com.torvevia.components.explorer.model.impl.DataNode;
import com.torvevia.components.explorer.ui.UINodeFactory;

import java.util.ArrayList;
import java.util.List;

public class UINode {
	private DataNode m_dataNode;
	private List m_columns;
	private List m_children = new ArrayList();
	private IPagingResult m_pagingResult;

	public UINode(final UINode parent, final DataNode dataNode,
			final Object extra1, final Object extra2, final List columns,
			final List extraList, final Object extra3,
			final Object searchableController, final UINodeFactory factory) {
		this.m_dataNode = dataNode;
		this.m_columns = columns;
	}

	public DataNode getDataNode() {
		return this.m_dataNode;
	}

	public List getColumns() {
		return this.m_columns;
	}

	public List getChildren() {
		return this.m_children;
	}

	public void addChild(final UINode child) {
		this.m_children.add(child);
	}

	public IPagingResult getPagingResult() {
		return this.m_pagingResult;
	}

	public void setPagingResult(final IPagingResult pagingResult) {
		this.m_pagingResult = pagingResult;
	}
}
