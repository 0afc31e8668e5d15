/*
 * Keeps a teacher's monthly payment sheet of fifteen student rows on one screen, restoring its
 * text fields from a private preferences file in onCreate and writing them back in onStop. Each
 * row's time and days fields, both per-minute rates and the allowance, cutting and add fields
 * carry text watchers that call addNumbersTotalTime and write its result into the total field,
 * which has no watcher of its own. Thirty checkboxes persist their states one toggle at a time
 * into a second preferences file through getFromSP and saveInSp. A background thread refreshes a
 * date label every second until onDestroy interrupts it, and the camera image asks for
 * confirmation, saves a JPEG of the window and opens it in a viewer.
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
 * The activity registers itself as the single change listener for all thirty checkboxes, so
 * onCheckedChanged has to tell them apart by view id rather than by which listener object was
 * called.
 */
public class Teachers_Jamia_Payment8 extends Activity implements CompoundButton.OnCheckedChangeListener {
    private ClipboardManager myClipboard;
    /**
     * Holds the activity itself so the anonymous click listener in onCreate can give
     * AlertDialog.Builder an activity context; inside that listener the keyword this would name
     * the listener object instead.
     */
    final Context context = this;
    int countmq01 = 100;

    public TextView zuA;
    public TextView tvMadaniNazira;
    public TextView tvHifz;
    public TextView zuDepartmentA;

    ImageView screenCaptured;
    /**
     * Kept so onDestroy can interrupt the clock loop started in onCreate; the loop has no other
     * exit, so without that interrupt the thread would keep posting label updates after the
     * activity is gone.
     */
    private Thread clockThread;
    /**
     * The same player the capture dialog plays after a successful save; it is held in a field only
     * so onDestroy can release it and drop the reference.
     */
    private MediaPlayer clickPlayer;
    /**
     * Outcome of the latest takeScreenshot call: reset to false when the call starts and set to
     * true only after the JPEG has been written and closed. The Yes handler reads it right after
     * the call returns, and both run on the UI thread, so no other capture can change it in
     * between.
     */
    private boolean screenshotSaved;

    /**
     * Fifteen-row columns: row n of each column shares its number with the other columns, so
     * etCountry4A, etCourse4A, etstName4A, etDays4A and etTime4A all describe the same row.
     * Country, course and name are only stored and restored; no calculation reads them.
     */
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
    public EditText etCountry11A;
    public EditText etCountry12A;
    public EditText etCountry13A;
    public EditText etCountry14A;
    public EditText etCountry15A;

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
     * Days per row, parsed as an int and multiplied only with the same row's time field and a rate
     * in addNumbersTotalTime, so etDays4A pairs with etTime4A and nothing else.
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

    /**
     * Whole-number adjustments applied after the row amounts and the allowance are summed: etAddA
     * is added and etCuttingA subtracted, so a total of 2000 with cutting 150 and add 0 shows
     * 1850.
     */
    public EditText etCuttingA, etAddA;
    /**
     * Per-row time, parsed as an int; rows 1 to 10 are priced with etPerMinuteA and rows 11 to 15
     * with etPerMinuteAHifz, a split that exists only inside addNumbersTotalTime.
     */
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


    public EditText etteacherNameA;
    /**
     * The two rates are the only numeric inputs parsed as doubles, so they alone accept decimals
     * such as 2.5; every other numeric field must hold an integer for the total to change.
     */
    public EditText etPerMinuteA;
    public EditText etPerMinuteAHifz;
    public EditText etAllowanceA;
    /**
     * Written by every watcher with the result of addNumbersTotalTime. Because it has no watcher
     * itself, setting it never starts another recalculation; it is still saved and restored like
     * the input fields.
     */
    public EditText etTotalTimeA;
    public EditText etPaidDueA;
    public EditText etNameDepratmentA;
    public EditText etTotal;
    public EditText etMonthA;
    public EditText etTotalCourseAmountA;

