/*
 * Lists the records under OFCPaidMale in a RecyclerView driven by a FirebaseRecyclerAdapter, with
 * a live total count above it. onCreate sets up the reversed list layout and the count listener.
 * onStart builds and starts a fresh adapter, and onStop stops it. A row's button builds a Dues
 * from the text shown in that row and writes it under the same key in OFCDueMale. openCard then
 * deletes the paid record and schedules a confirmation dialog on a Handler, which onDestroy clears
 * together with the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_male;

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
 * Live list of OFCPaidMale records. A row's button copies that row into OFCDueMale and deletes
 * the paid record, then shows a card. Together these move a student from paid to due.
 */
public class Paid_OFC_Male extends AppCompatActivity {

    /**
     * databasePaid is both the adapter's query and the target of deleteRef. databaseDue receives
     * the records moved out of it.
     */
    DatabaseReference databasePaid, databaseDue;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the count listener added in onCreate.
     */
    private ValueEventListener countListener;
    private final Handler cardHandler = new Handler();
    private RecyclerView mBloglist;
    List<Dues> blogList;
    private EditText etStudentName, etCourseName, etStartDate, etDiscountFee, etTotalFee, etPaidDate;
    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseMCB, databaseHBL, databaseBaroda;
    private LinearLayoutManager mLayoutManager;
    AlertDialog alertDialog;
    private ArrayList<Dues> arrayList;
    TextView tvDepartmentCount;
    /**
     * Holds the latest child count of OFCPaidMale, as set by the count listener.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers to the most recently inflated
     * row.
     */
    View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = findViewById(R.id.blog_list);
        // Tells the RecyclerView that adapter changes do not resize the list itself, which lets it
        // skip some layout passes.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout shows the adapter's items in the opposite order of the query, so the
        // record with the last key in OFCPaidMale appears first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        // The reversed manager set here is the one the list ends up using.
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // keepSynced keeps the local cache of OFCPaidMale up to date even while no listener is
        // attached.
        databasePaid.keepSynced(true);

        arrayList = new ArrayList<>();

