/*
 * Shows the students stored under one teacher's node in Firebase Realtime Database, lets the user
 * add, edit, delete and message them, and keeps running salary and saving totals in on-screen text
 * fields. The teacher id from the launching intent narrows databaseStudentMALE to that teacher,
 * and every read and write goes through it: one listener counts the children, another rebuilds
 * studentlistMALE and the list adapter. Amounts reach the totals only through the tvAdd, tvUpdate
 * and etaddSaving fields, whose text watchers add each value into tvTotalSalary or tvTotalSaving,
 * so the add and update dialogs push their fee and donation through those fields. The five amount
 * strings are saved to shared preferences in onStop and restored in onCreate before the watchers
 * are attached.
 */
package com.zu.feedepartments.feedepartmentzu.Male_Dashboard;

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
import com.zu.feedepartments.feedepartmentzu.Pak_Department.PK_StudentList;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Students_PK;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Teachers;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Pak_Students_Male extends AppCompatActivity {

    /**
     * Starts as the Pak_Students_Male root but is narrowed in onCreate to the child named by the
     * teacher id; every list read, count, add, update and delete below uses that narrowed node.
     */
    DatabaseReference databaseStudentMALE;

    //database
    DatabaseReference mDatabase;

    //Items
    TextView textViewTeacherName;
    private int departmenCount =0;
    private int tvCount = 0;
    TextView tvDepartmentCount;

    //view objects
    EditText tvAdd;
    EditText etTotalFeeAdd;
    /**
     * Fields ending in Update are rebound by showUpdatedialog each time it opens, and
     * etTotalFeeAdd, etMobileNumber, etDonationDialog, etNewFee and etNewDonation by
     * addStudentMale, so each one refers to the views of the most recently opened dialog of its
     * kind.
     */
    EditText etTotalFeeUpdate;
    EditText etTotalMonth;
    EditText etstudentName;
    EditText editTextStartDate;
    EditText etMobileNumber;
    Spinner spinnerPaidDue;
    EditText etTotalATD;
    EditText etTotalAbsend;
    /**
     * Running salary total: tvAdd and tvUpdate both add into it through their watchers, while
     * etaddSaving adds into tvTotalSaving instead.
     */
    EditText tvTotalSalary;
    EditText etaddSaving;
    EditText tvUpdate;
    EditText tvTotalSaving;
    TextView tvgetNumberUpdate;
    EditText editTextGetWarningMessageUpdate;
    EditText etDonationUpdate;
    EditText etDonationDialog;
    EditText etNewFee;
    EditText etNewFeeUpdate;
    EditText etNewDonation;
    EditText etNewDonationUpdate;
    TextView teacherList;


    // dialog box check save
    CheckBox dontShowAgainMain;
    private boolean isChecked = false;
    /**
     * Name of the preferences file in which addStudentMale stores the skipMessage flag.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";

    //list to store male students
    List<Students_PK> studentlistMALE;

    //Sharedpref to store male student totals
    public static final String SETTING_SAVE_STUDENTS_MALE = "SETTING_SAVE_STUDENTS_MALE";
    /**
     * Keys for the five amount strings kept in the SETTING_SAVE_STUDENTS_MALE preferences file;
     * all five are written together in onStop and read back in onCreate, each defaulting to an
     * empty string on first run.
     */
    public static final String ADDSALARYSTUDENTMALE = "ADDSALARYSTUDENTMALE";
    public static final String ADSAVINGSTUDENTMALE = "ADSAVINGSTUDENTMALE";
    public static final String UPDATESALARYSTUDENTMALE = "UPDATESALARYSTUDENTMALE";
    public static final String TOTALSALARYSTUDENTMALE = "TOTALSALARYSTUDENTMALE";
    public static final String TOTALSAVINGSTUDENTMALE = "TOTALSAVINGSTUDENTMALE";
    //listView
    ListView listViewStudentMale;
    /**
     * Kept so the exact listener objects can be detached later: studentListener in onStop,
     * countListener in onDestroy.
     */
    private ValueEventListener studentListener, countListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak__students__male);

        //Shared pref code;
        SharedPreferences sharedPrefsForSalary = getSharedPreferences(SETTING_SAVE_STUDENTS_MALE,MODE_PRIVATE);

        databaseStudentMALE = FirebaseDatabase.getInstance().getReference("Pak_Students_Male");
        tvTotalSalary = findViewById(R.id.etTotalSalary);
        tvTotalSaving = findViewById(R.id.etTotalSaving);
        tvAdd = (EditText)findViewById(R.id.tvAdd);
        tvUpdate = findViewById(R.id.tvTotalUpdate);
        etaddSaving = findViewById(R.id.etAddSaving);

        String addStudentSalary = sharedPrefsForSalary.getString(ADDSALARYSTUDENTMALE,"");
        String updateStudentSalary = sharedPrefsForSalary.getString(UPDATESALARYSTUDENTMALE,"");
        String totalStudentSalary = sharedPrefsForSalary.getString(TOTALSALARYSTUDENTMALE,"");
        String totalStudentSaving = sharedPrefsForSalary.getString(TOTALSAVINGSTUDENTMALE,"");
        String addAudentSaving = sharedPrefsForSalary.getString(ADSAVINGSTUDENTMALE,"");

        // The saved text is restored before the text watchers are attached further down, so these
        // setText calls do not add the restored amounts into the totals a second time.
        tvAdd.setText(addStudentSalary);
        tvUpdate.setText(updateStudentSalary);
        tvTotalSalary.setText(totalStudentSalary);
        tvTotalSaving.setText(totalStudentSaving);
        etaddSaving.setText(addAudentSaving);

        textViewTeacherName = (TextView) findViewById(R.id.textViewTeacherName);
        listViewStudentMale = (ListView) findViewById(R.id.listViewStudent);
        //syncing database
        databaseStudentMALE.keepSynced(true);

        //database
        mDatabase = FirebaseDatabase.getInstance().getReference().child("SaveChecked");

        Intent intent = getIntent();
        // Both extras come from the launching screen; the id selects the teacher node and the name
        // only fills the title text.
        String id = intent.getStringExtra("TEACHER_ID_MALE");
        String name = intent.getStringExtra("TEACHER_NAME_MALE");

        textViewTeacherName.setText(name);
        studentlistMALE = new ArrayList<>();

        // Reassigned after keepSynced already ran on the root reference, so syncing covers the
        // whole Pak_Students_Male node while reads and writes from here on target only this
        // teacher's children.
        databaseStudentMALE = FirebaseDatabase.getInstance().getReference("Pak_Students_Male").child(id);

        //attach listener to listView

        listViewStudentMale.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position maps straight into studentlistMALE because the adapter set in
                // onStart is built from this same list in the same order; the list stays empty
                // until the first snapshot arrives.
                Students_PK students_PK = studentlistMALE.get(i);
                showUpdatedialog(students_PK.getStudentId(),students_PK.getStudentName(),students_PK.getStudentStartDate(),students_PK.getStudentFees(),students_PK.getStudentPaymentMonth(),students_PK.getStudentTotalAttendence(),students_PK.getStudentTotalAbsent(),students_PK.getDonation(),students_PK.getMobileNumber(),students_PK.getWarningMessage());
                return true;
            }
        });

        tvDepartmentCount = findViewById(R.id.tvTotalCountdepartment);
        databaseStudentMALE.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // Each direct child of the teacher node is one student, so the child count is
                    // the student total; three children show "3 Student", and a node that does not
                    // exist yet shows "0 Student".
                    departmenCount = (int) snapshot.getChildrenCount();
                    tvDepartmentCount.setText( Integer.toString(departmenCount) + " Student");
                }
                else {
                    tvDepartmentCount.setText("0 Student");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // These watchers run on every keystroke and on every setText, and each one adds the
        // field's current value to the running total; a typed edit first takes the previous value
        // back out. For example, with a total of 100, typing "5" makes it 105; then typing "0" to
        // make "50" gives 150.
        tvAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Pak_Teachers.takeBackTyped(tvAdd, charSequence, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs after the edit is applied, so addNumbersTotalTime reads the new tvAdd text
                // together with the total as it stands after beforeTextChanged.
                tvTotalSalary.setText( addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Pak_Teachers.takeBackTyped(tvUpdate, charSequence, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern for tvUpdate, which the update dialog fills with a student's new
                // fee; it feeds the same salary total as tvAdd.
                tvTotalSalary.setText( addUpdateSalary());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etaddSaving.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Pak_Teachers.takeBackTyped(etaddSaving, charSequence, tvTotalSaving);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Donations entered in either the add or the update dialog arrive through
                // etaddSaving and accumulate here in tvTotalSaving.
                tvTotalSaving.setText( addNumberSaving());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //Reset the salery and savings

        teacherList = (TextView)findViewById(R.id.teacherList);
        // Tapping this text asks for confirmation before zeroing the totals and the three input
        // fields.
        teacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogBox();
            }
        });

    }

    @Override
    protected void onStart() {
        // Attached here and removed in onStop, so the list listens only while the activity is
        // visible; each restart attaches a fresh listener that reloads everything.
        super.onStart();
        //attaching value event databaseStudentMALE read data

        databaseStudentMALE.addValueEventListener(studentListener = new ValueEventListener() {
            // Fires once with the current data and again after every change under the teacher
            // node, so the list is cleared and fully rebuilt each time rather than patched.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                //clearing the previous student list
                studentlistMALE.clear();

                //iterating through all the nodes
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    //getting student
                    Students_PK students_pk = postSnapshot.getValue(Students_PK.class);
                    //adding student to the studentlistMALE
                    studentlistMALE.add(students_pk);
                }
                // A new adapter is set on every change; the long-click handler indexes
                // studentlistMALE directly, so this adapter must keep showing that same list.
                PK_StudentList adapter = new PK_StudentList(Pak_Students_Male.this, studentlistMALE);
                listViewStudentMale.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Opens the edit dialog pre-filled with one student's stored values; the ten arguments come
     * from the long-clicked Students_PK.
     */
    private void showUpdatedialog(String studentId, String studentName, String studentStartDate, String studentFees, String studentPaymentMonth, String studentTotalAttendence, String studentTotalAbsent, String donation, String mobileNumber, String warningMessage) {
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.update_button_dialog, null);
        builderDialog.setView(dialogView);

        builderDialog.setTitle("Updating Student\n" + studentName);
        final AlertDialog alertDialog = builderDialog.create();
        alertDialog.show();

        //Edit text adding here wiht ids from update dialog box
        etstudentName = (EditText) dialogView.findViewById(R.id.editTextTeacherName);
        editTextStartDate = (EditText) dialogView.findViewById(R.id.editTextStartDate);
        etTotalFeeUpdate = (EditText) dialogView.findViewById(R.id.editTextTotalFees);
        etTotalMonth = (EditText) dialogView.findViewById(R.id.editTextTotalMonth);
        etTotalATD = (EditText) dialogView.findViewById(R.id.editTextTotalAttendencce);
        etTotalAbsend = (EditText) dialogView.findViewById(R.id.editTextTotalAbsend);
        spinnerPaidDue = (Spinner) dialogView.findViewById(R.id.spinnerStudent);
        ImageButton imgBtnWhatsApp = (ImageButton) dialogView.findViewById(R.id.whatsApp);
        // These assignments bind class fields, which updateDepartment and SendwhatsApp read later,
        // so those methods see the views of this dialog.
        tvgetNumberUpdate = (TextView) dialogView.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = (EditText) dialogView.findViewById(R.id.editTextgetWarningMessage);
        etDonationUpdate = (EditText) dialogView.findViewById(R.id.etDonation);
        etNewFeeUpdate = (EditText) dialogView.findViewById(R.id.etNewFee);
        etNewDonationUpdate = (EditText) dialogView.findViewById(R.id.etNewDonation);

        etstudentName.setText(studentName);
        editTextStartDate.setText(studentStartDate);
        etTotalFeeUpdate.setText(studentFees);
        etTotalMonth.setText(studentPaymentMonth);
        etTotalATD.setText(studentTotalAttendence);
        etTotalAbsend.setText(studentTotalAbsent);
        // etNewFeeUpdate and etNewDonationUpdate are not filled from the stored record, so
        // whatever is typed there is exactly what the update button adds to the totals.
        etDonationUpdate.setText(donation);
        tvgetNumberUpdate.setText(mobileNumber);
        editTextGetWarningMessageUpdate.setText(warningMessage);

        final Button deleButton = (Button) dialogView.findViewById(R.id.deletebutton);
        final Button updatebutton = (Button) dialogView.findViewById(R.id.updatebutton);

        deleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes from the database and closes the dialog; the salary and saving totals
                // are not changed by a delete.
                deleteStudent(studentId);
                alertDialog.dismiss();
            }
        });

        updatebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newFee = etNewFeeUpdate.getText().toString();
                // Setting tvUpdate fires its watcher, adding the new fee to tvTotalSalary, and
                // setting etaddSaving adds the new donation to tvTotalSaving; with a total of 1000
                // and a new fee of 200 the total becomes 1200. An empty box counts as 0. This
                // happens before the database write starts.
                tvUpdate.setText(newFee);

                String donation = etNewDonationUpdate.getText().toString();
                etaddSaving.setText(donation);
                updateDepartment(studentId);
                alertDialog.dismiss();
            }
        });


        imgBtnWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Removes the student at two paths: Pak_Students_Male/studentId directly under the database
     * root, reached through getRoot(), and the current teacher's
     * Pak_Students_Male/teacherId/studentId. Writing null deletes a node the same way removeValue
     * does, and deleting a path that holds nothing has no effect.
     */
    private void deleteStudent(String studentId) {
        //code for deleting database
        FirebaseDatabase adminMale = FirebaseDatabase.getInstance();
        DatabaseReference rootmale = adminMale.getReference("Pak_Teachers_Male");
        DatabaseReference rootmaleadmin =rootmale.getRoot().child("Pak_Students_Male").child(studentId);
        rootmaleadmin.setValue(null);
        //getting the specified student reference
        databaseStudentMALE.child(studentId).removeValue();
    }




    /**
     * Writes the edited fields back with updateChildren, which replaces only the keys placed in
     * the map; studentId, mobileNumber and warningMessage keep their stored values. The result is
     * always true.
     */
    private boolean updateDepartment(final String studentId) {

        //getting the specified student reference
        final DatabaseReference dStudent = databaseStudentMALE.child(studentId);
        // These texts were pre-filled from the stored record, which already carries labels such as
        // "Months : " added at creation, so writing them back keeps the labels without adding them
        // again.
        final String name = etstudentName.getText().toString().trim();
        final String startDate = editTextStartDate.getText().toString().trim();
        final String fees = etTotalFeeUpdate.getText().toString().trim();

        final String month = etTotalMonth.getText().toString().trim();

        final String totalATTRECORD = etTotalATD.getText().toString().trim();
        final String totalABSRECORD = etTotalAbsend.getText().toString().trim();
        // Takes the spinner's current selection; the dialog never sets the spinner from the stored
        // studentPaidDue value.
        final String paidOrDue = spinnerPaidDue.getSelectedItem().toString();
        String donation = etDonationUpdate.getText().toString().trim();
        String nwFee = etNewFeeUpdate.getText().toString().trim();
        String nwDonation = etNewDonationUpdate.getText().toString().trim();

        HashMap<String, Object> studentsUpdate = new HashMap<>();

        studentsUpdate.put("studentName", name);
        studentsUpdate.put("studentStartDate", startDate);
        studentsUpdate.put("studentFees", fees);
        studentsUpdate.put("studentPaymentMonth", month);
        studentsUpdate.put("studentTotalAttendence", totalATTRECORD);
        studentsUpdate.put("studentTotalAbsent", totalABSRECORD);
        studentsUpdate.put("studentPaidDue", paidOrDue);
        studentsUpdate.put("donation", donation);
        studentsUpdate.put("newDonation", nwDonation);
        studentsUpdate.put("newFee", nwFee);

        // The write is asynchronous and its outcome is not checked, so the toast below appears
        // whether or not the server accepts it.
        dStudent.updateChildren(studentsUpdate);

        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }


    /**
     * Opens a chat through the send link in the app whose package is com.whatsapp, carrying the
     * number and warning message from the open update dialog. Uri.encode percent-encodes the
     * message so spaces and '&' stay inside the text parameter; the phone text goes into the link
     * unchanged. startActivity throws ActivityNotFoundException when no installed app handles the
     * intent.
     */
    public void SendwhatsApp(){
        String phone = tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(phone);
        String message = editTextGetWarningMessageUpdate.getText().toString();

        Intent whatsAppIntent = new Intent(Intent.ACTION_MAIN);
        whatsAppIntent.setAction(Intent.ACTION_VIEW);
        whatsAppIntent.setPackage("com.whatsapp");
        whatsAppIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+phone+"&text="+Uri.encode(message)));
        startActivity(whatsAppIntent);
    }


    /**
     * countListener was attached in onCreate, so it is detached here at the matching end of the
     * lifecycle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseStudentMALE.removeEventListener(countListener);
    }

    /**
     * Detaches the list listener added in onStart and saves all five amount fields, so the next
     * onCreate restores both the inputs and the totals as they were shown; apply() writes in the
     * background without blocking.
     */
    @Override
    protected void onStop() {
        super.onStop();
        databaseStudentMALE.removeEventListener(studentListener);
        SharedPreferences sharedPrefssavedata = getSharedPreferences(SETTING_SAVE_STUDENTS_MALE,MODE_PRIVATE);
        sharedPrefssavedata.edit().putString(ADDSALARYSTUDENTMALE,tvAdd.getText().toString())
                .putString(UPDATESALARYSTUDENTMALE,tvUpdate.getText().toString())
                .putString(TOTALSALARYSTUDENTMALE,tvTotalSalary.getText().toString())
                .putString(TOTALSAVINGSTUDENTMALE,tvTotalSaving.getText().toString())
                .putString(ADSAVINGSTUDENTMALE,etaddSaving.getText().toString()).apply();
    }


    /**
     * Returns etaddSaving plus tvTotalSaving as text, treating empty text as 0; "25" and "100"
     * give "125". Integer.parseInt throws NumberFormatException for text that is not a plain
     * integer, such as "12.5" or a value beyond int range.
     */
    private String addNumberSaving(){
        int saving,totalsaving;
        String savingSt = etaddSaving.getText().toString();
        String totalSavingSt = tvTotalSaving.getText().toString();
        if (savingSt != "" && etaddSaving.getText().length()> 0){
            saving = Integer.parseInt(etaddSaving.getText().toString());
        }
        else
            saving = 0;
        if (totalSavingSt != "" && tvTotalSaving.getText().length()>0)
            totalsaving = Integer.parseInt(tvTotalSaving.getText().toString());
        else
            totalsaving = 0;
        int savings = saving + totalsaving;
             return Integer.toString(savings);
    }
    /**
     * Same sum for tvUpdate and tvTotalSalary: "200" and "1000" give "1200", and an empty field
     * counts as 0.
     */
    private String addUpdateSalary(){
        int addSalary,totalSalary;
        String updateSalary = tvUpdate.getText().toString();
        String currentTotalSalary = tvTotalSalary.getText().toString();



        if (currentTotalSalary != "" && tvTotalSalary.getText().length()>0)
            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        else
            totalSalary = 0;


        if (updateSalary != "" && tvUpdate.getText().length()> 0){
            addSalary = Integer.parseInt(tvUpdate.getText().toString());
        }
        else
            addSalary = 0;


        int total = addSalary + totalSalary;
     return Integer.toString( total);
    }

    /**
     * Adds tvAdd to tvTotalSalary, both read as they stand when the watcher fires; tvAdd "50" with
     * a total of "100" gives "150". A sum past Integer.MAX_VALUE wraps to a negative number
     * without any error.
     */
    private String addNumbersTotalTime(){
        int addSalary, totalSalary;
        String currentAddSalary = tvAdd.getText().toString();
        String currentTotalSalary = tvTotalSalary.getText().toString();
        if (currentAddSalary != "" && tvAdd.getText().length()> 0)
            addSalary = Integer.parseInt(tvAdd.getText().toString());
        else
            addSalary = 0;
        if (currentTotalSalary != "" && tvTotalSalary.getText().length()>0)
            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        else
            totalSalary = 0;
        int total = addSalary + totalSalary;

        return Integer.toString(total);


    }

    //alert dialog box for resetting the salary and saving totals
    public void alertDialogBox(){
        // Asks for confirmation first; only Yes changes any field, and No just shows a toast.
        new AlertDialog.Builder(Pak_Students_Male.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Reset Warining!")
                .setMessage("Are you sure! you want to reset?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The totals are zeroed before the inputs because each input's setText
                        // below still fires its watcher, which then works from a zero total and a
                        // "0" input.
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
                        Toast.makeText(getApplicationContext(),"Nothing Happened",Toast.LENGTH_LONG).show();
                    }
                })
                .show();
    }
    /**
     * Opens the add-student dialog; on save it writes a new Students_PK under the teacher node and
     * feeds the fee and donation into the running totals through tvAdd and etaddSaving.
     */
    public void addStudentMale(View view){

        AlertDialog.Builder builderDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_student_dialog, null);
        builderDialog.setView(dialogView);

        builderDialog.setTitle("Add Student");
        final AlertDialog alertDialog = builderDialog.create();
        alertDialog.show();


        //Edit text adding here wiht ids from add dialog box
        final EditText etstudentName = (EditText) dialogView.findViewById(R.id.editTextTeacherName);
        // These locals shadow the same-named fields, so opening this dialog leaves the update
        // dialog's bindings alone; the fields assigned without a declared type are rebound
        // instead.
        final EditText editTextStartDate = (EditText) dialogView.findViewById(R.id.editTextStartDate);
        etTotalFeeAdd = (EditText) dialogView.findViewById(R.id.editTextTotalFees);
        final EditText etTotalMonth = (EditText) dialogView.findViewById(R.id.editTextTotalMonth);
        final EditText etTotalATD = (EditText) dialogView.findViewById(R.id.editTextTotalAttendencce);
        final EditText etTotalAbsend = (EditText) dialogView.findViewById(R.id.editTextTotalAbsend);
        final EditText editTextGetWarningMessage = (EditText)dialogView.findViewById(R.id.editTextWarningMessage);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.editTextNumber);
         etDonationDialog = (EditText) dialogView.findViewById(R.id.etDonation);
         etNewFee = (EditText) dialogView.findViewById(R.id.etNewFee);
         etNewDonation = (EditText) dialogView.findViewById(R.id.etNewDonation);



        //cancel button for dismiss
        final Button cancelbutton = (Button) dialogView.findViewById(R.id.cancel);
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Also a local that shadows the spinnerPaidDue field used by updateDepartment.
        final Spinner spinnerPaidDue = (Spinner) dialogView.findViewById(R.id.spinnerStudent);

        //mark the skip message as checked in shared prefs
        SharedPreferences checkMainDisplaySave = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE);
        // commit() stores the skipMessage flag synchronously as soon as the dialog opens, before
        // any student is saved.
        SharedPreferences.Editor editor = checkMainDisplaySave.edit();
        editor.putString("skipMessage", "checked");
        editor.commit();
        Button buttonAddStudent = (Button)dialogView.findViewById(R.id.buttonAddStudent);
        buttonAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view objects

                String name = etstudentName.getText().toString().trim();

                String startDate = editTextStartDate.getText().toString().trim();

                String fees = etTotalFeeAdd.getText().toString().trim();

                String month = etTotalMonth.getText().toString().trim();

                String totalATTRECORD = etTotalATD.getText().toString().trim();

                String totalABSRECORD = etTotalAbsend.getText().toString().trim();

                String donation = etDonationDialog.getText().toString().trim();

                String paidDue = spinnerPaidDue.getSelectedItem().toString();

                String mobileNumber = etMobileNumber.getText().toString().trim();

                String warningMessage = editTextGetWarningMessage.getText().toString().trim();

                String newfee = etNewFee.getText().toString().trim();

                String newDonation = etNewDonation.getText().toString().trim();



                // Only the name is required; an empty fee or donation is stored as an empty string
                // and adds 0 to the totals.
                if (!TextUtils.isEmpty(name)) {
                    // The fee and donation are added to the totals only when a student is saved.
                    String newAddSalary =  etTotalFeeAdd.getText().toString();
                    // Setting tvAdd fires its watcher and adds the fee to tvTotalSalary, so fee
                    // "500" on a total of "1000" gives "1500"; etaddSaving does the same for the
                    // donation and tvTotalSaving.
                    tvAdd.setText(newAddSalary);
                    String addSaving = etDonationDialog.getText().toString();
                    etaddSaving.setText(addSaving);

                    //generate a new key for the student
                    String id = databaseStudentMALE.push().getKey();

                    //save all the information to students object

                    Students_PK students_PK = new Students_PK(id, name, "Start date: "+startDate, fees,"Months : "+ month, "Attendance : " + totalATTRECORD,"Absent : "+ totalABSRECORD,
                                                                                newfee,newDonation, donation,paidDue,
                                                                            mobileNumber,"Warning message" + warningMessage);

                    //storing student to firebase database databaseStudentMALE

                    databaseStudentMALE.child(id).setValue(students_PK);


                    // The new record uses its push() key both as its node name and as its id,
                    // which later long-clicks pass to deleteStudent and updateDepartment; several
                    // values carry a label prefix, so month "3" is saved as "Months : 3". The
                    // toast does not wait for the write to finish.
                    Toast.makeText(Pak_Students_Male.this, "Student added successfully", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Pak_Students_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Dismissed on both branches, so a missing name discards everything typed into the
                // dialog.
                alertDialog.dismiss();

                SharedPreferences checkMainDisplaySaves = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE);
                String skipMessage = checkMainDisplaySaves.getString("skipMessage", "NOT checked");
                if (skipMessage.equals("checked")) {

                }

            }
        });
    }
}
