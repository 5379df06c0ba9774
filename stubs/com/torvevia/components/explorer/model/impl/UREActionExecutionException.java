// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.model.impl;

public class UREActionExecutionException extends Exception {
}
