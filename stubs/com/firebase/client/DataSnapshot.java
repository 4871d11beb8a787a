// Stand-in for the Firebase client (see Firebase.java): one child's data, as read from the database.
package com.firebase.client;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The data as a Map of its children, or the plain value of a leaf. */
    public Object getValue() {
        // Arrays stay JSONArray here; real client gives List.
        return value instanceof JSONObject ? toMap((JSONObject) value) : value;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> i = object.keys(); i.hasNext(); ) {
            String key = i.next();
            map.put(key, new DataSnapshot(object.opt(key)).getValue());
        }
        return map;
    }
}
