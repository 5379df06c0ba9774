/*
 * Checks JDBCPagingResult against a five-row people table: its row and page counts, the nodes on
 * each page, and the move methods, which return false when they cannot move. It also covers a copy
 * given a new result set, a result without the name column, and a filter of row indices.
 */
package com.torvevia.explorer.jdbc;

import com.torvevia.components.explorer.model.impl.DataNode;
import com.torvevia.components.explorer.ui.impl.ColumnList;
import com.torvevia.components.explorer.ui.impl.ComponentFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class JDBCPagingResultTest {
	static ResultSet query(final String sql) throws Exception {
		// Each connection to an unnamed H2 in-memory database gets its own private database, so
		// creating the table again on every call does not clash.
		Statement statement = DriverManager.getConnection("jdbc:h2:mem:")
				.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
		statement.execute("create table people(id int, name varchar(9));"
				+ "insert into people values (1, 'ann'), (2, 'bob'),"
				+ " (3, 'cy'), (4, 'dee'), (5, 'eve')");
		return statement.executeQuery(sql);
	}

	/**
	 * Each node prints as "id name{properties} " with a trailing space, which is why every
	 * expected string ends in a space.
	 */
	static String show(final List nodes) {
		StringBuffer text = new StringBuffer();
		Iterator iter = nodes.iterator();
		while (iter.hasNext()) {
			DataNode node = (DataNode) iter.next();
			text.append(node.getID() + " " + node.getName()
					+ node.getProperties() + " ");
		}
		return text.toString();
	}

	@Test
	public void pagesThroughQueryResult() throws Exception {
		ColumnList columnList = new ColumnList();
		columnList.addAll(Arrays.asList(new String[] { "NAME", "AGE" }));
		// The only name column is NAME and ";" follows its value, giving names such as "ann;".
		// ComponentFactory.createColumns adds an empty property for each column name a node lacks,
		// which is where "AGE=" comes from.
		JDBCPagingResult result = new JDBCPagingResult(
				query("select * from people"), 2, null,
				ComponentFactory.createColumns(null, columnList, false),
				Arrays.asList(new String[] { "NAME" }), ";");
		assertEquals(5, result.getResultSize());
		// Five rows at two per page gives pages 0 to 2, with one row on the last.
		assertEquals(3, result.getPageCount());
		assertEquals("1 ann;{ID=1, NAME=ann, AGE=} 2 bob;{ID=2, NAME=bob, AGE=} ",
				show(result.getCurrentPage()));
		assertFalse(result.moveToPreviousPage());
		assertTrue(result.moveToNextPage());
		assertEquals("3 cy;{ID=3, NAME=cy, AGE=} 4 dee;{ID=4, NAME=dee, AGE=} ",
				show(result.getCurrentPage()));
		assertTrue(result.moveToLastPage());
		assertEquals("5 eve;{ID=5, NAME=eve, AGE=} ",
				show(result.getCurrentPage()));
		// From the last page, next fails and previous lands on page 1.
		assertFalse(result.moveToNextPage());
		assertTrue(result.moveToPreviousPage());
		assertEquals(1, result.getCurrentPageNumber());
		assertTrue(result.moveToFirstPage());
		assertEquals(0, result.getCurrentPageNumber());
		// Valid numbers run from 0 to getPageCount() - 1, so 3 and -1 are refused.
		assertFalse(result.moveToPage(3));
		assertFalse(result.moveToPage(-1));
		assertTrue(result.moveToPage(2));
		assertEquals(2, result.getCurrentPageNumber());
	}

	@Test
	public void copyPagesNewResultAlike() throws Exception {
		JDBCPagingResult first = new JDBCPagingResult(null, 2, null, null,
				Arrays.asList(new String[] { "NAME" }), ";");
		// The copy keeps the page size, name column and separator but is given its rows afterwards
		// through setResultSet.
		JDBCPagingResult copy = new JDBCPagingResult(first);
		copy.setResultSet(query("select * from people where id > 2"));
		assertEquals(2, copy.getPageCount());
		// Node IDs follow the row's position in this result, so cy is 1 although its ID column is
		// 3; the column itself stays in the properties.
		assertEquals("1 cy;{ID=3, NAME=cy} 2 dee;{ID=4, NAME=dee} ",
				show(copy.getCurrentPage()));
	}

	@Test
	public void missingNameColumnGivesEmptyPage() throws Exception {
		JDBCPagingResult result = new JDBCPagingResult(
				query("select id from people"), 2, null, null,
				Arrays.asList(new String[] { "NAME" }), ";");
		// Without a NAME column the page comes back empty rather than throwing.
		assertEquals(0, result.getCurrentPage().size());
	}

	@Test
	public void pagesThroughFilteredRows() throws Exception {
		JDBCPagingResult result = new JDBCPagingResult(
				query("select * from people"), 2,
				new TreeSet(Arrays.asList(new Integer[] { 0, 3 })), null,
				Arrays.asList(new String[] { "NAME" }), ";");
		// Only the kept rows are counted, so two rows fit on a single page.
		assertEquals(2, result.getResultSize());
		assertEquals(1, result.getPageCount());
		assertEquals("0 ann;{ID=1, NAME=ann} 3 dee;{ID=4, NAME=dee} ",
				show(result.getCurrentPage()));
	}
}
