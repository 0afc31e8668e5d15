/*
 * Lists the children of the "AugustCancel" database node as record rows and shows their count,
 * updated live. onCreate prepares the list and registers a value listener for the count. onStart
 * creates a FirebaseUI adapter over the same node, which fills the rows while listening. onStop
 * halts the adapter and onDestroy removes the count listener. Each row's button leads through a
 * confirmation dialog to deleting that child by key, and both listeners then reflect the removal.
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

/**
 * The count listener, the adapter and deleteRef all read the single reference created in onCreate.
 */
public class August extends AppCompatActivity {

    /**
     * Null until onCreate runs, which must come before onStart, onDestroy or any delete.
     */
    private DatabaseReference databaseAugust;
    /**
     * Stored so the same object can be passed to removeEventListener in onDestroy.
     */
    private ValueEventListener countListener;
    DatabaseReference databasePaid,databaseDue;

    private RecyclerView mBloglist;

    private LinearLayoutManager mLayoutManager;
    /**
     * Raw type; rebuilt on each onStart and stopped on each onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Overwritten with the newest inflated row each time a view holder is created.
     */
    View mView;
    private ArrayList<Reg> arrayList;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Updated only when the node exists, so it keeps its last value when the node is removed,
     * though the text then shows "0".
     */
    int departmenCount = 0;

    List<Reg> blogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_august_canel);

        // ========== FIREBASE Reference ========= //
        databaseAugust = FirebaseDatabase.getInstance().getReference("AugustCancel");

        //===============RECYCLERVIEW ====//

        mBloglist = findViewById(R.id.blog_list);

        // The list's own size stays fixed whatever the adapter's item count, so row changes do not
        // relayout the list itself.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the one set just above. Reverse layout with stack-from-end puts
        // the last child in query order at the top: children A, B, C appear as C, B, A.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // The node stays cached and synced locally even with no active listener, so data can show
        // from the local copy.
        databaseAugust.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // The listener is built first and then registered, so the field already holds the instance
        // onDestroy will remove.
        countListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // exists() is false for a missing node. Two children give "2"; a missing node
                // gives "0".
                if (dataSnapshot.exists()){
                    // Only direct children are counted; the long result is narrowed to int.
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText( Integer.toString( departmenCount) );
                }else{
                    tvCount.setText( "0" );
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // The callback fires once with current data as soon as it is registered, then after every
        // change below the node.
        databaseAugust.addValueEventListener(countListener);

    }


    @Override
    public void onStart() {
        super.onStart();

        // The whole node is the query, and each child is turned into a Reg by Firebase's class
        // mapping.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseAugust, Reg.class)
                        .build();

        // A new adapter on every start means data loads again from the node after the activity
        // comes back.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, August.BlogViewHolder>(options) {

            @Override
            public August.BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                mView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.jan_listview, viewGroup, false);

                return new August.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(August.BlogViewHolder viewHolder, int position, final Reg model) {


                // The key captured here is what the delete button acts on; when positions shift
                // the adapter binds again with the new key.
                final String myKeyItem = getRef( position ).getKey();

                // studentId is passed but not displayed, since setDetails does not use it.
                viewHolder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getDetailsBox());

                // Each bind replaces the listener left by the previous record this recycled holder
                // displayed.
                viewHolder.deleteBtn.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prettyDialog( myKeyItem );
                    }
                } );
            }
        };

        // Rows are delivered only between startListening and the stopListening call in onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart so rows stop updating while the activity is not
        // visible.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The count listener stays attached through stop and restart and is removed only here.
        if (countListener != null) {
            databaseAugust.removeEventListener(countListener);
        }
    }


    // =========== PRETTY DIALOG =============== //

    private void prettyDialog(final String myKeyItem){
        // The child with key myKeyItem is removed only if OK is pressed.
        final PrettyDialog pDialog = new PrettyDialog( August.this );
        // Back presses and outside taps cannot close the dialog; one of the two buttons must be
        // used.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,
                        new PrettyDialogCallback() {
                            // The icon callback is empty, so the icon does nothing when tapped.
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
                                // After removal the adapter drops the row and the count listener
                                // recounts. The toast is shown right after the request is issued,
                                // not after the server confirms it.
                                deleteRef( myKeyItem );
                                Toast.makeText( August.this, "Delete Successfully", Toast.LENGTH_LONG ).show();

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
                                // Dismisses without touching the data.
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    // =========== DELETE REF =================//

    private void deleteRef(String myKeyItem){
        // Removes the child and every field under it.
        databaseAugust
                .child( myKeyItem )
                .removeValue();

    }



    //========== VIEW HOLDER
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Button found by id shareToMonth; the adapter assigns it the delete action on each bind.
         */
        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; the same button is reused when the holder is recycled.
            deleteBtn = itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * Fills seven text views from the record's fields, calling findViewById for each on every
         * bind.
         */
        public void setDetails(String studentId,String studentName, String studentCourse, String startDate, String paidDate,
                               String totalFee, String discountFee, String detailsBox){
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
