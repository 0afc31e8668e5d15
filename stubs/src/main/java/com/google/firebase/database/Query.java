// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// a location whose listeners are told of its data (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Gets the current data once (posted to the main thread) and again after every change to it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener, false);
        return listener;
    }

    /** Gets the data once, posted to the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(path, listener);
    }

    /** Gets onChildAdded for each present child, then added/changed/removed as children change. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener, true);
    }

    /** The whole tree is kept in memory, so every location is always synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
