/*
 * Drives one form screen of fifteen rows, each with name, country, course, minutes and days
 * fields, plus two per-minute rates and allowance, cutting and add fields, and it keeps a money
 * total up to date. onCreate binds the views, refills every text field from one preferences file
 * and only then attaches text watchers, so any later edit to a minutes, days, rate, allowance,
 * cutting or add field reruns addNumbersTotalTime and writes the result into etTotalTimeA. The
 * text fields are written back to that same file in onStop. Checkbox states are kept in a second
 * preferences file: they are read once at startup and written on each toggle through
 * onCheckedChanged. A background thread refreshes a clock label every second, and a confirm dialog
 * can save a JPEG of the window to external storage and open it in a viewer.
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
 * Implements OnCheckedChangeListener so that the one onCheckedChanged method handles all thirty
 * checkboxes registered in onCreate, telling them apart by view id. The activity holds every view
 * in its own field rather than in arrays, so the bindings, the restore code, the watchers, the
 * arithmetic and the save code all name the same fields one by one.
 */
public class Teachers_Payment8 extends Activity implements CompoundButton.OnCheckedChangeListener {

   /**
    * Name of the preferences file that holds the form's text fields. onCreate reads from it and
    * onStop rewrites it, so both must use this same name or the saved values will not come back.
    * Checkbox states are not stored here but in the file named inside getFromSP and saveInSp.
    */
   public static final String  SETTING_FEES_DEPARTMENTAH  = "SETTING_FEES_DEPARTMENTAH";

    /**
     * Each key below is used twice: once for the read in onCreate and once for the write in
     * onStop. If a key's string value changes, whatever was stored under the old string is no
     * longer read and the field starts empty.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * Name keys for rows 1 to 15. The key without a number belongs to row 1, and the numeric
     * suffix gives the row for the others. The same pattern holds for the country, course, minutes
     * and days key groups below.
     */
    public static final String ETSTNAME="ETSTNAME";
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

    public static final String ETCOUNTRY="ETCOUNTRY";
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


    /**
     * Course keys follow the row numbering; the course text is saved and restored but plays no
     * part in the total.
     */
    public static final String ETCOURSE="ETCOURSE";
    public static final String ETCOURSE2="ETCOURSE2";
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
    public static final String ETCOURSE13="ETCOURSE13";
    public static final String ETCOURSE14="ETCOURSE14";
    public static final String ETCOURSE15="ETCOURSE15";


    /**
     * Minutes keys per row. The values stored here are the raw strings from the fields, so
     * whatever text was last typed, even if it cannot be parsed, comes back at the next start.
     */
    public static final String ETTIME="ETTIME";
    public static final String ETTIME2="ETTIME2";
    public static final String ETTIME3="ETTIME3";
    public static final String ETTIME4="ETTIME4";
    public static final String ETTIME5="ETTIME5";
    public static final String ETTIME6="ETTIME6";
    public static final String ETTIME7="ETTIME7";
    public static final String ETTIME8="ETTIME8";
    public static final String ETTIME9="ETTIME9";
    public static final String ETTIME10="ETTIME10";
    public static final String ETTIME11="ETTIME11";
    public static final String ETTIME12="ETTIME12";
    public static final String ETTIME13="ETTIME13";
    public static final String ETTIME14="ETTIME14";
    public static final String ETTIME15="ETTIME15";


    /**
     * Days keys per row. Together with the minutes keys they feed the per-row product in
     * addNumbersTotalTime once the fields are restored.
     */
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


    /**
     * Keys for the two per-minute rates. The value under ETPERMINUTESS scales rows 1 to 10 and the
     * value under ETPERMINUTESSHIFZ scales rows 11 to 15 in addNumbersTotalTime.
     */
    public static final String ETPERMINUTESS="ETPERMINUTESS";
    public static final String ETPERMINUTESSHIFZ="ETPERMINUTESSHIFZ";
    public static final String ETNAMEDEPARTMENT="ETNAMEDEPARTMENT";
    /**
     * Stores the text of etTotalTimeA, which holds the computed money total. Because it is
     * restored before the watchers exist, the screen opens with the last saved total rather than a
     * freshly computed one.
     */
    public static final String ETTOTALTIME="ETTOTALTIME";
    public static final String ETALLOWANCE="ETALLOWANCE";
    public static final String ETCUTTING="ETCUTTING";
    public static final String ETADD="ETADD";
    public static final String ETMONTH="ETMONTH";

    /**
     * The stored key string is PAIDDUE, not the constant's own name, so any code that reads this
     * value without using the constant has to use that exact string.
     */
    public static final String ETPAIDDUE="PAIDDUE";


    /**
     * Fifteen separate fields per column, bound by id in onCreate. Adding or removing a row means
     * touching the key constants, the bindings, the restore block, the watchers,
     * addNumbersTotalTime and onStop together, or a row will be shown but not saved or not
     * counted.
     */
    public EditText etteacherNameA,etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,etstName6A,etstName7A,etstName8A,etstName9A,etstName10A,etstName11A,etstName12A,etstName13A,etstName14A,etstName15A;
    public EditText etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,etCountry10A,etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A;
    public EditText etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A,etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A;
    public EditText etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,etTime8A,etTime9A,etTime10A,etTime11A,etTime12A,etTime13A,etTime14A,etTime15A;
    public EditText etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,etDays7A,etDays8A,etDays9A,etDays10A,etDays11A,etDays12A,etDays13A,etDays14A,etDays15A;

    /**
     * etPerMinuteA is the rate for rows 1 to 10 and etPerMinuteAHifz the rate for rows 11 to 15;
     * both accept decimals because they are parsed with Double.parseDouble.
     */
    public EditText etPerMinuteA,etPerMinuteAHifz,etNameDepratmentA;
    /**
     * etTotalTimeA is where each computed total is written. It has no watcher of its own, so
     * setting its text from a watcher does not start another computation and the updates cannot
     * loop.
     */
    public  EditText etPaidDueA,etTotalTimeA,etTotalCourseAmountA,etAllowanceA,etCuttingA,etAddA,etMonthA,etTotal;

    /**
     * cb1A to cb10A are bound to ids cb1 to cb10, while cb11A to cb20A are bound to ids cbF1 to
     * cbF10. Their stored keys follow the field numbers, mycb1AH to mycb20AH, not the id numbers.
     */
    public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,
            cb11A,cb12A,cb13A,cb14A,cb15A,cb16A,cb17A,cb18A,cb19A,cb20A;


    /**
     * cb11FA to cb15FA are bound to ids cbF11 to cbF15, and cb11DA to cb15DA to ids cb11 to cb15.
     * So the ids cb11 to cb15 belong to the D group, not to cb11A to cb15A.
     */
    public CheckBox cb11FA,cb12FA,cb13FA,cb14FA,cb15FA;
    public CheckBox cb11DA,cb12DA,cb13DA,cb14DA,cb15DA;

