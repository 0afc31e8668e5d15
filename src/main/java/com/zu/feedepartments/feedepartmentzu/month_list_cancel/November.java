/*
 * Shows the cancelled registrations stored under the "NovemberCancel" database node as a live
 * list, with their count in a header, and lets the user delete any one of them. onCreate sets up
 * the list and attaches a value listener that keeps the count current. onStart builds a
 * FirebaseRecyclerAdapter that binds each child to a row, and onStop stops it. Each row's button
 * opens a confirmation dialog, and only its OK button calls deleteRef. A removal then reaches both
 * the adapter and the count listener, so the row and the total update without extra code.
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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class November extends AppCompatActivity {

    /**
     * Holds one list row; the delete button is looked up once here, while the text fields are
     * looked up on every bind in setDetails.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder
    {
        Button deleteBtn;
        public BlogViewHolder(View itemView) {
            super(itemView);
            // This button in the row layout opens the delete dialog for the row's record.
            deleteBtn = itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Copies the record's fields into the row's TextViews; studentId is passed in but not
         * shown in any view.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String detailsBox) {

            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);

            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(studentCourse);

            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);

            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);

            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalFee);

            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountFee);

            TextView tvListDetailsBox = itemView.findViewById(R.id.tvListDetailsBox);
            tvListDetailsBox.setText(detailsBox);

        }
    }
    /**
     * Raw type so it can hold the adapter built in onStart; it is null until the first onStart
     * runs.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    /**
     * Keeps only the row view most recently inflated by the adapter.
     */
    View mView;
    private ArrayList<Reg> arrayList;

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    /**
     * Last child count reported by the count listener, starting at 0.
     */
    int departmenCount = 0;

    List<Reg> blogList;

    DatabaseReference databaseDue,databasePaid;
    /**
     * The "NovemberCancel" node; the list, the count and deletions all use this same reference.
     */
    private DatabaseReference databaseNovember;
    /**
     * Kept in a field so onDestroy can detach the same listener instance.
     */
    private ValueEventListener countListener;
    private LinearLayoutManager mLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_november_cancel);

        //cancelled registrations
        databaseNovember = FirebaseDatabase.getInstance().getReference("NovemberCancel");


        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This manager is replaced a few lines below by the reversed one, which is the one the
        // list keeps.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Children come in key order; reversing the layout and stacking from the end puts the last
        // key at the top, so with push keys the newest record is shown first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null at this point; the working adapter is attached in
        // onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps a local copy of the node in sync so the list and the count can be served from the
        // cache.
        databaseNovember.keepSynced(true);


        arrayList = new ArrayList<Reg>();

        //cancelled registrations count
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again after every change under the node, so the
        // header always shows the current number of records.
        countListener = databaseNovember.addValueEventListener(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {

                // exists() is false when the node has no children, for example after the last
                // record is deleted, so the header falls back to "0".
                if(dataSnapshot.exists())
                {
                    // getChildrenCount returns a long; with three cancelled records the header
                    // reads "3".
                    departmenCount =(int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else
                {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });



    }

    @Override
    public void onStart(){
        super.onStart();

        // The query is the whole node, so every child is parsed into a Reg and listed.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseNovember, Reg.class)
                        .build();

        // A new adapter is built on each onStart, which replaces the one from the previous start.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public November.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows use the shared jan_listview layout, inflated without attaching so the
                // RecyclerView can add them.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jan_listview, parent, false);
                return new November.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull November.BlogViewHolder holder, final int position, @NonNull Reg model) {

                // The child's database key is captured per bind so the click deletes the record
                // this row shows, not a row at a stale position.
                final String myKeyItem= getRef(position).getKey();


                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getDetailsBox());

                holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        prettyDialog(myKeyItem);

                    }
                });


            }


        };

        // The adapter must be listening before it receives any children; onStop pairs this with
        // stopListening.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop(){
        super.onStop();
        // Stops the adapter's database listener while the screen is not visible.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy(){
        // Detaches the count listener so it stops updating the header after the activity is
        // destroyed.
        databaseNovember.removeEventListener(countListener);
        super.onDestroy();
    }
        /**
         * Builds a confirm dialog for one record key; nothing is removed unless OK is pressed.
         */
        private void prettyDialog(final String id)
        {
            final PrettyDialog pDialog = new PrettyDialog(this);
            // Not cancelable, so a back press or outside tap cannot close it; only OK or No
            // dismiss it.
            pDialog.setCancelable(false);
            pDialog
                    .setIcon(
                            R.drawable.ic_check_circle_black_24dp,     // icon resource
                            R.color.green,   // icon tint
                            new PrettyDialogCallback() {    // icon OnClick listener
                                @Override
                                public void onClick() {

                                }
                            })
                    .setTitle("Delete Successfully")
                    .setMessage("Great! Click OK to Done")

                    .addButton("OK", R.color.pdlg_color_white,
                            R.color.green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                  // Removes the record; the adapter drops its row and the count
                                  // listener reports the lower total.
                                  November.this.deleteRef(id);
                                    Toast.makeText(November.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                    pDialog.dismiss();
                                }
                            }

                    )
                    .addButton("No",
                            R.color.pdlg_color_white,
                            R.color.green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    // Closes the dialog and leaves the record in place.
                                    pDialog.dismiss();

                                }
                            }
                    )
                    .show();
        }

    /**
     * Removes the child with this key and everything under it from the "NovemberCancel" node.
     */
    private void deleteRef(String key) {
        databaseNovember.child(key).removeValue();
    }



}
