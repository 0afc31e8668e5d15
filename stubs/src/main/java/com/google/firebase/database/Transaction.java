// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// what DatabaseReference.runTransaction calls and what it is told back.
package com.google.firebase.database;

public class Transaction {

    public static Result success(MutableData data) {
        return new Result(true);
    }

    public static class Result {
        final boolean success;

        Result(boolean success) {
            this.success = success;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }
}
