/*
 * Shows a monthly payment sheet of fifteen rows, each with name, day, country, course and time
 * fields, plus rate, allowance, cutting, add, month and total fields, and keeps them across
 * launches. onCreate binds every view and fills the text fields from the
 * SETTING_FEES_DEPARTMENTAJMI preferences. Only after that does it attach text watchers, so
 * restored values do not trigger a recalculation; from then on, any edit to a time, day, rate,
 * allowance, cutting or add field runs addNumbersTotalTime and writes the result into
 * etTotalTimeA. onStop writes all text fields back to the same file, while the thirty checkboxes
 * are saved to a separate file through saveInSp on each toggle. A background thread refreshes a
 * clock label every second until onDestroy interrupts it, and the capture icon saves a JPEG of the
 * window to external storage and opens it in a viewer.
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
 * The activity registers itself as the one OnCheckedChangeListener for all thirty checkboxes, and
 * onCheckedChanged tells them apart by view id. A new checkbox therefore needs both a listener
 * registration in onCreate and a case in that switch, or its state is never stored.
 */
public class Teachers_Jamia_Payment9 extends Activity implements CompoundButton.OnCheckedChangeListener{
    /**
     * The capture icon. Its click listener compares the clicked view against this field before
     * showing the confirmation dialog.
     */
    ImageView screenCaptured;
    /**
     * Name of the preference file holding every text field. onCreate reads it and onStop writes
     * it, both with MODE_PRIVATE. The checkbox flags live in a different file, handled by
     * getFromSP and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMI = "SETTING_FEES_DEPARTMENTAJMI";

    /**
     * The string value of each key constant, not the constant's name, is what lands in the
     * preference file; ETPAIDDUE, for instance, stores under "PAIDDUE". Changing a value leaves
     * entries saved under the old key unread, so the matching field comes up blank on the next
     * launch.
     */
    public static final String ETPAIDDUE = "PAIDDUE";
    public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETPERMINUTESS = "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";

    /**
     * Keys for the fifteen student-name rows. The first key has no numeric suffix and the rest run
     * 2 to 15, the same pattern that the day, time, country and course keys follow. Row n of each
     * group belongs to the same line of the sheet.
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
     * Keys for the day fields. Their text is only stored as strings here, but addNumbersTotalTime
     * parses each one as an int and pairs it with the time field of the same row.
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
     * Keys for the time fields. Row n's time is multiplied by row n's days in the total, so a key
     * mismatch between onCreate and onStop would restore a value into the wrong row.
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
     * The total is saved as the text shown in etTotalTimeA. Because restoring runs before the
     * watchers exist, the next launch displays this stored value, and no recomputation happens
     * until one of the watched fields is edited.
     */
    public static final String ETTOTALTIME = "ETTOTALTIME";
    public static final String ETALLOWANCE = "ETALLOWANCE";
    public static final String ETMONTH = "ETMONTH";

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
    /**
     * These two keys sit among the course keys but belong to the cutting and add fields, which the
     * total subtracts and adds respectively.
     */
    public static final String ETCUTTING = "ETCUTTING";
    public static final String ETADD = "ETADD";

    public static final String ETCOURSE11 = "ETCOURSE11";
    public static final String ETCOURSE12 = "ETCOURSE12";
    public static final String ETCOURSE13 = "ETCOURSE13";
    public static final String ETCOURSE14 = "ETCOURSE14";
    public static final String ETCOURSE15 = "ETCOURSE15";

    /**
     * Bound to R.id.feesdepartment and only given the custom typeface; nothing else reads or
     * writes it.
     */
    public TextView feesDepartment;
    public TextView zuA;
    public TextView tvMadaniNazira, zuDepartmentA, tvHifz;
    /**
     * Row fields for department, teacher and student names. They are saved and restored but never
     * enter the total. Only names 1 to 10 get the custom typeface in onCreate.
     */
    public EditText etNameDepratmentA, etteacherNameA, etstName1A,etstName2A,etstName3A,
            etstName4A,etstName5A,etstName6A,etstName7A,etstName8A,etstName9A,etstName10A,etstName11A,etstName12A,etstName13A,etstName14A,etstName15A;

    public EditText etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,etDays7A,etDays8A,etDays9A,etDays10A,
            etDays11A,etDays12A,etDays13A,etDays14A,etDays15A;


    /**
     * Country and course fields for the fifteen rows, stored and restored as plain text and not
     * used in any calculation.
     */
    public EditText etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,etCountry10A,
            etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A;



    /**
     * etCuttingA and etAddA are declared among the course fields but feed the total: cutting is
     * subtracted and add is added, both as whole numbers.
     */
    public EditText etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A,etCuttingA,etAddA,
            etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A;



    /**
     * etPaidDueA is saved, restored and given the typeface, but the total never reads it. The
     * fifteen time fields are the per-row multipliers in addNumbersTotalTime.
     */
    public EditText etPaidDueA,etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,
            etTime8A,etTime9A,etTime10A,etTime11A,etTime12A,etTime13A,etTime14A,etTime15A;


