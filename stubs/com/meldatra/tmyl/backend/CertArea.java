// Part of the backend stand-in (see Backend.java): the certification paths. The avatar check's
// status follows the account (its default picture waits for an upload, an uploaded one may go on
// to the face check, a verified one has passed); the credit score and its records are kept on the
// account ("creditScore", "creditRecords"), a new account starting with its opening grant; talent
// income opens only for a real-name (face) verified account, a woman's also with two album pictures.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class CertArea implements Backend.Area {
    /** The credit score a new account starts with. */
    static final int START_CREDIT = 100;
    /** The picture a new account shows until one is uploaded (Backend.loginMobile). */
    static final String DEFAULT_AVATAR = "avatar/default.png";

    private final Backend backend;

    CertArea(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "user/v1/avatarAuthenticationStatus":
                return avatarStatus(c);
            case "CerCenter/v3/avatarCer/check":
                return Backend.ok(new JsonPrimitive(avatarUploaded(backend.account(c.user))
                        && !flag(backend.account(c.user), "avatarVerify")));
            case "hostLevel/v1/getCreditScore":
                return creditScore(c);
            case "userCenter/v1/switchTalentIncome":
                return switchTalentIncome(c);
            default:
                return null;
        }
    }

    static boolean flag(JsonObject account, String name) {
        return account.has(name) && account.get(name).getAsBoolean();
    }

    static boolean avatarUploaded(JsonObject account) {
        return account.has("avatar") && !DEFAULT_AVATAR.equals(account.get("avatar").getAsString());
    }

    JsonObject avatarStatus(Backend.Call c) {
        JsonObject account = backend.account(c.user);
        JsonObject res = new JsonObject();
        res.addProperty("status", flag(account, "avatarVerify") ? "PASSED"
                : avatarUploaded(account) ? "UPLOADED" : "WAITING_UPLOAD");
        if (avatarUploaded(account)) res.add("avatar", account.get("avatar"));
        return Backend.ok(res);
    }

    JsonObject creditScore(Backend.Call c) {
        JsonObject account = backend.account(c.user);
        if (!account.has("creditRecords")) {
            JsonObject start = new JsonObject();
            start.addProperty("date", System.currentTimeMillis());
            start.addProperty("score", START_CREDIT);
            start.addProperty("reason", "Starting credit score");
            JsonArray records = new JsonArray();
            records.add(start);
            account.add("creditRecords", records);
            account.addProperty("creditScore", START_CREDIT);
        }
        JsonObject res = new JsonObject();
        res.add("creditScore", account.get("creditScore"));
        res.addProperty("desc", "Breaking the rules costs credit points");
        res.add("list", account.get("creditRecords").deepCopy());
        res.addProperty("last", true);
        return Backend.ok(res);
    }

    JsonObject switchTalentIncome(Backend.Call c) {
        JsonObject account = backend.account(c.user);
        boolean enable = !c.object().has("enable") || c.object().get("enable").getAsBoolean();
        if (enable && !flag(account, "faceVerify")) {
            return Backend.fail(Backend.BAD_REQUEST, "Please complete the real-name certification first");
        }
        boolean female = account.has("gender") && "FEMALE".equals(account.get("gender").getAsString());
        if (enable && female && (!account.has("albums") || account.getAsJsonArray("albums").size() < 2)) {
            return Backend.fail(Backend.BAD_REQUEST, "Please upload at least two album pictures first");
        }
        account.addProperty("enableTalentIncome", enable);
        return Backend.ok(new JsonPrimitive(enable));
    }
}
