// Part of the backend stand-in (see Backend.java): the own-profile paths. The album is kept on
// the account as "albums" (each picture's storage key as its url), read back by the profile and,
// as "photos", by the person home.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProfileArea implements Backend.Area {
    private final Backend backend;

    ProfileArea(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v1/photos/add":
                return addPhoto(c);
            case "userCenter/v1/photos/delete":
                return deletePhoto(c);
            default:
                return null;
        }
    }

    JsonArray albums(String user) {
        JsonObject account = backend.account(user);
        if (!account.has("albums")) account.add("albums", new JsonArray());
        return account.getAsJsonArray("albums");
    }

    JsonObject albumReply(String user) {
        JsonObject res = new JsonObject();
        res.add("albums", albums(user).deepCopy());
        return Backend.ok(res);
    }

    JsonObject addPhoto(Backend.Call c) {
        String key = c.string("key");
        if (key == null || key.isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "No picture");
        JsonObject photo = new JsonObject();
        photo.addProperty("url", key);
        photo.addProperty("inReview", false);
        albums(c.user).add(photo);
        return albumReply(c.user);
    }

    JsonObject deletePhoto(Backend.Call c) {
        String key = c.string("key");
        JsonArray album = albums(c.user);
        for (JsonElement e : album) {
            if (e.getAsJsonObject().get("url").getAsString().equals(key)) {
                album.remove(e);
                return albumReply(c.user);
            }
        }
        return Backend.fail(Backend.NOT_FOUND, "No such picture");
    }
}
