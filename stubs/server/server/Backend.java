/*
 * Local stand-in of the app's backend, for tests and runs on this machine only: the endpoints of
 * /work/shared/gaps/net.md §1 that the app's code calls, over in-memory state.
 *
 * Rules of this stand-in:
 *  - SMS codes: no SMS is ever sent, so any code of 4 to 6 digits is accepted; anything else is
 *    refused with code 468 ("验证码错误"), the code the app handles on /register/phone,
 *    /password/new and /user/bind. /code/check applies the same rule.
 *  - Sessions: login and registration replies carry a new token. A request that carries u_id must
 *    carry the token of that user, else the reply is succeed:1000 (the app's forced logout).
 *    /user/logout always answers ok and drops the token.
 *  - WeChat/QQ sign-in (/login/other) trusts the q_id / w_id it is given: plain stand-in.
 *  - Billing: orders are created (/order/create) but never paid: /payresult/query and
 *    /profile/wxbind always answer "unpaid" (succeed:0). Exchange codes (/user/coupon) are always
 *    refused. Invites are recorded and turn active when the invited phone registers, but the
 *    stand-in grants no reward. Nothing ever extends a user's deadline ("0").
 *  - Images: /avatar/upload and /photo/upload hand out an upload token for one storage key; the
 *    bytes arrive at POST /qiniu (multipart: token, key, file) and are served at GET /files/<key>.
 *  - ID-photo vendor (plain): GET /get_upload_policy?file_name= → policy for POST /oss (multipart
 *    PostObject: key, OSSAccessKeyId, policy, signature, file); GET /take_pic_wm/<name> serves
 *    stored bytes. /profile/set does no image work: the "watermarked" results are copies of the
 *    uploaded photo, and the unwatermarked final names are not served (they would need payment).
 *  - GET /pages/<name> serves the tiny placeholder pages behind /video/all and /conf/version URLs.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.StandInServer.Reply;
import server.StandInServer.Req;

/**
 * Every request goes through dispatch, which is synchronized, so handlers run one at a time on
 * this instance and all the maps and counters below are only touched under its lock. A handler
 * either returns a Reply or throws a Halt that carries one.
 */
final class Backend {
    private interface Endpoint {
        Reply handle(Req r);
    }

    /** Ends a request early with a ready reply (errors, forced logout). */
    private static final class Halt extends RuntimeException {
        final Reply reply;

        /**
         * The four-argument super call with no message, no cause, suppression off and no writable
         * stack trace makes a Halt cheap to build, since it is thrown on every refused request and
         * never logged.
         */
        Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** Resume upload keys (requests) ↔ download keys (replies), net.md §0.5. */
    private static final String[][] RESUME_KEYS = {
            {"mod", "modules"}, {"b_info", "baseInfo"}, {"exa", "exam"}, {"int", "intentions"},
            {"edu", "educations"}, {"exp", "experiences"}, {"sch", "school"}, {"pra", "practice"},
            {"pro", "projects"}, {"ski", "skills"}, {"cer", "certificates"}, {"hon", "honors"},
            {"hob", "hobbies"}, {"eva", "evaluation"}, {"cus", "custom"}, {"alp", "alpha"}, {"lang", "lang"},
    };
    /**
     * The L suffix keeps the product in long arithmetic: 3 * 24 * 3600 * 1000 = 259,200,000 ms,
     * three days.
     */
    private static final long DELETE_COOL_OFF_MS = 3L * 24 * 3600 * 1000;

    /**
     * String fields default to "" rather than null, so equals checks and the JSON reply work
     * without null tests; an empty passwordHash marks an account with no password, such as one
     * made through a third-party sign-in.
     */
    private static final class User {
        int id;
        String nickname = "", avatar = "", phone = "", wechatId = "", qqId = "";
        String salt = "", passwordHash = "";

        JSONObject json() {
            // JSONObject(true) keeps keys in insertion order, so the reply lists them in the order
            // they are put here.
            JSONObject o = new JSONObject(true);
            o.put("userId", id);
            o.put("nickname", nickname);
            o.put("avatar", avatar);
            o.put("phone", phone);
            o.put("deadline", "0");                         // never a member: nothing here is paid
            o.put("wechatId", wechatId);
            o.put("qqId", qqId);
            o.put("appleId", "");
            o.put("miId", "");
            o.put("pushId", "");
            o.put("subProductID", "");
            return o;
        }
    }

    /**
     * The fields map is keyed by the reply-side names (second column of RESUME_KEYS) and keeps
     * insertion order, so a resume is listed with its fields in the order they were first saved.
     */
    private static final class Resume {
        int id, owner;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    private static final class Letter {
        int id, owner;
        String title = "", content = "", fillName = "", fillTime = "";
    }

    /**
     * created and updated are epoch milliseconds; active flips once, when the invited phone
     * registers or is bound to an account.
     */
    private static final class Invite {
        int inviter;
        String phone;
        boolean active;
        long created, updated;
    }

    private static final class Order {
        int owner;
        String productId;
        long timestamp;
    }

