// Stand-in written for this project for the unavailable Firebase Realtime Database client.
// The in-memory database refuses no read, so nothing reports one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
