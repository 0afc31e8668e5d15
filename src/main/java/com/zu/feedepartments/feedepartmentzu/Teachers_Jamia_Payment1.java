/*
 * Runs a fee sheet form with fifteen rows of name, days, country, course and time, and keeps a
 * payment total up to date as the numbers change. onCreate first restores the text fields from the
 * SETTING_FEES_DEPARTMENTAJM preferences and thirty checkboxes from a second preference file. It
 * then attaches text watchers, so an edit to any time, days, rate, allowance, cutting or add field
 * reruns addNumbersTotalTime and writes the result into the total field. onStop writes the text
 * fields back, while each checkbox change is stored at once through saveInSp. A background thread
 * refreshes a clock label each second, a tap on the capture image saves the window as a JPEG and
 * opens it, and onDestroy stops the thread and releases the click sound.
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
 * Implements OnCheckedChangeListener itself, so all thirty checkboxes share the one
 * onCheckedChanged dispatcher, which tells them apart by view id.
 */
public class Teachers_Jamia_Payment1 extends Activity implements CompoundButton.OnCheckedChangeListener
{
	/**
	 * The activity itself, kept as a Context so the anonymous click listener can pass it to
	 * AlertDialog.Builder without naming the outer class.
	 */
	final Context context = this;
	ImageView screenCaptured;
	int countmq01 = 100;
	/**
	 * Heading labels looked up in onCreate; they only receive the custom font and take no part in
	 * the calculation or in saving.
	 */
	public TextView feesDepartment, zuA,tvMadaniNazira,tvHifz,zuDepartmentA;
	/**
	 * Input fields for fifteen rows, five per row (name, days, country, course, time), plus the
	 * shared rate, allowance, cutting, add and header fields. Only the days, time, both rate,
	 * allowance, cutting and add fields feed the total; the rest are only restored and saved.
	 */
	public EditText etPaidDueA, etNameDepratmentA, etTotalTimeA, etstName1A, etstName2A,
			etstName3A, etstName4A, etstName5A, etstName6A, etstName7A,
			etstName8A, etstName9A, etstName10A, etstName11A, etstName12A,
			etstName13A, etstName14A, etstName15A, etDaysA, etDays2A, etDays3A,
			etDays4A, etDays5A, etDays6A, etDays7A, etDays8A, etDays9A,
			etDays10A, etDays11A, etDays12A, etDays13A, etDays14A, etDays15A,
			etCountryA, etCountry2A, etCountry3A, etCountry4A, etCountry5A,
			etCountry6A, etCountry7A, etCountry8A, etCountry9A, etCountry10A,
			etCountry11A, etCountry12A, etCountry13A, etCountry14A,
			etCountry15A, etCourseA, etCourse2A, etCourse3A, etCourse4A,
			etCourse5A, etCourse6A, etCourse7A, etCourse8A, etCourse9A,
			etCourse10A, etCourse11A, etCourse12A, etCourse13A, etCourse14A,
			etCourse15A, etTimeA, etTime2A, etTime3A, etTime4A, etTime5A,
			etTime6A, etTime7A, etTime8A, etTime9A, etTime10A, etTime11A,
			etTime12A, etTime13A, etTime14A, etTime15A, etPerMinuteA, etPerMinuteAHifz,etTotalCourseAmountA,
			etAllowanceA, etteacherNameA, etMonthA, etTotal, etCuttingA, etAddA;
	/**
	 * cb1A to cb20A and the D and F groups are bound to thirty layout checkboxes whose ticked
	 * state lives in the PROJECT_NAME preference file, not in the form's own file.
	 */
	public CheckBox cb1A,cb2A,cb3A,cb4A,cb5A,cb6A,cb7A,cb8A,cb9A,cb10A,cb11A,cb12A,cb13A,cb14A,cb15A,cb16A,cb17A,cb18A,cb19A,cb20A,
			cb11DA,cb12DA,cb13DA,cb14DA,cb15DA,
			cb11FA,cb12FA,cb13FA,cb14FA,cb15FA;
	/**
	 * Preference keys for the text fields; onCreate reads and onStop writes under exactly these
	 * names, so renaming one loses that field's saved text on the next start.
	 */
	public static final String SETTING_FEES_DEPARTMENTAJM = "SETTING_FEES_DEPARTMENTAJM",
			ETTEACHERNAME = "ETTEACHERNAME", ETSTNAME = "ETSTNAME",
			ETSTNAME2 = "ETSTNAME2", ETSTNAME3 = "ETSTNAME3",
			ETSTNAME4 = "ETSTNAME4", ETSTNAME5 = "ETSTNAME5",
			ETSTNAME6 = "ETSTNAME6", ETSTNAME7 = "ETSTNAME7",
			ETSTNAME8 = "ETSTNAME8", ETSTNAME9 = "ETSTNAME9",
			ETSTNAME10 = "ETSTNAME10", ETSTNAME11 = "ETSTNAME11",
			ETSTNAME12 = "ETSTNAME12", ETSTNAME13 = "ETSTNAME13",
			ETSTNAME14 = "ETSTNAME14", ETSTNAME15 = "ETSTNAME15",

	ETDAYS = "ETDAYS", ETDAYS2 = "ETDAYS2", ETDAYS3 = "ETDAYS3",
			ETDAYS4 = "ETDAYS4", ETDAYS5 = "ETDAYS5", ETDAYS6 = "ETDAYS6",
			ETDAYS7 = "ETDAYS7", ETDAYS8 = "ETDAYS8", ETDAYS9 = "ETDAYS9",
			ETDAYS10 = "ETDAYS10", ETDAYS11 = "ETDAYS11",
			ETDAYS12 = "ETDAYS12", ETDAYS13 = "ETDAYS13",
			ETDAYS14 = "ETDAYS14", ETDAYS15 = "ETDAYS15",

	ETCOUNTRY = "ETCOUNTRY", ETCOUNTRY2 = "ETCOUNTRY2",
			ETCOUNTRY3 = "ETCOUNTRY3", ETCOUNTRY4 = "ETCOUNTRY4",
			ETCOUNTRY5 = "ETCOUNTRY5", ETCOUNTRY6 = "ETCOUNTRY6",
			ETCOUNTRY7 = "ETCOUNTRY7", ETCOUNTRY8 = "ETCOUNTRY8",
			ETCOUNTRY9 = "ETCOUNTRY9", ETCOUNTRY10 = "ETCOUNTRY10",
			ETCOUNTRY11 = "ETCOUNTRY11", ETCOUNTRY12 = "ETCOUNTRY12",
			ETCOUNTRY13 = "ETCOUNTRY13", ETCOUNTRY14 = "ETCOUNTRY14",
			ETCOUNTRY15 = "ETCOUNTRY15",

	ETCOURSE = "ETCOURSE", ETCOURSE2 = "ETCOURSE2", ETCOURSE3 = "ETCOURSE3",
			ETCOURSE4 = "ETCOURSE4", ETCOURSE5 = "ETCOURSE5",
			ETCOURSE6 = "ETCOURSE6", ETCOURSE7 = "ETCOURSE7",
			ETCOURSE8 = "ETCOURSE8", ETCOURSE9 = "ETCOURSE9",
			ETCOURSE10 = "ETCOURSE10", ETCOURSE11 = "ETCOURSE11",
			ETCOURSE12 = "ETCOURSE12", ETCOURSE13 = "ETCOURSE13",
			ETCOURSE14 = "ETCOURSE14", ETCOURSE15 = "ETCOURSE15",