    private final String baseUrl;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * TreeMaps iterate in ascending id, so the linear lookups over users return the lowest
     * matching id first and lists come out in creation order.
     */
    private final Map<Integer, User> users = new TreeMap<>();
    /**
     * One user can hold many tokens, one per sign-in; revokeTokens drops them all at once.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    /**
     * Entries are never removed; recentlyDeleted compares the stored time with the cool-off, so an
     * old entry simply stops counting.
     */
    private final Map<String, Long> deletedPhones = new HashMap<>();
    private final Map<Integer, Resume> resumes = new TreeMap<>();
    private final Map<Integer, Letter> letters = new TreeMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();          // "<userId>:<timestamp>"
    private final Map<String, byte[]> files = new HashMap<>();          // storage key → bytes
    private final Map<String, String> uploadTokens = new HashMap<>();   // upload token → key
    private final Map<String, String> ossPolicies = new HashMap<>();    // policy → key
    /**
     * Ids only grow and are never reused, even after a user, resume or letter is deleted.
     */
    private int nextUserId = 10001, nextResumeId = 1, nextLetterId = 1, nextUploadNo = 1;

    /**
     * baseUrl is the prefix for every absolute URL the replies hand out (file downloads, pages,
     * the upload host), so it must be the address the app reaches this server at.
     */
    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        routes.put("/phone/check", this::phoneCheck);
        routes.put("/login/phone", this::loginPhone);
        routes.put("/login/other", this::loginOther);
        routes.put("/code/check", r -> {
            checkCode(r);
            return ok(null);
        });
        routes.put("/register/phone", this::register);
        routes.put("/password/new", this::passwordNew);
        routes.put("/password/update", this::passwordUpdate);
        routes.put("/user/bind", this::bind);
        routes.put("/user/unbind", this::unbind);
        routes.put("/user/logout", this::logout);
        routes.put("/user/delete", this::deleteUser);
        // session throws a Halt for a bad token, so json() runs only for a signed-in user.
        routes.put("/user/detail", r -> ok(session(r).json()));
        routes.put("/user/update", this::updateUser);
        routes.put("/avatar/upload", this::avatarUpload);
        routes.put("/photo/upload", this::photoUpload);
        routes.put("/photo/download", this::photoDownload);
        routes.put("/photo/copy", this::photoCopy);
        routes.put("/resume/all", this::resumeAll);
        routes.put("/resume/set", this::resumeSet);
        routes.put("/resume/update", this::resumeUpdate);
        routes.put("/resume/delete", this::resumeDelete);
        routes.put("/price/set", r -> {
            session(r);
            return ok(Content.prices());
        });
        routes.put("/order/create", this::orderCreate);
        routes.put("/payresult/query", r -> unpaid(r, 1));
        routes.put("/profile/wxbind", r -> unpaid(r, 200));   // 200: the app stops re-asking
        routes.put("/user/coupon", this::coupon);
        routes.put("/profile/set", this::profileSet);
        routes.put("/invite/all", this::inviteAll);
        routes.put("/invite/phone", this::invitePhone);
        routes.put("/conf/version", this::version);
        // Unlike the other content routes, this one does not call session, so it answers without a
        // token.
        routes.put("/question/set", r -> ok(Content.questions(r.get("title"))));
        routes.put("/video/all", r -> {
            session(r);
            return ok(Content.videos(baseUrl));
        });
        routes.put("/letter/all", this::letterAll);
        routes.put("/letter/add", this::letterAdd);
        routes.put("/letter/update", this::letterUpdate);
        routes.put("/mbti/detail", this::mbti);
    }

    /**
     * The upload, file and page paths are matched first because they take prefixes or multipart
     * bodies and answer in their own formats rather than the envelope; every other path must match
     * a route key exactly. A Halt from any handler becomes its reply, while any other exception
     * leaves this method.
     */
    synchronized Reply dispatch(Req r) {
        try {
            String p = r.path;
            if (p.equals("/get_upload_policy")) {
                return uploadPolicy(r);
            } else if (p.equals("/oss")) {
                return ossUpload(r);
            } else if (p.equals("/qiniu")) {
                return qiniuUpload(r);
            } else if (p.startsWith("/take_pic_wm/")) {
                // Both prefixes read the same files map, so either one serves any stored key; for
                // example "/files/10001a.jpg" serves the avatar of user 10001.
                return file(p.substring("/take_pic_wm/".length()));
            } else if (p.startsWith("/files/")) {
                return file(p.substring("/files/".length()));
            } else if (p.startsWith("/pages/")) {
                return page(p.substring("/pages/".length()));
            }
            Endpoint e = routes.get(p);
            return e == null ? notFound() : e.handle(r);
        } catch (Halt h) {
            return h.reply;
        }
    }

    // ---------------------------------------------------------------- envelope

    private static String envelope(int succeed, int code, String message, String token, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("succeed", succeed);
        o.put("code", code);
        o.put("message", message);
        if (token != null) {
            o.put("token", token);
        }
        o.put("data", data);
        return o.toJSONString();
    }

