/*
 * Shows the children of the IndiaPaidFemale node as a live list, keeps a label with their count,
 * and lets any row be moved back to IndiaDueFemale. Tapping a row's button builds a Dues object
 * from the text that row displays and writes it under the same key in the due node. openCard then
 * removes the paid child and schedules the confirmation dialog on cardHandler. The list adapter
 * lives from onStart to onStop. The count listener and any pending dialog are released in
 * onDestroy.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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
 * Lists the records under "IndiaPaidFemale" and lets each one be sent back to "IndiaDueFemale".
 * The copy in the due node is written first, then the paid entry is removed and a confirmation
 * dialog follows.
 */
public class Paid_Hind_Female extends AppCompatActivity {

    private RecyclerView mBloglist;
    DatabaseReference databaseDue;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the same listener that onCreate attached to databasePaid.
     */
    private ValueEventListener countListener;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, the
     * main thread, so posted runnables may touch views.
     */
    private final Handler cardHandler = new Handler();
    private LinearLayoutManager mLayoutManager;
    DatabaseReference databasePaid;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Holds the last child count reported by countListener. A missing node leaves it unchanged and
     * only the label shows 0.
     */
    int departmenCount = 0;
    AlertDialog alertDialog;
    /**
     * updateDues reads these fields, so they must be bound to views before it is called.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate,  etTotalFee, etDiscountFee;
    private ArrayList<Dues> arrayList;
    View mView;

    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB, databaseBaroda;

    List<Dues> blogList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");


        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        // Replaces the manager set just above. Reverse layout together with stack-from-end puts
        // the last child in key order at the top, so with keys a, b, c the rows read c, b, a.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point. onStart builds the adapter and
        // attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps the local cache of the paid node up to date even while no listener is attached, so
        // the list and the count can fill from the cache.
        databasePaid.keepSynced(true);
        arrayList = new ArrayList<>();



        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again on every change under IndiaPaidFemale,
        // including the removals made by deleteRef.
        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long and is narrowed to int for the label. A node
                    // with 12 children shows "12".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Slides a view 10 px to the right and back. CycleInterpolator(7) repeats the motion 7 times
     * within 500 ms, about 71 ms per swing.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }



    private void prettyDialog()
    {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // The dialog cannot be dismissed with back or an outside tap. Only OK closes it.
        pDialog.setCancelable(false);
        // The icon's callback does nothing. Only the OK button has an effect.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Send To Due Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                // The toast text says "Delete" because the paid entry was already
                                // removed in openCard. OK only reports this and closes the dialog.
                                Toast.makeText(Paid_Hind_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Builds the same path that databasePaid points to. Removing the child makes the adapter drop
     * the row and countListener lower the count.
     */
    private void deleteRef(String id){

        FirebaseDatabase.getInstance().getReference().child("IndiaPaidFemale").child(id).removeValue();
    }


    /**
     * Merges six fields into the due record with this id. Keys that are not in the map, such as
     * studentId and mobileNo, keep their stored values.
     */
    private boolean updateDues(String id) {

        final String studentName = etStudentName.getText().toString().trim();
        final String studentCourse = etCourseName.getText().toString().trim();
        final String startDate = etStartDate.getText().toString().trim();
        final String paidDate = etPaidDate.getText().toString().trim();
        final String totalFee = etTotalFee.getText().toString().trim();
        final String discountFee = etDiscountFee.getText().toString().trim();



        HashMap<String, Object> values = new HashMap<>();
        values.put("studentName", studentName);
        values.put("studentCourse", studentCourse);
        values.put("startDate", startDate);
        values.put("paidDate", paidDate);
        values.put("totalFee", totalFee);
        values.put("discountFee", discountFee);
        // updateChildren runs asynchronously and is not awaited. The toast below appears, and true
        // is returned, before the write is confirmed.
        databaseDue.child(id).updateChildren(values);


        Toast.makeText(Paid_Hind_Female.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }


    /**
     * Removes the paid original at once, so leaving the screen within the next 2000 ms cannot
     * keep the record in both nodes, then shows the confirmation after the "Submitted in due"
     * toast, on the UI thread. onDestroy cancels the confirmation if the screen goes first.
     */
    private void openCard(final String id) {

        deleteRef(id);
        // Clears any dialog still waiting from an earlier tap, so two taps within 2000 ms produce
        // only one confirmation.
        cardHandler.removeCallbacksAndMessages(null);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog();
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each child of IndiaPaidFemale is mapped onto a Dues object, so the child's field names
        // must match that class.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databasePaid, Dues.class).build();


        // A new adapter is built on every onStart, and onStop stops the one built most recently.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                // The parent supplies the layout params, but attachToRoot is false because
                // RecyclerView attaches the row itself. mView ends up holding only the most
                // recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paid_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Dues dues) {

                // The key is captured at bind time. The click handler below uses it both as the
                // due key and as the paid child to remove.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(dues.getStudentId(), dues.getStudentName(), dues.getStudentCourse(), dues.getStartDate(), dues.getPaidDate(), dues.getTotalFee(), dues.getDiscountFee(), dues.getMobileNo());
                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The values come from the row's TextViews rather than from the dues
                        // model, so the due record gets the displayed text with surrounding spaces
                        // trimmed.
                        final String studentName = holder.tvListStudentName.getText().toString().trim();
                        final String studentCourse = holder.tvListCourseName.getText().toString().trim();
                        final String startDate = holder.tvListStartDate.getText().toString().trim();
                        final String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        final String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        final String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        final String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // The due copy takes the paid key, which is also stored as its id, so a
                        // second tap rewrites the same record.
                        String id = myKeyItem;

                        // The constructor order is id, name, course, start date, paid date, total
                        // fee, discount fee, mobile. The stored studentId becomes the paid key.
                        Dues due = new Dues(id, studentName, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo);

                        // setValue replaces the whole due child, so fields an earlier due record
                        // had but this object lacks are lost.
                        databaseDue.child(id).setValue(due);


                        Toast.makeText(Paid_Hind_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        // Passes the paid key along so openCard removes the row that was clicked.
                        openCard(myKeyItem);
                    }
                });
            }
        };
        // Listening starts before the adapter is attached. Rows arrive as the query delivers data.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's database listener while the screen is hidden. onStart builds a fresh
        // one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending confirmation so prettyDialog never runs on a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener so it no longer updates tvCount after the screen is gone.
        databasePaid.removeEventListener(countListener);
    }


    /**
     * Finds every row view once so the click handler can read the values that setDetails wrote.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        TextView tvListStudentName, tvListCourseName, tvListTotalFee, tvListDiscountFee, tvListWhatsapp, tvListStartDate, tvListPaidDate;
        Button clickToDue;

        public BlogViewHolder(View itemView) {
            super(itemView);
            clickToDue = (Button) itemView.findViewById(R.id.DueBtn);
            tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
        }

        /**
         * mobileNo is shown in the WhatsApp field. The click handler copies it back into the due
         * record.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo) {

            // Looks the view up again by the same id as the field, so the text is set on the same
            // TextView the click handler reads.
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

            TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsApp.setText(mobileNo);
        }
    }
}
