/*
 * Runs a single screen for a fee sheet of fifteen rows, each with name, days, country, course and
 * time fields, and keeps a running payment total in etTotalTimeA. onCreate restores every text
 * field from the SETTING_FEES_DEPARTMENTAJME preferences and every checkbox from a separate
 * PROJECT_NAME preferences file. It then attaches text watchers that call addNumbersTotalTime on
 * each edit; onStop writes the texts back, while each checkbox change is written at once through
 * onCheckedChanged and saveInSp. The total multiplies time by days per row, priced at etPerMinuteA
 * for rows one to ten and at etPerMinuteAHifz for rows eleven to fifteen, then adds allowance and
 * add and subtracts cutting. A background thread refreshes a clock label every second until
 * onDestroy interrupts it, and tapping the capture image asks for confirmation, writes the window
 * as a JPEG to external storage and opens it in a viewer.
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
 * Acts as the single OnCheckedChangeListener for all thirty checkboxes, so onCheckedChanged has to
 * tell them apart by view id. The fields hold the looked-up views plus the thread and player that
 * onDestroy has to stop or release; the view fields are assigned in onCreate and are null before
 * it runs.
 */
public class Teachers_Jamia_Payment5 extends Activity implements CheckBox.OnCheckedChangeListener {

    /**
     * Label views that only receive the custom typeface in onCreate; no code in this class writes
     * text into them.
     */
    public TextView zuA, tvMadaniNazira,
            tvHifz,
            feesDepartment, zuDepartmentA;
    /**
     * Per row there is one name, days, country, course and time field, fifteen of each, with row n
     * using the fields numbered n and the first row having no number. Only the time and days
     * fields, the two rate fields, etAllowanceA, etCuttingA and etAddA feed the total, and
     * etTotalTimeA receives it. The name, country, course, month, department and paid/due fields
     * are only restored in onCreate and saved in onStop as plain text.
     */
    public EditText
            etPerMinuteA, etPerMinuteAHifz, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A, etTotalTimeA, etPaidDueA, etNameDepratmentA, etAllowanceA, etMonthA, etTotalCourseAmountA, etTotal, etCuttingA, etAddA,
            etstName1A,
            etstName2A,
            etstName3A,
            etstName4A,
            etstName5A,
            etstName6A,
            etstName7A,
            etstName8A,
            etstName9A,
            etstName10A,
            etstName11A,
            etstName12A,
            etstName13A,
            etstName14A,
            etstName15A,
            etDaysA,
            etDays2A,
            etDays3A,
            etDays4A,
            etDays5A,
            etDays6A,
            etDays7A,
            etDays8A,
            etDays9A,
            etDays10A,
            etDays11A,
            etDays12A,
            etDays13A,
            etDays14A,
            etDays15A,
            etCountryA,
            etCountry2A,
            etCountry3A,
            etCountry4A,
            etCountry5A,
            etCountry6A,
            etCountry7A,
            etCountry8A,
            etCountry9A,
            etCountry10A,
            etCountry11A,
            etCountry12A,
            etCountry13A,
            etCountry14A,
            etCountry15A,
            etCourseA,
            etCourse2A,
            etCourse3A,
            etCourse4A,
            etCourse5A,
            etCourse6A,
            etCourse7A,
            etCourse8A,
            etCourse9A,
            etCourse10A,
            etCourse11A,
            etCourse12A,
            etCourse13A,
            etCourse14A,
            etCourse15A,
            etteacherNameA;
    /**
     * Preference keys for the text fields, stored in the SETTING_FEES_DEPARTMENTAJME file. Each
     * key is read in onCreate and written in onStop for the same field, so the string value, not
     * the constant's name, is what links a saved entry to its field; changing a value leaves
     * earlier saved text under the old key and the field starts empty.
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

    /**
     * Keys for the fifteen days fields; onCreate restores each one before the text watchers are
     * attached, so restoring them does not trigger a recalculation.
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
     * Keys for the country fields, which take part in no calculation and are only carried from
     * onStop to the next onCreate.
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
     * Keys for the course fields, handled exactly like the country fields: restored in onCreate,
     * saved in onStop, never parsed.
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
     * Keys for the fifteen time fields; ETTIME through ETTIME10 belong to rows priced with
     * etPerMinuteA, and ETTIME11 through ETTIME15 to rows priced with etPerMinuteAHifz.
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
     * The stored key here is "PAIDDUE", not the constant's name; onCreate and onStop both go
     * through the constant, so they agree on it, and anything else reading this file has to use
     * that exact string.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    /**
     * ETTOTALTIME keeps the displayed total itself, so after a restart the shown total is the
     * saved text rather than a fresh calculation, until some watched field changes.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";
    /**
     * Name of the preferences file for all text keys above; the checkbox states live in a
     * different file, PROJECT_NAME, reached only through getFromSP and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAJME = "SETTING_FEES_DEPARTMENTAJME";
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";
    /**
     * Thirty checkboxes, each persisting one boolean key. Field names and layout ids follow
     * different numbering: cb11A to cb20A bind ids cbF1 to cbF10, cb11DA to cb15DA bind cb11 to
     * cb15, and cb11FA to cb15FA bind cbF11 to cbF15, so any change must update onCreate and
     * onCheckedChanged together.
     */
    public CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A,
            cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A,
            cb11DA, cb12DA, cb13DA, cb14DA, cb15DA,
            cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    private ClipboardManager myClipboard;
    /**
     * Image view that serves as the capture button; its click listener in onCreate shows the
     * confirmation dialog.
     */
    ImageView screenCaptured;
    /**
     * Holds the activity itself so the anonymous click listener can hand an activity context to
     * AlertDialog.Builder, where a plain this would name the listener object instead.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Kept so onDestroy can interrupt the clock loop, which has no other way to end.
     */
    private Thread clockThread;
    /**
     * Kept so onDestroy can release the click-sound player created in onCreate and then drop the
     * reference.
     */
    private MediaPlayer clickPlayer;
    /**
     * Result of the most recent takeScreenshot call, written only by that method and read right
     * after it by the dialog's Yes handler; both run on the main thread, so no synchronization is
     * involved.
     */
    private boolean screenshotSaved;


