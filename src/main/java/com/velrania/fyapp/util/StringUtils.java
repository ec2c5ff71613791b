package com.velrania.fyapp.util;

public class StringUtils {
    /**
     * True for null and "". Whitespace counts as text.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
