// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the heritage catalogue: national and provincial lists, items, hot words and search with filters.
// A box (the id of a heritage channel box) holds sections; every item belongs to one section and
// carries its region, level and batch, which the search filters narrow by.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers POST handlers that answer from the store's JSON lists of legacy items, sections,
 * batches, levels and searches. Sections belong to a box, and items are picked by section id and
 * batch param. The scope helper keeps an item when the param is empty or matches its section's box
 * or its own batch. The search list keeps items whose name or content contains the key and that
 * pass the area, level and batch filters. On page one a non-empty key raises that word's count, or
 * adds it with count 1, and these counts feed the hot words, which stop at ten.
 */
class LegacyRoutes {

    static void register(final BackendServer s) {
        final Store store = s.store();

        // National list: every section of the box, each with all its items.
        s.post("v3214/legacy/country/info/list", req -> sections(store, req.str("tagIds", ""), ""));

        s.post("v3214/legacy/province/batchbox", req -> {
            List<Map<String, String>> batches = new ArrayList<>();
            for (JsonObject batch : all(store, "legacyBatches")) {
                if (text(batch, "box").equals(req.str("param", ""))) batches.add(batchTag(batch));
            }
            return batches;
        });

        // One batch of a province: the sections of its box, each with its items of that batch.
        s.post("v3214/legacy/province/info/list", req -> {
            String batchId = req.str("batchId", "");
            for (JsonObject batch : all(store, "legacyBatches")) {
                if (text(batch, "param").equals(batchId)) return sections(store, text(batch, "box"), batchId);
            }
            throw new BackendServer.Failure(404, "没有这个批次");
        });

        // The items of section id, within batch type when one is given.
        s.post("v3214/legacy/info/list", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonObject item : items(store, req.str("id", ""), req.str("type", ""))) list.add(article(store, item));
            return BackendServer.page(list, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        s.post("v3214/legacy/item", req -> {
            JsonObject item = store.find("legacyItems", req.str("id", ""));
            if (item == null) throw new BackendServer.Failure(404, "没有这个非遗项目");
            return article(store, item);
        });

        // The most searched words that find something in the scope, most searched first.
        s.post("v3214/legacy/search/hotwords", req -> {
            List<JsonObject> words = all(store, "legacySearches");
            words.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
            List<JsonObject> scope = scope(store, req.str("pboxId", ""));
            List<Map<String, String>> hot = new ArrayList<>();
            for (JsonObject word : words) {
                String key = text(word, "searchName");
                for (JsonObject item : scope) {
                    if (matches(item, key)) {
                        Map<String, String> entry = new LinkedHashMap<>();
                        entry.put("searchName", key);
                        hot.add(entry);
                        break;
                    }
                }
                if (hot.size() == 10) break;
            }
            return hot;
        });

        s.post("v3211/legacy/searchList", req -> {
            String key = req.str("searchKey", "").trim();
            String area = filter(req.str("areaId")), level = filter(req.str("cultureType")), batch = filter(req.str("batchId"));
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonObject item : all(store, "legacyItems")) {
                if (matches(item, key) && (area == null || area.equals(text(item, "addressId")))
                        && (level == null || level.equals(text(item, "level")))
                        && (batch == null || batch.equals(text(item, "batch")))) list.add(article(store, item));
            }
            int pageNum = req.num("pageNum", 1);
            if (!key.isEmpty() && pageNum == 1) count(store, key);
            return BackendServer.page(list, pageNum, req.num("pageSize", 20));
        });

        s.post("v3214/legacy/search/address/items", req -> {
            Map<String, Map<String, String>> regions = new LinkedHashMap<>();
            for (JsonObject item : scope(store, req.str("param", ""))) {
                Map<String, String> region = new LinkedHashMap<>();
                region.put("id", text(item, "addressId"));
                region.put("addressName", text(item, "addressName"));
                regions.put(region.get("id"), region);
            }
            return new ArrayList<>(regions.values());
        });

        s.post("v3214/search/level/items", req -> {
            List<JsonObject> scope = scope(store, req.str("parentId", ""));
            List<Map<String, String>> levels = new ArrayList<>();
            for (JsonObject level : all(store, "legacyLevels")) {
                if (present(scope, "level", text(level, "param"))) {
                    Map<String, String> tag = new LinkedHashMap<>();
                    tag.put("id", text(level, "id"));
                    tag.put("levelName", text(level, "levelName"));
                    tag.put("param", text(level, "param"));
                    levels.add(tag);
                }
            }
            return levels;
        });

        s.post("v3214/search/batch/items", req -> {
            List<JsonObject> scope = scope(store, req.str("parentId", ""));
            List<Map<String, String>> batches = new ArrayList<>();
            for (JsonObject batch : all(store, "legacyBatches")) {
                if (present(scope, "batch", text(batch, "param"))) batches.add(batchTag(batch));
            }
            return batches;
        });
    }

