// Stand-in written for this project: the Firebase Realtime Database client is not served by any
// registry, so this is a small in-memory database with the members the app and FirebaseUI call.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * One tree per app process, shared by all references. Nodes are TreeMaps in key order and leaves
 * are String, Long, Double or Boolean. A write builds new maps along its path and never changes a
 * published one, so snapshots keep the data of their moment. Listeners are called afterwards on
 * the main thread.
 */
public class FirebaseDatabase {

    /** Keys that read as 32-bit integers come first, by value; the rest follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };
    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;
    private static Object instanceApp;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;

    /** The database of the running Application (a new Application, as each Robolectric test makes, starts empty). */
    public static synchronized FirebaseDatabase getInstance() {
        Object app = currentApplication();
        if (instance == null || app != instanceApp) {
            instance = new FirebaseDatabase();
            instanceApp = app;
        }
        return instance;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parse(Collections.<String>emptyList(), path));
    }

    /** The whole tree lives in memory for the process, so there is nothing more to keep. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    static List<String> parse(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) out.add(checkKey(key));
        }
        return Collections.unmodifiableList(out);
    }

    static String checkKey(String key) {
        for (char c : ".#$[]/".toCharArray()) {
            if (key.indexOf(c) >= 0) throw new DatabaseException("Invalid key '" + key + "': it may not contain . # $ [ ] /");
        }
        return key;
    }

    private static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    /** A fixed-width key from a strictly rising microsecond clock, so later keys sort after earlier ones. */
    synchronized String pushKey() {
        long t = Math.max(System.currentTimeMillis() * 1000, lastPushTime + 1);
        lastPushTime = t;
        char[] key = new char[11];
        for (int i = key.length - 1; i >= 0; i--, t /= DIGITS.length()) {
            key[i] = DIGITS.charAt((int) (t % DIGITS.length()));
        }
        return "-" + new String(key);
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll(Mapper.<Map<String, Object>>cast(node));
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** Writes each value (already in tree form) at its path, then tells the listeners. */
    synchronized void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> e : values.entrySet()) {
            root = put(root, e.getKey(), 0, e.getValue());
        }
        // Child events go out before value events.
        for (boolean child : new boolean[]{true, false}) {
            for (Registration r : registrations) {
                if (r.child != child) continue;
                Object now = get(root, r.path);
                if (!Objects.equals(now, r.last)) post(r, r.last, now);
                r.last = now;
            }
        }
    }

    void readOnce(List<String> path, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(new DatabaseReference(this, path), read(path))));
    }

    synchronized Object read(List<String> path) {
        return get(root, path);
    }

    synchronized void addListener(List<String> path, Object listener, boolean child) {
        Registration r = new Registration(path, listener, child);
        r.last = get(root, path);
        registrations.add(r);
        post(r, null, r.last);
    }

    synchronized void removeListener(List<String> path, Object listener, boolean child) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.child == child && r.path.equals(path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private void post(Registration r, Object before, Object after) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(r, before, after));
    }

    private void deliver(Registration r, Object before, Object after) {
        DatabaseReference ref = new DatabaseReference(this, r.path);
        if (!r.child) {
            if (r.active) ((ValueEventListener) r.listener).onDataChange(new DataSnapshot(ref, after));
            return;
        }
        ChildEventListener listener = (ChildEventListener) r.listener;
        Map<String, Object> old = Mapper.children(before), now = Mapper.children(after);
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (r.active && !now.containsKey(e.getKey())) {
                listener.onChildRemoved(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
            if (r.active && !old.containsKey(e.getKey())) listener.onChildAdded(snapshot, previous);
            else if (r.active && !e.getValue().equals(old.get(e.getKey()))) listener.onChildChanged(snapshot, previous);
            previous = e.getKey();
        }
    }

    private static final class Registration {
        final List<String> path;
        final Object listener;
        final boolean child;
        Object last;
        volatile boolean active = true;

        Registration(List<String> path, Object listener, boolean child) {
            this.path = path;
            this.listener = listener;
            this.child = child;
        }
    }
}
