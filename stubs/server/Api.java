package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server (see AppServer): its data and the work of each path.
 */
final class Api {
    static final int SUCCESS = 1;
    static final int TRANSACTION_BELONG_TO_OTHER_USER = 1021;
    static final int WRONG_PASSWORD = 1031;
    static final int EMAIL_ALREADY_REGISTERED = 1033;
    static final int EMAIL_NOT_REGISTERED = 1034;
    static final int WRONG_VERIFY_CODE = 1035;
    static final int NOT_LOGGED_IN = 1040;
    static final int NOT_FOUND = 1044;
    static final int NOT_PAID = 1050;
    static final int PAGE_SIZE = 20;
    /** Identifications a user who is not VIP has before the capture screen asks for premium. */
    static final int FREE_IDENTIFICATIONS = 5;
    private static final long DAY = 24 * 3600L;

    /** The catalogue recognition picks from: uid, name, Latin name, family. */
    static final String[][] SPECIES = {
            {"rosa_chinensis", "China rose", "Rosa chinensis", "Rosaceae"},
            {"helianthus_annuus", "Sunflower", "Helianthus annuus", "Asteraceae"},
            {"tulipa_gesneriana", "Garden tulip", "Tulipa gesneriana", "Liliaceae"},
            {"monstera_deliciosa", "Swiss cheese plant", "Monstera deliciosa", "Araceae"},
            {"lavandula_angustifolia", "English lavender", "Lavandula angustifolia", "Lamiaceae"},
            {"ficus_lyrata", "Fiddle-leaf fig", "Ficus lyrata", "Moraceae"},
            {"bellis_perennis", "Common daisy", "Bellis perennis", "Asteraceae"},
            {"acer_palmatum", "Japanese maple", "Acer palmatum", "Sapindaceae"}};

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Request {
        final JsonObject params;
        final Map<String, byte[]> files;
        User user;

        Request(JsonObject params, Map<String, byte[]> files) {
            this.params = params;
            this.files = files;
        }

        boolean has(String key) {
            return params.has(key) && !params.get(key).isJsonNull();
        }

        String str(String key) {
            if (!has(key)) {
                throw new Failure(400, key + " is missing");
            }
            JsonElement e = params.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String key, String fallback) {
            return has(key) ? str(key) : fallback;
        }

        long lng(String key) {
            return (long) Double.parseDouble(str(key));
        }

        int integer(String key, int fallback) {
            return has(key) ? (int) lng(key) : fallback;
        }

        double dbl(String key) {
            return Double.parseDouble(str(key));
        }

        boolean bool(String key) {
            String v = str(key, "0");
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        /** A nested object or list, sent either as JSON or as JSON text (the form connector's way). */
        JsonElement json(String key) {
            JsonElement e = params.get(key);
            return e != null && e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
        }
    }

    static final class User {
        final long id;
        String email;
        String password;
        String nickname;
        String token;
        final String restoreSecret;
        boolean mapAuth;
        String sku;
        long vipUntil;
        final List<String> advertisingIds = new ArrayList<>();

        User(long id, String restoreSecret) {
            this.id = id;
            this.restoreSecret = restoreSecret;
            this.nickname = "User" + id;
        }

        boolean vip() {
            return vipUntil * 1000 > System.currentTimeMillis();
        }
    }

    static final class Item {
        final long id;
        final long owner;
        final String imageKey;
        final long shootAt;
        final List<Integer> species;
        final List<Double> probabilities;
        String confirmedUid;
        String customName;
        String originalImageUrl;
        Double latitude;
        Double longitude;
        final Set<Long> collectors = ConcurrentHashMap.newKeySet();
        final Map<String, Integer> suggestions = new LinkedHashMap<>();
        final List<JsonObject> comments = new CopyOnWriteArrayList<>();

        Item(long id, long owner, String imageKey, long shootAt, List<Integer> species, List<Double> probabilities) {
            this.id = id;
            this.owner = owner;
            this.imageKey = imageKey;
            this.shootAt = shootAt;
            this.species = species;
            this.probabilities = probabilities;
        }
    }

    private final AppServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    final Map<Long, User> users = new ConcurrentHashMap<>();
    final Map<Long, Item> items = new ConcurrentHashMap<>();
    final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    final Set<String> paidTokens = ConcurrentHashMap.newKeySet();
    /** purchase token -> the user whose VIP it pays for */
    final Map<String, Long> purchaseOwners = new ConcurrentHashMap<>();
    final List<String> tickets = new CopyOnWriteArrayList<>();
    /** homepage id -> the users who liked it */
    final Map<Long, Set<Long>> homepageLikes = new ConcurrentHashMap<>();
    final Map<Long, List<JsonObject>> notices = new ConcurrentHashMap<>();
    private final long start = System.currentTimeMillis() / 1000;

    Api(AppServer server) {
        this.server = server;
        for (int i = 0; i < SPECIES.length; i++) {
            server.files.put("static/species/" + SPECIES[i][0] + ".png", png(i));
        }
        for (long h = 1; h <= 30; h++) {
            homepageLikes.put(h, ConcurrentHashMap.newKeySet());
            server.files.put("static/wallpaper/" + h + ".png", png((int) h));
        }
    }

    // ---- dispatch ----

    JsonElement call(String path, Request r) throws Exception {
        r.user = session(r);
        switch (path) {
            case "v2_4/config/get_app_config": return appConfig(r.user);
            case "v3/user/get_config": return clientConfig();
            case "v2_4/config/submit_feedback":
            case "v3/support/send_support_ticket": tickets.add(path + " " + r.params); return new JsonObject();
            case "v2_4/config/update_advertising_id": signedIn(r).advertisingIds.add(r.str("advertising_id", "") + "/" + r.str("appsflyer_id", "")); return new JsonObject();
            case "v2_4/user/update_device_token": signedIn(r); return new JsonObject();
            case "v2_4/user/update_map_auth": signedIn(r).mapAuth = r.bool("allowed"); return new JsonObject();
            case "v2_4/config/get_aws_credential": return one("upload_token", uploadToken(signedIn(r)).toString());
            case "v3/storage/get_upload_token": return uploadToken(signedIn(r));
            case "v3/user/initialise": return initialise(r);
            case "v3/user/login_or_create": return loginOrCreate(r);
            case "v3/user/get_verify_code": return verifyCode(r);
            case "v3/user/check_verify_code": checkCode(r); return new JsonObject();
            case "v3/user/reset_password_and_login": return resetPassword(r);
            case "v3/user/get_user": return one("user", userJson(signedIn(r)));
            case "v3/user/update_user": signedIn(r).nickname = r.str("nickname"); return one("user", userJson(signedIn(r)));
            case "v3/user/delete_account": deleteAccount(signedIn(r)); return new JsonObject();
            case "v3/vip/vip_card": return one("vip_info", vipJson(signedIn(r)));
            case "v3/vip/verify_purchase": return verify(r);
            case "v3/vip/restore_purchase": return restore(r);
            case "v2_4/payment/cancel_subscription": return cancelSubscription(r);
            case "v3/recognize/recognize": return recognize(r);
            case "v3/recognize/recognize_sample": return recognizeSample(r);
            case "v2_4/item/upload_sample_flower_to_save": return uploadSample(r);
            case "v2_2/item/get_insect_position": return insectPosition(r);
            case "v3/item/list_my_collections": return myCollections(r);
            case "v3/item/get_item_detail": return one("item", detailJson(item(r.lng("item_uuid"))));
            case "v3/item/delete_item": items.remove(own(r, r.lng("item_uuid")).id); return new JsonObject();
            case "v3/item/change_item_cms_name": own(r, r.lng("item_uuid")).confirmedUid = species(r.str("cms_name_id"))[0]; return new JsonObject();
            case "v3/item/update_item_custom_name": own(r, Long.parseLong(r.str("item_uuid"))).customName = r.str("name"); return new JsonObject();
            case "v3/item/update_item_original_image_url": own(r, r.lng("item_uuid")).originalImageUrl = r.str("image_url"); return new JsonObject();
            case "v2_4/item/update_item_high_quality_image": return highQualityImage(r);
            case "v3/cms/get_cms_name": return one("cms_name", cmsName(indexOf(r.str("cms_name_id"))));
            case "v2_4/item/get_item_detail": return one("item", itemJson(item(r.lng("item_id")), r.user));
            case "v2_4/item/get_identify_items": return itemList(r, identifyItems(r.integer("category", 0)));
            case "v2_4/item/get_items_by_uid": return itemList(r, items.values().stream().filter(i -> !i.species.isEmpty() && SPECIES[i.species.get(0)][0].equals(r.str("uid"))).collect(Collectors.toList()));
            case "v2_4/item/get_nearby_items": return itemList(r, nearby(r));
            case "v2_4/item/get_footprint_items": return footprints(r);
            case "v2_4/item/identify_flower": identify(r); return new JsonObject();
            case "v2_4/item/submit_item_suggestion": return suggest(r);
            case "v2_4/comment/add_comment": return addComment(r);
            case "v2_4/comment/cancel_comment": cancelComment(r); return new JsonObject();
            case "v2_4/comment/check_comment_flower_name_suggestion": adoptSuggestion(r); return new JsonObject();
            case "v2_4/user/collect": return collect(r);
            case "v2_4/homepage/get_homepages": return homepages(r);
            case "v2_4/homepage/get_daily_homepage": return one("homepage", homepage(1 + (System.currentTimeMillis() / 86_400_000L) % homepageLikes.size(), r.user));
            case "v2_4/message/get_messages": return messages(r);
            case "v2_4/message/read_messages": notices(signedIn(r)).forEach(n -> n.addProperty("is_read", 1)); return new JsonObject();
            case "v2_4/config/get_rank_data": return rank(r);
            default: throw new Failure(404, "no such api: " + path);
        }
    }

    private User session(Request r) {
        if (!r.has("__access_token")) {
            return null;
        }
        String token = r.str("__access_token");
        return users.values().stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    private static User signedIn(Request r) {
        if (r.user == null) {
            throw new Failure(NOT_LOGGED_IN, "not logged in");
        }
        return r.user;
    }

    private static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else {
            o.addProperty(key, value == null ? null : value.toString());
        }
        return o;
    }

    private String url(String path) {
        return server.url() + "/" + path;
    }

    // ---- config ----

    /** The A/B tests the app asks for (AbtestGetVariableRequest) and the number of variants of each. */
    private static final Map<String, Integer> AB_TESTS = Map.of("name_card", 5);

    /** The privacy policy's version: the setting (system property, as app.host) app.privacy_policy_version, else 1. */
    private static int policyVersion() {
        return Integer.getInteger("app.privacy_policy_version", 1);
    }

    /** The user's variant of each A/B test, from the user's id; none without a user. */
    private static JsonArray abTests(User user) {
        JsonArray tests = new JsonArray();
        if (user != null) {
            AB_TESTS.forEach((name, variants) -> {
                JsonObject test = one("name", name);
                test.addProperty("variable", user.id % variants);
                tests.add(test);
            });
        }
        return tests;
    }

    private JsonObject appConfig(User user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"enable_cypher", "enable_init_vip_page", "enable_init_data_policy", "enable_sensor"}) {
            o.addProperty(k, 0);
        }
        o.addProperty("app_version_type", 0);
        o.addProperty("share_app_url", url("pages/share.html"));
        o.addProperty("agreement_url", url("pages/agreement.html"));
        o.addProperty("flower_size", 1080);
        o.addProperty("vip_use_agreement_url", url("pages/vip_use_agreement.html"));
        o.addProperty("vip_auto_renew_agreement_url", url("pages/vip_auto_renew_agreement.html"));
        o.addProperty("privacy_policy_url", url("pages/privacy_policy.html"));
        o.addProperty("data_managent_url", url("pages/data_management.html"));
        o.add("limit_times_type", new JsonObject());
        o.add("left_times_type_daily", new JsonObject());
        o.addProperty("is_rechargeable", 1);
        o.addProperty("is_check", 0);
        o.add("ab_tests", abTests(user));
        o.addProperty("privacy_policy_version", policyVersion());
        // a version newer than the one the user agreed to is shown at the launcher
        o.addProperty("enable_privacy_policy_popup", 1);
        o.addProperty("identify_base_times_to_buy_vip", FREE_IDENTIFICATIONS);
        return o;
    }

    private JsonObject clientConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("agreement_url", url("pages/agreement.html"));
        config.addProperty("privacy_policy_url", url("pages/privacy_policy.html"));
        config.addProperty("privacy_policy_version", policyVersion());
        config.addProperty("data_management_url", url("pages/data_management.html"));
        JsonObject update = new JsonObject();
        // the setting app.force_update (1 forces the update), else 0
        update.addProperty("force_update", Integer.getInteger("app.force_update", 0));
        update.addProperty("latest_version", "3.1");
        config.add("auto_update", update);
        JsonObject o = one("config", config);
        o.add("other_configs", new JsonObject());
        return o;
    }

    /** Credentials of the upload stand-in: files PUT to <host>/upload/<key> are kept and served back. */
    private JsonObject uploadToken(User user) {
        JsonObject token = new JsonObject();
        token.addProperty("access_key_id", "local-" + user.id);
        token.addProperty("access_key_secret", Long.toHexString(random.nextLong()));
        token.addProperty("security_token", user.token);
        token.addProperty("bucket", "upload");
        token.addProperty("region", "local");
        token.addProperty("authorized_path", "users/" + user.id + "/");
        token.addProperty("download_url_prefix", url("upload/"));
        token.addProperty("endpoint", server.url());
        return token;
    }

    // ---- accounts ----

    User newUser(String email, String password) {
        User user = new User(ids.incrementAndGet(), Long.toHexString(random.nextLong()));
        user.email = email == null ? null : email.toLowerCase();
        user.password = password;
        users.put(user.id, user);
        JsonObject welcome = new JsonObject();
        welcome.addProperty("notice_id", ids.incrementAndGet());
        welcome.addProperty("type", 8);
        welcome.addProperty("title", "Welcome");
        welcome.addProperty("content", "Take a photo of a plant to learn its name.");
        welcome.addProperty("create_time", System.currentTimeMillis() / 1000);
        welcome.addProperty("is_read", 0);
        notices(user).add(welcome);
        return user;
    }

    private List<JsonObject> notices(User user) {
        return notices.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>());
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private JsonObject signIn(User user) {
        user.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        JsonObject o = one("user", userJson(user));
        o.addProperty("access_token", user.token);
        o.add("user_additional_data", one("is_new_user", 0));
        return o;
    }

    private JsonObject initialise(Request r) {
        int type = r.integer("login_type", 1);
        if (type == 1) {
            JsonObject o = signIn(newUser(null, null));
            o.getAsJsonObject("user_additional_data").addProperty("is_new_user", 1);
            return o;
        }
        return loginOrCreate(r);
    }

    private JsonObject loginOrCreate(Request r) {
        int type = r.integer("login_type", 3);
        String key = r.str("login_key");
        if (type == 6) {
            User user = users.get(Long.parseLong(key));
            if (user == null || !user.restoreSecret.equals(r.str("login_secret", ""))) {
                throw new Failure(WRONG_PASSWORD, "wrong restore secret");
            }
            return signIn(user);
        }
        User user = byEmail(key);
        if (r.bool("create")) {
            if (user != null) {
                throw new Failure(EMAIL_ALREADY_REGISTERED, "email already registered");
            }
            User guest = r.user;
            if (guest != null && guest.email == null) {
                guest.email = key.toLowerCase();
                guest.password = r.str("login_secret");
                return signIn(guest);
            }
            return signIn(newUser(key, r.str("login_secret")));
        }
        if (user == null) {
            throw new Failure(EMAIL_NOT_REGISTERED, "email not registered");
        }
        if (!user.password.equals(r.str("login_secret", ""))) {
            throw new Failure(WRONG_PASSWORD, "wrong password");
        }
        return signIn(user);
    }

    private JsonObject verifyCode(Request r) {
        String email = r.str("email").toLowerCase();
        if (byEmail(email) == null) {
            throw new Failure(EMAIL_NOT_REGISTERED, "email not registered");
        }
        verifyCodes.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return new JsonObject();
    }

    private void checkCode(Request r) {
        String code = verifyCodes.get(r.str("email").toLowerCase());
        if (code == null || !code.equals(r.str("verify_code"))) {
            throw new Failure(WRONG_VERIFY_CODE, "wrong verification code");
        }
    }

    private JsonObject resetPassword(Request r) {
        checkCode(r);
        User user = byEmail(r.str("email"));
        verifyCodes.remove(user.email);
        user.password = r.str("password");
        return signIn(user);
    }

    private void deleteAccount(User user) {
        users.remove(user.id);
        items.values().removeIf(i -> i.owner == user.id);
        notices.remove(user.id);
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("nickname", user.nickname);
        o.addProperty("email", user.email);
        o.addProperty("avatar_url", url("static/species/" + SPECIES[(int) (user.id % SPECIES.length)][0] + ".png"));
        o.addProperty("login_type", user.email == null ? 1 : 3);
        return o;
    }

    /** A user as others see them (mirivex model User, with UserVipInfo). */
    private JsonObject publicUser(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("nickname", user.nickname);
        o.addProperty("head_img_url", url("static/species/" + SPECIES[(int) (user.id % SPECIES.length)][0] + ".png"));
        JsonObject vip = new JsonObject();
        vip.addProperty("device_type", 0);
        vip.addProperty("product_type", 0);
        vip.addProperty("is_vip", user.vip() ? 1 : 0);
        vip.addProperty("end_at", user.vipUntil);
        o.add("vip_info", vip);
        return o;
    }

    // ---- VIP and payment ----

    private JsonObject vipJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("is_vip", user.vip() ? 1 : 0);
        o.addProperty("sku", user.vip() ? user.sku : null);
        if (user.vip()) {
            o.addProperty("expire_at", user.vipUntil);
        }
        return o;
    }

    private void grant(User user, String token, String sku) {
        purchaseOwners.put(token, user.id);
        user.sku = sku;
        user.vipUntil = Math.max(user.vipUntil, System.currentTimeMillis() / 1000) + 30 * DAY;
    }

    private String paid(Request r) {
        String token = r.str("purchase_token");
        if (!paidTokens.contains(token)) {
            throw new Failure(NOT_PAID, "purchase is not paid");
        }
        return token;
    }

    private JsonObject verify(Request r) {
        User user = signedIn(r);
        String token = paid(r);
        Long owner = purchaseOwners.get(token);
        if (owner == null) {
            grant(user, token, r.str("sku"));
        } else if (owner != user.id) {
            throw new Failure(TRANSACTION_BELONG_TO_OTHER_USER, "the purchase belongs to another user");
        }
        return one("vip_info", vipJson(user));
    }

    /** restore_policy: 0 ask (another owner fails), 1 log in as the owner, 2 move the VIP here. */
    private JsonObject restore(Request r) {
        User user = signedIn(r);
        String token = paid(r);
        Long ownerId = purchaseOwners.get(token);
        User owner = ownerId == null ? null : users.get(ownerId);
        int policy = r.integer("restore_policy", 0);
        if (owner == null || owner == user || policy == 2) {
            if (owner != null && owner != user) {
                owner.vipUntil = 0;
            }
            grant(user, token, r.str("sku"));
            return one("vip_info", vipJson(user));
        }
        if (policy == 1) {
            JsonObject o = one("vip_info", vipJson(owner));
            o.addProperty("login_secret", owner.restoreSecret);
            return o;
        }
        throw new Failure(TRANSACTION_BELONG_TO_OTHER_USER, "the purchase belongs to another user");
    }

    private JsonObject cancelSubscription(Request r) {
        String email = r.str("email", "").trim();
        boolean known = email.contains("@");
        tickets.add("v2_4/payment/cancel_subscription " + r.params);
        JsonObject o = one("success", known ? 1 : 0);
        o.addProperty("message", known ? "Your request was received." : "Enter a valid email address.");
        return o;
    }

    // ---- recognition and items ----

    /** The plain stand-in of recognition: three species of the catalogue chosen from the photo's bytes. */
    static List<Integer> recognise(byte[] image) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(image);
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; picked.size() < 3; i++) {
            int index = (hash[i] & 0xff) % SPECIES.length;
            if (!picked.contains(index)) {
                picked.add(index);
            }
        }
        return picked;
    }

    private static List<Double> probabilities(byte[] image) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(image);
        double best = 0.55 + (hash[31] & 0xff) / 255.0 * 0.4;
        double second = (1 - best) * 0.7;
        List<Double> list = new ArrayList<>();
        list.add(round(best));
        list.add(round(second));
        list.add(round((1 - best - second) * 0.8));
        return list;
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private Item store(long owner, byte[] image, long shootAt, Double lat, Double lng) throws Exception {
        long id = ids.incrementAndGet();
        String key = "upload/items/" + id + ".jpg";
        server.files.put(key, image);
        Item item = new Item(id, owner, key, shootAt, recognise(image), probabilities(image));
        item.latitude = lat;
        item.longitude = lng;
        items.put(id, item);
        return item;
    }

    long seedItem(String nickname, byte[] image, double latitude, double longitude) {
        User user = newUser(null, null);
        user.nickname = nickname;
        try {
            return store(user.id, image, System.currentTimeMillis() / 1000, latitude, longitude).id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject recognize(Request r) throws Exception {
        User user = signedIn(r);
        byte[] image = r.files.get("image");
        if (image == null || image.length == 0) {
            throw new Failure(400, "no image uploaded");
        }
        Double lat = null;
        Double lng = null;
        JsonElement place = r.has("shoot_location") ? r.json("shoot_location") : r.has("upload_location") ? r.json("upload_location") : null;
        if (place != null && place.isJsonObject()) {
            lat = place.getAsJsonObject().get("latitude").getAsDouble();
            lng = place.getAsJsonObject().get("longitude").getAsDouble();
        }
        long shootAt = r.has("shoot_at") ? r.lng("shoot_at") : System.currentTimeMillis() / 1000;
        Item item = store(user.id, image, shootAt, lat, lng);
        if (plain(image)) {
            // a photo of one plain colour: no species to name, the item stays without candidates
            item.species.clear();
            item.probabilities.clear();
        }
        JsonObject o = one("item_id", item.id);
        o.add("cms_names", AppServer.array(item.species.stream().map(this::cmsName).collect(Collectors.toList())));
        JsonArray p = new JsonArray();
        item.probabilities.forEach(p::add);
        o.add("probabilities", p);
        return o;
    }

    /** Whether the photo is of one plain colour (every pixel within a few levels of the first). */
    private static boolean plain(byte[] image) throws java.io.IOException {
        java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
        if (picture == null) {
            return false;
        }
        int first = picture.getRGB(0, 0);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int shift = 0; shift < 24; shift += 8) {
                    if (Math.abs((picture.getRGB(x, y) >> shift & 0xff) - (first >> shift & 0xff)) > 8) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private JsonObject recognizeSample(Request r) throws Exception {
        User user = signedIn(r);
        Item item = store(user.id, server.files.get("static/species/" + SPECIES[0][0] + ".png"), System.currentTimeMillis() / 1000, null, null);
        item.species.set(0, 0);
        JsonObject o = one("cms_name", cmsName(0));
        o.addProperty("item_id", item.id);
        o.addProperty("sample_image_url", url("static/species/" + SPECIES[0][0] + ".png"));
        return o;
    }

    private JsonObject uploadSample(Request r) throws Exception {
        User user = signedIn(r);
        Item item = store(user.id, server.files.get("static/species/" + SPECIES[0][0] + ".png"), System.currentTimeMillis() / 1000, null, null);
        JsonObject o = one("item", itemJson(item, user));
        JsonObject info = new JsonObject();
        info.addProperty("name", SPECIES[item.species.get(0)][1]);
        info.addProperty("probability", item.probabilities.get(0));
        JsonArray infos = new JsonArray();
        infos.add(info);
        o.add("flower_name_infos", infos);
        o.addProperty("has_face", 0);
        return o;
    }

    private JsonObject insectPosition(Request r) throws Exception {
        byte[] image = r.files.get("insect");
        if (image == null) {
            throw new Failure(400, "no image uploaded");
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(image);
        JsonObject o = one("uid", SPECIES[(hash[0] & 0xff) % SPECIES.length][0]);
        JsonArray position = new JsonArray();
        for (int i = 1; i <= 4; i++) {
            position.add(round((hash[i] & 0xff) / 255.0));
        }
        o.add("position", position);
        return o;
    }

    private Item item(long id) {
        Item item = items.get(id);
        if (item == null) {
            throw new Failure(NOT_FOUND, "no such item");
        }
        return item;
    }

    private Item own(Request r, long id) {
        Item item = item(id);
        if (item.owner != signedIn(r).id) {
            throw new Failure(NOT_FOUND, "no such item");
        }
        return item;
    }

    private JsonObject highQualityImage(Request r) {
        Item item = own(r, r.lng("item_id"));
        item.originalImageUrl = r.str("pic_url");
        return one("image_url", item.originalImageUrl);
    }

    static int indexOf(String uid) {
        for (int i = 0; i < SPECIES.length; i++) {
            if (SPECIES[i][0].equals(uid)) {
                return i;
            }
        }
        throw new Failure(NOT_FOUND, "no such cms name");
    }

    private static String[] species(String uid) {
        return SPECIES[indexOf(uid)];
    }

    /** The CMS page of a species of the catalogue. */
    JsonObject cmsName(int index) {
        String[] s = SPECIES[index];
        JsonObject o = new JsonObject();
        o.addProperty("uid", s[0]);
        JsonObject name = new JsonObject();
        name.addProperty("preferred_name", s[1]);
        name.addProperty("latin_name", s[2]);
        name.addProperty("family", s[3]);
        o.add("name", name);
        JsonObject image = new JsonObject();
        image.addProperty("image_url", url("static/species/" + s[0] + ".png"));
        image.addProperty("thumbnail_url", url("static/species/" + s[0] + ".png"));
        JsonObject copyright = new JsonObject();
        copyright.addProperty("author", "Picturexx");
        copyright.addProperty("license", "CC BY 4.0");
        image.add("image_copyright", copyright);
        o.add("main_image", image);
        JsonArray similar = new JsonArray();
        JsonArray confused = new JsonArray();
        for (String[] other : SPECIES) {
            if (other != s && other[3].equals(s[3]) || other == SPECIES[(index + 1) % SPECIES.length]) {
                JsonObject look = new JsonObject();
                look.addProperty("image_url", url("static/species/" + other[0] + ".png"));
                look.addProperty("name", other[1]);
                look.add("image_copyright", copyright);
                similar.add(look);
                confused.add(confusionPlant(other, look));
            }
        }
        o.add("matched_similar_images", similar);
        JsonObject confusion = new JsonObject();
        confusion.addProperty("tag_name", "confusion");
        confusion.add("value", confused);
        o.add("confusion", confusion);
        JsonArray contents = new JsonArray();
        contents.add(cmsContent(3, "Description", s[1] + " (" + s[2] + ") is a plant of the family " + s[3] + "."));
        JsonObject pests = cmsContent(0, "Pests", "Aphids and spider mites can harm " + s[1] + ".");
        JsonArray childs = new JsonArray();
        childs.add(cmsContent(3, "Aphids", "Aphids suck the sap of young shoots of " + s[1] + "; wash them off with water."));
        pests.add("childs", childs);
        contents.add(pests);
        o.add("contents", contents);
        return o;
    }

    /** A species the CMS page's "confusion" section names (a CmsTagValue of type plant, 3). */
    private static JsonObject confusionPlant(String[] species, JsonObject image) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 3);
        o.addProperty("uid", species[0]);
        JsonObject name = new JsonObject();
        name.addProperty("preferred_name", species[1]);
        name.addProperty("latin_name", species[2]);
        o.add("name", name);
        JsonObject family = new JsonObject();
        family.addProperty("preferred_name", species[3]);
        family.addProperty("latin_name", species[3]);
        family.addProperty("type", "family");
        o.add("taxonomy_parent", family);
        o.add("main_image", image);
        return o;
    }

    /** A section of a CMS page: its type, title and one paragraph. */
    private static JsonObject cmsContent(int type, String title, String paragraph) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("display_tag_name", title);
        JsonArray value = new JsonArray();
        value.add(paragraph);
        o.add("value", value);
        return o;
    }

    private JsonObject itemImage(Item item) {
        JsonObject o = new JsonObject();
        String picture = item.originalImageUrl != null ? item.originalImageUrl : url(item.imageKey);
        o.addProperty("image_url", picture);
        o.addProperty("thumbnail_url", url(item.imageKey));
        o.addProperty("icon_url", url(item.imageKey));
        return o;
    }

    private String name(Item item) {
        if (item.customName == null && item.confirmedUid == null && item.species.isEmpty()) {
            return null;
        }
        return item.customName != null ? item.customName : SPECIES[item.confirmedUid != null ? indexOf(item.confirmedUid) : item.species.get(0)][1];
    }

    private JsonObject myCollections(Request r) {
        User user = signedIn(r);
        int offset = r.integer("offset", 0);
        int limit = r.integer("limit", Integer.MAX_VALUE);
        List<JsonElement> list = items.values().stream().filter(i -> i.owner == user.id)
                .sorted(Comparator.comparingLong((Item i) -> i.shootAt).thenComparingLong(i -> i.id).reversed())
                .skip(offset).limit(limit).map(i -> {
                    JsonObject o = one("item_id", i.id);
                    o.addProperty("name", name(i));
                    o.add("item_image", itemImage(i));
                    o.addProperty("shoot_at", i.shootAt);
                    return (JsonElement) o;
                }).collect(Collectors.toList());
        return one("items", AppServer.array(list));
    }

    private JsonObject detailJson(Item item) {
        JsonObject o = one("item_id", item.id);
        o.add("item_image", itemImage(item));
        o.addProperty("shoot_at", item.shootAt);
        List<Integer> order = new ArrayList<>(item.species);
        if (item.confirmedUid != null) {
            order.remove(Integer.valueOf(indexOf(item.confirmedUid)));
            order.add(0, indexOf(item.confirmedUid));
        }
        o.add("cms_names", AppServer.array(order.stream().map(this::cmsName).collect(Collectors.toList())));
        return o;
    }

    /** An item as the community, the map and the gallery show it (mirivex model Item). */
    JsonObject itemJson(Item item, User viewer) {
        JsonObject o = one("item_id", item.id);
        User owner = users.get(item.owner);
        if (owner != null) {
            o.add("owner", publicUser(owner));
        }
        o.addProperty("name", item.confirmedUid != null || item.customName != null ? name(item) : null);
        o.addProperty("thumbnail", url(item.imageKey));
        o.addProperty("pic_url", url(item.imageKey));
        o.addProperty("upload_date", item.shootAt);
        if (item.latitude != null) {
            o.addProperty("latitude", item.latitude);
            o.addProperty("longitude", item.longitude);
            o.addProperty("location", String.format("%.3f, %.3f", item.latitude, item.longitude));
        }
        o.addProperty("collected", viewer != null && item.collectors.contains(viewer.id) ? 1 : 0);
        o.addProperty("collect_count", item.collectors.size());
        JsonArray suggestions = new JsonArray();
        item.suggestions.forEach((name, num) -> suggestions.add(suggestion(name, num)));
        o.add("item_suggestions", suggestions);
        o.add("comments", AppServer.array(item.comments));
        return o;
    }

    private static JsonObject suggestion(String name, int num) {
        JsonObject s = one("flower_name", name);
        s.addProperty("num", num);
        return s;
    }

    private List<Item> identifyItems(int category) {
        List<Item> all = new ArrayList<>(items.values());
        switch (category) {
            case 1: all.removeIf(i -> i.confirmedUid == null); break;
            case 2: all.removeIf(i -> i.confirmedUid != null || !i.probabilities.isEmpty() && i.probabilities.get(0) >= 0.8); break;
            case 3: all.sort(Comparator.comparingInt((Item i) -> i.collectors.size()).reversed()); return all;
            default: break;
        }
        all.sort(Comparator.comparingLong((Item i) -> i.id).reversed());
        return all;
    }

    private List<Item> nearby(Request r) {
        double lat = r.dbl("latitude");
        double lng = r.dbl("longitude");
        double distance = r.dbl("distance");
        return items.values().stream().filter(i -> i.latitude != null && metres(lat, lng, i.latitude, i.longitude) <= distance)
                .sorted(Comparator.comparingDouble(i -> metres(lat, lng, i.latitude, i.longitude))).collect(Collectors.toList());
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
    }

    private JsonObject itemList(Request r, List<Item> list) {
        int page = r.integer("page", 0);
        return one("items", AppServer.array(list.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE)
                .map(i -> itemJson(i, r.user)).collect(Collectors.toList())));
    }

    private JsonObject footprints(Request r) {
        long userId = r.lng("user_id");
        int index = r.integer("index", 0);
        int size = r.integer("size", PAGE_SIZE);
        return one("items", AppServer.array(items.values().stream().filter(i -> i.owner == userId)
                .sorted(Comparator.comparingLong((Item i) -> i.id).reversed()).skip(index).limit(size)
                .map(i -> itemJson(i, r.user)).collect(Collectors.toList())));
    }

    private void identify(Request r) {
        Item item = own(r, r.lng("item_id"));
        if (r.has("uid")) {
            item.confirmedUid = species(r.str("uid"))[0];
        } else {
            item.customName = r.str("flower_name");
        }
    }

    private JsonObject suggest(Request r) {
        signedIn(r);
        Item item = item(r.lng("item_id"));
        String name = r.str("flower_name");
        int num = item.suggestions.merge(name, 1, Integer::sum);
        return one("item_suggestion", suggestion(name, num));
    }

    private JsonObject addComment(Request r) {
        User user = signedIn(r);
        Item item = item(r.lng("item_id"));
        JsonObject comment = one("comment_id", ids.incrementAndGet());
        comment.add("user", publicUser(user));
        comment.addProperty("content", r.str("content", ""));
        JsonElement images = r.has("image_urls") ? r.json("image_urls") : new JsonArray();
        comment.add("images", images);
        item.comments.add(comment);
        User owner = users.get(item.owner);
        if (owner != null && owner != user) {
            JsonObject notice = one("notice_id", ids.incrementAndGet());
            notice.addProperty("type", 1);
            notice.addProperty("title", user.nickname);
            notice.addProperty("content", r.str("content", ""));
            notice.addProperty("thumbnail", url(item.imageKey));
            notice.addProperty("create_time", System.currentTimeMillis() / 1000);
            notice.addProperty("is_read", 0);
            notice.add("from_user", publicUser(user));
            notices(owner).add(notice);
        }
        return one("comment", comment);
    }

    private void cancelComment(Request r) {
        long userId = signedIn(r).id;
        long commentId = r.lng("comment_id");
        boolean removed = false;
        for (Item item : items.values()) {
            removed |= item.comments.removeIf(c -> c.get("comment_id").getAsLong() == commentId
                    && c.getAsJsonObject("user").get("user_id").getAsLong() == userId);
        }
        if (!removed) {
            throw new Failure(NOT_FOUND, "no such comment");
        }
    }

    private void adoptSuggestion(Request r) {
        Item item = own(r, r.lng("item_id"));
        item.customName = r.str("flower_name");
    }

    private JsonObject collect(Request r) {
        User user = signedIn(r);
        int type = r.integer("type", 0);
        long id = Long.parseLong(r.str("parameter_id"));
        Set<Long> likes;
        if (type == 0) {
            likes = homepageLikes.get(id);
        } else if (type == 1) {
            likes = item(id).collectors;
        } else {
            throw new Failure(400, "cannot collect this type");
        }
        if (likes == null) {
            throw new Failure(NOT_FOUND, "no such homepage");
        }
        boolean liked = likes.add(user.id) || !likes.remove(user.id);
        return one("is_collected", liked ? 1 : 0);
    }

    private JsonObject homepage(long id, User viewer) {
        JsonObject o = one("homepage_id", id);
        o.addProperty("pic_url", url("static/wallpaper/" + id + ".png"));
        o.addProperty("small_pic_url", url("static/wallpaper/" + id + ".png"));
        o.addProperty("share_url", url("pages/wallpaper_" + id + ".html"));
        Set<Long> likes = homepageLikes.get(id);
        o.addProperty("collected", viewer != null && likes.contains(viewer.id) ? 1 : 0);
        o.addProperty("collect_count", likes.size());
        return o;
    }

    private JsonObject homepages(Request r) {
        int page = r.integer("page", 0);
        List<JsonElement> list = new ArrayList<>();
        for (long id = (long) page * 10 + 1; id <= Math.min(homepageLikes.size(), (page + 1) * 10L); id++) {
            list.add(homepage(id, r.user));
        }
        return one("homepages", AppServer.array(list));
    }

    /** dynamic: the notices other users caused (comments); otherwise the system ones. */
    private JsonObject messages(Request r) {
        User user = signedIn(r);
        boolean dynamic = r.bool("dynamic");
        int page = r.integer("page", 0);
        List<JsonObject> mine = new ArrayList<>(notices(user));
        mine.removeIf(n -> (n.get("type").getAsInt() == 1) != dynamic);
        mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("notice_id").getAsLong()).reversed());
        return one("messages", AppServer.array(mine.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList())));
    }

    /** RankTypeObserve: most items uploaded; RankTypeIdentify: most name suggestions given. */
    private JsonObject rank(Request r) {
        int type = r.integer("rank_type", 0);
        Map<Long, Integer> counts = new HashMap<>();
        if (type == 0) {
            items.values().forEach(i -> counts.merge(i.owner, 1, Integer::sum));
        } else {
            items.values().forEach(i -> i.comments.forEach(c -> counts.merge(c.getAsJsonObject("user").get("user_id").getAsLong(), 1, Integer::sum)));
        }
        List<Map.Entry<Long, Integer>> ranked = counts.entrySet().stream().filter(e -> users.containsKey(e.getKey()))
                .sorted(Map.Entry.<Long, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(50).collect(Collectors.toList());
        List<JsonElement> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject row = one("rank_index", i + 1);
            row.add("user", publicUser(users.get(ranked.get(i).getKey())));
            row.addProperty("count", ranked.get(i).getValue());
            row.addProperty("is_mine", r.user != null && r.user.id == ranked.get(i).getKey() ? 1 : 0);
            list.add(row);
        }
        return one("items", AppServer.array(list));
    }

    /** A small PNG of one colour (the server's pictures of species and wallpapers). */
    private static byte[] png(int seed) {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((seed * 0.13f) % 1f, 0.5f, 0.85f);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a PUT to the upload stand-in carries the credentials uploadToken handed out for its key. */
    boolean mayUpload(String authorization, String securityToken, String path) {
        for (User user : users.values()) {
            // Only the access key id after "AWS " is matched, never the signature after the colon,
            // unlike Amazon S3, which rejects a request whose signature does not match.
            if (user.token != null && user.token.equals(securityToken) && authorization != null
                    && authorization.startsWith("AWS local-" + user.id + ":") && path.startsWith("upload/users/" + user.id + "/")) {
                return true;
            }
        }
        return false;
    }
}
