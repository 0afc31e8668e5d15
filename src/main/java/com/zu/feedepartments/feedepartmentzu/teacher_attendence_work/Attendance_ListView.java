/*
 * Turns each Attendances record into one row of the attendance_listview layout, copying every text
 * field except teacherId into its labels and setting a font from the app's assets on the message
 * label. The list passed in is the activity's own list, so rows change when the activity refills
 * that list and sets a new adapter.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

public class Attendance_ListView extends ArrayAdapter<Attendances> {

    /**
     * Used for its layout inflater.
     */
    private Activity context;
    /**
     * The same list the activity refills; getView indexes it by position.
     */
    private List<Attendances> attendancesList;

    /**
     * Passing the list to ArrayAdapter makes getCount follow that list's size.
     */
    public Attendance_ListView(@NonNull Activity context, List<Attendances> attendancesList) {
        super(context, R.layout.attendance_listview, attendancesList);
        this.context = context;
        this.attendancesList = attendancesList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so scrolling builds
        // fresh views and repeats every lookup.
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewAttendance = inflater.inflate(R.layout.attendance_listview,null,true);

        TextView tdate = listViewAttendance.findViewById(R.id.date);
        TextView tvTeacherName = listViewAttendance.findViewById(R.id.tvListTeacherName);
        TextView tvTotalStudent = listViewAttendance.findViewById(R.id.tvListTotalStudent);
        TextView tvPresentStudent = listViewAttendance.findViewById(R.id.tvListPresentStudent);
        TextView tvLeaveStudent = listViewAttendance.findViewById(R.id.tvListLeaveStudent);
        TextView tvPrayer = listViewAttendance.findViewById(R.id.tvListPrayer);
        TextView tvDarood = listViewAttendance.findViewById(R.id.tvListDaroodSharif);
        TextView tvOtherAzkar = listViewAttendance.findViewById(R.id.tvListOthersazkar);
        TextView tvAbsentStudent = listViewAttendance.findViewById(R.id.tvListAbsentStudent);
        TextView tvTextMessage = listViewAttendance.findViewById(R.id.tvListTextMessage);
        TextView tvDetails = listViewAttendance.findViewById(R.id.tvListDetails);
        TextView tvStudentLeaveDetail = listViewAttendance.findViewById(R.id.tvListLeaveDetails);
        TextView tvupdatepending = listViewAttendance.findViewById(R.id.tvListPendingTime);
        TextView tvpending1 = listViewAttendance.findViewById(R.id.tvListPending1);
        TextView tvpending2 = listViewAttendance.findViewById(R.id.tvListPending2);
        TextView tvapproved = listViewAttendance.findViewById(R.id.tvListApproved);
        TextView tvwarningTeacher = listViewAttendance.findViewById(R.id.tvListWarningMessageTeacher);


        // The typeface is created from the asset file each time a row is built, not cached.
        tvTextMessage.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"alvi_nastaleeq_regular.ttf"));

        // The position comes from the list view and stays within the list the adapter was built
        // over.
        Attendances attendances = attendancesList.get(position);

        // Fields missing from a stored record come back null from the getters.
        tdate.setText(attendances.getTvDate());
        tvTeacherName.setText(attendances.getTeacherName());
        tvTotalStudent.setText(attendances.getTotalStudent());
        tvPresentStudent.setText(attendances.getPresentStudent());
        tvAbsentStudent.setText(attendances.getAbsentStudent());
        tvLeaveStudent.setText(attendances.getLeaveStudent());
        tvPrayer.setText(attendances.getOfferPrayer());
        tvDarood.setText(attendances.getDaroodPak());
        tvOtherAzkar.setText(attendances.getOtherAZkar());
        tvTextMessage.setText(attendances.getTextMessage());
        tvDetails.setText(attendances.getDesc1());
        tvStudentLeaveDetail.setText(attendances.getAbsentLessonDetails());
        tvupdatepending.setText(attendances.getPendingTime());
        tvpending1.setText(attendances.getPending1());
        tvpending2.setText(attendances.getPending2());
        tvapproved.setText(attendances.getSpinApproved());
        tvwarningTeacher.setText(attendances.getWarningTeacher());


        return listViewAttendance;
    }
}
