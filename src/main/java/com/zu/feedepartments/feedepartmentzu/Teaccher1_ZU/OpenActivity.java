/*
 * Shows the activity_open layout and does nothing else; it holds no state, listeners or data of
 * its own.
 */
package com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.R;

public class OpenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
    }
}
