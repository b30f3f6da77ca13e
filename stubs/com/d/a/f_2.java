// Stand-in for a JSON writer under its obfuscated name (H = toJson); hands on to Gson.
package com.d.a;

import com.google.gson.Gson;

public final class f_2 {
    private final Gson gson = new Gson();

    public String H(Object value) {
        return gson.toJson(value);
    }
}
