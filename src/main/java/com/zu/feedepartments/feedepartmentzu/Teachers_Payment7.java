/*
 * Runs a teacher payment sheet with fifteen rows of student name, days, country, course and time
 * fields, and keeps a running money total in etTotalTimeA. onCreate first restores every text
 * field from the SETTING_FEES_DEPARTMENTAG preferences and every checkbox from the PROJECT_NAME
 * preferences. It then attaches TextWatchers, so that any edit to a time, days, rate, allowance,
 * cutting or add field calls addNumbersTotalTime and rewrites the total. Text fields are written
 * back together in onStop, while each checkbox writes its own flag as soon as it changes. A
 * background thread refreshes an on-screen clock every second, and the capture icon saves a JPEG
 * of the window after a confirmation dialog.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.annotation.SuppressLint;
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
 * The activity itself is the single checked-change listener for all thirty checkboxes;
 * onCheckedChanged tells them apart by view id and stores each flag under its own key.
 */
public class Teachers_Payment7 extends Activity implements CompoundButton.OnCheckedChangeListener {


    /**
     * Header labels that get the custom typeface in onCreate; none of them takes part in the
     * calculation.
     */
    public TextView zuA, tvMadaniNazira, zuDepartmentA,tvHifz, feesDepartment;
    /**
     * Kept so that the anonymous click listener can pass the activity to AlertDialog.Builder,
     * because inside the listener "this" refers to the listener and not the activity.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Fifteen rows each of student name, days, country, course and time, plus the rate, paid-due,
     * department and total fields. The days and time fields of each row, together with the two
     * rate fields, are the inputs read by addNumbersTotalTime. etTotalTimeA receives its result.
     */
    public EditText etPerMinuteA, etPerMinuteAHifz, etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A, etstName8A, etstName9A,
            etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A, etDaysA, etDays2A, etDays3A, etDays4A, etDays5A, etDays6A,
            etDays7A, etDays8A, etDays9A, etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A,
            etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A, etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A,
            etCourse7A, etCourse8A, etCourse9A, etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A,
            etTime6A, etTime7A, etTime8A, etTime9A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etPaidDueA, etNameDepratmentA, etTotalTimeA;
    /**
     * etAllowanceA, etCuttingA and etAddA are parsed as whole numbers and applied to amount6 in
     * addNumbersTotalTime. etMonthA is only restored in onCreate and saved in onStop.
     */
    public EditText etTotal, etTotalCourseAmountA, etAllowanceA, etMonthA, etCuttingA, etAddA;
    /**
     * Thirty checkboxes. The field names do not match the layout ids one for one: cb11A to cb20A
     * are bound to cbF1 to cbF10, cb11DA to cb15DA to cb11 to cb15, and cb11FA to cb15FA to cbF11
     * to cbF15. None of them affects the total.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11FA, cb12FA, cb13FA, cb14FA, cb15FA,
            cb16A, cb17A, cb18A, cb19A, cb20A, cb11A, cb12A, cb13A, cb14A, cb15A,cb11DA, cb12DA, cb13DA, cb14DA, cb15DA;
    /**
     * Used as the capture button. Its click listener opens the confirmation dialog that leads to
     * takeScreenshot.
     */
    ImageView screenCaptured;
    /**
     * Holds the clock thread started in onCreate so that onDestroy can interrupt it and end its
     * loop.
     */
    private Thread clockThread;
    /**
     * The same player as the local "click" in onCreate. It is kept here so that onDestroy can
     * release it, and it is nulled afterwards.
     */
    private MediaPlayer clickPlayer;
    /**
     * Reset to false at the start of takeScreenshot and set to true only after the JPEG stream has
     * closed. The dialog's Yes handler reads it right after the call on the same UI thread.
     */
    private boolean screenshotSaved;
    /**
     * Name of the preferences file that holds every text field. Checkbox flags are kept apart in
     * the "PROJECT_NAME" file, read by getFromSP and written by saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAG = "SETTING_FEES_DEPARTMENTAG";
    /**
     * The string values of these keys, not the constant names, identify the saved data. Changing a
     * value leaves the old entry unread, and the field comes back empty on the next launch.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * ETSTNAME and ETSTNAME2 to ETSTNAME15 pair with student name rows 1 to 15. The first row's
     * key has no number.
     */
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
    /**
     * Days keys for rows 1 to 15, written from etDaysA to etDays15A in onStop and read back in
     * onCreate.
     */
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
    /**
     * Country keys for rows 1 to 15, following the same unnumbered-first pattern as the other row
     * keys.
     */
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
    /**
     * Key for the department name field etNameDepratmentA.
     */
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * Course keys for rows 1 to 15.
     */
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
    /**
     * Time keys for rows 1 to 15. These fields hold the per-row minutes that addNumbersTotalTime
     * multiplies by days.
     */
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
     * The stored key is "PAIDDUE", without the ET prefix the constant name carries, so any lookup
     * of saved paid-due data has to use that exact value.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    /**
     * Stores the computed total, so that onCreate can show the last total before anything is
     * edited.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    /**
     * Rate for rows 1 to 10. It is parsed as a double, so decimals are accepted here, unlike in
     * the time and days fields.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    /**
     * Rate for rows 11 to 15, also parsed as a double in addNumbersTotalTime.
     */
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    /**
     * Allowance, month, cutting and add keys. Of these values, only allowance, cutting and add
     * enter the total.
     */
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";




    private ClipboardManager myClipboard;

