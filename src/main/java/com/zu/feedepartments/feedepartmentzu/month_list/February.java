/*
 * Shows the direct children of the "Feb" node of Firebase Realtime Database as a list of
 * registration records, with a live count of them and a delete button on each row. onCreate sets
 * up the list view and attaches a value listener that writes the child count into a text view.
 * onStart builds a FirebaseRecyclerAdapter over the same node and starts it, and onStop stops it.
 * Each row's button opens a dialog whose OK button removes that row's child by key; the adapter
 * and the count listener each pick up the removal through their own subscription.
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

public class February extends AppCompatActivity {

    /**
     * Shared by the count listener, the adapter query and deleteRef, so all three act on the same
     * node.
     */
    private DatabaseReference databaseFeb;
    /**
     * Kept so onDestroy can detach the exact listener instance that onCreate registered.
     */
    private ValueEventListener countListener;
    private RecyclerView mBloglist;
    /**
     * Raw type; it is reassigned in every onStart and stays null from onCreate until the first
     * onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    View mView;
    private LinearLayoutManager mLayoutManager;
    List<Reg> blogList;
    DatabaseReference databasePaid;
    DatabaseReference databaseDue;
    ImageView pyaraGumbad;
    private ArrayList<Reg> arrayList;
    TextView tvDepartmentCount;
    int departmenCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_february);

        databaseFeb = FirebaseDatabase.getInstance().getReference("Feb");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that item changes never alter the list's own size, so it can skip
        // full relayouts.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the one set just above. Reverse layout with stack-from-end puts
        // the adapter's last item at the top and starts the view there; children a, b, c show as
        // c, b, a.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        // The field is still null here, so the list has no adapter until onStart attaches one.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps the local cache of this node synchronized even while no listener is attached, so
        // the adapter starts with current data.
        databaseFeb.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change under the node, including
        // deletions made through deleteRef.
        countListener = databaseFeb.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node gives a snapshot that does not exist, which is shown as "0".
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, and the cast is exact up to
                    // Integer.MAX_VALUE; with three records under "Feb" the text reads "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();

                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            // A cancelled read, for example a permission failure, leaves the shown count
            // unchanged.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the bare node reference, so the adapter lists every direct child, parsed
        // into Reg, in the database's default key order.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseFeb, Reg.class)
                        .build();

        // Built here so that each start gets a fresh adapter, paired with the stopListening call
        // in onStop.
        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
                    @NonNull
                    @Override
                    public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        mView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.jan_listview, parent, false);
                        return new BlogViewHolder(mView);

                    }

                    @Override
                    protected void onBindViewHolder(@NonNull BlogViewHolder holder, final int position, @NonNull Reg model) {

                        // The key is captured at bind time. Holders are recycled, so the click
                        // listener below is replaced on every bind and always deletes the row
                        // currently shown.
                        final String myKeyItem = getRef(position).getKey();

                        holder.setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(),
                                model.getDetailsBox());


                        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                prettyDialog(myKeyItem);
                            }
                        });

                    }
                };

        // startListening begins reading the node; until it is called the adapter shows no rows.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Covers onStop running before any adapter has been built.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops count updates from reaching the text view of a destroyed activity.
        if (countListener != null) {
            databaseFeb.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    /**
     * Holds one inflated row; the button under the shareToMonth id is that row's delete trigger.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button deleteBtn;
        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteBtn = (Button) itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * Looks up each text view on every call and sets it from the matching argument; a null
         * argument shows as empty text.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String detailsBox) {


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

    /**
     * The dialog cannot be cancelled, so back presses and taps outside do not close it; only OK or
     * No end it.
     */
    private  void prettyDialog(final  String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })

                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        // The toast appears at once, without waiting for the server to confirm the
                        // removal.
                        deleteRef(id);
                        Toast.makeText(February.this,"Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();

                    }
                })

                .addButton("No", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Closes the dialog without touching the database.
                        pDialog.dismiss();
                    }
                })
                .show();
    }

    private void deleteRef(String myKeyItem) {
        // Removes the whole child stored under the given key; the list and the count then refresh
        // from that change.
        databaseFeb.child(myKeyItem).removeValue();
    }
}