    /**
     * Thirty checkboxes: cb1A to cb10A sit on views cb1 to cb10, cb11A to cb20A on views cbF1 to
     * cbF10, and the D and F groups on cb11 to cb15 and cbF11 to cbF15. Each has its own boolean
     * key in the PROJECT_NAME preferences file.
     */
    public CheckBox cb1A;
    public CheckBox cb2A;
    public CheckBox cb3A;
    public CheckBox cb4A;
    public CheckBox cb5A;
    public CheckBox cb6A;
    public CheckBox cb7A;
    public CheckBox cb8A;
    public CheckBox cb9A;
    public CheckBox cb10A;
    public CheckBox cb11A;
    public CheckBox cb12A;
    public CheckBox cb13A;
    public CheckBox cb14A;
    public CheckBox cb15A;
    public CheckBox cb16A;
    public CheckBox cb17A;
    public CheckBox cb18A;
    public CheckBox cb19A;
    public CheckBox cb20A;
    public CheckBox cb11DA;
    public CheckBox cb12DA;
    public CheckBox cb13DA;
    public CheckBox cb14DA;
    public CheckBox cb15DA;
    public CheckBox cb11FA;
    public CheckBox cb12FA;
    public CheckBox cb13FA;
    public CheckBox cb14FA;
    public CheckBox cb15FA;

    public TextView feesDepartment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since those calls look views up in this
        // layout; called earlier they would find nothing.
        setContentView(R.layout.teacher_jamia_payment8);

        ImageView infoNazira = (ImageView) findViewById(R.id.infonazira);

        // Opens Info_Jamia with a slide animation; overridePendingTransition is called right after
        // startActivity so that it applies to this transition.
        infoNazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(Teachers_Jamia_Payment8.this, Info_Jamia.class);
                startActivity(ii);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        // Clock loop: sleeps one second, then posts the label update to the UI thread, because
        // views may only be touched there. An interrupt during the sleep throws
        // InterruptedException, which the empty catch turns into a normal end of run; an interrupt
        // arriving at any other moment is seen by the isInterrupted check on the next pass.
        final Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The label is looked up and a new SimpleDateFormat built on every
                                // tick. The pattern gives abbreviated weekday, abbreviated month,
                                // day of month and year on the first line, and on the second a
                                // 12-hour time with seconds and an AM/PM marker.
                                TextView tvDate = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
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
        // Started before the views below are found, which is harmless: tasks posted with
        // runOnUiThread only run once onCreate has returned the UI thread, and the first post
        // comes after a one-second sleep.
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

        //restore saved data from sharedPreferences
        SharedPreferences sharedP = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMH, Context.MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String etteacherName = sharedP.getString(ETTEACHERNAME, "");

        etteacherNameA.setText(etteacherName);


        // Each value is fetched by its key constant and set on the matching row below; the stored
        // key is the constant's string value, so renaming a Java constant is harmless but changing
        // its value orphans data saved under the old key.
        String etstName = sharedP.getString(ETSTNAME, "");
        String etstName2 = sharedP.getString(ETSTNAME2, "");
        String etstName3 = sharedP.getString(ETSTNAME3, "");
        String etstName4 = sharedP.getString(ETSTNAME4, "");
        String etstName5 = sharedP.getString(ETSTNAME5, "");
        String etstName6 = sharedP.getString(ETSTNAME6, "");
        String etstName7 = sharedP.getString(ETSTNAME7, "");
        String etstName8 = sharedP.getString(ETSTNAME8, "");
        String etstName9 = sharedP.getString(ETSTNAME9, "");
        String etstName10 = sharedP.getString(ETSTNAME10, "");
        String etstName11 = sharedP.getString(ETSTNAME11, "");
        String etstName12 = sharedP.getString(ETSTNAME12, "");
        String etstName13= sharedP.getString(ETSTNAME13,"");
        String etstName14 = sharedP.getString(ETSTNAME14, "");
        String etstName15 = sharedP.getString(ETSTNAME15, "");


