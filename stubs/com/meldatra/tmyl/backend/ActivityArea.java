// Part of the backend stand-in (see Backend.java): the gift dialog's gift activity. The server runs
// one gift activity, always on: its gifts are the catalogue's (MessageArea.GIFTS) of at least
// MIN_COINS coins, which the gift list carries with the activity's icon (activityGiftVO). Its one
// ranking sums, by sender, the coins spent on the activity's gifts: those sent in rooms
// (RoomArea.roomGifts) and in chats (kept here as sent), highest first, ties in the order the senders
// sent their first; a page holds Backend.PAGE_SIZE senders. The caller's own row gives their place
// (or none) and coins. The colours the dialogs parse are the activity's plain colours (#RRGGBB).
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ActivityArea implements Backend.Area {
    /** The least price of a catalogue gift that is one of the activity's. */
    static final int MIN_COINS = 10;
    /** The id of the activity's one ranking: its senders. */
    static final String SENDERS = "senders";
    private static final String BACKGROUND = "#FFF3E0", SELECTED = "#E65100", UNSELECTED = "#6D4C41", SELECTED_BG = "#FFE0B2";
    private final Backend b;
    /** The gifts sent in chats (not in a room), in the order sent: from, gift id, coins and time. */
    final List<JsonObject> chatGifts = new ArrayList<>();

    ActivityArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "activity/v1/getTop":
                return top();
            case "activity/v1/getRankList":
                return rankList(c);
            default:
                return null;
        }
    }

    /** Keeps a gift sent in a chat, which counts in the activity's ranking when it is one of its gifts. */
    void keepChatGift(String from, String[] g, int cost) {
        JsonObject sent = new JsonObject();
        sent.addProperty("from", from);
        sent.addProperty("gid", g[0]);
        sent.addProperty("coins", cost);
        sent.addProperty("time", System.currentTimeMillis());
        chatGifts.add(sent);
    }

    static boolean isActivityGift(String[] g) {
        return Integer.parseInt(g[2]) >= MIN_COINS;
    }

    /** The activity as the gift list carries it: its gifts and icon. */
    static JsonObject activityGifts() {
        JsonArray gifts = new JsonArray();
        for (String[] g : MessageArea.GIFTS) if (isActivityGift(g)) gifts.add(MessageArea.giftVO(g));
        JsonObject activity = new JsonObject();
        activity.add("activityGift", gifts);
        activity.addProperty("activityIcon", "activity/icon.png");
        return activity;
    }

    private static String giftNames() {
        List<String> names = new ArrayList<>();
        for (String[] g : MessageArea.GIFTS) if (isActivityGift(g)) names.add(g[1]);
        return String.join(", ", names);
    }

    private static JsonObject ranking() {
        JsonObject r = new JsonObject();
        r.addProperty("id", SENDERS);
        r.addProperty("text", "Senders");
        r.addProperty("selectColor", SELECTED);
        r.addProperty("defaultColor", UNSELECTED);
        return r;
    }

    /** The activity's page: its title, colours, rule and rankings. */
    private JsonObject top() {
        JsonObject res = new JsonObject();
        JsonArray topList = new JsonArray();
        topList.add(ranking());
        res.add("topList", topList);
        res.addProperty("color", BACKGROUND);
        res.addProperty("title", "Gift activity: " + giftNames());
        res.addProperty("topIcon", "activity/icon.png");
        res.addProperty("listTitle", "Ranking");
        res.addProperty("ruleTitle", "Rules");
        res.addProperty("ruleDesc", "The activity's gifts are " + giftNames() + " (the gifts of " + MIN_COINS
                + " coins and more).<br>Senders rank by the coins they spent on them, in rooms and chats, highest first.");
        res.addProperty("selectBgColor", SELECTED_BG);
        res.addProperty("textSelectColor", SELECTED);
        res.addProperty("textDefaultColor", UNSELECTED);
        return Backend.ok(res);
    }

    /** The senders of the activity's gifts by the coins spent on them, highest first. */
    private JsonObject rankList(Backend.Call c) {
        if (!SENDERS.equals(c.string("id"))) return Backend.fail(Backend.NOT_FOUND, "No such ranking");
        Map<String, Integer> bySender = new LinkedHashMap<>();
        List<JsonObject> sent = new ArrayList<>(b.roomGifts());
        sent.addAll(chatGifts);
        sent.sort((x, y) -> Long.compare(x.get("time").getAsLong(), y.get("time").getAsLong()));
        for (JsonObject s : sent) {
            String[] g = MessageArea.gift(s.get("gid").getAsString());
            if (g != null && isActivityGift(g)) bySender.merge(s.get("from").getAsString(), s.get("coins").getAsInt(), Integer::sum);
        }
        List<String> senders = new ArrayList<>(bySender.keySet());
        senders.sort((x, y) -> bySender.get(y) - bySender.get(x));
        int page = Math.max(1, MessageArea.intOf(c.object(), "page")) - 1;
        StringBuilder text = new StringBuilder();
        for (int i = page * Backend.PAGE_SIZE; i < Math.min(senders.size(), (page + 1) * Backend.PAGE_SIZE); i++) {
            if (text.length() > 0) text.append('\n');
            text.append(i + 1).append(". ").append(b.account(senders.get(i)).get("nickname").getAsString())
                    .append("  ").append(bySender.get(senders.get(i))).append(" coins");
        }
        if (senders.isEmpty()) text.append("No one has sent the activity's gifts yet.");
        JsonObject res = ranking();
        res.addProperty("text", text.toString());
        res.addProperty("activityStatus", "ON_GOING");
        JsonObject me = b.account(c.user);
        res.add("currentUserAvatar", me.get("avatar"));
        res.add("currentUserName", me.get("nickname"));
        int place = senders.indexOf(c.user);
        res.addProperty("currentUserRanking", place < 0 ? "Not ranked yet" : "No. <b>" + (place + 1) + "</b>");
        res.addProperty("currentUserCoins", bySender.getOrDefault(c.user, 0) + " coins");
        return Backend.ok(res);
    }
}