    /**
     * Work happens in this order: layout, info button, clock thread, view lookups, restoring saved
     * text, capture button, text watchers, typeface, checkboxes. Restoring before the watchers are
     * attached means the saved total is shown as stored instead of being recalculated, and each
     * checkbox gets its saved state before its listener is set, so restoring writes nothing back
     * to preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_jamia_payment5);

        // Tapping the info icon opens Info_Jamia; overridePendingTransition has to follow
        // startActivity directly to replace the default animation with the slide-in and slide-out
        // pair.
        ImageView infop = findViewById(R.id.infonazira);
        infop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The explicit intent names the target activity class directly, so no other app
                // can answer it.
                Intent i = new Intent(Teachers_Jamia_Payment5.this, Info_Jamia.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });


        // Clock loop: sleep one second, then post the label update to the main thread, because
        // views may only be changed there. The first update comes one second after start, so until
        // then the label shows its layout text. An interrupt from onDestroy either fails the loop
        // check or wakes sleep with InterruptedException, which the empty catch turns into a
        // normal end of run.
        final Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The label is looked up and a fresh formatter built on every
                                // tick; each formatter is used once, on the main thread only.
                                TextView tvDate = findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // The pattern gives abbreviated weekday, abbreviated month, day of
                                // month and four-digit year separated by slashes, then a line
                                // break, a space and the time on a 12-hour clock with seconds and
                                // an AM/PM marker, in the device's default locale.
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

        // The thread reference is stored only after start, so onDestroy always sees either null or
        // a running or finished thread.
        t.start();
        clockThread = t;

        // Binds each field to its layout view; every later step in onCreate uses these fields, so
        // the lookups have to stay ahead of the restore, watcher, typeface and checkbox code.
        zuA = findViewById(R.id.zu);
        tvMadaniNazira = findViewById(R.id.tvMadniNazira);
        tvHifz = findViewById(R.id.tvHifz);
        zuDepartmentA = findViewById(R.id.zuDepartment);
        etPerMinuteA = findViewById(R.id.etPerMinute);
        etPerMinuteAHifz= findViewById(R.id.etPerMinuteHifz);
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

        // Opens the text preferences privately to this app; onStop opens the same file again for
        // saving.
        final SharedPreferences prefs = getSharedPreferences(
                SETTING_FEES_DEPARTMENTAJME, MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // Every getString uses "" as its default, so a key that was never saved leaves its field
        // empty on first launch.
        String teacherName = prefs.getString(ETTEACHERNAME, "");
        etteacherNameA.setText(teacherName);

        // Student names are read into locals first and then set in a second pass; only the order
        // of setText calls against the watchers matters, not this grouping.
        String stName1 = prefs.getString(ETSTNAME, "");
        String stName2 = prefs.getString(ETSTNAME2, "");
        String stName3 = prefs.getString(ETSTNAME3, "");
        String stName4 = prefs.getString(ETSTNAME4, "");
        String stName5 = prefs.getString(ETSTNAME5, "");
        String stName6 = prefs.getString(ETSTNAME6, "");
        String stName7 = prefs.getString(ETSTNAME7, "");
        String stName8 = prefs.getString(ETSTNAME8, "");

        String stName9 = prefs.getString(ETSTNAME9, "");
        String stName10 = prefs.getString(ETSTNAME10, "");
        String stName11 = prefs.getString(ETSTNAME11, "");
        String stName12 = prefs.getString(ETSTNAME12, "");
        String stName13 = prefs.getString(ETSTNAME13, "");
        String stName14 = prefs.getString(ETSTNAME14, "");
        String stName15 = prefs.getString(ETSTNAME15, "");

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


        // Days values are restored as text, not parsed; a value that is not a number only has an
        // effect once addNumbersTotalTime reads it.
        String days1 = prefs.getString(ETDAYS, "");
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

        // Countries are restored the same way and are never read by the calculation.
        String country1 = prefs.getString(ETCOUNTRY, "");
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

        // Courses are restored the same way and are never read by the calculation.
        String course1 = prefs.getString(ETCOURSE, "");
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


        // Times are restored the same way; because no watcher is attached yet, these setText calls
        // leave etTotalTimeA untouched.
        String time1 = prefs.getString(ETTIME, "");
        String time2 = prefs.getString(ETTIME2, "");
        String time3 = prefs.getString(ETTIME3, "");
        String time4 = prefs.getString(ETTIME4, "");
        String time5 = prefs.getString(ETTIME5, "");
        String time6 = prefs.getString(ETTIME6, "");
        String time7 = prefs.getString(ETTIME7, "");
        String time8 = prefs.getString(ETTIME8, "");
        String time9 = prefs.getString(ETTIME9, "");
        String time10 = prefs.getString(ETTIME10, "");
        String time11 = prefs.getString(ETTIME11, "");
        String time12 = prefs.getString(ETTIME12, "");
        String time13 = prefs.getString(ETTIME13, "");
        String time14 = prefs.getString(ETTIME14, "");
        String time15 = prefs.getString(ETTIME15, "");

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


        // The single fields are restored the same way; etTotalTimeA gets its saved text here,
        // which stays on screen until a watched field changes and a new total replaces it.
        String paidDue = prefs.getString(ETPAIDDUE, "");
        String nameDepartment = prefs.getString(ETNAMEDEPARTMENT, "");
        String perMinute = prefs.getString(ETPERMINUTESS, "");
        String perMinuteHifz = prefs.getString(ETPERMINUTESSHIFZ, "");
        String totalTime = prefs.getString(ETTOTALTIME, "");
        String allowance = prefs.getString(ETALLOWANCE, "");
        String month = prefs.getString(ETMONTH, "");
        String cutting = prefs.getString(ETCUTTING, "");
        String add = prefs.getString(ETADD, "");

        etPaidDueA.setText(paidDue);
        etNameDepratmentA.setText(nameDepartment);
        etPerMinuteA.setText(perMinute);
        etPerMinuteAHifz.setText(perMinuteHifz);
        etTotalTimeA.setText(totalTime);
        etAllowanceA.setText(allowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);


        // One player is created for the click sound and reused for every capture; it is stored in
        // clickPlayer so onDestroy can release it.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        clickPlayer = click;
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ask for confirmation before taking the screenshot
                if (v == screenCaptured) {
                    // The dialog is rebuilt on each tap with the activity context;
                    // setCancelable(false) means the back key and outside taps do not close it, so
                    // one of the two buttons has to be chosen.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // takeScreenshot runs synchronously, catches every failure
                                    // itself and sets screenshotSaved, so the two toasts and the
                                    // click sound below follow only when the file was written.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // No only closes the dialog; takeScreenshot is not called and
                                // screenshotSaved keeps its previous value.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                }
                            });
                    // create() builds the dialog from the settings above and show() displays it;
                    // the click listener returns at once and the buttons act later.
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();
                }


            }
        });


        // Each watched field calls addNumbersTotalTime from onTextChanged, where the field already
        // holds its new text, and writes the result into etTotalTimeA. That field has no watcher
        // of its own, so the write does not loop back. Every watcher recomputes the whole sum, not
        // just its own row; beforeTextChanged and afterTextChanged are left empty.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // From row 11 on, time changes feed the rows priced with etPerMinuteAHifz; the watcher
        // body is the same as for the first ten rows.
        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etTime15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        // Days watchers mirror the time watchers: a change in either factor of a row product
        // triggers the same full recalculation.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });


        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Days rows 11 to 15 pair with times 11 to 15 and the Hifz rate in addNumbersTotalTime.
        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });



        // A rate change alters the first ten row products at once, which is why it also
        // recalculates the whole total.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Allowance enters the total as a whole number; a decimal entry here makes parseInt fail
        // and leaves the shown total unchanged.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Cutting is subtracted from the total, so a negative entry raises it.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Add is summed in like the allowance, as a separate whole-number term.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // The Hifz rate prices rows 11 to 15 only; its watcher recalculates the same full sum as
        // all the others.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // createFromAsset throws a RuntimeException if the asset is missing, which would end
        // onCreate here. The font goes to the labels, month, total, allowance, paid/due and
        // department fields and to the first ten rows of names, days, countries, courses and
        // times; rows 11 to 15, both rate fields, cutting and add keep the layout font.
        final Typeface typeface = Typeface.createFromAsset(Teachers_Jamia_Payment5.this.getAssets(), "aser_unicode.ttf");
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

        // Each checkbox is set from its saved boolean before its listener is attached; in the
        // other order, setChecked would call onCheckedChanged and write back the value just read.
        // The key strings here have to match those in onCheckedChanged exactly.
        cb1A = findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALEE"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALEE"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALEE"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALEE"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALEE"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALEE"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALEE"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALEE"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALEE"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALEE"));
        cb10A.setOnCheckedChangeListener(this);


        // cb11A to cb20A bind the cbF1 to cbF10 views and continue the mycb numbering with keys
        // mycb11 to mycb20.
        cb11A = findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEE"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEE"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEE"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEE"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEE"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEE"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEE"));
        cb17A.setOnCheckedChangeListener(this);


        cb18A = findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEE"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEE"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEE"));
        cb20A.setOnCheckedChangeListener(this);


        // The D group binds views cb11 to cb15 with keys that start with cb instead of mycb.
        cb11DA = findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEE"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEE"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEE"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEE"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEE"));
        cb15DA.setOnCheckedChangeListener(this);

        // The F group binds views cbF11 to cbF15; their keys differ from the D group only by the
        // letter before the common suffix.
        cb11FA = findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEE"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEE"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEE"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEE"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEE"));
        cb15FA.setOnCheckedChangeListener(this);


    }// create end
    /**
     * Captures the activity window into a JPEG under the external storage root and, once written,
     * opens it. It runs on the caller's thread, catches every Throwable itself and reports the
     * outcome only through screenshotSaved, which it clears first so a failure never shows the
     * result of an earlier call.
     */
    private void takeScreenshot() {
        screenshotSaved = false;
        // A single timestamp is taken once and used for the file name, so the name and the capture
        // refer to the same moment.
        Date now = new Date();

        // hh is the hour on a 12-hour clock and the pattern has no AM/PM field; the result holds
        // only digits, dashes and an underscore.
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // getDrawingCache is only filled while the cache is enabled, and createBitmap copies
            // it so the bitmap stays valid once the cache is disabled on the next line; the copy
            // has to come before disabling.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // The file name comes from the captured moment, so two captures in the same second
            // would share a name and the later one overwrites the earlier.
            File imageFile = new File(mPath);

            // The stream is opened outside the inner try, so if opening fails there is nothing to
            // close and the outer catch takes over; once it is open, the finally closes it even
            // when compress or flush throws.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the top of the JPEG quality range 0 to 100, giving the least compression and
            // the largest file.
            int quality = 100;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Reached only after the file is written and closed; any earlier throw skips this line
            // and leaves the flag false.
            screenshotSaved = true;

            // The viewer is opened after the flag is set, so if startActivity throws, the outer
            // catch prints the error but the caller still reports a saved capture.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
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

    /**
     * Reads every input field, computes the payment and returns it as a whole-number string for
     * etTotalTimeA. Example: rate 2.5 with row 1 time 30 and days 20 gives 1500.0; Hifz rate 3
     * with row 11 time 40 and days 10 gives 1200.0; allowance 500, add 100 and cutting 200 then
     * give 1500 + 1200 + 500 + 100 − 200 = 3100, returned as "3100".
     */
    private String addNumbersTotalTime() {

        try {
        // All fields are read fresh on every call, so the result reflects the text in every field
        // at that moment, not only the one that just changed.
        String timeText1 = etTimeA.getText().toString();

        int time1 = 0;
        // An empty field counts as 0. Any other text must be a plain integer (an optional leading
        // sign is allowed); otherwise Integer.parseInt throws NumberFormatException, and the catch
        // at the end keeps the shown total.
        if (timeText1 != "" && etTimeA.getText().length() > 0) {
            // parseInt accepts values from -2147483648 to 2147483647 and no surrounding spaces; a
            // larger number or a stray space throws, and the old total stays on screen.
            time1 = Integer.parseInt(etTimeA.getText()
                    .toString());
        }
        String timeText2 = etTime2A.getText().toString();

        int time2 = 0;
        if (timeText2 != "" && etTime2A.getText().length() > 0) {
            time2 = Integer.parseInt(etTime2A.getText()
                    .toString());
        }
        String timeText3 = etTime3A.getText().toString();

        int time3 = 0;
        if (timeText3 != "" && etTime3A.getText().length() > 0) {
            time3 = Integer.parseInt(etTime3A.getText()
                    .toString());
        }
        String timeText4 = etTime4A.getText().toString();

        int time4 = 0;
        if (timeText4 != "" && etTime4A.getText().length() > 0) {
            time4 = Integer.parseInt(etTime4A.getText()
                    .toString());
        }

        String timeText5 = etTime5A.getText().toString();

        int time5 = 0;
        if (timeText5 != "" && etTime5A.getText().length() > 0) {
            time5 = Integer.parseInt(etTime5A.getText()
                    .toString());
        }

        String timeText6 = etTime6A.getText().toString();

        int time6 = 0;
        if (timeText6 != "" && etTime6A.getText().length() > 0) {
            time6 = Integer.parseInt(etTime6A.getText()
                    .toString());
        }

        String timeText7 = etTime7A.getText().toString();

        int time7 = 0;
        if (timeText7 != "" && etTime7A.getText().length() > 0) {
            time7 = Integer.parseInt(etTime7A.getText()
                    .toString());
        }

        String timeText8 = etTime8A.getText().toString();

        int time8 = 0;
        if (timeText8 != "" && etTime8A.getText().length() > 0) {
            time8 = Integer.parseInt(etTime8A.getText()
                    .toString());
        }

        String timeText9 = etTime9A.getText().toString();

        int time9 = 0;
        if (timeText9 != "" && etTime9A.getText().length() > 0) {
            time9 = Integer.parseInt(etTime9A.getText()
                    .toString());
        }
        String timeText10 = etTime10A.getText().toString();

        int time10 = 0;
        if (timeText10 != "" && etTime10A.getText().length() > 0) {
            time10 = Integer.parseInt(etTime10A.getText()
                    .toString());
        }
        String timeText11 = etTime11A.getText().toString();

        int time11 = 0;
        if (timeText11 != "" && etTime11A.getText().length() > 0) {
            time11 = Integer.parseInt(etTime11A.getText()
                    .toString());
        }
        String timeText12 = etTime12A.getText().toString();

        int time12 = 0;
        if (timeText12 != "" && etTime12A.getText().length() > 0) {
            time12 = Integer.parseInt(etTime12A.getText()
                    .toString());
        }

        String timeText13 = etTime13A.getText().toString();

        int time13 = 0;
        if (timeText13 != "" && etTime13A.getText().length() > 0) {
            time13 = Integer.parseInt(etTime13A.getText()
                    .toString());
        }

        String timeText14 = etTime14A.getText().toString();

        int time14 = 0;
        if (timeText14 != "" && etTime14A.getText().length() > 0) {
            time14 = Integer.parseInt(etTime14A.getText()
                    .toString());
        }

        String timeText15 = etTime15A.getText().toString();

        int time15 = 0;
        if (timeText15 != "" && etTime15A.getText().length() > 0) {
            time15 = Integer.parseInt(etTime15A.getText()
                    .toString());
        }


        // Days are parsed exactly like times; days n pairs with time n in the products below, and
        // an empty days field zeroes its row.
        String daysText1 = etDaysA.getText().toString();

        int days1 = 0;
        if (daysText1 != "" && etDaysA.getText().length() > 0) {
            days1 = Integer.parseInt(etDaysA.getText()
                    .toString());
        }
        String daysText2 = etDays2A.getText().toString();

        int days2 = 0;
        if (daysText2 != "" && etDays2A.getText().length() > 0) {
            days2 = Integer.parseInt(etDays2A.getText()
                    .toString());
        }

        String daysText3 = etDays3A.getText().toString();

        int days3 = 0;
        if (daysText3 != "" && etDays3A.getText().length() > 0) {
            days3 = Integer.parseInt(etDays3A.getText()
                    .toString());
        }
        String daysText4 = etDays4A.getText().toString();

        int days4 = 0;
        if (daysText4 != "" && etDays4A.getText().length() > 0) {
            days4 = Integer.parseInt(etDays4A.getText()
                    .toString());
        }

        String daysText5 = etDays5A.getText().toString();

        int days5 = 0;
        if (daysText5 != "" && etDays5A.getText().length() > 0) {
            days5 = Integer.parseInt(etDays5A.getText()
                    .toString());
        }

        String daysText6 = etDays6A.getText().toString();

        int days6 = 0;
        if (daysText6 != "" && etDays6A.getText().length() > 0) {
            days6 = Integer.parseInt(etDays6A.getText()
                    .toString());
        }

        String daysText7 = etDays7A.getText().toString();

        int days7 = 0;
        if (daysText7 != "" && etDays7A.getText().length() > 0) {
            days7 = Integer.parseInt(etDays7A.getText()
                    .toString());
        }

        String daysText8 = etDays8A.getText().toString();

        int days8 = 0;
        if (daysText8 != "" && etDays8A.getText().length() > 0) {
            days8 = Integer.parseInt(etDays8A.getText()
                    .toString());
        }


        String daysText9 = etDays9A.getText().toString();

        int days9 = 0;
        if (daysText9 != "" && etDays9A.getText().length() > 0) {
            days9 = Integer.parseInt(etDays9A.getText()
                    .toString());
        }
        String daysText10 = etDays10A.getText().toString();

        int days10 = 0;
        if (daysText10 != "" && etDays10A.getText().length() > 0) {
            days10 = Integer.parseInt(etDays10A.getText()
                    .toString());
        }
        String daysText11 = etDays11A.getText().toString();

        int days11 = 0;
        if (daysText11 != "" && etDays11A.getText().length() > 0) {
            days11 = Integer.parseInt(etDays11A.getText()
                    .toString());
        }

        String daysText12 = etDays12A.getText().toString();

        int days12 = 0;
        if (daysText12 != "" && etDays12A.getText().length() > 0) {
            days12 = Integer.parseInt(etDays12A.getText()
                    .toString());
        }
        String daysText13 = etDays13A.getText().toString();

        int days13 = 0;
        if (daysText13 != "" && etDays13A.getText().length() > 0) {
            days13 = Integer.parseInt(etDays13A.getText()
                    .toString());
        }
        String daysText14 = etDays14A.getText().toString();

        int days14 = 0;
        if (daysText14 != "" && etDays14A.getText().length() > 0) {
            days14 = Integer.parseInt(etDays14A.getText()
                    .toString());
        }
        String daysText15 = etDays15A.getText().toString();

        int days15 = 0;
        if (daysText15 != "" && etDays15A.getText().length() > 0) {
            days15 = Integer.parseInt(etDays15A.getText()
                    .toString());
        }

        // Rates are parsed as doubles, so they accept decimals such as 0.75 and surrounding
        // spaces, which parseInt rejects. parseDouble also accepts strings such as NaN; the final
        // int cast turns NaN into 0.
        String perMinuteText = etPerMinuteA.getText().toString();

        Double perMinute = 0.0;
        if (perMinuteText != "" && etPerMinuteA.getText().length() > 0) {
            perMinute = Double.parseDouble(etPerMinuteA.getText()
                    .toString());
        }

        // The Hifz rate follows the same parsing rules as etPerMinuteA but is used only for rows
        // 11 to 15.
        String perMinuteHifzText = etPerMinuteAHifz.getText().toString();

        Double perMinuteHifz = 0.0;
        if (perMinuteHifzText != "" && etPerMinuteAHifz.getText().length() > 0) {
            perMinuteHifz = Double.parseDouble(etPerMinuteAHifz.getText()
                    .toString());
        }

        // Allowance, cutting and add take whole numbers only; "12.5" in any of them makes parseInt
        // throw, so the shown total stays as it was.
        String allowanceText = etAllowanceA.getText().toString();

        int allowance = 0;
        if (allowanceText != "" && etAllowanceA.getText().length() > 0) {
            allowance = Integer.parseInt(etAllowanceA.getText()
                    .toString());
        }

        String cuttingText = etCuttingA.getText().toString();

        int cutting = 0;
        if (cuttingText != "" && etCuttingA.getText().length() > 0) {
            cutting = Integer.parseInt(etCuttingA.getText()
                    .toString());
        }

        String addText = etAddA.getText().toString();

        int add = 0;
        if (addText != "" && etAddA.getText().length() > 0) {
            add = Integer.parseInt(etAddA.getText()
                    .toString());
        }

        // time × days is an int multiplication done before the rate is applied, so it wraps around
        // once the product passes 2147483647; the wrapped value is then widened to double and
        // multiplied by the rate.
        double total1 = time1 * days1 * perMinute;
        double total2 = time2 * days2 * perMinute;
        double total3 = time3 * days3 * perMinute;
        double total4 = time4 * days4 * perMinute;
        double total5 = time5 * days5 * perMinute;
        double total6 = time6 * days6 * perMinute;
        double total7 = time7 * days7 * perMinute;
        double total8 = time8 * days8 * perMinute;
        double total9 = time9 * days9 * perMinute;
        double total10 = time10 * days10 * perMinute;
        // Rows 11 to 15 use the same formula with perMinuteHifz; with an empty Hifz rate these
        // rows add 0.
        double totalHifz1 = time11 * days11 * perMinuteHifz;
        double totalHifz2 = time12 * days12 * perMinuteHifz;
        double totalHifz3 = time13 * days13 * perMinuteHifz;
        double totalHifz4 = time14 * days14 * perMinuteHifz;
        double totalHifz5 = time15 * days15 * perMinuteHifz;
        // Widening the three whole-number terms to double keeps the sum below in floating point
        // until the final cast.
        double allownceHifz = allowance;
        double additionValue = add;
        double cuttingHifz = cutting;


        // Full sum: ten regular rows plus five Hifz rows plus allowance plus add, minus cutting.
        // With every field empty the result is 0.0 and the method returns "0".
        double totalOverall = total1+total2+total3+total4+total5+total6+total7+total8+total9+total10+totalHifz1+totalHifz2+totalHifz3+totalHifz4+totalHifz5+allownceHifz+additionValue-cuttingHifz;


        // The cast drops any fraction toward zero, so 1234.99 becomes 1234 and -10.5 becomes -10;
        // a sum beyond the int range is clamped to the nearest int limit.
        int totalAmount = (int) totalOverall;


        // Returned with no grouping separators or decimals, for example "3100".
        return Integer.toString(totalAmount);

        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Nothing is saved on pause; the text fields are written in onStop and checkboxes at each
     * change.
     */
    protected void onPause() {
        super.onPause();

    }

    /**
     * Interrupting the clock thread ends its loop so it stops posting updates for this activity's
     * views. Releasing the player frees its resources, and clearing the field together with the
     * null check keeps a second release from happening.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clockThread != null) {
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }
    }

    /**
     * Writes every text field back under its key each time the activity leaves the screen,
     * including when Info_Jamia or the image viewer opens over it. apply() updates the in-memory
     * values at once and writes to disk in the background, so a later onCreate reads what was
     * shown here. etTotalTimeA is saved as displayed, not recomputed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        final SharedPreferences prefs = getSharedPreferences(
                SETTING_FEES_DEPARTMENTAJME, Context.MODE_PRIVATE
        );


        prefs.edit()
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
     * Reads one checkbox state from the PROJECT_NAME file; a key that was never written gives
     * false, so a fresh install shows every box unchecked.
     */
    private boolean getFromSP(String key) {

        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("PROJECT_NAME",
                        Context.MODE_PRIVATE);

        return pref.getBoolean(key, false);
    }

    /**
     * Writes one checkbox state with commit(), which stores it to disk synchronously on the
     * calling main thread before returning; its boolean result is not checked.
     */
    private void saveInSp(String key, boolean value) {

        SharedPreferences sp = getApplicationContext()
                .getSharedPreferences("PROJECT_NAME",
                        Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Called for user taps and for any setChecked call made after the listener is attached. The
     * switch maps each view id to the key onCreate reads; an id with no case is ignored. Each
     * change is saved at once, unlike the text fields, which wait for onStop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

        switch (buttonView.getId()) {
            // cb1 to cb10 store under mycb1AJAMIAMALEE to mycb10AJAMIAMALEE, matching the field
            // number.
            case R.id.cb1:

                saveInSp("mycb1AJAMIAMALEE", isChecked);

                break;
            case R.id.cb2:

                saveInSp("mycb2AJAMIAMALEE", isChecked);

                break;

            case R.id.cb3:

                saveInSp("mycb3AJAMIAMALEE", isChecked);

                break;
            case R.id.cb4:

                saveInSp("mycb4AJAMIAMALEE", isChecked);

                break;

            case R.id.cb5:

                saveInSp("mycb5AJAMIAMALEE", isChecked);

                break;
            case R.id.cb6:

                saveInSp("mycb6AJAMIAMALEE", isChecked);

                break;

            case R.id.cb7:

                saveInSp("mycb7AJAMIAMALEE", isChecked);

                break;
            case R.id.cb8:

                saveInSp("mycb8AJAMIAMALEE", isChecked);

                break;

            case R.id.cb9:

                saveInSp("mycb9AJAMIAMALEE", isChecked);

                break;
            case R.id.cb10:

                saveInSp("mycb10AJAMIAMALEE", isChecked);

                break;

            // The cbF ids are offset by ten: cbF1 stores under mycb11AJAMIAMALEE and so on up to
            // cbF10 under mycb20AJAMIAMALEE, matching cb11A to cb20A in onCreate.
            case R.id.cbF1:

                saveInSp("mycb11AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF2:

                saveInSp("mycb12AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF3:

                saveInSp("mycb13AJAMIAMALEE", isChecked);

                break;
            case R.id.cbF4:

                saveInSp("mycb14AJAMIAMALEE", isChecked);

                break;
            case R.id.cbF5:

                saveInSp("mycb15AJAMIAMALEE", isChecked);

                break;
            case R.id.cbF6:

                saveInSp("mycb16AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF7:

                saveInSp("mycb17AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF8:

                saveInSp("mycb18AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF9:

                saveInSp("mycb19AJAMIAMALEE", isChecked);

                break;

            case R.id.cbF10:

                saveInSp("mycb20AJAMIAMALEE", isChecked);

                break;
            // cb11 to cb15 use the cbNDAJAMIAMALEE keys that onCreate reads for cb11DA to cb15DA.
            case R.id.cb11:

                saveInSp("cb11DAJAMIAMALEE", isChecked);

                break;
            case R.id.cb12:

                saveInSp("cb12DAJAMIAMALEE", isChecked);

                break;
            case R.id.cb13:

                saveInSp("cb13DAJAMIAMALEE", isChecked);

                break;
            case R.id.cb14:

                saveInSp("cb14DAJAMIAMALEE", isChecked);

                break;
            case R.id.cb15:

                saveInSp("cb15DAJAMIAMALEE", isChecked);

                break;

            // cbF11 to cbF15 use the cbNFAJAMIAMALEE keys that onCreate reads for cb11FA to
            // cb15FA.
            case R.id.cbF11:

                saveInSp("cb11FAJAMIAMALEE", isChecked);

                break;
            case R.id.cbF12:

                saveInSp("cb12FAJAMIAMALEE", isChecked);

                break;
            case R.id.cbF13:

                saveInSp("cb13FAJAMIAMALEE", isChecked);

                break;
            case R.id.cbF14:

                saveInSp("cb14FAJAMIAMALEE", isChecked);

                break;
            case R.id.cbF15:

                saveInSp("cb15FAJAMIAMALEE", isChecked);

                break;

        }

    }

    /**
     * Keeps the default behaviour, which finishes the activity; onStop still runs on the way out,
     * so the text fields are saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
