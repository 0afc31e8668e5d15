/*
 * Shows the children stored under the "AprilCancel" database node as a scrolling list of records,
 * and keeps a count of them on screen. onCreate sets up the list and attaches a value listener
 * that rewrites the count on each change. onStart builds a live adapter over the same node, and
 * onStop and onDestroy detach the adapter and the count listener. A row's button opens a dialog
 * whose OK button removes that child by its key. Both the list and the count then pick up the
 * removal through their own listeners.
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
 * One database reference is shared by the count listener, the list adapter and the delete path, so
 * all three always act on the same node.
 */
public class April extends AppCompatActivity {

    /**
     * Set in onCreate and read by onStart, onDestroy and deleteRef, so onCreate must run before
     * any of them.
     */
    private DatabaseReference databaseApril;
    /**
     * Kept so onDestroy can detach the exact listener that onCreate registered.
     */
    private ValueEventListener countListener;
    DatabaseReference databasePaid,databaseDue;

    private RecyclerView mBloglist;

    private LinearLayoutManager mLayoutManager;
    /**
     * Raw type; a new instance replaces it on every onStart, and onStop stops it.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Holds the row view inflated most recently; each new view holder overwrites it.
     */
    View mView;
    private ArrayList<Reg> arrayList;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Last child count reported by the listener. It keeps its previous value when the node
     * disappears, because that branch only writes "0" to the text view.
     */
    int departmenCount = 0;

    List<Reg> blogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_april_cancel);

        // ========== FIREBASE Reference ========= //
        databaseApril = FirebaseDatabase.getInstance().getReference("AprilCancel");

        //===============RECYCLERVIEW ====//

        mBloglist = findViewById(R.id.blog_list);

        // The list's own size does not depend on how many rows the adapter holds, so adding or
        // removing rows does not relayout the list itself.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the one set just above. With reverse layout and stack-from-end
        // together, the last child in query order is drawn at the top: children A, B, C read C, B,
        // A from the top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps this node cached locally and synced even while no listener is attached, so the
        // list and count can fill from the local copy.
        databaseApril.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // addValueEventListener returns the same listener it is given, which lets onDestroy remove
        // it. The callback fires once with the current data and again after each change under the
        // node.
        countListener = databaseApril.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node fails exists(). For example, a node with three children shows
                // "3", and a missing node shows "0".
                if (dataSnapshot.exists()){
                    // getChildrenCount counts only direct children and returns a long, narrowed
                    // here to int.
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText( Integer.toString( departmenCount) );
                }else{
                    tvCount.setText( "0" );
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }



    @Override
    public void onStart() {
        super.onStart();

        // The query covers the whole node, and each child is mapped to a Reg through Firebase's
        // class mapping.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseApril, Reg.class)
                        .build();

        // A fresh adapter is built on each start, so a list returning from the background loads
        // again from the node.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                mView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.jan_listview, viewGroup, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder viewHolder, int position, final Reg model) {


                // The key is captured at bind time so the button deletes the child this row shows.
                // When rows shift, the adapter binds again and captures the new key.
                final String myKeyItem = getRef( position ).getKey();

                // The first argument is never shown, because setDetails ignores studentId.
                viewHolder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getDetailsBox());

                // Setting the listener on every bind replaces the one left by any earlier record
                // this recycled holder showed.
                viewHolder.deleteBtn.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prettyDialog( myKeyItem );
                    }
                } );
            }
        };

        // The adapter only receives data between this call and stopListening in onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        // Stopping before super.onStop pairs with startListening in onStart, so no rows update
        // while the activity is hidden.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The count listener is removed only when the activity is destroyed, so the count keeps
        // updating while the activity is stopped.
        if (countListener != null) {
            databaseApril.removeEventListener(countListener);
        }
        super.onDestroy();
    }


     // =========== PRETTY DIALOG =============== //

    private void prettyDialog(final String myKeyItem){
        // Asks for confirmation for the child with key myKeyItem; nothing is removed unless OK is
        // pressed.
        final PrettyDialog pDialog = new PrettyDialog( April.this );
        // With cancel disabled, the back key and taps outside do not close the dialog, so one of
        // its two buttons must be pressed.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,
                        new PrettyDialogCallback() {
                            // The icon callback is empty, so tapping the icon does nothing.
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
                                // The removal reaches the adapter, which drops the row, and the
                                // count listener, which updates the total. The toast appears as
                                // soon as removal is requested, without waiting for the server's
                                // result.
                                deleteRef( myKeyItem );
                                Toast.makeText( April.this, "Delete Successfully", Toast.LENGTH_LONG ).show();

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
                                // Closes the dialog and leaves the record in place.
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    // =========== DELETE REF =================//

    private void deleteRef(String myKeyItem){
        // Removes the whole child, with all its fields, from the node.
        databaseApril
                .child( myKeyItem )
                .removeValue();

    }



    //========== VIEW HOLDER
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row button with id shareToMonth; the adapter gives it the delete action on each bind.
         */
        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and the same button object is reused when the
            // holder is recycled.
            deleteBtn = itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * Writes seven of the record's fields into the row's text views. Each view is looked up
         * again on every bind.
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
