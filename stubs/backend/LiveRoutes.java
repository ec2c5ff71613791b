// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// live shows and celebrities: start, rooms, join, close, hot lives, stars and follows. The stream
// and its recording belong to a streaming server that is not rebuilt: a show's play and replay
// addresses name where that server would serve them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers POST handlers over the store's lives, users and follows lists. Status "2" marks a show
 * on air, and end() turns it to "3" and swaps the play address's .m3u8 for .mp4. A per-register
 * map keeps the room each user last opened as a spectator, so live/room must come before live/join
 * for that user. Starting a show ends the anchor's open ones first. Follow calls toggle a
 * user–celebrity row and return the star with the new follow state.
 */
class LiveRoutes {

    static void register(final BackendServer s) {
        final Store store = s.store();
        // user id -> the room the user last opened as a spectator
        final Map<String, JsonObject> watching = new ConcurrentHashMap<>();

        s.post("live/start", req -> {
            String userId = req.requireUser();
            String title = req.str("title", "").trim();
            String introduce = req.str("introduce", "").trim();
            if (title.isEmpty()) throw new BackendServer.Failure(400, "请输入标题");
            if (introduce.isEmpty()) throw new BackendServer.Failure(400, "请输入直播介绍");
            if (title.length() > 15 || introduce.length() > 100) throw new BackendServer.Failure(400, "长度过大");
            // An anchor has one show on air: one left open before ends now.
            for (JsonElement e : store.list("lives")) {
                if (userId.equals(text(e.getAsJsonObject(), "userId"))) end(e.getAsJsonObject());
            }
            String roomId = "room-" + UUID.randomUUID().toString().substring(0, 8);
            JsonObject user = store.find("users", userId);
            JsonObject live = new JsonObject();
            live.addProperty("id", store.nextId("lives"));
            live.addProperty("roomId", roomId);
            live.addProperty("userId", userId);
            live.addProperty("title", title);
            live.addProperty("introduce", introduce);
            live.addProperty("status", "2");
            live.addProperty("startTime", System.currentTimeMillis());
            live.addProperty("pictureUrl", user.has("avatarUrl") ? text(user, "avatarUrl") : "{base}files/live-cover.png");
            live.addProperty("liveUrl", "{base}files/live-" + roomId + ".m3u8");
            live.add("spectators", new JsonArray());
            live.add("viewers", new JsonArray());
            store.list("lives").add(live);
            return Collections.singletonMap("roomId", roomId);
        });

        // Opening a room on air as someone other than its anchor makes one its spectator.
        s.post("live/room", req -> {
            JsonObject live = live(store, req.str("roomId"));
            String userId = req.userId();
            if (userId != null && !userId.equals(text(live, "userId")) && "2".equals(text(live, "status"))) {
                watching.put(userId, live);
                add(live.getAsJsonArray("spectators"), userId);
            }
            JsonObject info = new JsonObject();
            info.add("anchor", user(store.find("users", text(live, "userId")), false));
            JsonArray spectators = new JsonArray();
            for (JsonElement id : live.getAsJsonArray("spectators")) spectators.add(user(store.find("users", id.getAsString()), false));
            info.add("spectators", spectators);
            info.add("startTime", live.get("startTime"));
            info.add("status", live.get("status"));
            JsonObject share = new JsonObject();
            share.add("title", live.get("title"));
            share.add("content", live.get("introduce"));
            share.add("picUrl", live.get("pictureUrl"));
            share.addProperty("url", "{base}files/live-share.html");
            info.add("share", share);
            return info;
        });

        // Counts the user among the show's viewers, which rank the hot lives. The app names no
        // room here: it is the one the user opened last.
        s.post("live/join", req -> {
            String userId = req.requireUser();
            JsonObject live = watching.get(userId);
            if (live == null || !"2".equals(text(live, "status"))) throw new BackendServer.Failure(400, "请先进入直播间");
            add(live.getAsJsonArray("viewers"), userId);
            return null;
        });

        s.post("live/close", req -> {
            JsonObject live = live(store, req.str("roomId"));
            if (!req.requireUser().equals(text(live, "userId"))) throw new BackendServer.Failure(403, "只能关闭自己的直播");
            end(live);
            return null;
        });

        // On air first, then by viewers, then the latest.
        s.post("v2/live/hot", req -> {
            List<JsonObject> lives = new ArrayList<>();
            for (JsonElement e : store.list("lives")) lives.add(e.getAsJsonObject());
            lives.sort((a, b) -> {
                int c = text(a, "status").compareTo(text(b, "status"));
                if (c == 0) c = b.getAsJsonArray("viewers").size() - a.getAsJsonArray("viewers").size();
                return c != 0 ? c : Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong());
            });
            JsonArray hot = new JsonArray();
            for (JsonObject live : lives) {
                JsonObject row = new JsonObject();
                row.add("pictureUrl", live.get("pictureUrl"));
                row.add("liveTitle", live.get("title"));
                row.addProperty("time", new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(live.get("startTime").getAsLong())));
                row.add("anchorName", store.find("users", text(live, "userId")).get("nickname"));
                JsonObject info = new JsonObject();
                info.add("roomId", live.get("roomId"));
                info.add("status", live.get("status"));
                info.add("liveUrl", live.get("liveUrl"));
                row.add("liveInfo", info);
                hot.add(row);
            }
            return hot;
        });

        s.post("celebrity/stars", req -> {
            JsonArray stars = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject user = e.getAsJsonObject();
                if (isStar(user)) stars.add(user(user, follows(store, req.userId(), text(user, "id")) != null));
            }
            return stars;
        });

        s.post("celebrity/follow", req -> {
            String userId = req.requireUser();
            JsonObject star = store.find("users", req.str("id", ""));
            if (star == null || !isStar(star)) throw new BackendServer.Failure(404, "没有这位名人");
            JsonObject follow = follows(store, userId, text(star, "id"));
            if (follow != null) {
                store.list("follows").remove(follow);
            } else {
                JsonObject added = new JsonObject();
                added.addProperty("userId", userId);
                added.addProperty("celebrityId", text(star, "id"));
                store.list("follows").add(added);
            }
            return user(star, follow == null);
        });

        // The replays of a celebrity's shows, the latest first.
        s.post("artist/live", req -> {
            List<JsonObject> replays = new ArrayList<>();
            for (JsonElement e : store.list("lives")) {
                JsonObject live = e.getAsJsonObject();
                if (req.str("id", "").equals(text(live, "userId")) && "3".equals(text(live, "status"))) {
                    JsonObject video = new JsonObject();
                    video.add("liveName", live.get("title"));
                    video.add("videoUrl", live.get("liveUrl"));
                    video.add("startTime", live.get("startTime"));
                    replays.add(video);
                }
            }
            replays.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            return BackendServer.page(replays, req.num("pageNum", 1), req.num("pageSize", 20));
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isStar(JsonObject user) {
        return user.has("star") && user.get("star").getAsBoolean();
    }

    private static JsonObject live(Store store, String roomId) {
        for (JsonElement e : store.list("lives")) {
            if (text(e.getAsJsonObject(), "roomId").equals(roomId)) return e.getAsJsonObject();
        }
        throw new BackendServer.Failure(404, "直播间不存在");
    }

    /** Ends a show on air; its recording becomes the replay. */
    private static void end(JsonObject live) {
        if (!"2".equals(text(live, "status"))) return;
        live.addProperty("status", "3");
        live.addProperty("liveUrl", text(live, "liveUrl").replace(".m3u8", ".mp4"));
    }

    private static void add(JsonArray users, String userId) {
        if (!users.contains(new JsonPrimitive(userId))) users.add(userId);
    }

    private static JsonObject follows(Store store, String userId, String celebrityId) {
        for (JsonElement e : store.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (text(f, "userId").equals(userId) && text(f, "celebrityId").equals(celebrityId)) return f;
        }
        return null;
    }

    private static JsonObject user(JsonObject user, boolean isFollow) {
        JsonObject row = new JsonObject();
        row.add("id", user.get("id"));
        row.add("nickname", user.get("nickname"));
        row.add("avatarUrl", user.get("avatarUrl"));
        row.addProperty("isFollow", isFollow);
        return row;
    }
}