        // These setText calls run before any text watcher is attached, so restoring the rows does
        // not trigger a recalculation of the total.
        etstName1A.setText(etstName);
        etstName2A.setText(etstName2);
        etstName3A.setText(etstName3);
        etstName4A.setText(etstName4);
        etstName5A.setText(etstName5);
        etstName6A.setText(etstName6);
        etstName7A.setText(etstName7);
        etstName8A.setText(etstName8);
        etstName9A.setText(etstName9);
        etstName10A.setText(etstName10);
        etstName11A.setText(etstName11);
        etstName12A.setText(etstName12);
        etstName13A.setText(etstName13);
        etstName14A.setText(etstName14);
        etstName15A.setText(etstName15);

        // Days come back as the raw saved text, so a value that cannot be parsed as a number is
        // restored unchanged and only matters once a watcher runs.
        String etDays = sharedP.getString(ETDAYS, "");
        String etDays2 = sharedP.getString(ETDAYS2, "");
        String etDays3 = sharedP.getString(ETDAYS3, "");
        String etDays4 = sharedP.getString(ETDAYS4, "");
        String etDays5 = sharedP.getString(ETDAYS5, "");
        String etDays6 = sharedP.getString(ETDAYS6, "");
        String etDays7 = sharedP.getString(ETDAYS7, "");
        String etDays8 = sharedP.getString(ETDAYS8, "");
        String etDays9 = sharedP.getString(ETDAYS9, "");
        String etDays10 = sharedP.getString(ETDAYS10, "");
        String etDays11 = sharedP.getString(ETDAYS11, "");
        String etDays12 = sharedP.getString(ETDAYS12, "");
        String etDays13= sharedP.getString(ETDAYS13,"");
        String etDays14 = sharedP.getString(ETDAYS14, "");
        String etDays15 = sharedP.getString(ETDAYS15, "");


        etDaysA.setText(etDays);
        etDays2A.setText(etDays2);
        etDays3A.setText(etDays3);
        etDays4A.setText(etDays4);
        etDays5A.setText(etDays5);
        etDays6A.setText(etDays6);
        etDays7A.setText(etDays7);
        etDays8A.setText(etDays8);
        etDays9A.setText(etDays9);
        etDays10A.setText(etDays10);
        etDays11A.setText(etDays11);
        etDays12A.setText(etDays12);
        etDays13A.setText(etDays13);
        etDays14A.setText(etDays14);
        etDays15A.setText(etDays15);

        // Country and course values are only persisted: they are restored here, saved in onStop
        // and never read by addNumbersTotalTime.
        String etCountry = sharedP.getString(ETCOUNTRY, "");
        String etCountry2= sharedP.getString(ETCOUNTRY2, "");
        String etCountry3 = sharedP.getString(ETCOUNTRY3, "");
        String etCountry4 = sharedP.getString(ETCOUNTRY4, "");
        String etCountry5= sharedP.getString(ETCOUNTRY5, "");
        String etCountry6 = sharedP.getString(ETCOUNTRY6, "");
        String etCountry7 = sharedP.getString(ETCOUNTRY7, "");
        String etCountry8 = sharedP.getString(ETCOUNTRY8, "");
        String etCountry9= sharedP.getString(ETCOUNTRY9, "");
        String etCountry10 = sharedP.getString(ETCOUNTRY10, "");
        String etCountry11 = sharedP.getString(ETCOUNTRY11, "");
        String etCountry12 = sharedP.getString(ETCOUNTRY12, "");
        String etCountry13= sharedP.getString(ETCOUNTRY13, "");
        String etCountry14 = sharedP.getString(ETCOUNTRY14, "");
        String etCountry15= sharedP.getString(ETCOUNTRY15, "");

        etCountryA.setText(etCountry);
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

