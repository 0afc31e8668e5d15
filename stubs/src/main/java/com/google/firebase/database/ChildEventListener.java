// Stand-in written for this project for the unavailable Firebase Realtime Database client.
package com.google.firebase.database;

/** previousChildName is the key of the child just before this one, or null for the first. */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);
}
