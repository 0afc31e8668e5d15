// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// the data at one location at one moment (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object data;

    DataSnapshot(DatabaseReference ref, Object data) {
        this.ref = ref;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public long getChildrenCount() {
        return Mapper.children(data).size();
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> e : Mapper.children(data).entrySet()) {
            children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
        }
        return children;
    }

    /** The data at the given path ('/' separated) below this one; it may not exist. */
    public DataSnapshot child(String path) {
        DatabaseReference child = ref.child(path);
        return new DataSnapshot(child, FirebaseDatabase.get(data, child.path.subList(ref.path.size(), child.path.size())));
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** String, Long, Double, Boolean, a Map of these, or null. */
    public Object getValue() {
        return Mapper.toPlain(data);
    }

    /** The data as the given type; a model class is built by its no-argument constructor. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(Mapper.convert(data, valueType));
    }
}
