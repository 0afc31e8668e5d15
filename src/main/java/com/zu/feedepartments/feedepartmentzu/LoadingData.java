/*
 * Turns on Firebase Realtime Database disk persistence once, at process start, before any activity
 * uses a database reference.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class LoadingData extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

    }
}
