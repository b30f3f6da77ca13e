// Part of the backend stand-in (see Backend.java): a room's gift rank (room/v1/giftRank). It lists
// the senders of the gifts sent in the room (RoomArea.roomGifts) within the rank type's period
// (DAY: today, WEEK: since Monday, MONTH: since the 1st, ALL: ever, in this machine's time zone)
// with the coins each spent, highest first, a page at a time. A user's roses in a room
// (room/v1/roseRank, and the seats' rose count and top three senders, MicArea) are the coins of
// the gifts sent to them there, as the seat's rose count and the rose rank's count show coins:
// their senders with the coins each spent, highest first; the rank's first call of a dialog
// (refresh) gives the first page, each further call the next.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RankArea implements Backend.Area {
    private final Backend b;

    /** The page of a user's rose rank each caller read last. */
    private final Map<String, Integer> rosePage = new HashMap<>();

    RankArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        if ("room/v1/roseRank".equals(c.path)) return roseRank(c);
        return "room/v1/giftRank".equals(c.path) ? giftRank(c) : null;
    }

    /** A user's roses in the room: each sender (user) with the coins they spent on gifts to the user there, highest first. */
    static List<JsonObject> roses(Backend b, String roomId, String to) {
        Map<String, Integer> bySender = new LinkedHashMap<>();
        for (JsonObject sent : b.roomGifts()) {
            if (roomId.equals(sent.get("roomId").getAsString()) && to.equals(sent.get("to").getAsString())) {
                bySender.merge(sent.get("from").getAsString(), sent.get("coins").getAsInt(), Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bySender.entrySet()) {
            JsonObject row = new JsonObject();
            row.add("user", b.roomUser(e.getKey()));
            row.addProperty("coins", e.getValue());
            rows.add(row);
        }
        rows.sort((x, y) -> y.get("coins").getAsInt() - x.get("coins").getAsInt());
        return rows;
    }

    private JsonObject roseRank(Backend.Call c) {
        String roomId = String.valueOf(c.string("roomId")), uid = c.string("uid");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        List<JsonObject> rows = roses(b, roomId, uid);
        boolean refresh = c.object().has("refresh") && c.object().get("refresh").getAsBoolean();
        int page = refresh || !rosePage.containsKey(c.user) ? 0 : rosePage.get(c.user) + 1;
        rosePage.put(c.user, page);
        int coins = 0;
        for (JsonObject row : rows) coins += row.get("coins").getAsInt();
        JsonObject res = new JsonObject();
        res.addProperty("coins", coins);
        res.add("rankList", Backend.page(rows, page));
        res.addProperty("last", (page + 1) * Backend.PAGE_SIZE >= rows.size());
        return Backend.ok(res);
    }

    /** The first moment (ms) the rank type counts. */
    static long since(String type) {
        LocalDate today = LocalDate.now();
        switch (type == null ? "ALL" : type) {
            case "DAY":
                return start(today);
            case "WEEK":
                return start(today.with(DayOfWeek.MONDAY));
            case "MONTH":
                return start(today.withDayOfMonth(1));
            default:
                return Long.MIN_VALUE;
        }
    }

    private static long start(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JsonObject giftRank(Backend.Call c) {
        String roomId = String.valueOf(c.string("roomId"));
        long since = since(c.string("rankType"));
        Map<String, Integer> bySender = new LinkedHashMap<>();
        for (JsonObject sent : b.roomGifts()) {
            if (roomId.equals(sent.get("roomId").getAsString()) && sent.get("time").getAsLong() >= since) {
                bySender.merge(sent.get("from").getAsString(), sent.get("coins").getAsInt(), Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bySender.entrySet()) {
            JsonObject row = b.roomUser(e.getKey());
            row.addProperty("coins", e.getValue());
            rows.add(row);
        }
        rows.sort((x, y) -> y.get("coins").getAsInt() - x.get("coins").getAsInt());
        JsonObject res = new JsonObject();
        res.add("list", Backend.page(rows, c.page()));
        res.addProperty("last", (c.page() + 1) * Backend.PAGE_SIZE >= rows.size());
        return Backend.ok(res);
    }
}
