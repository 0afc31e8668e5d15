// Stand-in written for this project for the unavailable Firebase Remote Config client. There is
// no config service to reach: SERVED holds what "the service" would serve (empty unless a test
// puts values in it), fetch() takes a copy of it, activateFetched() makes that copy the active
// values, and getString gives the active value, else the default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** The values the service would serve. */
    public static final Map<String, String> SERVED = new HashMap<>();

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The settings only tune how often the service is asked. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** Takes what the service serves; completes successfully, its listeners run on the main thread. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetched = new HashMap<>(SERVED);
        return Tasks.forResult(null);
    }

    /** The fetched values become the active ones; true when they differ from those before. */
    public synchronized boolean activateFetched() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return changed;
    }

    /** The active value for the key, else its default, else "". */
    public synchronized String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
