/*
 * Runs a fifteen-row form in which each row has a name, country, course, time and days field, with
 * rate, allowance, add and cutting fields and a running total. onCreate binds the views and fills
 * each text field from one preferences file and each checkbox from a second file, and only then
 * attaches the listeners. Each edit to a time, days, rate, allowance, add or cutting field calls
 * addNumbersTotalTime, and its result is written into etTotalTimeA. onStop writes the text back,
 * while each checkbox change is stored at once. A background thread updates a clock label every
 * second until onDestroy interrupts it, and a confirm dialog leads to takeScreenshot.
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
 * The activity is itself the change listener for all thirty checkboxes. onCheckedChanged tells
 * them apart by view id, so a checkbox added to the layout is persisted only if it gets both a
 * getFromSP/setOnCheckedChangeListener pair in onCreate and a matching case in the switch.
 */
public class Teachers_Payment9 extends Activity implements CheckBox.OnCheckedChangeListener {

    /**
     * Row n of the form is the field with suffix n in each of these five groups; the first field
     * of a group has no digit. Names are only restored in onCreate and saved in onStop, and they
     * never enter the total.
     */
    public EditText etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A, etstName8A,
            etstName9A, etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A;

    /**
     * Days per row, parsed with Integer.parseInt inside addNumbersTotalTime and multiplied by the
     * same row's time. Empty text counts as 0, and text such as "2.5" stops the recompute, so a
     * days value must be a whole number.
     */
    public EditText etDaysA, etDays2A, etDays3A, etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A,
            etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A;

    /**
     * Country text per row, restored in onCreate and written back in onStop under the ETCOUNTRY
     * keys; it has no text watcher and no effect on the total.
     */
    public EditText etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A, etCountry8A,
            etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A;

    /**
     * Course text per row, handled like the country fields: restored, saved, never parsed.
     */
    public EditText etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A,
            etCourse9A, etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A;

    /**
     * Time per row as a whole number. Rows 1 to 10 are multiplied by etPerMinuteA and rows 11 to
     * 15 by etPerMinuteAHifz, so moving a row between these two ranges changes which rate it
     * earns.
     */
    public EditText etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A,
            etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A;

    /**
     * etTotalTimeA receives the result of addNumbersTotalTime, and no watcher is attached to it,
     * so setting it cannot trigger another recompute. etPaidDueA, etNameDepratmentA and etMonthA
     * are only restored and saved; etAllowanceA, etCuttingA and etAddA are added, added and
     * subtracted in the total.
     */
    public EditText etTotalTimeA, etNameDepratmentA, etPaidDueA, etAllowanceA, etMonthA, etPerMinuteA, etTotalCourseAmountA, etCuttingA, etAddA
            , etTotal;

    /**
     * etPerMinuteAHifz holds the decimal rate used for rows 11 to 15, and etteacherNameA is
     * restored and saved under ETTEACHERNAME like the other text.
     */
    public EditText etPerMinuteAHifz, etteacherNameA;
    /**
     * In the shown code these labels are looked up only to receive the asset typeface; nothing
     * changes their text.
     */
    public TextView zuDepartmentA;
    public TextView feesDepartment;

    /**
     * Like zuDepartmentA, these three labels only receive the typeface loaded from assets in
     * onCreate.
     */
    public TextView zuA;
    public TextView tvMadaniNazira;
    public TextView tvHifz;


    /**
     * cb1A to cb10A are bound to ids cb1 to cb10, while cb11A to cb20A are bound to ids cbF1 to
     * cbF10. The field number, the view id and the preference key therefore differ for the second
     * ten; onCheckedChanged keeps that mapping.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A;
    /**
     * Bound to ids cb11 to cb15 and saved under keys cb11DAI to cb15DAI.
     */
    public CheckBox cb11DA, cb12DA, cb13DA, cb14DA, cb15DA;
    /**
     * Bound to ids cbF11 to cbF15 and saved under keys cb11FAI to cb15FAI.
     */
    public CheckBox cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    /**
     * An image used as the capture button; its click opens the confirm dialog that leads to
     * takeScreenshot.
     */
    ImageView screenCaptured;

