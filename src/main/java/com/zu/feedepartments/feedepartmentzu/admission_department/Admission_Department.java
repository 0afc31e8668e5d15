/*
 * Screen that only inflates the activity_admission_department layout; it keeps no state and wires
 * no listeners in code.
 */
package com.zu.feedepartments.feedepartmentzu.admission_department;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.R;

public class Admission_Department extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_department);
    }
}