    /**
     * Success is succeed 1 with code 0.
     */
    private static Reply ok(Object data) {
        return Reply.json(200, envelope(1, 0, "ok", null, data));
    }

    /**
     * Returns rather than throws so call sites can write "throw fail(...)", letting the compiler
     * see that the method ends there. The HTTP status stays 200, so the app reads the failure from
     * succeed 0 and code.
     */
    private static Halt fail(int code, String message) {
        return new Halt(Reply.json(200, envelope(0, code, message, null, null)));
    }

    /**
     * Code 1 is the generic failure code; only the code check, the unpaid-order replies and the
     * forced logout use other values.
     */
    private static Halt fail(String message) {
        return fail(1, message);
    }

    static Reply notFound() {
        return Reply.json(404, envelope(0, 404, "接口不存在", null, null));
    }

    /**
     * The HTTP status is repeated as the envelope code.
     */
    static Reply envelopeError(int status, String message) {
        return Reply.json(status, envelope(0, status, message, null, null));
    }

    // ---------------------------------------------------------------- helpers

    /** The user of the request's token; u_id, when sent, must be that user. Else forced logout. */
    private User session(Req r) {
        // The token is resolved to an id and then to a user; a token whose user is gone also
        // yields null. u_id is compared only when the request has it: a token of user 10001 sent
        // with u_id=10002 gives the forced-logout reply (succeed 1000, code 0).
        Integer id = tokens.get(r.get("token"));
        User u = id == null ? null : users.get(id);
        if (u == null || (r.has("u_id") && !r.get("u_id").equals(String.valueOf(u.id)))) {
            throw new Halt(Reply.json(200, envelope(1000, 0, "登录已过期，请重新登录", null, null)));
        }
        return u;
    }

    private Reply signedIn(User u) {
        // 16 random bytes give 32 hex characters after the "t". Earlier tokens of the user stay
        // valid, so several devices can be signed in at once.
        String token = "t" + hex(16);
        tokens.put(token, u.id);
        return Reply.json(200, envelope(1, 0, "登录成功", token, u.json()));
    }

    private void revokeTokens(int userId) {
        // removeIf on the values view removes the whole map entries, that is every token of the
        // user.
        tokens.values().removeIf(id -> id == userId);
    }

    private static void checkCode(Req r) {
        // matches tests the whole string: "1234" and "123456" pass, "123" and "1234567" fail with
        // code 468.
        if (!r.get("code").matches("\\d{4,6}")) {
            throw fail(468, "验证码错误");
        }
    }

    private static String checkPhone(String phone) {
        // Exactly 11 digits starting with 1. The phone is returned so callers can validate and use
        // it in one expression.
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    private static String checkPassword(String password) {
        // Length counts UTF-16 chars, 6 to 20 inclusive.
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码长度应为6-20位");
        }
        return password;
    }

    private void setPassword(User u, String password) {
        // A fresh 8-byte (16 hex char) salt on every change means the same password gives a
        // different hash each time; the check must therefore recompute from the stored salt.
        u.salt = hex(8);
        u.passwordHash = sha256(u.salt + password);
    }

