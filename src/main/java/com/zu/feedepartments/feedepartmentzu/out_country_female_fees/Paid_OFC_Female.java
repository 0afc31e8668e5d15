/*
 * Shows every child of the "OFCPaidFemale" node in a reversed list with a live count, and moves a
 * chosen entry into "OFCDueFemale". onCreate sets up the list layout and a value listener that
 * keeps the count text current. onStart builds a FirebaseUI adapter that binds each child to a
 * BlogViewHolder, and onStop stops it. A row's button writes a Dues object, built from that row's
 * text, under the same key in the due node; openCard then deletes the paid child and posts a
 * confirmation dialog. onDestroy drops any pending dialog and removes the count listener.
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
 * Lists the entries under "OFCPaidFemale" and shows how many there are. A row's button copies that
 * entry into "OFCDueFemale" under a new key and removes the original entry from the paid list at
 * once. Two seconds later a dialog opens.
 */
public class Paid_OFC_Female extends AppCompatActivity {

    /**
     * Source node for both the list and the count; children are removed from it when they are
     * moved to due.
     */
    DatabaseReference databasePaid;
    /**
     * Target node; a moved entry is written here under the key it had in the paid node.
     */
    DatabaseReference databaseDue;

    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    List<Dues> blogList;
    AlertDialog alertDialog;

    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;
    /**
     * A single handler for the delayed dialog, so openCard and onDestroy can both clear its queue
     * with removeCallbacksAndMessages(null).
     */
    private final Handler cardHandler = new Handler();

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseBaroda;
    private DatabaseReference databaseMCB;

    private ArrayList<Dues> arrayList;

    View mView;

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;