    /**
     * etTotalTimeA receives the computed total and has no watcher of its own, so writing to it
     * from a watcher cannot trigger another recalculation. etPerMinuteA is the rate for rows 1 to
     * 10 and etPerMinuteAHifz the rate for rows 11 to 15.
     */
    public EditText etTotalTimeA,etPerMinuteA,etPerMinuteAHifz,etAllowanceA,etMonthA,etTotal, etTotalCourseAmountA;

    /**
     * Used as the AlertDialog builder's context. A dialog needs an activity context, which is why
     * this is the activity rather than the application context.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * cb1A to cb10A are bound to ids cb1 to cb10, and cb11A to cb20A to ids cbF1 to cbF10. Each
     * has its own boolean key in the "PROJECT_NAME" preference file.
     */
    public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A;
    /**
     * Bound to ids cb11 to cb15 and stored under keys of the form cb11DAJAMIAMALEI.
     */
    public CheckBox cb11DA, cb12DA, cb13DA, cb14DA, cb15DA;
    /**
     * Bound to ids cbF11 to cbF15 and stored under keys of the form cb11FAJAMIAMALEI.
     */
    public CheckBox cb11FA, cb12FA, cb13FA, cb14FA, cb15FA;
    private ClipboardManager myClipboard;
    /**
     * Holds the clock thread so onDestroy can interrupt it. Without that call the loop would keep
     * posting label updates after the activity is gone.
     */
    private Thread clockThread;
    /**
     * Holds the click sound player so onDestroy can release its native resources.
     */
    private MediaPlayer clickPlayer;
    /**
     * Set by takeScreenshot and read straight after it returns in the dialog's Yes handler. Both
     * run on the UI thread, so the read always sees the result of the capture just made.
     */
    private boolean screenshotSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById below looks up views in this layout, so this call must come first;
        // before it, the lookups return null and the setText calls that follow would throw.
        setContentView(R.layout.teacher_jamia_payment9);

