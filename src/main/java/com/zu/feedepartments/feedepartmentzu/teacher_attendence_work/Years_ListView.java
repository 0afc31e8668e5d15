/*
 * Adapter that turns each Years entry into a list row of three text views showing name, department
 * and the yearsTv text, used by both year screens.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

public class Years_ListView extends ArrayAdapter<Years> {
    Activity context;
    /**
     * Kept as the same list the activity owns, so clearing and refilling it there changes what
     * getView reads.
     */
    List<Years> yearsList;
    public Years_ListView(Activity context, List<Years> yearsList){
        super(context, R.layout.listview_of_years, yearsList);
        this.context  = context;
        this.yearsList = yearsList;
    }

@Override
        public View getView(int position, View convertView, ViewGroup parent){
            LayoutInflater layoutInflater = context.getLayoutInflater();
            View listViewYears = layoutInflater.inflate(R.layout.listview_of_years, null, true);
            TextView tvYearsName = listViewYears.findViewById(R.id.tvListofyears);
            TextView tvDepartment = listViewYears.findViewById(R.id.tvListofDepaartment);
            TextView tvYearsTv = listViewYears.findViewById(R.id.tvListDepartmentName);
            Years years = yearsList.get(position);
            tvYearsName.setText(years.getYearsName());
            tvDepartment.setText(years.getDepartment());
            tvYearsTv.setText(years.getYearsTv());

            return listViewYears;
    }
}
