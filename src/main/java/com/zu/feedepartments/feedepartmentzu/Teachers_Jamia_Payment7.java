/*
 * One Android screen for working out a teacher's monthly payment from up to fifteen student rows,
 * each row holding name, days, country, course and time fields, together with two rates, an
 * allowance, an addition and a deduction. onCreate binds the views and fills the form's text
 * fields from one preferences file. It restores thirty check boxes from a second preferences file.
 * It then attaches text watchers so that addNumbersTotalTime recomputes the total whenever a time,
 * day, rate, allowance, cutting or add field changes. Text is written back as a batch in onStop,
 * while each check box is written at once in onCheckedChanged. A background thread refreshes a
 * clock label every second until onDestroy interrupts it, and a confirmed tap on the capture image
 * saves a JPEG of the window and opens it in a viewer.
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
 * The activity is also the one OnCheckedChangeListener shared by every check box, so
 * onCheckedChanged has to tell the boxes apart by view id rather than by separate listener
 * objects.
 */
public class Teachers_Jamia_Payment7 extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Header labels; onCreate gives all five the typeface loaded from the bundled font asset and
     * otherwise leaves them as the layout defines them.
     */
    public TextView zuA, tvMadaniNazira, tvHifz, zuDepartmentA, feesDepartment;
    /**
     * Row n of the table is spread across the etstName, etDays, etCountry, etCourse and etTime
     * fields with suffix n, and row 1 has no number in its names. Only the days and time fields of
     * a row feed the total. Names, countries and courses are only saved and restored. etTotalTimeA
     * is the output field that every text watcher overwrites with the result of
     * addNumbersTotalTime.
     */
    public EditText etNameDepratmentA, etPaidDueA, etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A,
    etstName7A, etstName8A, etstName9A, etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A, etDaysA, etDays2A, etDays3A, etDays4A,
    etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A,
    etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A, etCourseA, etCourse2A,
    etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A,
    etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A,
    etTime6A, etTime7A, etTime8A, etTime9A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etTotalTimeA, etAllowanceA, etTotal, etTotalCourseAmountA, etMonthA, etCuttingA, etAddA;

    /**
     * cb1A to cb10A are bound to ids cb1 to cb10, and cb11A to cb20A to ids cbF1 to cbF10. cb11DA
     * to cb15DA are bound to cb11 to cb15, and cb11FA to cb15FA to cbF11 to cbF15. Preference keys
     * follow the field name, not the view id, so the switch in onCheckedChanged must use the same
     * id-to-key pairing as onCreate.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A,
            cb11DA, cb12DA, cb13DA, cb14DA, cb15DA, cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    /**
     * Two per-minute rates: etPerMinuteA prices rows 1 to 10 and etPerMinuteAHifz prices rows 11
     * to 15. Both are parsed as decimals, while every other number in the total must be a whole
     * number.
     */
    public EditText etPerMinuteA, etPerMinuteAHifz;
    /**
     * Name of the preferences file that holds all form text. The check boxes live in a separate
     * file, "PROJECT_NAME", reached through getFromSP and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMG = "SETTING_FEES_DEPARTMENTAJMG";

    /**
     * Key for the teacher name, saved in onStop and read back in onCreate.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";

    /**
     * Keys for the per-row and summary text fields. What is stored is each constant's string
     * value, so ETPAIDDUE is saved under "PAIDDUE". Changing any value here leaves earlier saved
     * text under the old key, and that field then comes back empty.
     */
    public static final String ETSTNAME = "ETSTNAME", ETSTNAME2 = "ETSTNAME2"
            , ETSTNAME3 = "ETSTNAME3", ETSTNAME4 = "ETSTNAME4"
            , ETSTNAME5 = "ETSTNAME5", ETSTNAME6 = "ETSTNAME6"
            , ETSTNAME7 = "ETSTNAME7", ETSTNAME8 = "ETSTNAME8"
            , ETSTNAME9 = "ETSTNAME9", ETSTNAME10 = "ETSTNAME10"
            , ETSTNAME11 = "ETSTNAME11", ETSTNAME12 = "ETSTNAME12"
            , ETSTNAME13 = "ETSTNAME13", ETSTNAME14 = "ETSTNAME14"
            , ETSTNAME15 = "ETSTNAME15", ETDAYS = "ETDAYS"
            , ETDAYS2 = "ETDAYS2", ETDAYS3 = "ETDAYS3"
            , ETDAYS4 = "ETDAYS4", ETDAYS5 = "ETDAYS5"
            , ETDAYS6 = "ETDAYS6", ETDAYS7 = "ETDAYS7"
            , ETDAYS8 = "ETDAYS8", ETDAYS9 = "ETDAYS9"
            , ETDAYS10 = "ETDAYS10", ETDAYS11 = "ETDAYS11"
            , ETDAYS12 = "ETDAYS12", ETDAYS13 = "ETDAYS13"
            , ETDAYS14 = "ETDAYS14", ETDAYS15 = "ETDAYS15"
            , ETCOUNTRY = "ETCOUNTRY", ETCOUNTRY2 = "ETCOUNTRY2"
            , ETCOUNTRY3 = "ETCOUNTRY3", ETCOUNTRY4 = "ETCOUNTRY4"
            , ETCOUNTRY5 = "ETCOUNTRY5", ETCOUNTRY6 = "ETCOUNTRY6"
            , ETCOUNTRY7 = "ETCOUNTRY7", ETCOUNTRY8 = "ETCOUNTRY8"
            , ETCOUNTRY9 = "ETCOUNTRY9", ETCOUNTRY10 = "ETCOUNTRY10"
            , ETCOUNTRY11 = "ETCOUNTRY11", ETCOUNTRY12 = "ETCOUNTRY12"
            , ETCOUNTRY13 = "ETCOUNTRY13", ETCOUNTRY14 = "ETCOUNTRY14"
            , ETCOUNTRY15 = "ETCOUNTRY15", ETCOURSE = "ETCOURSE"
            , ETCOURSE2 = "ETCOURSE2", ETCOURSE3 = "ETCOURSE3"
            , ETCOURSE4 = "ETCOURSE4", ETCOURSE5 = "ETCOURSE5"
            , ETCOURSE6 = "ETCOURSE6", ETCOURSE7 = "ETCOURSE7"
            , ETCOURSE8 = "ETCOURSE8", ETCOURSE9 = "ETCOURSE9"
            , ETCOURSE10 = "ETCOURSE10", ETCOURSE11 = "ETCOURSE11"
            , ETCOURSE12 = "ETCOURSE12", ETCOURSE13 = "ETCOURSE13"
            , ETCOURSE14 = "ETCOURSE14", ETCOURSE15 = "ETCOURSE15"
            , ETTIME = "ETTIME", ETTIME2 = "ETTIME2"
            , ETTIME3 = "ETTIME3", ETTIME4 = "ETTIME4"
            , ETTIME5 = "ETTIME5", ETTIME6 = "ETTIME6"
            , ETTIME7 = "ETTIME7", ETTIME8 = "ETTIME8"
            , ETTIME9 = "ETTIME9", ETTIME10 = "ETTIME10"
            , ETTIME11 = "ETTIME11", ETTIME12 = "ETTIME12"
            , ETTIME13 = "ETTIME13", ETTIME14 = "ETTIME14"
            , ETTIME15 = "ETTIME15", ETPAIDDUE = "PAIDDUE",
            ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT", ETTOTALTIME = "ETTOTALTIME",
            ETALLOWANCE = "ETALLOWANCE", ETMONTH = "ETMONTH", ETCUTTING = "ETCUTTING", ETADD = "ETADD",
            ETPERMINUTESS = "ETPERMINUTESS", ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";

    /**
     * Activity reference for the AlertDialog.Builder inside the anonymous click listener, where
     * this would mean the listener rather than a Context.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Image view that acts as the capture button; its click handler compares the clicked view with
     * this field before showing the confirmation dialog.
     */
    ImageView screenCaptured;
    /**
     * Kept so onDestroy can interrupt the clock thread. The thread loops until it is interrupted,
     * so nothing else stops it.
     */
    private Thread clockThread;
    /**
     * Click sound created once in onCreate, played after each successful capture and released in
     * onDestroy.
     */
    private MediaPlayer clickPlayer;
    /**
     * takeScreenshot sets this, and the dialog's Yes handler reads it right after the call
     * returns. Both run on the UI thread, one after the other, so the value read is always the one
     * from that capture.
     */
    private boolean screenshotSaved;


    private ClipboardManager myClipboard;


    /**
     * Builds the whole screen in order: layout, info link, clock, view binding, restoring text,
     * capture button, total watchers, fonts, then check boxes with their saved states.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since lookups before it find
        // no views.
        setContentView(R.layout.teacher_jamia_payment7);

        // Info icon; tapping it leaves this screen for Info_Jamia, which also causes onStop to
        // save the form.
        ImageView infonazira = (ImageView) findViewById(R.id.infonazira);

        // Click handler that moves to the info screen with a slide animation.
        infonazira.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Intent i1 = new Intent(Teachers_Jamia_Payment7.this, Info_Jamia.class);
                                              startActivity(i1);
                                              // The transition must be set right after
                                              // startActivity to apply to this switch; here the
                                              // new screen slides in from the right while this one
                                              // slides out to the left.
                                              overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                                          }
                                      }
        );

        // Clock thread: each pass sleeps one second and then posts the label update to the UI
        // thread, because views may only be changed there. An interrupt either stops the while
        // test at the loop top or makes sleep throw InterruptedException. The empty catch then
        // lets run return, so both paths end the thread.
        final Thread thread = new Thread() {
            @Override
            public void run() {

                try {
                    while (!isInterrupted()) {
                        // The first update arrives one second after start, so the label shows its
                        // layout text until then.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The view is looked up again on every tick. A new
                                // SimpleDateFormat in the default locale is also built each time.
                                // Its pattern gives short weekday and month, day and year, a line
                                // break, then 12-hour time with seconds and an AM/PM marker.
                                TextView date = (TextView) findViewById(R.id.date);
                                long nowTime = System.currentTimeMillis();
                                String value = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a").
                                        format(nowTime);
                                date.setText(value);
                                date.setTextColor(Color.BLUE);


                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // The thread starts before the remaining views are bound. Its runnables run on the UI
        // thread, so none of them can run before onCreate returns.
        thread.start();
        // Stored for onDestroy, the only place the thread is interrupted.
        clockThread = thread;

        // Binding views. Each field below is assigned exactly once here and read later by the
        // watchers, onStop and addNumbersTotalTime.
        zuA = (TextView) findViewById(R.id.zu);
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
        etPerMinuteAHifz= (EditText) findViewById(R.id.etPerMinuteHifz);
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
        // Country ids in the layout are lower-case etcountry, unlike the field names.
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
        // Summary fields: paid/due, department name, total, allowance and month. Of these only the
        // allowance affects the total.
        etPaidDueA = (EditText) findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText) findViewById(R.id.etNameDepartment);
        etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText) findViewById(R.id.etAllownce);
        etMonthA = (EditText) findViewById(R.id.etMonth);
        // Label that shares the font with the header labels.
        feesDepartment = (TextView) findViewById(R.id.feesdepartment);
        // Capture button, given its click listener further down.
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        // Deduction and addition fields that the total subtracts and adds as whole numbers.
        etCuttingA = (EditText) findViewById(R.id.etCutting);
        etAddA = (EditText) findViewById(R.id.etAdd);


        // The same file name is used in onStop, so what onStop writes is what is read here the
        // next time the screen is created. A missing key gives "", so on a first run every field
        // starts empty.
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMG, Context.MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        // Each field gets its own saved text back; the teacher name is restored first.
        String teacherName = sp.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(teacherName);
        // Student names for all fifteen rows, read under ETSTNAME to ETSTNAME15.
        String stName1 = sp.getString(ETSTNAME, "");
        String stName2 = sp.getString(ETSTNAME2, "");
        String stName3 = sp.getString(ETSTNAME3, "");
        String stName4 = sp.getString(ETSTNAME4, "");
        String stName5 = sp.getString(ETSTNAME5, "");
        String stName6 = sp.getString(ETSTNAME6, "");
        String stName7 = sp.getString(ETSTNAME7, "");
        String stName8 = sp.getString(ETSTNAME8, "");
        String stName9 = sp.getString(ETSTNAME9, "");
        String stName10 = sp.getString(ETSTNAME10, "");
        String stName11 = sp.getString(ETSTNAME11, "");
        String stName12 = sp.getString(ETSTNAME12, "");
        String stName13 = sp.getString(ETSTNAME13, "");
        String stName14 = sp.getString(ETSTNAME14, "");
        String stName15 = sp.getString(ETSTNAME15, "");
        etstName1A.setText(stName1);
        etstName2A.setText(stName2);
        etstName3A.setText(stName3);
        etstName4A.setText(stName4);
        etstName5A.setText(stName5);
        etstName6A.setText(stName6);
        etstName7A.setText(stName7);
        etstName8A.setText(stName8);
        etstName9A.setText(stName9);
        etstName10A.setText(stName10);
        etstName11A.setText(stName11);
        etstName12A.setText(stName12);
        etstName13A.setText(stName13);
        etstName14A.setText(stName14);
        etstName15A.setText(stName15);
        // Days per row. These are read as text here and parsed only in addNumbersTotalTime.
        String days1 = sp.getString(ETDAYS, "");
        String days2 = sp.getString(ETDAYS2, "");
        String days3 = sp.getString(ETDAYS3, "");
        String days4 = sp.getString(ETDAYS4, "");
        String days5 = sp.getString(ETDAYS5, "");
        String days6 = sp.getString(ETDAYS6, "");
        String days7 = sp.getString(ETDAYS7, "");
        String days8 = sp.getString(ETDAYS8, "");
        String days9 = sp.getString(ETDAYS9, "");
        String days10 = sp.getString(ETDAYS10, "");
        String days11 = sp.getString(ETDAYS11, "");
        String days12 = sp.getString(ETDAYS12, "");
        String days13 = sp.getString(ETDAYS13, "");
        String days14 = sp.getString(ETDAYS14, "");
        String days15 = sp.getString(ETDAYS15, "");

        // All fifteen day fields get their text before any watcher is attached, so this restore
        // triggers no recalculation.
        etDaysA.setText(days1);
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
        // Country per row, saved and restored only and never used in the total.
        String country1 = sp.getString(ETCOUNTRY, "");
        String country2 = sp.getString(ETCOUNTRY2, "");
        String country3 = sp.getString(ETCOUNTRY3, "");
        String country4 = sp.getString(ETCOUNTRY4, "");
        String country5 = sp.getString(ETCOUNTRY5, "");
        String country6 = sp.getString(ETCOUNTRY6, "");
        String country7 = sp.getString(ETCOUNTRY7, "");
        String country8 = sp.getString(ETCOUNTRY8, "");
        String country9 = sp.getString(ETCOUNTRY9, "");
        String country10 = sp.getString(ETCOUNTRY10, "");
        String country11 = sp.getString(ETCOUNTRY11, "");
        String country12 = sp.getString(ETCOUNTRY12, "");
        String country13 = sp.getString(ETCOUNTRY13, "");
        String country14 = sp.getString(ETCOUNTRY14, "");
        String country15 = sp.getString(ETCOUNTRY15, "");
        etCountryA.setText(country1);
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
        // Course per row, also only saved and restored.
        String course1 = sp.getString(ETCOURSE, "");
        String course2 = sp.getString(ETCOURSE2, "");
        String course3 = sp.getString(ETCOURSE3, "");
        String course4 = sp.getString(ETCOURSE4, "");
        String course5 = sp.getString(ETCOURSE5, "");
        String course6 = sp.getString(ETCOURSE6, "");
        String course7 = sp.getString(ETCOURSE7, "");
        String course8 = sp.getString(ETCOURSE8, "");
        String course9 = sp.getString(ETCOURSE9, "");
        String course10 = sp.getString(ETCOURSE10, "");
        String course11 = sp.getString(ETCOURSE11, "");
        String course12 = sp.getString(ETCOURSE12, "");
        String course13 = sp.getString(ETCOURSE13, "");
        String course14 = sp.getString(ETCOURSE14, "");
        String course15 = sp.getString(ETCOURSE15, "");
        etCourseA.setText(course1);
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
        // Minutes per row, the other factor of each row's product in the total.
        String time1 = sp.getString(ETTIME, "");
        String time2 = sp.getString(ETTIME2, "");
        String time3 = sp.getString(ETTIME3, "");
        String time4 = sp.getString(ETTIME4, "");
        String time5 = sp.getString(ETTIME5, "");
        String time6 = sp.getString(ETTIME6, "");
        String time7 = sp.getString(ETTIME7, "");
        String time8 = sp.getString(ETTIME8, "");
        String time9 = sp.getString(ETTIME9, "");
        String time10 = sp.getString(ETTIME10, "");
        String time11 = sp.getString(ETTIME11, "");
        String time12 = sp.getString(ETTIME12, "");
        String time13 = sp.getString(ETTIME13, "");
        String time14 = sp.getString(ETTIME14, "");
        String time15 = sp.getString(ETTIME15, "");
        // Time fields get their text while they still have no watchers attached.
        etTimeA.setText(time1);
        etTime2A.setText(time2);
        etTime3A.setText(time3);
        etTime4A.setText(time4);
        etTime5A.setText(time5);
        etTime6A.setText(time6);
        etTime7A.setText(time7);
        etTime8A.setText(time8);
        etTime9A.setText(time9);
        etTime10A.setText(time10);
        etTime11A.setText(time11);
        etTime12A.setText(time12);
        etTime13A.setText(time13);
        etTime14A.setText(time14);
        etTime15A.setText(time15);
        // Paid/due, department name and both rates, stored as raw text and parsed only when the
        // total is computed.
        String paidDue = sp.getString(ETPAIDDUE, "");
        String nameDepartment = sp.getString(ETNAMEDEPARTMENT, "");
        String perMinute = sp.getString(ETPERMINUTESS, "");
        String perMinuteHifz= sp.getString(ETPERMINUTESSHIFZ, "");

        // Summary values; the total is read back as stored text rather than computed.
        String totalTime = sp.getString(ETTOTALTIME, "");
        String allowance = sp.getString(ETALLOWANCE, "");
        String month = sp.getString(ETMONTH, "");
        String cutting = sp.getString(ETCUTTING, "");
        String add = sp.getString(ETADD, "");


        // Restoring the summary fields; none of them has a watcher attached yet.
        etPaidDueA.setText(paidDue);
        etNameDepratmentA.setText(nameDepartment);
        etPerMinuteA.setText(perMinute);
        etPerMinuteAHifz.setText(perMinuteHifz);

        // The total comes back as the saved text. Watchers are attached only below, so what shows
        // at start is the last saved etTotalTimeA value, not a fresh computation, until some
        // watched field changes.
        etTotalTimeA.setText(totalTime);
        etAllowanceA.setText(allowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);


        // The sound is prepared once. It is held in a final local so the dialog handler can start
        // it, and in a field so onDestroy can release it.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        clickPlayer = click;

        // Tap flow: a confirmation dialog; Yes captures the screen, and on success it shows two
        // toasts and plays the click.
        screenCaptured.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The check matters only if this listener is attached to other views, since here
                // it is set on screenCaptured alone.
                if (v == screenCaptured) {

                    // The builder needs the activity as context, taken from the context field
                    // because this inside the listener is not a Context.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    // setCancelable(false) means back or an outside tap does not close the dialog,
                    // so only Yes or No can close it.
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                // Yes runs on the UI thread. The dialog has its own window, so the
                                // activity's decor view that takeScreenshot draws does not include
                                // it.
                                public void onClick(DialogInterface dialog, int id) {

                                    takeScreenshot();

                                    // takeScreenshot catches its own errors, so the toasts
                                    // and click sound run only when a file was written.
                                    if (screenshotSaved) {
                                        // Android shows toasts one after another, so the second
                                        // message follows the first and each stays for the long
                                        // duration.
                                        Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();

                                        // Plays the shared click sound once for each capture that
                                        // reached a written file.
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // No closes the dialog and changes nothing else.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    // The dialog is built and shown each time the button is tapped, so every tap
                    // needs a new confirmation.
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

                }


            }
        });
        // Each of the fifteen time fields gets its own watcher that writes a fresh total on every
        // edit. onTextChanged runs after the field's text has changed, so addNumbersTotalTime
        // reads the new value. etTotalTimeA has no watcher, so writing to it does not loop back
        // here.
        etTimeA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // A partial entry such as a lone minus sign fails to parse, and the total then
                // stays as shown.
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 2 time; same handling as row 1, and every row's watcher calls the shared method that
        // reads all rows.
        etTime2A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 3 time watcher, identical to the others.
        etTime3A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 6 time watcher; any single edit recomputes the whole sum, not only this row's part.
        etTime6A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 10 time, the last row priced with etPerMinuteA.
        etTime10A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 11 time, the first row priced with the hifz rate.
        etTime11A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 15 time, last of the hifz-priced rows.
        etTime15A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each day field gets the same kind of watcher, because a row's amount is days times
        // minutes times its rate, and a change to either factor changes the total.
        etDaysA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Recomputes with the new day count of row 1.
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 2 days watcher, same behaviour.
        etDays2A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());


            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 11 days, which pairs with etTime11A at the hifz rate.
        etDays11A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());


            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row 15 days, last of the day watchers.
        etDays15A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());


            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Changing the rows 1 to 10 rate rescales those rows' amounts at once.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // A rate such as "1." still parses as a double; text like "." alone does not, and
                // the total then stays as shown.
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Allowance is added once, whole, regardless of rows.
        etAllowanceA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Cutting is subtracted from the sum, so a large value can make the total negative.
        etCuttingA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Add is a flat amount added after the row sums.
        etAddA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hifz rate watcher. It affects rows 11 to 15 only, so with those rows empty a change here
        // leaves the total unchanged.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // One Typeface object is shared by all the views below.
        Typeface font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        // The font goes to the headers, the teacher name, the month, rows 1 to 10 of names, days,
        // countries, courses and times, and the total, allowance, paid/due, department and label
        // fields. Rows 11 to 15, both rates, cutting and add keep the layout's typeface.
        zuA.setTypeface(font);
        tvMadaniNazira.setTypeface(font);
        tvHifz.setTypeface(font);
        zuDepartmentA.setTypeface(font);
        etteacherNameA.setTypeface(font);
        etMonthA.setTypeface(font);
        etstName1A.setTypeface(font);
        etstName2A.setTypeface(font);
        etstName3A.setTypeface(font);
        etstName4A.setTypeface(font);
        etstName5A.setTypeface(font);
        etstName6A.setTypeface(font);
        etstName7A.setTypeface(font);
        etstName8A.setTypeface(font);
        etstName9A.setTypeface(font);
        etstName10A.setTypeface(font);
        etDaysA.setTypeface(font);
        etDays2A.setTypeface(font);
        etDays3A.setTypeface(font);
        etDays4A.setTypeface(font);
        etDays5A.setTypeface(font);
        etDays6A.setTypeface(font);
        etDays7A.setTypeface(font);
        etDays8A.setTypeface(font);
        etDays9A.setTypeface(font);
        etDays10A.setTypeface(font);
        etCountryA.setTypeface(font);
        etCountry2A.setTypeface(font);
        etCountry3A.setTypeface(font);
        etCountry4A.setTypeface(font);
        etCountry5A.setTypeface(font);
        etCountry6A.setTypeface(font);
        etCountry7A.setTypeface(font);
        etCountry8A.setTypeface(font);
        etCountry9A.setTypeface(font);
        etCountry10A.setTypeface(font);
        etCourseA.setTypeface(font);
        etCourse2A.setTypeface(font);
        etCourse3A.setTypeface(font);
        etCourse4A.setTypeface(font);
        etCourse5A.setTypeface(font);
        etCourse6A.setTypeface(font);
        etCourse7A.setTypeface(font);
        etCourse8A.setTypeface(font);
        etCourse9A.setTypeface(font);
        etCourse10A.setTypeface(font);
        etTimeA.setTypeface(font);
        etTime2A.setTypeface(font);
        etTime3A.setTypeface(font);
        etTime4A.setTypeface(font);
        etTime5A.setTypeface(font);
        etTime6A.setTypeface(font);
        etTime7A.setTypeface(font);
        etTime8A.setTypeface(font);
        etTime9A.setTypeface(font);
        etTime10A.setTypeface(font);
        etTotalTimeA.setTypeface(font);
        etAllowanceA.setTypeface(font);
        etPaidDueA.setTypeface(font);
        etNameDepratmentA.setTypeface(font);
        feesDepartment.setTypeface(font);

        // Each box is checked from its saved state before its listener is attached. In the other
        // order, setChecked(true) would call onCheckedChanged and write the same value straight
        // back. A key that was never saved reads as false, so on a first run every box is
        // unchecked.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        // Key "mycb1AJAMIAMALEG" must match the case for R.id.cb1 in onCheckedChanged, or the box
        // would load one key and save another.
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALEG"));
        cb1A.setOnCheckedChangeListener(this);
        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALEG"));
        cb2A.setOnCheckedChangeListener(this);
        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALEG"));
        cb3A.setOnCheckedChangeListener(this);
        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALEG"));
        cb4A.setOnCheckedChangeListener(this);
        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALEG"));
        cb5A.setOnCheckedChangeListener(this);
        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALEG"));
        cb6A.setOnCheckedChangeListener(this);
        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALEG"));
        cb7A.setOnCheckedChangeListener(this);
        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALEG"));
        cb8A.setOnCheckedChangeListener(this);
        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALEG"));
        cb9A.setOnCheckedChangeListener(this);
        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALEG"));
        cb10A.setOnCheckedChangeListener(this);
        // From here the field numbering and the view ids diverge: cb11A is the view cbF1 and is
        // stored under mycb11AJAMIAMALEG.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEG"));
        cb11A.setOnCheckedChangeListener(this);
        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEG"));
        cb12A.setOnCheckedChangeListener(this);
        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEG"));
        cb13A.setOnCheckedChangeListener(this);
        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEG"));
        cb14A.setOnCheckedChangeListener(this);
        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEG"));
        cb15A.setOnCheckedChangeListener(this);
        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEG"));
        cb16A.setOnCheckedChangeListener(this);
        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEG"));
        cb17A.setOnCheckedChangeListener(this);
        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEG"));
        cb18A.setOnCheckedChangeListener(this);
        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEG"));
        cb19A.setOnCheckedChangeListener(this);
        // Last of the cbF1 to cbF10 group, stored under mycb20AJAMIAMALEG.
        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEG"));
        cb20A.setOnCheckedChangeListener(this);
        // Second group: views cb11 to cb15, with keys that drop the "my" prefix and add a D.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEG"));
        cb11DA.setOnCheckedChangeListener(this);
        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEG"));
        cb12DA.setOnCheckedChangeListener(this);
        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEG"));
        cb13DA.setOnCheckedChangeListener(this);
        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEG"));
        cb14DA.setOnCheckedChangeListener(this);
        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEG"));
        cb15DA.setOnCheckedChangeListener(this);
        // Third group: views cbF11 to cbF15, with keys that add an F.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEG"));
        cb11FA.setOnCheckedChangeListener(this);
        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEG"));
        cb12FA.setOnCheckedChangeListener(this);
        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEG"));
        cb13FA.setOnCheckedChangeListener(this);
        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEG"));
        cb14FA.setOnCheckedChangeListener(this);
        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEG"));
        // All thirty boxes share this activity as their listener, which is why onCheckedChanged
        // switches on the id.
        cb15FA.setOnCheckedChangeListener(this);



    }

    /**
     * Draws the activity window into a bitmap, writes it as a JPEG to external storage and opens
     * it in a viewer. Its outcome goes to the caller only through screenshotSaved.
     */
    private void takeScreenshot() {
        Date now = new Date();
        // The file name is built from the current date and time with dashes and an underscore,
        // using the 12-hour clock and seconds; the dialog handler calls this at most once per
        // confirmation.
        CharSequence fileName = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        // Any failure, from building the path through writing the file to starting the viewer,
        // ends up in this catch and is only printed. In that case no viewer opens, and
        // screenshotSaved stays false unless the file was already written.
        screenshotSaved = false;
        // The whole sequence below shares one try.
        try {
            // image file on external storage, named after the current date
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache is turned on only for the capture and off again right after, so
            // the view does not keep it afterwards.
            v1.setDrawingCacheEnabled(true);
            // If the cache cannot be built, getDrawingCache gives null, createBitmap then throws,
            // and the catch below handles it before any file is created.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // The file goes straight into the external storage root, not into a subfolder.
            File imageFile = new File(mPath);

            // FileOutputStream creates the file or truncates an existing one with the same name.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // The inner try makes sure the stream is closed even when compress or flush throws;
            // the exception still reaches the outer catch afterwards.
            try {
                int quality = 100;
                // JPEG at quality 100, the highest this call accepts; compress writes straight
                // into the open stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after close returns, so true means the whole file was flushed and closed.
            screenshotSaved = true;

            // If the viewer cannot start, the exception lands in the catch while screenshotSaved
            // is already true, so the success toasts still show.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        // setDataAndType sets both together; calling setData and setType separately would clear
        // one of them.
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);

    }


    /**
     * Every text watcher calls this, and it reads all inputs fresh from the screen each time, so
     * the result depends only on what is shown now. Example: rate 2.5, row 1 time 30 and days 4
     * give 30*4*2.5 = 300. Hifz rate 3 with row 11 time 20 and days 5 gives 100*3 = 300. Allowance
     * 500, add 50 and cutting 100 then give 300+300+500+50-100 = 1050, returned as "1050".
     */
    private String addNumbersTotalTime() {
        try {
        // An empty field counts as 0 through the length check. Any other text must parse as a
        // whole number; Integer.parseInt throws on decimals, spaces or letters, and the catch
        // below then keeps the shown total.
        int num1A = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        int num2A = etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0 ? Integer.parseInt(etTime2A.getText().toString()) : 0;
        int num3A = etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0 ? Integer.parseInt(etTime3A.getText().toString()) : 0;
        int num4A = etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0 ? Integer.parseInt(etTime4A.getText().toString()) : 0;
        int num5A = etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0 ? Integer.parseInt(etTime5A.getText().toString()) : 0;
        int num6A = etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0 ? Integer.parseInt(etTime6A.getText().toString()) : 0;
        int num7A = etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0 ? Integer.parseInt(etTime7A.getText().toString()) : 0;
        int num8A = etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0 ? Integer.parseInt(etTime8A.getText().toString()) : 0;
        int num9A = etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0 ? Integer.parseInt(etTime9A.getText().toString()) : 0;
        int num10A = etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0 ? Integer.parseInt(etTime10A.getText().toString()) : 0;

        int num11A = etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0 ? Integer.parseInt(etTime11A.getText().toString()) : 0;
        int num12A = etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0 ? Integer.parseInt(etTime12A.getText().toString()) : 0;
        int num13A = etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0 ? Integer.parseInt(etTime13A.getText().toString()) : 0;
        int num14A = etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0 ? Integer.parseInt(etTime14A.getText().toString()) : 0;
        int num15A = etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0 ? Integer.parseInt(etTime15A.getText().toString()) : 0;


        // Days use the same whole-number parsing, so "4.5" days throws and keeps the shown total;
        // a row with time but no days contributes 0.
        int day1A = etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0 ? Integer.parseInt(etDaysA.getText().toString()) : 0;
        int day2A = etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0 ? Integer.parseInt(etDays2A.getText().toString()) : 0;
        int day3A = etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0 ? Integer.parseInt(etDays3A.getText().toString()) : 0;
        int day4A = etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0 ? Integer.parseInt(etDays4A.getText().toString()) : 0;
        int day5A = etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0 ? Integer.parseInt(etDays5A.getText().toString()) : 0;
        int day6A = etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0 ? Integer.parseInt(etDays6A.getText().toString()) : 0;
        int day7A = etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0 ? Integer.parseInt(etDays7A.getText().toString()) : 0;
        int day8A = etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0 ? Integer.parseInt(etDays8A.getText().toString()) : 0;
        int day9A = etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0 ? Integer.parseInt(etDays9A.getText().toString()) : 0;
        int day10A = etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0 ? Integer.parseInt(etDays10A.getText().toString()) : 0;

        int day11A = etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0 ? Integer.parseInt(etDays11A.getText().toString()) : 0;
        int day12A = etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0 ? Integer.parseInt(etDays12A.getText().toString()) : 0;
        int day13A = etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0 ? Integer.parseInt(etDays13A.getText().toString()) : 0;
        int day14A = etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0 ? Integer.parseInt(etDays14A.getText().toString()) : 0;
        int day15A = etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0 ? Integer.parseInt(etDays15A.getText().toString()) : 0;

        // Rates use Double.parseDouble, which takes a decimal point, so a rate of 0.5 works while
        // a time of 0.5 ends in the catch. An empty rate counts as 0, which zeroes every row it
        // prices.
        Double perminuteA = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0;
        Double perminuteAHifz = etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0;
        // The allowance must be a whole number; "250.5" throws and the total stays as shown.
        int allowanceA = etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0 ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;

        // Cutting and add are whole numbers too. The sum adds add and subtracts cutting, so
        // cutting 100 with add 0 lowers the total by 100.
        int cuttingA= etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0 ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        int addA= etAddA.getText().toString() != "" && etAddA.getText().length() > 0 ? Integer.parseInt(etAddA.getText().toString()) : 0;

        // rows 1-10 use the per-minute rate, rows 11-15 the hifz rate
        double c = (num1A * day1A) * perminuteA + (num2A * day2A) * perminuteA + (num3A * day3A) * perminuteA + (num4A * day4A) * perminuteA + (num5A * day5A) * perminuteA + (num6A * day6A) * perminuteA + (num7A * day7A) * perminuteA + (num8A * day8A) * perminuteA + (num9A * day9A) * perminuteA + (num10A * day10A) * perminuteA + (num11A * day11A) * perminuteAHifz + (num12A * day12A) * perminuteAHifz + (num13A * day13A) * perminuteAHifz + (num14A * day14A) * perminuteAHifz + (num15A * day15A) * perminuteAHifz + allowanceA+addA-cuttingA;
        // Each time*days product is an int before the rate widens it to double. The cast then
        // drops any fraction toward zero, so 16.5 becomes 16 and -12.7 becomes -12, never rounding
        // up.
        int total = (int) c;
        // A negative total keeps its minus sign in the returned text, for example "-12".
        return Integer.toString(total);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }


    /**
     * Only the superclass call; nothing is reloaded here, so the form keeps what onCreate restored
     * and what the user typed.
     */
    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * Nothing is saved on pause; saving of the form text waits for onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Stops the background work this screen started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt ends the clock loop by either of the two paths in its run method.
        if (clockThread != null) {
            clockThread.interrupt();
        }
        // release frees the player's resources; the click sound cannot be played after this.
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }

    /**
     * Saves every bound text field on each stop, including when the info screen or the image
     * viewer covers this one. What the user typed is therefore there to restore if the activity is
     * created again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Same file as in onCreate, so the keys written here are the ones read there.
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Teacher name and the fifteen student names, each under its own key.
        edit.putString(ETTEACHERNAME, etteacherNameA.getText().toString());
        edit.putString(ETSTNAME, etstName1A.getText().toString());
        edit.putString(ETSTNAME2, etstName2A.getText().toString());
        edit.putString(ETSTNAME3, etstName3A.getText().toString());
        edit.putString(ETSTNAME4, etstName4A.getText().toString());
        edit.putString(ETSTNAME5, etstName5A.getText().toString());
        edit.putString(ETSTNAME6, etstName6A.getText().toString());
        edit.putString(ETSTNAME7, etstName7A.getText().toString());
        edit.putString(ETSTNAME8, etstName8A.getText().toString());
        edit.putString(ETSTNAME9, etstName9A.getText().toString());
        edit.putString(ETSTNAME10, etstName10A.getText().toString());
        edit.putString(ETSTNAME11, etstName11A.getText().toString());
        edit.putString(ETSTNAME12, etstName12A.getText().toString());
        edit.putString(ETSTNAME13, etstName13A.getText().toString());
        edit.putString(ETSTNAME14, etstName14A.getText().toString());
        edit.putString(ETSTNAME15, etstName15A.getText().toString());
        // Days for all rows, stored as typed, including text that would not parse.
        edit.putString(ETDAYS, etDaysA.getText().toString());
        edit.putString(ETDAYS2, etDays2A.getText().toString());
        edit.putString(ETDAYS3, etDays3A.getText().toString());
        edit.putString(ETDAYS4, etDays4A.getText().toString());
        edit.putString(ETDAYS5, etDays5A.getText().toString());
        edit.putString(ETDAYS6, etDays6A.getText().toString());
        edit.putString(ETDAYS7, etDays7A.getText().toString());
        edit.putString(ETDAYS8, etDays8A.getText().toString());
        edit.putString(ETDAYS9, etDays9A.getText().toString());
        edit.putString(ETDAYS10, etDays10A.getText().toString());
        edit.putString(ETDAYS11, etDays11A.getText().toString());
        edit.putString(ETDAYS12, etDays12A.getText().toString());
        edit.putString(ETDAYS13, etDays13A.getText().toString());
        edit.putString(ETDAYS14, etDays14A.getText().toString());
        edit.putString(ETDAYS15, etDays15A.getText().toString());
        // Countries and courses are saved although the total never reads them.
        edit.putString(ETCOUNTRY, etCountryA.getText().toString());
        edit.putString(ETCOUNTRY2, etCountry2A.getText().toString());
        edit.putString(ETCOUNTRY3, etCountry3A.getText().toString());
        edit.putString(ETCOUNTRY4, etCountry4A.getText().toString());
        edit.putString(ETCOUNTRY5, etCountry5A.getText().toString());
        edit.putString(ETCOUNTRY6, etCountry6A.getText().toString());
        edit.putString(ETCOUNTRY7, etCountry7A.getText().toString());
        edit.putString(ETCOUNTRY8, etCountry8A.getText().toString());
        edit.putString(ETCOUNTRY9, etCountry9A.getText().toString());
        edit.putString(ETCOUNTRY10, etCountry10A.getText().toString());
        edit.putString(ETCOUNTRY11, etCountry11A.getText().toString());
        edit.putString(ETCOUNTRY12, etCountry12A.getText().toString());
        edit.putString(ETCOUNTRY13, etCountry13A.getText().toString());
        edit.putString(ETCOUNTRY14, etCountry14A.getText().toString());
        edit.putString(ETCOUNTRY15, etCountry15A.getText().toString());
        edit.putString(ETCOURSE, etCourseA.getText().toString());
        edit.putString(ETCOURSE2, etCourse2A.getText().toString());
        edit.putString(ETCOURSE3, etCourse3A.getText().toString());
        edit.putString(ETCOURSE4, etCourse4A.getText().toString());
        edit.putString(ETCOURSE5, etCourse5A.getText().toString());
        edit.putString(ETCOURSE6, etCourse6A.getText().toString());
        edit.putString(ETCOURSE7, etCourse7A.getText().toString());
        edit.putString(ETCOURSE8, etCourse8A.getText().toString());
        edit.putString(ETCOURSE9, etCourse9A.getText().toString());
        edit.putString(ETCOURSE10, etCourse10A.getText().toString());
        edit.putString(ETCOURSE11, etCourse11A.getText().toString());
        edit.putString(ETCOURSE12, etCourse12A.getText().toString());
        edit.putString(ETCOURSE13, etCourse13A.getText().toString());
        edit.putString(ETCOURSE14, etCourse14A.getText().toString());
        edit.putString(ETCOURSE15, etCourse15A.getText().toString());
        // Times for all rows, stored as raw text.
        edit.putString(ETTIME, etTimeA.getText().toString());
        edit.putString(ETTIME2, etTime2A.getText().toString());
        edit.putString(ETTIME3, etTime3A.getText().toString());
        edit.putString(ETTIME4, etTime4A.getText().toString());
        edit.putString(ETTIME5, etTime5A.getText().toString());
        edit.putString(ETTIME6, etTime6A.getText().toString());
        edit.putString(ETTIME7, etTime7A.getText().toString());
        edit.putString(ETTIME8, etTime8A.getText().toString());
        edit.putString(ETTIME9, etTime9A.getText().toString());
        edit.putString(ETTIME10, etTime10A.getText().toString());
        edit.putString(ETTIME11, etTime11A.getText().toString());
        edit.putString(ETTIME12, etTime12A.getText().toString());
        edit.putString(ETTIME13, etTime13A.getText().toString());
        edit.putString(ETTIME14, etTime14A.getText().toString());
        edit.putString(ETTIME15, etTime15A.getText().toString());
        edit.putString(ETPAIDDUE, etPaidDueA.getText().toString());
        edit.putString(ETNAMEDEPARTMENT, etNameDepratmentA.getText().toString());
        // The total is saved exactly as shown, and onCreate restores it without recomputing.
        edit.putString(ETTOTALTIME, etTotalTimeA.getText().toString());
        // Both rates are saved as text, so a decimal like "0.5" comes back unchanged.
        edit.putString(ETPERMINUTESS, etPerMinuteA.getText().toString());
        edit.putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString());

        edit.putString(ETALLOWANCE, etAllowanceA.getText().toString());
        edit.putString(ETMONTH, etMonthA.getText().toString());
        edit.putString(ETCUTTING, etCuttingA.getText().toString());
        edit.putString(ETADD, etAddA.getText().toString());
        // apply hands the write off in the background without blocking the UI thread; the check
        // boxes instead use commit in saveInSp.
        edit.apply();


    }




    /**
     * Reads a check box state from the separate "PROJECT_NAME" file through the application
     * context; a missing key gives false. Keys must match the ones saveInSp receives in
     * onCheckedChanged.
     */
    private boolean getFromSP(String key) {
        return getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Stores one check box state as soon as it changes, so box states do not depend on onStop
     * running.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean(key, value);
        // commit writes synchronously on the calling UI thread and returns whether it succeeded, a
        // result this method discards.
        ed.commit();

    }


    /**
     * Maps each box's view id to its preference key and saves the new state. The pairing must stay
     * the same as in onCreate, otherwise a box would restore from one key and save to another.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // First group: ids cb1 to cb10 go to keys mycb1 to mycb10.
            case R.id.cb1:
                saveInSp("mycb1AJAMIAMALEG", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AJAMIAMALEG", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AJAMIAMALEG", isChecked);
                break;
            case R.id.cb4:
                saveInSp("mycb4AJAMIAMALEG", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AJAMIAMALEG", isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6AJAMIAMALEG", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AJAMIAMALEG", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AJAMIAMALEG", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AJAMIAMALEG", isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10AJAMIAMALEG", isChecked);
                break;
            // ids cbF1 to cbF10 go to keys mycb11 to mycb20, matching fields cb11A to cb20A.
            case R.id.cbF1:
                saveInSp("mycb11AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AJAMIAMALEG", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AJAMIAMALEG", isChecked);
                break;
            // ids cb11 to cb15 go to the cb11D to cb15D keys.
            case R.id.cb11:
                saveInSp("cb11DAJAMIAMALEG", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAJAMIAMALEG", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAJAMIAMALEG", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAJAMIAMALEG", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAJAMIAMALEG", isChecked);
                break;
            // ids cbF11 to cbF15 go to the cb11F to cb15F keys.
            case R.id.cbF11:
                saveInSp("cb11FAJAMIAMALEG", isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAJAMIAMALEG", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAJAMIAMALEG", isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAJAMIAMALEG", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAJAMIAMALEG", isChecked);
                break;
            // Any other id is ignored, so a new box wired to this listener without a case here is
            // never saved.
            default:
        }

    }
    /**
     * Back finishes the screen through the superclass, and that leads to onStop saving the form.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
