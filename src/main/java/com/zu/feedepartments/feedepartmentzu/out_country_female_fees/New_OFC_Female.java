/*
 * Lists the records under the OFCNewFemale node of Firebase Realtime Database and lets the user
 * move each one to the paid, due or left node. onCreate binds the node references and starts a
 * listener that keeps the node's child count on screen. onStart builds a FirebaseRecyclerAdapter
 * over the same node, and onStop stops it. Each row's three buttons read the values shown in that
 * row, write them under a fresh push key in the target node, delete the source key with deleteRef,
 * then open prettyDialog, whose OK button calls deleteRef on that key once more. onDestroy cancels
 * any delayed dialog and removes the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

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
 * Screen for the "OFCNewFemale" records. Each row can be copied into the paid, due or left node.
 * The row is then deleted from this node and a dialog follows.
 */
public class New_OFC_Female extends AppCompatActivity {
    /**
     * Fields that updateDues reads to build its update map; onCreate does not look them up from
     * the layout.
     */
    private EditText etStudentName,etCourseName,etStartDate,etPaidDate,etTotalFee,etDiscountFee;
  private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Raw-typed adapter. It is still null when onCreate hands it to the RecyclerView; each onStart
     * creates, starts and sets a new one, and onStop stops it.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    /**
     * References to database nodes, bound in onCreate. databaseNew is the list source, and
     * databaseLeft, databaseDue and databasePaid are the targets of the three row buttons.
     */
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNew;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseBaroda;
    private ArrayList<Dues> arrayList;
    TextView tvDepartmentCount;

    /**
     * Latest child count of the new node. The count listener overwrites it only when the node
     * exists.
     */
    int departmenCount=0;

    AlertDialog alertDialog;
    View mView;
    ImageView pyaraGumbad;
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;

