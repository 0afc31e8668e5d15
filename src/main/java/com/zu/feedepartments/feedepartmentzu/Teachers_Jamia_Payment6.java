/*
 * Runs a teacher payment form of fifteen student rows, each with name, country, course, minutes
 * and days fields, and keeps a running pay total in etTotalTimeA. onCreate binds the views and
 * restores form text from the SETTING_FEES_DEPARTMENTAJMF preferences. It restores checkbox states
 * from the "PROJECT_NAME" preferences, then attaches a text watcher to every input of the total so
 * any edit reruns addNumbersTotalTime. Rows 1 to 10 are priced at the etPerMinuteA rate and rows
 * 11 to 15 at the etPerMinuteAHifz rate; allowance and additions are added and cutting is
 * subtracted. Form text is written back in onStop, while each checkbox change is saved at once
 * through onCheckedChanged. A background thread refreshes a date label every second, and tapping
 * the screenCaptured image saves a JPEG of the window after a confirmation dialog.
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
 * Implements CompoundButton.OnCheckedChangeListener so the activity itself is the single listener
 * for all thirty checkboxes, and onCheckedChanged tells them apart by view id. The widget fields
 * stay null until onCreate binds them, so nothing may touch them before setContentView and the
 * findViewById calls have run.
 */
public class Teachers_Jamia_Payment6 extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Label views looked up in onCreate and given the font loaded from aser_unicode.ttf; their
     * text comes from the layout, not from preferences.
     */
    public TextView zuA,tvMadaniNazira,tvHifz,zuDepartmentA,feesDepartment;

    /**
     * The tappable image that opens the capture confirmation dialog; its click listener compares
     * the clicked view against this field.
     */
    ImageView screenCaptured;
    private ClipboardManager myClipboard;

    /**
     * Name of the preferences file that holds the form's text fields. Checkbox states live apart
     * in the file named "PROJECT_NAME" that getFromSP and saveInSp use, so clearing one file
     * leaves the other intact.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMF = "SETTING_FEES_DEPARTMENTAJMF";

     /**
      * One EditText per form field, grouped by column, with the number giving the row and the
      * first row carrying no number, as in etDaysA. The etTime and etDays fields of rows 1 to 15
      * feed the pay total; etTotalTimeA receives that total and has no watcher of its own, so
      * writing it does not start another calculation.
      */
     public EditText etPerMinuteA,etPerMinuteAHifz,etteacherNameA,etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,etstName6A,etstName7A,
            etstName8A,etstName9A,etstName10A,etstName11A,etstName12A,etstName13A,etstName14A,etstName15A,
            etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,
             etDays7A,etDays8A,etDays9A,etDays10A,etDays11A,etDays12A,
             etDays13A,etDays14A,etDays15A,
             etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,
             etCountry10A,etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A,
             etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A, etCourse8A,etCourse9A,etCourse10A,
            etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A,
             etTotal,etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,
             etTime8A,etTime9A,etTime10A,etTime11A,etTime12A,etTime13A
                    ,etTime14A,etTime15A,etTotalTimeA,etAllowanceA,etPaidDueA,etNameDepratmentA,
            etTotalCourseAmountA,etMonthA,etCuttingA,etAddA;

    /**
     * Preference entries are found by the string value, not by the constant name, so ETPAIDDUE
     * reads and writes under "PAIDDUE". Changing any value here makes earlier saved text
     * unreachable, because onCreate would look it up under the new key and fall back to the empty
     * string.
     */
    public  static  final  String ETPAIDDUE="PAIDDUE";

    public  static final String ETNAMEDEPARTMENT="ETNAMEDEPARTMENT";

    /**
     * Course keys for rows 1 to 15, read in onCreate and written in onStop through the same
     * constant, which keeps the two in step.
     */
    public  static  final String ETCOURSE="ETCOURSE";
    public static  final String ETCOURSE2="ETCOURSE2";
    public static final String ETCOURSE3="ETCOURSE3";
    public static final String ETCOURSE4="ETCOURSE4";
    public static final String ETCOURSE5="ETCOURSE5";
    public static final String ETCOURSE6="ETCOURSE6";
    public static final String ETCOURSE7="ETCOURSE7";
    public static final String ETCOURSE8="ETCOURSE8";
    public static final String ETCOURSE9="ETCOURSE9";
    public static final String ETCOURSE10="ETCOURSE10";
    public static final String ETCOURSE11="ETCOURSE11";
    public static final String ETCOURSE12="ETCOURSE12";
    public  static  final  String ETCOURSE13="ETCOURSE13";
    public static final String ETCOURSE14="ETCOURSE14";
    public static final String ETCOURSE15="ETCOURSE15";

//days
public static final String ETDAYS="ETDAYS";
public static final String ETDAYS2="ETDAYS2";
    public static final String ETDAYS3="ETDAYS3";
    public static final String ETDAYS4="ETDAYS4";
    public static final String ETDAYS5="ETDAYS5";
    public static final String ETDAYS6="ETDAYS6";
    public static final String ETDAYS7="ETDAYS7";
    public static final String ETDAYS8="ETDAYS8";
    public static final String ETDAYS9="ETDAYS9";
    public static final String ETDAYS10="ETDAYS10";
    public static final String ETDAYS11="ETDAYS11";
    public static final String ETDAYS12="ETDAYS12";
    public static final String ETDAYS13="ETDAYS13";
    public static final String ETDAYS14="ETDAYS14";
    public static final String ETDAYS15="ETDAYS15";

//time
    public static final String ETTIME="ETTIME";
    /**
     * Minute keys for rows 1 to 15; onCreate puts the stored text back into the etTime fields
     * before any watcher exists, so restoring it does not recompute the total.
     */
    public static final String ETTIME2="ETTIME2";
    public static final String ETTIME3="ETTIME3";
    public static final String ETTIME4="ETTIME4";
    public static final String ETTIME5="ETTIME5";
    public static final String ETTIME6="ETTIME6";
    public static final String ETTIME7="ETTIME7";
    public static final String ETTIME8="ETTIME8";
    public  static final String ETTIME9="ETTIME9";
    public static final String ETTIME10="ETTIME10";
    public static final String ETTIME11="ETTIME11";
    public static final String ETTIME12="ETTIME12";
    public static final String ETTIME13="ETTIME13";
    public static final String ETTIME14="ETTIME14";
    public static final String ETTIME15="ETTIME15";

//country
public static final String ETCOUNTRY="ETCOUNTRY";
    /**
     * Country keys for rows 1 to 15; country text is saved and restored but plays no part in the
     * total.
     */
    public static final String ETCOUNTRY2="ETCOUNTRY2";
    public static final String ETCOUNTRY3="ETCOUNTRY3";
    public static final String ETCOUNTRY4="ETCOUNTRY4";
    public static final String ETCOUNTRY5="ETCOUNTRY5";
    public static final String ETCOUNTRY6="ETCOUNTRY6";
    public static final String ETCOUNTRY7="ETCOUNTRY7";
    public static final String ETCOUNTRY8="ETCOUNTRY8";
    public static final String ETCOUNTRY9="ETCOUNTRY9";
    public static final String ETCOUNTRY10="ETCOUNTRY10";
    public static final String ETCOUNTRY11="ETCOUNTRY11";
    public static final String ETCOUNTRY12="ETCOUNTRY12";
    public static final String ETCOUNTRY13="ETCOUNTRY13";
    public static final String ETCOUNTRY14="ETCOUNTRY14";
    public static final String ETCOUNTRY15="ETCOUNTRY15";


    //student name
    public static final String ETSTNAME="ETSTNAME";
    /**
     * Student name keys for rows 1 to 15, used the same way as the other row keys.
     */
    public static final String ETSTNAME2="ETSTNAME2";
    public static final String ETSTNAME3="ETSTNAME3";
    public static final String ETSTNAME4="ETSTNAME4";
    public static final String ETSTNAME5="ETSTNAME5";
    public static final String ETSTNAME6="ETSTNAME6";
    public static final String ETSTNAME7="ETSTNAME7";
    public static final String ETSTNAME8="ETSTNAME8";
    public static final String ETSTNAME9="ETSTNAME9";
    public static final String ETSTNAME10="ETSTNAME10";
    public static final String ETSTNAME11="ETSTNAME11";
    public static final String ETSTNAME12="ETSTNAME12";
    public static final String ETSTNAME13="ETSTNAME13";
    public static final String ETSTNAME14="ETSTNAME14";
    public static final String ETSTNAME15="ETSTNAME15";

