// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.foundation.logging;

public interface ILogger {
	void error(String message, Throwable throwable);
}
