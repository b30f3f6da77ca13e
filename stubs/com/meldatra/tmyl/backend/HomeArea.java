// Part of the backend stand-in (see Backend.java): the paths of home and discovery, i.e. user
// search, rankings, fate, reports and blocks. What it keeps stands in Backend's maps.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class HomeArea implements Backend.Area {
    private final Backend b;

    HomeArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "home/v1/home/search":
                return search(c);
            default:
                return null;
        }
    }

    /** Users whose id is the key, or whose nickname holds it. */
    JsonObject search(Backend.Call c) {
        String key = c.string("key");
        JsonArray users = new JsonArray();
        for (JsonObject a : b.otherUsers(c.user)) {
            String name = a.has("nickname") ? a.get("nickname").getAsString() : "";
            if (key == null || !(a.get("id").getAsString().equals(key) || name.contains(key))) continue;
            users.add(simpleUser(a));
        }
        JsonObject result = new JsonObject();
        result.add("users", users);
        return Backend.ok(result);
    }

    static JsonObject simpleUser(JsonObject a) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "nickname", "avatar", "gender", "age"}) {
            if (a.has(k)) u.add(k, a.get(k));
        }
        return u;
    }
}
