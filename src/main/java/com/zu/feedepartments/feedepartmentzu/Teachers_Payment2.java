/*
 * Keeps a payment sheet of fifteen numbered rows, each holding name, days, country, course and
 * time fields, plus rate, allowance, cutting and add fields, and computes a whole-number total
 * from them. onCreate binds the views and restores every text field from one preferences file and
 * each checkbox from another. It then attaches TextWatchers, so any edit to a time, days, rate,
 * allowance, cutting or add field reruns addNumbersTotalTime and writes the result into the total
 * field. onStop writes every text field back, and each checkbox toggle is saved at once through
 * onCheckedChanged. A background thread refreshes a clock label every second until onDestroy
 * interrupts it, and a confirm dialog starts takeScreenshot, which saves the window as a JPEG and
 * opens it in a viewer.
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
 * The activity itself is the one listener for all thirty checkboxes; onCheckedChanged tells them
 * apart by view id and saves each state under its own key.
 */
public class Teachers_Payment2 extends Activity implements CompoundButton.OnCheckedChangeListener{
    /**
     * Outer activity reference for the AlertDialog builder inside the anonymous click listener,
     * where "this" would be the listener rather than a Context.
     */
    final Context context = this;
	public TextView  zuA,tvMadaniNazira,tvHifz,zuDepartmentA,feesDepartment;
	/**
	 * Row n across these columns shares the same index: etTimeNA is paired with etDaysNA in
	 * addNumbersTotalTime, and every field with index n is stored under the constant with the same
	 * index. The first field of each column has no number and pairs with the unnumbered constant.
	 */
	public EditText  etteacherNameA, etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,
                        etstName6A,etstName7A,etstName8A,etstName9A,etstName10A,etstName11A,etstName12A,etstName13A,etstName14A,etstName15A,
                        etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,etDays7A,etDays8A,etDays9A,etDays10A,
                        etDays11A,etDays12A,etDays13A,etDays14A,etDays15A,etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,
                        etTime7A,etTime8A,etTime9A,etTime10A,etTime11A,etTime12A,etTime13A,etTime14A,etTime15A,
                        etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,
                        etCountry10A,etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A,
                        etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A,etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A;
	/**
	 * etTotalTimeA is the output field that every watcher writes into; the others are inputs or
	 * free text. etTotalCourseAmountA is never bound in onCreate and stays null.
	 */
	public EditText  etPaidDueA,etNameDepratmentA,etTotalTimeA,etPerMinuteA,etPerMinuteAHifz,etAllowanceA,etMonthA,etTotalCourseAmountA,etCuttingA,etAddA,etTotal;
	/**
	 * File name for the text-field preferences, read in onCreate and written in onStop; checkbox
	 * states live in a separate file named "PROJECT_NAME".
	 */
	public static final String SETTING_FEES_DEPARTMENTB = "SETTING_FEES_DEPARTMENTB";
	/**
	 * Each constant below is the key both for reading in onCreate and for writing in onStop.
	 * Changing a constant's string value leaves previously saved text under the old key, so that
	 * field starts empty on the next launch.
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
	public static final String ETSTNAME11= "ETSTNAME11";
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
	 * The stored key is the string value "PAIDDUE", not the constant's name, so it is that value
	 * that must stay stable for saved data to be found.
	 */
	public static final String ETPAIDDUE = "PAIDDUE";
	public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
	public static final String ETTOTALTIME = "ETTOTALTIME";
	public static final String ETPERMINUTESS = "ETPERMINUTESS";
	public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
	public static final String ETALLOWANCE = "ETALLOWANCE";
	public static final String ETMONTH = "ETMONTH";
	public static final String ETCUTTING = "ETCUTTING";
	public static final String ETADD = "ETADD";

	/**
	 * Bound in onCreate to the layout ids cb1..cb10 and cbF1..cbF5. The other two declarations
	 * cover cb11..cb15 and cbF11..cbF15, with cb16A..cb20A taking cbF6..cbF10.
	 */
	public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,cb11A,cb12A,
                        cb13A,cb14A,cb15A;
	public CheckBox cb11DA, cb12DA,cb13DA,cb14DA,cb15DA;
	public CheckBox cb11FA,cb12FA,cb13FA,cb14FA,cb15FA,cb16A,cb17A,cb18A,cb19A,cb20A;
	int countmq01 = 100;
	private ClipboardManager myClipboard;
	/**
	 * Image view that acts as the capture button; its click handler compares the clicked view
	 * against this field.
	 */
	ImageView screenCaptured;
	/**
	 * Held only so onDestroy can interrupt the clock loop; the started thread is otherwise not
	 * referenced.
	 */
	private Thread clockThread;
	/**
	 * The click sound created in onCreate, kept so onDestroy can release it.
	 */
	private MediaPlayer clickPlayer;
	/**
	 * Result flag of the last takeScreenshot call. The dialog's Yes handler reads it right after
	 * the call on the same UI thread, so no synchronisation is involved.
	 */
	private boolean screenshotSaved;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// setContentView must run before any findViewById below, or every lookup finds nothing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_payment2);

