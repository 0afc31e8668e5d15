/*
 * Displays the info_jamia layout as a static screen with no state or listeners.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.os.Bundle;

public class Info_Jamia extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_jamia);

    }
}
