// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// a path in the in-memory tree of FirebaseDatabase that can be read and written.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The location at the given path ('/' separated) below this one. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.parse(path, pathString));
    }

    /** A child under a new key; keys made later sort after earlier ones. Nothing is written. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** The last part of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, Collections.<String>emptyList());
    }

    /**
     * Replaces the data here with a String, Number, Boolean, Map, List or an object's bean
     * properties; null removes it. Listeners are called afterwards on the main thread.
     */
    public void setValue(Object value) {
        database.write(Collections.singletonMap(path, Mapper.toTree(value)));
    }

    /** setValue, then the listener is told on the main thread; this database refuses no write. */
    public void setValue(Object value, CompletionListener listener) {
        setValue(value);
        complete(listener);
    }

    /** Writes each value at its (possibly '/' separated) path below here, leaving other children. */
    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            values.put(FirebaseDatabase.parse(path, e.getKey()), Mapper.toTree(e.getValue()));
        }
        database.write(values);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        updateChildren(update);
        complete(listener);
    }

    private void complete(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
    }

    /**
     * Runs the handler on the data here and writes what it leaves if it succeeds. Nothing else can
     * write between the two in this one-process database, so it runs once, on the caller's thread.
     */
    public void runTransaction(Transaction.Handler handler) {
        MutableData data = new MutableData(database.read(path));
        boolean committed = handler.doTransaction(data).success;
        if (committed) database.write(Collections.singletonMap(path, data.node));
        handler.onComplete(null, committed, new DataSnapshot(this, database.read(path)));
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public void removeValue() {
        setValue(null);
    }
}
