// Stand-in for the backend's wallet, VIP and withdrawal paths (part of the backend stand-in, see
// Backend.java): an account's wallet (coins and income in yuan) as the wallet and earnings pages
// read it, the VIP, party-VIP and SVIP plans on sale, the bank-card quick pay's code and page,
// bound withdrawal accounts, withdrawals taken from the income (at least MIN_WITHDRAW yuan, one a
// day) and kept for the operator's review, and the records of orders, withdrawals and wallet lines.
// Payments are never confirmed here (see Backend.placeOrder), so no coins, VIP or SVIP are credited.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WalletArea implements Backend.Area {
    /** The smallest withdrawal, in yuan: the operator's rule. */
    static final int MIN_WITHDRAW = 10;
    /** The VIP plans on sale: id, name, price in yuan, days. */
    static final String[][] VIP_CATALOGUE = {{"v30", "VIP 1个月", "30", "30"}, {"v90", "VIP 3个月", "78", "90"}};
    /** The SVIP plans on sale, none picked beforehand: id, name, price in yuan, days. */
    static final String[][] SVIP_CATALOGUE = {{"s7", "SVIP 7天", "18", "7"}, {"s30", "SVIP 30天", "58", "30"}, {"s90", "SVIP 90天", "148", "90"}};

    private final Backend b;
    private final List<JsonObject> withdrawals = new ArrayList<>();
    /** The bank-card pay requests: id and the card's mobile. */
    private final java.util.Map<String, String> cardRequests = new java.util.HashMap<>();

    WalletArea(Backend b) {
        this.b = b;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v1/myWallet":
                return Backend.ok(myWallet(c.user));
            case "userWallet/v1/index":
                JsonObject index = new JsonObject();
                index.addProperty("incomeAmount", income(c.user));
                JsonArray tabs = new JsonArray();
                JsonObject tab = new JsonObject();
                tab.addProperty("tab", "INTERACT");
                tab.addProperty("desc", "互动收益");
                tabs.add(tab);
                index.add("tabs", tabs);
                return Backend.ok(index);
            case "pay/v1/vipPurchase":
                return vipPurchase();
            case "other/v1/sVips":
                return svipPage(c.user);
            case "other/v1/vips":
                // The party membership page: the VIP plans, paid through the pay page.
                JsonObject page = new JsonObject();
                page.add("vipItems", vipPurchase().getAsJsonObject("data").get("vipItems"));
                return Backend.ok(page);
            case "userWallet/v1/bindWithdrawInfo":
                return bind(c);
            case "userWallet/v1/getBindInfo":
                return bindInfo(c);
            case "userWallet/v1/withdrawIndex":
                return withdrawIndex(c);
            case "userWallet/v1/withdrawApply":
                return withdraw(c);
            case "userCenter/v1/withdrawRecord":
                return withdrawRecord(c);
            case "userCenter/v1/rechargeRecord":
                return rechargeRecord(c);
            case "userWallet/v1/incomeDetail":
                return incomeDetail(c);
            case "userCenter/v1/coinRecord":
                return coinRecord(c);
            case "pay/joinBC/agreementSms":
                return cardPaySms(c);
            case "pay/joinBC/agreementPay":
                return cardPay(c);
            default:
                return null;
        }
    }

    JsonObject wallet(String user) {
        return b.account(user).getAsJsonObject("wallet");
    }

    int income(String user) {
        return Integer.parseInt(wallet(user).get("money").getAsString());
    }

    JsonObject myWallet(String user) {
        JsonObject w = wallet(user);
        JsonObject a = b.account(user);
        JsonObject res = new JsonObject();
        res.add("coins", w.get("coins"));
        res.addProperty("role", a.has("role") ? a.get("role").getAsString() : "NORMAL");
        res.addProperty("amount", income(user));
        res.addProperty("withdraw_coins", income(user) * 10);
        res.addProperty("minAmount", MIN_WITHDRAW);
        for (String k : new String[]{"aliPayAccount", "bankAccount"}) if (w.has(k)) res.add(k, w.get(k));
        res.addProperty("desc", "1元 = 10钻");
        res.addProperty("statement", "每次最少提现" + MIN_WITHDRAW + "元，审核后到账");
        return res;
    }

    JsonObject vipPurchase() {
        JsonObject res = new JsonObject();
        JsonArray items = new JsonArray();
        for (String[] p : VIP_CATALOGUE) {
            JsonObject item = new JsonObject();
            item.addProperty("id", p[0]);
            item.addProperty("name", p[1]);
            item.addProperty("preDay", new java.math.BigDecimal(p[2]).divide(new java.math.BigDecimal(p[3]), 2, java.math.RoundingMode.HALF_UP) + "元/天");
            item.addProperty("hot", items.size() == 0);
            for (String price : new String[]{"price", "aliPayPrice", "aliPayBakPrice", "wxPluginPrice", "unionPayPrice"}) item.addProperty(price, p[2]);
            for (String show : new String[]{"showWX", "showAliPay", "showUnionPay"}) item.addProperty(show, true);
            item.addProperty("wxName", "微信");
            item.addProperty("alipayName", "支付宝");
            item.addProperty("unionName", "云闪付");
            item.addProperty("defaultSelectPayType", "ALI_PAY");
            items.add(item);
        }
        res.add("vipItems", items);
        res.add("telFeeUsers", new JsonArray());
        res.add("vipPrivileges", new JsonArray());
        return Backend.ok(res);
    }

    JsonObject svipPage(String user) {
        JsonObject res = new JsonObject();
        JsonArray items = new JsonArray();
        for (String[] p : SVIP_CATALOGUE) {
            JsonObject item = new JsonObject();
            item.addProperty("id", p[0]);
            item.addProperty("name", p[1]);
            item.addProperty("price", p[2]);
            item.addProperty("desc", p[3] + "天");
            items.add(item);
        }
        res.add("vipItems", items);
        res.add("vipPrivileges", new JsonArray());
        // The bank-card quick pay is offered here; no card is bound beforehand.
        res.addProperty("showBankCardPay", true);
        res.addProperty("superVipTitle", "SVIP");
        res.addProperty("superVipSubTitle", "看谁来访过你");
        res.addProperty("superVipRuleDesc", "开通后立即生效，到期不自动续费");
        res.addProperty("superVip", b.account(user).has("superVip") && b.account(user).get("superVip").getAsBoolean());
        return Backend.ok(res);
    }

    /**
     * The bank-card quick pay (a payment channel, which can't be had here): the channel's SMS code
     * goes to the card's mobile, as the login codes do, under a request id the payment then names.
     */
    JsonObject cardPaySms(Backend.Call c) {
        String mobile = c.string("payerBankMobile");
        if (mobile == null || c.string("payerBankCardNo") == null) return Backend.fail(Backend.BAD_REQUEST, "Please enter the card and its mobile");
        String code = String.format("%04d", b.random.nextInt(10000));
        b.smsCodes.put(mobile, code);
        b.log("SMS code for " + mobile + ": " + code);
        String request = "bc" + (cardRequests.size() + 1);
        cardRequests.put(request, mobile);
        return Backend.ok(new com.google.gson.JsonPrimitive(request));
    }

    /**
     * With the request's code, an order of the product and the channel's page confirming it:
     * which never confirms here, so the order stays unpaid.
     */
    JsonObject cardPay(Backend.Call c) {
        String mobile = cardRequests.get(c.string("requestId"));
        if (mobile == null) return Backend.fail(Backend.BAD_REQUEST, "Please get the code first");
        if (!c.string("sms").equals(b.smsCodes.get(mobile))) return Backend.fail(Backend.BAD_CODE, "Wrong verification code");
        JsonObject order = b.placeOrder(c.copy("pay/joinBC", c.string("pid")));
        if (order.get("code").getAsInt() != Backend.OK) return order;
        return Backend.ok(new com.google.gson.JsonPrimitive(b.baseUrl() + "pay/joinBC/confirm?order=" + order.getAsJsonObject("data").get("orderId").getAsString()));
    }

    /** Binds the account after the SMS code sent to the caller's mobile. */
    JsonObject bind(Backend.Call c) {
        if (!b.codeMatches(c)) return Backend.fail(Backend.BAD_CODE, "Wrong verification code");
        String account = c.string("account", "aliPayAccount", "bankAccount");
        if (account == null || account.isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter the account");
        wallet(c.user).addProperty("BANK".equals(c.string("withdrawWay")) ? "bankAccount" : "aliPayAccount", account);
        wallet(c.user).add("withdrawName", c.object().get("name"));
        wallet(c.user).add("withdrawIdCard", c.object().get("idCard"));
        // The reply is whether the account is bound, as the V2 bind page reads it.
        return Backend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** What the bind form shows of the account bound for the way. */
    JsonObject bindInfo(Backend.Call c) {
        JsonObject w = wallet(c.user);
        JsonObject res = new JsonObject();
        String key = "BANK".equals(c.string("withdrawWay")) ? "bankAccount" : "aliPayAccount";
        if (w.has(key)) {
            res.add("account", w.get(key));
            res.add("name", w.get("withdrawName"));
            res.add("idCard", w.get("withdrawIdCard"));
        }
        res.add("mobile", b.account(c.user).get("mobile"));
        return Backend.ok(res);
    }

    /** The income to withdraw in hundredths of a yuan, as the withdraw index gives it; any amount may be typed. */
    JsonObject withdrawIndex(Backend.Call c) {
        JsonObject w = wallet(c.user);
        JsonObject res = new JsonObject();
        res.addProperty("amount", income(c.user) * 100);
        res.add("coins", w.get("coins"));
        for (String k : new String[]{"aliPayAccount", "bankAccount"}) if (w.has(k)) res.add(k, w.get(k));
        res.addProperty("todayHasApply", withdrewToday(c.user));
        res.addProperty("remark", "每天可提现一次，最少" + MIN_WITHDRAW + "元");
        return Backend.ok(res);
    }

    /** The operator's rule: one withdrawal a day. */
    boolean withdrewToday(String user) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject r : withdrawals) {
            if (r.get("uid").getAsString().equals(user) && r.get("time").getAsLong() >= dayStart) return true;
        }
        return false;
    }

    /** Takes the amount from the income; the withdrawal waits for the operator's review. */
    JsonObject withdraw(Backend.Call c) {
        String way = c.string("withdrawWay");
        JsonObject w = wallet(c.user);
        if (!w.has("BANK".equals(way) ? "bankAccount" : "aliPayAccount")) return Backend.fail(Backend.BAD_REQUEST, "Please bind the account first");
        long amount = c.object().get("amount").getAsLong();
        if (amount < MIN_WITHDRAW) return Backend.fail(Backend.BAD_REQUEST, "At least " + MIN_WITHDRAW + " yuan");
        if (amount > income(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Not enough income");
        if (withdrewToday(c.user)) return Backend.fail(Backend.BAD_REQUEST, "One withdrawal a day");
        w.addProperty("money", String.valueOf(income(c.user) - amount));
        record(w, "INCOME_AMOUNT", "提现", "-" + amount);
        JsonObject record = new JsonObject();
        record.addProperty("uid", c.user);
        record.addProperty("amount", amount);
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("state", "AUDITING");
        record.addProperty("way", way);
        withdrawals.add(0, record);
        b.log("withdrawal of " + c.user + ": " + amount + " by " + way + ", in review");
        return Backend.ok(new JsonObject());
    }

    /** Adds a line to the wallet's records of the type (a RecordDetailType), newest first. */
    static void record(JsonObject wallet, String type, String desc, String amount) {
        if (!wallet.has("records")) wallet.add("records", new JsonArray());
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("desc", desc);
        line.addProperty("amount", amount);
        line.addProperty("time", String.valueOf(System.currentTimeMillis()));
        JsonArray records = wallet.getAsJsonArray("records");
        JsonArray newest = new JsonArray();
        newest.add(line);
        newest.addAll(records);
        wallet.add("records", newest);
    }

    JsonObject incomeDetail(Backend.Call c) {
        List<JsonObject> lines = new ArrayList<>();
        JsonObject w = wallet(c.user);
        if (w.has("records")) {
            for (com.google.gson.JsonElement e : w.getAsJsonArray("records")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(c.string("type"))) lines.add(e.getAsJsonObject());
            }
        }
        JsonObject res = new JsonObject();
        res.add("list", Backend.page(lines, c.page()));
        res.addProperty("last", (c.page() + 1) * Backend.PAGE_SIZE >= lines.size());
        return Backend.ok(res);
    }

    /** The coin lines coming in (INCOME) or going out (EXPEND), with their total. */
    JsonObject coinRecord(Backend.Call c) {
        String sign = "INCOME".equals(c.string("type")) ? "+" : "-";
        List<JsonObject> lines = new ArrayList<>();
        int count = 0;
        JsonObject w = wallet(c.user);
        if (w.has("records")) {
            for (com.google.gson.JsonElement e : w.getAsJsonArray("records")) {
                JsonObject line = e.getAsJsonObject();
                if (!line.get("type").getAsString().equals("COINS") || !line.get("amount").getAsString().startsWith(sign)) continue;
                lines.add(line);
                count += Integer.parseInt(line.get("amount").getAsString().substring(1));
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", count);
        res.add("list", Backend.page(lines, c.page()));
        return Backend.ok(res);
    }

    JsonObject withdrawRecord(Backend.Call c) {
        String state = c.string("state");
        List<JsonObject> mine = new ArrayList<>();
        int total = 0;
        for (JsonObject r : withdrawals) {
            if (!r.get("uid").getAsString().equals(c.user)) continue;
            if (r.get("state").getAsString().equals("SUCCESS")) total += r.get("amount").getAsInt();
            if (state == null || state.equals(r.get("state").getAsString())) mine.add(r);
        }
        JsonObject res = new JsonObject();
        res.addProperty("amount", total);
        res.add("list", Backend.page(mine, c.page()));
        return Backend.ok(res);
    }

    /** The caller's orders, paid or not; the total counts the paid ones. */
    JsonObject rechargeRecord(Backend.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        int total = 0;
        for (JsonObject o : b.orders.values()) {
            if (!o.get("uid").getAsString().equals(c.user)) continue;
            JsonObject row = new JsonObject();
            boolean paid = o.get("paid").getAsBoolean();
            row.addProperty("desc", o.get("title").getAsString() + (paid ? "" : "（未支付）"));
            row.add("time", o.get("time"));
            row.addProperty("amount", o.get("price").getAsString() + "元");
            if (paid) total += o.get("price").getAsInt();
            mine.add(0, row);
        }
        JsonObject res = new JsonObject();
        res.add("list", Backend.page(mine, c.page()));
        res.addProperty("tRecharge", String.valueOf(total));
        return Backend.ok(res);
    }
}
