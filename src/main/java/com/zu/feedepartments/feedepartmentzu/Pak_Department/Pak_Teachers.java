/*
 * Lists the teachers stored under one department in the Firebase Realtime Database, keeps a live
 * count of them, and lets the user add, edit, delete or message a teacher through dialogs.
 * onCreate takes the department id from the launching intent and points databaseTeachers at that
 * department's node; onStart attaches a listener that rebuilds teachers_pkList and the ListView
 * adapter on every change, and onStop detaches it. The add and edit dialogs bind their views to
 * activity fields, and TextWatchers on those fields recompute absences, present days and a pay
 * total: students times a per-student rate, less a thirtieth of that rate per absence, plus the
 * new-salary field. Saving a dialog writes amounts into tvAdd, tvUpdate and etaddSaving, whose
 * watchers keep running totals in tvTotalSalary and tvTotalSaving; all five values are saved to
 * SharedPreferences in onStop and restored in onCreate.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.model.TotalSave;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most EditText fields below are rebound to fresh views each time a dialog opens, so the
 * calculation helpers, update, update500 and SendwhatsApp read whichever dialog was opened last.
 * The tally fields tvAdd, tvUpdate, etaddSaving, tvTotalSalary and tvTotalSaving are bound once,
 * in onCreate, and stay on the main screen for the life of the activity.
 */
public class Pak_Teachers extends AppCompatActivity {
    private FirebaseDatabase mFirebaseInstance;

    private String userId;
    DatabaseReference databaseChild;
    //view objects
    private EditText etName;
    private EditText etPasword;
    EditText etTeacherName;
    EditText etStartDate;
    EditText etTotalStudentAdd;
    EditText etTotalStudentUpdate;
    EditText etTotalDonation;
    EditText etTotalDonationAdd;
    EditText etTotalDonationUpdate;
    EditText etTotalAmount;
    EditText etTotalAmountAdd;
    EditText etTotalAmountUpdate;
    EditText etTotalATdAdd;
    EditText etTotalAtdUpdate;
    EditText etTotalAbsentAdd;
    EditText etTotalAbsentUpdate;
    EditText etPresentDaysAdd;
    EditText etPresentDaysUpdate;
    EditText etTotalSalaryAdd;
    EditText etTotalSalaryUpdate;
    EditText etSavingAmount;
    EditText etSavingAmountUpdate;
    EditText etNewSalary;
    EditText etNewSalaryUpdate;
    EditText etNewAmount;
    EditText etNewSavingUpdate;
    EditText etMobileNumber;
    EditText etMobileNumberUpdate;
    EditText editTextGetWarningMessage;
    EditText editTextGetWarningMessageUpdate;
    EditText tvAdd;
    EditText tvUpdate;
    EditText etaddSaving;
    EditText tvTotalSalary;
    EditText tvTotalSaving;
    Button loginMale;
    Button whatsapp;
    TextView tvgetNumber;
    TextView tvgetNumberUpdate;
    List<TotalSave> totalSaveslist;
    TextView teacherList;
    //a list to store all the teachers from firebase database
    List<Teachers_PK> teachers_pkList;

    /**
     * Reassigned in onCreate to pak_teachers/<department id>. The count and list listeners,
     * pushes, updates and removals go through that reassigned reference, and each listener must be
     * removed from the same reference it was added to.
     */
    DatabaseReference databaseTeachers;
    DatabaseReference databaseReFTotalSave;
    DatabaseReference databaseTeacher500;
    /**
     * teachersListener lives from onStart to onStop, and countListener lives from onCreate to
     * onDestroy. The stored handles are what removeEventListener needs to detach them; dropping a
     * handle would leave that listener attached.
     */
    private ValueEventListener teachersListener, countListener;

    //list view object
    ListView listViewTeachers;
    ImageButton addTeacherBtn;
    TextView textViewDepartmentName;
    TextView tvDepartmentCount;
    private int departmenCount = 0;
    private int totalCount = 0;
    int tvCount = 0;
    int i;
    int position;
    int counter = 0;

    Context context;
    /**
     * Name of the private SharedPreferences file that onStop writes and onCreate reads; the five
     * keys below index its string values.
     */
    public static final String  SETTING_SAVE = "SETTING_SAVE";
    /**
     * Keys for tvAdd, tvUpdate, tvTotalSalary, tvTotalSaving and etaddSaving respectively. The
     * save in onStop and the restore in onCreate must use the same pairing, or values would come
     * back in the wrong fields.
     */
    public static final String  ADDSALARY= "ADDSALARY";
    public static final String  UPDATESALARY = "UPDATESALARY";
    public static final String  TOTALSALARY = "TOTALSALARY";
    public static final String  TOTALSAVING = "TOTALSAVING";
    public static final String  ADSAVING = "ADSAVING";
    public static final String SETTINGS_LOGIN = "settingsLogin";
    public static final String ET_NAME = "etName";
    public static final String ET_PASWORD = "etPasword";
    /**
     * TEACHER_NAME and TEACHER_ID are the extra keys under which a tapped teacher is handed to
     * Pak_Students.
     */
    public static final String TEACHER_NAME = "teachername";
    public static final String TEACHER_NUMBER = "teachernumber";
    public static final String TEACHER_ID = "teacherid";

