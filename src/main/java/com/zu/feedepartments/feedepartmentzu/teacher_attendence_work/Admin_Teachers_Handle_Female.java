/*
 * Shows the attendance records stored under HazriList for the one teacher whose id arrives in the
 * starting intent, and lets an admin edit or delete a record through a dialog. Two listeners watch
 * the same reference. The one added in onCreate keeps the total label current until onDestroy, and
 * the one added in onStart clears and refills the list with a new adapter on each change until
 * onStop. A long press opens the dialog filled from that row, and while it is open a background
 * thread writes the current time into a label every second. Saving writes that label's text and
 * the edited fields to the record keyed by the row's teacher id, and deleting removes that same
 * record.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Admin_Teachers_Handle_Female extends AppCompatActivity {

    /**
     * Starts at the HazriList root and is replaced in onCreate by the child for the chosen
     * teacher, so every listener, update and delete resolves paths under HazriList/<teacherId>.
     */
    DatabaseReference databaseRefFemaleAdmin;
    /**
     * Kept so each listener can be detached from the reference: the list listener in onStop and
     * the count listener in onDestroy.
     */
    private ValueEventListener countListener, listListener;
    /**
     * Holds only the clock thread of the most recently opened dialog, so onDestroy can interrupt
     * it if that dialog is still open.
     */
    Thread ticker;
    ListView listViewFemaleAdmin;
    /**
     * These dialog views are reassigned on every updateAdmin call, so updateAttendance reads from
     * whichever dialog was opened last.
     */
    EditText etTeacherName,etTotalStudent,etPresentStudent,etAbsentStudents,etLeaveStudent,UpdateStudentDetails,etLeaveStudentDetails,warningMessage;

    TextView textMessage;
    Spinner pendingApproved1, pendingApproved2,pendingLeaveUpdate,pendingCompleted;
    TextView updateTime,tdate;

    List<Attendances> attendancesAdminList;
    TextView tvCount;
    TextView tvName;
    int countItems = 0;
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin__teachers__handle__female);


        // Overwritten below by the per-teacher child once the intent's id is known; nothing reads
        // this root reference before then.
        databaseRefFemaleAdmin = FirebaseDatabase.getInstance().getReference("HazriList");
        listViewFemaleAdmin = findViewById(R.id.listViewAdmin);
        attendancesAdminList = new ArrayList<>();
        tvCount = findViewById(R.id.tvTotalCountdepartment);

        tvName = findViewById(R.id.date);

        listViewFemaleAdmin.setSmoothScrollbarEnabled(true);

        Intent intent = getIntent();
        // The id selects which child of HazriList is shown; the name only fills the header label.
        String teacherId = intent.getStringExtra(Teachers_Activity.TEACHERS);
        String teacherName= intent.getStringExtra(Teachers_Activity.TEACHERSNAME);
        tvName.setText(teacherName);


        databaseRefFemaleAdmin = FirebaseDatabase.getInstance().getReference("HazriList").child(teacherId);

        // Added once here and removed only in onDestroy, so the total keeps updating across onStop
        // and onStart. For a teacher with three records the label reads "Total = 3", and a missing
        // node shows "Total = 0".
        countListener = databaseRefFemaleAdmin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // getChildrenCount returns a long, which is narrowed to int for the label.
                    countItems = (int) snapshot.getChildrenCount();
                    tvCount.setText("Total = "+countItems);
                }else {
                    tvCount.setText("Total = 0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        listViewFemaleAdmin.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {


                // The position indexes the same list the adapter was built over, so it picks the
                // record that was pressed.
                Attendances attendances = attendancesAdminList.get(position);

                updateAdmin(attendances.getTeacherId(),
                        attendances.getTeacherName(),
                        attendances.getTotalStudent(),
                        attendances.getPresentStudent(),
                        attendances.getAbsentStudent(),
                        attendances.getLeaveStudent(),
                        attendances.getDesc1(),
                        attendances.getAbsentLessonDetails()
                );
                // Returning true consumes the long press, so no ordinary item click is delivered
                // for it.
                return true;
            }

        });

    }

    /**
     * Builds and shows the edit dialog, copies the row's values into its fields and wires its
     * buttons; teacher_Id is the child key later used to update or delete the record.
     */
    private void updateAdmin(String teacher_Id, String teacherName, String total_Student, String present_Student, String absent_Student, String leave_Student, String details, String leavestudentdetails) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();

        View dialogView = layoutInflater.inflate(R.layout.update_attendance_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Approved\n"+teacherName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();



        etTeacherName = dialogView.findViewById(R.id.etTeacherName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);
        etPresentStudent = dialogView.findViewById(R.id.etTotalPresent);
        etAbsentStudents = dialogView.findViewById(R.id.etTotalAbsent);
        etLeaveStudent = dialogView.findViewById(R.id.etLeave);
        textMessage = dialogView.findViewById(R.id.textMessage);
        UpdateStudentDetails = dialogView.findViewById(R.id.etStudentDetails);
        etLeaveStudentDetails = dialogView.findViewById(R.id.etLeaveStudentDetail);
        // The three spinners are not set from the record, so they open at whatever selection their
        // layout gives, and that selection is what gets saved.
        pendingApproved1= dialogView.findViewById(R.id.spinner1);
        pendingApproved2= dialogView.findViewById(R.id.spinner2);
        pendingCompleted = dialogView.findViewById(R.id.spinnerAccepted);
        warningMessage = dialogView.findViewById(R.id.etWarningMessage);
        // Also refreshed by the clock thread; its text becomes pendingTime when saving.
        updateTime = dialogView.findViewById(R.id.updatedate);

        final Button updateButton = dialogView.findViewById(R.id.updateAtd);
        final Button deleteButton = dialogView.findViewById(R.id.delete);


        // Refreshes the shown update time once per second
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop ends once the dismiss listener or onDestroy interrupts the thread:
                    // a sleeping thread gets InterruptedException, which the empty catch absorbs,
                    // and an awake one fails the loop test. The first stamp appears only after one
                    // second, so saving sooner stores the label's layout text.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // updateTime is looked up again here on each tick.
                                // updateAttendance stores whatever text it holds.
                                updateTime = dialogView.findViewById(R.id.updatedate);
                                long date = System.currentTimeMillis();
                                // The pattern gives the abbreviated weekday, abbreviated month,
                                // day and four-digit year separated by slashes, then a line break
                                // and the 12-hour time with seconds and an AM/PM marker.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE/MMM/d/yyyy \n hh:mm:ss a");
                                String mDate = simpleDateFormat.format(date);
                                updateTime.setText(mDate);
                                updateTime.setTextColor(Color.WHITE);


                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        thread.start();
        // Only the newest thread is remembered; older ones are stopped by their own dialog's
        // dismiss listener.
        ticker = thread;
        // Both buttons dismiss the dialog, so saving, deleting or cancelling all stop this
        // dialog's clock.
        alertDialog.setOnDismissListener(dialog -> thread.interrupt());

        etTeacherName.setText(teacherName);
        etTotalStudent.setText(total_Student);
        etPresentStudent.setText(present_Student);
        etAbsentStudents.setText(absent_Student);
        etLeaveStudent.setText(leave_Student);
        UpdateStudentDetails.setText(details);
        etLeaveStudentDetails.setText(leavestudentdetails);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update reads the dialog's views before dismiss closes it.
                updateAttendance(teacher_Id);
                alertDialog.dismiss();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTeacher(teacher_Id);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Removes HazriList/<teacherId>/<editTeacherId> without a confirmation step; the list listener
     * then drops the row when the change arrives.
     */
    private void deleteTeacher(String editTeacherId) {
        DatabaseReference dR = databaseRefFemaleAdmin.child(editTeacherId);
        dR.removeValue();
    }

    /**
     * Copies the dialog's current text and spinner selections into a map and merges it into the
     * record; the caller ignores the true result.
     */
    private boolean updateAttendance(String editTeacherId) {


        String teacherName = etTeacherName.getText().toString().trim();
        String teacher_TotalStudent = etTotalStudent.getText().toString().trim();
        String teacher_PresentStudent = etPresentStudent.getText().toString().trim();
        String teacher_AbsentStudent = etAbsentStudents.getText().toString().trim();
        String teacher_LeaveStudent = etLeaveStudent.getText().toString().trim();
        // textMessage is not filled from the record, so this stores whatever text that view holds
        // from its layout.
        String messageText = textMessage.getText().toString().trim();
        String studentDetails = UpdateStudentDetails.getText().toString().trim();
        String studentAbsentLesson = etLeaveStudentDetails.getText().toString().trim();
        String pengingUpdateTime= updateTime.getText().toString().trim();
        // getSelectedItem returns null for a spinner with no entries, so these three lines need
        // each spinner's layout to supply entries.
        String pending_1 = pendingApproved1.getSelectedItem().toString();
        String pending_2 = pendingApproved2.getSelectedItem().toString();
        String completed = pendingCompleted.getSelectedItem().toString();
        String warningMsg = warningMessage.getText().toString().trim();

        // The keys match Attendances property names, so the list listener can map the record back.
        // updateChildren touches only these keys, so tvDate, offerPrayer, daroodPak and otherAZkar
        // stay as stored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teacherName", teacherName);
        hashMap.put("totalStudent", teacher_TotalStudent);
        hashMap.put("presentStudent", teacher_PresentStudent);
        hashMap.put("absentStudent", teacher_AbsentStudent);
        hashMap.put("leaveStudent", teacher_LeaveStudent);
        hashMap.put("textMessage", messageText);
        hashMap.put("desc1", studentDetails);
        hashMap.put("absentLessonDetails", studentAbsentLesson);
        hashMap.put("pendingTime", pengingUpdateTime);
        hashMap.put("pending1", pending_1);
        hashMap.put("pending2", pending_2);
        hashMap.put("spinApproved", completed);
        hashMap.put("warningTeacher", warningMsg);



        DatabaseReference dR = databaseRefFemaleAdmin.child(editTeacherId);
        // The write is asynchronous: the toast below shows before the server confirms it, and
        // neither completion nor failure is checked.
        dR.updateChildren(hashMap);

        Toast.makeText(this,"Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }


    @Override
    protected void onStart() {
        super.onStart();

        // Fires once with the current data and again on each change under this teacher's node, and
        // rebuilds the whole list each time.
        listListener = databaseRefFemaleAdmin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Clearing first keeps records from the previous snapshot from being listed twice.
                attendancesAdminList.clear();

                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                    // getValue builds each record through the no-arg constructor of Attendances.
                    Attendances attendances = dataSnapshot.getValue(Attendances.class);
                    attendancesAdminList.add(attendances);
                }

                // A new adapter over the same list is set on each change, so row positions stay
                // aligned with attendancesAdminList.
                Attendance_ListView attendance_listView = new Attendance_ListView(Admin_Teachers_Handle_Female.this,attendancesAdminList);

                listViewFemaleAdmin.setAdapter(attendance_listView);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detached on stop so a hidden screen does not rebuild its list; onStart adds a fresh
        // listener on return.
        databaseRefFemaleAdmin.removeEventListener(listListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate. Interrupting the ticker stops a clock left
        // running if the screen closes with the dialog open.
        databaseRefFemaleAdmin.removeEventListener(countListener);
        if (ticker != null) {
            ticker.interrupt();
        }
    }
}
