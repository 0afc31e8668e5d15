/*
 * Presents the children of the "DecemberCancel" database node as a list of record rows with a live
 * total. onCreate sets up the list and registers a value listener that writes the count, or shows
 * the error message if the read is refused. onStart attaches a FirebaseUI adapter to the same
 * node, and onStop and onDestroy detach the adapter and the listener respectively. A row's button
 * opens a confirmation dialog, and OK deletes that child by key; list and count both update
 * through their listeners.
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
 * The one database reference set in onCreate is shared by the counter, the list adapter and the
 * delete path.
 */
public class December extends AppCompatActivity {

    /**
     * Assigned in onCreate; onStart, onDestroy and deleteRef depend on it being set.
     */
    private DatabaseReference databaseDecember;
    /**
     * Holds the listener returned at registration, which is the same object onDestroy later
     * removes.
     */
    private ValueEventListener countListener;
    DatabaseReference databasePaid,databaseDue;

    private RecyclerView mBloglist;

    private LinearLayoutManager mLayoutManager;
    /**
     * Raw type; a new adapter replaces it on each onStart and is stopped in onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Reassigned to the latest inflated row whenever a view holder is created.
     */
    View mView;
    private ArrayList<Reg> arrayList;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Set only when the node exists, so it retains the earlier count after the node is removed
     * while the text shows "0".
     */
    int departmenCount = 0;

    List<Reg> blogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_december_cancel);

        // ========== FIREBASE Reference ========= //
        databaseDecember = FirebaseDatabase.getInstance().getReference("DecemberCancel");

        //===============RECYCLERVIEW ====//

        mBloglist = findViewById(R.id.blog_list);

        // The list's own dimensions do not depend on adapter contents, so row changes skip a
        // relayout of the list itself.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the one set just above. With reverse layout and stack-from-end,
        // the last child in query order sits at the top: A, B, C display as C, B, A.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps the node cached and synced locally even without active listeners, so the list and
        // count can fill from the local copy.
        databaseDecember.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // addValueEventListener returns the listener it receives, so the field can later be used
        // to remove it. It fires with current data immediately, then on each change.
        countListener = databaseDecember.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node fails exists(). For example, four children show "4", and a
                // missing node shows "0".
                if (dataSnapshot.exists()){
                    // getChildrenCount counts direct children only; the long is narrowed to int.
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText( Integer.toString( departmenCount) );
                }else{
                    tvCount.setText( "0" );
                }
            }

            // After a failed read the count keeps its last value and the error is shown.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText( December.this, databaseError.getMessage(), Toast.LENGTH_LONG ).show();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the entire node, with each child converted into a Reg through Firebase's
        // class mapping.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseDecember, Reg.class)
                        .build();

        // Building a fresh adapter in each onStart reloads rows from the node after the activity
        // returns.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, December.BlogViewHolder>(options) {

            @Override
            public December.BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                mView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.jan_listview, viewGroup, false);

                return new December.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(December.BlogViewHolder viewHolder, int position, final Reg model) {


                // Capturing the key at bind time ties the delete button to the record this row
                // shows; a shift in positions triggers a new bind with the new key.
                final String myKeyItem = getRef( position ).getKey();

                // studentId goes into setDetails but is never written to a view there.
                viewHolder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getDetailsBox());

                // Every bind replaces the listener a recycled holder carried from its previous
                // record.
                viewHolder.deleteBtn.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prettyDialog( myKeyItem );
                    }
                } );
            }
        };

        // Data arrives only between this call and stopListening in onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates to the rows while the activity is hidden; onStart builds and starts a new
        // adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // The count listener outlives stop and restart and is detached only when the activity is
        // destroyed.
        if (countListener != null) {
            databaseDecember.removeEventListener(countListener);
        }
        super.onDestroy();
    }


    // =========== PRETTY DIALOG =============== //

    private void prettyDialog(final String myKeyItem){
        // Nothing is deleted unless the user presses OK in this dialog.
        final PrettyDialog pDialog = new PrettyDialog( December.this );
        // The dialog ignores back presses and outside taps, so one of its buttons must close it.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,
                        new PrettyDialogCallback() {
                            // Tapping the icon triggers this empty callback and has no effect.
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
                                // Removal flows back to the adapter, which drops the row, and to
                                // the count listener. The toast follows the request immediately
                                // rather than waiting for the server.
                                deleteRef( myKeyItem );
                                Toast.makeText( December.this, "Delete Successfully", Toast.LENGTH_LONG ).show();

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
                                // Closes the dialog with the record untouched.
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    // =========== DELETE REF =================//

    private void deleteRef(String myKeyItem){
        // Deletes the child node and everything beneath it.
        databaseDecember
                .child( myKeyItem )
                .removeValue();

    }



    //========== VIEW HOLDER
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Button with id shareToMonth, given the delete action by the adapter on every bind.
         */
        Button deleteBtn;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused whenever the holder is recycled.
            deleteBtn = itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * Puts seven record fields into the row's text views, repeating each findViewById lookup
         * on every bind.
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
