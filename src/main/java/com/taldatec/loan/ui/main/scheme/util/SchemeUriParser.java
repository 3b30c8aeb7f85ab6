/*
 * Turns a link string into a SchemeParams holding its decoded query parameters.
 */
package com.taldatec.loan.ui.main.scheme.util;

import android.net.Uri;

/**
 * Reads the query parameters of an app scheme link.
 */
public class SchemeUriParser {

    public static SchemeParams parse(String uriStr) {
        SchemeParams params = new SchemeParams();
        Uri uri = Uri.parse(uriStr);
        // Opaque links such as "mailto:x" have no query to read and yield empty params.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.putParam(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
