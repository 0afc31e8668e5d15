/*
 * Runs a single form screen that works out a payment from up to fifteen rows, each holding a
 * student name, country, course, a time value and a day count. Whenever a time, day, rate,
 * allowance, add or cutting field changes, addNumbersTotalTime rebuilds the whole total from the
 * current text of those fields and writes it into the total field. All text fields are read from
 * one SharedPreferences store in onCreate and written back to it in onStop, while thirty check
 * boxes keep their state in a second store that is updated at once on each toggle. A background
 * thread refreshes a clock view every second. An image button asks for confirmation before saving
 * a JPEG capture of the window and opening it in a viewer, and onDestroy stops the clock thread
 * and releases the click sound.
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
 * The activity itself is the single OnCheckedChangeListener for all thirty check boxes registered
 * in onCreate; onCheckedChanged tells them apart by view id and writes each under its own key.
 * Text fields use anonymous TextWatchers instead, and their values are saved through onStop rather
 * than through a listener.
 */
public class Teachers_Payment6 extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Name of the SharedPreferences store that holds the text fields of the form. onCreate reads
     * it and onStop writes it, so both must use this same name or saved values will not come back.
     * Check box states live in a separate store read by getFromSP.
     */
    public static final String SETTING_FEES_DEPARTMENTAF = "SETTING_FEES_DEPARTMENTAF";

    /**
     * Labels that onCreate only looks up and gives the asset typeface; nothing in the class reads
     * or changes their text.
     */
    public TextView zuA, tvMadaniNazira, tvHifz, zuDepartmentA;
    /**
     * Input fields of the form: fifteen rows, each with a student name, a day count and a time
     * value, plus the two rate fields and the total. The row number appears in each field name, in
     * the matching layout id and in the preference key, so adding or removing a row means changing
     * all of these places together.
     */
    public EditText etPerMinuteA, etPerMinuteAHifz, etTotal, etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A
            , etstName5A, etstName6A, etstName7A, etstName8A, etstName9A, etstName10A, etDaysA, etDays2A,
            etDays3A, etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A, etDays11A, etDays12A,
            etDays13A, etDays14A, etDays15A,
            etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A, etTime10A,
            etTime11A, etTime12A, etTime13A, etTime14A, etTime15A,
            etstName11A, etstName12A, etstName13A, etstName14A, etstName15A;
    /**
     * Flat amounts that addNumbersTotalTime applies once to the whole total, not per row: cutting
     * is subtracted and add is added. Both must parse as int.
     */
    public EditText etCuttingA, etAddA;
    /**
     * etTotalTimeA is where addNumbersTotalTime writes its result, so a value typed into it by
     * hand is replaced on the next change of a watched field. etPaidDueA, etNameDepratmentA and
     * etMonthA are only saved and restored, while etAllowanceA is added once to the total.
     */
    public EditText etTotalTimeA, etAllowanceA, etPaidDueA, etNameDepratmentA, etMonthA;
    public EditText etTotalCourseAmountA;
    /**
     * Country column of the fifteen rows; these are saved in onStop and restored in onCreate but
     * take no part in the total.
     */
    public EditText etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A;
    public EditText etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A;
    /**
     * Course column of the fifteen rows; they are saved and restored like the country column and
     * are likewise not read by the calculation.
     */
    public EditText etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A, etCourse10A,
            etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A;
    /**
     * Heading label that receives the asset typeface; its text is not set anywhere in the class.
     */
    public TextView feesDepartment;
    /**
     * Activity reference kept as a Context for the confirmation dialog builder, which runs inside
     * an anonymous listener where this would refer to the listener object.
     */
    final Context context = this;
    /**
     * Image view that acts as the capture button; its click listener opens the confirmation dialog
     * that leads to takeScreenshot.
     */
    ImageView screenCaptured;
    int countmq01 = 100;
    private ClipboardManager myClipboard;
    /**
     * Background thread that ticks the clock; kept so onDestroy can interrupt it, otherwise it
     * would keep looping after the screen is gone.
     */
    private Thread clockThread;
    /**
     * Click sound created in onCreate and played after a successful capture; held here so
     * onDestroy can release the native player.
     */
    private MediaPlayer clickPlayer;
    /**
     * Result of the last takeScreenshot call. It is reset to false at the start and set to true
     * only after the JPEG has been written and closed. The dialog's Yes handler reads it right
     * after the call on the same UI thread, so no locking is involved.
     */
    private boolean screenshotSaved;

    /**
     * First group of ten check boxes; their states are stored under the keys mycb1AF to mycb10AF
     * in the PROJECT_NAME store.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A;

    // CheckBox For Zu Department
    public CheckBox cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A;


    // CheckBox For Daor E Nazira
    public CheckBox cb11DA, cb12DA, cb13DA, cb14DA, cb15DA;


    // CheckBox For Fazilat Zu Department
    public CheckBox cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;


    /**
     * Preference keys for the text fields. Each field uses one key in both onCreate and onStop.
     * The string value, not the constant name, is what ends up in storage, so changing a value
     * leaves data already saved under the old string unreachable.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * Keys for the fifteen student name fields; the first has no number suffix, matching
     * etstName1A.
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
     * Keys for the fifteen day count fields, numbered like the EditTexts they belong to.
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
     * Keys for the country column of rows 1 to 15.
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
     * Keys for the course column of rows 1 to 15.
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
     * Keys for the time column of rows 1 to 15; as with the other columns, row 1 carries no
     * numeric suffix.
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
     * The stored key is the string PAIDDUE, without the ET prefix that the constant name carries;
     * saved data is found under that exact string.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * Key for the computed total. The total is saved as plain text and restored as text, not
     * recomputed, when the screen is created.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";
    /**
     * Keys for the two rates: ETPERMINUTESS holds the rate used for rows 1 to 10 and
     * ETPERMINUTESSHIFZ the rate used for rows 11 to 15 in addNumbersTotalTime.
     */
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";

    /**
     * Builds the screen in a fixed order: layout, info button, clock thread, view lookups,
     * restored text, capture button, text watchers, typeface, then check boxes. Text is restored
     * before any watcher is attached, and each check box is restored before its listener is set,
     * so restoring never triggers a recomputation or a write back to storage.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout holding the matching id. A missing id
        // yields null, and the first call on that view then throws NullPointerException.
        setContentView(R.layout.teacher_payment6);

        ImageView infonazira = (ImageView) findViewById(R.id.infonazira);

        // Opens Info_Activity on top of this screen. overridePendingTransition has to follow
        // startActivity so that the slide-in and slide-out animations apply to that transition.
        infonazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Teachers_Payment6.this, Info_Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        // Updates the clock view once per second
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Loops until the thread is interrupted. The interrupt from onDestroy usually
                    // arrives during sleep, which throws InterruptedException; the empty catch
                    // below then lets run return, and the thread ends.
                    while (!isInterrupted()) {
                        // Sleeps before the first update, so the clock view keeps the text the
                        // layout gave it for about one second after the screen opens.
                        Thread.sleep(1000);
                        // Views may only be changed on the main thread, so each tick posts the
                        // update there instead of touching the TextView from this background
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                final TextView clock = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // Produces the weekday and month as short names in the default
                                // locale, then the unpadded day of month and the four-digit year,
                                // all separated by slashes. A line break follows, then a 12-hour
                                // time with its AM or PM marker.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                clock.setText(dateString);
                                clock.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // One thread is started per onCreate, and the reference kept in clockThread is the only
        // handle used to stop it.
        thread.start();
        clockThread = thread;


        zuA = (TextView) findViewById(R.id.zu);
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);
        // Rate fields: addNumbersTotalTime uses etPerMinuteA for rows 1 to 10 and etPerMinuteAHifz
        // for rows 11 to 15.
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
        // The total field is looked up like the inputs, but the watchers write into it. The
        // calculation reads it only when it falls back to the total already shown.
        etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText) findViewById(R.id.etAllownce);
        etMonthA = (EditText) findViewById(R.id.etMonth);
        feesDepartment = (TextView) findViewById(R.id.feesdepartment);
        // The capture button's listener is attached further down, after the saved text has been
        // restored.
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        etCuttingA = (EditText) findViewById(R.id.etCutting);
        etAddA = (EditText) findViewById(R.id.etAdd);


        // Saved form values
        final SharedPreferences getPrefsr = this.getSharedPreferences(SETTING_FEES_DEPARTMENTAF,
                Context.MODE_PRIVATE);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Read the saved strings
        String finalteacherName = getPrefsr.getString(ETTEACHERNAME, "");
        // Each getString falls back to an empty string when the key has never been written, so the
        // first launch shows blank fields.
        String finalstNameA = getPrefsr.getString(ETSTNAME, "");
        String finalstName2 = getPrefsr.getString(ETSTNAME2, "");
        String finalstName3 = getPrefsr.getString(ETSTNAME3, "");
        String finalstName4 = getPrefsr.getString(ETSTNAME4, "");
        String finalstName5 = getPrefsr.getString(ETSTNAME5, "");
        String finalstName6 = getPrefsr.getString(ETSTNAME6, "");
        String finalstName7 = getPrefsr.getString(ETSTNAME7, "");
        String finalstName8 = getPrefsr.getString(ETSTNAME8, "");
        String finalstName9 = getPrefsr.getString(ETSTNAME9, "");
        String finalstName10 = getPrefsr.getString(ETSTNAME10, "");
        String finalstName11 = getPrefsr.getString(ETSTNAME11, "");
        String finalstName12 = getPrefsr.getString(ETSTNAME12, "");
        String finalstName13 = getPrefsr.getString(ETSTNAME13, "");
        String finalstName14 = getPrefsr.getString(ETSTNAME14, "");
        String finalstName15 = getPrefsr.getString(ETSTNAME15, "");

        // Set Get String To Our EditText
        etteacherNameA.setText(finalteacherName);
        // setText here runs before any TextWatcher is attached, so filling the form from storage
        // does not fire addNumbersTotalTime once per restored field. The total shown comes from
        // its own saved value.
        etstName1A.setText(finalstNameA);
        etstName2A.setText(finalstName2);
        etstName3A.setText(finalstName3);
        etstName4A.setText(finalstName4);
        etstName5A.setText(finalstName5);
        etstName6A.setText(finalstName6);
        etstName7A.setText(finalstName7);
        etstName8A.setText(finalstName8);
        etstName9A.setText(finalstName9);
        etstName10A.setText(finalstName10);
        etstName11A.setText(finalstName11);
        etstName12A.setText(finalstName12);
        etstName13A.setText(finalstName13);
        etstName14A.setText(finalstName14);
        etstName15A.setText(finalstName15);

        // Day counts are restored as text. A saved value that is not an int is shown as it is and
        // only matters once a watcher triggers the calculation.
        String finalDays = getPrefsr.getString(ETDAYS, "");
        String finalDays2 = getPrefsr.getString(ETDAYS2, "");
        String finalDays3 = getPrefsr.getString(ETDAYS3, "");
        String finalDays4 = getPrefsr.getString(ETDAYS4, "");
        String finalDays5 = getPrefsr.getString(ETDAYS5, "");
        String finalDays6 = getPrefsr.getString(ETDAYS6, "");
        String finalDays7 = getPrefsr.getString(ETDAYS7, "");
        String finalDays8 = getPrefsr.getString(ETDAYS8, "");
        String finalDays9 = getPrefsr.getString(ETDAYS9, "");
        String finalDays10 = getPrefsr.getString(ETDAYS10, "");
        String finalDays11 = getPrefsr.getString(ETDAYS11, "");
        String finalDays12 = getPrefsr.getString(ETDAYS12, "");
        String finalDays13 = getPrefsr.getString(ETDAYS13, "");
        String finalDays14 = getPrefsr.getString(ETDAYS14, "");
        String finalDays15 = getPrefsr.getString(ETDAYS15, "");

        // Set Get String To Our EditText
        etDaysA.setText(finalDays);
        etDays2A.setText(finalDays2);
        etDays3A.setText(finalDays3);
        etDays4A.setText(finalDays4);
        etDays5A.setText(finalDays5);
        etDays6A.setText(finalDays6);
        etDays7A.setText(finalDays7);
        etDays8A.setText(finalDays8);
        etDays9A.setText(finalDays9);
        etDays10A.setText(finalDays10);
        etDays11A.setText(finalDays11);
        etDays12A.setText(finalDays12);
        etDays13A.setText(finalDays13);
        etDays14A.setText(finalDays14);
        etDays15A.setText(finalDays15);

        // Country and course text is restored for display only; neither column feeds the total.
        String finalCountry = getPrefsr.getString(ETCOUNTRY, "");
        String finalCountry2 = getPrefsr.getString(ETCOUNTRY2, "");
        String finalCountry3 = getPrefsr.getString(ETCOUNTRY3, "");
        String finalCountry4 = getPrefsr.getString(ETCOUNTRY4, "");
        String finalCountry5 = getPrefsr.getString(ETCOUNTRY5, "");
        String finalCountry6 = getPrefsr.getString(ETCOUNTRY6, "");
        String finalCountry7 = getPrefsr.getString(ETCOUNTRY7, "");
        String finalCountry8 = getPrefsr.getString(ETCOUNTRY8, "");
        String finalCountry9 = getPrefsr.getString(ETCOUNTRY9, "");
        String finalCountry10 = getPrefsr.getString(ETCOUNTRY10, "");
        String finalCountry11 = getPrefsr.getString(ETCOUNTRY11, "");
        String finalCountry12 = getPrefsr.getString(ETCOUNTRY12, "");
        String finalCountry13 = getPrefsr.getString(ETCOUNTRY13, "");
        String finalCountry14 = getPrefsr.getString(ETCOUNTRY14, "");
        String finalCountry15 = getPrefsr.getString(ETCOUNTRY15, "");

        // Set Get String To Our EditText
        etCountryA.setText(finalCountry);
        etCountry2A.setText(finalCountry2);
        etCountry3A.setText(finalCountry3);
        etCountry4A.setText(finalCountry4);
        etCountry5A.setText(finalCountry5);
        etCountry6A.setText(finalCountry6);
        etCountry7A.setText(finalCountry7);
        etCountry8A.setText(finalCountry8);
        etCountry9A.setText(finalCountry9);
        etCountry10A.setText(finalCountry10);
        etCountry11A.setText(finalCountry11);
        etCountry12A.setText(finalCountry12);
        etCountry13A.setText(finalCountry13);
        etCountry14A.setText(finalCountry14);
        etCountry15A.setText(finalCountry15);

        String finalCourse = getPrefsr.getString(ETCOURSE, "");
        String finalCourse2 = getPrefsr.getString(ETCOURSE2, "");
        String finalCourse3 = getPrefsr.getString(ETCOURSE3, "");
        String finalCourse4 = getPrefsr.getString(ETCOURSE4, "");
        String finalCourse5 = getPrefsr.getString(ETCOURSE5, "");
        String finalCourse6 = getPrefsr.getString(ETCOURSE6, "");
        String finalCourse7 = getPrefsr.getString(ETCOURSE7, "");
        String finalCourse8 = getPrefsr.getString(ETCOURSE8, "");
        String finalCourse9 = getPrefsr.getString(ETCOURSE9, "");
        String finalCourse10 = getPrefsr.getString(ETCOURSE10, "");
        String finalCourse11 = getPrefsr.getString(ETCOURSE11, "");
        String finalCourse12 = getPrefsr.getString(ETCOURSE12, "");
        String finalCourse13 = getPrefsr.getString(ETCOURSE13, "");
        String finalCourse14 = getPrefsr.getString(ETCOURSE14, "");
        String finalCourse15 = getPrefsr.getString(ETCOURSE15, "");

        // Set Get String To Our EditText
        etCourseA.setText(finalCourse);
        etCourse2A.setText(finalCourse2);
        etCourse3A.setText(finalCourse3);
        etCourse4A.setText(finalCourse4);
        etCourse5A.setText(finalCourse5);
        etCourse6A.setText(finalCourse6);
        etCourse7A.setText(finalCourse7);
        etCourse8A.setText(finalCourse8);
        etCourse9A.setText(finalCourse9);
        etCourse10A.setText(finalCourse10);
        etCourse11A.setText(finalCourse11);
        etCourse12A.setText(finalCourse12);
        etCourse13A.setText(finalCourse13);
        etCourse14A.setText(finalCourse14);
        etCourse15A.setText(finalCourse15);

        // Time values follow the same read-then-set pattern as the other columns and are still
        // unwatched at this point.
        String finalTime = getPrefsr.getString(ETTIME, "");
        String finalTime2 = getPrefsr.getString(ETTIME2, "");
        String finalTime3 = getPrefsr.getString(ETTIME3, "");
        String finalTime4 = getPrefsr.getString(ETTIME4, "");
        String finalTime5 = getPrefsr.getString(ETTIME5, "");
        String finalTime6 = getPrefsr.getString(ETTIME6, "");
        String finalTime7 = getPrefsr.getString(ETTIME7, "");
        String finalTime8 = getPrefsr.getString(ETTIME8, "");
        String finalTime9 = getPrefsr.getString(ETTIME9, "");
        String finalTime10 = getPrefsr.getString(ETTIME10, "");
        String finalTime11 = getPrefsr.getString(ETTIME11, "");
        String finalTime12 = getPrefsr.getString(ETTIME12, "");
        String finalTime13 = getPrefsr.getString(ETTIME13, "");
        String finalTime14 = getPrefsr.getString(ETTIME14, "");
        String finalTime15 = getPrefsr.getString(ETTIME15, "");

        // Set Get String To Our EditText
        etTimeA.setText(finalTime);
        etTime2A.setText(finalTime2);
        etTime3A.setText(finalTime3);
        etTime4A.setText(finalTime4);
        etTime5A.setText(finalTime5);
        etTime6A.setText(finalTime6);
        etTime7A.setText(finalTime7);
        etTime8A.setText(finalTime8);
        etTime9A.setText(finalTime9);
        etTime10A.setText(finalTime10);
        etTime11A.setText(finalTime11);
        etTime12A.setText(finalTime12);
        etTime13A.setText(finalTime13);
        etTime14A.setText(finalTime14);
        etTime15A.setText(finalTime15);

        // Single fields outside the rows. finalTotalTime holds what onStop last stored, not a
        // fresh calculation.
        String finalPaidDue = getPrefsr.getString(ETPAIDDUE, "");
        String finalNameDepartments = getPrefsr.getString(ETNAMEDEPARTMENT, "");
        String finalPerMinute = getPrefsr.getString(ETPERMINUTESS, "");
        String finalPerMinuteHifz = getPrefsr.getString(ETPERMINUTESSHIFZ, "");
        String finalTotalTime = getPrefsr.getString(ETTOTALTIME, "");
        String finalAllowance = getPrefsr.getString(ETALLOWANCE, "");
        String finalMonth = getPrefsr.getString(ETMONTH, "");
        String finalCutting = getPrefsr.getString(ETCUTTING, "");
        String finalAdd = getPrefsr.getString(ETADD, "");

        // Set Get String To Our EditText
        etPaidDueA.setText(finalPaidDue);
        etNameDepratmentA.setText(finalNameDepartments);
        etPerMinuteA.setText(finalPerMinute);
        etPerMinuteAHifz.setText(finalPerMinuteHifz);
        etTotalTimeA.setText(finalTotalTime);
        etAllowanceA.setText(finalAllowance);
        etMonthA.setText(finalMonth);
        etCuttingA.setText(finalCutting);
        etAddA.setText(finalAdd);


        // MediaPlayer.create prepares the raw click resource. The dialog handler captures the same
        // player as click, and clickPlayer keeps it for release in onDestroy.
        final MediaPlayer click = MediaPlayer.create(Teachers_Payment6.this, R.raw.click);
        clickPlayer = click;

        // A capture goes through a confirmation dialog; nothing is written until the user picks
        // Yes.
        screenCaptured.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (v == screenCaptured) {

                    // Uses the context field, because inside this anonymous listener this refers
                    // to the listener, not the activity.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    // setCancelable(false) means back or a touch outside does not close the
                    // dialog, so the user has to pick Yes or No.
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // takeScreenshot runs synchronously on the UI thread
                                            // and sets screenshotSaved before it returns, which is
                                            // why the flag can be checked on the next line. By
                                            // then the viewer has already been requested.
                                            takeScreenshot();
                                            // Both toasts and the click sound follow the capture
                                            // only when the file was written.
                                            if (screenshotSaved) {
                                                Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                                Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                                // On a player that has finished playing, start plays
                                                // the sound again from the beginning, so repeated
                                                // captures each get the click.
                                                click.start();
                                            }

                                        }
                                    })
                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {

                                            // Closes the dialog without capturing; nothing else
                                            // runs.
                                            dialog.cancel();
                                        }
                                    });
                    // Builds a new dialog from the builder's settings on every click and shows it.
                    alertDialogBuilder.create().show();

                }
            }
        });


        // Time fields of rows 1-9 recompute the total when they change
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged sees the text after the edit, so addNumbersTotalTime reads the new
                // value of this field together with the current values of all other fields and
                // rebuilds the total from scratch. The total field has no watcher, so writing to
                // it here starts no further callback.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            // Left empty because the total only needs the text after the change; TextWatcher
            // requires all three methods.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Nothing to do after the edit, since the total was already updated in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same recomputation as for row 1. Every watched field triggers the full sum, so
                // the order in which fields are edited does not change the result.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        // Time fields of rows 10-15 recompute the total when they change
        etTime10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Row 10 still uses the etPerMinuteA rate; the second rate starts at row 11 in
                // addNumbersTotalTime.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // From row 11 on, the time is multiplied by etPerMinuteAHifz instead of
                // etPerMinuteA.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etTime12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etTime13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etTime14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etTime15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        // Day fields of all rows recompute the total when they change
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Day fields trigger the same full recomputation as time fields, since each row's
                // amount is the product of both.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });


        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Row 10 days, paired with etTime10A and the first rate.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Row 11 days, the first row priced with the etPerMinuteAHifz rate.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // PerMinute
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change of this rate shifts the amounts of rows 1 to 10 at once, so the whole
                // total is rebuilt.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // Allowance
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The allowance is added once to the total, however many rows are filled.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // etCutting
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cutting amount is subtracted once. If it is larger than everything else, the
                // total goes negative, for example -100 when only cutting 100 is entered.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // etAdd
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The add amount is a flat addition to the total, like the allowance.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // etPerMinuteHifz
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change of this rate affects rows 11 to 15 only.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        // Loads the font from the app's assets once and shares the same Typeface instance across
        // all the views below.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        zuA.setTypeface(fontFace);
        tvMadaniNazira.setTypeface(fontFace);
        tvHifz.setTypeface(fontFace);
        zuDepartmentA.setTypeface(fontFace);
        etteacherNameA.setTypeface(fontFace);
        etMonthA.setTypeface(fontFace);
        etstName1A.setTypeface(fontFace);
        etstName2A.setTypeface(fontFace);
        etstName3A.setTypeface(fontFace);
        etstName4A.setTypeface(fontFace);
        etstName5A.setTypeface(fontFace);
        etstName6A.setTypeface(fontFace);
        etstName7A.setTypeface(fontFace);
        etstName8A.setTypeface(fontFace);
        etstName9A.setTypeface(fontFace);
        // Only the first ten rows of names, days, countries, courses and times get this font. Rows
        // 11 to 15, the two rate fields, cutting and add keep the typeface from the layout.
        etstName10A.setTypeface(fontFace);
        etDaysA.setTypeface(fontFace);
        etDays2A.setTypeface(fontFace);
        etDays3A.setTypeface(fontFace);
        etDays4A.setTypeface(fontFace);
        etDays5A.setTypeface(fontFace);
        etDays6A.setTypeface(fontFace);
        etDays7A.setTypeface(fontFace);
        etDays8A.setTypeface(fontFace);
        etDays9A.setTypeface(fontFace);
        etDays10A.setTypeface(fontFace);
        etCountryA.setTypeface(fontFace);
        etCountry2A.setTypeface(fontFace);
        etCountry3A.setTypeface(fontFace);
        etCountry4A.setTypeface(fontFace);
        etCountry5A.setTypeface(fontFace);
        etCountry6A.setTypeface(fontFace);
        etCountry7A.setTypeface(fontFace);
        etCountry8A.setTypeface(fontFace);
        etCountry9A.setTypeface(fontFace);
        etCountry10A.setTypeface(fontFace);
        etCourseA.setTypeface(fontFace);
        etCourse2A.setTypeface(fontFace);
        etCourse3A.setTypeface(fontFace);
        etCourse4A.setTypeface(fontFace);
        etCourse5A.setTypeface(fontFace);
        etCourse6A.setTypeface(fontFace);
        etCourse7A.setTypeface(fontFace);
        etCourse8A.setTypeface(fontFace);
        etCourse9A.setTypeface(fontFace);
        etCourse10A.setTypeface(fontFace);
        etTimeA.setTypeface(fontFace);
        etTime2A.setTypeface(fontFace);
        etTime3A.setTypeface(fontFace);
        etTime4A.setTypeface(fontFace);
        etTime5A.setTypeface(fontFace);
        etTime6A.setTypeface(fontFace);
        etTime7A.setTypeface(fontFace);
        etTime8A.setTypeface(fontFace);
        etTime9A.setTypeface(fontFace);
        etTime10A.setTypeface(fontFace);
        etTotalTimeA.setTypeface(fontFace);
        etAllowanceA.setTypeface(fontFace);
        etPaidDueA.setTypeface(fontFace);
        etNameDepratmentA.setTypeface(fontFace);
        feesDepartment.setTypeface(fontFace);


        // Each check box restores its saved state and saves changes through onCheckedChanged
        cb1A = (CheckBox) findViewById(R.id.cb1);
        // setChecked runs before setOnCheckedChangeListener, so restoring the saved state does not
        // call onCheckedChanged and write the same value straight back.
        cb1A.setChecked(getFromSP("mycb1AF"));
        // Registers the activity itself; onCheckedChanged maps R.id.cb1 back to the key mycb1AF
        // read on the line above.
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AF"));
        cb2A.setOnCheckedChangeListener(this);


        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AF"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AF"));
        cb4A.setOnCheckedChangeListener(this);


        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AF"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AF"));
        cb6A.setOnCheckedChangeListener(this);


        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AF"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AF"));
        cb8A.setOnCheckedChangeListener(this);


        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AF"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AF"));
        cb10A.setOnCheckedChangeListener(this);

        ///  Method Of The Zu Department CheckBox

        cb11A = (CheckBox) findViewById(R.id.cbF1);
        // Layout id cbF1 belongs to field cb11A and key mycb11AF. The id, field and key numbers
        // differ, and the same key has to appear in the matching case of onCheckedChanged.
        cb11A.setChecked(getFromSP("mycb11AF"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AF"));
        cb12A.setOnCheckedChangeListener(this);


        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AF"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AF"));
        cb14A.setOnCheckedChangeListener(this);


        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AF"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AF"));
        cb16A.setOnCheckedChangeListener(this);


        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AF"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AF"));
        cb18A.setOnCheckedChangeListener(this);


        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AF"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AF"));
        cb20A.setOnCheckedChangeListener(this);

        ///  Method Of The Daor E Nazira

        cb11DA = (CheckBox) findViewById(R.id.cb11);
        // Layout id cb11 belongs to field cb11DA and key cb11DAF; field cb11A is a different box,
        // tied to id cbF1.
        cb11DA.setChecked(getFromSP("cb11DAF"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAF"));
        cb12DA.setOnCheckedChangeListener(this);


        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAF"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAF"));
        cb14DA.setOnCheckedChangeListener(this);


        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAF"));
        cb15DA.setOnCheckedChangeListener(this);

        ///  Method Of The Fazilat E Zu Department

        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        // Layout id cbF11 belongs to cb11FA and key cb11FAF, continuing the cbF ids after cbF10.
        cb11FA.setChecked(getFromSP("cb11FAF"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAF"));
        cb12FA.setOnCheckedChangeListener(this);


        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAF"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAF"));
        cb14FA.setOnCheckedChangeListener(this);


        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAF"));
        cb15FA.setOnCheckedChangeListener(this);



    }


    /**
     * Captures the activity window as a JPEG at quality 100 in the root of external storage and
     * then opens it in a viewer. Any failure is caught and printed, such as missing storage
     * access, an I/O error, or no app handling the view intent. The caller shows its "Screen
     * Captured" toasts only when the file was written.
     */
    private void takeScreenshot() {
        // One Date is taken at the start, so the stamp reflects the moment the capture began.
        Date now = new Date();
        // Reset first, so any exception below leaves the flag false and the caller shows no
        // success toasts.
        screenshotSaved = false;
        // The pattern gives year, month and day, then the hour in 12-hour form, minutes and
        // seconds, joined by dashes and an underscore. Two captures within the same second get the
        // same name, and the second FileOutputStream replaces the first file.
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image path on external storage, named after the current date
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The decor view is the window's top view, so the capture includes everything drawn in
            // the window, not only the content layout.
            v1.setDrawingCacheEnabled(true);
            // getDrawingCache can return null when the cache cannot be built. createBitmap then
            // throws, and the Throwable catch below handles it.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            // The drawing cache is turned off again right after the bitmap is made, returning the
            // view to normal drawing.
            v1.setDrawingCacheEnabled(false);

            // The File object only names the path; nothing is created on disk until the stream
            // opens.
            File imageFile = new File(mPath);

            // Opening the stream creates the file or truncates an existing one. It throws
            // FileNotFoundException when the path cannot be written, for example without storage
            // permission, and that also lands in the outer catch.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // The inner try lets finally close the stream even when compress or flush throws; that
            // exception still propagates to the outer catch.
            try {
                // compress encodes the whole bitmap as JPEG into the stream, and quality 100 is
                // the top of its 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after close returns, so the flag means the file is fully written. It is set
            // before the viewer opens, so a failure to open the viewer still counts as a saved
            // capture.
            screenshotSaved = true;

            // Runs only after the flag is set; the viewer opens as a new activity on top of this
            // one.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Catching Throwable also catches Errors, not only Exceptions, and the printed stack
            // trace is the only record left.
            e.printStackTrace();
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the saved image using a file URI and the wildcard image
     * MIME type, then starts it. Any exception thrown by startActivity propagates to
     * takeScreenshot's catch.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.fromFile yields a file-scheme URI that points directly at the path on external
        // storage.
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    // Total: time x days x rate per row (rows 1-10 per-minute rate, rows 11-15 hifz rate), plus allowance and add, minus cutting
    private String addNumbersTotalTime() {
        // Every parse sits inside this try, so one unparsable field aborts the whole calculation
        // and the catch returns the total as it is displayed.
        try {
        // These starting zeros are overwritten below by each parse.
        int day1 = 0, day2 = 0, day3 = 0, day4 = 0, day5 = 0, day6 = 0, day7 = 0, day8 = 0, day9 = 0, day10 = 0;
        int day11 = 0, day12 = 0, day13 = 0, day14 = 0, day15 = 0;
        // The rates are doubles so they can hold fractions such as 2.5, unlike the int counts.
        double perMinute, perMinuteHifz;
        int time1 = 0, time2 = 0, time3 = 0, time4 = 0, time5 = 0, time6 = 0, time7 = 0, time8 = 0, time9 = 0, time10 = 0;
        int time11 = 0, time12 = 0, time13 = 0, time14 = 0, time15 = 0;
        // Flat amounts applied once, not per row.
        int alownce1, cutting1, add;
        // An empty field counts as 0. Time, days, allowance, cutting and add must hold a plain
        // integer: text such as "1.5", "-" or " 3" makes Integer.parseInt throw
        // NumberFormatException, which the catch below handles.
        time1 = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        time2 = etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0 ? Integer.parseInt(etTime2A.getText().toString()) : 0;
        time3 = etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0 ? Integer.parseInt(etTime3A.getText().toString()) : 0;
        time4 = etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0 ? Integer.parseInt(etTime4A.getText().toString()) : 0;
        time5 = etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0 ? Integer.parseInt(etTime5A.getText().toString()) : 0;
        time6 = etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0 ? Integer.parseInt(etTime6A.getText().toString()) : 0;
        time7 = etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0 ? Integer.parseInt(etTime7A.getText().toString()) : 0;
        time8 = etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0 ? Integer.parseInt(etTime8A.getText().toString()) : 0;
        time9 = etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0 ? Integer.parseInt(etTime9A.getText().toString()) : 0;
        time10 = etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0 ? Integer.parseInt(etTime10A.getText().toString()) : 0;
        time11 = etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0 ? Integer.parseInt(etTime11A.getText().toString()) : 0;
        time12 = etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0 ? Integer.parseInt(etTime12A.getText().toString()) : 0;
        time13 = etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0 ? Integer.parseInt(etTime13A.getText().toString()) : 0;
        time14 = etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0 ? Integer.parseInt(etTime14A.getText().toString()) : 0;
        time15 = etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0 ? Integer.parseInt(etTime15A.getText().toString()) : 0;
        // Days are parsed as int, like the times; together with the time they form an int product
        // per row before the rate is applied.
        day1 = etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0 ? Integer.parseInt(etDaysA.getText().toString()) : 0;
        day2 = etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0 ? Integer.parseInt(etDays2A.getText().toString()) : 0;
        day3 = etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0 ? Integer.parseInt(etDays3A.getText().toString()) : 0;
        day4 = etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0 ? Integer.parseInt(etDays4A.getText().toString()) : 0;
        day5 = etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0 ? Integer.parseInt(etDays5A.getText().toString()) : 0;
        day6 = etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0 ? Integer.parseInt(etDays6A.getText().toString()) : 0;
        day7 = etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0 ? Integer.parseInt(etDays7A.getText().toString()) : 0;
        day8 = etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0 ? Integer.parseInt(etDays8A.getText().toString()) : 0;
        day9 = etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0 ? Integer.parseInt(etDays9A.getText().toString()) : 0;
        day10 = etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0 ? Integer.parseInt(etDays10A.getText().toString()) : 0;
        day11 = etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0 ? Integer.parseInt(etDays11A.getText().toString()) : 0;
        day12 = etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0 ? Integer.parseInt(etDays12A.getText().toString()) : 0;
        day13 = etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0 ? Integer.parseInt(etDays13A.getText().toString()) : 0;
        day14 = etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0 ? Integer.parseInt(etDays14A.getText().toString()) : 0;
        day15 = etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0 ? Integer.parseInt(etDays15A.getText().toString()) : 0;
        // Double.parseDouble accepts decimals and trims surrounding whitespace, so " 2.5" works
        // here, while the same text in a time field would throw.
        perMinute = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0;
        perMinuteHifz = etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0;
        // Allowance, cutting and add are parsed as int, so a fractional amount such as 10.5 fails
        // and leaves the total as it is shown.
        alownce1 = etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0 ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;
        cutting1 = etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0 ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        add = etAddA.getText().toString() != "" && etAddA.getText().length() > 0 ? Integer.parseInt(etAddA.getText().toString()) : 0;
        Double total = 0.0;
        // Worked example: row 1 with time 30, days 4 and rate 2.5 gives 4 × 30 = 120, then 120 ×
        // 2.5 = 300.0. Row 11 with time 20, days 5 and the second rate 1.5 gives 150.0. Allowance
        // 500, add 50 and cutting 100 bring it to 300 + 150 + 500 + 50 − 100 = 900.0. Each day ×
        // time product is computed in int before widening to double, so a product beyond the int
        // range wraps before the rate applies.
        total = (day1 * time1 * perMinute + day2 * time2 * perMinute + day3 * time3 * perMinute + day4 * time4 * perMinute +
                day5 * time5 * perMinute + day6 * time6 * perMinute + day7 * time7 * perMinute + day8 * time8 * perMinute
                + day9 * time9 * perMinute + day10 * time10 * perMinute + day11 * time11 * perMinuteHifz + day12 * time12 * perMinuteHifz
                + day13 * time13 * perMinuteHifz + day14 * time14 * perMinuteHifz + day15 * time15 * perMinuteHifz + alownce1 + add - cutting1);

        // intValue truncates toward zero and drops the fraction, so 9.9 becomes "9" and -12.9
        // becomes "-12". A total above the int range clamps to Integer.MAX_VALUE, and NaN, which
        // results from a rate typed as NaN, becomes 0.
        return Integer.toString(total.intValue());
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    @Override
    protected void onResume() {
        // Only calls the base class; nothing is reloaded on return, so the form shows what
        // onCreate restored or what was edited since.
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Nothing is saved here: form text is written in onStop and check boxes as they change.
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Stops the clock and frees the sound once the base class has handled destruction.
        super.onDestroy();
        if (clockThread != null) {
            // Interrupting ends the clock loop; the null check guards against the thread never
            // having been stored.
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            // release frees the native player. clickPlayer is then set to null so that the null
            // check above skips it if this runs again.
            clickPlayer.release();
            clickPlayer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must match the name read in onCreate; getSharedPreferences returns the same store for
        // the same name.
        final SharedPreferences prefsr = this.getSharedPreferences(SETTING_FEES_DEPARTMENTAF,
                Context.MODE_PRIVATE);
        // Writes all text fields in one editor. apply updates the values in memory at once and
        // writes to disk in the background, so onStop does not block. The keys mirror those read
        // in onCreate, field for field.
        prefsr
                .edit()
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
     * Reads one check box state from the PROJECT_NAME store. A key that was never written yields
     * false, so every box starts unchecked on first launch.
     */
    private boolean getFromSP(String key) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }


    /**
     * Writes one check box state under its key in the PROJECT_NAME store, the same store getFromSP
     * reads.
     */
    private void saveInSp(String key, boolean aBoolean) {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, aBoolean);
        // commit writes to disk synchronously on the calling UI thread and returns a success flag
        // that is not read here.
        editor.commit();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Maps the toggled view's id to the preference key that onCreate restores for it; an id
        // with no case is ignored.
        switch (compoundButton.getId()) {
            case R.id.cb1:
                // b is the new checked state and is stored as it is, so unchecking writes false
                // rather than removing the key.
                saveInSp("mycb1AF", b);
                break;
            case R.id.cb2:
                saveInSp("mycb2AF", b);
                break;
            case R.id.cb3:
                saveInSp("mycb3AF", b);
                break;
            case R.id.cb4:
                saveInSp("mycb4AF", b);
                break;
            case R.id.cb5:
                saveInSp("mycb5AF", b);
                break;
            case R.id.cb6:
                saveInSp("mycb6AF", b);
                break;
            case R.id.cb7:
                saveInSp("mycb7AF", b);
                break;
            case R.id.cb8:
                saveInSp("mycb8AF", b);
                break;
            case R.id.cb9:
                saveInSp("mycb9AF", b);
                break;
            case R.id.cb10:
                saveInSp("mycb10AF", b);
                break;

            // Method of the Zu Department
            case R.id.cbF1:
                // Ids cbF1 to cbF10 map to keys mycb11AF to mycb20AF, continuing after mycb10AF.
                saveInSp("mycb11AF", b);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AF", b);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AF", b);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AF", b);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AF", b);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AF", b);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AF", b);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AF", b);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AF", b);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AF", b);
                break;


            // Method of the Dar E Nazera

            case R.id.cb11:
                // Ids cb11 to cb15 use the cbNNDAF key pattern rather than the mycb prefix.
                saveInSp("cb11DAF", b);
                break;
            case R.id.cb12:
                saveInSp("cb12DAF", b);
                break;
            case R.id.cb13:
                saveInSp("cb13DAF", b);
                break;
            case R.id.cb14:
                saveInSp("cb14DAF", b);
                break;
            case R.id.cb15:
                saveInSp("cb15DAF", b);
                break;
            //  Method of the Fazilat E Zu Department
            case R.id.cbF11:
                // Ids cbF11 to cbF15 use the cbNNFAF key pattern, which keeps them distinct from
                // the cbNNDAF keys of ids cb11 to cb15.
                saveInSp("cb11FAF", b);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAF", b);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAF", b);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAF", b);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAF", b);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base behaviour finishes the activity, which leads on to onStop and the save of all
        // text fields.
        super.onBackPressed();
    }


}
