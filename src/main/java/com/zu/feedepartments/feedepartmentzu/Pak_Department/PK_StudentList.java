/*
 * Each getView call inflates a fresh row and looks up its text views and card. It tints the card
 * from the paid/due value and copies each record getter's string into its view unchanged. Records
 * are taken by position from the list handed to the constructor, so that list and the adapter's
 * items stay one and the same object.
 */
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
 * Binds each Students_PK to a student_pklist_layout row.
 */
public class PK_StudentList extends ArrayAdapter<Students_PK> {
    /**
     * An Activity rather than a plain Context because getView calls getLayoutInflater on it.
     */
    private Activity context;

    /**
     * Reassigned to the Checkbox node of the database at the start of every getView call.
     */
    DatabaseReference databaseReference;

    private List<Students_PK> students_pkList;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    public static final String mypreference = "mypref";

    /**
     * Same preference file name that PK_TeachersList declares.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";

    /**
     * Packs the RGB of the paid colour DEFE80, with an alpha byte of 00 in the top eight bits.
     */
    private static int colorGreen = 0x00DEFE80;

    public PK_StudentList(Activity context, List<Students_PK> students_pkList){
        super(context, R.layout.student_pklist_layout, students_pkList);
        this.context = context;
        this.students_pkList = students_pkList;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A new row per call means no colour or text from an earlier row carries over, which
        // matters when neither status below matches.
        View listViewStudents = layoutInflater.inflate(R.layout.student_pklist_layout, null, true);

        databaseReference = FirebaseDatabase.getInstance().getReference("Checkbox");

        // The position indexes the same list passed to super, so it is always within the adapter's
        // count.
        Students_PK students_pk = students_pkList.get(position);

        TextView textViewName = listViewStudents.findViewById(R.id.textViewName);
        TextView textViewStartDate = listViewStudents.findViewById(R.id.textViewStartDate);
        TextView textViewStudentFees = listViewStudents.findViewById(R.id.textViewFees);
        TextView textViewPaymentMonth = listViewStudents.findViewById(R.id.textViewPaymentMonth);
        TextView textViewTotalAttendence = listViewStudents.findViewById(R.id.textViewTotalAttendence);
        TextView textViewTotalAbsend = listViewStudents.findViewById(R.id.textViewTotalAbsend);
        TextView textViewTotalDue = listViewStudents.findViewById(R.id.textViewPaidDue);
        MaterialCardView colorChange = listViewStudents.findViewById(R.id.cardView);
        TextView textViewNumber = listViewStudents.findViewById(R.id.textViewNumber);
        TextView textViewWarning = listViewStudents.findViewById(R.id.tvWarning);

        TextView tvDonation = listViewStudents.findViewById(R.id.tvListDonation);
        TextView tvNewFee = listViewStudents.findViewById(R.id.tvListNewFee);
        TextView tvNewDonation = listViewStudents.findViewById(R.id.tvListNewDonation);

        // Colour the card by the student's paid/due status
        if("Paid".equals(students_pk.getStudentPaidDue())){
            // The comparisons are exact and case-sensitive, and a null status is accepted. "Paid"
            // gives light green, "Due" gives light red, and any other value, such as "paid" or
            // null, keeps the layout's own card colour.
            colorChange.setBackgroundColor(Color.parseColor("#DEFE80"));
        }else if("Due".equals(students_pk.getStudentPaidDue())){
            colorChange.setBackgroundColor(Color.parseColor("#FCA39D"));
        }

        textViewName.setText(students_pk.getStudentName());
        textViewStartDate.setText(students_pk.getStudentStartDate());
        textViewStudentFees.setText(students_pk.getStudentFees());
        textViewPaymentMonth.setText(students_pk.getStudentPaymentMonth());
        textViewTotalAttendence.setText(students_pk.getStudentTotalAttendence());
        textViewTotalAbsend.setText(students_pk.getStudentTotalAbsent());

        // The new fee, new donation and donation strings go to their own tvList views as stored,
        // with no formatting or parsing.
        tvNewFee.setText(students_pk.getNewFee());
        tvNewDonation.setText(students_pk.getNewDonation());
        tvDonation.setText(students_pk.getDonation());


        // The status string also shows as text, so a value like "Partly" appears here even though
        // it leaves the card untinted.
        textViewTotalDue.setText(students_pk.getStudentPaidDue());
        textViewNumber.setText(students_pk.getMobileNumber());
        // A null warning, like any null passed to TextView.setText, shows as an empty view.
        textViewWarning.setText(students_pk.getWarningMessage());

        return listViewStudents;
    }



}
