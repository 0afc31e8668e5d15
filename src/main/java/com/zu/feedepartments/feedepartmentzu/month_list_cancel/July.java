/*
 * Shows a live list of the records under the "JulyCancel" node of Firebase Realtime Database, with
 * a total, and lets the user delete records one at a time after confirming. onCreate sets up the
 * list and attaches a value listener that refreshes the total on every change. onStart builds and
 * starts a FirebaseRecyclerAdapter over the same node, and onStop stops it. Pressing a row's
 * button opens a dialog whose OK button removes that row's child by key, after which the list and
 * the total update through database events. The total's listener spans onCreate to onDestroy,
 * while the adapter listens only from onStart to onStop.
 */
package com.zu.feedepartments.feedepartmentzu.month_list_cancel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class July extends AppCompatActivity {

    private DatabaseReference databaseJuly;
    private ValueEventListener countListener;
    private ArrayList<Reg> arrayList;
    private RecyclerView mBloglist;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    List<Reg> blogList;
    View mView;
    TextView tvDepartmentCount;
    int departmenCount = 0;
    ImageView pyaraGumbad;
    DatabaseReference  databasePaid, databaseDue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_july_camcel);


        // The same reference drives the count listener, the adapter query and deleteRef, keeping
        // all three on one node.
        databaseJuly = FirebaseDatabase.getInstance().getReference("JulyCancel");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // Reverse layout with stack-from-end places the last child in query order at the top;
        // children keyed A, B, C display as C, B, A.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // The local cache of this node stays synced even when nothing listens, so rows can show
        // from cache when the screen reopens.
        databaseJuly.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);

        // The listener is saved so onDestroy can detach it. It reports the current data once and
        // then every later change under the node, including deletions from this screen.
        countListener = databaseJuly.addValueEventListener(new ValueEventListener() {

            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    // Counts direct children only, one per record, narrowing the long from
                    // getChildrenCount to int; two records display "2".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));

                }else {
                    // Used when the node is missing, for instance after its final record is
                    // deleted, because empty nodes are removed from the database.
                    tvCount.setText("0");
                }}

            // A failed read does nothing, so the last total stays on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Each direct child is read into a Reg; without an ordering clause the rows follow default
        // key order.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseJuly, Reg.class)
                .build();


        // A fresh adapter is made on every onStart and stopped in onStop, so the list listens only
        // while visible.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, July.BlogViewHolder>(options) {

            @Override
            public July.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.jan_listview, parent, false);

                return new July.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final July.BlogViewHolder viewHolder, int position, final Reg reg) {

                // Captures the child's database key at bind time; deletion uses this key instead
                // of the position, so it hits the record the row shows.
                final String myKeyItem = getRef(position).getKey();


                viewHolder.setDetails(reg.getStudentId(), reg.getStudentName(), reg.getStudentCourse(), reg.getStartDate(),
                        reg.getPaidDate(), reg.getTotalFee(),  reg.getDiscountFee(), reg.getDetailsBox());



                // Replaced on every bind so a recycled holder does not keep a previous record's
                // key.
                viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        prettyDialog(myKeyItem);

                    }
                });


            }
        };
        // Starts delivery of child events to the adapter before it is attached to the list.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is assigned only in onStart.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching prevents count updates after the activity has been destroyed.
        databaseJuly.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Requests confirmation before deleting the record with key id. setCancelable(false) means
     * only the buttons can close the dialog: OK deletes and then dismisses, and No just dismisses.
     */
    private void prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                // Issues the removal only; the adapter and the count listener see
                                // it through their own database events and update without further
                                // calls.
                                deleteRef(id);
                                Toast.makeText(July.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )

                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Removes the child named key under the node. The write completes asynchronously and no
     * completion listener is attached, so the toast is shown regardless of the result.
     */
    private void deleteRef(String key) {
        databaseJuly.child(key).removeValue();
    }


    /**
     * Represents one inflated row; the delete button reference is found once here and kept for
     * later binds.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);

            deleteBtn = itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Sets a record's text fields on the row's views, finding each view anew on every call;
         * any null field displays as empty text.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee, String detailsBox) {


            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);



            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListDetailsBox.setText(detailsBox);




        }
    }

}