    List<Dues> blogList;
    /**
     * Kept so onDestroy can detach the exact listener object that onCreate added.
     */
    private ValueEventListener countListener;
    /**
     * Built on the thread that creates the activity, so it posts to that thread's looper. openCard
     * posts to it and onDestroy clears it.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new__pak__female);


        // Each getReference call names a top-level node. The list screen counts the same four OFC
        // nodes, so its totals follow the moves made here.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This first manager is replaced a few lines below by mLayoutManager.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout plus stack-from-end puts the adapter's last item at the top. Push keys
        // sort by creation time, so the newest records appear first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point; the real one is attached in onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // keepSynced keeps a local copy of the node up to date, so the list and count can show
        // cached data while offline.
        databaseNew.keepSynced(true);

        arrayList = new ArrayList<Dues>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // The listener fires once with the current data and again on every change under the node.
        countListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing or empty node has no data, so the text falls back to the literal 0.
                // With three children, departmenCount becomes 3 and the text becomes "3".
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long; the int cast is exact for any count below
                    // 2^31.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Builds a horizontal shake: a 10 pixel x offset over 500 ms, with a CycleInterpolator of 7 so
     * the view swings back and forth seven times. The caller must start it on a view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * The dialog can't be cancelled and has only the OK button, so closing it always deletes the
     * record with key id from the new node, if a move has not removed it already.
     */
    private void prettyDialog(final String id){

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon neither closes the dialog nor deletes
        // anything.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Action Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK", R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // The toast and the dismiss follow deleteRef without waiting for
                                // the removal to complete, so the message shows whatever the
                                // outcome of the write.
                                deleteRef(id);
                                Toast.makeText(New_OFC_Female.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }

                )
                .show();
    }
    private void deleteRef(final String id){
        // removeValue is asynchronous and its Task is not observed. The adapter and the count
        // listener drop the row once the change reaches them.
        databaseNew.child(id).removeValue();
    }
    /**
     * Writes the six form values into the OFCDueFemale record with key id. updateChildren changes
     * only those six children, leaves any other children of the record as they are, and creates
     * the record if the key is absent. It returns true as soon as the write is queued, not when it
     * completes.
     */
    private boolean updateDues(final String id){
        //get the details from the view
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();

        map.put("studentName",studentName);
        map.put("studentCourse",courseName);
        map.put("startDate",startDate);
        map.put("paidDate",paidDate);
        map.put("totalFee",totalFee);
        map.put("discountFee",discountFee);
        //updating
        databaseDue.child(id).updateChildren(map);

        Toast.makeText(New_OFC_Female.this,"Student Updated Successfully",Toast.LENGTH_LONG).show();
        return true;

    }

    /**
     * Shows the confirm dialog after 2000 ms on the main thread, unless onDestroy cancels it.
     */
    private void openCard(final String id){

        // A second call before the first fires queues a second dialog;
        // removeCallbacksAndMessages(null) in onDestroy drops both.
        cardHandler.postDelayed(new Runnable() {
            public void run() {
                prettyDialog(id);
            }
        }, 2000);



    }
    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole new node, so every child is mapped onto Dues. The property names
        // there must match the stored children for the fields to fill.
        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions.Builder<Dues>().setQuery(databaseNew, Dues.class).build();
        // A new adapter is made on each onStart, so returning to the screen rebuilds the list from
        // the node.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView holds only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder viewHolder, final int position, final Dues model) {
                // getRef(position) gives this row's database key, which deleteRef later removes.
                // Capturing it at bind time ties each click to the record bound now, not to
                // whatever sits at this position later.
                final String myKeyItem = getRef(position).getKey();
                // studentId is passed, but setDetails shows only the other seven values.
                viewHolder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(),
                        model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());
                viewHolder.admissionDonePaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values are read back from the row's TextViews, not from model, so the
                        // copy holds exactly the trimmed text that setDetails displayed.
                        String studentName = viewHolder.tvListStudentName.getText().toString().trim();
                        String courseName = viewHolder.tvListCourseName.getText().toString().trim();
                        String startDate = viewHolder.tvListStartDate.getText().toString().trim();
                        String paidDate = viewHolder.tvListPaidDate.getText().toString().trim();
                        String totalFee = viewHolder.tvListTotalFee.getText().toString().trim();
                        String discountFee = viewHolder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = viewHolder.tvListWhatsapp.getText().toString().trim();

                        // push() makes a new time-ordered key locally. It becomes both the child
                        // name and the first Dues argument, so the record's old key from the new
                        // node is not carried over.
                        String id = databasePaid.push().getKey();
                        Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo);
                        // setValue is issued before deleteRef. The two are separate writes, so
                        // each can succeed or fail on its own.
                        databasePaid.child(id).setValue(dues);
                        Toast.makeText(New_OFC_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // The copy is written and the record removed from this node before the
                        // dialog opens.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });
                viewHolder.admissionDoneDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String studentName = viewHolder.tvListStudentName.getText().toString().trim();
                        String courseName = viewHolder.tvListCourseName.getText().toString().trim();
                        String startDate = viewHolder.tvListStartDate.getText().toString().trim();
                        String paidDate = viewHolder.tvListPaidDate.getText().toString().trim();
                        String totalFee = viewHolder.tvListTotalFee.getText().toString().trim();
                        String discountFee = viewHolder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = viewHolder.tvListWhatsapp.getText().toString().trim();

                        // Same steps as the paid button, but the copy goes to OFCDueFemale under a
                        // fresh key from that node.
                        String id = databaseDue.push().getKey();
                        Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo );
                        databaseDue.child(id).setValue(dues);
                        Toast.makeText(New_OFC_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });
                viewHolder.TrialDoneLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String studentName = viewHolder.tvListStudentName.getText().toString().trim();
                        String courseName = viewHolder.tvListCourseName.getText().toString().trim();
                        String startDate = viewHolder.tvListStartDate.getText().toString().trim();
                        String paidDate = viewHolder.tvListPaidDate.getText().toString().trim();
                        String totalFee = viewHolder.tvListTotalFee.getText().toString().trim();
                        String discountFee = viewHolder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = viewHolder.tvListWhatsapp.getText().toString().trim();

                        // Same steps again, with OFCLeftFemale as the target node.
                        String id = databaseLeft.push().getKey();
                        Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo );
                        databaseLeft.child(id).setValue(dues);
                        Toast.makeText(New_OFC_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });



            }
        };
        // startListening attaches the adapter's own listener to the node; until it is called no
        // rows are delivered.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's listener while the activity is hidden; the next onStart builds and
        // starts a fresh adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Clearing pending callbacks first stops a delayed openCard dialog from running after the
        // activity is gone.
        cardHandler.removeCallbacksAndMessages(null);
        // The count listener is removed here rather than in onStop, so the count keeps updating
        // while the screen is stopped.
        databaseNew.removeEventListener(countListener);
        super.onDestroy();
    }
    /**
     * Static, so it holds no reference to the activity. Its field initialisers run after
     * super(itemView) has set itemView, so each findViewById searches this row's layout.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button admissionDonePaid = (Button) itemView.findViewById(R.id.AdmissionDonePaid);
        Button admissionDoneDue = (Button) itemView.findViewById(R.id.AdmissionDoneDue);
        Button TrialDoneLeft = (Button) itemView.findViewById(R.id.TrialDoneLeft);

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

        /**
         * studentId is accepted but never shown.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee,String mobileNo) {
            // These local lookups find the same views that the fields already hold.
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
