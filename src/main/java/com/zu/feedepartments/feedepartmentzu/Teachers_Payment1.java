/*
 * Keeps a teacher's payment sheet of fifteen rows, each with a name, days, country, course and
 * minutes, and totals it into one amount field as the user types. In onCreate, every text field is
 * filled from one preferences file and every checkbox from another, before any listener is
 * attached, so restoring saved values triggers no recomputation and no checkbox writes. Each
 * change to a minutes, days, rate, allowance, cutting or add field then calls addNumbersTotalTime,
 * which reads all of those fields again and writes the result into etTotalTimeA. Text fields are
 * written back in onStop, while checkbox states are written on every toggle. A background thread
 * refreshes a clock view each second, and a confirmed tap on an image saves the window as a JPEG
 * and opens it.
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
 * One onCheckedChanged method serves all thirty checkboxes, because the activity registers itself
 * as their listener and tells them apart by view ID.
 */
public class Teachers_Payment1 extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Name of the preferences file that holds every text field; onCreate reads it and onStop
     * writes it. The checkbox states live in a separate file, "PROJECT_NAME", used by getFromSP
     * and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTA = "SETTING_FEES_DEPARTMENTA";
    /**
     * Kept as a field so the anonymous click listener can hand the activity to
     * AlertDialog.Builder, since inside that listener "this" is the listener, not the activity.
     */
    final Context context = this;
    /**
     * Each constant below is the preferences key for one field, and the same constant is used to
     * read in onCreate and to write in onStop. Changing a constant's string value makes data saved
     * under the old value unreachable.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * The key without a number belongs to row 1, and keys 2 to 15 belong to the later rows; the
     * days, country, course and time groups follow the same pattern.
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
     * Days keys for rows 1 to 15; the matching fields feed the total calculation.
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
     * Country keys are only saved and restored; their fields take no part in the total.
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
     * Course keys are only saved and restored, like the country keys.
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
     * Time keys for rows 1 to 15; each row's minutes are multiplied by that row's days in the
     * total.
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
     * The stored key is this constant's value, "PAIDDUE", not its identifier, so data already
     * saved depends on that exact string.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    /**
     * Keys for the single-instance fields: department name, the stored total, the two per-minute
     * rates, allowance, month, cutting and add.
     */
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";
    /**
     * Image view that acts as the capture button; its click opens the confirmation dialog.
     */
    ImageView screenCaptured;
    private ClipboardManager myClipboard;
    /**
     * Labels that get the custom typeface in onCreate.
     */
    public TextView feesDepartment, zuDepartmentA, zuA, tvMadaniNazira, tvHifz;
    /**
     * Input fields bound in onCreate: the teacher name, fifteen rows of
     * name/days/country/course/time, the two rates, paid-due, department name, allowance, and
     * etTotalTimeA, which receives the computed total. The rate and allowance fields feed the
     * total calculation.
     */
    public EditText etPerMinuteA, etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A,
            etstName8A, etstName9A, etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A, etDaysA, etDays2A, etDays3A, etDays4A,
            etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etCountryA, etCountry2A,
            etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A,
            etCountry14A, etCountry15A, etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A,
            etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A,
            etTime8A, etTime9A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etPaidDueA, etNameDepratmentA, etTotalTimeA, etAllowanceA,
            etPerMinuteAHifz;
    /**
     * Of these, only etMonthA, etCuttingA and etAddA are bound in onCreate; cutting is subtracted
     * from the total and add is added.
     */
    public EditText etTotal, etTotalCourseAmountA, etMonthA, etCuttingA, etAddA;
    /**
     * Every checkbox mirrors a boolean key in the "PROJECT_NAME" preferences; the fields in this
     * line and the next match view IDs cb1 to cb15 and cbF1 to cbF15 as set up in onCreate.
     */
    public CheckBox cb10A, cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A;
    public CheckBox cb9A, cb15A, cb14A, cb13A, cb12A, cb11A, cb16A, cb17A, cb18A, cb19A, cb20A, cb11DA, cb12DA, cb13DA, cb14DA, cb15DA, cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    int countmq01 = 100;
    /**
     * Clock thread started in onCreate and interrupted in onDestroy.
     */
    private Thread t;
    /**
     * Click sound created once in onCreate, played after each successful capture and released in
     * onDestroy.
     */
    private MediaPlayer click;
    /**
     * Result of the latest takeScreenshot call. The dialog reads it right after calling, on the
     * same thread.
     */
    private boolean screenshotSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below; without it every lookup
        // returns null and the first setText throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_payment1);

        // Info icon that opens Info_Activity with a slide animation.
        ImageView informationNazira = findViewById(R.id.infonazira);
        informationNazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent instructions = new Intent(Teachers_Payment1.this, Info_Activity.class);
                startActivity(instructions);
                // The transition override applies to the startActivity call just made, so the new
                // screen slides in from the right.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // The clock runs off the main thread so its one-second sleep never blocks the UI, and it
        // hands each update back through runOnUiThread because views may only be touched on the
        // main thread.
        t = new Thread() {

            @Override
            public void run() {
                try {
                    // An interrupt that arrives during sleep throws InterruptedException, which
                    // exits through the empty catch. An interrupt that arrives between sleeps sets
                    // the flag this condition checks, so the loop ends either way.
                    while (!isInterrupted()) {
                        // Sleeping before the first update means the date view keeps its layout
                        // text for about one second after start.
                        Thread.sleep(1000);
                        // Posted from a background thread, so the runnable waits its turn on the
                        // main thread; it never runs in the middle of onCreate.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The view is looked up and the formatter built on every tick, not
                                // cached in fields.
                                TextView sitedateTimeClock = findViewById(R.id.date);
                                long systemCurrentTimeMiliSecond = System.currentTimeMillis();
                                // The pattern gives an abbreviated weekday, abbreviated month, day
                                // of month and four-digit year separated by slashes, then a line
                                // break and a 12-hour time with seconds and an AM/PM marker. It
                                // uses the default locale.
                                SimpleDateFormat formatCurrentDateTime = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                // DateFormat.format accepts a Number as epoch milliseconds, so the
                                // boxed long is formatted without building a Date.
                                String systemCurrentTime = formatCurrentDateTime.format(systemCurrentTimeMiliSecond);
                                sitedateTimeClock.setText(systemCurrentTime);
                                sitedateTimeClock.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started before the views are bound. This is fine, because each update reaches the main
        // thread only after onCreate has returned.
        t.start();
        // Each ID must exist in the teacher_payment1 layout. A missing one leaves its field null,
        // and the setText or listener call that follows fails.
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

        // Keys never saved come back as "", so those fields start empty.
        SharedPreferences settingData = getSharedPreferences(SETTING_FEES_DEPARTMENTA, MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // getString returns "" for a key never written, so the first launch shows empty fields.
        String getTeacherName = settingData.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(getTeacherName);

        // Student names for rows 1 to 15 are read first and then set in the same order.
        String getetstname1 = settingData.getString(ETSTNAME, "");
        String getstname2 = settingData.getString(ETSTNAME2, "");
        String getetstname3 = settingData.getString(ETSTNAME3, "");
        String getetstname4 = settingData.getString(ETSTNAME4, "");
        String getetstname5 = settingData.getString(ETSTNAME5, "");
        String getetstname6 = settingData.getString(ETSTNAME6, "");
        String getetstname7 = settingData.getString(ETSTNAME7, "");
        String getetstname8 = settingData.getString(ETSTNAME8, "");
        String getetstname9 = settingData.getString(ETSTNAME9, "");
        String getetstname10 = settingData.getString(ETSTNAME10, "");
        String getetstname11 = settingData.getString(ETSTNAME11, "");
        String getetstname12 = settingData.getString(ETSTNAME12, "");
        String getetstname13 = settingData.getString(ETSTNAME13, "");
        String getetstname14 = settingData.getString(ETSTNAME14, "");
        String getetstname15 = settingData.getString(ETSTNAME15, "");
        etstName1A.setText(getetstname1);
        etstName2A.setText(getstname2);
        etstName3A.setText(getetstname3);
        etstName4A.setText(getetstname4);
        etstName5A.setText(getetstname5);
        etstName6A.setText(getetstname6);
        etstName7A.setText(getetstname7);
        etstName8A.setText(getetstname8);
        etstName9A.setText(getetstname9);
        etstName10A.setText(getetstname10);
        etstName11A.setText(getetstname11);
        etstName12A.setText(getetstname12);
        etstName13A.setText(getetstname13);
        etstName14A.setText(getetstname14);
        etstName15A.setText(getetstname15);

        // Days are restored before the TextWatchers are attached further down, so these setText
        // calls do not run addNumbersTotalTime.
        String getDays1 = settingData.getString(ETDAYS, "");
        String getDays2 = settingData.getString(ETDAYS2, "");
        String getDays3 = settingData.getString(ETDAYS3, "");
        String getDays4 = settingData.getString(ETDAYS4, "");
        String getDays5 = settingData.getString(ETDAYS5, "");
        String getDays6 = settingData.getString(ETDAYS6, "");
        String getDays7 = settingData.getString(ETDAYS7, "");
        String getDays8 = settingData.getString(ETDAYS8, "");
        String getDays9 = settingData.getString(ETDAYS9, "");
        String getDays10 = settingData.getString(ETDAYS10, "");
        String getDays11 = settingData.getString(ETDAYS11, "");
        String getDays12 = settingData.getString(ETDAYS12, "");
        String getDays13 = settingData.getString(ETDAYS13, "");
        String getDays14 = settingData.getString(ETDAYS14, "");
        String getDays15 = settingData.getString(ETDAYS15, "");
        etDaysA.setText(getDays1);
        etDays2A.setText(getDays2);
        etDays3A.setText(getDays3);
        etDays4A.setText(getDays4);
        etDays5A.setText(getDays5);
        etDays6A.setText(getDays6);
        etDays7A.setText(getDays7);
        etDays8A.setText(getDays8);
        etDays9A.setText(getDays9);
        etDays10A.setText(getDays10);
        etDays11A.setText(getDays11);
        etDays12A.setText(getDays12);
        etDays13A.setText(getDays13);
        etDays14A.setText(getDays14);
        etDays15A.setText(getDays15);

        // Country and course values are only restored and shown; nothing in the calculation reads
        // them.
        String getCountry1 = settingData.getString(ETCOUNTRY, "");
        String getCountry2 = settingData.getString(ETCOUNTRY2, "");
        String getCountry3 = settingData.getString(ETCOUNTRY3, "");
        String getCountry4 = settingData.getString(ETCOUNTRY4, "");
        String getCountry5 = settingData.getString(ETCOUNTRY5, "");
        String getCountry6 = settingData.getString(ETCOUNTRY6, "");
        String getCountry7 = settingData.getString(ETCOUNTRY7, "");
        String getCountry8 = settingData.getString(ETCOUNTRY8, "");
        String getCountry9 = settingData.getString(ETCOUNTRY9, "");
        String getCountry10 = settingData.getString(ETCOUNTRY10, "");
        String getCountry11 = settingData.getString(ETCOUNTRY11, "");
        String getCountry12 = settingData.getString(ETCOUNTRY12, "");
        String getCountry13 = settingData.getString(ETCOUNTRY13, "");
        String getCountry14 = settingData.getString(ETCOUNTRY14, "");
        String getCountry15 = settingData.getString(ETCOUNTRY15, "");
        etCountryA.setText(getCountry1);
        etCountry2A.setText(getCountry2);
        etCountry3A.setText(getCountry3);
        etCountry4A.setText(getCountry4);
        etCountry5A.setText(getCountry5);
        etCountry6A.setText(getCountry6);
        etCountry7A.setText(getCountry7);
        etCountry8A.setText(getCountry8);
        etCountry9A.setText(getCountry9);
        etCountry10A.setText(getCountry10);
        etCountry11A.setText(getCountry11);
        etCountry12A.setText(getCountry12);
        etCountry13A.setText(getCountry13);
        etCountry14A.setText(getCountry14);
        etCountry15A.setText(getCountry15);

        String getCourse1 = settingData.getString(ETCOURSE, "");
        String getCourse2 = settingData.getString(ETCOURSE2, "");
        String getCourse3 = settingData.getString(ETCOURSE3, "");
        String getCourse4 = settingData.getString(ETCOURSE4, "");
        String getCourse5 = settingData.getString(ETCOURSE5, "");
        String getCourse6 = settingData.getString(ETCOURSE6, "");
        String getCourse7 = settingData.getString(ETCOURSE7, "");
        String getCourse8 = settingData.getString(ETCOURSE8, "");
        String getCourse9 = settingData.getString(ETCOURSE9, "");
        String getCourse10 = settingData.getString(ETCOURSE10, "");
        String getCourse11 = settingData.getString(ETCOURSE11, "");
        String getCourse12 = settingData.getString(ETCOURSE12, "");
        String getCourse13 = settingData.getString(ETCOURSE13, "");
        String getCourse14 = settingData.getString(ETCOURSE14, "");
        String getCourse15 = settingData.getString(ETCOURSE15, "");
        etCourseA.setText(getCourse1);
        etCourse2A.setText(getCourse2);
        etCourse3A.setText(getCourse3);
        etCourse4A.setText(getCourse4);
        etCourse5A.setText(getCourse5);
        etCourse6A.setText(getCourse6);
        etCourse7A.setText(getCourse7);
        etCourse8A.setText(getCourse8);
        etCourse9A.setText(getCourse9);
        etCourse10A.setText(getCourse10);
        etCourse11A.setText(getCourse11);
        etCourse12A.setText(getCourse12);
        etCourse13A.setText(getCourse13);
        etCourse14A.setText(getCourse14);
        etCourse15A.setText(getCourse15);

        // Minutes are restored the same way as days, also before any watcher exists.
        String getTime1 = settingData.getString(ETTIME, "");
        String getTime2 = settingData.getString(ETTIME2, "");
        String getTime3 = settingData.getString(ETTIME3, "");
        String getTime4 = settingData.getString(ETTIME4, "");
        String getTime5 = settingData.getString(ETTIME5, "");
        String getTime6 = settingData.getString(ETTIME6, "");
        String getTime7 = settingData.getString(ETTIME7, "");
        String getTime8 = settingData.getString(ETTIME8, "");
        String getTime9 = settingData.getString(ETTIME9, "");
        String getTime10 = settingData.getString(ETTIME10, "");
        String getTime11 = settingData.getString(ETTIME11, "");
        String getTime12 = settingData.getString(ETTIME12, "");
        String getTime13 = settingData.getString(ETTIME13, "");
        String getTime14 = settingData.getString(ETTIME14, "");
        String getTime15 = settingData.getString(ETTIME15, "");
        etTimeA.setText(getTime1);
        etTime2A.setText(getTime2);
        etTime3A.setText(getTime3);
        etTime4A.setText(getTime4);
        etTime5A.setText(getTime5);
        etTime6A.setText(getTime6);
        etTime7A.setText(getTime7);
        etTime8A.setText(getTime8);
        etTime9A.setText(getTime9);
        etTime10A.setText(getTime10);
        etTime11A.setText(getTime11);
        etTime12A.setText(getTime12);
        etTime13A.setText(getTime13);
        etTime14A.setText(getTime14);
        etTime15A.setText(getTime15);

        // The stored total comes back as saved text rather than being recomputed, so it matches
        // the restored inputs only if they were last saved together in onStop.
        String getPaidDue = settingData.getString(ETPAIDDUE, "");
        String getnameDepartment = settingData.getString(ETNAMEDEPARTMENT, "");
        String getperMinuteDept = settingData.getString(ETPERMINUTESS, "");
        String getperMinuteHifzDept = settingData.getString(ETPERMINUTESSHIFZ, "");
        String getTotalTime = settingData.getString(ETTOTALTIME, "");
        String getAllowance = settingData.getString(ETALLOWANCE, "");
        String getMonth = settingData.getString(ETMONTH, "");
        String getCutting = settingData.getString(ETCUTTING, "");
        String getAdd = settingData.getString(ETADD, "");

        etPaidDueA.setText(getPaidDue);
        etNameDepratmentA.setText(getnameDepartment);
        etPerMinuteA.setText(getperMinuteDept);
        etPerMinuteAHifz.setText(getperMinuteHifzDept);
        // This shows the previous total until a watched field changes and addNumbersTotalTime
        // overwrites it.
        etTotalTimeA.setText(getTotalTime);
        etAllowanceA.setText(getAllowance);
        etMonthA.setText(getMonth);
        etCuttingA.setText(getCutting);
        etAddA.setText(getAdd);

        // The player is created once and reused, so each start replays the same clip.
        click = MediaPlayer.create(Teachers_Payment1.this, R.raw.click);
        // Tapping the capture image asks for confirmation before anything is written to storage.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set only on screenCaptured, so this comparison always holds for
                // the calls it receives.
                if (v == screenCaptured) {
                    // The dialog is built with the activity context kept in the field.
                    // setCancelable(false) means back or an outside touch cannot close it, so only
                    // Yes or No dismisses it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        // Runs on the main thread: the capture, the file write and
                                        // the viewer launch all happen before this handler
                                        // returns.
                                        public void onClick(DialogInterface dialog, int id) {
                                            // takeScreenshot catches every Throwable itself, so
                                            // the toasts and click sound below run only when the
                                            // file was written.
                                            takeScreenshot();
                                            if (screenshotSaved) {
                                                // Both toasts use LENGTH_LONG and are shown one
                                                // after the other, not at the same time.
                                                Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                                Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                                // The sound plays only after a saved capture, and
                                                // starts from the beginning when the player is at
                                                // the end of the clip.
                                                click.start();
                                            }

                                        }
                                    })
                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // cancel() closes the dialog without capturing;
                                            // nothing else changes.
                                            dialog.cancel();
                                        }
                                    });
                    // create() builds the dialog from the settings above and show() puts it on
                    // screen; the builder is not kept.
                    alertDialogBuilder.create().show();

                }
            }
        });

        // Thirty-five watchers are attached: fifteen minutes fields, fifteen days fields, both
        // rates, allowance, cutting and add. Each one recomputes the whole total, not just its own
        // row. onTextChanged fires after the new text is in place, so addNumbersTotalTime reads
        // the updated value. Writing etTotalTimeA does not loop, because that field has no
        // watcher.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "4" then "5" into this field runs the calculation twice:
                // once with 4 minutes and once with 45.
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Same recomputation for row 2's minutes, and likewise for rows 3 to 15 below; only the
        // field the watcher is attached to differs.
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etTime10A.addTextChangedListener(new TextWatcher() {
            // The before and after callbacks are left empty in every watcher; all of the work
            // happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The days watchers mirror the minutes watchers, because each row's amount is minutes
        // times days times rate.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Days 1 to 10 pair with the per-minute rate, days 11 to 15 with the Hifz rate.
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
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
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The per-minute rate multiplies rows 1 to 10. If it is cleared, those rows add nothing,
        // because an empty rate counts as 0.0.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The allowance is added once to the total, not per row, and must be a whole number or the
        // shown total is left as it is.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Cutting is subtracted after all additions, so a large enough cutting makes the stored
        // total negative.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Add is a flat whole-number amount added alongside the allowance.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The Hifz rate multiplies rows 11 to 15 only.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sumTotalTime = addNumbersTotalTime();
                etTotalTimeA.setText(sumTotalTime);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The font is loaded from app assets once and shared by every view below. Only rows 1 to
        // 10 of the name, days, country, course and time groups get it; rows 11 to 15, both rate
        // fields, cutting and add keep the layout's font.
        Typeface tf = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        zuA.setTypeface(tf);
        tvMadaniNazira.setTypeface(tf);
        tvHifz.setTypeface(tf);
        zuDepartmentA.setTypeface(tf);
        etteacherNameA.setTypeface(tf);
        etMonthA.setTypeface(tf);
        etstName1A.setTypeface(tf);
        etstName2A.setTypeface(tf);
        etstName3A.setTypeface(tf);
        etstName4A.setTypeface(tf);
        etstName5A.setTypeface(tf);
        etstName6A.setTypeface(tf);
        etstName7A.setTypeface(tf);
        etstName8A.setTypeface(tf);
        etstName9A.setTypeface(tf);
        etstName10A.setTypeface(tf);
        etDaysA.setTypeface(tf);
        etDays2A.setTypeface(tf);
        etDays3A.setTypeface(tf);
        etDays4A.setTypeface(tf);
        etDays5A.setTypeface(tf);
        etDays6A.setTypeface(tf);
        etDays7A.setTypeface(tf);
        etDays8A.setTypeface(tf);
        etDays9A.setTypeface(tf);
        etDays10A.setTypeface(tf);
        etCountryA.setTypeface(tf);
        etCountry2A.setTypeface(tf);
        etCountry3A.setTypeface(tf);
        etCountry4A.setTypeface(tf);
        etCountry5A.setTypeface(tf);
        etCountry6A.setTypeface(tf);
        etCountry7A.setTypeface(tf);
        etCountry8A.setTypeface(tf);
        etCountry9A.setTypeface(tf);
        etCountry10A.setTypeface(tf);
        etCourseA.setTypeface(tf);
        etCourse2A.setTypeface(tf);
        etCourse3A.setTypeface(tf);
        etCourse4A.setTypeface(tf);
        etCourse5A.setTypeface(tf);
        etCourse6A.setTypeface(tf);
        etCourse7A.setTypeface(tf);
        etCourse8A.setTypeface(tf);
        etCourse9A.setTypeface(tf);
        etCourse10A.setTypeface(tf);
        etTimeA.setTypeface(tf);
        etTime2A.setTypeface(tf);
        etTime3A.setTypeface(tf);
        etTime4A.setTypeface(tf);
        etTime5A.setTypeface(tf);
        etTime6A.setTypeface(tf);
        etTime7A.setTypeface(tf);
        etTime8A.setTypeface(tf);
        etTime9A.setTypeface(tf);
        etTime10A.setTypeface(tf);
        etTotalTimeA.setTypeface(tf);
        etAllowanceA.setTypeface(tf);
        etPaidDueA.setTypeface(tf);
        etNameDepratmentA.setTypeface(tf);
        feesDepartment.setTypeface(tf);

        // Each checkbox is first set from its saved value and only then gets its listener. Calling
        // setChecked after the listener is attached would trigger onCheckedChanged and write the
        // same value straight back.
        cb1A = findViewById(R.id.cb1);
        // getFromSP returns false for a key never saved, so boxes start unchecked on first use.
        cb1A.setChecked(getFromSP("mycb1A"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2A"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3A"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4A"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5A"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6A"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7A"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8A"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9A"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10A"));
        cb10A.setOnCheckedChangeListener(this);

        // The checkbox with view ID cbF1 is stored in field cb11A under key "mycb11A", so keys for
        // cbF1 to cbF10 run from 11 to 20. The same key must appear in onCheckedChanged's case for
        // that ID.
        cb11A = findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11A"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12A"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13A"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14A"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15A"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16A"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17A"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18A"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19A"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20A"));
        cb20A.setOnCheckedChangeListener(this);


        // View IDs cb11 to cb15 use keys in the "cbNDA" form, and cbF11 to cbF15 further down use
        // "cbNFA". These differ from the "mycb" keys of the first twenty boxes.
        cb11DA = findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DA"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DA"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DA"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DA"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DA"));
        cb15DA.setOnCheckedChangeListener(this);

        cb11FA = findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FA"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FA"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FA"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FA"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FA"));
        cb15FA.setOnCheckedChangeListener(this);

        double perMinute = Double.parseDouble("0" + etPerMinuteA.getText().toString());

    }

    /**
     * Renders the whole window into a JPEG in the root of external storage, named from the
     * formatted capture time plus ".jpg", then opens it in a viewer. Any failure is printed, no
     * viewer is opened and screenshotSaved stays false.
     */
    private void takeScreenshot() {

        // Cleared first, so any exception below leaves it false when the dialog checks it.
        screenshotSaved = false;
        Date now = new Date();
        // The file name comes from this timestamp down to the second, so two captures in the same
        // second map to one path and the later write replaces the earlier file.
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        try {
            // The file goes directly into the root of primary external storage, with no subfolder.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";
            // The decor view's root covers the whole window content, including the title area, not
            // just this layout.
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache must be on before getDrawingCache is called. If the cache cannot
            // be built it returns null, createBitmap then throws, and the outer catch ends the
            // capture.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            // Switching the cache back off after the bitmap is made keeps the view from holding a
            // cached bitmap between captures.
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            // Creates or truncates the file at mPath. If storage cannot be written this throws
            // before compress runs, and the catch below handles it.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG quality runs from 0 to 100; 100 keeps the most detail and gives the largest
            // file.
            int quality = 100;
            // The finally block closes the stream even if compress or flush throws, and the
            // exception still reaches the outer catch, so screenshotSaved stays false.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set once the file is closed and before the viewer is launched, so the flag records
            // that the file was written, whatever the viewer does.
            screenshotSaved = true;
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Catching Throwable means any error here, not only I/O failures, ends the capture
            // with just a printed trace.
            e.printStackTrace();
        }
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    // Rows 1-10 are paid at the per-minute rate, rows 11-15 at the Hifz per-minute rate.
    private String addNumbersTotalTime() {
        // The try covers the whole calculation, so a NumberFormatException from any one field
        // gives up the update and keeps the total currently shown.
        try {

        // Every count starts at 0, so a blank field adds nothing to the total instead of failing.
        int time1 = 0, time2 = 0, time3 = 0, time4 = 0, time5 = 0, time6 = 0, time7 = 0, time8 = 0, time9 = 0, time10 = 0, time11 = 0, time12 = 0, time13 = 0, time14 = 0, time15 = 0, day1 = 0, day2 = 0,
                day3 = 0, day4 = 0, day5 = 0, day6 = 0, day7 = 0, day8 = 0, day9 = 0, day10 = 0, day11 = 0, day12 = 0, day13 = 0, day14 = 0, day15 = 0, allow = 0,
                cutting = 0, add = 0;
        // The rates default to 0.0, so rows whose rate field is blank come out as 0.
        Double amount1 = 00.0, amount2 = 00.0, amount3 = 00.0, amount4 = 00.0, amount5 = 00.0, amount6 = 00.0, amount7 = 00.0, amount8 = 00.0, amount9 = 00.0, amount10 = 00.0, amount11 = 00.0, amount12 = 00.0,
                amount13 = 00.0, amount14 = 00.0, amount15 = 00.0, perMinute = 00.00, perMinuteHifz = 00.0;
        double total = 0.0;

        // An empty field counts as 0; both tests reject only the empty string. Any other text must
        // be a plain integer. Integer.parseInt throws NumberFormatException on decimals, spaces or
        // letters, which the catch below turns into the total as it is shown.
        if (!etTimeA.getText().toString().equals("") && etTimeA.getText().length() > 0)
            time1 = Integer.parseInt(etTimeA.getText().toString());
        if (!etTime2A.getText().toString().equals("") && etTime2A.getText().length() > 0)
            time2 = Integer.parseInt(etTime2A.getText().toString());
        if (!etTime3A.getText().toString().equals("") && etTime3A.getText().length() > 0)
            time3 = Integer.parseInt(etTime3A.getText().toString());
        if (!etTime4A.getText().toString().equals("") && etTime4A.getText().length() > 0)
            time4 = Integer.parseInt(etTime4A.getText().toString());
        if (!etTime5A.getText().toString().equals("") && etTime5A.getText().length() > 0)
            time5 = Integer.parseInt(etTime5A.getText().toString());
        if (!etTime6A.getText().toString().equals("") && etTime6A.getText().length() > 0)
            time6 = Integer.parseInt(etTime6A.getText().toString());
        if (!etTime7A.getText().toString().equals("") && etTime7A.getText().length() > 0)
            time7 = Integer.parseInt(etTime7A.getText().toString());
        if (!etTime8A.getText().toString().equals("") && etTime8A.getText().length() > 0)
            time8 = Integer.parseInt(etTime8A.getText().toString());
        if (!etTime9A.getText().toString().equals("") && etTime9A.getText().length() > 0)
            time9 = Integer.parseInt(etTime9A.getText().toString());
        if (!etTime10A.getText().toString().equals("") && etTime10A.getText().length() > 0)
            time10 = Integer.parseInt(etTime10A.getText().toString());
        if (!etTime11A.getText().toString().equals("") && etTime11A.getText().length() > 0)
            time11 = Integer.parseInt(etTime11A.getText().toString());
        if (!etTime12A.getText().toString().equals("") && etTime12A.getText().length() > 0)
            time12 = Integer.parseInt(etTime12A.getText().toString());
        if (!etTime13A.getText().toString().equals("") && etTime13A.getText().length() > 0)
            time13 = Integer.parseInt(etTime13A.getText().toString());
        if (!etTime14A.getText().toString().equals("") && etTime14A.getText().length() > 0)
            time14 = Integer.parseInt(etTime14A.getText().toString());
        if (!etTime15A.getText().toString().equals("") && etTime15A.getText().length() > 0)
            time15 = Integer.parseInt(etTime15A.getText().toString());
        // Days are parsed as whole numbers like the minutes.
        if (!etDaysA.getText().toString().equals("") && etDaysA.getText().length() > 0)
            day1 = Integer.parseInt(etDaysA.getText().toString());
        if (!etDays2A.getText().toString().equals("") && etDays2A.getText().length() > 0)
            day2 = Integer.parseInt(etDays2A.getText().toString());
        if (!etDays3A.getText().toString().equals("") && etDays3A.getText().length() > 0)
            day3 = Integer.parseInt(etDays3A.getText().toString());
        if (!etDays4A.getText().toString().equals("") && etDays4A.getText().length() > 0)
            day4 = Integer.parseInt(etDays4A.getText().toString());
        if (!etDays5A.getText().toString().equals("") && etDays5A.getText().length() > 0)
            day5 = Integer.parseInt(etDays5A.getText().toString());
        if (!etDays6A.getText().toString().equals("") && etDays6A.getText().length() > 0)
            day6 = Integer.parseInt(etDays6A.getText().toString());
        if (!etDays7A.getText().toString().equals("") && etDays7A.getText().length() > 0)
            day7 = Integer.parseInt(etDays7A.getText().toString());
        if (!etDays8A.getText().toString().equals("") && etDays8A.getText().length() > 0)
            day8 = Integer.parseInt(etDays8A.getText().toString());
        if (!etDays9A.getText().toString().equals("") && etDays9A.getText().length() > 0)
            day9 = Integer.parseInt(etDays9A.getText().toString());
        if (!etDays10A.getText().toString().equals("") && etDays10A.getText().length() > 0)
            day10 = Integer.parseInt(etDays10A.getText().toString());
        if (!etDays11A.getText().toString().equals("") && etDays11A.getText().length() > 0)
            day11 = Integer.parseInt(etDays11A.getText().toString());
        if (!etDays12A.getText().toString().equals("") && etDays12A.getText().length() > 0)
            day12 = Integer.parseInt(etDays12A.getText().toString());
        if (!etDays13A.getText().toString().equals("") && etDays13A.getText().length() > 0)
            day13 = Integer.parseInt(etDays13A.getText().toString());
        if (!etDays14A.getText().toString().equals("") && etDays14A.getText().length() > 0)
            day14 = Integer.parseInt(etDays14A.getText().toString());
        if (!etDays15A.getText().toString().equals("") && etDays15A.getText().length() > 0)
            day15 = Integer.parseInt(etDays15A.getText().toString());

        // The rates are parsed with Double.parseDouble, so a value like "2.5" is accepted. Unlike
        // Integer.parseInt, it also tolerates leading and trailing spaces.
        if (!etPerMinuteA.getText().toString().equals("") && etPerMinuteA.getText().length() > 0)
            perMinute = Double.parseDouble(etPerMinuteA.getText().toString());

        if (!etPerMinuteAHifz.getText().toString().equals("") && etPerMinuteAHifz.getText().length() > 0)
            perMinuteHifz = Double.parseDouble(etPerMinuteAHifz.getText().toString());

        // Allowance, cutting and add go through Integer.parseInt, so a decimal such as "500.5"
        // throws and the total is left as shown.
        if (!etAllowanceA.getText().toString().equals("") && etAllowanceA.getText().length() > 0)
            allow = Integer.parseInt(etAllowanceA.getText().toString());

        if (!etCuttingA.getText().toString().equals("") && etCuttingA.getText().length() > 0)
            cutting = Integer.parseInt(etCuttingA.getText().toString());

        if (!etAddA.getText().toString().equals("") && etAddA.getText().length() > 0)
            add = Integer.parseInt(etAddA.getText().toString());

        // time1 * day1 is evaluated in int arithmetic before being widened to double for the rate, so
        // minutes times days must stay within the int range for each row.
        amount1 = time1 * day1 * perMinute;
        amount2 = time2 * day2 * perMinute;
        amount3 = time3 * day3 * perMinute;
        amount4 = time4 * day4 * perMinute;
        amount5 = time5 * day5 * perMinute;
        amount6 = time6 * day6 * perMinute;
        amount7 = time7 * day7 * perMinute;
        amount8 = time8 * day8 * perMinute;
        amount9 = time9 * day9 * perMinute;
        amount10 = time10 * day10 * perMinute;
        // Rows 11 to 15 switch to the Hifz rate, following the comment above the method.
        amount11 = time11 * day11 * perMinuteHifz;
        amount12 = time12 * day12 * perMinuteHifz;
        amount13 = time13 * day13 * perMinuteHifz;
        amount14 = time14 * day14 * perMinuteHifz;
        amount15 = time15 * day15 * perMinuteHifz;

        // Example: row 1 has 30 minutes for 20 days at a rate of 2.5, giving 600 × 2.5 = 1500. Row
        // 11 has 40 minutes for 10 days at a Hifz rate of 3, giving 1200. With an allowance of
        // 500, add of 100 and cutting of 300, the total is 1500 + 1200 + 500 + 100 − 300 = 3000.
        total = amount1 + amount2 + amount3 + amount4 + amount5 + amount6 + amount7 + amount8 + amount9 + amount10 + amount11 + amount12 + amount13 + amount14 + amount15 + allow + add - cutting;
        // The cast drops the fraction toward zero: 1234.9 becomes 1234 and −2.5 becomes −2. A
        // value beyond the int range saturates at Integer.MAX_VALUE or MIN_VALUE.
        int d1 = (int) total;
        // The result is written as a plain integer with no decimals or separators, which is also
        // the form onStop saves.
        return Integer.toString(d1);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    @Override
    protected void onResume() {
        // Only the superclass runs here; restoring happens in onCreate and saving in onStop.
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Nothing is saved on pause; text fields are saved in onStop, and checkboxes already on
        // each toggle.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The clock thread is interrupted and the sound released when the activity is destroyed,
        // so neither outlives it.
        super.onDestroy();
        // t is assigned early in onCreate, so this check matters only if the activity is destroyed
        // before that point.
        if (t != null) {
            // The loop stops at its next sleep or condition check. A runnable already posted can
            // still run once after this.
            t.interrupt();
        }
        if (click != null) {
            // After release the player cannot be started again; a new activity instance creates
            // its own.
            click.release();
        }
    }

    /**
     * Saves every text field, including the computed total, each time the activity stops, so the
     * next onCreate restores exactly what was on screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Same file name as the one read in onCreate; the keys must match those reads one for one.
        SharedPreferences settingDataAClass = getSharedPreferences(SETTING_FEES_DEPARTMENTA, MODE_PRIVATE);
        // One editor collects every put below, so the single apply at the end records them
        // together.
        SharedPreferences.Editor editor = settingDataAClass.edit();
        // The teacher name is put in a separate statement on the same editor, so it is still
        // written by the apply at the end of the chain.
        editor.putString(ETTEACHERNAME, etteacherNameA.getText().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a quick relaunch still reads the new values.
        editor.putString(ETSTNAME, etstName1A.getText().toString())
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
                .putString(ETCUTTING, etCuttingA.getText().toString())
                .putString(ETADD, etAddA.getText().toString())
                .putString(ETMONTH, etMonthA.getText().toString()).apply();
    }

    /**
     * Reads a checkbox state from the "PROJECT_NAME" file. A key never saved returns false, which
     * leaves the box unchecked.
     */
    private boolean getFromSP(String key) {
        // The application context opens the same named file the activity would, so getFromSP and
        // saveInSp always agree on storage.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Stores one checkbox state at once, so a toggle survives even if the activity is killed
     * before onStop.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes to disk synchronously on the calling thread, here the main thread, and its
        // boolean result is ignored.
        editor.commit();
    }

    /**
     * Maps each checkbox's view ID to its preferences key. Each key must match the one that box
     * was restored from in onCreate, or its state is written under one key and read from another.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // An ID with no case is ignored, so a new checkbox also needs a case here as well as its
        // restore in onCreate.
        switch (compoundButton.getId()) {
            case R.id.cb1:
                saveInSp("mycb1A", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2A", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3A", isChecked);
                break;
            case R.id.cb4:
                saveInSp("mycb4A", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5A", isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6A", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7A", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8A", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9A", isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10A", isChecked);
                break;
            // From cbF1 onward the keys continue at "mycb11A", the same offset used when
            // restoring.
            case R.id.cbF1:
                saveInSp("mycb11A", isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12A", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13A", isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14A", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15A", isChecked);
                break;
            case R.id.cbF6:
                saveInSp("mycb16A", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17A", isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18A", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19A", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20A", isChecked);
                break;
            //D-Days:
            case R.id.cb11:
                // cb11 to cb15 map to keys in the "cbNDA" form.
                saveInSp("cb11DA", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DA", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DA", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DA", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DA", isChecked);
                break;
            //F-Days
            case R.id.cbF11:
                // cbF11 to cbF15 map to keys in the "cbNFA" form.
                saveInSp("cb11FA", isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FA", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FA", isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FA", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FA", isChecked);
                break;
        }

    }

    /**
     * Only the default handling runs: it finishes the activity, and the onStop that follows saves
     * the text fields.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
