// Stand-in for the Firebase Realtime Database snapshot (not served here): a node of the JSON that
// the REST read returned. Children come in the database's key order: integer keys first, by
// value, then the other keys as strings.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /** The child at the given relative path; a snapshot with no value when there is none. */
    public DataSnapshot child(String path) {
        DataSnapshot node = this;
        // Segments are not validated, whereas the SDK throws DatabaseException for a path
        // containing '.', '#', '$', '[' or ']'.
        for (String part : path.split("/")) {
            node = new DataSnapshot(part, node.childValue(part));
        }
        return node;
    }

    public boolean hasChildren() {
        return value instanceof JSONObject ? ((JSONObject) value).length() > 0
                : value instanceof JSONArray && ((JSONArray) value).length() > 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        } else if (value instanceof JSONArray) {
            // The REST read gives an object with keys 0..n as an array; missing keys are nulls.
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (!((JSONArray) value).isNull(i)) {
                    keys.add(String.valueOf(i));
                }
            }
        }
        keys.sort(DataSnapshot::compareKeys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            children.add(new DataSnapshot(childKey, childValue(childKey)));
        }
        return children;
    }

    /** The value as the given type; null when there is no value. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        // No numeric conversion is done: org.json parses 5 as an Integer, so getValue(Long.class)
        // throws here, while the SDK returns 5L.
        if (!valueType.isInstance(value)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + valueType.getSimpleName());
        }
        return valueType.cast(value);
    }

    private Object childValue(String childKey) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).opt(childKey);
        }
        if (value instanceof JSONArray) {
            Integer index = intKey(childKey);
            return index != null ? ((JSONArray) value).opt(index) : null;
        }
        return null;
    }

    private static int compareKeys(String a, String b) {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]*)")) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
