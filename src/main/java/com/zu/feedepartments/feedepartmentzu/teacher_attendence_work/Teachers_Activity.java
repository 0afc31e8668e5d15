/*
 * Lists the teachers stored under TeachersList/<YEARS extra>, shows how many there are, and on a
 * tap opens ATD_Activity with the teacher's id and name. One listener, added in onCreate, updates
 * the count until onDestroy. Another, added in onStart, clears and refills teachersNameList and
 * sets a new adapter on each change until onStop. The TEACHERS and TEACHERSNAME keys defined here
 * are the same ones Admin_Teachers_Handle_Female reads from its intent.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.List;

public class Teachers_Activity extends AppCompatActivity {

    DatabaseReference databaseTeachers;
    private ValueEventListener countListener, listListener;
    ListView listViewTeachers;
    EditText etPin;
    CheckBox checkmeRemember;
    SharedPreferences sharedPreferences;

    public static final String SETTINGS = "SETTINGS";
    public static final String ET_NAME = "etName";

    /**
     * Extra keys for the teacher id and name, read by other screens from their intent through
     * these constants.
     */
    public static final String TEACHERS = "TEACHERS";
    public static final String TEACHERSNAME = "TEACHERSNAME";
    List<TeachersName> teachersNameList;




    TextView textViewTeacherName;
    TextView tvCount;
    /**
     * The last child count received, kept only for the label.
     */
    int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_);

        getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);


        // Replaced once the YEARS extra is read; all listeners use the per-year child.
        databaseTeachers = FirebaseDatabase.getInstance().getReference("TeachersList");
        listViewTeachers = findViewById(R.id.listViewTeachers);
        tvCount = findViewById(R.id.tvTotalCountdepartment);

        teachersNameList = new ArrayList<>();
        tvCount = findViewById(R.id.tvTotalCountdepartment);

        textViewTeacherName = findViewById(R.id.textViewTeacherName);

        Intent intent = getIntent();
        // The YEARS value is the child key under TeachersList; YEARSNAME only fills the header.
        String yearsId = intent.getStringExtra("YEARS");
        String yearsName= intent.getStringExtra("YEARSNAME");


        textViewTeacherName.setText(yearsName);

        databaseTeachers = FirebaseDatabase.getInstance().getReference("TeachersList").child(yearsId);

        // Stays attached across onStop and onStart until onDestroy. Three teachers show "3", and a
        // missing node shows "0".
        countListener = databaseTeachers.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    totalCount = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(totalCount));
                }else {
                    tvCount.setText("0");

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });






        listViewTeachers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the same list the adapter was built over, so it picks the
                // tapped teacher.
                TeachersName teacher = teachersNameList.get(position);

                Intent intent1 = new Intent(getApplicationContext(), ATD_Activity.class);
                // Only the id and name are passed on, under the TEACHERS and TEACHERSNAME keys.
                intent1.putExtra(TEACHERS,teacher.getTeacherId()) ;
                intent1.putExtra(TEACHERSNAME, teacher.getTeacherName()) ;

                startActivity(intent1);
                // Called right after startActivity so the given animations play for the switch to
                // the new screen.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Fires with the current data and on each change; clearing first keeps earlier snapshots
        // from duplicating rows.
        listListener = databaseTeachers.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                teachersNameList.clear();

                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                    TeachersName teachersName = dataSnapshot.getValue(TeachersName.class);
                    teachersNameList.add(teachersName);
                }


                // A new adapter over the same list on each change keeps tap positions aligned with
                // teachersNameList.
                TeacherName_ListView teacherNameListView = new TeacherName_ListView(Teachers_Activity.this,teachersNameList);
                listViewTeachers.setAdapter(teacherNameListView);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detached on stop and added again by onStart, so the hidden screen does not rebuild its
        // list.
        databaseTeachers.removeEventListener(listListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        databaseTeachers.removeEventListener(countListener);
    }
}
