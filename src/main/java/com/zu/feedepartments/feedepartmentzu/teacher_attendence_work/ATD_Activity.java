/*
 * Lists and records attendance entries for one teacher in Firebase Realtime Database under
 * HazriList/<teacher id>, where the id and display name come from Intent extras. A listener
 * attached in onCreate keeps the total-entries label current for the activity's whole life, while
 * a second one, attached in onStart and removed in onStop, rebuilds the ListView from every child.
 * Adding goes through two dialogs: addAtd(View) shows a warning, and its agree button opens
 * addAtd(), a form prefilled from the SETTINGS_ATD preferences with a date label that refreshes
 * each second. Submitting pushes one Attendances record under a new key, and onStop writes the
 * form's last field contents back to those preferences for the next form.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ATD_Activity extends AppCompatActivity {

    /**
     * SETTINGS_ATD names the preferences file; each other key holds one form field between visits,
     * written in onStop and read in addAtd().
     */
    public static final String SETTINGS_ATD = "SETTINGS_ATD";
    public static final String TEACHER_NAME = "TEACHER_NAME";
    public static final String TOTAL_STUDENTS = "TOTAL_STUDENTS";
    public static final String PRESENT_STUDENTS = "PRESENT_STUDENTS";
    public static final String ABSENT_STUDENTS = "ABSENT_STUDENTS";
    public static final String LEAVE_STUDENTS = "LEAVE_STUDENTS";
    public static final String DAROOD_PAK = "DAROOD_PAK";
    public static final String OTHER_AZKAR = "OTHER_AZKAR";
    public static final String STUDENTS_DETAILS = "STUDENTS_DETAILS";
    public static final String ABSENT_DETAILS = "ABSENT_DETAILS";

    public static final String mypreference = "mypref";

    /**
     * Last child count seen by the count listener, used only for the label text.
     */
    int counter = 0;
    ListView listViewAtd;
    ImageButton buttonAdd;
    EditText etTeacherName,etTotalStudent,etTotalAbsent,etTotalPresent,etTotalLeave,etDaroodPak,etOtherAzkar;

    DatabaseReference databaseAtd;
    /**
     * Listener handles are kept so onStop and onDestroy can detach the same instances, as
     * removeEventListener needs the object that was added.
     */
    private ValueEventListener countListener, listListener;
    /**
     * Ticker thread of the most recently opened form, interrupted in onDestroy in case the
     * activity ends while that dialog is still open.
     */
    Thread ticker;
    List<Attendances> attendancesList;

    /**
     * Date label of the open form; the text the ticker writes here becomes the record's date on
     * submit.
     */
    TextView tdate;
    Button add;

    SharedPreferences sharedpreferences;
    SharedPreferences settings;

    TextView tvName,tvCount;

    private Context mContext;

    Spinner spinnerPrayer;

    EditText etStudentDetails,AbsentDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atd);

        settings = getSharedPreferences(SETTINGS_ATD, Context.MODE_PRIVATE);

        databaseAtd = FirebaseDatabase.getInstance().getReference("HazriList");

        listViewAtd = (ListView) findViewById(R.id.listViewAttendance);

        tvName = (TextView) findViewById(R.id.date);

        attendancesList = new ArrayList<>();

        tvCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        buttonAdd = (ImageButton) findViewById(R.id.buttonAdd);

        listViewAtd.setSmoothScrollbarEnabled(true);

        Intent intent = getIntent();
        String teacherId = intent.getStringExtra("TEACHERS");
        String teacherName = intent.getStringExtra("TEACHERSNAME");
        tvName.setText(teacherName);

        // Narrows the reference to the teacher's own node; every later read and write here,
        // including the push in addAtd(), goes through it.
        databaseAtd = FirebaseDatabase.getInstance().getReference("HazriList").child(teacherId);
        // Stays attached until onDestroy, so the count keeps updating while the activity is
        // stopped; a missing or empty node shows Total = 0.
        countListener = databaseAtd.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, and the cast holds for fewer than 2^31
                    // entries.
                    counter = (int) (dataSnapshot.getChildrenCount());
                    tvCount.setText("Total = " + counter);
                }
                 else {
                    tvCount.setText("Total = " + 0);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });
    }

    /**
     * Shows the attendance form. Field references go into activity fields rather than locals so
     * onStop can save their text later, and each call replaces them with the newest dialog's
     * views.
     */
    public void addAtd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.add_attendance_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Attendance");
        final AlertDialog dialog = builder.create();
        dialog.show();

        etTeacherName = (EditText) dialogView.findViewById(R.id.etTeacherName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);
        etTotalPresent = (EditText) dialogView.findViewById(R.id.etTotalPresent);
        etTotalAbsent = (EditText) dialogView.findViewById(R.id.etTotalAbsent);
        etTotalLeave = (EditText) dialogView.findViewById(R.id.etLeave);

        spinnerPrayer = (Spinner)dialogView.findViewById(R.id.spinnerPrayer);

        etDaroodPak = (EditText) dialogView.findViewById(R.id.etDarood);
        etOtherAzkar = (EditText) dialogView.findViewById(R.id.etOtherAzkar);

        final TextView textMessage = (TextView) dialogView.findViewById(R.id.textMessage);

        etStudentDetails = (EditText) dialogView.findViewById(R.id.etStudentDetails);
        AbsentDetail = (EditText) dialogView.findViewById(R.id.etAbsentStudentDetail);

        final TextView Pending1 = (TextView) dialogView.findViewById(R.id.tvPending1);
        final TextView Pending2 = (TextView) dialogView.findViewById(R.id.tvPending2);
        final TextView PendingComplete = (TextView) dialogView.findViewById(R.id.tvPendingComplete);
        final TextView tvWarningForTeacher = (TextView) dialogView.findViewById(R.id.tvWarningMessageforTeacher);

        final TextView pendingTime = (TextView) dialogView.findViewById(R.id.pendingTime);

        //getting values from sharedpreferences
        String teacName = settings.getString(TEACHER_NAME, "");
        // A key never saved falls back to empty text, so the first form ever opened is blank.
        String totalStudents = settings.getString(TOTAL_STUDENTS, "");
        String presentStudents = settings.getString(PRESENT_STUDENTS, "");
        String absentStudents = settings.getString(ABSENT_STUDENTS, "");
        String leaveStudents = settings.getString(LEAVE_STUDENTS, "");
        String daroodPak = settings.getString(DAROOD_PAK, "");
        String otherAzkar = settings.getString(OTHER_AZKAR, "");
        String studentsDetails = settings.getString(STUDENTS_DETAILS, "");
        String absentDetails = settings.getString(ABSENT_DETAILS, "");

        //setting values to respected Edittext
        etTeacherName.setText(teacName);
        etTotalStudent.setText(totalStudents);
        etTotalPresent.setText(presentStudents);
        etTotalAbsent.setText(absentStudents);
        etTotalLeave.setText(leaveStudents);
        etDaroodPak.setText(daroodPak);
        etOtherAzkar.setText(otherAzkar);
        etStudentDetails.setText(studentsDetails);
        AbsentDetail.setText(absentDetails);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        textMessage.setTypeface(typeface);

        add = (Button) dialogView.findViewById(R.id.addAtd);
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);

        tdate = (TextView) dialogView.findViewById(R.id.date);
        // refreshes the date/time label once a second
        final Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeps before the first update, so for about a second the label keeps its
                    // layout text, and a submit in that window stores that text as the date. An
                    // interrupt during sleep throws InterruptedException and ends the loop, while
                    // one arriving between sleeps is caught by the isInterrupted check.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be touched on the main thread, so each tick posts its
                        // update there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tdate = (TextView) dialogView.findViewById(R.id.date);
                                long dateandtime = System.currentTimeMillis();//current time from the system
                                //Create an object using SimpleDateFormat
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy \n hh:mm:ss a");
                                // The pattern gives the abbreviated weekday and month, the day and
                                // four-digit year separated by slashes, then a newline and a
                                // 12-hour time with seconds and an AM/PM marker, in the device's
                                // default locale.
                                String date = sdf.format(dateandtime);
                                tdate.setText(date);
                                tdate.setTextColor(Color.BLACK);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        t.start();
        // Only the latest thread is kept; earlier ones are stopped by their own dialog's dismiss
        // listener.
        ticker = t;
        // Add, cancel, back and outside-touch dismissals all pass through here and stop this
        // dialog's ticker.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                t.interrupt();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // trim strips only outer whitespace, so the newline inside the ticker text stays
                // in the stored date.
                String date = tdate.getText().toString().trim();
                String name = etTeacherName.getText().toString().trim();

                String TStudents = etTotalStudent.getText().toString().trim();
                String TPresent = etTotalPresent.getText().toString().trim();
                String TAbsent = etTotalAbsent.getText().toString().trim();
                String TLeave = etTotalLeave.getText().toString().trim();

                // Needs the spinner to have a selected entry, since getSelectedItem returns null
                // when it has none.
                String prayer = spinnerPrayer.getSelectedItem().toString();

                String daroodPak = etDaroodPak.getText().toString().trim();
                String otherAzkar = etOtherAzkar.getText().toString().trim();
                String textMsg = textMessage.getText().toString().trim();

                String studDetails = etStudentDetails.getText().toString().trim();
                String absDetails = AbsentDetail.getText().toString().trim();

                String pendingTime1 = pendingTime.getText().toString().trim();

                String pending1 = Pending1.getText().toString().trim();
                String pending2 = Pending2.getText().toString().trim();
                String pendingComplete = PendingComplete.getText().toString().trim();

                String warningForTeacher = tvWarningForTeacher.getText().toString().trim();

                // Only the teacher name is required; other fields may be empty and are then stored
                // as their label prefix alone, so an empty total becomes Total Students : .
                if (!TextUtils.isEmpty(name)) {
                    // push().getKey() creates a new unique, time-ordered key on the client without
                    // a server round trip, so the record's id field matches its node key.
                    String id = databaseAtd.push().getKey();
                    Attendances attendances = new Attendances(id,date,name,"Total Students : "+TStudents,"Present Students : "+
                            TPresent,"Absent Students : "+TAbsent,"Leave Students : "+TLeave,"Offer Prayer : "+prayer,"Darood Sharif : "+daroodPak
                            ,"Other Azkar : "+otherAzkar,textMsg,"Present Students Details \n : "+studDetails,"Leave Students Details \n : "+absDetails,pendingTime1,pending1,pending2,
                            pendingComplete,warningForTeacher);
                    // setValue is not awaited, so the toast appears without waiting for the server
                    // to confirm the write.
                    databaseAtd.child(id).setValue(attendances);
                    Toast.makeText(ATD_Activity.this, "Attendance Added", Toast.LENGTH_LONG).show();
                    // Disables and hides the add button for the rest of this screen instance once
                    // a record has been submitted.
                    buttonAdd.setEnabled(false);
                    buttonAdd.setVisibility(View.GONE);
                } else {
                    Toast.makeText(ATD_Activity.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Runs for both outcomes, so a missing name also closes the form; the typed text
                // reaches the next form only if onStop runs before that form is opened.
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //attaching value event listener
        listListener = databaseAtd.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous attendance list
                attendancesList.clear();

                //iterating through all the nodes
                for (DataSnapshot attendanceSnapshot : dataSnapshot.getChildren()) {
                    //getting attendance
                    Attendances attend = attendanceSnapshot.getValue(Attendances.class);
                    //adding attendance to the list
                    attendancesList.add(attend);
                }
                //creating adapter
                Attendance_ListView attendanceAdapter = new Attendance_ListView(ATD_Activity.this, attendancesList);
                //attaching adapter to the listview
                listViewAtd.setAdapter(attendanceAdapter);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the count listener is removed here; the list listener was already removed in
        // onStop.
        databaseAtd.removeEventListener(countListener);
        // ticker stays null if no form was ever opened.
        if (ticker != null) {
            ticker.interrupt();
        }
    }

    /**
     * Entry point for adding a record; it takes a View so it can act as a click handler and shows
     * the warning dialog, whose agree button is the only path in this code to the form.
     */
    public void addAtd(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.warning_dialog_alert, null);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView tvWarning = (TextView) dialogView.findViewById(R.id.warningTitle);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.textMessage);
        TextView tvNote = (TextView) dialogView.findViewById(R.id.note);


        Typeface face = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        tvWarning.setTypeface(face);
        tvNote.setTypeface(face);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        textMessage.setTypeface(typeface);

        Button iagree = (Button) dialogView.findViewById(R.id.agree);

        iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is shown before the warning is dismissed, so both dialogs are briefly
                // open with the form on top.
                addAtd();
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detached before the early return, so the list listener is removed even when no form was
        // ever opened.
        databaseAtd.removeEventListener(listListener);
        // the fields only exist once the attendance dialog has been opened
        if (etTeacherName == null) {
            return;
        }
        // Saves the text of the last opened form's fields even after that dialog was dismissed, so
        // the next form starts with the same values, including after a successful submit.
        SharedPreferences shareAtd = getSharedPreferences(SETTINGS_ATD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shareAtd.edit();
        editor.putString(TEACHER_NAME, etTeacherName.getText().toString());
        editor.putString(TOTAL_STUDENTS, etTotalStudent.getText().toString());
        editor.putString(PRESENT_STUDENTS, etTotalPresent.getText().toString());
        editor.putString(ABSENT_STUDENTS, etTotalAbsent.getText().toString());
        editor.putString(LEAVE_STUDENTS, etTotalLeave.getText().toString());

        editor.putString(DAROOD_PAK, etDaroodPak.getText().toString());
        editor.putString(OTHER_AZKAR, etOtherAzkar.getText().toString());

        editor.putString(STUDENTS_DETAILS, etStudentDetails.getText().toString());
        editor.putString(ABSENT_DETAILS, AbsentDetail.getText().toString());

        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a form opened right after reads the new values.
        editor.apply();
    }
}
