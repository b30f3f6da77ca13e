// Part of the backend stand-in (see Backend.java): a host's wishes (wish/v1/addMyWish,
// wish/v1/getWishes). A wish is a gift of the gift catalogue the wish dialog lists (gift/v1/list,
// MessageArea's) and a number of it, kept for the user who made it, in the order made; a gift
// has one open wish at a time. A wish fills with that gift as it is sent to its owner in a room
// (RoomArea's room gifts) after the wish was made, up to its number, when it is finished (later
// gifts don't count); its contributions are the senders of the gifts that filled it, who sent most first.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WishArea implements Backend.Area {
    private final Backend b;
    /** Each user's wishes in the order made: gift id, number and when made (ms). */
    private final Map<String, List<JsonObject>> wishes = new HashMap<>();

    WishArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "wish/v1/addMyWish":
                return add(c);
            case "wish/v1/getWishes":
                return list(c);
            default:
                return null;
        }
    }

    private JsonObject add(Backend.Call c) {
        String[] g = MessageArea.gift(c.string("giftId"));
        int num = MessageArea.intOf(c.object(), "num");
        if (g == null) return Backend.fail(Backend.NOT_FOUND, "No such gift");
        if (num <= 0) return Backend.fail(Backend.BAD_REQUEST, "Choose how many");
        List<JsonObject> mine = wishes.computeIfAbsent(c.user, k -> new ArrayList<>());
        for (JsonObject w : mine) {
            if (g[0].equals(w.get("gid").getAsString()) && !info(c.user, w).get("finished").getAsBoolean()) {
                return Backend.fail(Backend.BAD_REQUEST, "You already wish for this gift");
            }
        }
        JsonObject wish = new JsonObject();
        wish.addProperty("gid", g[0]);
        wish.addProperty("num", num);
        wish.addProperty("since", System.currentTimeMillis());
        mine.add(wish);
        return Backend.ok(new JsonObject());
    }

    /** The wish as the dialogs show it: its gift, number, how many came, finished, and who sent them. */
    private JsonObject info(String owner, JsonObject wish) {
        String gid = wish.get("gid").getAsString();
        int num = wish.get("num").getAsInt(), count = 0;
        Map<String, Integer> bySender = new LinkedHashMap<>();
        for (JsonObject sent : b.roomGifts()) {
            if (count < num && owner.equals(sent.get("to").getAsString()) && gid.equals(sent.get("gid").getAsString())
                    && sent.get("time").getAsLong() >= wish.get("since").getAsLong()) {
                int filling = Math.min(sent.get("count").getAsInt(), num - count);
                count += filling;
                bySender.merge(sent.get("from").getAsString(), filling, Integer::sum);
            }
        }
        List<String> senders = new ArrayList<>(bySender.keySet());
        senders.sort((x, y) -> bySender.get(y) - bySender.get(x));
        JsonArray contributions = new JsonArray();
        for (String id : senders) contributions.add(b.roomUser(id));
        JsonObject info = new JsonObject();
        info.addProperty("giftName", MessageArea.gift(gid)[1]);
        info.addProperty("icon", "gift/" + gid + ".png");
        info.addProperty("num", num);
        info.addProperty("count", count);
        info.addProperty("finished", count >= num);
        info.add("contributions", contributions);
        return info;
    }

    /** The wishes of the user asked for (the anchor), with who they are. */
    private JsonObject list(Backend.Call c) {
        String owner = c.string("anchorId");
        if (owner == null || b.account(owner) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        JsonArray infos = new JsonArray();
        for (JsonObject w : wishes.getOrDefault(owner, new ArrayList<>())) infos.add(info(owner, w));
        JsonObject res = new JsonObject();
        res.add("wishInfos", infos);
        res.add("nickName", b.account(owner).get("nickname"));
        res.add("ownerAvatar", b.account(owner).get("avatar"));
        res.addProperty("owner", owner);
        return Backend.ok(res);
    }
}
