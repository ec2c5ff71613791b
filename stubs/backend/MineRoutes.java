// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the user's own pages: my page, profile, wallet, messages and the artist application.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registers handlers on the given BackendServer for the user's page, profile, wallet, messages and
 * artist application, all reading and changing JSON collections held in the server's Store. Most
 * handlers first call requireUser for the caller's id and keep only rows whose userId matches it;
 * text reads a field as a string or null. Wallet changes go through addMoney, which holds the
 * store's lock, creates the account row on first use via account, throws a 400 Failure when the
 * new total would be below zero, and appends a detail row, with a plus sign on positive amounts,
 * that v2/account/detail lists newest first. Avatar URLs are kept with the server's base URL
 * replaced by {base} and must match one of the preset avatars.
 */
class MineRoutes {

    static void register(final BackendServer s) {
        final Store store = s.store();

        // my page

        s.post("user/mine", req -> {
            String userId = req.requireUser();
            JsonObject user = store.find("users", userId);
            Map<String, Object> mine = new HashMap<>();
            mine.put("nickname", text(user, "nickname"));
            mine.put("avatarUrl", text(user, "avatarUrl"));
            mine.put("waitPay", count(store, "orders", userId, "status", "1"));
            mine.put("waitSend", count(store, "orders", userId, "status", "2"));
            mine.put("waitReceive", count(store, "orders", userId, "status", "3"));
            mine.put("waitComment", count(store, "orders", userId, "status", "4"));
            mine.put("collectArticle", String.valueOf(collectedArticles(store, userId).size()));
            mine.put("collectGoods", String.valueOf(count(store, "goodsCollections", userId, "userId", userId)));
            mine.put("collectShop", String.valueOf(count(store, "shopCollections", userId, "userId", userId)));
            return mine;
        });

        s.post("user/collection/articles", req -> {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject a : collectedArticles(store, req.requireUser())) {
                JsonObject shown = a.deepCopy();
                shown.remove("praiseUsers");
                shown.remove("collectUsers");
                shown.addProperty("isCollection", true);
                articles.add(shown);
            }
            return BackendServer.page(articles, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("user/collection/celebrities", req -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (JsonElement e : store.list("follows")) {
                if (!req.requireUser().equals(text(e.getAsJsonObject(), "userId"))) continue;
                JsonObject star = store.find("users", text(e.getAsJsonObject(), "celebrityId"));
                Map<String, Object> user = new HashMap<>();
                user.put("id", text(star, "id"));
                user.put("nickname", text(star, "nickname"));
                user.put("avatarUrl", text(star, "avatarUrl"));
                user.put("isFollow", true);
                users.add(0, user);
            }
            return BackendServer.page(users, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        // The user's cart, grouped by shop.
        s.post("carts/list", req -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonElement e : store.list("carts")) {
                JsonObject row = e.getAsJsonObject();
                if (!req.requireUser().equals(text(row, "userId"))) continue;
                JsonObject goods = store.find("goods", text(row, "goodsId"));
                String shopId = goods.getAsJsonObject("shop").get("id").getAsString();
                JsonObject shopGoods = shops.get(shopId);
                if (shopGoods == null) {
                    shopGoods = new JsonObject();
                    shopGoods.add("shop", store.find("shops", shopId));
                    shopGoods.add("goodsItems", new JsonArray());
                    shops.put(shopId, shopGoods);
                }
                JsonObject item = new JsonObject();
                item.add("goods", goods);
                item.addProperty("goodsCount", text(row, "count"));
                shopGoods.getAsJsonArray("goodsItems").add(item);
            }
            return new ArrayList<>(shops.values());
        });

        s.get("static/json/invite.json", req -> {
            JsonObject invite = store.list("invite").get(0).getAsJsonObject().deepCopy();
            invite.addProperty("url", text(invite, "url") + "?code=" + req.requireUser());
            return invite;
        });

        // profile

        s.post("user/profile", req -> {
            JsonObject user = store.find("users", req.requireUser());
            Map<String, Object> profile = new HashMap<>();
            for (String key : new String[]{"nickname", "name", "avatarUrl", "intro", "phone"}) profile.put(key, text(user, key));
            profile.put("organizations", user.has("organizations") ? user.get("organizations") : new JsonArray());
            profile.put("honors", user.has("honors") ? user.get("honors") : new JsonArray());
            return profile;
        });

        s.get("static/json/userAvatar.json", req -> {
            List<String> urls = new ArrayList<>();
            for (JsonElement e : store.list("avatars")) urls.add(e.getAsJsonObject().get("url").getAsString());
            return urls;
        });

        s.post("user/modifyAvatar", req -> {
            JsonObject user = store.find("users", req.requireUser());
            String url = req.str("avatarUrl", "");
            boolean preset = false;
            for (JsonElement e : store.list("avatars")) {
                preset |= e.getAsJsonObject().get("url").getAsString().replace("{base}", s.baseUrl()).equals(url);
            }
            if (!preset) throw new BackendServer.Failure(400, "请选择头像");
            user.addProperty("avatarUrl", url.replace(s.baseUrl(), "{base}"));
            return null;
        });

        s.post("user/modifyProfile", req -> {
            JsonObject user = store.find("users", req.requireUser());
            user.addProperty("nickname", required(req, "nickname", "请输入昵称"));
            return null;
        });

        s.post("user/profile/name", req -> {
            JsonObject user = store.find("users", req.requireUser());
            user.addProperty("name", required(req, "name", "请输入真实姓名"));
            return null;
        });

        s.post("user/profile/intro", req -> {
            JsonObject user = store.find("users", req.requireUser());
            user.addProperty("intro", required(req, "intro", "请输入个人简介"));
            return null;
        });

        s.post("user/profile/honor", req -> {
            store.find("users", req.requireUser()).add("honors", entries(req.str("honor", "")));
            return null;
        });

        s.post("user/profile/organization", req -> {
            store.find("users", req.requireUser()).add("organizations", entries(req.str("organization", "")));
            return null;
        });

        // wallet

        s.post("v2/account/info", req -> account(store, req.requireUser()));

        s.post("v2/account/detail", req -> {
            String userId = req.requireUser();
            String type = req.str("type", "");
            List<Map<String, String>> details = new ArrayList<>();
            for (JsonElement e : store.list("accountDetails")) {
                JsonObject d = e.getAsJsonObject();
                if (!userId.equals(text(d, "userId")) || !type.equals(text(d, "type"))) continue;
                Map<String, String> detail = new HashMap<>();
                detail.put("time", text(d, "time"));
                detail.put("content", text(d, "title"));
                detail.put("value", text(d, "money"));
                detail.put("type", type);
                details.add(detail);
            }
            details.sort((a, b) -> b.get("time").compareTo(a.get("time")));
            return BackendServer.page(details, req.num("page", 1), req.num("psize", 20));
        });

        s.post("v2/account/withdraw/check", req -> {
            JsonObject user = store.find("users", req.requireUser());
            return Collections.singletonMap("isWeixinAuth", user.has("weixinAuth") && user.get("weixinAuth").getAsBoolean());
        });

        s.post("v2/account/withdraw", req -> {
            String userId = req.requireUser();
            BigDecimal money;
            try {
                money = new BigDecimal(req.str("money", "").trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(400, "请输入提现金额");
            }
            if (money.compareTo(BigDecimal.TEN) < 0) throw new BackendServer.Failure(400, "提现金额不能少于10元");
            JsonObject user = store.find("users", userId);
            if (!user.has("weixinAuth") || !user.get("weixinAuth").getAsBoolean()) throw new BackendServer.Failure(400, "请先绑定微信");
            addMoney(store, userId, "balance", money.negate(), "提现");
            return null;
        });

        // messages

        s.post("message/subject", req -> {
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonElement e : store.list("messageSubjects")) {
                JsonObject subject = e.getAsJsonObject();
                if (!subject.has("userId") || text(subject, "userId").equals(req.userId())) subjects.add(subject);
            }
            return subjects;
        });

        // artist application

        s.post("v2/qiniu/upload", req -> {
            Map<String, String> token = new HashMap<>();
            token.put("host", s.baseUrl() + "files/");
            token.put("key", "apply/" + req.requireUser() + "/" + req.str("type", "0") + "/");
            token.put("token", UUID.randomUUID().toString());
            return token;
        });

        s.post("v3/artist/hobby", req -> store.list("hobbies"));

        s.post("address/regions", req -> {
            List<Map<String, Object>> regions = new ArrayList<>();
            for (JsonElement e : store.list("regions")) {
                if (!req.str("parent", "").equals(text(e.getAsJsonObject(), "parent"))) continue;
                Map<String, Object> region = new HashMap<>();
                region.put("name", text(e.getAsJsonObject(), "name"));
                region.put("isCheck", false);
                regions.add(region);
            }
            return regions;
        });

        s.post("v3/artist/apply", req -> {
            String userId = req.requireUser();
            for (JsonElement e : store.list("artistApplications")) {
                if (userId.equals(text(e.getAsJsonObject(), "userId"))) throw new BackendServer.Failure(400, "您的申请正在审核中");
            }
            required(req, "realname", "请输入真实姓名");
            required(req, "birthday", "请选择出生日期");
            required(req, "location", "请选择所在地");
            required(req, "certifiedType", "请选择认证类型");
            JsonObject application = req.body.deepCopy();
            application.addProperty("id", store.nextId("artistApplications"));
            application.addProperty("userId", userId);
            application.addProperty("status", "pending");
            application.addProperty("time", now());
            store.list("artistApplications").add(application);
            return "提交成功，请等待审核";
        });

        // freight rules of the user's goods

        s.post("v3/goods/freight/list", req -> store.list("freights"));
    }

    /** The user's balances, each 0 while the user has no wallet row. */
    static JsonObject account(Store store, String userId) {
        for (JsonElement e : store.list("accounts")) {
            if (userId.equals(text(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("balance", "0.00");
        account.addProperty("score", "0");
        account.addProperty("credit", "0");
        store.list("accounts").add(account);
        return account;
    }

    /** Moves the user's balance, score or credit by that amount and writes its detail row. */
    static void addMoney(Store store, String userId, String type, BigDecimal amount, String title) {
        synchronized (store) {
            JsonObject account = account(store, userId);
            BigDecimal total = new BigDecimal(text(account, type)).add(amount);
            if (total.signum() < 0) throw new BackendServer.Failure(400, "余额不足");
            account.addProperty(type, "balance".equals(type) ? total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() : total.toPlainString());
            JsonObject detail = new JsonObject();
            detail.addProperty("id", store.nextId("accountDetails"));
            detail.addProperty("userId", userId);
            detail.addProperty("type", type);
            detail.addProperty("title", title);
            String money = "balance".equals(type) ? amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() : amount.toPlainString();
            detail.addProperty("money", amount.signum() > 0 ? "+" + money : money);
            detail.addProperty("time", now());
            store.list("accountDetails").add(detail);
        }
    }

    /** How many rows of that collection are the user's and have that value under key. */
    private static int count(Store store, String collection, String userId, String key, String value) {
        int count = 0;
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(text(o, "userId")) && value.equals(text(o, key))) count++;
        }
        return count;
    }

    private static List<JsonObject> collectedArticles(Store store, String userId) {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : store.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("collectUsers") && a.getAsJsonArray("collectUsers").contains(new JsonPrimitive(userId))) articles.add(a);
        }
        return articles;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(BackendServer.Request req, String key, String message) {
        String value = req.str(key, "").trim();
        if (value.isEmpty()) throw new BackendServer.Failure(400, message);
        return value;
    }

    /** "a,b" as its non-empty entries; at most five. */
    private static JsonArray entries(String csv) {
        JsonArray list = new JsonArray();
        for (String entry : csv.split(",")) {
            if (!entry.trim().isEmpty()) list.add(entry.trim());
        }
        if (list.size() > 5) throw new BackendServer.Failure(400, "最多填写五条");
        return list;
    }
}
