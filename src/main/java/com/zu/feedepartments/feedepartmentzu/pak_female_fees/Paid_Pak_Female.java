/*
 * Shows every child of "PakPaidFemale" as a live list and the number of children in tvTotalItem.
 * The count listener lives from onCreate to onDestroy, while the FirebaseUI adapter is rebuilt and
 * started in each onStart and stopped in onStop. A row's button reads the text shown in that row
 * and writes it as a Dues under the same key in "PakDueFemale". It then calls openCard, which
 * issues the delete of the source and queues the confirmation dialog on cardHandler. The dialog
 * only informs: pressing OK changes no data.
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
 * Lists the records under "PakPaidFemale". Its single button copies a row to "PakDueFemale" and
 * removes the original from "PakPaidFemale". After a 2-second delay, a dialog asks for OK.
 */
public class Paid_Pak_Female extends AppCompatActivity {

    /**
     * Shows the rows of the adapter created in onStart.
     */
    private RecyclerView mBloglist;
    List<Dues> blogList;
    DatabaseReference databaseDue;
    View mView;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the listener added in onCreate.
     */
    private ValueEventListener countListener;
    /**
     * One handler serves all rows: openCard empties its queue before posting, so at most one
     * dialog is waiting at a time.
     */
    private final Handler cardHandler = new Handler();
    TextView tvDepartmentCount;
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
    private DatabaseReference databasePaid, databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB, databaseBaroda;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid__pak__female);


        // Fixed root-level paths. databasePaid is the listed, counted and deleted-from node, and
        // databaseDue is where rows are copied.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the manager set two lines up; with reverseLayout and stackFromEnd, the last
        // child in key order is shown at the top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null here; onStart sets the real one.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps this node's local copy synchronized even while nothing listens to it.
        databasePaid.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Runs once with the current node and again after each change, so after a move the count
        // drops by one, e.g. 5 to 4. A missing node shows "0", and a cancelled read leaves the
        // last text.
        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Counts direct children only, narrowed from long to int.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Horizontal shake: the sine from CycleInterpolator(7) swings the view between -10 and +10 px
     * seven times within 500 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Takes no key because openCard has already issued the delete; OK only shows a toast and
     * closes the dialog.
     */
    private void prettyDialog() {
        final PrettyDialog pDialog = new PrettyDialog(Paid_Pak_Female.this);
        // Not cancelable, so OK is the only way out.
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
                .setTitle("Send To Due Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,    // button text color
                        R.color.green,
                        // positive button color
                        new PrettyDialogCallback() {    // positive button OnClick listener
                            @Override
                            public void onClick() {
                                Toast.makeText(Paid_Pak_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    /**
     * Deleting the child makes the adapter drop its row and countListener lower the count.
     */
    private void deleteRef(final String key) {
        databasePaid.child(key).removeValue();
    }


    /**
     * Merges six trimmed field values into "PakDueFemale"/randonId with updateChildren, so any
     * other children of that record keep their values. It reports success and returns true as soon
     * as the write is issued.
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
     * Removes the original at once, so leaving the screen within the 2000 ms cannot keep the
     * record in both nodes, then delays the dialog by 2000 ms on the main thread.
     */
    private void openCard(final String key) {
        deleteRef(key);
        // Clears every pending runnable, not only the last. Two presses 1500 ms apart give one
        // dialog, 2000 ms after the second press.
        cardHandler.removeCallbacksAndMessages(null);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog();

            }
        }, 2000);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the whole node, unordered, so rows follow key order; each child becomes a
        // Dues.
        FirebaseRecyclerOptions<Dues> options
                = new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databasePaid, Dues.class)
                .build();

        // Rebuilt on every onStart; the previous adapter was stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {


            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView holds only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.paid_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, Dues model) {

                // The source child's key, which is also used as the destination key and as the key
                // openCard deletes.
                final String itemKey = getRef(position).getKey();

                // mobileNo is shown in tvListWhatsApp, which is read back below as the copy's
                // whatsapp value.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());

                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Text comes from the row's views, trimmed, so the copy matches what is
                        // displayed rather than the raw model.
                        String Studentname = holder.tvListStudentName.getText().toString().trim();
                        String studentcourse = holder.tvListCourseName.getText().toString().trim();
                        String startdate = holder.tvListStartDate.getText().toString().trim();
                        String paiddate = holder.tvListPaidDate.getText().toString().trim();
                        String totalfee = holder.tvListTotalFee.getText().toString().trim();
                        String discountfee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();
                        // The row's key is reused, so a second press before the row is gone
                        // rewrites the same record in "PakDueFemale".
                        String id = itemKey;
                        Dues dues = new Dues(id, Studentname, studentcourse, startdate, paiddate, totalfee, discountfee, whatsapp);
                        // No completion listener is passed, and openCard issues the delete right
                        // after, without waiting for this write to finish.
                        databaseDue.child(id).setValue(dues);

                        // This toast shows as soon as the write is issued.
                        Toast.makeText(Paid_Pak_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // openCard removes this key at once and schedules the dialog, replacing one still pending.
                        openCard(itemKey);
                    }
                });
            }
        };
        // Starts loading the node and following its changes.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop always follows an onStart, so the adapter exists here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops a dialog still queued by openCard so it cannot open after the activity ends.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Stops countListener from updating tvTotalItem once the activity is gone.
        databasePaid.removeEventListener(countListener);
    }


    /**
     * One row of paid_listview_female; DueBtn is bound to clickToDue.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button clickToDue;
        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate, tvListTotalFee, tvListDiscountFee, tvListWhatsapp;


        /**
         * Looks up the row's views once; the click handler reads the text views back when building
         * the copy.
         */
        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
            clickToDue = itemView.findViewById(R.id.DueBtn);
            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);


        }

        /**
         * Fills the row's text views; the locals it finds are the same views the holder fields
         * hold.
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