    /**
     * Binds and restores the main-screen tally fields before any watcher exists, reads the
     * department from the intent extras, wires list taps and the live teacher count, and attaches
     * the tally watchers last. That order keeps the restore from being counted into the totals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak__teachers);
        // A key that was never saved reads as an empty string, so a first run shows blank tally
        // fields, which every sum helper treats as 0.
        SharedPreferences prefs = getSharedPreferences(SETTING_SAVE, Context.MODE_PRIVATE);
        teacherList = findViewById(R.id.teacherList);
        // Tapping the teacher-list label opens a Yes/No prompt; only the "Yes" choice zeroes the
        // five tally fields.
        teacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogBox();
            }
        });

        // tvTotalSalary and tvTotalSaving hold the running totals. Nothing watches them, so the
        // watchers that write into them never set off a further recalculation.
        tvTotalSalary = findViewById(R.id.etTotalSalary);
        tvTotalSaving = findViewById(R.id.etTotalSaving);
        tvAdd = findViewById(R.id.tvAdd);
         tvUpdate = findViewById(R.id.tvTotalUpdate);
         etaddSaving = findViewById(R.id.etAddSaving);


       String add = prefs.getString(ADDSALARY, "");
       String update = prefs.getString(UPDATESALARY, "");
       String totalSalary = prefs.getString(TOTALSALARY,"");
       String totalSaving = prefs.getString(TOTALSAVING, "");
       String addSaving = prefs.getString(ADSAVING, "");

        // If the watchers were already attached at this point, restoring tvAdd as "1500" would add
        // 1500 to tvTotalSalary again on every onCreate.
        tvAdd.setText(add);
        tvUpdate.setText(update);
        tvTotalSalary.setText(totalSalary);
        tvTotalSaving.setText(totalSaving);
        etaddSaving.setText(addSaving);


        databaseTeachers = FirebaseDatabase.getInstance().getReference().child("pak_Teachers");
        databaseTeacher500 = FirebaseDatabase.getInstance().getReference().child("pak_Teachers_500");



        textViewDepartmentName = findViewById(R.id.textViewTeacherDepartmentName);
        listViewTeachers = findViewById(R.id.listViewTeachers);
        listViewTeachers.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        //reference on Teacher tables
        databaseTeachers.keepSynced(true);

        //getting the intent extra
        Intent intent = getIntent();

        //getting the departmentId
        String id = intent.getStringExtra("departmentid");

        //getting the departmentName
        String name = intent.getStringExtra("departmentname");
        textViewDepartmentName.setText(name);

        //Creating a new list to store all the teachers
        teachers_pkList = new ArrayList<>();

        //getting the references of the teachers of the given department
        databaseTeachers = FirebaseDatabase.getInstance().getReference("pak_teachers").child(id);
        // databaseTeachers, set on the line above, now points at pak_teachers/<departmentid>.
        // Every listener attached below and every add, edit and delete works under that node.
        databaseTeacher500 = FirebaseDatabase.getInstance().getReference("pak_teachers_500").child(id);


        listViewTeachers.setFocusable(false);
        listViewTeachers.setFocusableInTouchMode(false);

        listViewTeachers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes straight from the ListView and indexes teachers_pkList. The two
                // line up because the list listener builds the adapter over this same list and
                // refills the list only just before setting a new adapter.
                Teachers_PK teachers_pk = teachers_pkList.get(position);
                // Pak_Students receives only the teacher's id and name, under TEACHER_ID and
                // TEACHER_NAME; the other stored values stay behind.
                Intent intent1 = new Intent(getApplicationContext(), Pak_Students.class);
                intent1.putExtra(TEACHER_ID, teachers_pk.getTeacherId());
                intent1.putExtra(TEACHER_NAME, teachers_pk.getTeacherName());
                startActivity(intent1);
            }
        });

        // A long press opens the default edit dialog, filled from the stored record.
        // getMobileNumber is passed twice: once for the editable number field and once for the
        // label that SendwhatsApp reads the destination from.
        listViewTeachers.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                //getting the selected teacher from the list
                Teachers_PK teachers_pk = teachers_pkList.get(position);

                //calling the update method to update the teacher
                updateDialog(teachers_pk.getTeacherId(), teachers_pk.getTeacherName(),
                        teachers_pk.getTeacherStartDate(),teachers_pk.getTeacherTotalStudent(),
                        teachers_pk.getTotalAtd(),
                        teachers_pk.getTotalabsent(),
                        teachers_pk.getTeacherTotalSalary(),
                        teachers_pk.getTeacherSavingAmount(),
                        teachers_pk.getNewSalary(),
                        teachers_pk.getNewAmount(),
                        teachers_pk.getPresentdays(),
                        teachers_pk.getMobileNumber(),
                        teachers_pk.getMobileNumber(),
                        teachers_pk.getWarningMessage());

                // Returning true consumes the long press, so onItemClick does not also fire and
                // open Pak_Students.
                return true;
            }
        });

        tvDepartmentCount = findViewById(R.id.tvTotalCountdepartment);

        // Unlike the list listener, this one is added in onCreate and removed only in onDestroy,
        // so the count keeps refreshing while the activity is stopped.
        countListener = databaseTeachers.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long and is cast to int, and each direct child of
                    // the department node counts as one teacher. Three children show "3 Teacher".
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount) + " Teacher");
                }
                else {
                    // When the department node is missing or has just been emptied, the label
                    // shows "0 Teacher" instead of keeping the last count.
                    tvDepartmentCount.setText("0 Teacher");
                }

            }

            // A cancelled read does nothing, so whatever count was last shown stays on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // This is the running salary tally. Every change to tvAdd, whether typed or set by an add
        // dialog, folds tvAdd into tvTotalSalary; a typed edit first takes the previous value back
        // out. With tvAdd "1500" and tvTotalSalary "2000", the total becomes "3500".
        tvAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs while tvAdd still holds its old text, which is the only moment that value
                // can be taken back out of tvTotalSalary.
                takeBackTyped(tvAdd, s, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // By now tvAdd holds its new text, so addNumbersTotalTime adds the new amount on
                // top of the total that beforeTextChanged may have just reduced.
                tvTotalSalary.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same tally scheme as tvAdd, but fed by the edit dialogs: each Update click sets tvUpdate
        // to that teacher's new-salary amount. With tvTotalSalary "3500" and tvUpdate set to
        // "200", the total becomes "3700".
        tvUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                takeBackTyped(tvUpdate, s, tvTotalSalary);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // addUpdateSalary reads tvUpdate after the change, so only the new amount is added
                // here; any take-back of a typed value already happened in beforeTextChanged.
                tvTotalSalary.setText(addUpdateSalary());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Keeps tvTotalSaving the same way from etaddSaving, which both the add and the edit
        // dialogs set to the saving amount on save. With tvTotalSaving "100" and a saving of "50",
        // it becomes "150".
        etaddSaving.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                takeBackTyped(etaddSaving, s, tvTotalSaving);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tvTotalSaving is written here only; no watcher sits on it, so this assignment
                // ends the chain.
                tvTotalSaving.setText(addNumberSaving());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Adds etaddSaving to tvTotalSaving as integers. The length check makes an empty field count
     * as 0, while text that is not a whole number makes Integer.parseInt throw
     * NumberFormatException and stops the watcher.
     */
    private String addNumberSaving() {
        int saving = 0;
        int totalSaving = 0;
        if (etaddSaving.getText().toString() != "" && etaddSaving.getText().length() > 0){
            saving = Integer.parseInt(etaddSaving.getText().toString());
        }
        if (tvTotalSaving.getText().toString() != "" && tvTotalSaving.getText().length() > 0){
            totalSaving = Integer.parseInt(tvTotalSaving.getText().toString());
        }
        return Integer.toString(saving + totalSaving);
    }

