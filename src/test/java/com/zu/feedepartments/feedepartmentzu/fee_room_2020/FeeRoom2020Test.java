/*
 * Exercises the 2020 fee room for both the female and male screen sets. Dashboards read six bank
 * totals, and a countries list leads to a teachers list, which leads to a students list with
 * monthly payment marks. Each list test runs once per variant: it seeds the database with db,
 * reaches the screen by tapping rows through teachers and students, and then adds, edits, opens
 * and deletes through dialogs. The dialog helpers type and press act on the latest shown dialog,
 * so the order of clicks decides which dialog they touch. value reads a database path back to
 * confirm writes and deletes.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.FeeNew_2020_Male;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.NewFee_Dashboard_2020_Male;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Students_Activity_Fee2020_Male;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Teachers_Activity_Fee2020_Male;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** F1..F4: the 2020 fee room, female and male, from the screens Login_Activity opens. */
public class FeeRoom2020Test extends AppTest {

    /**
     * BANKS, TOTALS and AMOUNTS run in parallel: the total at BANKS[i]/TOTALS[i] is shown in
     * AMOUNTS[i], and the male dashboard reads the same path with M appended to the bank node.
     */
    private static final String[] BANKS = {"Total EasyPaisa", "Total JazzCash", "Total UBL", "Total HBL", "Total MCB", "Total India Amount"};
    private static final String[] TOTALS = {"totalEasyPaisa", "totalJazzCash", "totalUBL", "totalHBL", "totalMCB", "totalIndia"};
    private static final int[] AMOUNTS = {R.id.easypaisaAmount, R.id.jazzcashAmount, R.id.ublAmount, R.id.hblAmount, R.id.mcbAmount, R.id.indiaAmount};
    /**
     * These are the twelve month labels of a student row, January to December.
     */
    private static final int[] PAID = {R.id.tvJanPaid, R.id.tvFebPaid, R.id.tvMarchPaid, R.id.tvAprilPaid, R.id.tvMayPaid, R.id.tvJunePaid,
            R.id.tvJulyPaid, R.id.tvAugPaid, R.id.tvSepPaid, R.id.tvOctPaid, R.id.tvNovPaid, R.id.tvDecPaid};

    @Test
    public void dashboardsShowTheSixTotalsAndOpenTheCountries() {
        for (int i = 0; i < 6; i++) {
            // Female totals get "100" to "105" and male ones "200" to "205", so a dashboard
            // reading the other variant's node would fail.
            db(BANKS[i]).child(TOTALS[i]).setValue("10" + i);
            db(BANKS[i] + "M").child(TOTALS[i]).setValue("20" + i);
        }
        Activity female = start(NewFee_Dashboard_2020.class);
        // Buttons are clicked by their label; next returns the started female country list, and
        // then the male dashboard started from the same screen.
        click(female, "FeeNew2020Female");
        next(female, FeeNew_2020.class);
        click(female, "FeeNew2020Male");
        Activity male = next(female, NewFee_Dashboard_2020_Male.class);
        for (int i = 0; i < 6; i++) {
            assertEquals("10" + i, text(female, AMOUNTS[i]));
            assertEquals("20" + i, text(male, AMOUNTS[i]));
        }
        click(male, "FeeNew2020Male");
        next(male, FeeNew_2020_Male.class);
    }

    @Test
    public void countriesNeedANameAreEditedOpenedDeletedAfter17AndCounted() {
        // The female variant runs first, then the male; each pass uses its own database node.
        for (boolean male : new boolean[]{false, true}) {
            String node = male ? "CountryMale" : "Country";
            Activity a = start(male ? FeeNew_2020_Male.class : FeeNew_2020.class);
            click(a, "addYears");
            // Adding with no country name only shows a toast and writes nothing.
            press(R.id.addCountry);
            assertEquals("You should enter a country", ShadowToast.getTextOfLatestToast());
            assertNull(value(node));
            click(a, "addYears");
            type(R.id.etCountryName, "Oman");
            type(R.id.etTotalStudent, "12");
            press(R.id.addCountry);
            assertEquals("1", text(a, R.id.tvTotalCountdepartment));
            // A long press on the row opens the edit dialog; changing only the name keeps the
            // student count of 12.
            row(a).performLongClick();
            type(R.id.etCountryName, "Qatar");
            press(R.id.update);
            assertEquals("Qatar", text(row(a), R.id.tvListCountryName));
            assertEquals("12", text(row(a), R.id.tvTotalStudents));
            // A tap opens the teachers screen for that country, which shows the country name in
            // its tvTeacherName field.
            row(a).performClick();
            Activity teachers = open(a, male ? Teachers_Activity_Fee2020_Male.class : Teachers_Activity_Fee2020.class);
            assertEquals("Qatar", text(teachers, R.id.tvTeacherName));
            // Deletion goes through a long press on the folder icon and a confirm field: 71 is
            // refused with a toast and the count stays 1, while 17 deletes the country and empties
            // the node.
            row(a).findViewById(R.id.foldericon).performLongClick();
            type(R.id.etConfirm, "71");
            press(R.id.delete);
            assertEquals("You have enter invalid answer", ShadowToast.getTextOfLatestToast());
            assertEquals("1", text(a, R.id.tvTotalCountdepartment));
            type(R.id.etConfirm, "17");
            press(R.id.delete);
            assertEquals("0", text(a, R.id.tvTotalCountdepartment));
            assertNull(value(node));
        }
    }

