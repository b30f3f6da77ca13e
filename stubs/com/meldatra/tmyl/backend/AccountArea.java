// Stand-in for the backend's account and settings paths (part of the Backend stand-in): the code
// for cancelling an account, the cancellation itself (the account is marked cancelled and its
// number freed, so the number signs up anew), feedback, the version check (the latest version is
// Backend's setting LATEST_VERSION_PROPERTY, none by default), teenager mode with its password, and
// the link assistant's and follow radar's switches: msg/v1/msgSwitch names one ({type}, no value), which
// turns over in the account's msgSwitchVO (all off for a new account), which the user's own info answers carry.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

final class AccountArea implements Backend.Area {
    private final Backend b;
    private final Map<String, String> teenagerPasswords = new HashMap<>();

    AccountArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "user/v1/getCancelSmsCode":
                return cancelCode(c);
            case "user/v1/cancelAccount":
                return cancelAccount(c);
            case "userCenter/v1/feedback":
                return feedback(c);
            case "user/v1/wxConfig":
                // The WeChat app the app shares and pays through, the one Backend.placeOrder's orders name.
                JsonObject wx = new JsonObject();
                wx.addProperty("appId", "wx-stand-in");
                return Backend.ok(wx);
            case "update/v1/check":
                return checkVersion(c);
            case "userSetting/v1/mode/nonage/operate":
                return teenagerMode(c);
            case "msg/v1/msgSwitch":
                return msgSwitch(c);
            case "userSetting/v1/mode/nonage/state":
                JsonObject state = new JsonObject();
                state.addProperty("noticeMsg", teenagerPasswords.containsKey(c.user) ? "Teenager mode is on" : "Teenager mode is off");
                return Backend.ok(state);
            default:
                return null;
        }
    }

    /** The cancellation code goes to the account's own mobile. */
    private JsonObject cancelCode(Backend.Call c) {
        JsonObject account = b.account(c.user);
        if (!account.has("mobile") || account.get("mobile").getAsString().isEmpty()) {
            return Backend.fail(Backend.BAD_REQUEST, "No mobile is bound");
        }
        String mobile = account.get("mobile").getAsString();
        String code = String.format("%04d", b.random.nextInt(10000));
        b.smsCodes.put(mobile, code);
        b.log("SMS code for " + mobile + ": " + code);
        return Backend.ok(new JsonPrimitive(""));
    }

    private JsonObject cancelAccount(Backend.Call c) {
        JsonObject account = b.account(c.user);
        String mobile = account.has("mobile") ? account.get("mobile").getAsString() : null;
        String code = c.string("code");
        if (mobile == null || code == null || code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) {
            return Backend.fail(Backend.BAD_CODE, "Wrong verification code");
        }
        b.smsCodes.remove(mobile);
        account.addProperty("cancelled", true);
        b.accountByMobile.remove(mobile);
        b.sessions.values().removeIf(c.user::equals);
        b.log("account " + c.user + " cancelled");
        return Backend.ok(new JsonObject());
    }

    /** Feedback is kept in the log, where the operator reads it. */
    private JsonObject feedback(Backend.Call c) {
        String content = c.string("content");
        if (content == null || content.trim().isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter your feedback");
        b.log("feedback from " + c.user + ": " + content);
        return Backend.ok(new JsonObject());
    }

    /** Newer when the published version is above the caller's, part by part. */
    private JsonObject checkVersion(Backend.Call c) {
        String latest = System.getProperty(Backend.LATEST_VERSION_PROPERTY);
        String current = c.string("version");
        JsonObject update = new JsonObject();
        boolean newer = latest != null && current != null && compare(latest, current) > 0;
        update.addProperty("hasNewVersion", newer);
        b.log("version check of " + current + ": " + (newer ? latest + " is newer" : "none newer"));
        if (newer) {
            update.addProperty("latestVersion", latest);
            update.addProperty("info", "Version " + latest + " is out");
            update.addProperty("url", b.baseUrl() + "download/" + latest + ".apk");
        }
        return Backend.ok(update);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The switch the type names (CONNECTION_REMIND is connection_remind …) turns over. */
    private JsonObject msgSwitch(Backend.Call c) {
        String type = c.string("type");
        if (type == null || !type.matches("(CONNECTION|FOLLOW)_(REMIND|STEALTH)")) return Backend.fail(Backend.BAD_REQUEST, "Unknown switch");
        JsonObject switches = b.account(c.user).getAsJsonObject("msgSwitchVO");
        String key = type.toLowerCase(java.util.Locale.ROOT);
        switches.addProperty(key, !(switches.has(key) && switches.get(key).getAsBoolean()));
        return Backend.ok(new JsonObject());
    }

    /** SETTING turns the mode on with the password; CANCEL turns it off given the same password. */
    private JsonObject teenagerMode(Backend.Call c) {
        String password = c.string("password");
        String action = c.string("action");
        if (password == null || password.isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter the password");
        if ("SETTING".equals(action)) {
            teenagerPasswords.put(c.user, password);
        } else if ("CANCEL".equals(action)) {
            if (!password.equals(teenagerPasswords.get(c.user))) return Backend.fail(Backend.BAD_REQUEST, "Wrong password");
            teenagerPasswords.remove(c.user);
        } else {
            return Backend.fail(Backend.BAD_REQUEST, "Unknown action");
        }
        return Backend.ok(new JsonObject());
    }
}
