/*
 * Lists the records under IndiaNewFemale in Firebase Realtime Database, with a live row count, and
 * moves single rows to IndiaPaidFemale, IndiaDueFemale or IndiaLeftFemale. onCreate sets up the
 * references and the count listener. onStart builds a FirebaseRecyclerAdapter over IndiaNewFemale
 * whose row buttons read the values shown in the row's TextViews, write them as a Dues record into
 * the target node, remove the source by its node key and open the confirmation card. onStop stops
 * the adapter, and onDestroy clears queued handler work and removes the count listener, so the
 * activity leaves no Firebase listener of its own behind.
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
 * Lists new female students from IndiaNewFemale. Each row can be moved to Paid, Due or Left: the
 * row is copied there under a new key, then removed from the new list at once, before the card
 * shows.
 */
public class New_Hind_Female extends AppCompatActivity {

    /**
     * Last child count of IndiaNewFemale seen by the count listener, 0 until the first snapshot
     * with data arrives.
     */
    int departmenCount = 0;
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;

    View mView;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Dues> arrayList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseBaroda;
    private DatabaseReference databaseNew;

    /**
     * Together with databaseLeft, these are the targets of the three row buttons; each copy is
     * written under a new push key of its target.
     */
    DatabaseReference databaseDue, databasePaid;

    TextView tvDepartmentCount;
    ImageView pyaraGumbad;



    List<Dues> blogList;
    AlertDialog alertDialog;
    private ValueEventListener countListener;
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftFemale");