        String etCourse = sharedP.getString(ETCOURSE, "");
        String etCourse2 = sharedP.getString(ETCOURSE2, "");
        String etCourse3 = sharedP.getString(ETCOURSE3, "");
        String etCourse4 = sharedP.getString(ETCOURSE4, "");
        String etCourse5 = sharedP.getString(ETCOURSE5, "");
        String etCourse6 = sharedP.getString(ETCOURSE6, "");
        String etCourse7 = sharedP.getString(ETCOURSE7, "");
        String etCourse8 = sharedP.getString(ETCOURSE8, "");
        String etCourse9 = sharedP.getString(ETCOURSE9, "");
        String etCourse10 = sharedP.getString(ETCOURSE10, "");
        String etCourse11= sharedP.getString(ETCOURSE11, "");
        String etCourse12 = sharedP.getString(ETCOURSE12, "");
        String etCourse13= sharedP.getString(ETCOURSE13, "");
        String etCourse14 = sharedP.getString(ETCOURSE14, "");
        String etCourse15 = sharedP.getString(ETCOURSE15, "");

        etCourseA.setText(etCourse);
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

        // Times are restored as strings like the other columns; they are parsed only when a
        // watcher calls addNumbersTotalTime.
        String etTime = sharedP.getString(ETTIME, "");
        String etTime2 = sharedP.getString(ETTIME2, "");
        String etTime3 = sharedP.getString(ETTIME3, "");
        String etTime4 = sharedP.getString(ETTIME4, "");
        String etTime5 = sharedP.getString(ETTIME5, "");
        String etTime6 = sharedP.getString(ETTIME6, "");
        String etTime7 = sharedP.getString(ETTIME7, "");
        String etTime8 = sharedP.getString(ETTIME8, "");
        String etTime9 = sharedP.getString(ETTIME9, "");
        String etTime10 = sharedP.getString(ETTIME10,"");
        String etTime11 = sharedP.getString(ETTIME11,"");
        String etTime12= sharedP.getString(ETTIME12, "");
        String etTime13= sharedP.getString(ETTIME13, "");
        String etTime14 = sharedP.getString(ETTIME14, "");
        String etTime15= sharedP.getString(ETTIME15, "");

        etTimeA.setText(etTime);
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

        String etpaidDue = sharedP.getString(ETPAIDDUE, "");
        String etnameDepartment = sharedP.getString(ETNAMEDEPARTMENT, "");
        // The two rate texts are restored verbatim; a rate such as 2.5 is parsed to a double only
        // when a watcher fires.
        String etperMinute = sharedP.getString(ETPERMINUTESS, "");
        String etperMinuteHifz = sharedP.getString(ETPERMINUTESSHIFZ, "");
        String ettotalTime = sharedP.getString(ETTOTALTIME, "");
        String etAllowance = sharedP.getString(ETALLOWANCE,"");
        String etMonth = sharedP.getString(ETMONTH,"");
        String etCutting = sharedP.getString(ETCUTTING,"");
        String etAdd = sharedP.getString(ETADD,"");


        etPaidDueA.setText(etpaidDue);
        etNameDepratmentA.setText(etnameDepartment);
        etPerMinuteA.setText(etperMinute);
        etPerMinuteAHifz.setText(etperMinuteHifz);
        // Because no watcher exists yet, the total is not recomputed at startup; the field shows
        // the string that onStop last saved until the first edit of a watched field.
        etTotalTimeA.setText(ettotalTime);
        etAllowanceA.setText(etAllowance);
        etMonthA.setText(etMonth);
        etCuttingA.setText(etCutting);
        etAddA.setText(etAdd);

        // Created once per activity and reused for each capture; MediaPlayer.create prepares the
        // clip from the raw resource, so start can be called later without a separate prepare
        // step.
        final MediaPlayer click = MediaPlayer.create(Teachers_Jamia_Payment8.this, R.raw.click);
        clickPlayer = click;

