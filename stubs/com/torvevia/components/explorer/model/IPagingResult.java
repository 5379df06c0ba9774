// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.model;

import com.torvevia.components.explorer.model.impl.UREActionExecutionException;

import java.io.Serializable;
import java.util.List;

public interface IPagingResult extends Serializable {
	List getCurrentPage() throws UREActionExecutionException;
}