	ETTIME = "ETTIME", ETTIME2 = "ETTIME2", ETTIME3 = "ETTIME3",
			ETTIME4 = "ETTIME4", ETTIME5 = "ETTIME5", ETTIME6 = "ETTIME6",
			ETTIME7 = "ETTIME7", ETTIME8 = "ETTIME8", ETTIME9 = "ETTIME9",
			ETTIME10 = "ETTIME10", ETTIME11 = "ETTIME11",
			ETTIME12 = "ETTIME12", ETTIME13 = "ETTIME13",
			ETTIME14 = "ETTIME14", ETTIME15 = "ETTIME15",
			ETPAIDDUE = "PAIDDUE", ETNAMEDEPARTMENT = "ETNAMEDEPARTMENT",
			ETPERMINUTESS = "ETPERMINUTESS",ETPERMINUTESSHIFZ = "ETPERMINUTESSHIFZ", ETTOTALTIME = "ETTOTALTIME", ETALLOWANCE = "ETALLOWANCE",
			ETMONTH = "ETMONTH", ETCUTTING = "ETCUTTING",ETADD = "ETADD";
	private ClipboardManager myClipboard;
	/**
	 * The clock thread started in onCreate, kept so onDestroy can interrupt it and let it finish.
	 */
	private Thread ticker;
	/**
	 * The click sound player, kept so onDestroy can release it.
	 */
	private MediaPlayer clickPlayer;
	/**
	 * Outcome of the latest takeScreenshot call; the dialog's Yes handler reads it right after the
	 * call to decide whether to show the toasts and play the click.
	 */
	private boolean screenshotSaved;

