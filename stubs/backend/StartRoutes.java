// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the start and of login: the app version, the pop-up ads, and login by phone and code (no SMS
// service exists here, so the code is printed to stdout instead of sent).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StartRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final BackendServer s) {
        final Store store = s.store();

        s.get("static/json/version.json", req -> {
            JsonArray versions = store.list("version");
            return versions.size() == 0 ? null : versions.get(versions.size() - 1);
        });

        s.post("legacy/ad/dialog", req -> {
            List<Map<String, String>> ads = new ArrayList<>();
            for (JsonElement e : store.list("ads")) {
                Map<String, String> ad = new HashMap<>();
                ad.put("pictureUrl", e.getAsJsonObject().get("pictureUrl").getAsString());
                ad.put("url", e.getAsJsonObject().get("url").getAsString());
                ads.add(ad);
            }
            return ads;
        });

        s.post("user/sendCode", req -> {
            String phone = req.str("phone", "").trim();
            if (phone.isEmpty()) throw new BackendServer.Failure(400, "请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.keepCode(phone, code);
            System.out.println("backend: login code for " + phone + " is " + code);
            return null;
        });

        s.post("user/login", req -> {
            String phone = req.str("phone", "").trim();
            String code = req.str("code", "").trim();
            if (phone.isEmpty()) throw new BackendServer.Failure(400, "请输入手机号");
            if (code.isEmpty()) throw new BackendServer.Failure(400, "请输入验证码");
            if (!code.equals(s.lastCode(phone))) throw new BackendServer.Failure(400, "验证码错误");
            JsonObject user = null;
            for (JsonElement e : store.list("users")) {
                if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) user = e.getAsJsonObject();
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", store.nextId("users"));
                user.addProperty("phone", phone);
                user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                store.list("users").add(user);
            }
            Map<String, String> token = new HashMap<>();
            token.put("token", s.newToken(user.get("id").getAsString()));
            token.put("nickname", user.get("nickname").getAsString());
            return token;
        });
    }
}