public static final String ETTEACHERNAME="ETTEACHERNAME";
public static final String ETMONTH="ETMONTH";
/**
 * ETPERMINUTESS holds the rate text for rows 1 to 10 and ETPERMINUTESSHIFZ the rate text for rows
 * 11 to 15, matching how addNumbersTotalTime applies the two rates.
 */
public static final String ETPERMINUTESS="ETPERMINUTESS";

public static final String ETPERMINUTESSHIFZ="ETPERMINUTESSHIFZ";
public static final String ETCUTTING="ETCUTTING";
public static final String ETADD="ETADD";

/**
 * ETTOTALTIME stores the total as it was last displayed, so reopening the form shows that figure
 * before any field is edited.
 */
public static final String ETTOTALTIME="ETTOTALTIME";
public static final String ETALLOWANCE="ETALLOWANCE";


    //checkbox data

    public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,
            cb10A,cb11A,cb12A,cb13A,cb14A,cb15A,cb16A,cb17A,cb18A,cb19A,cb20A;

    /**
     * Five more checkboxes bound to ids cb11 to cb15 and saved under keys of the form
     * cb11DAJAMIAMALEF.
     */
    public CheckBox cb11DA,cb12DA,cb13DA,cb14DA,cb15DA;

    /**
     * Five checkboxes bound to ids cbF11 to cbF15 and saved under keys of the form
     * cb11FAJAMIAMALEF.
     */
    public CheckBox cb11FA,cb12FA,cb13FA,cb14FA,cb15FA;


     /**
      * The activity itself, held in a final field so the anonymous click listener can give
      * AlertDialog.Builder an activity context; a dialog cannot be shown from an application
      * context.
      */
     final Context context = this;

    int countmq01=100;

    /**
     * Kept so onDestroy can interrupt the clock loop; without it the thread would go on posting
     * label updates after the activity is gone.
     */
    private Thread clockThread;
    /**
     * Kept so onDestroy can release the player that onCreate creates for the capture sound.
     */
    private MediaPlayer clickPlayer;
    /**
     * Result of the latest takeScreenshot call: reset to false at its start and set true once the
     * JPEG stream has been flushed and closed. The Yes handler reads it straight after the call,
     * on the same thread, to decide whether to show the toasts and play the sound.
     */
    private boolean screenshotSaved;

    /**
     * Builds the screen in a fixed order: views are bound, saved text is put back, click listeners
     * and text watchers are attached, fonts are set, and last the checkbox states are restored.
     * Restoring text before adding the watchers keeps the stored total on screen rather than a
     * fresh calculation, and calling setChecked before attaching the listener keeps the restore
     * from writing the same value back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any view work: every findViewById below returns null until this layout
        // is set.
        setContentView(R.layout.teacher_jamia_payment6);


       ImageView info= (ImageView) findViewById(R.id.infonazira);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The explicit intent names Info_Jamia directly; this activity stays on the back
                // stack beneath it, so Back from there returns to the form.
                Intent intent = new Intent(Teachers_Jamia_Payment6.this,Info_Jamia.class);
                startActivity(intent);
                // Called right after startActivity, which is where overridePendingTransition has
                // to be called to replace the default animation for that transition.
                Teachers_Jamia_Payment6.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        //watch date and time
        final Thread t = new Thread() {
            // Clock loop: sleeps one second, then posts a label update to the UI thread. An
            // interrupt from onDestroy either ends the loop at the next isInterrupted check or
            // breaks the sleep with InterruptedException, which the empty catch turns into a
            // normal end of run.
            @Override
            public void run() {

                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);

                        // Views may only be changed on the UI thread, so the update is posted with
                        // runOnUiThread rather than done on this worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                // Looked up on every tick rather than cached; the layout must
                                // contain the id date or setText below throws.
                                TextView date = (TextView) findViewById(R.id.date);


                                long date2 = System.currentTimeMillis();
                                // Built anew on each tick, so no SimpleDateFormat instance is
                                // shared between calls. The pattern gives abbreviated day and
                                // month names, day of month and four-digit year separated by
                                // slashes, then a line break and a 12-hour time with seconds and
                                // an AM/PM marker.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date2);
                                date.setText(dateString);
                                date.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {

                }
            }
        };

        // Started after setContentView, so the date view already exists when the first update is
        // posted a second later.
        t.start();
        clockThread = t;
        zuA=(TextView) findViewById(R.id.zu);
tvMadaniNazira=(TextView) findViewById(R.id.tvMadniNazira);
tvHifz=(TextView) findViewById(R.id.tvHifz);
        zuDepartmentA=(TextView) findViewById(R.id.zuDepartment);

        // Binds every EditText to its layout id; these assignments must finish before the setText
        // calls that restore saved values and before the watchers that read the fields.
        etPerMinuteA=(EditText) findViewById(R.id.etPerMinute);
        etPerMinuteAHifz=(EditText) findViewById(R.id.etPerMinuteHifz);
        etteacherNameA=(EditText) findViewById(R.id.etTeacherName);
        etstName1A=(EditText) findViewById(R.id.etStName);
        etstName2A=(EditText) findViewById(R.id.etStName2);
        etstName3A=(EditText) findViewById(R.id.etStName3);
        etstName4A=(EditText) findViewById(R.id.etStName4);
        etstName5A=(EditText) findViewById(R.id.etStName5);
        etstName6A=(EditText) findViewById(R.id.etStName6);
        etstName7A=(EditText) findViewById(R.id.etStName7);
        etstName8A=(EditText) findViewById(R.id.etStName8);
        etstName9A=(EditText) findViewById(R.id.etStName9);
        etstName10A=(EditText) findViewById(R.id.etStName10);
        etstName11A=(EditText) findViewById(R.id.etStName11);
        etstName12A=(EditText) findViewById(R.id.etStName12);
        etstName13A=(EditText) findViewById(R.id.etStName13);
        etstName14A=(EditText) findViewById(R.id.etStName14);
        etstName15A=(EditText) findViewById(R.id.etStName15);

        // Day fields for rows 1 to 15; in the calculation each one multiplies the etTime field of
        // the same row.
        etDaysA=(EditText) findViewById(R.id.etDays);
        etDays2A=(EditText) findViewById(R.id.etDays2);
        etDays3A=(EditText) findViewById(R.id.etDays3);
        etDays4A=(EditText) findViewById(R.id.etDays4);
        etDays5A=(EditText) findViewById(R.id.etDays5);
        etDays6A=(EditText) findViewById(R.id.etDays6);
        etDays7A=(EditText) findViewById(R.id.etDays7);
        etDays8A=(EditText) findViewById(R.id.etDays8);
        etDays9A=(EditText) findViewById(R.id.etDays9);
        etDays10A=(EditText) findViewById(R.id.etDays10);
        etDays11A=(EditText) findViewById(R.id.etDays11);
        etDays12A=(EditText) findViewById(R.id.etDays12);
        etDays13A=(EditText) findViewById(R.id.etDays13);
        etDays14A=(EditText) findViewById(R.id.etDays14);
        etDays15A=(EditText) findViewById(R.id.etDays15);


        // Country and course fields are form text only; no watcher or calculation reads them.
        etCountryA=(EditText) findViewById(R.id.etcountry);
        etCountry2A=(EditText) findViewById(R.id.etcountry2);
        etCountry3A=(EditText) findViewById(R.id.etcountry3);
        etCountry4A=(EditText) findViewById(R.id.etcountry4);
        etCountry5A=(EditText) findViewById(R.id.etcountry5);
        etCountry6A=(EditText) findViewById(R.id.etcountry6);
        etCountry7A=(EditText) findViewById(R.id.etcountry7);
        etCountry8A=(EditText) findViewById(R.id.etcountry8);
        etCountry9A=(EditText) findViewById(R.id.etcountry9);
        etCountry10A=(EditText) findViewById(R.id.etcountry10);
        etCountry11A=(EditText) findViewById(R.id.etcountry11);
        etCountry12A=(EditText) findViewById(R.id.etcountry12);
        etCountry13A=(EditText) findViewById(R.id.etcountry13);
        etCountry14A=(EditText) findViewById(R.id.etcountry14);
        etCountry15A=(EditText) findViewById(R.id.etcountry15);

        etCourseA=(EditText) findViewById(R.id.etcourse);
        etCourse2A=(EditText) findViewById(R.id.etcourse2);
        etCourse3A=(EditText) findViewById(R.id.etcourse3);
        etCourse4A=(EditText) findViewById(R.id.etcourse4);
        etCourse5A=(EditText) findViewById(R.id.etcourse5);
        etCourse6A=(EditText) findViewById(R.id.etcourse6);
        etCourse7A=(EditText) findViewById(R.id.etcourse7);
        etCourse8A=(EditText) findViewById(R.id.etcourse8);
        etCourse9A=(EditText) findViewById(R.id.etcourse9);
        etCourse10A=(EditText) findViewById(R.id.etcourse10);
        etCourse11A=(EditText) findViewById(R.id.etcourse11);
        etCourse12A=(EditText) findViewById(R.id.etcourse12);
        etCourse13A=(EditText) findViewById(R.id.etcourse13);
        etCourse14A=(EditText) findViewById(R.id.etcourse14);
        etCourse15A=(EditText) findViewById(R.id.etcourse15);

        // etTimeA to etTime15A hold each row's time value; addNumbersTotalTime multiplies it by
        // the row's days and then by the row's rate.
        etTimeA=(EditText) findViewById(R.id.etTime);
        etTime2A=(EditText) findViewById(R.id.etTime2);
        etTime3A=(EditText) findViewById(R.id.etTime3);
        etTime4A=(EditText) findViewById(R.id.etTime4);
        etTime5A=(EditText) findViewById(R.id.etTime5);
        etTime6A=(EditText) findViewById(R.id.etTime6);
        etTime7A=(EditText) findViewById(R.id.etTime7);
        etTime8A=(EditText) findViewById(R.id.etTime8);
        etTime9A=(EditText) findViewById(R.id.etTime9);
        etTime10A=(EditText) findViewById(R.id.etTime10);
        etTime11A=(EditText) findViewById(R.id.etTime11);
        etTime12A=(EditText) findViewById(R.id.etTime12);
        etTime13A=(EditText) findViewById(R.id.etTime13);
        etTime14A=(EditText) findViewById(R.id.etTime14);
        etTime15A=(EditText) findViewById(R.id.etTime15);

        // Paid-due and department fields are saved and restored with the rest of the form but take
        // no part in the total.
        etPaidDueA=(EditText) findViewById(R.id.etPaidDue);
        etNameDepratmentA=(EditText) findViewById(R.id.etNameDepartment);

        etTotalTimeA=(EditText) findViewById(R.id.etTotalTime);
        etAllowanceA=(EditText) findViewById(R.id.etAllownce);
        // Month is restored and saved like the other text but is not read by the calculation.
        etMonthA=(EditText) findViewById(R.id.etMonth);
        feesDepartment=(TextView) findViewById(R.id.feesdepartment);

        screenCaptured = (ImageView)findViewById(R.id.screenCapture);

        //for getting reference of layout

        etCuttingA=(EditText) findViewById(R.id.etCutting);
        etAddA=(EditText) findViewById(R.id.etAdd);
        // Opens the form-text preferences in private mode under the same name onStop writes to, so
        // what onStop saved is what is read back here on the next start.
        SharedPreferences sharedPref = getSharedPreferences(
                SETTING_FEES_DEPARTMENTAJMF, Context.MODE_PRIVATE);

        //for copy to clipboard.....................
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);



        // Get the text from SharedPreferences

        String PdPaidDue = sharedPref.getString(ETPAIDDUE,"");
        String PdNameDepartment = sharedPref.getString(ETNAMEDEPARTMENT,"");

        // getString falls back to the empty string for a key that has never been saved, so a first
        // start shows blank fields, and the calculation later treats blanks as zero.
        etPaidDueA.setText(PdPaidDue);
        etNameDepratmentA.setText(PdNameDepartment);
        //student names

        String stName1 = sharedPref.getString(ETSTNAME,"");
        // Names are read for all fifteen rows and then put back in row order.
        String stName2 = sharedPref.getString(ETSTNAME2,"");
        String stName3 = sharedPref.getString(ETSTNAME3,"");
        String stName4 = sharedPref.getString(ETSTNAME4,"");
        String stName5 = sharedPref.getString(ETSTNAME5,"");
        String stName6 = sharedPref.getString(ETSTNAME6,"");
        String stName7 = sharedPref.getString(ETSTNAME7,"");
        String stName8 = sharedPref.getString(ETSTNAME8,"");
        String stName9 = sharedPref.getString(ETSTNAME9,"");
        String stName10 = sharedPref.getString(ETSTNAME10,"");
        String stName11 = sharedPref.getString(ETSTNAME11,"");
        String stName12 = sharedPref.getString(ETSTNAME12,"");
        String stName13 = sharedPref.getString(ETSTNAME13,"");
        String stName14 = sharedPref.getString(ETSTNAME14,"");
        String stName15 = sharedPref.getString(ETSTNAME15,"");
        // set the value into EditText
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

        //days

        String etD1 = sharedPref.getString(ETDAYS,"");
        // Day counts come back as text; they are parsed only when addNumbersTotalTime runs, so
        // stored text that is not a number is shown here as it was saved.
        String etD2 = sharedPref.getString(ETDAYS2,"");
        String etD3 = sharedPref.getString(ETDAYS3,"");
        String etD4 = sharedPref.getString(ETDAYS4,"");
        String etD5 = sharedPref.getString(ETDAYS5,"");
        String etD6 = sharedPref.getString(ETDAYS6,"");
        String etD7 = sharedPref.getString(ETDAYS7,"");
        String etD8 = sharedPref.getString(ETDAYS8,"");
        String etD9 = sharedPref.getString(ETDAYS9,"");
        String etD10 = sharedPref.getString(ETDAYS10,"");
        String etD11 = sharedPref.getString(ETDAYS11,"");
        String etD12 = sharedPref.getString(ETDAYS12,"");
        String etD13 = sharedPref.getString(ETDAYS13,"");
        String etD14 = sharedPref.getString(ETDAYS14,"");
        String etD15 = sharedPref.getString(ETDAYS15,"");
        // set the value into EditText
        etDaysA.setText(etD1);
        etDays2A.setText(etD2);
        etDays3A.setText(etD3);
        etDays4A.setText(etD4);
        etDays5A.setText(etD5);
        etDays6A.setText(etD6);
        etDays7A.setText(etD7);
        etDays8A.setText(etD8);
        etDays9A.setText(etD9);
        etDays10A.setText(etD10);
        etDays11A.setText(etD11);
        etDays12A.setText(etD12);
        etDays13A.setText(etD13);
        etDays14A.setText(etD14);
        etDays15A.setText(etD15);

        //country

        String etcountry1 = sharedPref.getString(ETCOUNTRY,"");
        String etcountry2 = sharedPref.getString(ETCOUNTRY2,"");
        String etcountry3 = sharedPref.getString(ETCOUNTRY3,"");
        String etcountry4 = sharedPref.getString(ETCOUNTRY4,"");
        String etcountry5 = sharedPref.getString(ETCOUNTRY5,"");
        String etcountry6 = sharedPref.getString(ETCOUNTRY6,"");
        String etcountry7 = sharedPref.getString(ETCOUNTRY7,"");
        String etcountry8 = sharedPref.getString(ETCOUNTRY8,"");
        String etcountry9 = sharedPref.getString(ETCOUNTRY9,"");
        String etcountry10 = sharedPref.getString(ETCOUNTRY10,"");
        String etcountry11 = sharedPref.getString(ETCOUNTRY11,"");
        String etcountry12 = sharedPref.getString(ETCOUNTRY12,"");
        String etcountry13 = sharedPref.getString(ETCOUNTRY13,"");
        String etcountry14 = sharedPref.getString(ETCOUNTRY14,"");
        String etcountry15 = sharedPref.getString(ETCOUNTRY15,"");
        // set the value into EditText
        etCountryA.setText(etcountry1);
        etCountry2A.setText(etcountry2);
        etCountry3A.setText(etcountry3);
        etCountry4A.setText(etcountry4);
        etCountry5A.setText(etcountry5);
        etCountry6A.setText(etcountry6);
        etCountry7A.setText(etcountry7);
        etCountry8A.setText(etcountry8);
        etCountry9A.setText(etcountry9);
        etCountry10A.setText(etcountry10);
        etCountry11A.setText(etcountry11);
        etCountry12A.setText(etcountry12);
        etCountry13A.setText(etcountry13);
        etCountry14A.setText(etcountry14);
        etCountry15A.setText(etcountry15);

        //course

        String etcourse1 = sharedPref.getString(ETCOURSE,"");
        String etcourse2 = sharedPref.getString(ETCOURSE2,"");
        String etcourse3 = sharedPref.getString(ETCOURSE3,"");
        String etcourse4 = sharedPref.getString(ETCOURSE4,"");
        String etcourse5 = sharedPref.getString(ETCOURSE5,"");
        String etcourse6 = sharedPref.getString(ETCOURSE6,"");
        String etcourse7 = sharedPref.getString(ETCOURSE7,"");
        String etcourse8 = sharedPref.getString(ETCOURSE8,"");
        String etcourse9 = sharedPref.getString(ETCOURSE9,"");
        String etcourse10 = sharedPref.getString(ETCOURSE10,"");
        String etcourse11= sharedPref.getString(ETCOURSE11,"");
        String etcourse12= sharedPref.getString(ETCOURSE12,"");
        String etcourse13= sharedPref.getString(ETCOURSE13,"");
        String etcourse14= sharedPref.getString(ETCOURSE14,"");
        String etcourse15= sharedPref.getString(ETCOURSE15,"");
        // set the value into EditText
        etCourseA.setText(etcourse1);
        etCourse2A.setText(etcourse2);
        etCourse3A.setText(etcourse3);
        etCourse4A.setText(etcourse4);
        etCourse5A.setText(etcourse5);
        etCourse6A.setText(etcourse6);
        etCourse7A.setText(etcourse7);
        etCourse8A.setText(etcourse8);
        etCourse9A.setText(etcourse9);
        etCourse10A.setText(etcourse10);
        etCourse11A.setText(etcourse11);
        etCourse12A.setText(etcourse12);
        etCourse13A.setText(etcourse13);
        etCourse14A.setText(etcourse14);
        etCourse15A.setText(etcourse15);

        //time

        String ettime1 = sharedPref.getString(ETTIME,"");
        String ettime2 = sharedPref.getString(ETTIME2,"");
        String ettime3 = sharedPref.getString(ETTIME3,"");
        String ettime4 = sharedPref.getString(ETTIME4,"");
        String ettime5 = sharedPref.getString(ETTIME5,"");
        String ettime6 = sharedPref.getString(ETTIME6,"");
        String ettime7 = sharedPref.getString(ETTIME7,"");
        String ettime8 = sharedPref.getString(ETTIME8,"");
        String ettime9 = sharedPref.getString(ETTIME9,"");
        String ettime10 = sharedPref.getString(ETTIME10,"");
        String ettime11 = sharedPref.getString(ETTIME11,"");
        String ettime12 = sharedPref.getString(ETTIME12,"");
        String ettime13 = sharedPref.getString(ETTIME13,"");
        String ettime14 = sharedPref.getString(ETTIME14,"");
        String ettime15 = sharedPref.getString(ETTIME15,"");
        // set the value into EditText
        etTimeA.setText(ettime1);
        etTime2A.setText(ettime2);
        etTime3A.setText(ettime3);
        etTime4A.setText(ettime4);
        etTime5A.setText(ettime5);
        etTime6A.setText(ettime6);
        etTime7A.setText(ettime7);
        etTime8A.setText(ettime8);
        etTime9A.setText(ettime9);
        etTime10A.setText(ettime10);
        etTime11A.setText(ettime11);
        etTime12A.setText(ettime12);
        etTime13A.setText(ettime13);
        etTime14A.setText(ettime14);
        etTime15A.setText(ettime15);


        // Single-value fields: teacher, month, both rates, total, allowance, cutting and
        // additions, each stored as plain text.
        String etTeacherName = sharedPref.getString(ETTEACHERNAME,"");
        String etMonth = sharedPref.getString(ETMONTH,"");
        String etPerMinute = sharedPref.getString(ETPERMINUTESS,"");
        String etPerMinuteHifz = sharedPref.getString(ETPERMINUTESSHIFZ,"");
        String etTotalTime= sharedPref.getString(ETTOTALTIME,"");
        String etAllowance = sharedPref.getString(ETALLOWANCE,"");
        String etCut = sharedPref.getString(ETCUTTING,"");
        String etadd = sharedPref.getString(ETADD,"");


        etteacherNameA.setText(etTeacherName);
        etMonthA.setText(etMonth);

        etPerMinuteA.setText(etPerMinute);
        etPerMinuteAHifz.setText(etPerMinuteHifz);
        // The stored total is restored as text, not recalculated; it stays on screen until one of
        // the watched fields changes, because the watchers are attached only further down.
        etTotalTimeA.setText(etTotalTime);
        etAllowanceA.setText(etAllowance);

        etCuttingA.setText(etCut);
        etAddA.setText(etadd);

        //screen capture

        final MediaPlayer click  =MediaPlayer.create(Teachers_Jamia_Payment6.this,R.raw.click);
        // Stored in the field so onDestroy can release it; the Yes handler keeps using the final
        // local reference.
        clickPlayer = click;
        // The click only opens a confirmation dialog; the capture itself happens in the Yes
        // handler.
        screenCaptured.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // This listener is attached to screenCaptured alone, so the test holds for every
                // click it receives.
                if (view==screenCaptured) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // dialog, so it ends only through Yes or No.
                    builder.setTitle("Screen Captured")
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {


                                    // takeScreenshot handles its own errors; the toasts and
                                    // click sound below run only when the file was written.
                                    takeScreenshot();
                                    // The flag turns true once the file is closed, before
                                    // openScreenshot runs, so the toasts and the sound also follow
                                    // a capture whose image viewer could not be opened.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                        // Plays the sound loaded from R.raw.click in onCreate.
                                        click.start();
                                    }

                                }

                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // Closes the dialog without capturing; nothing else changes.
                                    dialogInterface.cancel();


                                }
                            });
                    // The builder only collects the settings; create makes the dialog and show
                    // puts it over the form.
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });


        //for Total Time......................................................................................................................................................
         etTimeA.addTextChangedListener(new TextWatcher() {

             // onTextChanged fires after the edited field already holds its new text, so the total
             // computed here includes the keystroke just made. Writing to etTotalTimeA does not
             // loop back, because that field has no watcher of its own.
             @Override
             public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

             }

             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override

            public void afterTextChanged(Editable c) {

            }
        });

        // Rows 2 to 15 of the time column use the same watcher body as row 1: any change reruns
        // the whole calculation, not just that row.
        etTime2A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
            etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime3A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime4A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime5A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime6A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime7A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime8A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        etTime9A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });




        // Row 10 is the last row priced at etPerMinuteA; the time fields of rows 11 to 15 below
        // are priced at the Hifz rate.
        etTime10A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });

        // From row 11 on, time edits change the part of the total priced at etPerMinuteAHifz.
        etTime11A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });

        etTime12A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });

        etTime13A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });

        etTime14A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });

        etTime15A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });






        // Day fields are watched too, since each row's pay is time times days times rate; clearing
        // a day field drops that row to zero.
        etDaysA.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays2A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays3A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });


        etDays4A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays5A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays6A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays7A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });


        etDays8A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays9A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays10A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays11A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });


        etDays12A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays13A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays14A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });
        etDays15A.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        // A change to the main rate reprices rows 1 to 10 together; rows 11 to 15 keep their
        // values.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });

        // Allowance is added whole to the total, so its watcher reruns the calculation like the
        // row fields do.
        etAllowanceA.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });


        // Cutting is subtracted just before the final truncation; this watcher keeps the shown
        // total in step with it.
        etCuttingA.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {
            }
        });


        // Additions join the allowance in the sum before cutting is taken off.
        etAddA.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });


        // The Hifz rate prices rows 11 to 15 only, yet its watcher reruns the whole calculation.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                etTotalTimeA.setText(
                        addNumbersTotalTime());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void afterTextChanged(Editable c) {

            }
        });




        //for Font
        Typeface zu_font = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        // One Typeface loaded from assets is shared by every view below rather than being loaded
        // once per view.
        zuA.setTypeface(zu_font);
tvMadaniNazira.setTypeface(zu_font);
tvHifz.setTypeface(zu_font);
        zuDepartmentA.setTypeface(zu_font);

        etteacherNameA.setTypeface(zu_font);

        etMonthA.setTypeface(zu_font);

        etstName1A.setTypeface(zu_font);
        etstName2A.setTypeface(zu_font);
        etstName3A.setTypeface(zu_font);
        etstName4A.setTypeface(zu_font);
        etstName5A.setTypeface(zu_font);
        etstName6A.setTypeface(zu_font);
        etstName7A.setTypeface(zu_font);
        etstName8A.setTypeface(zu_font);
        etstName9A.setTypeface(zu_font);
        etstName10A.setTypeface(zu_font);


        etDaysA.setTypeface(zu_font);
        etDays2A.setTypeface(zu_font);
        etDays3A.setTypeface(zu_font);
        etDays4A.setTypeface(zu_font);
        etDays5A.setTypeface(zu_font);
        etDays6A.setTypeface(zu_font);
        etDays7A.setTypeface(zu_font);
        etDays8A.setTypeface(zu_font);
        etDays9A.setTypeface(zu_font);
        etDays10A.setTypeface(zu_font);

        etCountryA.setTypeface(zu_font);
        etCountry2A.setTypeface(zu_font);
        etCountry3A.setTypeface(zu_font);
        etCountry4A.setTypeface(zu_font);
        etCountry5A.setTypeface(zu_font);
        etCountry6A.setTypeface(zu_font);
        etCountry7A.setTypeface(zu_font);
        etCountry8A.setTypeface(zu_font);
        etCountry9A.setTypeface(zu_font);
        etCountry10A.setTypeface(zu_font);

        etCourseA.setTypeface(zu_font);
        etCourse2A.setTypeface(zu_font);
        etCourse3A.setTypeface(zu_font);
        etCourse4A.setTypeface(zu_font);
        etCourse5A.setTypeface(zu_font);
        etCourse6A.setTypeface(zu_font);
        etCourse7A.setTypeface(zu_font);
        etCourse8A.setTypeface(zu_font);
        etCourse9A.setTypeface(zu_font);
        etCourse10A.setTypeface(zu_font);

        etTimeA.setTypeface(zu_font);
        etTime2A.setTypeface(zu_font);
        etTime3A.setTypeface(zu_font);
        etTime4A.setTypeface(zu_font);
        etTime5A.setTypeface(zu_font);
        etTime6A.setTypeface(zu_font);
        etTime7A.setTypeface(zu_font);
        etTime8A.setTypeface(zu_font);
        etTime9A.setTypeface(zu_font);
        etTime10A.setTypeface(zu_font);

        etTotalTimeA.setTypeface(zu_font);
        etAllowanceA.setTypeface(zu_font);

        etPaidDueA.setTypeface(zu_font);
        etNameDepratmentA.setTypeface(zu_font);

        feesDepartment.setTypeface(zu_font);


        // Each checkbox follows the same three steps: bind, restore the saved state with false as
        // default, then attach the listener. Attaching after setChecked keeps the restore from
        // calling onCheckedChanged and saving the value it has just read.
        cb1A = (CheckBox)findViewById(R.id.cb1);
        boolean state_of_switch_01 = getFromSP("mycb1AJAMIAMALEF");
        cb1A.setChecked(state_of_switch_01);
        cb1A.setOnCheckedChangeListener(this);

        cb2A = (CheckBox)findViewById(R.id.cb2);
        boolean state_of_switch_02 = getFromSP("mycb2AJAMIAMALEF");
        cb2A.setChecked(state_of_switch_02);
        cb2A.setOnCheckedChangeListener(this);


        cb3A = (CheckBox)findViewById(R.id.cb3);
        boolean state_of_switch_03 = getFromSP("mycb3AJAMIAMALEF");
        cb3A.setChecked(state_of_switch_03);
        cb3A.setOnCheckedChangeListener(this);


        cb4A = (CheckBox)findViewById(R.id.cb4);
        boolean state_of_switch_04 = getFromSP("mycb4AJAMIAMALEF");
        cb4A.setChecked(state_of_switch_04);
        cb4A.setOnCheckedChangeListener(this);


        cb5A = (CheckBox)findViewById(R.id.cb5);
        boolean state_of_switch_05 = getFromSP("mycb5AJAMIAMALEF");
        cb5A.setChecked(state_of_switch_05);
        cb5A.setOnCheckedChangeListener(this);


        cb6A = (CheckBox)findViewById(R.id.cb6);
        boolean state_of_switch_06 = getFromSP("mycb6AJAMIAMALEF");
        cb6A.setChecked(state_of_switch_06);
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox)findViewById(R.id.cb7);
        boolean state_of_switch_07 = getFromSP("mycb7AJAMIAMALEF");
        cb7A.setChecked(state_of_switch_07);
        cb7A.setOnCheckedChangeListener(this);


        cb8A = (CheckBox)findViewById(R.id.cb8);
        boolean state_of_switch_08 = getFromSP("mycb8AJAMIAMALEF");
        cb8A.setChecked(state_of_switch_08);
        cb8A.setOnCheckedChangeListener(this);


        cb9A = (CheckBox)findViewById(R.id.cb9);
        boolean state_of_switch_09 = getFromSP("mycb9AJAMIAMALEF");
        cb9A.setChecked(state_of_switch_09);
        cb9A.setOnCheckedChangeListener(this);

        // cb10A closes the group bound to ids cb1 to cb10 with keys mycb1AJAMIAMALEF to
        // mycb10AJAMIAMALEF.
        cb10A = (CheckBox)findViewById(R.id.cb10);
        boolean state_of_switch_011 = getFromSP("mycb10AJAMIAMALEF");
        cb10A.setChecked(state_of_switch_011);
        cb10A.setOnCheckedChangeListener(this);


        // From here cb11A to cb20A are bound to ids cbF1 to cbF10 while their keys run from
        // mycb11AJAMIAMALEF to mycb20AJAMIAMALEF; onCheckedChanged uses the same id-to-key pairs,
        // so both places must change together.
        cb11A = (CheckBox)findViewById(R.id.cbF1);
        boolean state_of_switch_12 = getFromSP("mycb11AJAMIAMALEF");
        cb11A.setChecked(state_of_switch_12);
        cb11A.setOnCheckedChangeListener(this);


        cb12A = (CheckBox)findViewById(R.id.cbF2);
        boolean state_of_switch_13 = getFromSP("mycb12AJAMIAMALEF");
        cb12A.setChecked(state_of_switch_13);
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox)findViewById(R.id.cbF3);
        boolean state_of_switch_14 = getFromSP("mycb13AJAMIAMALEF");
        cb13A.setChecked(state_of_switch_14);
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox)findViewById(R.id.cbF4);
        boolean state_of_switch_15 = getFromSP("mycb14AJAMIAMALEF");
        cb14A.setChecked(state_of_switch_15);
        cb14A.setOnCheckedChangeListener(this);

        cb15A = (CheckBox)findViewById(R.id.cbF5);
        boolean state_of_switch_16 = getFromSP("mycb15AJAMIAMALEF");
        cb15A.setChecked(state_of_switch_16);
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox)findViewById(R.id.cbF6);
        boolean state_of_switch_17 = getFromSP("mycb16AJAMIAMALEF");
        cb16A.setChecked(state_of_switch_17);
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox)findViewById(R.id.cbF7);
        boolean state_of_switch_18= getFromSP("mycb17AJAMIAMALEF");
        cb17A.setChecked(state_of_switch_18);
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox)findViewById(R.id.cbF8);
        boolean state_of_switch_19 = getFromSP("mycb18AJAMIAMALEF");
        cb18A.setChecked(state_of_switch_19);
        cb18A.setOnCheckedChangeListener(this);


        cb19A = (CheckBox)findViewById(R.id.cbF9);
        boolean state_of_switch_20 = getFromSP("mycb19AJAMIAMALEF");
        cb19A.setChecked(state_of_switch_20);
        cb19A.setOnCheckedChangeListener(this);


        cb20A = (CheckBox)findViewById(R.id.cbF10);
         boolean state_of_switch_21 = getFromSP("mycb20AJAMIAMALEF");
        cb20A.setChecked(state_of_switch_21);
        cb20A.setOnCheckedChangeListener(this);


        // The D group pairs ids cb11 to cb15 with keys cb11DAJAMIAMALEF to cb15DAJAMIAMALEF, which
        // are separate from the mycb keys above.
        cb11DA = (CheckBox)findViewById(R.id.cb11);
        boolean state_of_switch_PoetG11= getFromSP("cb11DAJAMIAMALEF");
        cb11DA.setChecked(state_of_switch_PoetG11);
        cb11DA.setOnCheckedChangeListener(this);


        cb12DA = (CheckBox)findViewById(R.id.cb12);
        boolean state_of_switch_PoetG12= getFromSP("cb12DAJAMIAMALEF");
        cb12DA.setChecked(state_of_switch_PoetG12);
        cb12DA.setOnCheckedChangeListener(this);


        cb13DA= (CheckBox)findViewById(R.id.cb13);
        boolean state_of_switch_PoetG13= getFromSP("cb13DAJAMIAMALEF");
        cb13DA.setChecked(state_of_switch_PoetG13);
        cb13DA.setOnCheckedChangeListener(this);


        cb14DA = (CheckBox)findViewById(R.id.cb14);
        boolean state_of_switch_PoetG14= getFromSP("cb14DAJAMIAMALEF");
        cb14DA.setChecked(state_of_switch_PoetG14);
        cb14DA.setOnCheckedChangeListener(this);


        cb15DA = (CheckBox)findViewById(R.id.cb15);
        boolean state_of_switch_PoetG15= getFromSP("cb15DAJAMIAMALEF");
        cb15DA.setChecked(state_of_switch_PoetG15);
        cb15DA.setOnCheckedChangeListener(this);

        // The F group pairs ids cbF11 to cbF15 with keys cb11FAJAMIAMALEF to cb15FAJAMIAMALEF.
        cb11FA = (CheckBox)findViewById(R.id.cbF11);
        boolean state_of_switch_FarmaE11= getFromSP("cb11FAJAMIAMALEF");
        cb11FA.setChecked(state_of_switch_FarmaE11);
        cb11FA.setOnCheckedChangeListener(this);


        cb12FA = (CheckBox)findViewById(R.id.cbF12);
        boolean state_of_switch_FarmaE12= getFromSP("cb12FAJAMIAMALEF");
        cb12FA.setChecked(state_of_switch_FarmaE12);
        cb12FA.setOnCheckedChangeListener(this);


        cb13FA= (CheckBox)findViewById(R.id.cbF13);
        boolean state_of_switch_FarmaE13= getFromSP("cb13FAJAMIAMALEF");
        cb13FA.setChecked(state_of_switch_FarmaE13);
        cb13FA.setOnCheckedChangeListener(this);


        cb14FA = (CheckBox)findViewById(R.id.cbF14);
        boolean state_of_switch_FarmaE14= getFromSP("cb14FAJAMIAMALEF");
        cb14FA.setChecked(state_of_switch_FarmaE14);
        cb14FA.setOnCheckedChangeListener(this);


        cb15FA = (CheckBox)findViewById(R.id.cbF15);
        boolean state_of_switch_FarmaE15= getFromSP("cb15FAJAMIAMALEF");
        cb15FA.setChecked(state_of_switch_FarmaE15);
        cb15FA.setOnCheckedChangeListener(this);


        String tvAllowanceT="0"+etPerMinuteA.getText().toString();
        Double tvAllowanceT2=Double.parseDouble(tvAllowanceT);

    }



    /**
     * Writes the current window as a quality-100 JPEG to the external storage root, named from
     * the current date and time, then opens it. Any Throwable along the way is caught and only printed.
     */
    private void takeScreenshot() {
        Date now = new Date();
        // File name built from the current date and time down to the second.
        CharSequence fileName = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        // Reset before any work, so a failure anywhere below leaves the flag false for the caller.
        screenshotSaved = false;

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache must be on for getDrawingCache to return the rendered window; it
            // is switched off again once the bitmap has been made from it.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // FileOutputStream creates the file or truncates one already at that path; failures
            // such as missing storage access throw here and land in the outer catch.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // The inner finally closes the stream even when compress or flush throws, and the
            // exception still travels on to the outer catch.
            try {
                int quality = 100;
                // JPEG at quality 100, the top of the 0 to 100 range that compress accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only once compress, flush and close have returned without throwing.
            screenshotSaved = true;

            // Runs after the flag is set; an error from launching the viewer is caught below but
            // leaves the flag true.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * Asks the system for an activity that can show images and hands it a file URI for the saved
     * JPEG. It is called only from takeScreenshot inside its try block, so an error from
     * startActivity here, such as no app able to show the image, is caught and printed there.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    //for Total Time......................................................................................................................................................

    private String addNumbersTotalTime() {
        // Recomputes the pay total from the form each time a watched field changes and returns it
        // as text for etTotalTimeA. Every field is read fresh on each call and empty fields count
        // as zero. Each row pays time times days times its rate, rows 1 to 10 at etPerMinuteA and
        // rows 11 to 15 at etPerMinuteAHifz. Allowance and additions are added, cutting is
        // subtracted, and the result is cast to int.
        try {


        //for time
        int time1=0;
        // Per-row times and days start at zero, so rows whose fields are empty add nothing to the
        // sum.
        int time2=0;
        int time3=0;
        int time4=0;
        int time5=0;
        int time6=0;
        int time7=0;
        int time8=0;
        int time9=0;
        int time10=0;
        int time11=0;
        int time12=0;

        int time13=0;
        int time14=0;
        int time15=0;

        //for days
        int days1=0;
        int days2=0;
        int days3=0;
        int days4=0;
        int days5=0;
        int days6=0;
        int days7=0;
        int days8=0;
        int days9=0;
        int days10=0;
        int days11=0;
        int days12=0;
        int days13=0;
        int days14=0;
        int days15=0;
        //for total...............................


        double pay1=0;
        double pay2=0;
        double pay3=0;

        //final total
        double allTotal=0;


        //here for time

        if (etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0) {
            // An empty field counts as zero. Non-empty text must be a whole number within int
            // range; otherwise the catch below keeps the shown total.
            time1 = Integer.parseInt(etTimeA.getText().toString());
        }
        // Rows 2 to 15 follow the same rule: Integer.parseInt takes an optional sign and digits
        // only, so text such as "7.5" or " 7" throws, and the whole calculation falls to the catch
        // rather than just this row.
        if (etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0) {
            time2 = Integer.parseInt(etTime2A.getText().toString());
        }
        if (etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0) {
            time3= Integer.parseInt(etTime3A.getText().toString());
        }

        if (etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0) {
            time4 = Integer.parseInt(etTime4A.getText().toString());
        }
        if (etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0) {
            time5 = Integer.parseInt(etTime5A.getText().toString());
        }
        if (etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0) {
            time6 = Integer.parseInt(etTime6A.getText().toString());
        }


        if (etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0) {
            time7 = Integer.parseInt(etTime7A.getText().toString());
        }
        if (etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0) {
            time8 = Integer.parseInt(etTime8A.getText().toString());
        }
        if (etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0) {
            time9= Integer.parseInt(etTime9A.getText().toString());
        }
        if (etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0) {
            time10 = Integer.parseInt(etTime10A.getText().toString());
        }
        if (etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0) {
            time11 = Integer.parseInt(etTime11A.getText().toString());
        }
        if (etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0) {
            time12 = Integer.parseInt(etTime12A.getText().toString());
        }
        if (etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0) {
            time13 = Integer.parseInt(etTime13A.getText().toString());
        }
        if (etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0) {
            time14= Integer.parseInt(etTime14A.getText().toString());
        }
        if (etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0) {
            time15 = Integer.parseInt(etTime15A.getText().toString());
        }
        //here for Days

        if (etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0) {
            // Days follow the same rule as times; a decimal day count such as "2.5" is rejected by
            // Integer.parseInt rather than rounded.
            days1 = Integer.parseInt(etDaysA.getText().toString());
        }
        if (etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0) {
            days2 = Integer.parseInt(etDays2A.getText().toString());
        }
        if (etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0) {
            days3= Integer.parseInt(etDays3A.getText().toString());
        }

        if (etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0) {
            days4 = Integer.parseInt(etDays4A.getText().toString());
        }
        if (etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0) {
            days5 = Integer.parseInt(etDays5A.getText().toString());
        }
        if (etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0) {
            days6 = Integer.parseInt(etDays6A.getText().toString());
        }


        if (etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0) {
            days7= Integer.parseInt(etDays7A.getText().toString());
        }
        if (etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0) {
            days8 = Integer.parseInt(etDays8A.getText().toString());
        }
        if (etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0) {
            days9= Integer.parseInt(etDays9A.getText().toString());
        }

        if (etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0) {
            days10 = Integer.parseInt(etDays10A.getText().toString());
        }
        if (etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0) {
            days11 = Integer.parseInt(etDays11A.getText().toString());
        }
        if (etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0) {
            days12 = Integer.parseInt(etDays12A.getText().toString());
        }


        if (etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0) {
            days13= Integer.parseInt(etDays13A.getText().toString());
        }
        if (etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0) {
            days14 = Integer.parseInt(etDays14A.getText().toString());
        }
        if (etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0) {
            days15= Integer.parseInt(etDays15A.getText().toString());
        }

        //all total counting
        Double rateA=0.0;
        // Rates are parsed as doubles, so decimal rates such as "2.5" work here while the time and
        // day fields must be whole numbers. Double.parseDouble also accepts surrounding spaces,
        // unlike the Integer.parseInt calls above.
        if (etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0) {
            rateA = Double.parseDouble(etPerMinuteA.getText().toString());
        }
        Double rateAHifz=0.0;
        if (etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0) {
            rateAHifz = Double.parseDouble(etPerMinuteAHifz.getText().toString());
        }



        // Allowance, cutting and additions are whole numbers; a decimal entry in any of them
        // throws and leaves the shown total unchanged.
        int allowanceTotalA=0;

        if (etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0) {
            allowanceTotalA = Integer.parseInt(etAllowanceA.getText().toString());
        }
        int cuttingTotalA=0;

        if (etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0) {
            cuttingTotalA = Integer.parseInt(etCuttingA.getText().toString());
        }
        int addTotalA=0;

        if (etAddA.getText().toString() != "" && etAddA.getText().length() > 0) {
            addTotalA = Integer.parseInt(etAddA.getText().toString());
        }



        //for total.....................



        int minutes1 =time1*days1;
        // time1 times days1 is done in int arithmetic and only then multiplied by the double rate,
        // so a product beyond Integer.MAX_VALUE wraps around before the rate is applied. For time
        // 30 and days 20 the product is 600; at a rate of 2.5 the row pays 1500.0.
        pay1 = minutes1*rateA;

        int minutes2 =time2*days2;
        pay2 = minutes2*rateA;

        int minutes3 =time3*days3;
        pay3 = minutes3*rateA;



        int minutes4 =time4*days4;
        double pay4 = minutes4*rateA;


        int minutes5 =time5*days5;
        double pay5 = minutes5*rateA;

        int minutes6 =time6*days6;
        double pay6 = minutes6*rateA;

        int minutes7 =time7*days7;
        double pay7 = minutes7*rateA;


        int minutes8 =time8*days8;
        double pay8 = minutes8*rateA;

        int minutes9 =time9*days9;
        double pay9 = minutes9*rateA;

        int minutes10 =time10*days10;
        double pay10 = minutes10*rateA;


        // rows 11 to 15 use the Hifz rate
        int minutes11 =time11*days11;
        // Rows 11 to 15 use rateAHifz in place of rateA; for time 40 and days 10 at a Hifz rate of
        // 3 the row pays 1200.0.
        double pay11 = minutes11*rateAHifz;

        int minutes12 =time12*days12;
        double pay12 = minutes12*rateAHifz;

        int minutes13 =time13*days13;
        double pay13 = minutes13*rateAHifz;

        int minutes14 =time14*days14;
        double pay14 = minutes14*rateAHifz;

        int minutes15 =time15*days15;
        // Row 15 closes the Hifz-rate rows; another row would need its own time and day fields,
        // watchers, preference keys and a term in the sum below.
        double pay15 = minutes15*rateAHifz;





        //here for allowance and additions.....................................................................

        allTotal+=pay1+pay2+pay3+pay4+
                pay5+pay6+pay7+pay8+pay9+pay10+pay11+pay12+pay13+pay14+pay15+allowanceTotalA+addTotalA;


        //final, truncated after subtracting the cutting
        int cuttingtotalAll=(int) (allTotal-cuttingTotalA);



        // Returns the truncated value as plain digits, with a leading minus when cutting exceeds
        // the rest of the sum. Continuing the example with pays 1500.0 and 1200.0, allowance 500,
        // additions 100 and cutting 250: the sum is 3300.0, minus 250 gives 3050.0, and the text
        // is "3050". A result of 3050.9 would also show "3050", since the int cast drops the
        // fraction toward zero, and results beyond int range clamp to the int limits.
        return Integer.toString(cuttingtotalAll);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }




    /**
     * Adds nothing to the default; saved text is read back only in onCreate, not on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing to the default; the form text is written in onStop rather than here.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Stops the clock thread and frees the sound player before the activity goes away. The player
     * field is set to null after release, so the null check skips it on any later pass.
     */
    @Override
    protected void onDestroy() {
        // interrupt is a request: the loop ends at its next isInterrupted check or when the sleep
        // is broken, so one more label update may still be posted.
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
     * Writes every text field of the form, the computed total included, to the form-text
     * preferences each time the activity stops. Saving here rather than in onDestroy keeps the
     * text even when the process is later killed without onDestroy running.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // We need an Editor object to make preference changes.
        SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMF, Context.MODE_PRIVATE);
        // All puts go into one editor and take effect together when apply runs at the end, without
        // waiting for the disk write on the UI thread.
        SharedPreferences.Editor editor = settings.edit();

        // Each key here must match the one used to read the same field in onCreate, or the value
        // is saved but never shown again.
        editor.putString(ETTEACHERNAME, etteacherNameA.getText().toString());

        editor.putString(ETSTNAME, etstName1A.getText().toString());

        editor.putString(ETSTNAME2, etstName2A.getText().toString());

        editor.putString(ETSTNAME3, etstName3A.getText().toString());

        editor.putString(ETSTNAME4, etstName4A.getText().toString());

        editor.putString(ETSTNAME5, etstName5A.getText().toString());

        editor.putString(ETSTNAME6, etstName6A.getText().toString());

        editor.putString(ETSTNAME7, etstName7A.getText().toString());

        editor.putString(ETSTNAME8, etstName8A.getText().toString());

        editor.putString(ETSTNAME9, etstName9A.getText().toString());

        editor.putString(ETSTNAME10, etstName10A.getText().toString());

        editor.putString(ETSTNAME11, etstName11A.getText().toString());

        editor.putString(ETSTNAME12, etstName12A.getText().toString());

        editor.putString(ETSTNAME13, etstName13A.getText().toString());

        editor.putString(ETSTNAME14, etstName14A.getText().toString());

        editor.putString(ETSTNAME15, etstName15A.getText().toString());


        // Day, country, course and time columns are written row by row for all fifteen rows, each
        // under the constant its restore code reads.
        editor.putString(ETDAYS, etDaysA.getText().toString());

        editor.putString(ETDAYS2, etDays2A.getText().toString());

        editor.putString(ETDAYS3, etDays3A.getText().toString());

        editor.putString(ETDAYS4, etDays4A.getText().toString());

        editor.putString(ETDAYS5, etDays5A.getText().toString());

        editor.putString(ETDAYS6, etDays6A.getText().toString());

        editor.putString(ETDAYS7, etDays7A.getText().toString());

        editor.putString(ETDAYS8, etDays8A.getText().toString());

        editor.putString(ETDAYS9, etDays9A.getText().toString());

        editor.putString(ETDAYS10, etDays10A.getText().toString());
        editor.putString(ETDAYS11, etDays11A.getText().toString());

        editor.putString(ETDAYS12, etDays12A.getText().toString());

        editor.putString(ETDAYS13, etDays13A.getText().toString());

        editor.putString(ETDAYS14, etDays14A.getText().toString());

        editor.putString(ETDAYS15, etDays15A.getText().toString());



        editor.putString(ETCOUNTRY, etCountryA.getText().toString());

        editor.putString(ETCOUNTRY2, etCountry2A.getText().toString());

        editor.putString(ETCOUNTRY3, etCountry3A.getText().toString());

        editor.putString(ETCOUNTRY4, etCountry4A.getText().toString());

        editor.putString(ETCOUNTRY5, etCountry5A.getText().toString());

        editor.putString(ETCOUNTRY6, etCountry6A.getText().toString());

        editor.putString(ETCOUNTRY7, etCountry7A.getText().toString());

        editor.putString(ETCOUNTRY8, etCountry8A.getText().toString());

        editor.putString(ETCOUNTRY9, etCountry9A.getText().toString());

        editor.putString(ETCOUNTRY10, etCountry10A.getText().toString());
        editor.putString(ETCOUNTRY11, etCountry11A.getText().toString());

        editor.putString(ETCOUNTRY12, etCountry12A.getText().toString());

        editor.putString(ETCOUNTRY13, etCountry13A.getText().toString());

        editor.putString(ETCOUNTRY14, etCountry14A.getText().toString());

        editor.putString(ETCOUNTRY15, etCountry15A.getText().toString());



        editor.putString(ETCOURSE, etCourseA.getText().toString());

        editor.putString(ETCOURSE2, etCourse2A.getText().toString());

        editor.putString(ETCOURSE3, etCourse3A.getText().toString());

        editor.putString(ETCOURSE4, etCourse4A.getText().toString());

        editor.putString(ETCOURSE5, etCourse5A.getText().toString());

        editor.putString(ETCOURSE6, etCourse6A.getText().toString());

        editor.putString(ETCOURSE7, etCourse7A.getText().toString());

        editor.putString(ETCOURSE8, etCourse8A.getText().toString());

        editor.putString(ETCOURSE9, etCourse9A.getText().toString());

        editor.putString(ETCOURSE10, etCourse10A.getText().toString());
        editor.putString(ETCOURSE11, etCourse11A.getText().toString());

        editor.putString(ETCOURSE12, etCourse12A.getText().toString());

        editor.putString(ETCOURSE13, etCourse13A.getText().toString());

        editor.putString(ETCOURSE14, etCourse14A.getText().toString());

        editor.putString(ETCOURSE15, etCourse15A.getText().toString());



        editor.putString(ETTIME, etTimeA.getText().toString());

        editor.putString(ETTIME2, etTime2A.getText().toString());

        editor.putString(ETTIME3, etTime3A.getText().toString());

        editor.putString(ETTIME4, etTime4A.getText().toString());

        editor.putString(ETTIME5, etTime5A.getText().toString());

        editor.putString(ETTIME6, etTime6A.getText().toString());

        editor.putString(ETTIME7, etTime7A.getText().toString());

        editor.putString(ETTIME8, etTime8A.getText().toString());

        editor.putString(ETTIME9, etTime9A.getText().toString());

        editor.putString(ETTIME10, etTime10A.getText().toString());
        editor.putString(ETTIME11, etTime11A.getText().toString());

        editor.putString(ETTIME12, etTime12A.getText().toString());

        editor.putString(ETTIME13, etTime13A.getText().toString());

        editor.putString(ETTIME14, etTime14A.getText().toString());

        editor.putString(ETTIME15, etTime15A.getText().toString());

        // Paid-due and department text are saved alongside the row columns under ETPAIDDUE and
        // ETNAMEDEPARTMENT.
        editor.putString(ETPAIDDUE, etPaidDueA.getText().toString());

        editor.putString(ETNAMEDEPARTMENT, etNameDepratmentA.getText().toString());





        // The total is saved as displayed, so after a rejected entry the figure kept by the catch
        // is what gets stored.
        editor.putString(ETTOTALTIME, etTotalTimeA.getText().toString());

        // Both rates are saved exactly as typed, leaving all parsing to addNumbersTotalTime.
        editor.putString(ETPERMINUTESS, etPerMinuteA.getText().toString());
        editor.putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString());

        editor.putString(ETALLOWANCE, etAllowanceA.getText().toString());

        editor.putString(ETMONTH, etMonthA.getText().toString());
        editor.putString(ETCUTTING, etCuttingA.getText().toString());
        editor.putString(ETADD, etAddA.getText().toString());



        // Apply the edits
        editor.apply();
    }

    /**
     * Reads one checkbox state from the "PROJECT_NAME" preferences, giving false for a key never
     * saved, so every checkbox starts unchecked on first use.
     */
    private boolean getFromSP(String key){

        SharedPreferences mysp = getApplicationContext().getSharedPreferences
                ("PROJECT_NAME", Context.MODE_PRIVATE);
        return mysp.getBoolean(key, false);


    }

    /**
     * Stores one checkbox state in the same "PROJECT_NAME" file that getFromSP reads.
     */
    private void saveInSp(String key, boolean mystate){

        SharedPreferences mysp = getApplicationContext().getSharedPreferences
                ("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = mysp.edit();
        mEdit.putBoolean(key, mystate);
        // commit writes to disk before returning, on the UI thread that delivers check changes,
        // whereas onStop saves the form text with the asynchronous apply.
        mEdit.commit();

    }




    /**
     * Saves a checkbox the moment its state changes, picking the key from the view id. The
     * id-to-key pairs mirror those in onCreate: cb1 to cb10 map to the mycb1A to mycb10A keys,
     * cbF1 to cbF10 to the mycb11A to mycb20A keys, cb11 to cb15 to the DA keys and cbF11 to cbF15
     * to the FA keys. Any other id falls through the switch and nothing is saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean couple) {
        switch (compoundButton.getId()){



            // The boolean parameter is the new checked state, stored as is.
            case R.id.cb1 :
                saveInSp("mycb1AJAMIAMALEF", couple);

                break;

            case R.id.cb2 :

                saveInSp("mycb2AJAMIAMALEF", couple);
                break;

            case R.id.cb3 :

                saveInSp("mycb3AJAMIAMALEF", couple);
                break;


            case R.id.cb4 :

                saveInSp("mycb4AJAMIAMALEF", couple);
                break;


            case R.id.cb5 :

                saveInSp("mycb5AJAMIAMALEF", couple);

                break;

            case R.id.cb6 :

                saveInSp("mycb6AJAMIAMALEF", couple);

                break;


            case R.id.cb7 :
                saveInSp("mycb7AJAMIAMALEF", couple);

                break;


            case R.id.cb8 :

                saveInSp("mycb8AJAMIAMALEF", couple);

                break;

            case R.id.cb9 :

                saveInSp("mycb9AJAMIAMALEF", couple);
                break;
            case R.id.cb10 :

                saveInSp("mycb10AJAMIAMALEF", couple);
                break;
            // Ids cb11 to cb15 belong to the D group and save under the cb11DA to cb15DA keys,
            // which carry no my prefix.
            case R.id.cb11 :

                saveInSp("cb11DAJAMIAMALEF", couple);
                break;
            case R.id.cb12 :

                saveInSp("cb12DAJAMIAMALEF", couple);
                break;

            case R.id.cb13 :
                saveInSp("cb13DAJAMIAMALEF", couple);

                break;

            case R.id.cb14 :
                saveInSp("cb14DAJAMIAMALEF", couple);

                break;

            case R.id.cb15 :
                saveInSp("cb15DAJAMIAMALEF", couple);

                break;

            // cbF1 saves under the mycb11A key, matching the binding of cb11A to R.id.cbF1 in
            // onCreate; the F ids are listed out of numeric order, but each has its own case.
            case R.id.cbF1 :

                saveInSp("mycb11AJAMIAMALEF", couple);
                break;
            case R.id.cbF10 :

                saveInSp("mycb20AJAMIAMALEF", couple);
                break;
            case R.id.cbF11 :

                saveInSp("cb11FAJAMIAMALEF", couple);
                break;
            case R.id.cbF12:

                saveInSp("cb12FAJAMIAMALEF", couple);
                break;

            case R.id.cbF13 :
                saveInSp("cb13FAJAMIAMALEF", couple);

                break;

            case R.id.cbF14 :
                saveInSp("cb14FAJAMIAMALEF", couple);

                break;

            case R.id.cbF15 :
                saveInSp("cb15FAJAMIAMALEF", couple);

                break;
            case R.id.cbF2 :

                saveInSp("mycb12AJAMIAMALEF", couple);
                break;


            case R.id.cbF3 :

                saveInSp("mycb13AJAMIAMALEF", couple);

                break;


            case R.id.cbF4 :
                saveInSp("mycb14AJAMIAMALEF", couple);

                break;


            case R.id.cbF5 :

                saveInSp("mycb15AJAMIAMALEF", couple);

                break;

            case R.id.cbF6 :

                saveInSp("mycb16AJAMIAMALEF", couple);
                break;
            case R.id.cbF7 :

                saveInSp("mycb17AJAMIAMALEF", couple);
                break;
            case R.id.cbF8 :

                saveInSp("mycb18AJAMIAMALEF", couple);
                break;
            case R.id.cbF9 :

                saveInSp("mycb19AJAMIAMALEF", couple);
                break;




        }



    }


    /**
     * Keeps the default back behaviour, which finishes the activity; onStop still runs on the way
     * out and saves the form text.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
