// Part of the backend stand-in (see Backend.java): the lucky draws of the chat's games (the sweet
// and golden turntables, the pink and golden eggs) and the guard ranks. A draw costs its price in
// coins each time, which the player's wallet must cover; each prize is drawn at random from the
// chat's gift catalogue (MessageArea.GIFTS) and kept in the player's backpack (Backend.backpacks),
// which the gift dialog lists and sends from; each board lists its latest wins. A user's guard
// rank sums the coins of the gifts sent to them in rooms (RoomArea.roomGifts) by each sender,
// highest first. The gift list's one random-gift entry, the egg machine (EGG), costs EGG_COINS a
// send; each send draws a gift from the catalogue at random, each as likely, and that gift is what
// the receiver gets; its dialog shows its price, the rule and the gifts it draws from.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class LuckArea implements Backend.Area {
    /** The id of a gift in the backpack: this before the catalogue's id. */
    static final String BAG = "bag-";
    /** The draw counts a board offers. */
    private static final int[] FREQUENCIES = {1, 10};
    private final Backend b;
    /** The latest wins of each board, newest first: nickname, gift name and value. */
    private final Map<String, LinkedList<JsonObject>> wins = new HashMap<>();

    LuckArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "luckyDraw/v1/getTurntable":
            case "luckyDraw/v1/getSmashEgg":
                return board(c);
            case "luckyDraw/v1/getRandomLuckyDrawGift":
                return draw(c);
            case "userCenter/v1/guardRank":
                return guardRank(c);
            case "luckyDraw/v1/getGachaChicken":
                return eggMachine(c);
            default:
                return null;
        }
    }

    /** Coins of one draw: the golden boards cost more. */
    private static int price(String type) {
        switch (type == null ? "" : type) {
            case "SWEET_TURNTABLE":
            case "PINK_EGG":
                return 10;
            case "GOLDEN_TURNTABLE":
            case "GOLDEN_EGG":
                return 50;
            default:
                return 0;
        }
    }

    private static JsonObject prize(String[] g) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", g[0]);
        vo.addProperty("label", g[1]);
        vo.addProperty("image", "gift/" + g[0] + ".png");
        vo.addProperty("diamond", Integer.parseInt(g[2]));
        return vo;
    }

    /** A board: its rule, one button a draw count with its price, the prizes and the latest wins. */
    private JsonObject board(Backend.Call c) {
        int price = price(c.string("type"));
        if (price == 0) return Backend.fail(Backend.BAD_REQUEST, "No such draw");
        JsonObject res = new JsonObject();
        res.addProperty("rules", "Each draw costs " + price + " coins; its prize goes to your backpack.");
        JsonArray buttons = new JsonArray();
        for (int n : FREQUENCIES) {
            JsonObject button = new JsonObject();
            button.addProperty("frequency", n);
            button.addProperty("label", "x" + n);
            button.addProperty("subLabel", n * price + " coins");
            buttons.add(button);
        }
        res.add("buttons", buttons);
        JsonArray prizes = new JsonArray();
        for (String[] g : MessageArea.GIFTS) prizes.add(prize(g));
        res.add("luckyDrawGiftVOS", prizes);
        JsonArray tips = new JsonArray();
        for (JsonObject w : wins.getOrDefault(c.string("type"), new LinkedList<>())) tips.add(w);
        res.add("luckyDrawTipVOS", tips);
        return Backend.ok(res);
    }

    /** Takes the price of the draws from the wallet and keeps each prize drawn in the backpack. */
    private JsonObject draw(Backend.Call c) {
        int price = price(c.string("type"));
        int times = MessageArea.intOf(c.object(), "frequency");
        if (price == 0 || times < 1) return Backend.fail(Backend.BAD_REQUEST, "No such draw");
        JsonObject wallet = b.account(c.user).getAsJsonObject("wallet");
        int coins = MessageArea.intOf(wallet, "coins");
        if (coins < price * times) return Backend.fail(MessageArea.NO_COINS, "Not enough coins for this draw");
        wallet.addProperty("coins", coins - price * times);
        Map<String, Integer> bag = b.backpacks.computeIfAbsent(c.user, k -> new HashMap<>());
        JsonArray won = new JsonArray();
        for (int i = 0; i < times; i++) {
            String[] g = MessageArea.GIFTS[b.random.nextInt(MessageArea.GIFTS.length)];
            bag.merge(g[0], 1, Integer::sum);
            won.add(prize(g));
            JsonObject tip = new JsonObject();
            tip.add("nickname", b.account(c.user).get("nickname"));
            tip.addProperty("giftName", g[1]);
            tip.addProperty("diamond", Integer.parseInt(g[2]));
            LinkedList<JsonObject> latest = wins.computeIfAbsent(c.string("type"), k -> new LinkedList<>());
            latest.addFirst(tip);
            if (latest.size() > 10) latest.removeLast();
        }
        JsonObject res = new JsonObject();
        res.add("luckyDrawGiftVOS", won);
        return Backend.ok(res);
    }

    /** The gift list's random-gift entry, the egg machine: its id and the coins of a send. */
    static final String EGG = "egg";
    static final int EGG_COINS = 20;

    /** The egg machine as the gift list lists it. */
    static JsonObject eggEntry() {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", EGG);
        vo.addProperty("title", "Egg machine");
        vo.addProperty("icon", "gift/" + EGG + ".png");
        vo.addProperty("coins", EGG_COINS);
        vo.addProperty("randomGiftEntry", true);
        return vo;
    }

    /** A send of the egg machine: a catalogue gift drawn at random, at the machine's price. */
    static String[] drawEgg(Backend b) {
        String[] g = MessageArea.GIFTS[b.random.nextInt(MessageArea.GIFTS.length)];
        return new String[]{g[0], g[1], String.valueOf(EGG_COINS)};
    }

    /** The egg machine's dialog: its gift and price, the rule and the gifts a send draws from. */
    private JsonObject eggMachine(Backend.Call c) {
        if (!EGG.equals(c.string("gachaId"))) return Backend.fail(Backend.NOT_FOUND, "No such egg machine");
        JsonObject res = new JsonObject();
        res.addProperty("giftImage", "gift/" + EGG + ".png");
        res.addProperty("giftName", "Egg machine");
        res.addProperty("diamond", EGG_COINS);
        res.addProperty("desc", "Send it and the receiver gets one of these gifts, drawn at random.");
        JsonObject button = new JsonObject();
        button.addProperty("label", "Try your luck");
        res.add("button", button);
        res.addProperty("rules", "Each send costs " + EGG_COINS + " coins and draws one of the "
                + MessageArea.GIFTS.length + " gifts shown, each as likely.");
        JsonArray prizes = new JsonArray();
        for (String[] g : MessageArea.GIFTS) prizes.add(prize(g));
        res.add("luckyDrawGiftVOS", prizes);
        return Backend.ok(res);
    }

    /** The gifts in the user's backpack as the gift dialog lists them, the count in the title. */
    static JsonArray backpackGifts(Backend b, String user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : b.backpacks.getOrDefault(user, new HashMap<>()).entrySet()) {
            String[] g = MessageArea.gift(e.getKey());
            JsonObject vo = new JsonObject();
            vo.addProperty("id", BAG + g[0]);
            vo.addProperty("title", g[1] + " x" + e.getValue());
            vo.addProperty("icon", "gift/" + g[0] + ".png");
            vo.addProperty("coins", Integer.parseInt(g[2]));
            list.add(vo);
        }
        return list;
    }

    /** Takes count of the gift from the user's backpack, if it holds that many. */
    static boolean takeFromBackpack(Backend b, String user, String giftId, int count) {
        Map<String, Integer> bag = b.backpacks.getOrDefault(user, new HashMap<>());
        int held = bag.getOrDefault(giftId, 0);
        if (held < count) return false;
        if (held == count) bag.remove(giftId);
        else bag.put(giftId, held - count);
        return true;
    }

    /** The senders of the gifts a user received in rooms, by the coins they spent, highest first. */
    private JsonObject guardRank(Backend.Call c) {
        String uid = c.string("uid");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        Map<String, Integer> bySender = new HashMap<>();
        for (JsonObject sent : b.roomGifts()) {
            if (uid.equals(sent.get("to").getAsString())) bySender.merge(sent.get("from").getAsString(), sent.get("coins").getAsInt(), Integer::sum);
        }
        List<String> senders = new ArrayList<>(bySender.keySet());
        senders.sort((x, y) -> bySender.get(y) - bySender.get(x));
        JsonArray list = new JsonArray();
        // One page: a page after the first is empty.
        JsonObject refresh = c.object();
        if (!refresh.has("refresh") || refresh.get("refresh").getAsBoolean()) {
            for (String s : senders) {
                JsonObject row = new JsonObject();
                row.add("user", b.roomUser(s));
                row.addProperty("coins", bySender.get(s));
                list.add(row);
            }
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        return Backend.ok(res);
    }
}
