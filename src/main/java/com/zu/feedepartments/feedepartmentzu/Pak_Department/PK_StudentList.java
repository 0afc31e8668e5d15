package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.List;

/**
 * Binds each Students_PK to a student_pklist_layout row. The field is named teachers_pkList but
 * holds Students_PK items.
 */
public class PK_StudentList extends ArrayAdapter<Students_PK> {
    private Activity context;

    DatabaseReference databaseReference;

    private List<Students_PK> teachers_pkList;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    public static final String mypreference = "mypref";

    /**
     * Same preferences file name as PK_TeachersList, so both refer to one file.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";

    private static int colorGreen = 0x00DEFE80;

    public PK_StudentList(Activity context, List<Students_PK> teachers_pkList){
        super(context, R.layout.student_pklist_layout, teachers_pkList);
        this.context = context;
        this.teachers_pkList = teachers_pkList;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A new row is inflated on every call, so the colour and text below are always set on a
        // fresh card.
        View listViewTeachers = layoutInflater.inflate(R.layout.student_pklist_layout, null, true);

        databaseReference = FirebaseDatabase.getInstance().getReference("Checkbox");

        Students_PK teachers_pk = teachers_pkList.get(position);

        TextView textViewName = listViewTeachers.findViewById(R.id.textViewName);
        TextView textViewStartDate = listViewTeachers.findViewById(R.id.textViewStartDate);
        TextView textViewStudentFees = listViewTeachers.findViewById(R.id.textViewFees);
        TextView textViewPaymentMonth = listViewTeachers.findViewById(R.id.textViewPaymentMonth);
        TextView textViewTotalAttendence = listViewTeachers.findViewById(R.id.textViewTotalAttendence);
        TextView textViewTotalAbsend = listViewTeachers.findViewById(R.id.textViewTotalAbsend);
        TextView textViewTotalDue = listViewTeachers.findViewById(R.id.textViewPaidDue);
        MaterialCardView colorChange = listViewTeachers.findViewById(R.id.cardView);
        TextView textViewNumber = listViewTeachers.findViewById(R.id.textViewNumber);
        TextView textViewWarning = listViewTeachers.findViewById(R.id.tvWarning);

        TextView tvDonation = listViewTeachers.findViewById(R.id.tvListDonation);
        TextView tvNewFee = listViewTeachers.findViewById(R.id.tvListNewFee);
        TextView tvNewDonation = listViewTeachers.findViewById(R.id.tvListNewDonation);

        // Colour the card by the student's paid/due status
        if("Paid".equals(teachers_pk.getStudentPaidDue())){
            // Matching is exact and case-sensitive. Any other status, including null, leaves the
            // layout's default card background. Calling equals on the literal keeps a null status
            // from throwing.
            colorChange.setBackgroundColor(Color.parseColor("#DEFE80"));
        }else if("Due".equals(teachers_pk.getStudentPaidDue())){
            colorChange.setBackgroundColor(Color.parseColor("#FCA39D"));
        }

        textViewName.setText(teachers_pk.getStudentName());
        textViewStartDate.setText(teachers_pk.getStudentStartDate());
        textViewStudentFees.setText(teachers_pk.getStudentFees());
        textViewPaymentMonth.setText(teachers_pk.getStudentPaymentMonth());
        textViewTotalAttendence.setText(teachers_pk.getStudentTotalAttendence());
        textViewTotalAbsend.setText(teachers_pk.getStudentTotalAbsent());

        // Fee and donation values are shown as stored strings, with no number parsing or
        // formatting.
        tvNewFee.setText(teachers_pk.getNewFee());
        tvNewDonation.setText(teachers_pk.getNewDonation());
        tvDonation.setText(teachers_pk.getDonation());


        // The same status string that picks the card colour is also shown as the row's paid/due
        // text.
        textViewTotalDue.setText(teachers_pk.getStudentPaidDue());
        textViewNumber.setText(teachers_pk.getMobileNumber());
        textViewWarning.setText(teachers_pk.getWarningMessage());

        return listViewTeachers;
    }



}
