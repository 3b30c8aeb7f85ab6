package com.taldatec.loan.ui.main.scheme.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The query parameters of an app scheme link.
 */
public class SchemeParams {

    private final Map<String, String> params = new HashMap<>();

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * The parameter's value, "" when the link has none.
     */
    public String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
