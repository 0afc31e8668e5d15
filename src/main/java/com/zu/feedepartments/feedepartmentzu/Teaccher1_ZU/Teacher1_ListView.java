/*
 * Turns each Teacher1 in the list into a list_layout_teaching row showing the name, student count,
 * salary, start date and saving amount exactly as stored. The activity's own teacherlist is passed
 * to ArrayAdapter and also kept in a field, so counts and positions follow that list.
 */
package com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

public class Teacher1_ListView extends ArrayAdapter<Teacher1> {
    private Activity context;
    private List<Teacher1> teacherlist;

    public Teacher1_ListView(Activity context, List<Teacher1> teacherlist) {
        super(context, R.layout.list_layout_teaching, teacherlist);
        this.context = context;
        this.teacherlist = teacherlist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row; convertView is not reused.
        View listViewItem = inflater.inflate(R.layout.list_layout_teaching, null, true);

        TextView textViewName = (TextView) listViewItem.findViewById(R.id.textViewName);
        TextView textViewTotalStudent = (TextView) listViewItem.findViewById(R.id.textViewTotalStudent);
        TextView textViewTotalSalary = (TextView) listViewItem.findViewById(R.id.textViewTotalSalary);
        TextView textViewStartDate = (TextView) listViewItem.findViewById(R.id.textViewStartDate);
        TextView textViewSavingAmount = (TextView) listViewItem.findViewById(R.id.textViewSavingAmount);

        // position comes from the ListView and stays within the size ArrayAdapter reports for this
        // same list.
        Teacher1 teacher = teacherlist.get(position);
        textViewName.setText(teacher.getTeacherName());
        textViewTotalStudent.setText(teacher.getTotalStudent());
        textViewTotalSalary.setText(teacher.getTotalSalary());
        textViewStartDate.setText(teacher.getStartDate());
        textViewSavingAmount.setText(teacher.getSavingAmount());

        return listViewItem;
    }
}
