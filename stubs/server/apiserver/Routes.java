// Stand-in of the app's API server for tests and local runs: one handler per HttpApi endpoint.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Request;
import apiserver.ApiServer.Upload;
import apiserver.Store.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Routes are the paths after /api/v1/. Handlers run while holding the store's lock and return the
 * "data" of the answer (null is fine) or throw ApiError.
 */
class Routes {
    private static final Set<String> LOGIN_KEYS = Set.of("LOGIN_CODE", "LOGIN");
    private static final String WRITE_OFF = "WRITE_OFF";

    private final ApiServer server;
    private final Store d;
    private final Map<String, Function<Request, Object>> table = new HashMap<>();

    Routes(ApiServer server) {
        this.server = server;
        this.d = server.data;
        table.put("sms/code", this::smsCode);
        table.put("auth/login", this::login);
        table.put("auth/fast-login", r -> signIn(fastLoginMobile(r.required("token", "一键登录凭证"))));
        table.put("auth/unsubscribe", this::unsubscribe);
        table.put("auth/me", r -> userInfo(user(r)));
        table.put("district", r -> d.districts);
        table.put("customer-service-message", r -> map("info",
                map("content", d.customerServiceContent, "type", d.customerServiceType)));
        table.put("page/contact", r -> map("email", d.contactEmail, "me_or_code", d.contactQrCode));
        table.put("page/recruit", r -> map("official_accounts", d.recruitOfficialAccounts, "recruit_url", d.recruitUrl));
        table.put("user/resume-info", r -> resume(user(r)));
        table.put("user/update-resume", this::updateResume);
        table.put("user/update-education", this::updateEducation);
        table.put("user/update-description", this::updateDescription);
        table.put("user/add-work-experience", this::addWork);
        table.put("user/update-work-experience", r -> fillWork(work(user(r), r), r));
        table.put("user/del-work-experience", this::deleteWork);
        table.put("user/update-avatar", this::updateAvatar);
        table.put("system/uploads", r -> map("image_url", store(upload(r))));
        table.put("home/index", this::home);
        table.put("jobposition/index", this::jobList);
        table.put("jobposition/detail", this::positionDetail);
        table.put("jobposition/sign-up", this::signUp);
        table.put("collect", r -> collect(r, true));
        table.put("collect-cancel", r -> collect(r, false));
        table.put("collect-list", this::collectList);
        table.put("sing-up/list", this::signUpList);
        table.put("sing-up/detail", this::signUpDetail);
        table.put("sing-up/get-contact", this::getContact);
        table.put("messages", this::messages);
        table.put("messages/send", this::sendMessage);
        table.put("recommend-list", this::recommendList);
        table.put("plaza/list", this::plazaList);
        table.put("plaza/area-list", this::plazaAreaList);
        table.put("plaza/banner-list", r -> d.plazaBanners);
        table.put("app-update", r -> d.update != null ? d.update : new Store.UpdateInfo());
        table.put("feedback/init", r -> map("feedback_scene", d.feedbackScenes, "max_img", d.feedbackMaxImg));
        table.put("feedback/create", this::feedbackCreate);
    }

    boolean has(String route) {
        return table.containsKey(route);
    }

    Object call(Request r) {
        return table.get(r.route).apply(r);
    }

    // ---- sign-in ----

    /** One-click tokens that are a mobile number sign in that number; others map to 199 + 8 digits. */
    static String fastLoginMobile(String token) {
        // This stub checks no one-click token with any carrier, unlike a live one-click login,
        // where the token is exchanged with the carrier for the number. Here an 11-digit token
        // starting with 1 is taken as the mobile itself. Any other token maps to 199 plus eight
        // digits from its hash code: a floorMod result of 1234 gives 19900001234.
        if (token.matches("1\\d{10}")) return token;
        return "199" + String.format("%08d", Math.floorMod(token.hashCode(), 100_000_000));
    }