        //screen capture
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached only to screenCaptured, so this check holds for every
                // click it receives.
                if (v == screenCaptured) {
                    // setCancelable(false) stops back presses and outside touches from dismissing
                    // the dialog, so it closes only through Yes or No.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set title
                    alertDialogBuilder.setTitle("Screen Captured");

                    // set dialog message
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Runs synchronously on the UI thread, including the file
                                    // write and the viewer launch, and leaves its outcome in
                                    // screenshotSaved for the check below; when saving failed,
                                    // neither the two toasts nor the sound follow.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();
                                        // Plays the player created once in onCreate rather than
                                        // creating one per capture; onDestroy is what releases it.
                                        click.start();
                                    }

                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only dismisses the dialog; nothing is captured and screenshotSaved
                            // keeps its previous value.
                            dialog.cancel();

                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();

                }
            }
        });


        //addition by texwatcher
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputes from all fields, not just the edited one, so every watcher in this
                // method behaves the same; onTextChanged fires on each keystroke, including
                // half-typed entries that the method's catch absorbs.
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row 2 gets the same full recalculation; the fifteen time watchers differ only in which
        // field they are attached to.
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

        // Row 11 is the first row priced at the etPerMinuteAHifz rate, yet its watcher is
        // identical to the others; the choice of rate lives only in addNumbersTotalTime.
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

                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Days fields are watched as well as time fields, because a row's amount changes when
        // either factor changes; with only time watched, editing days would leave the total stale
        // until some other watched field changed.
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


        // A change to this rate reprices rows 1 to 10 together, since each of them multiplies by
        // the same etPerMinuteA value.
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

        // The allowance is added once as a flat int, not per row; a decimal such as 10.5 here
        // makes the whole calculation fall back to the shown total.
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

        // Cutting is subtracted at the end, so a cutting larger than the rest of the sum yields a
        // negative total such as -200.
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

        // The add field is summed with the allowance; the two are interchangeable in the formula.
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



        // A change to this rate reprices rows 11 to 15 only, the rows that multiply by
        // etPerMinuteAHifz.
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



        // Loads assets/aser_unicode.ttf once and shares the one instance across the views below;
        // createFromAsset throws when the asset is missing, which would end onCreate here before
        // the checkboxes are set up.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        zuA.setTypeface(typeface);
        tvMadaniNazira.setTypeface(typeface);
        tvHifz.setTypeface(typeface);

        zuDepartmentA.setTypeface(typeface);

        etteacherNameA.setTypeface(typeface);
        etMonthA.setTypeface(typeface);

        // This block sets the font on rows 1 to 10 of the name, days, country, course and time
        // columns; rows 11 to 15, the rate fields, cutting and add keep the typeface the layout
        // gives them.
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

        // Each box is set from its saved state before its listener is attached, so restoring does
        // not fire onCheckedChanged and write the same value straight back.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALEH"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALEH"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALEH"));
        cb3A.setOnCheckedChangeListener(this);


        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALEH"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALEH"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALEH"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALEH"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALEH"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALEH"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALEH"));
        cb10A.setOnCheckedChangeListener(this);

        // cb11A to cb20A live on the F views cbF1 to cbF10 but keep the keys mycb11 to mycb20;
        // onCheckedChanged must map each view id to the same key used here, or a toggle would be
        // saved under one key and restored from another.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEH"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEH"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEH"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEH"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEH"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEH"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEH"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEH"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEH"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEH"));
        cb20A.setOnCheckedChangeListener(this);


        // The D and F groups use keys without the my prefix, so cb11DAJAMIAMALEH, cb11FAJAMIAMALEH
        // and mycb11AJAMIAMALEH are three distinct entries despite the similar numbers.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEH"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEH"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEH"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEH"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEH"));
        cb15DA.setOnCheckedChangeListener(this);

        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEH"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEH"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEH"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEH"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEH"));
        cb15FA.setOnCheckedChangeListener(this);


    }

    //screen capture
    private void takeScreenshot() {
        // The name has one-second resolution and hh is the hour on a 12-hour clock, 01 to 12;
        // opening a FileOutputStream on an existing name replaces that file.
        Date now = new Date();
        CharSequence fileName = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        // Reset before any work, so an exception at any later step leaves the flag false for the
        // caller's check in the Yes handler.
        screenshotSaved = false;

        // The image goes to the root of external storage as the timestamp name plus .jpg; any
        // failure, such as a missing storage permission or a full disk, ends in the Throwable
        // catch below with only a stack trace printed.
        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // Turning the drawing cache on makes getDrawingCache render the whole window;
            // createBitmap copies that cache so the copy survives when the next line turns the
            // cache off and frees it.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // Opening the stream creates or truncates the file; the finally below closes it even
            // when compress or flush throws, and that exception then still reaches the outer
            // catch, leaving the flag false.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // 100 is the top of the JPEG quality range 0 to 100, giving the least compression
                // loss at the largest file size.
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after close returns, so true means the file is fully written; it is set
            // before the viewer launch, so a failure while opening the viewer still counts as a
            // saved capture.
            screenshotSaved = true;

            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * Asks the system for an activity that views images and hands it a file URI for the saved
     * JPEG; startActivity throws when no app handles the intent, and takeScreenshot's catch
     * absorbs that.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * Reads the numeric fields afresh on each call and returns the total as a whole-number string.
     * Each row contributes time × days × rate, then allowance and add are added and cutting
     * subtracted. Example: row 1 with time 30, days 20 and rate 2.5 gives 1500.0; with allowance
     * 500, add 100 and cutting 50 the sum is 2050.0, returned as "2050".
     */
    private String addNumbersTotalTime() {
        try {
        // An empty field counts as 0, and the length check is what decides emptiness here. Any
        // text that Integer.parseInt rejects, such as a decimal "2.5", a stray space or a number
        // above 2147483647, is caught below and keeps the shown total.
        int time1 = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        int time2 = etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0 ? Integer.parseInt(etTime2A.getText().toString()) : 0;
        int time3 = etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0 ? Integer.parseInt(etTime3A.getText().toString()) : 0;
        int time4 = etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0 ? Integer.parseInt(etTime4A.getText().toString()) : 0;
        int time5 = etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0 ? Integer.parseInt(etTime5A.getText().toString()) : 0;
        int time6 = etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0 ? Integer.parseInt(etTime6A.getText().toString()) : 0;
        int time7 = etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0 ? Integer.parseInt(etTime7A.getText().toString()) : 0;
        int time8 = etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0 ? Integer.parseInt(etTime8A.getText().toString()) : 0;
        int time9 = etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0 ? Integer.parseInt(etTime9A.getText().toString()) : 0;
        int time10 = etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0 ? Integer.parseInt(etTime10A.getText().toString()) : 0;
        int time11 = etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0 ? Integer.parseInt(etTime11A.getText().toString()) : 0;
        int time12 = etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0 ? Integer.parseInt(etTime12A.getText().toString()) : 0;
        int time13 = etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0 ? Integer.parseInt(etTime13A.getText().toString()) : 0;
        int time14 = etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0 ? Integer.parseInt(etTime14A.getText().toString()) : 0;
        int time15 = etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0 ? Integer.parseInt(etTime15A.getText().toString()) : 0;

        // Days parse the same way as times; Integer.parseInt accepts a leading minus, so days of
        // -2 make that row subtract from the total.
        int days1 = etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0 ? Integer.parseInt(etDaysA.getText().toString()) : 0;
        int days2 = etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0 ? Integer.parseInt(etDays2A.getText().toString()) : 0;
        int days3 = etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0 ? Integer.parseInt(etDays3A.getText().toString()) : 0;
        int days4 = etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0 ? Integer.parseInt(etDays4A.getText().toString()) : 0;
        int days5 = etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0 ? Integer.parseInt(etDays5A.getText().toString()) : 0;
        int days6 = etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0 ? Integer.parseInt(etDays6A.getText().toString()) : 0;
        int days7 = etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0 ? Integer.parseInt(etDays7A.getText().toString()) : 0;
        int days8 = etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0 ? Integer.parseInt(etDays8A.getText().toString()) : 0;
        int days9 = etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0 ? Integer.parseInt(etDays9A.getText().toString()) : 0;
        int days10 = etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0 ? Integer.parseInt(etDays10A.getText().toString()) : 0;
        int days11 = etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0 ? Integer.parseInt(etDays11A.getText().toString()) : 0;
        int days12 = etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0 ? Integer.parseInt(etDays12A.getText().toString()) : 0;
        int days13 = etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0 ? Integer.parseInt(etDays13A.getText().toString()) : 0;
        int days14 = etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0 ? Integer.parseInt(etDays14A.getText().toString()) : 0;
        int days15 = etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0 ? Integer.parseInt(etDays15A.getText().toString()) : 0;


        // parseDouble also accepts forms such as 2. with a trailing dot or 1e2, so a rate can be
        // valid text that the int fields would reject; the literal NaN is accepted too and turns
        // the sum into NaN.
        Double perMinute = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0;
        Double perMinuteHifz = etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0;

        // These three are ints, so a single decimal entry in any one of them sends the whole
        // calculation to the catch rather than ignoring just that field.
        int allowance = etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0 ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;
        int cutting = etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0 ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        int add = etAddA.getText().toString() != "" && etAddA.getText().length() > 0 ? Integer.parseInt(etAddA.getText().toString()) : 0;


        // time × days is an int product before it is widened to double for the rate, so it wraps
        // if it passes 2147483647; 50000 × 50000 is already out of range before the rate applies.
        // A blank time or days makes the row 0 even when the other field is filled.
        double totalTime1 = time1 * days1 * perMinute;
        double totalTime2 = time2 * days2 * perMinute;
        double totalTime3 = time3 * days3 * perMinute;
        double totalTime4 = time4 * days4 * perMinute;
        double totalTime5 = time5 * days5 * perMinute;
        double totalTime6 = time6 * days6 * perMinute;
        double totalTime7 = time7 * days7 * perMinute;
        double totalTime8 = time8 * days8 * perMinute;
        double totalTime9 = time9 * days9 * perMinute;
        double totalTime10 = time10 * days10 * perMinute;
        // From row 11 on, the etPerMinuteAHifz rate applies; moving a row between the two rate
        // groups means changing which rate its line multiplies.
        double totalTime11 = time11 * days11 * perMinuteHifz;
        double totalTime12 = time12 * days12 * perMinuteHifz;
        double totalTime13 = time13 * days13 * perMinuteHifz;
        double totalTime14 = time14 * days14 * perMinuteHifz;
        double totalTime15 = time15 * days15 * perMinuteHifz;


        // Sums all fifteen row amounts plus allowance and add minus cutting; when every field is
        // empty each term is 0 and the method returns "0".
        double totalTime
                = totalTime1 + totalTime2 + totalTime3 + totalTime4 + totalTime5 + totalTime6 + totalTime7
                + totalTime8 + totalTime9 + totalTime10 + totalTime11 + totalTime12 + totalTime13 + totalTime14 + totalTime15
                + allowance + add - cutting;


        // The cast drops the fraction toward zero, so 2050.75 gives 2050 and -3.5 gives -3; a
        // double above 2147483647 clamps to that value and NaN becomes 0.
        return Integer.toString((int) totalTime);

        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * The interrupt stops the clock loop either in its sleep or at the next loop check. release
     * frees the player's native resources, and nulling the field keeps a second call from
     * releasing it twice; super.onDestroy runs after this activity's own cleanup.
     */
    @Override
    protected void onDestroy() {
        if (clockThread != null) {
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Saves the text fields each time the activity leaves the screen, which normally precedes
     * onDestroy as well. apply updates the in-memory preferences at once and writes the disk in
     * the background, so the next onCreate in this process reads the new values.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Same file and key constants as the restore block in onCreate; a key added in one place
        // but not the other would either never be saved or never be restored.
        SharedPreferences sharedP = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMH, Context.MODE_PRIVATE);
        sharedP.edit()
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
     * Reads a checkbox state from the PROJECT_NAME file, kept apart from the text-field file; a
     * key never written returns false, so each box starts unchecked on a first launch.
     */
    private boolean getFromSP(String key) {
        SharedPreferences s = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return s.getBoolean(key, false);
    }

    /**
     * commit writes synchronously on the UI thread and returns a success flag that is not used;
     * each toggle is persisted at once instead of waiting for onStop as the text fields do.
     */
    private void saveInSp(String key, boolean b) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }

    /**
     * Maps each checkbox view id to the key its box was restored from in onCreate; a view id
     * without a case here is simply not saved, since the switch has no default branch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb1:
                saveInSp("mycb1AJAMIAMALEH", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AJAMIAMALEH", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AJAMIAMALEH", isChecked);
                break;
            case R.id.cb4:
                saveInSp("mycb4AJAMIAMALEH", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AJAMIAMALEH", isChecked);
                break;

            case R.id.cb6:
                saveInSp("mycb6AJAMIAMALEH", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AJAMIAMALEH", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AJAMIAMALEH", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AJAMIAMALEH", isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10AJAMIAMALEH", isChecked);
                break;

            // cbF1 to cbF10 are stored under mycb11 to mycb20, matching cb11A to cb20A in onCreate
            // rather than keys named after the view ids.
            case R.id.cbF1:
                saveInSp("mycb11AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AJAMIAMALEH", isChecked);
                break;

            case R.id.cbF6:
                saveInSp("mycb16AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AJAMIAMALEH", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AJAMIAMALEH", isChecked);
                break;

            // cb11 to cb15 are stored under the D keys and cbF11 to cbF15 under the F keys, the
            // same pairs onCreate reads them from.
            case R.id.cb11:
                saveInSp("cb11DAJAMIAMALEH", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAJAMIAMALEH", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAJAMIAMALEH", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAJAMIAMALEH", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAJAMIAMALEH", isChecked);
                break;

            case R.id.cbF11:
                saveInSp("cb11FAJAMIAMALEH", isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAJAMIAMALEH", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAJAMIAMALEH", isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAJAMIAMALEH", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAJAMIAMALEH", isChecked);
                break;


        }
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();

    }

    /**
     * Name of the preferences file for the text fields; onCreate reads it and onStop writes it
     * with MODE_PRIVATE, so only this app sees its contents.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMH = "SETTING_FEES_DEPARTMENTAJMH";

    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * The stored key string is PAIDDUE, without the ET prefix that the other values carry; saved
     * paid and due data lives under that exact string.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";

    /**
     * Row 1 uses the unnumbered key and rows 2 to 15 append their row number; onCreate and onStop
     * pair each key with the same row's field.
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
    public static final String ETCOUNTRY10= "ETCOUNTRY10";
    public static final String ETCOUNTRY11 = "ETCOUNTRY11";
    public static final String ETCOUNTRY12 = "ETCOUNTRY12";
    public static final String ETCOUNTRY13 = "ETCOUNTRY13";
    public static final String ETCOUNTRY14 = "ETCOUNTRY14";
    public static final String ETCOUNTRY15 = "ETCOUNTRY15";


    public static final String ETCOURSE = "ETCOURSE";
    public static final String ETCOURSE2= "ETCOURSE2";
    public static final String ETCOURSE3 = "ETCOURSE3";
    public static final String ETCOURSE4 = "ETCOURSE4";
    public static final String ETCOURSE5 = "ETCOURSE5";
    public static final String ETCOURSE6 = "ETCOURSE6";
    public static final String ETCOURSE7 = "ETCOURSE7";
    public static final String ETCOURSE8= "ETCOURSE8";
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
    public static final String ETTIME6= "ETTIME6";
    public static final String ETTIME7= "ETTIME7";
    public static final String ETTIME8 = "ETTIME8";
    public static final String ETTIME9 = "ETTIME9";
    public static final String ETTIME10 = "ETTIME10";
    public static final String ETTIME11 = "ETTIME11";
    public static final String ETTIME12 = "ETTIME12";
    public static final String ETTIME13 = "ETTIME13";
    public static final String ETTIME14 = "ETTIME14";
    public static final String ETTIME15 = "ETTIME15";

    /**
     * Keys for the cutting and add adjustments, saved in onStop and restored in onCreate alongside
     * the other text fields.
     */
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";

}
