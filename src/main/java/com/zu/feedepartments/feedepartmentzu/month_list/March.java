/*
 * Lists the children of the "March" node in the Firebase Realtime Database, shows their live
 * count, and lets each row be deleted after a confirmation. onCreate prepares a reversed
 * RecyclerView and attaches a value listener that writes the child count into a TextView. onStart
 * creates and starts a FirebaseRecyclerAdapter on the same reference, and onStop halts it, so rows
 * track the database only while visible. Tapping a row's button opens prettyDialog with that row's
 * key, and confirming calls deleteRef. The removal is delivered to the adapter and the count
 * listener alike, which refreshes both.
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

public class March extends AppCompatActivity {

    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Single reference to "March" used by the count listener, the adapter query and deleteRef
     * alike.
     */
    private DatabaseReference databaseMarch;
    /**
     * Held so onDestroy removes the same listener object that onCreate added.
     */
    private ValueEventListener countListener;
    /**
     * Replaced each onStart and stopped each onStop; null before the first onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    ImageView pyaraGumbad;

    TextView tvDepartmentCount;
    int departmenCount=0;

    View mView;
    List<Reg> blogList;
    DatabaseReference databasePaid;
    DatabaseReference databaseDue;

    private ArrayList<Reg> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_march);
        databaseMarch = FirebaseDatabase.getInstance().getReference().child("March");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        //list showing reverse
        mLayoutManager.setReverseLayout(true);
        // With reverse layout this puts the last item in query order at the top, so keys x, y, z
        // read z, y, x.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // Because the adapter is built only in onStart, this passes null on first creation;
        // onStart later sets the real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);




        blogList = new ArrayList<>();
        // Keeps the client's cached copy of "March" synced even while nothing listens, so the
        // screen can fill from cache.
        databaseMarch.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);

        // Called with the current value and again on every change below "March", deletions
        // included; addValueEventListener hands back this instance for later removal.
        countListener = databaseMarch.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // If the node is absent or empty, exists() is false and "0" is shown; otherwise
                // five children show "5".
                if (dataSnapshot.exists()){
                    departmenCount=(int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));

                }else {
                    tvCount.setText("0");
                }

            }

            // Errors are swallowed here, so a failed read leaves the previous count displayed.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



    }

    @Override
    public void onStart() {
        super.onStart();

        // Querying the reference itself orders rows by key and deserialises each child as a Reg.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseMarch, Reg.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.jan_listview, parent, false);
                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Reg model) {

                // Taking the key at bind time ties the delete button to this row's node; a
                // recycled holder gets a fresh listener carrying its new key.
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
                    public void onClick(View view) {
                        prettyDialog(myKeyItem);
                    }
                });



            }
        };
        // Listening starts before the adapter is attached, and attaching it replaces the adapter
        // left from a previous onStart.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Balances startListening; onStart runs first, so the field is never null here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, removing the count listener so it no longer updates this
        // activity's view.
        databaseMarch.removeEventListener(countListener);
    }
    private void prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Back presses and outside taps don't close it; the user must pick OK or No.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon has no effect.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp ,R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        });
        pDialog
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Deleting first lets the adapter and count listener pick up the
                                // change and update the row list and total.
                                deleteRef(id);
                                Toast.makeText(March.this, "Delete Successfully", Toast.LENGTH_LONG).show();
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
     * Caches only the delete button; the text views are found again on each setDetails call.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        //for the onclickListener
        Button deleteBtn;
        public BlogViewHolder(View itemView) {
            super(itemView);

            deleteBtn = itemView.findViewById(R.id.shareToMonth);


        }

        /**
         * Copies each value into its text view unchanged.
         */
        public void setDetails(String studentId, String studentName,
                               String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee, String detailsBox)
        {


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
     * Removes the "March" child with this key; completion and failure are not observed.
     */
    private void deleteRef(String key) {
        databaseMarch.child(key).removeValue();
    }

}