    /**
     * Name of the preferences file that holds every text field. Checkbox states are kept in a
     * separate file opened by getFromSP and saveInSp, so clearing one file does not reset the
     * other.
     */
    public static final String SETTING_FEES_DEPARTMENTAI = "SETTING_FEES_DEPARTMENTAI";
    /**
     * The string values of these constants, not the Java names, are the stored keys. onCreate
     * reads and onStop writes through the same constants, so changing a value leaves data saved
     * under the old key unreadable.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETSTNAME = "ETSTNAME";
    public static final String ETSTNAME10 = "ETSTNAME10";
    public static final String ETSTNAME11 = "ETSTNAME11";
    public static final String ETSTNAME12 = "ETSTNAME12";
    public static final String ETSTNAME13 = "ETSTNAME13";
    public static final String ETSTNAME14 = "ETSTNAME14";
    public static final String ETSTNAME15 = "ETSTNAME15";

    public static final String ETSTNAME2 = "ETSTNAME2";
    public static final String ETSTNAME3 = "ETSTNAME3";
    public static final String ETSTNAME4 = "ETSTNAME4";
    public static final String ETSTNAME5 = "ETSTNAME5";
    public static final String ETSTNAME6 = "ETSTNAME6";
    public static final String ETSTNAME7 = "ETSTNAME7";
    public static final String ETSTNAME8 = "ETSTNAME8";
    public static final String ETSTNAME9 = "ETSTNAME9";
    public static final String ETDAYS = "ETDAYS";
    public static final String ETDAYS10 = "ETDAYS10";
    public static final String ETDAYS11 = "ETDAYS11";
    public static final String ETDAYS12 = "ETDAYS12";
    public static final String ETDAYS13 = "ETDAYS13";
    public static final String ETDAYS14 = "ETDAYS14";
    public static final String ETDAYS15 = "ETDAYS15";
    public static final String ETDAYS2 = "ETDAYS2";
    public static final String ETDAYS3 = "ETDAYS3";
    public static final String ETDAYS4 = "ETDAYS4";
    public static final String ETDAYS5 = "ETDAYS5";
    public static final String ETDAYS6 = "ETDAYS6";
    public static final String ETDAYS7 = "ETDAYS7";
    public static final String ETDAYS8 = "ETDAYS8";
    public static final String ETDAYS9 = "ETDAYS9";
    public static final String ETCOUNTRY = "ETCOUNTRY";
    public static final String ETCOUNTRY10 = "ETCOUNTRY10";
    public static final String ETCOUNTRY11 = "ETCOUNTRY11";
    public static final String ETCOUNTRY12 = "ETCOUNTRY12";
    public static final String ETCOUNTRY13 = "ETCOUNTRY13";
    public static final String ETCOUNTRY14 = "ETCOUNTRY14";
    public static final String ETCOUNTRY15 = "ETCOUNTRY15";
    public static final String ETCOUNTRY2 = "ETCOUNTRY2";
    public static final String ETCOUNTRY3 = "ETCOUNTRY3";
    public static final String ETCOUNTRY4 = "ETCOUNTRY4";
    public static final String ETCOUNTRY5 = "ETCOUNTRY5";
    public static final String ETCOUNTRY6 = "ETCOUNTRY6";
    public static final String ETCOUNTRY7 = "ETCOUNTRY7";
    public static final String ETCOUNTRY8 = "ETCOUNTRY8";
    public static final String ETCOUNTRY9 = "ETCOUNTRY9";
    public static final String ETCOURSE = "ETCOURSE";
    public static final String ETCOURSE10 = "ETCOURSE10";
    public static final String ETCOURSE11 = "ETCOURSE11";
    public static final String ETCOURSE12 = "ETCOURSE12";
    public static final String ETCOURSE13 = "ETCOURSE13";
    public static final String ETCOURSE14 = "ETCOURSE14";
    public static final String ETCOURSE15 = "ETCOURSE15";
    public static final String ETCOURSE2 = "ETCOURSE2";
    public static final String ETCOURSE3 = "ETCOURSE3";
    public static final String ETCOURSE4 = "ETCOURSE4";
    public static final String ETCOURSE5 = "ETCOURSE5";
    public static final String ETCOURSE6 = "ETCOURSE6";
    public static final String ETCOURSE7 = "ETCOURSE7";
    public static final String ETCOURSE8 = "ETCOURSE8";
    public static final String ETCOURSE9 = "ETCOURSE9";
    public static final String ETTIME = "ETTIME";
    public static final String ETTIME10 = "ETTIME10";
    public static final String ETTIME11 = "ETTIME11";
    public static final String ETTIME12 = "ETTIME12";
    public static final String ETTIME13 = "ETTIME13";
    public static final String ETTIME14 = "ETTIME14";
    public static final String ETTIME15 = "ETTIME15";
    public static final String ETTIME2 = "ETTIME2";
    public static final String ETTIME3 = "ETTIME3";
    public static final String ETTIME4 = "ETTIME4";
    public static final String ETTIME5 = "ETTIME5";
    public static final String ETTIME6 = "ETTIME6";
    public static final String ETTIME7 = "ETTIME7";
    public static final String ETTIME8 = "ETTIME8";
    public static final String ETTIME9 = "ETTIME9";
    /**
     * The value here is "PAIDDUE", not the constant's own name like the others, and that value is
     * the key already used for saved data.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * The computed total is stored as text too, so on the next onCreate the field shows exactly
     * the saved figure until some watched field changes and a fresh sum replaces it.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    /**
     * Rate for rows 1 to 10; the key for rows 11 to 15 follows on the next line.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";


    private ClipboardManager myClipboard;
    /**
     * The dialog builder inside the click listener needs the activity as its context; there,
     * "this" would be the anonymous listener, so this field carries the activity reference in.
     */
    final Context context = this;

