/*
 * Maps null to the empty string; other strings pass unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