    private Object smsCode(Request r) {
        String mobile = mobile(r);
        String key = r.required("send_key", "验证码类型");
        if (!LOGIN_KEYS.contains(key) && !key.equals(WRITE_OFF)) throw new ApiError("422", "不支持的验证码类型");
        if (key.equals(WRITE_OFF) && d.accountByMobile(mobile) == null) throw new ApiError("404", "该手机号未注册");
        long now = System.currentTimeMillis();
        d.smsCodes.removeIf(c -> c.expiresAt < now || (c.mobile.equals(mobile) && c.sendKey.equals(key)));
        SmsCode c = new SmsCode();
        c.mobile = mobile;
        c.sendKey = key;
        c.code = Store.randomDigits(d.smsCodeLength);
        c.expiresAt = now + d.smsCodeTtlMillis;
        d.smsCodes.add(c);
        // No text message leaves this stub, unlike an SMS code endpoint, which delivers the code
        // to the phone. The code is only printed to standard output and kept in the store, where
        // ApiServer.lastSmsCode reads it back.
        System.out.println("[sms] " + mobile + " " + key + " code " + c.code);
        return map("expire_in", d.smsCodeTtlMillis / 1000);
    }

    /** Accepts the code once; wrong, missing or expired codes fail with a message. */
    private void useCode(String mobile, Set<String> keys, String code) {
        SmsCode found = null;
        for (SmsCode c : d.smsCodes) if (c.mobile.equals(mobile) && keys.contains(c.sendKey)) found = c;
        if (found == null) throw new ApiError("422", "请先获取验证码");
        if (found.expiresAt < System.currentTimeMillis()) {
            d.smsCodes.remove(found);
            throw new ApiError("422", "验证码已过期，请重新获取");
        }
        if (!found.code.equals(code)) throw new ApiError("422", "验证码错误");
        d.smsCodes.remove(found);
    }

    private Object login(Request r) {
        String mobile = mobile(r);
        useCode(mobile, LOGIN_KEYS, r.required("verify_code", "验证码"));
        return signIn(mobile);
    }

    /** Creates the account on first sign-in and answers the LoginBean. */
    private Object signIn(String mobile) {
        Account a = d.accountByMobile(mobile);
        if (a == null) {
            a = new Account();
            a.id = d.nextId();
            a.mobile = mobile;
            a.user_token = Store.randomHex(12);
            d.accounts.put(a.id, a);
        }
        String token = Store.randomHex(16);
        d.tokens.put(token, a.id);
        String userName = a.name != null ? a.name : mobile.substring(0, 3) + "****" + mobile.substring(7);
        return map("access_token", token, "token_type", "Bearer", "mobile", mobile, "userInfo",
                map("user_token", a.user_token, "user_id", String.valueOf(a.id), "user_name", userName));
    }

    private Object unsubscribe(Request r) {
        Account u = user(r);
        useCode(u.mobile, Set.of(WRITE_OFF), r.required("verify_code", "验证码"));
        d.accounts.remove(u.id);
        d.tokens.values().removeIf(id -> id == u.id);
        d.signUps.removeIf(s -> s.user_id == u.id);
        return null;
    }

    private Account user(Request r) {
        Account a = optionalUser(r);
        if (a == null) throw new ApiError("401", "请先登录");
        return a;
    }

    private Account optionalUser(Request r) {
        Integer id = r.token == null ? null : d.tokens.get(r.token);
        return id == null ? null : d.accounts.get(id);
    }