        ImageView infonazira = (ImageView) findViewById(R.id.infonazira);
        // The info icon opens Info_Jamia. overridePendingTransition is called right after
        // startActivity so the slide animations apply to that transition.
        infonazira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Teachers_Jamia_Payment9.this, Info_Jamia.class);
                Teachers_Jamia_Payment9.this.startActivity(myIntent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // Refreshes the date/time label once a second
        final Thread theard=new Thread(){
            @Override
            public void run() {
                try {
                    // The thread sleeps before its first update, so the label shows its layout
                    // text for the first second. interrupt() during sleep throws
                    // InterruptedException, which the empty catch turns into a normal end of
                    // run(); an interrupt between sleeps is caught by the isInterrupted check
                    // instead.
                    while (!isInterrupted()){
                        sleep(1000);
                        // Views may only be touched on the UI thread, so the update is posted
                        // there rather than done on this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up again on every tick, because it is not
                                // kept in a field.
                                TextView time=(TextView)findViewById(R.id.date);
                                long date= System.currentTimeMillis();
                                // A new formatter is built each tick using the default locale. The
                                // "\n" puts the weekday and date on one line and the time on the
                                // next, and hh with a gives 12-hour time with an AM/PM marker.
                                SimpleDateFormat sdf=new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString=sdf.format(date);
                                time.setText(dateString);
                                time.setTextColor(Color.BLUE);
                            }
                        });
                    }
                }catch (InterruptedException e){
                }
            }
        };
        // Started before any field is bound. Its first UI update runs a second later, when
        // setContentView has long since completed.
        theard.start();
        clockThread = theard;
        zuA= (TextView) findViewById(R.id.zu);
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA= (TextView) findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText) findViewById(R.id.etPerMinuteHifz);
        etteacherNameA = (EditText) findViewById(R.id.etTeacherName);

        // Each id must exist in teacher_jamia_payment9; a missing one leaves the field null and
        // the restore below throws when setText is called on it.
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
        etCourse6A= (EditText) findViewById(R.id.etcourse6);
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
        etTime6A= (EditText) findViewById(R.id.etTime6);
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

        // This is the same file and mode that onStop writes with. Each key read
        // here defaults to the empty string when nothing was saved yet, which leaves its field
        // blank.
        SharedPreferences  sharedPreferences = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMI, MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The restore below calls setText on fields whose watchers are attached further down.
        // Because of that order, filling them in does not run addNumbersTotalTime, and the saved
        // total stays as it was.
        String teacherName = sharedPreferences.getString(ETTEACHERNAME,"");
        etteacherNameA.setText(teacherName);

        String stName1 = sharedPreferences.getString(ETSTNAME,"");
        String stName2 = sharedPreferences.getString(ETSTNAME2,"");
        String stName3 = sharedPreferences.getString(ETSTNAME3,"");
        String stName4 = sharedPreferences.getString(ETSTNAME4,"");
        String stName5 = sharedPreferences.getString(ETSTNAME5,"");
        String stName6 = sharedPreferences.getString(ETSTNAME6,"");
        String stName7 = sharedPreferences.getString(ETSTNAME7,"");
        String stName8 = sharedPreferences.getString(ETSTNAME8,"");
        String stName9 = sharedPreferences.getString(ETSTNAME9,"");
        String stName10 = sharedPreferences.getString(ETSTNAME10,"");
        String stName11 = sharedPreferences.getString(ETSTNAME11,"");
        String stName12 = sharedPreferences.getString(ETSTNAME12,"");
        String stName13 = sharedPreferences.getString(ETSTNAME13,"");
        String stName14 = sharedPreferences.getString(ETSTNAME14,"");
        String stName15 = sharedPreferences.getString(ETSTNAME15,"");

        // Restored names go back to the same row index they came from; onStop writes them with the
        // matching keys.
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

        String days1 = sharedPreferences.getString(ETDAYS,"");
        String days2 = sharedPreferences.getString(ETDAYS2,"");
        String days3 = sharedPreferences.getString(ETDAYS3,"");
        String days4 = sharedPreferences.getString(ETDAYS4,"");
        String days5 = sharedPreferences.getString(ETDAYS5,"");
        String days6 = sharedPreferences.getString(ETDAYS6,"");
        String days7 = sharedPreferences.getString(ETDAYS7,"");
        String days8 = sharedPreferences.getString(ETDAYS8,"");
        String days9 = sharedPreferences.getString(ETDAYS9,"");
        String days10 = sharedPreferences.getString(ETDAYS10,"");

        String days11 = sharedPreferences.getString(ETDAYS11,"");
        String days12 = sharedPreferences.getString(ETDAYS12,"");
        String days13 = sharedPreferences.getString(ETDAYS13,"");
        String days14 = sharedPreferences.getString(ETDAYS14,"");
        String days15 = sharedPreferences.getString(ETDAYS15,"");


        // Day text is restored as saved, including anything that is not a number;
        // addNumbersTotalTime only parses it when an edit triggers a recalculation.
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

        String country1 = sharedPreferences.getString(ETCOUNTRY,"");
        String country2 = sharedPreferences.getString(ETCOUNTRY2,"");
        String country3 = sharedPreferences.getString(ETCOUNTRY3,"");
        String country4 = sharedPreferences.getString(ETCOUNTRY4,"");
        String country5 = sharedPreferences.getString(ETCOUNTRY5,"");
        String country6 = sharedPreferences.getString(ETCOUNTRY6,"");
        String country7 = sharedPreferences.getString(ETCOUNTRY7,"");
        String country8 = sharedPreferences.getString(ETCOUNTRY8,"");
        String country9 = sharedPreferences.getString(ETCOUNTRY9,"");
        String country10 = sharedPreferences.getString(ETCOUNTRY10,"");

        String country11 = sharedPreferences.getString(ETCOUNTRY11,"");
        String country12 = sharedPreferences.getString(ETCOUNTRY12,"");
        String country13 = sharedPreferences.getString(ETCOUNTRY13,"");
        String country14 = sharedPreferences.getString(ETCOUNTRY14,"");
        String country15 = sharedPreferences.getString(ETCOUNTRY15,"");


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


        String course1 = sharedPreferences.getString(ETCOURSE,"");
        String course2 = sharedPreferences.getString(ETCOURSE2,"");
        String course3 = sharedPreferences.getString(ETCOURSE3,"");
        String course4 = sharedPreferences.getString(ETCOURSE4,"");
        String course5 = sharedPreferences.getString(ETCOURSE5,"");
        String course6 = sharedPreferences.getString(ETCOURSE6,"");
        String course7 = sharedPreferences.getString(ETCOURSE7,"");
        String course8 = sharedPreferences.getString(ETCOURSE8,"");
        String course9 = sharedPreferences.getString(ETCOURSE9,"");
        String course10 = sharedPreferences.getString(ETCOURSE10,"");
        String course11 = sharedPreferences.getString(ETCOURSE11,"");
        String course12 = sharedPreferences.getString(ETCOURSE12,"");
        String course13 = sharedPreferences.getString(ETCOURSE13,"");
        String course14 = sharedPreferences.getString(ETCOURSE14,"");
        String course15 = sharedPreferences.getString(ETCOURSE15,"");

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

        String time1 = sharedPreferences.getString(ETTIME,"");
        String time2 = sharedPreferences.getString(ETTIME2,"");
        String time3 = sharedPreferences.getString(ETTIME3,"");
        String time4 = sharedPreferences.getString(ETTIME4,"");
        String time5 = sharedPreferences.getString(ETTIME5,"");
        String time6 = sharedPreferences.getString(ETTIME6,"");
        String time7 = sharedPreferences.getString(ETTIME7,"");
        String time8 = sharedPreferences.getString(ETTIME8,"");
        String time9 = sharedPreferences.getString(ETTIME9,"");
        String time10 = sharedPreferences.getString(ETTIME10,"");
        String time11 = sharedPreferences.getString(ETTIME11,"");
        String time12 = sharedPreferences.getString(ETTIME12,"");
        String time13 = sharedPreferences.getString(ETTIME13,"");
        String time14 = sharedPreferences.getString(ETTIME14,"");
        String time15 = sharedPreferences.getString(ETTIME15,"");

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

        // Rates are restored as the raw text the user typed, so a saved "2.5" comes back as "2.5"
        // and is parsed as a double only in addNumbersTotalTime.
        String paidDue = sharedPreferences.getString(ETPAIDDUE,"");
        String nameDepartment = sharedPreferences.getString(ETNAMEDEPARTMENT,"");
        String perMinute = sharedPreferences.getString(ETPERMINUTESS,"");
        String perMinuteHifz = sharedPreferences.getString(ETPERMINUTESSHIFZ,"");
        String totalTime = sharedPreferences.getString(ETTOTALTIME,"");
        String allowance = sharedPreferences.getString(ETALLOWANCE,"");
        String month = sharedPreferences.getString(ETMONTH,"");
        String cutting = sharedPreferences.getString(ETCUTTING,"");
        String add = sharedPreferences.getString(ETADD,"");

        etPaidDueA.setText(paidDue);
        etNameDepratmentA.setText(nameDepartment);
        etPerMinuteA.setText(perMinute);
        etPerMinuteAHifz.setText(perMinuteHifz);
        // The saved total is shown as is. If the rates or rows no longer add up to it, the first
        // edit of any watched field overwrites it with a fresh sum.
        etTotalTimeA.setText(totalTime);
        etAllowanceA.setText(allowance);
        etMonthA.setText(month);
        etCuttingA.setText(cutting);
        etAddA.setText(add);


        // Declared final so the dialog's inner listener can call start on it. The same instance is
        // stored in clickPlayer so onDestroy can release it.
        final MediaPlayer click = MediaPlayer.create(this,R.raw.click);
        clickPlayer = click;
        // Tapping the capture icon opens a confirmation dialog. Only the Yes button captures, and
        // the toasts and sound follow only when the file was written.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == screenCaptured) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Screen Captured");
                    // setCancelable(false) stops the back key and outside touches from dismissing
                    // the dialog, so the user must pick Yes or No.
                    builder.setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // takeScreenshot runs synchronously on the UI thread, writing
                                    // the file and opening the viewer before this handler checks
                                    // the flag.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        // Both toasts are shown back to back, so the second is
                                        // displayed after the first finishes.
                                        Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();

                                        // The click sound plays only after a successful save; a
                                        // failed capture is silent apart from the printed stack
                                        // trace.
                                        click.start();
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // No lets the dialog close without any other effect.
                            dialogInterface.cancel();
                        }
                    });
                    builder.create().show();

                }

            }
        });
        // Every watched field triggers the same full recalculation of all fifteen rows on each
        // keystroke. onTextChanged is called with the new text already in the field, so the sum
        // sees the current value; the other two callbacks are left empty.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Time fields 2 to 15 each repeat the watcher above. A new row needs its own watcher, or
        // edits to it only show up in the total when some other watched field changes.
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same watcher as the time fields above. Only the order of the three overridden methods
        // differs, which has no effect on behaviour.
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

        // Day fields get the same watcher, because a row's amount depends on both its time and its
        // days.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A change to the regular rate recomputes rows 1 to 10; rows 11 to 15 are unaffected by it
        // because they use the hifz rate.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The allowance is added once to the total after all rows are summed.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Cutting is subtracted once from the final sum; a cutting larger than everything else
        // gives a negative total.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Add is added once to the final sum, alongside the allowance.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Editing the hifz rate recomputes the total with the new rate applied to rows 11 to 15.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The font file must exist in assets under exactly this name; createFromAsset throws when
        // it cannot be loaded, which would end onCreate before the checkboxes are bound.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        zuA.setTypeface(typeface);
        tvMadaniNazira.setTypeface(typeface);
        tvHifz.setTypeface(typeface);
        zuDepartmentA.setTypeface(typeface);
        etteacherNameA.setTypeface(typeface);
        etMonthA.setTypeface(typeface);

        // Only rows 1 to 10 of names, days, countries, courses and times get this typeface; rows
        // 11 to 15 keep whatever font the layout gives them.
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

        // Each checkbox is restored with setChecked before its listener is attached. Reversing the
        // order would fire onCheckedChanged during the restore and commit every flag straight back
        // to the file.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALEI"));
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALEI"));
        cb2A.setOnCheckedChangeListener(this);
        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALEI"));
        cb3A.setOnCheckedChangeListener(this);
        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALEI"));
        cb4A.setOnCheckedChangeListener(this);
        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALEI"));
        cb5A.setOnCheckedChangeListener(this);
        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALEI"));
        cb6A.setOnCheckedChangeListener(this);
        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALEI"));
        cb7A.setOnCheckedChangeListener(this);
        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALEI"));
        cb8A.setOnCheckedChangeListener(this);
        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALEI"));
        cb9A.setOnCheckedChangeListener(this);
        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALEI"));
        cb10A.setOnCheckedChangeListener(this);
        // These ten boxes are bound to cbF1 to cbF10 but keyed mycb11 to mycb20. onCheckedChanged
        // must use the same key for each id, or a toggle is saved under one key and read back from
        // another.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEI"));
        cb11A.setOnCheckedChangeListener(this);
        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEI"));
        cb12A.setOnCheckedChangeListener(this);
        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEI"));
        cb13A.setOnCheckedChangeListener(this);
        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEI"));
        cb14A.setOnCheckedChangeListener(this);
        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEI"));
        cb15A.setOnCheckedChangeListener(this);
        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEI"));
        cb16A.setOnCheckedChangeListener(this);
        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEI"));
        cb17A.setOnCheckedChangeListener(this);
        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEI"));
        cb18A.setOnCheckedChangeListener(this);
        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEI"));
        cb19A.setOnCheckedChangeListener(this);
        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEI"));
        cb20A.setOnCheckedChangeListener(this);

        // The D group keys drop the "my" prefix. Here too, onCheckedChanged must write exactly
        // these strings for ids cb11 to cb15.
        cb11DA = (CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEI"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEI"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEI"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEI"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEI"));
        cb15DA.setOnCheckedChangeListener(this);



        // The F group follows the same rule for ids cbF11 to cbF15.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEI"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEI"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEI"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEI"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEI"));
        cb15FA.setOnCheckedChangeListener(this);




    }


    /**
     * Renders the whole window into a bitmap and writes it as a JPEG to the external storage root.
     * On success it sets screenshotSaved and opens the file in an image viewer; any failure is
     * printed and leaves the flag false.
     */
    private void takeScreenshot() {
        Date now = new Date();
        // Android's DateFormat.format builds the file name from the current time, with dashes and
        // an underscore in place of characters that are awkward in file names.
        CharSequence fileName = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        // Reset before the try so that a failed attempt reports false even when the previous
        // capture succeeded.
        screenshotSaved = false;
        try {
            // image path on external storage, named after the current date
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // Enabling the drawing cache makes getDrawingCache return a bitmap of the current view
            // hierarchy.
            v1.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the copy still holds the pixels after the next
            // line turns the cache off and releases it.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // Two captures within the same second get the same name, and the later one overwrites
            // the earlier.
            File imageFile = new File(mPath);

            // If the directory cannot be written, this constructor throws, the catch below runs,
            // and the flag stays false.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // The inner finally closes the stream even when compress or flush throws. The
            // exception still reaches the outer catch, so the flag is not set.
            try {
                // 100 is the highest JPEG quality setting; lowering it shrinks the file at the
                // cost of detail.
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only once the data has been flushed and the stream closed without error, so a
            // true flag means the file is complete on disk.
            screenshotSaved = true;

            // Called after the flag is set, so if starting the viewer throws, the same catch
            // swallows it and the dialog still reports success.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // The catch covers Throwable, so errors such as running out of memory while copying
            // the bitmap are also only printed and never reach the dialog.
            e.printStackTrace();
        }
    }

    /**
     * Asks the system to show the saved file with any app that accepts image types, using a file
     * URI. If no activity handles the intent, startActivity throws and takeScreenshot's catch
     * absorbs it.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Returns the sheet total as whole-number text. Each row's time is multiplied by its days and
     * then by a rate, all fifteen rows are summed, and allowance and add are added while cutting
     * is subtracted. If any field fails to parse, it returns the total currently shown, so a
     * half-typed value leaves the display unchanged.
     */
    private String addNumbersTotalTime() {
        try {

        int num1 = 0;
        // An empty field keeps its value at 0 because of the length test. Any other text must be a
        // plain integer. "2.5", "1,000" or a lone "-" makes Integer.parseInt throw
        // NumberFormatException, and the catch below keeps the shown total. The same rule
        // holds for every time, day, allowance, cutting and add field below.
        if (etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0) {
            num1 = Integer.parseInt(etTimeA.getText().toString());
        }
        int num2 = 0;
        if (etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0) {
            num2 = Integer.parseInt(etTime2A.getText().toString());
        }
        int num3 = 0;
        if (etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0) {
            num3 = Integer.parseInt(etTime3A.getText().toString());
        }

        int num4 = 0;
        if (etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0) {
            num4 = Integer.parseInt(etTime4A.getText().toString());
        }

        int num5 = 0;
        if (etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0) {
            num5 = Integer.parseInt(etTime5A.getText().toString());
        }

        int num6 = 0;
        if (etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0) {
            num6 = Integer.parseInt(etTime6A.getText().toString());
        }
        int num7 = 0;
        if (etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0) {
            num7 = Integer.parseInt(etTime7A.getText().toString());
        }
        int num8 = 0;
        if (etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0) {
            num8 = Integer.parseInt(etTime8A.getText().toString());
        }
        int num9 = 0;
        if (etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0) {
            num9 = Integer.parseInt(etTime9A.getText().toString());
        }
        int num10 = 0;
        if (etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0) {
            num10 = Integer.parseInt(etTime10A.getText().toString());
        }
        int num11 = 0;
        if (etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0) {
            num11 = Integer.parseInt(etTime11A.getText().toString());
        }
        int num12 = 0;
        if (etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0) {
            num12 = Integer.parseInt(etTime12A.getText().toString());
        }
        int num13 = 0;
        if (etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0) {
            num13 = Integer.parseInt(etTime13A.getText().toString());
        }
        int num14 = 0;
        if (etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0) {
            num14 = Integer.parseInt(etTime14A.getText().toString());
        }
        int num15 = 0;
        if (etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0) {
            num15 = Integer.parseInt(etTime15A.getText().toString());
        }

        // Day fields follow the same parsing rule as the times. Row n's day is only ever
        // multiplied by row n's time, so an empty day zeroes that row however much time it has.
        int day1 = 0;
        if (etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0) {
            day1 = Integer.parseInt(etDaysA.getText().toString());
        }

        int day2 = 0;
        if (etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0) {
            day2 = Integer.parseInt(etDays2A.getText().toString());
        }
        int day3 = 0;
        if (etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0) {
            day3 = Integer.parseInt(etDays3A.getText().toString());
        }

        int day4 = 0;
        if (etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0) {
            day4 = Integer.parseInt(etDays4A.getText().toString());
        }

        int day5 = 0;
        if (etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0) {
            day5 = Integer.parseInt(etDays5A.getText().toString());
        }

        int day6 = 0;
        if (etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0) {
            day6 = Integer.parseInt(etDays6A.getText().toString());
        }
        int day7 = 0;
        if (etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0) {
            day7 = Integer.parseInt(etDays7A.getText().toString());
        }

        int day8 = 0;
        if (etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0) {
            day8 = Integer.parseInt(etDays8A.getText().toString());
        }
        int day9 = 0;
        if (etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0) {
            day9 = Integer.parseInt(etDays9A.getText().toString());
        }
        int day10 = 0;
        if (etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0) {
            day10 = Integer.parseInt(etDays10A.getText().toString());
        }

        int day11 = 0;
        if (etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0) {
            day11 = Integer.parseInt(etDays11A.getText().toString());
        }
        int day12 = 0;
        if (etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0) {
            day12 = Integer.parseInt(etDays12A.getText().toString());
        }
        int day13 = 0;
        if (etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0) {
            day13 = Integer.parseInt(etDays13A.getText().toString());
        }
        int day14 = 0;
        if (etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0) {
            day14 = Integer.parseInt(etDays14A.getText().toString());
        }
        int day15 = 0;
        if (etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0) {
            day15 = Integer.parseInt(etDays15A.getText().toString());
        }

        // Unlike the integer fields, the two rates go through Double.parseDouble, so decimals such
        // as "2.5" are accepted. Text it cannot parse still falls into the same catch.
        Double perMinute = 0.0;
        if (etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0) {
            perMinute = Double.parseDouble(etPerMinuteA.getText().toString());
        }

        Double perMinuteHifz = 0.0;
        if (etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0) {
            perMinuteHifz = Double.parseDouble(etPerMinuteAHifz.getText().toString());
        }

        // Allowance, cutting and add must be whole numbers; "100.5" makes Integer.parseInt throw,
        // and the shown total is kept.
        int allow = 0;
        if (etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0) {
            allow = Integer.parseInt(etAllowanceA.getText().toString());
        }

        int cutting = 0;
        if (etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0) {
            cutting = Integer.parseInt(etCuttingA.getText().toString());
        }
        int add = 0;
        if (etAddA.getText().toString() != "" && etAddA.getText().length() > 0) {
            add = Integer.parseInt(etAddA.getText().toString());
        }

        // rows 1-10 use the regular per-minute rate, rows 11-15 the hifz rate
        double total,total2,total3,total4,total5,total6,total7,total8,total9,total10;
        double total11,total12,total13,total14,total15;
        // num1 * day1 is an int product, which is then widened and multiplied by the double rate.
        // For example, time 30 and days 20 give 600, and a rate of 2.5 makes this row 1500.0.
        total = num1 * day1;
        total *= perMinute;
        total2 = num2 * day2;
        total2 *= perMinute;
        total3 = num3 * day3;
        total3 *= perMinute;
        total4 = num4 * day4;
        total4 *= perMinute;
        total5 = num5 * day5;
        total5 *= perMinute;
        total6 = num6 * day6;
        total6 *= perMinute;
        total7 = num7 * day7;
        total7 *= perMinute;
        total8 = num8 * day8;
        total8 *= perMinute;
        total9 = num9 * day9;
        total9 *= perMinute;
        total10 = num10 * day10;
        total10 *= perMinute;

        // Rows 11 to 15 take perMinuteHifz, read from etPerMinuteAHifz. To move a row to the other
        // rate, change only its multiplier here.
        total11 = num11 * day11;
        total11 *= perMinuteHifz;
        total12 = num12 * day12;
        total12 *= perMinuteHifz;
        total13 = num13 * day13;
        total13 *= perMinuteHifz;
        total14 = num14 * day14;
        total14 *= perMinuteHifz;
        total15 = num15 * day15;
        total15 *= perMinuteHifz;

         // Widened to double so the final sum is a single double expression. For example, a hifz
         // row of 15 × 10 at rate 3 gives 450.0.
         double allowance = allow;
         double addd = add;
         double cuttingg = cutting;

        // Continuing the example: 1500 + 450 + allowance 500 + add 100 - cutting 50 gives 2500.0,
        // and with every field empty the sum is 0.0.
        total = total+total2+total3+total4+total5+total6+total7+total8+total9+total10+
                total11+total12+total13+total14+total15+ allowance + addd - cuttingg;

        // The cast drops the fraction toward zero, so 10.5 becomes "10" and -2.5 becomes "-2". A
        // sum beyond int range is clamped to Integer.MAX_VALUE or MIN_VALUE by Java's
        // double-to-int conversion.
        return Integer.toString((int) total);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    /**
     * Only delegates. Fields are restored in onCreate alone, so returning to an instance that
     * still exists keeps whatever is on screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only delegates; nothing is saved here, because saving happens in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Interrupting the clock thread ends its loop. Releasing the player frees its resources, and
     * clearing the field keeps a second onDestroy from releasing it twice.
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
     * Writes every text field, including the displayed total, in one editor. apply() stores the
     * values in memory at once and writes them to disk in the background. The checkbox flags are
     * not written here, since each toggle already committed its own.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Must match the file name and mode that onCreate reads, or the next launch comes up
        // blank.
        SharedPreferences sharedPreferences = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMI, MODE_PRIVATE);
        sharedPreferences.edit()

                .putString(ETTEACHERNAME,etteacherNameA.getText().toString())
                .putString(ETSTNAME,etstName1A.getText().toString())
                .putString(ETSTNAME2,etstName2A.getText().toString())
                .putString(ETSTNAME3,etstName3A.getText().toString())
                .putString(ETSTNAME4,etstName4A.getText().toString())
                .putString(ETSTNAME5,etstName5A.getText().toString())
                .putString(ETSTNAME6,etstName6A.getText().toString())
                .putString(ETSTNAME7,etstName7A.getText().toString())
                .putString(ETSTNAME8,etstName8A.getText().toString())
                .putString(ETSTNAME9,etstName9A.getText().toString())
                .putString(ETSTNAME10,etstName10A.getText().toString())
                .putString(ETSTNAME11,etstName11A.getText().toString())
                .putString(ETSTNAME12,etstName12A.getText().toString())
                .putString(ETSTNAME13,etstName13A.getText().toString())
                .putString(ETSTNAME14,etstName14A.getText().toString())
                .putString(ETSTNAME15,etstName15A.getText().toString())
                .putString(ETDAYS,etDaysA.getText().toString())
                .putString(ETDAYS2,etDays2A.getText().toString())
                .putString(ETDAYS3,etDays3A.getText().toString())
                .putString(ETDAYS4,etDays4A.getText().toString())
                .putString(ETDAYS5,etDays5A.getText().toString())
                .putString(ETDAYS6,etDays6A.getText().toString())
                .putString(ETDAYS7,etDays7A.getText().toString())
                .putString(ETDAYS8,etDays8A.getText().toString())
                .putString(ETDAYS9,etDays9A.getText().toString())
                .putString(ETDAYS10,etDays10A.getText().toString())
                .putString(ETDAYS11,etDays11A.getText().toString())
                .putString(ETDAYS12,etDays12A.getText().toString())
                .putString(ETDAYS13,etDays13A.getText().toString())
                .putString(ETDAYS14,etDays14A.getText().toString())
                .putString(ETDAYS15,etDays15A.getText().toString())
                .putString(ETCOUNTRY,etCountryA.getText().toString())
                .putString(ETCOUNTRY2,etCountry2A.getText().toString())
                .putString(ETCOUNTRY3,etCountry3A.getText().toString())
                .putString(ETCOUNTRY4,etCountry4A.getText().toString())
                .putString(ETCOUNTRY5,etCountry5A.getText().toString())
                .putString(ETCOUNTRY6,etCountry6A.getText().toString())
                .putString(ETCOUNTRY7,etCountry7A.getText().toString())
                .putString(ETCOUNTRY8,etCountry8A.getText().toString())
                .putString(ETCOUNTRY9,etCountry9A.getText().toString())
                .putString(ETCOUNTRY10,etCountry10A.getText().toString())
                .putString(ETCOUNTRY11,etCountry11A.getText().toString())
                .putString(ETCOUNTRY12,etCountry12A.getText().toString())
                .putString(ETCOUNTRY13,etCountry13A.getText().toString())
                .putString(ETCOUNTRY14,etCountry14A.getText().toString())
                .putString(ETCOUNTRY15,etCountry15A.getText().toString())
                .putString(ETCOURSE,etCourseA.getText().toString())
                .putString(ETCOURSE2,etCourse2A.getText().toString())
                .putString(ETCOURSE3,etCourse3A.getText().toString())
                .putString(ETCOURSE4,etCourse4A.getText().toString())
                .putString(ETCOURSE5,etCourse5A.getText().toString())
                .putString(ETCOURSE6,etCourse6A.getText().toString())
                .putString(ETCOURSE7,etCourse7A.getText().toString())
                .putString(ETCOURSE8,etCourse8A.getText().toString())
                .putString(ETCOURSE9,etCourse9A.getText().toString())
                .putString(ETCOURSE10,etCourse10A.getText().toString())
                .putString(ETCOURSE11,etCourse11A.getText().toString())
                .putString(ETCOURSE12,etCourse12A.getText().toString())
                .putString(ETCOURSE13,etCourse13A.getText().toString())
                .putString(ETCOURSE14,etCourse14A.getText().toString())
                .putString(ETCOURSE15,etCourse15A.getText().toString())
                .putString(ETTIME,etTimeA.getText().toString())
                .putString(ETTIME2,etTime2A.getText().toString())
                .putString(ETTIME3,etTime3A.getText().toString())
                .putString(ETTIME4,etTime4A.getText().toString())
                .putString(ETTIME5,etTime5A.getText().toString())
                .putString(ETTIME6,etTime6A.getText().toString())
                .putString(ETTIME7,etTime7A.getText().toString())
                .putString(ETTIME8,etTime8A.getText().toString())
                .putString(ETTIME9,etTime9A.getText().toString())
                .putString(ETTIME10,etTime10A.getText().toString())
                .putString(ETTIME11,etTime11A.getText().toString())
                .putString(ETTIME12,etTime12A.getText().toString())
                .putString(ETTIME13,etTime13A.getText().toString())
                .putString(ETTIME14,etTime14A.getText().toString())
                .putString(ETTIME15,etTime15A.getText().toString())
                .putString(ETPAIDDUE,etPaidDueA.getText().toString())
                .putString(ETNAMEDEPARTMENT,etNameDepratmentA.getText().toString())
                .putString(ETTOTALTIME,etTotalTimeA.getText().toString())
                .putString(ETPERMINUTESS,etPerMinuteA.getText().toString())
                .putString(ETPERMINUTESSHIFZ,etPerMinuteAHifz.getText().toString())
                .putString(ETALLOWANCE,etAllowanceA.getText().toString())
                .putString(ETMONTH,etMonthA.getText().toString())
                .putString(ETCUTTING,etCuttingA.getText().toString())
                .putString(ETADD,etAddA.getText().toString())
                .apply();
    }
    //Shared preference logics
    private boolean getFromSP(String key){
        // Reads a checkbox flag from the separate "PROJECT_NAME" file and returns false for a key
        // that was never saved, so every box starts unchecked on first launch.
        return getApplicationContext().getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE).getBoolean(key, false);
    }
    /**
     * Stores one flag. commit() writes synchronously on the UI thread, so the value is on disk
     * before the toggle handler returns.
     */
    private void saveInSp(String key, boolean value){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor SpEditor = sharedPreferences.edit();
        SpEditor.putBoolean(key,value);
        SpEditor.commit();
    }
    /**
     * Maps the toggled box's id to its key and saves the new state. An id with no case is ignored
     * and its state is not stored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.cb1:
                saveInSp("mycb1AJAMIAMALEI",isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AJAMIAMALEI",isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AJAMIAMALEI",isChecked);
                break;
            case R.id.cb4:
                saveInSp("mycb4AJAMIAMALEI",isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AJAMIAMALEI",isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6AJAMIAMALEI",isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AJAMIAMALEI",isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AJAMIAMALEI",isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AJAMIAMALEI",isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10AJAMIAMALEI",isChecked);
                break;
            // Ids cbF1 to cbF10 store under mycb11 to mycb20, offset by ten so they do not
            // overwrite the keys of cb1 to cb10.
            case R.id.cbF1:
                saveInSp("mycb11AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AJAMIAMALEI",isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AJAMIAMALEI",isChecked);
                break;
            // Ids cb11 to cb15 use the D keys read in onCreate; the F cases below do the same for
            // cbF11 to cbF15.
            case R.id.cb11:
                saveInSp("cb11DAJAMIAMALEI",isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAJAMIAMALEI",isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAJAMIAMALEI",isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAJAMIAMALEI",isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAJAMIAMALEI",isChecked);
                break;
            case R.id.cbF11:
                saveInSp("cb11FAJAMIAMALEI",isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAJAMIAMALEI",isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAJAMIAMALEI",isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAJAMIAMALEI",isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAJAMIAMALEI",isChecked);
                break;

        }
    }
    /**
     * Only delegates. The default back action finishes the activity, and its onStop then saves all
     * text fields.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
