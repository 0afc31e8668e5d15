/*
 * Keeps a payment sheet for one teacher. The sheet has fifteen student rows, each with name, days,
 * country, course and time fields, along with two per-minute rates, allowance, add, cutting, month
 * and department fields. Editing any time, days, rate or adjustment field recomputes the sum
 * through addNumbersTotalTime and writes it into etTotalTimeA. onCreate reads the text fields from
 * one preferences file and onStop writes them back, while thirty checkboxes are read through
 * getFromSP and saved through saveInSp into a second file each time one is toggled. A background
 * thread refreshes a date view once a second until onDestroy interrupts it, and a confirmation
 * dialog saves the window as a JPEG and opens it.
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
 * The activity is the single CompoundButton listener for all thirty checkboxes, so
 * onCheckedChanged must tell them apart by view id. The text watchers and dialog handlers read the
 * view fields, so they are attached only after onCreate has looked those fields up.
 */
public class Teachers_Payment4 extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Header labels. These three, plus zuDepartmentA and feesDepartment, get the font loaded from
     * assets in onCreate.
     */
    public TextView tvMadaniNazira, tvHifz,zuA;
    public TextView feesDepartment, zuDepartmentA;
    /**
     * Name of the preference file that holds every text field. onCreate reads it and onStop writes
     * it, so both must use the same name or saved text is not found on the next start.
     */
    public static final String SETTING_FEES_DEPARTMENTAD = "SETTING_FEES_DEPARTMENTAD";
    /**
     * Same object as this, kept as a Context so the dialog builder inside an anonymous listener
     * can reach it.
     */
    final Context context = this;
    public EditText etTotal, etTotalCourseAmountA;
    /**
     * Thirty boxes whose checked states persist through getFromSP and saveInSp. cb11A to cb20A are
     * bound to the views cbF1 to cbF10, cb11DA to cb15DA to cb11 to cb15, and cb11FA to cb15FA to
     * cbF11 to cbF15. The digits in a field name therefore do not match its view id.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A, cb11DA, cb12DA, cb13DA, cb14DA, cb15DA, cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;

    /**
     * Tapping this image opens the capture confirmation dialog.
     */
    ImageView screenCaptured;

    /**
     * Started in onCreate and interrupted in onDestroy; it is kept in a field so that onDestroy
     * can reach it.
     */
    private Thread clockThread;
    /**
     * The same player that the dialog's Yes handler starts, held here so onDestroy can release it.
     */
    private MediaPlayer clickPlayer;
    /**
     * Written by takeScreenshot and read by the dialog's Yes handler right after that call
     * returns. Both run on the UI thread, one after the other.
     */
    private boolean screenshotSaved;


    /**
     * One name field per student row, restored from ETSTNAME to ETSTNAME15 and saved in onStop.
     * Names never feed the total.
     */
    public EditText etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A, etstName8A, etstName9A, etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A;

    /**
     * Per-row days, time, country and course fields, plus the rate, adjustment and header fields.
     * Only days, time, the two rates, allowance, cutting and add feed addNumbersTotalTime. Its
     * result is written into etTotalTimeA, which has no watcher of its own, so writing it does not
     * start another recalculation.
     */
    public EditText etPerMinuteA, etPerMinuteAHifz, etAllowanceA, etCuttingA, etAddA, etTotalTimeA, etteacherNameA, etNameDepratmentA, etPaidDueA, etMonthA, etDaysA, etTimeA, etCountryA, etCourseA, etDays2A, etDays3A, etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etCountry2A, etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A, etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A;
    private ClipboardManager myClipboard;
    int countmq01 = 100;

    /**
     * The preference keys below are the names under which each field is stored in
     * SETTING_FEES_DEPARTMENTAD. Changing a key's string makes the previously saved value
     * unreachable, and the field then comes back empty.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";

    /**
     * Each key group has no suffix for row 1 and the row number for rows 2 to 15. onCreate and
     * onStop must pair each row with the same key.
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
     * Days per row, stored as raw text. Whatever the user typed is saved and restored as is,
     * including text that does not parse as a number.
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
     * Country per row; text only, used in no calculation.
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
     * Course per row; text only, like the country keys.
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
     * Time per row; addNumbersTotalTime parses it as a whole number.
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
     * The stored key string differs from the constant's name. The string is what reading back
     * saved data depends on.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * Key for the computed total. Saving it lets onCreate show the last total without recomputing,
     * because the restored inputs are set before any watcher exists.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    /**
     * Keys for the two per-minute rates: ETPERMINUTESS applies to rows 1 to 10 and
     * ETPERMINUTESSHIFZ to rows 11 to 15.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";

    /**
     * Allowance and add are summed into the total and cutting is subtracted from it. Month is
     * stored but takes no part in the sum.
     */
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";

    /**
     * The order of steps matters here. Views are found first, saved text is written into them, and
     * only then are the text watchers added, so restoring does not run addNumbersTotalTime. The
     * checkboxes follow the same pattern: each gets its saved state before this activity becomes
     * its listener, so restoring does not write back to preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_payment4);

        // The info icon opens Info_Activity with a slide animation.
        ImageView infonazira = findViewById(R.id.infonazira);
        infonazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent names Info_Activity explicitly. This activity stays underneath on the
                // back stack, so its onStop runs and saves the fields before the other screen
                // covers it.
                Intent intent1 = new Intent(Teachers_Payment4.this,
                        Info_Activity.class);
                Teachers_Payment4.this.startActivity(intent1);
                // overridePendingTransition has to follow the startActivity call for the chosen
                // animations to apply to that launch.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        // Refreshes the clock once a second until the thread is interrupted
        clockThread = new Thread() {
            @Override
            public void run() {
                // An interrupt during sleep throws InterruptedException. The empty catch then ends
                // run, and with it the thread.
                try {
                    // An interrupt that arrives while the thread is not sleeping only sets the
                    // flag. This check then ends the loop on the next pass.
                    while (!isInterrupted()) {
                        // Sleeping before the first update means this code does not fill the date
                        // view until about one second after onCreate.
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each tick posts its
                        // update there rather than touching the view from this thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The date view is looked up on every tick instead of being kept
                                // in a field.
                                TextView dateTextView = (TextView) findViewById(R.id.date);
                                long time= System.currentTimeMillis();
                                // The pattern gives the abbreviated day name, abbreviated month,
                                // day of month and four-digit year separated by slashes. A line
                                // break follows, then the 12-hour time with seconds and an AM or
                                // PM marker, all in the device's default locale.
                                String dateString = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a").format(time);
                                dateTextView.setText(dateString);
                                // The colour is set again on every tick. It never changes, so only
                                // the first call has a visible effect.
                                dateTextView.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // The thread starts before the views below are looked up. Its posted update finds the date
        // view by itself, so it does not depend on these fields.
        clockThread.start();
        // Every field used by the watchers, the dialog and onStop is assigned in this block.
        // findViewById returns null for an id the layout lacks, and a later setText or setTypeface
        // on that field would then throw.
        this.zuA = findViewById(R.id.zu);
        this.tvMadaniNazira = findViewById(R.id.tvMadniNazira);
        this.tvHifz = findViewById(R.id.tvHifz);
        this.zuDepartmentA = findViewById(R.id.zuDepartment);
        this.etPerMinuteA = findViewById(R.id.etPerMinute);
        this.etPerMinuteAHifz = findViewById(R.id.etPerMinuteHifz);
        this.etteacherNameA = findViewById(R.id.etTeacherName);
        this.etstName1A = findViewById(R.id.etStName);
        this.etstName2A = findViewById(R.id.etStName2);
        this.etstName3A = findViewById(R.id.etStName3);
        this.etstName4A = findViewById(R.id.etStName4);
        this.etstName5A = findViewById(R.id.etStName5);
        this.etstName6A = findViewById(R.id.etStName6);
        this.etstName7A = findViewById(R.id.etStName7);
        this.etstName8A = findViewById(R.id.etStName8);
        this.etstName9A = findViewById(R.id.etStName9);
        this.etstName10A = findViewById(R.id.etStName10);
        this.etstName11A = findViewById(R.id.etStName11);
        this.etstName12A = findViewById(R.id.etStName12);
        this.etstName13A = findViewById(R.id.etStName13);
        this.etstName14A = findViewById(R.id.etStName14);
        this.etstName15A = findViewById(R.id.etStName15);
        this.etDaysA = findViewById(R.id.etDays);
        this.etDays2A = findViewById(R.id.etDays2);
        this.etDays3A = findViewById(R.id.etDays3);
        this.etDays4A = findViewById(R.id.etDays4);
        this.etDays5A = findViewById(R.id.etDays5);
        this.etDays6A = findViewById(R.id.etDays6);
        this.etDays7A = findViewById(R.id.etDays7);
        this.etDays8A = findViewById(R.id.etDays8);
        this.etDays9A = findViewById(R.id.etDays9);
        this.etDays10A = findViewById(R.id.etDays10);
        this.etDays11A = findViewById(R.id.etDays11);
        this.etDays12A = findViewById(R.id.etDays12);
        this.etDays13A = findViewById(R.id.etDays13);
        this.etDays14A = findViewById(R.id.etDays14);
        this.etDays15A = findViewById(R.id.etDays15);
        this.etCountryA = findViewById(R.id.etcountry);
        this.etCountry2A = findViewById(R.id.etcountry2);
        this.etCountry3A = findViewById(R.id.etcountry3);
        this.etCountry4A = findViewById(R.id.etcountry4);
        this.etCountry5A = findViewById(R.id.etcountry5);
        this.etCountry6A = findViewById(R.id.etcountry6);
        this.etCountry7A = findViewById(R.id.etcountry7);
        this.etCountry8A = findViewById(R.id.etcountry8);
        this.etCountry9A = findViewById(R.id.etcountry9);
        this.etCountry10A = findViewById(R.id.etcountry10);
        this.etCountry11A = findViewById(R.id.etcountry11);
        this.etCountry12A = findViewById(R.id.etcountry12);
        this.etCountry13A = findViewById(R.id.etcountry13);
        this.etCountry14A = findViewById(R.id.etcountry14);
        this.etCountry15A = findViewById(R.id.etcountry15);
        this.etCourseA = findViewById(R.id.etcourse);
        this.etCourse2A = findViewById(R.id.etcourse2);
        this.etCourse3A = findViewById(R.id.etcourse3);
        this.etCourse4A = findViewById(R.id.etcourse4);
        this.etCourse5A = findViewById(R.id.etcourse5);
        this.etCourse6A = findViewById(R.id.etcourse6);
        this.etCourse7A = findViewById(R.id.etcourse7);
        this.etCourse8A = findViewById(R.id.etcourse8);
        this.etCourse9A = findViewById(R.id.etcourse9);
        this.etCourse10A = findViewById(R.id.etcourse10);
        this.etCourse11A = findViewById(R.id.etcourse11);
        this.etCourse12A = findViewById(R.id.etcourse12);
        this.etCourse13A = findViewById(R.id.etcourse13);
        this.etCourse14A = findViewById(R.id.etcourse14);
        this.etCourse15A = findViewById(R.id.etcourse15);
        this.etTimeA = findViewById(R.id.etTime);
        this.etTime2A = findViewById(R.id.etTime2);
        this.etTime3A = findViewById(R.id.etTime3);
        this.etTime4A = findViewById(R.id.etTime4);
        this.etTime5A = findViewById(R.id.etTime5);
        this.etTime6A = findViewById(R.id.etTime6);
        this.etTime7A = findViewById(R.id.etTime7);
        this.etTime8A = findViewById(R.id.etTime8);
        this.etTime9A = findViewById(R.id.etTime9);
        this.etTime10A = findViewById(R.id.etTime10);
        this.etTime11A = findViewById(R.id.etTime11);
        this.etTime12A = findViewById(R.id.etTime12);
        this.etTime13A = findViewById(R.id.etTime13);
        this.etTime14A = findViewById(R.id.etTime14);
        this.etTime15A = findViewById(R.id.etTime15);
        this.etPaidDueA = findViewById(R.id.etPaidDue);
        this.etNameDepratmentA = findViewById(R.id.etNameDepartment);
        this.etTotalTimeA = findViewById(R.id.etTotalTime);
        this.etAllowanceA = findViewById(R.id.etAllownce);
        this.etMonthA = findViewById(R.id.etMonth);
        this.feesDepartment = findViewById(R.id.feesdepartment);
        this.screenCaptured = findViewById(R.id.screenCapture);
        this.etCuttingA = findViewById(R.id.etCutting);
        this.etAddA = findViewById(R.id.etAdd);


        // Text fields live in the preferences file named by SETTING_FEES_DEPARTMENTAD. Checkbox
        // states live in a separate file, "PROJECT_NAME", read through getFromSP. A key that was
        // never saved reads back as an empty string, so on first start every field is blank and
        // the total field is empty rather than "0".
        SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTAD, MODE_PRIVATE);
        this.myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The teacher name is restored first, then each column of the fifteen rows in turn.
        String ETtechername = settings.getString(ETTEACHERNAME, "");
        this.etteacherNameA.setText(ETtechername);
        String ETstName = settings.getString(ETSTNAME, "");
        String ETstName2 = settings.getString(ETSTNAME2, "");
        String ETstName3 = settings.getString(ETSTNAME3, "");
        String ETstName4 = settings.getString(ETSTNAME4, "");
        String ETstName5 = settings.getString(ETSTNAME5, "");
        String ETstName6 = settings.getString(ETSTNAME6, "");
        String ETstName7 = settings.getString(ETSTNAME7, "");
        String ETstName8 = settings.getString(ETSTNAME8, "");
        String ETstName9 = settings.getString(ETSTNAME9, "");
        String ETstName10 = settings.getString(ETSTNAME10, "");
        String ETstName11 = settings.getString(ETSTNAME11, "");
        String ETstName12 = settings.getString(ETSTNAME12, "");
        String ETstName13 = settings.getString(ETSTNAME13, "");
        String ETstName14 = settings.getString(ETSTNAME14, "");
        String ETstName15 = settings.getString(ETSTNAME15, "");

        // No watcher is ever attached to the name fields, so setting them has no side effect
        // beyond showing the text.
        this.etstName1A.setText(ETstName);
        this.etstName2A.setText(ETstName2);
        this.etstName3A.setText(ETstName3);
        this.etstName4A.setText(ETstName4);
        this.etstName5A.setText(ETstName5);
        this.etstName6A.setText(ETstName6);
        this.etstName7A.setText(ETstName7);
        this.etstName8A.setText(ETstName8);
        this.etstName9A.setText(ETstName9);
        this.etstName10A.setText(ETstName10);
        this.etstName11A.setText(ETstName11);
        this.etstName12A.setText(ETstName12);
        this.etstName13A.setText(ETstName13);
        this.etstName14A.setText(ETstName14);
        this.etstName15A.setText(ETstName15);

        String ETDays = settings.getString(ETDAYS, "");
        String ETDays2 = settings.getString(ETDAYS2, "");
        String ETDays3 = settings.getString(ETDAYS3, "");
        String ETDays4 = settings.getString(ETDAYS4, "");
        String ETDays5 = settings.getString(ETDAYS5, "");
        String ETDays6 = settings.getString(ETDAYS6, "");
        String ETDays7 = settings.getString(ETDAYS7, "");
        String ETDays8 = settings.getString(ETDAYS8, "");
        String ETDays9 = settings.getString(ETDAYS9, "");
        String ETDays10 = settings.getString(ETDAYS10, "");
        String ETDays11 = settings.getString(ETDAYS11, "");
        String ETDays12 = settings.getString(ETDAYS12, "");
        String ETDays13 = settings.getString(ETDAYS13, "");
        String ETDays14 = settings.getString(ETDAYS14, "");
        String ETDays15 = settings.getString(ETDAYS15, "");

        // The days fields get watchers further down. None is attached yet, so these setText calls
        // leave the total untouched.
        this.etDaysA.setText(ETDays);
        this.etDays2A.setText(ETDays2);
        this.etDays3A.setText(ETDays3);
        this.etDays4A.setText(ETDays4);
        this.etDays5A.setText(ETDays5);
        this.etDays6A.setText(ETDays6);
        this.etDays7A.setText(ETDays7);
        this.etDays8A.setText(ETDays8);
        this.etDays9A.setText(ETDays9);
        this.etDays10A.setText(ETDays10);
        this.etDays11A.setText(ETDays11);
        this.etDays12A.setText(ETDays12);
        this.etDays13A.setText(ETDays13);
        this.etDays14A.setText(ETDays14);
        this.etDays15A.setText(ETDays15);

        String ETCountry = settings.getString(ETCOUNTRY, "");
        String ETCountry2 = settings.getString(ETCOUNTRY2, "");
        String ETCountry3 = settings.getString(ETCOUNTRY3, "");
        String ETCountry4 = settings.getString(ETCOUNTRY4, "");
        String ETCountry5 = settings.getString(ETCOUNTRY5, "");
        String ETCountry6 = settings.getString(ETCOUNTRY6, "");
        String ETCountry7 = settings.getString(ETCOUNTRY7, "");
        String ETCountry8 = settings.getString(ETCOUNTRY8, "");
        String ETCountry9 = settings.getString(ETCOUNTRY9, "");
        String ETCountry10 = settings.getString(ETCOUNTRY10, "");
        String ETCountry11 = settings.getString(ETCOUNTRY11, "");
        String ETCountry12 = settings.getString(ETCOUNTRY12, "");
        String ETCountry13 = settings.getString(ETCOUNTRY13, "");
        String ETCountry14 = settings.getString(ETCOUNTRY14, "");
        String ETCountry15 = settings.getString(ETCOUNTRY15, "");

        this.etCountryA.setText(ETCountry);
        this.etCountry2A.setText(ETCountry2);
        this.etCountry3A.setText(ETCountry3);
        this.etCountry4A.setText(ETCountry4);
        this.etCountry5A.setText(ETCountry5);
        this.etCountry6A.setText(ETCountry6);
        this.etCountry7A.setText(ETCountry7);
        this.etCountry8A.setText(ETCountry8);
        this.etCountry9A.setText(ETCountry9);
        this.etCountry10A.setText(ETCountry10);
        this.etCountry11A.setText(ETCountry11);
        this.etCountry12A.setText(ETCountry12);
        this.etCountry13A.setText(ETCountry13);
        this.etCountry14A.setText(ETCountry14);
        this.etCountry15A.setText(ETCountry15);

        String ETCourse = settings.getString(ETCOURSE, "");
        String ETCourse2 = settings.getString(ETCOURSE2, "");
        String ETCourse3 = settings.getString(ETCOURSE3, "");
        String ETCourse4 = settings.getString(ETCOURSE4, "");
        String ETCourse5 = settings.getString(ETCOURSE5, "");
        String ETCourse6 = settings.getString(ETCOURSE6, "");
        String ETCourse7 = settings.getString(ETCOURSE7, "");
        String ETCourse8 = settings.getString(ETCOURSE8, "");
        String ETCourse9 = settings.getString(ETCOURSE9, "");
        String ETCourse10 = settings.getString(ETCOURSE10, "");
        String ETCourse11 = settings.getString(ETCOURSE11, "");
        String ETCourse12 = settings.getString(ETCOURSE12, "");
        String ETCourse13 = settings.getString(ETCOURSE13, "");
        String ETCourse14 = settings.getString(ETCOURSE14, "");
        String ETCourse15 = settings.getString(ETCOURSE15, "");

        this.etCourseA.setText(ETCourse);
        this.etCourse2A.setText(ETCourse2);
        this.etCourse3A.setText(ETCourse3);
        this.etCourse4A.setText(ETCourse4);
        this.etCourse5A.setText(ETCourse5);
        this.etCourse6A.setText(ETCourse6);
        this.etCourse7A.setText(ETCourse7);
        this.etCourse8A.setText(ETCourse8);
        this.etCourse9A.setText(ETCourse9);
        this.etCourse10A.setText(ETCourse10);
        this.etCourse11A.setText(ETCourse11);
        this.etCourse12A.setText(ETCourse12);
        this.etCourse13A.setText(ETCourse13);
        this.etCourse14A.setText(ETCourse14);
        this.etCourse15A.setText(ETCourse15);

        String ETTime = settings.getString(ETTIME, "");
        String ETTime2 = settings.getString(ETTIME2, "");
        String ETTime3 = settings.getString(ETTIME3, "");
        String ETTime4 = settings.getString(ETTIME4, "");
        String ETTime5 = settings.getString(ETTIME5, "");
        String ETTime6 = settings.getString(ETTIME6, "");
        String ETTime7 = settings.getString(ETTIME7, "");
        String ETTime8 = settings.getString(ETTIME8, "");
        String ETTime9 = settings.getString(ETTIME9, "");
        String ETTime10 = settings.getString(ETTIME10, "");
        String ETTime11 = settings.getString(ETTIME11, "");
        String ETTime12 = settings.getString(ETTIME12, "");
        String ETTime13 = settings.getString(ETTIME13, "");
        String ETTime14 = settings.getString(ETTIME14, "");
        String ETTime15 = settings.getString(ETTIME15, "");

        // As with the days fields, restoring the time text here starts no recalculation.
        this.etTimeA.setText(ETTime);
        this.etTime2A.setText(ETTime2);
        this.etTime3A.setText(ETTime3);
        this.etTime4A.setText(ETTime4);
        this.etTime5A.setText(ETTime5);
        this.etTime6A.setText(ETTime6);
        this.etTime7A.setText(ETTime7);
        this.etTime8A.setText(ETTime8);
        this.etTime9A.setText(ETTime9);
        this.etTime10A.setText(ETTime10);
        this.etTime11A.setText(ETTime11);
        this.etTime12A.setText(ETTime12);
        this.etTime13A.setText(ETTime13);
        this.etTime14A.setText(ETTime14);
        this.etTime15A.setText(ETTime15);

        String ETPaidDue = settings.getString(ETPAIDDUE, "");
        String ETNameDepartment = settings.getString(ETNAMEDEPARTMENT, "");
        String ETPerMinutes = settings.getString(ETPERMINUTESS, "");
        String ETPerMinutesHifz = settings.getString(ETPERMINUTESSHIFZ, "");
        String ETTotalTime = settings.getString(ETTOTALTIME, "");
        String ETAllowance = settings.getString(ETALLOWANCE, "");
        String ETMonth = settings.getString(ETMONTH, "");
        String ETCutting = settings.getString(ETCUTTING, "");
        String ETAdd = settings.getString(ETADD, "");

        // Paid/due and department name are plain text with no watcher and no part in the sum.
        this.etPaidDueA.setText(ETPaidDue);
        this.etNameDepratmentA.setText(ETNameDepartment);
        this.etPerMinuteA.setText(ETPerMinutes);
        this.etPerMinuteAHifz.setText(ETPerMinutesHifz);
        // The saved total is shown exactly as it was stored. If the inputs held text that did not
        // parse when the activity stopped, this is the last total that did parse.
        this.etTotalTimeA.setText(ETTotalTime);
        this.etAllowanceA.setText(ETAllowance);
        this.etMonthA.setText(ETMonth);
        this.etCuttingA.setText(ETCutting);
        this.etAddA.setText(ETAdd);

        // The player is created once and reused for every capture. The dialog handler captures
        // this local variable, and the field copy lets onDestroy release the same instance.
        MediaPlayer mp = MediaPlayer.create(Teachers_Payment4.this, R.raw.click);
        this.clickPlayer = mp;

        // The confirmation dialog is not cancelable, so the back key or a tap outside cannot
        // dismiss it; only Yes or No closes it. Yes runs takeScreenshot synchronously on the UI
        // thread, then shows both toasts and plays the click if the file was written.
        this.screenCaptured.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The comparison is against the image itself. This listener is attached only to
                // screenCaptured, so every tap it receives passes the test.
                if (v == Teachers_Payment4.this.screenCaptured) {
                    // The builder takes the activity as its context, which the dialog needs in
                    // order to attach to a window.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Teachers_Payment4.this.context);
                    dialogBuilder.setTitle("Screen Captured");
                    dialogBuilder.setMessage("Are You Sure! You Want Captured The Screen").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        // Runs on the UI thread when Yes is pressed, and the dialog closes after
                        // the click. The capture below is therefore taken from the window as drawn
                        // at that moment.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The flag is read right after this call and reflects only this
                            // capture, because takeScreenshot clears it before trying anything.
                            Teachers_Payment4.this.takeScreenshot();
                            if (Teachers_Payment4.this.screenshotSaved) {
                                Toast.makeText(Teachers_Payment4.this.getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                Toast.makeText(Teachers_Payment4.this.getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                // Once a clip has finished, start plays it again from the
                                // beginning, so each successful capture plays the click.
                                mp.start();
                            }
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // cancel dismisses the dialog and nothing is captured.
                            dialog.cancel();
                        }
                    });
                    // create builds the dialog from the settings above and show displays it. A new
                    // builder and dialog are made on every tap.
                    dialogBuilder.create().show();
                }
            }
        });

        // Each watcher below replaces the total on every keystroke. onTextChanged sees the field's
        // new text, so the result includes the edit just made. Writing etTotalTimeA from inside a
        // watcher does not recurse, because that field has no watcher.
        this.etTimeA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            // beforeTextChanged and afterTextChanged are left empty in every watcher here; all the
            // work happens in onTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime2A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime3A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime4A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime5A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime6A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime7A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime8A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etTime9A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime10A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime11A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime12A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime13A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime14A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etTime15A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The days fields get the same watcher as the time fields, because each row's amount is
        // the product of both.
        this.etDaysA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays2A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDays3A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays4A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays5A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays6A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDays7A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays8A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDays9A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays10A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDays11A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays12A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays13A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDays14A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etDays15A.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // A change to the regular rate shifts every amount in rows 1 to 10 at once.
        this.etPerMinuteA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Each of the three adjustment fields also gets a watcher. Allowance and add raise the
        // total and cutting lowers it.
        this.etAllowanceA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etCuttingA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etAddA.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The hifz rate watcher is added last; this rate affects only rows 11 to 15.
        this.etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Teachers_Payment4.this.etTotalTimeA.setText(Teachers_Payment4.this.addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // The font is loaded once from the assets folder and the one Typeface is shared by every
        // view below. createFromAsset throws if the asset is missing, which stops onCreate.
        Typeface urduFont = Typeface.createFromAsset(getAssets(),
                "aser_unicode.ttf");

        this.zuA.setTypeface(urduFont);
        this.tvMadaniNazira.setTypeface(urduFont);
        this.tvHifz.setTypeface(urduFont);
        this.zuDepartmentA.setTypeface(urduFont);

        // Only the views listed in this block get the font; all others keep the typeface from the
        // layout.
        this.etteacherNameA.setTypeface(urduFont);

        this.etMonthA.setTypeface(urduFont);

        this.etstName1A.setTypeface(urduFont);
        this.etstName2A.setTypeface(urduFont);
        this.etstName3A.setTypeface(urduFont);
        this.etstName4A.setTypeface(urduFont);
        this.etstName5A.setTypeface(urduFont);
        this.etstName6A.setTypeface(urduFont);
        this.etstName7A.setTypeface(urduFont);
        this.etstName8A.setTypeface(urduFont);
        this.etstName9A.setTypeface(urduFont);
        this.etstName10A.setTypeface(urduFont);

        this.etDaysA.setTypeface(urduFont);
        this.etDays2A.setTypeface(urduFont);
        this.etDays3A.setTypeface(urduFont);
        this.etDays4A.setTypeface(urduFont);
        this.etDays5A.setTypeface(urduFont);
        this.etDays6A.setTypeface(urduFont);
        this.etDays7A.setTypeface(urduFont);
        this.etDays8A.setTypeface(urduFont);
        this.etDays9A.setTypeface(urduFont);
        this.etDays10A.setTypeface(urduFont);


        this.etCountryA.setTypeface(urduFont);
        this.etCountry2A.setTypeface(urduFont);
        this.etCountry3A.setTypeface(urduFont);
        this.etCountry4A.setTypeface(urduFont);
        this.etCountry5A.setTypeface(urduFont);
        this.etCountry6A.setTypeface(urduFont);
        this.etCountry7A.setTypeface(urduFont);
        this.etCountry8A.setTypeface(urduFont);
        this.etCountry9A.setTypeface(urduFont);
        this.etCountry10A.setTypeface(urduFont);

        this.etCourseA.setTypeface(urduFont);
        this.etCourse2A.setTypeface(urduFont);
        this.etCourse3A.setTypeface(urduFont);


        this.etCourse4A.setTypeface(urduFont);
        this.etCourse5A.setTypeface(urduFont);
        this.etCourse6A.setTypeface(urduFont);
        this.etCourse7A.setTypeface(urduFont);
        this.etCourse8A.setTypeface(urduFont);
        this.etCourse9A.setTypeface(urduFont);
        this.etCourse10A.setTypeface(urduFont);


        this.etTimeA.setTypeface(urduFont);
        this.etTime2A.setTypeface(urduFont);
        this.etTime3A.setTypeface(urduFont);
        this.etTime4A.setTypeface(urduFont);
        this.etTime5A.setTypeface(urduFont);
        this.etTime6A.setTypeface(urduFont);
        this.etTime7A.setTypeface(urduFont);
        this.etTime8A.setTypeface(urduFont);
        this.etTime9A.setTypeface(urduFont);
        this.etTime10A.setTypeface(urduFont);

        // The total field and the other single fields get the same font. feesDepartment is a
        // TextView and is set here as well.
        this.etTotalTimeA.setTypeface(urduFont);
        this.etAllowanceA.setTypeface(urduFont);
        this.etPaidDueA.setTypeface(urduFont);
        this.etNameDepratmentA.setTypeface(urduFont);
        this.feesDepartment.setTypeface(urduFont);

        // Each box is restored with getFromSP before setOnCheckedChangeListener is called.
        // setChecked therefore reaches no listener and does not rewrite the value it just read.
        this.cb1A = findViewById(R.id.cb1);
        this.cb1A.setChecked(getFromSP("mycb1AD"));
        this.cb1A.setOnCheckedChangeListener(this);

        this.cb2A = findViewById(R.id.cb2);
        this.cb2A.setChecked(getFromSP("mycb2AD"));
        this.cb2A.setOnCheckedChangeListener(this);

        this.cb3A = findViewById(R.id.cb3);
        this.cb3A.setChecked(getFromSP("mycb3AD"));
        this.cb3A.setOnCheckedChangeListener(this);

        this.cb4A = findViewById(R.id.cb4);
        this.cb4A.setChecked(getFromSP("mycb4AD"));
        this.cb4A.setOnCheckedChangeListener(this);

        this.cb5A = findViewById(R.id.cb5);
        this.cb5A.setChecked(getFromSP("mycb5AD"));
        this.cb5A.setOnCheckedChangeListener(this);

        this.cb6A = findViewById(R.id.cb6);
        this.cb6A.setChecked(getFromSP("mycb6AD"));
        this.cb6A.setOnCheckedChangeListener(this);

        this.cb7A = findViewById(R.id.cb7);
        this.cb7A.setChecked(getFromSP("mycb7AD"));
        this.cb7A.setOnCheckedChangeListener(this);

        this.cb8A = findViewById(R.id.cb8);
        this.cb8A.setChecked(getFromSP("mycb8AD"));
        this.cb8A.setOnCheckedChangeListener(this);

        this.cb9A = findViewById(R.id.cb9);
        this.cb9A.setChecked(getFromSP("mycb9AD"));
        this.cb9A.setOnCheckedChangeListener(this);

        this.cb10A = findViewById(R.id.cb10);
        this.cb10A.setChecked(getFromSP("mycb10AD"));
        this.cb10A.setOnCheckedChangeListener(this);

        // From here, the fields cb11A to cb20A are bound to the views cbF1 to cbF10 under keys
        // mycb11AD to mycb20AD. onCheckedChanged maps those same ids to the same keys.
        this.cb11A = findViewById(R.id.cbF1);
        this.cb11A.setChecked(getFromSP("mycb11AD"));
        this.cb11A.setOnCheckedChangeListener(this);

        this.cb12A = findViewById(R.id.cbF2);
        this.cb12A.setChecked(getFromSP("mycb12AD"));
        this.cb12A.setOnCheckedChangeListener(this);

        this.cb13A = findViewById(R.id.cbF3);
        this.cb13A.setChecked(getFromSP("mycb13AD"));
        this.cb13A.setOnCheckedChangeListener(this);

        this.cb14A = findViewById(R.id.cbF4);
        this.cb14A.setChecked(getFromSP("mycb14AD"));
        this.cb14A.setOnCheckedChangeListener(this);

        this.cb15A = findViewById(R.id.cbF5);
        this.cb15A.setChecked(getFromSP("mycb15AD"));
        this.cb15A.setOnCheckedChangeListener(this);

        this.cb16A = findViewById(R.id.cbF6);
        this.cb16A.setChecked(getFromSP("mycb16AD"));
        this.cb16A.setOnCheckedChangeListener(this);

        this.cb17A = findViewById(R.id.cbF7);
        this.cb17A.setChecked(getFromSP("mycb17AD"));
        this.cb17A.setOnCheckedChangeListener(this);

        this.cb18A = findViewById(R.id.cbF8);
        this.cb18A.setChecked(getFromSP("mycb18AD"));
        this.cb18A.setOnCheckedChangeListener(this);

        this.cb19A = findViewById(R.id.cbF9);
        this.cb19A.setChecked(getFromSP("mycb19AD"));
        this.cb19A.setOnCheckedChangeListener(this);

        this.cb20A = findViewById(R.id.cbF10);
        this.cb20A.setChecked(getFromSP("mycb20AD"));
        this.cb20A.setOnCheckedChangeListener(this);

        // These five use the views cb11 to cb15 with keys cb11DAD to cb15DAD.
        this.cb11DA = findViewById(R.id.cb11);
        this.cb11DA.setChecked(getFromSP("cb11DAD"));
        this.cb11DA.setOnCheckedChangeListener(this);

        this.cb12DA = findViewById(R.id.cb12);
        this.cb12DA.setChecked(getFromSP("cb12DAD"));
        this.cb12DA.setOnCheckedChangeListener(this);

        this.cb13DA = findViewById(R.id.cb13);
        this.cb13DA.setChecked(getFromSP("cb13DAD"));
        this.cb13DA.setOnCheckedChangeListener(this);

        this.cb14DA = findViewById(R.id.cb14);
        this.cb14DA.setChecked(getFromSP("cb14DAD"));
        this.cb14DA.setOnCheckedChangeListener(this);

        this.cb15DA = findViewById(R.id.cb15);
        this.cb15DA.setChecked(getFromSP("cb15DAD"));
        this.cb15DA.setOnCheckedChangeListener(this);

        // The last five use the views cbF11 to cbF15 with keys cb11FAD to cb15FAD.
        this.cb11FA = findViewById(R.id.cbF11);
        this.cb11FA.setChecked(getFromSP("cb11FAD"));
        this.cb11FA.setOnCheckedChangeListener(this);

        this.cb12FA = findViewById(R.id.cbF12);
        this.cb12FA.setChecked(getFromSP("cb12FAD"));
        this.cb12FA.setOnCheckedChangeListener(this);

        this.cb13FA = findViewById(R.id.cbF13);
        this.cb13FA.setChecked(getFromSP("cb13FAD"));
        this.cb13FA.setOnCheckedChangeListener(this);

        this.cb14FA = findViewById(R.id.cbF14);
        this.cb14FA.setChecked(getFromSP("cb14FAD"));
        this.cb14FA.setOnCheckedChangeListener(this);

        this.cb15FA = findViewById(R.id.cbF15);
        this.cb15FA.setChecked(getFromSP("cb15FAD"));
        this.cb15FA.setOnCheckedChangeListener(this);
    }

    /**
     * Renders the whole window into a JPEG under the external storage directory and opens it in a
     * viewer. The file name is the formatted capture date and time followed by ".jpg". Any
     * failure in drawing, writing or starting the viewer is printed and absorbed by the catch.
     * screenshotSaved is set only once the file is written, and the dialog's Yes handler shows its
     * toasts and click sound only then.
     */
    private void takeScreenshot() {
        // The flag is cleared first, so a failure at any later step leaves it false for the
        // caller.
        screenshotSaved = false;
        Date now = new Date();
        // The stamp runs year first and uses the 12-hour hour field with no AM or PM part. It
        // becomes the file name.
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // The file goes directly into the root of external storage, not into a subfolder.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

            // The root of the decor view is drawn, so the capture covers this activity's whole
            // window rather than a single view.
            View v1 = getWindow().getDecorView().getRootView();
            // getDrawingCache yields the cached image only while caching is on, so the copy is
            // taken between enabling and disabling it.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // Opening the stream throws if the file cannot be created, for example when storage is
            // not writable. The outer catch takes that case and the flag stays false.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // Quality 100 is the highest JPEG setting, so the image is compressed as little as
                // the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // The flag is set only after close returns, so the Yes handler reports success only
            // for a file that was fully written.
            screenshotSaved = true;

            // The viewer is opened after the flag is set. If startActivity throws, the file still
            // counts as saved and the toasts still show.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as running out of memory for a
            // full-window bitmap. The trace is printed and the user sees only that no toast
            // appears.
            e.printStackTrace();
        }
    }

    /**
     * Builds a view intent for the JPEG with a file Uri and the generic image type, so whichever
     * app handles images can open it. It is called only from inside takeScreenshot's try, so an
     * exception from startActivity here lands in that catch.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * Builds the text shown in the total field from the fifteen student rows and the three
     * adjustment fields. Each row adds time × days × rate, where rows 1 to 10 use the per-minute
     * rate and rows 11 to 15 use the hifz rate. Allowance and add are then added and cutting is
     * subtracted. For example, row 1 with time 30 and days 20 at rate 2.5 gives 1500; with
     * allowance 500, add 100 and cutting 200 the result is "1900". A field with no text counts as
     * 0. Time, days, allowance, cutting and add go through Integer.parseInt, so text such as
     * "2.5", "1,000" or one with a leading space throws NumberFormatException, and the total is
     * then kept as it is shown.
     */
    private String addNumbersTotalTime() {
        // A NumberFormatException from any parse below jumps to the catch at the end. One bad
        // field therefore stops the whole sum, and no partial result is shown.
        try {
        // Every input starts at 0, so a field left empty adds nothing to its row.
        int time1 = 0, time2 = 0, time3 = 0, time4 = 0, time5 = 0, time6 = 0, time7 = 0, time8 = 0, time9 = 0, time10 = 0, time11 = 0, time12 = 0, time13 = 0, time14 = 0, time15 = 0, day1 = 0, day2 = 0, day3 = 0, day4 = 0, day5 = 0, day6 = 0, day7 = 0, day8 = 0, day9 = 0, day10 = 0, day11 = 0, day12 = 0, day13 = 0, day14 = 0, day15 = 0;
        // The rates are boxed Double values; the arithmetic below unboxes them.
        Double perMinute = 0.0, perMinuteHifz = 0.0;
        int allowance = 0;
        int cutting = 0;
        int add = 0;

        // A field with no characters fails the length test and keeps its 0. Otherwise the whole
        // text must be an integer; a negative such as -5 parses and lowers that row's amount.
        if (Teachers_Payment4.this.etTimeA.getText().toString() != "" && this.etTimeA.getText().length() > 0) {
            time1 = Integer.parseInt(this.etTimeA.getText().toString());
        }

        if (Teachers_Payment4.this.etTime2A.getText().toString() != "" && this.etTime2A.getText().length() > 0) {
            time2 = Integer.parseInt(this.etTime2A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime3A.getText().toString() != "" && this.etTime3A.getText().length() > 0) {
            time3 = Integer.parseInt(this.etTime3A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime4A.getText().toString() != "" && this.etTime4A.getText().length() > 0) {
            time4 = Integer.parseInt(this.etTime4A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime5A.getText().toString() != "" && this.etTime5A.getText().length() > 0) {
            time5 = Integer.parseInt(this.etTime5A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime6A.getText().toString() != "" && this.etTime6A.getText().length() > 0) {
            time6 = Integer.parseInt(this.etTime6A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime7A.getText().toString() != "" && this.etTime7A.getText().length() > 0) {
            time7 = Integer.parseInt(this.etTime7A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime8A.getText().toString() != "" && this.etTime8A.getText().length() > 0) {
            time8 = Integer.parseInt(this.etTime8A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime9A.getText().toString() != "" && this.etTime9A.getText().length() > 0) {
            time9 = Integer.parseInt(this.etTime9A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime10A.getText().toString() != "" && this.etTime10A.getText().length() > 0) {
            time10 = Integer.parseInt(this.etTime10A.getText().toString());
        }
        // Rows 11 to 15 are parsed exactly like the first ten; only the rate applied later sets
        // them apart.
        if (Teachers_Payment4.this.etTime11A.getText().toString() != "" && this.etTime11A.getText().length() > 0) {
            time11 = Integer.parseInt(this.etTime11A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime12A.getText().toString() != "" && this.etTime12A.getText().length() > 0) {
            time12 = Integer.parseInt(this.etTime12A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime13A.getText().toString() != "" && this.etTime13A.getText().length() > 0) {
            time13 = Integer.parseInt(this.etTime13A.getText().toString());
        }

        if (Teachers_Payment4.this.etTime14A.getText().toString() != "" && this.etTime14A.getText().length() > 0) {
            time14 = Integer.parseInt(this.etTime14A.getText().toString());
        }
        if (Teachers_Payment4.this.etTime15A.getText().toString() != "" && this.etTime15A.getText().length() > 0) {
            time15 = Integer.parseInt(this.etTime15A.getText().toString());
        }

        // Days follow the same rule as time: whole numbers only, and blank means 0.
        if (Teachers_Payment4.this.etDaysA.getText().toString() != "" && this.etDaysA.getText().length() > 0) {
            day1 = Integer.parseInt(this.etDaysA.getText().toString());
        }
        if (Teachers_Payment4.this.etDays2A.getText().toString() != "" && this.etDays2A.getText().length() > 0) {
            day2 = Integer.parseInt(this.etDays2A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays3A.getText().toString() != "" && this.etDays3A.getText().length() > 0) {
            day3 = Integer.parseInt(this.etDays3A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays4A.getText().toString() != "" && this.etDays4A.getText().length() > 0) {
            day4 = Integer.parseInt(this.etDays4A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays5A.getText().toString() != "" && this.etDays5A.getText().length() > 0) {
            day5 = Integer.parseInt(this.etDays5A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays6A.getText().toString() != "" && this.etDays6A.getText().length() > 0) {
            day6 = Integer.parseInt(this.etDays6A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays7A.getText().toString() != "" && this.etDays7A.getText().length() > 0) {
            day7 = Integer.parseInt(this.etDays7A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays8A.getText().toString() != "" && this.etDays8A.getText().length() > 0) {
            day8 = Integer.parseInt(this.etDays8A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays9A.getText().toString() != "" && this.etDays9A.getText().length() > 0) {
            day9 = Integer.parseInt(this.etDays9A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays10A.getText().toString() != "" && this.etDays10A.getText().length() > 0) {
            day10 = Integer.parseInt(this.etDays10A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays11A.getText().toString() != "" && this.etDays11A.getText().length() > 0) {
            day11 = Integer.parseInt(this.etDays11A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays12A.getText().toString() != "" && this.etDays12A.getText().length() > 0) {
            day12 = Integer.parseInt(this.etDays12A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays13A.getText().toString() != "" && this.etDays13A.getText().length() > 0) {
            day13 = Integer.parseInt(this.etDays13A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays14A.getText().toString() != "" && this.etDays14A.getText().length() > 0) {
            day14 = Integer.parseInt(this.etDays14A.getText().toString());
        }
        if (Teachers_Payment4.this.etDays15A.getText().toString() != "" && this.etDays15A.getText().length() > 0) {
            day15 = Integer.parseInt(this.etDays15A.getText().toString());
        }
        // The rates go through Double.parseDouble, so a decimal such as 1.5 is accepted here,
        // unlike in the other fields.
        if (Teachers_Payment4.this.etPerMinuteA.getText().toString() != "" && this.etPerMinuteA.getText().length() > 0) {
            perMinute = Double.parseDouble(this.etPerMinuteA.getText().toString());
        }

        // The hifz rate is parsed even when rows 11 to 15 are empty. A blank rate makes those five
        // amounts 0.
        if (Teachers_Payment4.this.etPerMinuteAHifz.getText().toString() != "" && this.etPerMinuteAHifz.getText().length() > 0) {
            perMinuteHifz = Double.parseDouble(this.etPerMinuteAHifz.getText().toString());
        }

        if (Teachers_Payment4.this.etAllowanceA.getText().toString() != "" && this.etAllowanceA.getText().length() > 0) {
            allowance = Integer.parseInt(this.etAllowanceA.getText().toString());
        }

        // Cutting is the only input that is subtracted in the final sum.
        if (Teachers_Payment4.this.etCuttingA.getText().toString() != "" && this.etCuttingA.getText().length() > 0) {
            cutting = Integer.parseInt(this.etCuttingA.getText().toString());
        }

        if (Teachers_Payment4.this.etAddA.getText().toString() != "" && this.etAddA.getText().length() > 0) {
            add = Integer.parseInt(this.etAddA.getText().toString());
        }

        // Each amount starts at 0.0 and is overwritten below, one per row.
        Double amount1 = 0.0;
        Double amount2 = 0.0;
        Double amount3 = 0.0;
        Double amount4 = 0.0;
        Double amount5 = 0.0;
        Double amount6 = 0.0;
        Double amount7 = 0.0;
        Double amount8 = 0.0;
        Double amount9 = 0.0;
        Double amount10 = 0.0;
        Double amount11 = 0.0;
        Double amount12 = 0.0;
        Double amount13 = 0.0;
        Double amount14 = 0.0;
        Double amount15 = 0.0;

        // Rows 1-10 use the regular per-minute rate, rows 11-15 the hifz rate
        amount1 = time1 * day1 * perMinute;
        // Time × days is multiplied as an int and only then widened to double for the rate. For
        // example, time 45 and days 4 give 180, and 180 × 1.5 = 270.0.
        amount2 = time2 * day2 * perMinute;
        amount3 = time3 * day3 * perMinute;
        amount4 = time4 * day4 * perMinute;
        amount5 = time5 * day5 * perMinute;
        amount6 = time6 * day6 * perMinute;
        amount7 = time7 * day7 * perMinute;
        amount8 = time8 * day8 * perMinute;
        amount9 = time9 * day9 * perMinute;
        amount10 = time10 * day10 * perMinute;

        amount11 = time11 * day11 * perMinuteHifz;
        amount12 = time12 * day12 * perMinuteHifz;
        amount13 = time13 * day13 * perMinuteHifz;
        amount14 = time14 * day14 * perMinuteHifz;
        amount15 = time15 * day15 * perMinuteHifz;

        // Adding the int fields to the double amounts gives a double, and the int cast then drops
        // the fraction. For example, 270.9 becomes 270, and −3.5 becomes −3 because the cast
        // rounds toward zero.
        return Integer.toString((int) (amount1 + amount2 + amount3 + amount4 + amount5 + amount6 + amount7 + amount8 + amount9 + amount10 + amount11 + amount12 + amount13 + amount14 + amount15 + allowance + add - cutting));
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }


    /**
     * Only the default behaviour; nothing is refreshed when the activity comes back to the front.
     */
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the default behaviour; the fields are saved in onStop, not here.
     */
    protected void onPause() {
        super.onPause();
    }

    /**
     * Releases the two resources that onCreate started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting ends the clock loop through the sleep or the flag check in its run method.
        if (clockThread != null) {
            clockThread.interrupt();
        }
        // release frees the player's native resources; the player must not be started again after
        // this.
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }


    /**
     * Writes every text field, including the shown total, each time the activity stops, so the
     * next onCreate can restore them. Checkboxes are not saved here, because saveInSp already
     * stored each one when it changed.
     */
    protected void onStop() {
        super.onStop();

        // Same file name and mode that onCreate reads from; MODE_PRIVATE keeps the file private to
        // this app.
        SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTAD, MODE_PRIVATE);

        // All keys go into one editor, and apply writes the batch in the background and returns at
        // once, so stopping is not held up by disk writes.
        settings.edit()
                .putString(ETTEACHERNAME, this.etteacherNameA.getText().toString())
                .putString(ETSTNAME, this.etstName1A.getText().toString())
                .putString(ETSTNAME2, this.etstName2A.getText().toString())
                .putString(ETSTNAME3, this.etstName3A.getText().toString())
                .putString(ETSTNAME4, this.etstName4A.getText().toString())
                .putString(ETSTNAME5, this.etstName5A.getText().toString())
                .putString(ETSTNAME6, this.etstName6A.getText().toString())
                .putString(ETSTNAME7, this.etstName7A.getText().toString())
                .putString(ETSTNAME8, this.etstName8A.getText().toString())
                .putString(ETSTNAME9, this.etstName9A.getText().toString())
                .putString(ETSTNAME10, this.etstName10A.getText().toString())
                .putString(ETSTNAME11, this.etstName11A.getText().toString())
                .putString(ETSTNAME12, this.etstName12A.getText().toString())
                .putString(ETSTNAME13, this.etstName13A.getText().toString())
                .putString(ETSTNAME14, this.etstName14A.getText().toString())
                .putString(ETSTNAME15, this.etstName15A.getText().toString())
                .putString(ETDAYS, this.etDaysA.getText().toString())
                .putString(ETDAYS2, this.etDays2A.getText().toString())
                .putString(ETDAYS3, this.etDays3A.getText().toString())
                .putString(ETDAYS4, this.etDays4A.getText().toString())
                .putString(ETDAYS5, this.etDays5A.getText().toString())
                .putString(ETDAYS6, this.etDays6A.getText().toString())
                .putString(ETDAYS7, this.etDays7A.getText().toString())
                .putString(ETDAYS8, this.etDays8A.getText().toString())
                .putString(ETDAYS9, this.etDays9A.getText().toString())
                .putString(ETDAYS10, this.etDays10A.getText().toString())
                .putString(ETDAYS11, this.etDays11A.getText().toString())
                .putString(ETDAYS12, this.etDays12A.getText().toString())
                .putString(ETDAYS13, this.etDays13A.getText().toString())
                .putString(ETDAYS14, this.etDays14A.getText().toString())
                .putString(ETDAYS15, this.etDays15A.getText().toString())
                .putString(ETCOUNTRY, this.etCountryA.getText().toString())
                .putString(ETCOUNTRY2, this.etCountry2A.getText().toString())
                .putString(ETCOUNTRY3, this.etCountry3A.getText().toString())
                .putString(ETCOUNTRY4, this.etCountry4A.getText().toString())
                .putString(ETCOUNTRY5, this.etCountry5A.getText().toString())
                .putString(ETCOUNTRY6, this.etCountry6A.getText().toString())
                .putString(ETCOUNTRY7, this.etCountry7A.getText().toString())
                .putString(ETCOUNTRY8, this.etCountry8A.getText().toString())
                .putString(ETCOUNTRY9, this.etCountry9A.getText().toString())
                .putString(ETCOUNTRY10, this.etCountry10A.getText().toString())
                .putString(ETCOUNTRY11, this.etCountry11A.getText().toString())
                .putString(ETCOUNTRY12, this.etCountry12A.getText().toString())
                .putString(ETCOUNTRY13, this.etCountry13A.getText().toString())
                .putString(ETCOUNTRY14, this.etCountry14A.getText().toString())
                .putString(ETCOUNTRY15, this.etCountry15A.getText().toString())
                .putString(ETCOURSE, this.etCourseA.getText().toString())
                .putString(ETCOURSE2, this.etCourse2A.getText().toString())
                .putString(ETCOURSE3, this.etCourse3A.getText().toString())
                .putString(ETCOURSE4, this.etCourse4A.getText().toString())
                .putString(ETCOURSE5, this.etCourse5A.getText().toString())
                .putString(ETCOURSE6, this.etCourse6A.getText().toString())
                .putString(ETCOURSE7, this.etCourse7A.getText().toString())
                .putString(ETCOURSE8, this.etCourse8A.getText().toString())
                .putString(ETCOURSE9, this.etCourse9A.getText().toString())
                .putString(ETCOURSE10, this.etCourse10A.getText().toString())
                .putString(ETCOURSE11, this.etCourse11A.getText().toString())
                .putString(ETCOURSE12, this.etCourse12A.getText().toString())
                .putString(ETCOURSE13, this.etCourse13A.getText().toString())
                .putString(ETCOURSE14, this.etCourse14A.getText().toString())
                .putString(ETCOURSE15, this.etCourse15A.getText().toString())
                .putString(ETTIME, this.etTimeA.getText().toString())
                .putString(ETTIME2, this.etTime2A.getText().toString())
                .putString(ETTIME3, this.etTime3A.getText().toString())
                .putString(ETTIME4, this.etTime4A.getText().toString())
                .putString(ETTIME5, this.etTime5A.getText().toString())
                .putString(ETTIME6, this.etTime6A.getText().toString())
                .putString(ETTIME7, this.etTime7A.getText().toString())
                .putString(ETTIME8, this.etTime8A.getText().toString())
                .putString(ETTIME9, this.etTime9A.getText().toString())
                .putString(ETTIME10, this.etTime10A.getText().toString())
                .putString(ETTIME11, this.etTime11A.getText().toString())
                .putString(ETTIME12, this.etTime12A.getText().toString())
                .putString(ETTIME13, this.etTime13A.getText().toString())
                .putString(ETTIME14, this.etTime14A.getText().toString())
                .putString(ETTIME15, this.etTime15A.getText().toString())
                .putString(ETPAIDDUE, this.etPaidDueA.getText().toString())
                .putString(ETNAMEDEPARTMENT, this.etNameDepratmentA.getText().toString())
                .putString(ETTOTALTIME, this.etTotalTimeA.getText().toString())
                .putString(ETPERMINUTESS, this.etPerMinuteA.getText().toString())
                .putString(ETPERMINUTESSHIFZ, this.etPerMinuteAHifz.getText().toString())
                .putString(ETALLOWANCE, this.etAllowanceA.getText().toString())
                .putString(ETMONTH, this.etMonthA.getText().toString())
                .putString(ETCUTTING, this.etCuttingA.getText().toString())
                .putString(ETADD, this.etAddA.getText().toString())
                .apply();
    }

    /**
     * Reads one checkbox state from the PROJECT_NAME file through the application context. A key
     * never written reads as false, so a box starts unchecked until it has been toggled once.
     */
    private boolean getFromSP(String key) {
        return getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Stores one checkbox state in the same file that getFromSP reads. The key string must match
     * the one onCreate passes to getFromSP for that box, or the state is saved but never restored.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).edit();

        editor.putBoolean(key, value);
        // commit writes synchronously on the UI thread and returns whether it succeeded; that
        // result is ignored here.
        editor.commit();
    }

    /**
     * Called for any of the thirty boxes when its state changes, whether by a tap or by setChecked
     * after the listener is set. It saves the new state under that box's key at once.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dispatches on the view id rather than on the field. An id with no case falls through the
        // switch and nothing is saved.
        switch (compoundButton.getId()) {
            case R.id.cb1:
                saveInSp("mycb1AD", isChecked);
                break;

            case R.id.cb2:
                saveInSp("mycb2AD", isChecked);
                break;

            case R.id.cb3:
                saveInSp("mycb3AD", isChecked);
                break;

            case R.id.cb4:
                saveInSp("mycb4AD", isChecked);
                break;

            case R.id.cb5:
                saveInSp("mycb5AD", isChecked);
                break;

            case R.id.cb6:
                saveInSp("mycb6AD", isChecked);
                break;

            case R.id.cb7:
                saveInSp("mycb7AD", isChecked);
                break;

            case R.id.cb8:
                saveInSp("mycb8AD", isChecked);
                break;

            case R.id.cb9:
                saveInSp("mycb9AD", isChecked);
                break;

            case R.id.cb10:
                saveInSp("mycb10AD", isChecked);
                break;

            // cbF1 to cbF10 are saved under mycb11AD to mycb20AD, matching the keys onCreate reads
            // for cb11A to cb20A.
            case R.id.cbF1:
                saveInSp("mycb11AD", isChecked);
                break;

            case R.id.cbF2:
                saveInSp("mycb12AD", isChecked);
                break;

            case R.id.cbF3:
                saveInSp("mycb13AD", isChecked);
                break;

            case R.id.cbF4:
                saveInSp("mycb14AD", isChecked);
                break;

            case R.id.cbF5:
                saveInSp("mycb15AD", isChecked);
                break;

            case R.id.cbF6:
                saveInSp("mycb16AD", isChecked);
                break;

            case R.id.cbF7:
                saveInSp("mycb17AD", isChecked);
                break;

            case R.id.cbF8:
                saveInSp("mycb18AD", isChecked);
                break;

            case R.id.cbF9:
                saveInSp("mycb19AD", isChecked);
                break;

            case R.id.cbF10:
                saveInSp("mycb20AD", isChecked);
                break;

            // The cb11 to cb15 views are saved under cb11DAD to cb15DAD.
            case R.id.cb11:
                saveInSp("cb11DAD", isChecked);
                break;

            case R.id.cb12:
                saveInSp("cb12DAD", isChecked);
                break;

            case R.id.cb13:
                saveInSp("cb13DAD", isChecked);
                break;

            case R.id.cb14:
                saveInSp("cb14DAD", isChecked);
                break;

            case R.id.cb15:
                saveInSp("cb15DAD", isChecked);
                break;

            // The cbF11 to cbF15 views are saved under cb11FAD to cb15FAD.
            case R.id.cbF11:
                saveInSp("cb11FAD", isChecked);
                break;

            case R.id.cbF12:
                saveInSp("cb12FAD", isChecked);
                break;

            case R.id.cbF13:
                saveInSp("cb13FAD", isChecked);
                break;

            case R.id.cbF14:
                saveInSp("cb14FAD", isChecked);
                break;

            case R.id.cbF15:
                saveInSp("cb15FAD", isChecked);
                break;
        }
    }

    /**
     * Keeps the default back behaviour, which finishes the activity; onStop then saves the fields
     * on the way out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
