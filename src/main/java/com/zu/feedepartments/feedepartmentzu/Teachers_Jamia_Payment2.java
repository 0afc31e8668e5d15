/*
 * Runs a 15-row form whose time, days and per-minute rate fields add up to a total, and saves what
 * was typed. onCreate binds the views, fills text fields from one preferences file and checkboxes
 * from another, then attaches watchers so a change to any time, days, rate, allowance, add or
 * cutting field reruns addNumbersTotalTime and writes its result into the total field. Text is
 * saved in one batch in onStop, and each checkbox is saved as it changes. A clock thread updates a
 * label each second until onDestroy interrupts it, and the capture icon confirms before
 * takeScreenshot writes and opens a JPEG.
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
 * One object serves as the change listener for all 30 checkboxes. onCheckedChanged tells them
 * apart by view id, so every checkbox id needs a matching case there, or its state is never
 * stored.
 */
public class Teachers_Jamia_Payment2 extends Activity
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * These header labels and the fees label get the asset font in onCreate. The code sets no text
     * on them.
     */
    public TextView zuA, tvMadaniNazira, tvHifz, zuDepartmentA, feesDepartment;
    /**
     * Tapping this image starts the capture flow: a confirmation dialog first, then takeScreenshot
     * if Yes is pressed.
     */
    ImageView screenCaptured;
    /**
     * Holds the activity itself. The anonymous click listener uses it to build the AlertDialog,
     * because inside that inner class "this" would mean the listener rather than the activity.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Each of the 15 rows has name, days, country, course and time fields, named with no number or
     * 2 to 15 before the A. Time and days, with the two per-minute rates, allowance, add and
     * cutting, feed addNumbersTotalTime. The name, country, course, month, department and paid-due
     * fields are only restored and saved. etTotalTimeA receives the computed total and has no
     * watcher of its own.
     */
    public EditText etNameDepratmentA, etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A,
            etstName5A, etstName6A, etstName7A, etstName8A, etstName9A, etstName10A, etDaysA, etDays2A, etDays3A,
            etDays4A, etDays5A,
            etAddA, etCuttingA, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A, etCountryA, etCountry2A,
            etCountry3A, etCountry4A,
            etPerMinuteA, etPerMinuteAHifz, etMonthA, etPaidDueA, etTotal, etCountry5A, etCountry6A, etCountry7A,
            etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A,
            etCountry15A, etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A,
            etCourse7A, etCourse8A, etCourse9A, etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A,
            etCourse15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A,
            etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etstName11A, etstName12A, etstName13A,
            etstName14A, etstName15A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etTotalTimeA,
            etAllowanceA, etTotalCourseAmountA;
    /**
     * Name of the preferences file for the text fields. The string values of this constant and of
     * the keys below are what is stored on the device. Changing a value leaves text saved earlier
     * under the old string unread, while renaming the Java constant changes nothing stored.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMB = "SETTING_FEES_DEPARTMENTAJMB";
    /**
     * Keys for the row names: ETSTNAME with no number is row 1, and ETSTNAME2 to ETSTNAME15 are
     * rows 2 to 15. The same pattern holds for the days, country, course and time keys that
     * follow.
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
    /**
     * The country and course keys hold free text that is restored and saved but never read by any
     * calculation.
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
     * Time keys for rows 1 to 15. After loading, rows 1 to 10 are priced with the ETPERMINUTESS
     * rate and rows 11 to 15 with the ETPERMINUTESSHIFZ rate.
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
     * The stored key is PAIDDUE, without the ET prefix that most other keys carry. Text already
     * saved sits under that exact string, so the value has to stay as it is to be read back.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    public static final String ETMONTH = "ETMONTH";
    /**
     * Stores the total exactly as it is shown when onStop runs. On the next launch it is displayed
     * as saved, not recomputed.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";
    /**
     * Both rates are stored as typed text, so a decimal such as 1.5 is kept exactly and becomes a
     * double only when the total is computed.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    /**
     * The checked state of these boxes lives in the PROJECT_NAME preferences file. cb1A to cb10A
     * bind to ids cb1 to cb10 with keys mycb1AJAMIAMALEB to mycb10AJAMIAMALEB. cb11A to cb20A bind
     * to ids cbF1 to cbF10 with keys mycb11AJAMIAMALEB to mycb20AJAMIAMALEB, so in that group the
     * field number is ten above the id number.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A;
    /**
     * These bind to ids cb11 to cb15 and are stored under keys cb11DAJAMIAMALEB to
     * cb15DAJAMIAMALEB.
     */
    public CheckBox cb11DA, cb12DA, cb13DA, cb14DA, cb15DA;
    /**
     * These bind to ids cbF11 to cbF15 and are stored under keys cb11FAJAMIAMALEB to
     * cb15FAJAMIAMALEB. The same key strings must appear both in onCreate and in onCheckedChanged,
     * or a saved state is written under one name and read under another.
     */
    public CheckBox cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    private ClipboardManager myClipboard;
    /**
     * Kept so onDestroy can interrupt the clock loop. Otherwise the thread keeps posting an update
     * every second with nothing to stop it.
     */
    private Thread clockThread;
    /**
     * The same player object that the dialog's Yes handler starts. It is held here so onDestroy
     * can release it.
     */
    private MediaPlayer clickPlayer;
    /**
     * takeScreenshot sets this and the dialog handler reads it right after the call. Both run on
     * the UI thread one after the other, so the value read is the outcome of that capture.
     */
    private boolean screenshotSaved;

    /**
     * The order of steps matters. The layout is set first so findViewById can find the views. Text
     * is restored before any watcher is attached, so restoring does not trigger a recalculation.
     * Each checkbox is set before its listener, so restoring does not write the same value back to
     * preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later findViewById searches this layout. An id it lacks returns null, and the
        // first setText or setTypeface on that view then throws.
        setContentView(R.layout.teacher_jamia_payment2);

        ImageView infonazira= (ImageView)findViewById(R.id.infonazira);
        infonazira.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent1= new Intent(Teachers_Jamia_Payment2.this,Info_Jamia.class);
                startActivity(intent1);
                // overridePendingTransition must follow startActivity directly to apply to that
                // transition. It uses the two animation resources for the incoming and outgoing
                // screens.
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        // Updates the date and time display every second
        final Thread t = new Thread() {
            // The loop ends in one of two ways. Either isInterrupted is seen at the top, or the
            // interrupt arrives during sleep and throws InterruptedException into the catch below.
            // Both paths return from run.
            @Override
            public void run() {
                // The try wraps the whole loop, so a single InterruptedException ends the thread
                // instead of starting another pass.
                try {
                    while (!isInterrupted()) {
                        // Sleeping before the first update leaves the label unchanged for about
                        // one second after start.
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each tick posts a
                        // Runnable there instead of calling setText from this worker thread.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The view is looked up again on every tick rather than cached. It
                                // is the same view each time because the layout is set once.
                                TextView tvD = (TextView) findViewById(R.id.date);

                                // The time is read fresh on each tick, so the label follows the
                                // device clock, including any change to it.
                                long date = System.currentTimeMillis();

                                // Produces two lines. The first has the abbreviated weekday,
                                // abbreviated month, day and four-digit year joined by slashes.
                                // The second has a 12-hour time with seconds and an AM or PM
                                // marker, using the default locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                // format receives a long, which DateFormat.format(Object) accepts
                                // as a Number of milliseconds since the epoch.
                                String dateString = sdf.format(date);
                                tvD.setText(dateString);
                                tvD.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // The thread starts before the rest of onCreate finishes, but its first post comes a
        // second later. The Runnable touches only the date view, which setContentView has already
        // made available.
        t.start();
        clockThread = t;

        // Every id used here must exist in teacher_jamia_payment2. A missing one yields null, and
        // the first call on that field throws.
        zuA = (TextView) findViewById(R.id.zu);
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText)findViewById(R.id.etPerMinuteHifz);

        etteacherNameA = (EditText) findViewById(R.id.etTeacherName);

        // The row 1 name uses id etStName, and rows 2 to 15 use etStName2 to etStName15. The other
        // columns follow the same scheme.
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


        // The country and course ids are lowercase (etcountry, etcourse), unlike the camel-case
        // ids of the other columns.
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
        etCountry13A= (EditText) findViewById(R.id.etcountry13);
        etCountry14A= (EditText) findViewById(R.id.etcountry14);
        etCountry15A= (EditText) findViewById(R.id.etcountry15);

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
        // The id is spelled etAllownce, and R.id only has the name the layout declares.
        etAllowanceA = (EditText) findViewById(R.id.etAllownce);
        etMonthA = (EditText) findViewById(R.id.etMonth);
        feesDepartment = (TextView) findViewById(R.id.feesdepartment);
        screenCaptured= (ImageView)findViewById(R.id.screenCapture);
        etCuttingA = (EditText) findViewById(R.id.etCutting);
        etAddA = (EditText) findViewById(R.id.etAdd);

        // This file holds only the text fields; checkbox states are kept
        // in "PROJECT_NAME".
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMB, MODE_PRIVATE);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // getString returns an empty default. On first launch, or after the data is cleared, every
        // field starts blank, and the total treats blank fields as 0.
        String sNameTeacher = sp.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(sNameTeacher);

        String sName = sp.getString(ETSTNAME, "");
        String sName2 = sp.getString(ETSTNAME2, "");
        String sName3 = sp.getString(ETSTNAME3, "");
        String sName4 = sp.getString(ETSTNAME4, "");
        String sName5 = sp.getString(ETSTNAME5, "");
        String sName6 = sp.getString(ETSTNAME6, "");
        String sName7 = sp.getString(ETSTNAME7, "");
        String sName8 = sp.getString(ETSTNAME8, "");
        String sName9 = sp.getString(ETSTNAME9, "");
        String sName10 = sp.getString(ETSTNAME10, "");
        String sName11 = sp.getString(ETSTNAME11, "");
        String sName12 = sp.getString(ETSTNAME12, "");
        String sName13 = sp.getString(ETSTNAME13, "");
        String sName14 = sp.getString(ETSTNAME14, "");
        String sName15 = sp.getString(ETSTNAME15, "");

        etstName1A.setText(sName);
        etstName2A.setText(sName2);
        etstName3A.setText(sName3);
        etstName4A.setText(sName4);
        etstName5A.setText(sName5);
        etstName6A.setText(sName6);
        etstName7A.setText(sName7);
        etstName8A.setText(sName8);
        etstName9A.setText(sName9);
        etstName10A.setText(sName10);
        etstName11A.setText(sName11);
        etstName12A.setText(sName12);
        etstName13A.setText(sName13);
        etstName14A.setText(sName14);
        etstName15A.setText(sName15);


        // Days for rows 1 to 15 come back as raw text. Whether they are numbers is only checked
        // later, when addNumbersTotalTime parses them.
        String sDays = sp.getString(ETDAYS, "");
        String sDays2 = sp.getString(ETDAYS2, "");
        String sDays3 = sp.getString(ETDAYS3, "");
        String sDays4 = sp.getString(ETDAYS4, "");
        String sDays5 = sp.getString(ETDAYS5, "");

        String sDays6 = sp.getString(ETDAYS6, "");
        String sDays7 = sp.getString(ETDAYS7, "");
        String sDays8 = sp.getString(ETDAYS8, "");
        String sDays9 = sp.getString(ETDAYS9, "");
        String sDays10 = sp.getString(ETDAYS10, "");

        String sDays11 = sp.getString(ETDAYS11, "");
        String sDays12 = sp.getString(ETDAYS12, "");
        String sDays13 = sp.getString(ETDAYS13, "");
        String sDays14 = sp.getString(ETDAYS14, "");
        String sDays15 = sp.getString(ETDAYS15, "");

        etDaysA.setText(sDays);
        etDays2A.setText(sDays2);
        etDays3A.setText(sDays3);
        etDays4A.setText(sDays4);
        etDays5A.setText(sDays5);
        etDays6A.setText(sDays6);
        etDays7A.setText(sDays7);
        etDays8A.setText(sDays8);
        etDays9A.setText(sDays9);
        etDays10A.setText(sDays10);

        etDays11A.setText(sDays11);
        etDays12A.setText(sDays12);
        etDays13A.setText(sDays13);
        etDays14A.setText(sDays14);
        etDays15A.setText(sDays15);

        String sCountry = sp.getString(ETCOUNTRY, "");
        String sCountry2 = sp.getString(ETCOUNTRY2, "");
        String sCountry3 = sp.getString(ETCOUNTRY3, "");
        String sCountry4 = sp.getString(ETCOUNTRY4, "");
        String sCountry5 = sp.getString(ETCOUNTRY5, "");
        String sCountry6 = sp.getString(ETCOUNTRY6, "");
        String sCountry7 = sp.getString(ETCOUNTRY7, "");
        String sCountry8 = sp.getString(ETCOUNTRY8, "");
        String sCountry9 = sp.getString(ETCOUNTRY9, "");
        String sCountry10 = sp.getString(ETCOUNTRY10, "");

        String sCountry11 = sp.getString(ETCOUNTRY11, "");
        String sCountry12 = sp.getString(ETCOUNTRY12, "");
        String sCountry13 = sp.getString(ETCOUNTRY13, "");
        String sCountry14 = sp.getString(ETCOUNTRY14, "");
        String sCountry15 = sp.getString(ETCOUNTRY15, "");

        etCountryA.setText(sCountry);
        etCountry2A.setText(sCountry2);
        etCountry3A.setText(sCountry3);
        etCountry4A.setText(sCountry4);
        etCountry5A.setText(sCountry5);
        etCountry6A.setText(sCountry6);
        etCountry7A.setText(sCountry7);
        etCountry8A.setText(sCountry8);
        etCountry9A.setText(sCountry9);
        etCountry10A.setText(sCountry10);



        etCountry11A.setText(sCountry11);
        etCountry12A.setText(sCountry12);
        etCountry13A.setText(sCountry13);
        etCountry14A.setText(sCountry14);
        etCountry15A.setText(sCountry15);

        String sCourse = sp.getString(ETCOURSE, "");
        String sCourse2 = sp.getString(ETCOURSE2, "");
        String sCourse3 = sp.getString(ETCOURSE3, "");
        String sCourse4 = sp.getString(ETCOURSE4, "");
        String sCourse5 = sp.getString(ETCOURSE5, "");
        String sCourse6 = sp.getString(ETCOURSE6, "");
        String sCourse7 = sp.getString(ETCOURSE7, "");
        String sCourse8 = sp.getString(ETCOURSE8, "");
        String sCourse9 = sp.getString(ETCOURSE9, "");
        String sCourse10 = sp.getString(ETCOURSE10, "");

        String sCourse11 = sp.getString(ETCOURSE11, "");
        String sCourse12 = sp.getString(ETCOURSE12, "");
        String sCourse13 = sp.getString(ETCOURSE13, "");
        String sCourse14 = sp.getString(ETCOURSE14, "");
        String sCourse15 = sp.getString(ETCOURSE15, "");

        etCourseA.setText(sCourse);
        etCourse2A.setText(sCourse2);
        etCourse3A.setText(sCourse3);
        etCourse4A.setText(sCourse4);
        etCourse5A.setText(sCourse5);
        etCourse6A.setText(sCourse6);
        etCourse7A.setText(sCourse7);
        etCourse8A.setText(sCourse8);
        etCourse9A.setText(sCourse9);
        etCourse10A.setText(sCourse10);

        etCourse11A.setText(sCourse11);
        etCourse12A.setText(sCourse12);
        etCourse13A.setText(sCourse13);
        etCourse14A.setText(sCourse14);
        etCourse15A.setText(sCourse15);

        String sTime = sp.getString(ETTIME, "");
        String sTime2 = sp.getString(ETTIME2, "");
        String sTime3 = sp.getString(ETTIME3, "");
        String sTime4 = sp.getString(ETTIME4, "");
        String sTime5 = sp.getString(ETTIME5, "");
        String sTime6 = sp.getString(ETTIME6, "");
        String sTime7 = sp.getString(ETTIME7, "");
        String sTime8 = sp.getString(ETTIME8, "");
        String sTime9 = sp.getString(ETTIME9, "");
        String sTime10 = sp.getString(ETTIME10, "");
        String sTime11 = sp.getString(ETTIME11, "");
        String sTime12 = sp.getString(ETTIME12, "");
        String sTime13 = sp.getString(ETTIME13, "");
        String sTime14 = sp.getString(ETTIME14, "");
        String sTime15 = sp.getString(ETTIME15, "");

        etTimeA.setText(sTime);
        etTime2A.setText(sTime2);
        etTime3A.setText(sTime3);
        etTime4A.setText(sTime4);
        etTime5A.setText(sTime5);
        etTime6A.setText(sTime6);
        etTime7A.setText(sTime7);
        etTime8A.setText(sTime8);
        etTime9A.setText(sTime9);
        etTime10A.setText(sTime10);

        etTime11A.setText(sTime11);
        etTime12A.setText(sTime12);
        etTime13A.setText(sTime13);
        etTime14A.setText(sTime14);
        etTime15A.setText(sTime15);

        String sDue = sp.getString(ETPAIDDUE, "");
        String sNameDeparment = sp.getString(ETNAMEDEPARTMENT, "");
        String PerMinuess = sp.getString(ETPERMINUTESS, "");
        String PerMinuessHifz = sp.getString(ETPERMINUTESSHIFZ,"");

        // The total is taken from the text saved in onStop rather than recomputed. It stays as
        // saved until an input field changes and a watcher replaces it.
        String TotalTime = sp.getString(ETTOTALTIME, "");
        String sAllowance = sp.getString(ETALLOWANCE, "");
        String sMonth = sp.getString(ETMONTH, "");
        String sCutting = sp.getString(ETCUTTING, "");
        String sAdd = sp.getString(ETADD, "");


        etPaidDueA.setText(sDue);
        etNameDepratmentA.setText(sNameDeparment);
        etPerMinuteA.setText(PerMinuess);
        etPerMinuteAHifz.setText(PerMinuessHifz);
        etTotalTimeA.setText(TotalTime);
        etAllowanceA.setText(sAllowance);
        etMonthA.setText(sMonth);
        etCuttingA.setText(sCutting);
        etAddA.setText(sAdd);

       // Created once per activity and declared final so the dialog's inner handler can use it. It
       // is started after each successful capture.
       final MediaPlayer click= MediaPlayer.create(Teachers_Jamia_Payment2.this,R.raw.click);
        clickPlayer = click;
        // A click on the capture icon only opens a confirmation dialog. Nothing is written until
        // Yes is pressed.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached only to screenCaptured, so this test passes for every
                // click it receives.
                if(v== screenCaptured){
                    AlertDialog.Builder  alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    // setCancelable(false) stops the back key and outside taps from closing the
                    // dialog, so it closes only through Yes or No.
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // The toasts and sound below run only when takeScreenshot
                                    // reports that the file was written, since that method
                                    // handles its own errors.
                                    takeScreenshot();
                                    // takeScreenshot runs on this UI thread and returns only after
                                    // the file is written or the failure is caught. By this test,
                                    // the flag already holds this capture's outcome.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(),"Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery", Toast.LENGTH_LONG).show();
                                        // A MediaPlayer that has finished playing starts again
                                        // from the beginning when start is called, so the same
                                        // player clicks again on later captures.
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // cancel closes the dialog without capturing anything or
                                    // touching screenshotSaved.
                                    dialogInterface.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        });
        // All 35 watchers below do the same thing. On each change they rerun addNumbersTotalTime
        // over every field and write the result into etTotalTimeA. onTextChanged runs once the
        // edited text is already in the field, so the parse sees the new value.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Setting etTotalTimeA here does not recurse, because no watcher is attached to
                // that field.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Rows 11 to 15 use the same watcher. Inside addNumbersTotalTime these are the rows priced
        // with the hifz rate.
        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Days fields trigger the same recalculation. Each row's amount is time times days times
        // rate, so a change to either count changes the total.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The days watchers for rows 11 to 15 reprice only those rows, at the hifz rate.
        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A new rate reprices rows 1 to 10 at once. A partial entry such as a lone dot fails
        // parseDouble, and the shown total stays until the text is a valid number.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The allowance is added to the total as a flat amount, not multiplied by any rate.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Cutting is subtracted from the total. With rows summing to 900 and cutting set to 200,
        // the total becomes 700.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Add is a second flat amount added alongside the allowance. With the rows at 900,
        // allowance 0 and add 50, the total is 950.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The hifz rate reprices only rows 11 to 15. Rows 1 to 10 keep the amount they get from
        // the other rate.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // createFromAsset loads aser_unicode.ttf from the assets folder and throws a
        // RuntimeException if the file is absent. That would end onCreate before any checkbox is
        // bound.
        Typeface aserTypeface = Typeface.createFromAsset(getAssets(),
                "aser_unicode.ttf");
        zuA.setTypeface(aserTypeface);
        tvMadaniNazira.setTypeface(aserTypeface);
        tvHifz.setTypeface(aserTypeface);
        zuDepartmentA.setTypeface(aserTypeface);
        etteacherNameA.setTypeface(aserTypeface);
        etMonthA.setTypeface(aserTypeface);
        etstName1A.setTypeface(aserTypeface);

        etstName2A.setTypeface(aserTypeface);
        etstName3A.setTypeface(aserTypeface);
        etstName4A.setTypeface(aserTypeface);
        etstName5A.setTypeface(aserTypeface);
        etstName6A.setTypeface(aserTypeface);
        etstName7A.setTypeface(aserTypeface);
        etstName8A.setTypeface(aserTypeface);
        etstName9A.setTypeface(aserTypeface);
        etstName10A.setTypeface(aserTypeface);
        etDaysA.setTypeface(aserTypeface);
        etDays2A.setTypeface(aserTypeface);
        etDays3A.setTypeface(aserTypeface);
        etDays4A.setTypeface(aserTypeface);
        etDays5A.setTypeface(aserTypeface);
        etDays6A.setTypeface(aserTypeface);
        etDays7A.setTypeface(aserTypeface);
        etDays8A.setTypeface(aserTypeface);
        etDays9A.setTypeface(aserTypeface);
        etDays10A.setTypeface(aserTypeface);
        etCountryA.setTypeface(aserTypeface);
        etCountry2A.setTypeface(aserTypeface);
        etCountry3A.setTypeface(aserTypeface);
        etCountry4A.setTypeface(aserTypeface);
        etCountry5A.setTypeface(aserTypeface);
        etCountry6A.setTypeface(aserTypeface);
        etCountry7A.setTypeface(aserTypeface);
        etCountry8A.setTypeface(aserTypeface);
        etCountry9A.setTypeface(aserTypeface);
        etCountry10A.setTypeface(aserTypeface);
        etCourseA.setTypeface(aserTypeface);
        etCourse2A.setTypeface(aserTypeface);
        etCourse3A.setTypeface(aserTypeface);
        etCourse4A.setTypeface(aserTypeface);
        etCourse5A.setTypeface(aserTypeface);
        etCourse6A.setTypeface(aserTypeface);
        etCourse7A.setTypeface(aserTypeface);
        etCourse8A.setTypeface(aserTypeface);
        etCourse9A.setTypeface(aserTypeface);
        etCourse10A.setTypeface(aserTypeface);
        etTimeA.setTypeface(aserTypeface);
        etTime2A.setTypeface(aserTypeface);
        etTime3A.setTypeface(aserTypeface);
        etTime4A.setTypeface(aserTypeface);
        etTime5A.setTypeface(aserTypeface);
        etTime6A.setTypeface(aserTypeface);
        etTime7A.setTypeface(aserTypeface);
        etTime8A.setTypeface(aserTypeface);
        etTime9A.setTypeface(aserTypeface);
        etTime10A.setTypeface(aserTypeface);

        etTotalTimeA.setTypeface(aserTypeface);
        etAllowanceA.setTypeface(aserTypeface);
        etPaidDueA.setTypeface(aserTypeface);
        etNameDepratmentA.setTypeface(aserTypeface);
        feesDepartment.setTypeface(aserTypeface);

        // setChecked comes before setOnCheckedChangeListener, so the restore does not fire
        // onCheckedChanged and write the same value straight back.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        // getFromSP defaults to false, so a checkbox whose key was never written starts unchecked.
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALEB"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALEB"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALEB"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALEB"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALEB"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALEB"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALEB"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALEB"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALEB"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALEB"));
        cb10A.setOnCheckedChangeListener(this);

        // From here, cb11A to cb20A take ids cbF1 to cbF10. Their key numbers follow the field
        // names (11 to 20) rather than the id numbers, and onCheckedChanged uses the same pairs.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEB"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEB"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEB"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEB"));
        cb14A.setOnCheckedChangeListener(this);



        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEB"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEB"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEB"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEB"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEB"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEB"));
        cb20A.setOnCheckedChangeListener(this);

        // The D group binds ids cb11 to cb15 under keys that lack the my prefix used by the first
        // twenty.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEB"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEB"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEB"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEB"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEB"));
        cb15DA.setOnCheckedChangeListener(this);


        // The F group binds ids cbF11 to cbF15. With the earlier groups, this makes 30 checkboxes,
        // each with its own key.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEB"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEB"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEB"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEB"));
        cb14FA.setOnCheckedChangeListener(this);



        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEB"));
        cb15FA.setOnCheckedChangeListener(this);

    }

    /**
     * Renders the window to a JPEG in the external storage root, then opens it. screenshotSaved
     * tells only whether the file was fully written. Any Throwable, from bitmap capture to file
     * I/O, is caught and printed, and the flag stays false when the write did not finish.
     */
    private void takeScreenshot(){
        // Reset first, so a success flag left by an earlier capture cannot make the dialog report
        // this one as saved.
        screenshotSaved = false;
        Date now = new Date();
        // The name is built from the current time down to the second. Two captures in the same
        // second get the same name, and FileOutputStream then overwrites the first file.
        CharSequence formattedDate = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image Name
            String mImageName = formattedDate + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // With the drawing cache on, getDrawingCache renders the root view into a bitmap. If
            // it cannot, it returns null, createBitmap throws, and the catch below handles it.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // If the file cannot be created at this path, FileOutputStream throws, the catch runs,
            // and screenshotSaved stays false.
            String path = Environment.getExternalStorageDirectory().toString() + "/"+mImageName;
            File imageFile = new File(path) ;
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the top of the 0 to 100 quality range that compress accepts. It keeps the
            // most detail at the cost of a larger file.
            int quality = 100;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file handle even when compress or flush throws.
                // That exception still reaches the outer catch.
                outputStream.close();
            }
            // Set only after the stream has closed without error, so true means the JPEG was
            // written completely.
            screenshotSaved = true;

            // Runs after the flag is set. An exception from opening the viewer lands in the same
            // catch but leaves screenshotSaved true, so the dialog still shows its saved messages.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Catching Throwable also takes in errors such as OutOfMemoryError from a large
            // bitmap. The trace goes to the log and the method returns normally.
            e.printStackTrace();
        }
    }
    private void openScreenshot(File imageFile){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Builds the payment total shown in etTotalTimeA from the 15 rows plus allowance, add and
     * cutting. An empty field counts as 0. Integer.parseInt throws NumberFormatException on text
     * that is not a whole number, such as "2.5" or a lone "-", and the method then returns the
     * total already shown. A leading sign is accepted, so "-5" days subtracts from the total.
     */
    private String addNumbersTotalTime() {

        // One try covers every parse, so a single bad field makes the whole method fall back. The
        // total is never partly updated from a mix of old and new values.
        try {
        // Each time field is parsed as an int, so minutes must be whole numbers. 45 works, but
        // 45.5 makes the method keep the shown total.
        int num1,num2,num3,num4,num5,num6,num7,num8,num9,num10,num11,num12,num13,num14,num15;
        // parseInt does not trim whitespace. A field holding only a space therefore reaches
        // parseInt and throws, while a field with no characters gives 0 for the row.
        if(etTimeA.getText().toString()!="" && etTimeA.getText().length()>0)
        {
            num1 = Integer.parseInt(etTimeA.getText().toString());
        }
        else {
            num1=0;
        }
        if(etTime2A.getText().toString()!="" && etTime2A.getText().length()>0)
        {
            num2 = Integer.parseInt(etTime2A.getText().toString());
        }
        else {
            num2=0;
        }
        if(etTime3A.getText().toString()!="" && etTime3A.getText().length()>0)
        {
            num3 = Integer.parseInt(etTime3A.getText().toString());
        }
        else {
            num3=0;
        }
        if(etTime4A.getText().toString()!="" && etTime4A.getText().length()>0)
        {
            num4 = Integer.parseInt(etTime4A.getText().toString());
        }
        else {
            num4=0;
        }
        if(etTime5A.getText().toString()!="" && etTime5A.getText().length()>0)
        {
            num5 = Integer.parseInt(etTime5A.getText().toString());
        }
        else {
            num5=0;
        }
        if(etTime6A.getText().toString()!="" && etTime6A.getText().length()>0)
        {
            num6 = Integer.parseInt(etTime6A.getText().toString());
        }
        else {
            num6=0;
        }
        if(etTime7A.getText().toString()!="" && etTime7A.getText().length()>0)
        {
            num7 = Integer.parseInt(etTime7A.getText().toString());
        }
        else {
            num7=0;
        }
        if(etTime8A.getText().toString()!="" && etTime8A.getText().length()>0)
        {
            num8 = Integer.parseInt(etTime8A.getText().toString());
        }
        else {
            num8=0;
        }
        if(etTime9A.getText().toString()!="" && etTime9A.getText().length()>0)
        {
            num9 = Integer.parseInt(etTime9A.getText().toString());
        }
        else {
            num9=0;
        }
        if(etTime10A.getText().toString()!="" && etTime10A.getText().length()>0)
        {
            num10 = Integer.parseInt(etTime10A.getText().toString());
        }
        else {
            num10=0;
        }

        // Rows 11 to 15 are parsed the same way. Only the rate applied to them later differs.
        if(etTime11A.getText().toString()!="" && etTime11A.getText().length()>0)
        {
            num11 = Integer.parseInt(etTime11A.getText().toString());
        }
        else {
            num11=0;
        }
        if(etTime12A.getText().toString()!="" && etTime12A.getText().length()>0)
        {
            num12 = Integer.parseInt(etTime12A.getText().toString());
        }
        else {
            num12=0;
        }

        if(etTime13A.getText().toString()!="" && etTime13A.getText().length()>0)
        {
            num13 = Integer.parseInt(etTime13A.getText().toString());
        }
        else {
            num13=0;
        }
        if(etTime14A.getText().toString()!="" && etTime14A.getText().length()>0)
        {
            num14 = Integer.parseInt(etTime14A.getText().toString());
        }
        else {
            num14=0;
        }
        if(etTime15A.getText().toString()!="" && etTime15A.getText().length()>0)
        {
            num15 = Integer.parseInt(etTime15A.getText().toString());
        }
        else {
            num15=0;
        }


        // Days use the same int parsing. A row adds nothing when either its time or its days is
        // blank, since the missing factor becomes 0.
        int numDays1;
        if(etDaysA.getText().toString()!="" && etDaysA.getText().length()>0)
            numDays1= Integer.parseInt(etDaysA.getText().toString());
        else
            numDays1=0;

        int numDays2;
        if(etDays2A.getText().toString()!="" &&  etDays2A.getText().length()>0)
            numDays2= Integer.parseInt(etDays2A.getText().toString());
        else
            numDays2=0;
        int numDays3;
        if(etDays3A.getText().toString()!="" && etDays3A.getText().length()>0)
            numDays3= Integer.parseInt(etDays3A.getText().toString());
        else
            numDays3=0;

        int numDays4;
        if(etDays4A.getText().toString()!="" && etDays4A.getText().length()>0)
            numDays4= Integer.parseInt(etDays4A.getText().toString());
        else
            numDays4=0;

        int numDays5;
        if(etDays5A.getText().toString()!="" && etDays5A.getText().length()>0)
            numDays5= Integer.parseInt(etDays5A.getText().toString());
        else
            numDays5=0;

        int numDays6;
        if(etDays6A.getText().toString()!="" && etDays6A.getText().length()>0)
            numDays6= Integer.parseInt(etDays6A.getText().toString());
        else
            numDays6=0;

        int numDays7;
        if(etDays7A.getText().toString()!="" && etDays7A.getText().length()>0)
            numDays7= Integer.parseInt(etDays7A.getText().toString());
        else
            numDays7=0;

        int numDays8;
        if(etDays8A.getText().toString()!="" && etDays8A.getText().length()>0)
            numDays8= Integer.parseInt(etDays8A.getText().toString());
        else
            numDays8=0;

        int numDays9;
        if(etDays9A.getText().toString()!="" && etDays9A.getText().length()>0)
            numDays9= Integer.parseInt(etDays9A.getText().toString());
        else
            numDays9=0;

        int numDays10;
        if(etDays10A.getText().toString()!="" && etDays10A.getText().length()>0)
            numDays10= Integer.parseInt(etDays10A.getText().toString());
        else
            numDays10=0;

        int numDays11;
        if(etDays11A.getText().toString()!="" && etDays11A.getText().length()>0)
            numDays11= Integer.parseInt(etDays11A.getText().toString());
        else
            numDays11=0;

        int numDays12;
        if(etDays12A.getText().toString()!="" && etDays12A.getText().length()>0)
            numDays12= Integer.parseInt(etDays12A.getText().toString());
        else
            numDays12=0;
        int numDays13;
        if(etDays13A.getText().toString()!="" && etDays13A.getText().length()>0)
            numDays13= Integer.parseInt(etDays13A.getText().toString());
        else
            numDays13=0;
        int numDays14;
        if(etDays14A.getText().toString()!="" && etDays14A.getText().length()>0)
            numDays14= Integer.parseInt(etDays14A.getText().toString());
        else
            numDays14=0;
        int numDays15;
        if(etDays15A.getText().toString()!="" && etDays15A.getText().length()>0)
            numDays15= Integer.parseInt(etDays15A.getText().toString());
        else
            numDays15=0;

        // The rates are parsed with parseDouble, so unlike the other fields they accept decimals
        // such as 1.5. parseDouble also ignores leading and trailing spaces.
        Double perMinute=00.0;
        if (etPerMinuteA.getText().toString()!="" && etPerMinuteA.getText().length()>0)
            perMinute=Double.parseDouble(etPerMinuteA.getText().toString());
        else
            perMinute=00.0;

        // The hifz rate follows the same rules. Leaving it blank zeroes rows 11 to 15 without
        // affecting rows 1 to 10.
        Double perminutehifz=00.0;
        if(etPerMinuteAHifz.getText().toString()!="" && etPerMinuteAHifz.getText().length()>0)
            perminutehifz=Double.parseDouble(etPerMinuteAHifz.getText().toString());
        else
            perminutehifz=00.0;

        int allowance;

        // Allowance, cutting and add are parsed as int, so a decimal entry in any of them keeps
        // the shown total.
        if (etAllowanceA.getText().toString()!="" && etAllowanceA.getText().length()>0)
            allowance=Integer.parseInt(etAllowanceA.getText().toString());
        else
            allowance=0;

        int cutting;

        if(etCuttingA.getText().toString()!="" && etCuttingA.getText().length()>0)
            cutting=Integer.parseInt(etCuttingA.getText().toString());
        else
            cutting=0;

        int add;

        if (etAddA.getText().toString()!="" && etAddA.getText().length()>0)
            add=Integer.parseInt(etAddA.getText().toString());
        else
            add=0;



        // Each row multiplies time by days as ints, widens the product to double, then applies its
        // rate. Example: time 45 and days 22 give 990, and a rate of 2.5 turns that into 2475.0.
        double multiple1=num1*numDays1;
        multiple1=multiple1*perMinute;
        double multiple2=num2*numDays2;
        multiple2=multiple2*perMinute;
        double multiple3=num3*numDays3;
        multiple3=multiple3*perMinute;
        double multiple4=num4*numDays4;
        multiple4=multiple4*perMinute;
        double multiple5=num5*numDays5;
        multiple5=multiple5*perMinute;
        double multiple6=num6*numDays6;
        multiple6=multiple6*perMinute;
        double multiple7=num7*numDays7;
        multiple7=multiple7*perMinute;
        double multiple8=num8*numDays8;
        multiple8=multiple8*perMinute;
        double multiple9=num9*numDays9;
        multiple9=multiple9*perMinute;
        double multiple10=num10*numDays10;
        multiple10=multiple10*perMinute;

        // Rows 11 to 15 use the hifz per-minute rate
        double multiple11=num11*numDays11;
        multiple11=multiple11*perminutehifz;
        double multiple12=num12*numDays12;
        multiple12=multiple12*perminutehifz;
        double multiple13=num13*numDays13;
        multiple13=multiple13*perminutehifz;
        double multiple14=num14*numDays14;
        multiple14=multiple14*perminutehifz;
        double multiple15=num15*numDays15;
        multiple15=multiple15*perminutehifz;

        // The flat amounts come after the row products. Rows summing to 2475.0, with allowance
        // 500, add 100 and cutting 200, give 2875.0.
        double sumTotal=multiple1+multiple2+multiple3+multiple4+multiple5+multiple6+multiple7+multiple8+
                multiple9+multiple10+multiple11+multiple12+multiple13+multiple14+multiple15+allowance+add-cutting;

        // The cast drops any fractional part toward zero, so 56.25 becomes 56 and -3.5 becomes -3.
        // The total field only ever shows whole numbers.
        return Integer.toString((int)sumTotal);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    /**
     * Nothing is restored here. Fields are filled once in onCreate, so returning from the
     * screenshot viewer keeps whatever the views already hold.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Nothing is saved here. Text is written in onStop, and each checkbox is written when it
     * changes.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Stops the clock thread and frees the audio player when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clockThread != null) {
            // interrupt ends the clock thread at its next sleep or loop check. onDestroy does not
            // wait for it, so an update already posted to the UI thread can still run afterwards.
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            // release frees the player's native resources. The field is then nulled, so the null
            // check above skips it on any later call.
            clickPlayer.release();
            clickPlayer = null;
        }
    }

    /**
     * Writes every text field back to SETTING_FEES_DEPARTMENTAJMB whenever the activity leaves the
     * screen. That includes the moment takeScreenshot opens the viewer, so onCreate finds the last
     * typed values on the next launch.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Same file and mode as the read in onCreate.
        SharedPreferences sp = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMB, MODE_PRIVATE);
        // All puts share one editor and take effect through apply at the end. apply updates the
        // in-memory preferences at once and writes to disk in the background. Each key here must
        // match a getString key in onCreate, and the shown total is stored too, under ETTOTALTIME.
        sp.edit().putString(ETTEACHERNAME, etteacherNameA.getText()
                .toString()).putString(ETSTNAME, etstName1A.getText().toString())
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
                .putString(ETALLOWANCE, etAllowanceA.getText().toString()).
                putString(ETMONTH, etMonthA.getText().toString())
                .putString(ETCUTTING, etCuttingA.getText().toString())
                .putString(ETADD, etAddA.getText().toString()).apply();
    }



    /**
     * Stores one checkbox state in PROJECT_NAME. commit writes synchronously on the calling UI
     * thread, so each tap costs a disk write. Its boolean result is not used here.
     */
    private void saveInSp(String key, boolean check) {
        // The application context returns the same file for this name and mode as any other
        // context in the app.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, check);
        editor.commit();
    }

    /**
     * Reads one checkbox state from PROJECT_NAME and returns false when the key has never been
     * written.
     */
    private boolean getFromSP(String key) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Runs for user taps and for any setChecked made after the listener is attached. b is the new
     * state, stored under the key that onCreate reads for that checkbox.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // An id with no case here is not stored. A new checkbox needs both a case here and a
        // getFromSP read in onCreate with the same key.
        switch (compoundButton.getId()) {
            // Ids cb11 to cb15 belong to the D-group fields cb11DA to cb15DA.
            case R.id.cb11:
                saveInSp("cb11DAJAMIAMALEB", b);
                break;
            case R.id.cb12:
                saveInSp("cb12DAJAMIAMALEB", b);
                break;
            case R.id.cb13:
                saveInSp("cb13DAJAMIAMALEB", b);
                break;
            case R.id.cb14:
                saveInSp("cb14DAJAMIAMALEB", b);
                break;
            case R.id.cb15:
                saveInSp("cb15DAJAMIAMALEB", b);
                break;

            // Ids cb1 to cb10 store under mycb1AJAMIAMALEB to mycb10AJAMIAMALEB, one key per id in
            // the same order.
            case R.id.cb1:
                saveInSp("mycb1AJAMIAMALEB", b);
                break;
            case R.id.cb2:
                saveInSp("mycb2AJAMIAMALEB", b);
                break;
            case R.id.cb3:
                saveInSp("mycb3AJAMIAMALEB", b);
                break;
            case R.id.cb4:
                saveInSp("mycb4AJAMIAMALEB", b);
                break;
            case R.id.cb5:
                saveInSp("mycb5AJAMIAMALEB", b);
                break;
            case R.id.cb6:
                saveInSp("mycb6AJAMIAMALEB", b);
                break;
            case R.id.cb7:
                saveInSp("mycb7AJAMIAMALEB", b);
                break;
            case R.id.cb8:
                saveInSp("mycb8AJAMIAMALEB", b);
                break;
            case R.id.cb9:
                saveInSp("mycb9AJAMIAMALEB", b);
                break;
            case R.id.cb10:
                saveInSp("mycb10AJAMIAMALEB", b);
                break;

            // Ids cbF11 to cbF15 belong to the F-group fields cb11FA to cb15FA.
            case R.id.cbF11:
                saveInSp("cb11FAJAMIAMALEB", b);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAJAMIAMALEB", b);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAJAMIAMALEB", b);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAJAMIAMALEB", b);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAJAMIAMALEB", b);
                break;

            // Ids cbF1 to cbF10 store under keys mycb11AJAMIAMALEB to mycb20AJAMIAMALEB. These
            // match the fields cb11A to cb20A, not the id numbers.
            case R.id.cbF1:
                saveInSp("mycb11AJAMIAMALEB", b);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AJAMIAMALEB", b);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AJAMIAMALEB", b);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AJAMIAMALEB", b);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AJAMIAMALEB", b);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AJAMIAMALEB", b);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AJAMIAMALEB", b);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AJAMIAMALEB", b);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AJAMIAMALEB", b);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AJAMIAMALEB", b);
                break;

        }

    }

    /**
     * Defers to the default back handling, which finishes the activity. onStop then saves the text
     * fields on the way out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
