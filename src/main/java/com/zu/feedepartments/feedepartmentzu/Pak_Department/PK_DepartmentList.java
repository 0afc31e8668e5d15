/*
 * Adapter that turns department records into pk_department_list_layout rows for the ListView in
 * Pak_Department. Each getView call inflates a new row, finds its five text views and fills them
 * from the Department_PK at that position; the id is never shown. Pak_Department passes in the
 * same list object it clears and refills, and it builds a new adapter after each data change.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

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

public class PK_DepartmentList extends ArrayAdapter<Department_PK> {
    /**
     * Kept as an Activity because getView needs its getLayoutInflater.
     */
    private Activity context;
    private List<Department_PK> departmentPkList;

    public PK_DepartmentList(Activity context, List<Department_PK> departmentPkList){
        super(context, R.layout.pk_department_list_layout, departmentPkList);
        this.context = context;
        this.departmentPkList = departmentPkList;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // With no parent given, the attach flag has no effect, and the row comes back unattached
        // for the ListView to add.
        View listViewDepartment = layoutInflater.inflate(R.layout.pk_department_list_layout, null, true);
        TextView textViewDepartmentName = listViewDepartment.findViewById(R.id.textViewName);
        TextView textViewTotalTeacher = listViewDepartment.findViewById(R.id.textViewTotalTeacher);
        TextView textViewTotalStudent = listViewDepartment.findViewById(R.id.textViewTotalStudents);
        TextView textViewTotalSalary = listViewDepartment.findViewById(R.id.textViewTotalSalary);
        TextView textViewSavingAmount = listViewDepartment.findViewById(R.id.textViewSavingAmount);

        // The position runs from 0 to getCount()-1 over this same list, because the constructor
        // also handed it to super.
        Department_PK department_pk = departmentPkList.get(position);

        // The texts are set exactly as stored, so labels such as "Total Students : 30" that
        // Pak_Department writes appear as they are.
        textViewDepartmentName.setText(department_pk.getDepartmentName());
        textViewTotalTeacher.setText(department_pk.getDepartmentTotalTeacher());
        textViewTotalStudent.setText(department_pk.getDepartmentTotalStudents());
        textViewTotalSalary.setText(department_pk.getDepartmentTotalSalary());
        textViewSavingAmount.setText(department_pk.getDepartmentSavingAmount());

        return listViewDepartment;
    }

}
