/*
 * Shows a two-button screen in which each button starts another activity with a slide-in
 * animation. madrisaMale opens Madrisa_Departmen_Male and jamiaMale opens Jamia_Departmen_Male.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Male_Department extends Activity {
    Button madrisaDepartmen,jamiaDepartment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.male_department);
        // These lookups depend on male_department having been set as the content view on the line
        // above. Before that, both would be null and setOnClickListener would throw.
        madrisaDepartmen = findViewById(R.id.madrisaMale);
        jamiaDepartment = findViewById(R.id.jamiaMale);
        madrisaDepartmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Male_Department.this, Madrisa_Departmen_Male.class);
                startActivity(intent);
                // Must follow startActivity; it overrides the transition for the activity just
                // started, sliding in from the right and out to the left.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        jamiaDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Male_Department.this, Jamia_Departmen_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

    }

}
