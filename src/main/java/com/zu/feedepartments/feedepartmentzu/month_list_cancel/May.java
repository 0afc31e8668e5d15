/*
 * Lists the records stored under the "MayCancel" node of the Firebase Realtime Database and lets
 * the user delete any of them. onCreate sets up the list and attaches a value listener that keeps
 * the total-item label equal to the node's child count. onStart builds a FirebaseRecyclerAdapter
 * over the same node, so each child becomes one row filled from a Reg object. A row's button opens
 * a dialog whose OK button passes that row's key to deleteRef, which removes the child, and both
 * live listeners then see the change. onStop stops the adapter and onDestroy detaches the count
 * listener.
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

public class May extends AppCompatActivity {

    DatabaseReference databasePaid, databaseDue;
    View mView;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    List<Reg> blogList;

    /**
     * Reference to the "MayCancel" node; the count listener, the adapter query and deleteRef all
     * use it, so they always act on the same children.
     */
    private DatabaseReference databaseMay;
    /**
     * Rebuilt in each onStart and stopped in onStop; it stays null until the first onStart runs.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    private ArrayList<Reg> arrayList;
    /**
     * Last child count seen by the count listener; overwritten on each snapshot and left unchanged
     * when the node is absent.
     */
    int departmenCount = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * Kept so onDestroy can detach the exact listener registered in onCreate, since an anonymous
     * listener cannot be removed without its reference.
     */
    private ValueEventListener countListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_may_cancel);

        databaseMay = FirebaseDatabase.getInstance().getReference("MayCancel");

        //for recyclerView ---
        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Together these two settings draw the rows in reverse, with adapter position 0 at the
        // bottom, so children later in the query order sit above earlier ones.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<Reg>();

        // keepSynced keeps the local cache of this node updated even when no listener is attached,
        // so the count and the list can be served from the cache when offline.
        databaseMay.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // The listener is stored in countListener as it is passed in, so onDestroy can remove this
        // same instance; the callback fires once with the current data and again after every
        // change under the node.
        databaseMay.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node, such as after the last child is deleted, gives a snapshot that
                // does not exist, so the label is set to "0" explicitly instead of keeping the old
                // count.
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long and counts only direct children, so three
                    // records under the node show "3" whatever fields they hold.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else{
                    tvCount.setText("0");
                }
            }

            // Errors such as a denied read are ignored, leaving the label at its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole node, so every direct child is read as a Reg in the database's
        // default child order.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseMay, Reg.class)
                        .build();

        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // mView only ever holds the most recently inflated row.
                        mView =LayoutInflater.from(parent.getContext()).inflate(R.layout.jan_listview,parent, false);
                        return new BlogViewHolder(mView);
                    }

                    @Override
                    protected void onBindViewHolder(BlogViewHolder holder, int position,final Reg model) {

                        // The child key is captured on each bind so the button deletes the record
                        // shown in this row; holders are reused, so each bind replaces the
                        // previous click listener.
                        final String myKeyItem = getRef(position).getKey();

                        holder.setDetails(
                                model.getStudentId(),
                                model.getStudentName(),
                                model.getStudentCourse(),
                                model.getStartDate(),
                                model.getPaidDate(),
                                model.getTotalFee(),
                                model.getDiscountFee(),
                                model.getDetailsBox()
                        );

                        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                prettyDialog(myKeyItem);
                            }
                        });
                    }
                };

        // startListening attaches the adapter to the database, and no rows load before it runs;
        // because a new adapter is made in every onStart, returning to the activity rebuilds the
        // list from the query.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            // Stops the adapter's database listener while the activity is not visible; the next
            // onStart creates and starts a fresh adapter.
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countListener != null) {
            // Detaches the count listener so the database no longer calls back into this activity
            // or updates its label once it is destroyed.
            databaseMay.removeEventListener(countListener);
        }
    }

    /**
     * Row holder for the jan_listview layout; deleteBtn is looked up once per holder, while the
     * text views are looked up on every setDetails call.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row button has the id shareToMonth; in this screen it triggers deletion.
            deleteBtn = itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * The studentId argument is not shown in the row.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate,
                               String totalFee, String discountFee, String detailsBox){

            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListDetailsBox = itemView.findViewById(R.id.tvListDetailsBox);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListDetailsBox.setText(detailsBox);
        }
    }


    /**
     * The dialog cannot be closed with back or an outside touch, so only OK or No ends it; its
     * title and message read as if deletion already happened, but nothing is removed until OK is
     * pressed.
     */
    private void prettyDialog(final String id){

        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        // The icon's callback is empty, so tapping the icon does nothing.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                        new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")

                .addButton("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Removes the child keyed by id; the toast appears at once without waiting
                        // for the server to confirm the removal.
                        deleteRef(id);
                        Toast.makeText(May.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();

                    }
                })
                .addButton("No", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // No only closes the dialog and leaves the record in place.
                        pDialog.dismiss();

                    }
                })
                .show();

    }
    /**
     * Deletes the whole child under this node; the adapter and the count listener then receive the
     * change, dropping the row and lowering the count by one.
     */
    private void deleteRef(String id){
        DatabaseReference reference = databaseMay.child(id);
        reference.removeValue();
    }

}