    private static String mobile(Request r) {
        String mobile = r.required("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("422", "手机号格式不正确");
        return mobile;
    }

    // ---- profile and resume ----

    private static Map<String, Object> userInfo(Account a) {
        return map("avatar_url", a.avatar_url, "birthday", a.birthday, "gender", a.gender, "identity", a.identity,
                "mobile", a.mobile, "name", a.name, "self_description", a.self_description);
    }

    private static Map<String, Object> resume(Account a) {
        return map("avatar_url", a.avatar_url, "education", a.education, "mobile", a.mobile, "name", a.name,
                "self_description", a.self_description, "work_experience", a.work_experience);
    }

    private Object updateResume(Request r) {
        Account u = user(r);
        String name = r.required("name", "姓名");
        String gender = r.param("gender");
        if (notEmpty(gender) && !gender.matches("[12]")) throw new ApiError("422", "性别不正确");
        u.name = name;
        u.gender = gender;
        u.birthday = r.param("birthday");
        u.identity = r.param("identity");
        return userInfo(u);
    }

    private Object updateEducation(Request r) {
        Account u = user(r);
        Store.Education e = new Store.Education();
        e.school_name = r.required("school_name", "学校名称");
        e.degree = r.param("degree");
        e.graduation_date = r.param("graduation_date");
        e.major = r.param("major");
        u.education = e;
        return resume(u);
    }

    private Object updateDescription(Request r) {
        Account u = user(r);
        String text = r.param("description");
        if (text != null && text.length() > 500) throw new ApiError("422", "个人描述不能超过500字");
        u.self_description = text;
        return null;
    }

    private Object addWork(Request r) {
        Account u = user(r);
        WorkExperience w = fillWork(new WorkExperience(), r);
        w.id = String.valueOf(d.nextId());
        u.work_experience.add(w);
        return w;
    }

    private Object deleteWork(Request r) {
        Account u = user(r);
        u.work_experience.remove(work(u, r));
        return null;
    }

    private WorkExperience work(Account u, Request r) {
        String id = r.required("work_experience_id", "工作经历");
        for (WorkExperience w : u.work_experience) if (w.id.equals(id)) return w;
        throw new ApiError("404", "工作经历不存在");
    }

    private static WorkExperience fillWork(WorkExperience w, Request r) {
        String start = r.param("start_date"), end = r.param("end_date");
        String company = r.required("company_name", "公司名称");
        if (notEmpty(start) && notEmpty(end) && start.compareTo(end) > 0) throw new ApiError("422", "开始时间不能晚于结束时间");
        w.company_name = company;
        w.start_date = start;
        w.end_date = end;
        w.job_description = r.param("job_description");
        return w;
    }

    private Object updateAvatar(Request r) {
        Account u = user(r);
        u.avatar_url = store(upload(r));
        return map("avatar_url", u.avatar_url);
    }

    /** The uploaded file: the "image" part, else the first file part. */
    private static Upload upload(Request r) {
        Upload u = r.uploads.get("image");
        if (u == null && !r.uploads.isEmpty()) u = r.uploads.values().iterator().next();
        if (u == null || u.bytes.length == 0) throw new ApiError("422", "请选择要上传的图片");
        return u;
    }

    private String store(Upload u) {
        String ext = "";
        int dot = u.fileName.lastIndexOf('.');
        if (dot >= 0 && u.fileName.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) ext = u.fileName.substring(dot).toLowerCase();
        return d.putFile(Store.randomHex(8) + ext, u.contentType, u.bytes);
    }

    // ---- positions ----

    private Object home(Request r) {
        String city = r.param("region_city");
        List<Category> cats = new ArrayList<>();
        for (Category c : d.categories) if (c.city == null || c.city.equals(city)) cats.add(c);
        List<Banner> banners = new ArrayList<>();
        for (Banner b : d.banners) if (b.city == null || b.city.equals(city)) banners.add(b);
        // The categories also go under the singular key "category", which some app code reads.
        return map("categories", cats, "category", cats, "banners", banners);
    }

    private Object jobList(Request r) {
        String city = r.param("region_city"), category = r.param("category_id"), keyword = r.param("keyword");
        List<JsonElement> items = new ArrayList<>();
        for (Position p : d.positions) {
            if (notEmpty(city) && !city.equals(p.region_city)) continue;
            if (notEmpty(category) && !category.equals("0") && !category.equals(p.category_id)) continue;
            if (notEmpty(keyword) && !matches(p, keyword)) continue;
            items.add(item(p));
        }
        return page(items, r);
    }

    private static boolean matches(Position p, String keyword) {
        String text = String.join(" ", String.valueOf(p.position_name), String.valueOf(p.company_name),
                String.valueOf(p.label), String.valueOf(p.title_tag), String.valueOf(p.region),
                String.join(" ", p.tags));
        return text.toLowerCase().contains(keyword.toLowerCase());
    }

    private Position position(String id) {
        Position p = d.position(id);
        if (p == null) throw new ApiError("404", "职位不存在或已下架");
        return p;
    }

    /** A position as a list item (PositionBean fields, plus the rest of the record). */
    private JsonObject item(Position p) {
        return server.gson.toJsonTree(p).getAsJsonObject();
    }

    private Object positionDetail(Request r) {
        Position p = position(r.required("id", "职位"));
        Account u = optionalUser(r);
        JsonObject o = item(p);
        o.addProperty("is_apply", u != null && d.signUp(u, p.id) != null);
        o.addProperty("is_collect", u != null && u.collects.contains(p.id));
        return o;
    }

    private Object signUp(Request r) {
        Account u = user(r);
        Position p = position(r.required("id", "职位"));
        if (d.signUp(u, p.id) != null) throw new ApiError("409", "您已报名该职位");
        SignUp s = new SignUp();
        s.id = d.nextId();
        s.user_id = u.id;
        s.job_position_id = p.id;
        d.signUps.add(s);
        addMessage(s, 2, 1, p.greeting_message != null ? p.greeting_message : "你好，欢迎报名，请留意下方的联系方式！", 1);
        return map("id", s.id, "job_position_id", p.id);
    }

    /** Adds or removes a favourite; both are idempotent. */
    private Object collect(Request r, boolean add) {
        Account u = user(r);
        String id = r.required("id", "职位");
        if (add) u.collects.add(position(id).id);
        else u.collects.remove(id);
        return null;
    }

    private Object collectList(Request r) {
        Account u = user(r);
        List<JsonElement> items = new ArrayList<>();
        for (String id : u.collects) {
            Position p = d.position(id);
            if (p != null) items.add(item(p));
        }
        return page(items, r);
    }

    /** Positions flagged recommend (all positions when none is), at most 10. */
    private Object recommendList(Request r) {
        List<Position> picked = new ArrayList<>();
        for (Position p : d.positions) if (p.recommend) picked.add(p);
        if (picked.isEmpty()) picked.addAll(d.positions);
        List<JsonElement> items = new ArrayList<>();
        for (Position p : picked.subList(0, Math.min(10, picked.size()))) items.add(item(p));
        return page(items, r);
    }

    // ---- sign-ups and chat ----

    private Message addMessage(SignUp s, int fromUser, int type, String content, int isAuto) {
        Message m = new Message();
        m.id = d.nextId();
        m.sign_up_id = s.id;
        m.user_id = s.user_id;
        m.job_position_id = s.job_position_id;
        m.from_user = fromUser;
        m.type = type;
        m.content = content;
        m.is_auto = isAuto;
        s.messages.add(m);
        return m;
    }

    private SignUp signUpOf(Account u, String positionOrSignUpId) {
        SignUp s = d.signUp(u, positionOrSignUpId);
        if (s == null) throw new ApiError("404", "您还没有报名该职位");
        return s;
    }

    /** Sign-ups, newest first; items carry both MessageBean and PositionBean fields. */
    private Object signUpList(Request r) {
        Account u = user(r);
        List<JsonElement> items = new ArrayList<>();
        for (int i = d.signUps.size() - 1; i >= 0; i--) {
            SignUp s = d.signUps.get(i);
            Position p = d.position(s.job_position_id);
            if (s.user_id != u.id || p == null) continue;
            JsonObject o = chatItem(s, p);
            if (!s.messages.isEmpty()) o.addProperty("created_at", s.messages.get(s.messages.size() - 1).created_at);
            items.add(o);
        }
        return page(items, r);
    }

    /** A position with the sign-up's id, contact state and last message (MessageBean / ChatDetailBean). */
    private JsonObject chatItem(SignUp s, Position p) {
        JsonObject o = item(p);
        o.addProperty("id", s.id);
        o.addProperty("job_position_id", p.id);
        o.addProperty("is_get_contact", s.is_get_contact);
        o.addProperty("contact_message", s.messages.isEmpty() ? "" : s.messages.get(s.messages.size() - 1).content);
        o.addProperty("created_at", s.created_at);
        return o;
    }

    private Object signUpDetail(Request r) {
        Account u = user(r);
        SignUp s = signUpOf(u, r.required("id", "职位"));
        Position p = position(s.job_position_id);
        JsonObject o = chatItem(s, p);
        o.addProperty("is_collect", u.collects.contains(p.id));
        o.addProperty("user_avatar_url", u.avatar_url);
        return o;
    }

    /** Reveals the recruiter's contacts: stored once as type-2 messages and returned as a list. */
    private Object getContact(Request r) {
        Account u = user(r);
        SignUp s = signUpOf(u, r.required("job_position_id", "职位"));
        Position p = position(s.job_position_id);
        if (s.is_get_contact == 0) {
            s.is_get_contact = 1;
            if (notEmpty(p.phone_number)) addMessage(s, 2, 2, "电话：" + p.phone_number, 1);
            if (notEmpty(p.wechat_number)) addMessage(s, 2, 2, "微信：" + p.wechat_number, 1);
            if (notEmpty(p.qq_number)) addMessage(s, 2, 2, "QQ：" + p.qq_number, 1);
        }
        List<Message> contacts = new ArrayList<>();
        for (Message m : s.messages) if (m.type == 2) contacts.add(m);
        return contacts;
    }

    /** GET messages of one chat, newest first; reading marks the recruiter's messages read. */
    private Object messages(Request r) {
        Account u = user(r);
        SignUp s = signUpOf(u, r.required("job_position_id", "职位"));
        List<Message> newestFirst = new ArrayList<>(s.messages);
        Collections.reverse(newestFirst);
        for (Message m : s.messages) if (m.from_user != 1) m.is_read = 1;
        return page(newestFirst, r);
    }

    private Object sendMessage(Request r) {
        Account u = user(r);
        String content = r.required("content", "消息内容");
        String signUpId = r.param("signup_id");
        SignUp s = notEmpty(signUpId) ? d.signUp(u, signUpId) : null;
        if (s == null) s = signUpOf(u, r.required("job_position_id", "职位"));
        boolean first = s.messages.stream().noneMatch(m -> m.from_user == 1);
        // The app spells the sender field "form_user"; "from_user" is accepted as well.
        int from = r.intParam("form_user", r.intParam("from_user", 1));
        Message m = addMessage(s, from, r.intParam("type", 1), content, 0);
        Position p = d.position(s.job_position_id);
        if (first && p != null && notEmpty(p.response_message)) addMessage(s, 2, 1, p.response_message, 1);
        return m;
    }

    // ---- plazas ----

    private Object plazaList(Request r) {
        List<JsonElement> items = new ArrayList<>();
        for (Plaza pl : d.plazas) {
            long applied = d.signUps.stream().map(s -> d.position(s.job_position_id))
                    .filter(p -> p != null && pl.id.equals(p.plaza_id)).count();
            JsonObject o = server.gson.toJsonTree(pl).getAsJsonObject();
            o.addProperty("apply_num", String.valueOf(applied));
            items.add(o);
        }
        return page(items, r);
    }

    private Object plazaAreaList(Request r) {
        String plazaId = r.required("plaza_id", "广场");
        List<JsonElement> items = new ArrayList<>();
        for (Position p : d.positions) if (plazaId.equals(p.plaza_id)) items.add(item(p));
        return page(items, r);
    }

    // ---- feedback ----

    private Object feedbackCreate(Request r) {
        Feedback f = new Feedback();
        Account u = optionalUser(r);
        f.user_id = u == null ? null : u.id;
        f.content = r.param("content");
        f.scene = r.param("scene");
        f.job_position_id = r.param("job_position_id");
        if (r.json != null && r.json.get("feed_pic") instanceof JsonArray) {
            for (JsonElement e : r.json.getAsJsonArray("feed_pic")) if (!e.isJsonNull()) f.feed_pic.add(e.getAsString());
        } else if (notEmpty(r.param("feed_pic"))) {
            for (String pic : r.param("feed_pic").split(",")) if (!pic.isBlank()) f.feed_pic.add(pic.trim());
        }
        if (!notEmpty(f.content) && f.feed_pic.isEmpty()) throw new ApiError("422", "请填写反馈内容");
        if (f.feed_pic.size() > d.feedbackMaxImg) throw new ApiError("422", "最多上传" + d.feedbackMaxImg + "张图片");
        f.id = d.nextId();
        d.feedbacks.add(f);
        return map("id", f.id);
    }

    // ---- paging ----

    /**
     * Page shape shared by PositionListBean, MessageListBean, ChatListBean and SquareBean.
     * Without a page parameter the whole list is one page.
     */
    private Map<String, Object> page(List<?> all, Request r) {
        int total = all.size();
        boolean paged = notEmpty(r.param("page"));
        int limit = paged ? Math.min(100, Math.max(1, r.intParam("limit", 20))) : Math.max(1, total);
        int lastPage = Math.max(1, (total + limit - 1) / limit);
        int page = paged ? Math.max(1, r.intParam("page", 1)) : 1;
        int from = Math.min(total, (page - 1) * limit);
        List<?> items = all.subList(from, Math.min(total, from + limit));
        return map("count", items.size(), "is_next", page < lastPage, "last_page", lastPage, "page", page,
                "total", total, "item_list", new ArrayList<>(items));
    }

    /** An ordered map from key, value pairs; values may be null (unlike Map.of). */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
