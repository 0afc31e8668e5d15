/*
 * Collects up to fifteen rows of name, country, course, time and days fields, plus two rates, an
 * allowance, an addition and a cutting, and keeps a running total in etTotalTimeA. onCreate first
 * restores every text field from the SETTING_FEES_DEPARTMENTAJMC preferences file. It then
 * attaches text watchers so that any edit to a time, days, rate, allowance, cutting or add field
 * calls addNumbersTotalTime and writes the result into the total field. onStop writes all fields
 * back to the same file. Checkbox states live in a second preferences file, read through getFromSP
 * and written through saveInSp from onCheckedChanged. A background thread refreshes a clock view
 * every second, a confirmed tap on the capture image saves and opens a JPEG of the window, and
 * onDestroy stops the thread and releases the click sound.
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
 * The activity is itself the change listener for every checkbox it binds, so onCheckedChanged has
 * to tell the boxes apart by view id and map each one to its preference key.
 */
public class Teachers_Jamia_Payment3 extends Activity implements CompoundButton.OnCheckedChangeListener{

	/**
	 * Kept as a field so the anonymous click listener can hand the activity to
	 * AlertDialog.Builder; inside that listener, this would refer to the listener object rather
	 * than to the activity.
	 */
	final Context context = this;
	/**
	 * Tapping this image opens the confirmation dialog that leads to takeScreenshot; it is the
	 * only view the capture listener is attached to.
	 */
	ImageView screenCaptured;
	public TextView feesDepartment,zuA, tvMadaniNazira, tvHifz, zuDepartmentA;
	public EditText etPaidDueA, etNameDepratmentA,etTotal,etteacherNameA,etPerMinuteA,etPerMinuteAHifz;
	public EditText etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,etDays7A,etDays8A,etDays9A,etDays10A;
	public EditText etDays11A,etDays12A,etDays13A,etDays14A,etDays15A;
	public EditText etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,etCountry10A;
	public EditText etCountry11A, etCountry12A,etCountry13A, etCountry14A,etCountry15A;
	public EditText etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A;
	public EditText etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A;
	public EditText etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,etstName6A,etstName7A,etstName8A,etstName9A,etstName10A;
	public EditText  etstName11A, etstName12A ,etstName13A,etstName14A,etstName15A;
	public EditText etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,etTime8A,etTime9A,etTime10A;
	public EditText etTime11A, etTime12A,etTime13A, etTime14A,etTime15A;
	/**
	 * etTotalTimeA receives the computed total. No watcher is attached to it, so the setText calls
	 * in the other watchers do not start a further round of recalculation.
	 */
	public EditText etTotalTimeA, 	etAllowanceA,etMonthA, etCuttingA,etAddA, etTotalCourseAmountA;
	/**
	 * Each of these constants is a key in the SETTING_FEES_DEPARTMENTAJMC preferences file.
	 * onCreate reads a key and onStop writes it back through the same constant, so changing a
	 * string value leaves any data saved under the old string unread.
	 */
	public static final String ETTEACHERNAME = "ETTEACHERNAME";
	public static final String ETSTNAME = "ETSTNAME";
	public static final String ETSTNAME10 = "ETSTNAME10";
	public static final String ETSTNAME11 = "ETSTNAME11";
	public static final String ETSTNAME12 = "ETSTNAME12";
	public static final String ETSTNAME13 = "ETSTNAME13";
	public static final String ETSTNAME14 = "ETSTNAME14";
	public static final String ETSTNAME15 = "ETSTNAME15";
	public static final String ETSTNAME2 = "ETSTNAME2";
	public static final String ETSTNAME3 = "ETSTNAME3";
	public static final String ETSTNAME4 = "ETSTNAME4";
	public static final String ETSTNAME5 = "ETSTNAME5";
	public static final String ETSTNAME6 = "ETSTNAME6";
	public static final String ETSTNAME7 = "ETSTNAME7";
	public static final String ETSTNAME8 = "ETSTNAME8";
	public static final String ETSTNAME9 = "ETSTNAME9";
	public static final String ETMONTH = "ETMONTH";
	public static final String ETDAYS = "ETDAYS";
	public static final String ETDAYS10 = "ETDAYS10";
	public static final String ETDAYS11 = "ETDAYS11";
	public static final String ETDAYS12 = "ETDAYS12";
	public static final String ETDAYS13 = "ETDAYS13";
	public static final String ETDAYS14 = "ETDAYS14";
	public static final String ETDAYS15 = "ETDAYS15";
	public static final String ETDAYS2 = "ETDAYS2";
	public static final String ETDAYS3 = "ETDAYS3";
	public static final String ETDAYS4 = "ETDAYS4";
	public static final String ETDAYS5 = "ETDAYS5";
	public static final String ETDAYS6 = "ETDAYS6";
	public static final String ETDAYS7 = "ETDAYS7";
	public static final String ETDAYS8 = "ETDAYS8";
	public static final String ETDAYS9 = "ETDAYS9";
	public static final String ETCOUNTRY = "ETCOUNTRY";
	public static final String ETCOUNTRY10 = "ETCOUNTRY10";
	public static final String ETCOUNTRY11 = "ETCOUNTRY11";
	public static final String ETCOUNTRY12 = "ETCOUNTRY12";
	public static final String ETCOUNTRY13 = "ETCOUNTRY13";
	public static final String ETCOUNTRY14 = "ETCOUNTRY14";
	public static final String ETCOUNTRY15 = "ETCOUNTRY15";
	public static final String ETCOUNTRY2 = "ETCOUNTRY2";
	public static final String ETCOUNTRY3 = "ETCOUNTRY3";
	public static final String ETCOUNTRY4 = "ETCOUNTRY4";
	public static final String ETCOUNTRY5 = "ETCOUNTRY5";
	public static final String ETCOUNTRY6 = "ETCOUNTRY6";
	public static final String ETCOUNTRY7 = "ETCOUNTRY7";
	public static final String ETCOUNTRY8 = "ETCOUNTRY8";
	public static final String ETCOUNTRY9 = "ETCOUNTRY9"; 
	public static final String ETCOURSE = "ETCOURSE"; 
	public static final String ETCOURSE10 = "ETCOURSE10"; 
	public static final String ETCOURSE11 = "ETCOURSE11"; 
	public static final String ETCOURSE12 = "ETCOURSE12"; 
	public static final String ETCOURSE13 = "ETCOURSE13"; 
	public static final String ETCOURSE14 = "ETCOURSE14"; 
	public static final String ETCOURSE15 = "ETCOURSE15"; 
	public static final String ETCOURSE2 = "ETCOURSE2"; 
	public static final String ETCOURSE3 = "ETCOURSE3"; 
	public static final String ETCOURSE4 = "ETCOURSE4"; 
	public static final String ETCOURSE5 = "ETCOURSE5"; 
	public static final String ETCOURSE6 = "ETCOURSE6"; 
	public static final String ETCOURSE7 = "ETCOURSE7"; 
	public static final String ETCOURSE8 = "ETCOURSE8"; 
	public static final String ETCOURSE9 = "ETCOURSE9";
	public static final String ETTIME = "ETTIME";
	public static final String ETTIME10 = "ETTIME10";
	public static final String ETTIME11 = "ETTIME11";
	public static final String ETTIME12 = "ETTIME12";
	public static final String ETTIME13 = "ETTIME13";
	public static final String ETTIME14 = "ETTIME14";
	public static final String ETTIME15 = "ETTIME15";
	public static final String ETTIME2 = "ETTIME2";
	public static final String ETTIME3 = "ETTIME3";
	public static final String ETTIME4 = "ETTIME4";
	public static final String ETTIME5 = "ETTIME5";
	public static final String ETTIME6 = "ETTIME6";
	public static final String ETTIME7 = "ETTIME7";
	public static final String ETTIME8 = "ETTIME8";
	public static final String ETTIME9 = "ETTIME9"; 
	/**
	 * The stored key here is the string PAIDDUE, not the constant's own name, so saved paid-due
	 * values are found under that text.
	 */
	public static final String ETPAIDDUE = "PAIDDUE";
	public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
	public static final String ETTOTALTIME = "ETTOTALTIME";
	public static final String ETALLOWANCE = "ETALLOWANCE";
	public static final String ETPERMINUTESS = "ETPERMINUTESS";
	public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
	public static final String ETCUTTING = "ETCUTTING";
	public static final String ETADD = "ETADD";
	/**
	 * Name of the preferences file used for all text fields on this screen; checkbox states go to
	 * a different file (see getFromSP).
	 */
	public static final String SETTING_FEES_DEPARTMENTAJMC = "SETTING_FEES_DEPARTMENTAJMC";
	/**
	 * The field names do not follow the view ids. cb1A–cb10A bind cb1–cb10, cb11A–cb20A bind
	 * cbF1–cbF10, cb11DA–cb15DA bind cb11–cb15, and cb11FA–cb15FA bind cbF11–cbF15; onCreate shows
	 * the full mapping.
	 */
	public CheckBox cb1A, cb2A,cb3A, cb4A, cb5A,cb6A, cb7A, cb8A,	cb9A, cb10A, cb11A,cb11DA,cb11FA, 
	cb12A,cb12DA,cb12FA, cb13A,cb13DA,cb13FA, cb14A, cb14DA,cb14FA,cb15A, cb15DA,	cb15FA, cb16A,	cb17A, 
	cb18A, 	cb19A, cb20A;
	private ClipboardManager myClipboard;
	int countmq01 = 100;
	/**
	 * Held so onDestroy can interrupt the clock loop; the thread keeps a reference to the activity
	 * through runOnUiThread for as long as it runs.
	 */
	private Thread clockThread;
	/**
	 * Held so onDestroy can release the player created in onCreate; the dialog's Yes handler plays
	 * it through its own final local copy.
	 */
	private MediaPlayer clickPlayer;
	/**
	 * Set by takeScreenshot and read immediately afterwards by the dialog's Yes handler. Both run
	 * on the UI thread, so the value read is the one from that same capture attempt.
	 */
	private boolean screenshotSaved;
	/**
	 * The order of steps matters. Text fields are restored before any watcher is attached, so
	 * restoring does not trigger recalculation, and the total field shows its saved text until the
	 * first edit. Likewise, each checkbox is set before its listener is attached, so restoring
	 * does not write the value back.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_jamia_payment3);
		
		//Madani Nazira Info Button Click Listen
		ImageView infoNazira = (ImageView) findViewById(R.id.infonazira);
				// Opens the Info_Jamia screen; the activity only starts it and keeps no result
				// from it.
				infoNazira.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(Teachers_Jamia_Payment3.this, Info_Jamia.class);
						startActivity(i);
						// overridePendingTransition applies to the transition just requested by
						// startActivity, so it must come directly after that call.
						overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
					}
				});
		
				// Time Date start settings

    	    	Thread t = new Thread() {


    	                // Background loop that drives the clock; it runs until onDestroy
    	                // interrupts it.
    	                public void run() {
    	                    try {
    	                        // An interrupt that arrives during sleep throws
    	                        // InterruptedException, which the empty catch below turns into the
    	                        // end of run. An interrupt that arrives between sleeps is caught
    	                        // by this check on the next pass.
    	                        while (!isInterrupted()) {
    	                            // The first update happens one second after start, so the date
    	                            // view shows its layout text for that first second.
    	                            Thread.sleep(1000); 
    	                            // Views may only be changed on the UI thread, so the update is
    	                            // posted there, once per second.
    	                            runOnUiThread(new Runnable() {
    	                                @Override
    	                                public void run() {
    	                                    
    	                                     // The view is looked up again on every tick rather
    	                                     // than cached in a field.
    	                                     TextView tvDnT = (TextView) findViewById(R.id.date);
    	                                     long date = System.currentTimeMillis();

    	                                     // The pattern gives the short day name, short month
    	                                     // name, day of month and four-digit year separated by
    	                                     // slashes. A line break follows, then the 12-hour
    	                                     // time with seconds and an AM/PM marker. Names come
    	                                     // from the default locale.
    	                                     SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
    	                                     String dateString = sdf.format(date);
    	                                     tvDnT.setText(dateString);
    	                                     tvDnT.setTextColor(Color.BLUE);
    	                                      
    	                                   }
    	                            });
    	                        }
    	                    } catch (InterruptedException e) {
    	                    }
    	                }
    	            };

    	            t.start();
    	            // Stored only so onDestroy can interrupt the loop; nothing else reads it.
    	            clockThread = t;
				  //Time Date end settings
				  
    	    		// TextView start
    	    		zuA =(TextView) findViewById(R.id.zu);	
    	    		tvMadaniNazira =(TextView) findViewById(R.id.tvMadniNazira);	
    	    		tvHifz =(TextView) findViewById(R.id.tvHifz);	
    	    		zuDepartmentA =(TextView) findViewById(R.id.zuDepartment);	

    	     		// TextViews End
    	    		
    	    			
    	  //EditText start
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
    	    	    etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
    	    		etAllowanceA = (EditText) findViewById(R.id.etAllownce);
    	    		etMonthA = (EditText) findViewById(R.id.etMonth);
    	    		feesDepartment = (TextView) findViewById(R.id.feesdepartment);
    	    		screenCaptured = (ImageView) findViewById(R.id.screenCapture);
    	    		etCuttingA = (EditText) findViewById(R.id.etCutting);
    	    		etAddA = (EditText) findViewById(R.id.etAdd);
    	    		
    	    		// Shared preference start
    	    		SharedPreferences settings_setting = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMC, MODE_PRIVATE);
    	  		myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
    	  		// Normal one name get
    	     		final String ettexettacherName  = settings_setting.getString(ETTEACHERNAME, "");
    	  		// A key that has never been saved returns the empty-string default, so the field
    	  		// starts blank.
    	  		etteacherNameA.setText(ettexettacherName);
    	  
    	    	//end
    	  		
    	    		final String etST1 = settings_setting.getString(ETSTNAME, "");
    	    		final String etST2 = settings_setting.getString(ETSTNAME2, "");
    	    		final String etST3 = settings_setting.getString(ETSTNAME3, "");
    	    		final String etST4 = settings_setting.getString(ETSTNAME4, "");
    	    		final String etST5 = settings_setting.getString(ETSTNAME5, "");
    	    		final String etST6 = settings_setting.getString(ETSTNAME6, "");
    	    		final String etST7 = settings_setting.getString(ETSTNAME7, "");
    	    		final String etST8 = settings_setting.getString(ETSTNAME8, "");
    	    		final String etST9 = settings_setting.getString(ETSTNAME9, "");
    	    		final String etST10 = settings_setting.getString(ETSTNAME10, "");
    	    		final String etST11 = settings_setting.getString(ETSTNAME11, "");
    	    		final String etST12 = settings_setting.getString(ETSTNAME12, "");
    	    		final String etST13 = settings_setting.getString(ETSTNAME13, "");
    	    		final String etST14 = settings_setting.getString(ETSTNAME14, "");
    	    		final String etST15 = settings_setting.getString(ETSTNAME15, "");

    	    		etstName1A.setText(etST1);
    	    		etstName2A.setText(etST2);
    	    		etstName3A.setText(etST3);
    	    		etstName4A.setText(etST4);
    	    		etstName5A.setText(etST5);
    	    		etstName6A.setText(etST6);
    	    		etstName7A.setText(etST7);
    	    		etstName8A.setText(etST8);
    	    		etstName9A.setText(etST9);
    	    		etstName10A.setText(etST10);
    	    		etstName11A.setText(etST11);
    	    		etstName12A.setText(etST12);
    	    		etstName13A.setText(etST13);
    	    		etstName14A.setText(etST14);
    	    		etstName15A.setText(etST15);
    	    		// For Days
    	    		final String ettexedays  = settings_setting.getString(ETDAYS, "");
    	    		final String ettexedays2  = settings_setting.getString(ETDAYS2, "");
    	    		final String ettexedays3  = settings_setting.getString(ETDAYS3, "");
    	    		final String ettexedays4  = settings_setting.getString(ETDAYS4, "");
    	    		final String ettexedays5  = settings_setting.getString(ETDAYS5, "");
    	    		final String ettexedays6  = settings_setting.getString(ETDAYS6, "");
    	    		final String ettexedays7  = settings_setting.getString(ETDAYS7, "");
    	    		final String ettexedays8  = settings_setting.getString(ETDAYS8, "");
    	    		final String ettexedays9  = settings_setting.getString(ETDAYS9, "");
    	    		final String ettexedays10  = settings_setting.getString(ETDAYS10, "");
    	    		final String ettexedays11  = settings_setting.getString(ETDAYS11, "");
    	    		final String ettexedays12  = settings_setting.getString(ETDAYS12, "");
    	    		final String ettexedays13  = settings_setting.getString(ETDAYS13, "");
    	    		final String ettexedays14  = settings_setting.getString(ETDAYS14, "");
    	    		final String ettexedays15  = settings_setting.getString(ETDAYS15, "");
    	    		etDaysA.setText(ettexedays);
    	    		etDays2A.setText(ettexedays2);
    	    		etDays3A.setText(ettexedays3);
    	    		etDays4A.setText(ettexedays4);
    	    		etDays5A.setText(ettexedays5);
    	    		etDays6A.setText(ettexedays6);
    	    		etDays7A.setText(ettexedays7);
    	    		etDays8A.setText(ettexedays8);
    	    		etDays9A.setText(ettexedays9);
    	    		etDays10A.setText(ettexedays10);
    	    		etDays11A.setText(ettexedays11);
    	    		etDays12A.setText(ettexedays12);
    	    		etDays13A.setText(ettexedays13);
    	    		etDays14A.setText(ettexedays14);
    	    		etDays15A.setText(ettexedays15);
    	    		// For Country
    	    		final String ettexecountry  = settings_setting.getString(ETCOUNTRY, "");
    	    		final String ettexecountry2  = settings_setting.getString(ETCOUNTRY2, "");
    	    		final String ettexecountry3  = settings_setting.getString(ETCOUNTRY3, "");
    	    		final String ettexecountry4  = settings_setting.getString(ETCOUNTRY4, "");
    	    		final String ettexecountry5  = settings_setting.getString(ETCOUNTRY5, "");
    	    		final String ettexecountry6  = settings_setting.getString(ETCOUNTRY6, "");
    	    		final String ettexecountry7  = settings_setting.getString(ETCOUNTRY7, "");
    	    		final String ettexecountry8  = settings_setting.getString(ETCOUNTRY8, "");
    	    		final String ettexecountry9  = settings_setting.getString(ETCOUNTRY9, "");
    	    		final String ettexecountry10  = settings_setting.getString(ETCOUNTRY10, "");
    	    		final String ettexecountry11  = settings_setting.getString(ETCOUNTRY11, "");
    	    		final String ettexecountry12  = settings_setting.getString(ETCOUNTRY12, "");
    	    		final String ettexecountry13  = settings_setting.getString(ETCOUNTRY13, "");
    	    		final String ettexecountry14  = settings_setting.getString(ETCOUNTRY14, "");
    	    		final String ettexecountry15  = settings_setting.getString(ETCOUNTRY15, "");
    	    		etCountryA.setText(ettexecountry);
    	    		etCountry2A.setText(ettexecountry2);
    	    		etCountry3A.setText(ettexecountry3);
    	    		etCountry4A.setText(ettexecountry4);
    	    		etCountry5A.setText(ettexecountry5);
    	    		etCountry6A.setText(ettexecountry6);
    	    		etCountry7A.setText(ettexecountry7);
    	    		etCountry8A.setText(ettexecountry8);
    	    		etCountry9A.setText(ettexecountry9);
    	    		etCountry10A.setText(ettexecountry10);
    	    		etCountry11A.setText(ettexecountry11);
    	    		etCountry12A.setText(ettexecountry12);
    	    		etCountry13A.setText(ettexecountry13);
    	    		etCountry14A.setText(ettexecountry14);
    	    		etCountry15A.setText(ettexecountry15);
    	    		// For Course
    	    		final String course  = settings_setting.getString(ETCOURSE, "");
    	    		final String course2  = settings_setting.getString(ETCOURSE2, "");
    	    		final String course3  = settings_setting.getString(ETCOURSE3, "");
    	    		final String course4  = settings_setting.getString(ETCOURSE4, "");
    	    		final String course5  = settings_setting.getString(ETCOURSE5, "");
    	    		final String course6  = settings_setting.getString(ETCOURSE6, "");
    	    		final String course7  = settings_setting.getString(ETCOURSE7, "");
    	    		final String course8  = settings_setting.getString(ETCOURSE8, "");
    	    		final String course9  = settings_setting.getString(ETCOURSE9, "");
    	    		final String course10  = settings_setting.getString(ETCOURSE10, "");	
    	    		
    	    		final String course11  = settings_setting.getString(ETCOURSE11, "");
    	    		final String course12  = settings_setting.getString(ETCOURSE12, "");
    	    		final String course13  = settings_setting.getString(ETCOURSE13, "");
    	    		final String course14  = settings_setting.getString(ETCOURSE14, "");
    	    		final String course15  = settings_setting.getString(ETCOURSE15, "");
    	    		etCourseA.setText(course);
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
    	    		// For TIME
    	    		final String time  = settings_setting.getString(ETTIME, "");
    	    		final String time2  = settings_setting.getString(ETTIME2, "");
    	    		final String time3  = settings_setting.getString(ETTIME3, "");
    	    		final String time4  = settings_setting.getString(ETTIME4, "");
    	    		final String time5  = settings_setting.getString(ETTIME5, "");
    	    		final String time6  = settings_setting.getString(ETTIME6, "");
    	    		final String time7  = settings_setting.getString(ETTIME7, "");
    	    		final String time8  = settings_setting.getString(ETTIME8, "");
    	    		final String time9  = settings_setting.getString(ETTIME9, "");
    	    		final String time10  = settings_setting.getString(ETTIME10, "");	
    	    		
    	    		final String time11  = settings_setting.getString(ETTIME11, "");
    	    		final String time12  = settings_setting.getString(ETTIME12, "");
    	    		final String time13  = settings_setting.getString(ETTIME13, "");
    	    		final String time14  = settings_setting.getString(ETTIME14, "");
    	    		final String time15  = settings_setting.getString(ETTIME15, "");
    	    		etTimeA.setText(time);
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
    	    	    //PAID AND Department
    	    		final String paiddue  = settings_setting.getString(ETPAIDDUE, "");
    	    		final String nameDepartment  = settings_setting.getString(ETNAMEDEPARTMENT, "");
    	    		final String perMinute  = settings_setting.getString(ETPERMINUTESS, "");
    	    		final String perMinuteHifz  = settings_setting.getString(ETPERMINUTESSHIFZ, "");
    	    		final String totalTime  = settings_setting.getString(ETTOTALTIME, "");
    	    		final String aloOwance  = settings_setting.getString(ETALLOWANCE, "");
    	    		final String month  = settings_setting.getString(ETMONTH, "");
    	    		final String cutting  = settings_setting.getString(ETCUTTING, "");
    	    		final String add  = settings_setting.getString(ETADD, "");
    	    		etPaidDueA.setText(paiddue);
    	    		etNameDepratmentA.setText(nameDepartment);
    	    		etPerMinuteA.setText(perMinute);
    	    		etPerMinuteAHifz.setText(perMinuteHifz);
    	    		// The total field gets its saved text back as it was. It is not recalculated
    	    		// from the restored inputs until one of the watched fields changes.
    	    		etTotalTimeA.setText(totalTime);
    	    		etAllowanceA.setText(aloOwance);
    	    		etMonthA.setText(month);
    	    		etCuttingA.setText(cutting);
    	    		etAddA.setText(add);
    	    														
    	    		// Shared Preference End
    	    		
    	    	 final MediaPlayer mp = MediaPlayer.create(this, R.raw.click);
    	    	 // The same player is reused for every capture, and onDestroy releases it; mp
    	    	 // stays final so the dialog's Yes handler can reach it.
    	    	 clickPlayer = mp;
    	  		screenCaptured.setOnClickListener(new View.OnClickListener() {
    	  			@Override
    	  			public void onClick(View v) {
    	  				// The listener is attached only to screenCaptured, so this test passes on
    	  				// every call.
    	  				if (v == screenCaptured) {
    	  					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
    	  							context);

    	  					// set title
    	  					alertDialogBuilder.setTitle("Screen Captured");

    	  					// set dialog message
    	  					alertDialogBuilder
    	  							.setMessage("Are You Sure! You Want Captured The Screen")
    	  							.setCancelable(false)
    	  							.setPositiveButton("Yes",
    	  									new DialogInterface.OnClickListener() {
    	  										// takeScreenshot sets screenshotSaved, so the toasts and
    	  										// click sound follow only when the file was written.
    	  										public void onClick(DialogInterface dialog, int id) {		    										
    	  											// Runs on the UI thread before the toasts, so
    	  											// screenshotSaved already holds the result of this
    	  											// attempt when the next line checks it.
    	  											takeScreenshot();
    	  											if (screenshotSaved) {
    	  												Toast.makeText(getApplicationContext(), "Screen Captured", Toast.LENGTH_LONG).show();
    	  												Toast.makeText(getApplicationContext(), "Save Your Gallery", Toast.LENGTH_LONG).show();
    	  												mp.start();
    	  											}
    	  										}
    	  									})
    	  							.setNegativeButton("No",
    	  									new DialogInterface.OnClickListener() {
    	  										public void onClick(DialogInterface dialog, int id) {
    	  											// No capture is made on this path, and
    	  											// screenshotSaved keeps its previous value because
    	  											// it is read only after takeScreenshot.
    	  											dialog.cancel();
    	  										}
    	  									});

    	  					// create alert dialog
    	  					AlertDialog alertDialog = alertDialogBuilder.create();

    	  					// show it
    	  					alertDialog.show();
    	  				
    	  			}
    	  		}
    	  		});

    	 // etTime Addtion start	
    	 	etTimeA.addTextChangedListener(new TextWatcher() {

    			// Of the three TextWatcher callbacks, only onTextChanged does any work in these
    			// watchers. Every keystroke in any watched field recomputes the whole total from
    			// all fields, not just the row that changed.
    			public void afterTextChanged(Editable s) {
    				
    			}

    			public void beforeTextChanged( CharSequence s, int start, int count,
    					int after) {
    			}

    			public void onTextChanged(CharSequence s, int start, int before,
    					int count) {
    				// For example, with row 1 time 30, days 20 and rate 2.5, and every other field
    				// empty, the total is 30*20*2.5 = 1500 and the field shows 1500. A half-typed
    				// value such as "-" leaves the shown total unchanged.
    				etTotalTimeA.setText(addNumbersTotalTime());	
    				
    			}
    		});
    	 	
	    	 etTime2A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				// Same recalculation as row 1; each of the fifteen time watchers calls the
	  				// shared method, so changing the formula needs no edit here.
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 etTime3A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 etTime4A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 etTime5A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				// Row 5 time; like every watcher, this one rewrites the total even if the
	  				// row's days field is empty, in which case the row adds 0.
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 
	    	 etTime6A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 
	    	 etTime7A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 
	    	 
	    	 etTime8A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 
	    	 etTime9A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());    				
	  			}
	  		});
	    	 
	    	 etTime10A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				// Row 10 is the last row priced at the per-minute rate; rows 11 to 15 below
	  				// use the hifz rate.
	  				etTotalTimeA.setText(addNumbersTotalTime());
	  			}
	  		});
	    	 
			etTime11A.addTextChangedListener(new TextWatcher() {

    			public void afterTextChanged(Editable s) {
    				
    			}

    			public void beforeTextChanged( CharSequence s, int start, int count,
    					int after) {
    			}

    			public void onTextChanged(CharSequence s, int start, int before,
    					int count) {
    				// Row 11 time is multiplied by days 11 and the hifz rate, not the per-minute
    				// rate.
    				etTotalTimeA.setText(addNumbersTotalTime());
    			}
    		});
	    	 etTime12A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());
	  			}
	  		});
	    	 etTime13A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());
	  			}
	  		});
	    	 etTime14A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				etTotalTimeA.setText(addNumbersTotalTime());
	  			}
	  		});
	    	 etTime15A.addTextChangedListener(new TextWatcher() {

	  			public void afterTextChanged(Editable s) {
	  				
	  			}

	  			public void beforeTextChanged( CharSequence s, int start, int count,
	  					int after) {
	  			}

	  			public void onTextChanged(CharSequence s, int start, int before,
	  					int count) {
	  				// Last time watcher; all fifteen time fields are watched, matching the fifteen
	  				// terms in the formula.
	  				etTotalTimeA.setText(addNumbersTotalTime());
	  			}
	  		});

	    	// etTime Addtion End
	         
	    	// etDays addtion
			 etDaysA.addTextChangedListener(new TextWatcher() {

	 			public void afterTextChanged(Editable s) {
	 				
	 			}

	 			public void beforeTextChanged( CharSequence s, int start, int count,
	 					int after) {
	 				
	 			}

	 			public void onTextChanged(CharSequence s, int start, int before,
	 					int count) {
	 				
	 				// Because each row is time times days, clearing a days field zeroes that row's
	 				// contribution even if its time is filled.
	 				etTotalTimeA.setText(addNumbersTotalTime());   
	 				
	 			}
	 		});
			 
			 etDays2A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				// Row 2 days; same shared recalculation as every other days watcher.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays3A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays4A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays5A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays6A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays7A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays8A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays9A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays10A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				// Row 10 days; paired with time 10 and the per-minute rate.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays11A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				// Row 11 days; paired with time 11 and the hifz rate.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays12A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays13A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays14A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
			 etDays15A.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				// Last days watcher; all fifteen days fields are watched.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
					 
			 
		//	 etDays ending	 
	    	// etPerminute addtion
			 
			 etPerMinuteA.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {
		 				
		 			}

		 			public void beforeTextChanged( CharSequence s, int start, int count,
		 					int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,
		 					int count) {
		 				
		 				// The per-minute rate multiplies rows 1 to 10, so one edit here can change
		 				// ten terms at once; for example, changing it from 2 to 3 with row 1 at 30
		 				// by 20 raises that row from 1200 to 1800.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
	    	 // etAllownce addtion	
	         etAllowanceA.addTextChangedListener(new TextWatcher() {

	 			public void afterTextChanged(Editable s) {		
	 			}
	 			public void beforeTextChanged( CharSequence s, int start, int count,int after) {
	 				
	 			}

	 			public void onTextChanged(CharSequence s, int start, int before,int count) {
	 				
	 				// The allowance is added once to the total, not per row; 500 here adds exactly
	 				// 500.
	 				etTotalTimeA.setText(addNumbersTotalTime());   
	 				
	 			}
	 		});
	         
		  
	    	    // etcutting addtion	
		         etCuttingA.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {		
		 			}
		 			public void beforeTextChanged( CharSequence s, int start, int count,int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,int count) {
		 				
		 				// The cutting is subtracted once; a cutting larger than the rest of the
		 				// sum makes the shown total negative.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
		         
	    	    // etAdd addtion	
		         etAddA.addTextChangedListener(new TextWatcher() {

		 			public void afterTextChanged(Editable s) {		
		 			}
		 			public void beforeTextChanged( CharSequence s, int start, int count,int after) {
		 				
		 			}

		 			public void onTextChanged(CharSequence s, int start, int before,int count) {
		 				
		 				// The add value is added once, like the allowance.
		 				etTotalTimeA.setText(addNumbersTotalTime());   
		 				
		 			}
		 		});
		         etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {

			 			public void afterTextChanged(Editable s) {
			 				
			 			}

			 			public void beforeTextChanged( CharSequence s, int start, int count,
			 					int after) {
			 				
			 			}

			 			public void onTextChanged(CharSequence s, int start, int before,
			 					int count) {
			 				
			 				// The hifz rate multiplies rows 11 to 15 only; with time 40 and days
			 				// 10 in row 11 and rate 3, that row adds 1200.
			 				etTotalTimeA.setText(addNumbersTotalTime());   
			 				
			 			}
			 		});
	         
		         //Total end
		         
				// Using aser font start////////////
				Typeface aser =  Typeface.createFromAsset(Teachers_Jamia_Payment3.this.getAssets(), "aser_unicode.ttf");
				// Header text views get the same font as the input fields.
				zuA.setTypeface(aser);
				tvMadaniNazira.setTypeface(aser);
				tvHifz.setTypeface(aser);
				zuDepartmentA.setTypeface(aser);
				//editext
				
	    		etteacherNameA.setTypeface(aser);
		    	etMonthA.setTypeface(aser);
	    		
	    	
	    	    // Only rows 1 to 10 of the name, days, country, course and time columns are given
	    	    // this font; rows 11 to 15 keep the font set by the layout.
	    	    etstName1A.setTypeface(aser);
	    	    etstName2A.setTypeface(aser);
	    	    etstName3A.setTypeface(aser);
	    	    etstName4A.setTypeface(aser);
	    	    etstName5A.setTypeface(aser);
	    	    etstName6A.setTypeface(aser);
	    	    etstName7A.setTypeface(aser);
	    	    etstName8A.setTypeface(aser);
	    	    etstName9A.setTypeface(aser);
	    	    etstName10A.setTypeface(aser);
	    	    etDaysA.setTypeface(aser);
	    	    etDays2A.setTypeface(aser);
	    	    etDays3A.setTypeface(aser);
	    	    etDays4A.setTypeface(aser);
	    	    etDays5A.setTypeface(aser);
	    	    etDays6A.setTypeface(aser);
	    	    etDays7A.setTypeface(aser);
	    	    etDays8A.setTypeface(aser);
	    	    etDays9A.setTypeface(aser);
	    	    etDays10A.setTypeface(aser);

	    	    etCountryA.setTypeface(aser);
	    	    etCountry2A.setTypeface(aser);
	    	    etCountry3A.setTypeface(aser);
	    	    etCountry4A.setTypeface(aser);
	    	    etCountry5A.setTypeface(aser);
	    	    etCountry6A.setTypeface(aser);
	    	    etCountry7A.setTypeface(aser);
	    	    etCountry8A.setTypeface(aser);
	    	    etCountry9A.setTypeface(aser);
	    	    etCountry10A.setTypeface(aser);
	    	    etCourseA.setTypeface(aser);
	    	    etCourse2A.setTypeface(aser);
	    	    etCourse3A.setTypeface(aser);
	    	    etCourse4A.setTypeface(aser);
	    	    etCourse5A.setTypeface(aser);
	    	    etCourse6A.setTypeface(aser);
	    	    etCourse7A.setTypeface(aser);
	    	    etCourse8A.setTypeface(aser);
	    	    etCourse9A.setTypeface(aser);
	    	    etCourse10A.setTypeface(aser);

	    	    // Time fields for rows 1 to 10, followed by the total and allowance fields.
	    	    etTimeA.setTypeface(aser);
	    	    etTime2A.setTypeface(aser);
	    	    etTime3A.setTypeface(aser);
	    	    etTime4A.setTypeface(aser);
	    	    etTime5A.setTypeface(aser);
	    	    etTime6A.setTypeface(aser);
	    	    etTime7A.setTypeface(aser);
	    	    etTime8A.setTypeface(aser);
	    	    etTime9A.setTypeface(aser);
	    	    etTime10A.setTypeface(aser);
	    	    etTotalTimeA.setTypeface(aser);
	    		etAllowanceA.setTypeface(aser);

	    	    etPaidDueA.setTypeface(aser);
	    	    etNameDepratmentA.setTypeface(aser);
	    	    // The fees department label is the last view given the loaded font.
	    	    feesDepartment.setTypeface(aser); 
	    	   
				// Using aser font END////////////
					    
					    // check botton link
	cb1A = (CheckBox) findViewById(R.id.cb1);	
    // The state is read before the listener is attached, so setChecked here does not call
    // onCheckedChanged and does not rewrite the stored value.
    cb1A.setChecked(getFromSP("mycb1AJAMIAMALEC"));	
    cb1A.setOnCheckedChangeListener(this);
    
	cb2A = (CheckBox) findViewById(R.id.cb2);	
    cb2A.setChecked(getFromSP("mycb2AJAMIAMALEC"));	
    cb2A.setOnCheckedChangeListener(this);
    
	cb3A = (CheckBox) findViewById(R.id.cb3);	
    cb3A.setChecked(getFromSP("mycb3AJAMIAMALEC"));	
    cb3A.setOnCheckedChangeListener(this);
    
	cb4A = (CheckBox) findViewById(R.id.cb4);	
    cb4A.setChecked(getFromSP("mycb4AJAMIAMALEC"));	
    cb4A.setOnCheckedChangeListener(this);
    
	cb5A = (CheckBox) findViewById(R.id.cb5);	
    cb5A.setChecked(getFromSP("mycb5AJAMIAMALEC"));	
    cb5A.setOnCheckedChangeListener(this);
    
	cb6A = (CheckBox) findViewById(R.id.cb6);	
    cb6A.setChecked(getFromSP("mycb6AJAMIAMALEC"));	
    cb6A.setOnCheckedChangeListener(this);
    
	cb7A = (CheckBox) findViewById(R.id.cb7);	
    cb7A.setChecked(getFromSP("mycb7AJAMIAMALEC"));	
    cb7A.setOnCheckedChangeListener(this);
    
	cb8A = (CheckBox) findViewById(R.id.cb8);	
    cb8A.setChecked(getFromSP("mycb8AJAMIAMALEC"));	
    cb8A.setOnCheckedChangeListener(this);
    
	cb9A = (CheckBox) findViewById(R.id.cb9);	
    cb9A.setChecked(getFromSP("mycb9AJAMIAMALEC"));	
    cb9A.setOnCheckedChangeListener(this);
    
	cb10A = (CheckBox) findViewById(R.id.cb10);	
    cb10A.setChecked(getFromSP("mycb10AJAMIAMALEC"));	
    cb10A.setOnCheckedChangeListener(this);
    
        // The field name and key say 11, but the view is cbF1; onCheckedChanged maps cbF1 to the
        // same key mycb11AJAMIAMALEC, and the two places must stay in step.
        cb11A = (CheckBox) findViewById(R.id.cbF1);	
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALEC"));	
        cb11A.setOnCheckedChangeListener(this);
        
        cb12A = (CheckBox) findViewById(R.id.cbF2);	
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALEC"));	
        cb12A.setOnCheckedChangeListener(this);
        
        cb13A = (CheckBox) findViewById(R.id.cbF3);	
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALEC"));	
        cb13A.setOnCheckedChangeListener(this);
        
        cb14A = (CheckBox) findViewById(R.id.cbF4);	
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALEC"));	
        cb14A.setOnCheckedChangeListener(this);
        
        cb15A = (CheckBox) findViewById(R.id.cbF5);	
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALEC"));	
        cb15A.setOnCheckedChangeListener(this);
        
        // cbF6 to cbF10 continue the same scheme, with keys mycb16A to mycb20A.
        cb16A = (CheckBox) findViewById(R.id.cbF6);	
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALEC"));	
        cb16A.setOnCheckedChangeListener(this);
        
        cb17A = (CheckBox) findViewById(R.id.cbF7);	
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALEC"));	
        cb17A.setOnCheckedChangeListener(this);
        
        cb18A = (CheckBox) findViewById(R.id.cbF8);	
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALEC"));	
        cb18A.setOnCheckedChangeListener(this);
        
        cb19A = (CheckBox) findViewById(R.id.cbF9);	
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALEC"));	
        cb19A.setOnCheckedChangeListener(this);
        
        cb20A = (CheckBox) findViewById(R.id.cbF10);	
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALEC"));	
        cb20A.setOnCheckedChangeListener(this);
        
        // Views cb11 to cb15 use keys without the my prefix, in the form cbNNDAJAMIAMALEC.
        cb11DA = (CheckBox) findViewById(R.id.cb11);	
        cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEC"));	
        cb11DA.setOnCheckedChangeListener(this);
        
        cb12DA = (CheckBox) findViewById(R.id.cb12);	
        cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEC"));	
        cb12DA.setOnCheckedChangeListener(this);
        
        cb13DA = (CheckBox) findViewById(R.id.cb13);	
        cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEC"));	
        cb13DA.setOnCheckedChangeListener(this);
        
        cb14DA = (CheckBox) findViewById(R.id.cb14);	
        cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEC"));	
        cb14DA.setOnCheckedChangeListener(this);
        
        cb15DA = (CheckBox) findViewById(R.id.cb15);	
        cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEC"));	
        cb15DA.setOnCheckedChangeListener(this);
       
        // Views cbF11 to cbF15 use keys of the form cbNNFAJAMIAMALEC; onCheckedChanged has a
        // matching case for each of these five.
        cb11FA = (CheckBox) findViewById(R.id.cbF11);	
        cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEC"));	
        cb11FA.setOnCheckedChangeListener(this);
        
        cb12FA = (CheckBox) findViewById(R.id.cbF12);	
        cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEC"));	
        cb12FA.setOnCheckedChangeListener(this);
        
        cb13FA = (CheckBox) findViewById(R.id.cbF13);	
        cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEC"));	
        cb13FA.setOnCheckedChangeListener(this);
        
        cb14FA = (CheckBox) findViewById(R.id.cbF14);	
        cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEC"));	
        cb14FA.setOnCheckedChangeListener(this);
        
        cb15FA = (CheckBox) findViewById(R.id.cbF15);	
        cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEC"));	
        cb15FA.setOnCheckedChangeListener(this);
        
	   		
	   }
	/**
	 * Renders the whole window into a bitmap, writes it as a JPEG at the root of external storage
	 * and then opens it. screenshotSaved reports success to the caller; any error is caught and
	 * leaves it false.
	 */
	private void takeScreenshot() {
		// Reset first so a success left over from an earlier capture cannot be reported for this
		// one.
		screenshotSaved = false;
		Date now = new Date();
		// The file name has one-second resolution, so two captures within the same second get the
		// same name.
		CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

		try {
			// image naming and path to include sd card appending name you
			// choose for file
			
			String mPath = Environment.getExternalStorageDirectory().toString()
					+ "/" + stamp + ".jpg";

			// create bitmap screen capture
			View v1 = getWindow().getDecorView().getRootView();
			// The drawing cache must be on for getDrawingCache to return an image of the decor
			// view.
			v1.setDrawingCacheEnabled(true);
			// The cache is copied so the image survives the cache being turned off on the next
			// line. If no cache can be produced, this call throws, and the catch below leaves
			// screenshotSaved false.
			Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
			// Turned off again right after copying so the view does not keep a cached copy of
			// itself.
			v1.setDrawingCacheEnabled(false);

			File imageFile = new File(mPath);

			// FileOutputStream creates the file or truncates an existing one, so a capture with
			// the same stamp replaces the earlier image.
			FileOutputStream outputStream = new FileOutputStream(imageFile);
			// 100 is the highest JPEG quality value accepted by compress.
			int quality = 100;
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
				outputStream.flush();
			} finally {
				// The stream is closed even when compress or flush throws; the exception still
				// reaches the outer catch.
				outputStream.close();
			}
			// Set only after the file has been written and closed, so a failure during writing
			// leaves the flag false.
			screenshotSaved = true;

			// Runs inside the same try. An error while opening the viewer is therefore caught and
			// printed, but by then screenshotSaved is already true, so the toasts and sound still
			// follow.
			openScreenshot(imageFile);
		} catch (Throwable e) {
			// Several errors may come out with file handling
			e.printStackTrace();
		}
	}

	/**
	 * Asks the system for any activity that can view an image at the file's URI. If none exists,
	 * startActivity throws, which is caught in takeScreenshot.
	 */
	private void openScreenshot(File imageFile) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(imageFile);
		intent.setDataAndType(uri, "image/*");
		startActivity(intent);
	}
	// etTime Addtion start	 
	private String addNumbersTotalTime() {
		// Reads every numeric field, treats empty ones as 0 and computes the total of the fifteen
		// time-by-days rows, each times its rate, plus allowance and add minus cutting. It returns
		// the total as whole-number text.
		try {
		// Time, days, allowance, cutting and add are ints. In each row, time*days is computed in
		// int arithmetic before the Double rate is applied, so a product above 2147483647 (such as
		// 50000 times 50000) wraps to a negative value first.
		int time1, time2, time3, time4, time5, time6, time7, time8, time9, time10, time11, time12,time13,time14 ,time15,days,days2,days3,days4,days5,days6,
		days7, days8, days9,days10,days11,days12,days13,days14,days15, allownce, cutting, add;
		// An empty field counts as 0. Any other text must be a whole number: while input such as
		// "2.5" or "-" is not, the catch below keeps the shown total.
		if (etTimeA.getText().toString() == ""
				|| etTimeA.getText().length() <= 0)
			time1 = 0;
		else
			time1 = Integer.parseInt(etTimeA.getText().toString());
		// Row 2 follows the same empty-means-zero rule as row 1; the same pattern repeats for all
		// thirty time and days fields.
		if (etTime2A.getText().toString() == ""
				|| etTime2A.getText().length() <= 0)
			time2 = 0;
		else
			time2 = Integer.parseInt(etTime2A.getText().toString());
		if (etTime3A.getText().toString() == ""
				|| etTime3A.getText().length() <= 0)
			time3 = 0;
		else
			time3 = Integer.parseInt(etTime3A.getText().toString());
		//
		if (etTime4A.getText().toString() == ""
				|| etTime4A.getText().length() <= 0)
			time4 = 0;
		else
			time4 = Integer.parseInt(etTime4A.getText().toString());
		//
		if (etTime5A.getText().toString() == ""
				|| etTime5A.getText().length() <= 0)
			time5 = 0;
		else
			time5 = Integer.parseInt(etTime5A.getText().toString());
		//
		if (etTime6A.getText().toString() == ""
				|| etTime6A.getText().length() <= 0)
			time6 = 0;
		else
			time6 = Integer.parseInt(etTime6A.getText().toString());

		if (etTime7A.getText().toString() == ""
				|| etTime7A.getText().length() <= 0)
			time7 = 0;
		else
			time7 = Integer.parseInt(etTime7A.getText().toString());
		//
		if (etTime8A.getText().toString() == ""
				|| etTime8A.getText().length() <= 0)
			time8 = 0;
		else
			time8 = Integer.parseInt(etTime8A.getText().toString());
		//
		if (etTime9A.getText().toString() == ""
				|| etTime9A.getText().length() <= 0)
			time9 = 0;
		else
			time9 = Integer.parseInt(etTime9A.getText().toString());
		//
		if (etTime10A.getText().toString() == ""
				|| etTime10A.getText().length() <= 0)
			time10 = 0;
		else
			time10 = Integer.parseInt(etTime10A.getText().toString());
		
		// Rows 11 to 15 are read the same way; they differ only in using the hifz rate in the
		// formula below.
		if (etTime11A.getText().toString() == ""
				|| etTime11A.getText().length() <= 0)
			time11 = 0;
		else
			time11 = Integer.parseInt(etTime11A.getText().toString());
		//
		if (etTime12A.getText().toString() == ""
				|| etTime12A.getText().length() <= 0)
			time12 = 0;
		else
			time12 = Integer.parseInt(etTime12A.getText().toString());
		//
		if (etTime13A.getText().toString() == ""
				|| etTime13A.getText().length() <= 0)
			time13 = 0;
		else
			time13 = Integer.parseInt(etTime13A.getText().toString());
		//
		if (etTime14A.getText().toString() == ""
				|| etTime14A.getText().length() <= 0)
			time14 = 0;
		else
			time14 = Integer.parseInt(etTime14A.getText().toString());
		//
		if (etTime15A.getText().toString() == ""
				|| etTime15A.getText().length() <= 0)
			time15 = 0;
		else
			time15 = Integer.parseInt(etTime15A.getText().toString());
		// 15 days start	
		if (etDaysA.getText().toString() == ""
				|| etDaysA.getText().length() <= 0)
			days = 0;
		else
			days = Integer.parseInt(etDaysA.getText().toString());
		if (etDays2A.getText().toString() == ""
				|| etDays2A.getText().length() <= 0)
			days2 = 0;
		else
			days2 = Integer.parseInt(etDays2A.getText().toString());
		if (etDays3A.getText().toString() == ""
				|| etDays3A.getText().length() <= 0)
			days3 = 0;
		else
			days3 = Integer.parseInt(etDays3A.getText().toString());
		//
		if (etDays4A.getText().toString() == ""
				|| etDays4A.getText().length() <= 0)
			days4 = 0;
		else
			days4 = Integer.parseInt(etDays4A.getText().toString());
		//
		if (etDays5A.getText().toString() == ""
				|| etDays5A.getText().length() <= 0)
			days5 = 0;
		else
			days5 = Integer.parseInt(etDays5A.getText().toString());
		//
		if (etDays6A.getText().toString() == ""
				|| etDays6A.getText().length() <= 0)
			days6 = 0;
		else
			days6 = Integer.parseInt(etDays6A.getText().toString());
		//
		if (etDays7A.getText().toString() == ""
				|| etDays7A.getText().length() <= 0)
			days7 = 0;
		else
			days7 = Integer.parseInt(etDays7A.getText().toString());
		//
		if (etDays8A.getText().toString() == ""
				|| etDays8A.getText().length() <= 0)
			days8 = 0;
		else
			days8 = Integer.parseInt(etDays8A.getText().toString());
		//
		if (etDays9A.getText().toString() == ""
				|| etDays9A.getText().length() <= 0)
			days9 = 0;
		else
			days9 = Integer.parseInt(etDays9A.getText().toString());
		//
		if (etDays10A.getText().toString() == ""
				|| etDays10A.getText().length() <= 0)
			days10 = 0;
		else
			days10 = Integer.parseInt(etDays10A.getText().toString());
		//
		if (etDays11A.getText().toString() == ""
				|| etDays11A.getText().length() <= 0)
			days11 = 0;
		else
			days11 = Integer.parseInt(etDays11A.getText().toString());
		//
		if (etDays12A.getText().toString() == ""
				|| etDays12A.getText().length() <= 0)
			days12 = 0;
		else
			days12 = Integer.parseInt(etDays12A.getText().toString());
		//
		if (etDays13A.getText().toString() == ""
				|| etDays13A.getText().length() <= 0)
			days13 = 0;
		else
			days13 = Integer.parseInt(etDays13A.getText().toString());
		//
		if (etDays14A.getText().toString() == ""
				|| etDays14A.getText().length() <= 0)
			days14 = 0;
		else
			days14 = Integer.parseInt(etDays14A.getText().toString());
		//
		if (etDays15A.getText().toString() == ""
				|| etDays15A.getText().length() <= 0)
			days15 = 0;
		else
			days15 = Integer.parseInt(etDays15A.getText().toString());
		// 15 days End	

// etDays Addtion end	
		
		Double perMinute;
		// Rates go through Double.parseDouble, so unlike the int fields they accept decimals such
		// as 2.5 and surrounding spaces. A value that is still not a number falls to the catch.
		if (etPerMinuteA.getText().toString() == ""
				|| etPerMinuteA.getText().length() <= 0)
			perMinute = 0.0;
		else
			perMinute = Double.parseDouble(etPerMinuteA.getText().toString());
		
		// etHifz_MinuteS start
		Double hifzTotalqurani;
		// The hifz rate follows the same parsing rules as the per-minute rate.
		if (etPerMinuteAHifz.getText().toString() == ""
				|| etPerMinuteAHifz.getText().length() <= 0)
			hifzTotalqurani = 0.0;
		else
			hifzTotalqurani = Double.parseDouble(etPerMinuteAHifz.getText().toString());
		// etHifz_MinuteS end
		
	// allownce	
		if (etAllowanceA.getText().toString() == ""
				|| etAllowanceA.getText().length() <= 0)
			allownce = 0;
		else
			allownce = Integer.parseInt(etAllowanceA.getText().toString());
	//allownce end
			
			//cutting start
			if (etCuttingA.getText().toString() == ""
					|| etCuttingA.getText().length() <= 0)
				cutting = 0;
			else
				cutting = Integer.parseInt(etCuttingA.getText().toString());
			
			//cutting end
			
			//adding start
			if (etAddA.getText().toString() == ""
					|| etAddA.getText().length() <= 0)
				add = 0;
			else
				add = Integer.parseInt(etAddA.getText().toString());
			
			//adding end
		
		// rows 1-10 use the per minute rate, rows 11-15 the hifz rate
		double	total = time1*days*perMinute+time2*days2*perMinute+time3*days3*perMinute+ time4*days4*perMinute+time5*days5*perMinute+time6*days6*perMinute+time7*days7*perMinute+
				time8*days8*perMinute+time9*days9*perMinute+time10*days10*perMinute
		+time11*days11*hifzTotalqurani+time12*days12*hifzTotalqurani+time13*days13*hifzTotalqurani+ time14*days14*hifzTotalqurani+time15*days15*hifzTotalqurani
			  +allownce+add-cutting;
		
		// The cast drops the fraction toward zero, so 22.5 shows as 22 and -7.5 as -7. A total
		// beyond the int range is clamped to Integer.MAX_VALUE or MIN_VALUE, and a NaN total,
		// possible if a rate field holds NaN, becomes 0. For example, 1500 from row 1 plus 1200
		// from row 11, plus 500 allowance and 100 add, minus 200 cutting, returns "3100".
		return Integer.toString((int)total);
		} catch (NumberFormatException e) {
			// Text that is not a number yet keeps the total as it is shown.
			return etTotalTimeA.getText().toString();
		}
	}
	// etTime Addtion End

		
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Stops the background work started in onCreate; without the interrupt, the clock thread would
	 * keep posting updates to a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded so that onDestroy does not fail if it runs before onCreate assigned the thread.
		if (clockThread != null) {
			clockThread.interrupt();
		}
		if (clickPlayer != null) {
			// Releasing frees the player's native resources; the field is cleared so the player is
			// not released a second time.
			clickPlayer.release();
			clickPlayer = null;
		}
	}

	/**
	 * Runs whenever the screen stops being visible and saves every text field, including the
	 * total, so the next onCreate finds them. Fields are saved even when they are empty, which
	 * overwrites earlier values with the empty string.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// 获取设置文件
		SharedPreferences settings_setting = getSharedPreferences(
				SETTING_FEES_DEPARTMENTAJMC, MODE_PRIVATE);
		// All values go into one editor and are committed together by apply. apply writes to disk
		// in the background and updates the in-memory preferences at once.
		settings_setting
				.edit()
				// 这里保存设置
  			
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
				.putString(ETPAIDDUE,
						etPaidDueA.getText().toString())
				.putString(ETNAMEDEPARTMENT,
						etNameDepratmentA.getText().toString())
				.putString(ETTOTALTIME,
						etTotalTimeA.getText().toString())
				.putString(ETPERMINUTESS,
						etPerMinuteA.getText().toString())
				.putString(ETPERMINUTESSHIFZ,
						etPerMinuteAHifz.getText().toString())
				.putString(ETALLOWANCE,
						etAllowanceA.getText().toString())
				.putString(ETCUTTING,
						etCuttingA.getText().toString())
				.putString(ETADD,
						etAddA.getText().toString())
				.putString(ETMONTH, etMonthA.getText().toString()).apply();

	}

	
	/** Try to get the booleanvalue of the checkbox in the sp */
	  private boolean getFromSP(String key) { 
	          // Checkbox states live in the PROJECT_NAME file, separate from
	          // SETTING_FEES_DEPARTMENTAJMC. A key that was never saved reads as false, so a box
	          // starts unchecked.
	          Context context = getApplicationContext();
	          SharedPreferences sp = context.getSharedPreferences("PROJECT_NAME",
	                          context.MODE_PRIVATE); 
	          return sp.getBoolean(key, false);
	  }
	  
	  /** Save the booleanvalue in the sp */
	  private void saveInSp(String key, boolean value) {
	
	          // Writes one key per toggle. commit writes to disk before returning, on the UI
	          // thread, and its boolean result is not checked.
	          Context context = getApplicationContext();
	          SharedPreferences sp = context.getSharedPreferences("PROJECT_NAME",
	                          context.MODE_PRIVATE);
	          SharedPreferences.Editor editor = sp.edit();
	          editor.putBoolean(key, value);
	          editor.commit();
	  }
	  /**
	   * Called only after a box changes, since listeners are attached after restoring. Each case
	   * must use the same key that onCreate passes to getFromSP for that view, or a toggle is
	   * saved under one key and restored from another.
	   */
	  @Override
	  public void onCheckedChanged(CompoundButton buttonView,
	                  boolean isChecked) {

	          // An id with no matching case falls through the switch and its state is not saved.
	          switch (buttonView.getId()) {
	          case R.id.cb1: 
	                  saveInSp("mycb1AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb2:
	                  saveInSp("mycb2AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb3: 
	                  saveInSp("mycb3AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb4:
	                  saveInSp("mycb4AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb5: 
	                  saveInSp("mycb5AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb6:
	                  saveInSp("mycb6AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb7:
	                  saveInSp("mycb7AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb8:
	                  saveInSp("mycb8AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb9: 
	                  saveInSp("mycb9AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb10:
	                  saveInSp("mycb10AJAMIAMALEC", isChecked);
	                  break;
	          // cbF1 to cbF10 store under mycb11A to mycb20A, matching the fields cb11A to cb20A
	          // that onCreate binds to them.
	          case R.id.cbF1: 
	                  saveInSp("mycb11AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF2:
	                  saveInSp("mycb12AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF3: 
	                  saveInSp("mycb13AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF4:
	                  saveInSp("mycb14AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF5: 
	                  saveInSp("mycb15AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF6:
	                  saveInSp("mycb16AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF7:
	                  saveInSp("mycb17AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF8:
	                  saveInSp("mycb18AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF9: 
	                  saveInSp("mycb19AJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF10:
	                  saveInSp("mycb20AJAMIAMALEC", isChecked);
	                  break;
	          // cb11 to cb15 store under the cbNNDA keys read for cb11DA to cb15DA.
	          case R.id.cb11: 
	                  saveInSp("cb11DAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb12:
	                  saveInSp("cb12DAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb13: 
	                  saveInSp("cb13DAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb14:
	                  saveInSp("cb14DAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cb15: 
	                  saveInSp("cb15DAJAMIAMALEC", isChecked);
	                  break;
	          
	          // cbF11 to cbF15 store under the cbNNFA keys read for cb11FA to cb15FA.
	          case R.id.cbF11: 
                  saveInSp("cb11FAJAMIAMALEC", isChecked);
                  break;
	          case R.id.cbF12: 
	                  saveInSp("cb12FAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF13:
	                  saveInSp("cb13FAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF14: 
	                  saveInSp("cb14FAJAMIAMALEC", isChecked);
	                  break;
	          case R.id.cbF15:
	                  saveInSp("cb15FAJAMIAMALEC", isChecked);
	                  break;
	          }
	  }
	  @Override
		public void onBackPressed() {
			super.onBackPressed();
		}

}
