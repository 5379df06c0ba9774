/*
 * Pages through the result of a query given on the command line and prints each page as the
 * explorer would see it. The query runs once; JDBCPagingResult splits it into pages, and a
 * JDBCRootNode wraps that result. On each pass the root node's factory builds one UI node for the
 * current page, whose children are the page's rows. The loop then advances with moveToNextPage
 * until it reports there is no further page.
 */
package com.torvevia.explorer.jdbc.example;

import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.model.impl.DataNode;
import com.torvevia.components.explorer.ui.impl.UINode;
import com.torvevia.explorer.jdbc.JDBCPagingResult;
import com.torvevia.explorer.jdbc.JDBCRootNode;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Plays the explorer's part: shows each page of a query as the explorer would.
 * Arguments: jdbc-url query page-size column...
 */
public class JDBCExplorerExample {
	public static void main(final String[] args) throws Exception {
		// The column names are every argument after the third, and they serve both as the row name
		// columns and as the list columns; fewer than three arguments makes subList throw.
		List columns = Arrays.asList(args).subList(3, args.length);
		Connection connection = DriverManager.getConnection(args[0]);
		// The tests open their results the same way; a forward-only result set could not be
		// repositioned to an earlier row.
		ResultSet resultSet = connection.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)
				.executeQuery(args[1]);
		// A null row filter keeps every row, as the tests show, and a single space joins the name
		// column values.
		JDBCPagingResult pagingResult = new JDBCPagingResult(resultSet,
				Integer.parseInt(args[2]), null, null, columns, " ");
		JDBCRootNode rootNode = new JDBCRootNode(pagingResult, null);
		rootNode.getListColumns().addAll(columns);
		// Hands out 1, 2, 3 and so on; the factory test shows each page node takes its ID from
		// this counter, so every page printed gets a new number.
		IRepositoryExplorer explorer = new IRepositoryExplorer() {
			private int m_lastId = 0;

			public int getUniqueCustomNodeId() {
				return ++this.m_lastId;
			}
		};
		List nodes = Collections.singletonList(rootNode);
		do {
			// Page numbers count from zero, so the first page prints as 1.
			System.out.println("Page " + (pagingResult.getCurrentPageNumber() + 1)
					+ " of " + pagingResult.getPageCount() + ", "
					+ pagingResult.getResultSize() + " rows");
			// The factory is asked again on every pass because each call wraps whichever page is
			// current at that moment.
			UINode jdbcNode = (UINode) rootNode.createUINodeFactory(explorer)
					.createUINodes(null, nodes, true, true, true).get(0);
			System.out.println(jdbcNode.getDataNode().getName() + " #"
					+ jdbcNode.getDataNode().getID());
			Iterator iter = jdbcNode.getChildren().iterator();
			while (iter.hasNext()) {
				DataNode row = ((UINode) iter.next()).getDataNode();
				System.out.println("  " + row.getID() + " " + row.getName()
						+ " " + row.getProperties());
			}
		} while (pagingResult.moveToNextPage());
		connection.close();
	}
}