        // Source of the list and the count, and the only node that deleteRef removes from.
        databaseNew = FirebaseDatabase.getInstance().getReference("IndiaNewFemale");


        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);

        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the plain manager set just above. With reverse layout and stack from end, the
        // last child of the key-ordered query is drawn at the top, so rows whose keys sort last
        // appear first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null at this point; onStart creates the adapter and attaches
        // it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // keepSynced keeps a local copy of IndiaNewFemale updated even while no listener is
        // attached, so the list can be filled from the device when the activity opens.
        databaseNew.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // Kept in countListener so onDestroy can remove it. It fires with the current data and
        // after each change, so a move lowers the label right away, e.g. from 5 to 4.
        countListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An empty IndiaNewFemale node does not exist, so the label shows 0 instead of a
                // count.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Cannot be cancelled, so OK, which deletes from the new list (already done by a move), is the
     * only way to close it.
     */
    private void prettyDialog(String studentId) {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Action Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",R.color.pdlg_color_white,R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // The move has already removed this node, so this call leaves the other
                        // rows of IndiaNewFemale unchanged.
                        deleteRef(studentId);
                        Toast.makeText(New_Hind_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                    }
                })
                .show();
    }

    private void deleteRef(String studentId) {
        databaseNew.child(studentId).removeValue();
    }

    private boolean updateDues(String studentId) {

        String studentNameee = etStudentName.getText().toString().trim();
        String studentCourseee = etCourseName.getText().toString().trim();
        String startDateee = etStartDate.getText().toString().trim();
        String paidDateee = etPaidDate.getText().toString().trim();
        String totalFeeee = etTotalFee.getText().toString().trim();
        String DiscountFeeee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> updates = new HashMap<String, Object>();
        updates.put("studentName", studentNameee);
        updates.put("studentCourse", studentCourseee);
        updates.put("startDate", startDateee);
        updates.put("paidDate", paidDateee);
        updates.put("totalFee", totalFeeee);
        updates.put("discountFee", DiscountFeeee);
        databaseDue.child(studentId).updateChildren(updates);

        Toast.makeText(New_Hind_Female.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * 2000 ms delay. cardHandler posts to the main thread, and onDestroy cancels it.
     */
    private void openCard(final String studentIdd) {
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

               prettyDialog(studentIdd);

            }
        }, 2000);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Query over every child of IndiaNewFemale in key order, each one mapped to Dues.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseNew, Dues.class)
                        .build();

        // A new adapter is built on each start and paired with stopListening in onStop, so only
        // the latest one listens while the activity is visible.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Create a new instance of the ViewHolder, in this case we are using a custom
                // layout called R.layout.new_listview_female for each item

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Dues model) {

                // Node key in IndiaNewFemale. The removal uses this key, not the stored
                // studentId.
                final String myKeyItem = getRef(position).getKey();

                // The move handlers read the seven shown values back from these TextViews, so what
                // setDetails writes here is what gets copied.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(),
                        model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());

                // The copy is written and the source row removed before the card opens.
                holder.admissionDonePaid.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Values come from the row's TextViews, trimmed, not from model, so the
                        // copy holds what the row shows; a null field in the model shows as empty
                        // and is copied as an empty string.
                        String studentNamee = holder.tvListStudentName.getText().toString().trim();
                        String studentCoursee = holder.tvListCourseName.getText().toString().trim();
                        String startDatee = holder.tvListStartDate.getText().toString().trim();
                        String paidDatee = holder.tvListPaidDate.getText().toString().trim();
                        String totalFeee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFeee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // The new key comes from IndiaPaidFemale, and the copy stores it as its
                        // studentId, so the moved record's id matches its new node key, not the
                        // old one in IndiaNewFemale.
                        String id = databasePaid.push().getKey();

                        Dues model1 = new Dues(id, studentNamee, studentCoursee, startDatee, paidDatee,totalFeee, discountFeee, mobileNo);

                        // setValue and the removal below are issued without waiting for either
                        // result; the local cache applies both at once, so the row leaves the list
                        // before the server answers.
                        databasePaid.child(id).setValue(model1);
                        Toast.makeText(New_Hind_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        // Removes the source by its node key; the adapter then drops the row, and
                        // the count listener lowers the total.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                }));

                // Same steps as the Paid button, with IndiaDueFemale as the target of the copy.
                holder.admissionDoneDue.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String studentNamee = holder.tvListStudentName.getText().toString().trim();
                        String studentCoursee = holder.tvListCourseName.getText().toString().trim();
                        String startDatee = holder.tvListStartDate.getText().toString().trim();
                        String paidDatee = holder.tvListPaidDate.getText().toString().trim();
                        String totalFeee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFeee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // The key is generated from databaseDue, so it is a node key under
                        // IndiaDueFemale and also the stored studentId of the copy.
                        String id = databaseDue.push().getKey();

                        Dues model1 = new Dues(id, studentNamee, studentCoursee, startDatee, paidDatee,totalFeee, discountFeee, mobileNo);

                        databaseDue.child(id).setValue(model1);
                        Toast.makeText(New_Hind_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();


                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                }));

                // Same steps again, with IndiaLeftFemale as the target of the copy.
                holder.TrialDoneLeft.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String studentNamee = holder.tvListStudentName.getText().toString().trim();
                        String studentCoursee = holder.tvListCourseName.getText().toString().trim();
                        String startDatee = holder.tvListStartDate.getText().toString().trim();
                        String paidDatee = holder.tvListPaidDate.getText().toString().trim();
                        String totalFeee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFeee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // Key generated under IndiaLeftFemale; it becomes both the node key and
                        // the stored studentId of the copy.
                        String id = databaseLeft.push().getKey();

                        Dues model1 = new Dues(id, studentNamee, studentCoursee, startDatee, paidDatee,totalFeee, discountFeee, mobileNo);

                        databaseLeft.child(id).setValue(model1);
                        Toast.makeText(New_Hind_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();


                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                }));
            }
        };

        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopListening detaches the adapter's query listeners while the activity is hidden;
        // onStart builds a fresh adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any runnable still queued on cardHandler, so no card can open after the activity
        // is destroyed.
        cardHandler.removeCallbacksAndMessages(null);
        if (countListener != null) {
            // databaseNew is the reference the listener was added to, so this detaches it.
            databaseNew.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is set when these
         * lookups run; each holder finds its buttons and text views once.
         */
        Button admissionDonePaid = itemView.findViewById(R.id.AdmissionDonePaid);
        Button admissionDoneDue = itemView.findViewById(R.id.AdmissionDoneDue);
        Button TrialDoneLeft = itemView.findViewById(R.id.TrialDoneLeft);

        /**
         * The move handlers read these fields, and setDetails fills the same views by looking up
         * the same ids.
         */
        TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
        /**
         * Bound to the view with id tvListWhatsApp, which setDetails fills with mobileNo and the
         * move handlers copy back as mobileNo.
         */
        TextView tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * studentId is not shown.
         */
        public void setDetails(String studentId, String studentName, String studentCourse,
                               String startDate, String paidDate,
                               String totalFee, String discountFee, String mobileNo) {

            ((TextView) itemView.findViewById(R.id.tvListStudentName)).setText(studentName);
            ((TextView) itemView.findViewById(R.id.tvListCourseName)).setText(studentCourse);
            ((TextView) itemView.findViewById(R.id.tvListStartDate)).setText(startDate);
            ((TextView) itemView.findViewById(R.id.tvListPaidDate)).setText(paidDate);
            ((TextView) itemView.findViewById(R.id.tvListTotalFee)).setText(totalFee);
            ((TextView) itemView.findViewById(R.id.tvListDiscountFee)).setText(discountFee);
            ((TextView) itemView.findViewById(R.id.tvListWhatsApp)).setText(mobileNo);


        }

    }
}
