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
 * Lists the students stored under PakNewMale. Each row can be copied into PakPaidMale, PakDueMale
 * or PakLeftMale. After the copy is issued, the source record is removed from PakNewMale and a
 * dialog is shown.
 */
public class New_Pak_Male extends AppCompatActivity {





    //vars

    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;
    private final Handler cardHandler = new Handler();



    private RecyclerView mBloglist;
    // --------Firebse Databse ----------


    DatabaseReference databaseDue;
    DatabaseReference databasePaid;

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseBaroda;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseLeft;

    private DatabaseReference databaseNewPak;
    private DatabaseReference databaseMCB;




    private LinearLayoutManager mLayoutManager;
    private ArrayList<Dues>arrayList;



    View mView;
    ImageView pyaraGumbad;
    AlertDialog alertDialog;

   List<Dues>blogList;


    TextView tvDepartmentCount;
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
        setContentView(R.layout.activity_new__pak__female);

        //---------Initializing Firebase Database Nodes -----------

        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");



        //--Recycler View --------

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        mLayoutManager = new LinearLayoutManager(this);
        // giving value here to show the list from the last item
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);


        // Replaces the plain manager set above. Reverse layout with stack from end puts the node's
        // last child at the top and keeps the list anchored there.
        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation onStart has not run yet, so the adapter here is still null. The list
        // stays empty until onStart attaches the real one.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<Dues>();

        // Keep Sync Working

       databaseNewPak.keepSynced(true);



//-------- Feed Department Count That Total Items in Department ------
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change under PakNewMale, so the
        // total stays live.
        countListener = databaseNewPak.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){

                    // getChildrenCount returns a long, so this cast assumes fewer than 2^31
                    // children.
                    departmenCount = (int)dataSnapshot.getChildrenCount();

                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A node with no children does not exist in the database, so the total shows
                    // 0.
                    tvCount.setText("0");
                }


            }

            // Errors such as a denied read are ignored, and the total keeps its last shown value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }



    /**
     * Shakes a view sideways, 10 px right and back, with 7 cycles over 500 ms, which is about 71
     * ms per swing.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * The dialog cannot be closed by back press or an outside touch, so OK is the only way out. OK
     * deletes the record with this key from PakNewMale, which each move has already removed. The
     * icon callback does nothing.
     */
    private void prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }

                });
        pDialog
                .setTitle("Action Successfully")

                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // removeValue runs asynchronously, so the toast below shows
                                // straight away whether or not the delete later succeeds.
                                deleteRef(id);

                                Toast.makeText(New_Pak_Male.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                ).show();
    }



    private void deleteRef(String id){

        //removing the record

        databaseNewPak.child(id).removeValue();
    }



    /**
     * Writes to PakDueMale, not the node listed on this screen. updateChildren replaces only these
     * six fields and leaves the record's other children, such as its id and mobile number, as they
     * are. It returns true and shows the toast before the write completes.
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
     * The handler is bound to the main thread, so the confirmation opens there 2000 ms after the
     * call, unless onDestroy cancels it.
     */
    private void openCard(final String id){




        final Runnable r = new Runnable() {
            public void run() {
//.........it will run from here after 2 seconds.........
                prettyDialog(id);



            }
        };

        cardHandler.postDelayed(r, 2000);
    }




//--------------- OnStart --------------




    @Override
    public void onStart()
    {


        super.onStart();
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseNewPak, Dues.class)
                        .build();



        // Rebuilt on every onStart from a query on PakNewMale, with each child read as a Dues.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            // Inflates one row; mView only ever holds the latest inflated row.
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_listview_female, parent, false);



                return new BlogViewHolder(mView);
            }



            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Dues dues) {

                // This row's key in PakNewMale, captured at bind time. Every button passes it on,
                // so the removal deletes exactly this source record and never the new copy.
                final String myKeyItem = getRef(position).getKey();

                // The student id is passed in but not displayed, and the mobile number goes into
                // the WhatsApp field.
                holder.setDetails(dues.getStudentId(),
                        dues.getStudentName(),
                        dues.getStudentCourse(),
                        dues.getStartDate(),
                        dues.getPaidDate(),
                        dues.getTotalFee(),
                        dues.getDiscountFee(),
                        dues.getMobileNo());




                // button Admission Done ---> Paid
                holder.admissionDonePaid.setOnClickListener(new View.OnClickListener() {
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



                        //getting a unique id using push().getKey() method
                        //it will create a unique id and we will use it as the Primary Key for our record
                        String id = databasePaid.push().getKey();

                        //creating a Dues Object
                        Dues dues =  new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,whatsapp);

                        //Saving the record
                        databasePaid.child(id).setValue(dues);


                        //displaying a success toast
                        Toast.makeText(New_Pak_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // The source record under PakNewMale is removed once the copy in
                        // PakPaidMale is issued, before the dialog is shown.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);



                    }
                });






                //------------------------ ADMISSION DONE DUE START ----------------
                // button Admission Done ---> Due


                holder.admissionDoneDue.setOnClickListener(new View.OnClickListener() {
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



                        //getting a unique id using push().getKey() method
                        //it will create a unique id and we will use it as the Primary Key for our record
                        String id = databaseDue.push().getKey();

                        //creating a Dues Object
                        Dues dues =  new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,whatsapp);

                        //Saving the record
                        databaseDue.child(id).setValue(dues);


                        //displaying a success toast
                        Toast.makeText(New_Pak_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);



                    }
                 });




                //button Trial Done  ---> Left
                holder.TrialDoneLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Get  values to save in other feed

                        //getting the values to save
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();



                        //getting a unique id using push().getKey() method
                        //it will create a unique id and we will use it as the Primary Key for our record
                        String id = databaseLeft.push().getKey();

                        //creating a Dues Object
                        Dues dues =  new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,whatsapp);

                        //Saving the record
                        databaseLeft.child(id).setValue(dues);

                        Toast.makeText(New_Pak_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                });


}   // OnBindViewHolder




        };//-----End Of Fire Base Recycler


        // Without startListening the adapter receives no data and the list stays empty.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        databaseNewPak.removeEventListener(countListener);
    }



    // Recycler List View

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each button copies the row into one node: Paid, Due or Left.
         */
        Button admissionDonePaid, admissionDoneDue, TrialDoneLeft;

        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate,tvListTotalFee,tvListDiscountFee, tvListWhatsapp;

        public BlogViewHolder(View itemView) {
            super(itemView);

            admissionDonePaid = (Button)itemView.findViewById(R.id.AdmissionDonePaid);
            admissionDoneDue = (Button) itemView.findViewById(R.id.AdmissionDoneDue);
            TrialDoneLeft = (Button)itemView.findViewById(R.id.TrialDoneLeft);

            tvListStudentName = (TextView)itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = (TextView)itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = (TextView)itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = (TextView)itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = (TextView)itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = (TextView)itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);



        }

        // the first argument (student id) is not shown
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate,String totalFee, String discountFee, String mobileNo){

            // Looks the views up again by the same ids the constructor used, so these locals are
            // the same views as the holder's fields.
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
