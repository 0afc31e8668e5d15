/*
 * A live list and a live count of the PakPaidMale node, where each row can be moved to PakDueMale.
 * onCreate resolves the node references, sets up the reversed list layout and attaches the count
 * listener. onStart builds a FirebaseRecyclerAdapter over PakPaidMale, and
 * BlogViewHolder.setDetails fills each row. A row's button writes the row's displayed text to
 * PakDueMale under that row's own key, then openCard deletes the source and schedules the
 * confirmation. onStop pauses the adapter, and onDestroy cancels any pending confirmation and
 * detaches the count listener, so each teardown call pairs with the matching setup in onStart or
 * onCreate.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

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
 * Lists the students stored under PakPaidMale. A row's button copies it into PakDueMale, removes
 * the paid record at once and, after a 2 s pause, shows a confirmation.
 */
public class Paid_Pak_Male extends AppCompatActivity {





    //vars

    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so that onDestroy can detach the exact listener registered in onCreate.
     */
    private ValueEventListener countListener;
    /**
     * Shared by openCard and onDestroy. openCard clears it before each post and onDestroy clears
     * it on teardown, so at most one confirmation is ever pending.
     */
    private final Handler cardHandler = new Handler();



    private RecyclerView mBloglist;
    // --------Firebse Databse ----------


    DatabaseReference databaseDue;
    /**
     * Both the list's query source and the node that deleteRef removes from. The same key is
     * reused for the copy written to PakDueMale.
     */
    DatabaseReference databasePaid;

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseBaroda;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;




    private LinearLayoutManager mLayoutManager;
    private ArrayList<Dues>arrayList;



    View mView;
    ImageView pyaraGumbad;
    AlertDialog alertDialog;

    List<Dues>blogList;


    TextView tvDepartmentCount;
    /**
     * Holds the last child count seen by the listener and only means something after the first
     * onDataChange.
     */
    int departmenCount =0;


    //----- for Dialod-------
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid__pak__female);

        //---------Initializing Firebase Database Nodes -----------

        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");



        //--Recycler View --------

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that item changes never resize the list view itself, so adapter
        // updates skip a full relayout of the parent.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        mLayoutManager = new LinearLayoutManager(this);
        // giving value here to show the list from the last item
        mLayoutManager.setReverseLayout(true);
        // Reverse layout together with stack-from-end anchors the list at the top with the last
        // adapter item first, so children with keys k1 < k2 < k3 read k3, k2, k1 from the top.
        mLayoutManager.setStackFromEnd(true);


        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<Dues>();

        // Keep Sync Working

       databasePaid.keepSynced(true);



//-------- Feed Department Count That Total Items in Department ------
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again after each change, so the count follows
        // additions and removals, including the removal done by openCard.
        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){

                    // getChildrenCount returns a long, and the cast keeps the exact value for
                    // fewer than 2^31 children.
                    departmenCount = (int)dataSnapshot.getChildrenCount();

                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // When the node is absent, for example after every record has been moved out,
                    // the label shows 0 instead of the stale previous count.
                    tvCount.setText("0");
                }


            }

            // On cancellation nothing is updated, so the label keeps its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }



    /**
     * Returns a fresh animation on each call. CycleInterpolator(7) runs seven sine cycles, so the
     * view swings between -10 and +10 px horizontally in 500 ms, about 71 ms per cycle.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * The dialog is not cancellable, so only OK closes it. openCard has already removed the record
     * from PakPaidMale.
     */
    private void prettyDialog(){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }

                });
        pDialog
                .setTitle("Send To Due Successfully")

                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                Toast.makeText(Paid_Pak_Male.this,"Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                ).show();
    }



    /**
     * Removes one child of PakPaidMale. The write is not awaited, so callers carry on before the
     * server confirms it.
     */
    private void deleteRef(String id){

        //removing the record

        databasePaid.child(id).removeValue();
    }



    /**
     * Merges six fields into the PakDueMale child with this key through updateChildren, so keys
     * outside the map keep their values. If the id has no record, a child holding only these six
     * fields is created. The toast and the true result come without waiting for the write to
     * finish.
     */
    private boolean updateDues(String id){

        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String TotalFee = etTotalFee.getText().toString().trim();
        String disCountFee = etDiscountFee.getText().toString().trim();




        //collecting the modified attributes

        HashMap<String, Object> dues = new HashMap<>();
        dues.put("studentName",studentName);
        dues.put("studentCourse",studentCourse);
        dues.put("startDate",startDate);
        dues.put("paidDate",paidDate);
        dues.put("totalFee",TotalFee);
        dues.put("discountFee",disCountFee);

        databaseDue.child(id).updateChildren(dues);

        Toast.makeText(this,"Student Updated Successfully",Toast.LENGTH_LONG).show();
        return true;
    }



    /**
     * Removes the paid record at once, so leaving the screen within the 2000 ms cannot keep the
     * student in both nodes. The handler uses the main Looper, so the dialog opens there 2000 ms
     * later, unless onDestroy cancels it.
     */
    private void openCard(final String id){

        deleteRef(id);



           final Runnable r = new Runnable() {
            public void run() {
//.........it will run from here after 2 seconds.........
                prettyDialog();



            }
        };


        // Clearing before posting keeps only the latest request. Taps at 0 ms and 1500 ms give a
        // single dialog, shown at 3500 ms.
        cardHandler.removeCallbacksAndMessages(null);
        cardHandler.postDelayed(r, 2000);
    }




