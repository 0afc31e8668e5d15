/*
 * Displays the registrations under the "December" database node newest-last-first, shows how many
 * children the node has, and deletes a chosen record through a confirmation dialog. onCreate
 * registers a value listener for the count, and that listener shows a toast if the database
 * cancels it. onStart creates and starts a fresh adapter that fills the rows, and onStop stops it.
 * Each row's button carries its child's key into prettyDialog and then deleteRef. The list and the
 * count both follow the node, so they reflect a deletion without any refresh call.
 */
package com.zu.feedepartments.feedepartmentzu.month_list;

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

public class December extends AppCompatActivity {
    List<Reg> blogList;
    private RecyclerView mBloglist;
    private DatabaseReference databaseDecember;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;
    DatabaseReference databasePaid, databaseDue;
    private LinearLayoutManager mLayoutManager;
    View mView;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    int departmenCount = 0;
    private ArrayList<Reg> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_december);

        databaseDecember = FirebaseDatabase.getInstance().getReference("December");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);

        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Takes over from the manager set just above; reverse layout plus stack-from-end shows the
        // list in reverse adapter order.
        mLayoutManager = new LinearLayoutManager(this);
        //Reverse data RecyclerView
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps December's data held in the local cache while no listener is active.
        databaseDecember.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // The listener is assigned to the field inside the call so onDestroy can later remove this
        // same instance.
        databaseDecember.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A node that does not exist shows 0; otherwise the direct child count is shown,
                // so two records give 2.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Shows the database error text, for example when read rules refuse access; the
                // count text keeps its last value.
                Toast.makeText(December.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener added in onCreate so it no longer updates a destroyed
        // activity.
        databaseDecember.removeEventListener(countListener);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Relies on onStart having created the adapter, which the activity lifecycle guarantees
        // before any onStop.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built on each start over the whole December node, mapping each child to
        // a Reg.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>
                ()
                .setQuery(databaseDecember, Reg.class)
                .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.jan_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Reg reg) {
                // The row's database key is captured at bind time so the click deletes this record
                // rather than whatever later sits at this position.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(

                        reg.getStudentId(),
                        reg.getStudentName(),
                        reg.getStudentCourse(),
                        reg.getStartDate(),
                        reg.getPaidDate(),
                        reg.getTotalFee(),
                        reg.getDiscountFee(),
                        reg.getDetailsBox()
                );

                // Reassigned on each bind so a recycled holder always points at its current
                // record.
                holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prettyDialog(myKeyItem);


                    }
                });


            }
        };

        // The adapter receives data only while listening, which lasts until onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    //PretyDialog
    private void prettyDialog(final String myKeyItem) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so only the OK or No button closes it.
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_check_circle_black_24dp,     // icon resource
                R.color.green,      // icon tint
                new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",     // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // The record is removed only after OK is pressed, and the toast
                                // does not wait for the removal to complete.
                                deleteRef(myKeyItem);
                                Toast.makeText(December.this, "Delete Successfully", Toast.LENGTH_LONG).show();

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

    //DeleteReference
    private void deleteRef(String myKeyItem) {

        // Deletes the child with that key from December; the adapter and count listener refresh
        // from the change.
        databaseDecember.child(myKeyItem).removeValue();
    }


    /**
     * Holds one row; deleteBtn is found by id shareToMonth once, when the holder is made.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);

            deleteBtn = (Button) itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Looks up each text view on every bind and fills it from one Reg field, so reused rows
         * never keep stale text.
         */
        public void setDetails(

                String studentId,
                String studentName,
                String studentCourse,
                String startDate,
                String paidDate,
                String totalFee,
                String discountFee,
                String detailsBox
        ) {

            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(studentCourse);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountFee);
            TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            tvListDetailsBox.setText(detailsBox);


        }
    }
}
