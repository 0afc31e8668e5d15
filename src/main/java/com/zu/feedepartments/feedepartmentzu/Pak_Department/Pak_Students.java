/*
 * Lists, adds, edits and deletes the students stored in Firebase under one teacher's node, and
 * keeps two running totals, fee and saving, in on-screen fields. onCreate points databaseStudent
 * at pak_student/<teacherid> from the launching Intent, restores five number fields from
 * preferences and wires their text watchers. onStart attaches the listener that rebuilds
 * studentlist and the ListView, and onStop detaches it and saves the fields back. A long press
 * opens the update dialog, whose views are kept in activity fields that updateDepartment and
 * SendwhatsApp read later. Adding or updating a student copies its fee and donation into input
 * fields, whose watchers add them into the totals.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pak_Students extends AppCompatActivity {
    /**
     * Rebuilt on every data change by the listener from onStart. The long-press handler indexes it
     * by list position, which matches the adapter because the adapter is built from this same
     * list.
     */
    List<Students_PK> studentlist;
    /**
     * After onCreate this points at pak_student/<teacherid>, and every read, update and child
     * removal below is relative to that node. A student's path is that node plus the student's
     * push key.
     */
    DatabaseReference databaseStudent;
    DatabaseReference mDatabase;
    /**
     * This field and the dialog fields that follow, up to etTotalAbsend except the add-dialog fee
     * field, are bound by showUpdatedialog each time it opens and stay null until then.
     * updateDepartment reads them. addStudent uses local variables of the same names, so these
     * fields keep pointing at the last update dialog.
     */
    EditText etstudentName;
    TextView textViewTeacherName;
    EditText editTextStartDate;
    EditText etTotalFeeUpdate;
    /**
     * Bound by addStudent from the add dialog and read when that dialog's add button is clicked.
     */
    EditText etTotalFeeAdd;
    EditText etTotalMonth;
    EditText etTotalATD;
    EditText etTotalAbsend;
    TextView tvDepartmentCount;
    /**
     * Input fields whose watchers feed tvTotalSalary. tvAdd receives a new student's fee, and
     * tvUpdate receives an updated student's new fee.
     */
    EditText tvAdd;
    EditText tvUpdate;
    ListView listViewStudent;
    TextView tvgetNumberUpdate;
    EditText editTextGetWarningMessageUpdate;
    /**
     * Child count of the teacher's node from the last count-listener callback. It is left
     * unchanged when the node does not exist, although the label then shows 0.
     */
    private  int departmenCount = 0;
    private  int tvCount = 0;
    Spinner spinnerPaidDue;
    CheckBox dontShowAgainMain;
    /**
     * Preference file holding the skipMessage flag that addStudent writes. It is separate from
     * SETTING_SAVE_STUDENTS, which holds the number fields.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";
    EditText etDonationUpdate;
    EditText etNewFeeUpdate;
    EditText etNewDonationUpdate;
    EditText etDonationDialog;
    EditText etNewFee;
    EditText etNewDonation;
    private boolean isChecked = false;
    /**
     * Kept so the same listener instances can be removed later: countListener in onDestroy,
     * studentListListener in onStop.
     */
    private ValueEventListener countListener;
    private ValueEventListener studentListListener;

    TextView teacherList;
    EditText etMobileNumber;

    /**
     * Preference file for the five number fields. The keys UPDATESALARYSTUDENT, ADDSALARYSTUDENT,
     * TOTALSALARYSTUDENT, TOTALSAVINGSTUDENT and ADSAVINGSTUDENT each store one field's text.
     */
    public static final String SETTING_SAVE_STUDENTS = "SETTING_SAVE_STUDENTS";
    public static final String UPDATESALARYSTUDENT = "UPDATESALARYSTUDENT";
    public static final String ADDSALARYSTUDENT = "ADDSALARYSTUDENT";
    public static final String ToTAL_STUDENT = "ToTAL_STUDENT";
    public static final String STUDENT_NAME = "studentname";
    public static final String TOTALSALARYSTUDENT = "TOTALSALARYSTUDENT";
    public static final String TOTALSAVINGSTUDENT = "TOTALSAVINGSTUDENT";
    public static final String ADSAVINGSTUDENT = "ADSAVINGSTUDENT";
    /**
     * Running totals: tvTotalSalary sums what arrives in tvAdd and tvUpdate, and tvTotalSaving
     * sums what arrives in etaddSaving. They are plain text, so they survive restarts only through
     * the preference save in onStop.
     */
    EditText tvTotalSalary;
    EditText tvTotalSaving;
    EditText etaddSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak__students);
        // This first reference, the whole pak_student node, is the one keepSynced is applied to
        // below. It is replaced by the teacher's child node further down.
        databaseStudent = FirebaseDatabase.getInstance().getReference().child("pak_student");

        final SharedPreferences preferences = getSharedPreferences(SETTING_SAVE_STUDENTS, MODE_PRIVATE);
        tvTotalSalary = findViewById(R.id.etTotalSalary);
        tvTotalSaving = findViewById(R.id.etTotalSaving);

        tvAdd = findViewById(R.id.tvAdd);
        tvUpdate = findViewById(R.id.tvTotalUpdate);
        etaddSaving = findViewById(R.id.etAddSaving);

        // An empty string is the default, so on first launch all five fields start blank and the
        // sum helpers treat them as 0.
        final String addSalary = preferences.getString(ADDSALARYSTUDENT, "");
        final String updateSalary = preferences.getString(UPDATESALARYSTUDENT, "");
        final String totalSalary = preferences.getString(TOTALSALARYSTUDENT, "");
        final String totalSaving = preferences.getString(TOTALSAVINGSTUDENT, "");
        final String addSaving = preferences.getString(ADSAVINGSTUDENT, "");
        // These restores run before the text watchers are attached further down, so loading the
        // saved values does not add them into the totals a second time.
        tvAdd.setText(addSalary);
        tvUpdate.setText(updateSalary);
        tvTotalSalary.setText(totalSalary);
        tvTotalSaving.setText(totalSaving);
        etaddSaving.setText(addSaving);

        textViewTeacherName = (TextView) findViewById(R.id.textViewTeacherName);
        listViewStudent = (ListView) findViewById(R.id.listViewStudent);



        // Keeps the whole pak_student tree cached and in sync, since databaseStudent still refers
        // to that node at this point.
        databaseStudent.keepSynced(true);

        mDatabase = FirebaseDatabase.getInstance().getReference().child("SaveChecked");

        Intent intent = getIntent();

        // The teacher id selects which child of pak_student this screen works on; the name is only
        // displayed.
        String id = intent.getStringExtra("teacherid");
        String name = intent.getStringExtra("teachername");

        textViewTeacherName.setText(name);

        studentlist = new ArrayList<>();

        // From here on databaseStudent is the teacher's node, so the listeners, push keys, updates
        // and removals all work within it.
        databaseStudent = FirebaseDatabase.getInstance().getReference("pak_student").child(id);
        listViewStudent.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog receives the stored strings as they are, including the labels added
                // when the student was created.
                Students_PK students = studentlist.get(position);
                showUpdatedialog(students.getStudentId(), students.getStudentName(),
                        students.getStudentStartDate(), students.getStudentFees(), students.getStudentPaymentMonth(),
                        students.getStudentTotalAttendence(), students.getStudentTotalAbsent(), students.getDonation(),
                        students.getMobileNumber(), students.getWarningMessage());
                // Returning true consumes the long press, so no ordinary item click follows.
                return true;
            }
        });


        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // Counts the teacher's direct children, one per student, on every change. This listener
        // stays attached until onDestroy, unlike the list listener, which is removed in onStop.
        databaseStudent.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A Firebase node with no children does not exist, so the else branch also covers
                // the case where the last student has been deleted.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount) + " Student");
                }else {
                    tvDepartmentCount.setText("0 Student");
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



        // Each change to tvAdd adds its full current value to tvTotalSalary. For example, total
        // "100" plus setText("50") gives "150". A typed edit first takes the previous value back
        // out, so typing 5 and then 50 by hand gives 150.
        tvAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Pak_Teachers.takeBackTyped(tvAdd, s, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tvTotalSalary.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Mirrors the tvAdd watcher but sums through addUpdateSalary; its main input is the new
        // fee written by the update button. For example, a total of "600" and a new fee of "100"
        // set there give "700".
        tvUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Pak_Teachers.takeBackTyped(tvUpdate, s, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTotalSalary.setText(addUpdateSalary());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same scheme for savings: a donation copied into etaddSaving is added into tvTotalSaving
        // through addNumberSaving. For example, a total saving of "200" and setText("30") give
        // "230".
        etaddSaving.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Pak_Teachers.takeBackTyped(etaddSaving, s, tvTotalSaving);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tvTotalSaving.setText(addNumberSaving());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        teacherList = (TextView) findViewById(R.id.teacherList);


        // The label opens a Yes/No confirmation, and only Yes zeroes the totals.
        teacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialogBox();
            }
        });


    }

    /**
     * Returns the saving input plus the current saving total as text, with an empty field counted
     * as 0. It runs from onTextChanged, so etaddSaving already holds its new text. Text that is
     * not a whole number within int range makes Integer.parseInt throw NumberFormatException, and
     * a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    private String addNumberSaving() {
        String savingSt = etaddSaving.getText().toString();

        int totalsaving, saving;
        if (savingSt != "" && etaddSaving.getText().length() > 0) {
            saving = Integer.parseInt(etaddSaving.getText().toString());
        } else {
            saving = 0;
        }

        String totalSavingSt = tvTotalSaving.getText().toString();

        if (totalSavingSt != "" && tvTotalSaving.getText().length() > 0) {
            totalsaving = Integer.parseInt(tvTotalSaving.getText().toString());
        } else {
            totalsaving = 0;
        }
        int total = saving + totalsaving;
        return Integer.toString(total);

    }

    /**
     * Adds the current salary total and the tvUpdate value, with empty fields counted as 0. For
     * example, a total of "500" and an update of "120" give "620". The parse rules are the same as
     * in addNumberSaving.
     */
    private String addUpdateSalary() {
        String currentTotalSalary = tvTotalSalary.getText().toString();
        int totalSalary, addSalary;
        if (currentTotalSalary != "" && tvTotalSalary.getText().length() > 0) {
            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        } else {
            totalSalary = 0;
        }
        String updateSalary = tvUpdate.getText().toString();
        if (updateSalary != "" && tvUpdate.getText().length() > 0) {

            addSalary = Integer.parseInt(tvUpdate.getText().toString());
        } else {
            addSalary = 0;
        }
        int total = totalSalary + addSalary;
        return Integer.toString(total);
    }

    /**
     * Adds the tvAdd value and the current salary total; for example, an add of "50" and a total
     * of "0" give "50". The caller writes the result into tvTotalSalary, which has no watcher of
     * its own, so the write does not loop back here.
     */
    private String addNumbersTotalTime() {
        String currentAddSalary = tvAdd.getText().toString();
        int addSalary, totalSalary;
        if (currentAddSalary != "" && tvAdd.getText().length() > 0) {
            addSalary = Integer.parseInt(tvAdd.getText().toString());
        } else {
            addSalary = 0;
        }
        String currentTotalSalary = tvTotalSalary.getText().toString();
        if (currentTotalSalary != "" && tvTotalSalary.getText().length() > 0) {

            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        } else {
            totalSalary = 0;
        }

        int total =  addSalary + totalSalary;
        return Integer.toString(total);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the count listener added in onCreate.
        databaseStudent.removeEventListener(countListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the list listener added in onStart, so a restart attaches a fresh one
        // without stacking duplicates.
        databaseStudent.removeEventListener(studentListListener);

        final SharedPreferences preferences = getSharedPreferences(SETTING_SAVE_STUDENTS, MODE_PRIVATE);
        // Saves the current text of all five number fields under the keys that onCreate restores.
        // apply() writes in the background, so stopping the screen does not wait for the disk.
        SharedPreferences.Editor editor = preferences.edit()
                .putString(ADDSALARYSTUDENT, tvAdd.getText().toString())
                .putString(UPDATESALARYSTUDENT, tvUpdate.getText().toString())
                .putString(TOTALSALARYSTUDENT, tvTotalSalary.getText().toString())
                .putString(TOTALSAVINGSTUDENT, tvTotalSaving.getText().toString())
                .putString(ADSAVINGSTUDENT, etaddSaving.getText().toString());
        editor.apply();

    }


    // for update
    private boolean updateDepartment(String id) {
        // Reads the update dialog's views, so showUpdatedialog must have bound them first.
        // updateChildren writes only the ten keys in the map, so studentId, mobileNumber and
        // warningMessage keep their stored values. The fields still hold the labelled strings
        // loaded into the dialog, such as "Start date: 5", so unchanged values are written back in
        // that same form.
        final String name = etstudentName.getText().toString().trim();
        final String startDate = editTextStartDate.getText().toString().trim();
        final String fees = etTotalFeeUpdate.getText().toString().trim();
        final String month = etTotalMonth.getText().toString().trim();
        final String attendecn = etTotalATD.getText().toString().trim();
        final String absend = etTotalAbsend.getText().toString().trim();
        // The spinner's displayed text, such as the paid or due choice, is stored exactly as
        // shown.
        final String status = spinnerPaidDue.getSelectedItem().toString();
        final String donation = etDonationUpdate.getText().toString().trim();

        final String newFee = etNewFeeUpdate.getText().toString().trim();
        final String newDonation = etNewDonationUpdate.getText().toString().trim();

        Map<String, Object> postValues = new HashMap<>();
        postValues.put("studentName", name);
        postValues.put("studentStartDate", startDate);
        postValues.put("studentFees", fees);
        postValues.put("studentPaymentMonth", month);
        postValues.put("studentTotalAttendence", attendecn);
        postValues.put("studentTotalAbsent", absend);
        postValues.put("studentPaidDue", status);
        postValues.put("donation", donation);
        postValues.put("newDonation", newDonation);
        postValues.put("newFee", newFee);

        // The write is not waited on: the toast and the true result follow at once, whatever the
        // write's outcome.
        databaseStudent.child(id).updateChildren(postValues);

        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }


    /**
     * Removes two paths. Because getRoot() leads back to the database root, the first call clears
     * pak_student/<studentId> at the top level. The second removes the entry under the current
     * teacher, pak_student/<teacherId>/<studentId>. Setting a value to null deletes it just as
     * removeValue does.
     */
    private void deleteStudent(String id) {

        FirebaseDatabase.getInstance().getReference("pak_teachers").getRoot().child("pak_student").child(id).setValue(null);

        databaseStudent.child(id).removeValue();
    }

    /**
     * Shows the update dialog for one student, binds its views into activity fields and prefills
     * them with the stored strings. Update first copies the new fee and new donation into tvUpdate
     * and etaddSaving, which adds them into the totals, and then writes the record. Delete removes
     * the record with no confirmation step, and the WhatsApp button sends the message shown in the
     * dialog. Each button also dismisses the dialog.
     */
    private void showUpdatedialog(String studentId, final String studentName,
                                  String StStartdate, String StFees, String StMonth,
                                  String StAttendece, String StAbsent, String donation, String number, String warningMessage) {
        final String id = studentId;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.update_button_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Student\n" + studentName);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();


        etstudentName = (EditText) dialogView.findViewById(R.id.editTextTeacherName);
        editTextStartDate = (EditText) dialogView.findViewById(R.id.editTextStartDate);
        etTotalFeeUpdate = (EditText) dialogView.findViewById(R.id.editTextTotalFees);
        etTotalMonth = (EditText) dialogView.findViewById(R.id.editTextTotalMonth);
        etTotalATD = (EditText) dialogView.findViewById(R.id.editTextTotalAttendencce);
        etTotalAbsend = (EditText) dialogView.findViewById(R.id.editTextTotalAbsend);
        spinnerPaidDue = (Spinner) dialogView.findViewById(R.id.spinnerStudent);

        ImageButton whatsApp = (ImageButton) dialogView.findViewById(R.id.whatsApp);

        tvgetNumberUpdate = (TextView) dialogView.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = (EditText) dialogView.findViewById(R.id.editTextgetWarningMessage);

        etDonationUpdate = (EditText) dialogView.findViewById(R.id.etDonation);

        etNewFeeUpdate = (EditText) dialogView.findViewById(R.id.etNewFee);
        etNewDonationUpdate = (EditText) dialogView.findViewById(R.id.etNewDonation);

        etstudentName.setText(studentName);
        editTextStartDate.setText(StStartdate);
        etTotalFeeUpdate.setText(StFees);
        etTotalMonth.setText(StMonth);
        etTotalATD.setText(StAttendece);
        etTotalAbsend.setText(StAbsent);
        etDonationUpdate.setText(donation);
        // The stored mobile number goes into a TextView here, and SendwhatsApp later reads it back
        // from this view.
        tvgetNumberUpdate.setText(number);
        editTextGetWarningMessageUpdate.setText(warningMessage);



        final Button deletebutton = (Button) dialogView.findViewById(R.id.deletebutton);
        final Button updatebutton = (Button) dialogView.findViewById(R.id.updatebutton);

        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStudent(id);
                alertDialog.dismiss();

            }
        });
        updatebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newFee = etNewFeeUpdate.getText().toString();

                // For example, a new fee of "100" with a salary total of "500" makes tvTotalSalary
                // "600" before the record is written.
                tvUpdate.setText(newFee);

                String newDonation = etNewDonationUpdate.getText().toString();
                etaddSaving.setText(newDonation);

                // Runs after the copies above and reads the same dialog fields, which the setText
                // calls on tvUpdate and etaddSaving leave unchanged.
                updateDepartment(id);
                alertDialog.dismiss();

            }
        });

        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });


    }


    /**
     * Builds a WhatsApp send link from the dialog's number and warning message and opens it in the
     * WhatsApp app. Only the message is URI-encoded; the number is inserted exactly as stored. The
     * Intent is limited to the com.whatsapp package, so startActivity throws
     * ActivityNotFoundException when that app is not installed.
     */
    public void SendwhatsApp() {
        String phoneNumber = tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(phoneNumber);
        final String warning = editTextGetWarningMessageUpdate.getText().toString();

        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(warning);
        // ACTION_MAIN is replaced by ACTION_VIEW on the next line, so only the view action reaches
        // startActivity.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setAction(Intent.ACTION_VIEW);
        i.setPackage("com.whatsapp");
        i.setData(Uri.parse(url));
        startActivity(i);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached on each start and removed in onStop, so the list reloads whenever the screen
        // returns. Each callback receives the whole teacher node and rebuilds the list from
        // scratch.
        databaseStudent.addValueEventListener(studentListListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                //clearing the previous student list
                studentlist.clear();

                //iterating through all the nodes
                for (DataSnapshot studentSnapshot : dataSnapshot.getChildren()) {


                    //getting student
                    Students_PK students_pk = studentSnapshot.getValue(Students_PK.class);
                    // getValue relies on the no-argument constructor of Students_PK and maps each
                    // child's keys onto its properties.
                    studentlist.add(students_pk);

                }
                //creating adapter
                PK_StudentList studentListAdapter = new PK_StudentList(Pak_Students.this, studentlist);
                //attaching adapter to the listview
                listViewStudent.setAdapter(studentListAdapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    // for add.
    public void addStudent(View view) {

        // Opens the add dialog. Most of its views are held in local variables, while
        // etTotalFeeAdd, etMobileNumber, etDonationDialog, etNewFee and etNewDonation go into
        // activity fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.add_student_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Student");
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        final EditText etstudentName = (EditText) dialogView.findViewById(R.id.editTextTeacherName);

        final EditText editTextStartDate = (EditText) dialogView.findViewById(R.id.editTextStartDate);
        etTotalFeeAdd = (EditText) dialogView.findViewById(R.id.editTextTotalFees);
        final EditText etTotalMonth = (EditText) dialogView.findViewById(R.id.editTextTotalMonth);
        final EditText etTotalATD = (EditText) dialogView.findViewById(R.id.editTextTotalAttendencce);
        final EditText etTotalAbsend = (EditText) dialogView.findViewById(R.id.editTextTotalAbsend);

        final EditText etWarningMessage = (EditText) dialogView.findViewById(R.id.editTextWarningMessage);

        etMobileNumber = (EditText) dialogView.findViewById(R.id.editTextNumber);
        etDonationDialog = (EditText) dialogView.findViewById(R.id.etDonation);
        etNewFee = (EditText) dialogView.findViewById(R.id.etNewFee);
        etNewDonation = (EditText) dialogView.findViewById(R.id.etNewDonation);

        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        final Spinner spinnerStudent = (Spinner) dialogView.findViewById(R.id.spinnerStudent);

        //Save the skip-message flag
        SharedPreferences settings = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE);
        // The flag is written as "checked" every time the dialog opens, before anything has been
        // added.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("skipMessage", "checked");
        editor.commit();

        Button addStudent = (Button) dialogView.findViewById(R.id.buttonAddStudent);
        addStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etstudentName.getText().toString().trim();
                String startDate = editTextStartDate.getText().toString().trim();
                String fees = etTotalFeeAdd.getText().toString().trim();
                String month = etTotalMonth.getText().toString().trim();
                String attendecn = etTotalATD.getText().toString().trim();
                String absend = etTotalAbsend.getText().toString().trim();
                String donation = etDonationDialog.getText().toString().trim();

                String status = spinnerStudent.getSelectedItem().toString();

                String mobileNumber = etMobileNumber.getText().toString().trim();
                String warningMessage = etWarningMessage.getText().toString().trim();

                String newFee = etNewFee.getText().toString().trim();
                String newDonation = etNewDonation.getText().toString().trim();

                // The fee and donation are taken untrimmed for the totals, while the stored record
                // uses the trimmed copies.
                final String addSalary = etTotalFeeAdd.getText().toString();

                final String addSaving = etDonationDialog.getText().toString();


                // An empty or whitespace-only name rejects the add. The dialog is dismissed in
                // both branches, so rejected input is discarded.
                if (!TextUtils.isEmpty(name)) {
                    // These copies add the fee and donation into the salary and saving totals
                    // through the watchers. For example, a fee of "300" on a total of "1000" gives
                    // "1300".
                    tvAdd.setText(addSalary);
                    etaddSaving.setText(addSaving);

                    // push() creates a new unique key without a server round trip. The same key is
                    // stored as studentId, which the update and delete paths use to find the node.
                    String id = databaseStudent.push().getKey();

                    // Most values are stored with their labels included. For example, start date
                    // "5" is stored as "Start date: 5"; the status "Paid" or "Due" is stored bare.
                    // The argument order is newFee, newDonation, donation, then status, following
                    // the constructor.
                    Students_PK students = new Students_PK(id, name, "Start date: " + startDate,
                            fees, "Months : " + month, "Attendance : " +
                            attendecn, "Absent : " + absend, newFee, newDonation, donation, status
                            , mobileNumber, "Warning message" + warningMessage);
                    // setValue writes the object's properties under keys named after its getters
                    // and replaces anything already at that path. The warning label has no
                    // separator, so the message "pay" is stored as "Warning messagepay".
                    databaseStudent.child(id).setValue(students);


                    Toast.makeText(Pak_Students.this, "Student added successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Pak_Students.this, "You should enter a name", Toast.LENGTH_LONG).show();

                }
                alertDialog.dismiss();

                SharedPreferences settings = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE);
                String skipMessage = settings.getString("skipMessage", "NOT checked");

                if (skipMessage.equals("checked")) {
                }
            }
        });

    }

    /**
     * Asks for confirmation before resetting. Yes zeroes both totals and the three input fields,
     * and the saved copies follow at the next onStop. No only shows a toast.
     */
    public void alertDialogBox() {
        new AlertDialog.Builder(this)

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Reset Warining!")
                .setMessage("Are you sure! you want to reset?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvTotalSalary.setText("0");
                        tvTotalSaving.setText("0");

                        tvAdd.setText("0");
                        tvUpdate.setText("0");
                        etaddSaving.setText("0");

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(), "Nothing Happened", Toast.LENGTH_LONG).show();
                    }
                })
                .show();
    }

}
