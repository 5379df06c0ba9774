// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui.impl;

import com.torvevia.components.explorer.model.IColumn;
import com.torvevia.components.explorer.model.IRepositoryExplorer;
import com.torvevia.components.explorer.model.impl.DataNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentFactory {
	/** One column for each name; this stand-in has no kind icons. */
	public static List createColumns(final IRepositoryExplorer explorer,
			final ColumnList columns, final boolean addKindIconColumn) {
		List result = new ArrayList(columns.size());
		Iterator iter = columns.iterator();
		while (iter.hasNext()) {
			final String name = (String) iter.next();
			result.add(new IColumn() {
				public void populateDataNode(final DataNode node,
						final Object extra1, final Object extra2) {
					if (!node.getProperties().containsKey(name))
						node.addProperty(name, "");
				}
			});
		}
		return result;
	}
}
