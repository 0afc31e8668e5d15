/*
 * Shows and edits the teachers stored under one year node of the Firebase path TeachersList,
 * picked by the year id in the starting intent. onCreate points databaseTeacherAdmin at
 * TeachersList/<yearId> and attaches a listener that keeps the total count on screen. onStart
 * attaches a second listener that rebuilds teachersNameListAdmin and the adapter on every change,
 * and onStop and onDestroy detach the two listeners in that same pairing. A tap opens
 * Admin_Teachers_Handle_Female for a teacher, a long press opens an update/delete dialog, and
 * addTeachers writes a new teacher; every write comes back to the screen through the list
 * listener.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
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

public class Teachers_Admin_Activity extends AppCompatActivity  {
    /**
     * Dialog inputs are kept in fields so the button handlers and update() can read whichever
     * dialog bound them last; the e-mail and password fields are only read by regiterUser.
     */
    EditText etTeacherEmail, etTeacherName, etTeacherRank, etTeacherPassword, etTeacherRankAdd, etDepartmentName;
    EditText  etTeacherNameUpdate;
    ProgressBar progressBar;
    DatabaseReference databaseTeacherAdmin;
    /**
     * Two separate listeners on the same reference so each can be detached at its own lifecycle
     * point: countListener in onDestroy, listListener in onStop.
     */
    private ValueEventListener countListener, listListener;
    ListView listViewTeacherAdmin;
    /**
     * Holds the teachers in database child order; list positions from clicks index straight into
     * it because the adapter is built from this same list.
     */
    List<TeachersName> teachersNameListAdmin;
    TextView teacherNameTitle, tvCount;
    int countTeacher = 0;
    /**
     * Extra keys read by the per-teacher screen to address the chosen teacher.
     */
    public static final String TEACHERS = "TEACHERS";
    public static final String TEACHERSNAME = "TEACHERSNAME";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers__admin_);
        // Replaced below by the per-year child reference once the year id is read, so every later
        // read and write is scoped to TeachersList/<yearId>.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("TeachersList");
        listViewTeacherAdmin =  findViewById(R.id.listViewTeachers);
        tvCount = findViewById(R.id.tvTotalCountdepartment);
        teachersNameListAdmin = new ArrayList<>();
        tvCount = findViewById(R.id.tvTotalCountdepartment);
        teacherNameTitle = findViewById(R.id.textViewTeacherName);
        Intent intent = getIntent();
        // The key strings "YEARS" and "YEARSNAME" match those of Years_Admin_Activity, so this
        // lookup also finds the extras that screen sends; the intent must carry a year id for the
        // reference below to be built.
        String yearId = intent.getStringExtra(Years_Activity_Female.YEARS);
        String yearName = intent.getStringExtra(Years_Activity_Female.YEARSNAME);
        teacherNameTitle.setText(yearName);

            databaseTeacherAdmin =  FirebaseDatabase.getInstance().getReference("TeachersList").child(yearId);
            // Keeps tvCount in step with the number of teachers; it stays attached until
            // onDestroy, so it also runs while the screen is stopped.
            countListener = databaseTeacherAdmin.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // A missing or empty year node does not exist in the snapshot, so the else
                    // branch shows zero; three teacher children give "Total Teacher 3".
                    if (snapshot.exists()){
                        countTeacher  = (int) snapshot.getChildrenCount();
                        tvCount.setText("Total Teacher "+countTeacher);

                    }else {
                        tvCount.setText("Total Teacher "+0);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        listViewTeacherAdmin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is the row index in teachersNameListAdmin, which the list listener last
                // refilled.
                TeachersName teachers = teachersNameListAdmin.get(position);
                Intent intent = new Intent(getApplicationContext(), Admin_Teachers_Handle_Female.class);
                intent.putExtra(TEACHERS, teachers.getTeacherId());
                intent.putExtra(TEACHERSNAME, teachers.getTeacherName());
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        listViewTeacherAdmin.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                TeachersName teachersName = teachersNameListAdmin.get(position);
                updateTeachers(teachersName.getTeacherId(),teachersName.getTeacherName());
                // Returning true consumes the long press so the normal click handler does not also
                // open the teacher screen.
                return true;
            }
        });
    }

    /**
     * Builds and shows the edit dialog for one teacher; the fields are not pre-filled, so pressing
     * update with empty boxes writes empty strings. Binding the dialog views to the activity
     * fields must come before any button press, because update() reads them.
     */
    private void updateTeachers(final String TeacherId, String teacherName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.update_teachername_dialog, null);
        builder.setView(view);
        builder.setTitle("Updating Teacher\n"+teacherName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etTeacherNameUpdate = view.findViewById(R.id.etTeacherName);
         etDepartmentName = view.findViewById(R.id.etDepartmentName);
        etTeacherRank = view.findViewById(R.id.etTeacherRank);
        Button updateButton = view.findViewById(R.id.update);
        Button deleteButton = view.findViewById(R.id.delete);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(TeacherId);
                alertDialog.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(TeacherId);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Writes the three edited fields to TeachersList/<yearId>/<TeacherId> with updateChildren, so
     * only teacherName, departmentName and teacherRank change and the stored teacherId stays as it
     * is.
     */
    private boolean update(String TeacherId) {
        String teacherName = etTeacherNameUpdate.getText().toString().trim();
        String departmentName = etDepartmentName.getText().toString().trim();
        String rank = etTeacherRank.getText().toString().trim();
        HashMap<String, Object> teacherUpdate = new HashMap<>();
        teacherUpdate.put("teacherName", teacherName);
        teacherUpdate.put("departmentName", departmentName);
        teacherUpdate.put("teacherRank", rank);
        databaseTeacherAdmin.child(TeacherId).updateChildren(teacherUpdate);
        // The toast is shown straight after the write is queued; it does not wait for the database
        // to confirm it.
        Toast.makeText(this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Clears the id both directly under TeachersList and under the current year node; removeValue
     * and setValue(null) both delete a node.
     */
    private void deleteTeacher(String TeacherId) {
        FirebaseDatabase.getInstance().getReference("TeachersList").child(TeacherId).setValue(null);
        databaseTeacherAdmin.child(TeacherId).removeValue();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each change rebuilds the whole list and sets a new adapter rather than patching rows;
        // re-attached on every onStart, so a return to the screen reloads from the database.
        listListener = databaseTeacherAdmin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first keeps rows from doubling when the listener fires again after a
                // change.
                teachersNameListAdmin.clear();
                for (DataSnapshot snapshots : snapshot.getChildren()) {
                    // Each child is mapped onto TeachersName by its field names.
                    TeachersName teachersName = snapshots.getValue(TeachersName.class);
                    teachersNameListAdmin.add(teachersName);
                }
                TeacherName_ListView adapter = new TeacherName_ListView(Teachers_Admin_Activity.this, teachersNameListAdmin);
                listViewTeacherAdmin.setAdapter(adapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the attach in onStart so a stop/start cycle never leaves two list listeners
        // running.
        databaseTeacherAdmin.removeEventListener(listListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseTeacherAdmin.removeEventListener(countListener);
    }

    /**
     * Shows the add dialog and, on add, stores a new teacher if a name was typed; department and
     * rank may be empty.
     */
    public void addTeachers(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_teachers_atd_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Teacher");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etTeacherName = dialogView.findViewById(R.id.etTeacherName);
        etTeacherRankAdd = dialogView.findViewById(R.id.etTeacherRank);
        etDepartmentName = dialogView.findViewById(R.id.etDepartmentName);
        Button addButton = dialogView.findViewById(R.id.addYears);
        Button cancelButton = dialogView.findViewById(R.id.cancel);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String teacherName = etTeacherName.getText().toString().trim();
                String departmentName = etDepartmentName.getText().toString().trim();
                String teacherRank = etTeacherRankAdd.getText().toString().trim();

                if (!TextUtils.isEmpty(teacherName)){
                    // push() makes a new unique child key locally; it is stored both as the node
                    // key and as the teacher's id field so getTeacherId later addresses the same
                    // node.
                    String id = databaseTeacherAdmin.push().getKey();
                    TeachersName teachersName = new TeachersName(id,teacherName,departmentName,teacherRank);
                    databaseTeacherAdmin.child(id).setValue(teachersName);
                    Toast.makeText(Teachers_Admin_Activity.this, "Teacher Successfully Added", Toast.LENGTH_LONG).show();

                }else {
                    etTeacherName.setError("Name Required");
                    Toast.makeText(Teachers_Admin_Activity.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // The dialog closes in both branches, including after the empty-name error.
                alertDialog.dismiss();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    // Validates the e-mail and password fields, then shows the progress bar
    private void regiterUser() {
        String email = etTeacherEmail.getText().toString().trim();
        String password = etTeacherPassword.getText().toString().trim();
        if (email.isEmpty()) {
            etTeacherEmail.setError("Email is required");
            etTeacherEmail.requestFocus();
            return;
        }
        // Checks the address against Android's built-in e-mail pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etTeacherEmail.setError("Please enter a valid email");
            etTeacherEmail.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            etTeacherPassword.setError("Password is required");
            etTeacherPassword.requestFocus();
            return;
        }
        // A password of six or more characters passes; "abc12" (5) stops here.
        if (password.length() < 6) {
            etTeacherPassword.setError("Minimum length of password should be 6");
            etTeacherPassword.requestFocus();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }


}
