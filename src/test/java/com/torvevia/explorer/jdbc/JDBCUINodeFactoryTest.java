/*
 * Checks that a JDBCRootNode's factory turns the current page into a single UI node named
 * JDBCNode. That node shares the root's paging result and takes the root's list columns, and its
 * children are the page's rows. Each call takes a fresh ID from the explorer counter.
 */
package com.torvevia.explorer.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.ui.impl.UINode;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class JDBCUINodeFactoryTest {
	/**
	 * Starts at 6 so the first ID handed out is 7. It is a field rather than a local, so the count
	 * carries over from one showPage call to the next.
	 */
	private int m_lastId = 6;

	private String showPage(final JDBCRootNode rootNode) throws Exception {
		// The explorer here increments this test's own counter, which is the only ID source the
		// assertions depend on.
		List uiNodes = rootNode.createUINodeFactory(new IRepositoryExplorer() {
			public int getUniqueCustomNodeId() {
				return ++m_lastId;
			}
		}).createUINodes(null, Collections.singletonList(rootNode), true,
				true, true);
		assertEquals(1, uiNodes.size());
		UINode node = (UINode) uiNodes.get(0);
		// The node holds the very paging result the root wraps, not a copy.
		assertSame(rootNode.getPagingResult(), node.getPagingResult());
		assertEquals(2, node.getColumns().size());
		// Renders the page node as "name id:" followed by each child's ID and name.
		String text = node.getDataNode().getName() + " "
				+ node.getDataNode().getID() + ":";
		Iterator iter = node.getChildren().iterator();
		while (iter.hasNext()) {
			UINode child = (UINode) iter.next();
			text += " " + child.getDataNode().getID() + " "
					+ child.getDataNode().getName();
		}
		return text;
	}

	@Test
	public void showsCurrentPageAsOneJDBCNode() throws Exception {
		JDBCPagingResult result = new JDBCPagingResult(
				JDBCPagingResultTest.query("select * from people"), 2, null,
				null, Arrays.asList(new String[] { "NAME" }), ";");
		JDBCRootNode rootNode = new JDBCRootNode(result, null);
		rootNode.getListColumns().addAll(Arrays.asList(new String[] { "ID", "NAME" }));
		assertEquals("JDBCNode 7: 1 ann; 2 bob;", showPage(rootNode));
		// After moving on, a new call shows the rows of page 1 under a node numbered 8.
		result.moveToNextPage();
		assertEquals("JDBCNode 8: 3 cy; 4 dee;", showPage(rootNode));
	}
}