    /**
     * onCreate works in a fixed order: inflate the layout, wire the info icon, start the clock,
     * bind views, restore saved text, set up the click sound and capture dialog, attach the
     * watchers, apply the font, and finally restore and wire the checkboxes. Restoring text before
     * the watchers exist keeps restoration from recomputing the total.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which otherwise returns null because no view
        // tree exists yet.
        setContentView(R.layout.teacher_payment7);

        ImageView infoTeacherPayment = (ImageView) findViewById(R.id.infonazira);
        infoTeacherPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the info screen. overridePendingTransition has to follow startActivity
                // directly to replace the default animation with a slide from the right.
                Intent in = new Intent(Teachers_Payment7.this, Info_Activity.class);
                startActivity(in);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        // Clock worker. It sleeps one second per loop and posts the display update back to the UI
        // thread. It is stored in clockThread and interrupted in onDestroy.
        final Thread t = new Thread() {
            @Override
            public void run() {
                // An interrupt during sleep throws InterruptedException, and the empty catch then
                // simply ends run. An interrupt that lands between sleeps is caught by the
                // isInterrupted test instead, so either path stops the loop.
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the main thread, so the formatting and
                        // setText run inside runOnUiThread while the worker itself only sleeps and
                        // posts.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void run() {

                                // The date view is looked up on every tick rather than cached. The
                                // lookup runs on the UI thread, after setContentView has already
                                // built the tree.
                                TextView   tvDate = (TextView) findViewById(R.id.date);

                                long date = System.currentTimeMillis();

                                // Short weekday, short month, unpadded day and four-digit year,
                                // then a newline and a 12-hour clock with seconds and an AM/PM
                                // marker. The view therefore shows two lines, in the device's
                                // default locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                tvDate.setText(dateString);
                                tvDate.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // Started before the fields are bound. The first update lands one second later on the UI
        // thread, by which time onCreate has finished.
        t.start();
        clockThread = t;
        zuA = (TextView) findViewById(R.id.zu);
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);

        etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText) findViewById(R.id.etPerMinuteHifz);
        etteacherNameA = (EditText) findViewById(R.id.etTeacherName);
        etstName1A = (EditText) findViewById(R.id.etStName);
        etstName2A = (EditText) findViewById(R.id.etStName2);
        etstName3A = (EditText) findViewById(R.id.etStName3);
        etstName4A = (EditText) findViewById(R.id.etStName4);
        etstName5A = (EditText) findViewById(R.id.etStName5);
        etstName6A = (EditText) findViewById(R.id.etStName6);
        etstName7A = (EditText) findViewById(R.id.etStName7);
        etstName8A = (EditText) findViewById(R.id.etStName8);
        etstName9A = (EditText) findViewById(R.id.etStName9);
        etstName10A = (EditText) findViewById(R.id.etStName10);
        etstName11A = (EditText) findViewById(R.id.etStName11);
        etstName12A = (EditText) findViewById(R.id.etStName12);
        etstName13A = (EditText) findViewById(R.id.etStName13);
        etstName14A = (EditText) findViewById(R.id.etStName14);
        etstName15A = (EditText) findViewById(R.id.etStName15);

        etDaysA = (EditText) findViewById(R.id.etDays);
        etDays2A = (EditText) findViewById(R.id.etDays2);
        etDays3A = (EditText) findViewById(R.id.etDays3);
        etDays4A = (EditText) findViewById(R.id.etDays4);
        etDays5A = (EditText) findViewById(R.id.etDays5);
        etDays6A = (EditText) findViewById(R.id.etDays6);
        etDays7A = (EditText) findViewById(R.id.etDays7);
        etDays8A = (EditText) findViewById(R.id.etDays8);
        etDays9A = (EditText) findViewById(R.id.etDays9);
        etDays10A = (EditText) findViewById(R.id.etDays10);
        etDays11A = (EditText) findViewById(R.id.etDays11);
        etDays12A = (EditText) findViewById(R.id.etDays12);
        etDays13A = (EditText) findViewById(R.id.etDays13);
        etDays14A = (EditText) findViewById(R.id.etDays14);
        etDays15A = (EditText) findViewById(R.id.etDays15);

        etCountryA = (EditText) findViewById(R.id.etcountry);
        etCountry2A = (EditText) findViewById(R.id.etcountry2);
        etCountry3A = (EditText) findViewById(R.id.etcountry3);
        etCountry4A = (EditText) findViewById(R.id.etcountry4);
        etCountry5A = (EditText) findViewById(R.id.etcountry5);
        etCountry6A = (EditText) findViewById(R.id.etcountry6);
        etCountry7A = (EditText) findViewById(R.id.etcountry7);
        etCountry8A = (EditText) findViewById(R.id.etcountry8);
        etCountry9A = (EditText) findViewById(R.id.etcountry9);
        etCountry10A = (EditText) findViewById(R.id.etcountry10);
        etCountry11A = (EditText) findViewById(R.id.etcountry11);
        etCountry12A = (EditText) findViewById(R.id.etcountry12);
        etCountry13A = (EditText) findViewById(R.id.etcountry13);
        etCountry14A = (EditText) findViewById(R.id.etcountry14);
        etCountry15A = (EditText) findViewById(R.id.etcountry15);

        etCourseA = (EditText) findViewById(R.id.etcourse);
        etCourse2A = (EditText) findViewById(R.id.etcourse2);
        etCourse3A = (EditText) findViewById(R.id.etcourse3);
        etCourse4A = (EditText) findViewById(R.id.etcourse4);
        etCourse5A = (EditText) findViewById(R.id.etcourse5);
        etCourse6A = (EditText) findViewById(R.id.etcourse6);
        etCourse7A = (EditText) findViewById(R.id.etcourse7);
        etCourse8A = (EditText) findViewById(R.id.etcourse8);
        etCourse9A = (EditText) findViewById(R.id.etcourse9);
        etCourse10A = (EditText) findViewById(R.id.etcourse10);
        etCourse11A = (EditText) findViewById(R.id.etcourse11);
        etCourse12A = (EditText) findViewById(R.id.etcourse12);
        etCourse13A = (EditText) findViewById(R.id.etcourse13);
        etCourse14A = (EditText) findViewById(R.id.etcourse14);
        etCourse15A = (EditText) findViewById(R.id.etcourse15);

        etTimeA = (EditText) findViewById(R.id.etTime);
        etTime2A = (EditText) findViewById(R.id.etTime2);
        etTime3A = (EditText) findViewById(R.id.etTime3);
        etTime4A = (EditText) findViewById(R.id.etTime4);
        etTime5A = (EditText) findViewById(R.id.etTime5);
        etTime6A = (EditText) findViewById(R.id.etTime6);
        etTime7A = (EditText) findViewById(R.id.etTime7);
        etTime8A = (EditText) findViewById(R.id.etTime8);
        etTime9A = (EditText) findViewById(R.id.etTime9);
        etTime10A = (EditText) findViewById(R.id.etTime10);
        etTime11A = (EditText) findViewById(R.id.etTime11);
        etTime12A = (EditText) findViewById(R.id.etTime12);
        etTime13A = (EditText) findViewById(R.id.etTime13);
        etTime14A = (EditText) findViewById(R.id.etTime14);
        etTime15A = (EditText) findViewById(R.id.etTime15);

        etPaidDueA = (EditText) findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText) findViewById(R.id.etNameDepartment);
        etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText) findViewById(R.id.etAllownce);
        etMonthA = (EditText) findViewById(R.id.etMonth);
        feesDepartment = (TextView) findViewById(R.id.feesdepartment);
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        etCuttingA = (EditText) findViewById(R.id.etCutting);
        etAddA = (EditText) findViewById(R.id.etAdd);


        // Missing keys return the "" default, so on a first launch every field starts blank. The
        // same file and keys are written back in onStop.
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAG, Context.MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The teacher name is restored first. The student rows follow below in five groups of
        // fifteen: names, days, country, course and time.
        String teacherName = sp.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(teacherName);
        String etSt1 = sp.getString(ETSTNAME, "");
        String etSt2 = sp.getString(ETSTNAME2, "");
        String etSt3 = sp.getString(ETSTNAME3, "");
        String etSt4 = sp.getString(ETSTNAME4, "");
        String etSt5 = sp.getString(ETSTNAME5, "");
        String etSt6 = sp.getString(ETSTNAME6, "");
        String etSt7 = sp.getString(ETSTNAME7, "");
        String etSt8 = sp.getString(ETSTNAME8, "");
        String etSt9 = sp.getString(ETSTNAME9, "");
        String etSt10 = sp.getString(ETSTNAME10, "");
        String etSt11 = sp.getString(ETSTNAME11, "");
        String etSt12 = sp.getString(ETSTNAME12, "");
        String etSt13 = sp.getString(ETSTNAME13, "");
        String etSt14 = sp.getString(ETSTNAME14, "");
        String etSt15 = sp.getString(ETSTNAME15, "");

        // setText here fires no TextWatcher, because the watchers are attached only after all
        // fields have been filled.
        etstName1A.setText(etSt1);
        etstName2A.setText(etSt2);
        etstName3A.setText(etSt3);
        etstName4A.setText(etSt4);
        etstName5A.setText(etSt5);
        etstName6A.setText(etSt6);
        etstName7A.setText(etSt7);
        etstName8A.setText(etSt8);
        etstName9A.setText(etSt9);
        etstName10A.setText(etSt10);
        etstName11A.setText(etSt11);
        etstName12A.setText(etSt12);
        etstName13A.setText(etSt13);
        etstName14A.setText(etSt14);
        etstName15A.setText(etSt15);
        //End shared preference using ETSTNAME

        String etDay1 = sp.getString(ETDAYS, "");
        String etDay2 = sp.getString(ETDAYS2, "");
        String etDay3 = sp.getString(ETDAYS3, "");
        String etDay4 = sp.getString(ETDAYS4, "");
        String etDay5 = sp.getString(ETDAYS5, "");
        String etDay6 = sp.getString(ETDAYS6, "");
        String etDay7 = sp.getString(ETDAYS7, "");
        String etDay8 = sp.getString(ETDAYS8, "");
        String etDay9 = sp.getString(ETDAYS9, "");
        String etDay10 = sp.getString(ETDAYS10, "");
        String etDay11 = sp.getString(ETDAYS11, "");
        String etDay12 = sp.getString(ETDAYS12, "");
        String etDay13 = sp.getString(ETDAYS13, "");
        String etDay14 = sp.getString(ETDAYS14, "");
        String etDay15 = sp.getString(ETDAYS15, "");

        etDaysA.setText(etDay1);
        etDays2A.setText(etDay2);
        etDays3A.setText(etDay3);
        etDays4A.setText(etDay4);
        etDays5A.setText(etDay5);
        etDays6A.setText(etDay6);
        etDays7A.setText(etDay7);
        etDays8A.setText(etDay8);
        etDays9A.setText(etDay9);
        etDays10A.setText(etDay10);
        etDays11A.setText(etDay11);
        etDays12A.setText(etDay12);
        etDays13A.setText(etDay13);
        etDays14A.setText(etDay14);
        etDays15A.setText(etDay15);

        //End shared preference using ETDAYS

        String etCountry1 = sp.getString(ETCOUNTRY, "");
        String etCountry2 = sp.getString(ETCOUNTRY2, "");
        String etCountry3 = sp.getString(ETCOUNTRY3, "");
        String etCountry4 = sp.getString(ETCOUNTRY4, "");
        String etCountry5 = sp.getString(ETCOUNTRY5, "");
        String etCountry6 = sp.getString(ETCOUNTRY6, "");
        String etCountry7 = sp.getString(ETCOUNTRY7, "");
        String etCountry8 = sp.getString(ETCOUNTRY8, "");
        String etCountry9 = sp.getString(ETCOUNTRY9, "");
        String etCountry10 = sp.getString(ETCOUNTRY10, "");
        String etCountry11 = sp.getString(ETCOUNTRY11, "");
        String etCountry12 = sp.getString(ETCOUNTRY12, "");
        String etCountry13 = sp.getString(ETCOUNTRY13, "");
        String etCountry14 = sp.getString(ETCOUNTRY14, "");
        String etCountry15 = sp.getString(ETCOUNTRY15, "");

        etCountryA.setText(etCountry1);
        etCountry2A.setText(etCountry2);
        etCountry3A.setText(etCountry3);
        etCountry4A.setText(etCountry4);
        etCountry5A.setText(etCountry5);
        etCountry6A.setText(etCountry6);
        etCountry7A.setText(etCountry7);
        etCountry8A.setText(etCountry8);
        etCountry9A.setText(etCountry9);
        etCountry10A.setText(etCountry10);
        etCountry11A.setText(etCountry11);
        etCountry12A.setText(etCountry12);
        etCountry13A.setText(etCountry13);
        etCountry14A.setText(etCountry14);
        etCountry15A.setText(etCountry15);

        //End shared preference using ETCOUNTRY

        String etCourse1 = sp.getString(ETCOURSE, "");
        String etCourse2 = sp.getString(ETCOURSE2, "");
        String etCourse3 = sp.getString(ETCOURSE3, "");
        String etCourse4 = sp.getString(ETCOURSE4, "");
        String etCourse5 = sp.getString(ETCOURSE5, "");
        String etCourse6 = sp.getString(ETCOURSE6, "");
        String etCourse7 = sp.getString(ETCOURSE7, "");
        String etCourse8 = sp.getString(ETCOURSE8, "");
        String etCourse9 = sp.getString(ETCOURSE9, "");
        String etCourse10 = sp.getString(ETCOURSE10, "");
        String etCourse11 = sp.getString(ETCOURSE11, "");
        String etCourse12 = sp.getString(ETCOURSE12, "");
        String etCourse13 = sp.getString(ETCOURSE13, "");
        String etCourse14 = sp.getString(ETCOURSE14, "");
        String etCourse15 = sp.getString(ETCOURSE15, "");

        etCourseA.setText(etCourse1);
        etCourse2A.setText(etCourse2);
        etCourse3A.setText(etCourse3);
        etCourse4A.setText(etCourse4);
        etCourse5A.setText(etCourse5);
        etCourse6A.setText(etCourse6);
        etCourse7A.setText(etCourse7);
        etCourse8A.setText(etCourse8);
        etCourse9A.setText(etCourse9);
        etCourse10A.setText(etCourse10);
        etCourse11A.setText(etCourse11);
        etCourse12A.setText(etCourse12);
        etCourse13A.setText(etCourse13);
        etCourse14A.setText(etCourse14);
        etCourse15A.setText(etCourse15);
        //End shared preference using ETCOURSE

        String etTime1 = sp.getString(ETTIME, "");
        String etTime2 = sp.getString(ETTIME2, "");
        String etTime3 = sp.getString(ETTIME3, "");
        String etTime4 = sp.getString(ETTIME4, "");
        String etTime5 = sp.getString(ETTIME5, "");
        String etTime6 = sp.getString(ETTIME6, "");
        String etTime7 = sp.getString(ETTIME7, "");
        String etTime8 = sp.getString(ETTIME8, "");
        String etTime9 = sp.getString(ETTIME9, "");
        String etTime10 = sp.getString(ETTIME10, "");
        String etTime11 = sp.getString(ETTIME11, "");
        String etTime12 = sp.getString(ETTIME12, "");
        String etTime13 = sp.getString(ETTIME13, "");
        String etTime14 = sp.getString(ETTIME14, "");
        String etTime15 = sp.getString(ETTIME15, "");

        etTimeA.setText(etTime1);
        etTime2A.setText(etTime2);
        etTime3A.setText(etTime3);
        etTime4A.setText(etTime4);
        etTime5A.setText(etTime5);
        etTime6A.setText(etTime6);
        etTime7A.setText(etTime7);
        etTime8A.setText(etTime8);
        etTime9A.setText(etTime9);
        etTime10A.setText(etTime10);
        etTime11A.setText(etTime11);
        etTime12A.setText(etTime12);
        etTime13A.setText(etTime13);
        etTime14A.setText(etTime14);
        etTime15A.setText(etTime15);
        //End shared preference using ETTIME

        String etPaidDue = sp.getString(ETPAIDDUE, "");
        String etNameDepartment = sp.getString(ETNAMEDEPARTMENT, "");
        String etPerMinute = sp.getString(ETPERMINUTESS, "");
        String etPerMinuteHifz = sp.getString(ETPERMINUTESSHIFZ, "");
        String etTotalTime = sp.getString(ETTOTALTIME, "");
        String etAllowance = sp.getString(ETALLOWANCE, "");

        String month = sp.getString(ETMONTH, "");
        String cutting = sp.getString(ETCUTTING, "");
        String add = sp.getString(ETADD, "");


        // The stored total goes straight into etTotalTimeA without being recomputed. It stays as
        // saved until the first watched field changes.
        etPaidDueA.setText(etPaidDue);
        etNameDepratmentA.setText(etNameDepartment);
        etPerMinuteA.setText(etPerMinute);
        etPerMinuteAHifz.setText(etPerMinuteHifz);
        etTotalTimeA.setText(etTotalTime);
        etAllowanceA.setText(etAllowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);


        // Created once and reused for each capture. MediaPlayer.create returns null when the
        // player cannot be built, which is why onDestroy checks clickPlayer for null before
        // releasing it.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        clickPlayer = click;


        // The capture icon does not save anything directly. It only opens a confirmation dialog,
        // and the work happens in the dialog's Yes handler.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == screenCaptured){
                    // Set up the Alert Dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Screen Captured");
                    // With setCancelable(false), back or an outside touch does not dismiss the
                    // dialog, so only Yes or No can close it.
                    builder.setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // takeScreenshot renders the activity's decor view, and the
                                    // dialog lives in its own window, so it does not appear in the
                                    // image. takeScreenshot handles its own exceptions; the two
                                    // toasts and the click sound follow only when the file was
                                    // written.
                                    takeScreenshot();
                                    // screenshotSaved reflects only whether the file was written.
                                    // A failure while opening the viewer afterwards still leaves
                                    // it true, so the toasts and sound follow.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();

                                        Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // cancel closes the dialog without running takeScreenshot.
                                    dialog.cancel();
                                }
                            });

                    // create builds the dialog from the settings above, and show displays it on
                    // the UI thread that ran the click.
                    builder.create().show();

                }
            }
        });

        // One watcher is attached to each of the fifteen time fields. onTextChanged runs after the
        // text has been replaced, so addNumbersTotalTime reads the new value. etTotalTimeA has no
        // watcher of its own, so writing the result back cannot trigger another recalculation.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole total is recalculated from every row on each keystroke rather than
                // adjusted by a difference, so the result never depends on the order of edits.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTime15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last time watcher, for row 15, which is paid at the hifz rate in amount5.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The days fields feed the same recalculation, because each row's pay is time × days ×
        // rate.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The nazira rate watcher. Its value scales rows 1 to 10 through amount1 to amount10.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Allowance, cutting and add are read in addNumbersTotalTime as integers and applied once,
        // in amount6. Editing any of them recomputes the same total.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A change to the hifz rate affects only rows 11 to 15 in amount1 to amount5, but the full
        // total is still recomputed so the displayed sum stays whole.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // custom font style
        final Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        zuA.setTypeface(myTypeFace);
        tvMadaniNazira.setTypeface(myTypeFace);
        tvHifz.setTypeface(myTypeFace);
        zuDepartmentA.setTypeface(myTypeFace);
        etteacherNameA.setTypeface(myTypeFace);
        etMonthA.setTypeface(myTypeFace);
        // The font goes to the student name, days, country, course and time fields of rows 1 to 10
        // only. Rows 11 to 15, the two rate fields, cutting and add keep the layout's font.
        etstName1A.setTypeface(myTypeFace);
        etstName2A.setTypeface(myTypeFace);
        etstName3A.setTypeface(myTypeFace);
        etstName4A.setTypeface(myTypeFace);
        etstName5A.setTypeface(myTypeFace);
        etstName6A.setTypeface(myTypeFace);
        etstName7A.setTypeface(myTypeFace);
        etstName8A.setTypeface(myTypeFace);
        etstName9A.setTypeface(myTypeFace);
        etstName10A.setTypeface(myTypeFace);
        etDaysA.setTypeface(myTypeFace);
        etDays2A.setTypeface(myTypeFace);
        etDays3A.setTypeface(myTypeFace);
        etDays4A.setTypeface(myTypeFace);
        etDays5A.setTypeface(myTypeFace);
        etDays6A.setTypeface(myTypeFace);
        etDays7A.setTypeface(myTypeFace);
        etDays8A.setTypeface(myTypeFace);
        etDays9A.setTypeface(myTypeFace);
        etDays10A.setTypeface(myTypeFace);
        etCountryA.setTypeface(myTypeFace);
        etCountry2A.setTypeface(myTypeFace);
        etCountry3A.setTypeface(myTypeFace);
        etCountry4A.setTypeface(myTypeFace);
        etCountry5A.setTypeface(myTypeFace);
        etCountry6A.setTypeface(myTypeFace);
        etCountry7A.setTypeface(myTypeFace);
        etCountry8A.setTypeface(myTypeFace);
        etCountry9A.setTypeface(myTypeFace);
        etCountry10A.setTypeface(myTypeFace);
        etCourseA.setTypeface(myTypeFace);
        etCourse2A.setTypeface(myTypeFace);
        etCourse3A.setTypeface(myTypeFace);
        etCourse4A.setTypeface(myTypeFace);
        etCourse5A.setTypeface(myTypeFace);
        etCourse6A.setTypeface(myTypeFace);
        etCourse7A.setTypeface(myTypeFace);
        etCourse8A.setTypeface(myTypeFace);
        etCourse9A.setTypeface(myTypeFace);
        etCourse10A.setTypeface(myTypeFace);
        etTimeA.setTypeface(myTypeFace);
        etTime2A.setTypeface(myTypeFace);
        etTime3A.setTypeface(myTypeFace);
        etTime4A.setTypeface(myTypeFace);
        etTime5A.setTypeface(myTypeFace);
        etTime6A.setTypeface(myTypeFace);
        etTime7A.setTypeface(myTypeFace);
        etTime8A.setTypeface(myTypeFace);
        etTime9A.setTypeface(myTypeFace);
        etTime10A.setTypeface(myTypeFace);
        // The total, allowance, paid-due, department and fees fields also get the custom font.
        etTotalTimeA.setTypeface(myTypeFace);
        etAllowanceA.setTypeface(myTypeFace);
        etPaidDueA.setTypeface(myTypeFace);
        etNameDepratmentA.setTypeface(myTypeFace);
        feesDepartment.setTypeface(myTypeFace);

        // Each box is set to its stored state before its listener is attached. If the order were
        // reversed, restoring the state would fire onCheckedChanged and write the same value
        // straight back.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        //1)  fetch data from sp
        cb1A.setChecked(getFromSP("mycb1AG"));
        // Saving happens only through onCheckedChanged, so every later tap is stored at once
        // rather than waiting for onStop.
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        //1)  fetch data from sp
        cb2A.setChecked(getFromSP("mycb2AG"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = (CheckBox) findViewById(R.id.cb3);
        //1)  fetch data from sp
        cb3A.setChecked(getFromSP("mycb3AG"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = (CheckBox) findViewById(R.id.cb4);
        //1)  fetch data from sp
        cb4A.setChecked(getFromSP("mycb4AG"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = (CheckBox) findViewById(R.id.cb5);
        //1)  fetch data from sp
        cb5A.setChecked(getFromSP("mycb5AG"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        //1)  fetch data from sp
        cb6A.setChecked(getFromSP("mycb6AG"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox) findViewById(R.id.cb7);
        //1)  fetch data from sp
        cb7A.setChecked(getFromSP("mycb7AG"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        //1)  fetch data from sp
        cb8A.setChecked(getFromSP("mycb8AG"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = (CheckBox) findViewById(R.id.cb9);
        //1)  fetch data from sp
        cb9A.setChecked(getFromSP("mycb9AG"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        //1)  fetch data from sp
        cb10A.setChecked(getFromSP("mycb10AG"));
        cb10A.setOnCheckedChangeListener(this);

        // From here, field cb11A is bound to layout id cbF1 with key "mycb11AG", continuing
        // through cb20A, cbF10 and "mycb20AG". The key is what onCheckedChanged must match for
        // that id.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        //1)  fetch data from sp
        cb11A.setChecked(getFromSP("mycb11AG"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = (CheckBox) findViewById(R.id.cbF2);
        //1)  fetch data from sp
        cb12A.setChecked(getFromSP("mycb12AG"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox) findViewById(R.id.cbF3);
        //1)  fetch data from sp
        cb13A.setChecked(getFromSP("mycb13AG"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        //1)  fetch data from sp
        cb14A.setChecked(getFromSP("mycb14AG"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = (CheckBox) findViewById(R.id.cbF5);
        //1)  fetch data from sp
        cb15A.setChecked(getFromSP("mycb15AG"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        //1)  fetch data from sp
        cb16A.setChecked(getFromSP("mycb16AG"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox) findViewById(R.id.cbF7);
        //1)  fetch data from sp
        cb17A.setChecked(getFromSP("mycb17AG"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        //1)  fetch data from sp
        cb18A.setChecked(getFromSP("mycb18AG"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = (CheckBox) findViewById(R.id.cbF9);
        //1)  fetch data from sp
        cb19A.setChecked(getFromSP("mycb19AG"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = (CheckBox) findViewById(R.id.cbF10);
        //1)  fetch data from sp
        cb20A.setChecked(getFromSP("mycb20AG"));
        cb20A.setOnCheckedChangeListener(this);

        // The "D" fields bind to layout ids cb11 to cb15 and use keys without the "my" prefix,
        // "cb11DAG" to "cb15DAG".
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        //1)  fetch data from sp
        cb11DA.setChecked(getFromSP("cb11DAG"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        //1)  fetch data from sp
        cb12DA.setChecked(getFromSP("cb12DAG"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        //1)  fetch data from sp
        cb13DA.setChecked(getFromSP("cb13DAG"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        //1)  fetch data from sp
        cb14DA.setChecked(getFromSP("cb14DAG"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        //1)  fetch data from sp
        cb15DA.setChecked(getFromSP("cb15DAG"));
        cb15DA.setOnCheckedChangeListener(this);

        // The "F" fields bind to layout ids cbF11 to cbF15, with keys "cb11FAG" to "cb15FAG".
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        //1)  fetch data from sp
        cb11FA.setChecked(getFromSP("cb11FAG"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        //1)  fetch data from sp
        cb12FA.setChecked(getFromSP("cb12FAG"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        //1)  fetch data from sp
        cb13FA.setChecked(getFromSP("cb13FAG"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        //1)  fetch data from sp
        cb14FA.setChecked(getFromSP("cb14FAG"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        //1)  fetch data from sp
        cb15FA.setChecked(getFromSP("cb15FAG"));
        cb15FA.setOnCheckedChangeListener(this);

    }

    /**
     * Draws the activity's window into a bitmap, writes it as a JPEG named after the current time
     * in the root of external storage, then hands the file to openScreenshot. Every failure,
     * including one inside openScreenshot, is caught and printed here. The only signal back to the
     * caller is screenshotSaved.
     */
    private void takeScreenshot() {
        // Cleared first, so that a failure on this call cannot leave an earlier call's true value
        // in place.
        screenshotSaved = false;
        // now is formatted into the file name with dashes and an underscore, so the name holds
        // no spaces or colons.
        Date now = new Date();
        // The name resolves to the second, so two captures within the same second share one path,
        // and the second write replaces the first file.
        CharSequence fileName = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache has to be on before getDrawingCache can supply a bitmap. The copy
            // is taken while it is on, and the cache is switched off again right after.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // Opening the stream can throw, for example when the storage path cannot be written.
            // The outer catch takes that, and screenshotSaved stays false.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the highest JPEG quality that compress accepts, whose range is 0 to 100.
            int quality = 100;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after close has returned, so true means the whole file has been written.
            screenshotSaved = true;

            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * Asks the system for any activity that can view an image at this file URI. If none exists,
     * startActivity throws, and takeScreenshot's catch handles it.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    // Rows 1-10 are paid at the nazira rate, rows 11-15 at the hifz rate
    private String addNumbersTotalTime() {

        // Only NumberFormatException is caught. It covers both Integer.parseInt on the
        // whole-number fields and Double.parseDouble on the two rate fields.
        try {
        // An empty field counts as 0. A non-empty time, days, allowance, cutting or add field must
        // hold a whole number, because Integer.parseInt throws on anything else, including a
        // decimal point. That exception is caught below.
        int time1 = (etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0) ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        int time2 = (etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0) ? Integer.parseInt(etTime2A.getText().toString()) : 0;
        int time3 = (etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0) ? Integer.parseInt(etTime3A.getText().toString()) : 0;
        int time4 = (etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0) ? Integer.parseInt(etTime4A.getText().toString()) : 0;
        int time5 = (etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0) ? Integer.parseInt(etTime5A.getText().toString()) : 0;
        int time6 = (etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0) ? Integer.parseInt(etTime6A.getText().toString()) : 0;
        int time7 = (etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0) ? Integer.parseInt(etTime7A.getText().toString()) : 0;
        int time8 = (etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0) ? Integer.parseInt(etTime8A.getText().toString()) : 0;
        int time9 = (etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0) ? Integer.parseInt(etTime9A.getText().toString()) : 0;
        int time10 = (etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0) ? Integer.parseInt(etTime10A.getText().toString()) : 0;
        int time11 = (etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0) ? Integer.parseInt(etTime11A.getText().toString()) : 0;
        int time12 = (etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0) ? Integer.parseInt(etTime12A.getText().toString()) : 0;
        int time13 = (etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0) ? Integer.parseInt(etTime13A.getText().toString()) : 0;
        int time14 = (etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0) ? Integer.parseInt(etTime14A.getText().toString()) : 0;
        int time15 = (etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0) ? Integer.parseInt(etTime15A.getText().toString()) : 0;

        int day1 = (etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0) ? Integer.parseInt(etDaysA.getText().toString()) : 0;
        int day2 = (etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0) ? Integer.parseInt(etDays2A.getText().toString()) : 0;
        int day3 = (etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0) ? Integer.parseInt(etDays3A.getText().toString()) : 0;
        int day4 = (etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0) ? Integer.parseInt(etDays4A.getText().toString()) : 0;
        int day5 = (etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0) ? Integer.parseInt(etDays5A.getText().toString()) : 0;
        int day6 = (etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0) ? Integer.parseInt(etDays6A.getText().toString()) : 0;
        int day7 = (etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0) ? Integer.parseInt(etDays7A.getText().toString()) : 0;
        int day8 = (etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0) ? Integer.parseInt(etDays8A.getText().toString()) : 0;
        int day9 = (etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0) ? Integer.parseInt(etDays9A.getText().toString()) : 0;
        int day10 = (etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0) ? Integer.parseInt(etDays10A.getText().toString()) : 0;
        int day11 = (etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0) ? Integer.parseInt(etDays11A.getText().toString()) : 0;
        int day12 = (etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0) ? Integer.parseInt(etDays12A.getText().toString()) : 0;
        int day13 = (etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0) ? Integer.parseInt(etDays13A.getText().toString()) : 0;
        int day14 = (etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0) ? Integer.parseInt(etDays14A.getText().toString()) : 0;
        int day15 = (etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0) ? Integer.parseInt(etDays15A.getText().toString()) : 0;

        // The rates are parsed as doubles, so a rate such as 2.5 is valid, while a value such as
        // "1.5.0" throws and falls back to the shown total. They are boxed Double and unboxed in
        // the arithmetic below.
        Double pNazira = (etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0) ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0.0;
        Double pHifz = (etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0) ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0.0;
        // Allowance, cutting and add follow the whole-number rule. A leading minus parses, so
        // negative entries are accepted and subtract from or add to amount6 accordingly.
        int allowance = (etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0) ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;
        int cutting = (etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0) ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        int add = (etAddA.getText().toString() != "" && etAddA.getText().length() > 0) ? Integer.parseInt(etAddA.getText().toString()) : 0;


        // Each et value joins one nazira row with one hifz row: row 1 with row 11, up to row 5
        // with row 15. Rows 6 to 10 have no hifz partner. Time × days is multiplied as int before
        // it is widened, and the result is then scaled by that row's rate. Example: time1 30,
        // days1 20 and pNazira 2.5 give 600 × 2.5 = 1500. time11 40, days11 10 and pHifz 3 give
        // 400 × 3 = 1200. So amount1 = 2700.
        double amount1 = ((double) (time1 * day1) *pNazira)+((double) (time11 * day11) * pHifz);
        // Rows 2 to 5 repeat amount1's pairing: the nazira row n together with the hifz row n +
        // 10, each row's time × days scaled by its own rate.
        double amount2 = (double) (time2 * day2) * pNazira+(double) (time12 * day12) * pHifz;
        double amount3 = (double) (time3 * day3) * pNazira+(double) (time13 * day13) * pHifz;
        double amount4 = (double) (time4 * day4) * pNazira+(double) (time14 * day14) * pHifz;
        double amount5 = (double) (time5 * day5) * pNazira+(double) (time15 * day15) * pHifz;
        // The only place allowance, add and cutting are applied. Example: time6 10, days6 5 and
        // pNazira 2 give 100, and allowance 50, add 20 and cutting 30 make 100 + 50 + 20 − 30 =
        // 140.
        double amount6 = (double) (time6 * day6) * pNazira + allowance + add - cutting;
        // Rows 7 to 10 carry only the nazira part, with no hifz partner and no adjustments.
        double amount7 = (double) (time7 * day7) * pNazira;
        double amount8 = (double) (time8 * day8) * pNazira;
        double amount9 = (double) (time9 * day9) * pNazira;
        double amount10 = (double) (time10 * day10) * pNazira;
        // The sum is cast to int, which drops any fraction toward zero: 1500.75 becomes 1500 and
        // −10.5 becomes −10. The string form is what the watchers place in etTotalTimeA and what
        // onStop stores.
        return Integer.toString((int) (amount1 + amount2 + amount3 + amount4 + amount5 + amount6 + amount7 + amount8 + amount9 + amount10));

        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }


    /**
     * Only defers to the superclass. Saving is done in onStop and cleanup in onDestroy, so nothing
     * else is needed on resume.
     */
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only defers to the superclass. The fields are saved later, in onStop.
     */
    protected void onPause() {
        super.onPause();

    }

    /**
     * Stops the clock thread and frees the sound before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (clockThread != null) {
            // interrupt wakes the thread from sleep or is seen at the next loop test, ending run.
            // No join follows, so one last posted update may still reach the UI thread.
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            // release frees the player's native resources, and nulling the field keeps a second
            // release from running on the same object.
            clickPlayer.release();
            clickPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Runs each time the activity leaves the screen, including before onDestroy, so the fields are
     * saved on back navigation as well as when the screen is covered. Every field restored in
     * onCreate is written under the same key.
     */
    protected void onStop() {
        super.onStop();
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAG, Context.MODE_PRIVATE);

        // All values go into one editor, so they are applied together. apply updates the in-memory
        // preferences at once and writes to disk in the background, so the next onCreate reads the
        // new values even if the write is still pending.
        sp.edit()
                .putString(ETTEACHERNAME, etteacherNameA.getText().toString())
                .putString(ETSTNAME, etstName1A.getText().toString())
                .putString(ETSTNAME2, etstName2A.getText().toString())
                .putString(ETSTNAME3, etstName3A.getText().toString())
                .putString(ETSTNAME4, etstName4A.getText().toString())
                .putString(ETSTNAME5, etstName5A.getText().toString())
                .putString(ETSTNAME6, etstName6A.getText().toString())
                .putString(ETSTNAME7, etstName7A.getText().toString())
                .putString(ETSTNAME8, etstName8A.getText().toString())
                .putString(ETSTNAME9, etstName9A.getText().toString())
                .putString(ETSTNAME10, etstName10A.getText().toString())
                .putString(ETSTNAME11, etstName11A.getText().toString())
                .putString(ETSTNAME12, etstName12A.getText().toString())
                .putString(ETSTNAME13, etstName13A.getText().toString())
                .putString(ETSTNAME14, etstName14A.getText().toString())
                .putString(ETSTNAME15, etstName15A.getText().toString())
                .putString(ETDAYS, etDaysA.getText().toString())
                .putString(ETDAYS2, etDays2A.getText().toString())
                .putString(ETDAYS3, etDays3A.getText().toString())
                .putString(ETDAYS4, etDays4A.getText().toString())
                .putString(ETDAYS5, etDays5A.getText().toString())
                .putString(ETDAYS6, etDays6A.getText().toString())
                .putString(ETDAYS7, etDays7A.getText().toString())
                .putString(ETDAYS8, etDays8A.getText().toString())
                .putString(ETDAYS9, etDays9A.getText().toString())
                .putString(ETDAYS10, etDays10A.getText().toString())
                .putString(ETDAYS11, etDays11A.getText().toString())
                .putString(ETDAYS12, etDays12A.getText().toString())
                .putString(ETDAYS13, etDays13A.getText().toString())
                .putString(ETDAYS14, etDays14A.getText().toString())
                .putString(ETDAYS15, etDays15A.getText().toString())
                .putString(ETCOUNTRY, etCountryA.getText().toString())
                .putString(ETCOUNTRY2, etCountry2A.getText().toString())
                .putString(ETCOUNTRY3, etCountry3A.getText().toString())
                .putString(ETCOUNTRY4, etCountry4A.getText().toString())
                .putString(ETCOUNTRY5, etCountry5A.getText().toString())
                .putString(ETCOUNTRY6, etCountry6A.getText().toString())
                .putString(ETCOUNTRY7, etCountry7A.getText().toString())
                .putString(ETCOUNTRY8, etCountry8A.getText().toString())
                .putString(ETCOUNTRY9, etCountry9A.getText().toString())
                .putString(ETCOUNTRY10, etCountry10A.getText().toString())
                .putString(ETCOUNTRY11, etCountry11A.getText().toString())
                .putString(ETCOUNTRY12, etCountry12A.getText().toString())
                .putString(ETCOUNTRY13, etCountry13A.getText().toString())
                .putString(ETCOUNTRY14, etCountry14A.getText().toString())
                .putString(ETCOUNTRY15, etCountry15A.getText().toString())
                .putString(ETCOURSE, etCourseA.getText().toString())
                .putString(ETCOURSE2, etCourse2A.getText().toString())
                .putString(ETCOURSE3, etCourse3A.getText().toString())
                .putString(ETCOURSE4, etCourse4A.getText().toString())
                .putString(ETCOURSE5, etCourse5A.getText().toString())
                .putString(ETCOURSE6, etCourse6A.getText().toString())
                .putString(ETCOURSE7, etCourse7A.getText().toString())
                .putString(ETCOURSE8, etCourse8A.getText().toString())
                .putString(ETCOURSE9, etCourse9A.getText().toString())
                .putString(ETCOURSE10, etCourse10A.getText().toString())
                .putString(ETCOURSE11, etCourse11A.getText().toString())
                .putString(ETCOURSE12, etCourse12A.getText().toString())
                .putString(ETCOURSE13, etCourse13A.getText().toString())
                .putString(ETCOURSE14, etCourse14A.getText().toString())
                .putString(ETCOURSE15, etCourse15A.getText().toString())
                .putString(ETTIME, etTimeA.getText().toString())
                .putString(ETTIME2, etTime2A.getText().toString())
                .putString(ETTIME3, etTime3A.getText().toString())
                .putString(ETTIME4, etTime4A.getText().toString())
                .putString(ETTIME5, etTime5A.getText().toString())
                .putString(ETTIME6, etTime6A.getText().toString())
                .putString(ETTIME7, etTime7A.getText().toString())
                .putString(ETTIME8, etTime8A.getText().toString())
                .putString(ETTIME9, etTime9A.getText().toString())
                .putString(ETTIME10, etTime10A.getText().toString())
                .putString(ETTIME11, etTime11A.getText().toString())
                .putString(ETTIME12, etTime12A.getText().toString())
                .putString(ETTIME13, etTime13A.getText().toString())
                .putString(ETTIME14, etTime14A.getText().toString())
                .putString(ETTIME15, etTime15A.getText().toString())
                .putString(ETPAIDDUE, etPaidDueA.getText().toString())
                .putString(ETNAMEDEPARTMENT, etNameDepratmentA.getText().toString())
                .putString(ETTOTALTIME, etTotalTimeA.getText().toString())
                .putString(ETPERMINUTESS, etPerMinuteA.getText().toString())
                .putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString())
                .putString(ETALLOWANCE, etAllowanceA.getText().toString())
                .putString(ETMONTH, etMonthA.getText().toString())
                .putString(ETCUTTING, etCuttingA.getText().toString())
                .putString(ETADD, etAddA.getText().toString())
                .apply();

    }
    /**
     * Reads one checkbox flag from the PROJECT_NAME file. A key that has never been saved returns
     * false, so new boxes start unchecked.
     */
    private boolean getFromSP(String key) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * Writes one checkbox flag. commit writes to disk synchronously on the UI thread, and its
     * success result is not checked.
     */
    private void saveInSp(String key, boolean flag){
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, flag);
        editor.commit();
    }

    /**
     * Called for user taps and for any setChecked after the listener is attached. Each case maps a
     * layout id to the same key getFromSP reads in onCreate, and an id with no case is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            // Layout ids cb1 to cb10 map to keys "mycb1AG" to "mycb10AG".
            case R.id.cb1:
                //2) save data in sp
                saveInSp("mycb1AG", isChecked);
                break;

            case R.id.cb2:
                //2) save data in sp
                saveInSp("mycb2AG", isChecked);
                break;

            case R.id.cb3:
                //2) save data in sp
                saveInSp("mycb3AG", isChecked);
                break;

            case R.id.cb4:
                //2) save data in sp
                saveInSp("mycb4AG", isChecked);
                break;

            case R.id.cb5:
                //2) save data in sp
                saveInSp("mycb5AG", isChecked);
                break;

            case R.id.cb6:
                //2) save data in sp
                saveInSp("mycb6AG", isChecked);
                break;

            case R.id.cb7:
                //2) save data in sp
                saveInSp("mycb7AG", isChecked);
                break;


            case R.id.cb8:
                //2) save data in sp
                saveInSp("mycb8AG", isChecked);
                break;


            case R.id.cb9:
                //2) save data in sp
                saveInSp("mycb9AG", isChecked);
                break;

            case R.id.cb10:
                //2) save data in sp
                saveInSp("mycb10AG", isChecked);
                break;

            // Layout ids cbF1 to cbF10 map to keys "mycb11AG" to "mycb20AG", matching the fields
            // cb11A to cb20A bound in onCreate.
            case R.id.cbF1:
                //2) save data in sp
                saveInSp("mycb11AG", isChecked);
                break;

            case R.id.cbF2:
                //2) save data in sp
                saveInSp("mycb12AG", isChecked);
                break;

            case R.id.cbF3:
                //2) save data in sp
                saveInSp("mycb13AG", isChecked);
                break;

            case R.id.cbF4:
                //2) save data in sp
                saveInSp("mycb14AG", isChecked);
                break;


            case R.id.cbF5:
                //2) save data in sp
                saveInSp("mycb15AG", isChecked);
                break;


            case R.id.cbF6:
                //2) save data in sp
                saveInSp("mycb16AG", isChecked);
                break;

            case R.id.cbF7:
                //2) save data in sp
                saveInSp("mycb17AG", isChecked);
                break;

            case R.id.cbF8:
                //2) save data in sp
                saveInSp("mycb18AG", isChecked);
                break;

            case R.id.cbF9:
                //2) save data in sp
                saveInSp("mycb19AG", isChecked);
                break;

            case R.id.cbF10:
                //2) save data in sp
                saveInSp("mycb20AG", isChecked);
                break;

            // Layout ids cb11 to cb15 map to "cb11DAG" to "cb15DAG", the keys read for cb11DA to
            // cb15DA.
            case R.id.cb11:
                //2) save data in sp
                saveInSp("cb11DAG", isChecked);
                break;

            case R.id.cb12:
                //2) save data in sp
                saveInSp("cb12DAG", isChecked);
                break;

            case R.id.cb13:
                //2) save data in sp
                saveInSp("cb13DAG", isChecked);
                break;

            case R.id.cb14:
                //2) save data in sp
                saveInSp("cb14DAG", isChecked);
                break;


            case R.id.cb15:
                //2) save data in sp
                saveInSp("cb15DAG", isChecked);
                break;

            // Layout ids cbF11 to cbF15 map to "cb11FAG" to "cb15FAG", the keys read for cb11FA to
            // cb15FA.
            case R.id.cbF11:
                //2) save data in sp
                saveInSp("cb11FAG", isChecked);
                break;

            case R.id.cbF12:
                //2) save data in sp
                saveInSp("cb12FAG", isChecked);
                break;

            case R.id.cbF13:
                //2) save data in sp
                saveInSp("cb13FAG", isChecked);
                break;

            case R.id.cbF14:
                //2) save data in sp
                saveInSp("cb14FAG", isChecked);
                break;


            case R.id.cbF15:
                //2) save data in sp
                saveInSp("cb15FAG", isChecked);
                break;

        }


    }


    /**
     * The default behaviour finishes the activity, which leads to onStop saving the fields and
     * then to onDestroy releasing the clock and sound.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
