/*
 * Runs a teacher payment sheet screen. It has fifteen rows of student name, country, course, time
 * and days, plus rate, allowance, cutting, add, month and department fields, and a running total
 * kept in the total field. onCreate restores the edit fields from one private preferences file and
 * the thirty check boxes from another, and only afterwards attaches listeners, so restoring
 * neither recomputes the total nor rewrites check box state. Any edit to a time, days, rate,
 * allowance, cutting or add field calls addNumbersTotalTime, and its result replaces the total
 * text. onStop writes the fields back, each check box stores its own state as it changes, and a
 * background thread refreshes a clock label every second until onDestroy interrupts it.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is itself the checked-change listener for all thirty check boxes. onCheckedChanged
 * tells them apart by view id, so every box registered with this listener needs a matching case
 * there, or its state is never stored.
 */
public class Teachers_Payment5 extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kept so that code inside anonymous listeners can reach the activity, as the dialog builder
     * does. There the bare keyword this would mean the listener object instead.
     */
    final Context context = this;
    /**
     * Heading labels that, like most of the form, are given the font loaded from assets in
     * onCreate. feesDepartment is one more label that gets the same font.
     */
    public TextView zuA, tvMadaniNazira, tvHifz, zuDepartmentA, feesDepartment;
    public EditText etTimeA;
    public EditText etTime2A;
    public EditText etTime3A;
    public EditText etTime4A;
    public EditText etTime5A;
    public EditText etTime6A;
    public EditText etTime7A;
    public EditText etTime8A;
    public EditText etTime9A;
    public EditText etTime10A;
    public EditText etTime11A;
    public EditText etTime12A;
    public EditText etTime13A;
    public EditText etTime14A;
    public EditText etTime15A;
    /**
     * Days per row. Row n's days value is multiplied by row n's time value of the same index when
     * the total is built, so the two sets of fields must stay paired by number.
     */
    public EditText etDaysA;
    public EditText etDays2A;
    public EditText etDays3A;
    public EditText etDays4A;
    public EditText etDays5A;
    public EditText etDays6A;
    public EditText etDays7A;
    public EditText etDays8A;
    public EditText etDays9A;
    public EditText etDays10A;
    public EditText etDays11A;
    public EditText etDays12A;
    public EditText etDays13A;
    public EditText etDays14A;
    public EditText etDays15A;
    public EditText etCountryA;
    public EditText etCountry2A;
    public EditText etCountry3A;
    public EditText etCountry4A;
    public EditText etCountry5A;
    public EditText etCountry6A;
    public EditText etCountry7A;
    public EditText etCountry8A;
    public EditText etCountry9A;
    public EditText etCountry10A;
    public EditText etMonthA;
    /**
     * Receives the computed payment total from every text watcher. It has no watcher of its own,
     * so writing to it cannot trigger another recalculation. Its last shown text is also what is
     * saved and restored under ETTOTALTIME.
     */
    public EditText etTotalTimeA;
    public EditText etstName1A;
    public EditText etstName2A;
    public EditText etstName3A;
    public EditText etstName4A;
    public EditText etstName5A;
    public EditText etstName6A;
    public EditText etstName7A;
    public EditText etstName8A;
    public EditText etstName9A;
    public EditText etstName10A;
    public EditText etstName11A;
    public EditText etstName12A;
    public EditText etstName13A;
    public EditText etstName14A;
    public EditText etstName15A;
    public EditText etCountry11A;
    public EditText etCountry12A;
    public EditText etCountry13A;
    public EditText etCountry14A;
    public EditText etCountry15A;
    public EditText etteacherNameA;
    public EditText etPaidDueA;
    public EditText etNameDepratmentA;
    public EditText etCourseA;
    public EditText etCourse2A;
    public EditText etCourse3A;
    public EditText etCourse4A;
    public EditText etCourse5A;
    public EditText etCourse6A;
    public EditText etCourse7A;
    public EditText etCourse8A;
    public EditText etCourse9A;
    public EditText etCourse10A;
    public EditText etCourse11A;
    public EditText etCourse12A;
    public EditText etCourse13A;
    public EditText etCourse14A;
    public EditText etCourse15A;
    /**
     * Regular rate, parsed as a double so it may hold a fraction such as 0.5. It scales rows 1 to
     * 10 only; etPerMinuteAHifz scales rows 11 to 15.
     */
    public EditText etPerMinuteA;
    public EditText etPerMinuteAHifz;
    public EditText etTotal;
    public EditText etAllowanceA;
    public EditText etCuttingA;
    public EditText etAddA;
    public EditText etTotalCourseAmountA;
    ImageView screenCaptured;
    int countmq01 = 100;
    /**
     * The clock thread started in onCreate, held here so onDestroy can interrupt it and end its
     * loop.
     */
    private Thread ticker;
    /**
     * The same player that the capture dialog uses, held here so onDestroy can release it.
     */
    private MediaPlayer clickPlayer;
    /**
     * Reset to false at the start of each takeScreenshot and set to true once the JPEG is closed.
     * The dialog reads it straight after the call on the same UI thread, so no locking is
     * involved.
     */
    private boolean screenshotSaved;
    /**
     * Name of the private preferences file that holds every text field. Check box state goes to a
     * different file, "PROJECT_NAME", through getFromSP and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAE = "SETTING_FEES_DEPARTMENTAE";
    /**
     * Each string below is a key in the SETTING_FEES_DEPARTMENTAE file, written in onStop and read
     * in onCreate. Changing a key's value means values already saved under the old key are no
     * longer found, and that field comes back empty.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETSTNAME = "ETSTNAME";
    public static final String ETSTNAME2 = "ETSTNAME2";
    public static final String ETSTNAME3 = "ETSTNAME3";
    public static final String ETSTNAME4 = "ETSTNAME4";
    public static final String ETSTNAME5 = "ETSTNAME5";
    public static final String ETSTNAME6 = "ETSTNAME6";
    public static final String ETSTNAME7 = "ETSTNAME7";
    public static final String ETSTNAME8 = "ETSTNAME8";
    public static final String ETSTNAME9 = "ETSTNAME9";
    public static final String ETSTNAME10 = "ETSTNAME10";
    public static final String ETSTNAME11 = "ETSTNAME11";
    public static final String ETSTNAME12 = "ETSTNAME12";
    public static final String ETSTNAME13 = "ETSTNAME13";
    public static final String ETSTNAME14 = "ETSTNAME14";
    public static final String ETSTNAME15 = "ETSTNAME15";
    public static final String ETDAYS = "ETDAYS";
    public static final String ETDAYS2 = "ETDAYS2";
    public static final String ETDAYS3 = "ETDAYS3";
    public static final String ETDAYS4 = "ETDAYS4";
    public static final String ETDAYS5 = "ETDAYS5";
    public static final String ETDAYS6 = "ETDAYS6";
    public static final String ETDAYS7 = "ETDAYS7";
    public static final String ETDAYS8 = "ETDAYS8";
    public static final String ETDAYS9 = "ETDAYS9";
    public static final String ETDAYS10 = "ETDAYS10";
    public static final String ETDAYS11 = "ETDAYS11";
    public static final String ETDAYS12 = "ETDAYS12";
    public static final String ETDAYS13 = "ETDAYS13";
    public static final String ETDAYS14 = "ETDAYS14";
    public static final String ETDAYS15 = "ETDAYS15";
    public static final String ETCOUNTRY = "ETCOUNTRY";
    public static final String ETCOUNTRY2 = "ETCOUNTRY2";
    public static final String ETCOUNTRY3 = "ETCOUNTRY3";
    public static final String ETCOUNTRY4 = "ETCOUNTRY4";
    public static final String ETCOUNTRY5 = "ETCOUNTRY5";
    public static final String ETCOUNTRY6 = "ETCOUNTRY6";
    public static final String ETCOUNTRY7 = "ETCOUNTRY7";
    public static final String ETCOUNTRY8 = "ETCOUNTRY8";
    public static final String ETCOUNTRY9 = "ETCOUNTRY9";
    public static final String ETCOUNTRY10 = "ETCOUNTRY10";
    public static final String ETCOUNTRY11 = "ETCOUNTRY11";
    public static final String ETCOUNTRY12 = "ETCOUNTRY12";
    public static final String ETCOUNTRY13 = "ETCOUNTRY13";
    public static final String ETCOUNTRY14 = "ETCOUNTRY14";
    public static final String ETCOUNTRY15 = "ETCOUNTRY15";
    public static final String ETCOURSE = "ETCOURSE";
    public static final String ETCOURSE2 = "ETCOURSE2";
    public static final String ETCOURSE3 = "ETCOURSE3";
    public static final String ETCOURSE4 = "ETCOURSE4";
    public static final String ETCOURSE5 = "ETCOURSE5";
    public static final String ETCOURSE6 = "ETCOURSE6";
    public static final String ETCOURSE7 = "ETCOURSE7";
    public static final String ETCOURSE8 = "ETCOURSE8";
    public static final String ETCOURSE9 = "ETCOURSE9";
    public static final String ETCOURSE10 = "ETCOURSE10";
    public static final String ETCOURSE11 = "ETCOURSE11";
    public static final String ETCOURSE12 = "ETCOURSE12";
    public static final String ETCOURSE13 = "ETCOURSE13";
    public static final String ETCOURSE14 = "ETCOURSE14";
    public static final String ETCOURSE15 = "ETCOURSE15";
    public static final String ETTIME = "ETTIME";
    public static final String ETTIME2 = "ETTIME2";
    public static final String ETTIME3 = "ETTIME3";
    public static final String ETTIME4 = "ETTIME4";
    public static final String ETTIME5 = "ETTIME5";
    public static final String ETTIME6 = "ETTIME6";
    public static final String ETTIME7 = "ETTIME7";
    public static final String ETTIME8 = "ETTIME8";
    public static final String ETTIME9 = "ETTIME9";
    public static final String ETTIME10 = "ETTIME10";
    public static final String ETTIME11 = "ETTIME11";
    public static final String ETTIME12 = "ETTIME12";
    public static final String ETTIME13 = "ETTIME13";
    public static final String ETTIME14 = "ETTIME14";
    public static final String ETTIME15 = "ETTIME15";
    /**
     * The stored key is the string value shown here, not the constant's name. Saved data for this
     * field lives under that value.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";

    private ClipboardManager myClipboard;

    /**
     * Check box fields. cb1A to cb10A map to views cb1 to cb10, and cb11A to cb20A map to cbF1 to
     * cbF10. The D and F groups map to cb11 to cb15 and cbF11 to cbF15. Each uses its own
     * preference key.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A,
            cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A, cb11DA, cb12DA, cb13DA, cb14DA, cb15DA,
            cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, because those lookups search the layout inflated
        // here.
        setContentView(R.layout.teacher_payment5);

        // Opens Info_Activity and replaces the default transition with a slide: the new screen
        // enters from the right and this one leaves to the left.
        ImageView imgInformation = (ImageView) findViewById(R.id.infonazira);
        imgInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Teachers_Payment5.this, Info_Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        // Clock ticker. It loops until interrupted, and each pass sleeps one second and then posts
        // a label update to the main thread.
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // The sleep comes first, so the clock label shows its layout text for
                        // about a second before the first update. An interrupt during the sleep
                        // throws and ends the loop.
                        Thread.sleep(1000);
                        // View updates must run on the main thread, so the ticker only schedules
                        // the work here and never touches the label itself.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up again on every tick. This works because
                                // the same layout stays in place for the life of the activity.
                                TextView tv = (TextView) findViewById(R.id.date);
                                long dateTime = System.currentTimeMillis();
                                // A new formatter is built on every tick with the default locale.
                                // It shows abbreviated weekday, month, day and year, then a
                                // newline and a 12-hour time with seconds and an AM/PM marker.
                                // format accepts the millisecond long, boxed as a Number.
                                tv.setText(new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a").format(dateTime));
                                int color = (Color.rgb(0, 0, 255));
                                tv.setTextColor(color);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started here and stopped only by the interrupt in onDestroy. If onDestroy never runs,
        // the thread keeps posting updates.
        t.start();
        ticker = t;

        // These lookups must finish before the restore and the listener setup below, which
        // dereference every one of these fields.
        zuA = (TextView) this.findViewById(R.id.zu);
        tvMadaniNazira = (TextView) this.findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) this.findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) this.findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText) this.findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText) this.findViewById(R.id.etPerMinuteHifz);
        etteacherNameA = (EditText) this.findViewById(R.id.etTeacherName);
        etstName1A = (EditText) this.findViewById(R.id.etStName);
        etstName2A = (EditText) this.findViewById(R.id.etStName2);
        etstName3A = (EditText) this.findViewById(R.id.etStName3);
        etstName4A = (EditText) this.findViewById(R.id.etStName4);
        etstName5A = (EditText) this.findViewById(R.id.etStName5);
        etstName6A = (EditText) this.findViewById(R.id.etStName6);
        etstName7A = (EditText) this.findViewById(R.id.etStName7);
        etstName8A = (EditText) this.findViewById(R.id.etStName8);
        etstName9A = (EditText) this.findViewById(R.id.etStName9);
        etstName10A = (EditText) this.findViewById(R.id.etStName10);
        etstName11A = (EditText) this.findViewById(R.id.etStName11);
        etstName12A = (EditText) this.findViewById(R.id.etStName12);
        etstName13A = (EditText) this.findViewById(R.id.etStName13);
        etstName14A = (EditText) this.findViewById(R.id.etStName14);
        etstName15A = (EditText) this.findViewById(R.id.etStName15);

        etDaysA = (EditText) this.findViewById(R.id.etDays);
        etDays2A = (EditText) this.findViewById(R.id.etDays2);
        etDays3A = (EditText) this.findViewById(R.id.etDays3);
        etDays4A = (EditText) this.findViewById(R.id.etDays4);
        etDays5A = (EditText) this.findViewById(R.id.etDays5);
        etDays6A = (EditText) this.findViewById(R.id.etDays6);
        etDays7A = (EditText) this.findViewById(R.id.etDays7);
        etDays8A = (EditText) this.findViewById(R.id.etDays8);
        etDays9A = (EditText) this.findViewById(R.id.etDays9);
        etDays10A = (EditText) this.findViewById(R.id.etDays10);
        etDays11A = (EditText) this.findViewById(R.id.etDays11);
        etDays12A = (EditText) this.findViewById(R.id.etDays12);
        etDays13A = (EditText) this.findViewById(R.id.etDays13);
        etDays14A = (EditText) this.findViewById(R.id.etDays14);
        etDays15A = (EditText) this.findViewById(R.id.etDays15);

        etCountryA = (EditText) this.findViewById(R.id.etcountry);
        etCountry2A = (EditText) this.findViewById(R.id.etcountry2);
        etCountry3A = (EditText) this.findViewById(R.id.etcountry3);
        etCountry4A = (EditText) this.findViewById(R.id.etcountry4);
        etCountry5A = (EditText) this.findViewById(R.id.etcountry5);
        etCountry6A = (EditText) this.findViewById(R.id.etcountry6);
        etCountry7A = (EditText) this.findViewById(R.id.etcountry7);
        etCountry8A = (EditText) this.findViewById(R.id.etcountry8);
        etCountry9A = (EditText) this.findViewById(R.id.etcountry9);
        etCountry10A = (EditText) this.findViewById(R.id.etcountry10);
        etCountry11A = (EditText) this.findViewById(R.id.etcountry11);
        etCountry12A = (EditText) this.findViewById(R.id.etcountry12);
        etCountry13A = (EditText) this.findViewById(R.id.etcountry13);
        etCountry14A = (EditText) this.findViewById(R.id.etcountry14);
        etCountry15A = (EditText) this.findViewById(R.id.etcountry15);

        etCourseA = (EditText) this.findViewById(R.id.etcourse);
        etCourse2A = (EditText) this.findViewById(R.id.etcourse2);
        etCourse3A = (EditText) this.findViewById(R.id.etcourse3);
        etCourse4A = (EditText) this.findViewById(R.id.etcourse4);
        etCourse5A = (EditText) this.findViewById(R.id.etcourse5);
        etCourse6A = (EditText) this.findViewById(R.id.etcourse6);
        etCourse7A = (EditText) this.findViewById(R.id.etcourse7);
        etCourse8A = (EditText) this.findViewById(R.id.etcourse8);
        etCourse9A = (EditText) this.findViewById(R.id.etcourse9);
        etCourse10A = (EditText) this.findViewById(R.id.etcourse10);
        etCourse11A = (EditText) this.findViewById(R.id.etcourse11);
        etCourse12A = (EditText) this.findViewById(R.id.etcourse12);
        etCourse13A = (EditText) this.findViewById(R.id.etcourse13);
        etCourse14A = (EditText) this.findViewById(R.id.etcourse14);
        etCourse15A = (EditText) this.findViewById(R.id.etcourse15);

        etTimeA = (EditText) this.findViewById(R.id.etTime);
        etTime2A = (EditText) this.findViewById(R.id.etTime2);
        etTime3A = (EditText) this.findViewById(R.id.etTime3);
        etTime4A = (EditText) this.findViewById(R.id.etTime4);
        etTime5A = (EditText) this.findViewById(R.id.etTime5);
        etTime6A = (EditText) this.findViewById(R.id.etTime6);
        etTime7A = (EditText) this.findViewById(R.id.etTime7);
        etTime8A = (EditText) this.findViewById(R.id.etTime8);
        etTime9A = (EditText) this.findViewById(R.id.etTime9);
        etTime10A = (EditText) this.findViewById(R.id.etTime10);
        etTime11A = (EditText) this.findViewById(R.id.etTime11);
        etTime12A = (EditText) this.findViewById(R.id.etTime12);
        etTime13A = (EditText) this.findViewById(R.id.etTime13);
        etTime14A = (EditText) this.findViewById(R.id.etTime14);
        etTime15A = (EditText) this.findViewById(R.id.etTime15);

        etPaidDueA = (EditText) this.findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText) this.findViewById(R.id.etNameDepartment);
        etTotalTimeA = (EditText) this.findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText) this.findViewById(R.id.etAllownce);
        etMonthA = (EditText) this.findViewById(R.id.etMonth);
        feesDepartment = (TextView) this.findViewById(R.id.feesdepartment);
        screenCaptured = (ImageView) this.findViewById(R.id.screenCapture);
        etCuttingA = (EditText) this.findViewById(R.id.etCutting);
        etAddA = (EditText) this.findViewById(R.id.etAdd);

        // This is the same file that onStop writes, and every text field
        // below is restored from it, with a missing key giving an empty field.
        SharedPreferences prefs =
                getSharedPreferences(SETTING_FEES_DEPARTMENTAE, MODE_PRIVATE);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // All text fields are restored before any text watcher is attached. This keeps these
        // setText calls from recomputing the total, which instead comes back as saved under
        // ETTOTALTIME.
        String teachername = prefs.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(teachername);

        String stname = prefs.getString(ETSTNAME, "");
        String stname2 = prefs.getString(ETSTNAME2, "");
        String stname3 = prefs.getString(ETSTNAME3, "");
        String stname4 = prefs.getString(ETSTNAME4, "");
        String stname5 = prefs.getString(ETSTNAME5, "");
        String stname6 = prefs.getString(ETSTNAME6, "");
        String stname7 = prefs.getString(ETSTNAME7, "");
        String stname8 = prefs.getString(ETSTNAME8, "");
        String stname9 = prefs.getString(ETSTNAME9, "");
        String stname10 = prefs.getString(ETSTNAME10, "");
        String stname11 = prefs.getString(ETSTNAME11, "");
        String stname12 = prefs.getString(ETSTNAME12, "");
        String stname13 = prefs.getString(ETSTNAME13, "");
        String stname14 = prefs.getString(ETSTNAME14, "");
        String stname15 = prefs.getString(ETSTNAME15, "");
        etstName1A.setText(stname);
        etstName2A.setText(stname2);
        etstName3A.setText(stname3);
        etstName4A.setText(stname4);
        etstName5A.setText(stname5);
        etstName6A.setText(stname6);
        etstName7A.setText(stname7);
        etstName8A.setText(stname8);
        etstName9A.setText(stname9);
        etstName10A.setText(stname10);
        etstName11A.setText(stname11);
        etstName12A.setText(stname12);
        etstName13A.setText(stname13);
        etstName14A.setText(stname14);
        etstName15A.setText(stname15);


        String days = prefs.getString(ETDAYS, "");
        String days2 = prefs.getString(ETDAYS2, "");
        String days3 = prefs.getString(ETDAYS3, "");
        String days4 = prefs.getString(ETDAYS4, "");
        String days5 = prefs.getString(ETDAYS5, "");
        String days6 = prefs.getString(ETDAYS6, "");
        String days7 = prefs.getString(ETDAYS7, "");
        String days8 = prefs.getString(ETDAYS8, "");
        String days9 = prefs.getString(ETDAYS9, "");
        String days10 = prefs.getString(ETDAYS10, "");
        String days11 = prefs.getString(ETDAYS11, "");
        String days12 = prefs.getString(ETDAYS12, "");
        String days13 = prefs.getString(ETDAYS13, "");
        String days14 = prefs.getString(ETDAYS14, "");
        String days15 = prefs.getString(ETDAYS15, "");
        etDaysA.setText(days);
        etDays2A.setText(days2);
        etDays3A.setText(days3);
        etDays4A.setText(days4);
        etDays5A.setText(days5);
        etDays6A.setText(days6);
        etDays7A.setText(days7);
        etDays8A.setText(days8);
        etDays9A.setText(days9);
        etDays10A.setText(days10);
        etDays11A.setText(days11);
        etDays12A.setText(days12);
        etDays13A.setText(days13);
        etDays14A.setText(days14);
        etDays15A.setText(days15);

        String country = prefs.getString(ETCOUNTRY, "");
        String country2 = prefs.getString(ETCOUNTRY2, "");
        String country3 = prefs.getString(ETCOUNTRY3, "");
        String country4 = prefs.getString(ETCOUNTRY4, "");
        String country5 = prefs.getString(ETCOUNTRY5, "");
        String country6 = prefs.getString(ETCOUNTRY6, "");
        String country7 = prefs.getString(ETCOUNTRY7, "");
        String country8 = prefs.getString(ETCOUNTRY8, "");
        String country9 = prefs.getString(ETCOUNTRY9, "");
        String country10 = prefs.getString(ETCOUNTRY10, "");
        String country11 = prefs.getString(ETCOUNTRY11, "");
        String country12 = prefs.getString(ETCOUNTRY12, "");
        String country13 = prefs.getString(ETCOUNTRY13, "");
        String country14 = prefs.getString(ETCOUNTRY14, "");
        String country15 = prefs.getString(ETCOUNTRY15, "");
        etCountryA.setText(country);
        etCountry2A.setText(country2);
        etCountry3A.setText(country3);
        etCountry4A.setText(country4);
        etCountry5A.setText(country5);
        etCountry6A.setText(country6);
        etCountry7A.setText(country7);
        etCountry8A.setText(country8);
        etCountry9A.setText(country9);
        etCountry10A.setText(country10);
        etCountry11A.setText(country11);
        etCountry12A.setText(country12);
        etCountry13A.setText(country13);
        etCountry14A.setText(country14);
        etCountry15A.setText(country15);


        String course = prefs.getString(ETCOURSE, "");
        String course2 = prefs.getString(ETCOURSE2, "");
        String course3 = prefs.getString(ETCOURSE3, "");
        String course4 = prefs.getString(ETCOURSE4, "");
        String course5 = prefs.getString(ETCOURSE5, "");
        String course6 = prefs.getString(ETCOURSE6, "");
        String course7 = prefs.getString(ETCOURSE7, "");
        String course8 = prefs.getString(ETCOURSE8, "");
        String course9 = prefs.getString(ETCOURSE9, "");
        String course10 = prefs.getString(ETCOURSE10, "");
        String course11 = prefs.getString(ETCOURSE11, "");
        String course12 = prefs.getString(ETCOURSE12, "");
        String course13 = prefs.getString(ETCOURSE13, "");
        String course14 = prefs.getString(ETCOURSE14, "");
        String course15 = prefs.getString(ETCOURSE15, "");
        etCourseA.setText(course);
        etCourse2A.setText(course2);
        etCourse3A.setText(course3);
        etCourse4A.setText(course4);
        etCourse5A.setText(course5);
        etCourse6A.setText(course6);
        etCourse7A.setText(course7);
        etCourse8A.setText(course8);
        etCourse9A.setText(course9);
        etCourse10A.setText(course10);
        etCourse11A.setText(course11);
        etCourse12A.setText(course12);
        etCourse13A.setText(course13);
        etCourse14A.setText(course14);
        etCourse15A.setText(course15);


        String times = prefs.getString(ETTIME, "");
        String times2 = prefs.getString(ETTIME2, "");
        String times3 = prefs.getString(ETTIME3, "");
        String times4 = prefs.getString(ETTIME4, "");
        String times5 = prefs.getString(ETTIME5, "");
        String times6 = prefs.getString(ETTIME6, "");
        String times7 = prefs.getString(ETTIME7, "");
        String times8 = prefs.getString(ETTIME8, "");
        String times9 = prefs.getString(ETTIME9, "");
        String times10 = prefs.getString(ETTIME10, "");
        String times11 = prefs.getString(ETTIME11, "");
        String times12 = prefs.getString(ETTIME12, "");
        String times13 = prefs.getString(ETTIME13, "");
        String times14 = prefs.getString(ETTIME14, "");
        String times15 = prefs.getString(ETTIME15, "");
        etTimeA.setText(times);
        etTime2A.setText(times2);
        etTime3A.setText(times3);
        etTime4A.setText(times4);
        etTime5A.setText(times5);
        etTime6A.setText(times6);
        etTime7A.setText(times7);
        etTime8A.setText(times8);
        etTime9A.setText(times9);
        etTime10A.setText(times10);
        etTime11A.setText(times11);
        etTime12A.setText(times12);
        etTime13A.setText(times13);
        etTime14A.setText(times14);
        etTime15A.setText(times15);

        // The group of single fields: paid due, department name, both rates, total, allowance,
        // month, cutting and add. An absent key yields empty text.
        String paidDue = prefs.getString(ETPAIDDUE, "");
        String NAMEDEPARTMENT = prefs.getString(ETNAMEDEPARTMENT, "");
        String PERMINUTESS = prefs.getString(ETPERMINUTESS, "");
        String PERMINUTESS_HIFZ = prefs.getString(ETPERMINUTESSHIFZ, "");
        String TOTALTIME = prefs.getString(ETTOTALTIME, "");
        String allowance = prefs.getString(ETALLOWANCE, "");
        String month = prefs.getString(ETMONTH, "");
        String cutting = prefs.getString(ETCUTTING, "");
        String add = prefs.getString(ETADD, "");

        etPaidDueA.setText(paidDue);
        etNameDepratmentA.setText(NAMEDEPARTMENT);
        etPerMinuteA.setText(PERMINUTESS);
        etPerMinuteAHifz.setText(PERMINUTESS_HIFZ);
        // The restored total is shown exactly as saved. It is not recomputed from the restored
        // rows until the user edits a watched field.
        etTotalTimeA.setText(TOTALTIME);
        etAllowanceA.setText(allowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);

        // One player is created for the activity and restarted on each successful capture. The
        // field copy lets onDestroy release it.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        clickPlayer = click;
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener compares the clicked view with the capture image before
                // acting.
                if (v == screenCaptured) {

                    // The builder needs the activity, which is why it takes the context field and
                    // not the listener.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);

                    alertDialogBuilder.setTitle("Screen Captured");
                    // setCancelable(false) means back and outside taps do not close the dialog, so
                    // only Yes or No dismiss it.
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int id) {

                                    // takeScreenshot catches everything it throws. The toasts and
                                    // the click sound below follow only when the file was
                                    // written.
                                    takeScreenshot();

                                    // Checked after the call returns. If writing the file failed,
                                    // no toast or sound follows. If only opening a viewer failed,
                                    // the file exists and the flag is already true, so the toasts
                                    // still show.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(), "Screen Captured",
                                                Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery",
                                                Toast.LENGTH_LONG).show();

                                        // Plays the click on the shared player. Once playback has
                                        // completed, a later start plays it again from the
                                        // beginning.
                                        click.start();
                                    }


                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // No only dismisses the dialog, and no capture is attempted.
                                    dialog.cancel();
                                }
                            });

                    alertDialogBuilder.create().show();


                }
            }
        });


        // One watcher per time field, each doing the same job. On any change it rereads every
        // input through addNumbersTotalTime and writes the result to the total field. Adding a new
        // numeric input means adding both its parse step there and a watcher like this one.
        etTimeA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime2A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime3A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime4A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime5A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime6A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime7A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime8A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime9A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });

        etTime10A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });

        etTime11A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime12A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime13A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime14A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etTime15A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });


        // The days fields get the same watcher as the time fields, since each row's pay depends on
        // both values.
        etDaysA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays2A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays3A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays4A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays5A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays6A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays7A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays8A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays9A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays10A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays11A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays12A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays13A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays14A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        etDays15A.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });

        // A change to the regular rate reprices rows 1 to 10 at once, because the whole total is
        // rebuilt from every field.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });

        // Allowance is added as a whole-number amount after the row products are summed.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        // Cutting is subtracted after the row sums, allowance and add are combined, so a large
        // cutting can make the total negative.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        // Add is a second whole-number amount added to the total, alongside allowance.
        etAddA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });

        // A change to the Hifz rate reprices rows 11 to 15.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
        });
        //For MadaniFont
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // createFromAsset loads the font file once, and that one Typeface object is shared by
        // every view below. Only rows 1 to 10 of each column receive it, along with a few single
        // fields. Rows 11 to 15 and the rate, cutting, add and total-course fields keep the layout
        // font.
        zuA.setTypeface(typeface);
        tvMadaniNazira.setTypeface(typeface);
        tvHifz.setTypeface(typeface);
        zuDepartmentA.setTypeface(typeface);
        etteacherNameA.setTypeface(typeface);
        etMonthA.setTypeface(typeface);
        etstName1A.setTypeface(typeface);
        etstName2A.setTypeface(typeface);
        etstName3A.setTypeface(typeface);
        etstName4A.setTypeface(typeface);
        etstName5A.setTypeface(typeface);
        etstName6A.setTypeface(typeface);
        etstName7A.setTypeface(typeface);
        etstName8A.setTypeface(typeface);
        etstName9A.setTypeface(typeface);
        etstName10A.setTypeface(typeface);

        etDaysA.setTypeface(typeface);
        etDays2A.setTypeface(typeface);
        etDays3A.setTypeface(typeface);
        etDays4A.setTypeface(typeface);
        etDays5A.setTypeface(typeface);
        etDays6A.setTypeface(typeface);
        etDays7A.setTypeface(typeface);
        etDays8A.setTypeface(typeface);
        etDays9A.setTypeface(typeface);
        etDays10A.setTypeface(typeface);

        etCountryA.setTypeface(typeface);
        etCountry2A.setTypeface(typeface);
        etCountry3A.setTypeface(typeface);
        etCountry4A.setTypeface(typeface);
        etCountry5A.setTypeface(typeface);
        etCountry6A.setTypeface(typeface);
        etCountry7A.setTypeface(typeface);
        etCountry8A.setTypeface(typeface);
        etCountry9A.setTypeface(typeface);
        etCountry10A.setTypeface(typeface);

        etCourseA.setTypeface(typeface);
        etCourse2A.setTypeface(typeface);
        etCourse3A.setTypeface(typeface);
        etCourse4A.setTypeface(typeface);
        etCourse5A.setTypeface(typeface);
        etCourse6A.setTypeface(typeface);
        etCourse7A.setTypeface(typeface);
        etCourse8A.setTypeface(typeface);
        etCourse9A.setTypeface(typeface);
        etCourse10A.setTypeface(typeface);

        etTimeA.setTypeface(typeface);
        etTime2A.setTypeface(typeface);
        etTime3A.setTypeface(typeface);
        etTime4A.setTypeface(typeface);
        etTime5A.setTypeface(typeface);
        etTime6A.setTypeface(typeface);
        etTime7A.setTypeface(typeface);
        etTime8A.setTypeface(typeface);
        etTime9A.setTypeface(typeface);
        etTime10A.setTypeface(typeface);

        etTotalTimeA.setTypeface(typeface);
        etAllowanceA.setTypeface(typeface);
        etPaidDueA.setTypeface(typeface);
        etNameDepratmentA.setTypeface(typeface);
        feesDepartment.setTypeface(typeface);


        // Each box's state is restored with setChecked before its listener is attached. Attaching
        // first would make the restore call saveInSp and rewrite the value it just read. An absent
        // key gives unchecked.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AE"));
        cb1A.setOnCheckedChangeListener(this);
        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AE"));
        cb2A.setOnCheckedChangeListener(this);
        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AE"));
        cb3A.setOnCheckedChangeListener(this);
        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AE"));
        cb4A.setOnCheckedChangeListener(this);
        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AE"));
        cb5A.setOnCheckedChangeListener(this);
        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AE"));
        cb6A.setOnCheckedChangeListener(this);
        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AE"));
        cb7A.setOnCheckedChangeListener(this);
        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AE"));
        cb8A.setOnCheckedChangeListener(this);
        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AE"));
        cb9A.setOnCheckedChangeListener(this);
        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AE"));
        cb10A.setOnCheckedChangeListener(this);
        // From here the cbF1 to cbF10 views are stored under mycb11AE to mycb20AE.
        // onCheckedChanged must use these same strings, or saved state will not match on the next
        // start.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AE"));
        cb11A.setOnCheckedChangeListener(this);
        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AE"));
        cb12A.setOnCheckedChangeListener(this);
        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AE"));
        cb13A.setOnCheckedChangeListener(this);
        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AE"));
        cb14A.setOnCheckedChangeListener(this);
        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AE"));
        cb15A.setOnCheckedChangeListener(this);
        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AE"));
        cb16A.setOnCheckedChangeListener(this);
        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AE"));
        cb17A.setOnCheckedChangeListener(this);
        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AE"));
        cb18A.setOnCheckedChangeListener(this);
        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AE"));
        cb19A.setOnCheckedChangeListener(this);
        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AE"));
        cb20A.setOnCheckedChangeListener(this);
        // The cb11 to cb15 views use the cbNNDAE key pattern instead of the mycb pattern above.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAE"));
        cb11DA.setOnCheckedChangeListener(this);
        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAE"));
        cb12DA.setOnCheckedChangeListener(this);
        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAE"));
        cb13DA.setOnCheckedChangeListener(this);
        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAE"));
        cb14DA.setOnCheckedChangeListener(this);
        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAE"));
        cb15DA.setOnCheckedChangeListener(this);
        // The cbF11 to cbF15 views use the cbNNFAE pattern. They differ from cb11 to cb15 only by
        // the F in the key.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAE"));
        cb11FA.setOnCheckedChangeListener(this);
        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAE"));
        cb12FA.setOnCheckedChangeListener(this);
        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAE"));
        cb13FA.setOnCheckedChangeListener(this);
        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAE"));
        cb14FA.setOnCheckedChangeListener(this);
        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAE"));
        cb15FA.setOnCheckedChangeListener(this);
        Double perMinute = Double.parseDouble("0" + etPerMinuteA.getText().toString());

    }

    /**
     * Renders the whole window to a JPEG at the root of external storage and then asks the system
     * to show it. Any failure, including storage errors and a missing viewer app, is caught and
     * printed, so the caller never sees an exception; screenshotSaved tells it whether the file
     * was written.
     */
    private void takeScreenshot() {
        // Cleared first, so a failure anywhere below leaves the flag false for the dialog to read.
        screenshotSaved = false;
        Date now = new Date();
        // The hh field is the 12-hour hour with no AM/PM marker. So, besides captures within the
        // same second, captures twelve hours apart at the same clock time also get the same name.
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // Turning the drawing cache on makes getDrawingCache render the whole decor view,
            // including the status area the window draws.
            v1.setDrawingCacheEnabled(true);
            // The bitmap is copied before the cache is turned off. Turning the cache off discards
            // the cached bitmap, so the copy is what gets written.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // The file name comes from the formatted date, without spaces or colons. Two
            // captures within the same second produce the same name, and the later one overwrites
            // the earlier.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the top of the 0 to 100 JPEG quality range, giving the largest and least
            // compressed file.
            int quality = 100;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // The stream is closed even if compress or flush throws. The exception then passes
                // to the outer catch, and screenshotSaved stays false.
                outputStream.close();
            }
            // Set only after the file is fully written and closed, and before the viewer is
            // opened.
            screenshotSaved = true;

            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Every failure ends here, only printed to the log. The user sees nothing beyond the
            // missing toasts.
            e.printStackTrace();
        }
    }

    /**
     * Builds a view intent carrying a file Uri and a generic image MIME type, so any installed
     * image viewer may handle it. If startActivity throws because no activity handles it, the
     * exception reaches the catch in takeScreenshot.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * Returns the payment total as whole-number text. Empty fields count as zero. Each row adds
     * time times days times rate, with rows 1 to 10 at the regular rate and rows 11 to 15 at the
     * Hifz rate, and then allowance and add are added and cutting subtracted. Example: row 1 time
     * 30, days 20, rate 0.5 gives 300; row 11 time 40, days 10, Hifz rate 0.25 gives 100;
     * allowance 500, add 50, cutting 100 gives 850 and returns "850".
     */
    private String addNumbersTotalTime() {
        try {
        // Every local starts at zero, so a row with empty time or empty days contributes nothing
        // to the sum.
        int etTimeANo = 0, etTime2ANo = 0, etTime3ANo = 0, etTime4ANo = 0, etTime5ANo = 0, etTime6ANo = 0, etTime7ANo = 0, etTime8ANo = 0, etTime9ANo = 0,
                etTime10ANo = 0, etTime11ANo = 0, etTime12ANo = 0, etTime13ANo = 0, etTime14ANo = 0, etTime15ANo = 0,
                etDaysANo = 0, etDays2ANo = 0, etDays3ANo = 0, etDays4ANo = 0, etDays5ANo = 0, etDays6ANo = 0, etDays7ANo = 0, etDays8ANo = 0, etDays9ANo = 0,
                etDays10ANo = 0, etDays11ANo = 0, etDays12ANo = 0, etDays13ANo = 0, etDays14ANo = 0, etDays15ANo = 0,
                etAllowanceANo = 0, etCuttingANo = 0, etAddANo = 0;

        // Boxed Double values. They are unboxed when they enter the double arithmetic of the
        // total.
        Double etPerMinuteANo = 0.00d, etPerMinuteAHifzNo = 0.00d;

        // The length check is what skips empty fields. The text still carries no trim, so a lone
        // space counts as non-empty and fails to parse.
        if (etTimeA.getText().toString() != null && etTimeA.getText().length() > 0) {
            // Time, days, allowance, cutting and add must hold plain integers. A decimal point or
            // stray character makes Integer.parseInt throw NumberFormatException, and the catch
            // at the end keeps the total as it is shown.
            etTimeANo = Integer.parseInt(etTimeA.getText().toString());
        }
        if (etTime2A.getText().toString() != null && etTime2A.getText().length() > 0) {
            etTime2ANo = Integer.parseInt(etTime2A.getText().toString());
        }
        if (etTime3A.getText().toString() != null && etTime3A.getText().length() > 0) {
            etTime3ANo = Integer.parseInt(etTime3A.getText().toString());
        }
        if (etTime4A.getText().toString() != null && etTime4A.getText().length() > 0) {
            etTime4ANo = Integer.parseInt(etTime4A.getText().toString());
        }
        if (etTime5A.getText().toString() != null && etTime5A.getText().length() > 0) {
            etTime5ANo = Integer.parseInt(etTime5A.getText().toString());
        }
        if (etTime6A.getText().toString() != null && etTime6A.getText().length() > 0) {
            etTime6ANo = Integer.parseInt(etTime6A.getText().toString());
        }
        if (etTime7A.getText().toString() != null && etTime7A.getText().length() > 0) {
            etTime7ANo = Integer.parseInt(etTime7A.getText().toString());
        }
        if (etTime8A.getText().toString() != null && etTime8A.getText().length() > 0) {
            etTime8ANo = Integer.parseInt(etTime8A.getText().toString());
        }
        if (etTime9A.getText().toString() != null && etTime9A.getText().length() > 0) {
            etTime9ANo = Integer.parseInt(etTime9A.getText().toString());
        }
        if (etTime10A.getText().toString() != null && etTime10A.getText().length() > 0) {
            etTime10ANo = Integer.parseInt(etTime10A.getText().toString());
        }
        if (etTime11A.getText().toString() != null && etTime11A.getText().length() > 0) {
            etTime11ANo = Integer.parseInt(etTime11A.getText().toString());
        }

        if (etTime12A.getText().toString() != null && etTime12A.getText().length() > 0) {
            etTime12ANo = Integer.parseInt(etTime12A.getText().toString());
        }

        if (etTime13A.getText().toString() != null && etTime13A.getText().length() > 0) {
            etTime13ANo = Integer.parseInt(etTime13A.getText().toString());
        }

        if (etTime14A.getText().toString() != null && etTime14A.getText().length() > 0) {
            etTime14ANo = Integer.parseInt(etTime14A.getText().toString());
        }

        if (etTime15A.getText().toString() != null && etTime15A.getText().length() > 0) {
            etTime15ANo = Integer.parseInt(etTime15A.getText().toString());
        }


        if (etDaysA.getText().toString() != null && etDaysA.getText().length() > 0) {
            etDaysANo = Integer.parseInt(etDaysA.getText().toString());
        }
        if (etDays2A.getText().toString() != null && etDays2A.getText().length() > 0) {
            etDays2ANo = Integer.parseInt(etDays2A.getText().toString());
        }
        if (etDays3A.getText().toString() != null && etDays3A.getText().length() > 0) {
            etDays3ANo = Integer.parseInt(etDays3A.getText().toString());
        }
        if (etDays4A.getText().toString() != null && etDays4A.getText().length() > 0) {
            etDays4ANo = Integer.parseInt(etDays4A.getText().toString());
        }
        if (etDays5A.getText().toString() != null && etDays5A.getText().length() > 0) {
            etDays5ANo = Integer.parseInt(etDays5A.getText().toString());
        }
        if (etDays6A.getText().toString() != null && etDays6A.getText().length() > 0) {
            etDays6ANo = Integer.parseInt(etDays6A.getText().toString());
        }
        if (etDays7A.getText().toString() != null && etDays7A.getText().length() > 0) {
            etDays7ANo = Integer.parseInt(etDays7A.getText().toString());
        }
        if (etDays8A.getText().toString() != null && etDays8A.getText().length() > 0) {
            etDays8ANo = Integer.parseInt(etDays8A.getText().toString());
        }
        if (etDays9A.getText().toString() != null && etDays9A.getText().length() > 0) {
            etDays9ANo = Integer.parseInt(etDays9A.getText().toString());
        }
        if (etDays10A.getText().toString() != null && etDays10A.getText().length() > 0) {
            etDays10ANo = Integer.parseInt(etDays10A.getText().toString());
        }
        if (etDays11A.getText().toString() != null && etDays11A.getText().length() > 0) {
            etDays11ANo = Integer.parseInt(etDays11A.getText().toString());
        }
        if (etDays12A.getText().toString() != null && etDays12A.getText().length() > 0) {
            etDays12ANo = Integer.parseInt(etDays12A.getText().toString());
        }
        if (etDays13A.getText().toString() != null && etDays13A.getText().length() > 0) {
            etDays13ANo = Integer.parseInt(etDays13A.getText().toString());
        }
        if (etDays14A.getText().toString() != null && etDays14A.getText().length() > 0) {
            etDays14ANo = Integer.parseInt(etDays14A.getText().toString());
        }
        if (etDays15A.getText().toString() != null && etDays15A.getText().length() > 0) {
            etDays15ANo = Integer.parseInt(etDays15A.getText().toString());
        }


        // parseDouble accepts fractions such as 0.25 and ignores leading and trailing whitespace.
        // A lone "." or other non-numeric text throws and is caught at the end.
        if (etPerMinuteA.getText().toString() != null && etPerMinuteA.getText().length() > 0) {
            etPerMinuteANo = Double.parseDouble(etPerMinuteA.getText().toString());
        }
        if (etPerMinuteAHifz.getText().toString() != null && etPerMinuteAHifz.getText().length() > 0) {
            etPerMinuteAHifzNo = Double.parseDouble(etPerMinuteAHifz.getText().toString());
        }

        // A value larger than the int range also throws NumberFormatException here and keeps the
        // current total.
        if (etAllowanceA.getText().toString() != null && etAllowanceA.getText().length() > 0) {
            etAllowanceANo = Integer.parseInt(etAllowanceA.getText().toString());
        }

        if (etCuttingA.getText().toString() != null && etCuttingA.getText().length() > 0) {
            etCuttingANo = Integer.parseInt(etCuttingA.getText().toString());
        }

        if (etAddA.getText().toString() != null && etAddA.getText().length() > 0) {
            etAddANo = Integer.parseInt(etAddA.getText().toString());
        }

        // Rows 1-10 are paid at the regular per-minute rate, rows 11-15 at the Hifz rate
        double total = (etTimeANo * etDaysANo * etPerMinuteANo) + (etTime2ANo * etDays2ANo * etPerMinuteANo)
                + (etTime3ANo * etDays3ANo * etPerMinuteANo) + (etTime4ANo * etDays4ANo * etPerMinuteANo) + (etTime5ANo * etDays5ANo * etPerMinuteANo)
                + (etTime6ANo * etDays6ANo * etPerMinuteANo) + (etTime7ANo * etDays7ANo * etPerMinuteANo) + (etTime8ANo * etDays8ANo * etPerMinuteANo)
                + (etTime9ANo * etDays9ANo * etPerMinuteANo) + (etTime10ANo * etDays10ANo * etPerMinuteANo)

                + (etTime11ANo * etDays11ANo * etPerMinuteAHifzNo) + (etTime12ANo * etDays12ANo * etPerMinuteAHifzNo) + (etTime13ANo * etDays13ANo * etPerMinuteAHifzNo)
                + (etTime14ANo * etDays14ANo * etPerMinuteAHifzNo) + (etTime15ANo * etDays15ANo * etPerMinuteAHifzNo)

                + etAllowanceANo + etAddANo - etCuttingANo;

        // The cast drops the fraction toward zero: 24.75 becomes 24 and -12.6 becomes -12. A sum
        // beyond the int range is clamped to Integer.MAX_VALUE or Integer.MIN_VALUE.
        int intAmount = (int) total;

        // The result is plain digits with an optional minus sign and no grouping separators.
        return Integer.toString(intAmount);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    /**
     * Does nothing beyond the superclass call. The fields are reloaded only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Does nothing beyond the superclass call. Saving happens in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Ends the clock thread and frees the click player. Both are checked for null because onCreate
     * sets them partway through and could fail before reaching either assignment.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ticker != null) {
            // Interrupting makes a pending sleep throw, or makes the next loop check fail, so the
            // thread stops posting label updates.
            ticker.interrupt();
        }
        if (clickPlayer != null) {
            // After release the player cannot be started again. That is acceptable here because
            // the dialog holding it belongs to this destroyed activity.
            clickPlayer.release();
        }
    }

    /**
     * Saves every text field whenever the screen leaves view, including before it is destroyed.
     * The next onCreate of this activity therefore shows the last entries.
     */
    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferences.Editor editor =
                getSharedPreferences(SETTING_FEES_DEPARTMENTAE, MODE_PRIVATE).edit();

        // Each put uses the same key constant that onCreate reads. The keys have to stay paired
        // one to one with their fields for the restore to land in the right place.
        editor.putString(ETTEACHERNAME, etteacherNameA.getText().toString());

        editor.putString(ETSTNAME, etstName1A.getText().toString());
        editor.putString(ETSTNAME2, etstName2A.getText().toString());
        editor.putString(ETSTNAME3, etstName3A.getText().toString());
        editor.putString(ETSTNAME4, etstName4A.getText().toString());
        editor.putString(ETSTNAME5, etstName5A.getText().toString());
        editor.putString(ETSTNAME6, etstName6A.getText().toString());
        editor.putString(ETSTNAME7, etstName7A.getText().toString());
        editor.putString(ETSTNAME8, etstName8A.getText().toString());
        editor.putString(ETSTNAME9, etstName9A.getText().toString());
        editor.putString(ETSTNAME10, etstName10A.getText().toString());
        editor.putString(ETSTNAME11, etstName11A.getText().toString());
        editor.putString(ETSTNAME12, etstName12A.getText().toString());
        editor.putString(ETSTNAME13, etstName13A.getText().toString());
        editor.putString(ETSTNAME14, etstName14A.getText().toString());
        editor.putString(ETSTNAME15, etstName15A.getText().toString());

        editor.putString(ETDAYS, etDaysA.getText().toString());
        editor.putString(ETDAYS2, etDays2A.getText().toString());
        editor.putString(ETDAYS3, etDays3A.getText().toString());
        editor.putString(ETDAYS4, etDays4A.getText().toString());
        editor.putString(ETDAYS5, etDays5A.getText().toString());
        editor.putString(ETDAYS6, etDays6A.getText().toString());
        editor.putString(ETDAYS7, etDays7A.getText().toString());
        editor.putString(ETDAYS8, etDays8A.getText().toString());
        editor.putString(ETDAYS9, etDays9A.getText().toString());
        editor.putString(ETDAYS10, etDays10A.getText().toString());
        editor.putString(ETDAYS11, etDays11A.getText().toString());
        editor.putString(ETDAYS12, etDays12A.getText().toString());
        editor.putString(ETDAYS13, etDays13A.getText().toString());
        editor.putString(ETDAYS14, etDays14A.getText().toString());
        editor.putString(ETDAYS15, etDays15A.getText().toString());

        editor.putString(ETCOUNTRY, etCountryA.getText().toString());
        editor.putString(ETCOUNTRY2, etCountry2A.getText().toString());
        editor.putString(ETCOUNTRY3, etCountry3A.getText().toString());
        editor.putString(ETCOUNTRY4, etCountry4A.getText().toString());
        editor.putString(ETCOUNTRY5, etCountry5A.getText().toString());
        editor.putString(ETCOUNTRY6, etCountry6A.getText().toString());
        editor.putString(ETCOUNTRY7, etCountry7A.getText().toString());
        editor.putString(ETCOUNTRY8, etCountry8A.getText().toString());
        editor.putString(ETCOUNTRY9, etCountry9A.getText().toString());
        editor.putString(ETCOUNTRY10, etCountry10A.getText().toString());
        editor.putString(ETCOUNTRY11, etCountry11A.getText().toString());
        editor.putString(ETCOUNTRY12, etCountry12A.getText().toString());
        editor.putString(ETCOUNTRY13, etCountry13A.getText().toString());
        editor.putString(ETCOUNTRY14, etCountry14A.getText().toString());
        editor.putString(ETCOUNTRY15, etCountry15A.getText().toString());

        editor.putString(ETCOURSE, etCourseA.getText().toString());
        editor.putString(ETCOURSE2, etCourse2A.getText().toString());
        editor.putString(ETCOURSE3, etCourse3A.getText().toString());
        editor.putString(ETCOURSE4, etCourse4A.getText().toString());
        editor.putString(ETCOURSE5, etCourse5A.getText().toString());
        editor.putString(ETCOURSE6, etCourse6A.getText().toString());
        editor.putString(ETCOURSE7, etCourse7A.getText().toString());
        editor.putString(ETCOURSE8, etCourse8A.getText().toString());
        editor.putString(ETCOURSE9, etCourse9A.getText().toString());
        editor.putString(ETCOURSE10, etCourse10A.getText().toString());
        editor.putString(ETCOURSE11, etCourse11A.getText().toString());
        editor.putString(ETCOURSE12, etCourse12A.getText().toString());
        editor.putString(ETCOURSE13, etCourse13A.getText().toString());
        editor.putString(ETCOURSE14, etCourse14A.getText().toString());
        editor.putString(ETCOURSE15, etCourse15A.getText().toString());

        editor.putString(ETTIME, etTimeA.getText().toString());
        editor.putString(ETTIME2, etTime2A.getText().toString());
        editor.putString(ETTIME3, etTime3A.getText().toString());
        editor.putString(ETTIME4, etTime4A.getText().toString());
        editor.putString(ETTIME5, etTime5A.getText().toString());
        editor.putString(ETTIME6, etTime6A.getText().toString());
        editor.putString(ETTIME7, etTime7A.getText().toString());
        editor.putString(ETTIME8, etTime8A.getText().toString());
        editor.putString(ETTIME9, etTime9A.getText().toString());
        editor.putString(ETTIME10, etTime10A.getText().toString());
        editor.putString(ETTIME11, etTime11A.getText().toString());
        editor.putString(ETTIME12, etTime12A.getText().toString());
        editor.putString(ETTIME13, etTime13A.getText().toString());
        editor.putString(ETTIME14, etTime14A.getText().toString());
        editor.putString(ETTIME15, etTime15A.getText().toString());

        editor.putString(ETPAIDDUE, etPaidDueA.getText().toString());
        editor.putString(ETNAMEDEPARTMENT, etNameDepratmentA.getText().toString());
        // The total is stored as the text currently shown, which may be a value kept from an
        // earlier parse failure, not a freshly computed one.
        editor.putString(ETTOTALTIME, etTotalTimeA.getText().toString());
        editor.putString(ETPERMINUTESS, etPerMinuteA.getText().toString());
        editor.putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString());
        editor.putString(ETALLOWANCE, etAllowanceA.getText().toString());
        editor.putString(ETMONTH, etMonthA.getText().toString());
        editor.putString(ETCUTTING, etCuttingA.getText().toString());
        editor.putString(ETADD, etAddA.getText().toString());


        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // new instance created right after therefore reads the new values.
        editor.apply();


    }

    /**
     * Reads one check box state from the "PROJECT_NAME" file through the application context,
     * returning false when the key has never been written.
     */
    private boolean getFromSP(String key) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Writes one check box state. commit saves synchronously on the calling thread, and its
     * success result is ignored.
     */
    private void saveInSp(String key, boolean isSet) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, isSet);
        editor.commit();
    }


    /**
     * Runs on user taps and on any setChecked made after the listener is attached. It maps the
     * view id to that box's key and stores the new state. An id with no case is silently ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {

            // The first ten boxes use the key pattern mycbNAE with N running from 1 to 10.
            case R.id.cb1:
                saveInSp("mycb1AE", isChecked);
                break;

            case R.id.cb2:
                saveInSp("mycb2AE", isChecked);
                break;

            case R.id.cb3:
                saveInSp("mycb3AE", isChecked);
                break;

            case R.id.cb4:
                saveInSp("mycb4AE", isChecked);
                break;

            case R.id.cb5:
                saveInSp("mycb5AE", isChecked);
                break;

            case R.id.cb6:
                saveInSp("mycb6AE", isChecked);
                break;

            case R.id.cb7:
                saveInSp("mycb7AE", isChecked);
                break;

            case R.id.cb8:
                saveInSp("mycb8AE", isChecked);
                break;

            case R.id.cb9:
                saveInSp("mycb9AE", isChecked);
                break;

            case R.id.cb10:
                saveInSp("mycb10AE", isChecked);
                break;


            // The cbF1 to cbF10 views continue the numbering, mycb11AE to mycb20AE, matching the
            // keys read in onCreate.
            case R.id.cbF1:
                saveInSp("mycb11AE", isChecked);
                break;

            case R.id.cbF2:
                saveInSp("mycb12AE", isChecked);
                break;

            case R.id.cbF3:
                saveInSp("mycb13AE", isChecked);
                break;

            case R.id.cbF4:
                saveInSp("mycb14AE", isChecked);
                break;

            case R.id.cbF5:
                saveInSp("mycb15AE", isChecked);
                break;

            case R.id.cbF6:
                saveInSp("mycb16AE", isChecked);
                break;

            case R.id.cbF7:
                saveInSp("mycb17AE", isChecked);
                break;

            case R.id.cbF8:
                saveInSp("mycb18AE", isChecked);
                break;

            case R.id.cbF9:
                saveInSp("mycb19AE", isChecked);
                break;

            case R.id.cbF10:
                saveInSp("mycb20AE", isChecked);
                break;


            // The cb11 to cb15 views store under cbNNDAE. This must match the getFromSP calls in
            // onCreate.
            case R.id.cb11:
                saveInSp("cb11DAE", isChecked);
                break;

            case R.id.cb12:
                saveInSp("cb12DAE", isChecked);
                break;

            case R.id.cb13:
                saveInSp("cb13DAE", isChecked);
                break;

            case R.id.cb14:
                saveInSp("cb14DAE", isChecked);
                break;

            case R.id.cb15:
                saveInSp("cb15DAE", isChecked);
                break;

            // The cbF11 to cbF15 views store under cbNNFAE, separate from the D group above.
            case R.id.cbF11:
                saveInSp("cb11FAE", isChecked);
                break;

            case R.id.cbF12:
                saveInSp("cb12FAE", isChecked);
                break;

            case R.id.cbF13:
                saveInSp("cb13FAE", isChecked);
                break;

            case R.id.cbF14:
                saveInSp("cb14FAE", isChecked);
                break;

            case R.id.cbF15:
                saveInSp("cb15FAE", isChecked);
                break;

        }
    }


    /**
     * Keeps the default back behaviour, which finishes the activity. onStop then saves the fields
     * and onDestroy stops the clock.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
