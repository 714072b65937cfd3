// Stand-in of the app's API server for tests and local runs: the in-memory data it serves.
package apiserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All server state. Record classes use the JSON key names of the app's beans as field names, so
 * Gson writes them as they are. Tests may read and change everything here; lock on the store
 * while the server is running (the add methods do).
 */
public class Store {

    /** A job position; serialized as PositionBean / PositionDetailBean / ChatDetailBean fields. */
    public static class Position {
        public String id, job_position_id, position_name, title_tag, label;
        public String company_name, company_uuname, company_logo, contact_person_name, contact_person_avatar;
        public List<String> tags = new ArrayList<>();
        public String salary, salary_type;
        /** region: address text shown on the item; region_city: the city region_city filters on. */
        public String region, region_city, category_id;
        /** Plaza this job belongs to (plaza/area-list), or null. */
        public String plaza_id;
        public boolean recommend;
        public String job_description, age_restrict, experience_requirement, gender_requirement, work_experience;
        public String work_date, work_location;
        /** greeting: first chat message after a sign-up; response: auto answer to the first reply. */
        public String greeting_message, response_message;
        public int contact_type = 1;
        public String phone_number, wechat_number, qq_number, wechat_qr_code, qq_qr_code;
        public String created_at = now();
    }

    /** A job category; city null means shown in every city. */
    public static class Category {
        public String id, name;
        public transient String city;
    }

    /** Home banner or plaza banner (SquareBannerBean fields); city null means every city. */
    public static class Banner {
        public String id, name, pic, top_image, parameters;
        public Integer cur_type = 1;
        public transient String city;
    }

    /** A plaza (SquareBean.Item); apply_num is counted from sign-ups when listed. */
    public static class Plaza {
        public String id, name, images, area_images, job_position_id, salary, salary_type;
        public Integer cur_type = 1;
        public List<String> tags = new ArrayList<>();
    }

    /** Province / city tree (AreaBean). */
    public static class Area {
        public String adcode, name;
        public List<Area> children;

        public Area(String adcode, String name, List<Area> children) {
            this.adcode = adcode;
            this.name = name;
            this.children = children;
        }
    }

    public static class AppRelease {
        public String version;
        public boolean isReviewVersion;
    }

    /** AppUpdateBean; app_code 0 means "no update", upgrade_way 2 means forced. */
    public static class UpdateInfo {
        public int upgrade_way, app_code;
        public String app_version, app_desc, app_url, app_hot_url;
        public AppRelease app_release;
    }

    public static class Education {
        public String degree, graduation_date, major, school_name;
    }

    public static class WorkExperience {
        public String id, company_name, start_date, end_date, job_description;
    }

    /** An account with its profile and resume (UserInfoBean / ResumeInfoBean fields). */
    public static class Account {
        public int id;
        public String mobile, name, gender, birthday, identity, self_description, avatar_url, user_token;
        public Education education;
        public List<WorkExperience> work_experience = new ArrayList<>();
        public Set<String> collects = new LinkedHashSet<>();
    }

    /** A chat message (Chat bean). from_user 1 = the applicant, 2 = the recruiter; type 2 = contact card. */
    public static class Message {
        public int id, sign_up_id, user_id;
        public String job_position_id, content;
        public int from_user, type = 1, is_auto, is_read;
        public String created_at = now(), updated_at = created_at;
    }

    /** A sign-up of one user for one position; it is also the chat with the recruiter. */
    public static class SignUp {
        public int id, user_id, is_get_contact;
        public String job_position_id, created_at = now();
        public List<Message> messages = new ArrayList<>();
    }

    public static class Feedback {
        public int id;
        public Integer user_id;
        public String job_position_id, content, scene, created_at = now();
        public List<String> feed_pic = new ArrayList<>();
    }

    public static class SmsCode {
        public String mobile, sendKey, code;
        public long expiresAt;
    }

    public record StoredFile(String contentType, byte[] bytes) {
    }

    // ---- the data ----

    public final List<Position> positions = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Banner> plazaBanners = new ArrayList<>();
    public final List<Plaza> plazas = new ArrayList<>();
    public final List<Area> districts = new ArrayList<>();
    /** Null answers app-update with app_code 0 ("no update"). */
    public UpdateInfo update;

