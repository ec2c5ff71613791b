// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the home tab's content: channels, articles, their details, comments, likes, collections and rewards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ContentRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final BackendServer s) {
        final Store store = s.store();

        // channels and the heritage channel's page

        s.post("legacy/home/channel", req -> store.list("channels"));

        s.post("v3214/legacy/itembox/list", req -> {
            Map<String, Object> box = new HashMap<>();
            box.put("legacyBox", store.list("legacyBoxes"));
            box.put("imgBannerBox", where(store, "banners", "place", "legacy"));
            return box;
        });

        s.post("v323/ad/banner", req -> where(store, "banners", "place", "app"));

        s.post("v324/home/channel/sub/group", req -> groups(store, req.str("id"), "group"));

        s.post("v324/home/channel/sub/recommend", req -> first(groups(store, req.str("id"), "recommend")));

        s.post("v324/home/channel/sub/list/new", req -> first(groups(store, req.str("id"), "sub")));

        s.post("v324/home/channel/sub/more", req -> {
            JsonObject group = store.find("channelGroups", req.str("id", ""));
            if (group == null) throw new BackendServer.Failure(404, "没有这个频道");
            return BackendServer.page(list(group.getAsJsonArray("items")), req.num("pageNum", 1), req.num("pageSize", 20));
        });

        // articles: lists, likes and collections, kept per user

        s.post("v324/article/list", req -> {
            String id = req.str("columnTypeId", "");
            List<String> categories = descendants(store, id);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : articles(store)) {
                boolean in = req.bool("isBox") ? a.getAsJsonArray("boxIds").contains(new JsonPrimitive(id))
                        : categories.contains(text(a, "categoryId"));
                if (in) found.add(article(store, a, req.userId()));
            }
            return BackendServer.page(found, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("article/articles", req -> {
            String district = req.str("districtCode");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : articles(store)) {
                if (!req.bool("isAll") && !text(a, "channelId").equals(req.str("channelId"))) continue;
                if (district != null && !"0".equals(district) && !district.equals(text(a, "districtCode"))) continue;
                found.add(article(store, a, req.userId()));
            }
            return BackendServer.page(found, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("article/praise", req -> {
            JsonObject a = articleNamed(store, req.str("id"));
            toggle(a, "praiseUsers", req.requireUser());
            return article(store, a, req.userId());
        });

        s.post("article/collection", req -> {
            JsonObject a = articleNamed(store, req.str("id"));
            toggle(a, "collectUsers", req.requireUser());
            return article(store, a, req.userId());
        });

        s.post("v2/article/hot", req -> {
            List<JsonObject> all = articles(store);
            all.sort((x, y) -> users(y, "praiseUsers").size() - users(x, "praiseUsers").size());
            List<Map<String, String>> hot = new ArrayList<>();
            for (JsonObject a : all.subList(0, Math.min(5, all.size()))) {
                Map<String, String> item = new HashMap<>();
                item.put("id", text(a, "id"));
                item.put("name", text(a, "title"));
                item.put("type", "1");
                hot.add(item);
            }
            return hot;
        });

        s.post("v324/article/category/first", req -> where(store, "articleCategories", "parentId", req.str("id", "0")));

        s.post("v324/article/category/second", req -> {
            List<JsonObject> seconds = new ArrayList<>();
            for (JsonObject second : where(store, "articleCategories", "parentId", req.str("id", ""))) {
                JsonObject group = second.deepCopy();
                JsonArray thirds = new JsonArray();
                for (JsonObject third : where(store, "articleCategories", "parentId", text(second, "id"))) thirds.add(third);
                group.add("list", thirds);
                seconds.add(group);
            }
            return seconds;
        });

        s.post("article/detail", req -> {
            JsonObject a = articleNamed(store, req.str("id"));
            JsonObject shown = article(store, a, req.userId());
            String page = "files/content-article-" + text(a, "id") + ".html";
            String url = "{base}" + (new File(store.dir, page).isFile() ? page : "files/content-article.html");
            JsonObject detail = new JsonObject();
            detail.addProperty("detailUrl", url);
            detail.add("isCollect", shown.get("isCollection"));
            for (String key : new String[]{"isPraise", "praiseCount", "collectCount", "commentCount"}) detail.add(key, shown.get(key));
            JsonObject share = new JsonObject();
            share.add("title", a.get("title"));
            share.add("content", a.get("content"));
            share.add("picUrl", a.has("picUrl") ? a.get("picUrl") : a.getAsJsonArray("pictures").get(0));
            share.addProperty("url", url);
            detail.add("share", share);
            return detail;
        });

        // who may post: the users of "powers"; the others get the page where they apply

        s.post("user/power", req -> {
            String userId = req.requireUser();
            JsonObject post = new JsonObject();
            post.addProperty("status", !where(store, "powers", "userId", userId).isEmpty());
            post.addProperty("param", "{base}files/content-authority.html");
            return Collections.singletonMap("post", post);
        });

        // a reward by balance moves the money from the reader's wallet to the author's; one by
        // WeChat waits for the payment

        s.post("v2/article/reward", req -> {
            String userId = req.requireUser();
            JsonObject a = articleNamed(store, req.str("id"));
            BigDecimal money;
            try {
                money = new BigDecimal(req.str("money", "").trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(400, "请输入打赏金额");
            }
            if (money.signum() <= 0) throw new BackendServer.Failure(400, "请输入打赏金额");
            String payment = req.str("payment", "");
            JsonObject reward = new JsonObject();
            reward.addProperty("id", store.nextId("rewards"));
            reward.addProperty("articleId", text(a, "id"));
            reward.addProperty("userId", userId);
            reward.addProperty("money", money.toPlainString());
            reward.addProperty("content", req.str("content", ""));
            reward.addProperty("payment", payment);
            Map<String, Object> pay = new HashMap<>();
            pay.put("payment", payment);
            if ("balance".equals(payment)) {
                MineRoutes.addMoney(store, userId, "balance", money.negate(), "打赏文章");
                MineRoutes.addMoney(store, text(a, "userId"), "balance", money, "文章获赏");
                reward.addProperty("paid", true);
            } else if ("wxpay".equals(payment)) {
                Map<String, String> wx = new HashMap<>();
                wx.put("prepayId", "reward" + text(reward, "id") + System.currentTimeMillis());
                wx.put("nonceStr", Long.toHexString(RANDOM.nextLong()));
                wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", Integer.toHexString((wx.get("prepayId") + wx.get("nonceStr") + money).hashCode()));
                reward.addProperty("prepayId", wx.get("prepayId"));
                reward.addProperty("paid", false);
                pay.put("wxpay", wx);
            } else {
                throw new BackendServer.Failure(400, "请选择支付方式");
            }
            store.list("rewards").add(reward);
            return pay;
        });

        // comments

        s.post("v2/article/comments", req -> {
            String articleId = articleNamed(store, req.str("id")).get("id").getAsString();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : newest(where(store, "comments", "articleId", articleId))) found.add(comment(store, c, req.userId(), false));
            return BackendServer.page(found, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("article/comment", req -> {
            String userId = req.requireUser();
            JsonObject a = articleNamed(store, req.str("id"));
            String content = req.str("content", "").trim();
            if (content.isEmpty()) throw new BackendServer.Failure(400, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId("comments"));
            c.add("articleId", a.get("id"));
            c.addProperty("userId", userId);
            c.addProperty("content", content);
            c.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            c.add("praiseUsers", new JsonArray());
            store.list("comments").add(c);
            return null;
        });

        s.post("user/article/comments", req -> {
            String userId = req.requireUser();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : newest(where(store, "comments", "userId", userId))) found.add(comment(store, c, userId, true));
            return BackendServer.page(found, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("article/comment/praise", req -> {
            JsonObject c = store.find("comments", req.str("id", ""));
            if (c == null) throw new BackendServer.Failure(404, "评论不存在");
            toggle(c, "praiseUsers", req.requireUser());
            return comment(store, c, req.userId(), true);
        });
    }

    /** An article as the app reads it: its author, counts, and the flags of the asking user. */
    private static JsonObject article(Store store, JsonObject a, String userId) {
        JsonObject shown = a.deepCopy();
        shown.remove("praiseUsers");
        shown.remove("collectUsers");
        shown.add("user", user(store, text(a, "userId")));
        shown.addProperty("praiseCount", String.valueOf(users(a, "praiseUsers").size()));
        shown.addProperty("collectCount", String.valueOf(users(a, "collectUsers").size()));
        shown.addProperty("commentCount", String.valueOf(where(store, "comments", "articleId", text(a, "id")).size()));
        shown.addProperty("isPraise", userId != null && users(a, "praiseUsers").contains(new JsonPrimitive(userId)));
        shown.addProperty("isCollection", userId != null && users(a, "collectUsers").contains(new JsonPrimitive(userId)));
        return shown;
    }

    /** A comment as the app reads it; with its article's title when asked. */
    private static JsonObject comment(Store store, JsonObject c, String userId, boolean withArticle) {
        JsonObject shown = c.deepCopy();
        shown.remove("praiseUsers");
        shown.add("user", user(store, text(c, "userId")));
        shown.addProperty("praiseCount", String.valueOf(users(c, "praiseUsers").size()));
        shown.addProperty("isPraise", userId != null && users(c, "praiseUsers").contains(new JsonPrimitive(userId)));
        JsonObject a = store.find("articles", text(c, "articleId"));
        if (withArticle && a != null) shown.add("articleTitle", a.get("title"));
        return shown;
    }

    private static JsonObject user(Store store, String id) {
        JsonObject u = store.find("users", id);
        JsonObject shown = new JsonObject();
        if (u != null) {
            shown.add("nickname", u.get("nickname"));
            shown.add("avatarUrl", u.get("avatarUrl"));
        }
        return shown;
    }

    /** Adds the user to that list of the object, or takes them off when already there. */
    private static void toggle(JsonObject o, String key, String userId) {
        synchronized (o) {
            JsonArray list = users(o, key);
            if (!list.remove(new JsonPrimitive(userId))) list.add(userId);
        }
    }

    private static JsonArray users(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject articleNamed(Store store, String id) {
        JsonObject a = store.find("articles", id == null ? "" : id);
        if (a == null) throw new BackendServer.Failure(404, "文章不存在");
        return a;
    }

    /** All articles, newest first. */
    private static List<JsonObject> articles(Store store) {
        return newest(list(store.list("articles")));
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort((x, y) -> text(y, "time").compareTo(text(x, "time")));
        return list;
    }

    /** The category and every category under it. */
    private static List<String> descendants(Store store, String id) {
        List<String> ids = new ArrayList<>(Collections.singletonList(id));
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject child : where(store, "articleCategories", "parentId", ids.get(i))) ids.add(text(child, "id"));
        }
        return ids;
    }

    private static List<JsonObject> groups(Store store, String channelId, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : where(store, "channelGroups", "channelId", channelId)) {
            if (kind.equals(text(group, "kind"))) found.add(group);
        }
        return found;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<JsonObject> where(Store store, String collection, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(store.list(collection))) {
            if (value != null && value.equals(text(o, key))) found.add(o);
        }
        return found;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