    /**
     * Labels that receive the font loaded from the assets in onCreate.
     */
    public TextView zuA,tvMadaniNazira,tvHifz,zuDepartmentA,feesDepartment;
    /**
     * Tapping this image opens the confirm dialog that leads to takeScreenshot.
     */
    ImageView screenCaptured;
    private ClipboardManager myClipboard;
    /**
     * The activity as a Context for the dialog builder; inside the nested listeners this refers to
     * the listener object, so the outer activity is kept here.
     */
    final Context context = Teachers_Payment8.this;
    int countmq01 = 100;
    /**
     * Kept so onDestroy can interrupt the clock loop. Without the interrupt the thread would go on
     * posting updates every second after the screen is gone.
     */
    private Thread clockThread;
    /**
     * The sound played after a capture, kept so onDestroy can release the player.
     */
    private MediaPlayer clickPlayer;
    /**
     * Set to false at the start of takeScreenshot and to true once the JPEG stream has been
     * written and closed. The dialog's Yes handler reads it right after calling takeScreenshot to
     * decide whether to show the toasts and play the sound.
     */
    private boolean screenshotSaved;
    /**
     * The order of steps here matters: views are bound, text is restored from preferences,
     * watchers are attached, and checkboxes are set before this activity is registered as their
     * listener. Restoring before attaching means the restored values neither trigger a
     * recomputation nor write checkbox states back, so the saved total is shown exactly as it was
     * left.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call below, since the lookups search the
        // inflated layout and would find nothing before it exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_payment8);

        // Tapping this image opens Info_Activity.
        final ImageView info = (ImageView) findViewById(R.id.infonazira);
        info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent infoActivity = new Intent(Teachers_Payment8.this, Info_Activity.class);
                startActivity(infoActivity);
                // Called right after startActivity so the given enter and exit animations apply to
                // this transition instead of the default one.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        // A plain thread that ticks once a second and hands each update to the UI thread; it is
        // started here and stopped only through the interrupt in onDestroy.
        final Thread thread = new Thread() {
            public void run() {
                try {
                    // The loop stops on interrupt in two ways: an interrupt during sleep throws
                    // InterruptedException and leaves the loop through the catch below, and one
                    // that arrives between sleeps is seen by isInterrupted.
                    while(!isInterrupted()) {
                        // Sleeping before the first update means the date label keeps its layout
                        // text for about the first second after the screen opens.
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each tick posts its work
                        // there with runOnUiThread instead of setting the text directly from this
                        // thread.
                        runOnUiThread(new Runnable(){
                            public void run() {
                                // The label is looked up and the formatter built again on each
                                // tick; both happen on the UI thread inside the posted task.
                                TextView tv = (TextView)findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                //you can change the format of displaying the date here
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                // The pattern gives the weekday, month name, day and year
                                // separated by slashes, then a second line with the time on a
                                // 12-hour clock, seconds and an AM or PM marker.
                                String dateString = sdf.format(date);
                                tv.setText(dateString);
                                tv.setTextColor(Color.BLUE);
                            }});}} catch (InterruptedException e) {}}};
        thread.start();
        // Stored in a field so onDestroy can reach the thread after onCreate returns.
        clockThread = thread;

        zuA=(TextView)findViewById(R.id.zu);
        tvMadaniNazira=(TextView)findViewById(R.id.tvMadniNazira);
        tvHifz=(TextView)findViewById(R.id.tvHifz);
        zuDepartmentA=(TextView)findViewById(R.id.zuDepartment);

        //These Edit Text are only for Total Salary or Earned
        etPerMinuteA =(EditText) findViewById(R.id.etPerMinute);
        // Rate field for rows 11 to 15, restored from ETPERMINUTESSHIFZ below.
        etPerMinuteAHifz =(EditText) findViewById(R.id.etPerMinuteHifz);
        etteacherNameA=(EditText)findViewById(R.id.etTeacherName);

        // Row 1 ids have no suffix and rows 2 to 15 end in their row number; the same id pattern
        // holds for the days, country, course and minutes columns below.
        etstName1A=(EditText)findViewById(R.id.etStName);
        etstName2A=(EditText)findViewById(R.id.etStName2);
        etstName3A=(EditText)findViewById(R.id.etStName3);
        etstName4A=(EditText)findViewById(R.id.etStName4);
        etstName5A=(EditText)findViewById(R.id.etStName5);
        etstName6A=(EditText)findViewById(R.id.etStName6);
        etstName7A=(EditText)findViewById(R.id.etStName7);
        etstName8A=(EditText)findViewById(R.id.etStName8);
        etstName9A=(EditText)findViewById(R.id.etStName9);
        etstName10A=(EditText)findViewById(R.id.etStName10);
        etstName11A=(EditText)findViewById(R.id.etStName11);
        etstName12A=(EditText)findViewById(R.id.etStName12);
        etstName13A=(EditText)findViewById(R.id.etStName13);
        etstName14A=(EditText)findViewById(R.id.etStName14);
        etstName15A=(EditText)findViewById(R.id.etStName15);


        // Days fields per row; their values multiply the minutes of the same row in
        // addNumbersTotalTime.
        etDaysA=(EditText)findViewById(R.id.etDays);
        etDays2A=(EditText)findViewById(R.id.etDays2);
        etDays3A=(EditText)findViewById(R.id.etDays3);
        etDays4A=(EditText)findViewById(R.id.etDays4);
        etDays5A=(EditText)findViewById(R.id.etDays5);
        etDays6A=(EditText)findViewById(R.id.etDays6);
        etDays7A=(EditText)findViewById(R.id.etDays7);
        etDays8A=(EditText)findViewById(R.id.etDays8);
        etDays9A=(EditText)findViewById(R.id.etDays9);
        etDays10A=(EditText)findViewById(R.id.etDays10);
        etDays11A=(EditText)findViewById(R.id.etDays11);
        etDays12A=(EditText)findViewById(R.id.etDays12);
        etDays13A=(EditText)findViewById(R.id.etDays13);
        etDays14A=(EditText)findViewById(R.id.etDays14);
        etDays15A=(EditText)findViewById(R.id.etDays15);

        etCountryA=(EditText)findViewById(R.id.etcountry);
        etCountry2A=(EditText)findViewById(R.id.etcountry2);
        etCountry3A=(EditText)findViewById(R.id.etcountry3);
        etCountry4A=(EditText)findViewById(R.id.etcountry4);
        etCountry5A=(EditText)findViewById(R.id.etcountry5);
        etCountry6A=(EditText)findViewById(R.id.etcountry6);
        etCountry7A=(EditText)findViewById(R.id.etcountry7);
        etCountry8A=(EditText)findViewById(R.id.etcountry8);
        etCountry9A=(EditText)findViewById(R.id.etcountry9);
        etCountry10A=(EditText)findViewById(R.id.etcountry10);
        etCountry11A=(EditText)findViewById(R.id.etcountry11);
        etCountry12A=(EditText)findViewById(R.id.etcountry12);
        etCountry13A=(EditText)findViewById(R.id.etcountry13);
        etCountry14A=(EditText)findViewById(R.id.etcountry14);
        etCountry15A = (EditText) findViewById(R.id.etcountry15);

        etCourseA=(EditText)findViewById(R.id.etcourse);
        etCourse2A=(EditText)findViewById(R.id.etcourse2);
        etCourse3A=(EditText)findViewById(R.id.etcourse3);
        etCourse4A=(EditText)findViewById(R.id.etcourse4);
        etCourse5A=(EditText)findViewById(R.id.etcourse5);
        etCourse6A=(EditText)findViewById(R.id.etcourse6);
        etCourse7A=(EditText)findViewById(R.id.etcourse7);
        etCourse8A=(EditText)findViewById(R.id.etcourse8);
        etCourse9A=(EditText)findViewById(R.id.etcourse9);
        etCourse10A=(EditText)findViewById(R.id.etcourse10);
        etCourse11A=(EditText)findViewById(R.id.etcourse11);
        etCourse12A=(EditText)findViewById(R.id.etcourse12);
        etCourse13A=(EditText)findViewById(R.id.etcourse13);
        etCourse14A=(EditText)findViewById(R.id.etcourse14);
        etCourse15A = (EditText) findViewById(R.id.etcourse15);

        // Minutes fields per row, read together with the days fields in addNumbersTotalTime.
        etTimeA=(EditText)findViewById(R.id.etTime);
        etTime2A=(EditText)findViewById(R.id.etTime2);
        etTime3A=(EditText)findViewById(R.id.etTime3);
        etTime4A=(EditText)findViewById(R.id.etTime4);
        etTime5A=(EditText)findViewById(R.id.etTime5);
        etTime6A=(EditText)findViewById(R.id.etTime6);
        etTime7A=(EditText)findViewById(R.id.etTime7);
        etTime8A=(EditText)findViewById(R.id.etTime8);
        etTime9A=(EditText)findViewById(R.id.etTime9);
        etTime10A=(EditText)findViewById(R.id.etTime10);
        etTime11A=(EditText)findViewById(R.id.etTime11);
        etTime12A=(EditText)findViewById(R.id.etTime12);
        etTime13A=(EditText)findViewById(R.id.etTime13);
        etTime14A=(EditText)findViewById(R.id.etTime14);
        etTime15A = (EditText) findViewById(R.id.etTime15);

        etPaidDueA=(EditText)findViewById(R.id.etPaidDue);
        etNameDepratmentA=(EditText)findViewById(R.id.etNameDepartment);
        // Shows the computed money total written by every watcher.
        etTotalTimeA=(EditText)findViewById(R.id.etTotalTime);
        etAllowanceA=(EditText)findViewById(R.id.etAllownce);
        etMonthA=(EditText)findViewById(R.id.etMonth);
        feesDepartment=(TextView)findViewById(R.id.feesdepartment);
        screenCaptured=(ImageView) findViewById(R.id.screenCapture);

        // Cutting is subtracted from the total and add is added to it, both as whole numbers.
        etCuttingA =(EditText) findViewById(R.id.etCutting);
        etAddA =(EditText) findViewById(R.id.etAdd);
        // Here we create new sharedPreferenes and get the Saved Values from Edit Text and Write it Again..........
        SharedPreferences prefs=this.getSharedPreferences(SETTING_FEES_DEPARTMENTAH,Teachers_Payment8.MODE_PRIVATE);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // getString with an empty default means a key that was never saved leaves its field empty.
        // addNumbersTotalTime reads an empty field as 0, so a fresh install starts with every row
        // contributing nothing.
        String teacherNameA=prefs.getString(ETTEACHERNAME,"");
        etteacherNameA.setText(teacherNameA);
        String stName1A=prefs.getString(ETSTNAME,"");
        String stName2A=prefs.getString(ETSTNAME2,"");
        String stName3A=prefs.getString(ETSTNAME3,"");
        String stName4A=prefs.getString(ETSTNAME4,"");
        String stName5A=prefs.getString(ETSTNAME5,"");
        String stName6A=prefs.getString(ETSTNAME6,"");
        String stName7A=prefs.getString(ETSTNAME7,"");
        String stName8A=prefs.getString(ETSTNAME8,"");
        String stName9A=prefs.getString(ETSTNAME9,"");
        String stName10A=prefs.getString(ETSTNAME10,"");
        String stName11A=prefs.getString(ETSTNAME11,"");
        String stName12A=prefs.getString(ETSTNAME12,"");
        String stName13A=prefs.getString(ETSTNAME13,"");
        String stName14A=prefs.getString(ETSTNAME14,"");
        String stName15A=prefs.getString(ETSTNAME15,"");

        // Set before any watcher exists; name fields have no watchers at all, so they never affect
        // the total.
        etstName1A.setText(stName1A);
        etstName2A.setText(stName2A);
        etstName3A.setText(stName3A);
        etstName4A.setText(stName4A);
        etstName5A.setText(stName5A);
        etstName6A.setText(stName6A);
        etstName7A.setText(stName7A);
        etstName8A.setText(stName8A);
        etstName9A.setText(stName9A);
        etstName10A.setText(stName10A);
        etstName11A.setText(stName11A);
        etstName12A.setText(stName12A);
        etstName13A.setText(stName13A);
        etstName14A.setText(stName14A);
        etstName15A.setText(stName15A);

        String days1=prefs.getString(ETDAYS,"");
        String days2=prefs.getString(ETDAYS2,"");
        String days3=prefs.getString(ETDAYS3,"");
        String days4=prefs.getString(ETDAYS4,"");
        String days5=prefs.getString(ETDAYS5,"");
        String days6=prefs.getString(ETDAYS6,"");
        String days7=prefs.getString(ETDAYS7,"");
        String days8=prefs.getString(ETDAYS8,"");
        String days9=prefs.getString(ETDAYS9,"");
        String days10=prefs.getString(ETDAYS10,"");
        String days11=prefs.getString(ETDAYS11,"");
        String days12=prefs.getString(ETDAYS12,"");
        String days13=prefs.getString(ETDAYS13,"");
        String days14=prefs.getString(ETDAYS14,"");
        String days15=prefs.getString(ETDAYS15,"");
        // Restoring days text here does not recompute the total because the days watchers are
        // attached further down.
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

        String country1=prefs.getString(ETCOUNTRY,"");
        String country2=prefs.getString(ETCOUNTRY2,"");
        String country3=prefs.getString(ETCOUNTRY3,"");
        String country4=prefs.getString(ETCOUNTRY4,"");
        String country5=prefs.getString(ETCOUNTRY5,"");
        String country6=prefs.getString(ETCOUNTRY6,"");
        String country7=prefs.getString(ETCOUNTRY7,"");
        String country8=prefs.getString(ETCOUNTRY8,"");
        String country9=prefs.getString(ETCOUNTRY9,"");
        String country10=prefs.getString(ETCOUNTRY10,"");
        String country11=prefs.getString(ETCOUNTRY11,"");
        String country12=prefs.getString(ETCOUNTRY12,"");
        String country13=prefs.getString(ETCOUNTRY13,"");
        String country14=prefs.getString(ETCOUNTRY14,"");
        String country15=prefs.getString(ETCOUNTRY15,"");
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

        String course1 =prefs.getString(ETCOURSE,"");
        String course2 =prefs.getString(ETCOURSE2,"");
        String course3 =prefs.getString(ETCOURSE3,"");
        String course4 =prefs.getString(ETCOURSE4,"");
        String course5 =prefs.getString(ETCOURSE5,"");
        String course6 =prefs.getString(ETCOURSE6,"");
        String course7 =prefs.getString(ETCOURSE7,"");
        String course8 =prefs.getString(ETCOURSE8,"");
        String course9 =prefs.getString(ETCOURSE9,"");
        String course10 =prefs.getString(ETCOURSE10,"");
        String course11 =prefs.getString(ETCOURSE11,"");
        String course12 =prefs.getString(ETCOURSE12,"");
        String course13 =prefs.getString(ETCOURSE13,"");
        String course14 =prefs.getString(ETCOURSE14,"");
        String course15 =prefs.getString(ETCOURSE15,"");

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

        String time1=prefs.getString(ETTIME,"");
        String time2=prefs.getString(ETTIME2,"");
        String time3=prefs.getString(ETTIME3,"");
        String time4=prefs.getString(ETTIME4,"");
        String time5=prefs.getString(ETTIME5,"");
        String time6=prefs.getString(ETTIME6,"");
        String time7=prefs.getString(ETTIME7,"");
        String time8=prefs.getString(ETTIME8,"");
        String time9=prefs.getString(ETTIME9,"");
        String time10=prefs.getString(ETTIME10,"");
        String time11=prefs.getString(ETTIME11,"");
        String time12=prefs.getString(ETTIME12,"");
        String time13=prefs.getString(ETTIME13,"");
        String time14=prefs.getString(ETTIME14,"");
        String time15=prefs.getString(ETTIME15,"");

        // Minutes restored the same way; if a stored value cannot be parsed, the first later edit
        // keeps the shown total through the catch in addNumbersTotalTime.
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

        String PaidDue=prefs.getString(ETPAIDDUE,"");
        String nameDepratment =prefs.getString(ETNAMEDEPARTMENT,"");
        String perMinute =prefs.getString(ETPERMINUTESS,"");
        String perMinuteHifz =prefs.getString(ETPERMINUTESSHIFZ,"");

        String totalTime =prefs.getString(ETTOTALTIME,"");

        String Allowance=prefs.getString(ETALLOWANCE,"");
        String Month=prefs.getString(ETMONTH,"");

        String Cutting=prefs.getString(ETCUTTING,"");
        String Add=prefs.getString(ETADD,"");

        etPaidDueA.setText(PaidDue);
        etNameDepratmentA.setText(nameDepratment);
        etPerMinuteA.setText(perMinute);
        etPerMinuteAHifz.setText(perMinuteHifz);
        // The saved total goes straight into its field. No watcher is attached yet, so nothing
        // overwrites it with a new computation, and what the user sees first is the total from the
        // last onStop.
        etTotalTimeA.setText(totalTime);
        etAllowanceA.setText(Allowance);
        etMonthA.setText(Month);
        etCuttingA.setText(Cutting);
        etAddA.setText(Add);

        // Declared final so the dialog's nested listener can capture it.
        final MediaPlayer click;
        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly when a capture succeeds.
        click=MediaPlayer.create(Teachers_Payment8.this,R.raw.click);
        // Stored in a field so onDestroy can release the player's resources.
        clickPlayer = click;
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the capture image before building the confirm dialog.
                if(v==screenCaptured){
                    // Uses the saved activity Context, since inside this listener this is the
                    // click listener, not an activity.
                    AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Screen Captured");
                    alertDialogBuilder.setMessage("Are You Sure! You Want Captured The Screen")
                            .setCancelable(false)
                            .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // takeScreenshot catches its own errors, so the toasts and
                                    // click sound below follow only when the file was written.
                                    takeScreenshot();
                                    if (screenshotSaved) {
                                        Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();
                                        Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();
                                        // The same player is reused for every successful capture
                                        // and released only in onDestroy.
                                        click.start();
                                    }

                                }
                            })
                            .setNegativeButton("No",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closes the dialog without taking a capture, so
                                    // screenshotSaved and the files on storage are left as they
                                    // were.
                                    dialog.cancel();

                                }
                            });
                    // create builds the dialog from the chained settings and show displays it; the
                    // capture runs only when Yes is pressed.
                    alertDialogBuilder.create().show();

                }

            }
        });
//-----------------------------------------------------------------
        etTimeA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged runs after the new characters are already in the field, so
                // addNumbersTotalTime reads the edited value. beforeTextChanged and
                // afterTextChanged are left empty.
                etTotalTimeA.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Row 2's watcher; each row needs its own, otherwise edits in that row would leave the
        // total out of date until some other watched field changed.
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
        // Row 10 is the last row priced at the rate in etPerMinuteA; rows 11 to 15 below use the
        // Hifz rate.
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
        // Rows 11 to 15 are priced at the rate in etPerMinuteAHifz, but their watchers call the
        // same full computation.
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
        //-----------------------------------------------------------------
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
        // Last of the thirty row watchers; after this every minutes and days field recomputes the
        // total on each edit.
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
//--------------------------------------------------------------------//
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
        // Allowance is added to the total as a whole number; text such as 10.5 fails
        // Integer.parseInt and keeps the shown total through the catch.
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
        // Cutting is subtracted from the total; Integer.parseInt accepts a leading minus sign, so
        // a negative cutting raises the total.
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
        // Add is summed into the total in the same way as the allowance.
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
        // The Hifz rate only scales rows 11 to 15, yet its watcher reruns the whole computation
        // like the others.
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


        //------------------------Set Fonts------------------------------------------------//
        Typeface urdu= Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        // Applied to the labels and to the fields named below; rows 11 to 15, both rate fields and
        // the cutting and add fields are not in this list and keep the font set in the layout.
        zuA.setTypeface(urdu);
        tvMadaniNazira.setTypeface(urdu);
        tvHifz.setTypeface(urdu);
        zuDepartmentA.setTypeface(urdu);
        etteacherNameA.setTypeface(urdu);
        etMonthA.setTypeface(urdu);
        etstName1A.setTypeface(urdu);
        etstName2A.setTypeface(urdu);
        etstName3A.setTypeface(urdu);
        etstName4A.setTypeface(urdu);
        etstName5A.setTypeface(urdu);
        etstName6A.setTypeface(urdu);
        etstName7A.setTypeface(urdu);
        etstName8A.setTypeface(urdu);
        etstName9A.setTypeface(urdu);
        etstName10A.setTypeface(urdu);
        etDaysA.setTypeface(urdu);
        etDays2A.setTypeface(urdu);
        etDays3A.setTypeface(urdu);
        etDays4A.setTypeface(urdu);
        etDays5A.setTypeface(urdu);
        etDays6A.setTypeface(urdu);
        etDays7A.setTypeface(urdu);
        etDays8A.setTypeface(urdu);
        etDays9A.setTypeface(urdu);
        etDays10A.setTypeface(urdu);

        etCountryA.setTypeface(urdu);
        etCountry2A.setTypeface(urdu);
        etCountry3A.setTypeface(urdu);
        etCountry4A.setTypeface(urdu);
        etCountry5A.setTypeface(urdu);
        etCountry6A.setTypeface(urdu);
        etCountry7A.setTypeface(urdu);
        etCountry8A.setTypeface(urdu);
        etCountry9A.setTypeface(urdu);
        etCountry10A.setTypeface(urdu);
        etCourseA.setTypeface(urdu);
        etCourse2A.setTypeface(urdu);
        etCourse3A.setTypeface(urdu);
        etCourse4A.setTypeface(urdu);
        etCourse5A.setTypeface(urdu);
        etCourse6A.setTypeface(urdu);
        etCourse7A.setTypeface(urdu);
        etCourse8A.setTypeface(urdu);
        etCourse9A.setTypeface(urdu);
        etCourse10A.setTypeface(urdu);
        etTimeA.setTypeface(urdu);
        etTime2A.setTypeface(urdu);
        etTime3A.setTypeface(urdu);
        etTime4A.setTypeface(urdu);
        etTime5A.setTypeface(urdu);
        etTime6A.setTypeface(urdu);
        etTime7A.setTypeface(urdu);
        etTime8A.setTypeface(urdu);
        etTime9A.setTypeface(urdu);
        etTime10A.setTypeface(urdu);
        etTotalTimeA.setTypeface(urdu);
        etAllowanceA.setTypeface(urdu);
        etPaidDueA.setTypeface(urdu);
        etNameDepratmentA.setTypeface(urdu);
        // Last view given the asset font; the checkboxes below are bound after this.
        feesDepartment.setTypeface(urdu);

        // Each checkbox is set from its stored state before this activity is registered as its
        // listener, so the restore does not write the same value straight back through
        // onCheckedChanged. The key strings here must match the ones in onCheckedChanged exactly,
        // or a toggle is saved under one key and read back from another.
        cb1A=(CheckBox) findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AH"));
        cb1A.setOnCheckedChangeListener(this);
        cb2A=(CheckBox) findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AH"));
        cb2A.setOnCheckedChangeListener(this);
        cb3A=(CheckBox) findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AH"));
        cb3A.setOnCheckedChangeListener(this);
        cb4A=(CheckBox) findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AH"));
        cb4A.setOnCheckedChangeListener(this);
        cb5A=(CheckBox) findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AH"));
        cb5A.setOnCheckedChangeListener(this);
        cb6A=(CheckBox) findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AH"));
        cb6A.setOnCheckedChangeListener(this);
        cb7A=(CheckBox) findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AH"));
        cb7A.setOnCheckedChangeListener(this);
        cb8A=(CheckBox) findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AH"));
        cb8A.setOnCheckedChangeListener(this);
        cb9A=(CheckBox) findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AH"));
        cb9A.setOnCheckedChangeListener(this);
        cb10A=(CheckBox) findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AH"));
        cb10A.setOnCheckedChangeListener(this);
        //--------------------------this is firts check box---------
        cb11A=(CheckBox) findViewById(R.id.cbF1);
        // From here the fields and keys count on from 11 while the ids restart at cbF1, so field
        // cb11A with key mycb11AH belongs to id cbF1.
        cb11A.setChecked(getFromSP("mycb11AH"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A=(CheckBox) findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AH"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A=(CheckBox) findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AH"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A=(CheckBox) findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AH"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A=(CheckBox) findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AH"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A=(CheckBox) findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AH"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A=(CheckBox) findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AH"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A=(CheckBox) findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AH"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A=(CheckBox) findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AH"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A=(CheckBox) findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AH"));
        cb20A.setOnCheckedChangeListener(this);
        //-----------------------Deduction--------------------------------//
        // Deduction...........................
        //-------------------------Deduction----------------------------//
        cb11DA=(CheckBox) findViewById(R.id.cb11);
        // The D group keys, cb11DAH to cb15DAH, belong to ids cb11 to cb15.
        cb11DA.setChecked(getFromSP("cb11DAH"));
        cb11DA.setOnCheckedChangeListener(this);

        cb12DA=(CheckBox) findViewById(R.id.cb12);
        cb12DA.setChecked(getFromSP("cb12DAH"));
        cb12DA.setOnCheckedChangeListener(this);

        cb13DA=(CheckBox) findViewById(R.id.cb13);
        cb13DA.setChecked(getFromSP("cb13DAH"));
        cb13DA.setOnCheckedChangeListener(this);

        cb14DA=(CheckBox) findViewById(R.id.cb14);
        cb14DA.setChecked(getFromSP("cb14DAH"));
        cb14DA.setOnCheckedChangeListener(this);

        cb15DA=(CheckBox) findViewById(R.id.cb15);
        cb15DA.setChecked(getFromSP("cb15DAH"));
        cb15DA.setOnCheckedChangeListener(this);
        //-------------------------this is frist of deduction------------------------------//
        cb11FA=(CheckBox) findViewById(R.id.cbF11);
        // The F group keys, cb11FAH to cb15FAH, belong to ids cbF11 to cbF15.
        cb11FA.setChecked(getFromSP("cb11FAH"));
        cb11FA.setOnCheckedChangeListener(this);

        cb12FA=(CheckBox) findViewById(R.id.cbF12);
        cb12FA.setChecked(getFromSP("cb12FAH"));
        cb12FA.setOnCheckedChangeListener(this);

        cb13FA=(CheckBox) findViewById(R.id.cbF13);
        cb13FA.setChecked(getFromSP("cb13FAH"));
        cb13FA.setOnCheckedChangeListener(this);

        cb14FA=(CheckBox) findViewById(R.id.cbF14);
        cb14FA.setChecked(getFromSP("cb14FAH"));
        cb14FA.setOnCheckedChangeListener(this);

        cb15FA=(CheckBox) findViewById(R.id.cbF15);
        cb15FA.setChecked(getFromSP("cb15FAH"));
        cb15FA.setOnCheckedChangeListener(this);



    }
    /**
     * Captures the activity window into a JPEG file named after the current time in the root of
     * external storage, then hands it to an image viewer. It runs on the UI thread from the
     * dialog's Yes button and catches every Throwable itself, so its only report to the caller is
     * screenshotSaved.
     */
    private void takeScreenshot() {
        // Reset first so a failed capture does not keep a true value left by an earlier successful
        // one.
        screenshotSaved = false;
        Date now = new Date();
        // Date and time down to the second, with dashes and an underscore as separators, so the
        // stamp holds no slashes or colons when used as a file name.
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // image naming and path include SD card appending .jpg name
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

            // create bitmap by screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache is turned on only around the capture and turned off again right
            // after the bitmap is made.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // The formatted name has one-second resolution. Two captures in the same second open
            // the same path, and FileOutputStream truncates the earlier file.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the top JPEG quality that compress accepts, which also gives the largest
            // file.
            int quality = 100;
            try {
                // Writes the encoded image into the open stream; flush then pushes any buffered
                // bytes out before the stream is closed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws; the
                // exception still reaches the outer catch, so screenshotSaved stays false.
                outputStream.close();
            }
            // Set before openScreenshot, so an error while starting the viewer is caught below but
            // the capture still counts as saved and the toasts and sound still follow.
            screenshotSaved = true;
            // Opens the written file only after it has been fully written and closed.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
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
     * Returns the money total as a whole-number string: for each row, minutes times days times
     * that row's rate, rows 1 to 10 at etPerMinuteA and rows 11 to 15 at etPerMinuteAHifz, plus
     * allowance and add, minus cutting. Empty fields count as 0. A NumberFormatException from any
     * field ends the whole computation, and the catch returns the total already shown, so a
     * half-typed entry never clears it.
     */
    private String addNumbersTotalTime(){
        try {
       // The current text of each minutes field; called from onTextChanged, it already holds the
       // newly typed characters.
       String vTime=etTimeA.getText().toString();
        String vTime2=etTime2A.getText().toString();
        String vTime3=etTime3A.getText().toString();
        String vTime4=etTime4A.getText().toString();
        String vTime5=etTime5A.getText().toString();
        String vTime6=etTime6A.getText().toString();
        String vTime7=etTime7A.getText().toString();
        String vTime8=etTime8A.getText().toString();
        String vTime9=etTime9A.getText().toString();
        String vTime10=etTime10A.getText().toString();
        String vTime11=etTime11A.getText().toString();
        String vTime12=etTime12A.getText().toString();
        String vTime13=etTime13A.getText().toString();
        String vTime14=etTime14A.getText().toString();
        String vTime15=etTime15A.getText().toString();

          // Starting values only; each is overwritten by the parsing lines below or the method
          // leaves through the catch.
          int time1=0;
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

            // An empty field gives 0 through the length test. Otherwise Integer.parseInt must
            // accept the whole text, so a decimal like 1.5, a space or a letter throws and the
            // method returns the shown total unchanged. Signed values such as -5 or +5 are
            // accepted.
            time1 = ((vTime != "" && etTimeA.getText().length() > 0) ? Integer.parseInt(etTimeA.getText().toString()) : 0);
            time2 = ((vTime2 != "" && etTime2A.getText().length() > 0) ? Integer.parseInt(etTime2A.getText().toString()) : 0);
            time3 = ((vTime3 != "" && etTime3A.getText().length() > 0) ? Integer.parseInt(etTime3A.getText().toString()) : 0);
            time4 = ((vTime4 != "" && etTime4A.getText().length() > 0) ? Integer.parseInt(etTime4A.getText().toString()) : 0);
            time5 = ((vTime5 != "" && etTime5A.getText().length() > 0) ? Integer.parseInt(etTime5A.getText().toString()) : 0);
            time6 = ((vTime6 != "" && etTime6A.getText().length() > 0) ? Integer.parseInt(etTime6A.getText().toString()) : 0);
            time7 = ((vTime7 != "" && etTime7A.getText().length() > 0) ? Integer.parseInt(etTime7A.getText().toString()) : 0);
            time8 = ((vTime8 != "" && etTime8A.getText().length() > 0) ? Integer.parseInt(etTime8A.getText().toString()) : 0);
            time9 = ((vTime9 != "" && etTime9A.getText().length() > 0) ? Integer.parseInt(etTime9A.getText().toString()) : 0);
           time10 = ((vTime10 != "" && etTime10A.getText().length() > 0) ? Integer.parseInt(etTime10A.getText().toString()) : 0);
           time11 = ((vTime11 != "" && etTime11A.getText().length() > 0) ? Integer.parseInt(etTime11A.getText().toString()) : 0);
           time12 = ((vTime12 != "" && etTime12A.getText().length() > 0) ? Integer.parseInt(etTime12A.getText().toString()) : 0);
           time13 = ((vTime13 != "" && etTime13A.getText().length() > 0) ? Integer.parseInt(etTime13A.getText().toString()) : 0);
           time14 = ((vTime14 != "" && etTime14A.getText().length() > 0) ? Integer.parseInt(etTime14A.getText().toString()) : 0);
           time15 = ((vTime15 != "" && etTime15A.getText().length() > 0) ? Integer.parseInt(etTime15A.getText().toString()) : 0);

        //countDays
        String vDays=etDaysA.getText().toString();
        String vDays2=etDays2A.getText().toString();
        String vDays3=etDays3A.getText().toString();
        String vDays4=etDays4A.getText().toString();
        String vDays5=etDays5A.getText().toString();
        String vDays6=etDays6A.getText().toString();
        String vDays7=etDays7A.getText().toString();
        String vDays8=etDays8A.getText().toString();
        String vDays9=etDays9A.getText().toString();
        String vDays10=etDays10A.getText().toString();
        String vDays11=etDays11A.getText().toString();
        String vDays12=etDays12A.getText().toString();
        String vDays13=etDays13A.getText().toString();
        String vDays14=etDays14A.getText().toString();
        String vDays15=etDays15A.getText().toString();

        int day1 =0;
        int day2 =0;
        int day3 =0;
        int day4 =0;
        int day5 =0;
        int day6 =0;
        int day7 =0;
        int day8 =0;
        int day9 =0;
        int day10=0;
        int day11=0;
        int day12=0;
        int day13=0;
        int day14=0;
        int day15=0;

            // Days use the same rule as minutes: empty is 0, and anything Integer.parseInt rejects
            // ends the computation in the catch.
            day1 = ((vDays != "" && etDaysA.getText().length() > 0) ? Integer.parseInt(etDaysA.getText().toString()) : 0);
            day2 = ((vDays2 != "" && etDays2A.getText().length() > 0) ? Integer.parseInt(etDays2A.getText().toString()) : 0);
            day3 = ((vDays3 != "" && etDays3A.getText().length() > 0) ? Integer.parseInt(etDays3A.getText().toString()) : 0);
            day4 = ((vDays4 != "" && etDays4A.getText().length() > 0) ? Integer.parseInt(etDays4A.getText().toString()) : 0);
            day5 = ((vDays5 != "" && etDays5A.getText().length() > 0) ? Integer.parseInt(etDays5A.getText().toString()) : 0);
            day6 = ((vDays6 != "" && etDays6A.getText().length() > 0) ? Integer.parseInt(etDays6A.getText().toString()) : 0);
            day7 = ((vDays7 != "" && etDays7A.getText().length() > 0) ? Integer.parseInt(etDays7A.getText().toString()) : 0);
            day8 = ((vDays8 != "" && etDays8A.getText().length() > 0) ? Integer.parseInt(etDays8A.getText().toString()) : 0);
            day9 = ((vDays9 != "" && etDays9A.getText().length() > 0) ? Integer.parseInt(etDays9A.getText().toString()) : 0);
            day10= ((vDays10 != "" && etDays10A.getText().length() > 0) ? Integer.parseInt(etDays10A.getText().toString()) : 0);
            day11= ((vDays11 != "" && etDays11A.getText().length() > 0) ? Integer.parseInt(etDays11A.getText().toString()) : 0);
            day12= ((vDays12 != "" && etDays12A.getText().length() > 0) ? Integer.parseInt(etDays12A.getText().toString()) : 0);
            day13 = ((vDays13 != "" && etDays13A.getText().length() > 0) ? Integer.parseInt(etDays13A.getText().toString()) : 0);
            day14 = ((vDays14 != "" && etDays14A.getText().length() > 0) ? Integer.parseInt(etDays14A.getText().toString()) : 0);
            day15 = ((vDays15 != "" && etDays15A.getText().length() > 0) ? Integer.parseInt(etDays15A.getText().toString()) : 0);

        //countTotalTime
        double perMinuteValue;
        // The rate is read with Double.parseDouble, so unlike minutes and days it may hold
        // decimals such as 0.5.
        String textPerMinute=etPerMinuteA.getText().toString();
        if (textPerMinute!=null&&textPerMinute.length()>0){
           perMinuteValue=Double.parseDouble(etPerMinuteA.getText().toString());
        }else{
            // With an empty rate, rows 1 to 10 contribute 0 whatever their minutes and days.
            perMinuteValue=0.00;

        }
        //countHifz
        double perMinuteValueHifz;
        String textPerMinuteHifz=etPerMinuteAHifz.getText().toString();
        if (textPerMinuteHifz!=null&&textPerMinuteHifz.length()>0){
            perMinuteValueHifz=Double.parseDouble(etPerMinuteAHifz.getText().toString());
        }else{
            // With an empty Hifz rate, rows 11 to 15 contribute 0.
            perMinuteValueHifz=0.00;

        }
        //countAllowance
        int allowance=((etAllowanceA.getText().toString()!="" && etAllowanceA.getText().length()>0)?Integer.parseInt(etAllowanceA.getText().toString()):0);
        int cutting=((etCuttingA.getText().toString()!="" && etCuttingA.getText().length()>0)?Integer.parseInt(etCuttingA.getText().toString()):0);
        int add=((etAddA.getText().toString()!="" && etAddA.getText().length()>0)?Integer.parseInt(etAddA.getText().toString()):0);

        // rows 1-10 use the normal per-minute rate, rows 11-15 the Hifz rate
        double total= (time1*day1)*perMinuteValue+(time2*day2)*perMinuteValue+(time3*day3)*perMinuteValue+
                (time4*day4)*perMinuteValue+(time5*day5)*perMinuteValue+(time6*day6)*perMinuteValue+
                (time7*day7)*perMinuteValue+(time8*day8)*perMinuteValue+(time9*day9)*perMinuteValue+
                (time10*day10)*perMinuteValue+(time11*day11)*perMinuteValueHifz+(time12*day12)*perMinuteValueHifz+
                (time13*day13)*perMinuteValueHifz+(time14*day14)*perMinuteValueHifz+(time15*day15)*perMinuteValueHifz+allowance+add-cutting;
        // The cast drops the fraction toward zero, so 925.75 is shown as 925 and -3.5 as -3; a
        // total beyond the int range becomes Integer.MAX_VALUE or Integer.MIN_VALUE.
        return Integer.toString(((int) total));
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

    /**
     * No work on resume; the fields are restored once in onCreate, so coming back from the info
     * page or the image viewer shows the values as they were left.
     */
    @Override
    protected  void onResume(){
        super.onResume();
    }
    /**
     * Nothing is saved on pause; the text fields are written in onStop.
     */
    @Override
    protected  void  onPause(){
        super.onPause();

    }
    /**
     * Interrupting the clock thread ends its loop, so no more updates are posted after
     * destruction. Releasing the player frees its resources; it is not used again after this.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (clockThread != null) {
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }
    /**
     * Writes every text field back to the SETTING_FEES_DEPARTMENTAH file in one editor, including
     * the displayed total. apply stores the values in memory at once and writes them to disk in
     * the background without blocking. Because this runs on each stop, leaving for the info page
     * or the image viewer saves the form as well as closing it.
     */
    @Override
    protected void onStop(){
        super.onStop();
        SharedPreferences prefs=this.getSharedPreferences(SETTING_FEES_DEPARTMENTAH,Teachers_Payment8.MODE_PRIVATE);

        // Each put here mirrors one getString in onCreate; a field missing from this chain would
        // be shown after a restart with whatever value it last had in the file.
        prefs.edit().putString(ETTEACHERNAME,etteacherNameA.getText().toString()).
                putString(ETSTNAME,etstName1A.getText().toString()).
                putString(ETSTNAME2,etstName2A.getText().toString()).
                putString(ETSTNAME3,etstName3A.getText().toString()).
                putString(ETSTNAME4,etstName4A.getText().toString()).
                putString(ETSTNAME5,etstName5A.getText().toString()).
                putString(ETSTNAME6,etstName6A.getText().toString()).
                putString(ETSTNAME7,etstName7A.getText().toString()).
                putString(ETSTNAME8,etstName8A.getText().toString()).
                putString(ETSTNAME9,etstName9A.getText().toString()).
                putString(ETSTNAME10,etstName10A.getText().toString()).
                putString(ETSTNAME11,etstName11A.getText().toString()).
                putString(ETSTNAME12,etstName12A.getText().toString()).
                putString(ETSTNAME13,etstName13A.getText().toString()).
                putString(ETSTNAME14,etstName14A.getText().toString()).
                putString(ETSTNAME15,etstName15A.getText().toString()).
                putString(ETDAYS,etDaysA.getText().toString()).
                putString(ETDAYS2,etDays2A.getText().toString()).
                putString(ETDAYS3,etDays3A.getText().toString()).
                putString(ETDAYS4,etDays4A.getText().toString()).
                putString(ETDAYS5,etDays5A.getText().toString()).
                putString(ETDAYS6,etDays6A.getText().toString()).
                putString(ETDAYS7,etDays7A.getText().toString()).
                putString(ETDAYS8,etDays8A.getText().toString()).
                putString(ETDAYS9,etDays9A.getText().toString()).
                putString(ETDAYS10,etDays10A.getText().toString()).
                putString(ETDAYS11,etDays11A.getText().toString()).
                putString(ETDAYS12,etDays12A.getText().toString()).
                putString(ETDAYS13,etDays13A.getText().toString()).
                putString(ETDAYS14,etDays14A.getText().toString()).
                putString(ETDAYS15,etDays15A.getText().toString()).
                putString(ETCOUNTRY,etCountryA.getText().toString()).
                putString(ETCOUNTRY2,etCountry2A.getText().toString()).
                putString(ETCOUNTRY3,etCountry3A.getText().toString()).
                putString(ETCOUNTRY4,etCountry4A.getText().toString()).
                putString(ETCOUNTRY5,etCountry5A.getText().toString()).
                putString(ETCOUNTRY6,etCountry6A.getText().toString()).
                putString(ETCOUNTRY7,etCountry7A.getText().toString()).
                putString(ETCOUNTRY8,etCountry8A.getText().toString()).
                putString(ETCOUNTRY9,etCountry9A.getText().toString()).
                putString(ETCOUNTRY10,etCountry10A.getText().toString()).
                putString(ETCOUNTRY11,etCountry11A.getText().toString()).
                putString(ETCOUNTRY12,etCountry12A.getText().toString()).
                putString(ETCOUNTRY13,etCountry13A.getText().toString()).
                putString(ETCOUNTRY14,etCountry14A.getText().toString()).
                putString(ETCOUNTRY15,etCountry15A.getText().toString()).
                putString(ETCOURSE,etCourseA.getText().toString()).
                putString(ETCOURSE2,etCourse2A.getText().toString()).
                putString(ETCOURSE3,etCourse3A.getText().toString()).
                putString(ETCOURSE4,etCourse4A.getText().toString()).
                putString(ETCOURSE5,etCourse5A.getText().toString()).
                putString(ETCOURSE6,etCourse6A.getText().toString()).
                putString(ETCOURSE7,etCourse7A.getText().toString()).
                putString(ETCOURSE8,etCourse8A.getText().toString()).
                putString(ETCOURSE9,etCourse9A.getText().toString()).
                putString(ETCOURSE10,etCourse10A.getText().toString()).
                putString(ETCOURSE11,etCourse11A.getText().toString()).
                putString(ETCOURSE12,etCourse12A.getText().toString()).
                putString(ETCOURSE13,etCourse13A.getText().toString()).
                putString(ETCOURSE14,etCourse14A.getText().toString()).
                putString(ETCOURSE15,etCourse15A.getText().toString()).
                putString(ETTIME,etTimeA.getText().toString()).
                putString(ETTIME2,etTime2A.getText().toString()).
                putString(ETTIME3,etTime3A.getText().toString()).
                putString(ETTIME4,etTime4A.getText().toString()).
                putString(ETTIME5,etTime5A.getText().toString()).
                putString(ETTIME6,etTime6A.getText().toString()).
                putString(ETTIME7,etTime7A.getText().toString()).
                putString(ETTIME8,etTime8A.getText().toString()).
                putString(ETTIME9,etTime9A.getText().toString()).
                putString(ETTIME10,etTime10A.getText().toString()).
                putString(ETTIME11,etTime11A.getText().toString()).
                putString(ETTIME12,etTime12A.getText().toString()).
                putString(ETTIME13,etTime13A.getText().toString()).
                putString(ETTIME14,etTime14A.getText().toString()).
                putString(ETTIME15,etTime15A.getText().toString()).
                putString(ETPAIDDUE,etPaidDueA.getText().toString()).
                putString(ETNAMEDEPARTMENT,etNameDepratmentA.getText().toString()).
                putString(ETTOTALTIME,etTotalTimeA.getText().toString()).
                putString(ETPERMINUTESS,etPerMinuteA.getText().toString()).
                putString(ETPERMINUTESSHIFZ,etPerMinuteAHifz.getText().toString()).
                putString(ETALLOWANCE,etAllowanceA.getText().toString()).
                putString(ETMONTH,etMonthA.getText().toString()).
                putString(ETCUTTING,etCuttingA.getText().toString()).
                putString(ETADD,etAddA.getText().toString()).

                apply();
    }


    /**
     * Reads one checkbox state from the PROJECT_NAME file, a file separate from the text fields. A
     * key that was never saved reads as false, so a new checkbox starts unchecked.
     */
    private boolean getFromSP(String key) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * Stores one checkbox state in the PROJECT_NAME file. commit writes to disk synchronously on
     * the calling thread, which is the UI thread, once for each toggle.
     */
    private void saveInSp(String key, boolean b) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }
    /**
     * Maps the changed checkbox's view id to its preference key and stores the new state. An id
     * not listed in the switch is ignored. A box set from code after this listener is registered
     * also arrives here and is stored, which is why onCreate sets the restored states first.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //for class1
        switch (buttonView.getId()) {
            // Ids cb1 to cb10 store under mycb1AH to mycb10AH, matching the keys read for cb1A to
            // cb10A in onCreate.
            case R.id.cb1:
                saveInSp("mycb1AH", isChecked);
                break;
            case R.id.cb2:
                saveInSp("mycb2AH", isChecked);
                break;
            case R.id.cb3:
                saveInSp("mycb3AH", isChecked);
                break;

            case R.id.cb4:
                saveInSp("mycb4AH", isChecked);
                break;
            case R.id.cb5:
                saveInSp("mycb5AH", isChecked);
                break;
            case R.id.cb6:
                saveInSp("mycb6AH", isChecked);
                break;
            case R.id.cb7:
                saveInSp("mycb7AH", isChecked);
                break;
            case R.id.cb8:
                saveInSp("mycb8AH", isChecked);
                break;
            case R.id.cb9:
                saveInSp("mycb9AH", isChecked);
                break;

            case R.id.cb10:
                saveInSp("mycb10AH", isChecked);
                break;
            //-----------Add money----------------------//
            case R.id.cbF1:
                // The id number and the key number differ from here on: cbF1 stores under
                // mycb11AH, up to cbF10 under mycb20AH.
                saveInSp("mycb11AH", isChecked);
                break;
            case R.id.cbF2:
                saveInSp("mycb12AH", isChecked);
                break;
            case R.id.cbF3:
                saveInSp("mycb13AH", isChecked);
                break;
            case R.id.cbF4:
                saveInSp("mycb14AH", isChecked);
                break;
            case R.id.cbF5:
                saveInSp("mycb15AH", isChecked);
                break;
            case R.id.cbF6:
                saveInSp("mycb16AH", isChecked);
                break;
            case R.id.cbF7:
                saveInSp("mycb17AH", isChecked);
                break;
            case R.id.cbF8:
                saveInSp("mycb18AH", isChecked);
                break;
            case R.id.cbF9:
                saveInSp("mycb19AH", isChecked);
                break;
            case R.id.cbF10:
                saveInSp("mycb20AH", isChecked);
                break;
            //--------------------------------deduction----------------//
            case R.id.cb11:
                // The ids cb11 to cb15 store under cb11DAH to cb15DAH, the D group keys, not under
                // mycb11AH to mycb15AH.
                saveInSp("cb11DAH", isChecked);
                break;
            case R.id.cb12:
                saveInSp("cb12DAH", isChecked);
                break;
            case R.id.cb13:
                saveInSp("cb13DAH", isChecked);
                break;
            case R.id.cb14:
                saveInSp("cb14DAH", isChecked);
                break;
            case R.id.cb15:
                saveInSp("cb15DAH", isChecked);
                break;
            //---------------------------------Add Money-------------//
            case R.id.cbF11:
                // The ids cbF11 to cbF15 store under cb11FAH to cb15FAH, matching the keys read
                // for cb11FA to cb15FA in onCreate.
                saveInSp("cb11FAH", isChecked);
                break;
            case R.id.cbF12:
                saveInSp("cb12FAH", isChecked);
                break;
            case R.id.cbF13:
                saveInSp("cb13FAH", isChecked);
                break;
            case R.id.cbF14:
                saveInSp("cb14FAH", isChecked);
                break;
            case R.id.cbF15:
                saveInSp("cb15FAH", isChecked);
                break;
        }


    }
    /**
     * Default back handling finishes the activity, and the onStop that follows is what saves the
     * text fields.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();

    }

}
