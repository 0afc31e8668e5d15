/*
 * Enables Firebase Realtime Database disk persistence once per process, before any activity uses
 * the database, since enabling it after first use throws.
 */
package com.zu.feedepartments.feedepartmentzu.Admin_Dashboard;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class LoadingData extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
