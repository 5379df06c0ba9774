// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui;

import com.torvevia.components.explorer.model.impl.UREActionExecutionException;
import com.torvevia.components.explorer.ui.impl.UINode;

import java.util.List;

public interface UINodeFactory {
	List createUINodes(UINode parent, List nodes, boolean treeNodes,
			boolean folder, boolean haltOnError)
			throws UREActionExecutionException;
}
