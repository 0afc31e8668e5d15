/*
 * Lets the user list, add and edit teachers stored as Teacher1 records under the Teacher1_ZU node
 * of the Firebase Realtime Database. onStart attaches a listener that rebuilds teacherlist and a
 * fresh Teacher1_ListView from each snapshot, and onStop detaches it, so the list only updates
 * while the screen is visible. addTeacherClick opens a dialog that writes a new record under a
 * push key. A long press on a row opens updateDialog, which passes the edited values to update to
 * overwrite that record. The listener, the adapter and the long-click handler share teacherlist,
 * so row positions match list indexes.
 */
package com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

public class Teaccher1_Activity extends AppCompatActivity {

    ImageButton addTeacher;
    TextView textviewteachername;
    ListView listViewTeacher;
    List<Teacher1> teacherlist;
    DatabaseReference databaseTeaching;
    /**
     * Kept so onStop can remove exactly the listener added in onStart; null means none is
     * attached.
     */
    ValueEventListener teacherListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaccher);

        databaseTeaching = FirebaseDatabase.getInstance().getReference("Teacher1_ZU"); // the teachers are saved under this database node

        addTeacher = (ImageButton) findViewById(R.id.addTeacher);
        textviewteachername = (TextView) findViewById(R.id.textViewTeacherName);
        listViewTeacher = (ListView) findViewById(R.id.listViewTeachers);
        // Starts empty and stays empty until the first onDataChange fills it.
        teacherlist = new ArrayList<>();


        listViewTeacher.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built on, so it picks the teacher
                // in the pressed row.
                Teacher1 teacher = teacherlist.get(position);
                updateDialog(teacher.getTeacherId(),
                        teacher.getTeacherName(),
                        teacher.getTotalStudent(),
                        teacher.getTotalSalary(),
                        teacher.getStartDate(),
                        teacher.getSavingAmount());
                // Returning true consumes the long press so it is not also handled as a normal
                // click.
                return true;
            }
        });
    }

    public void addTeacherClick(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.add_teacher_funtion, null);
        alertDialogBuilder.setView(alertDialogView);
        alertDialogBuilder.setTitle("Add Teacher");
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        final EditText editTextTeacherName = (EditText) alertDialogView.findViewById(R.id.editTextTeacherName);
        final EditText editTextTotalStudent = (EditText) alertDialogView.findViewById(R.id.editTextTotalStudent);
        final EditText editTextTotalSalary = (EditText) alertDialogView.findViewById(R.id.editTextTotalSalary);
        final EditText editTextStartDate = (EditText) alertDialogView.findViewById(R.id.editTextStartDate);
        final EditText editTextSavingAmount = (EditText) alertDialogView.findViewById(R.id.editTextSavingAmount);
        Button buttonAddTeacher = (Button) alertDialogView.findViewById(R.id.buttonAddTeacher);
        buttonAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextTeacherName.getText().toString().trim();
                String totalStudent = editTextTotalStudent.getText().toString().trim();
                String totalSalary = editTextTotalSalary.getText().toString().trim();
                String startDate = editTextStartDate.getText().toString().trim();
                String savingAmount = editTextSavingAmount.getText().toString().trim();
                // Only the name is required; the other four fields may be empty and are still
                // saved with their labels.
                if(!TextUtils.isEmpty(name)){
                    // push() generates a new unique child key locally without writing anything;
                    // the record is stored only by the setValue call below, under that key.
                    String id = databaseTeaching.push().getKey();
                    // Every field except the name is saved with a text label in front, e.g. a
                    // total of 30 students is stored as "TotalSave student: 30", and the list
                    // later shows that text as is.
                    Teacher1 teacher = new Teacher1(id, name, "TotalSave student: " + totalStudent, "TotalSave salary: " + totalSalary, "Start date: " + startDate, "Saving amount: " + savingAmount);
                    databaseTeaching.child(id).setValue(teacher);
                    Toast.makeText(Teaccher1_Activity.this, "Teacher Added Successfully", Toast.LENGTH_LONG).show();

                }
                else {
                    Toast.makeText(Teaccher1_Activity.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // The dialog closes in both branches, so an empty name discards everything typed.
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // addValueEventListener delivers the whole Teacher1_ZU node once on attach and again after
        // every change, including writes made from this screen.
        teacherListener = databaseTeaching.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot a full replacement, so removed or edited
                // teachers do not linger in the list.
                teacherlist.clear();
                for(DataSnapshot teacherSnapshot: dataSnapshot.getChildren()){
                    // Firebase builds each Teacher1 through its no-argument constructor.
                    Teacher1 teacher = teacherSnapshot.getValue(Teacher1.class);
                    teacherlist.add(teacher);
                }
                // A new adapter is set on every change, and it wraps the same teacherlist
                // instance.
                Teacher1_ListView adapter = new Teacher1_ListView(Teaccher1_Activity.this, teacherlist);
                listViewTeacher.setAdapter(adapter);
            }

            // Read failures are ignored here; the list keeps whatever it showed last.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }



    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the field after removal lets onStop run again without effect, and onStart
        // registers a fresh listener.
        if (teacherListener != null) {
            databaseTeaching.removeEventListener(teacherListener);
            teacherListener = null;
        }
    }

    /**
     * The five values come from the pressed row and still carry the labels that addTeacherClick
     * put in front. The form therefore opens showing e.g. "Saving amount: 500", and that text is
     * saved back unless the user deletes the label.
     */
    private void updateDialog(final String teacherId, final String teacherName, final String teacherTotalStudent, final String teacherTotalSalary, final String teacherStartDate, final String teacherSavingAmount){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.update_teacher_funtion, null);
        alertDialogBuilder.setView(alertDialogView);
        alertDialogBuilder.setTitle("Updating Teacher\n" + teacherName);
        final AlertDialog alertDialog =  alertDialogBuilder.create();
        alertDialog.show();

        final EditText editTextTeacherName = (EditText) alertDialogView.findViewById(R.id.editTextTeacherName);
        final EditText editTextTotalStudent = (EditText) alertDialogView.findViewById(R.id.editTextTotalStudent);
        final EditText editTextTotalSalary = (EditText) alertDialogView.findViewById(R.id.editTextTotalSalary);
        final EditText editTextStartDate = (EditText) alertDialogView.findViewById(R.id.editTextStartDate);
        final EditText editTextSavingAmount = (EditText) alertDialogView.findViewById(R.id.editTextSavingAmount);

        final Button buttonUpdate = (Button) alertDialogView.findViewById(R.id.updatebutton);

        editTextTeacherName.setText(teacherName);
        editTextTotalStudent.setText(teacherTotalStudent);
        editTextTotalSalary.setText(teacherTotalSalary);
        editTextStartDate.setText(teacherStartDate);
        editTextSavingAmount.setText(teacherSavingAmount);

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextTeacherName.getText().toString().trim();
                String totalStudent = editTextTotalStudent.getText().toString().trim();
                String totalSalary = editTextTotalSalary.getText().toString().trim();
                String startDate = editTextStartDate.getText().toString().trim();
                String savingAmount = editTextSavingAmount.getText().toString().trim();
                // An empty name shows an inline error and returns before saving, so the dialog
                // stays open for correction, unlike the add dialog.
                if(TextUtils.isEmpty(name)){
                    editTextTeacherName.setError("Name required");
                    return;
                }
                update(teacherId, name, totalStudent,totalSalary, startDate,savingAmount);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Builds a new Teacher1 from the edited strings as typed, with no labels added, and setValue
     * replaces the whole record at Teacher1_ZU/id. The listener from onStart then refreshes the
     * list. It always returns true.
     */
    private boolean update(String id, String name, String totalStudent, String totalSalary, String startDate, String savingAmount){
        //getting the specified teacher reference

        DatabaseReference dR = FirebaseDatabase.getInstance().getReference("Teacher1_ZU").child(id);

        //updating teacher
        Teacher1 teacher = new Teacher1(id, name, totalStudent, totalSalary, startDate, savingAmount);
        dR.setValue(teacher);
        Toast.makeText(Teaccher1_Activity.this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }
}
