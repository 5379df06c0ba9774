// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.model;

import com.torvevia.components.explorer.model.impl.DataNode;

public interface IColumn {
	void populateDataNode(DataNode node, Object extra1, Object extra2);
}
