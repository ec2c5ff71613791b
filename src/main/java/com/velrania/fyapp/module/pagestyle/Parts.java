package com.velrania.fyapp.module.pagestyle;

import java.util.HashMap;
import java.util.Map;

/** One configured part of a page: its id, its abilities and the events it fires. */
public class Parts {
    public String id;
    public Map<String, String> ability = new HashMap<>();
    public Map<String, String> event = new HashMap<>();

    public String getId() {
        return id;
    }

    public String getAbility(String key) {
        return ability.get(key);
    }

    public String getEvent(String key) {
        return event.get(key);
    }
}
