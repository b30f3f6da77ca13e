package com.meldatra.tmyl.view.adapter;

import java.util.Map;

/**
 * Reads a value of a list row that the response keeps untyped: Gson gives such rows as maps from
 * the JSON keys, with every number as a Double.
 */
final class RawRow {

    private RawRow() {
    }

    static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        if (value instanceof Double && (Double) value % 1 == 0) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }
}
