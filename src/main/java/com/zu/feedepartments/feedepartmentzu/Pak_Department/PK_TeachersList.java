/*
 * Fills one teacher_pklist_layout row per getView call from the Teachers_PK at that position. Each
 * call inflates a new row, finds twelve text views and sets each from the matching getter as
 * stored, so any labels inside the strings show as they are. On every row it also reads the
 * skipMessage flag from the app-private PREFS_NAME_MAIN preferences.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

public class PK_TeachersList extends ArrayAdapter<Teachers_PK> {
    /**
     * An Activity because getView needs its getLayoutInflater.
     */
    private Activity context;

    /**
     * The same list is handed to super, so getCount and the position lookup in getView refer to
     * one object.
     */
    private List<Teachers_PK> teachers_pkList;

    /**
     * Name of the shared preference file read in getView; PK_StudentList declares the same string.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";

    TextView tvNumber, tvTotalSalary;

    public PK_TeachersList(Activity context, List<Teachers_PK> teachers_pkList){
        super(context, R.layout.teacher_pklist_layout, teachers_pkList);
        this.context = context;
        this.teachers_pkList = teachers_pkList;



    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // Inflating with no parent returns an unattached row that the ListView adds itself.
        View listViewTeachers = layoutInflater.inflate(R.layout.teacher_pklist_layout, null, true);
        TextView textViewTeacherName = listViewTeachers.findViewById(R.id.textViewName);
        TextView textViewStartDate = listViewTeachers.findViewById(R.id.textViewStartDate);
        TextView textViewTotalStudent = listViewTeachers.findViewById(R.id.textViewTotalStudent);
        TextView tvListTotalAtd = listViewTeachers.findViewById(R.id.tvListTotalAtd);
        TextView tvListTotalabsent = listViewTeachers.findViewById(R.id.tvListTotalabsent);
        TextView tvListTotalSalary = listViewTeachers.findViewById(R.id.tvListTotalSalary);
        TextView tvListNewSalary = listViewTeachers.findViewById(R.id.tvListNewSalary);
        TextView tvListNewAmount = listViewTeachers.findViewById(R.id.tvListNewAmount);
        TextView textViewSavingAmount = listViewTeachers.findViewById(R.id.textViewSavingAmount);
        TextView textViewNumber = listViewTeachers.findViewById(R.id.textViewNumber);
        TextView textViewPresentDays = listViewTeachers.findViewById(R.id.tvListPresentDays);
        TextView textViewWarning = listViewTeachers.findViewById(R.id.tvWarning);
        MaterialCardView cardView = listViewTeachers.findViewById(R.id.cardView);

        // The position ranges from 0 to getCount()-1, the size of this same list.
        Teachers_PK teachers_pk = teachers_pkList.get(position);

        textViewTeacherName.setText(teachers_pk.getTeacherName());
        textViewStartDate.setText(teachers_pk.getTeacherStartDate());
        textViewTotalStudent.setText(teachers_pk.getTeacherTotalStudent());

        // The Atd, absent, salary and amount getters each fill their own tvList view, with the
        // strings shown exactly as stored.
        tvListTotalAtd.setText(teachers_pk.getTotalAtd());
        tvListTotalabsent.setText(teachers_pk.getTotalabsent());
        tvListTotalSalary.setText(teachers_pk.getTeacherTotalSalary());
        tvListNewSalary.setText(teachers_pk.getNewSalary());
        tvListNewAmount.setText(teachers_pk.getNewAmount());

        textViewSavingAmount.setText(teachers_pk.getTeacherSavingAmount());
        textViewNumber.setText(teachers_pk.getMobileNumber());
        textViewPresentDays.setText(teachers_pk.getPresentdays());
        textViewWarning.setText(teachers_pk.getWarningMessage());

        // getContext() returns the Activity given to super, and MODE_PRIVATE limits the file to
        // this app.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(PREFS_NAME_MAIN,Context.MODE_PRIVATE);

        // A missing skipMessage key yields "NOT checked", so only an exact stored "checked" passes
        // the test below. The default also keeps GetValue from being null for the equals call.
        String GetValue = sharedPreferences.getString("skipMessage", "NOT checked");
        if(GetValue.equals("checked")){

        }

        return listViewTeachers;
    }
}