    private static boolean passwordMatches(User u, String password) {
        // An account with no password never matches, whatever is sent, so third-party-only
        // accounts cannot sign in by phone and password.
        return !u.passwordHash.isEmpty() && u.passwordHash.equals(sha256(u.salt + password));
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            // An empty query never matches, so users without a phone are not found by "".
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private User byThirdParty(String qqId, String wechatId) {
        for (User u : users.values()) {
            // Either id may match; an empty id is skipped so it cannot match users who lack that
            // id.
            if ((!qqId.isEmpty() && qqId.equals(u.qqId)) || (!wechatId.isEmpty() && wechatId.equals(u.wechatId))) {
                return u;
            }
        }
        return null;
    }

    private boolean recentlyDeleted(String phone) {
        Long at = deletedPhones.get(phone);
        // Example: an account deleted two days ago still counts (172,800,000 ms is under the
        // cool-off); after exactly three days it no longer does.
        return at != null && System.currentTimeMillis() - at < DELETE_COOL_OFF_MS;
    }

    private User newUser(String nickname) {
        User u = new User();
        // The id is taken before the nickname so an empty nickname can fall back to the prefix
        // plus the id, such as the prefix followed by 10001.
        u.id = nextUserId++;
        u.nickname = nickname.isEmpty() ? "用户" + u.id : nickname;
        users.put(u.id, u);
        return u;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            // For a byte argument %02x prints the unsigned value, so -1 becomes "ff" and every
            // byte gives exactly two characters.
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /**
     * Returns the digest as lowercase hex; SHA-256 and SHA-1 are required of every Java platform,
     * so the wrapped exception is not expected.
     */
    private static String digest(String algorithm, byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(data)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        return digest("SHA-256", text.getBytes(StandardCharsets.UTF_8));
    }

    private String fileUrl(String key) {
        try {
            // URLEncoder form-encodes, turning spaces into "+"; a literal "+" in the key is
            // already "%2B" by then, so the replace only turns spaces into "%20", which a path
            // needs. Example: "a b.jpg" becomes ".../files/a%20b.jpg".
            return baseUrl + "/files/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String time(long ms) {
        // A new formatter per call, using the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static Reply plain(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- account

    private Reply phoneCheck(Req r) {
        // flag 1 means registered; for an unregistered phone sole tells whether it was freed by a
        // deletion inside the cool-off, which register will refuse.
        String phone = checkPhone(r.get("phone"));
        JSONObject data = new JSONObject(true);
        if (byPhone(phone) != null) {
            data.put("flag", 1);
        } else {
            data.put("flag", 0);
            data.put("sole", recentlyDeleted(phone) ? 1 : 0);
        }
        return ok(data);
    }

    private Reply loginPhone(Req r) {
        // Unknown phone and wrong password get different messages, so the app can offer
        // registration in the first case.
        User u = byPhone(checkPhone(r.get("phone")));
        if (u == null) {
            throw fail("该手机号还未注册");
        }
        if (!passwordMatches(u, r.get("password"))) {
            throw fail("手机号或密码错误");
        }
        return signedIn(u);
    }

    private Reply loginOther(Req r) {
        String qq = r.get("q_id");
        String wx = r.get("w_id");
        // Exactly one of q_id and w_id must be non-empty: both empty or both given fail.
        if (qq.isEmpty() == wx.isEmpty()) {
            throw fail("缺少第三方账号信息");
        }
        User u = byThirdParty(qq, wx);
        // A known account is signed in as it stands: nic and ava are used only when a new user is
        // created.
        if (u == null) {
            u = newUser(r.get("nic"));
            u.avatar = r.get("ava");
            u.qqId = qq;
            u.wechatId = wx;
        }
        return signedIn(u);
    }

    private Reply register(Req r) {
        // Order of checks: code, phone format, password length, then duplicate phone, then
        // cool-off. Nothing is stored before all pass.
        checkCode(r);
        String phone = checkPhone(r.get("phone"));
        String password = checkPassword(r.get("password"));
        if (byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        if (recentlyDeleted(phone)) {
            throw fail("检测到您注销账户未满3天，暂不能注册");
        }
        // substring(7) of the 11-digit phone is its last four digits, for example 13812345678
        // gives 5678.
        User u = newUser("用户" + phone.substring(7));
        u.phone = phone;
        setPassword(u, password);
        // Invites for this phone become active as soon as the account exists.
        activateInvites(phone);
        return signedIn(u);
    }

    private Reply passwordNew(Req r) {
        // Needs no session: the code stands in for it. All tokens of the user are revoked
        // afterwards, so every device must sign in again.
        checkCode(r);
        User u = byPhone(checkPhone(r.get("phone")));
        if (u == null) {
            throw fail("该手机号还未注册");
        }
        setPassword(u, checkPassword(r.get("new_psd")));
        revokeTokens(u.id);
        return ok(null);
    }

    private Reply passwordUpdate(Req r) {
        // The current token is revoked too, so the app must sign in with the new password after
        // this reply.
        User u = session(r);
        if (!passwordMatches(u, r.get("old_psd"))) {
            throw fail("原密码错误");
        }
        setPassword(u, checkPassword(r.get("new_psd")));
        revokeTokens(u.id);
        return ok(null);
    }

    private Reply bind(Req r) {
        User u = session(r);
        // Either field switches to phone binding; otherwise the request is a QQ or WeChat binding.
        // In phone mode the code is checked first, so a bad code gives 468 before any other
        // refusal.
        if (r.has("phone") || r.has("code")) {
            checkCode(r);
            String phone = checkPhone(r.get("phone"));
            if (!u.phone.isEmpty()) {
                throw fail("该账号已绑定手机号");
            }
            if (byPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String password = checkPassword(r.get("password"));
            u.phone = phone;
            // The sent password replaces any earlier one, since a phone login needs it.
            setPassword(u, password);
            activateInvites(phone);
            return ok(u.json());
        }
        String qq = r.get("q_id");
        String wx = r.get("w_id");
        if (qq.isEmpty() == wx.isEmpty()) {
            throw fail("缺少第三方账号信息");
        }
        User other = byThirdParty(qq, wx);
        // Binding an id that this same user already holds is allowed and changes nothing.
        if (other != null && other.id != u.id) {
            throw fail("该账号已绑定其他用户");
        }
        // A user's existing id of the same kind is overwritten without a check.
        if (!qq.isEmpty()) {
            u.qqId = qq;
        } else {
            u.wechatId = wx;
        }
        return ok(u.json());
    }

    private Reply unbind(Req r) {
        User u = session(r);
        String qq = r.get("q_id");
        String wx = r.get("w_id");
        boolean isQq = !qq.isEmpty();
        // Refused when both or neither ids are sent, or the sent id is not the one bound to this
        // user.
        if (isQq == !wx.isEmpty() || !(isQq ? qq.equals(u.qqId) : wx.equals(u.wechatId))) {
            throw fail("未绑定该账号");
        }
        String remaining = isQq ? u.wechatId : u.qqId;
        // Keeps at least one way to sign in: a user with only a QQ id and no phone cannot unbind
        // it.
        if (u.phone.isEmpty() && remaining.isEmpty()) {
            throw fail("请先绑定手机号，避免账号无法登录");
        }
        if (isQq) {
            u.qqId = "";
        } else {
            u.wechatId = "";
        }
        return ok(u.json());
    }

    private Reply logout(Req r) {
        // Uses no session check, so the reply is ok even for a stale token; the token is dropped
        // only when u_id names its user.
        Integer id = tokens.get(r.get("token"));
        if (id != null && r.get("u_id").equals(String.valueOf(id))) {
            tokens.remove(r.get("token"));
        }
        return ok(null);
    }

    private Reply deleteUser(Req r) {
        User u = session(r);
        // Removes the user and everything it owns; uploaded files stay in the files map. Invites
        // sent to this user's phone by others are kept.
        users.remove(u.id);
        revokeTokens(u.id);
        resumes.values().removeIf(x -> x.owner == u.id);
        letters.values().removeIf(x -> x.owner == u.id);
        invites.removeIf(x -> x.inviter == u.id);
        orders.values().removeIf(x -> x.owner == u.id);
        // Only accounts with a phone enter the cool-off; the phone itself is free again at once
        // for byPhone, so register checks recentlyDeleted separately.
        if (!u.phone.isEmpty()) {
            deletedPhones.put(u.phone, System.currentTimeMillis());
        }
        return ok(null);
    }

    private Reply updateUser(Req r) {
        User u = session(r);
        // containsKey tells an absent field from an empty one: an empty nic fails, while an empty
        // ava clears the avatar.
        if (!r.fields.containsKey("nic") && !r.fields.containsKey("ava")) {
            throw fail("没有要修改的内容");
        }
        if (r.fields.containsKey("nic")) {
            String nic = r.get("nic");
            if (nic.isEmpty() || nic.length() > 20) {
                throw fail("昵称长度应为1-20个字符");
            }
            u.nickname = nic;
        }
        if (r.fields.containsKey("ava")) {
            u.avatar = r.get("ava");
        }
        return ok(u.json());
    }

    // ---------------------------------------------------------------- images

    private Reply uploadToken(String key) {
        // 12 random bytes give 24 hex characters. Tokens are never removed, so one token can
        // upload to its key again and again.
        String token = "up" + hex(12);
        uploadTokens.put(token, key);
        JSONObject data = new JSONObject(true);
        data.put("uploadToken", token);
        return ok(data);
    }

    private Reply avatarUpload(Req r) {
        User u = session(r);
        // The file name must be the user's id followed by a.jpg, such as 10001a.jpg, so each user
        // has one avatar key and a new upload overwrites it.
        if (!r.get("ava_name").equals(u.id + "a.jpg")) {
            throw fail("头像文件名无效");
        }
        return uploadToken(u.id + "a.jpg");
    }

    private static String digits(Req r, String name) {
        String v = r.get(name);
        // One to 20 ASCII digits, so a key built from the value holds nothing else.
        if (!v.matches("\\d{1,20}")) {
            throw fail("参数错误: " + name);
        }
        return v;
    }

    /** A numeric row id; -1 (no such row) when it is too long for an int. */
    private static int id(Req r, String name) {
        String v = digits(r, name);
        // Nine digits at most fit an int (999,999,999 < 2,147,483,647); longer values map to -1,
        // which no row has, so parseInt cannot overflow. Leading zeros are allowed: "007" is 7.
        return v.length() > 9 ? -1 : Integer.parseInt(v);
    }

    private Reply photoUpload(Req r) {
        User u = session(r);
        // The key is the user id followed by r_id and the suffix, such as 10001 and 5 giving
        // 100015qiniu.jpg.
        return uploadToken(u.id + digits(r, "r_id") + "qiniu.jpg");
    }

    private Reply photoDownload(Req r) {
        User u = session(r);
        // r_id is not checked with digits here; it is only used to look up a key that must already
        // exist.
        String key = u.id + r.get("r_id") + "qiniu.jpg";
        if (!files.containsKey(key)) {
            throw fail("图片不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("downloadUrl", fileUrl(key));
        return ok(data);
    }

    private Reply photoCopy(Req r) {
        User u = session(r);
        String from = u.id + digits(r, "old_time") + "qiniu.jpg";
        String to = u.id + digits(r, "new_time") + "qiniu.jpg";
        byte[] bytes = files.get(from);
        if (bytes == null) {
            throw fail("原图片不存在");
        }
        // The clone gives the new key its own array. The reply gives the storage key, not a URL.
        files.put(to, bytes.clone());
        JSONObject data = new JSONObject(true);
        data.put("key", to);
        return ok(data);
    }

    /** Upload target for the app's image-storage stand-in: multipart token, key, file. */
    private Reply qiniuUpload(Req r) {
        String key = uploadTokens.get(r.get("token"));
        byte[] bytes = r.files.get("file");
        // key is optional in the upload, but when sent it must equal the key bound to the token.
        // Failures use HTTP 401 with a plain JSON error, not the envelope.
        if (key == null || (r.has("key") && !r.get("key").equals(key)) || bytes == null) {
            return Reply.json(401, "{\"error\":\"invalid upload token, key or file\"}");
        }
        files.put(key, bytes);
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        // The hash is the lowercase hex SHA-1 of the uploaded bytes.
        o.put("hash", digest("SHA-1", bytes));
        return Reply.json(200, o.toJSONString());
    }

    private Reply file(String key) {
        byte[] bytes = files.get(key);
        // Every stored file is served as image/jpeg, whatever its bytes.
        return bytes == null ? plain(404, "not found") : new Reply(200, "image/jpeg", bytes);
    }

    private Reply page(String name) {
        // Content.pageTitle returns null for an unknown page name, which becomes a plain 404.
        String title = Content.pageTitle(name);
        if (title == null) {
            return plain(404, "not found");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>本地替身服务器的占位页面。</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- resumes

    private Resume ownResume(User u, Req r) {
        // A row id of -1, a missing resume and another user's resume all give the same failure.
        Resume res = resumes.get(id(r, "r_id"));
        if (res == null || res.owner != u.id) {
            throw fail("简历不存在");
        }
        return res;
    }

    /**
     * Copies each request field found under an upload name into the resume under its reply name,
     * as the raw string sent, and returns how many were found.
     */
    private static int copyFields(Req r, Resume res) {
        int n = 0;
        for (String[] k : RESUME_KEYS) {
            if (r.fields.containsKey(k[0])) {
                res.fields.put(k[1], r.fields.get(k[0]));
                n++;
            }
        }
        return n;
    }

    private Reply resumeAll(Req r) {
        User u = session(r);
        JSONArray list = new JSONArray();
        for (Resume res : resumes.values()) {
            if (res.owner == u.id) {
                JSONObject o = new JSONObject(true);
                // resumeId is put first so it leads each listed object, before the stored fields.
                o.put("resumeId", res.id);
                o.putAll(res.fields);
                list.add(o);
            }
        }
        return ok(list);
    }

    private Reply resumeSet(Req r) {
        User u = session(r);
        Resume res = new Resume();
        res.owner = u.id;
        copyFields(r, res);
        // modules is the one required field; the id is taken only after this check, so a refused
        // request uses no id.
        if (!res.fields.containsKey("modules")) {
            throw fail("缺少模块列表");
        }
        res.id = nextResumeId++;
        resumes.put(res.id, res);
        JSONObject data = new JSONObject(true);
        data.put("resumeId", res.id);
        return ok(data);
    }

    private Reply resumeUpdate(Req r) {
        User u = session(r);
        Resume res = ownResume(u, r);
        // Changes go into a scratch resume first so an empty request can be refused before the
        // stored one is touched; the merge then replaces only the fields sent and keeps all
        // others.
        Resume changes = new Resume();
        if (copyFields(r, changes) == 0) {
            throw fail("没有要保存的内容");
        }
        res.fields.putAll(changes.fields);
        return ok(null);
    }

    private Reply resumeDelete(Req r) {
        User u = session(r);
        resumes.remove(ownResume(u, r).id);
        return ok(null);
    }

    // ---------------------------------------------------------------- billing (never paid)

    private Reply orderCreate(Req r) {
        User u = session(r);
        // Content.product gives null for an unknown vip value; otherwise element 0 is the product
        // id.
        Object[] product = Content.product(r.get("vip"));
        if (product == null) {
            throw fail("商品不存在");
        }
        // Timestamps are in seconds; two orders by one user in the same second get ts and ts + 1.
        long ts = System.currentTimeMillis() / 1000;
        while (orders.containsKey(u.id + ":" + ts)) {
            ts++;                                           // the timestamp names the order
        }
        Order order = new Order();
        order.owner = u.id;
        order.productId = (String) product[0];
        order.timestamp = ts;
        orders.put(u.id + ":" + ts, order);

        // The TreeMap sorts the fields by key, giving the order they are signed in:
        // "appid=...&noncestr=...&package=...&partnerid=...&prepayid=...&timestamp=...&key=standin",
        // hashed with SHA-1 and upper-cased.
        Map<String, String> req = new TreeMap<>();
        req.put("appid", "wx0000000000000000");
        req.put("partnerid", "standin");
        req.put("prepayid", "standin" + hex(8));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", hex(8));
        req.put("timestamp", String.valueOf(ts));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : req.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        signed.append("key=standin");
        JSONObject data = new JSONObject(true);
        data.putAll(req);
        data.put("sign", digest("SHA-1", signed.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase());
        return ok(data);
    }

    /** /payresult/query and /profile/wxbind: a known order is unpaid, forever. */
    private Reply unpaid(Req r, int unknownCode) {
        User u = session(r);
        // time must be the order's seconds timestamp; both outcomes are failures, differing only
        // in code (1 for a known order, unknownCode otherwise).
        if (orders.containsKey(u.id + ":" + r.get("time"))) {
            throw fail(1, "订单未支付");
        }
        throw fail(unknownCode, "订单不存在");
    }

    private Reply coupon(Req r) {
        // The session is checked first, so a signed-out user gets the forced logout rather than a
        // coupon message.
        session(r);
        throw fail(r.has("coupon") ? "兑换码无效" : "请输入兑换码");
    }

    // ---------------------------------------------------------------- ID photo (plain vendor)

    private Reply uploadPolicy(Req r) {
        // Characters outside letters, digits, dot, underscore and dash become "_", so "my
        // photo.jpg" becomes "my_photo.jpg". This route needs no session, and its errors use code
        // 400 inside an HTTP 200 reply, outside the envelope.
        String name = r.get("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) {
            return Reply.json(200, "{\"code\":400,\"message\":\"file_name missing\"}");
        }
        // The running number keeps keys apart when the same name is sent twice: the first call
        // gives "idp1_my_photo.jpg".
        String key = "idp" + (nextUploadNo++) + "_" + name;
        // The nonce makes each policy string distinct, so it can key ossPolicies without
        // collisions.
        String policy = Base64.getEncoder().encodeToString(
                ("{\"key\":\"" + key + "\",\"nonce\":\"" + hex(8) + "\"}").getBytes(StandardCharsets.UTF_8));
        ossPolicies.put(policy, key);
        JSONObject result = new JSONObject(true);
        result.put("host", baseUrl + "/oss");
        result.put("key", key);
        result.put("OSSAccessKeyId", "standin");
        result.put("policy", policy);
        // ossUpload recomputes this same SHA-1 over the policy and the fixed suffix and compares
        // it with the posted signature.
        result.put("signature", digest("SHA-1", (policy + "standin").getBytes(StandardCharsets.UTF_8)));
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("result", result);
        return Reply.json(200, o.toJSONString());
    }

    private Reply ossUpload(Req r) {
        String policy = r.get("policy");
        String key = ossPolicies.get(policy);
        byte[] bytes = r.files.get("file");
        boolean signed = r.get("signature").equals(
                digest("SHA-1", (policy + "standin").getBytes(StandardCharsets.UTF_8)));
        // The upload is accepted only when the policy is known, the posted key is the one bound to
        // it, the signature matches and a file part is present; otherwise HTTP 403.
        if (key == null || !key.equals(r.get("key")) || !signed || bytes == null) {
            return Reply.json(403, "{\"code\":403,\"message\":\"policy rejected\"}");
        }
        files.put(key, bytes);
        return Reply.json(200, "{}");
    }

    private Reply profileSet(Req r) {
        session(r);
        JSONObject p;
        try {
            // Any parse failure counts as no data, which leads to the missing-photo failure below
            // rather than an exception.
            p = JSON.parseObject(r.get("p_data"));
        } catch (RuntimeException e) {
            p = null;
        }
        String source = p == null ? "" : String.valueOf(p.getString("file"));
        byte[] bytes = files.get(source);
        if (bytes == null) {
            throw fail("照片不存在，请重新上传");
        }
        // Drops the last extension: "idp1_me.jpg" gives "idp1_me"; a name without a dot is kept
        // whole.
        String stem = source.replaceAll("\\.[^.]*$", "");
        String type = r.get("type");
        JSONObject data = new JSONObject(true);
        // Type 3 stores one preview copy under the stem and returns it both inline and as a URL.
        if (type.equals("3")) {                            // preview
            String wm = stem + "_preview_wm.jpg";
            files.put(wm, bytes);
            JSONObject result = new JSONObject(true);
            result.put("beauty_intermediate_result", bytes);  // fastjson writes byte[] as base64
            result.put("file_name", source);
            result.put("img_wm_url", fileUrl(wm));
            result.put("source_file", source);
            data.put("result", result);
            return ok(data);
        }
        // Only types 1 and 2 remain; both store the same bytes under the two watermark names and
        // differ only in reply layout: type 1 nests one-element arrays under result, type 2 puts
        // them directly in data under other names.
        if (!type.equals("1") && !type.equals("2")) {
            throw fail("参数错误: type");
        }
        String finalName = stem + "_final.jpg";             // released only after payment: not stored
        String printName = stem + "_print.jpg";
        String wm = stem + "_final_wm.jpg";
        String printWm = stem + "_print_wm.jpg";
        files.put(wm, bytes);
        files.put(printWm, bytes);
        if (type.equals("1")) {
            JSONObject result = new JSONObject(true);
            result.put("file_name", new JSONArray().fluentAdd(finalName));
            result.put("img_wm_url_list", new JSONArray().fluentAdd(fileUrl(wm)));
            result.put("print_wm_url_list", new JSONArray().fluentAdd(fileUrl(printWm)));
            result.put("file_name_print", new JSONArray().fluentAdd(printName));
            data.put("result", result);
        } else {
            data.put("final_pic_name", new JSONArray().fluentAdd(finalName));
            data.put("wm_pic_url", new JSONArray().fluentAdd(fileUrl(wm)));
            data.put("print_wm_pic_url", new JSONArray().fluentAdd(fileUrl(printWm)));
            data.put("print_pic_name", new JSONArray().fluentAdd(printName));
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- invites

    private void activateInvites(String phone) {
        // Every inviter's pending invite for this phone activates at once; invites already active
        // keep their update time.
        for (Invite i : invites) {
            if (i.phone.equals(phone) && !i.active) {
                i.active = true;
                i.updated = System.currentTimeMillis();
            }
        }
    }

    private Reply inviteAll(Req r) {
        User u = session(r);
        JSONArray list = new JSONArray();
        for (Invite i : invites) {
            if (i.inviter == u.id) {
                JSONObject o = new JSONObject(true);
                // Keeps the first three and last four digits: 13812345678 is shown as 138****5678.
                // Listed in the order the invites were made.
                o.put("phone", i.phone.substring(0, 3) + "****" + i.phone.substring(7));
                o.put("active", i.active);
                o.put("grade", 0);                          // no reward is ever granted here
                o.put("createTime", time(i.created));
                o.put("updateTime", time(i.updated));
                list.add(o);
            }
        }
        return ok(list);
    }

    private Reply invitePhone(Req r) {
        User u = session(r);
        String phone = checkPhone(r.get("phone"));
        // Refuses the user's own phone and any registered phone. The duplicate check below is per
        // inviter, so different users may invite the same phone.
        if (phone.equals(u.phone) || byPhone(phone) != null) {
            throw fail("该手机号已注册，无法邀请");
        }
        for (Invite i : invites) {
            if (i.inviter == u.id && i.phone.equals(phone)) {
                throw fail("已经邀请过该手机号");
            }
        }
        Invite i = new Invite();
        i.inviter = u.id;
        i.phone = phone;
        i.created = i.updated = System.currentTimeMillis();
        invites.add(i);
        return ok(null);
    }

    // ---------------------------------------------------------------- content

    private Reply version(Req r) {
        String ver = r.get("ver");
        // Only the part before the first "/" is the version: "1.2.0/abc" compares as "1.2.0". An
        // empty version never asks for an update.
        String client = ver.contains("/") ? ver.substring(0, ver.indexOf('/')) : ver;
        // Content.compareVersions gives a negative value when the first argument is older.
        boolean update = !client.isEmpty() && Content.compareVersions(client, Content.LATEST_VERSION) < 0;
        JSONObject v = new JSONObject(true);
        v.put("latest", Content.LATEST_VERSION);
        v.put("content", update ? "修复已知问题，提升稳定性。" : "");
        v.put("url", baseUrl + "/pages/update");
        v.put("is_force", false);
        JSONObject data = new JSONObject(true);
        data.put("is_update", update);
        data.put("version_data", v);
        return ok(data);
    }

    private Reply letterAll(Req r) {
        User u = session(r);
        JSONArray list = new JSONArray();
        for (Letter l : letters.values()) {
            if (l.owner == u.id) {
                JSONObject o = new JSONObject(true);
                o.put("letterId", l.id);
                o.put("title", l.title);
                o.put("content", l.content);
                o.put("fillName", l.fillName);
                o.put("fillTime", l.fillTime);
                list.add(o);
            }
        }
        return ok(list);
    }

    private static void copyLetter(Req r, Letter l) {
        // Only fields present in the request are set; absent ones keep their value, so a letter
        // added with no fields has all four empty.
        Map<String, String> f = r.fields;
        if (f.containsKey("title")) {
            l.title = f.get("title");
        }
        if (f.containsKey("content")) {
            l.content = f.get("content");
        }
        if (f.containsKey("f_name")) {
            l.fillName = f.get("f_name");
        }
        if (f.containsKey("f_time")) {
            l.fillTime = f.get("f_time");
        }
    }

    private Reply letterAdd(Req r) {
        User u = session(r);
        Letter l = new Letter();
        l.id = nextLetterId++;
        l.owner = u.id;
        copyLetter(r, l);
        letters.put(l.id, l);
        JSONObject data = new JSONObject(true);
        data.put("letterId", l.id);
        return ok(data);
    }

    private Reply letterUpdate(Req r) {
        User u = session(r);
        // le_id goes through id, so an overlong value gives -1 and the same not-found failure as
        // another user's letter.
        Letter l = letters.get(id(r, "le_id"));
        if (l == null || l.owner != u.id) {
            throw fail("自荐信不存在");
        }
        copyLetter(r, l);
        return ok(null);
    }

    private Reply mbti(Req r) {
        session(r);
        // Mbti.normalise gives null for a type it does not accept, which is refused; otherwise the
        // report is built from the normalised type.
        String type = Mbti.normalise(r.get("persion"));
        if (type == null) {
            throw fail("人格类型无效");
        }
        return ok(Mbti.report(type));
    }
}
