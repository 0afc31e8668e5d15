/*
 * Shows an editable payment sheet of fifteen rows (etStName, days, country, course and time
 * fields) plus two rates, allowance, cutting and add fields, and keeps a running pay total in
 * etTotalTimeA. onCreate binds the views, fills the text fields from the SETTING_FEES_DEPARTMENTAC
 * preferences and the checkboxes from the "PROJECT_NAME" preferences, and only then attaches
 * watchers. After that, any edit to a time, days, rate, allowance, cutting or add field reruns
 * addNumbersTotalTime. Text fields are written back together in onStop, while each checkbox saves
 * its own state through onCheckedChanged as soon as it changes. A background thread refreshes a
 * clock label every second until onDestroy interrupts it, and tapping the capture image asks for
 * confirmation before takeScreenshot saves the window as a JPEG and opens it in a viewer.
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

public class Teachers_Payment3 extends Activity implements CompoundButton.OnCheckedChangeListener {

    //Shared preference keys
    public static final String ETADD = "ETADD";
    /**
     * Each constant is the key under which onCreate reads, and onStop writes, one text field in
     * the SETTING_FEES_DEPARTMENTAC file. What is stored under is the string value, not the
     * constant name, so changing a value makes previously saved text unreachable and that field
     * comes up empty.
     */
    public static final String ETALLOWANCE = "ETALLOWANCE";
    /**
     * Row keys come in families: the unnumbered key holds row 1 and the keys ending in 2 to 15
     * hold rows 2 to 15. Loading and saving pair each key with the field of the same row number.
     */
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
    public static final String ETCUTTING = "ETCUTTING";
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
    public static final String ETMONTH = "ETMONTH";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * Unlike its neighbours, this stored string has no ET prefix, so saved paid/due text lives
     * under that shorter key; changing it would leave earlier values behind.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    /**
     * ETPERMINUTESS and ETPERMINUTESSHIFZ hold the two rate fields: addNumbersTotalTime applies
     * the first to rows 1 to 10 and the second to rows 11 to 15.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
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
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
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
     * Holds the total as it was last shown, so reopening the activity displays it before any field
     * is edited.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    /**
     * Name of the preferences file for every text field on the sheet. Checkbox states live in the
     * separate file opened by getFromSP and saveInSp, so clearing one file does not reset the
     * other.
     */
    public static final String SETTING_FEES_DEPARTMENTAC = "SETTING_FEES_DEPARTMENTAC";

    //For Screen Captured
    final Context context = this;
    /**
     * This image serves as the capture button; its click listener in onCreate opens the
     * confirmation dialog.
     */
    ImageView screenCaptured;
    //Check Boxes
    public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,cb11DA,cb12DA,cb13DA,cb14DA,cb15DA;
    /**
     * Field names do not follow view ids one to one. cb11A to cb20A are bound to cbF1 to cbF10,
     * cb11DA to cb15DA to cb11 to cb15, and cb11FA to cb15FA to cbF11 to cbF15. onCheckedChanged
     * picks the preference key by view id, not by field.
     */
    public CheckBox cb11A,cb12A,cb13A,cb14A,cb15A, cb16A,cb17A,cb18A,cb19A,cb20A,cb11FA,cb12FA,cb13FA,cb14FA,cb15FA;
    //TextView's
    private  ClipboardManager myClipboard;
    /**
     * These labels only receive the font loaded in onCreate; none of them feed the total.
     */
    public TextView zuA, tvMadaniNazira, tvHifz, zuDepartmentA, feesDepartment;
    //EditText's
    public EditText etteacherNameA,etMonthA,etstName1A,etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A, etstName8A, etstName9A, etstName10A,etDaysA,etDays2A,etDays3A, etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A,etDays11A, etDays12A, etDays13A, etDays14A, etDays15A;
    /**
     * Rows 11 to 15 are declared apart but are loaded, saved and watched like rows 1 to 10. The
     * one difference is that their time and days are weighted by the hifz rate in the sum.
     */
    public EditText etstName11A, etstName12A, etstName13A, etstName14A, etstName15A;
    public EditText etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,etCountry10A;
    public EditText etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A;
    public EditText etCourse10A,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourseA;
    public EditText etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A;
    /**
     * Time fields are parsed as whole numbers and multiplied by the same row's days and by a rate.
     * Each has its own watcher that recomputes the total.
     */
    public EditText etTime10A,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,etTime8A,etTime9A,etTimeA,etTotal;
    public EditText etTime11A, etTime12A, etTime13A, etTime14A, etTime15A;
    /**
     * Despite its name, etTotalTimeA is where every watcher writes the computed pay total.
     * etPerMinuteA and etPerMinuteAHifz are the two rates. etAllowanceA and etAddA are added to
     * the sum and etCuttingA is subtracted, all three as whole numbers.
     */
    public EditText etTotalCourseAmountA,etPaidDueA,etNameDepratmentA,etTotalTimeA,etAllowanceA,etPerMinuteA,etPerMinuteAHifz,etCuttingA,etAddA;

    int countmq01 = 100;
    /**
     * Kept so onDestroy can interrupt the clock loop; without that interrupt, the loop keeps
     * posting label updates after the activity is destroyed.
     */
    private Thread clockThread;
    /**
     * Kept so onDestroy can release the player made in onCreate; it is set back to null after
     * release.
     */
    private MediaPlayer clickPlayer;
    /**
     * Outcome of the latest takeScreenshot call. Each call resets it first, and the dialog's Yes
     * handler reads it right after the call, so it only means something directly after a capture
     * on the UI thread.
     */
    private boolean screenshotSaved;

    /**
     * Silences the lint warning for the clock's SimpleDateFormat. That formatter uses the device's
     * default locale, so weekday and month abbreviations follow the device language.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout having the id asked for. A missing id
        // yields null, and the first call on that field then throws.
        setContentView(R.layout.teacher_payment3);
        //Info Button
        ImageView infotab = findViewById(R.id.infonazira);
        // The info icon opens Info_Activity on top of this one.
        infotab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent names the target class directly, so no intent resolution is
                // involved.
                Intent i = new Intent(Teachers_Payment3.this, Info_Activity.class);
                startActivity(i);
                // overridePendingTransition has to follow startActivity directly to apply these
                // enter and exit animations to that transition.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        //Date Counter Start
        Thread t = new Thread() {
            @Override
            public void run() {
                // The catch below is the exit path when onDestroy interrupts the thread during
                // sleep, so it is left empty.
                try {
                    // The interrupt flag is tested on each pass. An interrupt that arrives between
                    // sleeps ends the loop here, and one that arrives during sleep ends it through
                    // the catch.
                    while (!isInterrupted()) {
                        // One-second tick. The first update comes only after the first sleep, so
                        // for about a second the label shows whatever the layout gives it.
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each tick posts its
                        // update there instead of setting the text from this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The label is looked up again on every tick rather than kept in a
                                // field.
                                TextView txtCurrentTime = findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // The pattern gives weekday, month, day of month and four-digit
                                // year separated by slashes, then a line break and a 12-hour clock
                                // with seconds and an AM/PM marker. A new formatter is built on
                                // each tick, so no formatter is shared between threads.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                txtCurrentTime.setText(dateString);
                                // The colour is set again on every tick, along with the text.
                                txtCurrentTime.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException ignored) {
                }
            }
        };

        // The thread starts before the remaining views are bound. Its first update runs on the UI
        // thread, so it cannot run until onCreate has returned.
        t.start();
        // Stored in a field because the local t is out of reach once onCreate returns, and
        // onDestroy needs it.
        clockThread = t;
        //Date Counter End

        //TextView
        zuA=findViewById(R.id.zu);
        tvMadaniNazira=findViewById(R.id.tvMadniNazira);
        tvHifz=findViewById(R.id.tvHifz);
        zuDepartmentA =findViewById(R.id.zuDepartment);
        // etPerMinuteA and etPerMinuteAHifz are EditTexts even though they sit under the TextView
        // heading; both rates feed the total.
        etPerMinuteA=findViewById(R.id.etPerMinute);
        etPerMinuteAHifz=findViewById(R.id.etPerMinuteHifz);
        //EditText
        etteacherNameA =findViewById(R.id.etTeacherName);
        // Fifteen etStName fields bound in row order. The row number ties each one to the days,
        // country, course and time fields with the same number when loading and saving.
        etstName1A=findViewById(R.id.etStName);
        etstName2A=findViewById(R.id.etStName2);
        etstName3A=findViewById(R.id.etStName3);
        etstName4A=findViewById(R.id.etStName4);
        etstName5A=findViewById(R.id.etStName5);
        etstName6A=findViewById(R.id.etStName6);
        etstName7A=findViewById(R.id.etStName7);
        etstName8A=findViewById(R.id.etStName8);
        etstName9A=findViewById(R.id.etStName9);
        etstName10A=findViewById(R.id.etStName10);
        etstName11A=findViewById(R.id.etStName11);
        etstName12A=findViewById(R.id.etStName12);
        etstName13A=findViewById(R.id.etStName13);
        etstName14A=findViewById(R.id.etStName14);
        etstName15A=findViewById(R.id.etStName15);


        //EditText Days
        etDaysA=findViewById(R.id.etDays);
        etDays2A=findViewById(R.id.etDays2);
        etDays3A=findViewById(R.id.etDays3);
        etDays4A=findViewById(R.id.etDays4);
        etDays5A=findViewById(R.id.etDays5);
        etDays6A=findViewById(R.id.etDays6);
        etDays7A=findViewById(R.id.etDays7);
        etDays8A=findViewById(R.id.etDays8);
        etDays9A=findViewById(R.id.etDays9);
        etDays10A=findViewById(R.id.etDays10);
        etDays11A=findViewById(R.id.etDays11);
        etDays12A=findViewById(R.id.etDays12);
        etDays13A=findViewById(R.id.etDays13);
        etDays14A=findViewById(R.id.etDays14);
        etDays15A=findViewById(R.id.etDays15);

        //EditText Country
        etCountryA=findViewById(R.id.etcountry);
        etCountry2A=findViewById(R.id.etcountry2);
        etCountry3A=findViewById(R.id.etcountry3);
        etCountry4A=findViewById(R.id.etcountry4);
        etCountry5A=findViewById(R.id.etcountry5);
        etCountry6A=findViewById(R.id.etcountry6);
        etCountry7A=findViewById(R.id.etcountry7);
        etCountry8A=findViewById(R.id.etcountry8);
        etCountry9A=findViewById(R.id.etcountry9);
        etCountry10A=findViewById(R.id.etcountry10);
        etCountry11A=findViewById(R.id.etcountry11);
        etCountry12A=findViewById(R.id.etcountry12);
        etCountry13A=findViewById(R.id.etcountry13);
        etCountry14A=findViewById(R.id.etcountry14);
        etCountry15A=findViewById(R.id.etcountry15);


        //EditText Course
        etCourseA=findViewById(R.id.etcourse);
        etCourse2A=findViewById(R.id.etcourse2);
        etCourse3A=findViewById(R.id.etcourse3);
        etCourse4A=findViewById(R.id.etcourse4);
        etCourse5A=findViewById(R.id.etcourse5);
        etCourse6A=findViewById(R.id.etcourse6);
        etCourse7A=findViewById(R.id.etcourse7);
        etCourse8A=findViewById(R.id.etcourse8);
        etCourse9A=findViewById(R.id.etcourse9);
        etCourse10A=findViewById(R.id.etcourse10);
        etCourse11A=findViewById(R.id.etcourse11);
        etCourse12A=findViewById(R.id.etcourse12);
        etCourse13A=findViewById(R.id.etcourse13);
        etCourse14A=findViewById(R.id.etcourse14);
        etCourse15A=findViewById(R.id.etcourse15);

        //EditText Time
        etTimeA=findViewById(R.id.etTime);
        etTime2A=findViewById(R.id.etTime2);
        etTime3A=findViewById(R.id.etTime3);
        etTime4A=findViewById(R.id.etTime4);
        etTime5A=findViewById(R.id.etTime5);
        etTime6A=findViewById(R.id.etTime6);
        etTime7A=findViewById(R.id.etTime7);
        etTime8A=findViewById(R.id.etTime8);
        etTime9A=findViewById(R.id.etTime9);
        etTime10A=findViewById(R.id.etTime10);
        etTime11A=findViewById(R.id.etTime11);
        etTime12A=findViewById(R.id.etTime12);
        etTime13A=findViewById(R.id.etTime13);
        etTime14A=findViewById(R.id.etTime14);
        etTime15A=findViewById(R.id.etTime15);

        //Rest Detail For The Fees Teacher
        etPaidDueA=findViewById(R.id.etPaidDue);
        etNameDepratmentA=findViewById(R.id.etNameDepartment);
        etTotalTimeA=findViewById(R.id.etTotalTime);
        etAllowanceA=findViewById(R.id.etAllownce);
        etMonthA=findViewById(R.id.etMonth);
        feesDepartment=findViewById(R.id.feesdepartment);
        // screenCaptured is bound here; it gets its click listener further down, after the
        // preferences are read.
        screenCaptured=findViewById(R.id.screenCapture);
        etCuttingA=findViewById(R.id.etCutting);
        // etCuttingA and etAddA are the subtracted and added amounts of the total; like the rates
        // and the allowance, they get watchers below.
        etAddA=findViewById(R.id.etAdd);
        //  starting for Shared Preference
        SharedPreferences pref = getSharedPreferences(SETTING_FEES_DEPARTMENTAC, MODE_PRIVATE);
        // Getting the clipboard service
        myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        //Getting values from shared preference
        String getTeacherName = pref.getString(ETTEACHERNAME, "");
        // Every text field is filled from preferences before any TextWatcher is attached.
        // Restoring therefore does not run addNumbersTotalTime, and the saved total appears
        // exactly as stored.
        etteacherNameA.setText(getTeacherName);
        // With the empty-string default, a row that was never saved comes up blank, and
        // addNumbersTotalTime counts it as 0 once it runs.
        String getStName = pref.getString(ETSTNAME, "");
        String getStName2 = pref.getString(ETSTNAME2, "");
        String getStName3 = pref.getString(ETSTNAME3, "");
        String getStName4 = pref.getString(ETSTNAME4, "");
        String getStName5 = pref.getString(ETSTNAME5, "");
        String getStName6 = pref.getString(ETSTNAME6, "");
        String getStName7 = pref.getString(ETSTNAME7, "");
        String getStName8 = pref.getString(ETSTNAME8, "");
        String getStName9 = pref.getString(ETSTNAME9, "");
        String getStName10 = pref.getString(ETSTNAME10, "");
        String getStName11 = pref.getString(ETSTNAME11, "");
        String getStName12 = pref.getString(ETSTNAME12, "");
        String getStName13 = pref.getString(ETSTNAME13, "");
        String getStName14 = pref.getString(ETSTNAME14, "");
        String getStName15 = pref.getString(ETSTNAME15, "");
        etstName1A.setText(getStName);
        etstName2A.setText(getStName2);
        etstName3A.setText(getStName3);
        etstName4A.setText(getStName4);
        etstName5A.setText(getStName5);
        etstName6A.setText(getStName6);
        etstName7A.setText(getStName7);
        etstName8A.setText(getStName8);
        etstName9A.setText(getStName9);
        etstName10A.setText(getStName10);
        etstName11A.setText(getStName11);
        etstName12A.setText(getStName12);
        etstName13A.setText(getStName13);
        etstName14A.setText(getStName14);
        etstName15A.setText(getStName15);

        // Days are stored as text exactly as typed; nothing checks that they parse as numbers
        // until the total is computed.
        String getDays = pref.getString(ETDAYS, "");
        String getDays2 = pref.getString(ETDAYS2, "");
        String getDays3 = pref.getString(ETDAYS3, "");
        String getDays4 = pref.getString(ETDAYS4, "");
        String getDays5 = pref.getString(ETDAYS5, "");
        String getDays6 = pref.getString(ETDAYS6, "");
        String getDays7 = pref.getString(ETDAYS7, "");
        String getDays8 = pref.getString(ETDAYS8, "");
        String getDays9 = pref.getString(ETDAYS9, "");
        String getDays10 = pref.getString(ETDAYS10, "");
        String getDays11 = pref.getString(ETDAYS11, "");
        String getDays12 = pref.getString(ETDAYS12, "");
        String getDays13 = pref.getString(ETDAYS13, "");
        String getDays14 = pref.getString(ETDAYS14, "");
        String getDays15 = pref.getString(ETDAYS15, "");
        etDaysA.setText(getDays);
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

        // Country values, like the course values below, are only stored and restored; they take no
        // part in the total.
        String getCountry = pref.getString(ETCOUNTRY, "");
        String getCountry2 = pref.getString(ETCOUNTRY2, "");
        String getCountry3 = pref.getString(ETCOUNTRY3, "");
        String getCountry4 = pref.getString(ETCOUNTRY4, "");
        String getCountry5 = pref.getString(ETCOUNTRY5, "");
        String getCountry6 = pref.getString(ETCOUNTRY6, "");
        String getCountry7 = pref.getString(ETCOUNTRY7, "");
        String getCountry8 = pref.getString(ETCOUNTRY8, "");
        String getCountry9 = pref.getString(ETCOUNTRY9, "");
        String getCountry10 = pref.getString(ETCOUNTRY10, "");
        String getCountry11 = pref.getString(ETCOUNTRY11, "");
        String getCountry12 = pref.getString(ETCOUNTRY12, "");
        String getCountry13 = pref.getString(ETCOUNTRY13, "");
        String getCountry14 = pref.getString(ETCOUNTRY14, "");
        String getCountry15 = pref.getString(ETCOUNTRY15, "");
        etCountryA.setText(getCountry);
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

        String getCourse = pref.getString(ETCOURSE, "");
        String getCourse2 = pref.getString(ETCOURSE2, "");
        String getCourse3 = pref.getString(ETCOURSE3, "");
        String getCourse4 = pref.getString(ETCOURSE4, "");
        String getCourse5 = pref.getString(ETCOURSE5, "");
        String getCourse6 = pref.getString(ETCOURSE6, "");
        String getCourse7 = pref.getString(ETCOURSE7, "");
        String getCourse8 = pref.getString(ETCOURSE8, "");
        String getCourse9 = pref.getString(ETCOURSE9, "");
        String getCourse10 = pref.getString(ETCOURSE10, "");
        String getCourse11 = pref.getString(ETCOURSE11, "");
        String getCourse12 = pref.getString(ETCOURSE12, "");
        String getCourse13 = pref.getString(ETCOURSE13, "");
        String getCourse14 = pref.getString(ETCOURSE14, "");
        String getCourse15 = pref.getString(ETCOURSE15, "");
        etCourseA.setText(getCourse);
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
        // Time values come back here; together with days and a rate they make up each row's share
        // of the total.
        String getTime = pref.getString(ETTIME, "");
        String getTime2 = pref.getString(ETTIME2, "");
        String getTime3 = pref.getString(ETTIME3, "");
        String getTime4 = pref.getString(ETTIME4, "");
        String getTime5 = pref.getString(ETTIME5, "");
        String getTime6 = pref.getString(ETTIME6, "");
        String getTime7 = pref.getString(ETTIME7, "");
        String getTime8 = pref.getString(ETTIME8, "");
        String getTime9 = pref.getString(ETTIME9, "");
        String getTime10 = pref.getString(ETTIME10, "");
        String getTime11 = pref.getString(ETTIME11, "");
        String getTime12 = pref.getString(ETTIME12, "");
        String getTime13 = pref.getString(ETTIME13, "");
        String getTime14 = pref.getString(ETTIME14, "");
        String getTime15 = pref.getString(ETTIME15, "");
        etTimeA.setText(getTime);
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


        // The remaining sheet fields use the same empty default: paid/due, department name, both
        // rates, the saved total, allowance, month, cutting and add.
        String getPaidDue = pref.getString(ETPAIDDUE, "");
        String getNameDepartment = pref.getString(ETNAMEDEPARTMENT, "");
        String getperminutess = pref.getString(ETPERMINUTESS, "");
        String getperminutesshifz = pref.getString(ETPERMINUTESSHIFZ, "");
        String getTotalTime = pref.getString(ETTOTALTIME, "");
        String getAllowance = pref.getString(ETALLOWANCE, "");
        String getMonth = pref.getString(ETMONTH, "");
        String getCutting=pref.getString(ETCUTTING,"");
        String getAdd=pref.getString(ETADD,"");
        etPaidDueA.setText(getPaidDue);
        etNameDepratmentA.setText(getNameDepartment);
        etPerMinuteA.setText(getperminutess);
        etPerMinuteAHifz.setText(getperminutesshifz);
        // Until a watched field changes, this restored text is the total on screen; the first edit
        // that parses replaces it with a fresh sum.
        etTotalTimeA.setText(getTotalTime);
        etAllowanceA.setText(getAllowance);
        etMonthA.setText(getMonth);
        etCuttingA.setText(getCutting);
        etAddA.setText(getAdd);

        //Click Sound Button
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        // The dialog below uses the same player through the local click, and onDestroy releases it
        // through this field.
        clickPlayer = click;
        //Screen Captured
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is attached only to screenCaptured, so this test passes on every
                // call.
                if(view==screenCaptured){

                    // To show alert dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // An activity context is needed to show a dialog, which is why the context
                    // field holding this activity is passed in.
                    builder.setTitle("Screen Captured");

                    // setCancelable(false) means back presses and outside touches do not dismiss
                    // the dialog; the user has to choose Yes or No.
                    builder.setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",new DialogInterface.OnClickListener(){
                                // Runs on the UI thread, so capturing, JPEG encoding and the file
                                // write all finish before this handler returns.
                                public void onClick(DialogInterface dialog, int id) {
                                    // takeScreenshot catches its own errors, so the toasts and
                                    // click sound below run only when the file was written.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        //Getting Toast
                                        Toast.makeText(getApplicationContext(),"Screen Captured", Toast.LENGTH_LONG).show();
                                        //Getting Toast
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery", Toast.LENGTH_LONG).show();
                                        // Played only after a successful write. The player was
                                        // created once in onCreate, so repeated captures reuse it.
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No",new DialogInterface.OnClickListener(){
                                public void onClick(DialogInterface dialog, int id) {
                                    // No only closes the dialog; nothing is captured and no flag
                                    // changes.
                                    dialog.cancel();
                                }
                            });
                    // A new dialog is built on each tap, and its Yes handler reads screenshotSaved
                    // only after its own takeScreenshot call.
                    builder.create().show();

                }
            }
        });
        //Addition numbers total time start
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every character change in this field and recomputes from all watched fields,
            // not just this one. etTotalTimeA has no watcher of its own, so writing the result
            // there does not start another round.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // display result text
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Rows 2 to 10 repeat the same watcher; in addNumbersTotalTime their time and days are
        // weighted by etPerMinuteA.
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Rows 11 to 15 use the same watcher, but addNumbersTotalTime weights their time and days
        // by the hifz rate instead.
        etTime11A.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Days fields need watchers as well, because each row's share is time times days times
        // rate; changing either number changes the total.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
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
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A rate change rescales rows 1 to 10 at once. Example: rows 1 and 2 with time*days of 600
        // and 200 at rate 0.5 give 400; changing the rate to 1 gives 800.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The allowance is added as a whole number. Integer.parseInt rejects a decimal such as
        // 12.5, so typing one leaves the shown total as it was.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Cutting is the only subtracted term. A cutting larger than everything else makes the
        // total negative, and that negative whole number is shown.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Add is a second amount added to the sum, parsed as a whole number like the allowance.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The hifz rate has its own watcher because it scales rows 11 to 15 only.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(Teachers_Payment3.this.addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Help to get urdu font
        Typeface type = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // The font goes on the labels, on rows 1 to 10 of the etStName, days, country, course and
        // time fields, and on several summary fields. Rows 11 to 15, both rates, cutting and add
        // are not set here and keep the layout's typeface.
        zuA.setTypeface(type);
        tvMadaniNazira.setTypeface(type);
        tvHifz.setTypeface(type);
        zuDepartmentA.setTypeface(type);
        etteacherNameA.setTypeface(type);
        etMonthA.setTypeface(type);
        etstName1A.setTypeface(type);
        etstName2A.setTypeface(type);
        etstName3A.setTypeface(type);
        etstName4A.setTypeface(type);
        etstName5A.setTypeface(type);
        etstName6A.setTypeface(type);
        etstName7A.setTypeface(type);
        etstName8A.setTypeface(type);
        etstName9A.setTypeface(type);
        etstName10A.setTypeface(type);

        etDaysA.setTypeface(type);
        etDays2A.setTypeface(type);
        etDays3A.setTypeface(type);
        etDays4A.setTypeface(type);
        etDays5A.setTypeface(type);
        etDays6A.setTypeface(type);
        etDays7A.setTypeface(type);
        etDays8A.setTypeface(type);
        etDays9A.setTypeface(type);
        etDays10A.setTypeface(type);

        etCountryA.setTypeface(type);
        etCountry2A.setTypeface(type);
        etCountry3A.setTypeface(type);
        etCountry4A.setTypeface(type);
        etCountry5A.setTypeface(type);
        etCountry6A.setTypeface(type);
        etCountry7A.setTypeface(type);
        etCountry8A.setTypeface(type);
        etCountry9A.setTypeface(type);
        etCountry10A.setTypeface(type);
        etCourseA.setTypeface(type);
        etCourse2A.setTypeface(type);
        etCourse3A.setTypeface(type);
        etCourse4A.setTypeface(type);
        etCourse5A.setTypeface(type);
        etCourse6A.setTypeface(type);
        etCourse7A.setTypeface(type);
        etCourse8A.setTypeface(type);
        etCourse9A.setTypeface(type);
        etCourse10A.setTypeface(type);

        etTimeA.setTypeface(type);
        etTime2A.setTypeface(type);
        etTime3A.setTypeface(type);
        etTime4A.setTypeface(type);
        etTime5A.setTypeface(type);
        etTime6A.setTypeface(type);
        etTime7A.setTypeface(type);
        etTime8A.setTypeface(type);
        etTime9A.setTypeface(type);
        etTime10A.setTypeface(type);
        // The computed total is shown in the same loaded font as the fields that feed it.
        etTotalTimeA.setTypeface(type);
        etAllowanceA.setTypeface(type);
        etPaidDueA.setTypeface(type);
        etNameDepratmentA.setTypeface(type);
        feesDepartment.setTypeface(type);

        // Starting For Check Box A1
        cb1A=findViewById(R.id.cb1);
        // Each box gets its saved state before this activity is registered as its listener.
        // Restoring therefore does not call onCheckedChanged and write the same value straight
        // back.
        cb1A.setChecked(getFromSP("mycb1AC"));
        cb1A.setOnCheckedChangeListener(this);
        cb2A=findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AC"));
        cb2A.setOnCheckedChangeListener(this);
        cb3A=findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AC"));
        cb3A.setOnCheckedChangeListener(this);
        cb4A=findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AC"));
        cb4A.setOnCheckedChangeListener(this);
        cb5A=findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AC"));
        cb5A.setOnCheckedChangeListener(this);
        cb6A=findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AC"));
        cb6A.setOnCheckedChangeListener(this);
        cb7A=findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AC"));
        cb7A.setOnCheckedChangeListener(this);
        cb8A=findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AC"));
        cb8A.setOnCheckedChangeListener(this);
        cb9A=findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AC"));
        cb9A.setOnCheckedChangeListener(this);
        cb10A=findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AC"));
        cb10A.setOnCheckedChangeListener(this);
        // Starting For Check Box F1
        cb11A=findViewById(R.id.cbF1);
        // Field cb11A is bound to id cbF1 and restored from key mycb11AC; onCheckedChanged maps
        // cbF1 to the same key, which keeps restore and save in step.
        cb11A.setChecked(getFromSP("mycb11AC"));
        cb11A.setOnCheckedChangeListener(this);
        cb12A=findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AC"));
        cb12A.setOnCheckedChangeListener(this);
        cb13A=findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AC"));
        cb13A.setOnCheckedChangeListener(this);
        cb14A=findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AC"));
        cb14A.setOnCheckedChangeListener(this);
        cb15A=findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AC"));
        cb15A.setOnCheckedChangeListener(this);
        cb16A=findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AC"));
        cb16A.setOnCheckedChangeListener(this);
        cb17A=findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AC"));
        cb17A.setOnCheckedChangeListener(this);
        cb18A=findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AC"));
        cb18A.setOnCheckedChangeListener(this);
        cb19A=findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AC"));
        cb19A.setOnCheckedChangeListener(this);
        cb20A=findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AC"));
        cb20A.setOnCheckedChangeListener(this);

        // Starting For Check Box D1
        cb11DA =findViewById(R.id.cb11);
        // Ids cb11 to cb15 use the keys cb11DAC to cb15DAC; the string here and the one in
        // onCheckedChanged must match for a box to come back as it was left.
        cb11DA.setChecked(getFromSP("cb11DAC"));
        cb11DA.setOnCheckedChangeListener(this);
        cb12DA =findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAC"));
        cb12DA.setOnCheckedChangeListener(this);
        cb13DA =findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAC"));
        cb13DA.setOnCheckedChangeListener(this);
        cb14DA=findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAC"));
        cb14DA.setOnCheckedChangeListener(this);
        cb15DA=findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAC"));
        cb15DA.setOnCheckedChangeListener(this);
        // Starting For Check Box F2
        cb11FA=findViewById(R.id.cbF11);
        // Ids cbF11 to cbF15 use the cbNNFAC keys, which are separate from the mycb11AC to
        // mycb20AC keys used by cbF1 to cbF10.
        cb11FA.setChecked(getFromSP("cb11FAC"));
        cb11FA.setOnCheckedChangeListener(this);
        cb12FA=findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAC"));
        cb12FA.setOnCheckedChangeListener(this);
        cb13FA=findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAC"));
        cb13FA.setOnCheckedChangeListener(this);
        cb14FA=findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAC"));
        cb14FA.setOnCheckedChangeListener(this);
        cb15FA=findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAC"));
        cb15FA.setOnCheckedChangeListener(this);

    }


    /**
     * Grabs the whole window as a bitmap, writes it as a JPEG to external storage, then asks a
     * viewer to open it. Any failure, including missing storage access, is logged and leaves
     * screenshotSaved false.
     */
    private void takeScreenshot() {
        // A single Date supplies the file name, so the name reflects when the capture started.
        Date now = new Date();
        // Reset first, so a failure anywhere below leaves the flag false for the caller.
        screenshotSaved = false;
        CharSequence fileName = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image path on external storage, named after the current date
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache must be enabled for getDrawingCache to return the rendered window.
            v1.setDrawingCacheEnabled(true);
            // The bitmap is made from the cache while it is still enabled. If the cache cannot be
            // built, getDrawingCache returns null and createBitmap throws; the outer catch then
            // leaves screenshotSaved false.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            // Turning the cache off again returns the root view to normal drawing for later
            // frames.
            v1.setDrawingCacheEnabled(false);

            // The file name comes from the formatted date, so it has no spaces or colons.
            File imageFile = new File(mPath);

            // FileOutputStream creates or truncates the file. If the location cannot be written,
            // this constructor throws before any encoding happens.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG quality runs from 0 to 100; 100 keeps the most detail and gives the largest
            // file.
            int quality = 100;
            // The inner try only makes sure the stream is closed; any exception still reaches the
            // outer catch.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after the stream has closed without error and before the viewer is opened,
            // so a failure inside openScreenshot still counts the capture as saved.
            screenshotSaved = true;

            // openScreenshot runs inside the same try, so its exceptions are caught and printed
            // here too.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Errors may come out of file handling
            e.printStackTrace();
        }
    }


    /**
     * Asks an app that views images to show the saved file. If no app handles the intent,
     * startActivity throws ActivityNotFoundException, which the catch in takeScreenshot absorbs.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.fromFile gives a file-scheme URI built from the file's absolute path on external
        // storage.
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    //Sums time * days * rate of all rows, plus allowance and addition, minus cutting
    private String addNumbersTotalTime() {
        // All fields are parsed before anything is summed, so one unparseable field anywhere
        // abandons the whole calculation and returns the current display.
        try {
        // An empty field counts as 0. Any other text must be a whole number, because
        // Integer.parseInt throws NumberFormatException on text like "2.5" or "-". The catch at
        // the end then keeps the total as it is shown.
        int time1 = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ?     Integer.parseInt(etTimeA.getText().toString()) : 0;
        // Each line repeats the time1 rule for its own row; the numbering must line up with the
        // day lines below, because timeN is only ever multiplied by dayN.
        int time2= etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0 ?     Integer.parseInt(etTime2A.getText().toString()) : 0;
        int time3 = etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0 ?     Integer.parseInt(etTime3A.getText().toString()) : 0;
        int time4 = etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0 ?     Integer.parseInt(etTime4A.getText().toString()) : 0;
        int time5 = etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0 ?     Integer.parseInt(etTime5A.getText().toString()) : 0;
        int time6= etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0 ?     Integer.parseInt(etTime6A.getText().toString()) : 0;
        int time7 = etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0 ?     Integer.parseInt(etTime7A.getText().toString()) : 0;
        int time8 = etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0 ?     Integer.parseInt(etTime8A.getText().toString()) : 0;
        int time9 = etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0 ?     Integer.parseInt(etTime9A.getText().toString()) : 0;
        int time10= etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0 ?     Integer.parseInt(etTime10A.getText().toString()) : 0;
        int time11 = etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0 ?     Integer.parseInt(etTime11A.getText().toString()) : 0;
        int time12 = etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0 ?     Integer.parseInt(etTime12A.getText().toString()) : 0;
        int time13 = etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0 ?     Integer.parseInt(etTime13A.getText().toString()) : 0;
        int time14 = etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0 ?     Integer.parseInt(etTime14A.getText().toString()) : 0;
        int time15 = etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0 ?     Integer.parseInt(etTime15A.getText().toString()) : 0;
        // Days follow the same parse rule as time, so an empty days field gives that row a share
        // of 0 even when its time is filled.
        int day1= etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0 ?     Integer.parseInt(etDaysA.getText().toString()) : 0;
        int day2= etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0 ?     Integer.parseInt(etDays2A.getText().toString()) : 0;
        int day3 = etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0 ?     Integer.parseInt(etDays3A.getText().toString()) : 0;
        int day4 = etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0 ?     Integer.parseInt(etDays4A.getText().toString()) : 0;
        int day5 = etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0 ?     Integer.parseInt(etDays5A.getText().toString()) : 0;
        int day6= etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0 ?     Integer.parseInt(etDays6A.getText().toString()) : 0;
        int day7 = etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0 ?     Integer.parseInt(etDays7A.getText().toString()) : 0;
        int day8 = etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0 ?     Integer.parseInt(etDays8A.getText().toString()) : 0;
        int day9 = etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0 ?     Integer.parseInt(etDays9A.getText().toString()) : 0;
        int day10= etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0 ?     Integer.parseInt(etDays10A.getText().toString()) : 0;
        int day11= etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0 ?     Integer.parseInt(etDays11A.getText().toString()) : 0;
        int day12 = etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0 ?     Integer.parseInt(etDays12A.getText().toString()) : 0;
        int day13 = etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0 ?     Integer.parseInt(etDays13A.getText().toString()) : 0;
        int day14 = etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0 ?     Integer.parseInt(etDays14A.getText().toString()) : 0;
        int day15= etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0 ?     Integer.parseInt(etDays15A.getText().toString()) : 0;
        // The rates use Double.parseDouble, so unlike the other fields they accept decimals such
        // as 0.5.
        double perMinute = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ?     Double.parseDouble(etPerMinuteA.getText().toString()) : 0;
        // The ternary yields a primitive double, which is boxed into this Double and unboxed again
        // in the sum, so it never holds null.
        Double perMinutehifz=etPerMinuteAHifz.getText().toString()!=""&&etPerMinuteAHifz.getText().length()>0?Double.parseDouble(etPerMinuteAHifz.getText().toString()):0;
        // Allowance, cutting and add are whole numbers, applied once after all row shares:
        // allowance and add are added, cutting is subtracted.
        int allowance=etAllowanceA.getText().toString()!=""&&etAllowanceA.getText().length()>0?Integer.parseInt(etAllowanceA.getText().toString()):0;
        int cutting=etCuttingA.getText().toString()!=""&&etCuttingA.getText().length()>0?Integer.parseInt(etCuttingA.getText().toString()):0;
        // In the sum below, time*day is an int product formed before the rate is applied, so a
        // product beyond the int range wraps before it is converted to double.
        int add=etAddA.getText().toString()!=""&&etAddA.getText().length()>0?Integer.parseInt(etAddA.getText().toString()):0;
        // rows 1-10 use the per minute rate, rows 11-15 the hifz rate
        double total =((time1*day1)*perMinute)+((time2*day2)*perMinute)+((time3*day3)*perMinute)+((time4*day4)*perMinute)+((time5*day5)*perMinute)+((time6*day6)*perMinute)
                +((time7*day7)*perMinute)+((time8*day8)*perMinute)+((time9*day9)*perMinute)+((time10*day10)*perMinute)+((time11*day11)*perMinutehifz)+((time12*day12)*perMinutehifz)
                +((time13*day13)*perMinutehifz)+((time14*day14)*perMinutehifz)+((time15*day15)*perMinutehifz) + allowance+add-cutting;
        // The cast drops the fraction toward zero. Example: row 1 with time 30 and days 20 at rate
        // 0.5 gives 300; row 11 with time 40 and days 10 at hifz rate 1 gives 400; with allowance
        // 1000, add 200 and cutting 100 the sum is 300 + 400 + 1000 + 200 - 100 = 1800, returned
        // as "1800". A sum of 10.5 shows as 10, and -10.5 as -10.
        return Integer.toString((int) total);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }
    /**
     * Only calls through; nothing is reloaded on resume, so the fields keep what onCreate and
     * later edits put there.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Nothing is saved on pause; the text fields are written only in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Ends the clock thread and frees the click sound; both fields were set in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clockThread != null) {
            // interrupt() ends the clock loop, either at its next flag check or by waking sleep
            // with InterruptedException.
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
            // Setting the field to null after release means a later pass through this null check
            // skips the player.
            clickPlayer = null;
        }
    }
    /**
     * Runs whenever the activity leaves the screen, not only when it closes, so edits survive the
     * app being sent to the background.
     */
    @Override
    protected void onStop() {
        // By the time super.onStop returns, the fields are still bound, so their current text can
        // be read below.
        super.onStop();
        //Saving values to shared preference
        SharedPreferences pref = getSharedPreferences(SETTING_FEES_DEPARTMENTAC, MODE_PRIVATE);
        // Every key that onCreate reads is written in this one edit, including the total as
        // displayed. apply stores the batch in the background without blocking the UI thread. A
        // field added to only one of the two places is either never restored or never saved.
        pref.edit()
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
     * Reads one checkbox state from the "PROJECT_NAME" preferences through the application
     * context. A key that was never saved reads as false, so that box starts unchecked.
     */
    private boolean getFromSP(String key){
        Context context = getApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences(
                "PROJECT_NAME", Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    /**
     * Writes one checkbox state. Unlike the apply in onStop, commit writes to storage before
     * returning, on the UI thread.
     */
    private void saveInSp(String key, boolean value){
        Context context = getApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Called for each of the 30 boxes registered in onCreate whenever their checked state changes;
     * the view id selects the key, and b is the new state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Case labels on R.id values compile only where those ids are constants, as in an
        // application module. An id with no case here falls through the switch and its state is
        // not saved.
        switch (compoundButton.getId()) {
            case R.id.cb1:
                saveInSp("mycb1AC",b);
                break;
            case R.id.cb2:
                saveInSp("mycb2AC",b);
                break;
            case R.id.cb3:
                saveInSp("mycb3AC",b);
                break;
            case R.id.cb4:
                saveInSp("mycb4AC",b);
                break;
            case R.id.cb5:
                saveInSp("mycb5AC",b);
                break;
            case R.id.cb6:
                saveInSp("mycb6AC",b);
                break;
            case R.id.cb7:
                saveInSp("mycb7AC",b);
                break;
            case R.id.cb8:
                saveInSp("mycb8AC",b);
                break;
            case R.id.cb9:
                saveInSp("mycb9AC",b);
                break;
            case R.id.cb10:
                saveInSp("mycb10AC",b);
                break;
            // Ids cb11 to cb15 use the DAC key family, the same strings the restore block in
            // onCreate reads.
            case R.id.cb11:
                saveInSp("cb11DAC",b);
                break;
            case R.id.cb12:
                saveInSp("cb12DAC",b);
                break;
            case R.id.cb13:
                saveInSp("cb13DAC",b);
                break;
            case R.id.cb14:
                saveInSp("cb14DAC",b);
                break;
            case R.id.cb15:
                saveInSp("cb15DAC",b);
                break;
            // Ids cbF1 to cbF10 map to mycb11AC to mycb20AC, continuing the numbering of cb1 to
            // cb10 instead of using the FAC family.
            case R.id.cbF1:
                saveInSp("mycb11AC",b);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AC",b);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AC",b);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AC",b);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AC",b);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AC",b);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AC",b);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AC",b);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AC",b);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AC",b);
                break;
            // Ids cbF11 to cbF15 use the FAC key family, matching the last restore block in
            // onCreate.
            case R.id.cbF11:
                saveInSp("cb11FAC",b);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAC",b);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAC",b);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAC",b);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAC",b);
                break;
        }
    }

    /**
     * Default back handling finishes the activity, so onStop saves the fields and onDestroy then
     * stops the clock and releases the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
