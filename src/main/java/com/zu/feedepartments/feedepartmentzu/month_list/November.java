/*
 * Lists every record under the "November" node of Firebase Realtime Database, with a live record
 * count and a delete action on each row. onCreate sets up the list layout and attaches a value
 * listener that rewrites the count whenever the node changes. onStart builds and starts a
 * FirebaseRecyclerAdapter over the same node, which binds each child to a BlogViewHolder row. A
 * row's delete button opens a dialog whose OK button removes that child by key, and both the
 * adapter and the count listener then pick up the change. onStop stops the adapter and onDestroy
 * detaches the count listener.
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
     * Month node shared by the count listener, the adapter query and deleteRef, so all three act
     * on the same children.
     */
    private DatabaseReference databaseNovember;

    private RecyclerView mBloglist;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    View mView;
    DatabaseReference databasePaid;
    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    private ArrayList<Reg> arrayList;
    DatabaseReference databaseDue;
    int departmenCount=0;
    /**
     * Held so onDestroy can detach exactly the listener that onCreate attached.
     */
    private ValueEventListener countListener;



    List<Reg> blogList ;  // this is a array list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_november);



        // Each child of this top-level node is one record, and its key is what deleteRef later
        // removes.
        databaseNovember = FirebaseDatabase.getInstance().getReference("November");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // Reverse layout together with stack-from-end draws the last child in the adapter's order
        // at the top, so children keyed a, b, c show as c, b, a.
        mLayoutManager.setReverseLayout(true);

        mLayoutManager.setStackFromEnd(true);

        // This manager replaces the plain one set two lines up, so it is the one in effect.
        mBloglist.setLayoutManager(mLayoutManager);




        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // Keeps a local copy of this node synced even while no adapter is listening, so reopening
        // the screen can show cached rows at once.
        databaseNovember.keepSynced(true);

        arrayList = new ArrayList<>();


        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);


        // Fires once with the current data and again on every change under the node, for as long
        // as the activity lives.
        countListener = databaseNovember.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A node with no children does not exist in the database, so an emptied month
                // falls to the else branch and shows "0".
                if (dataSnapshot.exists()) {
                    //number of records for this month
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));

                }else {
                    tvCount.setText("0");
                }
            }

            // The empty body means a failed or denied read leaves the last shown count on screen.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



    }
    @Override
    public void onStart() {
        super.onStart();

        // Built in onStart so each return to the foreground gets a new adapter, which onStop can
        // stop. The query is the whole node, and each child is mapped to a Reg.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseNovember, Reg.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Inflated against the parent for layout params but not attached, because
                // RecyclerView attaches rows itself.
                mView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.jan_listview, parent, false);


                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, final int position, Reg model) {


                // The key is read at bind time and captured, so the click deletes the record this
                // row is showing.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getDetailsBox());

                holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        prettyDialog(myKeyItem);


                    }
                });


            }
        };

        // The adapter stays empty until startListening attaches its database listener.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards the case where onStart never created an adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the callback stops writing into tvCount once the
        // activity is gone.
        if (countListener != null) {
            databaseNovember.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    //Delete process
    private void prettyDialog(final String id){
        // Not cancelable, so only the OK and No buttons close it.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // The icon callback does nothing, so tapping the icon leaves the dialog open.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });

        pDialog.setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // The removal reaches the adapter and the count listener, which
                                // drop the row and lower the count. The toast shows at once
                                // without waiting for the write result.
                                deleteRef(id);
                                Toast.makeText(November.this, "Delete Successfully", Toast.LENGTH_LONG).show();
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
    //delete the value from unique id
    private void deleteRef(String id) {
        // Removes the child with this key and everything beneath it.
        databaseNovember.child(id).removeValue();
    }

    /**
     * Static, so a row holder keeps no reference to the activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        Button deleteBtn;

        public BlogViewHolder(View itemView){
            super(itemView);

            // The row's delete button is the view with id shareToMonth in jan_listview.
            deleteBtn = (Button) itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * Writes each argument except studentId into its own TextView, looking the views up again
         * on every bind.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String detailsBox){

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
