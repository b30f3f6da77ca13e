// Part of the backend stand-in (see Backend.java): a room's mic seats and the applications for
// them, and the one-key match. Seats are kept in the room (its mic_users, which the room info
// shows), applications beside them; each change is posted into the room's chat room as the real
// server does through the IM server's API (the apply count, the seats as they are now). A host's
// invite seats the applicant at once; leaving the room frees the leaver's seat. A taken seat
// carries its user's roses in the room (RankArea.roses): their coins and the top three senders
// (the seat's guard strip shows three at most); a gift to a seated user posts the seats anew.
// A seat change names the command that made it and its target, so a user the host kicks off a seat
// hears it; a ban from the room (RoomArea) frees the banned user's seat as leaving does.
// One-key match: the server's matching round runs a second after each start (after its answer is in)
// and pairs the man and the woman who have matched longest; it takes both off the matching list and
// sends each, from the other, a OneKeyMatchCallMsg (the man `from`, the caller; the woman `to`, who
// answers by herself, `autoAnswer`; a voice call) through the IM server's API. The apps do the rest.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;

final class MicArea implements Backend.Area {
    private static final int HOLD = 1;
    private static final int FORBID = 4;
    private final Backend b;
    /** Who applied for a seat, by room id, in the order they applied. */
    final Map<String, Set<String>> applications = new HashMap<>();
    /** The users matching now (home/v1/oneKeyMatch until cancelled). */
    private final Set<String> matching = new LinkedHashSet<>();
    /** The matching rounds' thread. */
    private final ScheduledExecutorService rounds = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-match-rounds");
        t.setDaemon(true);
        return t;
    });

    MicArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "room/v1/mic/apply":
            case "room/v1/mic/applyCancel":
            case "room/v1/apply/list":
            case "room/v1/mic/rejectApply":
            case "room/v1/mic/control":
                break;
            case "home/v1/oneKeyMatch":
                matching.add(c.user);
                rounds.schedule(this::pair, 1, TimeUnit.SECONDS);
                JsonObject match = new JsonObject();
                match.addProperty("countdown", 60);
                return Backend.ok(match);
            case "home/v1/oneKeyMatch/cancel":
                if (!matching.remove(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Not matching");
                return Backend.ok(new JsonObject());
            default:
                return null;
        }
        JsonObject room = b.room(c.string("roomId"));
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        String roomId = room.get("id").getAsString();
        Set<String> applied = applications.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
        boolean owner = c.user.equals(room.get("uid").getAsString());
        switch (c.path) {
            case "room/v1/mic/apply":
                if (seatOf(room, c.user) != null) return Backend.fail(Backend.BAD_REQUEST, "Already on a seat");
                if (applied.add(c.user)) applyCountChanged(c.user, room);
                return Backend.ok(new JsonObject());
            case "room/v1/mic/applyCancel":
                if (applied.remove(c.user)) applyCountChanged(c.user, room);
                return Backend.ok(new JsonObject());
            case "room/v1/apply/list":
                JsonArray list = new JsonArray();
                for (String id : applied) list.add(b.roomUser(id));
                JsonObject res = new JsonObject();
                res.add("list", list);
                return Backend.ok(res);
            case "room/v1/mic/rejectApply":
                if (!owner) return Backend.fail(Backend.BAD_REQUEST, "Only the host decides");
                if (applied.remove(c.string("uid", "userId"))) applyCountChanged(c.user, room);
                return Backend.ok(new JsonObject());
            default:
                return control(c, room, applied, owner);
        }
    }

    /** A seat command: up, change and invite seat the target, down and kick free its seat, forbid mutes it. */
    private JsonObject control(Backend.Call c, JsonObject room, Set<String> applied, boolean owner) {
        String target = c.string("targetUid");
        String cmd = c.string("cmd");
        if (target == null || cmd == null || b.account(target) == null) return Backend.fail(Backend.BAD_REQUEST, "No such user");
        if (!owner && !target.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only the host decides");
        JsonObject seat = seatOf(room, target);
        switch (cmd) {
            case "UP":
            case "CHANGE":
            case "INVITE":
                JsonObject to = seatAt(room, c.object().has("micPos") ? c.object().get("micPos").getAsInt() : -1);
                if (to == null) return Backend.fail(Backend.BAD_REQUEST, "No such seat");
                if (to.has("user") && !target.equals(to.getAsJsonObject("user").get("id").getAsString())) {
                    return Backend.fail(Backend.BAD_REQUEST, "The seat is taken");
                }
                if (seat != null) free(seat);
                JsonObject user = b.roomUser(target);
                if (target.equals(room.get("uid").getAsString())) user.addProperty("role", "OWNER");
                to.add("user", user);
                to.addProperty("state", HOLD);
                if (applied.remove(target)) applyCountChanged(c.user, room);
                break;
            case "DOWN":
            case "KICK":
                if (seat == null) return Backend.fail(Backend.BAD_REQUEST, "Not on a seat");
                free(seat);
                break;
            case "FORBID":
            case "UN_FORBID":
                if (seat == null) return Backend.fail(Backend.BAD_REQUEST, "Not on a seat");
                seat.addProperty("state", cmd.equals("FORBID") ? HOLD | FORBID : HOLD);
                break;
            default:
                return Backend.fail(Backend.BAD_REQUEST, "Unknown command");
        }
        seatsChanged(c.user, room, cmd, target);
        return Backend.ok(new JsonObject());
    }

    /** A matching round: the first man and the first woman matching are paired, as the comment at the top says. */
    private void pair() {
        synchronized (b) {
            String man = null, woman = null;
            for (String id : matching) {
                JsonElement gender = b.account(id).get("gender");
                if (gender == null || gender.isJsonNull()) continue;
                if (man == null && "MALE".equals(gender.getAsString())) man = id;
                if (woman == null && "FEMALE".equals(gender.getAsString())) woman = id;
            }
            if (man == null || woman == null) return;
            matching.remove(man);
            matching.remove(woman);
            JsonObject call = new JsonObject();
            call.addProperty("from", man);
            call.addProperty("to", woman);
            call.addProperty("callType", "VOICE_CALL");
            call.addProperty("autoAnswer", true);
            RongIMClient.publishPrivate(woman, man, "app:OneKeyMatchCallMsg", call.toString(), false);
            RongIMClient.publishPrivate(man, woman, "app:OneKeyMatchCallMsg", call.toString(), false);
        }
    }

    /** The user left the room (Backend's leaveRoom): their application is dropped and their seat freed. */
    void left(JsonObject room, String user) {
        Set<String> applied = applications.get(room.get("id").getAsString());
        if (applied != null && applied.remove(user)) applyCountChanged(user, room);
        JsonObject seat = seatOf(room, user);
        if (seat != null) {
            free(seat);
            seatsChanged(user, room);
        }
    }

    /** A date invite accepted (DateArea): the invitee takes the first free guest seat, as a seat INVITE seats; false when none is free. */
    boolean seatGuest(JsonObject room, String user) {
        if (seatOf(room, user) != null) return true;
        JsonObject to = freeGuestSeat(room);
        if (to == null) return false;
        to.add("user", b.roomUser(user));
        to.addProperty("state", HOLD);
        Set<String> applied = applications.get(room.get("id").getAsString());
        if (applied != null && applied.remove(user)) applyCountChanged(user, room);
        seatsChanged(user, room);
        return true;
    }

    /** The first guest seat (any but the host's seat 0) with no one on it, or null. */
    static JsonObject freeGuestSeat(JsonObject room) {
        for (JsonElement e : room.getAsJsonArray("mic_users")) {
            JsonObject seat = e.getAsJsonObject();
            if (seat.get("position").getAsInt() > 0 && !seat.has("user")) return seat;
        }
        return null;
    }

    private static void free(JsonObject seat) {
        seat.remove("user");
        seat.addProperty("state", 0);
    }

    private static JsonObject seatAt(JsonObject room, int position) {
        for (JsonElement e : room.getAsJsonArray("mic_users")) {
            if (e.getAsJsonObject().get("position").getAsInt() == position) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject seatOf(JsonObject room, String user) {
        for (JsonElement e : room.getAsJsonArray("mic_users")) {
            JsonObject seat = e.getAsJsonObject();
            if (seat.has("user") && user.equals(seat.getAsJsonObject("user").get("id").getAsString())) return seat;
        }
        return null;
    }

    private void applyCountChanged(String from, JsonObject room) {
        int count = applications.get(room.get("id").getAsString()).size();
        room.addProperty("applyCount", count);
        JsonObject msg = new JsonObject();
        msg.add("roomId", room.get("id"));
        msg.addProperty("count", count);
        RongIMClient.publishChatRoom(from, room.get("id").getAsString(), "SM:MicApplyChangeMsg", msg.toString());
    }

    /** A gift was sent in the room (RoomArea.postGift): a seated receiver's roses changed. */
    void giftSent(String from, JsonObject room, String to) {
        if (seatOf(room, to) != null) seatsChanged(from, room);
    }

    private void seatsChanged(String from, JsonObject room) {
        seatsChanged(from, room, null, null);
    }

    /** The seats as they are now, with the command that changed them and its target (a kicked user hears it so). */
    private void seatsChanged(String from, JsonObject room, String cmd, String target) {
        for (JsonElement e : room.getAsJsonArray("mic_users")) {
            JsonObject seat = e.getAsJsonObject();
            seat.remove("rankList");
            seat.remove("coins");
            if (!seat.has("user")) continue;
            JsonArray top = new JsonArray();
            int coins = 0;
            for (JsonObject row : RankArea.roses(b, room.get("id").getAsString(), seat.getAsJsonObject("user").get("id").getAsString())) {
                if (top.size() < 3) top.add(row.get("user"));
                coins += row.get("coins").getAsInt();
            }
            seat.add("rankList", top);
            seat.addProperty("coins", coins);
        }
        JsonObject msg = new JsonObject();
        msg.add("roomId", room.get("id"));
        msg.add("mic_users", room.get("mic_users"));
        msg.addProperty("cmd", cmd);
        msg.addProperty("targetUserId", target);
        RongIMClient.publishChatRoom(from, room.get("id").getAsString(), "SM:RoomMicControlMsg", msg.toString());
    }
}
