// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.foundation.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerManager {
	public static ILogger getLogger(final Class clazz) {
		final Logger logger = Logger.getLogger(clazz.getName());
		return new ILogger() {
			public void error(final String message, final Throwable throwable) {
				logger.log(Level.SEVERE, message, throwable);
			}
		};
	}
}
