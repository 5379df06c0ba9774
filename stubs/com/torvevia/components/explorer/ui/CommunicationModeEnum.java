// Stand-in for the explorer framework: only what this library calls.
package com.torvevia.components.explorer.ui;

public enum CommunicationModeEnum {
}
