package com.calmeto.doctors.util.loadutil;

/**
 * Null-safe text checks used before showing or parsing server values.
 */
public class StringUtils {

    /**
     * The text itself, or "" for null, so that it can be shown or compared with equals.
     */
    public static String isNull(String s) {
        // For example, null gives "" and "abc" gives "abc".
        return s == null ? "" : s;
    }

    /**
     * True for null, empty, or only whitespace.
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        // For example, "" and " \t" give true, and " a " gives false at the 'a'.
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * True when s holds a value (not null and not only whitespace). It does not check that the
     * value is a number.
     */
    public static boolean isNone(String s) {
        // For example, "abc" and "0" give true, while null and "  " give false.
        return !isBlank(s);
    }
}
