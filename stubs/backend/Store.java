// Backend replacement: a stand-in for the app's server, which can't be had here. Its in-memory
// data: every *.json file of the data folder is one object whose keys are collection names with
// arrays of objects; edits last for the run of the server instance that holds them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Store {
    /** The data folder; its files/ folder holds the pages and pictures the data names. */
    final File dir;
    private final Map<String, JsonArray> collections = new HashMap<>();

    Store(File dir) throws IOException {
        this.dir = dir;
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("backend: no data folder " + dir.getAbsolutePath());
        Arrays.sort(files);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                list(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
    }

    /** The collection of that name, created empty if absent. */
    public synchronized JsonArray list(String name) {
        JsonArray list = collections.get(name);
        if (list == null) collections.put(name, list = new JsonArray());
        return list;
    }

    /** The object of that collection whose "id" is id, or null. */
    public JsonObject find(String name, String id) {
        for (JsonElement e : list(name)) {
            JsonElement eid = e.getAsJsonObject().get("id");
            if (eid != null && eid.getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One more than the largest numeric id of that collection. */
    public String nextId(String name) {
        long max = 0;
        for (JsonElement e : list(name)) {
            JsonElement eid = e.getAsJsonObject().get("id");
            try {
                if (eid != null) max = Math.max(max, Long.parseLong(eid.getAsString()));
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part in the count
            }
        }
        return String.valueOf(max + 1);
    }
}