//--------------- OnStart --------------




    @Override
    public void onStart()
    {


        super.onStart();
        // Built on every onStart because onStop stops the previous adapter. The query is the whole
        // node, ordered by key.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databasePaid, Dues.class)
                        .build();



        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.paid_listview_female, parent, false);



                return new BlogViewHolder(mView);
            }



            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Dues dues) {

                // Captured at bind time. The click listener uses this key both as the PakDueMale
                // key and as the record that openCard deletes.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(dues.getStudentId(),
                        dues.getStudentName(),
                        dues.getStudentCourse(),
                        dues.getStartDate(),
                        dues.getPaidDate(),
                        dues.getTotalFee(),
                        dues.getDiscountFee(),
                        dues.getMobileNo());




                // button Paid ---> Due
                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //getting the values to save
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();



                        //the paid record's key is the Primary Key for our record, so a second tap
                        //rewrites it
                        String id = myKeyItem;

                        //creating a Dues Object
                        Dues dues =  new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,whatsapp);

                        //Saving the record
                        databaseDue.child(id).setValue(dues);


                        //displaying a success toast
                        Toast.makeText(Paid_Pak_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // openCard removes the paid record at once. The confirmation only
                        // appears 2000 ms after the tap.
                        openCard(myKeyItem);



                    }
                });


}   // OnBindViewHolder




        };//-----End Of Fire Base Recycler


        // The adapter loads nothing until startListening. After that it keeps rows in step with
        // PakPaidMale, so a deleted record leaves the list without a manual refresh.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so no adapter listener stays attached while the
        // screen is hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that a pending confirmation cannot open on an activity being destroyed.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Without this, the count callback would keep writing to the TextView of the finished
        // activity.
        databasePaid.removeEventListener(countListener);
    }



    // Recycler List View

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to R.id.DueBtn. onBindViewHolder sets a new listener on every bind, which replaces
         * the one from the row this holder showed before.
         */
        Button clickToDue;

        /**
         * Resolved once per holder and read back by the click listener, which sees the text that
         * setDetails writes into these same views.
         */
        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate,tvListTotalFee,tvListDiscountFee,tvListWhatsapp;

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

        // the first argument (student id) is not shown
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate,String totalFee,String discountFee, String mobileNo){

            // These locals shadow the fields but look up the same ids, so they are the very views
            // that the click handler reads.
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee= (TextView) itemView.findViewById(R.id.tvListTotalFee  );

            TextView tvListDiscountFee= (TextView) itemView.findViewById(R.id.tvListDiscountFee  );
            TextView tvListWhatsapp= (TextView) itemView.findViewById(R.id.tvListWhatsApp  );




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
