/*
 * Shows a screen with two buttons that each start another activity with a slide animation. The
 * madrisaMale button opens Madrisa_Departmen_Male and the jamiaMale button opens
 * Jamia_Departmen_Male.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Female_Department extends Activity {
    Button madrisaDepartmen,jamiaDepartment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.female_department);
        // Both lookups must come after setContentView, because findViewById searches the inflated
        // female_department layout and returns null before it exists.
        madrisaDepartmen = findViewById(R.id.madrisaMale);
        jamiaDepartment = findViewById(R.id.jamiaMale);
        madrisaDepartmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Female_Department.this, Madrisa_Departmen_Male.class);
                startActivity(intent);
                // Called right after startActivity so that these enter and exit animations replace
                // the default transition for this switch.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        jamiaDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Female_Department.this, Jamia_Departmen_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });



    }

}
