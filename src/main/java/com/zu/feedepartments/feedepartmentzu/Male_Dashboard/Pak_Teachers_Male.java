/*
 * Shows one male department's teachers, read live from Firebase Realtime Database at
 * Pak_Teachers_Male/<department id>, and lets the user add, edit, delete and message them.
 * onCreate narrows databaseTeachersMALE to the department before onStart attaches the list
 * listener, which rebuilds teachers_pkListMALE and the adapter; onStop detaches that listener
 * again. The add and edit dialogs compute a teacher's salary live through TextWatchers that call
 * helper methods, and those helpers read dialog fields stored on the activity. Saving a teacher
 * writes its figures into tvAdd, tvUpdate or etaddSaving, whose watchers grow the running totals
 * in tvTotalSalary and tvTotalSaving. These five fields are kept in SharedPreferences from onStop
 * until the next onCreate.
 */
package com.zu.feedepartments.feedepartmentzu.Male_Dashboard;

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
import com.zu.feedepartments.feedepartmentzu.Pak_Department.PK_TeachersList;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Teachers_PK;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Teachers;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.model.TotalSave;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Pak_Teachers_Male extends AppCompatActivity {

    //creating android variables
    int index;
    int position;
    /**
     * Name of the private SharedPreferences file that holds the running-total fields; the five
     * keys below are written together in onStop and read back in onCreate.
     */
    public static final String SETTING_SAVE_MALE = "SETTING_SAVE_MALE";

    public static final String ADDSALARYMALE="ADDSALARYMALE";
    public static final String UPDATESALARYMALE="UPDATESALARYMALE";
    public static final String TOTALSALARYMALE="TOTALSALARYMALE";
    public static final String TOTALSAVINGMALE="TOTALSAVINGMALE";
    public static final String ADSAVINGMALE="ADSAVINGMALE";
    /**
     * Extra names used when a tapped teacher opens Pak_Students_Male: the name goes under
     * TEACHER_NAME_MALE and the id under TEACHER_ID_MALE.
     */
    public static final String TEACHER_NAME_MALE = "TEACHER_NAME_MALE";

    public static final String TEACHER_ID_MALE = "TEACHER_ID_MALE";
    public static final String TEACHER_NUMBER_MALE="TEACHER_NUMBER_MALE";
    TextView teacherList;
    private int departmenCount = 0;
    private int totalCount = 0;

    private String userId;
    private FirebaseDatabase mFirebaseInstance;

    //creating input text variables
    EditText editTextGetWarningMessageUpdate,editTextGetWarningMessage;
    Context context;

    DatabaseReference databaseReFTotalSave;

    TextView tvgetNumberUpdate,tvgetNumber;

    //creating input edit text
    EditText etaddSaving,etSavingAmountUpdate,etNewSalaryUpdate,etPresentDaysAdd,etNewAmountUpdate,
            etTotalAmountUpdate,etTotalDonationUpdate,etNewSavingUpdate,etPresentDaysUpdate,
            etTotalAtdUpdate,etTotalAbsentUpdate,etNewSalary,etNewAmount,
            etTotalSalaryAdd,etTotalAbsentAdd,etTotalStudentUpdate,etTotalATdAdd,tvTotalSalary, tvTotalSaving,
            etTotalStudentAdd,etTeacherName,etStartDate,etTotalDonation,etTotalDonationAdd,etSavingAmount,etTotalAmountAdd,
            etTotalSalaryUpdate,etTotalAmount,etMobileNumber,etMobileNumberUpdate;

    //creating another input edit text
    EditText tvAdd,tvUpdate;

    //creating button variables
    ImageButton addTeacherMaleBtn;
    Button whatsapp;

    /**
     * onCreate reassigns databaseTeachersMALE to the selected department's child node, and the
     * count and list listeners, the add, the update and the department-side delete all go through
     * that narrowed reference.
     */
    DatabaseReference databaseTeachersMALE,databaseChild,databaseTeacher500;

    //creating text views one more time for checking all values of total
    TextView textViewDepartmentName,tvDepartmentCount;

    //creating a listview variable to show teachers
    ListView listViewTeachers;

    //a list to store all the teachers from firebase database
    List<Teachers_PK> teachers_pkListMALE;

    List<TotalSave> totalSaveslist;

    int tvCount=0;
    int counter=0;
    /**
     * Held in fields so that the same listener objects can be detached later: listListener in
     * onStop and countListener in onDestroy.
     */
    private ValueEventListener countListener, listListener;

    //overriding the onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak__teachers__male);
        // Same preferences file that onStop writes, so the totals survive leaving and reopening
        // the screen.
        SharedPreferences sharedPreferences =getSharedPreferences(SETTING_SAVE_MALE,MODE_PRIVATE);
        teacherList=findViewById(R.id.teacherList);
        // Tapping the teacher-list label opens the reset confirmation, which can zero all five
        // running-total fields.
        teacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogBox();
            }
        });
        tvTotalSalary=findViewById(R.id.etTotalSalary);
        tvTotalSaving=findViewById(R.id.etTotalSaving);
        tvAdd=findViewById(R.id.tvAdd);
        tvUpdate=findViewById(R.id.tvTotalUpdate);
        etaddSaving=findViewById(R.id.etAddSaving);

        // A missing key gives an empty string, which the sum helpers count as 0. These values go
        // into the fields before any TextWatcher is attached further down, so restoring them fires
        // no watcher and does not add the saved amounts into the totals a second time.
        String Savedadd=sharedPreferences.getString(ADDSALARYMALE,"");
        String Saveduopdate=sharedPreferences.getString(UPDATESALARYMALE,"");
        String Savedtotals=sharedPreferences.getString(TOTALSALARYMALE,"");
        String Savedsaving=sharedPreferences.getString(TOTALSAVINGMALE,"");
        String SavedAcceptSaving=sharedPreferences.getString(ADSAVINGMALE,"");
        tvAdd.setText(Savedadd);
        tvUpdate.setText(Saveduopdate);
        tvTotalSalary.setText(Savedtotals);
        tvTotalSaving.setText(Savedsaving);
        etaddSaving.setText(SavedAcceptSaving);

        //getting firebase databse instance
        databaseTeachersMALE = FirebaseDatabase.getInstance().getReference().child("Pak_Teachers_Male");
        databaseTeacher500 = FirebaseDatabase.getInstance().getReference().child("Pak_Teachers_Male_500");

        //getting views from layout
        textViewDepartmentName = (TextView) findViewById(R.id.textViewTeacherDepartmentName);
        // Single-choice mode only affects how a row is highlighted; opening a teacher is handled
        // by the click listeners below.
        listViewTeachers = (ListView) findViewById(R.id.listViewTeachers);
        listViewTeachers.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        //enabling the offline capabilities
        databaseTeachersMALE.keepSynced(true);

        //getting the selected department
        Intent intent = getIntent();
        //getting department id
        String id = intent.getStringExtra("DEPARTMENT_ID_MALE");
        //getting department name
        String name = intent.getStringExtra("DEPARTMENT_NAME_MALE");
        textViewDepartmentName.setText(name);

        //list to store teachers of selected department
        teachers_pkListMALE = new ArrayList<>();

        //getting the reference of the teachers node inside the selected department node
        databaseTeachersMALE = FirebaseDatabase.getInstance().getReference("Pak_Teachers_Male").child(id);
        // Both references assigned here end in the DEPARTMENT_ID_MALE extra, which the activity
        // expects to be present. The keepSynced call earlier was made on the top-level
        // Pak_Teachers_Male reference before this narrowing, so it covers that whole node.
        databaseTeacher500 = FirebaseDatabase.getInstance().getReference("Pak_Teachers_Male_500").child(id);
        listViewTeachers.setFocusable(false);
        listViewTeachers.setFocusableInTouchMode(false);
        // The tapped position indexes teachers_pkListMALE directly. This lines up because
        // onStart's listener builds the adapter from that same list, in the same order.
        listViewTeachers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //getting the selected teacher
                Teachers_PK teachers_pk = teachers_pkListMALE.get(position);

                //starting new activity to show all the students of the selected teacher
                Intent intent = new Intent(getApplicationContext(), Pak_Students_Male.class);

                //sending selected teacher id and teacher name to new activity
                intent.putExtra(TEACHER_ID_MALE, teachers_pk.getTeacherId());
                // Only the id and the name are passed on; the receiving screen has to look up
                // everything else itself.
                intent.putExtra(TEACHER_NAME_MALE, teachers_pk.getTeacherName());
                startActivity(intent);
            }
        });

        // A long press opens the edit dialog, filled from the stored teacher. The stored mobile
        // text is passed twice: once for the editable number field and once for the
        // tvgetNumberUpdate label that SendwhatsApp reads.
        listViewTeachers.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long l) {

                Teachers_PK teachers_pk = teachers_pkListMALE.get(i);
                updateDialog(teachers_pk.getTeacherId(),
                        teachers_pk.getTeacherName(),
                        teachers_pk.getTeacherStartDate(),
                        teachers_pk.getTeacherTotalStudent(),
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

                // Returning true consumes the long press, so the item-click handler does not also
                // open Pak_Students_Male for the same touch.
                return true;
            }
        });

        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);

        // Attached once in onCreate and removed only in onDestroy, so the count keeps updating
        // while the screen is stopped. The listener fires with the current data and again after
        // each change under the department node; for example, three child nodes show "3 Teacher".
        countListener = databaseTeachersMALE.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount) + " Teacher");
                } else {
                    // A department node that does not exist yet, because it has no teachers, shows
                    // "0 Teacher" instead of leaving the old count.
                    tvDepartmentCount.setText("0" + " Teacher");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The watcher first passes tvAdd's old text to Pak_Teachers.takeBackTyped. onTextChanged
        // then sets tvTotalSalary to its current value plus tvAdd's whole new value; for example,
        // 1000 and 950 give "1950". This runs once per edit, so a setText from the add dialog or
        // from the reset counts as one edit, while typing directly into tvAdd triggers one
        // addition per keystroke.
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

        // Same scheme for tvUpdate, which the edit dialog's Update button sets; addUpdateSalary
        // does the addition into tvTotalSalary.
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

        // Same scheme for the saving total: each change to etaddSaving adds its whole value into
        // tvTotalSaving through addNumberSaving.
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


        // The image button opens the fullscreen add dialog built by addTeacherMaleButton.
        addTeacherMaleBtn = (ImageButton) findViewById(R.id.addTeacherMaleButton);
        addTeacherMaleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTeacherMaleButton();
            }
        });
    }



    //update edit text methods
    private String addUpdateSalary(){
        // Empty text counts as 0 through the length check. Text that Integer.parseInt cannot read,
        // such as "12.5", a "Mob:"-style prefix or a value beyond the int range, throws
        // NumberFormatException. For example, a total of "1900" and an update of "300" give
        // "2200".
        int totalSalary = tvTotalSalary.getText().toString() != "" && tvTotalSalary.getText().length() > 0 ?
                Integer.parseInt(tvTotalSalary.getText().toString()) : 0;

        int updateSalary = tvUpdate.getText().toString() != "" && tvUpdate.getText().length() > 0 ?
                Integer.parseInt(tvUpdate.getText().toString()) : 0;


        double sum = totalSalary + updateSalary;

        // The sum of two ints is cast back to int, so the text is a whole number with no decimal
        // part.
        return Integer.toString((int) sum);
    }

    private String addNumbersTotalTime(){
        // Called from tvAdd's onTextChanged, so it already sees tvAdd's new text. It uses the same
        // parse rules as addUpdateSalary; for example, "950" and "1000" give "1950".
        int addSalary = tvAdd.getText().toString() != "" && tvAdd.getText().length() > 0 ?
                Integer.parseInt(tvAdd.getText().toString()) : 0;

        int totalSalary = tvTotalSalary.getText().toString() != "" && tvTotalSalary.getText().length() > 0 ?
                Integer.parseInt(tvTotalSalary.getText().toString()) : 0;


        double sum = addSalary + totalSalary;
        return Integer.toString((int) sum);
    }

    @Override
    protected void onStart() {
        // A new list listener is registered on each start and removed in onStop. This keeps
        // exactly one attached while the screen is visible, instead of adding another on each
        // return to the screen.
        super.onStart();

        //attaching value event listener
        listListener = databaseTeachersMALE.addValueEventListener(new ValueEventListener() {
            // Each snapshot holds the whole department node, so the list is cleared and refilled
            // from every child in snapshot order. Without the clear, each change would append a
            // second copy of every teacher.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous teacher list
                teachers_pkListMALE.clear();

                //iterating through all the nodes
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    //getting teacher
                    Teachers_PK teachers_pk = postSnapshot.getValue(Teachers_PK.class);
                    //adding teacher to the list
                    teachers_pkListMALE.add(teachers_pk);
                }

                // A fresh adapter replaces the old one on every change. It wraps the same
                // teachers_pkListMALE object that the click handlers index.
                PK_TeachersList teachers_pkAdapter = new PK_TeachersList(com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Pak_Teachers_Male.this, teachers_pkListMALE);
                //attaching adapter to the listview
                listViewTeachers.setAdapter(teachers_pkAdapter);
            }

            // A cancelled read changes nothing: the list keeps whatever it showed last.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    //creating method for updating display
    private void updateDialog(final String teacherId,
                              final String teacherName,
                              final String startDate,
                              final String totalStudent,
                              final String totalAtd,
                              final String totalAbsent,
                              final String totalSalary,
                              final String savingAmount,
                              final String newSalary,
                              final String newSaving,
                              final String presentDays,
                              final String mobileNumber,
                              String getNumber,
                              final String getWarningMessage) {



        //alterdialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //getting layoutinflater object
        LayoutInflater inflater = getLayoutInflater();

        //attaching custom layout dialog
        final View view = inflater.inflate(R.layout.update_teacher_dialog_male, null);
        // Builds the edit dialog for one teacher. Its EditTexts are stored in activity fields,
        // which the …Update helper methods read. Those helpers therefore only work after this
        // method has bound the fields, and they always read the edit dialog opened most recently.
        builder.setView(view);

        //setting a title
        builder.setTitle("Updating Teacher"+"\n"+teacherName);

        //creating an alertdialog object
        final AlertDialog b = builder.create();
        // The dialog is shown before its views are looked up; the lookups work because the view
        // was inflated above.
        b.show();

        //getting control views
        final CheckBox checkbox350=(CheckBox)view.findViewById(R.id.checkbox350);

        // The five rate boxes have the same ids as in the add layout. Ticking one attaches
        // watchers that replace the default 1000-per-student total with that rate.
        final CheckBox checkBox500=(CheckBox)view.findViewById(R.id.checkbox500);
        final CheckBox checkBox600=(CheckBox)view.findViewById(R.id.checkbox600);
        final CheckBox checkBox1200=(CheckBox)view.findViewById(R.id.checkbox1200);
        final CheckBox checkBox1300=(CheckBox)view.findViewById(R.id.checkbox1300);

        etTeacherName = (EditText) view.findViewById(R.id.editTextTeacherName);
        etStartDate=(EditText)view.findViewById(R.id.editTextStartDate);
        etTotalStudentUpdate=(EditText)view.findViewById(R.id.editTextTotalStudent);
        etTotalAtdUpdate=(EditText)view.findViewById(R.id.etTotalAtd);
        etTotalAbsentUpdate=(EditText)view.findViewById(R.id.etTotalAbsent);
        etTotalSalaryUpdate=view.findViewById(R.id.editTextTotalSalary);
        etSavingAmountUpdate=view.findViewById(R.id.editTextSavingAmount);
        etNewSalaryUpdate=view.findViewById(R.id.etNewSalary);
        etNewSavingUpdate=view.findViewById(R.id.etNewSavingAmount);
        etPresentDaysUpdate=view.findViewById(R.id.etTotalPresendDays);
        etMobileNumberUpdate=(EditText)view.findViewById(R.id.editTextNumber);

        // Update, Delete and WhatsApp each close the dialog once their action has run.
        final Button updateButton = (Button) view.findViewById(R.id.updateTeacher);
        final Button deleteButton = (Button) view.findViewById(R.id.deleteTeacher);
        final ImageButton whatsAppButton=(ImageButton)view.findViewById(R.id.whatsApp);

        // tvgetNumberUpdate and the warning-message field are the two inputs SendwhatsApp reads,
        // so they must be bound before its button can be pressed.
        tvgetNumberUpdate=(TextView) view.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate=(EditText)view.findViewById(R.id.editTextgetWarningMessage);
        // Ticking the 350 box attaches four more watchers, to the student, new-salary, attendance
        // and absent fields, and each writes addTotalSalaryUpdate350's result into the total. They
        // are added after the default watchers further down, so on each edit they run later and
        // their value is the one left showing. Nothing in this class removes them: ticking again
        // adds another set.
        checkbox350.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(checkbox350.isChecked()){

                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // The total field has no watchers of its own, so writing it here
                            // starts no further chain.
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // On an attendance edit this sets the total, then present days and absent
                    // days. Writing the absent field fires that field's watchers, which compute
                    // the total again with the new absent count.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // An absent-day edit only recomputes the total at the 350 rate. Present days
                    // are left as they were.
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });


                }
                else {
                    // Unticking attaches a new default-rate set and recomputes the total at once.
                    // The 350 watchers added on ticking stay attached, but they run before this
                    // newer set.
                    attachDefaultSalaryWatcher(true);
                }
            }
        });
        // The 500 box repeats the 350 pattern with addTotalSalaryUpdate500, which has no
        // etTotalAmount term.
        checkBox500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox500.isChecked()){
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // These are the same three writes as in the 350 set, at the 500 rate; the
                    // absent write fires the absent watchers.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 500 brings back the default rate in the same way as unticking 350.
                    attachDefaultSalaryWatcher(true);
                }
            }
        });
        // The 600 box repeats the pattern with addTotalSalaryUpdate600, a flat 20 per absent day.
        checkBox600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox600.isChecked()){
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // Attendance again drives total, present days and absent days, here at the 600
                    // rate.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 600 attaches another default-rate set that runs last.
                    attachDefaultSalaryWatcher(true);
                }
            }
        });
        // The 1200 box repeats the pattern with addTotalSalaryUpdate1200, a flat 40 per absent
        // day.
        checkBox1200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox1200.isChecked()){
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // Attendance drives the same three fields at the 1200 rate.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 1200 returns the total to the default rate.
                    attachDefaultSalaryWatcher(true);
                }
            }
        });
        // The 1300 box repeats the pattern with addTotalSalaryUpdate1300. That method multiplies
        // the student count by 1400.
        checkBox1300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox1300.isChecked()){
                    etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // Attendance drives the same three fields through addTotalSalaryUpdate1300.
                    etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                            etPresentDaysUpdate.setText(addTotalDaysUpdate());
                            etTotalAbsentUpdate.setText(addTotalAbsentUpdate());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentUpdate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryUpdate.setText(addTotalSalaryUpdate1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 1300 returns the total to the default rate.
                    attachDefaultSalaryWatcher(true);
                }
            }
        });

        //displaying teacher
        etTeacherName.setText(teacherName);
        // The fields are filled before the default watchers below are attached, and no rate box is
        // ticked yet. So the stored total salary is shown as saved, not recomputed, until the
        // first edit to students, new salary, attendance or absent days replaces it.
        etStartDate.setText(startDate);
        etTotalStudentUpdate.setText(totalStudent);
        etTotalAtdUpdate.setText(totalAtd);
        etTotalAbsentUpdate.setText(totalAbsent);
        etTotalSalaryUpdate.setText(totalSalary);
        etSavingAmountUpdate.setText(savingAmount);
        etNewSalaryUpdate.setText(newSalary);
        etNewSavingUpdate.setText(newSaving);
        etPresentDaysUpdate.setText(presentDays);
        etMobileNumberUpdate.setText(mobileNumber);
        // For a teacher created by the add dialog this text starts with "Mob: ", and the message
        // starts with "Message:", because the prefixes were stored with the values.
        tvgetNumberUpdate.setText(getNumber);
        editTextGetWarningMessageUpdate.setText(getWarningMessage);

        //recalculating the salary whenever an input changes
        etNewSalaryUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Attendance drives two derived fields: present days become 30 × students, and absent days
        // become 30 × students minus attendance. For example, 3 students with 85 attended give 90
        // and 5. Writing the absent field then fires its watchers, so the final total uses the new
        // absent count.
        etTotalAtdUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());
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
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A student-count edit recomputes only the total. Present and absent days catch up only
        // after the next attendance edit.
        etTotalStudentUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryUpdate.setText(addTotalSalaryUpdate());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //the upDate button
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an empty name, the error is shown on the field and the handler returns. The
                // dialog stays open, nothing is written, and the totals are untouched.
                String name=etTeacherName.getText().toString().trim();
                String salaryAmount=etNewSalaryUpdate.getText().toString();
                // tvUpdate and etaddSaving are written only after the name check passes. Each write
                // fires its watcher, so tvTotalSalary grows by the new-salary field and
                // tvTotalSaving by the saving amount.
                String newSaved = etSavingAmountUpdate.getText().toString();

                if(TextUtils.isEmpty(name)) {
                    etTeacherName.setError("Name required");
                    return;
                }else {
                    tvUpdate.setText(salaryAmount);
                    etaddSaving.setText(newSaved);
                    // update reads the dialog fields as they are at this moment and writes them
                    // under the department node. Then the dialog closes.
                    update(teacherId);
                    b.dismiss();

                }


            }
        });

        // Delete runs without a confirmation. The running totals keep whatever this teacher added
        // to them earlier.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacherId);
                b.dismiss();


            }
        });
        // Sends the message through SendwhatsApp and closes the dialog whether or not WhatsApp
        // opened.
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendwhatsApp();
                b.dismiss();

            }
        });


        //showing the dialog
        b.show();

    }
    /**
     * Opens an api.whatsapp.com send link limited by setPackage to the com.whatsapp app. If that
     * app is not installed, the ActivityNotFoundException is caught and a toast is shown. The
     * "Mob:" prefix stored by the add dialog is dropped, and both phone and message are URI-encoded.
     */
    public void SendwhatsApp(){
        String phone=tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(phone);
        if (phone.startsWith("Mob:")) phone = phone.substring(4).trim();
        // The message is the warning-message field as it stands, including the "Message:" prefix
        // for a teacher created by the add dialog, unless the user edited it.
        String text=editTextGetWarningMessageUpdate.getText().toString();

        // The action given to the constructor is replaced by ACTION_VIEW on the next line, so the
        // intent views the link.
        Intent sendMsg = new Intent(Intent.ACTION_MAIN);
        sendMsg.setAction(Intent.ACTION_VIEW) ;
        sendMsg.setPackage("com.whatsapp");
        sendMsg.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(phone)
                + "&text=" + Uri.encode(text)));


        try {
            startActivity(sendMsg);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to send the message", Toast.LENGTH_LONG).show();
        }


    }

    //deleting teacher
    private void deleteTeacher(String teacherId) {


        // Removes two locations. The first is the root-level Pak_Teachers_Male/<teacherId>,
        // reached through getRoot(), so the "Male_Department_Fee" name does not affect that path.
        // The second is the teacher's node under the current department, which this screen's
        // listeners watch.
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        DatabaseReference dbReference = database.getReference("Male_Department_Fee");
        DatabaseReference delRef = dbReference.getRoot().child("Pak_Teachers_Male").child(teacherId);

        // Writing null at a path deletes the data there, the same as removeValue.
        delRef.setValue(null);


        // Removing this node fires the list and count listeners, which drop the teacher from the
        // screen and lower the count.
        databaseTeachersMALE.child(teacherId).removeValue();

        // The toast appears as soon as the removals are issued, before the database confirms them.
        Toast.makeText(this, "Teacher Deleted Successfully", Toast.LENGTH_LONG).show();
    }

    private boolean update(String teacherId) {


        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = database.getReference("Pak_Teachers_Male").child(teacherId);



        //getting the updated teacher
        String name = etTeacherName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String totalStudent=etTotalStudentUpdate.getText().toString().trim();
        String totalAtd=etTotalAtdUpdate.getText().toString().trim();
        String totalAbsent=etTotalAbsentUpdate.getText().toString().trim();
        String totalSalary=etTotalSalaryUpdate.getText().toString().trim();
        String saveAmount=etSavingAmountUpdate.getText().toString().trim();
        String newSalarys=etNewSalaryUpdate.getText().toString().trim();
        String newSavings=etNewSavingUpdate.getText().toString().trim();
        String presentdays=etPresentDaysUpdate.getText().toString().trim();
        String getmobileNumber=etMobileNumberUpdate.getText().toString().trim();
        String getForWarningMessage=editTextGetWarningMessageUpdate.getText().toString().trim();

        // updateChildren replaces only these keys under the teacher node, so teacherId and any
        // other stored keys remain. The key names match the properties read through the
        // Teachers_PK getters in the long-press handler, such as totalabsent and presentdays, so
        // the list listener reads the new values back. Each value is stored as trimmed text.
        HashMap<String, Object> updateTeachers = new HashMap<>();
        updateTeachers.put("teacherName",name);
        updateTeachers.put("teacherStartDate",startDate);
        updateTeachers.put("teacherTotalStudent",totalStudent);
        updateTeachers.put("totalAtd",totalAtd);
        updateTeachers.put("totalabsent",totalAbsent);
        updateTeachers.put("teacherTotalSalary",totalSalary);
        updateTeachers.put("teacherSavingAmount",saveAmount);
        updateTeachers.put("newSalary",newSalarys);
        updateTeachers.put("newAmount",newSavings);
        updateTeachers.put("presentdays",presentdays);
        updateTeachers.put("mobileNumber",getmobileNumber);
        updateTeachers.put("warningMessage",getForWarningMessage);
        // The change fires the list listener, which rebuilds the list with the new values.
        databaseTeachersMALE.child(teacherId).updateChildren(updateTeachers);


        Toast.makeText(this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();
        // The method returns true in every case, including before the write is confirmed.
        return true;
    }
    /**
     * At the 350 rate the result is students × 350, minus absent days × 11.6666666666, plus the
     * new salary and etTotalAmount. etTotalAmount adds 0 while it is unset or empty. For example,
     * 2 students with 3 absent days give 700 − 34.9999999998 = 665.0000000002, and the int cast
     * makes "665".
     */
    private String addTotalSalaryUpdate350(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;

        int totalAmount=etTotalAmount != null && etTotalAmount.getText().toString() != "" && etTotalAmount.getText().length() > 0 ?
                Integer.parseInt(etTotalAmount.getText().toString()) : 0;


        //deduction per absent day
        Double absencePerStudent=11.6666666666;

        // The double product has a fractional part, and the cast later drops it toward zero. For
        // example, 1 student with 1 absent day gives 338.3333333334, which becomes "338".
        double baseSalary=totalStudents*350-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary+totalAmount));
    }
    /**
     * Depends only on the student count: 30 × students. For example, "3" gives "90". Attendance is
     * not read here.
     */
    private String addTotalDaysUpdate(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int TotalDays=30;

        int presentDays=TotalDays*totalStudents;
        return Integer.toString(presentDays);
    }
    /**
     * Absent days are 30 × students minus attendance. For example, 3 students with 85 attended
     * give "5". If attendance exceeds 30 × students the result is negative: 2 students with 70
     * give "-10".
     */
    private String addTotalAbsentUpdate(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;
        int totalAtd=etTotalAtdUpdate.getText().toString() != "" && etTotalAtdUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAtdUpdate.getText().toString()) : 0;

        int TotalDays=30;

        int presentDays=TotalDays*totalStudents;
        int totalabsentDays=presentDays-totalAtd;


        return Integer.toString(totalabsentDays);

    }

    //update total salary
    private String addTotalSalaryUpdate(){
        // Reads the edit dialog's student, absent and new-salary fields. Attendance affects the
        // result only through the absent field that its watcher sets.
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;

        //deduction per absent day
        Double absencePerStudent=33.3333333333;

        // This is the default rate, used whenever no rate box has been checked: students × 1000,
        // minus absent days × 1000/30, plus new salary. For example, 2 students with 3 absent days
        // gives 2000 − 100 = 1900. The int cast truncates toward zero, so
        // the result is "1900".
        double baseSalary=totalStudents*1000-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }
    /**
     * At the 500 rate the result is students × 500, minus absent days × 16.6666666666, plus the
     * new salary, with no etTotalAmount term. For example, 1 student with 1 absent day gives
     * 483.3333333334, which becomes "483".
     */
    private String addTotalSalaryUpdate500(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;

        //deduction per absent day
        Double absencePerStudent=16.6666666666;

        double baseSalary=totalStudents*500-totalabsent* absencePerStudent;

        // The cast covers the whole sum, so the fractional part left by the deduction is dropped
        // only once, at the end.
        return Integer.toString((int) (baseSalary+totalNewSalary));
    }
    /**
     * This is the 600 rate, with 20 per absent day (600/30). The int cast applies to
     * baseSalary alone before the new salary is added. The result is the same because 600 × n
     * − 20 × a is always whole. For example, 2 students with 4 absent days gives 1200 − 80 = 1120.
     */
    private String addTotalSalaryUpdate600(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;


        double baseSalary=totalStudents*600-totalabsent* 20;

        // With a new salary of 100, the 1120 of the example above becomes "1220". The int sum goes
        // straight to Integer.toString.
        return Integer.toString((int) baseSalary+totalNewSalary);
    }
    /**
     * This is the 1200 rate, with 40 per absent day (1200/30). The cast binds only to
     * baseSalary, which is always whole here. For example, 1 student with 2 absent days gives
     * 1200 − 80 = 1120.
     */
    private String addTotalSalaryUpdate1200(){
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;


        double baseSalary=totalStudents*1200-totalabsent* 40;

        // With a new salary of 50, the 1120 of the example above becomes "1170".
        return Integer.toString((int) baseSalary+totalNewSalary);
    }

    private String addTotalSalaryUpdate1300(){
        // At the rate chosen by the 1300 box the result is students × 1400, minus absent days ×
        // 46.666666666666664, plus the new salary. For example, 1 student with 1 absent day gives
        // 1353.33…, which becomes "1353", and 2 students with no absences give "2800".
        int totalStudents=etTotalStudentUpdate.getText().toString() != "" && etTotalStudentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentUpdate.getText().toString()) : 0;

        int totalabsent=etTotalAbsentUpdate.getText().toString() != "" && etTotalAbsentUpdate.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentUpdate.getText().toString()) : 0;

        int totalNewSalary=etNewSalaryUpdate.getText().toString() != "" && etNewSalaryUpdate.getText().length() > 0 ?
                Integer.parseInt(etNewSalaryUpdate.getText().toString()) : 0;


        //deduction per absent day
        Double absencePerStudent=46.666666666666664;


        // The cast runs after the new salary is added, so any fraction from the deduction is
        // dropped at the very end.
        double baseSalary=totalStudents*1400-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }

    //RESET method
    public void alertDialogBox() {
        // Confirmation before zeroing the running totals. Nothing is written to SharedPreferences
        // here; the zeros are saved by the next onStop.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Reset Warining!")
                .setMessage("Are you sure! you want to reset?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The totals are zeroed before the three source fields. Each source
                        // field's beforeTextChanged still passes its old value to
                        // Pak_Teachers.takeBackTyped, and then its onTextChanged adds the new "0"
                        // to the total.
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

                        // "No" only shows a toast; all five fields keep their values.
                        Toast.makeText(getApplicationContext(), "Nothing Happened", Toast.LENGTH_LONG).show();
                    }
                })
                .show();
    }

    //creating method for displaying a dialog
    public void addTeacherMaleButton() {
        //alterdialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        //getting the layoutinflater object
        LayoutInflater inflater = getLayoutInflater();

        // Builds the fullscreen add dialog. Its number fields are stored on the activity, so
        // addTotalSalary and the other add-side helpers read the add dialog opened most recently.
        // The name, start date and warning message stay local to this method.
        final View dialogView = inflater.inflate(R.layout.add_teacher_dialog_male, null);

        //attaching the custom layout to dialog
        builder.setView(dialogView);

        //setting dialog title
        builder.setTitle("Add Teacher");

        //creating and showing dialog
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Each box attaches a rate-specific set of watchers on the add side, in the same
        // accumulating way as in the edit dialog.
        final CheckBox checkbox350=(CheckBox)dialogView.findViewById(R.id.checkbox350);
        final CheckBox checkBox500=(CheckBox)dialogView.findViewById(R.id.checkbox500);
        final CheckBox checkBox600=(CheckBox)dialogView.findViewById(R.id.checkbox600);
        final CheckBox checkBox1200=(CheckBox)dialogView.findViewById(R.id.checkbox1200);
        final CheckBox checkBox1300=(CheckBox)dialogView.findViewById(R.id.checkbox1300);

        //getting control views
        final EditText etTeacherName = (EditText) dialogView.findViewById(R.id.editTextTeacherName);
        // These activity fields are what addTotalSalary, addTotalDays and addTotalAbsent read, so
        // they must be bound before any watcher below can run.
        etTotalStudentAdd=(EditText)dialogView.findViewById(R.id.editTextTotalStudent);
        etTotalATdAdd=(EditText)dialogView.findViewById(R.id.etTotalAtd);
        etTotalAbsentAdd=(EditText)dialogView.findViewById(R.id.etTotalAbsent);
        etPresentDaysAdd=(EditText)dialogView.findViewById(R.id.etTotalPresendDays);
        etTotalSalaryAdd=dialogView.findViewById(R.id.editTextTotalSalary);

        etNewAmount=dialogView.findViewById(R.id.etNewSavingAmount);
        etNewSalary=dialogView.findViewById(R.id.etNewSalary);
        final EditText etStartDate = (EditText) dialogView.findViewById(R.id.editTextStartDate);
        etSavingAmount = (EditText) dialogView.findViewById(R.id.editTextSavingAmount);
        final EditText etWarningMessage = (EditText) dialogView.findViewById(R.id.editTextWarningMessage);
        etMobileNumber=(EditText)dialogView.findViewById(R.id.editTextNumber);

        // Add saves and closes; Cancel only closes.
        final Button addButton = (Button) dialogView.findViewById(R.id.buttonAddTeacher);
        final Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);

        // Ticking 350 here attaches watchers that write addTotalSalaryHind350's result into
        // etTotalSalaryAdd. They run after the default add-side watchers, and nothing in this
        // class removes them.
        checkbox350.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkbox350.isChecked()){

                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // On an attendance edit this sets the total, present days (addTotalDays) and
                    // absent days (addTotalAbsent). The absent write fires the absent watchers,
                    // which recompute the total.
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind350());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });


                }
                else {
                    // Unticking attaches the default add-side set and recomputes the total at
                    // once. That set runs after the 350 watchers still attached.
                    attachDefaultSalaryWatcher(false);
                }
            }
        });
        // The 500 box follows the same pattern with addTotalSalaryHind500.
        checkBox500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox500.isChecked()){
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // Attendance drives total, present days and absent days at the 500 rate.
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind500());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 500 brings back the default rate on the add side.
                    attachDefaultSalaryWatcher(false);
                }
            }
        });
        // The 600 box follows the same pattern with addTotalSalaryHind600.
        checkBox600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox600.isChecked()){
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryHind600());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 600 brings back the default rate on the add side.
                    attachDefaultSalaryWatcher(false);
                }
            }
        });
        // The 1200 box follows the same pattern with addTotalSalaryPak1200.
        checkBox1200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox1200.isChecked()){
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1200());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 1200 brings back the default rate on the add side.
                    attachDefaultSalaryWatcher(false);
                }
            }
        });
        // The 1300 box follows the same pattern with addTotalSalaryPak1300, which uses 1400 per
        // student.
        checkBox1300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(checkBox1300.isChecked()){
                    etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etNewSalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalATdAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                            etPresentDaysAdd.setText(addTotalDays());
                            etTotalAbsentAdd.setText(addTotalAbsent());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    etTotalAbsentAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            etTotalSalaryAdd.setText(addTotalSalaryPak1300());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }
                else {
                    // Unticking 1300 brings back the default rate on the add side.
                    attachDefaultSalaryWatcher(false);
                }
            }
        });
        // Default add-side watchers, attached after the checkbox listeners are set but before any
        // box can be ticked, so rate-box watchers come after them. The fields start empty, so the
        // total stays blank until the first edit.
        etNewSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etTotalSalaryAdd.setText(addTotalSalary());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // For example, 4 students with 110 attended give 120 present days and 10 absent. The total
        // is then 4000 − 333.333333333 = 3666.666666667, which becomes "3666".
        etTotalATdAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                etTotalSalaryAdd.setText(addTotalSalary());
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
                etTotalSalaryAdd.setText(addTotalSalary());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A student-count edit recomputes only the total; the day fields follow the next
        // attendance edit.
        etTotalStudentAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalSalaryAdd.setText(addTotalSalary());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The save path reads every field, updates the running totals, writes a new node and
        // closes the dialog.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                //getting the values to save
                String name = etTeacherName.getText().toString().trim();
                // Start date, mobile number and message are stored with the prefixes "Start Date:
                // ", "Mob: " and "Message:". The edit dialog shows those strings as stored and
                // writes back whatever the field holds. The WhatsApp link drops the "Mob:" prefix
                // from the stored number text.
                String totalStudent=etTotalStudentAdd.getText().toString().trim();
                // These are stored as trimmed text. Nothing here checks that they are numbers.
                String totalAtd=etTotalATdAdd.getText().toString().trim();
                String totalAbsent=etTotalAbsentAdd.getText().toString().trim();
                String presentDays=etPresentDaysAdd.getText().toString().trim();
                String totalSalary=etTotalSalaryAdd.getText().toString().trim();
                String newAmount=etNewAmount.getText().toString().trim();
                String newSalary=etNewSalary.getText().toString().trim();
                String startDate=etStartDate.getText().toString().trim();
                String saveAmount=etSavingAmount.getText().toString().trim();
                String mobileNumber=etMobileNumber.getText().toString().trim();
                String getWarningMessage=etWarningMessage.getText().toString().trim();
                // tvAdd and etaddSaving are set only when a teacher is saved. Their watchers then
                // add this teacher's total salary and saving into the running totals. Setting the
                // same text as before still fires the watcher and adds the value again.
                String salaryAmount=etTotalSalaryAdd.getText().toString();
                // The salary and saving are taken untrimmed, unlike the values stored on the
                // teacher, because their only use is to set tvAdd and etaddSaving.
                String Savings=etSavingAmount.getText().toString();

                //checking if the value is provided
                if (!TextUtils.isEmpty(name)) {
                    // The totals change before the database write is issued, so they include this
                    // teacher even if the write later fails.
                    tvAdd.setText(salaryAmount);
                    etaddSaving.setText(Savings);

                    //getting a unique id using push().getKey() method
                    //it will create a unique id and we will use it as the Primary Key for our teacher
                    String id = databaseTeachersMALE.push().getKey();

                    //creating a teacher object
                    Teachers_PK teachers_pk = new Teachers_PK(id,name,"Start Date: "+startDate,totalStudent,
                            totalAtd,totalAbsent,presentDays,
                            totalSalary,newSalary,newAmount,saveAmount,"Mob: "+mobileNumber,"Message:"+getWarningMessage);

                    //Saving the teacher
                    databaseTeachersMALE.child(id).setValue(teachers_pk);

                    // The success toast appears as soon as setValue is issued. The list and count
                    // listeners show the new teacher once the node changes.
                    Toast.makeText(com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Pak_Teachers_Male.this, "Teacher Added Successfully", Toast.LENGTH_LONG).show();

                } else {

                    //if the value is not provided
                    //displaying a toast
                    Toast.makeText(com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Pak_Teachers_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();


                }
                // The dialog closes on both branches, so after an empty name the typed values are
                // lost.
                alertDialog.dismiss();
            }
        });



        //the cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Cancel closes without saving and without touching the totals.
                alertDialog.dismiss();
            }
        });
    }


    //creating method to calculate total salary
    private String addTotalSalary(){
        // At the default rate on the add side the result is students × 1000, minus absent days ×
        // 33.3333333333, plus the new salary. For example, 1 student with 1 absent day gives
        // 966.6666666667, which the cast truncates to "966". This text is what tvAdd later adds
        // into the running total.
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;
        //deduction per absent day
        Double absencePerStudent=33.3333333333;

        double baseSalary=totalStudents*1000-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }

    /**
     * The 350 rate on the add side has the same formula as the edit-side version, without the
     * etTotalAmount term. For example, 2 students with 3 absent days give "665".
     */
    private String addTotalSalaryHind350(){
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;
        //deduction per absent day
        Double absencePerStudent=11.6666666666;

        double baseSalary=totalStudents*350-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }
    /**
     * At the 500 rate, for example, 2 students with 3 absent days give 1000 − 49.9999999998 =
     * 950.0000000002, which becomes "950".
     */
    private String addTotalSalaryHind500(){
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;
        //deduction per absent day
        Double absencePerStudent=16.6666666666;

        double baseSalary=totalStudents*500-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }
    /**
     * At the 600 rate the deduction is a flat 20 per absent day, so the base is whole. For
     * example, 3 students with 5 absent days give 1800 − 100 = "1700".
     */
    private String addTotalSalaryHind600(){
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;


        double baseSalary=totalStudents*600-totalabsent* 20;

        // The cast binds to baseSalary only, and the int new salary is then added to it.
        return Integer.toString((int) baseSalary+totalNewSalary);
    }
    /**
     * At the 1200 rate the deduction is a flat 40 per absent day. For example, 2 students with 1
     * absent day give 2400 − 40 = "2360".
     */
    private String addTotalSalaryPak1200(){
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;


        double baseSalary=totalStudents*1200-totalabsent* 40;

        return Integer.toString((int) baseSalary+totalNewSalary);
    }
    /**
     * Same formula as addTotalSalaryUpdate1300, but it reads the add dialog's fields.
     */
    private String addTotalSalaryPak1300(){
        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;

        int totalabsent=etTotalAbsentAdd.getText().toString() != "" && etTotalAbsentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalAbsentAdd.getText().toString()) : 0;

        int totalNewSalary=etNewSalary.getText().toString() != "" && etNewSalary.getText().length() > 0 ?
                Integer.parseInt(etNewSalary.getText().toString()) : 0;


        //deduction per absent day
        Double absencePerStudent=46.666666666666664;


        double baseSalary=totalStudents*1400-totalabsent* absencePerStudent;

        return Integer.toString((int) (baseSalary+totalNewSalary));
    }
    /**
     * The result depends only on the student count: 30 × students, so "4" gives "120". The method
     * also parses the present-days text it is about to replace, so that field must hold an integer
     * or be empty.
     */
    private String addTotalDays() {

        Double totalNumberDays = Double.valueOf(33.3333333333);
        int presentDays=etPresentDaysAdd.getText().toString() != "" && etPresentDaysAdd.getText().length() > 0 ?
                Integer.parseInt(etPresentDaysAdd.getText().toString()) : 0;


        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;
        int presentDaysPak=30*totalStudents;
        return Integer.toString(presentDaysPak);
    }

    /**
     * Absent days are 30 × students minus attendance. For example, 4 students with 110 attended
     * give "10", and attendance above 30 × students gives a negative count.
     */
    private String addTotalAbsent() {
        Double totalNumberDays = Double.valueOf(33.3333333333);

        int totalATD=etTotalATdAdd.getText().toString() != "" && etTotalATdAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalATdAdd.getText().toString()) : 0;


        int totalStudents=etTotalStudentAdd.getText().toString() != "" && etTotalStudentAdd.getText().length() > 0 ?
                Integer.parseInt(etTotalStudentAdd.getText().toString()) : 0;
        int presentDays=30*totalStudents;
        int absentDaysPak=presentDays-totalATD;
        return Integer.toString(absentDaysPak);
    }

    //edittext teacher Setting
    private String addNumberSaving(){
        // Same parse rules as the salary sums. For example, a saving of "200" and a total of "500"
        // give "700".
        int saving=etaddSaving.getText().toString() != "" && etaddSaving.getText().length() > 0 ?
                Integer.parseInt(etaddSaving.getText().toString()) : 0;

        int totalSaving=tvTotalSaving.getText().toString() != "" && tvTotalSaving.getText().length() > 0 ?
                Integer.parseInt(tvTotalSaving.getText().toString()) : 0;


        double sum = totalSaving +saving;


        return Integer.toString((int) sum);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener that onStart attached, so the next start registers exactly one
        // again.
        databaseTeachersMALE.removeEventListener(listListener);
        // apply writes the five fields in the background. onCreate reads them back the next time
        // the screen is created, before any watcher is attached.
        SharedPreferences.Editor editor= getSharedPreferences(SETTING_SAVE_MALE,MODE_PRIVATE).edit();
        editor.putString(ADDSALARYMALE,tvAdd.getText().toString())
                .putString(UPDATESALARYMALE,tvUpdate.getText().toString())
                .putString(TOTALSALARYMALE,tvTotalSalary.getText().toString())
                .putString(TOTALSAVINGMALE, tvTotalSaving.getText().toString())
                .putString(ADSAVINGMALE,etaddSaving.getText().toString())
                .apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countListener is detached here rather than in onStop, so the count label kept updating
        // while the screen was stopped.
        if (countListener != null) databaseTeachersMALE.removeEventListener(countListener);
    }

    /**
     * Attaches a default-rate watcher to the edit-dialog inputs ({@code update}) or the add-dialog
     * inputs and recomputes the total. Being added last, it runs after the watchers of an unticked
     * rate box.
     */
    private void attachDefaultSalaryWatcher(final boolean update) {
        // The total field has no watchers, so writing it does not start another chain.
        final EditText total = update ? etTotalSalaryUpdate : etTotalSalaryAdd;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                total.setText(update ? addTotalSalaryUpdate() : addTotalSalary());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // One watcher instance is shared by the four inputs. Each call creates a new instance, so
        // every untick adds one more default watcher to each input.
        EditText[] inputs = update
                ? new EditText[] {etTotalStudentUpdate, etNewSalaryUpdate, etTotalAtdUpdate, etTotalAbsentUpdate}
                : new EditText[] {etTotalStudentAdd, etNewSalary, etTotalATdAdd, etTotalAbsentAdd};
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        // Recomputes once right away, so the total shows the default rate without waiting for the
        // next edit.
        total.setText(update ? addTotalSalaryUpdate() : addTotalSalary());
    }
}
