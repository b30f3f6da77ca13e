// Part of the backend stand-in (see Backend.java): the paths of live rooms beyond opening, joining
// and leaving them (Backend's switch): the room types an anchor may open. What it keeps stands in
// Backend's maps.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class RoomArea implements Backend.Area {
    private final Backend b;

    RoomArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "room/v1/getRoomTypes":
                return roomTypes();
            default:
                return null;
        }
    }

    /** Every mode is offered, by the number on video: one, three, or more. */
    private JsonObject roomTypes() {
        JsonObject res = new JsonObject();
        res.add("list_1P", modes("LIVE_1P"));
        res.add("list_3P", modes("OPEN_3P", "LOCK_3P"));
        res.add("list_XP", modes("CHAT_7P", "CHAT_9P"));
        res.addProperty("showInListBtn", true);
        return Backend.ok(res);
    }

    private static JsonArray modes(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject mode = new JsonObject();
            mode.addProperty("mode", name);
            list.add(mode);
        }
        return list;
    }
}
