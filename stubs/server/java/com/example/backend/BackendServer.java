/*
 * The backend stand-in: a small server of ours replacing the app's real backend, which can't be had.
 * Test-side code (stubs/server), used by the tests and the start. It answers every endpoint the app
 * posts with the envelope {"code","msg","data"} (code 0 = ok, data never null), computing each answer
 * from the request and its in-memory state, seeded from seed.json. The user is known by the
 * accessToken inside the SYSTEM-DATA header. Sign-in stand-in: it issues one code per phone and
 * accepts only that one. Billing stand-in: an order is paid ONLY through markPaid(orderNo), a call a
 * test makes itself; no endpoint marks an order paid. Listens on 127.0.0.1 only.
 */
package com.example.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    /** One request as the server received it, for assertions. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> headers, String body) {
            this.method = method; this.path = path; this.headers = headers; this.body = body;
        }

        public String header(String name) { return headers.get(name); }

        /** The JSON body ({} when the body is not a JSON object). */
        public JsonObject json() { return parseObject(body); }

        @Override public String toString() { return method + " " + path + " " + body; }
    }

    private static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private final class Req {
        final JsonObject body, user;
        final byte[] raw;
        final String contentType;
        final Request request;

        Req(Request request, byte[] raw, String contentType) {
            this.request = request; this.raw = raw; this.contentType = contentType;
            this.body = parseObject(request.body);
            JsonObject sys = parseObject(request.header("SYSTEM-DATA"));
            String uid = s(tokens(), s(sys, "accessToken"));
            this.user = uid == null ? null : user(uid);
        }

        JsonObject me() {
            if (user == null) throw new ApiError(2001, "登录状态失效，请先登录");
            return user;
        }

        JsonObject playmate() {
            JsonObject u = me();
            if (!u.has("playmate")) throw new ApiError(1, "您还不是陪玩师");
            return u;
        }
    }

    private interface Handler { Object handle(Req r); }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String TS = "yyyy-MM-dd HH:mm:ss";
    private final Map<String, Handler> api = new LinkedHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private String url;
    private JsonObject db;
    private long seq = 1000;

    // ------------------------------------------------------------------ API for tests and the start

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.url = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.db = parseObject(s.seedText().replace("@/", s.url + "/"));
        s.load();
        s.routes();
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() { return url; }

    public void stop() { http.stop(0); }

    /** Every request received so far, oldest first. */
    public List<Request> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    /** The last request received on a path, or null. */
    public Request last(String path) {
        List<Request> all = requests();
        for (int k = all.size() - 1; k >= 0; k--) if (all.get(k).path.equals(path)) return all.get(k);
        return null;
    }

    /** The live state (config, users, orders, payments, catalogue ...) for reads and test-only tweaks. */
    public synchronized JsonObject state() { return db; }

    /** The last one-time code issued to a phone (login or withdrawal), or null. */
    public synchronized String lastCode(String phone) { return s(obj(db, "lastCodes"), phone); }

    /** The graphic captcha's characters currently issued to a phone, or null. */
    public synchronized String lastCaptcha(String phone) { return s(obj(db, "captchas"), phone); }

    /** Signs a phone in without the UI (registers it if new): {userId, accessToken, nickname}. */
    public synchronized JsonObject signIn(String phone) { return session(phone); }

    /** Billing stand-in: marks an unpaid order paid (its pending payments too). False if not payable. */
    public synchronized boolean markPaid(String orderNo) {
        sweep();
        JsonObject ord = order(orderNo);
        if (ord == null || i(ord, "status") != 0) return false;
        long now = now();
        int m = i(cfg(), "acceptMinutes");
        set(ord, "status", 10, "paymentTime", time(now), "acceptExpireTime", time(now + m * 60000L),
                "acceptExpireDuration", "PT" + m + "M", "acceptExpireDurationMinutes", "" + m);
        boolean any = false;
        for (JsonObject p : payments(orderNo)) if (i(p, "status") == 0) { p.addProperty("status", 1); any = true; }
        if (!any) obj(db, "payments").add("M" + next(), o("merchantOrderNo", "TEST", "orderNo", orderNo,
                "bizCode", s(ord, "bizCode"), "amount", d(ord, "paymentAmount"), "status", 1, "createTime", time(now)));
        if (arr(ord, "playmates").size() == 0) assign(ord);
        return true;
    }

    /** Billing stand-in: the pending payments of an order fail (the order stays unpaid). */
    public synchronized void markPaymentFailed(String orderNo) {
        for (JsonObject p : payments(orderNo)) if (i(p, "status") == 0) p.addProperty("status", -1);
    }

    /** Review stand-in: approves a companion application and pending nickname/avatar changes. */
    public synchronized boolean approveApplication(String userId) {
        JsonObject u = user(userId);
        if (u == null) return false;
        set(u, "nicknameCheckStatus", false, "avatarCheckStatus", false);
        JsonObject a = u.has("application") ? u.getAsJsonObject("application") : null;
        if (a == null || i(a, "status") != 1) return false;
        a.addProperty("status", 2);
        JsonObject p = o("modules", list("m-new"), "rest", false, "projects", new JsonObject(), "items", new JsonObject());
        u.add("playmate", p);
        applyProfile(u, a);
        u.addProperty("userType", "PLAYMATE");
        return true;
    }

    /** Review stand-in: rejects a pending companion application. */
    public synchronized boolean rejectApplication(String userId) {
        JsonObject u = user(userId);
        if (u == null || !u.has("application") || i(u.getAsJsonObject("application"), "status") != 1) return false;
        u.getAsJsonObject("application").addProperty("status", -1);
        return true;
    }

    /** Credits a user's balance with a trade record (e.g. income for withdrawal tests). */
    public synchronized void credit(String userId, double amount, String description) {
        trade(user(userId), amount, description, "INCOME");
    }

    /** Settles a withdrawal order: success (status 3) or failure (status -1, amount returned). */
    public synchronized boolean settleWithdrawal(String orderNo, boolean success) {
        for (JsonObject u : objects(users())) for (JsonObject w : list(arr(u, "withdrawals"))) {
            if (!orderNo.equals(s(w, "orderNo")) || i(w, "status") != 0) continue;
            w.addProperty("status", success ? 3 : -1);
            if (!success) trade(u, d(w, "withdrawAmount"), "提现退回", "REFUND");
            return true;
        }
        return false;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + s.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ endpoints

    private void on(String path, Handler h) { api.put(path, h); }

    private void routes() {
        // --- app
        on("/api/app/status/v1", r -> {
            JsonObject up = cfg().has("appUpgrade") && cfg().get("appUpgrade").isJsonObject() ? cfg().getAsJsonObject("appUpgrade") : null;
            String version = s(parseObject(r.request.header("SYSTEM-DATA")), "appVersion");
            return up != null && !java.util.Objects.equals(s(up, "appVersionName"), version) ? o("appUpgrade", up) : o();
        });
        on("/api/app/page/v1", r -> {
            JsonObject page = obj(db, "pages").has(str(r.body, "type")) ? obj(db, "pages").getAsJsonObject(s(r.body, "type")) : null;
            if (page == null) throw new ApiError(1, "页面不存在");
            return page;
        });
        on("/api/app/module/v1", r -> {
            String g = s(r.body, "groupCode");
            List<JsonObject> ms = filter(list(arr(db, "modules")), m -> g == null || g.equals(s(m, "groupCode")));
            ms.sort(Comparator.comparingInt(m -> i(m, "sort")));
            return o("modules", ms);
        });
        on("/api/point/save/v1", r -> { arr(db, "points").add(r.body); return o(); });
        on("/api/resource/transfer/bank/list/v1", r -> o("list", arr(db, "banks"), "next", false));
        on("/api/user/storage/upload/v1", this::upload);

        // --- sign-in and account
        on("/api/user/login/authentication/graphic-captcha/v1", r -> {
            String phone = phone(r.body);
            if (!captchaNeeded(phone)) return o("status", false);
            String code = s(obj(db, "captchas"), phone);
            if (code == null || b(r.body, "refresh")) obj(db, "captchas").addProperty(phone, code = randomText(4));
            return o("status", true, "graphicCaptcha", captchaPng(code));
        });
        on("/api/user/login/authentication/one-time-password/v1", r -> {
            String phone = phone(r.body);
            boolean registered = userByPhone(phone) != null;
            if (b(r.body, "filterRegisterStatus") && !registered) throw new ApiError(1, "该手机号未注册");
            if (captchaNeeded(phone)) {
                String given = s(r.body, "graphicCaptchaCode");
                if (given == null || given.isEmpty()) throw new ApiError(3003, "请输入图形验证码");
                if (!given.equalsIgnoreCase(s(obj(db, "captchas"), phone))) throw new ApiError(3004, "图形验证码错误");
                obj(db, "captchas").remove(phone);
            }
            obj(db, "codeRequests").addProperty(phone, i(obj(db, "codeRequests"), phone) + 1);
            issueCode("codes", phone);
            return o("prompt", "验证码已发送至" + mask(phone), "registerStatus", registered);
        });
        on("/api/user/login/one-time-password/v1", r -> {
            String phone = phone(r.body), code = s(r.body, "oneTimePassword");
            if (code == null || !code.equals(s(obj(db, "codes"), phone))) throw new ApiError(3002, "验证码错误或已失效");
            obj(db, "codes").remove(phone);
            obj(db, "codeRequests").remove(phone);
            JsonObject out = session(phone);
            out.addProperty("userSig", sig(user(s(out, "userId"))));
            return out;
        });
        on("/api/user/detail/v1", r -> details(r.me()));
        on("/api/user/info/update/v1", r -> {
            JsonObject u = r.me();
            String type = str(r.body, "type"), value = need(r.body, "value", "内容不能为空");
            if ("NICKNAME".equals(type)) {
                if (value.length() > 12) throw new ApiError(1, "昵称不能超过12个字");
                set(u, "nickname", value, "nicknameCheckStatus", true);
            } else if ("AVATAR".equals(type)) set(u, "avatar", value, "avatarCheckStatus", true);
            else throw new ApiError(1, "不支持的修改类型");
            return details(u);
        });
        on("/api/user/identification/query/v1", r -> o("username", s(r.me(), "username"), "identificationNumber", s(r.me(), "identificationNumber")));
        on("/api/user/identification/save/v1", r -> {
            JsonObject u = r.me();
            if (s(u, "identificationNumber") != null) throw new ApiError(1, "已完成实名认证");
            String name = need(r.body, "username", "请输入真实姓名"), id = need(r.body, "identificationNumber", "请输入身份证号");
            if (!id.matches("\\d{17}[\\dXx]|\\d{15}")) throw new ApiError(1, "身份证号格式不正确");
            set(u, "username", name, "identificationNumber", id.toUpperCase(Locale.ROOT));
            return o("username", name, "identificationNumber", s(u, "identificationNumber"));
        });
        on("/api/user/delete/v1", r -> {
            String uid = s(r.me(), "userId");
            users().remove(uid);
            for (String t : new ArrayList<>(tokens().keySet())) if (uid.equals(s(tokens(), t))) tokens().remove(t);
            return o();
        });

        // --- IM
        on("/api/im/login/v1", r -> {
            JsonObject u = r.me(), c = cfg();
            return o("userSig", sig(u), "imUserId", s(u, "userId"), "imAppId", i(c, "imAppId"), "messageRecallTime", i(c, "messageRecallTime"),
                    "groupMemberMuteTime", i(c, "groupMemberMuteTime"), "permissionCodes", permissions(u), "expire", i(c, "imExpire"),
                    "chatDisabled", b(u, "chatDisabled"));
        });
        on("/api/im/user/profile/query/v1", r -> {
            JsonObject me = r.me(), t = user(str(r.body, "targetUserId"));
            if (t == null) throw new ApiError(1, "用户不存在");
            boolean canChat = !t.equals(me) && !b(me, "chatDisabled") && strings(permissions(me)).contains("private_chat");
            return o("userType", s(t, "userType"), "targetUserId", s(t, "userId"), "canChat", canChat, "nickname", s(t, "nickname"),
                    "avatar", s(t, "avatar"), "gender", s(t, "gender"));
        });
        on("/api/im/user/search/v1", r -> {
            JsonObject me = r.me();
            String kw = str(r.body, "keyword").trim(), type = s(r.body, "userType");
            JsonArray out = new JsonArray();
            for (JsonObject u : objects(users()))
                if (!u.equals(me) && (type == null || type.equals(s(u, "userType"))) && !kw.isEmpty()
                        && (s(u, "nickname").contains(kw) || s(u, "userId").equals(kw)))
                    out.add(o("userId", s(u, "userId"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "userType", s(u, "userType")));
            return o("total", out.size(), "list", out);
        });
        on("/api/im/group/create/v1", r -> {
            JsonObject me = r.me();
            String gid = "G" + next();
            JsonObject g = o("groupId", gid, "imGroupId", "@TGS#" + gid, "ownerUserId", s(me, "userId"), "members", list(s(me, "userId")));
            JsonObject res = join(g, strings(r.body.get("memberUserIds")));
            if (arr(res, "joinedUserIds").size() == 0) throw new ApiError(1, "请选择有效的群成员");
            obj(db, "groups").add(gid, g);
            return res;
        });
        on("/api/im/group/member/invite/v1", r -> {
            JsonObject me = r.me(), g = obj(db, "groups").has(str(r.body, "groupId")) ? obj(db, "groups").getAsJsonObject(s(r.body, "groupId")) : null;
            if (g == null) throw new ApiError(1, "群组不存在");
            if (!strings(g.get("members")).contains(s(me, "userId"))) throw new ApiError(1, "您不在该群中");
            return join(g, strings(r.body.get("memberUserIds")));
        });

        // --- shop
        on("/api/category/list/v1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr(db, "categories"))) out.add(o("categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon")));
            return o("list", out, "next", false);
        });
        on("/api/playmate/list/v1", r -> {
            String module = s(r.body, "moduleId"), kw = s(r.body, "searchContent"), cat = s(r.body, "categoryName");
            String gender = s(r.body, "gender"), work = s(r.body, "workStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : playmates()) {
                JsonObject p = u.getAsJsonObject("playmate");
                if (activeItems(u, cat).isEmpty() || module != null && !strings(p.get("modules")).contains(module)) continue;
                if (kw != null && !(s(p, "title").contains(kw) || s(u, "userId").equals(kw))) continue;
                if (gender != null && !gender.equals(s(p, "gender")) || "0".equals(work) && workStatus(u) != 0) continue;
                out.add(merchant(u, cat));
            }
            if (b(r.body, "orderByWordStatusAsc")) out.sort(Comparator.comparingInt(m -> i(m, "workStatus")));
            if (b(r.body, "orderByItemAmountAsc")) out.sort(Comparator.comparingDouble(m -> d(m, "previewItemAmount")));
            if (b(r.body, "orderByItemAmountDesc")) out.sort(Comparator.comparingDouble((JsonObject m) -> d(m, "previewItemAmount")).reversed());
            return page(out, r.body);
        });
        on("/api/playmate/detail/v1", r -> merchant(playmate(r.body), null));
        on("/api/playmate/project/general/category/list/v1", r -> {
            JsonObject u = playmate(r.body);
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr(db, "categories")))
                if (!activeItems(u, s(c, "categoryName")).isEmpty())
                    out.add(o("projectId", s(c, "projectId"), "categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon")));
            return o("list", out, "next", false);
        });
        on("/api/playmate/project/general/item/list/v1", r -> {
            JsonObject u = playmate(r.body), c = category(str(r.body, "projectId"));
            if (c == null) throw new ApiError(1, "游戏不存在");
            List<JsonObject> items = activeItems(u, s(c, "categoryName"));
            if (items.isEmpty()) throw new ApiError(1, "陪玩师信息已变更，请重新选择");
            return o("projectId", s(c, "projectId"), "categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon"),
                    "projectName", s(c, "categoryName"), "projectType", "GENERAL", "projectExtra", "", "items", items);
        });
        on("/api/playmate/project/general/coupon/list/v1", r -> {
            JsonObject q = quote(withoutCoupon(r.body), null);
            List<JsonObject> out = new ArrayList<>();
            if (r.user != null) for (JsonObject c : list(arr(r.user, "coupons"))) {
                double dis = discount(c, q);
                if (dis >= 0) out.add(couponView(c, dis));
            }
            out.sort(Comparator.comparingDouble((JsonObject c) -> d(c, "couponAmount")).reversed());
            return o("list", b(r.body, "best") && out.size() > 1 ? out.subList(0, 1) : out, "next", false);
        });
        on("/api/playmate/project/general/confirm/v1", r -> {
            JsonObject q = quote(r.body, r.user);
            return o("orderAmount", money(d(q, "orderAmount")), "couponAmount", money(d(q, "couponAmount")), "paymentAmount", money(d(q, "paymentAmount")),
                    "playmateStatus", playmateStatus(playmate(r.body), r.user), "projectStatus", o("status", 0));
        });
        on("/api/playmate/project/general/submit/v1", r -> {
            JsonObject u = buyer(r), pm = playmate(r.body);
            if (pm.equals(u)) throw new ApiError(1, "不能给自己下单");
            JsonObject q = quote(r.body, u), st = playmateStatus(pm, u);
            if (i(st, "status") != 0) throw new ApiError(1, i(st, "status") == 1 ? "陪玩师服务中，请稍后再约" : "陪玩师暂时无法接单");
            sameAmount(r.body, q);
            JsonObject it = q.getAsJsonObject("item"), pp = pm.getAsJsonObject("playmate");
            JsonObject ord = newOrder(u, q, "GENERAL", s(it, "projectId"), s(it, "projectItemId"));
            set(ord, "categoryName", s(it, "categoryName"), "categoryIcon", s(it, "categoryIcon"), "title", s(pp, "title"), "cover", s(pp, "cover"),
                    "description", String.join(" ", strings(it.get("attributeValues"))), "itemAmount", d(it, "itemAmount"), "itemValue", i(q, "itemValue"),
                    "itemUnit", s(it, "itemUnit"), "playmateNum", 1, "projectItemAttributeValues", it.get("attributeValues"),
                    "projectItemAttributes", String.join(",", strings(it.get("attributeNames"))), "remark", s(r.body, "remark"));
            arr(ord, "playmates").add(o("playmateUserId", s(pm, "userId"), "nickname", s(pp, "title"), "avatar", s(pp, "cover"),
                    "projectItemAttributeValues", it.get("attributeValues")));
            return bizOrder(ord);
        });
        on("/api/playmate/project/payment-pending/v1", r -> {
            JsonObject ord = pendingOrder(r.me());
            if (ord == null) throw new ApiError(1, "暂无待支付订单");
            return bizOrder(ord);
        });
        on("/api/playmate/feedback/count/v1", r -> o("count", feedbackOf(str(r.body, "playmateUserId")).size()));
        on("/api/playmate/feedback/list/v1", r -> page(feedbackOf(str(r.body, "playmateUserId")), r.body));
        on("/api/user/coupon/list/v1", r -> {
            int st = i(r.body, "status");
            return page(filter(list(arr(r.me(), "coupons")), c -> couponStatus(c) == st).stream().map(c -> couponView(c, d(c, "amount"))).collect(java.util.stream.Collectors.toList()), r.body);
        });
        on("/api/user/coupon/preview/v1", r -> o("validCount", filter(list(arr(r.me(), "coupons")), c -> couponStatus(c) == 0).size()));
        on("/api/playmate/project/special/list/v1", r -> {
            String type = s(r.body, "projectType");
            return page(filter(list(arr(db, "specials")), sp -> i(sp, "status") == 1 && (type == null || type.equals(s(sp, "projectType")))), r.body);
        });
        on("/api/playmate/project/special/detail/v1", r -> special(str(r.body, "projectId")));
        on("/api/playmate/project/special/additional/list/v1", r -> o("list", arr(special(str(r.body, "projectId")), "additional"), "next", false));
        on("/api/playmate/project/special/confirm/v1", r -> {
            JsonObject q = specialQuote(r.body, false);
            return o("orderAmount", money(d(q, "orderAmount")), "couponAmount", money(0), "paymentAmount", money(d(q, "paymentAmount")),
                    "projectStatus", projectStatus(special(s(r.body, "projectId")), r.user), "playmateStatus", o("status", 0));
        });
        on("/api/playmate/project/special/submit/v1", r -> {
            JsonObject u = buyer(r), q = specialQuote(r.body, true), sp = special(s(r.body, "projectId"));
            JsonObject ps = projectStatus(sp, u);
            if (i(ps, "status") != 0) throw new ApiError(1, i(ps, "status") == -2 ? specialName(sp) + "正在冷却" : "暂时无法下单");
            sameAmount(r.body, q);
            JsonObject ord = newOrder(u, q, s(sp, "projectType"), s(sp, "projectId"), s(sp, "projectId"));
            set(ord, "categoryName", s(sp, "categoryName"), "categoryIcon", s(sp, "categoryIcon"), "title", s(sp, "projectName"),
                    "cover", s(sp, "projectCover"), "description", s(sp, "projectDescription"), "itemAmount", d(q, "unit"), "itemValue", 1,
                    "itemUnit", s(sp, "itemUnit"), "playmateNum", i(q, "playmateNum"), "playmateGender", s(r.body, "playmateGender"),
                    "projectAdditional", q.get("additional"), "remark", s(r.body, "remark"));
            return bizOrder(ord);
        });

        // --- orders of the user
        on("/api/user/project/order/preview/v1", r -> {
            List<JsonObject> mine = ordersOf(r.me());
            return o("pendingPayCount", filter(mine, x -> i(x, "status") == 0).size(),
                    "pendingServiceCount", filter(mine, x -> i(x, "status") >= 10 && i(x, "status") < 20).size(),
                    "inServiceCount", filter(mine, x -> i(x, "status") >= 20 && i(x, "status") < 30).size());
        });
        on("/api/user/project/order/list/v1", r -> page(inRange(ordersOf(r.me()), r.body), r.body));
        on("/api/user/project/order/query/v1", r -> myOrder(r));
        on("/api/user/project/order/cancel/v1", r -> {
            JsonObject ord = myOrder(r);
            if (i(ord, "status") != 0) throw new ApiError(1, "当前订单状态不可取消");
            cancel(ord, "USER_CANCEL");
            return o();
        });
        on("/api/playmate/feedback/save/v1", r -> {
            JsonObject u = r.me(), ord = myOrder(r);
            int st = i(ord, "status");
            if (st != 30 && st != 32) throw new ApiError(1, "当前订单不可评价");
            String content = str(r.body, "content").trim();
            List<String> images = strings(r.body.get("images"));
            if (content.isEmpty() && images.isEmpty()) throw new ApiError(1, "请输入评价内容");
            if (content.length() > 500 || images.size() > 9) throw new ApiError(1, "评价内容过长或图片过多");
            ord.addProperty("status", st + 1);
            for (JsonObject p : list(arr(ord, "playmates")))
                arr(db, "feedback").add(o("playmateUserId", s(p, "playmateUserId"), "playmateNickname", s(p, "nickname"), "playmateAvatar", s(p, "avatar"),
                        "clientUserId", s(u, "userId"), "clientUserNickname", s(u, "nickname"), "clientUserAvatar", s(u, "avatar"),
                        "categoryName", s(ord, "categoryName"), "categoryIcon", s(ord, "categoryIcon"), "content", content, "images", images,
                        "itemUnit", s(ord, "itemUnit"), "itemValue", i(ord, "itemValue"), "orderNo", s(ord, "orderNo"), "createTime", time(now())));
            return o();
        });
        on("/api/user/project/order/after-sale/reason/list/v1", r -> o("list", arr(db, "afterSaleReasons"), "next", false));
        on("/api/user/project/order/after-sale/save/v1", r -> {
            JsonObject ord = myOrder(r);
            int st = i(ord, "status");
            if (st < 30 || st > 33) throw new ApiError(1, "当前订单不可申请售后");
            String reason = need(r.body, "reason", "请选择售后原因");
            if (str(r.body, "description").length() > 200) throw new ApiError(1, "问题描述不能超过200字");
            ord.addProperty("status", 41);
            ord.add("afterSale", o("createTime", time(now()), "reason", reason, "description", s(r.body, "description"), "images", r.body.get("images")));
            return o();
        });

        // --- cashier
        on("/api/pay/channel/confirm/v1", r -> { payable(r); return o("channels", arr(db, "payChannels")); });
        on("/api/pay/channel/submit/v1", r -> {
            JsonObject ord = payable(r), ch = null;
            for (JsonObject c : list(arr(db, "payChannels"))) if (s(c, "id").equals(s(r.body, "payChannelId"))) ch = c;
            if (ch == null) throw new ApiError(1, "支付通道不可用");
            String mno = "M" + stamp() + next();
            obj(db, "payments").add(mno, o("merchantOrderNo", mno, "orderNo", s(ord, "orderNo"), "bizCode", s(ord, "bizCode"), "channelId", s(ch, "id"),
                    "amount", d(ord, "paymentAmount"), "status", 0, "createTime", time(now())));
            String type = s(ch, "payRedirectType");
            JsonObject args = "UNION_PAY".equals(type) ? o("payRedirectMethod", "SDK", "tn", "TN" + mno) : o("payRedirectMethod", "GET", "url", url + "/pay/web/" + mno);
            return o("bizOrderNo", s(ord, "orderNo"), "bizCode", s(ord, "bizCode"), "payRedirectType", type, "payRedirectArgs", args, "merchantOrderNo", mno);
        });
        on("/api/pay/channel/result/query/v1", r -> {
            JsonObject p = obj(db, "payments").has(str(r.body, "merchantOrderNo")) ? obj(db, "payments").getAsJsonObject(s(r.body, "merchantOrderNo")) : null;
            if (p == null) throw new ApiError(1, "支付单不存在");
            return o("bizOrderNo", s(p, "orderNo"), "bizCode", s(p, "bizCode"), "paymentStatus", i(p, "status"), "loginStatus", true,
                    "redirectUri", "menggong://project-order-detail", "extra", o("orderNo", s(p, "orderNo"), "bizOrderNo", s(p, "orderNo"), "bizCode", s(p, "bizCode")));
        });

        // --- companion application
        on("/api/playmate/status/query/v1", r -> application(r.me()));
        on("/api/playmate/change/query/v1", r -> {
            // the change record's own status: 0 = awaiting review (read-only); none yet = -1, like the app's empty record
            JsonObject a = application(r.me());
            a.addProperty("status", i(a, "status") == 1 ? 0 : i(a, "status") == 0 ? -1 : i(a, "status"));
            return a;
        });
        on("/api/playmate/change/check-merchant/v1", r -> { club(s(r.body, "merchantCode")); return o(); });
        on("/api/playmate/change/category/list/v1", r -> {
            JsonObject club = club(s(r.body, "merchantCode"));
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr(db, "categories")))
                if (strings(club.get("categories")).contains(s(c, "categoryName")))
                    out.add(o("categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon")));
            return o("list", out);
        });
        on("/api/playmate/change/project/item/list/v2", r -> {
            JsonObject club = club(s(r.body, "merchantCode")), c = null;
            for (JsonObject x : list(arr(db, "categories"))) if (x.get("categoryName").getAsString().equals(s(r.body, "categoryName"))) c = x;
            if (c == null || !strings(club.get("categories")).contains(s(c, "categoryName"))) throw new ApiError(1, "该俱乐部未开放此游戏");
            JsonArray out = new JsonArray();
            for (JsonObject it : list(arr(c, "items"))) out.add(itemView(c, it, 1));
            return o("list", out, "next", false, "multiSelectAttributeValues", c.get("multiSelect"));
        });
        on("/api/playmate/change/save/v1", r -> {
            JsonObject u = r.me(), a = r.body;
            for (String k : new String[]{"avatar", "nickname", "description"}) need(a, k, "请完善资料");
            if (!"MALE".equals(s(a, "gender")) && !"FEMALE".equals(s(a, "gender"))) throw new ApiError(1, "请选择性别");
            JsonObject club = club(s(a, "merchantCode"));
            List<JsonObject> items = list(arr(a, "projectItems"));
            if (items.isEmpty()) throw new ApiError(1, "请添加游戏");
            for (JsonObject it : items) {
                JsonObject[] ci = item(s(it, "projectItemId"));
                if (ci == null || !strings(club.get("categories")).contains(s(ci[0], "categoryName"))) throw new ApiError(1, "游戏服务不存在");
            }
            if (arr(a, "tags").size() > 3 || arr(a, "detailImages").size() > 9) throw new ApiError(1, "标签最多3个，图片最多9张");
            if (b(cfg(), "realNameForApply") && s(u, "identificationNumber") == null) throw new ApiError(3001, "请先完成实名认证");
            if (u.has("playmate")) applyProfile(u, a);
            else { a.addProperty("status", 1); u.add("application", a); }
            return o();
        });

        // --- companion console
        on("/api/playmate/console/account/preview/v1", r -> {
            JsonObject u = r.playmate();
            double total = 0, week = 0;
            for (JsonObject t : list(arr(u, "trades")))
                if ("INCOME".equals(s(t, "tradeType"))) {
                    total += d(t, "value");
                    if (parse(s(t, "createTime")) >= now() - 7L * 86400000) week += d(t, "value");
                }
            return o("totalIncome", round(total), "lastWeekIncome", round(week));
        });
        on("/api/playmate/console/order/current/list/v1", r -> {
            JsonObject u = r.playmate();
            String uid = s(u, "userId");
            List<JsonObject> cur = filter(ordersFor(u), x -> i(x, "status") == 10 || i(x, "status") == 20);
            Boolean serving = null;
            String start = null, expire = null;
            for (JsonObject x : cur) {
                if (i(x, "status") == 20) { serving = true; start = min(start, s(x, "serviceStartTime")); }
                else {
                    expire = min(expire, s(x, "acceptExpireTime"));
                    if (serving == null && !strings(x.get("accepted")).contains(uid)) serving = false;
                }
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject x : cur) views.add(playmateView(x, uid));
            return o("status", o("serviceStatus", serving, "serviceStartTime", start, "expireTime", expire), "list", views);
        });
        on("/api/playmate/console/service/start/all/v1", r -> {
            JsonObject u = r.playmate();
            String uid = s(u, "userId");
            List<JsonObject> todo = filter(ordersFor(u), x -> i(x, "status") == 10 && !strings(x.get("accepted")).contains(uid));
            if (todo.isEmpty()) throw new ApiError(1, "暂无待开始的订单");
            for (JsonObject x : todo) {
                arr(x, "accepted").add(uid);
                x.addProperty("acceptTime", time(now()));
                if (arr(x, "accepted").size() >= Math.max(1, arr(x, "playmates").size())) startService(x);
            }
            return o();
        });
        on("/api/playmate/console/service/end/all/v1", r -> {
            JsonObject u = r.playmate();
            List<JsonObject> todo = filter(ordersFor(u), x -> i(x, "status") == 20);
            if (todo.isEmpty()) throw new ApiError(1, "暂无服务中的订单");
            int minutes = i(cfg(), "minSpecialServiceMinutes");
            for (JsonObject x : todo)
                if (!"GENERAL".equals(s(x, "projectType")) && now() - parse(s(x, "serviceStartTime")) < minutes * 60000L)
                    throw new ApiError(1, "特殊订单最低服务时间" + minutes + "分钟，当前无法结束服务");
            for (JsonObject x : todo) endService(x);
            return o();
        });
        on("/api/playmate/console/lock-status/preview/v1", r -> {
            JsonObject u = r.user, lock = u == null ? new JsonObject() : obj(u, "lock");
            long until = (long) d(lock, "lockedUntil");
            boolean locked = until > now();
            String current = null;
            if (u != null && u.has("playmate"))
                for (JsonObject x : ordersFor(u)) if (i(x, "status") == 10 || i(x, "status") == 20) current = s(x, "categoryName");
            return o("lockedStatus", locked, "lockedExpireTime", locked ? time(until) : null, "checkedStatus", !locked || b(lock, "checked"),
                    "lockMinutes", i(cfg(), "lockMinutes"), "acceptExpireCount", i(lock, "acceptExpireCount"), "currentCategoryName", current);
        });
        on("/api/playmate/console/lock-status/check/v1", r -> { obj(r.playmate(), "lock").addProperty("checked", true); return o(); });
        on("/api/playmate/console/project/list/v2", r -> {
            JsonObject p = r.playmate().getAsJsonObject("playmate");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(arr(db, "categories"))) {
                if (!obj(p, "projects").has(s(c, "projectId"))) continue;
                JsonArray items = new JsonArray();
                for (JsonObject it : list(arr(c, "items")))
                    if (obj(p, "items").has(s(it, "projectItemId"))) items.add(itemView(c, it, i(obj(p, "items"), s(it, "projectItemId"))));
                if (items.size() > 0) out.add(o("projectId", s(c, "projectId"), "categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon"),
                        "status", i(obj(p, "projects"), s(c, "projectId")), "items", items));
            }
            return o("list", out, "next", false);
        });
        on("/api/playmate/console/project/update/v1", r -> {
            JsonObject projects = obj(r.playmate().getAsJsonObject("playmate"), "projects");
            if (!projects.has(str(r.body, "projectId"))) throw new ApiError(1, "服务项目不存在");
            projects.addProperty(s(r.body, "projectId"), i(r.body, "status") == 1 ? 1 : 0);
            return o();
        });
        on("/api/playmate/console/project/item/update/v1", r -> {
            JsonObject items = obj(r.playmate().getAsJsonObject("playmate"), "items");
            if (!items.has(str(r.body, "projectItemId"))) throw new ApiError(1, "服务项目不存在");
            items.addProperty(s(r.body, "projectItemId"), i(r.body, "status") == 1 ? 1 : 0);
            return o();
        });
        on("/api/playmate/console/order/history/list/v1", r -> {
            JsonObject u = r.playmate();
            List<JsonObject> all = inRange(ordersFor(u), r.body);
            if (r.body.has("status")) all = filter(all, x -> i(x, "status") == i(r.body, "status"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject x : all) views.add(playmateView(x, s(u, "userId")));
            return page(views, r.body);
        });

        // --- balance, receiving accounts, withdrawal
        on("/api/playmate/account/preview/v1", r -> o("balance", round(d(r.me(), "balance")), "balanceFormatted", money(d(r.me(), "balance"))));
        on("/api/playmate/account/trade/list/v1", r -> page(newestFirst(list(arr(r.me(), "trades"))), r.body));
        on("/api/playmate/transfer/bank-account/list/v1", r -> {
            List<JsonObject> cards = list(arr(r.me(), "bankAccounts"));
            int size = i(r.body, "size");
            return o("list", size > 0 && cards.size() > size ? cards.subList(0, size) : cards, "next", false);
        });
        on("/api/playmate/transfer/bank-account/save/v1", r -> {
            JsonObject u = r.me(), bank = null;
            for (JsonObject x : list(arr(db, "banks"))) if (x.get("bankCode").getAsString().equals(s(r.body, "bankCode"))) bank = x;
            if (bank == null) throw new ApiError(1, "请选择银行");
            String no = need(r.body, "bankAccountNumber", "请输入银行卡号").replace(" ", ""), name = need(r.body, "username", "请输入持卡人姓名");
            if (!no.matches("\\d{12,19}")) throw new ApiError(1, "银行卡号格式不正确");
            if (!str(r.body, "phoneNumber").matches("1\\d{10}")) throw new ApiError(1, "请输入正确的手机号");
            JsonArray cards = arr(u, "bankAccounts");
            JsonObject card = o("id", "B" + next(), "bankCode", s(bank, "bankCode"), "bankName", s(bank, "bankName"), "bankIcon", s(bank, "bankIcon"),
                    "bankBackgroundColor", s(bank, "bankBackgroundColor"), "bankAccountNumber", no, "username", name, "phoneNumber", s(r.body, "phoneNumber"),
                    "identificationNumber", s(r.body, "identificationNumber"), "isDefault", cards.size() == 0, "sort", cards.size());
            cards.add(card);
            return card;
        });
        on("/api/playmate/transfer/bank-account/remove/v1", r -> {
            JsonArray cards = arr(r.me(), "bankAccounts");
            for (int k = 0; k < cards.size(); k++)
                if (str(r.body, "id").equals(s(cards.get(k).getAsJsonObject(), "id"))) { cards.remove(k); return o(); }
            throw new ApiError(1, "银行卡不存在");
        });
        on("/api/playmate/transfer/other-account/query/v1", r -> {
            String type = accountType(r.body);
            JsonObject acc = otherAccount(r.me(), type, null);
            return acc == null ? o("accountType", type) : acc;
        });
        on("/api/playmate/transfer/other-account/save/v1", r -> {
            JsonObject u = r.me();
            String type = accountType(r.body);
            if (otherAccount(u, type, null) != null) throw new ApiError(1, "账户已存在，请修改");
            JsonObject acc = o("id", "A" + next(), "accountType", type);
            arr(u, "otherAccounts").add(fillAccount(acc, r.body));
            return acc;
        });
        on("/api/playmate/transfer/other-account/update/v1", r -> {
            JsonObject acc = otherAccount(r.me(), accountType(r.body), str(r.body, "id"));
            if (acc == null) throw new ApiError(1, "收款账户不存在");
            return fillAccount(acc, r.body);
        });
        on("/api/playmate/withdraw/config/v1", r -> o("min", d(cfg(), "withdrawMin")));
        on("/api/playmate/withdraw/confirm/v1", r -> withdrawQuote(r.me(), d(r.body, "withdrawAmount")));
        on("/api/playmate/withdraw/authentication/one-time-password/v1", r -> {
            String phone = s(r.me(), "phone");
            issueCode("withdrawCodes", phone);
            return o("prompt", "验证码已发送至" + mask(phone), "registerStatus", true);
        });
        on("/api/playmate/withdraw/submit/v1", r -> {
            JsonObject u = r.me();
            double amount = d(r.body, "withdrawAmount");
            JsonObject q = withdrawQuote(u, amount);
            String code = s(r.body, "oneTimePassword");
            if (code == null || !code.equals(s(obj(db, "withdrawCodes"), s(u, "phone")))) throw new ApiError(1, "验证码错误或已失效");
            String accountId = null, type = null;
            if (r.body.has("bankAccountId")) {
                for (JsonObject c : list(arr(u, "bankAccounts"))) if (s(c, "id").equals(s(r.body, "bankAccountId"))) { accountId = s(c, "id"); type = "BANK"; }
            } else if (r.body.has("aliPayAccountId") || r.body.has("weChatPayAccountId")) {
                type = r.body.has("aliPayAccountId") ? "ALI_PAY" : "WECHAT_PAY";
                JsonObject acc = otherAccount(u, type, s(r.body, type.equals("ALI_PAY") ? "aliPayAccountId" : "weChatPayAccountId"));
                accountId = acc == null ? null : s(acc, "id");
            }
            if (accountId == null) throw new ApiError(1, "请选择收款账户");
            obj(db, "withdrawCodes").remove(s(u, "phone"));
            arr(u, "withdrawals").add(o("orderNo", "W" + stamp() + next(), "withdrawAmount", round(amount), "withdrawFee", d(q, "withdrawFee"),
                    "transferAmount", d(q, "transferAmount"), "accountType", type, "accountId", accountId, "status", 0, "createTime", time(now())));
            trade(u, -amount, "提现", "WITHDRAW");
            return o();
        });
        on("/api/playmate/withdraw/order/list/v1", r -> page(newestFirst(list(arr(r.me(), "withdrawals"))), r.body));
    }

    // ------------------------------------------------------------------ rules

    private JsonObject session(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) u = register(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens().addProperty(token, s(u, "userId"));
        return o("userId", s(u, "userId"), "accessToken", token, "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "loginPasswordStatus", false);
    }

    private JsonObject register(String phone) {
        long max = 100000;
        for (String id : users().keySet()) max = Math.max(max, Long.parseLong(id));
        String id = String.valueOf(max + 1);
        JsonObject u = o("userId", id, "phone", phone, "nickname", "用户" + phone.substring(7), "avatar", url + "/static/avatar.png", "gender", "MALE",
                "userType", "NORMAL", "balance", 0, "nicknameCheckStatus", false, "avatarCheckStatus", false, "createTime", time(now()));
        long now = now();
        for (JsonObject t : list(arr(db, "couponTemplates"))) {
            int days = i(t, "validDays");
            long start = days < 0 ? now + (days - 30) * 86400000L : now - 60000, end = now + days * 86400000L;
            JsonObject c = t.deepCopy();
            c.remove("validDays");
            set(c, "couponNo", "C" + next(), "userId", id, "used", false, "validStartTime", minute(start), "validEndTime", minute(end));
            arr(u, "coupons").add(c);
        }
        users().add(id, u);
        return u;
    }

    private JsonObject details(JsonObject u) {
        return o("userId", s(u, "userId"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "phoneNumberMask", mask(s(u, "phone")),
                "nicknameCheckStatus", b(u, "nicknameCheckStatus"), "avatarCheckStatus", b(u, "avatarCheckStatus"), "inviteCode", "I" + s(u, "userId"),
                "emailMask", "", "loginPasswordStatus", false);
    }

    private boolean captchaNeeded(String phone) { return i(obj(db, "codeRequests"), phone) >= i(cfg(), "captchaAfter"); }

    private void issueCode(String kind, String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        obj(db, kind).addProperty(phone, code);
        obj(db, "lastCodes").addProperty(phone, code);
        // The code is only stored in the maps and printed here, though the reply says it was sent
        // to the phone; tests read it through lastCode.
        System.out.println("[backend stand-in] code for " + phone + ": " + code);
    }

    private String sig(JsonObject u) { return b(cfg(), "imEnabled") ? "sig-" + s(u, "userId") + "-" + md5(s(u, "userId") + url).substring(0, 16) : ""; }

    private JsonElement permissions(JsonObject u) { return u.has("permissionCodes") ? u.get("permissionCodes") : cfg().get("permissionCodes"); }

    private JsonObject join(JsonObject g, List<String> ids) {
        JsonArray members = arr(g, "members");
        List<String> joined = new ArrayList<>(), failed = new ArrayList<>();
        for (String id : ids) {
            if (user(id) == null || strings(members).contains(id)) failed.add(id);
            else { members.add(id); joined.add(id); }
        }
        return o("groupId", s(g, "groupId"), "imGroupId", s(g, "imGroupId"), "joinedUserIds", joined, "failedUserIds", failed, "memberCount", members.size());
    }

    private List<JsonObject> playmates() { return filter(objects(users()), u -> u.has("playmate")); }

    private JsonObject playmate(JsonObject body) {
        JsonObject u = user(str(body, "playmateUserId"));
        if (u == null || !u.has("playmate")) throw new ApiError(1, "陪玩师不存在");
        return u;
    }

    private JsonObject category(String projectId) {
        for (JsonObject c : list(arr(db, "categories"))) if (s(c, "projectId").equals(projectId)) return c;
        return null;
    }

    private JsonObject[] item(String projectItemId) {
        for (JsonObject c : list(arr(db, "categories")))
            for (JsonObject it : list(arr(c, "items"))) if (s(it, "projectItemId").equals(projectItemId)) return new JsonObject[]{c, it};
        return null;
    }

    private static JsonObject itemView(JsonObject c, JsonObject it, int status) {
        List<String> names = new ArrayList<>(), values = new ArrayList<>();
        for (JsonObject a : list(arr(it, "attributes"))) { names.add(s(a, "n")); values.add(s(a, "v")); }
        return o("projectId", s(c, "projectId"), "projectItemId", s(it, "projectItemId"), "categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon"),
                "itemAmount", d(it, "itemAmount"), "itemUnit", s(it, "itemUnit"), "attributes", it.get("attributes"), "attributeNames", names,
                "attributeValues", values, "playmateProjectItemStatus", status, "status", status);
    }

    /** The items a companion offers and has switched on (in one game when categoryName is given). */
    private List<JsonObject> activeItems(JsonObject u, String categoryName) {
        JsonObject p = u.getAsJsonObject("playmate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(arr(db, "categories"))) {
            if (categoryName != null && !categoryName.equals(s(c, "categoryName")) || i(obj(p, "projects"), s(c, "projectId")) != 1) continue;
            for (JsonObject it : list(arr(c, "items"))) if (i(obj(p, "items"), s(it, "projectItemId")) == 1) out.add(itemView(c, it, 1));
        }
        return out;
    }

    private boolean locked(JsonObject u) { return (long) d(obj(u, "lock"), "lockedUntil") > now(); }

    /** 0 free, 1 busy with an order, 2 resting or locked. */
    private int workStatus(JsonObject u) {
        if (b(u.getAsJsonObject("playmate"), "rest") || locked(u)) return 2;
        return filter(ordersFor(u), x -> i(x, "status") == 10 || i(x, "status") == 20).isEmpty() ? 0 : 1;
    }

    private JsonObject merchant(JsonObject u, String categoryName) {
        JsonObject p = u.getAsJsonObject("playmate"), cheapest = null;
        for (JsonObject it : activeItems(u, categoryName)) if (cheapest == null || d(it, "itemAmount") < d(cheapest, "itemAmount")) cheapest = it;
        return o("playmateUserId", s(u, "userId"), "title", s(p, "title"), "content", s(p, "content"), "cover", s(p, "cover"),
                "detailImages", p.get("detailImages"), "gender", s(p, "gender"), "tags", p.get("tags"), "voice", p.get("voice"),
                "workStatus", workStatus(u), "feedBackCount", feedbackOf(s(u, "userId")).size(), "projectType", "GENERAL",
                "previewItemAmount", cheapest == null ? 0 : d(cheapest, "itemAmount"), "previewItemUnit", cheapest == null ? "h" : s(cheapest, "itemUnit"));
    }

    private JsonObject playmateStatus(JsonObject pm, JsonObject buyer) {
        if (locked(pm)) return o("status", -3);
        if (b(pm.getAsJsonObject("playmate"), "rest")) return o("status", -2);
        for (JsonObject x : ordersFor(pm))
            if (i(x, "status") == 0 && (buyer == null || !s(x, "clientUserId").equals(s(buyer, "userId"))))
                return o("status", -1, "expireTime", s(x, "paymentExpireTime"));
        for (JsonObject x : ordersFor(pm))
            if (i(x, "status") == 10 || i(x, "status") == 20)
                return o("status", 1, "expireTime", s(x, i(x, "status") == 20 ? "servicePlanEndTime" : "acceptExpireTime"));
        return o("status", 0);
    }

    private static JsonObject withoutCoupon(JsonObject body) { JsonObject b = body.deepCopy(); b.remove("couponNo"); return b; }

    /** Prices a general order: item price x duration, less the coupon. */
    private JsonObject quote(JsonObject body, JsonObject user) {
        JsonObject pm = playmate(body), it = null;
        for (JsonObject x : activeItems(pm, null))
            if (s(x, "projectItemId").equals(s(body, "projectItemId")) && s(x, "projectId").equals(s(body, "projectId"))) it = x;
        if (it == null) throw new ApiError(1, "陪玩师信息已变更，请重新选择");
        int n = Math.max(1, i(body, "itemValue"));
        JsonObject q = o("item", it, "itemValue", n, "orderAmount", round(d(it, "itemAmount") * n), "couponAmount", 0);
        String couponNo = s(body, "couponNo");
        if (couponNo != null && !couponNo.isEmpty()) {
            JsonObject c = null;
            if (user != null) for (JsonObject x : list(arr(user, "coupons"))) if (couponNo.equals(s(x, "couponNo"))) c = x;
            double dis = c == null ? -1 : discount(c, q);
            if (dis < 0) throw new ApiError(3, "优惠券不可用，请重新选择");
            set(q, "couponAmount", dis, "couponNo", couponNo);
        }
        q.addProperty("paymentAmount", round(d(q, "orderAmount") - d(q, "couponAmount")));
        return q;
    }

    /** What a coupon takes off a quoted order, or -1 when it can't be used on it. */
    private double discount(JsonObject c, JsonObject q) {
        if (couponStatus(c) != 0 || parse(s(c, "validStartTime")) > now()) return -1;
        JsonObject it = q.getAsJsonObject("item");
        double order = d(q, "orderAmount"), dis;
        if ("DISCOUNT_TIME".equals(s(c, "couponType"))) {
            if (!"h".equals(s(it, "itemUnit"))) return -1;
            dis = Math.min(d(c, "amount"), i(q, "itemValue")) * d(it, "itemAmount");
        } else {
            if (i(c, "limitStatus") == 1 && order < d(c, "discountLimitAmount")) return -1;
            dis = d(c, "amount");
        }
        return round(Math.min(dis, order - 0.01));
    }

    private int couponStatus(JsonObject c) { return b(c, "used") ? 1 : parse(s(c, "validEndTime")) < now() ? -1 : 0; }

    private JsonObject couponView(JsonObject c, double amount) {
        JsonObject v = c.deepCopy();
        set(v, "status", couponStatus(c), "couponAmount", amount, "sortCouponAmount", money(amount));
        return v;
    }

    private JsonObject special(String projectId) {
        for (JsonObject sp : list(arr(db, "specials")))
            if (s(sp, "projectId").equals(projectId) && i(sp, "status") == 1) return sp;
        throw new ApiError(4101, "该专项已下架或不存在");
    }

    private static String specialName(JsonObject sp) {
        return Map.of("FIXED", "体验单", "FUN", "趣味单", "THREE_X_THREE", "3x3").getOrDefault(s(sp, "projectType"), "专项");
    }

    /** Prices a special order: unit price (or the chosen additional services for 3x3) x companions. */
    private JsonObject specialQuote(JsonObject body, boolean submit) {
        JsonObject sp = special(s(body, "projectId")), extra = obj(sp, "projectExtra");
        String g = s(body, "playmateGender"), fixed = s(extra, "playmateGender");
        if (g == null || !Arrays.asList("MALE", "FEMALE", "ALL").contains(g)) throw new ApiError(1, "请选择陪玩性别");
        if (!"ALL".equals(fixed) && !fixed.equals(g)) throw new ApiError(1, "该专项不支持所选性别");
        int n = Math.max(1, i(body, "playmateNum"));
        if (n > Math.max(1, i(extra, "playmateMaxCount"))) throw new ApiError(1, "最多选择" + i(extra, "playmateMaxCount") + "名陪玩师");
        double unit = d(sp, "itemAmount");
        JsonObject additional = null;
        if ("THREE_X_THREE".equals(s(sp, "projectType"))) {
            JsonObject parent = null;
            for (JsonObject a : list(arr(sp, "additional"))) if (s(a, "id").equals(s(body, "additionalItemParentId"))) parent = a;
            if (parent == null && submit) throw new ApiError(1, "请选择服务规格");
            if (parent != null) {
                List<String> ids = strings(body.get("additionalItemChildrenIds"));
                List<JsonObject> kids = filter(list(arr(parent, "children")), k -> b(body, "additionalAll") || ids.contains(s(k, "id")));
                if (kids.isEmpty()) throw new ApiError(1, "请选择服务规格");
                double sum = 0;
                JsonArray children = new JsonArray();
                List<String> names = new ArrayList<>(), values = new ArrayList<>();
                for (JsonObject k : kids) {
                    sum += d(k, "itemAmount");
                    children.add(o("id", s(k, "id"), "n", s(k, "itemName"), "v", s(k, "itemValue")));
                    names.add(s(k, "itemName"));
                    values.add(s(k, "itemValue"));
                }
                unit = b(body, "additionalAll") ? d(parent, "itemAmount") : sum;
                additional = o("id", s(parent, "id"), "n", s(parent, "itemName"), "v", s(parent, "itemValue"), "children", children,
                        "childrenItemNames", names, "childrenItemValues", values);
            }
        }
        double order = round(unit * n);
        return o("unit", unit, "playmateNum", n, "orderAmount", order, "couponAmount", 0, "paymentAmount", order, "additional", additional);
    }

    private JsonObject projectStatus(JsonObject sp, JsonObject u) {
        if (u == null) return o("status", 0);
        int cooldown = i(obj(sp, "projectExtra"), "cooldownDays");
        for (JsonObject x : ordersOf(u)) {
            if (!s(sp, "projectId").equals(s(x, "projectId"))) continue;
            int st = i(x, "status");
            if (st == 0) return o("status", -1, "expireTime", s(x, "paymentExpireTime"));
            if (st == 10 || st == 20) return o("status", 1, "expireTime", s(x, st == 20 ? "servicePlanEndTime" : "acceptExpireTime"));
            long until = parse(s(x, "paymentTime")) + cooldown * 86400000L;
            if (st >= 30 && cooldown > 0 && until > now()) return o("status", -2, "expireTime", time(until));
        }
        String g = s(obj(sp, "projectExtra"), "playmateGender");
        for (JsonObject pm : playmates())
            if (!activeItems(pm, s(sp, "categoryName")).isEmpty() && ("ALL".equals(g) || s(pm.getAsJsonObject("playmate"), "gender").equals(g))) return o("status", 0);
        return o("status", -3);
    }

    private JsonObject buyer(Req r) {
        JsonObject u = r.me();
        if (b(u, "abnormal")) throw new ApiError(9900, "账号异常，下单失败，有疑问可联系客服！");
        if (pendingOrder(u) != null) throw new ApiError(2, "您有待支付订单，请先支付");
        return u;
    }

    private static void sameAmount(JsonObject body, JsonObject q) {
        if (body.has("paymentAmount") && Math.abs(d(body, "paymentAmount") - d(q, "paymentAmount")) > 0.005)
            throw new ApiError(1, "订单金额已变化，请重新确认");
    }

    private JsonObject newOrder(JsonObject u, JsonObject q, String type, String projectId, String projectItemId) {
        long now = now();
        int m = i(cfg(), "payMinutes");
        String no = "P" + stamp() + next();
        JsonObject ord = o("orderNo", no, "bizOrderNo", no, "bizCode", "PLAYMATE_ORDER", "clientUserId", s(u, "userId"), "status", 0, "orderType", "NORMAL",
                "projectType", type, "projectId", projectId, "projectItemId", projectItemId, "orderAmount", d(q, "orderAmount"),
                "couponAmount", d(q, "couponAmount"), "paymentAmount", d(q, "paymentAmount"), "couponNo", s(q, "couponNo"), "createTime", time(now),
                "paymentExpireTime", time(now + m * 60000L), "paymentExpireDuration", "PT" + m + "M", "paymentExpireDurationMinutes", "" + m,
                "playmates", new JsonArray(), "accepted", new JsonArray());
        for (JsonObject c : list(arr(u, "coupons"))) if (s(c, "couponNo").equals(s(q, "couponNo"))) c.addProperty("used", true);
        arr(db, "orders").add(ord);
        return ord;
    }

    private static JsonObject bizOrder(JsonObject ord) {
        return o("paymentStatus", i(ord, "status") == 0 ? 0 : 1, "paymentExpireTime", s(ord, "paymentExpireTime"), "bizOrderNo", s(ord, "orderNo"),
                "paymentAmount", d(ord, "paymentAmount"), "bizCode", s(ord, "bizCode"));
    }

    private JsonObject pendingOrder(JsonObject u) {
        for (JsonObject x : ordersOf(u)) if (i(x, "status") == 0) return x;
        return null;
    }

    private JsonObject order(String orderNo) {
        for (JsonObject x : list(arr(db, "orders"))) if (s(x, "orderNo").equals(orderNo)) return x;
        return null;
    }

    private JsonObject myOrder(Req r) {
        JsonObject ord = order(str(r.body, "orderNo"));
        if (ord == null || !s(ord, "clientUserId").equals(s(r.me(), "userId"))) throw new ApiError(1, "订单不存在");
        return ord;
    }

    private JsonObject payable(Req r) {
        JsonObject ord = order(str(r.body, "bizOrderNo"));
        if (ord == null || !s(ord, "clientUserId").equals(s(r.me(), "userId"))) throw new ApiError(1, "订单不存在");
        if (i(ord, "status") != 0) throw new ApiError(1, "订单已支付或已关闭");
        if (Math.abs(d(r.body, "paymentAmount") - d(ord, "paymentAmount")) > 0.005) throw new ApiError(1, "支付金额与订单不符");
        return ord;
    }

    private List<JsonObject> payments(String orderNo) { return filter(objects(obj(db, "payments")), p -> orderNo.equals(s(p, "orderNo"))); }

    /** The user's orders, newest first. */
    private List<JsonObject> ordersOf(JsonObject u) {
        return newestFirst(filter(list(arr(db, "orders")), x -> s(x, "clientUserId").equals(s(u, "userId"))));
    }

    /** The orders a companion serves, newest first. */
    private List<JsonObject> ordersFor(JsonObject u) {
        String uid = s(u, "userId");
        return newestFirst(filter(list(arr(db, "orders")), x -> {
            for (JsonObject p : list(arr(x, "playmates"))) if (uid.equals(s(p, "playmateUserId"))) return true;
            return false;
        }));
    }

    private static List<JsonObject> inRange(List<JsonObject> all, JsonObject body) {
        return filter(all, x -> (!body.has("startStatusInclude") || i(x, "status") >= i(body, "startStatusInclude"))
                && (!body.has("endStatusExclude") || i(x, "status") < i(body, "endStatusExclude")));
    }

    private JsonObject playmateView(JsonObject x, String uid) {
        JsonObject v = x.deepCopy(), client = user(s(x, "clientUserId"));
        int n = Math.max(1, arr(x, "playmates").size());
        set(v, "clientUserNickname", client == null ? "已注销用户" : s(client, "nickname"), "clientUserAvatar", client == null ? null : s(client, "avatar"),
                "clientUserPhoneNumberMask", client == null ? null : mask(s(client, "phone")), "currentPlaymateNum", arr(x, "accepted").size(),
                "incomeAmount", round(d(x, "paymentAmount") * d(cfg(), "incomeRate") / n), "itemAmount", money(d(x, "itemAmount")));
        return v;
    }

    private void cancel(JsonObject ord, String reason) {
        set(ord, "status", -10, "closeType", reason, "closeTime", time(now()));
        JsonObject u = user(s(ord, "clientUserId"));
        if (u != null) for (JsonObject c : list(arr(u, "coupons"))) if (s(c, "couponNo").equals(s(ord, "couponNo"))) c.addProperty("used", false);
        markPaymentFailed(s(ord, "orderNo"));
    }

    /** Gives a paid special order to free companions of its game (and gender). */
    private void assign(JsonObject ord) {
        String g = s(ord, "playmateGender");
        int n = Math.max(1, i(ord, "playmateNum"));
        for (JsonObject u : playmates()) {
            JsonObject p = u.getAsJsonObject("playmate");
            if (arr(ord, "playmates").size() >= n) break;
            if (workStatus(u) != 0 || activeItems(u, s(ord, "categoryName")).isEmpty() || g != null && !"ALL".equals(g) && !g.equals(s(p, "gender"))) continue;
            arr(ord, "playmates").add(o("playmateUserId", s(u, "userId"), "nickname", s(p, "title"), "avatar", s(p, "cover")));
        }
    }

    private void startService(JsonObject x) {
        long now = now(), hours = "h".equals(s(x, "itemUnit")) ? Math.max(1, i(x, "itemValue")) : 1;
        set(x, "status", 20, "serviceStartTime", time(now), "servicePlanEndTime", time(now + hours * 3600000L));
        for (JsonObject p : list(arr(x, "playmates"))) p.addProperty("serviceStartTime", time(now));
    }

    private void endService(JsonObject x) {
        set(x, "status", 30, "serviceEndTime", time(now()));
        List<JsonObject> pms = list(arr(x, "playmates"));
        for (JsonObject p : pms) {
            p.addProperty("serviceEndTime", time(now()));
            trade(user(s(p, "playmateUserId")), round(d(x, "paymentAmount") * d(cfg(), "incomeRate") / pms.size()), "订单收入 " + s(x, "orderNo"), "INCOME");
        }
    }

    private void trade(JsonObject u, double value, String description, String type) {
        if (u == null) return;
        u.addProperty("balance", round(d(u, "balance") + value));
        arr(u, "trades").add(o("tradeDescription", description, "tradeType", type, "value", money(value), "symbol", value >= 0,
                "createTime", time(now())));
    }

    private JsonObject application(JsonObject u) {
        if (u.has("playmate")) {
            JsonObject p = u.getAsJsonObject("playmate");
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonElement> e : obj(p, "items").entrySet()) items.add(o("projectItemId", e.getKey()));
            return expand(o("status", 2, "avatar", s(p, "cover"), "nickname", s(p, "title"), "gender", s(p, "gender"), "description", s(p, "content"),
                    "merchantCode", s(p, "merchantCode"), "voice", p.get("voice"), "tags", p.get("tags"), "detailImages", p.get("detailImages"), "projectItems", items));
        }
        return u.has("application") ? expand(u.getAsJsonObject("application").deepCopy()) : o("status", 0);
    }

    private JsonObject expand(JsonObject a) {
        JsonArray items = new JsonArray();
        for (JsonObject it : list(arr(a, "projectItems"))) {
            JsonObject[] ci = item(s(it, "projectItemId"));
            if (ci != null) items.add(itemView(ci[0], ci[1], 1));
        }
        a.add("projectItems", items);
        return a;
    }

    private void applyProfile(JsonObject u, JsonObject a) {
        JsonObject p = u.getAsJsonObject("playmate"), items = obj(p, "items"), projects = obj(p, "projects"), kept = new JsonObject();
        set(p, "title", s(a, "nickname"), "content", s(a, "description"), "cover", s(a, "avatar"), "gender", s(a, "gender"), "merchantCode", s(a, "merchantCode"),
                "voice", a.get("voice"), "tags", arr(a, "tags"), "detailImages", arr(a, "detailImages"));
        for (JsonObject it : list(arr(a, "projectItems"))) {
            String id = s(it, "projectItemId");
            kept.addProperty(id, items.has(id) ? i(items, id) : 1);
            String pid = s(item(id)[0], "projectId");
            if (!projects.has(pid)) projects.addProperty(pid, 1);
        }
        p.add("items", kept);
        set(u, "nickname", s(a, "nickname"), "gender", s(a, "gender"));
    }

    private JsonObject club(String code) {
        for (JsonObject c : list(arr(db, "clubs"))) if (s(c, "merchantCode").equals(code)) return c;
        throw new ApiError(1, "俱乐部编码不存在");
    }

    private static String accountType(JsonObject body) {
        String t = s(body, "accountType");
        if (!"ALI_PAY".equals(t) && !"WECHAT_PAY".equals(t)) throw new ApiError(1, "不支持的收款方式");
        return t;
    }

    private static JsonObject otherAccount(JsonObject u, String type, String id) {
        for (JsonObject a : list(arr(u, "otherAccounts")))
            if (s(a, "accountType").equals(type) && (id == null || id.equals(s(a, "id")))) return a;
        return null;
    }

    private static JsonObject fillAccount(JsonObject acc, JsonObject body) {
        String name = need(body, "username", "请输入姓名"), qr = need(body, "transferQrCodeImage", "请上传收款码");
        String no = s(body, "accountNumber");
        if ("ALI_PAY".equals(s(acc, "accountType")) && (no == null || no.trim().isEmpty())) throw new ApiError(1, "请输入支付宝账号");
        set(acc, "username", name, "accountNumber", no, "transferQrCodeImage", qr);
        return acc;
    }

    private JsonObject withdrawQuote(JsonObject u, double amount) {
        double min = d(cfg(), "withdrawMin"), rate = d(cfg(), "withdrawRate");
        if (amount <= 0) throw new ApiError(1, "请输入提现金额");
        if (amount < min) throw new ApiError(1, "提现金额不能小于" + plain(min) + "元");
        if (amount > d(u, "balance") + 0.0001) throw new ApiError(1, "提现金额不能大于可提现余额");
        double fee = round(amount * rate / 100);
        return o("rate", plain(rate), "withdrawFee", money(fee), "transferAmount", money(amount - fee));
    }

    private JsonObject upload(Req r) {
        r.me();
        JsonArray out = new JsonArray();
        for (Object[] part : multipart(r.raw, r.contentType)) {
            if (!"files".equals(part[0]) || part[1] == null) continue;
            byte[] data = (byte[]) part[3];
            String id = "F" + next(), name = ((String) part[1]).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(id, data);
            fileTypes.put(id, (String) part[2]);
            out.add(o("url", url + "/files/" + id + "/" + name, "id", id, "entityTag", md5Bytes(data)));
        }
        if (out.size() == 0) throw new ApiError(1, "请选择要上传的文件");
        return o("list", out);
    }

    /** Lazy clock: unpaid orders past their deadline close; paid orders nobody accepted in time lapse and lock the companions. */
    private void sweep() {
        long now = now();
        for (JsonObject x : list(arr(db, "orders"))) {
            if (i(x, "status") == 0 && parse(s(x, "paymentExpireTime")) < now) cancel(x, "PAY_TIMEOUT");
            if (i(x, "status") == 10 && parse(s(x, "acceptExpireTime")) < now) {
                set(x, "status", -20, "closeType", "ACCEPT_TIMEOUT", "closeTime", time(now), "refundAmount", money(d(x, "paymentAmount")));
                for (JsonObject p : list(arr(x, "playmates"))) {
                    JsonObject pm = user(s(p, "playmateUserId"));
                    if (pm == null || strings(x.get("accepted")).contains(s(pm, "userId"))) continue;
                    JsonObject lock = obj(pm, "lock");
                    set(lock, "lockedUntil", now + i(cfg(), "lockMinutes") * 60000L, "checked", false, "acceptExpireCount", i(lock, "acceptExpireCount") + 1);
                }
            }
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            String path = ex.getRequestURI().getPath(), ctype = headers.getOrDefault("Content-Type", "");
            String text = ctype.startsWith("multipart/") ? describe(multipart(raw, ctype)) : new String(raw, UTF_8);
            Request rq = new Request(ex.getRequestMethod(), path, Collections.unmodifiableMap(headers), text);
            requests.add(rq);
            if ("GET".equals(rq.method)) { serveGet(ex, path); return; }
            Handler h = api.get(path);
            JsonObject env;
            if (h == null) env = o("code", 404, "msg", "接口不存在: " + path, "data", o());
            else synchronized (this) {
                sweep();
                try {
                    Object data = h.handle(new Req(rq, raw, ctype));
                    env = o("code", 0, "msg", "成功", "data", data == null ? o() : data);
                } catch (ApiError e) {
                    env = o("code", e.code, "msg", e.getMessage(), "data", o());
                }
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(o("code", 500, "msg", String.valueOf(e), "data", o())).getBytes(UTF_8));
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        if (path.startsWith("/files/") && seg.length > 2 && files.containsKey(seg[2])) {
            send(ex, 200, fileTypes.get(seg[2]), files.get(seg[2]));
        } else if (path.startsWith("/static/")) {
            if (path.endsWith(".mp3")) send(ex, 200, "audio/mpeg", new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x00});
            else send(ex, 200, "image/png", png(new Color(0x808080 | path.hashCode() & 0x7F7F7F), 48, 48, null));
        } else if (path.startsWith("/pay/web/") && seg.length > 3 && obj(db, "payments").has(seg[3])) {
            JsonObject p = obj(db, "payments").getAsJsonObject(seg[3]);
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>网页支付（演示）</h3><p>订单 " + s(p, "orderNo") + "</p><p>金额 ¥"
                    + money(d(p, "amount")) + "</p><p>此页不会完成支付。</p></body></html>").getBytes(UTF_8));
        } else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private String seedText() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get("stubs/server/resources/seed.json")), UTF_8);
    }

    /** Turns the seed's user list into a map by id. */
    private void load() {
        JsonObject byId = new JsonObject();
        for (JsonObject u : list(arr(db, "users"))) byId.add(s(u, "userId"), u);
        db.add("users", byId);
        db.add("orders", new JsonArray());
    }

    /** Parts of a multipart body: {name, filename, contentType, bytes}. */
    private static List<Object[]> multipart(byte[] body, String ctype) {
        List<Object[]> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, UTF_8);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            parts.add(new Object[]{attr(head, "name"), attr(head, "filename"), t.find() ? t.group(1).trim() : "application/octet-stream",
                    Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))});
            pos = next;
        }
        return parts;
    }

    private static String describe(List<Object[]> parts) {
        List<String> out = new ArrayList<>();
        for (Object[] p : parts) out.add(p[0] + (p[1] == null ? "" : "=" + p[1]) + "(" + ((byte[]) p[3]).length + " bytes)");
        return "[multipart " + String.join(", ", out) + "]";
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }

    private static byte[] png(Color bg, int w, int h, String text) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        if (text != null) try {
            g.setColor(new Color(0x1E5AA8));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
            g.drawString(text, 12, 32);
        } catch (Throwable ignored) { /* no fonts: the image stays plain; tests read the code through lastCaptcha */ }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    private static String captchaPng(String code) { return Base64.getEncoder().encodeToString(png(new Color(0xEEF3FF), 120, 44, code)); }

    private String randomText(int n) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    // ------------------------------------------------------------------ small helpers

    private JsonObject cfg() { return obj(db, "config"); }
    private JsonObject users() { return obj(db, "users"); }
    private JsonObject tokens() { return obj(db, "tokens"); }
    private JsonObject user(String id) { return id != null && users().has(id) ? users().getAsJsonObject(id) : null; }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : objects(users())) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    private List<JsonObject> feedbackOf(String playmateUserId) {
        return newestFirst(filter(list(arr(db, "feedback")), f -> s(f, "playmateUserId").equals(playmateUserId)));
    }

    private JsonObject page(List<? extends JsonElement> all, JsonObject body) {
        int size = Math.max(1, i(cfg(), "pageSize")), current = Math.max(1, i(body, "current"));
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray a = new JsonArray();
        for (JsonElement e : all.subList(from, to)) a.add(e);
        return o("list", a, "next", to < all.size());
    }

    private long next() { return ++seq; }
    private static long now() { return System.currentTimeMillis(); }
    private static String stamp() { return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()); }
    private static String time(long ms) { return new SimpleDateFormat(TS, Locale.ROOT).format(new Date(ms)); }
    private static String minute(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(ms)); }

    private static long parse(String t) {
        if (t == null) return 0;
        try { return new SimpleDateFormat(t.length() > 16 ? TS : "yyyy-MM-dd HH:mm", Locale.ROOT).parse(t).getTime(); } catch (Exception e) { return 0; }
    }

    private static String min(String a, String b) { return a == null || b != null && b.compareTo(a) < 0 ? b : a; }
    private static double round(double v) { return Math.round(v * 100) / 100.0; }
    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    private static String plain(double v) { return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString(); }
    private static String mask(String p) { return p == null || p.length() != 11 ? p : p.substring(0, 3) + "****" + p.substring(7); }

    private static String phone(JsonObject body) {
        String p = str(body, "phoneNumber").trim();
        if (!p.matches("1\\d{10}")) throw new ApiError(1, "请输入正确的手机号");
        return p;
    }

    private static String md5(String text) { return md5Bytes(text.getBytes(UTF_8)); }

    private static String md5Bytes(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = text == null || text.isEmpty() ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) { return new JsonObject(); }
    }

    /** A JSON object from key/value pairs; null values are left out. */
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        set(j, kv);
        return j;
    }

    private static void set(JsonObject j, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] == null) j.remove((String) kv[k]);
            else j.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        }
    }

    private static String s(JsonObject j, String k) {
        JsonElement e = j == null || k == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonObject j, String k) { String v = s(j, k); return v == null ? "" : v; }

    private static String need(JsonObject j, String k, String msg) {
        String v = s(j, k);
        if (v == null || v.trim().isEmpty()) throw new ApiError(1, msg);
        return v.trim();
    }

    private static double d(JsonObject j, String k) {
        try { return Double.parseDouble(str(j, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static int i(JsonObject j, String k) { return (int) d(j, k); }
    private static boolean b(JsonObject j, String k) { return "true".equals(s(j, k)) || "1".equals(s(j, k)); }

    private static JsonObject obj(JsonObject j, String k) {
        if (!j.has(k) || !j.get(k).isJsonObject()) j.add(k, new JsonObject());
        return j.getAsJsonObject(k);
    }

    private static JsonArray arr(JsonObject j, String k) {
        if (!j.has(k) || !j.get(k).isJsonArray()) j.add(k, new JsonArray());
        return j.getAsJsonArray(k);
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> objects(JsonObject map) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : map.entrySet()) if (e.getValue().isJsonObject()) l.add(e.getValue().getAsJsonObject());
        return l;
    }

    private static List<String> list(String... values) { return new ArrayList<>(Arrays.asList(values)); }

    private static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.getAsString());
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (p.test(x)) out.add(x);
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
        return out;
    }
}
