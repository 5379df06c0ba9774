// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui.impl;

import java.util.ArrayList;

/** The names of the properties shown as list columns. */
public class ColumnList extends ArrayList {
}
