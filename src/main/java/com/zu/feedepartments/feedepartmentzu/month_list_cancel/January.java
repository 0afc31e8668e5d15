/*
 * Shows a live list of the records under the "JanCancel" node of Firebase Realtime Database, with
 * a count of them, and lets the user delete single records after confirming. onCreate prepares the
 * list and attaches a value listener that rewrites the count on every change. onStart creates and
 * starts a FirebaseRecyclerAdapter over the same node, and onStop stops it. A row's button opens a
 * dialog whose OK button removes that row's child by key, and both the list and the count then
 * update from database events. The count listener spans onCreate to onDestroy; the adapter listens
 * only between onStart and onStop.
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

public class January extends AppCompatActivity {

    private DatabaseReference databaseJan;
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
        setContentView(R.layout.activity_january_cancel);


        // The count listener, the adapter query and deleteRef all use this one reference, so they
        // always act on the same node.
        databaseJan = FirebaseDatabase.getInstance().getReference("JanCancel");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // With reverse layout and stack-from-end, the last child in query order is drawn at the
        // top; children keyed A, B, C appear as C, B, A.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps this node's local cache synced even without an active listener, so cached rows can
        // appear as soon as the screen opens.
        databaseJan.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);

        // The listener is stored so onDestroy can remove it. It runs once with the current data
        // and again after each change under the node, deletions from this screen included.
        countListener = databaseJan.addValueEventListener(new ValueEventListener() {

            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    // Counts direct children only, one per record; the long from getChildrenCount
                    // is narrowed to int. With four records the view reads "4".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));

                }else {
                    // Taken when the node is absent, as after deleting its last record, since the
                    // database removes empty nodes.
                    tvCount.setText("0");
                }}

            // Read failures are ignored, leaving the last count on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Every direct child is mapped into a Reg. With no ordering set, rows come in the
        // database's default key order.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseJan, Reg.class)
                .build();


        // The adapter is rebuilt on each onStart and stopped in onStop, so it listens only while
        // the activity is visible.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, January.BlogViewHolder>(options) {

            @Override
            public January.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.jan_listview, parent, false);

                return new January.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final January.BlogViewHolder viewHolder, int position, final Reg reg) {

                // The child's key is taken at bind time and used for deletion instead of the
                // position, so the button acts on the record this row displays.
                final String myKeyItem = getRef(position).getKey();


                viewHolder.setDetails(reg.getStudentId(), reg.getStudentName(), reg.getStudentCourse(), reg.getStartDate(),
                        reg.getPaidDate(), reg.getTotalFee(),  reg.getDiscountFee(), reg.getDetailsBox());



                // The listener is reassigned on each bind, so a recycled holder never keeps the
                // key of a record it showed earlier.
                viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        prettyDialog(myKeyItem);

                    }
                });


            }
        };
        // The adapter begins receiving child events here, before it is attached to the list.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter built in onStart stops receiving database events while the activity is
        // hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener ends count updates once the activity is destroyed.
        databaseJan.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Confirms before deleting the record with key id. Because setCancelable(false) is set, only
     * the two buttons close the dialog: OK deletes and then dismisses, and No only dismisses.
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

                                // Only the removal is issued here; the adapter and the count
                                // listener observe it through their own events and refresh
                                // themselves.
                                deleteRef(id);
                                Toast.makeText(January.this, "Delete Successfully", Toast.LENGTH_LONG).show();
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
     * Deletes the child named key under the node. The write is asynchronous and no completion
     * listener is attached, so the toast does not reflect whether it succeeded.
     */
    private void deleteRef(String key) {
        databaseJan.child(key).removeValue();
    }


    /**
     * Wraps one inflated row; the delete button is found once in the constructor and reused on
     * every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);

            deleteBtn = itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Writes a record's text fields into the row, finding each view again on every call; a
         * null field appears as empty text.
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
