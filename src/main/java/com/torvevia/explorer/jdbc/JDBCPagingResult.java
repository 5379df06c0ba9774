/*
 * Turns a scrollable JDBC result set into pages of DataNode objects for the explorer. A zero-based
 * current page number is the only navigation state, and the move and has methods bound it by
 * getPageCount, which divides getResultSize by the page size. getCurrentPage reads the rows of
 * that page, either in order from the result set or, when a set of row numbers is given, from
 * those rows only. It fills each node's properties with every column value plus whatever the
 * configured IColumn objects add. Counting rows moves the cursor to the last row, so each page
 * read positions the cursor itself.
 */
package com.torvevia.explorer.jdbc;

import com.torvevia.components.explorer.model.IColumn;
import com.torvevia.components.explorer.model.IPagingResult;
import com.torvevia.components.explorer.model.impl.DataNode;
import com.torvevia.components.explorer.model.impl.UREActionExecutionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JDBCPagingResult implements IPagingResult {
	private static final long serialVersionUID = 1;

	private static final ILogger logger = LoggerManager
			.getLogger(JDBCPagingResult.class);

	private ResultSet m_resultSet = null;
	private int m_currentPage = 0;
	private int m_pageSize = 0;
	/**
	 * Row numbers (Integer) to show instead of the whole result set; when not null it decides both
	 * the size and the rows of each page.
	 */
	private Set m_filteredRows = null;
	private List m_columns = null;
	private String m_delimiter = null;
	/**
	 * Column names whose values, joined by m_delimiter, become each node's name.
	 */
	private List m_properties = null;

	public JDBCPagingResult(ResultSet resultSet, int pageSize,
			Set filteredRows, List columns, List properties, String delimiter) {
		this.m_resultSet = resultSet;
		this.m_pageSize = pageSize;
		this.m_filteredRows = filteredRows;
		this.m_columns = columns;
		this.m_properties = properties;
		this.m_delimiter = delimiter;
	}

	/**
	 * Copies only the paging settings: the new object has no result set or row filter and starts
	 * at page 0, so setResultSet must be called before it returns rows.
	 */
	public JDBCPagingResult(final JDBCPagingResult result) {
		this.m_pageSize = result.m_pageSize;
		this.m_columns = result.m_columns;
		this.m_properties = result.m_properties;
		this.m_delimiter = result.m_delimiter;
	}

	public void setResultSet(final ResultSet resultSet) {
		this.m_resultSet = resultSet;
	}

	public boolean moveToFirstPage() {
		this.m_currentPage = 0;
		return true;
	}

	public boolean moveToLastPage() {
		this.m_currentPage = getNumPages() - 1;
		return true;
	}

	private int getNumPages() {
		try {
			// For example, 25 rows with a page size of 10 gives ceil(2.5) = 3 pages.
			return (int) Math.ceil((double) getResultSize()
					/ this.m_pageSize);
		} catch (ArithmeticException e) {
			return 0;
		}
	}

	public boolean moveToNextPage() {
		if (this.m_currentPage < getNumPages() - 1) {
			this.m_currentPage++;
			return true;
		}
		return false;
	}

	public boolean moveToPreviousPage() {
		if (this.m_currentPage > 0) {
			this.m_currentPage--;
			return true;
		}
		// Also pulls a negative page number, which setCurrentPageNumber allows, back to the first
		// page.
		this.m_currentPage = 0;
		return false;
	}

	public boolean moveToPage(final int pageNumber) {
		if (pageNumber >= 0 && pageNumber < getNumPages()) {
			this.m_currentPage = pageNumber;
			return true;
		}
		return false;
	}

	private List getResultSetDataNodes(final ResultSetMetaData rsmd)
			throws SQLException {
		List dataNodes = new ArrayList(this.m_pageSize);
		// Result set rows are 1-based, so page 2 with a page size of 10 starts at row 21.
		int startRow = this.m_pageSize * this.m_currentPage + 1;
		this.m_resultSet.absolute(startRow);
		int r = -1;
		// The row at startRow is read before next() is called, and the loop stops after m_pageSize
		// rows or when the result set runs out.
		do {
			r++;
			DataNode node = new DataNode(null);

			// The node ID is the 1-based result set row number.
			node.setID(startRow + r);
			node.setKind("");
			node.setName(getProperties());

			for (int c = 0; c < rsmd.getColumnCount(); c++) {
				node.addProperty(
						rsmd.getColumnName(c + 1),
						this.m_resultSet.getString(rsmd.getColumnName(c + 1)));
			}

			if (null != getColumns()) {
				int i = 0;
				while (i < getColumns().size()) {
					IColumn column = (IColumn) getColumns().get(i);
					column.populateDataNode(node, null, null);
					i++;
				}
			}

			dataNodes.add(node);
		} while (r < this.m_pageSize - 1 && this.m_resultSet.next());

		return dataNodes;
	}

	private String getProperties() throws SQLException {
		StringBuffer properties = new StringBuffer();

		Iterator iter = this.m_properties.iterator();
		while (iter.hasNext()) {
			String columnName = (String) iter.next();
			// Each property adds its value and then the delimiter, the last one included, and a
			// null or empty name adds only the delimiter; with properties id and name, values 7
			// and Bob and delimiter / the name is 7/Bob/.
			if (!"".equals(columnName) && null != columnName)
				properties.append(this.m_resultSet.getString(columnName));
			properties.append(this.m_delimiter);
		}

		return properties.toString();
	}

	private List getFilteredDataNodes(final ResultSetMetaData rsmd)
			throws SQLException {
		List dataNodes = new ArrayList(this.m_pageSize);
		int startRow = this.m_pageSize * this.m_currentPage + 1;

		Iterator iter = this.m_filteredRows.iterator();
		// Skips the filtered rows of earlier pages, in the set's iteration order.
		for (int i = 0; (i < startRow - 1) && iter.hasNext(); i++) {
			iter.next();
		}
		for (int r = 0; (iter.hasNext()) && (r < this.m_pageSize); r++) {
			int row = ((Integer) iter.next()).intValue();

			DataNode node = new DataNode(null);

			node.setID(row);
			node.setKind("");

			this.m_resultSet.absolute(row);
			this.m_resultSet.next();
			node.setName(getProperties());
			for (int c = 0; c < rsmd.getColumnCount(); c++) {
				node.addProperty(
						rsmd.getColumnName(c + 1),
						this.m_resultSet.getString(rsmd.getColumnName(c + 1)));
			}

			if (null != getColumns()) {
				int i = 0;
				while (i < getColumns().size()) {
					IColumn column = (IColumn) getColumns().get(i);
					column.populateDataNode(node, null, null);
					i++;
				}
			}

			dataNodes.add(node);
		}

		return dataNodes;
	}

	private List getColumns() {
		return this.m_columns;
	}

	public List getCurrentPage() throws UREActionExecutionException {
		try {
			if (null != this.m_resultSet) {
				ResultSetMetaData rsmd = this.m_resultSet.getMetaData();
				// A row filter takes precedence over reading the result set in order.
				if (null != this.m_filteredRows)
					return getFilteredDataNodes(rsmd);
				return getResultSetDataNodes(rsmd);
			}
		} catch (SQLException e) {
			logger.error("Error getting current page", e);
		}
		// A missing result set or a SQL error gives an empty page rather than an exception.
		return new ArrayList();
	}

	public int getCurrentPageNumber() {
		return this.m_currentPage;
	}

	public void setCurrentPageNumber(int pageNumber) {
		this.m_currentPage = pageNumber;
	}

	public boolean hasNextPage() {
		return this.m_currentPage < getNumPages() - 1;
	}

	public boolean hasPreviousPage() {
		return this.m_currentPage > 0;
	}

	public int getPageCount() {
		return getNumPages();
	}

	public int getResultSize() {
		try {
			if (null == this.m_resultSet)
				return 0;

			int totalRows = 0;

			if (null != this.m_filteredRows) {
				totalRows = this.m_filteredRows.size();
			} else {
				// Moving to the last row leaves the cursor there; page reads call absolute first,
				// so this does not change which rows they return.
				this.m_resultSet.last();
				totalRows = this.m_resultSet.getRow();
			}
			return totalRows;
		} catch (SQLException e) {
			logger.error("Error getting result size", e);
			return 0;
		} catch (NullPointerException e) {
			logger.error("Error getting result size", e);
		}
		return 0;
	}

	public boolean isLastPageReached() {
		return true;
	}
}
