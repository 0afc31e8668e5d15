/*
 * Displays the static info layout, with no state, listeners or input handling.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.os.Bundle;

public class Info_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

    }
}
