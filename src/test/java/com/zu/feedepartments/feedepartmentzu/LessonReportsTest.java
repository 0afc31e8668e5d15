/*
 * Opens each of four lesson reports from its department screen and types a teacher name, plus two
 * totals on English reports. It checks that the screen capture is written and shared, and that the
 * typed values come back after the screen stops and reopens.
 */
package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import java.io.File;

public class LessonReportsTest extends AppTest {

    /** Each lesson report from its department screen's button: fields come back, totals add up, capture shares. */
    @Test
    public void lessonReportsKeepFieldsSumMinutesAndShareCapture() {
        // Each row holds the department screen, the report screen, and whether it is an English
        // report with minute totals.
        Object[][] reports = {{Madrisa_Departmen_Male.class, Teachers_Lesson_Report_Madrisa.class, false},
                {Madrisa_Departmen_Male.class, Teachers_Lesson_Report_Madrisa_Eng.class, true},
                {Jamia_Departmen_Male.class, Teachers_Lesson_Report.class, false},
                {Jamia_Departmen_Male.class, Teachers_Lesson_Report_Jamia_Eng.class, true}};
        File shot = new File(Environment.getExternalStorageDirectory(), "screenshot.png");
        for (int i = 0; i < reports.length; i++) {
            @SuppressWarnings("unchecked") Class<Activity> report = (Class<Activity>) reports[i][1];
            boolean english = (Boolean) reports[i][2];
            // Button index 10 + i % 2 alternates between 10 and 11. So i = 0 and 2 pick the lesson
            // report and i = 1 and 3 the English one, matching the order of both screens() lists.
            @SuppressWarnings("unchecked")
            Activity a = TeacherSheetsTest.fromDepartment((Class<Activity>) reports[i][0], 10 + i % 2, report);

            TeacherSheetsTest.type(a, R.id.etTeacherName, "Bilal");
            if (english) {
                TeacherSheetsTest.type(a, R.id.etTotal1, "30");
                TeacherSheetsTest.type(a, R.id.etTotal2, "45");
                assertEquals(report.getSimpleName(), "75", TeacherSheetsTest.text(a, R.id.etTotalMin));
            }

            // Deleted first, so a nonzero length proves that this report wrote the capture.
            shot.delete();
            a.findViewById(R.id.screenCapture).performClick();
            idle();
            assertTrue(report.getSimpleName(), shot.length() > 0);
            Intent share = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The share intent must stream the same file that the capture wrote.
            assertEquals(Uri.fromFile(shot), share.getParcelableExtra(Intent.EXTRA_STREAM));

            // Stopping the report is what must save its fields, since the report is then opened
            // fresh and its fields are read back.
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
            Activity again = TeacherSheetsTest.open(report).get();
            assertEquals(report.getSimpleName(), "Bilal", TeacherSheetsTest.text(again, R.id.etTeacherName));
            if (english) assertEquals("75", TeacherSheetsTest.text(again, R.id.etTotalMin));
        }
    }
}
