/*
 * Turns each TeachersName into one row of the listview_of_teachers layout showing name, department
 * name and rank, taking entries by position from the caller's own list.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

public class TeacherName_ListView extends ArrayAdapter<TeachersName> {

    private Activity context;
    private List<TeachersName> teachersNameList;
int values = 0;

    public TeacherName_ListView(@NonNull Activity context, List<TeachersName> teachersNameList) {
        // The list passed to ArrayAdapter sets the row count.
        super(context, R.layout.listview_of_teachers, teachersNameList);
        this.context = context;
        this.teachersNameList = teachersNameList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        // A fresh row is inflated on each call; convertView is not reused.
        View listViewTeacher= inflater.inflate(R.layout.listview_of_teachers, null, true);

        TextView tvListofTeachers = listViewTeacher.findViewById(R.id.tvListofTeachers);
        TextView tvListofDepartmentName = listViewTeacher.findViewById(R.id.tvListofDepartmentName);
        TextView tvListTeacherMonth = listViewTeacher.findViewById(R.id.tvListTeacherMonth);

        TeachersName teacher = teachersNameList.get(position);

        tvListofTeachers.setText(teacher.getTeacherName());
        tvListofDepartmentName.setText(teacher.getDepartmentName());
        // The rank goes into the view whose id is tvListTeacherMonth.
        tvListTeacherMonth.setText(teacher.getTeacherRank());

        return listViewTeacher;
    }

}