    /**
     * Holds the last child count reported by countListener.
     */
    int departmenCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_paid__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This second manager replaces the one set just above. Reverse layout with stack-from-end
        // puts the child with the greatest key at the top, so the list reads from the last key
        // down to the first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter has not been built yet at this point; onStart creates it and
        // attaches it again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local cache of the paid node synced even while no listener is attached, so the
        // list and the count can load from that cache.
        databasePaid.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);

        // The returned listener is stored so onDestroy can detach it. It fires once with the
        // current data and again after each change.
        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if(dataSnapshot.exists()){

                    // getChildrenCount returns a long, which is narrowed to int; for example, 12
                    // children show as "12".
                    departmenCount = (int) dataSnapshot.getChildrenCount();

                    tvCount.setText(Integer.toString(departmenCount));

                }else{

                    // A missing or emptied node shows 0 instead of keeping the previous count.
                    tvCount.setText("0");
                }
            }

            // On cancellation the count text keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }





    /**
     * Builds a horizontal shake. The offset is 10·sin(2π·7·t) px over 500 ms, so the view swings
     * between -10 and 10 px seven times and ends back at 0.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Not cancelable, so the dialog can only be closed by OK. openCard has already removed the
     * paid entry.
     */
    private void prettyDialog(){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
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
                                Toast.makeText(Paid_OFC_Female.this,"Delete Successfully",Toast.LENGTH_LONG).show();


                                pDialog.dismiss();


                            }
                        }
                ).show();
    }

    private void deleteRef(String id){
        // The removal is asynchronous. The adapter drops the row, and countListener lowers the
        // count, once the database reports the change.
        databasePaid.child(id).removeValue();
    }


    /**
     * Merges the six trimmed field values into OFCDueFemale/id with updateChildren, so children of
     * that entry that are not in the map stay as they are. It returns true without waiting for the
     * write to finish.
     */
    private boolean updateDues(String id) {

        String edStudentName = etStudentName.getText().toString().trim();
        String edCourseName = etCourseName.getText().toString().trim();
        String edStartDate = etStartDate.getText().toString().trim();
        String edPaidDate = etPaidDate.getText().toString().trim();
        String edTotalFee = etTotalFee.getText().toString().trim();
        String edDiscountFee = etDiscountFee.getText().toString().trim();


        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName",edStudentName);
        hashMap.put("studentCourse",edCourseName);
        hashMap.put("startDate",edStartDate);
        hashMap.put("paidDate",edPaidDate);
        hashMap.put("totalFee",edTotalFee);
        hashMap.put("discountFee",edDiscountFee);

        databaseDue.child(id).updateChildren(hashMap);
        Toast.makeText(Paid_OFC_Female.this,"Student Updated Successfully",Toast.LENGTH_LONG).show();


        return true;
    }


    /**
     * Removes the paid entry at once, so leaving the screen within the 2000 ms cannot keep it in
     * both nodes. The dialog is posted 2000 ms later through a handler on the UI thread. onDestroy
     * cancels it.
     */
    private void openCard(final String myKeyItem) {

        deleteRef(myKeyItem);


        // Clearing the queue first leaves at most one dialog pending. For example, a second tap
        // 1500 ms after the first restarts the wait, so a single dialog shows 2000 ms after the
        // last tap.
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


        // A new adapter is built on every onStart over the whole paid node, mapping each child to
        // Dues.
        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databasePaid, Dues.class)
                .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // mView only ever holds the row inflated last.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.paid_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Dues dues) {

                // The key is read at bind time and captured by the click listener below, so the
                // button acts on the child this row was last bound to.
                final String myKeyItem = getRef(position).getKey();


                // studentId is passed in, but setDetails does not display it.
                holder.setDetails(dues.getStudentId(), dues.getStudentName(), dues.getStudentCourse(), dues.getStartDate(),
                        dues.getPaidDate(), dues.getTotalFee(), dues.getDiscountFee(), dues.getMobileNo());


                // Copies the entry into the due list, then removes it from the paid list
                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Values are read from the row's TextViews, not from the Dues model, so
                        // the copy holds the trimmed text exactly as it is shown.
                        String edStudentName = holder.tvListStudentName.getText().toString().trim();
                        String edCourseName = holder.tvListCourseName.getText().toString().trim();
                        String edStartDate = holder.tvListStartDate.getText().toString().trim();
                        String edPaidDate = holder.tvListPaidDate.getText().toString().trim();
                        String edTotalFee = holder.tvListTotalFee.getText().toString().trim();
                        String edDiscountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String edWhatsApp = holder.tvListWhatsapp.getText().toString().trim();



                        // The paid entry's key is reused, so tapping twice rewrites one due entry.
                        String id = myKeyItem;

                        // The new entry's studentId is set to that key.
                        Dues dues = new Dues(id, edStudentName, edCourseName, edStartDate, edPaidDate, edTotalFee, edDiscountFee, edWhatsApp);

                        // setValue replaces the whole due child at that key. The write is not
                        // awaited before openCard removes the paid child.
                        databaseDue.child(id).setValue(dues);



                        Toast.makeText(Paid_OFC_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // openCard removes the paid entry at once and shows the dialog two seconds
                        // later.
                        openCard(myKeyItem);



                    }
                });


            }
        };
        // Listening starts here and stops in onStop, so the list follows the database only while
        // the activity is started.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter built in the latest onStart; the count listener keeps running until
        // onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Pending dialog runnables are dropped before teardown, so none of them runs on a
        // destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate, so it stops updating tvCount.
        databasePaid.removeEventListener(countListener);
    }


    /**
     * Holds one row of paid_listview_female. The constructor looks up the button and the text
     * views once.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button clickToDue;
        TextView tvListStudentName;
        TextView tvListCourseName;
        TextView tvListStartDate;
        TextView tvListPaidDate;
        TextView tvListTotalFee;
        TextView tvListDiscountFee;
        TextView tvListWhatsapp;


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
         * Each bind looks the views up again by id into locals that shadow the fields; these are
         * the same views. The id argument is not shown, and mobileNo goes into the WhatsApp field.
         */
        public void setDetails(String id, String studentName, String studentCourse, String startDate,String paidDate, String totalFee, String discountFee,String mobileNo) {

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
