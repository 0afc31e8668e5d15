/*
 * Keeps a payment sheet of fifteen student rows and works out a money total from them as the user
 * types. Each row has a name, days, country, course and time field. onCreate restores every text
 * field from the SETTING_FEES_DEPARTMENTAJMD preferences and every checkbox from a separate
 * "PROJECT_NAME" preference file. It then attaches watchers so that any change to a time, days,
 * rate, allowance, cutting or add field calls addNumbersTotalTime and writes the result into
 * etTotalTimeA. Text fields are written back in onStop, while checkboxes are written at once
 * through onCheckedChanged and saveInSp. A background thread refreshes a clock label each second,
 * and a confirmed tap on the capture image saves the window as a JPEG and opens it.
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
 * Implements OnCheckedChangeListener so that a single onCheckedChanged method serves every
 * checkbox on the screen, telling them apart by view id. All view fields below start out null and
 * are bound in onCreate. They must be bound before any watcher, onStop or addNumbersTotalTime
 * reads them, and each of those runs only after onCreate has finished.
 */
public class Teachers_Jamia_Payment4 extends Activity  implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the Activity itself so the anonymous click listener can pass it to
     * AlertDialog.Builder. Building a dialog needs an Activity context rather than the application
     * context.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Row fields come in parallel sets numbered 1 to 15, where the first field of each set carries
     * no number. The same number across etstName, etDays, etCountry, etCourse and etTime makes up
     * one row of the sheet. Only the days and time sets feed the total, together with the two
     * rates, allowance, cutting and add. The name, country, course, department, paid-due and month
     * fields are only restored and saved.
     */
    public EditText etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,
            etstName6A,etstName7A,etstName8A,etstName9A,etstName10A,etstName11A,etstName12A,
            etstName13A,etstName14A,etstName15A,etteacherNameA,etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,
            etDays6A,etDays7A,etDays8A,etDays9A,etDays10A,etDays11A,etDays12A,etDays13A,etDays14A,etDays15A,
            etCountryA,etCountry2A,etCountry3A,etCountry4A, etCountry5A,etCountry6A, etCountry7A,etCountry8A,
            etCountry9A,etCountry10A,etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A,etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,
            etTime6A,etTime7A,etTime8A,etTime9A,etTime10A,etTime11A,etTime12A,etTime13A,etTime14A,etTime15A,
            etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,
            etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A,etCourse11A,etCourse12A,
            etCourse13A,etCourse14A,etCourse15A, etNameDepratmentA, etPaidDueA, etTotal, etTotalCourseAmountA,
            etTotalTimeA, etPerMinuteA, etAllowanceA
            ,etMonthA,etCuttingA, etAddA, etPerMinuteAHifz;
    /**
     * Bound in onCreate and given the asset font there; no other method reads or changes it.
     */
    public TextView feesDepartment;
    public TextView zuA,tvMadaniNazira,tvHifz,zuDepartmentA;
    /**
     * Name of the preference file that holds every text field. onCreate reads it and onStop writes
     * it, so both must use this same constant for the values to come back. Checkbox states are
     * kept in another file, the one opened by getFromSP and saveInSp.
     */
    public static final String SETTING_FEES_DEPARTMENTAJMD="SETTING_FEES_DEPARTMENTAJMD";
    /**
     * Each box is restored from, and saved under, a boolean key of its own. The key a box is read
     * with in onCreate must equal the key onCheckedChanged writes for that box's view id, or the
     * box would come back unchecked on the next launch. Note that cb11A to cb20A are bound to the
     * layout ids cbF1 to cbF10, not cb11 to cb20.
     */
    public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,
            cb6A,cb7A,cb8A,cb9A,cb10A,cb11A,cb12A,
            cb13A,cb14A,cb15A,cb16A,cb17A,cb18A,
            cb19A,cb20A,cb11DA,cb15DA,cb14DA,
            cb13DA,cb12DA;
    private ClipboardManager myClipboard;
    /**
     * Tapping this image opens the confirmation dialog that leads to takeScreenshot.
     */
    ImageView screenCaptured;
    /**
     * Held in a field so onDestroy can interrupt the clock loop when the screen is destroyed.
     */
    Thread myThread;
    /**
     * Sound played after a capture has been written. It is created once in onCreate, reused for
     * every capture, and released in onDestroy.
     */
    MediaPlayer click;
    /**
     * Written by takeScreenshot and read right after it returns, inside the dialog's Yes handler.
     * It is false until the JPEG has been fully written and its stream closed.
     */
    private boolean screenshotSaved;

    /**
     * Bound to the layout ids cbF11 to cbF15 and stored under the keys cb11FA... to cb15FA...,
     * which onCheckedChanged also uses for those ids.
     */
    public CheckBox cb11FA,cb12FA, cb15FA, cb14FA,
            cb13FA;
    /**
     * Keys under which each text field is stored in SETTING_FEES_DEPARTMENTAJMD. The paid-due
     * key's stored string is "PAIDDUE", not the constant's name. Changing any value here makes the
     * text saved under the old key unreachable, so that field would load as an empty string, the
     * default passed to getString.
     */
    public static final String
            ETTEACHERNAME="ETTEACHERNAME",    ETSTNAME="ETSTNAME", ETSTNAME2="ETSTNAME2", ETSTNAME3="ETSTNAME3",ETSTNAME4="ETSTNAME4",ETSTNAME5="ETSTNAME5",
            ETSTNAME6="ETSTNAME6",ETSTNAME7="ETSTNAME7",ETSTNAME8="ETSTNAME8",ETSTNAME9="ETSTNAME9",ETSTNAME10="ETSTNAME10",ETSTNAME11="ETSTNAME11", ETSTNAME12="ETSTNAME12",
            ETSTNAME13="ETSTNAME13",  ETSTNAME14="ETSTNAME14",  ETSTNAME15="ETSTNAME15",ETDAYS="ETDAYS",ETDAYS2="ETDAYS2", ETDAYS3="ETDAYS3",ETDAYS4="ETDAYS4",ETDAYS5="ETDAYS5",ETDAYS6="ETDAYS6",ETDAYS7="ETDAYS7",
            ETDAYS8="ETDAYS8",   ETDAYS9="ETDAYS9",   ETDAYS10="ETDAYS10",   ETDAYS11="ETDAYS11",   ETDAYS12="ETDAYS12",   ETDAYS13="ETDAYS13",   ETDAYS14="ETDAYS14",   ETDAYS15="ETDAYS15",
            ETCOUNTRY="ETCOUNTRY", ETCOUNTRY2="ETCOUNTRY2", ETCOUNTRY3="ETCOUNTRY3", ETCOUNTRY4="ETCOUNTRY4", ETCOUNTRY5="ETCOUNTRY5", ETCOUNTRY6="ETCOUNTRY6", ETCOUNTRY7="ETCOUNTRY7",
            ETCOUNTRY8="ETCOUNTRY8", ETCOUNTRY9="ETCOUNTRY9", ETCOUNTRY10="ETCOUNTRY10", ETCOUNTRY11="ETCOUNTRY11", ETCOUNTRY12="ETCOUNTRY12", ETCOUNTRY13="ETCOUNTRY13", ETCOUNTRY14="ETCOUNTRY14", ETCOUNTRY15="ETCOUNTRY15",
            ETCOURSE="ETCOURSE", ETCOURSE2="ETCOURSE2", ETCOURSE3="ETCOURSE3", ETCOURSE4="ETCOURSE4", ETCOURSE5="ETCOURSE5", ETCOURSE6="ETCOURSE6",
            ETCOURSE7="ETCOURSE7", ETCOURSE8="ETCOURSE8", ETCOURSE9="ETCOURSE9", ETCOURSE10="ETCOURSE10", ETCOURSE11="ETCOURSE11", ETCOURSE12="ETCOURSE12",
            ETCOURSE13="ETCOURSE13", ETCOURSE14="ETCOURSE14", ETCOURSE15="ETCOURSE15",
            ETTIME="ETTIME", ETTIME2="ETTIME2", ETTIME3="ETTIME3", ETTIME4="ETTIME4", ETTIME5="ETTIME5",ETTIME6="ETTIME6", ETTIME7="ETTIME7", ETTIME8="ETTIME8",
            ETTIME9="ETTIME9", ETTIME10="ETTIME10", ETTIME11="ETTIME11", ETTIME12="ETTIME12", ETTIME13="ETTIME13", ETTIME14="ETTIME14", ETTIME15="ETTIME15",
            ETPAIDDUE="PAIDDUE", ETNAMEDEPARTMENT="ETNAMEDEPARTMENT",  ETTOTALTIME=  "ETTOTALTIME",
            ETALLOWANCE="ETALLOWANCE",  ETMONTH="ETMONTH",ETCUTTING="ETCUTTING", ETADD="ETADD",
            ETPERMINUTESS="ETPERMINUTESS",  ETPERMINUTESSHIFZ="ETPERMINUTESSHIFZ"  ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; setContentView follows before any findViewById, because
        // the lookups below return views only from the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_jamia_payment4);

        ImageView ivInfo = findViewById(R.id.infonazira);
        // The info icon opens the Info_Jamia screen on top of this one; this screen stays on the
        // back stack, so its onStop saves the form at that point.
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Teachers_Jamia_Payment4.this, Info_Jamia.class);
                startActivity(i);
                // Called right after startActivity so the slide-in and slide-out animations apply
                // to this transition instead of the default one.
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        //Show clock
        myThread = new Thread() {
            @Override
            public void run() {
                // Loops until the thread is interrupted. Each pass sleeps one second and then
                // posts the clock update to the UI thread, because views may only be changed
                // there. An interrupt from onDestroy either breaks the sleep with
                // InterruptedException, which ends run through the empty catch, or is seen by the
                // isInterrupted test on the next pass.
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The date view is looked up and a new formatter is built on every
                                // tick. The newline in the pattern splits the label into two
                                // lines: weekday, month, day and year on the first, and a 12-hour
                                // time with seconds and an AM or PM marker on the second.
                                TextView date = findViewById(R.id.date);
                                long dateTime = System.currentTimeMillis();
                                SimpleDateFormat sdfDate = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String formatedDate = sdfDate.format(dateTime);
                                date.setText(formatedDate);
                                date.setTextColor(Color.BLUE);

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // Started once per onCreate. The first update appears only after the initial one-second
        // sleep, so the label shows its layout text for that first second.
        myThread.start();

        //Font_Text
        zuA = (TextView) findViewById(R.id.zu);
        // These four labels get the asset font later in onCreate; they are looked up here so that
        // step can reach them.
        tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView) findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);

        //Edit_text
        etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
        // Two rates are read from here. etPerMinuteA prices time rows 1 to 10 and etPerMinuteAHifz
        // prices rows 11 to 15 in addNumbersTotalTime. Both accept decimals, unlike the other
        // numeric fields, which are parsed as whole numbers.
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

        //Total_Days
        etDaysA = (EditText) findViewById(R.id.etDays);
        etDays2A= (EditText) findViewById(R.id.etDays2);
        etDays3A= (EditText) findViewById(R.id.etDays3);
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

        //Country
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

        //Courses_Name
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

        //Time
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

        //Paid_Due
        etPaidDueA = (EditText) findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText) findViewById(R.id.etNameDepartment);
        // Despite its name, this field shows the money total from addNumbersTotalTime, not a sum
        // of minutes. No watcher is attached to it, so writing the total into it does not start
        // another recalculation and cannot loop.
        etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText) findViewById(R.id.etAllownce);
        etMonthA = (EditText) findViewById(R.id.etMonth);
        feesDepartment = (TextView) findViewById(R.id.feesdepartment);


        // The capture image is bound before its click listener is set further down; setting a
        // listener on an unbound field would throw.
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        etCuttingA = (EditText) findViewById(R.id.etCutting);
        etAddA = (EditText) findViewById(R.id.etAdd);


        // Read before any watcher is attached below. Because of that order, the setText calls that
        // restore the days, time and rate values do not trigger addNumbersTotalTime. The total
        // shown at start is the saved ETTOTALTIME text, not a freshly computed sum.
        SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMD, Context.MODE_PRIVATE);
        //Clipboard
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        //Teacher_set
        String sTeacherName=settings.getString(ETTEACHERNAME,"");
        // Every getString here uses an empty-string default, so on first launch each field simply
        // starts blank rather than showing a placeholder.
        etteacherNameA.setText(sTeacherName);

        //StuName Set
        String sStName = settings.getString(ETSTNAME,"");String sStName2=settings.getString(ETSTNAME2,"");String sStName3 = settings.getString(ETSTNAME3,"");String sStName4=settings.getString(ETSTNAME4,"");
        String sStName5 = settings.getString(ETSTNAME5,"");String sStName6=settings.getString(ETSTNAME6,""); String sStName7 = settings.getString(ETSTNAME7,"");String sStName8=settings.getString(ETSTNAME8,"");
        String sStName9 = settings.getString(ETSTNAME9,"");String sStName10=settings.getString(ETSTNAME10,"");String sStName11 = settings.getString(ETSTNAME11,"");String sStName12=settings.getString(ETSTNAME12,"");
        String sStName13 = settings.getString(ETSTNAME13,"");String sStName14=settings.getString(ETSTNAME14,"");String sStName15 = settings.getString(ETSTNAME15,"");

        // Field n always receives the value read under key n, the same pairing onStop uses when it
        // writes them back; moving a key to another field here without doing the same in onStop
        // would swap data between rows.
        etstName1A.setText(sStName);etstName2A.setText(sStName2);etstName3A.setText(sStName3);etstName4A.setText(sStName4);etstName5A.setText(sStName5);
        etstName6A.setText(sStName6);etstName7A.setText(sStName7);etstName8A.setText(sStName8);etstName9A.setText(sStName9);etstName10A.setText(sStName10);
        etstName11A.setText(sStName11);etstName12A.setText(sStName12);etstName13A.setText(sStName13);etstName14A.setText(sStName14);etstName15A.setText(sStName15);

        //Total_Days_Set
        String sDays = settings.getString(ETDAYS,""); String sDays2 = settings.getString(ETDAYS2,""); String sDays3 = settings.getString(ETDAYS3,"");
        // Days values are restored as plain text; nothing checks that they are numbers until
        // addNumbersTotalTime parses them.
        String sDays4=settings.getString(ETDAYS4,"");String sDays5 = settings.getString(ETDAYS5,"");String sDays6=settings.getString(ETDAYS6,"");String sDays7 = settings.getString(ETDAYS7,"");
        String sDays8=settings.getString(ETDAYS8,"");String sDays9 = settings.getString(ETDAYS9,"");String sDays10=settings.getString(ETDAYS10,"");String sDays11 = settings.getString(ETDAYS11,"");
        String sDays12=settings.getString(ETDAYS12,""); String sDays13 = settings.getString(ETDAYS13,"");String sDays14=settings.getString(ETDAYS14,"");String sDays15 = settings.getString(ETDAYS15,"");

        etDaysA.setText(sDays);etDays2A.setText(sDays2);etDays3A.setText(sDays3);etDays4A.setText(sDays4);etDays5A.setText(sDays5);
        etDays6A.setText(sDays6); etDays7A.setText(sDays7); etDays8A.setText(sDays8); etDays9A.setText(sDays9); etDays10A.setText(sDays10); etDays11A.setText(sDays11); etDays12A.setText(sDays12);
        etDays13A.setText(sDays13); etDays14A.setText(sDays14); etDays15A.setText(sDays15);

        //Country_Name
        String sCountry = settings.getString(ETCOUNTRY,""); String sCountry2 = settings.getString(ETCOUNTRY2,""); String sCountry3 = settings.getString(ETCOUNTRY3,"");
        String sCountry4=settings.getString(ETCOUNTRY4,""); String sCountry5 = settings.getString(ETCOUNTRY5,"");String sCountry6=settings.getString(ETCOUNTRY6,"");String sCountry7 = settings.getString(ETCOUNTRY7,"");
        String sCountry8=settings.getString(ETCOUNTRY8,""); String sCountry9 = settings.getString(ETCOUNTRY9,"");String sCountry10=settings.getString(ETCOUNTRY10,"");String sCountry11 = settings.getString(ETCOUNTRY11,"");
        String sCountry12=settings.getString(ETCOUNTRY12,""); String sCountry13 = settings.getString(ETCOUNTRY13,""); String sCountry14= settings.getString(ETCOUNTRY14,"");String sCountry15= settings.getString(ETCOUNTRY15,"");

        etCountryA.setText(sCountry);etCountry2A.setText(sCountry2);etCountry3A.setText(sCountry3);etCountry4A.setText(sCountry4);etCountry5A.setText(sCountry5);
        etCountry6A.setText(sCountry6);etCountry7A.setText(sCountry7);etCountry8A.setText(sCountry8);etCountry9A.setText(sCountry9);etCountry10A.setText(sCountry10);
        etCountry11A.setText(sCountry11);etCountry12A.setText(sCountry12);etCountry13A.setText(sCountry13);etCountry14A.setText(sCountry14);etCountry15A.setText(sCountry15);

        //Course_Name
        String sCourse=settings.getString(ETCOURSE,"");String sCourse2 = settings.getString(ETCOURSE2,"");String sCourse3 = settings.getString(ETCOURSE3,"");
        String sCourse4=settings.getString(ETCOURSE4,"");String sCourse5 = settings.getString(ETCOURSE5,"");String sCourse6 = settings.getString(ETCOURSE6,"");
        String sCourse7 = settings.getString(ETCOURSE7,"");String sCourse8 = settings.getString(ETCOURSE8,"");String sCourse9 = settings.getString(ETCOURSE9,"");
        String sCourse10 = settings.getString(ETCOURSE10,"");String sCourse11=settings.getString(ETCOURSE11,"");String sCourse12=settings.getString(ETCOURSE12,"");
        String sCourse13 = settings.getString(ETCOURSE13,"");String sCourse14 = settings.getString(ETCOURSE14,"");String sCourse15 = settings.getString(ETCOURSE15,"");

        etCourseA.setText(sCourse); etCourse2A.setText(sCourse2); etCourse3A.setText(sCourse3);etCourse4A.setText(sCourse4);etCourse5A.setText(sCourse5);
        etCourse6A.setText(sCourse6);etCourse7A.setText(sCourse7);etCourse8A.setText(sCourse8);etCourse9A.setText(sCourse9);etCourse10A.setText(sCourse10);
        etCourse11A.setText(sCourse11);etCourse12A.setText(sCourse12);etCourse13A.setText(sCourse13);etCourse14A.setText(sCourse14);etCourse15A.setText(sCourse15);

        //Time_Name
        String sStTime = settings.getString(ETTIME,"");String sStTime2 = settings.getString(ETTIME2,"");String sStTime3 = settings.getString(ETTIME3,"");String sStTime4 = settings.getString(ETTIME4,"");
        String sStTime5 = settings.getString(ETTIME5,"");String sStTime6 = settings.getString(ETTIME6,"");String sStTime7 = settings.getString(ETTIME7,"");String sStTime8 = settings.getString(ETTIME8,"");
        String sStTime9 = settings.getString(ETTIME9,"");String sStTime10 = settings.getString(ETTIME10,"");String sStTime11 = settings.getString(ETTIME11,"");String sStTime12 = settings.getString(ETTIME12,"");
        String sStTime13 = settings.getString(ETTIME13,"");String sStTime14 = settings.getString(ETTIME14,"");String sStTime15 = settings.getString(ETTIME15,"");

        etTimeA.setText(sStTime);etTime2A.setText(sStTime2);etTime3A.setText(sStTime3);etTime4A.setText(sStTime4);etTime5A.setText(sStTime5);
        etTime6A.setText(sStTime6);etTime7A.setText(sStTime7);etTime8A.setText(sStTime8);etTime9A.setText(sStTime9);etTime10A.setText(sStTime10);
        etTime11A.setText(sStTime11);etTime12A.setText(sStTime12);etTime13A.setText(sStTime13);etTime14A.setText(sStTime14);etTime15A.setText(sStTime15);

        // The paid-due value is stored under the "PAIDDUE" string held in ETPAIDDUE, matching the
        // write in onStop.
        String sFeesA = settings.getString(ETPAIDDUE,"");
        String sNameDepartment = settings.getString(ETNAMEDEPARTMENT,"");
        String sPerMinuteS = settings.getString(ETPERMINUTESS,"");
        String sPerMinuteS_Hifz = settings.getString(ETPERMINUTESSHIFZ,"");
        // The total is restored as saved text and is not recomputed from the restored rows until
        // one of the watched fields changes.
        String sTotalTimeA = settings.getString(ETTOTALTIME,"");
        String sSetAllowance = settings.getString(ETALLOWANCE,"");
        String sSetMonth = settings.getString(ETMONTH,"");
        String sSetCutting = settings.getString(ETCUTTING,"");
        String sSetAdd = settings.getString(ETADD,"");


        etPaidDueA.setText(sFeesA);
        etNameDepratmentA.setText(sNameDepartment);
        // Restoring the rates before their watchers exist matters: had the watchers been attached
        // first, each restore would recompute the total from a half-filled form and overwrite the
        // restored total.
        etPerMinuteA.setText(sPerMinuteS);
        etPerMinuteAHifz.setText(sPerMinuteS_Hifz);
        etTotalTimeA.setText(sTotalTimeA);
        etAllowanceA.setText(sSetAllowance);
        etMonthA.setText(sSetMonth);
        etCuttingA.setText(sSetCutting);
        etAddA.setText(sSetAdd);

        //ScreenShot click
        click = MediaPlayer.create(Teachers_Jamia_Payment4.this,R.raw.click);
        // The dialog asks for confirmation before a capture. setCancelable(false) stops a back
        // press or an outside tap from closing it, so the user must choose Yes or No.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == screenCaptured) {
                    AlertDialog.Builder dialog;
                    dialog = new AlertDialog.Builder(context);
                    dialog.setTitle("Screen Captured");
                    dialog.setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // takeScreenshot runs on the UI thread and returns only after
                                    // the file is written or has failed, so the flag read next
                                    // belongs to this attempt.
                                    takeScreenshot();
                                    // The toasts and the sound appear only when the file was
                                    // written. On any failure nothing is shown to the user; the
                                    // exception is only printed by takeScreenshot.
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();
                                        // Both toasts are queued, so the second appears after the
                                        // first has gone.
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();
                                        click.start();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Closes the dialog without a capture; screenshotSaved keeps
                                    // whatever value the previous attempt left.
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                }
            }
        });

        //Time fields update the total
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputes from all fields, not only the one that changed, so the total is right
                // whatever order the rows are edited in. It runs on every keystroke. A partly
                // typed value that does not parse as a number, such as a lone minus sign, leaves
                // the shown total as it was.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Time rows 2 to 10 use the same watcher. Their minutes are multiplied by their row's days
        // and by the etPerMinuteA rate.
        etTime2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Time rows 11 to 15 are priced at the etPerMinuteAHifz rate rather than etPerMinuteA.
        // Otherwise their watchers behave like those above.
        etTime11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Days fields update the total
        etDaysA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each days field is the second factor of its row's product, so changing it
                // updates the total exactly as a time change would. A row whose days field is
                // empty counts as zero, whatever its time says.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etDays2A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Days rows 11 to 15 pair with time rows 11 to 15 and so with the Hifz rate.
        etDays11A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //per_minute_rate
        etPerMinuteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A new rate reprices rows 1 to 10 at once. For example, a row with time 30 and
                // days 20 at rate 2 adds 1200; changing the rate to 2.5 makes that row add 1500.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //per_month_Allownce
        etAllowanceA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The allowance is added once to the total as a whole number. Text with a decimal
                // point, such as 100.5, fails the integer parse and keeps the old total.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //cutting_hour
        etCuttingA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cutting value is subtracted once from the total. It is parsed as a whole
                // number, so a value with a decimal point keeps the old total.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //add_hour
        etAddA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The add value is added once to the total, next to the allowance, and is parsed
                // as a whole number in the same way.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //ETPERMINUTESSHIFZ
        etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A new Hifz rate reprices only rows 11 to 15; rows 1 to 10 keep using
                // etPerMinuteA.
                etTotalTimeA.setText(addNumbersTotalTime());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });




        //Font
        Typeface typeface=Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // The font is loaded from the app's assets folder. createFromAsset throws a
        // RuntimeException if no asset has that name, which would stop onCreate, so the name must
        // match the file shipped in assets.
        zuA.setTypeface(typeface);
        tvMadaniNazira.setTypeface(typeface);
        tvHifz.setTypeface(typeface);
        zuDepartmentA.setTypeface(typeface);
        etteacherNameA.setTypeface(typeface);
        etMonthA.setTypeface(typeface);
        // In this block only the student, days, country, course and time fields of rows 1 to 10
        // are given the asset font; fields for rows 11 to 15 keep the typeface set by the layout.
        etstName1A.setTypeface(typeface);etstName2A.setTypeface(typeface);etstName3A.setTypeface(typeface);etstName4A.setTypeface(typeface);
        etstName5A.setTypeface(typeface);etstName6A.setTypeface(typeface);etstName7A.setTypeface(typeface);etstName8A.setTypeface(typeface);
        etstName9A.setTypeface(typeface);etstName10A.setTypeface(typeface);
        etDaysA.setTypeface(typeface);etDays2A.setTypeface(typeface);etDays3A.setTypeface(typeface);etDays4A.setTypeface(typeface);
        etDays5A.setTypeface(typeface);etDays6A.setTypeface(typeface);etDays7A.setTypeface(typeface);etDays8A.setTypeface(typeface);
        etDays9A.setTypeface(typeface);etDays10A.setTypeface(typeface);
        etCountryA.setTypeface(typeface);etCountry2A.setTypeface(typeface);etCountry3A.setTypeface(typeface);etCountry4A.setTypeface(typeface);
        etCountry5A.setTypeface(typeface);etCountry6A.setTypeface(typeface);etCountry7A.setTypeface(typeface);etCountry8A.setTypeface(typeface);
        etCountry9A.setTypeface(typeface);etCountry10A.setTypeface(typeface);
        etCourseA.setTypeface(typeface);etCourse2A.setTypeface(typeface);etCourse3A.setTypeface(typeface);etCourse4A.setTypeface(typeface);
        etCourse5A.setTypeface(typeface);etCourse6A.setTypeface(typeface);etCourse7A.setTypeface(typeface);etCourse8A.setTypeface(typeface);
        etCourse9A.setTypeface(typeface);etCourse10A.setTypeface(typeface);
        etTimeA.setTypeface(typeface);etTime2A.setTypeface(typeface);etTime3A.setTypeface(typeface);etTime4A.setTypeface(typeface);
        etTime5A.setTypeface(typeface);etTime6A.setTypeface(typeface);etTime7A.setTypeface(typeface);etTime8A.setTypeface(typeface);
        etTime9A.setTypeface(typeface);etTime10A.setTypeface(typeface);
        etTotalTimeA.setTypeface(typeface);etAllowanceA.setTypeface(typeface);
        etPaidDueA.setTypeface(typeface);etNameDepratmentA.setTypeface(typeface);
        feesDepartment.setTypeface(typeface);

        //Check_Box
        cb1A=(CheckBox) findViewById(R.id.cb1);
        // setChecked runs before setOnCheckedChangeListener. Restoring the saved state therefore
        // does not call onCheckedChanged and write the same value straight back.
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALED"));
        cb1A.setOnCheckedChangeListener(this);
        cb2A=(CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALED"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A=(CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALED"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A=(CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALED"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A=(CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALED"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A=(CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALED"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A=(CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALED"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A=(CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALED"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A=(CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALED"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A=(CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALED"));
        cb10A.setOnCheckedChangeListener(this);

        // Boxes cb11A to cb20A are bound to layout ids cbF1 to cbF10 and read under keys
        // mycb11A... to mycb20A.... The cases for cbF1 to cbF10 in onCheckedChanged write those
        // same keys.
        cb11A=(CheckBox) findViewById(R.id.cbF1);
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALED"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A=(CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALED"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A=(CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALED"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A=(CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALED"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A=(CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALED"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A=(CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALED"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A=(CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALED"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A=(CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALED"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A=(CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALED"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A=(CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALED"));
        cb20A.setOnCheckedChangeListener(this);

        // Layout ids cb11 to cb15 pair with the D keys, both here and in onCheckedChanged.
        cb11DA=(CheckBox) findViewById(R.id.cb11);
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALED"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA=(CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALED"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA=(CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALED"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA=(CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALED"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA=(CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALED"));
        cb15DA.setOnCheckedChangeListener(this);

        //CheckBoxFont
        cb11FA=(CheckBox) findViewById(R.id.cbF11);
        // The last five boxes use the F keys; their reads here and their writes in
        // onCheckedChanged must stay paired.
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALED"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA=(CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALED"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA=(CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALED"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA=(CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALED"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA=(CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALED"));
        cb15FA.setOnCheckedChangeListener(this);

    }


    /**
     * Saves an image of the whole window to external storage, then opens it. Any failure along the
     * way is caught and printed, and screenshotSaved is left false. The caller reads that flag
     * right after this returns.
     */
    private void takeScreenshot() {
        // Reset first so that a failure in this call cannot leave true from an earlier capture.
        screenshotSaved = false;
        Date date = new Date();
        // The file name comes from this timestamp. Two captures in the same second get the same
        // name, and the second overwrites the first.
        CharSequence now = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date);

        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache is turned on only long enough to copy it. Bitmap.createBitmap
            // makes a separate bitmap, so the cache can be turned off again while the copy is
            // still being written.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap1 = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // If the file cannot be opened, this constructor throws before the inner try. The
            // outer catch takes it, and screenshotSaved stays false.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            try {
                // Quality 100 is the highest JPEG setting, giving the least loss and the largest
                // file.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // Closed in finally, so the stream is released even when compress or flush throws;
                // that exception then reaches the outer catch.
                outputStream.close();
            }
            // Set before the viewer is opened. If openScreenshot then throws, the flag stays true,
            // and the Yes handler still shows its toasts because the file exists.
            screenshotSaved = true;

            // The capture is opened in a viewer straight after saving; any exception from here is
            // caught by the enclosing catch, not passed to the dialog.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    /**
     * Asks the system for any activity that can view images and passes it a file URI for the saved
     * JPEG. If no such activity exists, startActivity throws ActivityNotFoundException, which
     * reaches takeScreenshot's catch.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Returns the total as text. Each row's minutes times days times rate are summed, with rows 1
     * to 10 priced at etPerMinuteA and rows 11 to 15 at the Hifz rate; then allowance and add are
     * added and cutting is subtracted. Example: row 1 time 30, days 20, rate 2.5 gives 1500; row
     * 11 time 40, days 10, Hifz rate 3 gives 1200; with allowance 500, add 100 and cutting 200 the
     * result is 1500+1200+500+100-200, so "3100".
     */
    private String addNumbersTotalTime(){
        try {

        // An empty field has length zero and counts as 0; otherwise the text must be a whole
        // number, or parseInt throws and the catch at the end returns the old total.
        int time1=etTimeA.getText().toString()!= "" && etTimeA.getText().length() > 0
                ? Integer.parseInt(etTimeA.getText().toString()):0;
        int time2=etTime2A.getText().toString()!= "" && etTime2A.getText().length() > 0
                ? Integer.parseInt(etTime2A.getText().toString()):0;
        int time3=etTime3A.getText().toString()!= "" && etTime3A.getText().length() > 0
                ? Integer.parseInt(etTime3A.getText().toString()):0;
        int time4=etTime4A.getText().toString()!= "" && etTime4A.getText().length() > 0
                ? Integer.parseInt(etTime4A.getText().toString()):0;
        int time5=etTime5A.getText().toString()!= "" && etTime5A.getText().length() > 0
                ? Integer.parseInt(etTime5A.getText().toString()):0;
        int time6=etTime6A.getText().toString()!= "" && etTime6A.getText().length() > 0
                ? Integer.parseInt(etTime6A.getText().toString()):0;
        int time7=etTime7A.getText().toString()!= "" && etTime7A.getText().length() > 0
                ? Integer.parseInt(etTime7A.getText().toString()):0;
        int time8=etTime8A.getText().toString()!= "" && etTime8A.getText().length() > 0
                ? Integer.parseInt(etTime8A.getText().toString()):0;
        int time9=etTime9A.getText().toString()!= "" && etTime9A.getText().length() > 0
                ? Integer.parseInt(etTime9A.getText().toString()):0;
        int time10=etTime10A.getText().toString()!= "" && etTime10A.getText().length() > 0
                ? Integer.parseInt(etTime10A.getText().toString()):0;
        int time11=etTime11A.getText().toString()!= "" && etTime11A.getText().length() > 0
                ? Integer.parseInt(etTime11A.getText().toString()):0;
        int time12=etTime12A.getText().toString()!= "" && etTime12A.getText().length() > 0
                ? Integer.parseInt(etTime12A.getText().toString()):0;
        int time13=etTime13A.getText().toString()!= "" && etTime13A.getText().length() > 0
                ? Integer.parseInt(etTime13A.getText().toString()):0;
        int time14=etTime14A.getText().toString()!= "" && etTime14A.getText().length() > 0
                ? Integer.parseInt(etTime14A.getText().toString()):0;
        int time15=etTime15A.getText().toString()!= "" && etTime15A.getText().length() > 0
                ? Integer.parseInt(etTime15A.getText().toString()):0;

        // Days are parsed like the times, and each is only ever multiplied with the time of the
        // same row number.
        int days1=etDaysA.getText().toString()!= "" && etDaysA.getText().length() > 0
                ? Integer.parseInt(etDaysA.getText().toString()):0;
        int days2=etDays2A.getText().toString()!= "" && etDays2A.getText().length() > 0
                ? Integer.parseInt(etDays2A.getText().toString()):0;
        int days3=etDays3A.getText().toString()!= "" && etDays3A.getText().length() > 0
                ? Integer.parseInt(etDays3A.getText().toString()):0;
        int days4=etDays4A.getText().toString()!= "" && etDays4A.getText().length() > 0
                ? Integer.parseInt(etDays4A.getText().toString()):0;
        int days5=etDays5A.getText().toString()!= "" && etDays5A.getText().length() > 0
                ? Integer.parseInt(etDays5A.getText().toString()):0;
        int days6=etDays6A.getText().toString()!= "" && etDays6A.getText().length() > 0
                ? Integer.parseInt(etDays6A.getText().toString()):0;
        int days7=etDays7A.getText().toString()!= "" && etDays7A.getText().length() > 0
                ? Integer.parseInt(etDays7A.getText().toString()):0;
        int days8=etDays8A.getText().toString()!= "" && etDays8A.getText().length() > 0
                ? Integer.parseInt(etDays8A.getText().toString()):0;
        int days9=etDays9A.getText().toString()!= "" && etDays9A.getText().length() > 0
                ? Integer.parseInt(etDays9A.getText().toString()):0;
        int days10=etDays10A.getText().toString()!= "" && etDays10A.getText().length() > 0
                ? Integer.parseInt(etDays10A.getText().toString()):0;
        int days11=etDays11A.getText().toString()!= "" && etDays11A.getText().length() > 0
                ? Integer.parseInt(etDays11A.getText().toString()):0;
        int days12=etDays12A.getText().toString()!= "" && etDays12A.getText().length() > 0
                ? Integer.parseInt(etDays12A.getText().toString()):0;
        int days13=etDays13A.getText().toString()!= "" && etDays13A.getText().length() > 0
                ? Integer.parseInt(etDays13A.getText().toString()):0;
        int days14=etDays14A.getText().toString()!= "" && etDays14A.getText().length() > 0
                ? Integer.parseInt(etDays14A.getText().toString()):0;
        int days15=etDays15A.getText().toString()!= "" && etDays15A.getText().length() > 0
                ? Integer.parseInt(etDays15A.getText().toString()):0;

        // The rates are parsed as doubles, so fractional values such as 1.25 are accepted. An
        // empty rate field counts as 0, which makes every row priced at that rate add nothing.
        Double perMinute=etPerMinuteA.getText().toString()!= "" && etPerMinuteA.getText().length() > 0
                ? Double.parseDouble(etPerMinuteA.getText().toString()):0;

        Double perMinuteHifz=etPerMinuteAHifz.getText().toString()!= "" && etPerMinuteAHifz.getText().length() > 0
                ? Double.parseDouble(etPerMinuteAHifz.getText().toString()):0;

        // Allowance, cutting and add are whole numbers that enter the sum once, not per row.
        int allowance=etAllowanceA.getText().toString()!= "" && etAllowanceA.getText().length() > 0
                ? Integer.parseInt(etAllowanceA.getText().toString()):0;

        int cutting=etCuttingA.getText().toString()!= "" && etCuttingA.getText().length() > 0
                ? Integer.parseInt(etCuttingA.getText().toString()):0;

        // In the sum, time times days is an int product that is then multiplied by the rate as a
        // double. The whole sum is cast to int only once, at the end, dropping any fraction toward
        // zero. Example: time 10, days 3, rate 1.25 gives 37.5, which is shown as "37".
        int add=etAddA.getText().toString()!= "" && etAddA.getText().length() > 0
                ? Integer.parseInt(etAddA.getText().toString()):0;

        // rows 1-10 use the per-minute rate, rows 11-15 the Hifz rate
        return Integer.toString((int)(time1*days1*perMinute+ time2*days2*perMinute  +  time3*days3*perMinute  +  time4*days4*perMinute +
                time5*days5*perMinute +  time6*days6*perMinute +  time7*days7*perMinute +  time8*days8*perMinute +  time9*days9*perMinute + time10*days10*perMinute +  time11*days11*perMinuteHifz + time12*days12*perMinuteHifz +
                time13*days13*perMinuteHifz + time14*days14*perMinuteHifz + time15*days15*perMinuteHifz + allowance + add - cutting));
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    /**
     * Only defers to the platform; the form is restored in onCreate, not here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only defers to the platform; the form is saved in onStop, not here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Interrupting the clock thread ends its loop, so no more updates are posted to views that are
     * going away. Releasing the MediaPlayer frees its resources; the null checks cover a failed
     * create.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myThread != null) {
            myThread.interrupt();
        }
        if (click != null) {
            click.release();
        }
    }

    /**
     * Writes every text field back to SETTING_FEES_DEPARTMENTAJMD each time the screen stops being
     * visible, including when the info screen or the image viewer opens. Each field goes under the
     * same key onCreate reads it from, so the form reappears as it was left.
     */
    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMD, Context.MODE_PRIVATE);
        // All puts below go into one editor and take effect together at apply.
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(ETTEACHERNAME,etteacherNameA.getText().toString());
        editor.putString(ETSTNAME, etstName1A.getText().toString());
        editor.putString(ETSTNAME2, etstName2A.getText().toString());
        editor.putString(ETSTNAME3, etstName3A.getText().toString());editor.putString(ETSTNAME4, etstName4A.getText().toString());
        editor.putString(ETSTNAME5, etstName5A.getText().toString()); editor.putString(ETSTNAME6, etstName6A.getText().toString());
        editor.putString(ETSTNAME7, etstName7A.getText().toString());editor.putString(ETSTNAME8, etstName8A.getText().toString());
        editor.putString(ETSTNAME9, etstName9A.getText().toString());editor.putString(ETSTNAME10, etstName10A.getText().toString());
        editor.putString(ETSTNAME11, etstName11A.getText().toString()); editor.putString(ETSTNAME12, etstName12A.getText().toString());
        editor.putString(ETSTNAME13, etstName13A.getText().toString());editor.putString(ETSTNAME14, etstName14A.getText().toString());
        editor.putString(ETSTNAME15, etstName15A.getText().toString());

        //Total Days
        editor.putString(ETDAYS, etDaysA.getText().toString());editor.putString(ETDAYS2, etDays2A.getText().toString());
        editor.putString(ETDAYS3, etDays3A.getText().toString());editor.putString(ETDAYS4, etDays4A.getText().toString());
        editor.putString(ETDAYS5, etDays5A.getText().toString());editor.putString(ETDAYS6, etDays6A.getText().toString());
        editor.putString(ETDAYS7, etDays7A.getText().toString());editor.putString(ETDAYS8, etDays8A.getText().toString());
        editor.putString(ETDAYS9, etDays9A.getText().toString());editor.putString(ETDAYS10, etDays10A.getText().toString());
        editor.putString(ETDAYS11, etDays11A.getText().toString());editor.putString(ETDAYS12, etDays12A.getText().toString());
        editor.putString(ETDAYS13,etDays13A.getText().toString());editor.putString(ETDAYS14, etDays14A.getText().toString());
        editor.putString(ETDAYS15, etDays15A.getText().toString());

        //Total Country
        editor.putString(ETCOUNTRY, etCountryA.getText().toString());editor.putString(ETCOUNTRY2, etCountry2A.getText().toString());
        editor.putString(ETCOUNTRY3, etCountry3A.getText().toString());editor.putString(ETCOUNTRY4, etCountry4A.getText().toString());
        editor.putString(ETCOUNTRY5, etCountry5A.getText().toString());editor.putString(ETCOUNTRY6, etCountry6A.getText().toString());
        editor.putString(ETCOUNTRY7, etCountry7A.getText().toString());editor.putString(ETCOUNTRY8, etCountry8A.getText().toString());
        editor.putString(ETCOUNTRY9, etCountry9A.getText().toString());editor.putString(ETCOUNTRY10, etCountry10A.getText().toString());
        editor.putString(ETCOUNTRY11, etCountry11A.getText().toString());editor.putString(ETCOUNTRY12, etCountry12A.getText().toString());
        editor.putString(ETCOUNTRY13, etCountry13A.getText().toString());editor.putString(ETCOUNTRY14, etCountry14A.getText().toString());
        editor.putString(ETCOUNTRY15, etCountry15A.getText().toString());

        //Total_Course
        editor.putString(ETCOURSE, etCourseA.getText().toString());editor.putString(ETCOURSE2, etCourse2A.getText().toString());
        editor.putString(ETCOURSE3, etCourse3A.getText().toString()); editor.putString(ETCOURSE4, etCourse4A.getText().toString());
        editor.putString(ETCOURSE5, etCourse5A.getText().toString());editor.putString(ETCOURSE6, etCourse6A.getText().toString());
        editor.putString(ETCOURSE7, etCourse7A.getText().toString());editor.putString(ETCOURSE8, etCourse8A.getText().toString());
        editor.putString(ETCOURSE9, etCourse9A.getText().toString());editor.putString(ETCOURSE10, etCourse10A.getText().toString());
        editor.putString(ETCOURSE11, etCourse11A.getText().toString());editor.putString(ETCOURSE12, etCourse12A.getText().toString());
        editor.putString(ETCOURSE13, etCourse13A.getText().toString());editor.putString(ETCOURSE14, etCourse14A.getText().toString());
        editor.putString(ETCOURSE15, etCourse15A.getText().toString());

        //course TIme
        editor.putString(ETTIME, etTimeA.getText().toString()); editor.putString(ETTIME2, etTime2A.getText().toString());
        editor.putString(ETTIME3, etTime3A.getText().toString()); editor.putString(ETTIME4, etTime4A.getText().toString());
        editor.putString(ETTIME5, etTime5A.getText().toString());editor.putString(ETTIME6, etTime6A.getText().toString());
        editor.putString(ETTIME7, etTime7A.getText().toString()); editor.putString(ETTIME8, etTime8A.getText().toString());
        editor.putString(ETTIME9, etTime9A.getText().toString());editor.putString(ETTIME10, etTime10A.getText().toString());
        editor.putString(ETTIME11, etTime11A.getText().toString());editor.putString(ETTIME12, etTime12A.getText().toString());
        editor.putString(ETTIME13, etTime13A.getText().toString());editor.putString(ETTIME14, etTime14A.getText().toString());
        editor.putString(ETTIME15, etTime15A.getText().toString());

        //ALL Fees
        editor.putString(ETPAIDDUE, etPaidDueA.getText().toString()); editor.putString(ETNAMEDEPARTMENT, etNameDepratmentA.getText().toString());
        // The shown total is saved as its text, which is why onCreate can restore it without
        // recomputing.
        editor.putString(ETTOTALTIME, etTotalTimeA.getText().toString()); editor.putString(ETPERMINUTESS, etPerMinuteA.getText().toString());
        editor.putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString());
        editor.putString(ETALLOWANCE, etAllowanceA.getText().toString());
        editor.putString(ETMONTH,etMonthA.getText().toString());
        editor.putString(ETCUTTING, etCuttingA.getText().toString()); editor.putString(ETADD, etAddA.getText().toString());
        // apply writes to disk in the background and returns at once, so stopping is not delayed
        // by the write.
        editor.apply();

    }
    /**
     * Reads a checkbox state from the "PROJECT_NAME" preference file, which is kept apart from the
     * text-field file. A key never saved yet gives false, so every box starts unchecked.
     */
    private boolean getFromSP(String key){
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return preferences.getBoolean(key, false);  //by default false-- Checkboxes will be unselected
    }


    /**
     * Stores one checkbox state in the "PROJECT_NAME" file. commit writes synchronously on the
     * calling thread, so the value is on disk before the tap handler returns.
     */
    private void saveInSp(String key, boolean value){
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * Called for every box, since onCreate registers this Activity as each box's listener. It maps
     * the tapped box's view id to the key that box was restored with.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An id with no matching case is ignored, so a box added to the layout and registered here
        // would not be saved until it gets its own case.
        switch (buttonView.getId()){
            case R.id.cb1:
                saveInSp("mycb1AJAMIAMALED", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AJAMIAMALED", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AJAMIAMALED", isChecked);
                break;
            case R.id.cb4:
                saveInSp("mycb4AJAMIAMALED", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AJAMIAMALED", isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6AJAMIAMALED", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AJAMIAMALED", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AJAMIAMALED", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AJAMIAMALED", isChecked);
                break;
            case R.id.cb10:
                saveInSp("mycb10AJAMIAMALED", isChecked);
                break;
            case R.id.cb11:
                saveInSp("cb11DAJAMIAMALED", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAJAMIAMALED", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAJAMIAMALED", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAJAMIAMALED", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAJAMIAMALED", isChecked);
                break;

            // Layout ids cbF1 to cbF10 write the keys mycb11A... to mycb20A..., the same keys
            // onCreate reads for the fields cb11A to cb20A.
            case R.id.cbF1:
                saveInSp("mycb11AJAMIAMALED", isChecked);
                break;

            case R.id.cbF2:
                saveInSp("mycb12AJAMIAMALED", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AJAMIAMALED", isChecked);
                break;

            case R.id.cbF4:
                saveInSp("mycb14AJAMIAMALED", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AJAMIAMALED", isChecked);
                break;

            case R.id.cbF6:
                saveInSp("mycb16AJAMIAMALED", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AJAMIAMALED", isChecked);
                break;

            case R.id.cbF8:
                saveInSp("mycb18AJAMIAMALED", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AJAMIAMALED", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AJAMIAMALED", isChecked);
                break;
            // Layout ids cbF11 to cbF15 write the F keys that onCreate reads for cb11FA to cb15FA.
            case R.id.cbF11:
                saveInSp("cb11FAJAMIAMALED", isChecked);
                break;


            case R.id.cbF12:
                saveInSp("cb12FAJAMIAMALED", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAJAMIAMALED", isChecked);
                break;

            case R.id.cbF14:
                saveInSp("cb14FAJAMIAMALED", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAJAMIAMALED", isChecked);
                break;
        }
    }

    /**
     * Only defers to the platform, which finishes this screen. onStop still runs on the way out
     * and saves the form.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }


}
