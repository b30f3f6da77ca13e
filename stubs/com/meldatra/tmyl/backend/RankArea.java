// Part of the backend stand-in (see Backend.java): a room's gift rank (room/v1/giftRank). It lists
// the senders of the gifts sent in the room (RoomArea.roomGifts) within the rank type's period
// (DAY: today, WEEK: since Monday, MONTH: since the 1st, ALL: ever, in this machine's time zone)
// with the coins each spent, highest first, a page at a time.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RankArea implements Backend.Area {
    private final Backend b;

    RankArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        return "room/v1/giftRank".equals(c.path) ? giftRank(c) : null;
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
