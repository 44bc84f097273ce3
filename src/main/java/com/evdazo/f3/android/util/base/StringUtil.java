/*
 * Null-or-empty check; a string of only whitespace counts as non-empty.
 */
package com.evdazo.f3.android.util.base;

public class StringUtil {
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
