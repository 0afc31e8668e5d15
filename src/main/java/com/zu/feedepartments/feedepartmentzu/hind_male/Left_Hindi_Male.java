/*
 * Lists the records under IndiaLeftMale, newest first, with a live count, and lets each row be
 * moved back to IndiaDueMale or removed. onStart builds a FirebaseRecyclerAdapter over the node
 * and onStop stops it. A separate value listener keeps the count label current from onCreate to
 * onDestroy. Both row buttons go through prettyDialog, whose OK button calls deleteRef, so every
 * removal from the left node passes through that method.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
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
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Lists students stored under IndiaLeftMale. Rejoin copies a row into IndiaDueMale and removes it
 * from this list at once. Delete only offers the removal.
 */
public class Left_Hindi_Male extends AppCompatActivity {
    List<Dues> blogList;
    private RecyclerView mBloglist;
    DatabaseReference databaseDue, databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL,
            databaseHBL, databaseMCB, databaseBaroda;
    View mView;
    /**
     * Null until onStart assigns it; every start replaces it with a new adapter.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    TextView tvDepartmentCount;
    /**
     * Overwritten with the left node's child count on each change; only the count listener writes
     * it.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee;
    private ArrayList<Dues> arrayList;
    AlertDialog alertDialog;
    private ValueEventListener leftCountListener;
    /**
     * Created during construction on the main thread, so the runnables openCard posts run where UI
     * work is allowed.
     */
    private final Handler cardHandler = new Handler();

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left__pak__female);


        //Firebase database references India Male

        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftMale");

        //Live wallet
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout together with stack-from-end puts the query's last item at the top. The
        // query orders by key and push keys sort by creation time, so newer entries appear first.
        // This manager replaces the one set two lines above.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null here; onStart builds the adapter and attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps a local copy of the left node synced even while no listener is attached, so the
        // list and count can fill from cache when the screen reopens.
        databaseLeft.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        //......For Department count

        leftCountListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override

            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // For example, two left entries show "2"; a missing or empty node shows "0".
                if (snapshot.exists()) {

                    departmenCount = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));


                } else {
                    tvCount.setText("0");


                }
            }


            @Override

            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled count read shows the database error text in a long toast.
                Toast.makeText(Left_Hindi_Male.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

    //.......Error Shake

    public TranslateAnimation shakeError() {
        // Moves the view from 0 to 10 px on X. CycleInterpolator(7) turns progress t into
        // sin(2π·7·t), so the offset swings between -10 and +10 px seven times in 500 ms. Each
        // swing takes about 71 ms, and the view ends back at 0.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    //.........Pretty Dialog

    private PrettyDialog prettyDialog(final String id) {
        // Not cancelable, so the card after a rejoin closes only through OK. The delete button
        // makes it cancelable, so back or an outside tap keeps the entry. For a delete, pressing OK
        // is what triggers the deletion; after a rejoin the entry is already gone.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon does nothing.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green,
                new PrettyDialogCallback() {
                    @Override

                    public void onClick() {
                    }
                }).setTitle("Left Successfully").setMessage("Great! Click OK to Done").
                addButton("OK", R.color.pdlg_color_white,
                        R.color.green, new PrettyDialogCallback() {
                            @Override

                            public void onClick() {

                                // On a rejoin the entry is already gone, so this removal finds
                                // nothing and leaves the tree as it is. The toast appears without
                                // waiting for the write.
                                deleteRef(id);
                                Toast.makeText(Left_Hindi_Male.this, "Delete Successfully", Toast.LENGTH_LONG)
                                        .show();
                                pDialog.dismiss();
                            }
                        }).show();
        // Returned after show() so a caller can still retitle the dialog or change its
        // cancelability, as the delete button does.
        return pDialog;
    }


    //......Delete Statement For Left List

    private void deleteRef(String id) {
        // Removes the whole child under its key, all fields at once; an id with no child removes
        // nothing.
        databaseLeft.child(id).removeValue();
    }


    //.......Update Statement For Due List

    private boolean updateDues(String id) {

        final String studentName = etStudentName.getText().toString().trim();
        final String courseName = etCourseName.getText().toString().trim();
        final String startDate = etStartDate.getText().toString().trim();
        final String paidDate = etPaidDate.getText().toString().trim();
        final String totalFee = etTotalFee.getText().toString().trim();
        final String discountFee = etDiscountFee.getText().toString().trim();


        // updateChildren merges only these six keys into the due record, leaving its other
        // children, such as studentId and mobileNo, as they were.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", courseName);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);


        databaseDue.child(id).updateChildren(hashMap);
        Toast.makeText(Left_Hindi_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();


        // The result is true on every path, and the write is still in flight when the toast
        // appears.
        return true;
    }


    //..........For Pretty Dialog

    private void openCard(final String id) {

        // The dialog opens on the main thread after 2000 ms, unless onDestroy cancels it first.
        cardHandler.postDelayed(new Runnable() {
            @Override

            public void run() {


                prettyDialog(id);
            }
        }, 2000);
    }

    //..............Firebase


    @Override

    public void onStart() {

        super.onStart();
        // Options are rebuilt from the left node on every start, with each child mapped to Dues.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseLeft, Dues.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {

            @NonNull
            @Override

            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // mView is overwritten by each inflated row, so it holds the most recently created
                // row view.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override

            protected void onBindViewHolder(final BlogViewHolder holder, int position, Dues model) {

                // This is the row's key under IndiaLeftMale. Both click listeners capture it at
                // bind time and act on that entry.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(
                        model.getStudentId(),
                        model.getStudentName(),
                        model.getStudentCourse(),
                        model.getStartDate(),
                        model.getPaidDate(),
                        model.getTotalFee(),
                        model.getDiscountFee(),
                        model.getMobileNo());


                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {

                        // Values are read back from the row's labels rather than from model, so
                        // the rejoin copies the trimmed on-screen text. A field bound as null
                        // reads here as an empty string.
                        final String student_name = holder.tvListStudentName.getText().toString().trim();
                        final String course_name = holder.tvListCourseName.getText().toString().trim();
                        final String start_date = holder.tvListStartDate.getText().toString().trim();
                        final String paid_date = holder.tvListPaidDate.getText().toString().trim();
                        final String total_fee = holder.tvListTotalFee.getText().toString().trim();
                        final String discount_fee = holder.tvListDiscountFee.getText().toString().trim();
                        final String mobile_no = holder.tvListWhatsapp.getText().toString().trim();

                        // A fresh push key under the due node becomes both the record's key and
                        // its studentId, so the rejoined record does not keep its old id.
                        final String id = databaseDue.push().getKey();
                        Dues dues = new Dues(id, student_name, course_name, start_date,
                                paid_date, total_fee, discount_fee, mobile_no);

                        // The due write is issued before the left entry is removed. Neither call
                        // is awaited, so the toast and dialog appear at once.
                        databaseDue.child(id).setValue(dues);
                        Toast.makeText(Left_Hindi_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        deleteRef(myKeyItem);
                        // The dialog comes after the removal, so on a rejoin its OK button only
                        // repeats the removal and closes the dialog.
                        prettyDialog(myKeyItem);
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {

                        // The dialog is already showing when it is retitled and made cancelable.
                        // The entry stays until OK is pressed.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });
            }
        };

        // Listening starts before the adapter is attached. onStop stops it, and the next start
        // discards this adapter.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override

    public void onStop() {

        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override

    protected void onDestroy() {
        // Drops any card runnable still waiting from openCard, so no dialog is built for a
        // destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);

        if (leftCountListener != null) {
            databaseLeft.removeEventListener(leftCountListener);
        }
        super.onDestroy();
    }


    //...........Hold View

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups happen, and each holder finds its views once.
         */
        Button rejoin = (Button) itemView.findViewById(R.id.ReJoinBtn);
        Button delete = (Button) itemView.findViewById(R.id.DeleteBtn);
        TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
        TextView tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {

            super(itemView);
        }

        public void setDetails(final String studentId,
                               String studentName, String courseName, String startDate,
                               String paidDate, String totalFee, String discountFee, String mobileNo) {

            // The same widgets are looked up again here instead of through the fields. studentId
            // is not displayed, and a null value shows as empty text.
            TextView tvListstudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListstudentName.setText(studentName);

            TextView tvListCourseNames = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListCourseNames.setText(courseName);

            TextView tvListStartDates = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListStartDates.setText(startDate);

            TextView tvListPaidDates = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDates.setText(paidDate);

            TextView tvListTotalFees = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFees.setText(totalFee);

            TextView tvListDiscountFees = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFees.setText(discountFee);

            TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsApp.setText(mobileNo);


        }

    }

}