	/**
	 * Builds the screen in a fixed order: layout, header link, clock thread, view lookups, restore
	 * of saved text, capture dialog, text watchers, fonts and finally checkboxes. Restoring text
	 * before the watchers are attached means the restored values do not trigger a recalculation,
	 * so the total shown at start is the saved one.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since those lookups search this layout and would
		// find nothing before it is set.
		setContentView(R.layout.teacher_jamia_payment1);
		ImageView header = (ImageView) findViewById(R.id.infonazira);
		// Tapping the header image opens Info_Jamia on top of this screen.
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Teachers_Jamia_Payment1.this,Info_Jamia.class);
				startActivity(intent);
				// Called right after startActivity so the new screen slides in from the right
				// while this one leaves to the left.
				overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
			}
		});
		// Clock thread: it sleeps a second, then posts a label update to the UI thread, and
		// repeats until interrupted.
		Thread t = new Thread() {

			@Override
			public void run() {
				try {
					// The loop checks the interrupt flag on each pass, so an interrupt arriving
					// between sleeps also ends it.
					while (!isInterrupted()) {
						// The sleep comes before the first update, so for roughly the first second
						// the date label shows whatever text the layout gave it.
						Thread.sleep(1000);
						// Views may only be changed on the UI thread, so the formatting and
						// setText run inside a posted Runnable.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								TextView tvDate = findViewById(R.id.date);
								long date = System.currentTimeMillis();
								SimpleDateFormat sdf;
								// The pattern gives short day name, short month name, day and
								// four-digit year joined by slashes, then on a new line the
								// 12-hour time with seconds and an AM or PM marker, in the
								// device's default locale.
								sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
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
		t.start();
		// Stored in a field because the local t is not reachable from onDestroy.
		ticker = t;
		// Each cast assumes the id in the layout belongs to a view of that type; a mismatch throws
		// ClassCastException during onCreate.
		zuA = (TextView) findViewById(R.id.zu);
		tvMadaniNazira = (TextView) findViewById(R.id.tvMadniNazira);
		tvHifz = (TextView) findViewById(R.id.tvHifz);
		zuDepartmentA = (TextView) findViewById(R.id.zuDepartment);
		etPerMinuteA = (EditText) findViewById(R.id.etPerMinute);
		etPerMinuteAHifz = (EditText) findViewById(R.id.etPerMinuteHifz);

		// Row fields below follow one numbering: etStName, etDays, etcountry, etcourse and etTime
		// with no suffix form row 1, and suffixes 2 to 15 form the later rows.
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
		// The paid-or-due, department and total-time fields are single fields, not per row.
		etPaidDueA = (EditText) findViewById(R.id.etPaidDue);
		etNameDepratmentA = (EditText) findViewById(R.id.etNameDepartment);
		etTotalTimeA = (EditText) findViewById(R.id.etTotalTime);
		etAllowanceA = (EditText) findViewById(R.id.etAllownce);
		etMonthA = (EditText) findViewById(R.id.etMonth);
		feesDepartment = (TextView) findViewById(R.id.feesdepartment);
		// This image acts as the capture button; its click listener is attached further down.
		screenCaptured = (ImageView) findViewById(R.id.screenCapture);
		etCuttingA = (EditText) findViewById(R.id.etCutting);
		etAddA = (EditText) findViewById(R.id.etAdd);
		// onStop writes to this same file, so these keys and file name
		// must stay in step with it.
		SharedPreferences prefs2 = getSharedPreferences(
				SETTING_FEES_DEPARTMENTAJM, 0);
		myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


		// A key never written, as on first launch, yields the empty-string default, so the field
		// starts blank.
		final String teacherName = prefs2.getString(ETTEACHERNAME, "");
		etteacherNameA.setText(teacherName);

		final String stName1 = prefs2.getString(ETSTNAME, "");
		final String stName2 = prefs2.getString(ETSTNAME2, "");
		final String stName3 = prefs2.getString(ETSTNAME3, "");
		final String stName4 = prefs2.getString(ETSTNAME4, "");
		final String stName5 = prefs2.getString(ETSTNAME5, "");
		final String stName6 = prefs2.getString(ETSTNAME6, "");
		final String stName7 = prefs2.getString(ETSTNAME7, "");
		final String stName8 = prefs2.getString(ETSTNAME8, "");
		final String stName9 = prefs2.getString(ETSTNAME9, "");
		final String stName10 = prefs2.getString(ETSTNAME10, "");
		final String stName11 = prefs2.getString(ETSTNAME11, "");
		final String stName12 = prefs2.getString(ETSTNAME12, "");
		final String stName13 = prefs2.getString(ETSTNAME13, "");
		final String stName14 = prefs2.getString(ETSTNAME14, "");
		final String stName15 = prefs2.getString(ETSTNAME15, "");

		// Restored before any TextWatcher is attached, so these setText calls do not run
		// addNumbersTotalTime.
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

		final String Days1 = prefs2.getString(ETDAYS, "");
		final String Days2 = prefs2.getString(ETDAYS2, "");
		final String Days3 = prefs2.getString(ETDAYS3, "");
		final String Days4 = prefs2.getString(ETDAYS4, "");
		final String Days5 = prefs2.getString(ETDAYS5, "");
		final String Days6 = prefs2.getString(ETDAYS6, "");
		final String Days7 = prefs2.getString(ETDAYS7, "");
		final String Days8 = prefs2.getString(ETDAYS8, "");
		final String Days9 = prefs2.getString(ETDAYS9, "");
		final String Days10 = prefs2.getString(ETDAYS10, "");
		final String Days11 = prefs2.getString(ETDAYS11, "");
		final String Days12 = prefs2.getString(ETDAYS12, "");
		final String Days13 = prefs2.getString(ETDAYS13, "");
		final String Days14 = prefs2.getString(ETDAYS14, "");
		final String Days15 = prefs2.getString(ETDAYS15, "");
		etDaysA.setText(Days1);
		etDays2A.setText(Days2);
		etDays3A.setText(Days3);
		etDays4A.setText(Days4);
		etDays5A.setText(Days5);
		etDays6A.setText(Days6);
		etDays7A.setText(Days7);
		etDays8A.setText(Days8);
		etDays9A.setText(Days9);
		etDays10A.setText(Days10);
		etDays11A.setText(Days11);
		etDays12A.setText(Days12);
		etDays13A.setText(Days13);
		etDays14A.setText(Days14);
		etDays15A.setText(Days15);

		final String Country1 = prefs2.getString(ETCOUNTRY, "");
		final String Country2 = prefs2.getString(ETCOUNTRY2, "");
		final String Country3 = prefs2.getString(ETCOUNTRY3, "");
		final String Country4 = prefs2.getString(ETCOUNTRY4, "");
		final String Country5 = prefs2.getString(ETCOUNTRY5, "");
		final String Country6 = prefs2.getString(ETCOUNTRY6, "");
		final String Country7 = prefs2.getString(ETCOUNTRY7, "");
		final String Country8 = prefs2.getString(ETCOUNTRY8, "");
		final String Country9 = prefs2.getString(ETCOUNTRY9, "");
		final String Country10 = prefs2.getString(ETCOUNTRY10, "");
		final String Country11 = prefs2.getString(ETCOUNTRY11, "");
		final String Country12 = prefs2.getString(ETCOUNTRY12, "");
		final String Country13 = prefs2.getString(ETCOUNTRY13, "");
		final String Country14 = prefs2.getString(ETCOUNTRY14, "");
		final String Country15 = prefs2.getString(ETCOUNTRY15, "");
		etCountryA.setText(Country1);
		etCountry2A.setText(Country2);
		etCountry3A.setText(Country3);
		etCountry4A.setText(Country4);
		etCountry5A.setText(Country5);
		etCountry6A.setText(Country6);
		etCountry7A.setText(Country7);
		etCountry8A.setText(Country8);
		etCountry9A.setText(Country9);
		etCountry10A.setText(Country10);
		etCountry11A.setText(Country11);
		etCountry12A.setText(Country12);
		etCountry13A.setText(Country13);
		etCountry14A.setText(Country14);
		etCountry15A.setText(Country15);

		final String Course1 = prefs2.getString(ETCOURSE, "");
		final String Course2 = prefs2.getString(ETCOURSE2, "");
		final String Course3 = prefs2.getString(ETCOURSE3, "");
		final String Course4 = prefs2.getString(ETCOURSE4, "");
		final String Course5 = prefs2.getString(ETCOURSE5, "");
		final String Course6 = prefs2.getString(ETCOURSE6, "");
		final String Course7 = prefs2.getString(ETCOURSE7, "");
		final String Course8 = prefs2.getString(ETCOURSE8, "");
		final String Course9 = prefs2.getString(ETCOURSE9, "");
		final String Course10 = prefs2.getString(ETCOURSE10, "");
		final String Course11 = prefs2.getString(ETCOURSE11, "");
		final String Course12 = prefs2.getString(ETCOURSE12, "");
		final String Course13 = prefs2.getString(ETCOURSE13, "");
		final String Course14 = prefs2.getString(ETCOURSE14, "");
		final String Course15 = prefs2.getString(ETCOURSE15, "");
		etCourseA.setText(Course1);
		etCourse2A.setText(Course2);
		etCourse3A.setText(Course3);
		etCourse4A.setText(Course4);
		etCourse5A.setText(Course5);
		etCourse6A.setText(Course6);
		etCourse7A.setText(Course7);
		etCourse8A.setText(Course8);
		etCourse9A.setText(Course9);
		etCourse10A.setText(Course10);
		etCourse11A.setText(Course11);
		etCourse12A.setText(Course12);
		etCourse13A.setText(Course13);
		etCourse14A.setText(Course14);
		etCourse15A.setText(Course15);

		final String Time1 = prefs2.getString(ETTIME, "");
		final String Time2 = prefs2.getString(ETTIME2, "");
		final String Time3 = prefs2.getString(ETTIME3, "");
		final String Time4 = prefs2.getString(ETTIME4, "");
		final String Time5 = prefs2.getString(ETTIME5, "");
		final String Time6 = prefs2.getString(ETTIME6, "");
		final String Time7 = prefs2.getString(ETTIME7, "");
		final String Time8 = prefs2.getString(ETTIME8, "");
		final String Time9 = prefs2.getString(ETTIME9, "");
		final String Time10 = prefs2.getString(ETTIME10, "");
		final String Time11 = prefs2.getString(ETTIME11, "");
		final String Time12 = prefs2.getString(ETTIME12, "");
		final String Time13 = prefs2.getString(ETTIME13, "");
		final String Time14 = prefs2.getString(ETTIME14, "");
		final String Time15 = prefs2.getString(ETTIME15, "");

		etTimeA.setText(Time1);
		etTime2A.setText(Time2);
		etTime3A.setText(Time3);
		etTime4A.setText(Time4);
		etTime5A.setText(Time5);
		etTime6A.setText(Time6);
		etTime7A.setText(Time7);
		etTime8A.setText(Time8);
		etTime9A.setText(Time9);
		etTime10A.setText(Time10);
		etTime11A.setText(Time11);
		etTime12A.setText(Time12);
		etTime13A.setText(Time13);
		etTime14A.setText(Time14);
		etTime15A.setText(Time15);

		// ETPAIDDUE holds "PAIDDUE", not a string matching its constant name; onStop uses the same
		// constant, so the pair stays consistent.
		final String PaidDue = prefs2.getString(ETPAIDDUE, "");
		final String NameDepartment = prefs2.getString(ETNAMEDEPARTMENT, "");

		final String PerMinute = prefs2.getString(ETPERMINUTESS, "");
		final String PerMinuteHifz = prefs2.getString(ETPERMINUTESSHIFZ, "");

		// The total is restored as saved text and is only recomputed once one of the watched
		// fields changes.
		final String TotalTime = prefs2.getString(ETTOTALTIME, "");
		final String Allowance = prefs2.getString(ETALLOWANCE, "");
		final String Month = prefs2.getString(ETMONTH, "");

		final String Cutting = prefs2.getString(ETCUTTING, "");
		final String Add = prefs2.getString(ETADD, "");

		etPaidDueA.setText(PaidDue);
		etNameDepratmentA.setText(NameDepartment);
		etPerMinuteA.setText(PerMinute);
		//Hifz Teacher
		etPerMinuteAHifz.setText(PerMinuteHifz);
		// Shows the saved total; if the inputs were edited elsewhere, this stays as saved until
		// the next change to a watched field.
		etTotalTimeA.setText(TotalTime);
		etAllowanceA.setText(Allowance);
		etMonthA.setText(Month);
		etCuttingA.setText(Cutting);
		etAddA.setText(Add);

		// One player is created for the screen's lifetime and replayed on each successful capture,
		// rather than built per click.
		final MediaPlayer click = MediaPlayer.create(this, R.raw.click);
		clickPlayer = click;
		// A tap on the capture image asks for confirmation first and only captures on Yes.
		screenCaptured.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// This listener is registered only on screenCaptured, so the check passes for each
				// tap it receives.
				if (v == screenCaptured)
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							context);

					alertDialogBuilder.setTitle("Screen Captured");
					// Not cancelable, so tapping outside or pressing back does not dismiss it; the
					// user must pick Yes or No.
					alertDialogBuilder
							.setMessage(
									"Are You Sure! You Want Captured The Screen")
							.setCancelable(false)
							.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id)
										{

											// Runs synchronously on the UI thread, so the screen
											// captured is the one behind this dialog as it is
											// drawn at that moment, and screenshotSaved is final
											// by the next line.
											takeScreenshot();
											// When saving fails, takeScreenshot leaves the flag
											// false, so neither toast shows and no sound plays.
											if (screenshotSaved) {
												Toast.makeText(
														getApplicationContext(),
														"Screen Captured",
														Toast.LENGTH_LONG).show();
												Toast.makeText(
														getApplicationContext(),
														"Save Your Gallery",
														Toast.LENGTH_LONG).show();
												// Replays the shared click player created above.
												click.start();
											}

										}
									})
							.setNegativeButton("No",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											// No further action; the form is left unchanged.
											dialog.cancel();
										}
									});

					AlertDialog alertDialog = alertDialogBuilder.create();

					// The builder is only configured above; nothing appears until show is called.
					alertDialog.show();

				}

			}
		});
		//Recalculate the total whenever an input changes

		etTimeA.addTextChangedListener(new TextWatcher() {

			// onTextChanged runs once the field already holds its new text, so addNumbersTotalTime
			// sees the edit just made. With time 30, days 20 and rate 2.5 in row 1 and the other
			// watched fields empty, the total field becomes "1500".
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				// etTotalTimeA has no watcher of its own, so writing it here does not trigger
				// another recalculation.
				etTotalTimeA.setText(addNumbersTotalTime());
			}

			// Only onTextChanged is used; before and after are required by the interface and left
			// empty.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		// Every time and days field gets its own identical watcher, because any of them can change
		// the row product that the total depends on.
		etTime2A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime3A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime4A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Rows 1 to 10 are multiplied by the general rate inside addNumbersTotalTime; the watcher
		// itself does not care which rate applies.
		etTime5A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime6A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime7A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime8A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime9A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Last of the ten rows that use etPerMinuteA's rate.
		etTime10A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Rows 11 to 15 use the second rate field, but their watchers trigger the same full
		// recalculation.
		etTime11A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime12A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime13A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etTime14A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Last time watcher; the days watchers for the same fifteen rows follow.
		etTime15A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Days watchers mirror the time watchers, since each row's contribution is time times days
		// times rate and a change to either factor changes it.
		etDaysA.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count)
			{

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays2A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		etDays3A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		etDays4A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays5A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays6A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays7A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays8A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		etDays9A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays10A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays11A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays12A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		etDays13A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays14A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		etDays15A.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// A change to the general rate rescales rows 1 to 10 at once, because the whole total is
		// recomputed from all fields.
		etPerMinuteA.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Allowance is added to the sum of the rows unchanged, without any rate.
		etAllowanceA.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		// Cutting is subtracted from the total; entering 200 lowers it by 200.
		etCuttingA.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		// Add is added like the allowance; with both left empty they count as 0.
		etAddA.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		//Hifz Teacher
		etPerMinuteAHifz.addTextChangedListener(new TextWatcher() {

			// Changing the second rate rescales only rows 11 to 15 in the recomputed total.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				etTotalTimeA.setText(addNumbersTotalTime());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		// The font is read from the app's assets once and shared by the views below.
		Typeface tf = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
		zuA.setTypeface(tf);
		tvMadaniNazira.setTypeface(tf);
		tvHifz.setTypeface(tf);
		zuDepartmentA.setTypeface(tf);
		etteacherNameA.setTypeface(tf);
		etMonthA.setTypeface(tf);
		// Only rows 1 to 10 of the name, days, country, course and time fields get the custom font
		// here; rows 11 to 15 keep the typeface set in the layout.
		etstName1A.setTypeface(tf);
		etstName2A.setTypeface(tf);
		etstName3A.setTypeface(tf);
		etstName4A.setTypeface(tf);
		etstName5A.setTypeface(tf);
		etstName6A.setTypeface(tf);
		etstName7A.setTypeface(tf);
		etstName8A.setTypeface(tf);
		etstName9A.setTypeface(tf);
		etstName10A.setTypeface(tf);
		etDaysA.setTypeface(tf);
		etDays2A.setTypeface(tf);
		etDays3A.setTypeface(tf);
		etDays4A.setTypeface(tf);
		etDays5A.setTypeface(tf);
		etDays6A.setTypeface(tf);
		etDays7A.setTypeface(tf);
		etDays8A.setTypeface(tf);
		etDays9A.setTypeface(tf);
		etDays10A.setTypeface(tf);
		etCountryA.setTypeface(tf);
		etCountry2A.setTypeface(tf);
		etCountry3A.setTypeface(tf);
		etCountry4A.setTypeface(tf);
		etCountry5A.setTypeface(tf);
		etCountry6A.setTypeface(tf);
		etCountry7A.setTypeface(tf);
		etCountry8A.setTypeface(tf);
		etCountry9A.setTypeface(tf);
		etCountry10A.setTypeface(tf);
		etCourseA.setTypeface(tf);
		etCourse2A.setTypeface(tf);
		etCourse3A.setTypeface(tf);
		etCourse4A.setTypeface(tf);
		etCourse5A.setTypeface(tf);
		etCourse6A.setTypeface(tf);
		etCourse7A.setTypeface(tf);
		etCourse8A.setTypeface(tf);
		etCourse9A.setTypeface(tf);
		etCourse10A.setTypeface(tf);
		etTimeA.setTypeface(tf);
		etTime2A.setTypeface(tf);
		etTime3A.setTypeface(tf);
		etTime4A.setTypeface(tf);
		etTime5A.setTypeface(tf);
		etTime6A.setTypeface(tf);
		etTime7A.setTypeface(tf);
		etTime8A.setTypeface(tf);
		etTime9A.setTypeface(tf);
		etTime10A.setTypeface(tf);
		etTotalTimeA.setTypeface(tf);
		etAllowanceA.setTypeface(tf);
		etPaidDueA.setTypeface(tf);
		etNameDepratmentA.setTypeface(tf);
		// The cutting, add, rate and month fields outside this list also keep their layout
		// typeface, except etMonthA, which was set above.
		feesDepartment.setTypeface(tf);

		//Check Box

        //CheckBox 1 to 10
		cb1A = findViewById(R.id.cb1);
        // The saved state is applied before the listener is attached, so restoring it does not
        // call onCheckedChanged and does not write the same value back.
        cb1A.setChecked(getFromSP("mycb1AJAMIAMALE"));
            // Registering the activity means this box's later taps go through onCheckedChanged,
            // whose key for cb1 must match the one read here.
            cb1A.setOnCheckedChangeListener(this);

            cb2A = findViewById(R.id.cb2);
        cb2A.setChecked(getFromSP("mycb2AJAMIAMALE"));
        cb2A.setOnCheckedChangeListener(this);

            cb3A = findViewById(R.id.cb3);
        cb3A.setChecked(getFromSP("mycb3AJAMIAMALE"));
        cb3A.setOnCheckedChangeListener(this);

            cb4A = findViewById(R.id.cb4);
        cb4A.setChecked(getFromSP("mycb4AJAMIAMALE"));
        cb4A.setOnCheckedChangeListener(this);

            cb5A = findViewById(R.id.cb5);
        cb5A.setChecked(getFromSP("mycb5AJAMIAMALE"));
            cb5A.setOnCheckedChangeListener(this);

            cb6A = findViewById(R.id.cb6);
        cb6A.setChecked(getFromSP("mycb6AJAMIAMALE"));
            cb6A.setOnCheckedChangeListener(this);

            cb7A = findViewById(R.id.cb7);
        cb7A.setChecked(getFromSP("mycb7AJAMIAMALE"));
        cb7A.setOnCheckedChangeListener(this);

            cb8A = findViewById(R.id.cb8);
        cb8A.setChecked(getFromSP("mycb8AJAMIAMALE"));
        cb8A.setOnCheckedChangeListener(this);

            cb9A = findViewById(R.id.cb9);
        cb9A.setChecked(getFromSP("mycb9AJAMIAMALE"));
        cb9A.setOnCheckedChangeListener(this);

            cb10A = findViewById(R.id.cb10);
        cb10A.setChecked(getFromSP("mycb10AJAMIAMALE"));
        cb10A.setOnCheckedChangeListener(this);

        //CheckBox 11 to 20

        cb11A = findViewById(R.id.cbF1);
        // The second ten boxes use layout ids cbF1 to cbF10 but keys numbered 11 to 20, so cbF1
        // pairs with mycb11AJAMIAMALE; onCheckedChanged uses the same pairing.
        cb11A.setChecked(getFromSP("mycb11AJAMIAMALE"));
        cb11A.setOnCheckedChangeListener(this);

        cb12A = findViewById(R.id.cbF2);
        cb12A.setChecked(getFromSP("mycb12AJAMIAMALE"));
        cb12A.setOnCheckedChangeListener(this);

        cb13A = findViewById(R.id.cbF3);
        cb13A.setChecked(getFromSP("mycb13AJAMIAMALE"));
        cb13A.setOnCheckedChangeListener(this);

        cb14A = findViewById(R.id.cbF4);
        cb14A.setChecked(getFromSP("mycb14AJAMIAMALE"));
        cb14A.setOnCheckedChangeListener(this);

        cb15A = findViewById(R.id.cbF5);
        cb15A.setChecked(getFromSP("mycb15AJAMIAMALE"));
        cb15A.setOnCheckedChangeListener(this);

        cb16A = findViewById(R.id.cbF6);
        cb16A.setChecked(getFromSP("mycb16AJAMIAMALE"));
        cb16A.setOnCheckedChangeListener(this);

        cb17A = findViewById(R.id.cbF7);
        cb17A.setChecked(getFromSP("mycb17AJAMIAMALE"));
        cb17A.setOnCheckedChangeListener(this);

        cb18A = findViewById(R.id.cbF8);
        cb18A.setChecked(getFromSP("mycb18AJAMIAMALE"));
        cb18A.setOnCheckedChangeListener(this);

        cb19A = findViewById(R.id.cbF9);
        cb19A.setChecked(getFromSP("mycb19AJAMIAMALE"));
        cb19A.setOnCheckedChangeListener(this);

        cb20A = findViewById(R.id.cbF10);
        cb20A.setChecked(getFromSP("mycb20AJAMIAMALE"));
        cb20A.setOnCheckedChangeListener(this);

		//Day CheckBox
		cb11DA = findViewById(R.id.cb11);
		// The D group uses layout ids cb11 to cb15 and keys with no my prefix; a key absent from
		// the file reads as unchecked.
		cb11DA.setChecked(getFromSP("cb11DAJAMIAMALE"));
		cb11DA.setOnCheckedChangeListener(this);

		cb12DA = findViewById(R.id.cb12);
		cb12DA.setChecked(getFromSP("cb12DAJAMIAMALE"));
		cb12DA.setOnCheckedChangeListener(this);

		cb13DA = findViewById(R.id.cb13);
		cb13DA.setChecked(getFromSP("cb13DAJAMIAMALE"));
		cb13DA.setOnCheckedChangeListener(this);

		cb14DA = findViewById(R.id.cb14);
		cb14DA.setChecked(getFromSP("cb14DAJAMIAMALE"));
		cb14DA.setOnCheckedChangeListener(this);

		cb15DA = findViewById(R.id.cb15);
		cb15DA.setChecked(getFromSP("cb15DAJAMIAMALE"));
		cb15DA.setOnCheckedChangeListener(this);

		//Fee
		cb11FA = findViewById(R.id.cbF11);
		// The F group uses ids cbF11 to cbF15, keyed as cb11FAJAMIAMALE to cb15FAJAMIAMALE.
		cb11FA.setChecked(getFromSP("cb11FAJAMIAMALE"));
		cb11FA.setOnCheckedChangeListener(this);

		cb12FA = findViewById(R.id.cbF12);
		cb12FA.setChecked(getFromSP("cb12FAJAMIAMALE"));
		cb12FA.setOnCheckedChangeListener(this);

		cb13FA = findViewById(R.id.cbF13);
		cb13FA.setChecked(getFromSP("cb13FAJAMIAMALE"));
		cb13FA.setOnCheckedChangeListener(this);

		cb14FA = findViewById(R.id.cbF14);
		cb14FA.setChecked(getFromSP("cb14FAJAMIAMALE"));
		cb14FA.setOnCheckedChangeListener(this);

		cb15FA = findViewById(R.id.cbF15);
		cb15FA.setChecked(getFromSP("cb15FAJAMIAMALE"));
		cb15FA.setOnCheckedChangeListener(this);



		//End Check box



	}

	/**
	 * Captures the window's root view into a bitmap, writes it as a JPEG to the top of external
	 * storage and opens it in an image viewer, setting screenshotSaved only once the file has been
	 * written and closed.
	 */
	private void takeScreenshot()
	{
		// The file name is built from the current date and time. Two captures within the same
		// second get the same name, and the second overwrites the first.
		screenshotSaved = false;
		Date now = new Date();
		// hh is the 12-hour hour field, and the pattern carries no AM or PM marker.
		CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

		try
		{
			// image naming and path on external storage
			String mPath = Environment.getExternalStorageDirectory().toString()
					+ "/" + stamp + ".jpg";

			// create bitmap screen capture
			View v1 = getWindow().getDecorView().getRootView();
			// The drawing cache has to be on for getDrawingCache to return the view's rendered
			// pixels.
			v1.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
			// Turned off again once the bitmap has been made, so the view does not keep the cache
			// afterwards.
			v1.setDrawingCacheEnabled(false);

			File imageFile = new File(mPath);

			// Opening the stream creates the file or truncates one of the same name; if the folder
			// cannot be written, the exception skips to the catch and the flag stays false.
			FileOutputStream outputStream = new FileOutputStream(imageFile);
			// 100 is the highest JPEG quality, giving the largest file with the least compression
			// loss.
			int quality = 100;
			// The finally block closes the stream even when compress or flush throws, and the
			// exception then still reaches the outer catch.
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
			// Set after the file is closed but before the viewer is opened, so a failure in
			// openScreenshot still reports the capture as saved.
			screenshotSaved = true;

			// Hands the newly written file to a viewer so the user sees the capture at once.
			openScreenshot(imageFile);
		}
		catch (Throwable e)
		{
			// Several errors may come out with file handling
			e.printStackTrace();
		}
	}

