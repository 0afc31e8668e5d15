package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The Jamia department: one button for each teacher's monthly payment sheet and one for each
 * lesson report. The female department opens this same screen.
 */
public class Jamia_Departmen_Male extends Activity {

    private static final Class<?>[] SCREENS = {Teachers_Jamia_Payment1.class, Teachers_Jamia_Payment2.class, Teachers_Jamia_Payment3.class,
            Teachers_Jamia_Payment4.class, Teachers_Jamia_Payment5.class, Teachers_Jamia_Payment6.class, Teachers_Jamia_Payment7.class,
            Teachers_Jamia_Payment8.class, Teachers_Jamia_Payment9.class, Teachers_Jamia_Payment10.class,
            Teachers_Lesson_Report.class, Teachers_Lesson_Report_Jamia_Eng.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department_sheets);

        LinearLayout sheetList = findViewById(R.id.sheetList);
        for (int i = 0; i < SCREENS.length; i++) {
            final Class<?> screen = SCREENS[i];
            Button button = new Button(this);
            button.setText(i < 10 ? "Teacher " + (i + 1) : i == 10 ? "Lesson Report" : "Lesson Report English");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Jamia_Departmen_Male.this, screen));
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                }
            });
            sheetList.addView(button);
        }
    }
}
