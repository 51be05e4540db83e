package com.weldedex.plugin;

/**
 * Stored by name and read back with valueOf, so renaming a constant breaks saved levels.
 */
public enum Level {
	ONE,
	TWO,
	THREE;
	// 1= Elite
	// 2= Buffed
	// 3= Buffed w/ Speed
}
