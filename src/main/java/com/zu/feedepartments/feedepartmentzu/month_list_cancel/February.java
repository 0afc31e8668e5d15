/*
 * Shows a live, scrollable list of the records stored under the "FebCancel" node of Firebase
 * Realtime Database, with a running count of them, and lets the user delete one record at a time.
 * onCreate sets up the list and attaches a value listener that rewrites the count on every change.
 * onStart builds a FirebaseRecyclerAdapter over the same node and starts it, and onStop stops it.
 * Each row's button opens a confirmation dialog whose OK button removes that row's child by key,
 * after which the list and the count both refresh from database events. The count listener lives
 * from onCreate to onDestroy; the adapter listens only from onStart to onStop.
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

public class February extends AppCompatActivity {

    private DatabaseReference databaseFeb;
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
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_february_cancel);


        // This one reference is used by the count listener, the adapter query and deleteRef, so
        // all three always act on the same node.
        databaseFeb = FirebaseDatabase.getInstance().getReference("FebCancel");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // Reverse layout plus stack-from-end puts the last child in query order at the top and
        // anchors the list there; children keyed A, B, C are shown as C, B, A.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps the local copy of this node synced even when no listener is attached, so reopening
        // the screen can show cached rows at once.
        databaseFeb.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);

        // The returned listener is kept so onDestroy can detach it. It fires once with the current
        // data and again after every change under the node, including deletions made from this
        // screen.
        countListener = databaseFeb.addValueEventListener(new ValueEventListener() {

            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    // Counts only direct children, one per record; getChildrenCount returns a
                    // long, narrowed here to int. For example, three records give the text "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));

                }else {
                    // Reached when the node does not exist, for example once its last record has
                    // been deleted, because the database drops empty nodes.
                    tvCount.setText("0");
                }}

            // On a read failure nothing is done, so the count keeps its last shown value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Each direct child of the node is deserialized into a Reg. No ordering is set, so rows
        // follow the database's default key order.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseFeb, Reg.class)
                .build();


        // A new adapter is created on every onStart and paired with stopListening in onStop, so
        // the list listens only while the activity is visible.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.jan_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder viewHolder, int position, final Reg reg) {

                // The database key of this row's child is captured at bind time. The click handler
                // deletes by this key, not by position, so it targets the record the row currently
                // shows.
                final String myKeyItem = getRef(position).getKey();


                viewHolder.setDetails(reg.getStudentId(), reg.getStudentName(), reg.getStudentCourse(), reg.getStartDate(),
                        reg.getPaidDate(), reg.getTotalFee(),  reg.getDiscountFee(), reg.getDetailsBox());



                // The click listener is set on every bind, replacing the one left from any earlier
                // record this recycled holder showed.
                viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        prettyDialog(myKeyItem);

                    }
                });


            }
        };
        // The adapter starts receiving child events here; setAdapter then hands it to the list.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter exists only after onStart has run.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching stops further updates to the count view once the activity is gone.
        if (countListener != null) {
            databaseFeb.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation before deleting the record with key id. setCancelable(false) lets only
     * the buttons close the dialog: OK deletes and then dismisses, and No only dismisses.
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

                                // Only the deletion is requested here; the adapter and the count
                                // listener pick up the removal through their own database events,
                                // so the list needs no manual update.
                                deleteRef(id);
                                Toast.makeText(February.this, "Delete Successfully", Toast.LENGTH_LONG).show();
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
     * Removes the child named key under the node. The write runs asynchronously with no completion
     * listener attached, so the toast shown afterwards does not depend on its outcome.
     */
    private void deleteRef(String key) {
        databaseFeb.child(key).removeValue();
    }


    /**
     * Holds one inflated row; the delete button is looked up once here and reused across binds.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);

            deleteBtn = itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Copies a record's text fields into the row's views, looking each view up again on every
         * call; a null field shows as empty text.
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