    int countmq01 = 100;
    /**
     * The clock thread, started in onCreate and interrupted in onDestroy.
     */
    private Thread t;
    /**
     * Sound played after a screenshot is saved; created in onCreate and released in onDestroy.
     */
    private MediaPlayer click;
    /**
     * Written only by takeScreenshot and read by the dialog's Yes handler right after it returns,
     * as the one way to learn whether the file was written.
     */
    private boolean screenshotSaved;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null and
        // the first setText fails.
        setContentView(R.layout.teacher_payment9);

        ImageView infonazira = findViewById(R.id.infonazira);


        // The info icon opens Info_Activity on top of this screen; this activity stays in the back
        // stack.
        infonazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Teachers_Payment9.this, Info_Activity.class);
                startActivity(i);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        // Date and time clock, refreshed every second
        t = new Thread() {

            @Override
            public void run() {
                try {
                    // The loop ends in one of two ways: an interrupt during sleep throws
                    // InterruptedException, which the empty catch turns into a normal end of run;
                    // an interrupt that arrives while posting the update is seen by isInterrupted
                    // at the next check.
                    while (!isInterrupted()) {
                        // Sleeping before the first update leaves the date label with its layout
                        // text for about one second after the screen opens.
                        Thread.sleep(1000);
                        // The label is a view, so the update is posted to the UI thread instead of
                        // being changed from this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up again on every tick rather than kept in a
                                // field; it is read nowhere else in the class.
                                TextView tvDate = findViewById(R.id.date);

                                //Format the date before showing
                                long milis = System.currentTimeMillis();

                                // DateFormat.format accepts a Long as milliseconds since the
                                // epoch. The pattern puts the weekday, month, day and year on the
                                // first line and the 12-hour time with its AM/PM marker on the
                                // second, in the default locale.
                                String dateString = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a").format(milis);
                                tvDate.setText(dateString);
                                tvDate.setTextColor(Color.BLUE);

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // Started before the views below are bound. The posted Runnable only looks up R.id.date,
        // so it does not depend on those fields.
        t.start();

        zuA = findViewById(R.id.zu);
        tvMadaniNazira = findViewById(R.id.tvMadniNazira);

        tvHifz = findViewById(R.id.tvHifz);


        zuDepartmentA = findViewById(R.id.zuDepartment);

        etPerMinuteA = findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = findViewById(R.id.etPerMinuteHifz);

        etteacherNameA = findViewById(R.id.etTeacherName);

        etstName1A = findViewById(R.id.etStName);
        etstName2A = findViewById(R.id.etStName2);
        etstName3A = findViewById(R.id.etStName3);
        etstName4A = findViewById(R.id.etStName4);
        etstName5A = findViewById(R.id.etStName5);
        etstName6A = findViewById(R.id.etStName6);
        etstName7A = findViewById(R.id.etStName7);
        etstName8A = findViewById(R.id.etStName8);
        etstName9A = findViewById(R.id.etStName9);
        etstName10A = findViewById(R.id.etStName10);
        etstName11A = findViewById(R.id.etStName11);
        etstName12A = findViewById(R.id.etStName12);
        etstName13A = findViewById(R.id.etStName13);
        etstName14A = findViewById(R.id.etStName14);
        etstName15A = findViewById(R.id.etStName15);

        etDaysA = findViewById(R.id.etDays);
        etDays2A = findViewById(R.id.etDays2);
        etDays3A = findViewById(R.id.etDays3);
        etDays4A = findViewById(R.id.etDays4);
        etDays5A = findViewById(R.id.etDays5);
        etDays6A = findViewById(R.id.etDays6);
        etDays7A = findViewById(R.id.etDays7);
        etDays8A = findViewById(R.id.etDays8);
        etDays9A = findViewById(R.id.etDays9);
        etDays10A = findViewById(R.id.etDays10);
        etDays11A = findViewById(R.id.etDays11);
        etDays12A = findViewById(R.id.etDays12);
        etDays13A = findViewById(R.id.etDays13);
        etDays14A = findViewById(R.id.etDays14);
        etDays15A = findViewById(R.id.etDays15);

        etCountryA = findViewById(R.id.etcountry);
        etCountry2A = findViewById(R.id.etcountry2);
        etCountry3A = findViewById(R.id.etcountry3);
        etCountry4A = findViewById(R.id.etcountry4);
        etCountry5A = findViewById(R.id.etcountry5);
        etCountry6A = findViewById(R.id.etcountry6);
        etCountry7A = findViewById(R.id.etcountry7);
        etCountry8A = findViewById(R.id.etcountry8);
        etCountry9A = findViewById(R.id.etcountry9);
        etCountry10A = findViewById(R.id.etcountry10);
        etCountry11A = findViewById(R.id.etcountry11);
        etCountry12A = findViewById(R.id.etcountry12);
        etCountry13A = findViewById(R.id.etcountry13);
        etCountry14A = findViewById(R.id.etcountry14);
        etCountry15A = findViewById(R.id.etcountry15);


        etCourseA = findViewById(R.id.etcourse);
        etCourse2A = findViewById(R.id.etcourse2);
        etCourse3A = findViewById(R.id.etcourse3);
        etCourse4A = findViewById(R.id.etcourse4);
        etCourse5A = findViewById(R.id.etcourse5);
        etCourse6A = findViewById(R.id.etcourse6);
        etCourse7A = findViewById(R.id.etcourse7);
        etCourse8A = findViewById(R.id.etcourse8);
        etCourse9A = findViewById(R.id.etcourse9);
        etCourse10A = findViewById(R.id.etcourse10);
        etCourse11A = findViewById(R.id.etcourse11);
        etCourse12A = findViewById(R.id.etcourse12);
        etCourse13A = findViewById(R.id.etcourse13);
        etCourse14A = findViewById(R.id.etcourse14);
        etCourse15A = findViewById(R.id.etcourse15);

        etTimeA = findViewById(R.id.etTime);
        etTime2A = findViewById(R.id.etTime2);
        etTime3A = findViewById(R.id.etTime3);
        etTime4A = findViewById(R.id.etTime4);
        etTime5A = findViewById(R.id.etTime5);
        etTime6A = findViewById(R.id.etTime6);
        etTime7A = findViewById(R.id.etTime7);
        etTime8A = findViewById(R.id.etTime8);
        etTime9A = findViewById(R.id.etTime9);
        etTime10A = findViewById(R.id.etTime10);
        etTime11A = findViewById(R.id.etTime11);
        etTime12A = findViewById(R.id.etTime12);
        etTime13A = findViewById(R.id.etTime13);
        etTime14A = findViewById(R.id.etTime14);
        etTime15A = findViewById(R.id.etTime15);

        etPaidDueA = findViewById(R.id.etPaidDue);
        etNameDepratmentA = findViewById(R.id.etNameDepartment);
        etTotalTimeA = findViewById(R.id.etTotalTime);
        etAllowanceA = findViewById(R.id.etAllownce);
        etMonthA = findViewById(R.id.etMonth);


        feesDepartment = findViewById(R.id.feesdepartment);

        screenCaptured = findViewById(R.id.screenCapture);

        etCuttingA = findViewById(R.id.etCutting);
        etAddA = findViewById(R.id.etAdd);


        // Both the text restore below and the save in onStop use this file name in MODE_PRIVATE,
        // so the values written on one visit are the ones read on the next.
        SharedPreferences sh = getSharedPreferences(SETTING_FEES_DEPARTMENTAI, MODE_PRIVATE);


        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // Each read defaults to an empty string, so a first launch or a missing key leaves the
        // field blank. Blank time, days or rate fields later count as 0 in the total.
        String teacherName = sh.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(teacherName);

        String stName1 = sh.getString(ETSTNAME, "");
        String stName2 = sh.getString(ETSTNAME2, "");
        String stName3 = sh.getString(ETSTNAME3, "");
        String stName4 = sh.getString(ETSTNAME4, "");
        String stName5 = sh.getString(ETSTNAME5, "");
        String stName6 = sh.getString(ETSTNAME6, "");
        String stName7 = sh.getString(ETSTNAME7, "");
        String stName8 = sh.getString(ETSTNAME8, "");
        String stName9 = sh.getString(ETSTNAME9, "");
        String stName10 = sh.getString(ETSTNAME10, "");
        String stName11 = sh.getString(ETSTNAME11, "");
        String stName12 = sh.getString(ETSTNAME12, "");
        String stName13 = sh.getString(ETSTNAME13, "");
        String stName14 = sh.getString(ETSTNAME14, "");
        String stName15 = sh.getString(ETSTNAME15, "");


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

        // The days, time and rate fields are filled here, before any TextWatcher is attached, so
        // these setText calls do not trigger addNumbersTotalTime.
        String days1 = sh.getString(ETDAYS, "");
        String days2 = sh.getString(ETDAYS2, "");
        String days3 = sh.getString(ETDAYS3, "");
        String days4 = sh.getString(ETDAYS4, "");
        String days5 = sh.getString(ETDAYS5, "");
        String days6 = sh.getString(ETDAYS6, "");
        String days7 = sh.getString(ETDAYS7, "");
        String days8 = sh.getString(ETDAYS8, "");
        String days9 = sh.getString(ETDAYS9, "");
        String days10 = sh.getString(ETDAYS10, "");

        String days11 = sh.getString(ETDAYS11, "");
        String days12 = sh.getString(ETDAYS12, "");
        String days13 = sh.getString(ETDAYS13, "");
        String days14 = sh.getString(ETDAYS14, "");
        String days15 = sh.getString(ETDAYS15, "");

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

        String country1 = sh.getString(ETCOUNTRY, "");
        String country2 = sh.getString(ETCOUNTRY2, "");
        String country3 = sh.getString(ETCOUNTRY3, "");
        String country4 = sh.getString(ETCOUNTRY4, "");
        String country5 = sh.getString(ETCOUNTRY5, "");
        String country6 = sh.getString(ETCOUNTRY6, "");
        String country7 = sh.getString(ETCOUNTRY7, "");
        String country8 = sh.getString(ETCOUNTRY8, "");
        String country9 = sh.getString(ETCOUNTRY9, "");
        String country10 = sh.getString(ETCOUNTRY10, "");

        String country11 = sh.getString(ETCOUNTRY11, "");
        String country12 = sh.getString(ETCOUNTRY12, "");
        String country13 = sh.getString(ETCOUNTRY13, "");
        String country14 = sh.getString(ETCOUNTRY14, "");
        String country15 = sh.getString(ETCOUNTRY15, "");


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

        // Course values are restored the same way; they are never parsed, so any text is accepted.
        String course1 = sh.getString(ETCOURSE, "");
        String course2 = sh.getString(ETCOURSE2, "");
        String course3 = sh.getString(ETCOURSE3, "");
        String course4 = sh.getString(ETCOURSE4, "");
        String course5 = sh.getString(ETCOURSE5, "");
        String course6 = sh.getString(ETCOURSE6, "");
        String course7 = sh.getString(ETCOURSE7, "");
        String course8 = sh.getString(ETCOURSE8, "");
        String course9 = sh.getString(ETCOURSE9, "");
        String course10 = sh.getString(ETCOURSE10, "");
        String course11 = sh.getString(ETCOURSE11, "");
        String course12 = sh.getString(ETCOURSE12, "");
        String course13 = sh.getString(ETCOURSE13, "");
        String course14 = sh.getString(ETCOURSE14, "");
        String course15 = sh.getString(ETCOURSE15, "");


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

        // Restoring the times here, before their watchers exist, is what lets the saved total
        // below stand unchanged instead of being recomputed line by line as each field is filled.
        String time1 = sh.getString(ETTIME, "");
        String time2 = sh.getString(ETTIME2, "");
        String time3 = sh.getString(ETTIME3, "");
        String time4 = sh.getString(ETTIME4, "");
        String time5 = sh.getString(ETTIME5, "");
        String time6 = sh.getString(ETTIME6, "");
        String time7 = sh.getString(ETTIME7, "");
        String time8 = sh.getString(ETTIME8, "");
        String time9 = sh.getString(ETTIME9, "");
        String time10 = sh.getString(ETTIME10, "");
        String time11 = sh.getString(ETTIME11, "");
        String time12 = sh.getString(ETTIME12, "");
        String time13 = sh.getString(ETTIME13, "");
        String time14 = sh.getString(ETTIME14, "");
        String time15 = sh.getString(ETTIME15, "");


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

        String paidDue = sh.getString(ETPAIDDUE, "");
        String departmentName = sh.getString(ETNAMEDEPARTMENT, "");
        String perMinute = sh.getString(ETPERMINUTESS, "");
        String perMinuteHifz = sh.getString(ETPERMINUTESSHIFZ, "");
        // The saved total is shown as stored. It can differ from a fresh sum only if the inputs
        // were saved in a state that made addNumbersTotalTime keep an older figure.
        String totalTime = sh.getString(ETTOTALTIME, "");
        String allowance = sh.getString(ETALLOWANCE, "");
        String month = sh.getString(ETMONTH, "");
        String cutting = sh.getString(ETCUTTING, "");
        String add = sh.getString(ETADD, "");

        // These last nine fields are restored in one block; of them, only per-minute, per-minute
        // Hifz, allowance, cutting and add feed the total.
        etPaidDueA.setText(paidDue);
        etNameDepratmentA.setText(departmentName);
        etPerMinuteA.setText(perMinute);
        etPerMinuteAHifz.setText(perMinuteHifz);
        etTotalTimeA.setText(totalTime);
        etAllowanceA.setText(allowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);


        //Sound
        click = MediaPlayer.create(Teachers_Payment9.this, R.raw.click);

        // The dialog is built anew on each click, so it always shows the same title and buttons.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This listener is registered only on screenCaptured, so the check passes for
                // every click it receives.
                if (v == screenCaptured) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Screen Captured");
                    builder.setMessage("Are You Sure! You Want Captured The Screen");
                    // With cancelable set to false, the back key and taps outside the dialog do
                    // not dismiss it; only Yes or No closes it.
                    builder.setCancelable(false);

                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // takeScreenshot handles its own errors internally. The toasts
                                    // and the click that follow run only if it saved the file.
                                    takeScreenshot();

                                    // takeScreenshot runs on the UI thread and returns only after
                                    // the file is written and the viewer has been requested. The
                                    // flag is therefore current here, and the toasts follow the
                                    // viewer launch.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                        // Playing the same MediaPlayer on each capture reuses the
                                        // one instance created in onCreate.
                                        click.start();
                                    }
                                }
                            });

                    builder.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // No means no capture: the flag and the file are left as they
                                    // were.
                                    dialog.cancel();
                                }
                            });

                    // The dialog is shown right away and stays until a button is pressed.
                    builder.create().show();
                }

            }
        });


        //Add Numbers
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // onTextChanged runs after the new text is in place, so the sum reads the edited
                // value. Every watcher below makes this same call, so any one edit recomputes from
                // all fifteen rows and all the other inputs, not just the changed field.
                etTotalTimeA.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // The watchers on time fields 2 to 15 are identical copies of the first. A new input that
        // should affect the total needs its own watcher with this call.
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
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // The days fields recompute the same way as the time fields, since each row's amount is
        // time times days times rate.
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


        // Changing the rate for rows 1 to 10 recomputes the whole total, so rows 1 to 10 are
        // revalued at the new rate in one step.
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
        // The allowance is added once to the sum of the rows.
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
        // Cutting is subtracted once after the rows, the allowance and add are summed.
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
        // Add is summed in once, like the allowance.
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

        // The rate for rows 11 to 15 has its own watcher because it enters only those five row
        // products.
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


        // The font is loaded once from the app's assets and shared by every view below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        zuA.setTypeface(typeface);
        tvMadaniNazira.setTypeface(typeface);
        tvHifz.setTypeface(typeface);

        zuDepartmentA.setTypeface(typeface);
        etteacherNameA.setTypeface(typeface);

        etMonthA.setTypeface(typeface);

        // Only name, days, country, course and time fields 1 to 10 get this typeface; fields 11 to
        // 15 keep the font set in the layout.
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


        //checkbox
        cb1A = (CheckBox) findViewById(R.id.cb1);
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // call onCheckedChanged and write the same value back.
        cb1A.setChecked(getFromSP("mycb1AI"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AI"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AI"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AI"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AI"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AI"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AI"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AI"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AI"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AI"));
        cb10A.setOnCheckedChangeListener(this);

        // From here the field is cb11A but the view id is cbF1, with the key mycb11AI; the switch
        // in onCheckedChanged uses the same pairing.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AI"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AI"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AI"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AI"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AI"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AI"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AI"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AI"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AI"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AI"));
        cb20A.setOnCheckedChangeListener(this);


        // These five use a separate key pattern, cb11DAI to cb15DAI, and both here and in
        // onCheckedChanged it has to stay exactly the same.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAI"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAI"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAI"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAI"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAI"));
        cb15DA.setOnCheckedChangeListener(this);


        // The last five boxes use keys cb11FAI to cb15FAI, matched by the cbF11 to cbF15 cases in
        // onCheckedChanged.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAI"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAI"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAI"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAI"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAI"));
        cb15FA.setOnCheckedChangeListener(this);


    }

    /**
     * Screenshot
     */
    //CAPTURE ACTIVITY SCREEN SHOTS
    private void takeScreenshot() {

        // This Date object fixes the moment of capture. Its formatted form becomes the file name.
        Date now = new Date();
        // The flag is cleared before each attempt, so a failed capture after an earlier good one
        // reports false rather than the old result.
        screenshotSaved = false;

		// The file name is the timestamp in this pattern: four-digit year, month and day, then
		// 12-hour hours, minutes and seconds, joined by underscores and dashes so it holds no
		// colons.
		CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

		// Any failure from here on is printed and dropped, including missing storage access, a
		// failed write or a failed viewer launch. No file, or no viewer, is the only outcome;
		// screenshotSaved stays false unless the file was written.
		try {

			// The file is written directly in the root of external storage.
			String path = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

			// The decor view's root view covers the whole window content of this activity, so the
			// image includes the form as it is drawn at that moment.
			View v = getWindow().getDecorView().getRootView();
			// The drawing cache is switched on only for the moment the bitmap is built from it,
			// and switched off right after.
			v.setDrawingCacheEnabled(true);

			// create bitmap screen capture
			Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
			v.setDrawingCacheEnabled(false);

			File imageFile = new File(path);
			FileOutputStream outputStream = new FileOutputStream(imageFile);
			// 100 is the highest quality value Bitmap.compress takes for JPEG.
			int quality = 100;
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
				outputStream.flush();
			} finally {
				// The stream is closed in finally, so a failure in compress or flush still
				// releases the file handle before the exception reaches the outer catch.
				outputStream.close();
			}
			// The flag is set after the file is closed but before the viewer is opened, so if the
			// viewer launch fails, the flag stays true and the dialog still shows its toasts.
			screenshotSaved = true;

			// The viewer is opened only after a successful write; an exception from it is caught
			// by the outer catch like any other.
			openScreenshot(imageFile);
		} catch (Throwable e) {
			// Catching Throwable also catches errors such as running out of memory while the
			// bitmap is built, and each case is only printed.
			e.printStackTrace();
		}
	}

	/**
	 * Asks the system for any activity that can view an image and hands it the saved file.
	 */
	private void openScreenshot(File imageFile) {

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(imageFile);
		intent.setDataAndType(uri, "image/*");
		// Launched without a chooser; any exception here propagates back into takeScreenshot's
		// catch.
		startActivity(intent);

	}


    /**
     * Returns the new total as text: each row's time times days times its rate, summed, plus the
     * allowance, plus add, minus cutting, then cast to int. Example: row 1 time 30, days 20 at
     * rate 2.5 gives 1500; row 11 time 40, days 10 at Hifz rate 1.5 gives 600; allowance 500, add
     * 100 and cutting 50 make 1500 + 600 + 500 + 100 - 50 = 2650.
     */
    private String addNumbersTotalTime() {

        // One try covers all the parsing, so a single field that does not parse leaves the shown
        // total unchanged even if other fields changed too.
        try {
        //Check empty, if empty put Zero
        int time1 = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        // The length test sends empty text to 0; any other text goes to Integer.parseInt. A
        // negative such as "-5" parses and lowers the total, while a lone "-" typed on the way to
        // it throws and keeps the old total.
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

        // Days use the same rule. Each time times days product is computed in int before the rate
        // is applied, so a product above Integer.MAX_VALUE wraps around before it becomes a
        // double.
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

        // The two rates parse as doubles, so "2.5" is accepted here, while the same text in a time
        // or days field throws. Java also parses "NaN", which makes the whole sum NaN, and the int
        // cast turns NaN into 0.
        Double perMinuteT = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0;
        Double perMinuteHifzT = etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0;
        // Allowance, cutting and add are whole numbers, so "12.5" in any of them keeps the
        // previous total.
        int allowanceT = etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0 ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;
        int cutting = etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0 ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        // The cast to int is applied once to the whole sum, not to each row, and it truncates
        // toward zero: rows worth 10.5 and 0.5 give 11, while a sum of -10.5 gives -10. A sum
        // beyond int range becomes Integer.MAX_VALUE or Integer.MIN_VALUE.
        int add = etAddA.getText().toString() != "" && etAddA.getText().length() > 0 ? Integer.parseInt(etAddA.getText().toString()) : 0;

        // Rows 1-10 use the per-minute rate, rows 11-15 the Hifz per-minute rate
        int totalAMN = (int) (((time1 * days1) * perMinuteT) + ((time2 * days2) * perMinuteT) + ((time3 * days3) * perMinuteT) + ((time4 * days4) * perMinuteT) + ((time5 * days5) * perMinuteT) + ((time6 * days6) * perMinuteT) + ((time7 * days7) * perMinuteT) + ((time8 * days8) * perMinuteT) + ((time9 * days9) * perMinuteT) + ((time10 * days10) * perMinuteT)
                + ((time11 * days11) * perMinuteHifzT) + ((time12 * days12) * perMinuteHifzT) + ((time13 * days13) * perMinuteHifzT) + ((time14 * days14) * perMinuteHifzT) + ((time15 * days15) * perMinuteHifzT)
                + allowanceT + add - cutting);

        // The result is plain decimal digits, with a leading minus sign when cutting exceeds the
        // rest.
        return Integer.toString(totalAMN);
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
     * Stops the clock thread and frees the sound player when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (t != null) {
            // Interrupting ends the clock loop. An update already posted to the UI thread can
            // still run once after this.
            t.interrupt();
        }
        if (click != null) {
            // After release, click must not be played again; the field is not cleared, so it is
            // still non-null after this call.
            click.release();
        }
    }

    /**
     * Saves every text field when the activity leaves the screen, so edits survive a restart and
     * are read back by onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // The same file name that onCreate reads, so each key written here is found there.
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAI, MODE_PRIVATE);
        // All values go in one editor and apply, which updates the in-memory preferences at once
        // and writes to disk in the background. Each key must match the one read in onCreate, or
        // that field comes back blank.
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
     * Reads a checkbox state from a separate file named PROJECT_NAME; a key never saved reads as
     * false, so every box starts unchecked on first launch.
     */
    private boolean getFromSP(String key) {
        return getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Writes one checkbox state at the moment it changes, unlike the text fields, which wait for
     * onStop.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // commit writes to disk before returning, on the UI thread, once per checkbox change.
        editor.commit();
    }

    /**
     * Maps the view id of the changed checkbox to its preference key and stores the new state. An
     * id with no case below is ignored and its state is not saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Ids cb1 to cb10 save under keys mycb1AI to mycb10AI.
            case R.id.cb1:
                saveInSp("mycb1AI", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AI", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AI", isChecked);
                break;

            case R.id.cb4:
                saveInSp("mycb4AI", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AI", isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6AI", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AI", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AI", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AI", isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10AI", isChecked);
                break;

            // Ids cbF1 to cbF10 save under mycb11AI to mycb20AI, the same keys onCreate reads into
            // cb11A to cb20A.
            case R.id.cbF1:
                saveInSp("mycb11AI", isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AI", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AI", isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AI", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AI", isChecked);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AI", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AI", isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AI", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AI", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AI", isChecked);
                break;

            // Ids cb11 to cb15 save under cb11DAI to cb15DAI, matching the reads for cb11DA to
            // cb15DA.
            case R.id.cb11:
                saveInSp("cb11DAI", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAI", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAI", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAI", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAI", isChecked);
                break;

            // Ids cbF11 to cbF15 save under cb11FAI to cb15FAI, matching the reads for cb11FA to
            // cb15FA.
            case R.id.cbF11:
                saveInSp("cb11FAI", isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAI", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAI", isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAI", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAI", isChecked);
                break;

        }
    }

    /**
     * Back finishes the activity; onStop then runs and saves the text fields before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