	/**
	 * Starts an ACTION_VIEW intent for the image file with an image MIME type and lets the system
	 * pick the app that shows it.
	 */
	private void openScreenshot(File imageFile)
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// Builds a file-scheme Uri directly from the path written above.
		Uri uri = Uri.fromFile(imageFile);
		intent.setDataAndType(uri, "image/*");
		// Any exception thrown here propagates to takeScreenshot's catch, where it is printed.
		startActivity(intent);
	}

	/**
	 * Returns the payment total as a whole-number string. Each row contributes time × days × rate,
	 * then the sum is adjusted as allowance + add − cutting. An empty field counts as 0. While a
	 * time, days, allowance, cutting or add field is not a whole number, the shown total is kept.
	 * The two rate fields may hold decimals.
	 */
	private String addNumbersTotalTime()
	{
		// One try covers all parsing, so the first field that is not a valid number ends the whole
		// calculation and the catch returns the current total text.
		try {
		int time1 = 0;
		// The length test is what treats an empty field as 0; a field holding text goes to
		// parseInt.
		if (etTimeA.getText().toString() != ""
				&& etTimeA.getText().length() > 0)
		{
			// parseInt takes whole numbers only, so "12.5", "1 2" or a lone "-" typed on the way
			// to a negative number throws and keeps the shown total. So does a value beyond int
			// range, such as "3000000000".
			time1 = Integer.parseInt(etTimeA.getText().toString());
		}
		int time2 = 0;
		if (etTime2A.getText().toString() != ""
				&& etTime2A.getText().length() > 0)
		{
			time2 = Integer.parseInt(etTime2A.getText().toString());
		}
		int time3 = 0;
		if (etTime3A.getText().toString() != ""
				&& etTime3A.getText().length() > 0)
		{
			time3 = Integer.parseInt(etTime3A.getText().toString());
		}
		int time4 = 0;
		if (etTime4A.getText().toString() != ""
				&& etTime4A.getText().length() > 0)
		{
			time4 = Integer.parseInt(etTime4A.getText().toString());
		}
		int time5 = 0;
		if (etTime5A.getText().toString() != ""
				&& etTime5A.getText().length() > 0)
		{
			time5 = Integer.parseInt(etTime5A.getText().toString());
		}

		int time6 = 0;
		if (etTime6A.getText().toString() != ""
				&& etTime6A.getText().length() > 0)
		{
			time6 = Integer.parseInt(etTime6A.getText().toString());
		}

		int time7 = 0;
		if (etTime7A.getText().toString() != ""
				&& etTime7A.getText().length() > 0)
		{
			time7 = Integer.parseInt(etTime7A.getText().toString());
		}

		int time8 = 0;
		if (etTime8A.getText().toString() != ""
				&& etTime8A.getText().length() > 0)
		{
			time8 = Integer.parseInt(etTime8A.getText().toString());
		}

		int time9 = 0;
		if (etTime9A.getText().toString() != ""
				&& etTime9A.getText().length() > 0)
		{
			time9 = Integer.parseInt(etTime9A.getText().toString());
		}

		int time10 = 0;
		if (etTime10A.getText().toString() != ""
				&& etTime10A.getText().length() > 0)
		{
			time10 = Integer.parseInt(etTime10A.getText().toString());
		}
		int time11 = 0;
		if (etTime11A.getText().toString() != ""
				&& etTime11A.getText().length() > 0)
		{
			time11 = Integer.parseInt(etTime11A.getText().toString());
		}
		int time12 = 0;
		if (etTime12A.getText().toString() != ""
				&& etTime12A.getText().length() > 0)
		{
			time12 = Integer.parseInt(etTime12A.getText().toString());
		}
		int time13 = 0;
		if (etTime13A.getText().toString() != ""
				&& etTime13A.getText().length() > 0)
		{
			time13 = Integer.parseInt(etTime13A.getText().toString());
		}int time14 = 0;
		if (etTime14A.getText().toString() != ""
				&& etTime14A.getText().length() > 0)
		{
			time14 = Integer.parseInt(etTime14A.getText().toString());
		}
		int time15 = 0;
		if (etTime15A.getText().toString() != ""
				&& etTime15A.getText().length() > 0)
		{
			time15 = Integer.parseInt(etTime15A.getText().toString());
		}

		// Each of days1 to days15 is paired with the time of the same row below.
		int days1 = 0;
		if (etDaysA.getText().toString() != ""
				&& etDaysA.getText().length() > 0)
		{
			// Same rule as the times: empty gives 0, and text that is not a whole number ends the
			// calculation.
			days1 = Integer.parseInt(etDaysA.getText().toString());
		}

		int days2 = 0;
		if (etDays2A.getText().toString() != ""
				&& etDays2A.getText().length() > 0)
		{
			days2 = Integer.parseInt(etDays2A.getText().toString());
		}

		int days3 = 0;
		if (etDays3A.getText().toString() != ""
				&& etDays3A.getText().length() > 0)
		{
			days3 = Integer.parseInt(etDays3A.getText().toString());
		}

		int days4 = 0;
		if (etDays4A.getText().toString() != ""
				&& etDays4A.getText().length() > 0)
		{
			days4 = Integer.parseInt(etDays4A.getText().toString());
		}

		int days5 = 0;
		if (etDays5A.getText().toString() != ""
				&& etDays5A.getText().length() > 0)
		{
			days5 = Integer.parseInt(etDays5A.getText().toString());
		}

		int days6 = 0;
		if (etDays6A.getText().toString() != ""
				&& etDays6A.getText().length() > 0)
		{
			days6 = Integer.parseInt(etDays6A.getText().toString());
		}

		int days7 = 0;
		if (etDays7A.getText().toString() != ""
				&& etDays7A.getText().length() > 0)
		{
			days7 = Integer.parseInt(etDays7A.getText().toString());
		}

		int days8 = 0;
		if (etDays8A.getText().toString() != ""
				&& etDays8A.getText().length() > 0)
		{
			days8 = Integer.parseInt(etDays8A.getText().toString());
		}

		int days9 = 0;
		if (etDays9A.getText().toString() != ""
				&& etDays9A.getText().length() > 0)
		{
			days9 = Integer.parseInt(etDays9A.getText().toString());
		}
		int days10 = 0;
		if (etDays10A.getText().toString() != ""
				&& etDays10A.getText().length() > 0)
		{
			days10 = Integer.parseInt(etDays10A.getText().toString());
		}
		int days11 = 0;
		if (etDays11A.getText().toString() != ""
				&& etDays11A.getText().length() > 0)
		{
			days11 = Integer.parseInt(etDays11A.getText().toString());
		}
		int days12 = 0;
		if (etDays12A.getText().toString() != ""
				&& etDays12A.getText().length() > 0)
		{
			days12 = Integer.parseInt(etDays12A.getText().toString());
		}
		int days13 = 0;
		if (etDays13A.getText().toString() != ""
				&& etDays13A.getText().length() > 0)
		{
			days13 = Integer.parseInt(etDays13A.getText().toString());
		}int days14 = 0;
		if (etDays14A.getText().toString() != ""
				&& etDays14A.getText().length() > 0)
		{
			days14 = Integer.parseInt(etDays14A.getText().toString());
		}

		int days15 = 0;
		if (etDays15A.getText().toString() != ""
				&& etDays15A.getText().length() > 0)
		{
			days15 = Integer.parseInt(etDays15A.getText().toString());
		}

		// A boxed Double; it unboxes when multiplied below.
		Double perMinute = 0.0;
		if (etPerMinuteA.getText().toString() != ""
				&& etPerMinuteA.getText().length() > 0)
		{
			// parseDouble accepts decimals such as "2.5" or ".5", which is why the rates, unlike
			// the times and days, may hold fractions.
			perMinute = Double.parseDouble(etPerMinuteA.getText().toString());
		}

		// Rate for rows 11 to 15; it is read separately, so leaving it empty zeroes those rows
		// while rows 1 to 10 still count.
		Double perMinuteHifz = 0.0;
		if (etPerMinuteAHifz.getText().toString() != ""
				&& etPerMinuteAHifz.getText().length() > 0)
		{
			perMinuteHifz = Double.parseDouble(etPerMinuteAHifz.getText().toString());
		}



		// Allowance, Cutting and Add are ints, so a value like 100.5 in these fields keeps the
		// shown total.
		int Allowance = 0;
		if (etAllowanceA.getText().toString() != ""
				&& etAllowanceA.getText().length() > 0)
		{
			Allowance = Integer.parseInt(etAllowanceA.getText().toString());
		}

		// Read with the same whole-number rule as Allowance; its value is subtracted in the final
		// sum.
		int Cutting = 0;
		if (etCuttingA.getText().toString() != ""
				&& etCuttingA.getText().length() > 0)
		{
			Cutting = Integer.parseInt(etCuttingA.getText().toString());
		}

		// Add is summed together with Allowance in the final line.
		int Add = 0;
		if (etAddA.getText().toString() != ""
				&& etAddA.getText().length() > 0)
		{
			Add = Integer.parseInt(etAddA.getText().toString());
		}



		double revisonTotalTimeP1 = 0;
		// time1 * days1 is an int product that is then widened to double, so the rate is applied
		// only afterwards, for example 30 × 20 = 600, then 600 × 2.5 = 1500.0.
		revisonTotalTimeP1 = (time1) * (days1);

		// Rows 1 to 10 use perMinute; a row with either factor empty contributes 0 whatever the
		// rate.
		revisonTotalTimeP1 = revisonTotalTimeP1 * perMinute;

		double revisonTotalTimeP2 = 0;
		revisonTotalTimeP2 = (time2) * (days2);

		revisonTotalTimeP2 = revisonTotalTimeP2 * perMinute;

		double revisonTotalTimeP3 = 0;
		revisonTotalTimeP3 = (time3) * (days3);

		revisonTotalTimeP3 = revisonTotalTimeP3 * perMinute;

		double revisonTotalTimeP4 = 0;
		revisonTotalTimeP4 = (time4) * (days4);

		revisonTotalTimeP4 = revisonTotalTimeP4 * perMinute;

		double revisonTotalTimeP5 = 0;
		revisonTotalTimeP5 = (time5) * (days5);

		revisonTotalTimeP5 = revisonTotalTimeP5 * perMinute;

		double revisonTotalTimeP6 = 0;
		revisonTotalTimeP6 = (time6) * (days6);

		revisonTotalTimeP6 = revisonTotalTimeP6 * perMinute;

		double revisonTotalTimeP7 = 0;
		revisonTotalTimeP7 = (time7) * (days7);

		revisonTotalTimeP7 = revisonTotalTimeP7 * perMinute;

		double revisonTotalTimeP8 = 0;
		revisonTotalTimeP8 = (time8) * (days8);

		revisonTotalTimeP8 = revisonTotalTimeP8 * perMinute;

		double revisonTotalTimeP9 = 0;
		revisonTotalTimeP9 = (time9) * (days9);

		revisonTotalTimeP9 = revisonTotalTimeP9 * perMinute;

		double revisonTotalTimeP10 = 0;
		revisonTotalTimeP10 = (time10) * (days10);

		revisonTotalTimeP10 = revisonTotalTimeP10 * perMinute;


		// From row 11 on, the multiplier switches to perMinuteHifz; with time 45, days 10 and rate
		// 3 this row gives 450 × 3 = 1350.0.
		double revisonTotalTimeP11 = 0;
		revisonTotalTimeP11 = (time11) * (days11);

		revisonTotalTimeP11 = revisonTotalTimeP11 * perMinuteHifz;

		double revisonTotalTimeP12 = 0;
		revisonTotalTimeP12 = (time12) * (days12);

		revisonTotalTimeP12 = revisonTotalTimeP12 * perMinuteHifz;

		double revisonTotalTimeP13 = 0;
		revisonTotalTimeP13 = (time13) * (days13);

		revisonTotalTimeP13 = revisonTotalTimeP13 * perMinuteHifz;

		double revisonTotalTimeP14 = 0;
		revisonTotalTimeP14 = (time14) * (days14);

		revisonTotalTimeP14 = revisonTotalTimeP14 * perMinuteHifz;

		double revisonTotalTimeP15 = 0;
		revisonTotalTimeP15 = (time15) * (days15);

		revisonTotalTimeP15 = revisonTotalTimeP15 * perMinuteHifz;


		// The grand total is the fifteen row amounts plus Allowance and Add minus Cutting. With
		// the rows above giving 1500 and 1350, Allowance 500, Add 100 and Cutting 200, the sum is
		// 1500 + 1350 + 500 + 100 − 200 = 3250.
		double revisonTotalTime = 0;
		revisonTotalTime = revisonTotalTimeP1 + revisonTotalTimeP2 + revisonTotalTimeP3 + revisonTotalTimeP4 + revisonTotalTimeP5 +
				revisonTotalTimeP6 + revisonTotalTimeP7 + revisonTotalTimeP8 + revisonTotalTimeP9 + revisonTotalTimeP10
				+ revisonTotalTimeP11 + revisonTotalTimeP12 + revisonTotalTimeP13 + revisonTotalTimeP14 + revisonTotalTimeP15 + Allowance + Add - Cutting;

		// The int cast drops the fraction toward zero, so 1234.75 shows as "1234" and −10.5 as
		// "-10".
		return Integer.toString((int) revisonTotalTime);

		} catch (NumberFormatException e) {
			// Text that is not a number yet keeps the total as it is shown.
			return etTotalTimeA.getText().toString();
		}

	}

	/**
	 * Adds nothing beyond the base class; data is restored in onCreate and saved in onStop.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Adds nothing beyond the base class; saving waits until onStop.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Writes the form's text fields to the same preference file and keys that onCreate reads, so
	 * an entry survives the activity being stopped and created again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Mode 0 is private mode, the same one used when reading in onCreate.
		SharedPreferences prefs2 = getSharedPreferences(
				SETTING_FEES_DEPARTMENTAJM, 0);
		SharedPreferences.Editor editor2 = prefs2.edit();

		// Each field is stored as its raw text, including partly typed values that are not
		// numbers; onCreate puts them back unchanged.
		editor2.putString(ETTEACHERNAME, etteacherNameA.getText().toString());
		editor2.putString(ETSTNAME, etstName1A.getText().toString());
		editor2.putString(ETSTNAME2, etstName2A.getText().toString());
		editor2.putString(ETSTNAME3, etstName3A.getText().toString());
		editor2.putString(ETSTNAME4, etstName4A.getText().toString());
		editor2.putString(ETSTNAME5, etstName5A.getText().toString());
		editor2.putString(ETSTNAME6, etstName6A.getText().toString());
		editor2.putString(ETSTNAME7, etstName7A.getText().toString());
		editor2.putString(ETSTNAME8, etstName8A.getText().toString());
		editor2.putString(ETSTNAME9, etstName9A.getText().toString());
		editor2.putString(ETSTNAME10, etstName10A.getText().toString());
		editor2.putString(ETSTNAME11, etstName11A.getText().toString());
		editor2.putString(ETSTNAME12, etstName12A.getText().toString());
		editor2.putString(ETSTNAME13, etstName13A.getText().toString());
		editor2.putString(ETSTNAME14, etstName14A.getText().toString());
		editor2.putString(ETSTNAME15, etstName15A.getText().toString());

		editor2.putString(ETDAYS, etDaysA.getText().toString());
		editor2.putString(ETDAYS2, etDays2A.getText().toString());
		editor2.putString(ETDAYS3, etDays3A.getText().toString());
		editor2.putString(ETDAYS4, etDays4A.getText().toString());
		editor2.putString(ETDAYS5, etDays5A.getText().toString());
		editor2.putString(ETDAYS6, etDays6A.getText().toString());
		editor2.putString(ETDAYS7, etDays7A.getText().toString());
		editor2.putString(ETDAYS8, etDays8A.getText().toString());
		editor2.putString(ETDAYS9, etDays9A.getText().toString());
		editor2.putString(ETDAYS10, etDays10A.getText().toString());
		editor2.putString(ETDAYS11, etDays11A.getText().toString());
		editor2.putString(ETDAYS12, etDays12A.getText().toString());
		editor2.putString(ETDAYS13, etDays13A.getText().toString());
		editor2.putString(ETDAYS14, etDays14A.getText().toString());
		editor2.putString(ETDAYS15, etDays15A.getText().toString());

		editor2.putString(ETCOUNTRY, etCountryA.getText().toString());
		editor2.putString(ETCOUNTRY2, etCountry2A.getText().toString());
		editor2.putString(ETCOUNTRY3, etCountry3A.getText().toString());
		editor2.putString(ETCOUNTRY4, etCountry4A.getText().toString());
		editor2.putString(ETCOUNTRY5, etCountry5A.getText().toString());
		editor2.putString(ETCOUNTRY6, etCountry6A.getText().toString());
		editor2.putString(ETCOUNTRY7, etCountry7A.getText().toString());
		editor2.putString(ETCOUNTRY8, etCountry8A.getText().toString());
		editor2.putString(ETCOUNTRY9, etCountry9A.getText().toString());
		editor2.putString(ETCOUNTRY10, etCountry10A.getText().toString());
		editor2.putString(ETCOUNTRY11, etCountry11A.getText().toString());
		editor2.putString(ETCOUNTRY12, etCountry12A.getText().toString());
		editor2.putString(ETCOUNTRY13, etCountry13A.getText().toString());
		editor2.putString(ETCOUNTRY14, etCountry14A.getText().toString());
		editor2.putString(ETCOUNTRY15, etCountry15A.getText().toString());

		editor2.putString(ETCOURSE, etCourseA.getText().toString());
		editor2.putString(ETCOURSE2, etCourse2A.getText().toString());
		editor2.putString(ETCOURSE3, etCourse3A.getText().toString());
		editor2.putString(ETCOURSE4, etCourse4A.getText().toString());
		editor2.putString(ETCOURSE5, etCourse5A.getText().toString());
		editor2.putString(ETCOURSE6, etCourse6A.getText().toString());
		editor2.putString(ETCOURSE7, etCourse7A.getText().toString());
		editor2.putString(ETCOURSE8, etCourse8A.getText().toString());
		editor2.putString(ETCOURSE9, etCourse9A.getText().toString());
		editor2.putString(ETCOURSE10, etCourse10A.getText().toString());
		editor2.putString(ETCOURSE11, etCourse11A.getText().toString());
		editor2.putString(ETCOURSE12, etCourse12A.getText().toString());
		editor2.putString(ETCOURSE13, etCourse13A.getText().toString());
		editor2.putString(ETCOURSE14, etCourse14A.getText().toString());
		editor2.putString(ETCOURSE15, etCourse15A.getText().toString());

		editor2.putString(ETTIME, etTimeA.getText().toString());
		editor2.putString(ETTIME2, etTime2A.getText().toString());
		editor2.putString(ETTIME3, etTime3A.getText().toString());
		editor2.putString(ETTIME4, etTime4A.getText().toString());
		editor2.putString(ETTIME5, etTime5A.getText().toString());
		editor2.putString(ETTIME6, etTime6A.getText().toString());
		editor2.putString(ETTIME7, etTime7A.getText().toString());
		editor2.putString(ETTIME8, etTime8A.getText().toString());
		editor2.putString(ETTIME9, etTime9A.getText().toString());
		editor2.putString(ETTIME10, etTime10A.getText().toString());
		editor2.putString(ETTIME11, etTime11A.getText().toString());
		editor2.putString(ETTIME12, etTime12A.getText().toString());
		editor2.putString(ETTIME13, etTime13A.getText().toString());
		editor2.putString(ETTIME14, etTime14A.getText().toString());
		editor2.putString(ETTIME15, etTime15A.getText().toString());

		editor2.putString(ETPAIDDUE, etPaidDueA.getText().toString());
		editor2.putString(ETNAMEDEPARTMENT,
				etNameDepratmentA.getText().toString());
		// The total is saved as shown, so a value kept during a parse failure is stored as well.
		editor2.putString(ETTOTALTIME, etTotalTimeA.getText().toString());
		editor2.putString(ETPERMINUTESS, etPerMinuteA.getText().toString());
		editor2.putString(ETPERMINUTESSHIFZ, etPerMinuteAHifz.getText().toString());
		editor2.putString(ETALLOWANCE, etAllowanceA.getText().toString());
		editor2.putString(ETMONTH, etMonthA.getText().toString());
		editor2.putString(ETCUTTING, etCuttingA.getText().toString());
		editor2.putString(ETADD, etAddA.getText().toString());

		// apply saves in the background and returns without waiting, unlike the commit used for
		// the checkboxes.
		editor2.apply();
	}

	/**
	 * Reads a checkbox state from the PROJECT_NAME file, which is separate from the text fields'
	 * file; a missing key reads as false.
	 */
	private boolean getFromSP(String key)
	{
		SharedPreferences obj = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
		return obj.getBoolean(key, false);
	}
	/**
	 * Stores one checkbox state in the PROJECT_NAME file, and commit waits until the write is
	 * finished before returning.
	 */
	private void saveInSp(String key, boolean value)
	{
		SharedPreferences obj = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
		SharedPreferences.Editor editor = obj.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Called for every one of the thirty boxes registered in onCreate; it maps the view id to the
	 * key that onCreate reads, so a new box needs a matching case here and a matching getFromSP
	 * call there.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //CheckBox 1 to 10
		switch (buttonView.getId()) {
			// Ids cb1 to cb10 map to keys mycb1AJAMIAMALE to mycb10AJAMIAMALE.
			case R.id.cb1:
				saveInSp("mycb1AJAMIAMALE", isChecked);
				break;
			case R.id.cb2:
				saveInSp("mycb2AJAMIAMALE", isChecked);
				break;
			case R.id.cb3:
				saveInSp("mycb3AJAMIAMALE", isChecked);
				break;
			case R.id.cb4:
				saveInSp("mycb4AJAMIAMALE", isChecked);
				break;
			case R.id.cb5:
				saveInSp("mycb5AJAMIAMALE", isChecked);
				break;
			case R.id.cb6:
				saveInSp("mycb6AJAMIAMALE", isChecked);
				break;
			case R.id.cb7:
				saveInSp("mycb7AJAMIAMALE", isChecked);
				break;
			case R.id.cb8:
				saveInSp("mycb8AJAMIAMALE", isChecked);
				break;
			case R.id.cb9:
				saveInSp("mycb9AJAMIAMALE", isChecked);
				break;
			case R.id.cb10:
				saveInSp("mycb10AJAMIAMALE", isChecked);
				break;
				//CheckBox 11 to 20
			case R.id.cbF1:
				// From here the id and key numbers differ by ten: cbF1 is stored as
				// mycb11AJAMIAMALE, up to cbF10 as mycb20AJAMIAMALE.
				saveInSp("mycb11AJAMIAMALE", isChecked);
				break;
			case R.id.cbF2:
				saveInSp("mycb12AJAMIAMALE", isChecked);
				break;
			case R.id.cbF3:
				saveInSp("mycb13AJAMIAMALE", isChecked);
				break;
			case R.id.cbF4:
				saveInSp("mycb14AJAMIAMALE", isChecked);
				break;
			case R.id.cbF5:
				saveInSp("mycb15AJAMIAMALE", isChecked);
				break;
			case R.id.cbF6:
				saveInSp("mycb16AJAMIAMALE", isChecked);
				break;
			case R.id.cbF7:
				saveInSp("mycb17AJAMIAMALE", isChecked);
				break;
			case R.id.cbF8:
				saveInSp("mycb18AJAMIAMALE", isChecked);
				break;
			case R.id.cbF9:
				saveInSp("mycb19AJAMIAMALE", isChecked);
				break;
			case R.id.cbF10:
					saveInSp("mycb20AJAMIAMALE", isChecked);
				break;
			// Ids cb11 to cb15 map to the D keys; their numbers match the ids.
			case R.id.cb11:
				saveInSp("cb11DAJAMIAMALE", isChecked);
				break;
			case R.id.cb12:
				saveInSp("cb12DAJAMIAMALE", isChecked);
				break;
			case R.id.cb13:
				saveInSp("cb13DAJAMIAMALE", isChecked);
				break;
			case R.id.cb14:
				saveInSp("cb14DAJAMIAMALE", isChecked);
				break;
			case R.id.cb15:
					saveInSp("cb15DAJAMIAMALE", isChecked);
				break;
			// Ids cbF11 to cbF15 map to the F keys; an id with no case here is not saved.
			case R.id.cbF11:
				saveInSp("cb11FAJAMIAMALE", isChecked);
				break;
			case R.id.cbF12:
				saveInSp("cb12FAJAMIAMALE", isChecked);
				break;
			case R.id.cbF13:
				saveInSp("cb13FAJAMIAMALE", isChecked);
				break;
			case R.id.cbF14:
				saveInSp("cb14FAJAMIAMALE", isChecked);
				break;
			case R.id.cbF15:
				saveInSp("cb15FAJAMIAMALE", isChecked);
				break;
		}
    }
	/**
	 * Frees what onCreate started: the clock thread and the click sound.
	 */
	@Override
	protected void onDestroy() {
		if (ticker != null) {
			// Wakes the clock thread from its sleep with an InterruptedException, or makes its
			// loop check fail, so it ends instead of posting to a destroyed screen.
			ticker.interrupt();
		}
		if (clickPlayer != null) {
			// Frees the player, and the null keeps a second call from releasing it twice.
			clickPlayer.release();
			clickPlayer = null;
		}
		// Called last, after this screen's own resources have been freed.
		super.onDestroy();
	}

	/**
	 * Keeps the default back behaviour, which finishes this screen; onStop then saves the fields
	 * and onDestroy stops the clock.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

}
