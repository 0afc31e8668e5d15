package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The Madrisa department: one button for each teacher's monthly payment sheet and one for each
 * lesson report. The female department opens this same screen.
 */
public class Madrisa_Departmen_Male extends Activity {

    /**
     * The ten payment sheets, then the lesson report and the English lesson report.
     */
    protected Class<?>[] screens() {
        return new Class<?>[]{Teachers_Payment1.class, Teachers_Payment2.class, Teachers_Payment3.class,
                Teachers_Payment4.class, Teachers_Payment5.class, Teachers_Payment6.class, Teachers_Payment7.class,
                Teachers_Payment8.class, Teachers_Payment9.class, Teachers_Payment10.class,
                Teachers_Lesson_Report_Madrisa.class, Teachers_Lesson_Report_Madrisa_Eng.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department_sheets);

        LinearLayout sheetList = findViewById(R.id.sheetList);
        Class<?>[] screens = screens();
        for (int i = 0; i < screens.length; i++) {
            final Class<?> screen = screens[i];
            Button button = new Button(this);
            button.setText(i < 10 ? "Teacher " + (i + 1) : i == 10 ? "Lesson Report" : "Lesson Report English");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Madrisa_Departmen_Male.this, screen));
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                }
            });
            sheetList.addView(button);
        }
    }
}
