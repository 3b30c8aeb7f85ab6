package com.taldatec.loan.utils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Lenient number parsing of server text (blank or bad text reads as 0) and money formatting.
 */
public class NumberUtils {

    public static int getInteger(String value) {
        try {
            return new BigDecimal(value.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double getDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * The amount with its fraction dropped, e.g. "500.00" gives "500".
     */
    public static String getIntegerStr(String value) {
        return String.valueOf((long) getDouble(value));
    }

    /**
     * The amount with two decimals, e.g. "500" gives "500.00".
     */
    public static String getFloatStr2(String value) {
        return getFloatStr2(getDouble(value));
    }

    public static String getFloatStr2(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
