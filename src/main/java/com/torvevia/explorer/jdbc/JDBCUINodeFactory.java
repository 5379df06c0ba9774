/*
 * Builds the explorer's UI tree for a JDBC root: one synthetic parent UINode, whose columns come
 * from the root's list columns, with one child for each DataNode on the paging result's current
 * page. The parent keeps the paging result so that later page changes can be shown under it.
 */
package com.torvevia.explorer.jdbc;

import com.torvevia.components.explorer.model.IPagingResult;
import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.model.impl.DataNode;
import com.torvevia.components.explorer.model.impl.UREActionExecutionException;
import com.torvevia.components.explorer.ui.impl.AbstractUINodeFactory;
import com.torvevia.components.explorer.ui.impl.ColumnList;
import com.torvevia.components.explorer.ui.impl.ComponentFactory;
import com.torvevia.components.explorer.ui.impl.UINode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JDBCUINodeFactory extends AbstractUINodeFactory {
	private static final long serialVersionUID = 1L;

	protected JDBCUINodeFactory(final IRepositoryExplorer repositoryExplorer) {
		super(repositoryExplorer);
	}

	public List createUINodes(final UINode parent, final List nodes,
			final boolean treeNodes, final boolean folder,
			final boolean haltOnError) throws UREActionExecutionException {
		List uiNodes = new ArrayList(1);
		Iterator nodeIterator = nodes.iterator();

		// Only the first entry is used and it must be a JDBCRootNode; an empty list gives an empty
		// result.
		if (nodeIterator.hasNext()) {
			JDBCRootNode node = (JDBCRootNode) nodeIterator.next();

			// The parent's ID comes from the explorer's getUniqueCustomNodeId, so it is not tied
			// to any row number.
			DataNode dummyDataNode = new DataNode("JDBCNode", new Integer(
					getRepositoryExplorer().getUniqueCustomNodeId()), "JDBC");

			UINode dummyNode = new UINode(null, dummyDataNode, null, null,
					createColumns(node, node.getListColumns(), false),
					Collections.EMPTY_LIST, null,
					node.getSearchableController(), this);

			IPagingResult pagingResult = node.getPagingResult();
			List dataNodes = pagingResult.getCurrentPage();

			Iterator dataNodeIt = dataNodes.iterator();
			while (dataNodeIt.hasNext()) {
				DataNode dn = (DataNode) dataNodeIt.next();
				// Children share the parent's column list, so every row shows the same columns.
				dummyNode.addChild(new UINode(dummyNode, dn, null, null,
						dummyNode.getColumns(), Collections.EMPTY_LIST, null,
						node.getSearchableController(), this));
			}

			dummyNode.setPagingResult(pagingResult);
			uiNodes.add(dummyNode);
		}
		return uiNodes;
	}

	public List createColumns(final Object node, final ColumnList columns,
			final boolean addKindIconColumn) {
		// Delegates to ComponentFactory with this factory's explorer.
		return ComponentFactory.createColumns(getRepositoryExplorer(), columns,
				addKindIconColumn);
	}
}
