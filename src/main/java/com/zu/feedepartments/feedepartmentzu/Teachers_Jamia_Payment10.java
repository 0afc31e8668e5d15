/*
 * Runs one fee-sheet screen with fifteen rows of name, days, country, course and minutes, plus two
 * per-minute rates and allowance, add and cutting amounts, and recomputes a pay total whenever a
 * number that feeds it changes. onCreate binds the views and refills every text field from one
 * private preferences file and every checkbox from a second file, and only then attaches the
 * listeners. onStop writes all the text back, while each checkbox change is written the moment it
 * happens. Every numeric text watcher calls addNumbersTotalTime, which rereads all the fields and
 * returns the text that goes into the total field. A background thread refreshes a date line once
 * a second, and the capture button saves a JPEG of the window to external storage and opens it;
 * onDestroy stops that thread and releases the click sound.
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
 * The activity is itself the change listener for all thirty checkboxes. onCheckedChanged tells
 * them apart by view id, so a new checkbox needs both a registration in onCreate and a case there.
 */
public class Teachers_Jamia_Payment10 extends Activity implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Holds the activity for the dialog builder in the capture listener, because inside an
	 * anonymous listener `this` refers to the listener and not to the activity.
	 */
	final Context context = this;
	int countmq01 = 100;
	/**
	 * Name of the preferences file that holds the form text. onCreate reads it and onStop writes
	 * it under this same name, so changing the string makes the next launch start with a blank
	 * form.
	 */
	public static final String SETTING_FEES_DEPARTMENTAJMJ = "SETTING_FEES_DEPARTMENTAJMJ";
	/**
	 * Student-name column, rows 1 to 15. The trailing number in each name is the row number, and
	 * the layout ids follow it (etStName, etStName2 … etStName15).
	 */
	public EditText etstName1A,etstName2A,etstName3A,etstName4A,etstName5A,etstName6A,etstName7A,etstName8A,etstName9A,
			etstName10A,etstName11A,etstName12A,etstName13A,etstName14A,etstName15A;
	/**
	 * Single fields for the whole sheet. etTotalTimeA is where every watcher writes the computed
	 * pay total, and it has no watcher of its own, so writing into it does not start another
	 * recalculation.
	 */
	public EditText etCuttingA,etAddA,etPaidDueA,etTotalCourseAmountA,etNameDepratmentA,etTotalTimeA,etAllowanceA,etPerMinuteA,etPerMinuteAHifz,etMonthA;
	/**
	 * Days column. Each row's days value is multiplied by the same row's time value in
	 * addNumbersTotalTime.
	 */
	public EditText etDaysA,etDays2A,etDays3A,etDays4A,etDays5A,etDays6A,etDays7A,etDays8A,etDays9A,etDays10A,
		etDays11A,etDays12A,etDays13A,etDays14A,etDays15A;
	public EditText etCountryA,etCountry2A,etCountry3A,etCountry4A,etCountry5A,etCountry6A,etCountry7A,etCountry8A,etCountry9A,etCountry10A
			,etCountry11A,etCountry12A,etCountry13A,etCountry14A,etCountry15A;
	public EditText etCourseA,etCourse2A,etCourse3A,etCourse4A,etCourse5A,etCourse6A,etCourse7A,etCourse8A,etCourse9A,etCourse10A
			,etCourse11A,etCourse12A,etCourse13A,etCourse14A,etCourse15A;
	/**
	 * Time column. Multiplied by days per row; rows 1 to 10 are paid at etPerMinuteA and rows 11
	 * to 15 at etPerMinuteAHifz.
	 */
	public EditText etTimeA,etTime2A,etTime3A,etTime4A,etTime5A,etTime6A,etTime7A,etTime8A,etTime9A,etTime10A
			,etTime11A,etTime12A,etTime13A,etTime14A,etTime15A;
	  /**
	   * cb1A to cb10A are bound to ids cb1 to cb10, but cb11A to cb20A are bound to ids cbF1 to
	   * cbF10, so from eleven on the field number and the id number do not match.
	   */
	  public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,cb11A,cb12A,cb13A,cb14A,cb15A,cb16A,cb17A,cb18A,cb19A,cb20A;
	  /**
	   * Bound to ids cb11 to cb15 and stored under keys of the form cb11DA… in the checkbox
	   * preferences file.
	   */
	  public CheckBox cb11DA,cb12DA,cb13DA,cb14DA,cb15DA;
	  /**
	   * Bound to ids cbF11 to cbF15 and stored under keys of the form cb11FA…, separate from the
	   * cbF1 to cbF10 group above.
	   */
	  public CheckBox cb11FA,cb12FA,cb13FA,cb14FA,cb15FA;
	  public EditText etteacherNameA;
	  public EditText etTotal;
	  public TextView zuA,tvMadaniNazira,tvHifz,zuDepartmentA,feesDepartment;
	  /**
	   * The image that acts as the capture button; its click listener asks for confirmation before
	   * takeScreenshot runs.
	   */
	  ImageView screenCaptured;
	  private ClipboardManager myClipboard;
	  /**
	   * Kept so onDestroy can interrupt the clock loop; the thread is started in onCreate and ends
	   * only through that interrupt.
	   */
	  private Thread clockThread;
	  /**
	   * Same object as the local `click` in onCreate, held in a field so onDestroy can release it.
	   */
	  private MediaPlayer clickPlayer;
	  /**
	   * Set to false at the start of every takeScreenshot call and to true only once the JPEG
	   * stream has been closed; the dialog's Yes handler reads it right after the call returns on
	   * the same thread.
	   */
	  private boolean screenshotSaved;
	  /**
	   * Each of these strings is a key in the form-text preferences file. onCreate and onStop must
	   * use the same constant for a given field, or that field's value is saved under one key and
	   * read from another.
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
	 * The stored key is "PAIDDUE", not the constant's name, so saved paid/due text lives under
	 * that exact string and changing it loses what was saved.
	 */
	public static final String ETPAIDDUE = "PAIDDUE";
	public static final String ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT";
	public static final String ETTOTALTIME = "ETTOTALTIME";
	public static final String ETALLOWANCE = "ETALLOWANCE";
	public static final String ETPERMINUTESS = "ETPERMINUTESS";
	public static final String ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ";
	public static final String ETMONTH = "ETMONTH";
	public static final String ETCUTTING = "ETCUTTING";
	public static final String ETADD = "ETADD";
	/**
	 * Order matters here: views are bound, their text is restored, and only after that are the
	 * watchers and checkbox listeners attached. Restoring therefore triggers no recalculation, and
	 * the total field shows the saved value until a feeding field is edited.
	 */
	@Override
	      protected void onCreate(Bundle savedInstanceState) {
		  	super.onCreate(savedInstanceState);
		  	// Every findViewById below depends on this layout. An id the layout lacks yields null,
		  	// and the first call on that view then throws.
		  	setContentView(R.layout.teacher_jamia_payment10);
		  //-----Info----------------------------------------------------------
		  	ImageView infonazira = (ImageView)findViewById(R.id.infonazira);
		  	// Opens the info screen. overridePendingTransition is called right after startActivity
		  	// so that the slide animation applies to this particular transition.
		  	infonazira.setOnClickListener(new View.OnClickListener() {
		  	    public void onClick(View v) {
				    Intent jamia = new Intent(Teachers_Jamia_Payment10.this, Info_Jamia.class);
				    startActivity(jamia);
		            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
		  	    	
		  	    }
		  	});
			// ----Time --------------------------------------------------
			Thread t = new Thread() {

				// Sleeps before the first update, so the date line stays unset for about a second
				// after launch. The text itself is set through runOnUiThread because views may
				// only be changed on the UI thread.
				@Override
				public void run() {

						try {
							// The loop ends on interrupt either way: an interrupt that arrives
							// during sleep throws InterruptedException, and one that arrives
							// between sleeps is seen by this check.
							while (!isInterrupted()) {
								Thread.sleep(1000);
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										// The date view is looked up again on every tick instead
										// of through a field, so this runnable does not depend on
										// the fields assigned later in onCreate.
										TextView tvDate = (TextView) findViewById(R.id.date);

										// Two lines of text: weekday, month abbreviation, day and
										// year separated by slashes, then a 12-hour time with
										// seconds and an AM/PM marker. A new formatter is built on
										// each tick and uses the default locale.
										String currentTime = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a")
												.format(Long.valueOf(System.currentTimeMillis()));
										tvDate.setText(currentTime);
										tvDate.setTextColor(Color.BLUE);
									}
								});

							}
						} catch (InterruptedException e) {
							// interruption ends the clock loop
						}

				}

			};
			// Started before the remaining views are bound, which works because the tick only
			// touches the date view it looks up itself.
			t.start();
			// Stored so onDestroy can interrupt it; without that the loop would keep posting
			// updates after the activity is gone.
			clockThread = t;

			  	zuA = (TextView)findViewById(R.id.zu);
			  	tvMadaniNazira = (TextView)findViewById(R.id.tvMadniNazira);
			  	tvHifz = (TextView)findViewById(R.id.tvHifz);

			  	zuDepartmentA = (TextView)findViewById(R.id.zuDepartment);
			  	etPerMinuteA = (EditText)findViewById(R.id.etPerMinute);
			  	etPerMinuteAHifz = (EditText)findViewById(R.id.etPerMinuteHifz);
			  	etteacherNameA = (EditText)findViewById(R.id.etTeacherName);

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

			  	etDaysA = (EditText)findViewById(R.id.etDays);
			  	etDays2A = (EditText)findViewById(R.id.etDays2);
			  	etDays3A = (EditText)findViewById(R.id.etDays3);
			  	etDays4A = (EditText)findViewById(R.id.etDays4);
			  	etDays5A = (EditText)findViewById(R.id.etDays5);
			  	etDays6A = (EditText)findViewById(R.id.etDays6);
			  	etDays7A = (EditText)findViewById(R.id.etDays7);
			  	etDays8A = (EditText)findViewById(R.id.etDays8);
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


			  	// The form-text file, opened in private mode. Every restore below reads it with an
			  	// empty default, so a key that was never saved leaves its field blank.
			  	SharedPreferences sharedPreferencesA = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMJ,
						Context.MODE_PRIVATE);
		// ---Clip Board-------------------------------------------------------
		  	myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

			  	// The teacher name is restored first; the same key is written back in onStop.
			  	String teacherNameA = sharedPreferencesA.getString(ETTEACHERNAME, "");
			  	etteacherNameA.setText(teacherNameA);	

			  	// Student names for rows 1 to 15, read under ETSTNAME to ETSTNAME15 and put into
			  	// the fields in the same order just below.
			  	String st1A = sharedPreferencesA.getString(ETSTNAME, "");
				String st2A = sharedPreferencesA.getString(ETSTNAME2, "");
				String st3A = sharedPreferencesA.getString(ETSTNAME3, "");
				String st4A = sharedPreferencesA.getString(ETSTNAME4, "");
				String st5A = sharedPreferencesA.getString(ETSTNAME5, "");
				String st6A = sharedPreferencesA.getString(ETSTNAME6, "");
				String st7A = sharedPreferencesA.getString(ETSTNAME7, "");
				String st8A = sharedPreferencesA.getString(ETSTNAME8, "");
				String st9A = sharedPreferencesA.getString(ETSTNAME9, "");
				String st10A = sharedPreferencesA.getString(ETSTNAME10, "");
				String st11A = sharedPreferencesA.getString(ETSTNAME11, "");
				String st12A = sharedPreferencesA.getString(ETSTNAME12, "");
				String st13A = sharedPreferencesA.getString(ETSTNAME13, "");
				String st14A = sharedPreferencesA.getString(ETSTNAME14, "");
				String st15A = sharedPreferencesA.getString(ETSTNAME15, "");

				etstName1A.setText(st1A);
				etstName2A.setText(st2A);
				etstName3A.setText(st3A);
				etstName4A.setText(st4A);
				etstName5A.setText(st5A);
				etstName6A.setText(st6A);
				etstName7A.setText(st7A);
				etstName8A.setText(st8A);
				etstName9A.setText(st9A);
				etstName10A.setText(st10A);
				etstName11A.setText(st11A);
				etstName12A.setText(st12A);
				etstName13A.setText(st13A);
				etstName14A.setText(st14A);
				etstName15A.setText(st15A);
			

				// Days for rows 1 to 15. No watcher is attached yet, so setting these fields does
				// not recompute the total.
				String daysA = sharedPreferencesA.getString(ETDAYS, "");
				String days2A = sharedPreferencesA.getString(ETDAYS2, "");
				String days3A = sharedPreferencesA.getString(ETDAYS3, "");
				String days4A = sharedPreferencesA.getString(ETDAYS4, "");
				String days5A = sharedPreferencesA.getString(ETDAYS5, "");
				String days6A = sharedPreferencesA.getString(ETDAYS6, "");
				String days7A = sharedPreferencesA.getString(ETDAYS7, "");
				String days8A = sharedPreferencesA.getString(ETDAYS8, "");
				String days9A = sharedPreferencesA.getString(ETDAYS9, "");
				String days10A = sharedPreferencesA.getString(ETDAYS10, "");
				String days11A = sharedPreferencesA.getString(ETDAYS11, "");
				String days12A = sharedPreferencesA.getString(ETDAYS12, "");
				String days13A = sharedPreferencesA.getString(ETDAYS13, "");
				String days14A = sharedPreferencesA.getString(ETDAYS14, "");
				String days15A = sharedPreferencesA.getString(ETDAYS15, "");

				etDaysA.setText(daysA);
				etDays2A.setText(days2A);
				etDays3A.setText(days3A);
				etDays4A.setText(days4A);
				etDays5A.setText(days5A);
				etDays6A.setText(days6A);
				etDays7A.setText(days7A);
				etDays8A.setText(days8A);
				etDays9A.setText(days9A);
				etDays10A.setText(days10A);
				etDays11A.setText(days11A);
				etDays12A.setText(days12A);
				etDays13A.setText(days13A);
				etDays14A.setText(days14A);
				etDays15A.setText(days15A);

				// Countries for rows 1 to 15. These do not take part in the total.
				String countryA = sharedPreferencesA.getString(ETCOUNTRY, "");
				String country2A = sharedPreferencesA.getString(ETCOUNTRY2, "");
				String country3A = sharedPreferencesA.getString(ETCOUNTRY3, "");
				String country4A = sharedPreferencesA.getString(ETCOUNTRY4, "");
				String country5A = sharedPreferencesA.getString(ETCOUNTRY5, "");
				String country6A = sharedPreferencesA.getString(ETCOUNTRY6, "");
				String country7A = sharedPreferencesA.getString(ETCOUNTRY7, "");
				String country8A = sharedPreferencesA.getString(ETCOUNTRY8, "");
				String country9A = sharedPreferencesA.getString(ETCOUNTRY9, "");
				String country10A = sharedPreferencesA.getString(ETCOUNTRY10, "");
				String country11A = sharedPreferencesA.getString(ETCOUNTRY11, "");
				String country12A = sharedPreferencesA.getString(ETCOUNTRY12, "");
				String country13A = sharedPreferencesA.getString(ETCOUNTRY13, "");
				String country14A = sharedPreferencesA.getString(ETCOUNTRY14, "");
				String country15A = sharedPreferencesA.getString(ETCOUNTRY15, "");

				etCountryA.setText(countryA);
				etCountry2A.setText(country2A);
				etCountry3A.setText(country3A);
				etCountry4A.setText(country4A);
				etCountry5A.setText(country5A);
				etCountry6A.setText(country6A);
				etCountry7A.setText(country7A);
				etCountry8A.setText(country8A);
				etCountry9A.setText(country9A);
				etCountry10A.setText(country10A);
				etCountry11A.setText(country11A);
				etCountry12A.setText(country12A);
				etCountry13A.setText(country13A);
				etCountry14A.setText(country14A);
				etCountry15A.setText(country15A);

				// Courses for rows 1 to 15. These do not take part in the total either.
				String courseA = sharedPreferencesA.getString(ETCOURSE, "");
				String course2A = sharedPreferencesA.getString(ETCOURSE2, "");
				String course3A = sharedPreferencesA.getString(ETCOURSE3, "");
				String course4A = sharedPreferencesA.getString(ETCOURSE4, "");
				String course5A = sharedPreferencesA.getString(ETCOURSE5, "");
				String course6A = sharedPreferencesA.getString(ETCOURSE6, "");
				String course7A = sharedPreferencesA.getString(ETCOURSE7, "");
				String course8A = sharedPreferencesA.getString(ETCOURSE8, "");
				String course9A = sharedPreferencesA.getString(ETCOURSE9, "");
				String course10A = sharedPreferencesA.getString(ETCOURSE10, "");
				String course11A = sharedPreferencesA.getString(ETCOURSE11, "");
				String course12A = sharedPreferencesA.getString(ETCOURSE12, "");
				String course13A = sharedPreferencesA.getString(ETCOURSE13, "");
				String course14A = sharedPreferencesA.getString(ETCOURSE14, "");
				String course15A = sharedPreferencesA.getString(ETCOURSE15, "");

				etCourseA.setText(courseA);
				etCourse2A.setText(course2A);
				etCourse3A.setText(course3A);
				etCourse4A.setText(course4A);
				etCourse5A.setText(course5A);
				etCourse6A.setText(course6A);
				etCourse7A.setText(course7A);
				etCourse8A.setText(course8A);
				etCourse9A.setText(course9A);
				etCourse10A.setText(course10A);
				etCourse11A.setText(course11A);
				etCourse12A.setText(course12A);
				etCourse13A.setText(course13A);
				etCourse14A.setText(course14A);
				etCourse15A.setText(course15A);

				// Times for rows 1 to 15. Like the days, they are restored before their watchers
				// exist.
				String timeA = sharedPreferencesA.getString(ETTIME, "");
				String time2A = sharedPreferencesA.getString(ETTIME2, "");
				String time3A = sharedPreferencesA.getString(ETTIME3, "");
				String time4A = sharedPreferencesA.getString(ETTIME4, "");
				String time5A = sharedPreferencesA.getString(ETTIME5, "");
				String time6A = sharedPreferencesA.getString(ETTIME6, "");
				String time7A = sharedPreferencesA.getString(ETTIME7, "");
				String time8A = sharedPreferencesA.getString(ETTIME8, "");
				String time9A = sharedPreferencesA.getString(ETTIME9, "");
				String time10A = sharedPreferencesA.getString(ETTIME10, "");
				String time11A = sharedPreferencesA.getString(ETTIME11, "");
				String time12A = sharedPreferencesA.getString(ETTIME12, "");
				String time13A = sharedPreferencesA.getString(ETTIME13, "");
				String time14A = sharedPreferencesA.getString(ETTIME14, "");
				String time15A = sharedPreferencesA.getString(ETTIME15, "");

				etTimeA.setText(timeA);
				etTime2A.setText(time2A);
				etTime3A.setText(time3A);
				etTime4A.setText(time4A);
				etTime5A.setText(time5A);
				etTime6A.setText(time6A);
				etTime7A.setText(time7A);
				etTime8A.setText(time8A);
				etTime9A.setText(time9A);
				etTime10A.setText(time10A);
				etTime11A.setText(time11A);
				etTime12A.setText(time12A);
				etTime13A.setText(time13A);
				etTime14A.setText(time14A);
				etTime15A.setText(time15A);

				// Sheet-level fields. The saved total (ETTOTALTIME) is restored as text rather
				// than recomputed, so it shows whatever was last written in onStop.
				String paidDueA = sharedPreferencesA.getString(ETPAIDDUE, "");
				String nameDepartmentA = sharedPreferencesA.getString(ETNAMEDEPARTMENT, "");
				String perMinuteA = sharedPreferencesA.getString(ETPERMINUTESS, "");
				String perMinuteHifzA = sharedPreferencesA.getString(ETPERMINUTESSHIFZ, "");
				String totalTimeA = sharedPreferencesA.getString(ETTOTALTIME, "");
				String allowanceA = sharedPreferencesA.getString(ETALLOWANCE, "");
				String monthA = sharedPreferencesA.getString(ETMONTH, "");
				String cuttingA = sharedPreferencesA.getString(ETCUTTING, "");
				String addA = sharedPreferencesA.getString(ETADD, "");

				etPaidDueA.setText(paidDueA);
				etNameDepratmentA.setText(nameDepartmentA);
				etPerMinuteA.setText(perMinuteA);
				etPerMinuteAHifz.setText(perMinuteHifzA);
				etTotalTimeA.setText(totalTimeA);
				etAllowanceA.setText(allowanceA);
				etMonthA.setText(monthA);
				etCuttingA.setText(cuttingA);
				etAddA.setText(addA);

				// The click sound played after a successful capture. It is kept in a field as well
				// so that onDestroy can release it.
				final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
				clickPlayer = click;

				// Capture flow: tap the image, confirm in a dialog, write the JPEG and open it,
				// then show two toasts and play the click if the file was written.
				screenCaptured.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v == screenCaptured) {
							// Built with the activity context kept in `context`, since `this` here
							// is the click listener.
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(
									context);
							alertDialog.setTitle("Screen Captured");
							// setCancelable(false) stops the back key and outside taps from
							// closing the dialog, so it closes only through Yes or No.
							alertDialog
									.setMessage("Are You Sure! You Want Captured The Screen")
									.setCancelable(false)
									.setPositiveButton("Yes",
											new DialogInterface.OnClickListener() {
												// Runs on the UI thread, so the whole capture,
												// including the JPEG compression and the file write,
												// blocks the UI until it returns.
												public void onClick(DialogInterface dialog,
														int id) {

													// takeScreenshot catches every failure itself; the
													// toasts and the click sound follow only when the
													// image was written.
													takeScreenshot();
													// The flag is set before the viewer is opened, so
													// the toasts and the sound still follow when the
													// file was written but opening it failed.
													if (screenshotSaved) {
														Toast.makeText(getApplicationContext(),
																"Screen Captured", Toast.LENGTH_LONG).show();
														Toast.makeText(getApplicationContext(),
																"Save Your Gallery",
																Toast.LENGTH_LONG).show();
														click.start();
													}
												}
											})
									.setNegativeButton("No",
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog,
														int id) {
                                                      
													// Closes the dialog with nothing captured.
													dialog.cancel();
												}
											});
							// create() and show() come after all the builder calls, so the dialog
							// appears with its title, message and both buttons.
							AlertDialog alert = alertDialog.create();
							alert.show();

						}

					}

				});

				// every field that feeds the total recalculates it on change
				etTimeA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					// onTextChanged gets the text after the change has been applied, so
					// addNumbersTotalTime already sees the new value of this field.
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
					}

				});
				// Rows 2 to 15 repeat the same watcher. Each is its own anonymous instance, and
				// each recomputes the whole total rather than only its own row.
				etTime2A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});


				etTime3A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

		
				
				etTime4A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

		
				etTime5A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
					
						
					}

				});
		
				
				etTime6A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
						
					}

				});
				
				etTime7A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
						
					}

				});
				
				etTime8A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				
				etTime9A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime10A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime11A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime12A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime13A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime14A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				etTime15A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				// The days watchers call the same recalculation, because a row's minutes are time
				// times days and a change on either side changes that row's pay.
				etDaysA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				
				etDays2A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				
				etDays3A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

						
				etDays4A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

		
				etDays5A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}
				});
			
				
				etDays6A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
			
				
				etDays7A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				
				etDays8A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

			
				etDays9A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				
				
				etDays10A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
						
					}

				});

				
				etDays11A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
						
					}

				});

				
				etDays12A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
						
					}

				});


				
				etDays13A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});


				etDays14A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				
				etDays15A.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

			

				// The general rate enters the sum only through rows 1 to 10, so a change here
				// leaves the pay of rows 11 to 15 unchanged.
				etPerMinuteA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				
				// Allowance is added to the sum once and must be a whole number; text such as
				// "2.5" keeps the previous total on screen.
				etAllowanceA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				

				// Cutting is subtracted from the sum once and, like allowance, must parse as an
				// int.
				etCuttingA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				
				// Add is added to the sum once, parsed the same way as allowance.
				etAddA.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});
				
				// The hifz rate enters only through rows 11 to 15. Month, names, countries,
				// courses and paid/due have no watcher, so editing them never changes the total.
				etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						etTotalTimeA.setText(String.valueOf(addNumbersTotalTime()));
						
					}

				});

				// One Typeface object is loaded from the app's assets and shared by every view
				// below.
				Typeface typeface = Typeface.createFromAsset(getAssets(),
						"aser_unicode.ttf");
				zuA.setTypeface(typeface);
				tvMadaniNazira.setTypeface(typeface);
				tvHifz.setTypeface(typeface);

				zuDepartmentA.setTypeface(typeface);
				etteacherNameA.setTypeface(typeface);
				etMonthA.setTypeface(typeface);

				// Only rows 1 to 10 of the name, days, country, course and time columns get this
				// font here; rows 11 to 15 keep the font set in the layout.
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

				// The total, allowance, paid/due and department fields also use the shared font.
				etTotalTimeA.setTypeface(typeface);
				etAllowanceA.setTypeface(typeface);
				etPaidDueA.setTypeface(typeface);
				etNameDepratmentA.setTypeface(typeface);

				feesDepartment.setTypeface(typeface);

				// setChecked runs before setOnCheckedChangeListener on every box, so restoring a
				// state does not call saveInSp. With the order swapped, each restored checked
				// state would be written straight back.
				cb1A=(CheckBox)findViewById(R.id.cb1);
			      cb1A.setChecked(getFromSP("mycb1AJAMIAMALEJ"));
			      cb1A.setOnCheckedChangeListener(this);
			      
			      cb2A=(CheckBox)findViewById(R.id.cb2);
			      cb2A.setChecked(getFromSP("mycb2AJAMIAMALEJ"));
			      cb2A.setOnCheckedChangeListener(this);
			      
			      cb3A=(CheckBox)findViewById(R.id.cb3);
			      cb3A.setChecked(getFromSP("mycb3AJAMIAMALEJ"));
			      cb3A.setOnCheckedChangeListener(this);
			      
			      cb4A=(CheckBox)findViewById(R.id.cb4);
			      cb4A.setChecked(getFromSP("mycb4AJAMIAMALEJ"));
			      cb4A.setOnCheckedChangeListener(this);
			      
			      cb5A=(CheckBox)findViewById(R.id.cb5);
			      cb5A.setChecked(getFromSP("mycb5AJAMIAMALEJ"));
			      cb5A.setOnCheckedChangeListener(this);
			      
			      cb6A=(CheckBox)findViewById(R.id.cb6);
			      cb6A.setChecked(getFromSP("mycb6AJAMIAMALEJ"));
			      cb6A.setOnCheckedChangeListener(this);
			      
			      cb7A=(CheckBox)findViewById(R.id.cb7);
			      cb7A.setChecked(getFromSP("mycb7AJAMIAMALEJ"));
			      cb7A.setOnCheckedChangeListener(this);
			      
			      cb8A=(CheckBox)findViewById(R.id.cb8);
			      cb8A.setChecked(getFromSP("mycb8AJAMIAMALEJ"));
			      cb8A.setOnCheckedChangeListener(this);
			      
			      cb9A=(CheckBox)findViewById(R.id.cb9);
			      cb9A.setChecked(getFromSP("mycb9AJAMIAMALEJ"));
			      cb9A.setOnCheckedChangeListener(this);
			      
			      cb10A=(CheckBox)findViewById(R.id.cb10);
			      cb10A.setChecked(getFromSP("mycb10AJAMIAMALEJ"));
			      cb10A.setOnCheckedChangeListener(this);
			      
			      // From here on the field number and the id disagree: cb11A is the view with id
			      // cbF1 and is stored under mycb11AJAMIAMALEJ, up to cb20A, id cbF10, key
			      // mycb20AJAMIAMALEJ.
			      cb11A=(CheckBox)findViewById(R.id.cbF1);
			      cb11A.setChecked(getFromSP("mycb11AJAMIAMALEJ"));
			      cb11A.setOnCheckedChangeListener(this);
			      
			      cb12A=(CheckBox)findViewById(R.id.cbF2);
			      cb12A.setChecked(getFromSP("mycb12AJAMIAMALEJ"));
			      cb12A.setOnCheckedChangeListener(this);
			      
			      cb13A=(CheckBox)findViewById(R.id.cbF3);
			      cb13A.setChecked(getFromSP("mycb13AJAMIAMALEJ"));
			      cb13A.setOnCheckedChangeListener(this);
			      
			      cb14A=(CheckBox)findViewById(R.id.cbF4);
			      cb14A.setChecked(getFromSP("mycb14AJAMIAMALEJ"));
			      cb14A.setOnCheckedChangeListener(this);
			      
			      cb15A=(CheckBox)findViewById(R.id.cbF5);
			      cb15A.setChecked(getFromSP("mycb15AJAMIAMALEJ"));
			      cb15A.setOnCheckedChangeListener(this);
			      
			      cb16A=(CheckBox)findViewById(R.id.cbF6);
			      cb16A.setChecked(getFromSP("mycb16AJAMIAMALEJ"));
			      cb16A.setOnCheckedChangeListener(this);
			      
			      cb17A=(CheckBox)findViewById(R.id.cbF7);
			      cb17A.setChecked(getFromSP("mycb17AJAMIAMALEJ"));
			      cb17A.setOnCheckedChangeListener(this);
			      
			      cb18A=(CheckBox)findViewById(R.id.cbF8);
			      cb18A.setChecked(getFromSP("mycb18AJAMIAMALEJ"));
			      cb18A.setOnCheckedChangeListener(this);
			      
			      cb19A=(CheckBox)findViewById(R.id.cbF9);
			      cb19A.setChecked(getFromSP("mycb19AJAMIAMALEJ"));
			      cb19A.setOnCheckedChangeListener(this);
			      
			      cb20A=(CheckBox)findViewById(R.id.cbF10);
			      cb20A.setChecked(getFromSP("mycb20AJAMIAMALEJ"));
			      cb20A.setOnCheckedChangeListener(this);
			      
			      // The cb11 to cb15 ids use a second key pattern (cb11DA…), distinct from the
			      // mycb… keys above, so the two groups never share a stored value.
			      cb11DA =(CheckBox)findViewById(R.id.cb11);
			      cb11DA.setChecked(getFromSP("cb11DAJAMIAMALEJ"));
			      cb11DA.setOnCheckedChangeListener(this);
			      
			      cb12DA =(CheckBox)findViewById(R.id.cb12);
			      cb12DA.setChecked(getFromSP("cb12DAJAMIAMALEJ"));
			      cb12DA.setOnCheckedChangeListener(this);
			      
			      cb13DA =(CheckBox)findViewById(R.id.cb13);
			      cb13DA.setChecked(getFromSP("cb13DAJAMIAMALEJ"));
			      cb13DA.setOnCheckedChangeListener(this);
			      
			      cb14DA =(CheckBox)findViewById(R.id.cb14);
			      cb14DA.setChecked(getFromSP("cb14DAJAMIAMALEJ"));
			      cb14DA.setOnCheckedChangeListener(this);
			      
			      cb15DA =(CheckBox)findViewById(R.id.cb15);
			      cb15DA.setChecked(getFromSP("cb15DAJAMIAMALEJ"));
			      cb15DA.setOnCheckedChangeListener(this);
			      
			      // The cbF11 to cbF15 ids use a third pattern (cb11FA…), distinct from the keys
			      // for cbF1 to cbF10.
			      cb11FA =(CheckBox)findViewById(R.id.cbF11);
			      cb11FA.setChecked(getFromSP("cb11FAJAMIAMALEJ"));
			      cb11FA.setOnCheckedChangeListener(this);
			      
			      cb12FA =(CheckBox)findViewById(R.id.cbF12);
			      cb12FA.setChecked(getFromSP("cb12FAJAMIAMALEJ"));
			      cb12FA.setOnCheckedChangeListener(this);
			      
			      cb13FA =(CheckBox)findViewById(R.id.cbF13);
			      cb13FA.setChecked(getFromSP("cb13FAJAMIAMALEJ"));
			      cb13FA.setOnCheckedChangeListener(this);
			      
			      cb14FA =(CheckBox)findViewById(R.id.cbF14);
			      cb14FA.setChecked(getFromSP("cb14FAJAMIAMALEJ"));
			      cb14FA.setOnCheckedChangeListener(this);
			      
			      cb15FA =(CheckBox)findViewById(R.id.cbF15);
			      cb15FA.setChecked(getFromSP("cb15FAJAMIAMALEJ"));
			      cb15FA.setOnCheckedChangeListener(this);

				String str =etPerMinuteA.getText().toString();
				String x1 = "0" + str;
				double mysum = Double.parseDouble(x1);
		
		}
		/**
		 * Draws the activity's window into a bitmap, writes it as a JPEG to the top of external
		 * storage, and opens the file in a viewer. Any failure along the way is caught and
		 * printed, and screenshotSaved tells the caller whether the file was completed.
		 */
		private void takeScreenshot() {
		    Date now = new Date();
		    // The pattern gives a name of the form year-month-day_hour-minute-second with a
		    // 12-hour clock, so the file sorts by time within each day.
		    CharSequence fileName = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

		    // Reset first so that an earlier successful capture cannot make a failed one look
		    // saved.
		    screenshotSaved = false;
		    try {
		        // The file name comes from the capture moment, so two captures in the same second
		        // map to the same path.
		        String mPath = Environment.getExternalStorageDirectory().toString() + "/" + fileName + ".jpg";

		        // The root of the decor view covers the whole activity window, not only the form
		        // content.
		        View v1 = getWindow().getDecorView().getRootView();
		        v1.setDrawingCacheEnabled(true);
		        // The drawing cache is read only between enabling and disabling it, and the copy
		        // taken here is what gets compressed afterwards.
		        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
		        v1.setDrawingCacheEnabled(false);

		        File imageFile = new File(mPath);

		        // If the file cannot be opened for writing, the exception is caught below and
		        // screenshotSaved stays false.
		        FileOutputStream outputStream = new FileOutputStream(imageFile);
		        // The inner finally closes the stream even when compress or flush throws, and that
		        // exception then reaches the outer catch.
		        try {
		            // JPEG quality runs from 0 to 100; 100 keeps the most detail and gives the
		            // largest file.
		            int quality = 100;
		            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
		            outputStream.flush();
		        } finally {
		            outputStream.close();
		        }
		        // Reached only after the stream has closed without an exception, so true means the
		        // file is fully written.
		        screenshotSaved = true;

		        // Runs inside the same try, so a failure to open the viewer is also caught and
		        // printed, but the flag is already true by then.
		        openScreenshot(imageFile);

		    } catch (Throwable e) {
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
	// rows 1-10 are paid at the per-minute rate, rows 11-15 at the hifz rate
	private String addNumbersTotalTime(){
		// Every parse sits inside this one try, so a single field that does not parse abandons the
		// whole recalculation, not just its row. Example: row 1 time 30 and days 20 gives 600
		// minutes, times a rate of 2.5 gives 1500; row 11 time 40 and days 10 gives 400, times a
		// hifz rate of 3 gives 1200; with allowance 500, add 100 and cutting 200 the result is
		// "3100".
		try {
		// Each field counts as 0 only when it is empty. Any other text must parse as a whole int,
		// so "2.5", "-" on its own or stray letters throw NumberFormatException, and the catch
		// below keeps the shown total. A leading sign is accepted, so "-5" parses as minus five.
		int time1 = (etTimeA.getText().toString() != "" && etTimeA.getText().length()>0 ? Integer.parseInt(etTimeA.getText().toString()): 0);
		// Same empty-or-int rule as row 1. A row with only one of time and days filled in pays
		// nothing, because the empty side counts as 0.
		int time2 = (etTime2A.getText().toString() != "" && etTime2A.getText().length()>0 ? Integer.parseInt(etTime2A.getText().toString()): 0);
		int time3 = (etTime3A.getText().toString() != "" && etTime3A.getText().length()>0 ? Integer.parseInt(etTime3A.getText().toString()): 0);
		int time4 = (etTime4A.getText().toString() != "" && etTime4A.getText().length()>0 ? Integer.parseInt(etTime4A.getText().toString()): 0);
		int time5 = (etTime5A.getText().toString() != "" && etTime5A.getText().length()>0 ? Integer.parseInt(etTime5A.getText().toString()): 0);
		int time6 = (etTime6A.getText().toString() != "" && etTime6A.getText().length()>0 ? Integer.parseInt(etTime6A.getText().toString()): 0);
		int time7 = (etTime7A.getText().toString() != "" && etTime7A.getText().length()>0 ? Integer.parseInt(etTime7A.getText().toString()): 0);
		int time8 = (etTime8A.getText().toString() != "" && etTime8A.getText().length()>0 ? Integer.parseInt(etTime8A.getText().toString()): 0);
		int time9 = (etTime9A.getText().toString() != "" && etTime9A.getText().length()>0 ? Integer.parseInt(etTime9A.getText().toString()): 0);
		int time10 = (etTime10A.getText().toString() != "" && etTime10A.getText().length()>0 ? Integer.parseInt(etTime10A.getText().toString()): 0);
		int time11 = (etTime11A.getText().toString() != "" && etTime11A.getText().length()>0 ? Integer.parseInt(etTime11A.getText().toString()): 0);
		int time12 = (etTime12A.getText().toString() != "" && etTime12A.getText().length()>0 ? Integer.parseInt(etTime12A.getText().toString()): 0);
		int time13 = (etTime13A.getText().toString() != "" && etTime13A.getText().length()>0 ? Integer.parseInt(etTime13A.getText().toString()): 0);
		int time14 = (etTime14A.getText().toString() != "" && etTime14A.getText().length()>0 ? Integer.parseInt(etTime14A.getText().toString()): 0);
		int time15= (etTime15A.getText().toString() != "" && etTime15A.getText().length()>0 ? Integer.parseInt(etTime15A.getText().toString()): 0);

		 //-----------days----------------------------------------------------
		int days1 = (etDaysA.getText().toString() != "" && etDaysA.getText().length()>0 ? Integer.parseInt(etDaysA.getText().toString()): 0);
		// Days for rows 2 to 15, parsed exactly like the times, with a whole int required.
		int days2 = (etDays2A.getText().toString() != "" && etDays2A.getText().length()>0 ? Integer.parseInt(etDays2A.getText().toString()): 0);
		int days3 = (etDays3A.getText().toString() != "" && etDays3A.getText().length()>0 ? Integer.parseInt(etDays3A.getText().toString()): 0);
		int days4 = (etDays4A.getText().toString() != "" && etDays4A.getText().length()>0 ? Integer.parseInt(etDays4A.getText().toString()): 0);
		int days5 = (etDays5A.getText().toString() != "" && etDays5A.getText().length()>0 ? Integer.parseInt(etDays5A.getText().toString()): 0);
		int days6 = (etDays6A.getText().toString() != "" && etDays6A.getText().length()>0 ? Integer.parseInt(etDays6A.getText().toString()): 0);
		int days7 = (etDays7A.getText().toString() != "" && etDays7A.getText().length()>0 ? Integer.parseInt(etDays7A.getText().toString()): 0);
		int days8 = (etDays8A.getText().toString() != "" && etDays8A.getText().length()>0 ? Integer.parseInt(etDays8A.getText().toString()): 0);
		int days9 = (etDays9A.getText().toString() != "" && etDays9A.getText().length()>0 ? Integer.parseInt(etDays9A.getText().toString()): 0);
		int days10 = (etDays10A.getText().toString() != "" && etDays10A.getText().length()>0 ? Integer.parseInt(etDays10A.getText().toString()): 0);
		int days11 = (etDays11A.getText().toString() != "" && etDays11A.getText().length()>0 ? Integer.parseInt(etDays11A.getText().toString()): 0);
		int days12 = (etDays12A.getText().toString() != "" && etDays12A.getText().length()>0 ? Integer.parseInt(etDays12A.getText().toString()): 0);
		int days13 = (etDays13A.getText().toString() != "" && etDays13A.getText().length()>0 ? Integer.parseInt(etDays13A.getText().toString()): 0);
		int days14 = (etDays14A.getText().toString() != "" && etDays14A.getText().length()>0 ? Integer.parseInt(etDays14A.getText().toString()): 0);
		int days15 = (etDays15A.getText().toString() != "" && etDays15A.getText().length()>0 ? Integer.parseInt(etDays15A.getText().toString()): 0);

		// Only the two rates are parsed as double, so "2.5" is accepted here. A lone "." still
		// throws and is caught below.
		Double perMinute = (etPerMinuteA.getText().toString() != "" && etPerMinuteA.getText().length()>0 ? Double.parseDouble(etPerMinuteA.getText().toString()): 0.0);
		// The hifz rate is read under the same rules as the general rate, and an empty field
		// counts as 0.0, so rows 11 to 15 pay nothing until it is filled in.
		Double perMinuteHifz = (etPerMinuteAHifz.getText().toString() != "" && etPerMinuteAHifz.getText().length()>0 ? Double.parseDouble(etPerMinuteAHifz.getText().toString()): 0.0);

		// Parsed as int even though the rates accept decimals, so a decimal allowance keeps the
		// previous total on screen instead of being rounded.
		int allowance =(etAllowanceA.getText().toString() != "" && etAllowanceA.getText().length()>0 ? Integer.parseInt(etAllowanceA.getText().toString()): 0);

			// Cutting and add follow the same int rule; a negative value is accepted and simply
			// reverses its effect on the sum.
			int cutting = (etCuttingA.getText().toString() != "" && etCuttingA.getText().length()>0 ? Integer.parseInt(etCuttingA.getText().toString()): 0);
			int add = (etAddA.getText().toString() != "" && etAddA.getText().length()>0 ? Integer.parseInt(etAddA.getText().toString()): 0);

			  // time times days is multiplied as int and only then widened to double, so the
			  // minutes are exact whole numbers, for example 30 × 20 = 600 becomes 600.0.
			  double minutes1 =   time1 * days1;
			  double minutes2 = time2 * days2;
			  double minutes3 = time3 * days3;
			  double minutes4 = time4 * days4;
			  double minutes5 = time5 * days5;
			  double minutes6 = time6 * days6;
			  double minutes7 = time7 * days7;
			  double minutes8 = time8 * days8;
			  double minutes9 = time9 * days9;
			  double minutes10 = time10 * days10;
			  double minutes11 = time11 * days11;
			  double minutes12 = time12 * days12;
			  double minutes13 = time13 * days13;
			  double minutes14 = time14 * days14;
			  double minutes15 = time15 * days15;
		      double allowanceValue = allowance;
		      double addValue = add;
		      double cuttingValue = cutting;
			  // Rows 1 to 10 use the general rate; the boxed Double is unboxed for each
			  // multiplication.
			  double pay1 = minutes1 * perMinute;
			  double pay2 = minutes2 * perMinute;
			  double pay3 = minutes3 * perMinute;
			  double pay4 = minutes4 * perMinute;
			  double pay5 = minutes5 * perMinute;
			  double pay6 = minutes6 * perMinute;
			  double pay7 = minutes7 * perMinute;
			  double pay8 = minutes8 * perMinute;
			  double pay9 = minutes9 * perMinute;
			  double pay10 = minutes10 * perMinute;
			  // Rows 11 to 15 use the hifz rate instead, so the same minutes can pay differently
			  // depending on the row.
			  double pay11 = minutes11 * perMinuteHifz;
			  double pay12 = minutes12 * perMinuteHifz;
			  double pay13 = minutes13 * perMinuteHifz;
			  double pay14 = minutes14 * perMinuteHifz;
			  double pay15 = minutes15 * perMinuteHifz;

			  // Fifteen row payments plus allowance plus add, minus cutting. Nothing clamps the
			  // result, so a cutting larger than everything else gives a negative total.
			  double total = (pay1 + pay2 + pay3 + pay4 + pay5 + pay6 +
					  pay7 + pay8 + pay9 + pay10 + pay11 + pay12 + pay13
					  + pay14 + pay15 + allowanceValue +addValue -
					  cuttingValue);
		
		// The cast drops the fraction toward zero: 450.75 becomes 450 and -12.7 becomes -12. A
		// total beyond the int range becomes Integer.MAX_VALUE or MIN_VALUE, as Java's
		// double-to-int conversion saturates.
		return Integer.toString((int)total);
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
	    * Nothing is saved on pause; the form text is written in onStop and the checkboxes on every
	    * change.
	    */
	   @Override
	   protected void onPause() {
	      super.onPause();
	   }

	   /**
	    * Interrupting ends the clock loop, and releasing the player frees its native resources.
	    * Setting the field to null keeps a second pass here from releasing it again.
	    */
	   @Override
	   protected void onDestroy() {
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
	    * Saves every text field, including the computed total, which the next onCreate restores as
	    * plain text. super.onStop() runs first, and the field reads that follow still work because
	    * the views stay alive after the activity is stopped.
	    */
	   @Override
	   protected void onStop() {
		   super.onStop();
		   SharedPreferences sharedpreferencesA = getSharedPreferences(SETTING_FEES_DEPARTMENTAJMJ,
					Context.MODE_PRIVATE);
		   
		   // Reads every field into a local first; they are all put into a single editor below and
		   // written together.
		   String teacherNameA =etteacherNameA.getText().toString();
		   String st1A =etstName1A.getText().toString();
		   String st2A =etstName2A.getText().toString();
		   String st3A =etstName3A.getText().toString();
		   String st4A =etstName4A.getText().toString();
		   String st5A =etstName5A.getText().toString();
		   String st6A =etstName6A.getText().toString();
		   String st7A =etstName7A.getText().toString();
		   String st8A =etstName8A.getText().toString();
		   String st9A =etstName9A.getText().toString();
		   String st10A =etstName10A.getText().toString();
		   String st11A =etstName11A.getText().toString();
		   String st12A =etstName12A.getText().toString();
		   String st13A =etstName13A.getText().toString();
		   String st14A =etstName14A.getText().toString();
		   String st15A =etstName15A.getText().toString();

		   String day1A = etDaysA.getText().toString();
		   String day2A = etDays2A.getText().toString();
		   String day3A = etDays3A.getText().toString();
		   String day4A = etDays4A.getText().toString();
		   String day5A = etDays5A.getText().toString();
		   String day6A = etDays6A.getText().toString();
		   String day7A = etDays7A.getText().toString();
		   String day8A = etDays8A.getText().toString();
		   String day9A = etDays9A.getText().toString();
		   String day10A = etDays10A.getText().toString();
		   String day11A  = etDays11A.getText().toString();
		   String day12A = etDays12A.getText().toString();
		   String day13A = etDays13A.getText().toString();
		   String day14A = etDays14A.getText().toString();
		   String day15A = etDays15A.getText().toString();

		   String country1A = etCountryA.getText().toString();
		   String country2A = etCountry2A.getText().toString();
		   String country3A = etCountry3A.getText().toString();
		   String country4A = etCountry4A.getText().toString();
		   String country5A = etCountry5A.getText().toString();
		   String country6A = etCountry6A.getText().toString();
		   String country7A = etCountry7A.getText().toString();
		   String country8A = etCountry8A.getText().toString();
		   String country9A = etCountry9A.getText().toString();
		   String country10A = etCountry10A.getText().toString();
		   String country11A = etCountry11A.getText().toString();
		   String country12A = etCountry12A.getText().toString();
		   String country13A = etCountry13A.getText().toString();
		   String country14A = etCountry14A.getText().toString();
		   String country15A = etCountry15A.getText().toString();


		   String course1A=etCourseA.getText().toString();
		   String course2A=etCourse2A.getText().toString();
		   String course3A=etCourse3A.getText().toString();
		   String course4A=etCourse4A.getText().toString();
		   String course5A=etCourse5A.getText().toString();
		   String course6A=etCourse6A.getText().toString();
		   String course7A=etCourse7A.getText().toString();
		   String course8A=etCourse8A.getText().toString();
		   String course9A=etCourse9A.getText().toString();
		   String course10A=etCourse10A.getText().toString();
		   String course11A=etCourse11A.getText().toString();
		   String course12A=etCourse12A.getText().toString();
		   String course13A=etCourse13A.getText().toString();
		   String course14A=etCourse14A.getText().toString();
		   String course15A=etCourse15A.getText().toString();

		   String time1A = etTimeA.getText().toString();
		   String time2A = etTime2A.getText().toString();
		   String time3A = etTime3A.getText().toString();
		   String time4A = etTime4A.getText().toString();
		   String time5A = etTime5A.getText().toString();
		   String time6A = etTime6A.getText().toString();
		   String time7A = etTime7A.getText().toString();
		   String time8A = etTime8A.getText().toString();
		   String time9A = etTime9A.getText().toString();
		   String time10A = etTime10A.getText().toString();
		   String time11A = etTime11A.getText().toString();
		   String time12A = etTime12A.getText().toString();
		   String time13A = etTime13A.getText().toString();
		   String time14A = etTime14A.getText().toString();
		   String time15A = etTime15A.getText().toString();

		   String paidDueA =etPaidDueA.getText().toString();
		   String nameDepartmentA =etNameDepratmentA.getText().toString();
		   String totalTimeA =etTotalTimeA.getText().toString();

		   String perMinuteA =etPerMinuteA.getText().toString();
		   String perMinuteHifzA =etPerMinuteAHifz.getText().toString();
		   String allowanceA = etAllowanceA.getText().toString();
		   String monthA = etMonthA.getText().toString();
		   String cuttingA = etCuttingA.getText().toString();
		   String addA = etAddA.getText().toString();
		   // One editor collects every key, so the changes are applied together rather than one
		   // file write per field.
		   SharedPreferences.Editor editorA = sharedpreferencesA.edit();
		    // The keys here must match the ones read in onCreate one for one; a field put under
		    // the wrong constant is restored into another field.
		    editorA.putString(ETTEACHERNAME, teacherNameA)
		           .putString(ETSTNAME, st1A)
		           .putString(ETSTNAME2, st2A)
		           .putString(ETSTNAME3, st3A)
		           .putString(ETSTNAME4, st4A)
		           .putString(ETSTNAME5, st5A)
		           .putString(ETSTNAME6, st6A)
		           .putString(ETSTNAME7, st7A)
		           .putString(ETSTNAME8, st8A)
		           .putString(ETSTNAME9, st9A)
		           .putString(ETSTNAME10, st10A)
		           .putString(ETSTNAME11, st11A)
		           .putString(ETSTNAME12, st12A)
		           .putString(ETSTNAME13, st13A)
		           .putString(ETSTNAME14, st14A)
		           .putString(ETSTNAME15, st15A)

		           .putString(ETDAYS, day1A)
		           .putString(ETDAYS2, day2A)
		           .putString(ETDAYS3, day3A)
		           .putString(ETDAYS4, day4A)
		           .putString(ETDAYS5, day5A)
		           .putString(ETDAYS6, day6A)
		           .putString(ETDAYS7, day7A)
		           .putString(ETDAYS8, day8A)
		           .putString(ETDAYS9, day9A)
		           .putString(ETDAYS10, day10A)

			   	   .putString(ETDAYS11, day11A)
	  	 		   .putString(ETDAYS12, day12A)
	  	 		   .putString(ETDAYS13, day13A)
	  	 		   .putString(ETDAYS14, day14A)
	  	 		   .putString(ETDAYS15, day15A)
  	 		   

		           .putString(ETCOUNTRY, country1A)
		           .putString(ETCOUNTRY2, country2A)
		           .putString(ETCOUNTRY3, country3A)
		           .putString(ETCOUNTRY4, country4A)
		           .putString(ETCOUNTRY5, country5A)
		           .putString(ETCOUNTRY6, country6A)
		           .putString(ETCOUNTRY7, country7A)
		           .putString(ETCOUNTRY8, country8A)
		           .putString(ETCOUNTRY9, country9A)
		           .putString(ETCOUNTRY10, country10A)
			   	   .putString(ETCOUNTRY11, country11A)
		 		   .putString(ETCOUNTRY12, country12A)
		 		   .putString(ETCOUNTRY13, country13A)
		 		   .putString(ETCOUNTRY14, country14A)
		 		   .putString(ETCOUNTRY15, country15A)
		           
		           .putString(ETCOURSE, course1A)
		           .putString(ETCOURSE2, course2A)
		           .putString(ETCOURSE3, course3A)
		           .putString(ETCOURSE4, course4A)
		           .putString(ETCOURSE5, course5A)
		           .putString(ETCOURSE6, course6A)
		           .putString(ETCOURSE7, course7A)
		           .putString(ETCOURSE8, course8A)
		           .putString(ETCOURSE9, course9A)
		           .putString(ETCOURSE10, course10A)
		           .putString(ETCOURSE11, course11A)
			       .putString(ETCOURSE12, course12A)
			       .putString(ETCOURSE13, course13A)
			       .putString(ETCOURSE14, course14A)
			       .putString(ETCOURSE15, course15A)
			       

		           .putString(ETTIME, time1A)
		           .putString(ETTIME2, time2A)
		           .putString(ETTIME3, time3A)
		           .putString(ETTIME4, time4A)
		           .putString(ETTIME5, time5A)
		           .putString(ETTIME6, time6A)
		           .putString(ETTIME7, time7A)
		           .putString(ETTIME8, time8A)
		           .putString(ETTIME9, time9A)
		           .putString(ETTIME10, time10A)
			   	   .putString(ETTIME11, time11A)
		 		   .putString(ETTIME12, time12A)
		 		   .putString(ETTIME13, time13A)
		 		   .putString(ETTIME14, time14A)
		 		   .putString(ETTIME15, time15A)


		           .putString(ETPAIDDUE, paidDueA)
		           .putString(ETNAMEDEPARTMENT, nameDepartmentA)
		           .putString(ETTOTALTIME, totalTimeA)
		           .putString(ETPERMINUTESS, perMinuteA)
		           .putString(ETPERMINUTESSHIFZ, perMinuteHifzA)
		           .putString(ETALLOWANCE, allowanceA)
		           .putString(ETMONTH, monthA)
		           .putString(ETCUTTING, cuttingA)
		           .putString(ETADD, addA)
		           ;
		  
		    	// apply() updates the in-memory preferences at once and writes the file in the
		    	// background, so onStop does not wait on disk.
		    	editorA.apply();	
		
	   }
	 


	   /**
	    * Reads a checkbox state from the "PROJECT_NAME" file, which is separate from the form-text
	    * file. A key never written reads as false, so a first launch shows every box unchecked.
	    */
	   private boolean getFromSP(String key){
	        // Opened through the application context under a fixed name, so the stored states do
	        // not depend on this activity instance.
	        SharedPreferences mSharedPrefs = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
	        return mSharedPrefs.getBoolean(key, false);
	    }
	   
	    /**
	     * Writes one checkbox state at a time. commit() writes synchronously on the calling
	     * thread, here the UI thread; its boolean result is not checked.
	     */
	    private void saveInSp(String key,boolean value){
	        SharedPreferences mSharedPrefs = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
	        SharedPreferences.Editor editor = mSharedPrefs.edit();
	        editor.putBoolean(key, value);
	        editor.commit();
	    }
	   
	   /**
	    * Maps each registered view id to the key that onCreate reads for the same box. An id with
	    * no case falls through the switch and nothing is saved.
	    */
	   @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		   switch (buttonView.getId()) {

		   case R.id.cb1:
			   saveInSp("mycb1AJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cb2:
			   saveInSp("mycb2AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cb3:
			   saveInSp("mycb3AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cb4:
			   saveInSp("mycb4AJAMIAMALEJ", isChecked);
			   break;	   
		   case R.id.cb5:
			   saveInSp("mycb5AJAMIAMALEJ", isChecked);
			   break;	   
		   case R.id.cb6:
			   saveInSp("mycb6AJAMIAMALEJ", isChecked);
			   break;  
		   case R.id.cb7:
			   saveInSp("mycb7AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cb8:
			   saveInSp("mycb8AJAMIAMALEJ", isChecked);
			   break;    
		   case R.id.cb9:
			   saveInSp("mycb9AJAMIAMALEJ", isChecked);
			   break;    
		   case R.id.cb10:
			   saveInSp("mycb10AJAMIAMALEJ", isChecked);
			   break;	  
		   // cbF1 to cbF10 store under mycb11 to mycb20, matching the cb11A to cb20A bindings in
		   // onCreate.
		   case R.id.cbF1:
			   saveInSp("mycb11AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cbF2:
			   saveInSp("mycb12AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cbF3:
			   saveInSp("mycb13AJAMIAMALEJ", isChecked);
			   break;	   
		   case R.id.cbF4:
			   saveInSp("mycb14AJAMIAMALEJ", isChecked);
			   break;	   
		   case R.id.cbF5:
			   saveInSp("mycb15AJAMIAMALEJ", isChecked);
			   break;   
		   case R.id.cbF6:
			   saveInSp("mycb16AJAMIAMALEJ", isChecked);
			   break;	    
		   case R.id.cbF7:
			   saveInSp("mycb17AJAMIAMALEJ", isChecked);
			   break;    
		   case R.id.cbF8:
			   saveInSp("mycb18AJAMIAMALEJ", isChecked);
			   break;	 
		   case R.id.cbF9:
			   saveInSp("mycb19AJAMIAMALEJ", isChecked);
			   break;	   
		   case R.id.cbF10:
			   saveInSp("mycb20AJAMIAMALEJ", isChecked);
			   break;
		   
		   // cb11 to cb15 store under the cb…DA keys, the same ones getFromSP reads for cb11DA to
		   // cb15DA.
		   case R.id.cb11:
			   saveInSp("cb11DAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cb12:
			   saveInSp("cb12DAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cb13:
			   saveInSp("cb13DAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cb14:
			   saveInSp("cb14DAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cb15:
			   saveInSp("cb15DAJAMIAMALEJ", isChecked);
			   break;
		   
		   // cbF11 to cbF15 store under the cb…FA keys read for cb11FA to cb15FA.
		   case R.id.cbF11:
			   saveInSp("cb11FAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cbF12:
			   saveInSp("cb12FAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cbF13:
			   saveInSp("cb13FAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cbF14:
			   saveInSp("cb14FAJAMIAMALEJ", isChecked);
			   break;
		   case R.id.cbF15:
			   saveInSp("cb15FAJAMIAMALEJ", isChecked);
			   break;   
	
		   }
	}
 
	
	  /**
	   * The default behaviour finishes the activity, and the form text is then saved by onStop on
	   * the way out.
	   */
	  @Override
	  public void onBackPressed() {
	        super.onBackPressed();
	    }
	  
}
