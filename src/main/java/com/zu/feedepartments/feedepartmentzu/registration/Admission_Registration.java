/*
 * Shows each child of "Madani Qaidah Register" as a row with student name, course and submit date,
 * through a FirebaseRecyclerAdapter over the Admission model. The adapter is rebuilt and starts
 * listening in onStart, and stops in onStop, so the list follows database changes only while the
 * screen is visible. Tapping a row copies the registration's form fields into string extras under
 * fixed keys and starts Registration_PDF with them.
 */
package com.zu.feedepartments.feedepartmentzu.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.registration_to_pdf.Registration_PDF;

/**
 * Lists the online registrations that MainActivity's form pushes into "Madani Qaidah Register". A tap
 * opens the registration as a form in Registration_PDF.
 */
public class Admission_Registration extends AppCompatActivity {
    /**
     * Holds only the row view inflated last, because each onCreateViewHolder replaces it.
     */
    View mView;
    DatabaseReference databaseReference;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_registration);

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Madani Qaidah Register");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);

        // newest entries first
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout draws the adapter's last item at the top, and push keys sort by time, so
        // the registration pushed last comes first.
        mLayoutManager.setReverseLayout(true);
        // Together with the reverse layout, this opens the list at the newest row rather than
        // scrolled to the oldest.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // Keeps the node synced in the local cache even with no listener attached, so the list
        // reopens without waiting on a fresh download.
        databaseReference.keepSynced(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<Admission> options = new FirebaseRecyclerOptions.Builder<Admission>()
                .setQuery(databaseReference, Admission.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Admission, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_registration_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Admission model) {
                // Each bind reads the model through Admission's property names; a field missing in
                // the database arrives as null and shows as empty text.
                holder.setDetails(model.getStudentName(), model.getCourseName(), model.getSubmitDate());
                // The listener captures this row's model, so a tap sends the row's own
                // registration even after the holder has been reused and rebound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Admission_Registration.this, Registration_PDF.class);
                        // Only the fifteen form fields travel; officeUse, pendingTime,
                        // updateMessage and status stay out of the intent.
                        intent.putExtra("STUDENTID", model.getAdmissionId());
                        intent.putExtra("STUDENTNAME", model.getStudentName());
                        intent.putExtra("FATHERNAME", model.getFatherName());
                        intent.putExtra("DATEOFBIRTH", model.getDateOfBirth());
                        intent.putExtra("AGE", model.getAge());
                        intent.putExtra("GENDER", model.getGender());
                        intent.putExtra("EDUCATION", model.getEducation());
                        intent.putExtra("RELIGIOUS", model.getReligious());
                        intent.putExtra("CITYNAME", model.getCityName());
                        intent.putExtra("COUNTRYNAME", model.getCountryName());
                        intent.putExtra("LANGUAGE", model.getLanguage());
                        intent.putExtra("COURSENAME", model.getCourseName());
                        intent.putExtra("CLASSTIME", model.getClassTime());
                        intent.putExtra("WHATSAPP", model.getWhatsApp());
                        intent.putExtra("SUBMITDATE", model.getSubmitDate());
                        startActivity(intent);
                    }
                });
            }
        };
        // Listening starts before the adapter is attached, and rows appear once the first snapshot
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping detaches the database listener while the screen is hidden; onStart builds a new
        // adapter when the user returns.
        firebaseRecyclerAdapter.stopListening();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The three text views are looked up on every bind rather than kept in the holder.
         */
        public void setDetails(String studentName, String courseName, String submitDate) {
            TextView tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudentName.setText(studentName);
            TextView tvCourseName = itemView.findViewById(R.id.tvCourseName);
            tvCourseName.setText(courseName);
            TextView tvSubmitDate = itemView.findViewById(R.id.tvSubmitDate);
            tvSubmitDate.setText(submitDate);
        }
    }
}