    @Test
    public void teachersNeedThreeFieldsAreEditedOpenedDeletedAndCounted() {
        for (boolean male : new boolean[]{false, true}) {
            // Teachers are stored under the country key c1 that teachers() seeds.
            String node = (male ? "TeachersListFeeMale" : "TeachersListFee") + "/c1";
            Activity a = teachers(male);
            click(a, "addTeachers");
            type(R.id.etTeacherName, "Huda");
            // With only the teacher name typed, add puts an error on the father name field and
            // stores nothing.
            press(R.id.add);
            assertNotNull(((EditText) dialog().findViewById(R.id.etFatherName)).getError());
            assertNull(value(node));
            type(R.id.etFatherName, "Umar");
            type(R.id.etTotalStudnet, "9");
            type(R.id.etPerformance, "Good");
            press(R.id.add);
            assertEquals("1", text(a, R.id.tvTotalCountdepartment));
            // The row puts a label in front of the stored performance.
            assertEquals("Teacher Performance: Good", text(row(a), R.id.tvPerformance));
            row(a).performLongClick();
            type(R.id.etTotalStudnet, "10");
            press(R.id.update);
            assertEquals("10", text(row(a), R.id.tvTotalStudent));
            // A tap opens the students screen, which shows the teacher's name.
            row(a).performClick();
            Activity students = open(a, male ? Students_Activity_Fee2020_Male.class : Students_Activity_Fee2020.class);
            assertEquals("Huda", text(students, R.id.tvTeacherName));
            // Deletion uses the same 17 confirmation as for countries, here on the teacher row's
            // folder icon.
            row(a).findViewById(R.id.foldericon).performLongClick();
            type(R.id.etConfirm, "17");
            press(R.id.delete);
            assertEquals("0", text(a, R.id.tvTotalCountdepartment));
            assertNull(value(node));
        }
    }

