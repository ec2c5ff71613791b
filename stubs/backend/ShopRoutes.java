// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the shop: brands, categories, goods, search, reviews, collections and shops.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ShopRoutes {

    static void register(final BackendServer s) {
        final Store store = s.store();

        // Blocks of one type: "1" categories, "3" brands.
        s.post("store/block/list", req -> {
            List<JsonObject> blocks = new ArrayList<>();
            for (JsonElement e : store.list("boxes")) {
                if (req.str("type", "").equals(text(e.getAsJsonObject(), "type"))) blocks.add(e.getAsJsonObject());
            }
            return BackendServer.page(blocks, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("store/block/detail", req -> page(store, req, goodsOf(store, req.str("id"), req.bool("isBox"), null)));

        s.post("store/goods/search", req -> {
            String name = req.str("goodsName", "").trim().toLowerCase();
            if (name.isEmpty()) throw new BackendServer.Failure(400, "请输入搜索内容");
            return page(store, req, goodsOf(store, req.str("categoryId"), req.bool("isBox"), name));
        });

        s.post("v3/goods/detail", req -> goods(store, goodsNamed(store, req.str("id")), req.userId()));

        // The sub-categories of a category, for the goods list's filter.
        s.post("v3/goods/category", req -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (text(c, "parentId").equals(req.str("id", ""))) {
                    JsonObject name = new JsonObject();
                    name.add("id", c.get("id"));
                    name.add("name", c.get("name"));
                    names.add(name);
                }
            }
            return names;
        });

        s.post("user/collection/goods", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (String id : kept(store, "goodsCollections", req.requireUser(), "goodsId")) goods.add(store.find("goods", id));
            return page(store, req, goods);
        });

        s.post("goods/collection", req -> {
            JsonObject goods = goodsNamed(store, req.str("id"));
            toggle(store, "goodsCollections", req.requireUser(), "goodsId", text(goods, "id"));
            return goods(store, goods, req.userId());
        });

        s.post("goods/evaluates", req -> {
            List<JsonObject> evaluates = new ArrayList<>();
            for (JsonElement e : store.list("evaluates")) {
                JsonObject ev = e.getAsJsonObject();
                if (text(ev, "goodsId").equals(req.str("goodsId", ""))) evaluates.add(0, evaluate(store, ev, req.userId()));
            }
            return BackendServer.page(evaluates, req.num("page", 1), req.num("limit", 20));
        });

        s.post("goods/evaluate/praise", req -> {
            JsonObject ev = store.find("evaluates", req.str("id", ""));
            if (ev == null) throw new BackendServer.Failure(404, "评价不存在");
            toggle(store, "evaluatePraises", req.requireUser(), "evaluateId", text(ev, "id"));
            return evaluate(store, ev, req.userId());
        });

        s.post("shop/detail", req -> shop(store, shopNamed(store, req.str("id")), req.userId()));

        s.post("shop/goods", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : store.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.getAsJsonObject("shop").get("id").getAsString().equals(req.str("shopId", ""))) goods.add(g);
            }
            return page(store, req, goods);
        });

        s.post("shop/collection", req -> {
            JsonObject shop = shopNamed(store, req.str("id"));
            toggle(store, "shopCollections", req.requireUser(), "shopId", text(shop, "id"));
            return shop(store, shop, req.userId());
        });

        s.post("user/collection/shops", req -> {
            String userId = req.requireUser();
            List<JsonObject> shops = new ArrayList<>();
            for (String id : kept(store, "shopCollections", userId, "shopId")) shops.add(shop(store, store.find("shops", id), userId));
            return BackendServer.page(shops, req.num("pageNum", 1), req.num("pageSize", 20));
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * The goods of a block (isBox: goods assigned to it) or of a category and its sub-categories,
     * whose name holds the keyword when one is given.
     */
    private static List<JsonObject> goodsOf(Store store, String id, boolean isBox, String keyword) {
        Set<String> categories = new HashSet<>();
        categories.add(id);
        for (boolean grown = !isBox; grown; ) {
            grown = false;
            for (JsonElement e : store.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (categories.contains(text(c, "parentId"))) grown |= categories.add(text(c, "id"));
            }
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean in = isBox ? g.has("boxIds") && g.getAsJsonArray("boxIds").contains(new JsonPrimitive(String.valueOf(id)))
                    : categories.contains(text(g, "categoryId"));
            if (in && (keyword == null || text(g, "name").toLowerCase().contains(keyword))) goods.add(g);
        }
        return goods;
    }

    /** One page of goods as the current user sees them. */
    private static Object page(Store store, BackendServer.Request req, List<JsonObject> goods) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) list.add(goods(store, g, req.userId()));
        return BackendServer.page(list, req.num("pageNum", 1), req.num("pageSize", 20));
    }

    private static JsonObject goodsNamed(Store store, String id) {
        JsonObject goods = store.find("goods", id == null ? "" : id);
        if (goods == null) throw new BackendServer.Failure(404, "商品不存在");
        return goods;
    }

    private static JsonObject shopNamed(Store store, String id) {
        JsonObject shop = store.find("shops", id == null ? "" : id);
        if (shop == null) throw new BackendServer.Failure(404, "店铺不存在");
        return shop;
    }

    /** The goods with its shop, the user's collect flag and what a share of it sends. */
    private static JsonObject goods(Store store, JsonObject g, String userId) {
        JsonObject goods = g.deepCopy();
        goods.add("shop", shop(store, shopNamed(store, g.getAsJsonObject("shop").get("id").getAsString()), userId));
        goods.addProperty("isCollection", userId != null && kept(store, "goodsCollections", userId, "goodsId").contains(text(g, "id")));
        JsonObject share = new JsonObject();
        share.add("title", g.get("name"));
        share.addProperty("content", "¥" + text(g, "price"));
        share.add("picUrl", g.get("coverUrl"));
        share.addProperty("url", "{base}files/shop-goods.html?id=" + text(g, "id"));
        goods.add("share", share);
        return goods;
    }

    private static JsonObject shop(Store store, JsonObject s, String userId) {
        JsonObject shop = s.deepCopy();
        shop.addProperty("isCollection", userId != null && kept(store, "shopCollections", userId, "shopId").contains(text(s, "id")));
        return shop;
    }

    /** A review with its writer, its praise count and whether the current user praised it. */
    private static JsonObject evaluate(Store store, JsonObject ev, String userId) {
        JsonObject evaluate = ev.deepCopy();
        JsonObject writer = store.find("users", text(ev, "userId"));
        JsonObject user = new JsonObject();
        if (writer != null) {
            user.add("nickname", writer.get("nickname"));
            user.add("avatarUrl", writer.get("avatarUrl"));
        }
        evaluate.add("user", user);
        int count = 0;
        for (JsonElement e : store.list("evaluatePraises")) {
            if (text(e.getAsJsonObject(), "evaluateId").equals(text(ev, "id"))) count++;
        }
        evaluate.addProperty("praiseCount", String.valueOf(count));
        evaluate.addProperty("isPraise", userId != null && kept(store, "evaluatePraises", userId, "evaluateId").contains(text(ev, "id")));
        return evaluate;
    }

    /** The targets a user keeps in a collection of {id, userId, key}, newest first. */
    private static List<String> kept(Store store, String collection, String userId, String key) {
        List<String> targets = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            if (text(e.getAsJsonObject(), "userId").equals(userId)) targets.add(0, text(e.getAsJsonObject(), key));
        }
        return targets;
    }

    /** Adds the user's row for that target, or removes it when there is one. */
    private static void toggle(Store store, String collection, String userId, String key, String target) {
        JsonArray rows = store.list(collection);
        synchronized (rows) {
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (text(row, "userId").equals(userId) && text(row, key).equals(target)) {
                    rows.remove(i);
                    return;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId(collection));
            row.addProperty("userId", userId);
            row.addProperty(key, target);
            rows.add(row);
        }
    }
}
