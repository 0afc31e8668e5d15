/*
 * Shows a form of fifteen rows, each holding a student name, country, course, minutes and days,
 * and keeps a running payment total up to date as the user types. onCreate looks up every view and
 * restores each text field from the SETTING_FEES_DEPARTMENTAJ preferences file. It restores each
 * checkbox from a separate PROJECT_NAME file, then attaches TextWatchers so that any change to a
 * minutes, days, rate, allowance, cutting or addition field reruns addNumbersTotalTime and writes
 * the result into the total field. Text fields are written back in onStop, while a checkbox is
 * saved the moment it changes through onCheckedChanged. A background thread refreshes a clock
 * label once a second until onDestroy interrupts it. Tapping the capture image asks for
 * confirmation before takeScreenshot writes the window as a JPEG to external storage and opens it
 * in a viewer.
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

public class Teachers_Payment10 extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity itself serves as the Context for the confirmation dialog built in the capture
     * listener. An AlertDialog needs an activity context, not the application context, to attach
     * its window.
     */
    final Context context = this;
    ImageView screenCaptured;
    /**
     * Days fields for all fifteen rows and minutes fields for rows 1 to 9; the minutes fields for
     * rows 10 to 15 are declared with the text fields below. In addNumbersTotalTime a row's
     * minutes are multiplied by the same row's days.
     */
    public   EditText etDaysA, etDays2A,etDays3A,etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A, etDays10A,  etDays11A, etDays12A, etDays13A, etDays14A, etDays15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A, etTime6A, etTime7A, etTime8A, etTime9A;
    /**
     * Heading labels; onCreate only sets their typeface.
     */
    public   TextView zuA, tvMadaniNazira, zuDepartmentA, tvHifz;
    /**
     * Teacher name, then fifteen rows each of student name, country and course, plus the minutes
     * fields for rows 10 to 15. Name, country and course are only restored and saved; they never
     * enter the total.
     */
    public   EditText etteacherNameA, etstName1A, etstName2A, etstName3A, etstName4A, etstName5A, etstName6A, etstName7A, etstName8A, etstName9A, etstName10A, etstName11A, etstName12A, etstName13A, etstName14A, etstName15A, etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A, etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A, etCountry11A, etCountry12A, etCountry13A, etCountry14A, etCountry15A, etCourseA, etCourse2A, etCourse3A, etCourse4A, etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A, etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A, etCourse15A, etTime10A, etTime11A, etTime12A, etTime13A, etTime14A, etTime15A;
    public   EditText etTotal;
    /**
     * Thirty checkboxes. Each box's checked state lives under its own boolean key in the
     * PROJECT_NAME preferences file. The key used in onCreate to restore a box must equal the key
     * written for its view id in onCheckedChanged, or the box comes back unchecked after a
     * restart.
     */
    public   CheckBox cb1A, cb2A, cb3A, cb4A, cb5A, cb6A, cb7A, cb8A, cb9A, cb10A, cb11A, cb12A, cb13A, cb14A, cb15A, cb16A, cb17A, cb18A, cb19A, cb20A, cb12DA, cb13DA, cb14DA, cb15DA,
            cb11DA, cb12FA, cb13FA, cb14FA, cb15FA, cb11FA;
    /**
     * Department name; restored and saved only, not part of the total.
     */
    public EditText etNameDepratmentA;
    /**
     * Rate applied to rows 1 to 10. It is parsed as a double, so a decimal such as 0.5 is
     * accepted.
     */
    public EditText etPerMinuteA;
    /**
     * Rate applied to rows 11 to 15, also parsed as a double.
     */
    public EditText etPerMinuteAHifz;
    public EditText etTotalCourseAmountA;
    /**
     * Receives the computed total. It has no TextWatcher of its own, so writing the result into it
     * does not start another recomputation.
     */
    public EditText etTotalTimeA;
    /**
     * Allowance added whole to the total; it is parsed as an integer, so a decimal here leaves the
     * total unchanged.
     */
    public EditText etAllowanceA;
    /**
     * Restored and saved only; it is not watched and does not enter the total.
     */
    public EditText etPaidDueA;
    /**
     * Month text, restored and saved only.
     */
    public EditText etMonthA;
    /**
     * Label that only receives the asset typeface.
     */
    public TextView feesDepartment;
    /**
     * Name of the preferences file holding every text field value. onCreate reads it and onStop
     * writes it using the same key constants, so the two lists must stay in step.
     */
    public static final String SETTING_FEES_DEPARTMENTAJ= "SETTING_FEES_DEPARTMENTAJ";
    /**
     * Preference keys, one per text field. The stored string is what matters: changing a
     * constant's value makes data saved under the old string unreachable, and that field comes
     * back blank.
     */
    public static final String ETTEACHERNAME= "ETTEACHERNAME";
    public static final String ETSTNAME= "ETSTNAME";
    public static final String ETSTNAME2= "ETSTNAME2";
    public static final String ETSTNAME3= "ETSTNAME3";
    public static final String ETSTNAME4= "ETSTNAME4";
    public static final String ETSTNAME5= "ETSTNAME5";
    public static final String ETSTNAME6= "ETSTNAME6";
    public static final String ETSTNAME7= "ETSTNAME7";
    public static final String ETSTNAME8= "ETSTNAME8";
    public static final String ETSTNAME9= "ETSTNAME9";
    public static final String ETSTNAME10= "ETSTNAME10";
    public static final String ETSTNAME11= "ETSTNAME11";
    public static final String ETSTNAME12= "ETSTNAME12";
    public static final String ETSTNAME13= "ETSTNAME13";
    public static final String ETSTNAME14= "ETSTNAME14";
    public static final String ETSTNAME15= "ETSTNAME15";
    public static final String ETDAYS= "ETDAYS";
    public static final String ETDAYS2= "ETDAYS2";
    public static final String ETDAYS3= "ETDAYS3";
    public static final String ETDAYS4= "ETDAYS4";
    public static final String ETDAYS5= "ETDAYS5";
    public static final String ETDAYS6= "ETDAYS6";
    public static final String ETDAYS7= "ETDAYS7";
    public static final String ETDAYS8= "ETDAYS8";
    public static final String ETDAYS9= "ETDAYS9";
    public static final String ETDAYS10= "ETDAYS10";
    public static final String ETDAYS11= "ETDAYS11";
    public static final String ETDAYS12= "ETDAYS12";
    public static final String ETDAYS13= "ETDAYS13";
    public static final String ETDAYS14= "ETDAYS14";
    public static final String ETDAYS15= "ETDAYS15";
    public static final String ETCOUNTRY= "ETCOUNTRY";
    public static final String ETCOUNTRY2= "ETCOUNTRY2";
    public static final String ETCOUNTRY3= "ETCOUNTRY3";
    public static final String ETCOUNTRY4= "ETCOUNTRY4";
    public static final String ETCOUNTRY5= "ETCOUNTRY5";
    public static final String ETCOUNTRY6= "ETCOUNTRY6";
    public static final String ETCOUNTRY7= "ETCOUNTRY7";
    public static final String ETCOUNTRY8= "ETCOUNTRY8";
    public static final String ETCOUNTRY9= "ETCOUNTRY9";
    public static final String ETCOUNTRY10= "ETCOUNTRY10";
    public static final String ETCOUNTRY11= "ETCOUNTRY11";
    public static final String ETCOUNTRY12= "ETCOUNTRY12";
    public static final String ETCOUNTRY13= "ETCOUNTRY13";
    public static final String ETCOUNTRY14= "ETCOUNTRY14";
    public static final String ETCOUNTRY15= "ETCOUNTRY15";
    public static final String ETCOURSE= "ETCOURSE";
    public static final String ETCOURSE2= "ETCOURSE2";
    public static final String ETCOURSE3= "ETCOURSE3";
    public static final String ETCOURSE4= "ETCOURSE4";
    public static final String ETCOURSE5= "ETCOURSE5";
    public static final String ETCOURSE6= "ETCOURSE6";
    public static final String ETCOURSE7= "ETCOURSE7";
    public static final String ETCOURSE8= "ETCOURSE8";
    public static final String ETCOURSE9= "ETCOURSE9";
    public static final String ETCOURSE10= "ETCOURSE10";
    public static final String ETCOURSE11= "ETCOURSE11";
    public static final String ETCOURSE12= "ETCOURSE12";
    public static final String ETCOURSE13= "ETCOURSE13";
    public static final String ETCOURSE14= "ETCOURSE14";
    public static final String ETCOURSE15= "ETCOURSE15";
    public static final String ETTIME= "ETTIME";
    public static final String ETTIME2= "ETTIME2";
    public static final String ETTIME3= "ETTIME3";
    public static final String ETTIME4= "ETTIME4";
    public static final String ETTIME5= "ETTIME5";
    public static final String ETTIME6= "ETTIME6";
    public static final String ETTIME7= "ETTIME7";
    public static final String ETTIME8= "ETTIME8";
    public static final String ETTIME9= "ETTIME9";
    public static final String ETTIME10= "ETTIME10";
    public static final String ETTIME11= "ETTIME11";
    public static final String ETTIME12= "ETTIME12";
    public static final String ETTIME13= "ETTIME13";
    public static final String ETTIME14= "ETTIME14";
    public static final String ETTIME15= "ETTIME15";
    /**
     * The key string stored on disk is "PAIDDUE", not the constant's identifier; renaming the
     * constant is harmless, but changing this string drops the saved value.
     */
    public static final String ETPAIDDUE= "PAIDDUE";
    public static final String ETNAMEDEPARTMENT= "ETNAMEDEPARTMENT";
    public static final String ETTOTALTIME= "ETTOTALTIME";
    public static final String ETPERMINUTESS= "ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ= "ETPERMINUTESSHIFZ";
    public static final String ETALLOWANCE= "ETALLOWANCE";
    public static final String ETMONTH= "ETMONTH";
    private ClipboardManager myClipboard;
    int countmq01=100;
    /**
     * Held so onDestroy can interrupt the clock loop. Without the interrupt the thread would go on
     * waking every second and posting updates after the activity is gone.
     */
    private Thread clockThread;
    /**
     * Held so onDestroy can release the player's native resources.
     */
    private MediaPlayer clickPlayer;
    /**
     * Written by takeScreenshot: false at the start of each call, true once the JPEG has been
     * written and its stream closed. The dialog's Yes handler reads it right after the call to
     * decide whether to show the success toasts and play the click.
     */
    private boolean screenshotSaved;
    /**
     * Amount subtracted from the total; parsed as an integer, so a negative value adds instead.
     */
    public EditText etCuttingA;
    /**
     * Amount added to the total; parsed as an integer.
     */
    public EditText etAddA;
    /**
     * Keys for the cutting and addition fields, in the same text-field preferences file.
     */
    public static final String ETCUTTING ="ETCUTTING";
    public static final String ETADD ="ETADD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call; every lookup below would
        // return null otherwise and the first method call on one of those fields would throw.
        setContentView(R.layout.teacher_payment10);

        // The info icon opens Info_Activity. overridePendingTransition is called right after
        // startActivity so the slide animations replace the default transition for that launch.
        ImageView myImageView = (ImageView) findViewById(R.id.infonazira);
        myImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Teachers_Payment10.this, Info_Activity.class);
                Teachers_Payment10.this.startActivity(myIntent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }

        });

        // updates the clock text every second
        final Thread t = new Thread() {
            // Runs off the main thread. The loop ends when the thread is interrupted, either
            // because isInterrupted turns true or because sleep throws InterruptedException, which
            // the empty catch absorbs so the thread simply finishes.
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleeping before the first update means the clock text is first written
                        // about one second after start, then once a second after that.
                        Thread.sleep(1000);
                        // Views may only be touched on the UI thread, so each tick posts the
                        // update there instead of setting the text from this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up again on every tick rather than kept in a
                                // field; the result is the same view each time.
                                TextView tv_date = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // Weekday and month abbreviations, day and year separated by
                                // slashes, then on a second line a 12-hour time with seconds and
                                // an AM/PM marker. A new formatter is made on each tick, so no
                                // formatter is shared between threads.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateStr = sdf.format(date);
                                tv_date.setText(dateStr);
                                tv_date.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started here and stopped only in onDestroy, so the clock keeps ticking while the
        // activity is stopped but not yet destroyed.
        t.start();
        clockThread = t;
        // Each view is looked up once and kept in a field, so the watchers, addNumbersTotalTime,
        // onStop and the font step can read it later without another lookup.
        zuA = (TextView)findViewById(R.id.zu);
        tvMadaniNazira = (TextView)findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView)findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView)findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText)findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText)findViewById(R.id.etPerMinuteHifz);
        etteacherNameA = (EditText)findViewById(R.id.etTeacherName);
        // Student name ids etStName to etStName15 map to rows 1 to 15 in order.
        etstName1A = (EditText)findViewById(R.id.etStName);
        etstName2A = (EditText)findViewById(R.id.etStName2);
        etstName3A = (EditText)findViewById(R.id.etStName3);
        etstName4A = (EditText)findViewById(R.id.etStName4);
        etstName5A = (EditText)findViewById(R.id.etStName5);
        etstName6A = (EditText)findViewById(R.id.etStName6);
        etstName7A = (EditText)findViewById(R.id.etStName7);
        etstName8A = (EditText)findViewById(R.id.etStName8);
        etstName9A = (EditText)findViewById(R.id.etStName9);
        etstName10A = (EditText)findViewById(R.id.etStName10);
        etstName11A = (EditText)findViewById(R.id.etStName11);
        etstName12A = (EditText)findViewById(R.id.etStName12);
        etstName13A = (EditText)findViewById(R.id.etStName13);
        etstName14A = (EditText)findViewById(R.id.etStName14);
        etstName15A = (EditText)findViewById(R.id.etStName15);
        // Days ids etDays to etDays15 map to rows 1 to 15; addNumbersTotalTime pairs them with the
        // minutes fields by that same row order.
        etDaysA = (EditText)findViewById(R.id.etDays);
        etDays2A = (EditText)findViewById(R.id.etDays2);
        etDays3A = (EditText)findViewById(R.id.etDays3);
        etDays4A = (EditText)findViewById(R.id.etDays4);
        etDays5A = (EditText)findViewById(R.id.etDays5);
        etDays6A = (EditText)findViewById(R.id.etDays6);
        etDays7A = (EditText)findViewById(R.id.etDays7);
        etDays8A = (EditText)findViewById(R.id.etDays8);
        etDays9A= (EditText)findViewById(R.id.etDays9);
        etDays10A = (EditText)findViewById(R.id.etDays10);
        etDays11A = (EditText)findViewById(R.id.etDays11);
        etDays12A = (EditText)findViewById(R.id.etDays12);
        etDays13A= (EditText)findViewById(R.id.etDays13);
        etDays14A = (EditText)findViewById(R.id.etDays14);
        etDays15A = (EditText)findViewById(R.id.etDays15);
        // Country ids are lower-case etcountry to etcountry15 in the layout, unlike the name and
        // days ids.
        etCountryA = (EditText)findViewById(R.id.etcountry);
        etCountry2A = (EditText)findViewById(R.id.etcountry2);
        etCountry3A = (EditText)findViewById(R.id.etcountry3);
        etCountry4A = (EditText)findViewById(R.id.etcountry4);
        etCountry5A = (EditText)findViewById(R.id.etcountry5);
        etCountry6A = (EditText)findViewById(R.id.etcountry6);
        etCountry7A = (EditText)findViewById(R.id.etcountry7);
        etCountry8A = (EditText)findViewById(R.id.etcountry8);
        etCountry9A = (EditText)findViewById(R.id.etcountry9);
        etCountry10A = (EditText)findViewById(R.id.etcountry10);
        etCountry11A = (EditText)findViewById(R.id.etcountry11);
        etCountry12A = (EditText)findViewById(R.id.etcountry12);
        etCountry13A = (EditText)findViewById(R.id.etcountry13);
        etCountry14A = (EditText)findViewById(R.id.etcountry14);
        etCountry15A = (EditText)findViewById(R.id.etcountry15);
        // Course ids etcourse to etcourse15, also lower-case in the layout.
        etCourseA = (EditText)findViewById(R.id.etcourse);
        etCourse2A= (EditText)findViewById(R.id.etcourse2);
        etCourse3A= (EditText)findViewById(R.id.etcourse3);
        etCourse4A= (EditText)findViewById(R.id.etcourse4);
        etCourse5A = (EditText)findViewById(R.id.etcourse5);
        etCourse6A = (EditText)findViewById(R.id.etcourse6);
        etCourse7A  =(EditText)findViewById(R.id.etcourse7);
        etCourse8A= (EditText)findViewById(R.id.etcourse8);
        etCourse9A = (EditText)findViewById(R.id.etcourse9);
        etCourse10A = (EditText)findViewById(R.id.etcourse10);
        etCourse11A = (EditText)findViewById(R.id.etcourse11);
        etCourse12A = (EditText)findViewById(R.id.etcourse12);
        etCourse13A = (EditText)findViewById(R.id.etcourse13);
        etCourse14A = (EditText)findViewById(R.id.etcourse14);
        etCourse15A = (EditText)findViewById(R.id.etcourse15);
        // Minutes ids etTime to etTime15 map to rows 1 to 15 in the same order as the days ids.
        etTimeA = (EditText)findViewById(R.id.etTime);
        etTime2A = (EditText)findViewById(R.id.etTime2);
        etTime3A= (EditText)findViewById(R.id.etTime3);
        etTime4A = (EditText)findViewById(R.id.etTime4);
        etTime5A = (EditText)findViewById(R.id.etTime5);
        etTime6A = (EditText)findViewById(R.id.etTime6);
        etTime7A = (EditText)findViewById(R.id.etTime7);
        etTime8A= (EditText)findViewById(R.id.etTime8);
        etTime9A = (EditText)findViewById(R.id.etTime9);
        etTime10A = (EditText)findViewById(R.id.etTime10);
        etTime11A = (EditText)findViewById(R.id.etTime11);
        etTime12A= (EditText)findViewById(R.id.etTime12);
        etTime13A = (EditText)findViewById(R.id.etTime13);
        etTime14A = (EditText)findViewById(R.id.etTime14);
        etTime15A = (EditText)findViewById(R.id.etTime15);
        // Paid or due field; no watcher is attached to it below.
        etPaidDueA = (EditText)findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText)findViewById(R.id.etNameDepartment);
        // Target of every recomputation; the watchers only ever write here.
        etTotalTimeA = (EditText)findViewById(R.id.etTotalTime);
        // The layout id is spelled etAllownce; the lookup must use that exact id.
        etAllowanceA = (EditText)findViewById(R.id.etAllownce);
        etMonthA = (EditText)findViewById(R.id.etMonth);
        feesDepartment = (TextView)findViewById(R.id.feesdepartment);
        // Tapping this image starts the capture flow with its confirmation dialog.
        screenCaptured = (ImageView)findViewById(R.id.screenCapture);
        etCuttingA = (EditText)findViewById(R.id.etCutting);
        etAddA =  (EditText)findViewById(R.id.etAdd);
        // onStop writes the same file with the same keys.
        SharedPreferences sharedPreferences = getSharedPreferences(SETTING_FEES_DEPARTMENTAJ, MODE_PRIVATE);
        myClipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);

        // Every restore below uses an empty string as its default, so on a first launch or for a
        // missing key the field comes up blank, which addNumbersTotalTime reads as 0.
        final String etTeacherName = sharedPreferences.getString(ETTEACHERNAME,"");
        etteacherNameA.setText(etTeacherName);
        final String etstName1 = sharedPreferences.getString(ETSTNAME,"");
        final String etstName2 = sharedPreferences.getString(ETSTNAME2,"");
        final String etstName3 = sharedPreferences.getString(ETSTNAME3,"");
        final String etstName4= sharedPreferences.getString(ETSTNAME4,"");
        final String etstName5 = sharedPreferences.getString(ETSTNAME5,"");
        final String etstName6 = sharedPreferences.getString(ETSTNAME6,"");
        final String etstName7  = sharedPreferences.getString(ETSTNAME7,"");
        final String etstName8= sharedPreferences.getString(ETSTNAME8,"");
        final String etstName9 = sharedPreferences.getString(ETSTNAME9,"");
        final String etstName10 = sharedPreferences.getString(ETSTNAME10,"");
        final String etstName11 = sharedPreferences.getString(ETSTNAME11,"");
        final String etstName12 = sharedPreferences.getString(ETSTNAME12,"");
        final String etstName13 = sharedPreferences.getString(ETSTNAME13,"");
        final String etstName14 = sharedPreferences.getString(ETSTNAME14,"");
        final String etstName15 = sharedPreferences.getString(ETSTNAME15,"");
        // Values are read into locals first and then pushed into the fields in the same row order.
        etstName1A.setText(etstName1);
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
        // Days for rows 1 to 15, read under ETDAYS to ETDAYS15.
        final String etDays1 = sharedPreferences.getString(ETDAYS,"");
        final String etDays2 = sharedPreferences.getString(ETDAYS2,"");
        final String etDays3 = sharedPreferences.getString(ETDAYS3,"");
        final String etDays4= sharedPreferences.getString(ETDAYS4,"");
        final String etDays5 = sharedPreferences.getString(ETDAYS5,"");
        final String etDays6 = sharedPreferences.getString(ETDAYS6,"");
        final String etDays7  = sharedPreferences.getString(ETDAYS7,"");
        final String etDays8= sharedPreferences.getString(ETDAYS8,"");
        final String etDays9 = sharedPreferences.getString(ETDAYS9,"");
        final String etDays10 = sharedPreferences.getString(ETDAYS10,"");
        final String etDays11 = sharedPreferences.getString(ETDAYS11,"");
        final String etDays12 = sharedPreferences.getString(ETDAYS12,"");
        final String etDays13 = sharedPreferences.getString(ETDAYS13,"");
        final String etDays14 = sharedPreferences.getString(ETDAYS14,"");
        final String etDays15 = sharedPreferences.getString(ETDAYS15,"");
        // Restoring happens before any TextWatcher is attached further down, so these setText
        // calls do not trigger addNumbersTotalTime; the total comes back exactly as last saved
        // rather than recomputed.
        etDaysA.setText(etDays1);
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
        // Country values, restored only.
        final String etCountry1 = sharedPreferences.getString(ETCOUNTRY,"");
        final String etCountry2 = sharedPreferences.getString(ETCOUNTRY2,"");
        final String etCountry3 = sharedPreferences.getString(ETCOUNTRY3,"");
        final String etCountry4= sharedPreferences.getString(ETCOUNTRY4,"");
        final String etCountry5 = sharedPreferences.getString(ETCOUNTRY5,"");
        final String etCountry6 = sharedPreferences.getString(ETCOUNTRY6,"");
        final String etCountry7  = sharedPreferences.getString(ETCOUNTRY7,"");
        final String etCountry8= sharedPreferences.getString(ETCOUNTRY8,"");
        final String etCountry9 = sharedPreferences.getString(ETCOUNTRY9,"");
        final String etCountry10 = sharedPreferences.getString(ETCOUNTRY10,"");
        final String etCountry11 = sharedPreferences.getString(ETCOUNTRY11,"");
        final String etCountry12 = sharedPreferences.getString(ETCOUNTRY12,"");
        final String etCountry13 = sharedPreferences.getString(ETCOUNTRY13,"");
        final String etCountry14 = sharedPreferences.getString(ETCOUNTRY14,"");
        final String etCountry15= sharedPreferences.getString(ETCOUNTRY15,"");
        etCountryA.setText(etCountry1);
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
        // Course values, restored only.
        final String etCourse1 = sharedPreferences.getString(ETCOURSE,"");
        final String etCourse2 = sharedPreferences.getString(ETCOURSE2,"");
        final String etCourse3 = sharedPreferences.getString(ETCOURSE3,"");
        final String etCourse4= sharedPreferences.getString(ETCOURSE4,"");
        final String etCourse5 = sharedPreferences.getString(ETCOURSE5,"");
        final String etCourse6 = sharedPreferences.getString(ETCOURSE6,"");
        final String etCourse7  = sharedPreferences.getString(ETCOURSE7,"");
        final String etCourse8= sharedPreferences.getString(ETCOURSE8,"");
        final String etCourse9 = sharedPreferences.getString(ETCOURSE9,"");
        final String etCourse10 = sharedPreferences.getString(ETCOURSE10,"");
        final String etCourse11 = sharedPreferences.getString(ETCOURSE11,"");
        final String etCourse12 = sharedPreferences.getString(ETCOURSE12,"");
        final String etCourse13 = sharedPreferences.getString(ETCOURSE13,"");
        final String etCourse14 = sharedPreferences.getString(ETCOURSE14,"");
        final String etCourse15= sharedPreferences.getString(ETCOURSE15,"");
        etCourseA.setText(etCourse1);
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
        // Minutes for rows 1 to 15, read under ETTIME to ETTIME15.
        final String etTime1 = sharedPreferences.getString(ETTIME,"");
        final String etTime2 = sharedPreferences.getString(ETTIME2,"");
        final String etTime3 = sharedPreferences.getString(ETTIME3,"");
        final String etTime4= sharedPreferences.getString(ETTIME4,"");
        final String etTime5 = sharedPreferences.getString(ETTIME5,"");
        final String etTime6 = sharedPreferences.getString(ETTIME6,"");
        final String etTime7  = sharedPreferences.getString(ETTIME7,"");
        final String etTime8= sharedPreferences.getString(ETTIME8,"");
        final String etTime9 = sharedPreferences.getString(ETTIME9,"");
        final String etTime10 = sharedPreferences.getString(ETTIME10,"");
        final String etTime11 = sharedPreferences.getString(ETTIME11,"");
        final String etTime12 = sharedPreferences.getString(ETTIME12,"");
        final String etTime13 = sharedPreferences.getString(ETTIME13,"");
        final String etTime14 = sharedPreferences.getString(ETTIME14,"");
        final String etTime15= sharedPreferences.getString(ETTIME15,"");
        // Same as the days: no watcher is attached yet, so filling these does not touch the total.
        etTimeA.setText(etTime1);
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
        // The single fields that sit outside the fifteen rows, restored with the same blank
        // default.
        final String etPaidDue = sharedPreferences.getString(ETPAIDDUE,"");
        final String etDepartmentName = sharedPreferences.getString(ETNAMEDEPARTMENT,"");
        final String etperMinute= sharedPreferences.getString(ETPERMINUTESS,"");
        final String etperMinuteHifz = sharedPreferences.getString(ETPERMINUTESSHIFZ,"");
        final String etTotalTime = sharedPreferences.getString(ETTOTALTIME,"");
        final String etallowance = sharedPreferences.getString(ETALLOWANCE,"");
        final String etMonth = sharedPreferences.getString(ETMONTH,"");
        final String etCutting = sharedPreferences.getString(ETCUTTING,"");
        final String etAdd = sharedPreferences.getString(ETADD,"");
        // Paid or due, department name and month are restored for display only.
        etPaidDueA.setText(etPaidDue);
        etNameDepratmentA.setText(etDepartmentName);
        etPerMinuteA.setText(etperMinute);
        etPerMinuteAHifz.setText(etperMinuteHifz);
        // The total is shown as whatever onStop last wrote. It is recomputed on the first edit to
        // any watched field; until then it is not derived from the restored inputs.
        etTotalTimeA.setText(etTotalTime);
        etAllowanceA.setText(etallowance);
        etMonthA.setText(etMonth);
        // Cutting and addition come back before their watchers are attached, so restoring them
        // leaves the saved total as it is.
        etCuttingA.setText(etCutting);
        etAddA.setText(etAdd);

        // One player is made here and reused for every successful capture; onDestroy releases it.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
        // Kept in a field as well as the final local so onDestroy can reach it.
        clickPlayer = click;

        // The capture flow asks first; nothing is written until Yes is pressed.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set only on screenCaptured, so the check holds for any click
                // that reaches it.
                if (view == screenCaptured) {
                    // The dialog uses the activity context. setCancelable(false) below means the
                    // back key or a tap outside does not close it, only Yes or No.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    alertDialogBuilder
                            .setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                // Runs on the UI thread, so the capture and the file write happen
                                // there while the dialog is closing.
                                @Override
                                public void onClick(DialogInterface dialog,int id) {
                                    // takeScreenshot catches every failure itself. The toasts and
                                    // click sound below run only when the file was written.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // No simply closes the dialog; nothing is captured and
                                // screenshotSaved is left as it was.
                                @Override
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.cancel();
                                }
                            });
                    // The dialog is built and shown in one step on each tap, so repeated taps each
                    // make a new dialog.
                    alertDialogBuilder.create().show();
                }
            }
        });

        // First of fifteen watchers on the minutes fields. Each text change reruns the full
        // computation over every watched field, not just this one, and writes the result to the
        // total. Only onTextChanged does work; the other two callbacks are required by the
        // interface.
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. Typing 30 into an empty field gives two updates: first
                // with 3 minutes, then with 30.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Row 2 minutes; like every row from 1 to 10 it is multiplied by the standard rate in
        // etPerMinuteA.
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Row 3 minutes, standard rate.
        etTime3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 4 minutes, standard rate.
        etTime4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 5 minutes, standard rate.
        etTime5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 6 minutes, standard rate.
        etTime6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 7 minutes, standard rate.
        etTime7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 8 minutes, standard rate.
        etTime8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 9 minutes, standard rate.
        etTime9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Row 10 minutes, the last row priced with the standard rate.
        etTime10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 11 minutes, the first row priced with the hifz rate from etPerMinuteAHifz.
        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 12 minutes, hifz rate.
        etTime12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 13 minutes, hifz rate.
        etTime13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 14 minutes, hifz rate.
        etTime14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 15 minutes, the last row; hifz rate.
        etTime15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Fifteen matching watchers on the days fields. A change to either half of a row's pair
        // rereads both, so with row 1 at 30 minutes and a rate of 0.5, typing 2 then 0 into its
        // days shows that row adding 30 and then 300.
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A row counts only when both its minutes and its days are non-zero; clearing the
                // days field drops that row's share to 0 at once.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 2 days, paired with row 2 minutes.
        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 3 days.
        etDays3A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 4 days.
        etDays4A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 5 days.
        etDays5A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 6 days.
        etDays6A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 7 days.
        etDays7A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 8 days.
        etDays8A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 9 days.
        etDays9A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 10 days, the last row at the standard rate.
        etDays10A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 11 days, the first row at the hifz rate.
        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 12 days.
        etDays12A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 13 days.
        etDays13A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 14 days.
        etDays14A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // Row 15 days, the last of the day watchers.
        etDays15A.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // A rate change rescales rows 1 to 10 at once. With row 1 at 30 minutes and 20 days,
        // changing the rate from 0.5 to 1 moves that row's share from 300 to 600.
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the rate field holds only a partial number such as a lone point, parsing
                // fails and the total shown stays as it was.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // The allowance is added once, not per row. With rows summing to 480, an allowance of 500
        // shows 980.
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Cuttings are subtracted after everything else is summed. A total of 1080 with a cutting
        // of 50 shows 1030; typing a lone minus sign keeps 1080 until a digit follows.
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // Additions are added like the allowance, as a whole number; 100 here moves 980 to 1080.
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });

        // The hifz rate rescales rows 11 to 15 only. With row 11 at 45 minutes and 10 days, a rate
        // of 0.4 gives that row 180.
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void beforeTextChanged (CharSequence s,int start,int count, int after){
            }
            @Override
            public void afterTextChanged (Editable s){
            }
        });
        // font set
        Typeface face=Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        // One Typeface object loaded from the assets folder is shared by every view below.
        zuA.setTypeface(face);
        tvMadaniNazira.setTypeface(face);
        tvHifz.setTypeface(face);
        zuDepartmentA.setTypeface(face);
        etteacherNameA.setTypeface(face);
        etMonthA.setTypeface(face);
        // Student names receive the face for rows 1 to 10.
        etstName1A.setTypeface(face);
        etstName2A.setTypeface(face);
        etstName3A.setTypeface(face);
        etstName4A.setTypeface(face);
        etstName5A.setTypeface(face);
        etstName6A.setTypeface(face);
        etstName7A.setTypeface(face);
        etstName8A.setTypeface(face);
        etstName9A.setTypeface(face);
        etstName10A.setTypeface(face);
        // Days, country, course and minutes fields receive the face for rows 1 to 10.
        etDaysA.setTypeface(face);
        etDays2A.setTypeface(face);
        etDays3A.setTypeface(face);
        etDays4A.setTypeface(face);
        etDays5A.setTypeface(face);
        etDays6A.setTypeface(face);
        etDays7A.setTypeface(face);
        etDays8A.setTypeface(face);
        etDays9A.setTypeface(face);
        etDays10A.setTypeface(face);
        etCountryA.setTypeface(face);
        etCountry2A.setTypeface(face);
        etCountry3A.setTypeface(face);
        etCountry4A.setTypeface(face);
        etCountry5A.setTypeface(face);
        etCountry6A.setTypeface(face);
        etCountry7A.setTypeface(face);
        etCountry8A.setTypeface(face);
        etCountry9A.setTypeface(face);
        etCountry10A.setTypeface(face);
        etCourseA.setTypeface(face);
        etCourse2A.setTypeface(face);
        etCourse3A.setTypeface(face);
        etCourse4A.setTypeface(face);
        etCourse5A.setTypeface(face);
        etCourse6A.setTypeface(face);
        etCourse7A.setTypeface(face);
        etCourse8A.setTypeface(face);
        etCourse9A.setTypeface(face);
        etCourse10A.setTypeface(face);
        etTimeA.setTypeface(face);
        etTime2A.setTypeface(face);
        etTime3A.setTypeface(face);
        etTime4A.setTypeface(face);
        etTime5A.setTypeface(face);
        etTime6A.setTypeface(face);
        etTime7A.setTypeface(face);
        etTime8A.setTypeface(face);
        etTime9A.setTypeface(face);
        etTime10A.setTypeface(face);
        // Total, allowance, paid or due and department fields, then the fees label, finish the
        // font step.
        etTotalTimeA.setTypeface(face);
        etAllowanceA.setTypeface(face);
        etPaidDueA.setTypeface(face);
        etNameDepratmentA.setTypeface(face);
        feesDepartment.setTypeface(face);

        // Each checkbox is looked up, its state restored, and then this activity is attached as
        // its listener. Restoring before attaching means the setChecked call does not reach
        // onCheckedChanged and write the same value straight back.
        cb1A = (CheckBox) findViewById(R.id.cb1);
        // A key that was never saved reads as false, so boxes start unchecked on a first launch.
        cb1A.setChecked(getFromSP("mycb1AJ"));
        cb1A.setOnCheckedChangeListener(this);

        // cb2 to cb10 follow the same pattern with keys mycb2AJ to mycb10AJ.
        cb2A = (CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJ"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = (CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJ"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = (CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJ"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = (CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJ"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = (CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJ"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = (CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJ"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = (CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJ"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = (CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJ"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = (CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJ"));
        cb10A.setOnCheckedChangeListener(this);

        // The F boxes cbF1 to cbF10 are stored under mycb11AJ to mycb20AJ, continuing the
        // numbering after cb10 rather than following their view ids.
        cb11A = (CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJ"));
        cb11A.setOnCheckedChangeListener(this);

        // cbF2 pairs with mycb12AJ; the same offset of ten holds up to cbF10.
        cb12A = (CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJ"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = (CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJ"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = (CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJ"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = (CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJ"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = (CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJ"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = (CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJ"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = (CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJ"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = (CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJ"));
        cb19A.setOnCheckedChangeListener(this);

        // cbF10 is the last box in the mycb key series, under mycb20AJ.
        cb20A = (CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJ"));
        cb20A.setOnCheckedChangeListener(this);

        //Day wise

        cb11DA = (CheckBox) findViewById(R.id.cb11);
        // Boxes cb11 to cb15 use keys cb11DAJ to cb15DAJ.
        cb11DA.setChecked(getFromSP("cb11DAJ"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA = (CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJ"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA = (CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJ"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA = (CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJ"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA = (CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJ"));
        cb15DA.setOnCheckedChangeListener(this);

        // Boxes cbF11 to cbF15 use keys cb11FAJ to cb15FAJ, distinct from the cb11DAJ series even
        // though the numbers match.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);
        cb11FA.setChecked(getFromSP("cb11FAJ"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA = (CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJ"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA = (CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJ"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA = (CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJ"));
        cb14FA.setOnCheckedChangeListener(this);

        // Last checkbox; after this every box is restored and wired to onCheckedChanged.
        cb15FA = (CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJ"));
        cb15FA.setOnCheckedChangeListener(this);

    }

    /**
     * This captures the window's root view as a JPEG in the root of external storage, then opens
     * it in a viewer. Any exception or error, including missing storage access, is caught and
     * printed, and screenshotSaved stays false, so the method never throws to the dialog handler.
     */
    private void takeScreenshot() {
        // Reset first so a failure in this call is not reported as success left over from an
        // earlier capture.
        screenshotSaved = false;
        Date now = new Date();
        // Year, month and day, then hour, minute and second, joined by dashes and an underscore,
        // so the file name has no spaces or colons.
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        // Everything from building the path through opening the viewer sits in one try, so a
        // failure at any step ends here with the flag set as far as the code got.
        try {
            // image file on external storage, named after the current date
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";
            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache gives a bitmap of what the decor view last drew. The bitmap is
            // taken while caching is on, and caching is turned off again right after.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            // The file name comes from the formatted time, which has second resolution. Two
            // captures within the same second write to the same file.
            File imageFile = new File(mPath);
            // Opening the stream creates the file, or truncates an existing one of the same name.
            // It throws if the storage root is not writable, which lands in the outer catch.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG quality runs from 0 to 100; 100 asks for the highest quality and the largest
            // file.
            int quality = 100;
            // The inner try and finally close the stream even when compress or flush throws; that
            // exception then still reaches the outer catch.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Set only after close returns and before the viewer opens. If opening the viewer then
            // fails, the catch below takes it, yet the dialog still shows the success toasts
            // because the file was written.
            screenshotSaved = true;
            // Opens the written file straight away in whichever app handles images.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Catching Throwable covers errors as well as exceptions. The failure is printed and
            // the method returns normally to the dialog handler.
            e.printStackTrace();
        }
    }

    /**
     * Builds a view intent for the file with a generic image type, so any installed image viewer
     * can take it. Any exception from startActivity, for example when no app handles the intent,
     * propagates to takeScreenshot's catch.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The URI points straight at the file path on external storage.
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Recomputes the total from the watched fields and returns it as text for etTotalTimeA. Rows 1
     * to 10 contribute minutes times days times the standard rate, rows 11 to 15 minutes times
     * days times the hifz rate, then allowance and additions are added and cuttings subtracted.
     * The double sum is cast to int, which drops any fraction toward zero, so 10 minutes on 1 day
     * at 0.33 adds 3, not 3.3.
     */
    private String addNumbersTotalTime() {

        // The parsing and the sum share one try, so a single field that fails to parse returns the
        // old total unchanged even when every other field is valid.
        try {
        // A field with no text counts as 0. Any other text must be a plain integer, optionally
        // signed, for Integer.parseInt. Decimals, spaces or letters throw NumberFormatException,
        // which is caught below.
        int shiftTime = etTimeA.getText().toString() != "" && etTimeA.getText().length() > 0 ? Integer.parseInt(etTimeA.getText().toString()) : 0;
        // Rows 2 to 15 read their minutes under the same empty-is-zero rule.
        int shiftTime2 = etTime2A.getText().toString() != "" && etTime2A.getText().length() > 0 ? Integer.parseInt(etTime2A.getText().toString()) : 0;
        int shiftTime3 = etTime3A.getText().toString() != "" && etTime3A.getText().length() > 0 ? Integer.parseInt(etTime3A.getText().toString()) : 0;
        int shiftTime4 = etTime4A.getText().toString() != "" && etTime4A.getText().length() > 0 ? Integer.parseInt(etTime4A.getText().toString()) : 0;
        int shiftTime5 = etTime5A.getText().toString() != "" && etTime5A.getText().length() > 0 ? Integer.parseInt(etTime5A.getText().toString()) : 0;
        int shiftTime6 = etTime6A.getText().toString() != "" && etTime6A.getText().length() > 0 ? Integer.parseInt(etTime6A.getText().toString()) : 0;
        int shiftTime7 = etTime7A.getText().toString() != "" && etTime7A.getText().length() > 0 ? Integer.parseInt(etTime7A.getText().toString()) : 0;
        int shiftTime8 = etTime8A.getText().toString() != "" && etTime8A.getText().length() > 0 ? Integer.parseInt(etTime8A.getText().toString()) : 0;
        int shiftTime9 = etTime9A.getText().toString() != "" && etTime9A.getText().length() > 0 ? Integer.parseInt(etTime9A.getText().toString()) : 0;
        // Rows 10 to 15 read from the fields declared on the long text-field line; their order
        // here still follows the row numbers.
        int shiftTime10 = etTime10A.getText().toString() != "" && etTime10A.getText().length() > 0 ? Integer.parseInt(etTime10A.getText().toString()) : 0;
        int shiftTime11 = etTime11A.getText().toString() != "" && etTime11A.getText().length() > 0 ? Integer.parseInt(etTime11A.getText().toString()) : 0;
        int shiftTime12 = etTime12A.getText().toString() != "" && etTime12A.getText().length() > 0 ? Integer.parseInt(etTime12A.getText().toString()) : 0;
        int shiftTime13 = etTime13A.getText().toString() != "" && etTime13A.getText().length() > 0 ? Integer.parseInt(etTime13A.getText().toString()) : 0;
        int shiftTime14 = etTime14A.getText().toString() != "" && etTime14A.getText().length() > 0 ? Integer.parseInt(etTime14A.getText().toString()) : 0;
        int shiftTime15 = etTime15A.getText().toString() != "" && etTime15A.getText().length() > 0 ? Integer.parseInt(etTime15A.getText().toString()) : 0;

        // Days follow the same rule. A row whose minutes or days field is blank contributes 0.
        int shiftdays = etDaysA.getText().toString() != "" && etDaysA.getText().length() > 0 ? Integer.parseInt(etDaysA.getText().toString()) : 0;
        int shiftdays2 = etDays2A.getText().toString() != "" && etDays2A.getText().length() > 0 ? Integer.parseInt(etDays2A.getText().toString()) : 0;
        int shiftdays3 = etDays3A.getText().toString() != "" && etDays3A.getText().length() > 0 ? Integer.parseInt(etDays3A.getText().toString()) : 0;
        int shiftdays4 = etDays4A.getText().toString() != "" && etDays4A.getText().length() > 0 ? Integer.parseInt(etDays4A.getText().toString()) : 0;
        int shiftdays5 = etDays5A.getText().toString() != "" && etDays5A.getText().length() > 0 ? Integer.parseInt(etDays5A.getText().toString()) : 0;
        int shiftdays6 = etDays6A.getText().toString() != "" && etDays6A.getText().length() > 0 ? Integer.parseInt(etDays6A.getText().toString()) : 0;
        int shiftdays7 = etDays7A.getText().toString() != "" && etDays7A.getText().length() > 0 ? Integer.parseInt(etDays7A.getText().toString()) : 0;
        int shiftdays8 = etDays8A.getText().toString() != "" && etDays8A.getText().length() > 0 ? Integer.parseInt(etDays8A.getText().toString()) : 0;
        int shiftdays9 = etDays9A.getText().toString() != "" && etDays9A.getText().length() > 0 ? Integer.parseInt(etDays9A.getText().toString()) : 0;
        int shiftdays10 = etDays10A.getText().toString() != "" && etDays10A.getText().length() > 0 ? Integer.parseInt(etDays10A.getText().toString()) : 0;
        int shiftdays11 = etDays11A.getText().toString() != "" && etDays11A.getText().length() > 0 ? Integer.parseInt(etDays11A.getText().toString()) : 0;
        int shiftdays12 = etDays12A.getText().toString() != "" && etDays12A.getText().length() > 0 ? Integer.parseInt(etDays12A.getText().toString()) : 0;
        int shiftdays13 = etDays13A.getText().toString() != "" && etDays13A.getText().length() > 0 ? Integer.parseInt(etDays13A.getText().toString()) : 0;
        int shiftdays14 = etDays14A.getText().toString() != "" && etDays14A.getText().length() > 0 ? Integer.parseInt(etDays14A.getText().toString()) : 0;
        int shiftdays15 = etDays15A.getText().toString() != "" && etDays15A.getText().length() > 0 ? Integer.parseInt(etDays15A.getText().toString()) : 0;

        // The rates are parsed as doubles, so 0.5 works here while the same text in a minutes or
        // days field would throw and keep the old total.
        Double eachPerMinute = etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length() > 0 ? Double.parseDouble(etPerMinuteA.getText().toString()) : 0.0;
        // The hifz rate is blank-as-zero too, so rows 11 to 15 add nothing until it is filled.
        Double eachPerMinuteHifz = etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length() > 0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()) : 0.0;

        // Allowance, cutting and addition must be whole numbers; 10.5 in any of them throws and
        // keeps the previous total.
        int allowance = etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length() > 0 ? Integer.parseInt(etAllowanceA.getText().toString()) : 0;
        // Cutting is read as typed; its sign is applied in the sum below.
        int cutting = etCuttingA.getText().toString() != "" && etCuttingA.getText().length() > 0 ? Integer.parseInt(etCuttingA.getText().toString()) : 0;
        int add = etAddA.getText().toString() != "" && etAddA.getText().length() > 0 ? Integer.parseInt(etAddA.getText().toString()) : 0;


        // Worked example: row 1 with 30 minutes and 20 days at rate 0.5 gives 300; row 11 with 45
        // minutes and 10 days at hifz rate 0.4 gives 180; with allowance 500, addition 100 and
        // cutting 50 the sum is 300 + 180 + 500 + 100 - 50 = 1030.0, returned as "1030".
        int total = 0;

        // rows 1-10 use the per-minute rate, rows 11-15 the hifz rate
        total = (int) (((shiftTime * shiftdays) * eachPerMinute) + ((shiftTime2 * shiftdays2) * eachPerMinute) + ((shiftTime3 * shiftdays3) * eachPerMinute) + ((shiftTime4 * shiftdays4) * eachPerMinute)
                + ((shiftTime5 * shiftdays5) * eachPerMinute) + ((shiftTime6 * shiftdays6) * eachPerMinute) + ((shiftTime7 * shiftdays7) * eachPerMinute) + ((shiftTime8 * shiftdays8) * eachPerMinute)
                + ((shiftTime9 * shiftdays9) * eachPerMinute) + ((shiftTime10 * shiftdays10) * eachPerMinute) +
                ((shiftTime11 * shiftdays11) * eachPerMinuteHifz) + ((shiftTime12 * shiftdays12) * eachPerMinuteHifz) + ((shiftTime13 * shiftdays13) * eachPerMinuteHifz) + ((shiftTime14 * shiftdays14) * eachPerMinuteHifz)
                + ((shiftTime15 * shiftdays15) * eachPerMinuteHifz) + (allowance * 1.0) + add - cutting);

        // Integer.toString gives plain digits, with a leading minus when cuttings exceed the rest
        // of the sum.
        return Integer.toString(total); // total payment including allowance, additions and cuttings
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
     * Runs when the activity is finished for good, after onStop has already saved the fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the clock thread from its sleep or stops its loop at the next check,
        // so it finishes.
        if (clockThread != null) {
            clockThread.interrupt();
        }
        // clickPlayer stays null if MediaPlayer.create returned null, so the release is guarded.
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }

    /**
     * Saves every text field, the computed total included, whenever the activity leaves the
     * screen. onStop runs before onDestroy, so the values survive the activity being closed and
     * come back in the next onCreate.
     */
    @Override
    protected void onStop(){
        super.onStop();

        // Same file and mode as the restore in onCreate; the keys below must match the ones read
        // there one for one.
        SharedPreferences sharedPreferences =
                getSharedPreferences(SETTING_FEES_DEPARTMENTAJ,MODE_PRIVATE);
        // One editor gathers every put and apply writes them together. apply updates the in-memory
        // values at once and writes to disk in the background, so onStop does not wait on storage.
        sharedPreferences
                .edit()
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
    // getFromSp
    private boolean getFromSP(String key) {
        // Checkbox states live in the PROJECT_NAME file, separate from the text fields. saveInSp
        // opens the same file through the application context, so both methods see the same
        // values.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("PROJECT_NAME",  MODE_PRIVATE);
        // Reading an absent key gives false, so a box never saved starts unchecked.
        return prefs.getBoolean(key, false); // false is default if key not found.
    }

    // saveInSP
    private void saveInSp(String key, boolean value) {
        // Opened fresh on each change; the preferences object for a given name is shared within
        // the process, so this and getFromSP read and write the same data.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("PROJECT_NAME",  MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        // commit writes to disk on the calling thread, the UI thread here, before the method
        // returns, so a state change is stored at once rather than waiting for onStop.
        editor.commit();
    }

    // onCheckedChanged
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each checkbox id to the key it was restored from in onCreate. An id with no case
        // here falls through the switch and is not saved.
        switch (buttonView.getId()){
            case R.id.cb1:
                // cb1 to cb10 save under mycb1AJ to mycb10AJ, matching their restores.
                saveInSp("mycb1AJ", isChecked);

                break;
            case R.id.cb2:
                saveInSp("mycb2AJ", isChecked);

                break;
            case R.id.cb3:
                saveInSp("mycb3AJ", isChecked);

                break;
            case R.id.cb4:
                saveInSp("mycb4AJ", isChecked);

                break;
            case R.id.cb5:
                saveInSp("mycb5AJ", isChecked);

                break;
            case R.id.cb6:
                saveInSp("mycb6AJ", isChecked);

                break;
            case R.id.cb7:
                saveInSp("mycb7AJ", isChecked);

                break;
            case R.id.cb8:
                saveInSp("mycb8AJ", isChecked);

                break;
            case R.id.cb9:
                saveInSp("mycb9AJ", isChecked);

                break;
            case R.id.cb10:
                saveInSp("mycb10AJ", isChecked);

                break;
            // for F

            case R.id.cbF1:
                // cbF1 to cbF10 save under mycb11AJ to mycb20AJ; the offset must stay the same as
                // in onCreate or restores read the wrong key.
                saveInSp("mycb11AJ", isChecked);

                break;
            case R.id.cbF2:
                saveInSp("mycb12AJ", isChecked);

                break;
            case R.id.cbF3:
                saveInSp("mycb13AJ", isChecked);

                break;
            case R.id.cbF4:
                saveInSp("mycb14AJ", isChecked);

                break;
            case R.id.cbF5:
                saveInSp("mycb15AJ", isChecked);

                break;
            case R.id.cbF6:
                saveInSp("mycb16AJ", isChecked);

                break;
            case R.id.cbF7:
                saveInSp("mycb17AJ", isChecked);

                break;
            case R.id.cbF8:
                saveInSp("mycb18AJ", isChecked);

                break;
            case R.id.cbF9:
                saveInSp("mycb19AJ", isChecked);

                break;
            case R.id.cbF10:
                saveInSp("mycb20AJ", isChecked);

                break;
            //day wise
            case R.id.cb11:
                // Day-wise boxes cb11 to cb15 save under cb11DAJ to cb15DAJ.
                saveInSp("cb11DAJ", isChecked);

                break;
            case R.id.cb12:
                saveInSp("cb12DAJ", isChecked);

                break;
            case R.id.cb13:
                saveInSp("cb13DAJ", isChecked);

                break;
            case R.id.cb14:
                saveInSp("cb14DAJ", isChecked);

                break;
            case R.id.cb15:
                saveInSp("cb15DAJ", isChecked);

                break;
            // cbF11 to cbF15 save under cb11FAJ to cb15FAJ, the last group of keys.
            case R.id.cbF11:
                saveInSp("cb11FAJ", isChecked);

                break;
            case R.id.cbF12:
                saveInSp("cb12FAJ", isChecked);

                break;
            case R.id.cbF13:
                saveInSp("cb13FAJ", isChecked);

                break;
            case R.id.cbF14:
                saveInSp("cb14FAJ", isChecked);

                break;
            case R.id.cbF15:
                saveInSp("cb15FAJ", isChecked);

                break;

        }
    }

    /**
     * Only the default back handling runs, which finishes the activity, so onStop saves the fields
     * and onDestroy stops the clock and releases the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