    public String contactEmail = "cooperation@example.com";
    public String contactQrCode = "";
    public String recruitOfficialAccounts = "兼职俱乐部";
    public String recruitUrl = "";
    public String customerServiceContent = "10001";
    public int customerServiceType = 1;
    public List<String> feedbackScenes = new ArrayList<>(List.of("虚假职位", "收取费用", "联系不上", "其他问题"));
    public int feedbackMaxImg = 6;

    /** Length of the SMS codes handed out: the app's PhoneCode input (activity_verify_code) takes 5. */
    public int smsCodeLength = 5;
    public long smsCodeTtlMillis = 5 * 60 * 1000L;

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<SignUp> signUps = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<SmsCode> smsCodes = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();

    /** "http://127.0.0.1:PORT" once the server runs; used to build file URLs. */
    String origin = "http://127.0.0.1";
    private int nextId = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- seeding helpers for tests ----

    public synchronized Category addCategory(String name) {
        Category c = new Category();
        c.id = String.valueOf(nextId());
        c.name = name;
        categories.add(c);
        return c;
    }

    /** Adds a job; fill in or change any further field on the returned object. */
    public synchronized Position addPosition(String city, String categoryId, String title, String company,
                                             String salary, String salaryType) {
        Position p = new Position();
        p.id = String.valueOf(nextId());
        p.job_position_id = p.id;
        p.region_city = city;
        p.region = city;
        p.category_id = categoryId;
        p.position_name = title;
        p.company_name = company;
        p.company_uuname = company;
        p.salary = salary;
        p.salary_type = salaryType;
        p.contact_person_name = company + "HR";
        positions.add(p);
        return p;
    }

    public synchronized Banner addBanner(String city, String name, String pic) {
        Banner b = new Banner();
        b.id = String.valueOf(nextId());
        b.city = city;
        b.name = name;
        b.pic = pic;
        banners.add(b);
        return b;
    }

    public synchronized Banner addPlazaBanner(String name, String pic, String topImage) {
        Banner b = new Banner();
        b.id = String.valueOf(nextId());
        b.name = name;
        b.pic = pic;
        b.top_image = topImage;
        plazaBanners.add(b);
        return b;
    }

    public synchronized Plaza addPlaza(String name, String images) {
        Plaza p = new Plaza();
        p.id = String.valueOf(nextId());
        p.name = name;
        p.images = images;
        p.area_images = images;
        plazas.add(p);
        return p;
    }

    /** Adds a province with its cities; adcodes are made up when not given. */
    public synchronized Area addProvince(String province, String... cities) {
        Area a = new Area(String.valueOf(nextId()), province, new ArrayList<>());
        for (String city : cities) a.children.add(new Area(String.valueOf(nextId()), city, null));
        districts.add(a);
        return a;
    }

    /** Stores a file and returns the URL the server serves it under (needs a started server). */
    public synchronized String putFile(String name, String contentType, byte[] bytes) {
        files.put(name, new StoredFile(contentType, bytes));
        return origin + "/files/" + name;
    }

    /** Publishes an update whose package is served by this server. */
    public synchronized UpdateInfo setUpdate(int appCode, String version, String desc, boolean force,
                                             String fileName, byte[] apk) {
        UpdateInfo u = new UpdateInfo();
        u.app_code = appCode;
        u.app_version = version;
        u.app_desc = desc;
        u.upgrade_way = force ? 2 : 1;
        u.app_url = putFile(fileName, "application/vnd.android.package-archive", apk);
        update = u;
        return u;
    }

    /** The code most recently sent to this mobile (any send_key), or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsCodes.size() - 1; i >= 0; i--) if (smsCodes.get(i).mobile.equals(mobile)) return smsCodes.get(i).code;
        return null;
    }

    // ---- lookups used by the routes ----

    int nextId() {
        return nextId++;
    }

    Position position(String id) {
        for (Position p : positions) if (p.id.equals(id)) return p;
        return null;
    }

    Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    /** The user's sign-up for a position id, else the sign-up with that id (ids never overlap). */
    SignUp signUp(Account user, String positionOrSignUpId) {
        for (SignUp s : signUps) if (s.user_id == user.id && s.job_position_id.equals(positionOrSignUpId)) return s;
        for (SignUp s : signUps) if (s.user_id == user.id && String.valueOf(s.id).equals(positionOrSignUpId)) return s;
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
