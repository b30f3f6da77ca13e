// Part of the backend stand-in (see Backend.java): a video room's date invite. The host invites a
// user from the room's online users (room/v1/dateInvite); the server sends the invite privately to
// both of them (GuestInviteDatePopupMessage, from the system account, as the IM server's API does),
// and each answers it (msg/v1/handleGuestInvite, naming the other one): the invitee accepts or
// refuses, the inviter cancels. An accepted invite seats the invitee in the first free guest seat,
// as the host's seat invite does (MicArea, which posts the seats into the room's chat room); refuse
// and cancel answer ok. What the server decides, plainly: only the room's owner invites; the
// invitee must be in the room, with a free guest seat unless already seated (else the invite is
// refused); an invite runs 30 seconds on the dialogs; the price shown for a LOCK_3P room is the
// room's private date price (none is set when a room opens here: 0). An invite is open until
// accepted, refused or cancelled; only an open invite can be accepted.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import io.rong.imlib.RongIMClient;

final class DateArea implements Backend.Area {
    private static final int SHOW_SECONDS = 30;
    private final Backend b;
    /** The open invites: "room inviter invitee". */
    private final Set<String> open = new HashSet<>();

    DateArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        if (!c.path.equals("room/v1/dateInvite") && !c.path.equals("msg/v1/handleGuestInvite")) return null;
        JsonObject room = b.room(c.string("roomId"));
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        String roomId = room.get("id").getAsString();
        if (c.path.equals("room/v1/dateInvite")) return invite(c, room, roomId);
        String other = c.string("uid");
        String handle = String.valueOf(c.string("inviteHandle"));
        switch (handle) {
            case "ACCEPT":
                if (!open.contains(roomId + " " + other + " " + c.user)) return Backend.fail(Backend.BAD_REQUEST, "The invite is over");
                if (!b.membersOf(roomId).contains(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Not in the room");
                if (!b.mics.seatGuest(room, c.user)) return Backend.fail(Backend.BAD_REQUEST, "No free seat");
                open.remove(roomId + " " + other + " " + c.user);
                return Backend.ok(new JsonObject());
            case "REFUSE":
                open.remove(roomId + " " + other + " " + c.user);
                return Backend.ok(new JsonObject());
            case "CANCEL":
                open.remove(roomId + " " + c.user + " " + other);
                return Backend.ok(new JsonObject());
            default:
                return Backend.fail(Backend.BAD_REQUEST, "Unknown answer");
        }
    }

    private JsonObject invite(Backend.Call c, JsonObject room, String roomId) {
        String target = c.string("targetUid");
        if (!c.user.equals(room.get("uid").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "Only the host invites");
        if (target == null || b.account(target) == null || !b.membersOf(roomId).contains(target)) {
            return Backend.fail(Backend.BAD_REQUEST, "Not in the room");
        }
        if (MicArea.seatOf(room, target) == null && MicArea.freeGuestSeat(room) == null) return Backend.fail(Backend.BAD_REQUEST, "No free seat");
        open.add(roomId + " " + c.user + " " + target);
        JsonObject msg = new JsonObject();
        msg.add("from", b.roomUser(c.user));
        msg.add("to", b.roomUser(target));
        msg.add("mode", room.get("mode"));
        msg.addProperty("price", String.valueOf(MessageArea.intOf(room, "privateDatePrice")));
        msg.addProperty("showSecond", SHOW_SECONDS);
        msg.addProperty("roomId", roomId);
        RongIMClient.publishPrivate("10000", c.user, "app:GuestInviteDatePopupMsg", msg.toString());
        RongIMClient.publishPrivate("10000", target, "app:GuestInviteDatePopupMsg", msg.toString());
        return Backend.ok(new JsonObject());
    }
}
