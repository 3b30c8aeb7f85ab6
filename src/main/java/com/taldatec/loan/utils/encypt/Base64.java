/*
 * Thin static front for android.util.Base64. The flag constants carry the platform's values, so
 * they can be passed to either class, and decode throws IllegalArgumentException on malformed
 * input.
 */
package com.taldatec.loan.utils.encypt;

/**
 * Base64 with the platform's flags, handed on to android.util.Base64.
 */
public class Base64 {

    public static final int DEFAULT = android.util.Base64.DEFAULT;
    public static final int NO_WRAP = android.util.Base64.NO_WRAP;

    public static byte[] encode(byte[] input, int flags) {
        return android.util.Base64.encode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