        ImageView imageView = findViewById(R.id.infonazira);
        // Tapping the info image opens Info_Activity; that also stops this activity, so onStop
        // saves the sheet before the new screen appears.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Teachers_Payment2.this,Info_Activity.class);
                startActivity(i);
                // Called right after startActivity so that the given slide animations replace the
                // default transition.
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        // Clock ticker. It loops until interrupted and touches views only through runOnUiThread,
        // because views may be changed only on the UI thread.
        Thread t = new Thread(){
			@Override
			public void run(){
				try {
					while(!isInterrupted())
					{
						// The sleep comes before the first update, so the date label shows its
						// layout text for about a second. An interrupt during the sleep throws
						// InterruptedException, which ends the loop and the thread quietly.
						Thread.sleep(1000);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The label is looked up and a new formatter is built on every
								// tick instead of once.
								TextView tvDate = (TextView)findViewById(R.id.date);

								long date = System.currentTimeMillis();
								// Pattern: short day name, month name, day of month and four-digit
								// year separated by slashes, then a line break and a 12-hour time
								// with seconds and an AM/PM marker, using the default locale.
								SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
								String dateS = sdf.format(date);
								tvDate.setText(dateS);
								tvDate.setTextColor(Color.BLUE);
							}
						});
					}
				}catch (InterruptedException ie)
				{
				}
			}
		};
		// The thread runs from here on; storing it in clockThread is what lets onDestroy stop it.
		t.start();
		clockThread = t;


        // Every id below must exist in R.layout.teacher_payment2; a missing id gives a null field,
        // and the first setText or setTypeface on it throws.
        zuA = (TextView)findViewById(R.id.zu);
        tvMadaniNazira = (TextView)findViewById(R.id.tvMadniNazira);
        tvHifz = (TextView)findViewById(R.id.tvHifz);
        zuDepartmentA = (TextView)findViewById(R.id.zuDepartment);
        etPerMinuteA = (EditText)findViewById(R.id.etPerMinute);
        etPerMinuteAHifz = (EditText)findViewById(R.id.etPerMinuteHifz);
        etteacherNameA = (EditText)findViewById(R.id.etTeacherName);

        etstName1A =(EditText)findViewById(R.id.etStName);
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
		etDaysA = (EditText)findViewById(R.id.etDays);
        etDays2A = (EditText)findViewById(R.id.etDays2);
        etDays3A = (EditText)findViewById(R.id.etDays3);
        etDays4A = (EditText)findViewById(R.id.etDays4);
        etDays5A = (EditText)findViewById(R.id.etDays5);
        etDays6A = (EditText)findViewById(R.id.etDays6);
        etDays7A = (EditText)findViewById(R.id.etDays7);
        etDays8A = (EditText)findViewById((R.id.etDays8));
        etDays9A = (EditText)findViewById(R.id.etDays9);
        etDays10A = (EditText)findViewById(R.id.etDays10);
		etDays11A = (EditText)findViewById(R.id.etDays11);
		etDays12A = (EditText)findViewById(R.id.etDays12);
		etDays13A = (EditText)findViewById(R.id.etDays13);
		etDays14A = (EditText)findViewById(R.id.etDays14);
		etDays15A = (EditText)findViewById(R.id.etDays15);
		etCountryA = (EditText)findViewById(R.id.etcountry);
        etCountry2A = (EditText)findViewById(R.id.etcountry2);
        etCountry3A = (EditText)findViewById(R.id.etcountry3);
        etCountry4A = (EditText)findViewById(R.id.etcountry4);
        etCountry5A =(EditText)findViewById(R.id.etcountry5);
        etCountry6A =(EditText)findViewById(R.id.etcountry6);
        etCountry7A = (EditText)findViewById(R.id.etcountry7);
        etCountry8A =(EditText)findViewById(R.id.etcountry8);
        etCountry9A=(EditText)findViewById(R.id.etcountry9);
        etCountry10A=(EditText)findViewById(R.id.etcountry10);
		etCountry11A=(EditText)findViewById(R.id.etcountry11);
		etCountry12A=(EditText)findViewById(R.id.etcountry12);
		etCountry13A=(EditText)findViewById(R.id.etcountry13);
		etCountry14A=(EditText)findViewById(R.id.etcountry14);
		etCountry15A=(EditText)findViewById(R.id.etcountry15);
		etCourseA = (EditText)findViewById(R.id.etcourse);
        etCourse2A = (EditText)findViewById(R.id.etcourse2);
        etCourse3A = (EditText)findViewById(R.id.etcourse3);
        etCourse4A = (EditText)findViewById(R.id.etcourse4);
        etCourse5A = (EditText)findViewById(R.id.etcourse5);
        etCourse6A = (EditText)findViewById(R.id.etcourse6);
        etCourse7A = (EditText)findViewById(R.id.etcourse7);
        etCourse8A = (EditText)findViewById(R.id.etcourse8);
        etCourse9A = (EditText)findViewById(R.id.etcourse9);
        etCourse10A = (EditText)findViewById(R.id.etcourse10);
		etCourse11A = (EditText)findViewById(R.id.etcourse11);
		etCourse12A = (EditText)findViewById(R.id.etcourse12);
		etCourse13A = (EditText)findViewById(R.id.etcourse13);
		etCourse14A = (EditText)findViewById(R.id.etcourse14);
		etCourse15A = (EditText)findViewById(R.id.etcourse15);
        etTimeA = (EditText)findViewById(R.id.etTime);
        etTime2A = (EditText)findViewById(R.id.etTime2);
        etTime3A = (EditText)findViewById(R.id.etTime3);
        etTime4A = (EditText)findViewById(R.id.etTime4);
        etTime5A = (EditText)findViewById(R.id.etTime5);
        etTime6A = (EditText)findViewById(R.id.etTime6);
        etTime7A = (EditText)findViewById(R.id.etTime7);
        etTime8A = (EditText)findViewById(R.id.etTime8);
        etTime9A = (EditText)findViewById(R.id.etTime9);
        etTime10A = (EditText)findViewById(R.id.etTime10);
		etTime11A = (EditText)findViewById(R.id.etTime11);
		etTime12A = (EditText)findViewById(R.id.etTime12);
		etTime13A = (EditText)findViewById(R.id.etTime13);
		etTime14A = (EditText)findViewById(R.id.etTime14);
		etTime15A = (EditText)findViewById(R.id.etTime15);
		etPaidDueA = (EditText)findViewById(R.id.etPaidDue);
        etNameDepratmentA = (EditText)findViewById(R.id.etNameDepartment);
        etTotalTimeA = (EditText)findViewById(R.id.etTotalTime);
        etAllowanceA = (EditText)findViewById(R.id.etAllownce);
        etMonthA = (EditText)findViewById(R.id.etMonth);
        feesDepartment = (TextView)findViewById(R.id.feesdepartment);
		screenCaptured = (ImageView)findViewById(R.id.screenCapture);
		etCuttingA = (EditText)findViewById(R.id.etCutting);
		etAddA = (EditText)findViewById(R.id.etAdd);
        // Restore preferences
		SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTB, MODE_PRIVATE);
		myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // All text is restored before any TextWatcher is attached further down. These setText
        // calls therefore trigger no recalculation, and the total shows the value saved under
        // ETTOTALTIME until an input field is edited.
        String EtTeacher = settings.getString(ETTEACHERNAME,"");
        etteacherNameA.setText(EtTeacher);

        // getString returns "" for a key never saved, so on first launch every field starts empty;
        // empty fields count as zero in addNumbersTotalTime.
        String EtStname = settings.getString(ETSTNAME ,"");
        String EtStname2 = settings.getString(ETSTNAME2 ,"");
        String EtStname3 = settings.getString(ETSTNAME3 ,"");
        String EtStname4 = settings.getString(ETSTNAME4 ,"");
        String EtStname5 = settings.getString(ETSTNAME5 ,"");
        String EtStname6 = settings.getString(ETSTNAME6 ,"");
        String EtStname7 = settings.getString(ETSTNAME7 ,"");
        String EtStname8 = settings.getString(ETSTNAME8 ,"");
        String EtStname9 = settings.getString(ETSTNAME9 ,"");
        String EtStname10 = settings.getString(ETSTNAME10 ,"");
		String EtStname11 = settings.getString(ETSTNAME11 ,"");
		String EtStname12 = settings.getString(ETSTNAME12 ,"");
		String EtStname13 = settings.getString(ETSTNAME13 ,"");
		String EtStname14 = settings.getString(ETSTNAME14 ,"");
		String EtStname15 = settings.getString(ETSTNAME15 ,"");
        etstName1A.setText(EtStname);
        etstName2A.setText(EtStname2);
        etstName3A.setText(EtStname3);
        etstName4A.setText(EtStname4);
        etstName5A.setText(EtStname5);
        etstName6A.setText(EtStname6);
        etstName7A.setText(EtStname7);
        etstName8A.setText(EtStname8);
        etstName9A.setText(EtStname9);
        etstName10A.setText(EtStname10);
		etstName11A.setText(EtStname11);
		etstName12A.setText(EtStname12);
		etstName13A.setText(EtStname13);
		etstName14A.setText(EtStname14);
		etstName15A.setText(EtStname15);

        String EtDays = settings.getString(ETDAYS ,"");
        String EtDays2 = settings.getString(ETDAYS2 ,"");
        String EtDays3 = settings.getString(ETDAYS3 ,"");
        String EtDays4 = settings.getString(ETDAYS4 ,"");
        String EtDays5 = settings.getString(ETDAYS5 ,"");
        String EtDays6 = settings.getString(ETDAYS6 ,"");
        String EtDays7 = settings.getString(ETDAYS7 ,"");
        String EtDays8 = settings.getString(ETDAYS8 ,"");
        String EtDays9 = settings.getString(ETDAYS9 ,"");
        String EtDays10 = settings.getString(ETDAYS10 ,"");
		String EtDays11 = settings.getString(ETDAYS11 ,"");
		String EtDays12 = settings.getString(ETDAYS12 ,"");
		String EtDays13 = settings.getString(ETDAYS13 ,"");
		String EtDays14 = settings.getString(ETDAYS14 ,"");
		String EtDays15 = settings.getString(ETDAYS15 ,"");
        etDaysA.setText(EtDays);
        etDays2A.setText(EtDays2);
        etDays3A.setText(EtDays3);
        etDays4A.setText(EtDays4);
        etDays5A.setText(EtDays5);
        etDays6A.setText(EtDays6);
        etDays7A.setText(EtDays7);
        etDays8A.setText(EtDays8);
        etDays9A.setText(EtDays9);
        etDays10A.setText(EtDays10);
		etDays11A.setText(EtDays11);
		etDays12A.setText(EtDays12);
		etDays13A.setText(EtDays13);
		etDays14A.setText(EtDays14);
		etDays15A.setText(EtDays15);


        String EtCountry = settings.getString(ETCOUNTRY ,"");
        String EtCountry2 = settings.getString(ETCOUNTRY2 ,"");
        String EtCountry3 = settings.getString(ETCOUNTRY3 ,"");
        String EtCountry4 = settings.getString(ETCOUNTRY4 ,"");
        String EtCountry5 = settings.getString(ETCOUNTRY5 ,"");
        String EtCountry6 = settings.getString(ETCOUNTRY6 ,"");
        String EtCountry7 = settings.getString(ETCOUNTRY7 ,"");
        String EtCountry8 = settings.getString(ETCOUNTRY8 ,"");
        String EtCountry9 = settings.getString(ETCOUNTRY9 ,"");
        String EtCountry10 = settings.getString(ETCOUNTRY10 ,"");
		String EtCountry11 = settings.getString(ETCOUNTRY11 ,"");
		String EtCountry12 = settings.getString(ETCOUNTRY12 ,"");
		String EtCountry13 = settings.getString(ETCOUNTRY13 ,"");
		String EtCountry14 = settings.getString(ETCOUNTRY14 ,"");
		String EtCountry15 = settings.getString(ETCOUNTRY15 ,"");
        etCountryA.setText(EtCountry);
        etCountry2A.setText(EtCountry2);
        etCountry3A.setText(EtCountry3);
        etCountry4A.setText(EtCountry4);
        etCountry5A.setText(EtCountry5);
        etCountry6A.setText(EtCountry6);
        etCountry7A.setText(EtCountry7);
        etCountry8A.setText(EtCountry8);
        etCountry9A.setText(EtCountry9);
        etCountry10A.setText(EtCountry10);
		etCountry11A.setText(EtCountry11);
		etCountry12A.setText(EtCountry12);
		etCountry13A.setText(EtCountry13);
		etCountry14A.setText(EtCountry14);
		etCountry15A.setText(EtCountry15);

        String EtCourse = settings.getString(ETCOURSE ,"");
        String EtCourse2 = settings.getString(ETCOURSE2 ,"");
        String EtCourse3 = settings.getString(ETCOURSE3 ,"");
        String EtCourse4 = settings.getString(ETCOURSE4 ,"");
        String EtCourse5 = settings.getString(ETCOURSE5 ,"");
        String EtCourse6 = settings.getString(ETCOURSE6 ,"");
        String EtCourse7 = settings.getString(ETCOURSE7 ,"");
        String EtCourse8 = settings.getString(ETCOURSE8 ,"");
        String EtCourse9 = settings.getString(ETCOURSE9 ,"");
        String EtCourse10 = settings.getString(ETCOURSE10 ,"");
		String EtCourse11 = settings.getString(ETCOURSE11 ,"");
		String EtCourse12 = settings.getString(ETCOURSE12 ,"");
		String EtCourse13 = settings.getString(ETCOURSE13 ,"");
		String EtCourse14 = settings.getString(ETCOURSE14 ,"");
		String EtCourse15 = settings.getString(ETCOURSE15 ,"");
        etCourseA.setText(EtCourse);
        etCourse2A.setText(EtCourse2);
        etCourse3A.setText(EtCourse3);
        etCourse4A.setText(EtCourse4);
        etCourse5A.setText(EtCourse5);
        etCourse6A.setText(EtCourse6);
        etCourse7A.setText(EtCourse7);
        etCourse8A.setText(EtCourse8);
        etCourse9A.setText(EtCourse9);
        etCourse10A.setText(EtCourse10);
		etCourse11A.setText(EtCourse11);
		etCourse12A.setText(EtCourse12);
		etCourse13A.setText(EtCourse13);
		etCourse14A.setText(EtCourse14);
		etCourse15A.setText(EtCourse15);

        String EtTime = settings.getString(ETTIME ,"");
        String EtTime2 = settings.getString(ETTIME2 ,"");
        String EtTime3 = settings.getString(ETTIME3 ,"");
        String EtTime4= settings.getString(ETTIME4 ,"");
        String EtTime5 = settings.getString(ETTIME5 ,"");
        String EtTime6 = settings.getString(ETTIME6 ,"");
        String EtTime7 = settings.getString(ETTIME7 ,"");
        String EtTime8 = settings.getString(ETTIME8 ,"");
        String EtTime9 = settings.getString(ETTIME9 ,"");
        String EtTime10 = settings.getString(ETTIME10 ,"");
		String EtTime11 = settings.getString(ETTIME11 ,"");
		String EtTime12 = settings.getString(ETTIME12 ,"");
		String EtTime13 = settings.getString(ETTIME13 ,"");
		String EtTime14 = settings.getString(ETTIME14 ,"");
		String EtTime15 = settings.getString(ETTIME15 ,"");
        etTimeA.setText(EtTime);
        etTime2A.setText(EtTime2);
        etTime3A.setText(EtTime3);
        etTime4A.setText(EtTime4);
        etTime5A.setText(EtTime5);
        etTime6A.setText(EtTime6);
        etTime7A.setText(EtTime7);
        etTime8A.setText(EtTime8);
        etTime9A.setText(EtTime9);
        etTime10A.setText(EtTime10);
		etTime11A.setText(EtTime11);
		etTime12A.setText(EtTime12);
		etTime13A.setText(EtTime13);
		etTime14A.setText(EtTime14);
		etTime15A.setText(EtTime15);


        // Single summary fields, restored the same way. The month, department name and paid-due
        // fields are only stored and shown; addNumbersTotalTime does not read them.
        String EtPaidDue = settings.getString(ETPAIDDUE ,"");
        String EtNmaeDepartment = settings.getString(ETNAMEDEPARTMENT ,"");
        String EtPerMinuteSS = settings.getString(ETPERMINUTESS ,"");
        String EtPerMinuteSSHifz = settings.getString(ETPERMINUTESSHIFZ ,"");
        String EtTotalTime = settings.getString(ETTOTALTIME ,"");
        String EtAllowance = settings.getString(ETALLOWANCE ,"");
        String EtMonth = settings.getString(ETMONTH ,"");
        String EtCutting = settings.getString(ETCUTTING ,"");
        String EtAdd = settings.getString(ETADD ,"");
        etPaidDueA.setText(EtPaidDue);
        etNameDepratmentA.setText(EtNmaeDepartment);
        etPerMinuteA.setText(EtPerMinuteSS);
        etPerMinuteAHifz.setText(EtPerMinuteSSHifz);
        etTotalTimeA.setText(EtTotalTime);
        etAllowanceA.setText(EtAllowance);
        etMonthA.setText(EtMonth);
        etCuttingA.setText(EtCutting);
        etAddA.setText(EtAdd);

		// One player is created for the activity and replayed on each successful capture;
		// onDestroy releases it.
		final MediaPlayer click = MediaPlayer.create(this,R.raw.click);
		clickPlayer = click;
		screenCaptured.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// The listener is attached only to screenCaptured, so this check passes on every
				// click it receives.
				if(v == screenCaptured)
				{
					// Uses the outer context field because an AlertDialog needs an activity
					// context to attach its window.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
					alertDialog.setTitle("Screen Captured");
					// setCancelable(false) stops the back key and outside touches from dismissing
					// the dialog, so only Yes or No closes it.
					alertDialog.setMessage("Are You Sure! You Want Captured The Screen").setCancelable(false)
							.setPositiveButton("Yes", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									// Runs synchronously on the UI thread: drawing, JPEG encoding
									// and the file write all finish, and the viewer is launched,
									// before the toasts below are queued.
									takeScreenshot();
									// takeScreenshot records in screenshotSaved whether the file
									// was written; errors are only printed. The toasts and the
									// click sound follow only then.
									if (screenshotSaved)
									{
										Toast.makeText(getApplicationContext(),"Screen Captured",Toast.LENGTH_LONG).show();
										Toast.makeText(getApplicationContext(),"Save Your Gallery",Toast.LENGTH_LONG).show();
										click.start();
									}

								}
							})
							.setNegativeButton("No", new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									// No leaves the sheet untouched; cancel just dismisses the
									// dialog.
									dialog.cancel();
								}
							});
					alertDialog.create().show();
				}
			}
		});


		// The watchers from here to the end of onCreate share one pattern: only onTextChanged does
		// work, and it recomputes the whole total from every input field rather than from the
		// field that changed.
		etTimeA.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
                // By the time onTextChanged runs, the field already holds the new text, so
                // addNumbersTotalTime reads current values. etTotalTimeA has no watcher of its
                // own, so writing into it here does not start another round.
                etTotalTimeA.setText(addNumbersTotalTime());

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// Rows 2 to 15 get identical time watchers. Each new input field that should affect the
		// total needs its own watcher like these.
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
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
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

		// The fifteen days fields are watched the same way, since each row amount is time
		// multiplied by days.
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

		// The regular per-minute rate multiplies rows 1 to 10, so a change here can move most of
		// the total at once.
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

		// The allowance is added once to the total, not per row.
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

		// The cutting value is subtracted from the total; its watcher keeps the shown total
		// current as it is typed.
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


		// The add value is added to the total after the row amounts and the allowance.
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

		// The Hifz rate multiplies rows 11 to 15 only.
		etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
				etTotalTimeA.setText(addNumbersTotalTime());

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});


		// The asset font is applied to the labels, to rows 1 to 10 of each column and to several
		// summary fields. Rows 11 to 15, both rate fields, cutting and add keep the layout's
		// typeface.
		Typeface typeface = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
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

        // setChecked runs before the listener is attached, so restoring a state does not call
        // onCheckedChanged and write the same value straight back.
        cb1A = findViewById(R.id.cb1);
        cb1A.setChecked(getFromSP("mycb1AB")); // <-- set checkbox state
        cb1A.setOnCheckedChangeListener(this);

        cb2A = findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AB"));
        cb2A.setOnCheckedChangeListener(this);

        cb3A = findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AB"));
        cb3A.setOnCheckedChangeListener(this);

        cb4A = findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AB"));
        cb4A.setOnCheckedChangeListener(this);

        cb5A = findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AB"));
        cb5A.setOnCheckedChangeListener(this);

        cb6A = findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AB"));
        cb6A.setOnCheckedChangeListener(this);

        cb7A = findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AB"));
        cb7A.setOnCheckedChangeListener(this);

        cb8A = findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AB"));
        cb8A.setOnCheckedChangeListener(this);

        cb9A = findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AB"));
        cb9A.setOnCheckedChangeListener(this);

        cb10A = findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AB"));
        cb10A.setOnCheckedChangeListener(this);

		// Layout ids cbF1..cbF10 are bound to cb11A..cb20A and stored under keys
		// mycb11AB..mycb20AB, so field number, id number and key number differ by ten.
		cb11A = findViewById(R.id.cbF1);
		cb11A.setChecked(getFromSP("mycb11AB"));
		cb11A.setOnCheckedChangeListener(this);

		cb12A = findViewById(R.id.cbF2);
		cb12A.setChecked(getFromSP("mycb12AB"));
		cb12A.setOnCheckedChangeListener(this);

		cb13A = findViewById(R.id.cbF3);
		cb13A.setChecked(getFromSP("mycb13AB"));
		cb13A.setOnCheckedChangeListener(this);

		cb14A = findViewById(R.id.cbF4);
		cb14A.setChecked(getFromSP("mycb14AB"));
		cb14A.setOnCheckedChangeListener(this);

		cb15A = findViewById(R.id.cbF5);
		cb15A.setChecked(getFromSP("mycb15AB"));
		cb15A.setOnCheckedChangeListener(this);

		cb16A = findViewById(R.id.cbF6);
		cb16A.setChecked(getFromSP("mycb16AB"));
		cb16A.setOnCheckedChangeListener(this);

		cb17A = findViewById(R.id.cbF7);
		cb17A.setChecked(getFromSP("mycb17AB"));
		cb17A.setOnCheckedChangeListener(this);

		cb18A = findViewById(R.id.cbF8);
		cb18A.setChecked(getFromSP("mycb18AB"));
		cb18A.setOnCheckedChangeListener(this);

		cb19A = findViewById(R.id.cbF9);
		cb19A.setChecked(getFromSP("mycb19AB"));
		cb19A.setOnCheckedChangeListener(this);

		cb20A = findViewById(R.id.cbF10);
		cb20A.setChecked(getFromSP("mycb20AB"));
		cb20A.setOnCheckedChangeListener(this);

		// Ids cb11..cb15 go to the cbNNDA fields, with keys ending in "DAB".
		cb11DA = findViewById(R.id.cb11);
		cb11DA.setChecked(getFromSP("cb11DAB"));
		cb11DA.setOnCheckedChangeListener(this);

		cb12DA = findViewById(R.id.cb12);
		cb12DA.setChecked(getFromSP("cb12DAB"));
		cb12DA.setOnCheckedChangeListener(this);

		cb13DA = findViewById(R.id.cb13);
		cb13DA.setChecked(getFromSP("cb13DAB"));
		cb13DA.setOnCheckedChangeListener(this);

		cb14DA = findViewById(R.id.cb14);
		cb14DA.setChecked(getFromSP("cb14DAB"));
		cb14DA.setOnCheckedChangeListener(this);

		cb15DA = findViewById(R.id.cb15);
		cb15DA.setChecked(getFromSP("cb15DAB"));
		cb15DA.setOnCheckedChangeListener(this);


		// Ids cbF11..cbF15 go to the cbNNFA fields, with keys ending in "FAB". These keys must
		// match the cases in onCheckedChanged exactly.
		cb11FA = findViewById(R.id.cbF11);
		cb11FA.setChecked(getFromSP("cb11FAB"));
		cb11FA.setOnCheckedChangeListener(this);

		cb12FA = findViewById(R.id.cbF12);
		cb12FA.setChecked(getFromSP("cb12FAB"));
		cb12FA.setOnCheckedChangeListener(this);

		cb13FA = findViewById(R.id.cbF13);
		cb13FA.setChecked(getFromSP("cb13FAB"));
		cb13FA.setOnCheckedChangeListener(this);

		cb14FA = findViewById(R.id.cbF14);
		cb14FA.setChecked(getFromSP("cb14FAB"));
		cb14FA.setOnCheckedChangeListener(this);

		cb15FA = findViewById(R.id.cbF15);
		cb15FA.setChecked(getFromSP("cb15FAB"));
		cb15FA.setOnCheckedChangeListener(this);






		double perMinute = Double.parseDouble("0" + etPerMinuteA.getText().toString());

	}
	/**
	 * Captures the whole window's root view as a full-quality JPEG under external storage, then
	 * asks another app to display it. Any failure, including the viewer launch, lands in the catch
	 * below and is only printed; screenshotSaved is true only once the file is written.
	 */
	private void takeScreenshot()
	{
		Date now = new Date();

		// Reset first, so that a true value left by an earlier capture cannot show the success
		// toasts after a failure in this one.
		screenshotSaved = false;
		// The name has a 12-hour clock and second precision; a second capture within the same
		// second gets the same path, and opening it for output replaces the earlier file.
		CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

		try
		{
			// image naming and path  to include sd card  appending name you choose for file
			String mPath = Environment.getExternalStorageDirectory().toString() + "/" + stamp + ".jpg";

			// create bitmap screen capture
			View v1 = getWindow().getDecorView().getRootView();
			// getDrawingCache returns the rendered bitmap only while caching is enabled, so it is
			// switched on just for this capture.
			v1.setDrawingCacheEnabled(true);
			// The bitmap is made from the cache before caching is turned off again; after that the
			// cache is no longer kept for the view.
			Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
			v1.setDrawingCacheEnabled(false);

			// The file name is the formatted capture time, with no spaces or colons.
			File imageFile = new File(mPath);

			// Creates or truncates the file. If external storage cannot be written, this throws,
			// the catch below prints it, and screenshotSaved stays false.
			FileOutputStream outputStream = new FileOutputStream(imageFile);
			// 100 is the top of the 0–100 JPEG quality scale, so the file is as large as the
			// encoder makes it.
			int quality = 100;
			try {
				// Compression writes straight into the file stream, and flush pushes out any
				// buffered bytes before close.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
				outputStream.flush();
			} finally {
				// The finally block closes the stream even when compress or flush throws, so no
				// file handle is left open.
				outputStream.close();
			}
			// Set before openScreenshot, so a failure to start the viewer still counts as a saved
			// file and the toasts still show.
			screenshotSaved = true;

			openScreenshot(imageFile);
		}
		catch (Throwable e)
		{
			// Several errors may come out with file handling
			e.printStackTrace();
		}
	}
	private void openScreenshot(File imageFile)
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(imageFile);
		intent.setDataAndType(uri, "image/*");
		startActivity(intent);
	}

    /**
     * Returns the total as integer text, for every watcher to write into etTotalTimeA. Each of the
     * fifteen rows gives time × days × rate, the allowance and add fields are added, and cutting
     * is subtracted. If any non-empty field fails to parse, the current total text is returned, so
     * setText leaves the total unchanged.
     */
    private String addNumbersTotalTime() {
        try {
        int time1 = 0;
        int time2 = 0;
        int time3 = 0;
        int time4 = 0;
        int time5 = 0;
        int time6 = 0;
        int time7 = 0;
        int time8 = 0;
        int time9 = 0;
        int time10 = 0;
        int time11 = 0;
        int time12 = 0;
        int time13 = 0;
        int time14 = 0;
        int time15 = 0;
        // All inputs are read into locals first; the empty checks below read the fields again, and
        // each parse uses the local copy.
        String et1 = etTimeA.getText().toString();
        String et2 = etTime2A.getText().toString();
        String et3 = etTime3A.getText().toString();
        String et4 = etTime4A.getText().toString();
        String et5 = etTime5A.getText().toString();
        String et6 = etTime6A.getText().toString();
        String et7 = etTime7A.getText().toString();
        String et8 = etTime8A.getText().toString();
        String et9 = etTime9A.getText().toString();
        String et10 = etTime10A.getText().toString();
        String et11 = etTime11A.getText().toString();
        String et12 = etTime12A.getText().toString();
        String et13 = etTime13A.getText().toString();
        String et14 = etTime14A.getText().toString();
        String et15 = etTime15A.getText().toString();
        String Days = etDaysA.getText().toString();
        String Day2 = etDays2A.getText().toString();
        String Day3 = etDays3A.getText().toString();
        String Day4 = etDays4A.getText().toString();
        String Day5 = etDays5A.getText().toString();
        String Day6 = etDays6A.getText().toString();
        String Day7 = etDays7A.getText().toString();
        String Day8 = etDays8A.getText().toString();
        String Day9 = etDays9A.getText().toString();
        String Day10 = etDays10A.getText().toString();
        String Day11 = etDays11A.getText().toString();
        String Day12 = etDays12A.getText().toString();
        String Day13 = etDays13A.getText().toString();
        String Day14 = etDays14A.getText().toString();
        String Day15 = etDays15A.getText().toString();
        String perMinute = etPerMinuteA.getText().toString();
        String perMinuteHifz = etPerMinuteAHifz.getText().toString();
        String Allowance = etAllowanceA.getText().toString();
        // Only the first three day counts are declared here; the rest are declared beside their
        // own parse. All start at zero, so a field left empty adds nothing.
        int dayCount1 = 0;
        int dayCount2 = 0;
        int dayCount3 = 0;

        // An empty field is left at zero and is not parsed. Any non-empty time or days field goes
        // through Integer.parseInt, so it must hold integer text. A decimal such as "2.5", a lone
        // "-", or a value beyond int range is caught below and keeps the shown total.
        if (!etTimeA.getText().toString().equals("") && etTimeA.getText().length() > 0) {
            time1 = Integer.parseInt(et1);
        }
        if (!etTime2A.getText().toString().equals("") && etTime2A.getText().length() > 0) {
            time2 = Integer.parseInt(et2);
        }
        if (!etTime3A.getText().toString().equals("") && etTime3A.getText().length() > 0) {
            time3 = Integer.parseInt(et3);
        }
        if (!etTime4A.getText().toString().equals("") && etTime4A.getText().length() > 0) {
            time4 = Integer.parseInt(et4);
        }
        if (!etTime5A.getText().toString().equals("") && etTime5A.getText().length() > 0) {
            time5 = Integer.parseInt(et5);
        }
        if (!etTime6A.getText().toString().equals("") && etTime6A.getText().length() > 0) {
            time6 = Integer.parseInt(et6);
        }
        if (!etTime7A.getText().toString().equals("") && etTime7A.getText().length() > 0) {
            time7 = Integer.parseInt(et7);
        }
        if (!etTime8A.getText().toString().equals("") && etTime8A.getText().length() > 0) {
            time8 = Integer.parseInt(et8);
        }
        if (!etTime9A.getText().toString().equals("") && etTime9A.getText().length() > 0) {
            time9 = Integer.parseInt(et9);
        }
        if (!etTime10A.getText().toString().equals("") && etTime10A.getText().length() > 0) {
            time10 = Integer.parseInt(et10);
        }
        if (!etTime11A.getText().toString().equals("") && etTime11A.getText().length() > 0) {
            time11 = Integer.parseInt(et11);
        }
        if (!etTime12A.getText().toString().equals("") && etTime12A.getText().length() > 0) {
            time12 = Integer.parseInt(et12);
        }
        if (!etTime13A.getText().toString().equals("") && etTime13A.getText().length() > 0) {
            time13 = Integer.parseInt(et13);
        }
        if (!etTime14A.getText().toString().equals("") && etTime14A.getText().length() > 0) {
            time14 = Integer.parseInt(et14);
        }
        if (!etTime15A.getText().toString().equals("") && etTime15A.getText().length() > 0) {
            time15 = Integer.parseInt(et15);
        }

        if (!etDaysA.getText().toString().equals("") && etDaysA.getText().length() > 0) {
            dayCount1 = Integer.parseInt(Days);
        }
        if (!etDays2A.getText().toString().equals("") && etDays2A.getText().length() > 0) {
            dayCount2 = Integer.parseInt(Day2);
        }
        if (!etDays3A.getText().toString().equals("") && etDays3A.getText().length() > 0) {
            dayCount3 = Integer.parseInt(Day3);
        }
        int dayCount4 = 0;
        if (!etDays4A.getText().toString().equals("") && etDays4A.getText().length() > 0) {
            dayCount4 = Integer.parseInt(Day4);
        }
        int dayCount5 = 0;
        if (!etDays5A.getText().toString().equals("") && etDays5A.getText().length() > 0) {
            dayCount5 = Integer.parseInt(Day5);
        }
        int dayCount6 = 0;
        if (!etDays6A.getText().toString().equals("") && etDays6A.getText().length() > 0) {
            dayCount6 = Integer.parseInt(Day6);
        }
        int dayCount7 = 0;
        if (!etDays7A.getText().toString().equals("") && etDays7A.getText().length() > 0) {
            dayCount7 = Integer.parseInt(Day7);
        }
        int dayCount8 = 0;
        if (!etDays8A.getText().toString().equals("") && etDays8A.getText().length() > 0) {
            dayCount8 = Integer.parseInt(Day8);
        }
        int dayCount9 = 0;
        if (!etDays9A.getText().toString().equals("") && etDays9A.getText().length() > 0) {
            dayCount9 = Integer.parseInt(Day9);
        }
        int dayCount10 = 0;
        if (!etDays10A.getText().toString().equals("") && etDays10A.getText().length() > 0) {
            dayCount10 = Integer.parseInt(Day10);
        }
        int dayCount11 = 0;
        if (!etDays11A.getText().toString().equals("") && etDays11A.getText().length() > 0) {
            dayCount11 = Integer.parseInt(Day11);
        }
        int dayCount12 = 0;
        if (!etDays12A.getText().toString().equals("") && etDays12A.getText().length() > 0) {
            dayCount12 = Integer.parseInt(Day12);
        }
        int dayCount13 = 0;
        if (!etDays13A.getText().toString().equals("") && etDays13A.getText().length() > 0) {
            dayCount13 = Integer.parseInt(Day13);
        }
        int dayCount14 = 0;
        if (!etDays14A.getText().toString().equals("") && etDays14A.getText().length() > 0) {
            dayCount14 = Integer.parseInt(Day14);
        }
        int dayCount15 = 0;
        if (!etDays15A.getText().toString().equals("") && etDays15A.getText().length() > 0) {
            dayCount15 = Integer.parseInt(Day15);
        }
        // The two rates go through Double.parseDouble, so decimal text such as "0.5" is accepted
        // here, unlike the integer-only time and days fields.
        double PerMinutes = 0;
        if (!etPerMinuteA.getText().toString().equals("") && etPerMinuteA.getText().length() > 0) {
            PerMinutes = Double.parseDouble(perMinute);
        }
        double PerMinutesHifz = 0;
        if (!etPerMinuteAHifz.getText().toString().equals("") && etPerMinuteAHifz.getText().length() > 0) {
            PerMinutesHifz = Double.parseDouble(perMinuteHifz);
        }

        // Allowance, cutting and add are parsed as int. Text such as "100.5" throws
        // NumberFormatException, and the whole calculation falls back to the total already shown.
        int AllowanceAmount = 0;
        if (!etAllowanceA.getText().toString().equals("") && etAllowanceA.getText().length() > 0) {
            AllowanceAmount = Integer.parseInt(Allowance);
        }

        int cutting = 0;
        if (!etCuttingA.getText().toString().equals("") && etCuttingA.getText().length() > 0) {
            cutting = Integer.parseInt(etCuttingA.getText().toString());
        }

        int add = 0;
        if (!etAddA.getText().toString().equals("") && etAddA.getText().length() > 0) {
            add = Integer.parseInt(etAddA.getText().toString());
        }
        // rows 1-10 use the regular per-minute rate, rows 11-15 the Hifz rate
        // Each row amount is time × days × rate. The time × days part is multiplied as int before
        // being widened to double, so only the final factor is fractional. Example: time 30, days
        // 20, regular rate 0.5 gives 30 * 20 = 600, then 600 * 0.5 = 300.0. A row with an empty
        // time or an empty days field contributes 0, because either factor is then zero.
        double amount1 = time1 * dayCount1 * PerMinutes;
        // For each row, the int product time × days wraps around if it passes the int range before
        // it is widened for the rate multiplication.
        double amount2 = time2 * dayCount2 * PerMinutes;
        double amount3 = time3 * dayCount3 * PerMinutes;
        double amount4 = time4 * dayCount4 * PerMinutes;
        double amount5 = time5 * dayCount5 * PerMinutes;
        double amount6 = time6 * dayCount6 * PerMinutes;
        double amount7 = time7 * dayCount7 * PerMinutes;
        double amount8 = time8 * dayCount8 * PerMinutes;
        double amount9 = time9 * dayCount9 * PerMinutes;
        double amount10 = time10 * dayCount10 * PerMinutes;
        double amount11 = time11 * dayCount11 * PerMinutesHifz;
        double amount12 = time12 * dayCount12 * PerMinutesHifz;
        double amount13 = time13 * dayCount13 * PerMinutesHifz;
        double amount14 = time14 * dayCount14 * PerMinutesHifz;
        double amount15 = time15 * dayCount15 * PerMinutesHifz;

        // The cast truncates toward zero. Example: row amounts 300.0 and 150.75, allowance 1000,
        // add 50 and cutting 200 give 1300.75, shown as "1300"; a sum of -0.5 becomes "0". A
        // double beyond int range becomes Integer.MAX_VALUE or MIN_VALUE.
        return Integer.toString((int) (amount1 + amount2 + amount3
                + amount4 + amount5 + amount6 + amount7
                + amount8 + amount9 + amount10 + amount11 + amount12
                + amount13 + amount14 + amount15 + AllowanceAmount + add - cutting));
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalTimeA.getText().toString();
        }
    }

	/**
	 * Nothing is refreshed on resume; the fields keep the text they had, and the total changes
	 * only when an input is edited.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Nothing is saved on pause; text fields are written only in onStop, and checkboxes are
	 * written at the moment they change.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Stops the clock thread and frees the media player; both were created in onCreate and would
	 * otherwise outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		if (clockThread != null) {
			// The interrupt wakes the clock thread out of Thread.sleep with InterruptedException,
			// which ends its loop.
			clockThread.interrupt();
		}
		if (clickPlayer != null) {
			// After release the player can no longer be started, so this must come after the last
			// possible capture, which the end of the activity guarantees.
			clickPlayer.release();
		}
		// The superclass call comes after the activity's own cleanup.
		super.onDestroy();
	}
	
	/**
	 * Runs each time the activity leaves the screen, including when it opens Info_Activity or the
	 * screenshot viewer, so the sheet is saved before those screens appear.
	 */
	@Override
	protected void onStop(){
	    // The superclass is called first; the field texts are still readable afterwards because
	    // the views are not destroyed at this stage.
	    super.onStop();
		  // It is the same file and mode that onCreate reads from.
		  SharedPreferences settings = getSharedPreferences(SETTING_FEES_DEPARTMENTB, MODE_PRIVATE);
		  SharedPreferences.Editor editor = settings.edit();
		  editor.putString(ETTEACHERNAME,etteacherNameA.getText().toString());
		  editor.putString(ETSTNAME,etstName1A.getText().toString());
		  editor.putString(ETSTNAME2,etstName2A.getText().toString());
		  editor.putString(ETSTNAME3,etstName3A.getText().toString());
		  editor.putString(ETSTNAME4,etstName4A.getText().toString());
		  editor.putString(ETSTNAME5,etstName5A.getText().toString());
		  editor.putString(ETSTNAME6,etstName6A.getText().toString());
		  editor.putString(ETSTNAME7,etstName7A.getText().toString());
		  editor.putString(ETSTNAME8,etstName8A.getText().toString());
		  editor.putString(ETSTNAME9,etstName9A.getText().toString());
		  editor.putString(ETSTNAME10,etstName10A.getText().toString());
			editor.putString(ETSTNAME11,etstName11A.getText().toString());
			editor.putString(ETSTNAME12,etstName12A.getText().toString());
			editor.putString(ETSTNAME13,etstName13A.getText().toString());
			editor.putString(ETSTNAME14,etstName14A.getText().toString());
			editor.putString(ETSTNAME15,etstName15A.getText().toString());

		  editor.putString(ETDAYS,etDaysA.getText().toString());
		  editor.putString(ETDAYS2,etDays2A.getText().toString());
		  editor.putString(ETDAYS3,etDays3A.getText().toString());
		  editor.putString(ETDAYS4,etDays4A.getText().toString());
		  editor.putString(ETDAYS5,etDays5A.getText().toString());
		  editor.putString(ETDAYS6,etDays6A.getText().toString());
		  editor.putString(ETDAYS7,etDays7A.getText().toString());
		  editor.putString(ETDAYS8,etDays8A.getText().toString());
		  editor.putString(ETDAYS9,etDays9A.getText().toString());
		  editor.putString(ETDAYS10,etDays10A.getText().toString());
			editor.putString(ETDAYS11,etDays11A.getText().toString());
			editor.putString(ETDAYS12,etDays12A.getText().toString());
			editor.putString(ETDAYS13,etDays13A.getText().toString());
			editor.putString(ETDAYS14,etDays14A.getText().toString());
			editor.putString(ETDAYS15,etDays15A.getText().toString());

		  editor.putString(ETCOUNTRY,etCountryA.getText().toString());
		  editor.putString(ETCOUNTRY2,etCountry2A.getText().toString());
		  editor.putString(ETCOUNTRY3,etCountry3A.getText().toString());
		  editor.putString(ETCOUNTRY4,etCountry4A.getText().toString());
		  editor.putString(ETCOUNTRY5,etCountry5A.getText().toString());
		  editor.putString(ETCOUNTRY6,etCountry6A.getText().toString());
		  editor.putString(ETCOUNTRY7,etCountry7A.getText().toString());
		  editor.putString(ETCOUNTRY8,etCountry8A.getText().toString());
		  editor.putString(ETCOUNTRY9,etCountry9A.getText().toString());
		  editor.putString(ETCOUNTRY10,etCountry10A.getText().toString());
			editor.putString(ETCOUNTRY11,etCountry11A.getText().toString());
			editor.putString(ETCOUNTRY12,etCountry12A.getText().toString());
			editor.putString(ETCOUNTRY13,etCountry13A.getText().toString());
			editor.putString(ETCOUNTRY14,etCountry14A.getText().toString());
			editor.putString(ETCOUNTRY15,etCountry15A.getText().toString());

		  editor.putString(ETCOURSE,etCourseA.getText().toString());
		  editor.putString(ETCOURSE2,etCourse2A.getText().toString());
		  editor.putString(ETCOURSE3,etCourse3A.getText().toString());
		  editor.putString(ETCOURSE4,etCourse4A.getText().toString());
		  editor.putString(ETCOURSE5,etCourse5A.getText().toString());
		  editor.putString(ETCOURSE6,etCourse6A.getText().toString());
		  editor.putString(ETCOURSE7,etCourse7A.getText().toString());
		  editor.putString(ETCOURSE8,etCourse8A.getText().toString());
		  editor.putString(ETCOURSE9,etCourse9A.getText().toString());
		  editor.putString(ETCOURSE10,etCourse10A.getText().toString());
			editor.putString(ETCOURSE11,etCourse11A.getText().toString());
			editor.putString(ETCOURSE12,etCourse12A.getText().toString());
			editor.putString(ETCOURSE13,etCourse13A.getText().toString());
			editor.putString(ETCOURSE14,etCourse14A.getText().toString());
			editor.putString(ETCOURSE15,etCourse15A.getText().toString());

		  editor.putString(ETTIME,etTimeA.getText().toString());
		  editor.putString(ETTIME2,etTime2A.getText().toString());
		  editor.putString(ETTIME3,etTime3A.getText().toString());
		  editor.putString(ETTIME4,etTime4A.getText().toString());
		  editor.putString(ETTIME5,etTime5A.getText().toString());
		  editor.putString(ETTIME6,etTime6A.getText().toString());
		  editor.putString(ETTIME7,etTime7A.getText().toString());
		  editor.putString(ETTIME8,etTime8A.getText().toString());
		  editor.putString(ETTIME9,etTime9A.getText().toString());
		  editor.putString(ETTIME10,etTime10A.getText().toString());
			editor.putString(ETTIME11,etTime11A.getText().toString());
			editor.putString(ETTIME12,etTime12A.getText().toString());
			editor.putString(ETTIME13,etTime13A.getText().toString());
			editor.putString(ETTIME14,etTime14A.getText().toString());
			editor.putString(ETTIME15,etTime15A.getText().toString());

			editor.putString(ETPAIDDUE,etPaidDueA.getText().toString());
		    editor.putString(ETNAMEDEPARTMENT,etNameDepratmentA.getText().toString());
		    // The computed total is stored as well. onCreate restores it without recalculating, so
		    // it reappears exactly as it was last shown.
		    editor.putString(ETTOTALTIME,etTotalTimeA.getText().toString());
			editor.putString(ETPERMINUTESS,etPerMinuteA.getText().toString());
        editor.putString(ETPERMINUTESSHIFZ,etPerMinuteAHifz.getText().toString());
		    editor.putString(ETALLOWANCE,etAllowanceA.getText().toString());
		    editor.putString(ETMONTH,etMonthA.getText().toString());
		    // putString returns the same editor, so the chained call stores the add value in the
		    // same batch.
		    editor.putString(ETCUTTING,etCuttingA.getText().toString()).putString(ETADD,etAddA.getText().toString());
			
		  // Commit the edits!
		  editor.apply();
	    	
	}


	/**
	 * Reads one checkbox state from the "PROJECT_NAME" file; a key never saved yields false, so
	 * every checkbox starts unchecked on first launch.
	 */
	private boolean getFromSP(String key) {
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		boolean x = prefs.getBoolean(key, false); // getting the checkbox state
		return x;
	}

	/**
	 * Writes one checkbox state with commit, which blocks until the value is on disk and returns a
	 * success flag that is ignored here.
	 */
	private void saveInSp(String key, boolean value) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value); // value to store
		editor.commit();
	}

	/**
	 * Dispatches on the toggled view's id and stores the new state under that checkbox's key. An
	 * id with no case does nothing. Each key here must equal the key read for the same checkbox in
	 * onCreate, or a saved state is never read back.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b)
	{
		switch (compoundButton.getId()) {
			// cb1..cb10 map to mycb1AB..mycb10AB, the same keys their getFromSP calls read.
			case R.id.cb1:
				saveInSp("mycb1AB", b);
				break;
			case R.id.cb2:
				saveInSp("mycb2AB", b);
				break;
			case R.id.cb3:
				saveInSp("mycb3AB", b);
				break;
			case R.id.cb4:
				saveInSp("mycb4AB", b);
				break;
			case R.id.cb5:
				saveInSp("mycb5AB", b);
				break;
			case R.id.cb6:
				saveInSp("mycb6AB", b);
				break;
			case R.id.cb7:
				saveInSp("mycb7AB", b);
				break;
			case R.id.cb8:
				saveInSp("mycb8AB", b);
				break;
			case R.id.cb9:
				saveInSp("mycb9AB", b);
				break;
			case R.id.cb10:
				saveInSp("mycb10AB", b);
				break;
			// cbF1..cbF10 map to mycb11AB..mycb20AB, matching the cb11A..cb20A bindings in
			// onCreate.
			case R.id.cbF1:
				saveInSp("mycb11AB", b);
				break;
			case R.id.cbF2:
				saveInSp("mycb12AB", b);
				break;
			case R.id.cbF3:
				saveInSp("mycb13AB", b);
				break;
			case R.id.cbF4:
				saveInSp("mycb14AB", b);
				break;
			case R.id.cbF5:
				saveInSp("mycb15AB", b);
				break;
			case R.id.cbF6:
				saveInSp("mycb16AB", b);
				break;
			case R.id.cbF7:
				saveInSp("mycb17AB", b);
				break;
			case R.id.cbF8:
				saveInSp("mycb18AB", b);
				break;
			case R.id.cbF9:
				saveInSp("mycb19AB", b);
				break;
			case R.id.cbF10:
				saveInSp("mycb20AB", b);
				break;

			// cb11..cb15 save under the "DAB" keys that the cbNNDA fields read.
			case R.id.cb11:
				saveInSp("cb11DAB", b);
				break;
			case R.id.cb12:
				saveInSp("cb12DAB", b);
				break;
			case R.id.cb13:
				saveInSp("cb13DAB", b);
				break;
			case R.id.cb14:
				saveInSp("cb14DAB", b);
				break;
			case R.id.cb15:
				saveInSp("cb15DAB", b);
				break;


			// cbF11..cbF15 save under the "FAB" keys that the cbNNFA fields read.
			case R.id.cbF11:
				saveInSp("cb11FAB", b);
				break;
			case R.id.cbF12:
				saveInSp("cb12FAB", b);
				break;
			case R.id.cbF13:
				saveInSp("cb13FAB", b);
				break;
			case R.id.cbF14:
				saveInSp("cb14FAB", b);
				break;
			case R.id.cbF15:
				saveInSp("cb15FAB", b);
				break;

		}
	}

	@Override
	public void onBackPressed()
	{
		// The default back action finishes the activity, which runs onStop and so saves the sheet
		// before it closes.
		super.onBackPressed();
	}
}