        // Declared final so the anonymous listener below can write to it.
        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);


        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                 // A missing or empty node shows "0". Otherwise the child count, cast from long to
                 // int, is shown; three paid records give "3". Errors in onCancelled are ignored,
                 // so the label keeps its last value.
                 if (dataSnapshot.exists()){
                     departmenCount = (int)dataSnapshot.getChildrenCount();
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
     * Builds a horizontal shake: the view moves between 0 and 10 pixels on the x axis.
     * CycleInterpolator(7) repeats that motion seven times within the 500 ms duration.
     */
    public TranslateAnimation shakeError(){
        TranslateAnimation shake = new TranslateAnimation(0,10,0,
                0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;



    }


    /**
     * Shows the success card. The icon callback is empty, so tapping the icon does nothing, and
     * the OK button shows a toast and then dismisses the card.
     */
    private void prettyDialog(){
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Back and outside taps do not close the dialog, so only OK closes it.
        pDialog.setCancelable(false);

        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Send To Due Successfully")
                .setMessage("Great! " + "Click OK to Done")
                .addButton(
                        "OK",					// button text
                        R.color.pdlg_color_white,	// button text color
                        R.color.green,	// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                Toast.makeText(Paid_OFC_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();

                                pDialog.dismiss();


                            }
                        }
                )
                .show();
    }



    /**
     * Deletes the whole record at OFCPaidMale/id. The call does not wait for the delete to
     * complete.
     */
    private void deleteRef(String id) {
        databasePaid.child(id).removeValue();
    }


    /**
     * Reads six trimmed fields from the edit texts and merges them into OFCDueMale/id. It returns
     * true in every case, whatever happens to the write.
     */
    private boolean updateDues(String id) {
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> addDue = new HashMap<>();
        addDue.put("studentName", studentName);
        addDue.put("studentCourse", courseName);
        addDue.put("startDate", startDate);
        addDue.put("paidDate", paidDate);
        addDue.put("totalFee", totalFee);
        addDue.put("discountFee", discountFee);

        // updateChildren changes only these six keys, so other children of the record, such as a
        // mobile number, are left as they are.
        databaseDue.child(id).updateChildren(addDue);

        Toast.makeText(Paid_OFC_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }


    private void openCard(final String id) {
        // The paid original is removed at once, so leaving within the 2000 ms cannot keep the
        // student in both nodes. cardHandler is bound to the main thread, so the dialog is posted
        // there. onDestroy cancels it.
        deleteRef(id);
        final Runnable showConfirmation = new Runnable() {
            @Override
            public void run() {
                prettyDialog();
            }
        };
        // Clearing pending callbacks first means only one card appears when several rows are moved
        // in quick succession. For example, clicks at 0 ms and 1500 ms give a single card at 3500
        // ms.
        cardHandler.removeCallbacksAndMessages(null);
        cardHandler.postDelayed(showConfirmation, 2000);

    }


    @Override
    public void onStart() {
        super.onStart();



        // The query covers the whole OFCPaidMale node. The Firebase mapper converts each child to
        // a Dues object, and each child becomes one row.
        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions.Builder<Dues>().setQuery(databasePaid, Dues.class).build();

        // A new adapter is built on every onStart, so each visible period gets its own listening
        // adapter, which onStop then stops.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {

            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false lets the row take its layout
                // params from the RecyclerView, while leaving the adding of the row to the
                // RecyclerView.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paid_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }


            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Dues due) {
                // The key is read at bind time. The click handler therefore acts on the record
                // bound to this holder, not on whatever position the row holds later.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(due.getStudentId() , due.getStudentName(), due.getStudentCourse(), due.getStartDate(), due.getPaidDate(), due.getTotalFee(), due.getDiscountFee(), due.getMobileNo());




                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The values come from the row's TextViews, trimmed, not from the bound
                        // Dues. So the due record receives exactly the text setDetails displayed,
                        // and a null field becomes an empty string.
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String studentCourse = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();


                        // The paid key is reused, so clicking the same row twice rewrites one due
                        // record.
                        String id = myKeyItem;

                        // The argument order must match the Dues constructor: id, name, course,
                        // start date, paid date, total fee, discount fee, mobile number.
                        Dues dues = new Dues(id, studentName, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo);

                        // setValue replaces any record already stored at OFCDueMale/id with this
                        // object. The write is not awaited before the paid record is deleted in
                        // openCard.
                        databaseDue.child(id).setValue(dues);
                        Toast.makeText(Paid_OFC_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // This passes the paid record's key, not the new due key, so openCard's
                        // delete hits OFCPaidMale.
                        openCard(myKeyItem);

                    }
                });


            }


        };

        // The adapter is started before it is attached. Rows appear as soon as the first snapshot
        // of OFCPaidMale arrives.
        firebaseRecyclerAdapter.startListening();

        // Attaching the new adapter replaces the one built by the previous onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter built in the last onStart, so the list gets no updates while the
        // screen is hidden. onStop relies on onStart having run first, as the activity lifecycle
        // ensures.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate, so no update reaches tvCount after
        // destruction.
        databasePaid.removeEventListener(countListener);
    }

    /**
     * Holds one paid row. The click handler reads the text views found here and uses the button to
     * move the row to the due node.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button clickToDue;
        TextView tvListStudentName, tvListPaidDate, tvListCourseName, tvListDiscountFee, tvListStartDate, tvListTotalFee,
            tvListWhatsapp;

        public BlogViewHolder(View itemView) {
            super(itemView);

            clickToDue = (Button)itemView.findViewById(R.id.DueBtn);
            tvListStudentName = (TextView)itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = (TextView)itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = (TextView)itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = (TextView)itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = (TextView)itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = (TextView)itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);
        }

        /**
         * Looks each view up again by id on the row and sets its text. A null field from the
         * record shows as empty text.
         */
        public void setDetails(String id,String studentName, String studentCourse, String startDate
                , String paidDate, String totalFee, String discountFee, String mobileNo)
        {
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsapp.setText(mobileNo);

        }

    }





}