    /** The box's sections that hold items (of that batch, when one is given), with those items. */
    private static List<Map<String, Object>> sections(Store store, String box, String batch) {
        List<Map<String, Object>> sections = new ArrayList<>();
        for (JsonObject section : all(store, "legacySections")) {
            if (!text(section, "box").equals(box)) continue;
            List<Map<String, String>> contentList = new ArrayList<>();
            for (JsonObject item : items(store, text(section, "id"), batch)) {
                Map<String, String> content = new LinkedHashMap<>();
                content.put("name", text(item, "articleName"));
                content.put("content", text(item, "content"));
                content.put("pictureUrl", picture());
                content.put("contentUrl", page(item));
                contentList.add(content);
            }
            if (contentList.isEmpty()) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", text(section, "id"));
            bean.put("title", text(section, "title"));
            bean.put("contentList", contentList);
            sections.add(bean);
        }
        return sections;
    }

    private static List<JsonObject> items(Store store, String sectionId, String batch) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : all(store, "legacyItems")) {
            if (text(item, "sectionId").equals(sectionId) && (batch.isEmpty() || batch.equals(text(item, "batch"))))
                items.add(item);
        }
        return items;
    }

    /** The items a search screen is scoped to: those of a box's sections or of a batch; all without a scope. */
    private static List<JsonObject> scope(Store store, String param) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : all(store, "legacyItems")) {
            JsonObject section = store.find("legacySections", text(item, "sectionId"));
            if (param.isEmpty() || param.equals(text(section, "box")) || param.equals(text(item, "batch")))
                items.add(item);
        }
        return items;
    }

    /** An item as the app reads it (LegacyArticle). */
    private static Map<String, String> article(Store store, JsonObject item) {
        Map<String, String> article = new LinkedHashMap<>();
        for (String key : new String[]{"id", "articleName", "content", "addressName"}) article.put(key, text(item, key));
        article.put("pictureUrl", picture());
        article.put("contentUrl", page(item));
        article.put("typeTitle", text(store.find("legacySections", text(item, "sectionId")), "title"));
        for (JsonObject batch : all(store, "legacyBatches")) {
            if (text(batch, "param").equals(text(item, "batch"))) article.put("tag", text(batch, "batchName"));
        }
        return article;
    }

    private static Map<String, String> batchTag(JsonObject batch) {
        Map<String, String> tag = new LinkedHashMap<>();
        tag.put("id", text(batch, "id"));
        tag.put("batchName", text(batch, "batchName"));
        tag.put("param", text(batch, "param"));
        return tag;
    }

    private static boolean matches(JsonObject item, String key) {
        return text(item, "articleName").contains(key) || text(item, "content").contains(key);
    }

    private static boolean present(List<JsonObject> items, String field, String value) {
        for (JsonObject item : items) {
            if (text(item, field).equals(value)) return true;
        }
        return false;
    }

    /** "", "0" and null all mean no filter. */
    private static String filter(String value) {
        return value == null || value.isEmpty() || "0".equals(value) ? null : value;
    }

    private static synchronized void count(Store store, String key) {
        for (JsonObject word : all(store, "legacySearches")) {
            if (text(word, "searchName").equals(key)) {
                word.addProperty("count", word.get("count").getAsInt() + 1);
                return;
            }
        }
        JsonObject word = new JsonObject();
        word.addProperty("searchName", key);
        word.addProperty("count", 1);
        store.list("legacySearches").add(word);
    }

    private static String picture() {
        return "{base}files/legacy-pic.png";
    }

    private static String page(JsonObject item) {
        return "{base}files/legacy-item.html?id=" + text(item, "id");
    }

    private static List<JsonObject> all(Store store, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String text(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
