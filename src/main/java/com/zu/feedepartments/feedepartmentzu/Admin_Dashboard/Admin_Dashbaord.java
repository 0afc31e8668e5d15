/*
 * Admin menu screen: it shows the admin_dashboard layout and wires its four buttons so that each
 * tap starts one other activity with a plain intent that carries no extras. No state is kept or
 * read back; the screen only routes taps. Since startActivity is called without finishing this
 * activity, Back from any target returns here.
 */
package com.zu.feedepartments.feedepartmentzu.Admin_Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Male_Department_Fee;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Department;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Activity_Female;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Admin_Activity;

public class Admin_Dashbaord extends AppCompatActivity {

    Button freeDashboard, needDashboard, newAttendance, selfAtd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_dashboard);

        // These lookups must come after setContentView, since findViewById searches the layout set
        // there and returns null before it; a missing id would then fail at the setOnClickListener
        // calls below.
        freeDashboard = findViewById(R.id.freeDashboard);
        needDashboard = findViewById(R.id.needDashboard);
        newAttendance = findViewById(R.id.attendance);
        selfAtd = findViewById(R.id.selfAtd);

        freeDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Admin_Dashbaord.this is needed because plain this inside the anonymous listener
                // is the listener, not a Context.
                Intent intent = new Intent(Admin_Dashbaord.this, Pak_Department.class);
                startActivity(intent);
            }
        });

        needDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Admin_Dashbaord.this, Male_Department_Fee.class);
                startActivity(intent);
            }
        });
        newAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Admin_Dashbaord.this, Years_Admin_Activity.class);
                startActivity(intent);
            }
        });
        selfAtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Admin_Dashbaord.this, Years_Activity_Female.class);
                startActivity(intent);
            }
        });


    }
}
