/*
 * Shows every child of the "PakNewFemale" node as a live list and keeps a running child count in
 * tvTotalItem. The count listener is attached in onCreate and removed in onDestroy. The FirebaseUI
 * adapter is rebuilt and started in each onStart and stopped in onStop, so rows exist only between
 * those two calls. Each row's three buttons read the text shown in that row, wrap it in a new Dues
 * under a fresh push key in one of the three destination nodes, and hand the source key to
 * copyListener. That listener uses the write's outcome to decide whether the source row is deleted
 * and the confirmation dialog appears.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Lists the records under "PakNewFemale". Each row can be copied to "PakPaidFemale",
 * "PakDueFemale" or "PakLeftFemale". The original is removed once the copy is written, before
 * the confirmation dialog shows.
 */
public class New_Pak_Female extends AppCompatActivity {

    /**
     * Shows the rows of the adapter built in onStart; no rows appear before then.
     */
    private RecyclerView mBloglist;
    List<Dues> blogList;
    DatabaseReference databaseDue;
    View mView;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    TextView tvDepartmentCount;
    /**
     * Holds the last child count delivered by countListener; it keeps its old value when the
     * listener is cancelled.
     */
    int departmenCount = 0;
    AlertDialog alertDialog;
    private EditText etStudentName,
            etCourseName,
            etStartDate,
            etPaidDate,
            etTotalFee,
            etDiscountFee;
    ImageView pyaraGumbad;
    private ArrayList<Dues> arrayList;
    private DatabaseReference databasePaid, databaseLeft, databaseNewPak, databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB, databaseBaroda;
    /**
     * Kept so onDestroy can detach the exact listener instance added in onCreate.
     */
    private ValueEventListener countListener;
    /**
     * Created on the UI thread, so its runnables run on the main looper; onDestroy clears its
     * queue.
     */
    private final Handler cardHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new__pak__female);

        // Each reference is a fixed path from the database root. databasePaid, databaseDue and
        // databaseLeft receive the row copies, and databaseNewPak is both the listed and the
        // counted node.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the manager set two lines up. With reverseLayout and stackFromEnd both on, the
        // last child in the query's key order is shown at the top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point; onStart sets the real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Asks the client to keep this node's local copy synchronized even while no listener is
        // attached to it.
        databaseNewPak.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current node and again after each change, including the deletes done
        // by copyListener. With three children the text becomes "3"; a missing or empty node gives
        // "0".
        countListener = databaseNewPak.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long and counts only direct children, so the
                    // fields inside a row do not add to it.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            // Left empty, so after a failed read the count text keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Builds a horizontal shake: CycleInterpolator(7) maps progress to a sine of seven periods, so
     * the view swings between -10 and +10 px seven times within 500 ms, about 71 ms per swing.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * Confirms a move whose copy has already been written. key is the row's key in "PakNewFemale" to
     * delete.
     */
    private void prettyDialog(final String key) {
        // A new dialog is built on each call, so every call shows its own dialog over any that is
        // already open.
        final PrettyDialog pDialog = new PrettyDialog(New_Pak_Female.this);
        // Not cancelable, so the dialog closes only through OK. After a move the original is
        // already gone, so OK's delete changes nothing.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_check_circle_black_24dp,
                        R.color.green,
                        new PrettyDialogCallback() {            // icon OnClick listener
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Action Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,    // button text color
                        R.color.green,
                        // positive button color
                        new PrettyDialogCallback() {    // positive button OnClick listener
                            @Override
                            public void onClick() {
                                deleteRef(key);
                                // The toast and the dismiss follow the delete request at once,
                                // without waiting for it to finish.
                                Toast.makeText(New_Pak_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    /**
     * Removes only the given child of "PakNewFemale"; removing a key that is already gone leaves
     * the node as it was.
     */
    private void deleteRef(final String key) {
        databaseNewPak.child(key).removeValue();
    }

    /**
     * Returns a per-click callback that remembers the source key, because the write's own
     * databaseReference points at the new copy, not at the row to delete.
     */
    private DatabaseReference.CompletionListener copyListener(final String itemKey) {
        return new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                // On failure the message is shown and nothing is deleted, so the row stays listed
                // and can be pressed again.
                if (databaseError != null) {
                    Toast.makeText(New_Pak_Female.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(New_Pak_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                // Deleting the source makes the adapter drop the row and countListener lower the
                // count by one.
                deleteRef(itemKey);
                prettyDialog(itemKey);
            }
        };
    }


    /**
     * Reads six trimmed fields and merges them into "PakDueFemale"/randonId with updateChildren,
     * so other children of that record keep their values, and a missing record is created with
     * only these six. The toast and the true result come right after the write is issued, not
     * after it completes.
     */
    private boolean updateDues(String randonId) {
        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("studentCourse", studentCourse);
        map.put("startDate", startDate);
        map.put("paidDate", paidDate);
        map.put("totalFee", totalFee);
        map.put("discountFee", discountFee);


        //Updating the student
        databaseDue.child(randonId).updateChildren(map);

        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * Posts the dialog 2000 ms later on the UI thread. onDestroy cancels it.
     */
    private void openCard(final String key) {
        // The queue is not cleared here, so two calls within 2000 ms show two dialogs.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(key);

            }
        }, 2000);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the whole node with no ordering, so rows come in key order; each child is
        // deserialized into a Dues.
        FirebaseRecyclerOptions<Dues> options
                = new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databaseNewPak, Dues.class)
                .build();

        // A new adapter is made on every onStart, replacing the one stopped in the previous
        // onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {


            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView keeps only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.new_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, Dues model) {

                // Key of the source child at this position, captured per bind so each button
                // handler deletes the row it was bound to.
                final String itemKey = getRef(position).getKey();

                // mobileNo is shown in tvListWhatsApp, which the handlers read back as the copy's
                // whatsapp value.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());

                holder.admissionDonePaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Values come from the row's views, not from model, so the copy carries
                        // the trimmed text as shown; a field that is null in the source arrives as
                        // empty text.
                        String Studentname = holder.tvListStudentName.getText().toString().trim();
                        String studentcourse = holder.tvListCourseName.getText().toString().trim();
                        String startdate = holder.tvListStartDate.getText().toString().trim();
                        String paiddate = holder.tvListPaidDate.getText().toString().trim();
                        String totalfee = holder.tvListTotalFee.getText().toString().trim();
                        String discountfee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();
                        // Each click takes a fresh push key, so pressing again before the row is
                        // gone writes a second copy.
                        String id = databasePaid.push().getKey();
                        // The copy's id is the new push key, so it matches the copy's key under
                        // the destination node rather than the source key.
                        Dues dues = new Dues(id, Studentname, studentcourse, startdate, paiddate, totalfee, discountfee, whatsapp);
                        databasePaid.child(id).setValue(dues, copyListener(itemKey));

                    }
                });

                // Same steps as the paid button, with a fresh push key under "PakDueFemale".
                holder.admissionDoneDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String Studentname = holder.tvListStudentName.getText().toString().trim();
                        String studentcourse = holder.tvListCourseName.getText().toString().trim();
                        String startdate = holder.tvListStartDate.getText().toString().trim();
                        String paiddate = holder.tvListPaidDate.getText().toString().trim();
                        String totalfee = holder.tvListTotalFee.getText().toString().trim();
                        String discountfee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();
                        String id = databaseDue.push().getKey();
                        Dues dues = new Dues(id, Studentname, studentcourse, startdate, paiddate, totalfee, discountfee, whatsapp);
                        databaseDue.child(id).setValue(dues, copyListener(itemKey));

                    }
                });

                holder.TrialDoneLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String Studentname = holder.tvListStudentName.getText().toString().trim();
                        String studentcourse = holder.tvListCourseName.getText().toString().trim();
                        String startdate = holder.tvListStartDate.getText().toString().trim();
                        String paiddate = holder.tvListPaidDate.getText().toString().trim();
                        String totalfee = holder.tvListTotalFee.getText().toString().trim();
                        String discountfee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();
                        // Same copy again, into "PakLeftFemale"; the original is deleted once
                        // the copy is written.
                        String id = databaseLeft.push().getKey();
                        Dues dues = new Dues(id, Studentname, studentcourse, startdate, paiddate, totalfee, discountfee, whatsapp);
                        databaseLeft.child(id).setValue(dues, copyListener(itemKey));

                    }
                });
            }
        };
        // Until startListening runs the adapter holds no rows; from then on it loads the node and
        // follows its changes.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null only if onStart never ran to create the adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a dialog still waiting from openCard so it never opens for a finished activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener so it stops updating tvTotalItem after the activity ends.
        if (countListener != null) {
            databaseNewPak.removeEventListener(countListener);
        }
    }


    /**
     * Caches one row's three buttons and seven text views from new_listview_female. They are
     * looked up once when the holder is created and reused across binds.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        Button admissionDonePaid, admissionDoneDue, TrialDoneLeft;
        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate, tvListTotalFee, tvListDiscountFee, tvListWhatsapp;


        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);

            admissionDonePaid = itemView.findViewById(R.id.AdmissionDonePaid);
            admissionDoneDue = itemView.findViewById(R.id.AdmissionDoneDue);
            TrialDoneLeft = itemView.findViewById(R.id.TrialDoneLeft);
            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);
        }

        /**
         * Fills the row's text views from the model's values. It looks the views up again into
         * locals, which are the same views the fields hold.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate,
                               String totalFee, String discountFee, String mobileNo) {

            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsApp = itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsApp.setText(mobileNo);


        }
    }

}