    /**
     * Adds tvAdd to tvTotalSalary. It is called from onTextChanged, so tvAdd already holds its new
     * text and tvTotalSalary holds the total after any take-back. For "1500" and "2000" it returns
     * "3500".
     */
    private String addNumbersTotalTime() {
        int addSalary = 0;
        int totalSalary = 0;
        if (tvAdd.getText().toString() != "" && tvAdd.getText().length() > 0){
            addSalary = Integer.parseInt(tvAdd.getText().toString());
        }
        if (tvTotalSalary.getText().toString() != "" && tvTotalSalary.getText().length() > 0){
            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        }
        return Integer.toString(addSalary+totalSalary);
    }
    /**
     * Sum of the edit dialog's new-salary and total-salary fields, returned as text, with an empty
     * field counted as 0.
     */
    private String addUpdate() {

        int newSalary = 0;
        int totalSalary = 0;
        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }
        if (etTotalSalaryUpdate.getText().toString() != "" && etTotalSalaryUpdate.getText().length() > 0){
            totalSalary = Integer.parseInt(etTotalSalaryUpdate.getText().toString());
        }
        return Integer.toString(newSalary + totalSalary);
    }
    /**
     * Adds tvUpdate to tvTotalSalary: "3500" and "200" give "3700". The int addition wraps to a
     * negative number if the sum passes Integer.MAX_VALUE.
     */
    private String addUpdateSalary() {
        int totalSalary = 0;
        int updateSalary = 0;
        if (tvTotalSalary.getText().toString() != "" && tvTotalSalary.getText().length() > 0){
            totalSalary = Integer.parseInt(tvTotalSalary.getText().toString());
        }
        if (tvUpdate.getText().toString() != "" && tvUpdate.getText().length() > 0){
            updateSalary = Integer.parseInt(tvUpdate.getText().toString());
        }
        return Integer.toString(totalSalary+updateSalary);
    }

    /**
     * The list listener is attached on every start and removed in onStop, so the list only
     * refreshes while the activity is started. A restart gets the current node delivered at once
     * and rebuilds the list from it.
     */
    @Override
    protected void onStart(){
        super.onStart();

        //attaching value event listener
        teachersListener = databaseTeachers.addValueEventListener(new ValueEventListener() {
            // Every callback carries the whole department node, so the list is cleared and rebuilt
            // from scratch; without the clear, each change would append every teacher again.
            // getValue maps each child's keys onto Teachers_PK properties, so the keys update()
            // writes must match those names for edits to appear. A new adapter over the same list
            // is then set each time.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous Teacher list
                teachers_pkList.clear();

                //iterating through all the nodes
                for (DataSnapshot teacherSnapshot: dataSnapshot.getChildren()){
                    //getting Teacher
                    Teachers_PK teachers_pk = teacherSnapshot.getValue(Teachers_PK.class);
                    //adding Teacher to the list
                    teachers_pkList.add(teachers_pk);
                }

                //creating adapter
                PK_TeachersList teachersListAdapter = new PK_TeachersList(Pak_Teachers.this, teachers_pkList);
                //adapter to list view
                listViewTeachers.setAdapter(teachersListAdapter);
            }

            // A cancelled read leaves the previous list and adapter on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }


    /**
     * Opens the edit dialog at the default rate of 1000 per student, with five boxes that switch
     * the rate. It rebinds the *Update activity fields to the new views and fills them from the
     * tapped teacher before the default watchers are added. Update runs the name check, feeds the
     * tallies and calls update(); Delete and WhatsApp act at once; each button dismisses the
     * dialog afterwards.
     */
    private  void updateDialog(String teacherId,String teacherName,String getTeacherStartDate,String getTotalStudent,
                               String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                               String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                               String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // The inflated view becomes the dialog body, so every findViewById below searches this
        // dialog's layout and not the activity's.
        builder.setView(updateDialog);

             //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();

        // Ticking a rate box adds that rate's watchers, and unticking it attaches the default
        // watcher again. Watchers are never removed and run in the order they were added, so the
        // set attached most recently decides the total shown.
        final CheckBox c350 = updateDialog.findViewById(R.id.checkbox350);
        final CheckBox c500 = updateDialog.findViewById(R.id.checkbox500);
        final CheckBox c600 = updateDialog.findViewById(R.id.checkbox600);
        final CheckBox c1200 = updateDialog.findViewById(R.id.checkbox1200);
        final CheckBox c1300 = updateDialog.findViewById(R.id.checkbox1300);


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // From here on, the calculation helpers, update() and the tally hooks read this dialog,
        // because these assignments replace whatever an earlier dialog had bound.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);

        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        // The buttons are local finals because only the listeners below use them; the number label
        // and the warning field go into activity fields so SendwhatsApp can reach them.
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        // tvgetNumberUpdate is the label SendwhatsApp takes the phone number from, so it must be
        // bound before the WhatsApp button can be pressed.
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);
        // Ticking adds watchers that recompute at 350 per student, but the total is not refreshed
        // until one of the four inputs next changes. Unticking calls attachDefaultSalaryWatcher,
        // which recomputes at once.
        c350.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (c350.isChecked())
                {
                    // Runs after the default watcher on the same field, which was attached
                    // earlier, so this 350 result is the one left in the total.
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // 2 students, 3 absences and no new salary give 700 − 34.9999999998 =
                            // 665.0000000002, truncated to "665".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Changing the new-salary amount moves the 350 total one for one: adding "100"
                    // to the example above gives "765".
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The attendance field drives three outputs, and its watcher writes the
                    // salary, the present days and the absences in that order.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // This first salary still uses the old absence count. Setting the
                            // absence field two lines down fires the absence watchers, which
                            // recompute the salary with the new count, so the final total is
                            // correct.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                            // Present days are students × 30 whatever the attendance, and absences
                            // are students × 30 minus attendance. With 2 students and 57
                            // attendance: "60" and "3".
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            // Writing the absence field re-enters the absence watchers below, but
                            // none of them writes attendance, so the chain stops after one pass.
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Lets a typed absence count override the derived one until attendance next
                    // changes; the total follows at 350 per student.
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // One absence on one student: 350 − 11.6666666666 = 338.3333333334,
                            // truncated to "338".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(true);
            }
        });
        // Same wiring as the 350 box at 500 per student, with 16.6666666666 off per absence: 2
        // students and 3 absences give 1000 − 49.9999999998, truncated to "950".
        c500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (c500.isChecked())
                {
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // After ticking, a change to the student count recomputes at 500: 4
                            // students with no absences give "2000".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The new salary adds one for one on top of the 500-rate pay, after
                            // the truncation of the absence part.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Same order as in the 350 block: this value is overwritten once the
                            // absence field is set two lines down.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // A typed absence recomputes at 500 per student with about 16.67 off
                            // each; 1 student and 1 absence give "483".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(true);
            }
        });
        // The 600 rate deducts exactly 20 per absence in whole-number arithmetic, so nothing is
        // truncated: 2 students and 3 absences give 1200 − 60 = "1140".
        c600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (c600.isChecked())
                {
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The student count alone moves the 600 total by 600 per student.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The new salary adds directly: the example above with "100" extra
                            // becomes "1240".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Superseded by the absence watchers once absences are rewritten
                            // below, exactly as in the other rate blocks.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each typed absence takes exactly 20 off the 600-rate total.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(true);
            }
        });
        // The 1200 rate deducts 40 per absence in whole numbers: 2 students and 3 absences give
        // 2400 − 120 = "2280".
        c1200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (c1200.isChecked())
                {
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Recomputes at 1200 whenever the student count changes; a blank count
                            // counts as 0 and leaves only the new salary minus absences.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The new salary adds one for one on top of the 1200-rate pay.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Like the other attendance watchers, this value holds only until the
                            // absence field is rewritten below.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each typed absence takes 40 off the 1200-rate total.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(true);
            }
        });
        // The 1300 rate deducts 43.33333333333333 per absence: 2 students and 3 absences give 2600
        // minus about 130, truncated to "2470".
        c1300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (c1300.isChecked())
                {
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Recomputes at 1300 whenever the student count changes.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The new salary adds after the fractional deduction but before the
                            // truncation to int.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Overwritten when the absence field below fires its watchers, as in
                            // the other rate blocks.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // One absence on one student gives 1300 − 43.33 = 1256.67, truncated
                            // to "1256".
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(true);
            }
        });
        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        // The stored start date and mobile number still carry the "Start Date: " and "Mob: "
        // prefixes added at creation. update() writes the fields back as shown, so the prefixes
        // are kept and not doubled.
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        // The fields are filled before the default watchers below exist, so loading them keeps the
        // stored total salary instead of recomputing it.
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        // The label receives the same mobile string as the editable field. SendwhatsApp reads this
        // label, so editing the number in the dialog does not change where a message goes.
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This default watcher is attached before any box can be ticked, so a later tick's
            // watchers run after it and override its total.
            etTotalSalaryUpdate.setText(addTotalSalaryUpdate());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        // Attendance updates the salary, the present days and the absences, in the same order as
        // in the rate blocks.
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This total is recomputed again when the absence field changes two lines down;
                // with 2 students and 57 attendance the result is "60" days, "3" absences and
                // "1900".
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Lets a typed absence count override the derived one; it stays until attendance next
        // changes.
        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // At the default rate a single absence on one student gives 1000 − 33.3333333333,
                // truncated to "966".
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        // The student count changes the total but not the present days or absences; those follow
        // only from attendance changes.
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each student adds 1000 at the default rate: 3 students, no absences and no new
                // salary give "3000".
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            // Validation is limited to a non-empty trimmed name; the numeric fields are saved as
            // typed.
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                // tvUpdate and etaddSaving are set after the name check. Their watchers add the
                // new salary and the saving amount to the running tallies only when the save goes
                // ahead.
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                // This is the stored saving field, not the new-saving field, so the whole saving
                // amount is added to tvTotalSaving on each save.
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    // setError marks the field and the early return keeps the dialog open, so
                    // neither the tallies nor the record change.
                    etTeacherName.setError("Name required");
                    return;
                }
                // Setting tvUpdate fires its watcher, which adds only the new-salary amount, not
                // the total salary, into tvTotalSalary. Saving the same teacher twice adds it
                // twice.
                tvUpdate.setText(salaryAmount);
                // etaddSaving's watcher adds the saving amount into tvTotalSaving in the same way.
                etaddSaving.setText(savingAmount);

                // update() reads the fields again, so it must run before dismiss, while they still
                // point at this dialog. The toast it shows does not wait for the asynchronous
                // write.
                update(teacherId);
                // Dismissing ends this dialog, but the activity fields keep pointing at its views
                // until another dialog rebinds them.
                alertDialog.dismiss();

            }
        });

        // Delete has no confirmation step; the record is removed and the dialog closed in one tap.
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the removal, the list listener delivers the node without this teacher and
                // the list is rebuilt.
                deleteTeacher(teacherId);
                alertDialog.dismiss();

            }
        });

        // The WhatsApp button sends the message shown in this dialog and then closes it.
        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // SendwhatsApp reads tvgetNumberUpdate and editTextGetWarningMessageUpdate, which
                // this dialog bound last.
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        // The dialog was already shown after create(), so this call does not open a second window.
        alertDialog.show();


    }
    //<<<---- 500 Rs. per student ---->>>
    private  void updateDialogHind500(String teacherId500,String teacherName,String getTeacherStartDate,String getTotalStudent,
                                      String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                                      String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                                      String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // Edit dialog fixed at the 500 rate: the same layout and bindings as updateDialog, but
        // with no rate boxes and with watchers that call the 500 helpers. Its Update button saves
        // through update500, which writes to the same node.
        builder.setView(updateDialog);

        //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // As in updateDialog, rebinding these fields redirects every helper to this dialog's
        // views.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);

        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);
        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        // The fields are filled before the watchers are attached, so opening the dialog keeps the
        // stored total salary.
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            // Only 500-rate watchers are attached in this dialog, so its total always follows the
            // 500 formula.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new salary of "100" on 2 students with 3 absences gives 1000 − 49.9999999998 +
                // 100, truncated to "1050".
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As in the other attendance watchers, the absence write two lines down refreshes
                // this total with the new count.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A typed absence recomputes at 500 per student, about 16.67 off each.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The student count alone moves the total by 500 per student here.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                // As in updateDialog, the running tallies are fed only after the name check.
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    etTeacherName.setError("Name required");
                    return;
                }
                // tvUpdate receives the new-salary amount and etaddSaving the saving amount,
                // firing the same tally watchers as in updateDialog.
                tvUpdate.setText(salaryAmount);
                etaddSaving.setText(savingAmount);

                // update500 writes the same twelve keys under the same department node as
                // update(), so the record lands where the list listener reads it.
                update500(teacherId500);
                alertDialog.dismiss();

            }
        });
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same delete path as in updateDialog: root-level path cleared, then the
                // department node removed.
                deleteTeacher(teacherId500);
                alertDialog.dismiss();

            }
        });

        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        alertDialog.show();


    }
    //<<<---- 350 Rs. per student ---->>>
    private  void updateDialogHind350(String teacherId,String teacherName,String getTeacherStartDate,String getTotalStudent,
                                      String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                                      String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                                      String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // Edit dialog fixed at the 350 rate, saving through update(). Its helper
        // addTotalSalaryUpdate350 also adds etTotalAmount when that field is bound.
        builder.setView(updateDialog);

             //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // Rebinding these fields makes addTotalSalaryUpdate350 and the other helpers read this
        // dialog.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);

        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);

        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        // The stored values arrive as strings and go straight into the fields; no numeric check
        // happens on open.
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 2 students, 3 absences and no new salary give 700 − 34.9999999998, truncated to
            // "665"; every watcher in this dialog uses the same helper.
            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Overwritten once the absence field below is set and its watcher recomputes with
                // the new count.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A typed absence takes about 11.67 off the 350-rate total.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    etTeacherName.setError("Name required");
                    return;
                }
                // Feeds the tallies exactly like the other edit dialogs, and only once the name
                // check has passed.
                tvUpdate.setText(salaryAmount);
                etaddSaving.setText(savingAmount);

                // Written through update(), the same method the default dialog uses.
                update(teacherId);
                alertDialog.dismiss();

            }
        });
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacherId);
                alertDialog.dismiss();

            }
        });

        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        alertDialog.show();


    }
    //<<<---- 600 Rs. per student ---->>>
    private  void updateDialogHind600(String teacherId,String teacherName,String getTeacherStartDate,String getTotalStudent,
                                      String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                                      String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                                      String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // Edit dialog fixed at the 600 rate, saving through update(); its deductions are whole
        // numbers, 20 per absence.
        builder.setView(updateDialog);

             //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // Rebinding the fields points addTotalSalaryUpdate600 and the other helpers at this
        // dialog.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);



        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);

        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 2 students, 3 absences and "100" new salary give 1200 − 60 + 100 = "1240", with no
            // rounding involved.
            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This total holds only until the absence field is rewritten two lines down.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A typed absence takes exactly 20 off the 600-rate total.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    etTeacherName.setError("Name required");
                    return;
                }
                tvUpdate.setText(salaryAmount);
                etaddSaving.setText(savingAmount);

                // Written through update(), with the same keys and node as the other edit dialogs.
                update(teacherId);
                alertDialog.dismiss();

            }
        });
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacherId);
                alertDialog.dismiss();

            }
        });

        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        alertDialog.show();


    }
    //<<<---- 1200 Rs. per student ---->>>
    private  void updateDialogHind1200(String teacherId,String teacherName,String getTeacherStartDate,String getTotalStudent,
                                       String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                                       String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                                       String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // Edit dialog fixed at the 1200 rate, saving through update(); it deducts 40 per absence
        // in whole numbers.
        builder.setView(updateDialog);

             //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // Rebinding the fields points addTotalSalaryUpdate1200 at this dialog.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);


        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);

        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 2 students, 3 absences and no new salary give 2400 − 120 = "2280".
            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Superseded by the absence watchers once absences are rewritten below.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A typed absence takes exactly 40 off the 1200-rate total.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    etTeacherName.setError("Name required");
                    return;
                }
                tvUpdate.setText(salaryAmount);
                etaddSaving.setText(savingAmount);

                // Written through update(), the same as the other edit dialogs.
                update(teacherId);
                alertDialog.dismiss();

            }
        });
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacherId);
                alertDialog.dismiss();

            }
        });

        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        alertDialog.show();


    }
    //<<<---- 1300 Rs. per student ---->>>
    private  void updateDialogHind1300(String teacherId,String teacherName,String getTeacherStartDate,String getTotalStudent,
                                       String getTotalAttenance,String gettotalAbsence,String getTotalSalary,
                                       String getSavingAmount,String getNewSalary,String getNewSavingAmount,
                                       String getPresentDays,String getNumber,String getGetnumber,String getWarningMessage){
        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View updateDialog = inflater.inflate(R.layout.update_teacher_dialog,null);

        // Edit dialog fixed at the 1300 rate, saving through update(); it deducts about 43.33 per
        // absence and truncates the result.
        builder.setView(updateDialog);

             //set update dialog title
        builder.setTitle("Updating Teacher\n" + teacherName);
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();


        //getting views from update dialog layout
        etTeacherName = updateDialog.findViewById(R.id.editTextTeacherName);
        // Rebinding the fields points addTotalSalaryUpdate1300 at this dialog.
        etStartDate = updateDialog.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate = updateDialog.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate = updateDialog.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate = updateDialog.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate = updateDialog.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate = updateDialog.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate = updateDialog.findViewById(R.id.etNewSalary);
        etNewSavingUpdate = updateDialog.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate = updateDialog.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate = updateDialog.findViewById(R.id.editTextNumber);


        //getting buttons from dialog
        final Button btnUpdateTeacher = updateDialog.findViewById(R.id.updateTeacher);
        final Button btnDeleteGetTeacher = updateDialog.findViewById(R.id.deleteTeacher);
        final ImageButton whatAppBtn = updateDialog.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = updateDialog.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = updateDialog.findViewById(R.id.editTextgetWarningMessage);

        //displaying data to update dialog
        etTeacherName.setText(teacherName);
        etStartDate.setText(getTeacherStartDate);
        etTotalStudentUpdate.setText(getTotalStudent);
        etTotalAtdUpdate.setText(getTotalAttenance);
        etTotalAbsentUpdate.setText(gettotalAbsence);
        etTotalSalaryUpdate.setText(getTotalSalary);
        etSavingAmountUpdate.setText(getSavingAmount);
        etNewSalaryUpdate.setText(getNewSalary);
        etNewSavingUpdate.setText(getNewSavingAmount);
        etPresentDaysUpdate.setText(getPresentDays);
        etMobileNumberUpdate.setText(getNumber);
        tvgetNumberUpdate.setText(getGetnumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //adding text change listener to calculate the total
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 2 students and 3 absences give 2600 minus about 130, truncated to "2470".
            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As in the other dialogs, the absence write below recomputes this total with the
                // new count.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                etPresentDaysUpdate.setText(addTotalDaysUpdate());
                etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A typed absence takes about 43.33 off the 1300-rate total.
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        //udating Teacher
        btnUpdateTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the update values
                String name = etTeacherName.getText().toString().trim();
                String salaryAmount = etNewSalaryUpdate.getText().toString();
                String savingAmount = etSavingAmountUpdate.getText().toString();


                //checking if the name is empty
                if (TextUtils.isEmpty(name)){
                    etTeacherName.setError("Name required");
                    return;
                }
                tvUpdate.setText(salaryAmount);
                etaddSaving.setText(savingAmount);

                // Written through update(), with the same keys and node as the other edit dialogs.
                update(teacherId);
                alertDialog.dismiss();

            }
        });
        btnDeleteGetTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacherId);
                alertDialog.dismiss();

            }
        });

        whatAppBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });



        alertDialog.show();


    }

    /**
     * Writes the edit dialog's twelve values to the teacher's node with updateChildren, which
     * replaces only these keys and leaves any others on the node in place. The true result and the
     * toast come back without waiting for the write to finish.
     */
    private boolean update(String teacherId){
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        final DatabaseReference myRef = database.getReference("pak_teachers").child(teacherId);

        // Values are read from the activity fields, so the dialog that opened last must be the one
        // being saved; each value is trimmed, and the prefixes shown are saved as they appear.
        String name = etTeacherName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String gotTotalStudent = etTotalStudentUpdate.getText().toString().trim();
        String gotTotalAttendance = etTotalAtdUpdate.getText().toString().trim();
        String gotTotalAbsence = etTotalAbsentUpdate.getText().toString().trim();
        String gotTotalSalary = etTotalSalaryUpdate.getText().toString().trim();
        String gotSavingAmount = etSavingAmountUpdate.getText().toString().trim();
        String gotNewSalary = etNewSalaryUpdate.getText().toString().trim();
        String gotNewAmount = etNewSavingUpdate.getText().toString().trim();
        String gotPresentDays = etPresentDaysUpdate.getText().toString().trim();
        String gotMobileNumber = etMobileNumberUpdate.getText().toString().trim();
        String gotwarningMessage = editTextGetWarningMessageUpdate.getText().toString().trim();




        // The key names must match the Teachers_PK properties, because the list listener maps
        // nodes back through getValue.
        Map<String, Object> updateTeachers = new HashMap<>();
        updateTeachers.put("teacherName", name);
        updateTeachers.put("teacherStartDate", startDate);
        updateTeachers.put("teacherTotalStudent", gotTotalStudent);
        updateTeachers.put("totalAtd", gotTotalAttendance);
        updateTeachers.put("totalabsent", gotTotalAbsence);
        updateTeachers.put("teacherTotalSalary", gotTotalSalary);
        updateTeachers.put("teacherSavingAmount", gotSavingAmount);
        updateTeachers.put("newSalary", gotNewSalary);
        updateTeachers.put("newAmount", gotNewAmount);
        updateTeachers.put("presentdays", gotPresentDays);
        updateTeachers.put("mobileNumber",  gotMobileNumber);
        updateTeachers.put("warningMessage", gotwarningMessage);

        // Merges into pak_teachers/<department>/<teacherId>; a teacherId with no node there gets a
        // new node holding just these keys.
        databaseTeachers.child(teacherId).updateChildren(updateTeachers);


        //displaying a success toast
        Toast.makeText(this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();


        return true;
    }

    /**
     * Same reads, keys and write as update(), through databaseTeachers, so both methods change the
     * same record.
     */
    private boolean update500(String teacherId){

        //updating Teacher

        String name = etTeacherName.getText().toString().trim();
        // Like update(), it reads the activity fields bound by the dialog opened last.
        String startDate = etStartDate.getText().toString().trim();
        String gotTotalStudent = etTotalStudentUpdate.getText().toString().trim();
        String gotTotalAttendance = etTotalAtdUpdate.getText().toString().trim();
        String gotTotalAbsence = etTotalAbsentUpdate.getText().toString().trim();
        String gotTotalSalary = etTotalSalaryUpdate.getText().toString().trim();
        String gotSavingAmount = etSavingAmountUpdate.getText().toString().trim();
        String gotNewSalary = etNewSalaryUpdate.getText().toString().trim();
        String gotNewAmount = etNewSavingUpdate.getText().toString().trim();
        String gotPresentDays = etPresentDaysUpdate.getText().toString().trim();
        String gotMobileNumber = etMobileNumberUpdate.getText().toString().trim();
        String gotwarningMessage = editTextGetWarningMessageUpdate.getText().toString().trim();





        // The keys are identical to those in update(), so a record saved here reads back the same
        // in the list.
        Map<String, Object> updateTeachers = new HashMap<>();
        updateTeachers.put("teacherName", name);
        updateTeachers.put("teacherStartDate", startDate);
        updateTeachers.put("teacherTotalStudent", gotTotalStudent);
        updateTeachers.put("totalAtd", gotTotalAttendance);
        updateTeachers.put("totalabsent", gotTotalAbsence);
        updateTeachers.put("teacherTotalSalary", gotTotalSalary);
        updateTeachers.put("teacherSavingAmount", gotSavingAmount);
        updateTeachers.put("newSalary", gotNewSalary);
        updateTeachers.put("newAmount", gotNewAmount);
        updateTeachers.put("presentdays", gotPresentDays);
        updateTeachers.put("mobileNumber",  gotMobileNumber);
        updateTeachers.put("warningMessage", gotwarningMessage);

        // Merges only these keys under the department node, leaving any others untouched.
        databaseTeachers.child(teacherId).updateChildren(updateTeachers);


        //displaying a success toast
        Toast.makeText(this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * Clears two places: the root-level pak_teachers/<teacherId> path, then the teacher's node
     * under the current department, which is the one the list listener watches.
     */
    private  void deleteTeacher(String teacherId){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("pak_department");
        // getRoot() climbs from pak_department to the database root, so dref is
        // /pak_teachers/<teacherId>, outside any department node.
        DatabaseReference dref = myRef.getRoot().child("pak_teachers").child(teacherId);

        // Writing null deletes whatever is stored at that root-level path, and does nothing if the
        // path is empty.
        dref.setValue(null);

        //getting the specified teacher reference
        //removing teacher
        databaseTeachers.child(teacherId).removeValue();
        // The toast is shown at once and does not wait for either deletion to finish.
        Toast.makeText(this, "Teacher Deleted Successfully", Toast.LENGTH_LONG).show();

    }

    /**
     * Full-screen add dialog fixed at the 500 rate. It rebinds the *Add fields, recomputes total
     * salary, present days and absences as the user types, and on Add pushes a new teacher under
     * the department and feeds the tallies.
     */
    public void addTeacherHind500(){

        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder( this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View dialogView = inflater.inflate(R.layout.add_teacher_dialog,null);

        // The inflated add layout becomes the body of the full-screen dialog, and the lookups
        // below search it.
        builder.setView(dialogView);

        //set update dialog title
        builder.setTitle("Add Teacher");
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();

        //getting views from update dialog layout
        final EditText etTeacherName = dialogView.findViewById(R.id.editTextTeacherName);
        // Binding these activity fields lets addTotalSalaryHind500, addTotalDays and
        // addTotalAbsent read this dialog's inputs.
        etTotalStudentAdd = dialogView.findViewById(R.id.editTextTotalStudent);
        etTotalATdAdd = dialogView.findViewById(R.id.etTotalAtd);
        etTotalAbsentAdd = dialogView.findViewById(R.id.etTotalAbsent);
        etPresentDaysAdd = dialogView.findViewById(R.id.etTotalPresendDays);
        etTotalSalaryAdd = dialogView.findViewById(R.id.editTextTotalSalary);
        etNewAmount = dialogView.findViewById(R.id.etNewSavingAmount);
        etNewSalary = dialogView.findViewById(R.id.etNewSalary);
        // Name, start date and warning stay local because only the Add click reads them; nothing
        // calculates from them.
        final EditText etStartDate = dialogView.findViewById(R.id.editTextStartDate);
        etSavingAmount = dialogView.findViewById(R.id.editTextSavingAmount);
        final EditText etWarningMessage = dialogView.findViewById(R.id.editTextWarningMessage);
        etMobileNumber = dialogView.findViewById(R.id.editTextNumber);

        //getting buttons from dialog
        final Button btnAddTeacher = dialogView.findViewById(R.id.buttonAddTeacher);
        final Button btnCancel = dialogView.findViewById(R.id.cancel);

        // Only 500-rate watchers are attached here, so the total in this dialog always follows the
        // 500 formula.
        etNewSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 3 students, no absences and "200" new salary give 1500 + 200 = "1700".
                etTotalSalaryAdd.setText(addTotalSalaryHind500());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalATdAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Overwritten once the absence field is set two lines down and its watcher
                // recomputes with the new count.
                etTotalSalaryAdd.setText(addTotalSalaryHind500());
                // No watcher listens to the present-days field, so setting it cannot start another
                // recalculation.
                etPresentDaysAdd.setText(addTotalDays());
                // With 2 students and 57 attendance, absences become "3", which fires the watcher
                // below and gives a total of "950".
                etTotalAbsentAdd.setText(addTotalAbsent());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A typed absence count overrides the derived one until attendance next changes.
        etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalSalaryAdd.setText(addTotalSalaryHind500());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        // Each student adds 500 before any absences are taken off.
        etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryAdd.setText(addTotalSalaryHind500());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });

        // The Add click copies the fields into a new record. It also feeds the tallies, but only
        // when a name is given.
        btnAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //getting the values entered
                String name = etTeacherName.getText().toString().trim();
                // Every field is trimmed before saving, but none is checked for numbers; blank
                // values are stored as empty strings.
                String totalStudent = etTotalStudentAdd.getText().toString().trim();
                String totalAttendance = etTotalATdAdd.getText().toString().trim();
                String totalAbsence = etTotalAbsentAdd.getText().toString().trim();
                String totalPresentDays = etPresentDaysAdd.getText().toString().trim();
                String totalSalary = etTotalSalaryAdd.getText().toString().trim();
                String newAmount = etNewAmount.getText().toString().trim();
                String newSalary = etNewSalary.getText().toString().trim();
                // The start date, mobile number and warning are stored below with the prefixes
                // "Start Date: ", "Mob: " and "Message:". The edit dialog later shows them
                // prefixed, and SendwhatsApp strips "Mob:" again.
                String startDate = etStartDate.getText().toString().trim();
                String totalSavingAmount = etSavingAmount.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                String getwarningMessage = etWarningMessage.getText().toString().trim();
                // This is the computed total salary, untrimmed, and it is what tvAdd receives, so
                // the running tally grows by the whole pay of a new teacher.
                String salaryAmount = etTotalSalaryAdd.getText().toString();
                String savingAmount = etSavingAmount.getText().toString();




                // The tallies are fed only when a name is given, but the dialog is dismissed
                // either way, so a nameless entry is discarded with all its values.
                if (!TextUtils.isEmpty(name)){
                    // Fires tvAdd's watcher: tvTotalSalary "2000" plus a new total of "1700"
                    // becomes "3700".
                    tvAdd.setText(salaryAmount);
                    // Fires etaddSaving's watcher, adding the saving amount into tvTotalSaving.
                    etaddSaving.setText(savingAmount);
                    //getting a unique id using push().getKey() method
                    //it will create a unique id and we will use it as the key for our teacher
                    String id = databaseTeachers.push().getKey();

                    //creating a teacher with the given values
                    Teachers_PK teachers_pk = new Teachers_PK(id, name, "Start Date: " +startDate, totalStudent, totalAttendance, totalAbsence, totalPresentDays, totalSalary,newSalary, newAmount, totalSavingAmount, "Mob: " + mobileNumber, "Message:" + getwarningMessage);

                    //saving the teacher
                    databaseTeachers.child(id).setValue(teachers_pk);

                    // The pushed key names the node and is also the first value given to the
                    // record; the toast does not wait for the asynchronous setValue.
                    Toast.makeText(Pak_Teachers.this, "Teacher Added Successfully", Toast.LENGTH_LONG).show();
                } else {
                    //if the name is not given displaying a toast
                    Toast.makeText(Pak_Teachers.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                //dismissing the dialog after adding teacher
                alertDialog.dismiss();
            }
        });

        // Cancel closes the dialog without touching the tallies or the database.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }
    /**
     * Full-screen add dialog with five rate boxes and a default rate of 1000 per student. It binds
     * the *Add fields, attaches a watcher set for each ticked rate and the default watchers, and
     * on Add behaves like addTeacherHind500.
     */
    public void clickUstad(View v){

        //creating an alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder( this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        //creating and alert dialog
        AlertDialog alertDialog;
        //attaching layout to alert dialog
        LayoutInflater inflater = getLayoutInflater();
        //Inflating the users update dialog layout
        final View dialogView = inflater.inflate(R.layout.add_teacher_dialog_male,null);

        builder.setView(dialogView);

        //set update dialog title
        builder.setTitle("Add Teacher");
        //creating an alert dialog
        alertDialog = builder.create();
        //show it
        alertDialog.show();

        // Same rule as in the edit dialog: the watcher set attached most recently decides the
        // total, because watchers are only ever added.
        final CheckBox checkBox350 = dialogView.findViewById(R.id.checkbox350);
        final CheckBox checkBox500 = dialogView.findViewById(R.id.checkbox500);
        final CheckBox checkBox600 = dialogView.findViewById(R.id.checkbox600);
        final CheckBox checkBox1200 = dialogView.findViewById(R.id.checkbox1200);
        final CheckBox checkBox1300 = dialogView.findViewById(R.id.checkbox1300);

        //getting views from update dialog layout
        final EditText etTeacherName = dialogView.findViewById(R.id.editTextTeacherName);
        // These bindings redirect addTotalSalary, the Hind and Pak helpers, addTotalDays and
        // addTotalAbsent to this dialog.
        etTotalStudentAdd = dialogView.findViewById(R.id.editTextTotalStudent);
        etTotalATdAdd = dialogView.findViewById(R.id.etTotalAtd);
        etTotalAbsentAdd = dialogView.findViewById(R.id.etTotalAbsent);
        etPresentDaysAdd = dialogView.findViewById(R.id.etTotalPresendDays);
        etTotalSalaryAdd = dialogView.findViewById(R.id.editTextTotalSalary);
        etNewAmount = dialogView.findViewById(R.id.etNewSavingAmount);
        etNewSalary = dialogView.findViewById(R.id.etNewSalary);
        final EditText etStartDate = dialogView.findViewById(R.id.editTextStartDate);
        etSavingAmount = dialogView.findViewById(R.id.editTextSavingAmount);
        final EditText etWarningMessage = dialogView.findViewById(R.id.editTextWarningMessage);
        etMobileNumber = dialogView.findViewById(R.id.editTextNumber);

        //getting buttons from dialog
        final Button btnAddTeacher = dialogView.findViewById(R.id.buttonAddTeacher);
        final Button btnCancel = dialogView.findViewById(R.id.cancel);

        // Ticking adds 350-rate watchers, but the total is recomputed only on the next input
        // change; unticking reattaches the default watcher and recomputes at once.
        checkBox350.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox350.isChecked())
                {
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // These watchers are added after the default ones below, so their 350
                            // result wins: 2 students and 3 absences give "665".
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // This total is superseded when the absence field, set two lines down,
                            // fires its watchers with the new count.
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // A typed absence takes about 11.67 off at this rate.
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(false);
            }
        });
        // The 500 box: 16.6666666666 off per absence, so 2 students and 3 absences give "950".
        checkBox500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox500.isChecked())
                {
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Recomputes at 500 per student whenever the count changes.
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // As in the other rate blocks, this value is replaced after the
                            // absence field is rewritten.
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(false);
            }
        });
        // The 600 box: exactly 20 off per absence, so 2 students and 3 absences give "1140".
        checkBox600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox600.isChecked())
                {
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each student adds 600 here.
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Replaced once absences are rewritten below, as in the other rate
                            // blocks.
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(false);
            }
        });

        // The 1200 box uses addTotalSalaryPak1200: 40 off per absence, so 2 students and 3
        // absences give "2280".
        checkBox1200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox1200.isChecked())
                {
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Recomputes at 1200 per student whenever the count changes.
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Replaced once absences are rewritten below.
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(false);
            }
        });

        // The 1300 box uses addTotalSalaryPak1300: about 43.33 off per absence, truncated, so 2
        // students and 3 absences give "2470".
        checkBox1300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox1300.isChecked())
                {
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // Recomputes at 1300 per student whenever the count changes.
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());

                        }

                        @Override
                        public void afterTextChanged(Editable s) {



                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Replaced once absences are rewritten below.
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                else
                    attachDefaultSalaryWatcher(false);
            }
        });

        // The default watchers are attached when the dialog opens, before any box can be ticked,
        // so a ticked box's watchers come after them and override the total.
        etNewSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 1000 per student, "200" new salary on 1 student with no absences gives
                // "1200".
                etTotalSalaryAdd.setText(addTotalSalary());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        etTotalATdAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This total is recomputed again when the absence field is set below; 2 students
                // and 57 attendance end at "60" days, "3" absences and "1900".
                etTotalSalaryAdd.setText(addTotalSalary());
                // Present days are always students × 30 here; attendance does not change them.
                etPresentDaysAdd.setText(addTotalDays());
                // Setting absences fires every absence watcher in the order added, which is how a
                // ticked rate's formula gets the last word.
                etTotalAbsentAdd.setText(addTotalAbsent());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A typed absence overrides the derived count until attendance next changes.
        etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // One absence on one student at the default rate gives "966".
                etTotalSalaryAdd.setText(addTotalSalary());
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
        // Each student adds 1000 at the default rate.
        etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank student count counts as 0, leaving only the new salary minus any
                // absences.
                etTotalSalaryAdd.setText(addTotalSalary());

            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });


        // Same save logic as in addTeacherHind500; the total saved is whatever the last-run
        // watcher left in the total field.
        btnAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //getting the values entered
                String name = etTeacherName.getText().toString().trim();
                String totalStudent = etTotalStudentAdd.getText().toString().trim();
                String totalAttendance = etTotalATdAdd.getText().toString().trim();
                String totalAbsence = etTotalAbsentAdd.getText().toString().trim();
                String totalPresentDays = etPresentDaysAdd.getText().toString().trim();
                String totalSalary = etTotalSalaryAdd.getText().toString().trim();
                String newAmount = etNewAmount.getText().toString().trim();
                String newSalary = etNewSalary.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String totalSavingAmount = etSavingAmount.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                String getwarningMessage = etWarningMessage.getText().toString().trim();
                // The untrimmed computed total is the amount fed into tvAdd below.
                String salaryAmount = etTotalSalaryAdd.getText().toString();
                String savingAmount = etSavingAmount.getText().toString();


                // Without a name nothing is saved and the tallies stay as they were, but the
                // dialog still closes.
                if (!TextUtils.isEmpty(name)){
                    // Adds this teacher's full pay into tvTotalSalary through tvAdd's watcher.
                    tvAdd.setText(salaryAmount);
                    // Adds the saving amount into tvTotalSaving through etaddSaving's watcher.
                    etaddSaving.setText(savingAmount);
                    //getting a unique id using push().getKey() method
                    //it will create a unique id and we will use it as the key for our teacher
                    String id = databaseTeachers.push().getKey();

                    //creating a teacher with the given values
                    Teachers_PK teachers_pk = new Teachers_PK(id, name, "Start Date: " +startDate, totalStudent, totalAttendance, totalAbsence, totalPresentDays, totalSalary,newSalary, newAmount, totalSavingAmount, "Mob: " + mobileNumber, "Message:" + getwarningMessage);

                    //saving the teacher
                    databaseTeachers.child(id).setValue(teachers_pk);

                    // The record is under the department node that the list listener watches, so
                    // it appears in the list once the write lands.
                    Toast.makeText(Pak_Teachers.this, "Teacher Added Successfully", Toast.LENGTH_LONG).show();
                } else {
                    //if the name is not given displaying a toast
                    Toast.makeText(Pak_Teachers.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                //dismissing the dialog after adding teacher
                alertDialog.dismiss();
            }
        });

        // Cancel discards the inputs; the watchers stay on views that are no longer shown.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }
    /**
     * Absences in the edit dialog are students × 30 minus recorded attendance: 2 students and 57
     * attendance give "3".
     */
    private String addTotalAbsentUpdate() {
        int totalAtd = 0;
        int totalStudentUpdate = 0;


        if (etTotalAtdUpdate.getText().toString() != "" && etTotalAtdUpdate.getText().length() > 0){
            totalAtd = Integer.parseInt(etTotalAtdUpdate.getText().toString());
        }
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudentUpdate = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        // Attendance above 30 days per student gives a negative count: 1 student and 32 attendance
        // give "-2".
        return Integer.toString((totalStudentUpdate * 30)  - totalAtd);
    }

    /**
     * Add-dialog counterpart of addTotalAbsentUpdate, with the same students × 30 minus attendance
     * rule.
     */
    private String addTotalAbsent() {
        Double monthDays = 33.3333333333;
        int totalAtd = 0;
        int totalStudent = 0;


        if (etTotalATdAdd.getText().toString() != "" && etTotalATdAdd.getText().length() > 0){
            totalAtd = Integer.parseInt(etTotalATdAdd.getText().toString());
        }
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        // An empty student field gives 0 × 30, so any attendance at all yields a negative absence
        // count.
        return Integer.toString((totalStudent * 30)  - totalAtd);
    }

    /**
     * Present days in the edit dialog are students × 30 only: 4 students give "120".
     */
    private String addTotalDaysUpdate() {
        int totalStudentUpdate = 0;
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudentUpdate = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        // A blank student count counts as 0, so the result is "0".
        return Integer.toString(totalStudentUpdate * 30);

    }
    /**
     * Add-dialog present days: students × 30 from etTotalStudentAdd.
     */
    private String addTotalDays() {
        Double monthDays = 33.3333333333;
        int presentDays = 0;
        int totalStudent = 0;


        if (etPresentDaysAdd.getText().toString() != "" && etPresentDaysAdd.getText().length() > 0){
            presentDays = Integer.parseInt(etPresentDaysAdd.getText().toString());
        }
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        // 4 students give "120", whatever the present-days field held before.
        return Integer.toString((totalStudent * 30));

    }
    /**
     * Pay at the default rate from the edit dialog: students × 1000, less about 33.33 per absence,
     * plus the new-salary field.
     */
    private String addTotalSalaryUpdate() {

        // This value is slightly below 1000/30, so a whole multiple of a thirtieth of the rate is
        // not truncated one short.
        Double absencePerStudent = 33.3333333333;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }
        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }
        // The (int) cast truncates toward zero. Take 2 students, 3 absences and no extra salary:
        // 2000 − 99.9999999999 = 1900.0000000001, which becomes "1900".
        return Integer.toString((int) ((totalStudent * 1000) - (totalAbsence * absencePerStudent ) + newSalary));


    }

    /**
     * 500 per student with 16.6666666666 off per absence, truncated toward zero. One absence on
     * one student: 500 − 16.6666666666 = 483.3333333334, giving "483".
     */
    private String addTotalSalaryUpdate500() {

        // Kept slightly below 500/30, so a whole multiple of a thirtieth of the rate comes out
        // just above the whole number and is not truncated one short.
        Double absencePerStudent = 16.6666666666;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }
        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }
        // With no students and 3 absences the value is −49.9999999998, which the cast turns into
        // "-49".
        return Integer.toString((int) ((totalStudent * 500) - (totalAbsence * absencePerStudent ) + newSalary));


    }
    /**
     * 350 per student with 11.6666666666 off per absence, plus the new salary and, when bound,
     * etTotalAmount. 2 students and 3 absences give 700 − 34.9999999998 = 665.0000000002, so
     * "665".
     */
    private String addTotalSalaryUpdate350() {

        // Just below 350/30, so the deduction for whole multiples is never rounded up past the
        // whole number.
        Double absencePerStudent = 11.6666666666;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        int totalAmount =0;
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }
        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }
        //etTotalAmount is never bound to a view here, so it may be null
        if (etTotalAmount != null && etTotalAmount.getText().toString() != "" && etTotalAmount.getText().length() > 0){
            totalAmount = Integer.parseInt(etTotalAmount.getText().toString());
        }
        // The extra amount joins before the cast, so it is part of the one truncation.
        return Integer.toString((int) ((totalStudent * 350) - (totalAbsence * absencePerStudent ) + newSalary + totalAmount));


    }


    /**
     * 600 per student with exactly 20 off per absence in int arithmetic. 2 students, 3 absences
     * and 100 extra give 1200 − 60 + 100 = "1240".
     */
    private String addTotalSalaryUpdate600() {
        int totalSalary = 0;
        int totalStudent = 0;
        int totalAbsent = 0;
        int newSalary = 0;

        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsent = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }

        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }

        // Multiplication precedes subtraction here, so this is (students × 600) − (absences × 20)
        // + newSalary.
        totalSalary = totalStudent * 600 - totalAbsent * 20 + newSalary;
        return Integer.toString(totalSalary);

    }

    /**
     * 1200 per student with exactly 40 off per absence: 1 student and 5 absences give 1200 − 200 =
     * "1000".
     */
    private String addTotalSalaryUpdate1200() {
        int totalSalary = 0;
        int totalStudent = 0;
        int totalAbsent = 0;
        int newSalary = 0;

        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsent = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }

        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }

        // Pure int arithmetic, so no truncation happens and a large count can overflow and wrap.
        totalSalary = (totalStudent * 1200) - ( totalAbsent * 40 ) + newSalary;
        return Integer.toString(totalSalary);

    }
    /**
     * 1300 per student with 43.33333333333333 off per absence, then truncated: 1 student and 1
     * absence give 1256.67, so "1256".
     */
    private String addTotalSalaryUpdate1300() {


        // Approximately 1300/30; with 3 absences the deduction comes out at about 130.
        Double absencePerStudent = 43.33333333333333;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentUpdate.getText().toString());
        }
        if (etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentUpdate.getText().toString());
        }
        if (etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalaryUpdate.getText().toString());
        }
        // For 2 students and 3 absences: 2600 minus about 130 is 2470, and the cast gives "2470".
        return Integer.toString((int) ((totalStudent * 1300) - (totalAbsence * absencePerStudent ) + newSalary));

    }
    /**
     * Add-dialog counterpart of addTotalSalaryUpdate, using the same 1000 rate, the same constant
     * and the same truncation. For example, 2 students and 3 absences give "1900".
     */
    private String addTotalSalary() {

        // Same constant as the edit dialog, so the add and edit totals agree for the same inputs.
        Double absencePerStudent = 33.3333333333;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }
        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }
        // A large new salary adds straight through: 1 student, no absences and "500" extra give
        // "1500".
        return Integer.toString((int) ((totalStudent * 1000) - (totalAbsence * absencePerStudent ) + newSalary));


    }

    /**
     * Add-dialog 500 rate: 3 students, no absences and "200" new salary give 1500 + 200 = "1700".
     */
    private String addTotalSalaryHind500() {

        Double absencePerStudent = 16.6666666666;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }
        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }
        // With 2 students and 3 absences this gives 950.0000000002, so "950".
        return Integer.toString((int) ((totalStudent * 500) - (totalAbsence * absencePerStudent ) + newSalary));


    }
    /**
     * Add-dialog 350 rate. Unlike addTotalSalaryUpdate350, it adds no etTotalAmount term.
     */
    private String addTotalSalaryHind350() {

        Double absencePerStudent = 11.6666666666;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }
        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }
        // 1 student and 1 absence give 350 − 11.6666666666 = 338.3333333334, so "338".
        return Integer.toString((int) ((totalStudent * 350) - (totalAbsence * absencePerStudent ) + newSalary));


    }


    /**
     * Add-dialog 600 rate in int arithmetic: 3 students and 2 absences give 1800 − 40 = "1760".
     */
    private String addTotalSalaryHind600() {
        int totalSalary = 0;
        int totalStudent = 0;
        int totalAbsent = 0;
        int newSalary = 0;

        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsent = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }

        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }

        // (students × 600) − (absences × 20) + newSalary, with no rounding.
        totalSalary = totalStudent * 600 - totalAbsent * 20 + newSalary;
        return Integer.toString(totalSalary);

    }

    /**
     * Add-dialog 1200 rate, 40 off per absence: 2 students and 10 absences give 2400 − 400 =
     * "2000".
     */
    private String addTotalSalaryPak1200() {
        int totalSalary = 0;
        int totalStudent = 0;
        int totalAbsent = 0;
        int newSalary = 0;

        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsent = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }

        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }

    // Plain int arithmetic, the same as addTotalSalaryUpdate1200.
    totalSalary = (totalStudent * 1200) - ( totalAbsent * 40 ) + newSalary;
        return Integer.toString(totalSalary);

    }
    /**
     * Add-dialog 1300 rate with the same constant and truncation as the edit version.
     */
    private String addTotalSalaryPak1300() {


        Double absencePerStudent = 43.33333333333333;
        int totalStudent = 0;
        int totalAbsence = 0;
        int newSalary = 0;
        if (etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0){
            totalStudent = Integer.parseInt(etTotalStudentAdd.getText().toString());
        }
        if (etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0){
            totalAbsence = Integer.parseInt(etTotalAbsentAdd.getText().toString());
        }
        if (etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0){
            newSalary = Integer.parseInt(etNewSalary.getText().toString());
        }
        // 2 students and 3 absences give "2470"; 1 student and 1 absence give "1256".
        return Integer.toString((int) ((totalStudent * 1300) - (totalAbsence * absencePerStudent ) + newSalary));

    }

    /**
     * Attaches a default-rate watcher to the edit-dialog inputs ({@code update}) or the add-dialog
     * inputs and recomputes the total. Being added last, it runs after the watchers of an unticked
     * rate box.
     */
    private void attachDefaultSalaryWatcher(final boolean update) {
        // The total field is captured when this is called, from the dialog that bound the fields
        // last.
        final EditText total = update ? etTotalSalaryUpdate : etTotalSalaryAdd;
        // One watcher instance serves all four inputs, so a change in any of them recomputes the
        // whole default total.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // update picks the edit formula or the add formula; both use 1000 per student and
                // about 33.33 off per absence.
                total.setText(update ? addTotalSalaryUpdate() : addTotalSalary());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Both arrays hold the student, new-salary, attendance and absence fields in the same
        // order, matching the inputs that the rate watchers also listen to.
        EditText[] inputs = update
                ? new EditText[] {etTotalStudentUpdate, etNewSalaryUpdate, etTotalAtdUpdate, etTotalAbsentUpdate}
                : new EditText[] {etTotalStudentAdd, etNewSalary, etTotalATdAdd, etTotalAbsentAdd};
        // Appended after every earlier watcher on each field, which is why this default total now
        // overrides any rate box still ticked.
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        // Recomputes once now, so unticking shows the default total without waiting for the next
        // keystroke: 2 students and 3 absences show "1900".
        total.setText(update ? addTotalSalaryUpdate() : addTotalSalary());
    }

    /**
     * Pairs with the count listener added in onCreate. databaseTeachers is not reassigned after
     * onCreate, so it is still the reference the listener was added to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the count callback would keep firing for a destroyed activity.
        databaseTeachers.removeEventListener(countListener);
    }

    /**
     * Detaches the list listener added in onStart, then saves the five tally strings so the next
     * onCreate can restore them.
     */
    @Override
    protected void  onStop(){
        super.onStop();
        // Removed here rather than in onDestroy, so the list does not refresh while the activity
        // is not visible.
        databaseTeachers.removeEventListener(teachersListener);

    // Same file and mode as the read in onCreate.
    SharedPreferences prefs = getSharedPreferences(SETTING_SAVE, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

       // Values are saved exactly as shown, including empty strings, which onCreate restores as
       // blank fields that the sum helpers count as 0.
       String add = tvAdd.getText().toString();
       String update = tvUpdate.getText().toString();
       String totalSalary = tvTotalSalary.getText().toString();
       String totalSaving = tvTotalSaving.getText().toString();
       String addSaving = etaddSaving.getText().toString();

       // The key-to-field pairing mirrors the restore in onCreate.
       editor.putString(ADDSALARY,add);
       editor.putString(UPDATESALARY,update);
       editor.putString(TOTALSALARY,totalSalary);
       editor.putString(TOTALSAVING,totalSaving);
       editor.putString(ADSAVING,addSaving);
       // apply() commits in memory at once and writes to disk in the background, so the values are
       // readable by the next onCreate.
       editor.apply();


    }

    //sends the warning message to the teacher's number via WhatsApp
    public void SendwhatsApp(){


        // The label holds the stored mobile string, which add dialogs save with a "Mob: " prefix.
        String number = tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(number);
        // substring(4) drops "Mob:" and trim removes the space after it, so "Mob: 12345" becomes
        // "12345"; a number without the prefix is used as it is.
        if (number.startsWith("Mob:")) number = number.substring(4).trim();
        // The warning text also comes from this dialog and still carries the "Message:" prefix
        // stored at creation.
        String warningMessage = editTextGetWarningMessageUpdate.getText().toString();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Replaces the ACTION_MAIN given to the constructor, so the intent views the URL set
        // below.
        intent.setAction(Intent.ACTION_VIEW);
        // Pinning the package makes only the WhatsApp app eligible to handle the intent. When that
        // app is not installed, the ActivityNotFoundException is caught and a toast is shown.
        intent.setPackage("com.whatsapp");
        // Uri.encode escapes the number, so a leading + or spaces survive as a query value; the
        // warning text follows after text=.
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(number) + "&text="+ warningMessage));
        // startActivity throws ActivityNotFoundException when nothing matches the intent, and the
        // catch turns that into a toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to send the message", Toast.LENGTH_LONG).show();
        }


    }
    /**
     * Asks before zeroing the tallies; "No" only shows a toast and leaves every value as it was.
     */
    public void alertDialogBox(){


        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Reset Warining!")
                .setMessage("Are you sure! you want to reset?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The totals are zeroed first. The input fields set to "0" afterwards fire
                        // their watchers, which add 0 to the zeroed totals, so all five end at
                        // "0".
                        tvTotalSalary.setText("0");
                        tvTotalSaving.setText("0");
                        // While the prompt holds window focus, takeBackTyped sees no window focus
                        // on tvAdd and subtracts nothing, so only the 0 is added.
                        tvAdd.setText("0");
                        tvUpdate.setText("0");
                        etaddSaving.setText("0");

                      }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is written, and the prompt closes after the toast.
                        Toast.makeText(Pak_Teachers.this.getApplicationContext(), "Nothing Happened", Toast.LENGTH_LONG).show();
                    }
                })
                .show();
    }

    /**
     * A typed edit of a tally field first takes the field's previous value back out of the total.
     * The four teacher and student screens share it.
     */
    public static void takeBackTyped(EditText field, CharSequence old, EditText total) {
        // Focus on both the field and its window marks a keystroke; a setText from a dialog, which
        // holds window focus at that moment, does not pass. With total "3500" and tvAdd typed from
        // "1500" to "150", the total drops to "2000" here, and the onTextChanged sum then makes it
        // "2150".
        if (field.hasFocus() && field.hasWindowFocus() && old.length() > 0) {
            // An empty total counts as 0; a total or old value that is not a whole number makes
            // parseInt throw.
            int t = total.length() > 0 ? Integer.parseInt(total.getText().toString()) : 0;
            // Subtracting the full old value first lets onTextChanged add the full new value, so
            // the net change is new minus old.
            total.setText(Integer.toString(t - Integer.parseInt(old.toString())));
        }
    }
}