    @Test
    public void studentsStartUnpaidPayAMonthAddToABankRemindAndDelete() {
        for (boolean male : new boolean[]{false, true}) {
            // Female fees add to the EasyPaisa total, and male fees to the India total under the
            // male nodes.
            String bank = male ? "Total India AmountM/totalIndia" : "Total EasyPaisa/totalEasyPaisa";
            Activity a = students(male);
            // Unpaid months are shown in email_color and paid ones in green.
            int red = a.getResources().getColor(R.color.email_color), green = a.getResources().getColor(R.color.green);
            click(a, "addStudent");
            assertEquals("Add Student", shadowOf((AlertDialog) dialog()).getTitle().toString());
            // An empty add puts an error on the student name field.
            press(R.id.add);
            assertNotNull(((EditText) dialog().findViewById(R.id.etStudentName)).getError());
            // The name contains & and #, characters that have meaning inside a URI.
            type(R.id.etStudentName, "Sara & Noor #2");
            type(R.id.etFatherName, "Ali");
            type(R.id.etCityName, "Muscat");
            type(R.id.etCountryName, "Oman");
            type(R.id.etCourseName, "Tajweed");
            type(R.id.etFee, "3000");
            type(R.id.etWhatspp, "96890000000");
            press(R.id.add);
            assertEquals("1", text(a, R.id.tvTotalCountdepartment));
            // A new student starts with all twelve months marked Not Paid in red.
            for (int id : PAID) {
                assertEquals("Not Paid", text(row(a), id));
                assertEquals(red, ((TextView) row(a).findViewById(id)).getCurrentTextColor());
            }

            String message = text(row(a), R.id.message);
            row(a).findViewById(R.id.whatsAppBtn).performClick();
            Intent whatsApp = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
            assertEquals("96890000000", whatsApp.getData().getQueryParameter("phone"));
            // The text parameter must decode to exactly the row's message text, so any reserved
            // characters in that text must be encoded in the link.
            assertEquals(message, whatsApp.getData().getQueryParameter("text"));
            row(a).findViewById(R.id.smsBtn).performClick();
            Intent sms = shadowOf(a).getNextStartedActivity();
            // The SMS intent addresses the same number through an smsto URI and carries the
            // message in sms_body.
            assertEquals(Uri.fromParts("smsto", "96890000000", null), sms.getData());
            assertEquals(message, sms.getStringExtra("sms_body"));

            // Marking March as paid turns only that label green; April stays red.
            row(a).performClick();
            type(R.id.etMarchPaid, "Paid");
            type(R.id.etMarchDate, "5 March");
            type(R.id.etMarchFee, "3000");
            press(R.id.update);
            assertEquals("Paid", text(row(a), R.id.tvMarchPaid));
            assertEquals(green, ((TextView) row(a).findViewById(R.id.tvMarchPaid)).getCurrentTextColor());
            assertEquals(red, ((TextView) row(a).findViewById(R.id.tvAprilPaid)).getCurrentTextColor());

            // The bank total starts at 1200 so that the addition can be checked.
            db(bank).setValue("1200");
            if (male) {
                // A decimal amount is refused with an error, not a crash; unticking closes the dialog.
                row(a).performClick();
                press(R.id.addAmount);
                press(R.id.EasyPaisaBtn);
                type(R.id.etEasyPaisa, "12.5");
                press(R.id.checkboxAgree);
                assertEquals("Enter a whole number", ((EditText) dialog().findViewById(R.id.etEasyPaisa)).getError().toString());
                press(R.id.checkboxAgree);
            }
            // The male sheet adds through the India account button, but both variants type into
            // etEasyPaisa and tick the agree box before Add; 1200 + 300 = 1500, stored as text.
            row(a).performClick();
            press(R.id.addAmount);
            press(male ? R.id.indiaAccount : R.id.EasyPaisaBtn);
            type(R.id.etEasyPaisa, "300");
            press(R.id.checkboxAgree);
            press(R.id.btnAdd);
            assertEquals("1500", value(bank));

            // Students are deleted with a long press on the row itself, still confirmed with 17.
            row(a).performLongClick();
            type(R.id.etConfirm, "17");
            press(R.id.delete);
            assertEquals("0", text(a, R.id.tvTotalCountdepartment));
        }
    }

    /** The teachers screen of country c1, reached by tapping it on the countries screen. */
    private static Activity teachers(boolean male) {
        // Seeds country c1 and taps the first row to reach its teachers screen.
        db(male ? "CountryMale/c1" : "Country/c1").setValue(new ModelCountry("c1", "Oman", "12"));
        Activity a = start(male ? FeeNew_2020_Male.class : FeeNew_2020.class);
        row(a).performClick();
        return open(a, male ? Teachers_Activity_Fee2020_Male.class : Teachers_Activity_Fee2020.class);
    }

    /** The students screen of teacher t1, reached by tapping it on the teachers screen. */
    private static Activity students(boolean male) {
        // Teacher t1 is stored under c1, so it appears once teachers() opens that country.
        db((male ? "TeachersListFeeMale" : "TeachersListFee") + "/c1/t1").setValue(new ModelTeacher("t1", "Huda", "Umar", "9", "Good"));
        Activity a = teachers(male);
        row(a).performClick();
        return open(a, male ? Students_Activity_Fee2020_Male.class : Students_Activity_Fee2020.class);
    }

    /** The screen as Login_Activity starts it: a plain intent. */
    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        return next(from, screen);
    }

    /** Clicks the layout's button with this text (the buttons bound by android:onClick). */
    private static void click(Activity activity, String label) {
        // findViewsWithText matches any view whose text contains the label, ignoring case; the
        // first match is clicked.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static View row(Activity activity) {
        RecyclerView list = view(activity, R.id.blog_list);
        // A RecyclerView creates its child rows during layout, so the list is measured and laid
        // out at 480 by 4000 pixels before child 0 is read; without this step the first row would
        // be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /**
     * idle lets the work started by the click finish before the next step.
     */
    private static void press(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** What the database holds at this path now. */
    private static Object value(String path) {
        // A one-slot array carries the value out of the listener, because the anonymous class can
        // only see effectively final locals; if no callback runs, the method returns null.
        Object[] out = new Object[1];
        db(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is expected to fire with the current data while idle runs, filling out[0]
        // before it is read.
        idle();
        return out[0];
    }
}
