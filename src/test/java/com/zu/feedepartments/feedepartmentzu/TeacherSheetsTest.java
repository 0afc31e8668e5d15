/*
 * Drives the twenty teacher payment sheets. Each sheet is opened from a department screen's sheet
 * list or directly, its fields are typed in, and the computed total in etTotalTime is checked. The
 * sheet is then stopped and reopened to prove that its fields and tick boxes come back. Both tests
 * share the static helpers open, fromDepartment, type and text; open calls idle before returning,
 * and fromDepartment hands back the started screen through next.
 */
package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class TeacherSheetsTest extends AppTest {

    /**
     * Ten plain sheets come first, then ten Jamia sheets; the loop below depends on this order.
     */
    static final Class<?>[] SHEETS = {Teachers_Payment1.class, Teachers_Payment2.class, Teachers_Payment3.class,
            Teachers_Payment4.class, Teachers_Payment5.class, Teachers_Payment6.class, Teachers_Payment7.class,
            Teachers_Payment8.class, Teachers_Payment9.class, Teachers_Payment10.class,
            Teachers_Jamia_Payment1.class, Teachers_Jamia_Payment2.class, Teachers_Jamia_Payment3.class,
            Teachers_Jamia_Payment4.class, Teachers_Jamia_Payment5.class, Teachers_Jamia_Payment6.class,
            Teachers_Jamia_Payment7.class, Teachers_Jamia_Payment8.class, Teachers_Jamia_Payment9.class,
            Teachers_Jamia_Payment10.class};

    /** Starts a sheet with the plain intent the department screens build. */
    static ActivityController<Activity> open(Class<?> sheet) {
        // The unchecked cast lets one generic builder serve every class listed in SHEETS.
        @SuppressWarnings("unchecked") Class<Activity> c = (Class<Activity>) sheet;
        ActivityController<Activity> controller =
                Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup();
        // idle is called before returning, so the caller reads the screen after queued work has
        // run.
        idle();
        return controller;
    }

    /** Clicks button {@code button} of a department screen and starts what it asks for. */
    static <T extends Activity> T fromDepartment(Class<? extends Activity> department, int button, Class<T> screen) {
        // button is the child index in the sheetList layout; clicking it starts the sheet, which
        // next returns as type T.
        Activity dept = Robolectric.buildActivity(department).setup().get();
        ((LinearLayout) dept.findViewById(R.id.sheetList)).getChildAt(button).performClick();
        return next(dept, screen);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void paymentSheetTotalsKeepsTextAndTicksOpensInfoAndCaptures() {
        // Child 0 of the male madrisa department's list must open Teachers_Payment1.
        Teachers_Payment1 sheet = fromDepartment(Madrisa_Departmen_Male.class, 0, Teachers_Payment1.class);

        // There are two rates: etPerMinute prices the etTime/etDays and etTime2/etDays2 rows, and
        // etPerMinuteHifz prices the etTime11/etDays11 row, as the expected total below works out.
        type(sheet, R.id.etPerMinute, "1.5");
        type(sheet, R.id.etPerMinuteHifz, "2");
        type(sheet, R.id.etTime, "30");
        type(sheet, R.id.etDays, "20");
        type(sheet, R.id.etTime2, "10");
        type(sheet, R.id.etDays2, "4");
        type(sheet, R.id.etTime11, "20");
        type(sheet, R.id.etDays11, "10");
        type(sheet, R.id.etAllownce, "500");
        type(sheet, R.id.etAdd, "100");
        type(sheet, R.id.etCutting, "50");
        type(sheet, R.id.etTeacherName, "Ahmad");
        // 30*20*1.5 + 10*4*1.5 + 20*10*2 + 500 + 100 - 50
        assertEquals("1910", text(sheet, R.id.etTotalTime));
        ((CheckBox) sheet.findViewById(R.id.cbF3)).setChecked(true);

        // The info button must start Info_Activity from this sheet.
        sheet.findViewById(R.id.infonazira).performClick();
        next(sheet, Info_Activity.class);

        // Confirming the capture dialog must save a JPEG in the external storage root and open it
        // with ACTION_VIEW; the file must be non-empty and its name free of colons.
        sheet.findViewById(R.id.screenCapture).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File image = new File(view.getData().getPath());
        assertEquals(Environment.getExternalStorageDirectory(), image.getParentFile());
        assertTrue(image.getName().endsWith(".jpg") && image.length() > 0);
        assertFalse(image.getName().contains(":"));

        // Only onStop is called, not destroy, yet a separate instance must still show the typed
        // name, total, etTime11 value and tick, so these values live outside the activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(sheet);
        Activity again = open(Teachers_Payment1.class).get();
        assertEquals("Ahmad", text(again, R.id.etTeacherName));
        assertEquals("1910", text(again, R.id.etTotalTime));
        assertEquals("20", text(again, R.id.etTime11));
        assertTrue(((CheckBox) again.findViewById(R.id.cbF3)).isChecked());
    }

    /** Each sheet keeps its own cutting, add and tick boxes, and its total follows the restored fields. */
    @Test
    public void everySheetKeepsCuttingAddAndTicksAcrossReopen() {
        // Each sheet runs the same script; name labels every assertion so that a failure
        // identifies the sheet.
        for (int i = 0; i < SHEETS.length; i++) {
            String name = SHEETS[i].getSimpleName();
            ActivityController<Activity> first = open(SHEETS[i]);
            Activity a = first.get();
            // A lone dot goes into the rate first and is then replaced with 1, so the total check
            // below also covers a rate field that briefly held no number.
            type(a, R.id.etPerMinute, ".");
            type(a, R.id.etPerMinute, "1");
            type(a, R.id.etPerMinuteHifz, "1");
            type(a, R.id.etTime, "10");
            type(a, R.id.etDays, "2");
            type(a, R.id.etCutting, "7");
            type(a, R.id.etAdd, "3");
            // 10 minutes * 2 days * rate 1 + add 3 - cutting 7 = 16.
            assertEquals(name, "16", text(a, R.id.etTotalTime));
            // Both boxes must start unticked on a fresh sheet before they are ticked.
            for (int box : new int[]{R.id.cbF10, R.id.cb11}) {
                assertFalse(name, ((CheckBox) a.findViewById(box)).isChecked());
                ((CheckBox) a.findViewById(box)).setChecked(true);
            }
            a.findViewById(R.id.infonazira).performClick();
            // Indices 0 to 9 are the plain sheets and open Info_Activity; indices 10 to 19 are
            // Jamia sheets and open Info_Jamia.
            next(a, (Class<? extends Activity>) (i < 10 ? Info_Activity.class : Info_Jamia.class));
            // The full pause, stop and destroy chain ends the first instance, so the second one is
            // built from scratch.
            first.pause().stop().destroy();

            Activity b = open(SHEETS[i]).get();
            // Cutting, add and both ticks must reappear on the new instance.
            assertEquals(name, "7", text(b, R.id.etCutting));
            assertEquals(name, "3", text(b, R.id.etAdd));
            assertTrue(name, ((CheckBox) b.findViewById(R.id.cbF10)).isChecked());
            assertTrue(name, ((CheckBox) b.findViewById(R.id.cb11)).isChecked());
            // With days now 3: 10 * 3 * 1 + 3 - 7 = 26, which shows the restored cutting and add
            // still count in the total.
            type(b, R.id.etDays, "3");
            assertEquals(name, "26", text(b, R.id.etTotalTime));
            // Row 10 counts as soon as its time is typed.
            type(b, R.id.etDays10, "1");
            // Four more minutes for one day at rate 1 lifts the total from 26 to 30.
            type(b, R.id.etTime10, "4");
            assertEquals(name, "30", text(b, R.id.etTotalTime));
        }
    }
}
