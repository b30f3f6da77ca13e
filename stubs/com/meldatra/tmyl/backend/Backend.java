// Stand-in for the app's backend (the server behind api/SAPI.java), which can't be had here: a
// small HTTP server on a loopback port answering the SAPI paths the jobs call, in the reply
// envelope {"code":0,"msg":"success","data":...}. It keeps in memory what one call writes and
// another reads back (accounts by mobile, profiles, moments, follows, datings and their
// applicants, meet-card dislikes, live rooms and who is in them; the home, find and meet lists are the other signed-up users,
// each online while signed in);
// a session cookie set at login tells it who calls. SMS codes it "sends" go to its log. Under oss/
// it is the media store the OSS stand-in uploads to: a PUT file is kept and served back on a GET.
// user/v1/follow switches a follow on or off (SAPI has no separate unfollow path).
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Backend {
    /** The setting ChannelUtil.getBaseUrl() reads. */
    public static final String BASE_URL_PROPERTY = "tmyl.baseUrl";
    /** Port to listen on; 0 (the default of start()) picks a free one. */
    public static final String PORT_PROPERTY = "tmyl.backend.port";
    /** The global UI version the config call hands out (V3 … V9). */
    public static final String UI_VERSION_PROPERTY = "tmyl.backend.uiVersion";
    /** The latest app version published (e.g. "5.6.0"); unset, none is newer than the app's. */
    public static final String LATEST_VERSION_PROPERTY = "tmyl.backend.latestVersion";
    /** The server's setting that shows accounts the room tab (the user info's showRoom): on unless "false". */
    public static final String SHOW_ROOM_PROPERTY = "tmyl.backend.showRoom";
    /** The server's live audit mode (the config's "liveAuditMode"): off unless "true". */
    public static final String LIVE_AUDIT_PROPERTY = "tmyl.backend.liveAuditMode";
    /** The server's setting that tells a user through the IM that a task done (a check-in) has its reward waiting: on unless "false". */
    public static final String TASK_REWARD_NOTICE_PROPERTY = "tmyl.backend.taskRewardNotice";

    static final int OK = 0;
    static final int BAD_CODE = 1001;
    static final int NOT_LOGGED_IN = 401;
    static final int NOT_FOUND = 404;
    static final int BAD_REQUEST = 400;
    static final int PAGE_SIZE = 20;

    private static Backend running;

    private final HttpServer server;
    final SecureRandom random = new SecureRandom();
    final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> accountByMobile = new HashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final List<JsonObject> moments = new ArrayList<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    /** Intimacy of each pair of users (MessageArea.pair): the coins of the gifts between them. */
    final Map<String, Integer> intimacies = new HashMap<>();
    /** Each user's greetings (greeting settings), in the order they were added. */
    final Map<String, List<JsonObject>> greetings = new HashMap<>();
    final Map<String, Set<String>> praises = new HashMap<>();
    final List<JsonObject> datings = new ArrayList<>();
    final Map<String, Set<String>> applicants = new HashMap<>();
    final Map<String, Set<String>> dislikes = new HashMap<>();
    /** Whom each user blocked: kept off the blocker's lists, their messages to the blocker refused. */
    final Map<String, Set<String>> blocks = new HashMap<>();
    /** Whom each user accosted (user/v1/accostFemale). */
    final Map<String, Set<String>> accosts = new HashMap<>();
    final Map<String, Integer> homePage = new HashMap<>();
    final List<JsonObject> rooms = new ArrayList<>();
    /** The rooms their owners closed, each with when it opened and closed (ms). */
    final List<JsonObject> closedRooms = new ArrayList<>();
    /** The operators' tribes; HomeArea keeps who joined them. */
    final List<JsonObject> clans = new ArrayList<>();
    /** What the operators post (the test-only methods below add to it): home banners, popup notices, matchmakers' ids, the mobile binding guide, dating types' default covers. */
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<String> matchmakers = new ArrayList<>();
    boolean mobileGuide;
    final Map<String, String> defaultCovers = new HashMap<>();
    final Map<String, Set<String>> roomMembers = new HashMap<>();
    /** Each user's backpack (LuckArea's draws fill it, a gift sent from it empties it): gift id to count. */
    final Map<String, Map<String, Integer>> backpacks = new HashMap<>();
    /** The media store's files (what the OSS stand-in uploads), by path ("oss/<bucket>/<objectKey>"). */
    final Map<String, byte[]> media = new java.util.concurrent.ConcurrentHashMap<>();
    int nextRoomId = 1;
    int nextDatingId = 1;
    int nextUserId = 10001;
    int nextMomentId = 1;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        }));
        // Each area's paths (one line an area): areas.add(new XxxArea(this));
        areas.add(new MomentArea(this));
        areas.add(new HomeArea(this));
        areas.add(new MineArea(this));
        areas.add(roomArea = new RoomArea(this));
        areas.add(new AccountArea(this));
        areas.add(new RedEnvelopeArea(this)); // before FamilyArea: it adds the square's recruitment to its answer
        areas.add(family = new FamilyArea(this));
        areas.add(new WalletArea(this));
        areas.add(hosts = new HostArea(this));
        areas.add(new MessageArea(this));
        areas.add(new LuckArea(this));
        areas.add(activity = new ActivityArea(this)); // the gift list's activity
        areas.add(new ProfileArea(this));
        areas.add(new PriceArea(this));
        areas.add(mics = new MicArea(this));
        areas.add(new CertArea(this));
        areas.add(new RankArea(this));
        areas.add(new DateArea(this));
        areas.add(new WishArea(this));
    }

    /**
     * Starts the stand-in once per process (later calls return the running one) on the port of
     * PORT_PROPERTY, a free one by default, and points the base URL setting at it.
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend(Integer.getInteger(PORT_PROPERTY, 0));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not listen", e);
            }
            running.server.start();
            System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
            running.log("listening at " + running.baseUrl());
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty(PORT_PROPERTY, args[0]);
        else if (System.getProperty(PORT_PROPERTY) == null) System.setProperty(PORT_PROPERTY, "18080");
        start();
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) running = null;
    }

    /** The log lines so far, where a tester reads the SMS codes sent. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("oss/")) {
            serveMedia(exchange, path);
            return;
        }
        JsonElement body = parse(readAll(exchange.getRequestBody()));
        String session = sessionOf(exchange);
        if (path.startsWith("h5/")) {
            send(exchange, "text/html; charset=utf-8", MineArea.page(path));
            return;
        }
        JsonObject reply;
        synchronized (this) {
            Call call = new Call(path, body, session == null ? null : sessions.get(session));
            reply = dispatch(call);
            if (call.newSession != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "SID=" + call.newSession + "; Path=/; HttpOnly");
            }
        }
        send(exchange, "application/json; charset=utf-8", reply.toString());
    }

    /** The media store (the OSS stand-in's endpoint): a PUT keeps the file under its path, a GET gives it back (404 when none). */
    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        if (exchange.getRequestMethod().equals("PUT")) {
            try (InputStream in = exchange.getRequestBody()) {
                media.put(path, in.readAllBytes());
            }
            exchange.getResponseHeaders().set("ETag", Integer.toHexString(java.util.Arrays.hashCode(media.get(path))));
            bytes = new byte[0];
        } else if ((bytes = media.get(path)) == null) {
            exchange.sendResponseHeaders(NOT_FOUND, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The address in the media store of what the app uploaded under a key: the object
     * "user/<key>" (the folder of the app's user uploads, whose key it sends without it) or "<key>"
     * (a date's cover is sent by its whole path); a key nothing was uploaded under (the default
     * avatar, an address) is given back as it is.
     */
    String mediaUrl(String key) {
        for (String path : new String[]{"oss/media/user/" + key, "oss/media/" + key}) {
            if (media.containsKey(path)) return baseUrl() + path;
        }
        return key;
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject dispatch(Call c) {
        switch (c.path) {
            case "user/v1/getSmsCode":
            case "user/v1/getVmsCode":
                return sendCode(c);
            case "user/v1/verifySmsCode":
            case "other/v1/verifySmsCode":
                return verifyCode(c);
            case "user/v1/login/mobile":
                return loginMobile(c);
            case "config/v2":
                return config();
            case "other/v1/ossToken/noLogin":
                return ossToken();
            default:
                break;
        }
        if (c.path.startsWith("log/")) return ok(new JsonObject());
        if (c.user == null) return fail(NOT_LOGGED_IN, "Please log in");
        switch (c.path) {
            case "user/v2/saveReg":
            case "userCenter/v1/modifyProfile":
            case "userCenter/v1/modifyGender":
            case "user/v1/updateAvatar":
                // The slogan written is the one the profile reads back as its moment slogan.
                if (c.object().has("slogan")) c.object().add("momentSlogan", c.object().remove("slogan"));
                merge(account(c.user), c.object());
                account(c.user).addProperty("needReg", false);
                return ok(ownInfo(c.user));
            case "userCenter/v1/detail":
                return ok(ownInfo(c.user));
            case "user/v1/getRegInfo":
                // The register form is filled with what the account holds (nothing for a new one).
                JsonObject regInfo = new JsonObject();
                for (String k : new String[]{"nickname", "birth"}) {
                    if (account(c.user).has(k)) regInfo.add(k, account(c.user).get(k));
                }
                return ok(regInfo);
            case "user/v1/detail":
                return userDetail(c);
            case "moment/v1/new":
                return publishMoment(c);
            case "moment/v1/filter":
                return ok(seenBy(c.user, page(moments, c.page())));
            case "userCenter/v1/moments":
                return userMoments(c);
            case "moment/v1/view":
                return momentDetail(c);
            case "moment/v1/m":
                return deleteMoment(c);
            case "moment/v1/p":
                return praise(c);
            case "other/v1/ossToken":
                return ossToken();
            case "other/v1/refreshRcToken":
                return ok(new JsonPrimitive(c.user));
            case "msg/v1/beforeChat":
                return beforeChat(c);
            case "msg/v1/beforeSendCheck":
                // A message to a user who blocked the sender, or from a member muted in the family's group chat, is held back; others pass with no pop-up.
                if (blocksOf(c.string("targetId")).contains(c.user)) return fail(BAD_REQUEST, "The user has blocked you");
                JsonObject muted = family.refuseMuted(c);
                if (muted != null) return muted;
                return ok(new JsonObject());
            case "advertising/v1/getAdvertising":
                return noAdvertising();
            case "user/v1/follow":
                return follow(c);
            case "userCenter/v1/myFollow":
                return followList(c, followsOf(c.user));
            case "userCenter/v1/myFans":
                return followList(c, fansOf(c.user));
            case "userCenter/v1/myFollowAllIds":
                return followIds(c);
            case "dating/v1/publish":
                return publishDating(c);
            case "dating/v1/list":
                return ok(datingsSeenBy(c.user, page(datings, c.page())));
            case "dating/v1/detail":
                return datingDetail(c);
            case "dating/v1/apply":
                return applyDating(c);
            case "dating/v1/themes":
                // No dating themes are set up on this stand-in.
                return ok(new JsonArray());
            case "dating/v1/defaultTheme":
                return defaultTheme(c);
            case "home/v2/home/list":
                return homeList(c);
            case "home/v1/home/filter":
                return filterList(c);
            case "home/v3/home/recommend":
            case "home/v1/home/find":
                return userCards(c);
            case "room/v1/roomList":
                return roomList(c);
            case "room/v1/createRoom":
            case "room/v1/openRoom":
                return openRoom(c);
            case "room/v1/joinRoom":
                return joinRoom(c);
            case "room/v1/leaveRoom":
                return leaveRoom(c);
            case "home/v1/meet/list":
                return meetList(c);
            case "home/v1/meet/dislike":
                return dislike(c);
            case "call/v1/matchVoiceCall":
                return matchVoiceCall(c);
            case "CerCenter/v1/realNameVerify":
                account(c.user).add("realName", c.object().get("name"));
                account(c.user).addProperty("realNameSubmitted", true);
                return ok(new JsonObject());
            case "other/v2/coins":
                return coinList();
            case "pay/wxpay":
            case "pay/alipay":
            case "pay/union":
                return placeOrder(c);
            case "pay/v1/svip/signAutoRenew":
            case "other/v1/svip/receiveFreeCoin":
                // No payment is taken here, so the account has no SVIP.
                return fail(BAD_REQUEST, "Not an SVIP member");
            default:
                for (Area area : areas) {
                    JsonObject reply = area.serve(c);
                    if (reply != null) return reply;
                }
                log("not answered: " + c.path);
                return fail(NOT_FOUND, "Not available: " + c.path);
        }
    }

    /** The paths of one area of the app, each in a file of its own beside this one. */
    interface Area {
        /** The reply to a signed-in call, or null where the path isn't this area's. */
        JsonObject serve(Call c);
    }

    /** Each area's paths; an area's file adds itself here. */
    final List<Area> areas = new ArrayList<>();

    /** The gifts sent in rooms, which RoomArea keeps, in the order sent. */
    List<JsonObject> roomGifts() {
        return roomArea.roomGifts;
    }
    final RoomArea roomArea;
    final ActivityArea activity;
    final MicArea mics;
    final HostArea hosts;
    final FamilyArea family;

    /** The coin products on sale: id, coins and price in yuan. */
    static final String[][] COIN_CATALOGUE = {{"c60", "60", "6"}, {"c300", "300", "30"}, {"c980", "980", "98"}};
    final Map<String, JsonObject> orders = new LinkedHashMap<>();

    JsonObject coinList() {
        JsonArray list = new JsonArray();
        for (String[] p : COIN_CATALOGUE) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", p[0]);
            vo.addProperty("title", p[1] + "钻");
            vo.addProperty("desc", p[1] + " coins");
            for (String price : new String[]{"price", "aliPayPrice", "aliPayBakPrice", "wxPluginPrice", "unionPayPrice"}) vo.addProperty(price, p[2]);
            list.add(vo);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        return ok(res);
    }

    /**
     * Places an unpaid order for a catalogue product and hands the app the channel's order to pay
     * in its SDK; the payment channel would confirm it to the server, which no stand-in does, so
     * orders stay unpaid and no coins are credited.
     */
    JsonObject placeOrder(Call c) {
        String pid = c.string("pid");
        String[] product = null;
        for (String[] p : COIN_CATALOGUE) if (p[0].equals(pid)) product = new String[]{p[0], p[1] + "钻", p[2]};
        for (String[] p : WalletArea.VIP_CATALOGUE) if (p[0].equals(pid)) product = new String[]{p[0], p[1], p[2]};
        for (String[] p : WalletArea.SVIP_CATALOGUE) if (p[0].equals(pid)) product = new String[]{p[0], p[1], p[2]};
        if (product == null) return fail(NOT_FOUND, "No such product");
        String orderId = "o" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("uid", c.user);
        order.addProperty("pid", pid);
        order.addProperty("channel", c.path);
        order.addProperty("paid", false);
        order.addProperty("title", product[1]);
        order.addProperty("price", product[2]);
        order.addProperty("time", System.currentTimeMillis());
        orders.put(orderId, order);
        log("order " + orderId + " of " + c.user + " for " + pid + " by " + c.path + ": unpaid");
        JsonObject res = new JsonObject();
        res.addProperty("orderId", orderId);
        if (c.path.equals("pay/joinBC")) {
            // The bank-card channel takes the order on its own page (WalletArea).
        } else if (c.path.equals("pay/union")) {
            // The UnionPay cashier page of the order, which can't be had here.
            res.addProperty("payUrl", baseUrl() + "pay/union/cashier?order=" + orderId);
        } else if (c.path.equals("pay/alipay")) {
            res.addProperty("alipayType", "ALIPAY_APP");
            res.addProperty("payDetail", "out_trade_no=" + orderId + "&total_amount=" + product[2] + "&subject=" + product[1]);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", orderId);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageX", "Sign=WXPay");
            wx.addProperty("sign", "stand-in");
            res.addProperty("alipayType", "WX_APP");
            res.addProperty("info", wx.toString());
        }
        return ok(res);
    }

    JsonObject sendCode(Call c) {
        String mobile = c.mobile();
        if (mobile == null) return fail(BAD_REQUEST, "Please enter the mobile number");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        log((c.path.endsWith("getVmsCode") ? "Voice code for " : "SMS code for ") + mobile + ": " + code);
        return ok(new JsonObject());
    }

    boolean codeMatches(Call c) {
        String mobile = c.mobile();
        String code = c.string("code", "smsCode", "verifyCode");
        return mobile != null && code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    JsonObject verifyCode(Call c) {
        if (!codeMatches(c)) return fail(BAD_CODE, "Wrong verification code");
        // Signed in, a verified number is bound to the account (a bind or a change of number).
        if (c.user != null && !c.mobile().equals(account(c.user).get("mobile").getAsString())) {
            String other = accountByMobile.get(c.mobile());
            if (other != null) return fail(BAD_REQUEST, "The number is bound to another account");
            accountByMobile.remove(account(c.user).get("mobile").getAsString());
            accountByMobile.put(c.mobile(), c.user);
            account(c.user).addProperty("mobile", c.mobile());
            log("account " + c.user + " bound to " + c.mobile());
        }
        return ok(new JsonPrimitive(c.mobile()));
    }

    JsonObject loginMobile(Call c) {
        if (!codeMatches(c)) return fail(BAD_CODE, "Wrong verification code");
        String mobile = c.mobile();
        String id = accountByMobile.get(mobile);
        if (id == null) {
            id = String.valueOf(nextUserId++);
            JsonObject account = new JsonObject();
            account.addProperty("id", id);
            account.addProperty("mobile", mobile);
            account.addProperty("needReg", true);
            account.addProperty("role", "NORMAL");
            // As a server does, a new account shows a default picture until one is uploaded.
            account.addProperty("avatar", "avatar/default.png");
            JsonObject wallet = new JsonObject();
            wallet.addProperty("coins", 0);
            wallet.addProperty("money", "0");
            account.add("wallet", wallet);
            // The account's switches: none is on here (no greeting first, chat and call shown).
            account.add("switchConfig", new JsonObject());
            // The link assistant's and follow radar's switches (AccountArea's msg/v1/msgSwitch): all off, as the app's are unset.
            account.add("msgSwitchVO", new JsonObject());
            accounts.put(id, account);
            accountByMobile.put(mobile, id);
            log("new account " + id + " for " + mobile);
        }
        c.newSession = UUID.randomUUID().toString();
        sessions.put(c.newSession, id);
        log("login " + id);
        return ok(ownInfo(id));
    }

    /** The caller's own info, which the app saves as its whole user: with the IM token (the IM stand-in takes the user id from it) and the short id (the account's id) the message tab and chat title show. */
    JsonObject ownInfo(String id) {
        JsonObject user = userInfo(id);
        user.addProperty("rcToken", id);
        user.addProperty("shortId", id);
        return user;
    }

    JsonObject config() {
        JsonArray list = new JsonArray();
        list.add(configRow("globalUIVersion", System.getProperty(UI_VERSION_PROPERTY, "V9")));
        list.add(configRow("liveAuditMode", String.valueOf("true".equals(System.getProperty(LIVE_AUDIT_PROPERTY)))));
        // The H5 pages (privacy, agreement, rules) are served by this stand-in.
        list.add(configRow("H5BaseHost", baseUrl() + "h5/"));
        return ok(list);
    }

    /** One row of the config list: a key and its value. */
    private static JsonObject configRow(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        return row;
    }

    JsonObject userInfo(String id) {
        JsonObject user = account(id).deepCopy();
        user.addProperty("follow", String.valueOf(followsOf(id).size()));
        user.addProperty("fans", String.valueOf(fansOf(id).size()));
        user.addProperty("momentCount", momentsOf(id).size());
        user.add("coins", user.getAsJsonObject("wallet").get("coins"));
        user.addProperty("showRoom", !"false".equals(System.getProperty(SHOW_ROOM_PROPERTY)));
        // An account without pictures has an empty album (ProfileArea keeps it).
        if (!user.has("albums")) user.add("albums", new JsonArray());
        putAge(user, user);
        return user;
    }

    /**
     * Adds to an answer about a user their age: the whole years from the birth date the account
     * keeps (the profile's "birthday", else the registration's "birth") to today; none without one.
     */
    static void putAge(JsonObject answer, JsonObject account) {
        LocalDate born;
        if (account.has("birthday") && !account.get("birthday").isJsonNull() && !account.get("birthday").getAsString().isEmpty()) {
            born = LocalDate.parse(account.get("birthday").getAsString());
        } else if (account.has("birth") && !account.get("birth").isJsonNull()) {
            born = Instant.ofEpochMilli(account.get("birth").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        } else {
            return;
        }
        answer.addProperty("age", Period.between(born, LocalDate.now()).getYears());
    }

    /**
     * The server's rule for a user who is live: one who hosts an open room, or sits on one of its
     * seats, carries that room's roomId and roomMode in the home lists (home/v2/home/list and the
     * V3 one, home/v1/home/filter), the person home (user/v1/detail) and the private chat's header
     * (msg/v1/beforeChat); once the room closes or they leave the seat, neither.
     */
    void putLiveRoom(JsonObject answer, String user) {
        for (JsonObject r : rooms) {
            if (!user.equals(r.get("uid").getAsString()) && MicArea.seatOf(r, user) == null) continue;
            answer.add("roomId", r.get("id"));
            answer.add("roomMode", r.get("mode"));
            return;
        }
    }

    /** What a private chat shows about its target, read from the target's account. */
    JsonObject beforeChat(Call c) {
        String id = c.string("targetId");
        if (id == null || !accounts.containsKey(id)) return fail(NOT_FOUND, "No such user");
        JsonObject target = account(id);
        JsonObject info = new JsonObject();
        info.addProperty("targetUid", id);
        for (String key : new String[]{"nickname", "avatar", "gender", "city"}) {
            if (target.has(key)) info.add(key, target.get(key));
        }
        putAge(info, target);
        putLiveRoom(info, id);
        // The header's album: the target's album pictures, as her profile's album ("albums") holds them.
        info.add("normalPics", userInfo(id).get("albums"));
        Integer intimacy = intimacies.get(MessageArea.pair(c.user, id));
        if (intimacy != null) info.addProperty("intimacy", String.valueOf(intimacy));
        return ok(info);
    }

    JsonObject userDetail(Call c) {
        String id = c.string("uid", "userId", "id", "toUid");
        if (id == null || !accounts.containsKey(id)) return fail(NOT_FOUND, "No such user");
        JsonObject user = userInfo(id);
        user.addProperty("follow", followsOf(c.user).contains(id));
        user.addProperty("onlineState", onlineState(id));
        putLiveRoom(user, id);
        // As on the home list, a woman may be accosted once by each user: the person home's switch says so to the viewer.
        user.getAsJsonObject("switchConfig").addProperty("enableAccost", user.has("gender") && "FEMALE".equals(user.get("gender").getAsString()) && !accostsOf(c.user).contains(id));
        if (!id.equals(c.user)) {
            visitsOf(id).remove(c.user);
            visitsOf(id).put(c.user, System.currentTimeMillis());
        }
        // The user's album pictures, by their addresses in the media store.
        JsonArray photos = new JsonArray();
        if (user.has("albums")) for (JsonElement p : user.getAsJsonArray("albums")) photos.add(p.getAsJsonObject().get("url"));
        user.add("photos", photos);
        return ok(user);
    }

    JsonObject publishMoment(Call c) {
        JsonObject m = c.object().deepCopy();
        m.addProperty("id", String.valueOf(nextMomentId++));
        m.addProperty("uid", c.user);
        // Its pictures (and a video's cover) are given as their addresses in the media store.
        if (m.has("medias")) for (JsonElement media : m.getAsJsonArray("medias")) {
            JsonObject o = media.getAsJsonObject();
            for (String k : new String[]{"key", "coverKey"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive()) o.addProperty(k, mediaUrl(o.get(k).getAsString()));
            }
        }
        m.addProperty("cmtCnt", "0");
        m.add("cmtUsers", new JsonArray());
        MomentArea.describe(m);
        moments.add(0, m);
        return ok(new JsonObject());
    }

    JsonObject userMoments(Call c) {
        String uid = c.string("uid", "userId");
        return ok(seenBy(c.user, page(momentsOf(uid == null ? c.user : uid), c.page())));
    }

    JsonObject momentDetail(Call c) {
        JsonObject m = moment(c.string("id", "momentId"));
        return m == null ? fail(NOT_FOUND, "The moment is gone") : ok(seenBy(c.user, m));
    }

    JsonObject deleteMoment(Call c) {
        JsonObject m = moment(c.string("id", "momentId"));
        if (m == null) return fail(NOT_FOUND, "The moment is gone");
        if (!c.user.equals(m.get("uid").getAsString())) return fail(BAD_REQUEST, "Not your moment");
        moments.remove(m);
        return ok(new JsonObject());
    }

    /** One call switches the caller's praise of a moment on or off. */
    JsonObject praise(Call c) {
        String id = c.string("id", "momentId");
        if (moment(id) == null) return fail(NOT_FOUND, "The moment is gone");
        Set<String> users = praisersOf(id);
        if (!users.remove(c.user)) users.add(c.user);
        JsonObject result = new JsonObject();
        result.addProperty("praiseCnt", users.size());
        result.addProperty("hasPraise", users.contains(c.user));
        return ok(result);
    }

    /** Temporary upload credentials for the media store, new on every call. */
    JsonObject ossToken() {
        JsonObject token = new JsonObject();
        token.addProperty("accessKeyId", "STS." + UUID.randomUUID());
        token.addProperty("accessKeySecret", UUID.randomUUID().toString());
        token.addProperty("securityToken", UUID.randomUUID().toString());
        token.addProperty("endpoint", baseUrl() + "oss");
        token.addProperty("bucket", "media");
        return ok(token);
    }

    /** No advertising is booked on this stand-in. */
    static JsonObject noAdvertising() {
        JsonObject ads = new JsonObject();
        ads.addProperty("show", false);
        ads.add("adsPictures", new JsonArray());
        return ok(ads);
    }

    JsonObject follow(Call c) {
        String to = c.string("toUid", "uid", "userId");
        if (to == null || !accounts.containsKey(to)) return fail(NOT_FOUND, "No such user");
        if (to.equals(c.user)) return fail(BAD_REQUEST, "You can't follow yourself");
        // One call switches the follow: a second one cancels it.
        if (!followsOf(c.user).remove(to)) followsOf(c.user).add(to);
        // The reply is the new follow state, which the presenters read as a Boolean.
        return ok(new JsonPrimitive(followsOf(c.user).contains(to)));
    }

    JsonObject followList(Call c, Set<String> ids) {
        List<JsonObject> users = new ArrayList<>();
        for (String id : ids) {
            JsonObject a = account(id);
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.add("nickname", a.get("nickname"));
            u.add("avatar", a.get("avatar"));
            u.add("area", a.get("city"));
            putAge(u, a);
            users.add(u);
        }
        JsonArray list = page(users, c.page());
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("last", (c.page() + 1) * PAGE_SIZE >= users.size());
        return ok(result);
    }

    JsonObject followIds(Call c) {
        JsonArray ids = new JsonArray();
        for (String id : followsOf(c.user)) ids.add(id);
        JsonObject result = new JsonObject();
        result.add("list", ids);
        return ok(result);
    }

    JsonObject publishDating(Call c) {
        JsonObject d = c.object().deepCopy();
        d.addProperty("id", String.valueOf(nextDatingId++));
        d.addProperty("uid", c.user);
        d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        // An uploaded cover (its key "dating/<id>/<name>") is given as its address in the media store.
        if (d.has("coverUrl")) d.addProperty("coverUrl", mediaUrl(d.get("coverUrl").getAsString()));
        datings.add(0, d);
        return ok(new JsonObject());
    }

    JsonObject datingUser(String id) {
        JsonObject a = account(id);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.add("avatar", a.get("avatar"));
        u.add("nickName", a.get("nickname"));
        u.add("gender", a.get("gender"));
        u.add("location", a.get("city"));
        putAge(u, a);
        return u;
    }

    /** Datings as the list shows them: author and whether the viewer applied. */
    JsonArray datingsSeenBy(String viewer, JsonArray page) {
        JsonArray out = new JsonArray();
        for (JsonElement e : page) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.add("userInfo", datingUser(d.get("uid").getAsString()));
            d.addProperty("hasApply", applicantsOf(d.get("id").getAsString()).contains(viewer));
            out.add(d);
        }
        return out;
    }

    JsonObject dating(String id) {
        for (JsonObject d : datings) {
            if (d.get("id").getAsString().equals(id)) return d;
        }
        return null;
    }

    JsonObject datingDetail(Call c) {
        JsonObject d = dating(c.string("aid", "id"));
        if (d == null) return fail(NOT_FOUND, "The dating is gone");
        JsonObject out = d.deepCopy();
        out.add("userInfo", datingUser(d.get("uid").getAsString()));
        JsonArray list = new JsonArray();
        for (String id : applicantsOf(d.get("id").getAsString())) {
            JsonObject u = datingUser(id);
            u.add("nickname", u.remove("nickName"));
            list.add(u);
        }
        out.add("applyList", list);
        out.addProperty("hasApply", applicantsOf(d.get("id").getAsString()).contains(c.user));
        return ok(out);
    }

    JsonObject applyDating(Call c) {
        JsonObject d = dating(c.string("aid", "id"));
        if (d == null) return fail(NOT_FOUND, "The dating is gone");
        if (c.user.equals(d.get("uid").getAsString())) return fail(BAD_REQUEST, "This is your own dating");
        if (!applicantsOf(d.get("id").getAsString()).add(c.user)) return fail(BAD_REQUEST, "Already applied");
        return ok(new JsonObject());
    }

    Set<String> applicantsOf(String datingId) {
        Set<String> set = applicants.get(datingId);
        if (set == null) {
            set = new LinkedHashSet<>();
            applicants.put(datingId, set);
        }
        return set;
    }

    /** Signed-up users other than the caller, newest first, without the ones the caller swiped away or blocked. */
    List<JsonObject> otherUsers(String me) {
        Set<String> away = dislikes.get(me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : accounts.values()) {
            String id = a.get("id").getAsString();
            if (id.equals(me) || (away != null && away.contains(id)) || blocksOf(me).contains(id)
                    || (a.has("needReg") && a.get("needReg").getAsBoolean())) continue;
            out.add(0, a);
        }
        return out;
    }

    /** The home list, a page per call: "refresh" starts again at the first page. */
    JsonObject homeList(Call c) {
        JsonElement refresh = c.object().get("refresh");
        int page = refresh != null && !refresh.getAsBoolean() && homePage.containsKey(c.user) ? homePage.get(c.user) + 1 : 0;
        homePage.put(c.user, page);
        List<JsonObject> users = otherUsers(c.user);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject a : users) {
            JsonObject u = new JsonObject();
            u.add("id", a.get("id"));
            u.add("nickname", a.get("nickname"));
            u.add("avatar", a.get("avatar"));
            u.add("city", a.get("city"));
            u.add("gender", a.get("gender"));
            putAge(u, a);
            u.addProperty("onlineState", onlineState(a.get("id").getAsString()));
            putLiveRoom(u, a.get("id").getAsString());
            // A woman may be accosted once by each user.
            u.addProperty("enableAccost", a.has("gender") && "FEMALE".equals(a.get("gender").getAsString()) && !accostsOf(c.user).contains(a.get("id").getAsString()));
            cards.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("list", page(cards, page));
        result.addProperty("last", (page + 1) * PAGE_SIZE >= cards.size());
        return ok(result);
    }

    /** The V3 recommend list: the other users of the gender asked for (any without one), a page per call as the home list. */
    JsonObject filterList(Call c) {
        String gender = c.string("gender");
        JsonElement refresh = c.object().get("refresh");
        String key = "filter:" + c.user;
        int page = refresh != null && !refresh.getAsBoolean() && homePage.containsKey(key) ? homePage.get(key) + 1 : 0;
        homePage.put(key, page);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject a : otherUsers(c.user)) {
            if (gender != null && !(a.has("gender") && gender.equals(a.get("gender").getAsString()))) continue;
            JsonObject u = new JsonObject();
            u.add("id", a.get("id"));
            u.add("nickname", a.get("nickname"));
            u.add("avatar", a.get("avatar"));
            u.add("location", a.get("city"));
            u.add("gender", a.get("gender"));
            putAge(u, a);
            u.addProperty("onlineState", onlineState(a.get("id").getAsString()));
            putLiveRoom(u, a.get("id").getAsString());
            cards.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("data", page(cards, page));
        return ok(result);
    }

    /** User cards of the recommend (V3) and find lists, paged by pageNumber. */
    JsonObject userCards(Call c) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject a : otherUsers(c.user)) {
            JsonObject u = new JsonObject();
            u.add("id", a.get("id"));
            u.add("name", a.get("nickname"));
            u.add("avatar", a.get("avatar"));
            u.add("location", a.get("city"));
            putAge(u, a);
            cards.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("data", page(cards, c.page()));
        return ok(result);
    }

    /** The meet cards: the users of otherUsers. */
    JsonObject meetList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject a : otherUsers(c.user)) {
            JsonObject item = new JsonObject();
            item.add("uid", a.get("id"));
            item.add("avatar", a.get("avatar"));
            item.add("name", a.get("nickname"));
            item.add("gender", a.get("gender"));
            item.add("city", a.get("city"));
            putAge(item, a);
            JsonObject node = new JsonObject();
            node.addProperty("type", "ITEM");
            node.add("item", item);
            list.add(node);
        }
        return ok(list);
    }

    /** A random voice match among the other users: up to three shown, the first of them called. */
    JsonObject matchVoiceCall(Call c) {
        List<JsonObject> users = otherUsers(c.user);
        if (users.isEmpty()) return fail(NOT_FOUND, "No one to match right now");
        Collections.shuffle(users, random);
        JsonArray shown = new JsonArray();
        for (JsonObject a : users.subList(0, Math.min(3, users.size()))) {
            JsonObject u = new JsonObject();
            u.add("id", a.get("id"));
            u.add("avatar", a.get("avatar"));
            u.add("nickname", a.get("nickname"));
            shown.add(u);
        }
        JsonObject result = new JsonObject();
        result.addProperty("number", users.size());
        result.add("users", shown);
        result.add("target", shown.get(0));
        return ok(result);
    }

    JsonObject dislike(Call c) {
        String uid = c.string("uid", "toUid");
        if (uid == null || !accounts.containsKey(uid)) return fail(NOT_FOUND, "No such user");
        Set<String> set = dislikes.get(c.user);
        if (set == null) {
            set = new LinkedHashSet<>();
            dislikes.put(c.user, set);
        }
        set.add(uid);
        return ok(new JsonObject());
    }

    /** Income an account earned (gifts and calls received), which no job here pays in: in yuan. */
    public synchronized void earn(String mobile, int yuan) {
        JsonObject wallet = account(accountByMobile.get(mobile)).getAsJsonObject("wallet");
        wallet.addProperty("money", String.valueOf(Integer.parseInt(wallet.get("money").getAsString()) + yuan));
        WalletArea.record(wallet, "INCOME_AMOUNT", "收益", "+" + yuan);
    }

    /** A passed face verification, which the liveness stand-in never gives: the account counts as verified. */
    public synchronized void verifyFace(String mobile) {
        account(accountByMobile.get(mobile)).addProperty("faceVerify", true);
    }

    /** A banner the operators put on the home: its page is the stand-in's h5 page of the name. */
    public synchronized void postBanner(String name) {
        JsonObject banner = new JsonObject();
        banner.addProperty("url", baseUrl() + "h5/" + name + ".html");
        banner.addProperty("browserType", "DEFAULT");
        banners.add(banner);
    }

    /** A notice the operators pop up on the main screen, whose close waits the seconds. */
    public synchronized void postNotice(String content, int waitSecond) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", "notice" + (notices.size() + 1));
        notice.addProperty("content", content);
        notice.addProperty("waitSecond", waitSecond);
        notices.add(notice);
    }

    /** The operators make the account a matchmaker, whom users are assigned to. */
    public synchronized void appointMatchmaker(String mobile) {
        matchmakers.add(accountByMobile.get(mobile));
    }

    /** The operators' guide to binding a mobile, shown on the home while it runs. */
    public synchronized void openMobileGuide() {
        mobileGuide = true;
    }

    /** The cover the operators set for a dating type (DatingType's name), given when it is picked. */
    public synchronized void setDefaultCover(String datingType, String bgImg) {
        defaultCovers.put(datingType, bgImg);
    }

    /** A dating type's default cover, where the operators set one; no recommended themes are set up. */
    JsonObject defaultTheme(Call c) {
        String cover = defaultCovers.get(c.string("datingType"));
        if (cover == null) return fail(NOT_FOUND, "No default theme");
        JsonObject res = new JsonObject();
        res.addProperty("bgImg", cover);
        res.add("themes", new JsonArray());
        return ok(res);
    }

    /** The operator's approval of an anchor application (a review outside the app): the account may open rooms. */
    public synchronized void approveAnchor(String mobile) {
        JsonObject a = account(accountByMobile.get(mobile));
        a.addProperty("role", "ANCHOR");
        a.addProperty("abilityLive", true);
        // An anchor's mine tab shows the host groups (three-person room, one-person live).
        a.getAsJsonObject("switchConfig").addProperty("showRoom3pTab", true);
        a.getAsJsonObject("switchConfig").addProperty("showLive1pTab", true);
    }

    /**
     * The operator's switch (outside the app) that gives an account the interaction menu and
     * priced chat, with the price settings of the old price version.
     */
    public synchronized void enableInteraction(String mobile) {
        JsonObject a = account(accountByMobile.get(mobile));
        a.getAsJsonObject("switchConfig").addProperty("showInteractTab", true);
        a.addProperty("abilityInteract", true);
        a.addProperty("oldChatPriceVersion", true);
    }

    /** Tribes (clans) are set up by the operators, outside the app: one is opened under the name. */
    public synchronized void openClan(String name) {
        JsonObject clan = new JsonObject();
        clan.addProperty("id", "clan" + (clans.size() + 1));
        clan.addProperty("clanName", name);
        clans.add(clan);
    }

    /** The minutes a test lets pass on the stand-in's clock (now), as waiting would: a mute ends. */
    public synchronized void passMinutes(long minutes) {
        passed += minutes * 60_000;
    }

    private long passed;

    /** The stand-in's clock (ms), which decides when a mute ends. */
    long now() {
        return System.currentTimeMillis() + passed;
    }

    /** A coin order paid through a payment channel (which can't be had here): the account gets the coins. */
    public synchronized void creditCoins(String mobile, int coins) {
        JsonObject wallet = account(accountByMobile.get(mobile)).getAsJsonObject("wallet");
        wallet.addProperty("coins", wallet.get("coins").getAsInt() + coins);
    }

    /** A room is kept from its opening until its owner leaves it; its seats (0: the host's) start empty, as many as its mode's persons. */
    JsonObject openRoom(Call c) {
        JsonObject r = c.object().deepCopy();
        r.addProperty("id", String.valueOf(nextRoomId++));
        r.addProperty("uid", c.user);
        r.addProperty("openedAt", System.currentTimeMillis());
        // A room opened without a title is named after its owner, as the server does.
        if (!r.has("title") || r.get("title").isJsonNull()) r.add("title", account(c.user).get("nickname"));
        JsonArray seats = new JsonArray();
        String mode = r.has("mode") ? r.get("mode").getAsString() : "";
        int persons = mode.endsWith("1P") ? 1 : mode.endsWith("3P") ? 3 : mode.endsWith("7P") ? 7 : 9;
        for (int i = 0; i < persons; i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("position", i);
            seats.add(seat);
        }
        r.add("mic_users", seats);
        rooms.add(0, r);
        return ok(roomInfo(r, c.user));
    }

    JsonObject room(String id) {
        for (JsonObject r : rooms) {
            if (r.get("id").getAsString().equals(id)) return r;
        }
        return null;
    }

    Set<String> membersOf(String roomId) {
        Set<String> set = roomMembers.get(roomId);
        if (set == null) {
            set = new LinkedHashSet<>();
            roomMembers.put(roomId, set);
        }
        return set;
    }

    JsonObject roomUser(String id) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.add("nickname", account(id).get("nickname"));
        u.add("avatar", account(id).get("avatar"));
        return u;
    }

    /** The room as a user in it sees it: the viewer's role, its anchor (the owner) and member count. */
    JsonObject roomInfo(JsonObject room, String viewer) {
        JsonObject r = room.deepCopy();
        String owner = r.remove("uid").getAsString();
        r.add("roomId", r.get("id"));
        if (owner.equals(viewer)) r.addProperty("role", "OWNER");
        else if (RoomArea.isManager(room, viewer)) r.addProperty("role", "MANAGER");
        r.add("anchor", roomUser(owner));
        r.addProperty("memCount", membersOf(r.get("id").getAsString()).size());
        r.add("messageList", new JsonArray());
        return r;
    }

    JsonObject roomList(Call c) {
        List<JsonObject> covers = new ArrayList<>();
        for (JsonObject r : rooms) {
            JsonObject cover = new JsonObject();
            cover.add("id", r.get("id"));
            cover.add("mode", r.get("mode"));
            cover.add("coverTitle", r.get("title"));
            cover.add("owner", roomUser(r.get("uid").getAsString()));
            // The cover shows the anchor; the server gives every room the first background style.
            cover.add("coverUrl", cover.getAsJsonObject("owner").get("avatar"));
            cover.add("coverNickname", cover.getAsJsonObject("owner").get("nickname"));
            cover.addProperty("backStyle", "PINK");
            cover.addProperty("memCount", membersOf(r.get("id").getAsString()).size());
            covers.add(cover);
        }
        JsonObject result = new JsonObject();
        result.add("list", page(covers, c.page()));
        result.addProperty("last", (c.page() + 1) * PAGE_SIZE >= covers.size());
        return ok(result);
    }

    JsonObject joinRoom(Call c) {
        JsonObject r = room(c.string("roomId"));
        if (r == null) return fail(NOT_FOUND, "The room is closed");
        if (roomArea.banned(r, c.user)) return fail(BAD_REQUEST, "You are banned from this room");
        if (membersOf(r.get("id").getAsString()).add(c.user)) {
            RoomArea.postJoin(this, r, c.user);
            RoomArea.postCount(this, r, c.user);
        }
        return ok(roomInfo(r, c.user));
    }

    JsonObject leaveRoom(Call c) {
        JsonObject r = room(c.string("roomId"));
        if (r == null) return ok(new JsonObject());
        if (membersOf(r.get("id").getAsString()).remove(c.user)) RoomArea.postCount(this, r, c.user);
        mics.left(r, c.user);
        if (c.user.equals(r.get("uid").getAsString())) {
            rooms.remove(r);
            r.addProperty("closedAt", System.currentTimeMillis());
            closedRooms.add(r);
        }
        return ok(new JsonObject());
    }

    JsonObject account(String id) {
        return accounts.get(id);
    }

    /** A user is online while signed in: some session is theirs. */
    String onlineState(String id) {
        return sessions.containsValue(id) ? "ONLINE" : "OFFLINE";
    }

    Set<String> followsOf(String id) {
        Set<String> set = follows.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            follows.put(id, set);
        }
        return set;
    }

    /** Who opened the user's page (user/v1/detail), each with the time of the last visit. */
    final Map<String, Map<String, Long>> visits = new HashMap<>();

    Map<String, Long> visitsOf(String id) {
        return visits.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    Set<String> accostsOf(String id) {
        return accosts.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    Set<String> blocksOf(String id) {
        Set<String> set = blocks.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            blocks.put(id, set);
        }
        return set;
    }

    Set<String> fansOf(String id) {
        Set<String> fans = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(id)) fans.add(e.getKey());
        }
        return fans;
    }

    Set<String> praisersOf(String momentId) {
        Set<String> set = praises.get(momentId);
        if (set == null) {
            set = new LinkedHashSet<>();
            praises.put(momentId, set);
        }
        return set;
    }

    /** A moment as the viewer sees it: its author as she is now, its praise count and whether the viewer praised it. */
    JsonObject seenBy(String viewer, JsonObject moment) {
        JsonObject m = moment.deepCopy();
        JsonObject author = account(m.get("uid").getAsString());
        m.add("name", author.get("nickname"));
        m.add("avatar", author.get("avatar"));
        m.add("gender", author.get("gender"));
        Set<String> users = praisersOf(m.get("id").getAsString());
        m.addProperty("praiseCnt", String.valueOf(users.size()));
        m.addProperty("hasPraise", users.contains(viewer));
        return m;
    }

    JsonArray seenBy(String viewer, JsonArray moments) {
        JsonArray out = new JsonArray();
        for (JsonElement m : moments) out.add(seenBy(viewer, m.getAsJsonObject()));
        return out;
    }

    List<JsonObject> momentsOf(String uid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject m : moments) {
            if (uid.equals(m.get("uid").getAsString())) own.add(m);
        }
        return own;
    }

    JsonObject moment(String id) {
        for (JsonObject m : moments) {
            if (m.get("id").getAsString().equals(id)) return m;
        }
        return null;
    }

    static JsonArray page(List<JsonObject> items, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) out.add(items.get(i));
        return out;
    }

    /**
     * Copies the written fields, leaving the ones only the server sets; an uploaded media object
     * (e.g. the avatar at registration) and an avatar sent by its storage key (profile edit) are
     * kept as their address in the media store.
     */
    void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull() || e.getKey().equals("id") || e.getKey().equals("mobile")
                    || e.getKey().equals("code")) continue;
            if (v.isJsonObject() && v.getAsJsonObject().has("key")) v = v.getAsJsonObject().get("key");
            if (e.getKey().equals("avatar") && v.isJsonPrimitive()) v = new JsonPrimitive(mediaUrl(v.getAsString()));
            into.add(e.getKey(), v);
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static String sessionOf(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("SID=")) return p.substring(4);
            }
        }
        return null;
    }

    private static JsonElement parse(String text) {
        if (text.trim().isEmpty()) return new JsonObject();
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** One request: its path, JSON body and the account of its session. */
    static final class Call {
        final String path;
        final JsonElement body;
        final String user;
        String newSession;

        Call(String path, JsonElement body, String user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        JsonObject object() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The first of the named fields present; a body that is a bare JSON string is that value. */
        String string(String... names) {
            if (body.isJsonPrimitive()) return body.getAsString();
            for (String name : names) {
                JsonElement v = object().get(name);
                if (v != null && v.isJsonPrimitive()) return v.getAsString();
            }
            return null;
        }

        String mobile() {
            String m = string("mobile", "phone", "phoneNumber", "phoneNum", "trim");
            return m == null || m.trim().isEmpty() ? null : m.trim();
        }

        /** The same caller on another path, with the product to order. */
        Call copy(String path, String pid) {
            JsonObject body = new JsonObject();
            body.addProperty("pid", pid);
            return new Call(path, body, user);
        }

        int page() {
            if (!body.isJsonObject()) return 0;
            String p = string("pageNumber", "page");
            try {
                return p == null ? 0 : Math.max(0, Integer.parseInt(p));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
