/*
 * Lists the records under IndiaLeftFemale with a live count and lets each one be moved back to
 * IndiaDueFemale ("rejoin") or deleted after a confirmation card. The recycler adapter is rebuilt
 * and started in onStart and stopped in onStop. The count listener is attached in onCreate and
 * removed in onDestroy, which also drops any card still waiting on cardHandler. Rejoin copies the
 * row's displayed text into a new Dues record under a fresh push key, then removes the left
 * record. Delete removes the record only when OK is tapped on the card.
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

public class Left_Hindi_Female extends AppCompatActivity {

    /**
     * Destination for rejoined records; updateDues also merges edits into records here.
     */
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseBaroda;

    ImageView pyaraGumbad;

    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    AlertDialog alertDialog;

    private EditText etTotalFee;
    private EditText etDiscountFee;

    List<Dues> blogList;
    View mView;
    private  FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<Dues> arrayList;

    TextView tvDepartmentCount;
    /**
     * Latest child count delivered by countListener.
     */
    int departmenCount=0;
    private ValueEventListener countListener;
    /**
     * Created when the activity is constructed on the main thread, so runnables posted through it
     * run on the main thread.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left__pak__female);
        databaseDue= FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databasePaid= FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseLeft= FirebaseDatabase.getInstance().getReference("IndiaLeftFemale");
        databaseEasyPaisa=FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash=FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL=FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL=FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB=FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist=(RecyclerView) findViewById(R.id.blog_list);
        // Declares that content changes do not change the RecyclerView's own size.
        mBloglist.setHasFixedSize(true);
        // This manager is replaced a few lines below by mLayoutManager, which is the one in
        // effect.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager=new LinearLayoutManager(this);
//        Sort or reverse The items in listview
        mLayoutManager.setReverseLayout(true);
        // With reverse layout and stack-from-end together, the last item the adapter supplies
        // appears at the top and the list opens there. Because the query has no ordering, children
        // come in key order, which for push keys means newest first on screen.
        mLayoutManager.setStackFromEnd(true);
        //finish setting items

        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation the adapter field is still null here; onStart builds the adapter and
        // sets it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList=new ArrayList<>();
        // Keeps a local copy of IndiaLeftFemale in sync even without an active listener, so the
        // list and count can fill from cache.
        databaseLeft.keepSynced(true);
        arrayList=new ArrayList<>();

        final TextView tvCount=findViewById(R.id.tvTotalItem);
        //Calulate department Count
        countListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    departmenCount= (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    // Node missing once the last record is removed; show "0" rather than the stale
                    // count.
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //Calulate department Count finish
    }

    /**
     * Horizontal shake: offsets the view from 0 to 10 px on X. CycleInterpolator(7) swings it back
     * and forth seven times within the 500 ms and ends at the start position.
     */
    public TranslateAnimation shakeError(){
        TranslateAnimation shake=new TranslateAnimation(0,10,0,0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * The dialog is not cancelable, so the card after a rejoin closes only through OK; the delete
     * button makes it cancelable, so back or an outside tap keeps the entry. A delete runs only
     * when OK is tapped; a rejoin has already removed the entry.
     */
    private PrettyDialog prettyDialog(final String id){
        // show() runs before the dialog is returned, so a caller's later setTitle or setCancelable
        // changes a dialog that is already on screen.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_check_circle_black_24dp,
                        R.color.green,     // icon tint
                        new PrettyDialogCallback() {        // icon OnClick listener
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Left Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.green,                   // button color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                // After a rejoin this key is already gone; removeValue on an
                                // absent path leaves the database unchanged.
                                deleteRef(id);
                                Toast.makeText(Left_Hindi_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        return pDialog;
    }

    private void deleteRef(String id){
        // Removes the whole record at this key without waiting. The adapter and the count listener
        // then receive the change and drop the row and decrement the count.
        databaseLeft.child(id).removeValue();
    }
    

    /**
     * Merges six edited fields into an existing due record with updateChildren. Only these six
     * keys are overwritten, and others such as studentId and mobileNo stay as they were. It
     * returns true and shows the toast without waiting for the write.
     */
    private boolean updateDues(String id) {
        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("studentCourse", studentCourse);
        map.put("startDate", startDate);
        map.put("paidDate", paidDate);
        map.put("totalFee", totalFee);
        map.put("discountFee", discountFee);

        databaseDue.child(id).updateChildren(map);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Shows the confirmation after 2000 ms on the main thread, unless onDestroy cancels it first.
     */
    private void openCard(final String id){
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(id);
            }
        },2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each child of IndiaLeftFemale is decoded into a Dues object. A fresh adapter is built on
        // every onStart.
        FirebaseRecyclerOptions<Dues> results=new FirebaseRecyclerOptions.Builder<Dues>().setQuery(databaseLeft,Dues.class).build();
        firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(results) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // The field is overwritten by every inflated row; each holder keeps its own
                // reference to its row.
                mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.left_listview_female, viewGroup, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Dues dues) {
                // Database key of this row, captured as final for the click handlers; every rebind
                // recomputes it for the current position.
                final String myKeyItem=getRef(position).getKey();
                holder.setDetails(dues.getStudentId(),dues.getStudentName(),dues.getStudentCourse(),dues.getStartDate(),dues.getPaidDate(),dues.getTotalFee(),dues.getDiscountFee(),dues.getMobileNo());

                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Values come from the row's TextViews, so they match what setDetails
                       // displayed rather than the Dues object. The old studentId is not carried
                       // over.
                       String studentName = holder.tvListStudentName.getText().toString().trim();
                        String studentCourse = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo=holder.tvListWhatsapp.getText().toString().trim();
                        // push().getKey() generates a unique key locally without writing. It is
                        // used as both the child key and the stored studentId, so the record's id
                        // matches its path.
                        String studentId= databaseDue.push().getKey();
                        Dues dues=new Dues(studentId,studentName,studentCourse,startDate,paidDate,totalFee,discountFee,mobileNo);
                        // Neither write is awaited. The due record is written first, then the left
                        // record is removed.
                        databaseDue.child(studentId).setValue(dues);
                        Toast.makeText(Left_Hindi_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // The left record is removed at once, before the card shows.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card is first shown titled "Left Successfully" and then retitled.
                        // Nothing is removed until OK is tapped.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });

            }
        };

        // startListening attaches the query; setAdapter then replaces whatever adapter the list
        // held before.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so a hidden screen stops receiving list updates.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message, so a card queued by openCard
        // cannot appear on a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        if (countListener != null) {
            databaseLeft.removeEventListener(countListener);
        }
        super.onDestroy();
    }
    /**
     * Holds one row's views; the public fields are read by the rejoin handler to rebuild a Dues
     * record.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mView;
        public Button delete;
        public Button rejoin;
        public TextView tvListStudentName;
        public TextView tvListCourseName;
        public TextView tvListStartDate;
        public TextView tvListPaidDate;
        public TextView tvListTotalFee;
        public TextView tvListDiscountFee;
        public TextView tvListWhatsapp;


        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            rejoin = (Button) itemView.findViewById(R.id.ReJoinBtn);
            delete = (Button) itemView.findViewById(R.id.DeleteBtn);
            tvListStudentName=(TextView)itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName=(TextView)itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate=(TextView)itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate=(TextView)itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee=(TextView)itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee=(TextView)itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp=(TextView)itemView.findViewById(R.id.tvListWhatsApp);
        }


        /**
         * Looks the views up again by id on mView, which finds the same views the constructor
         * stored. studentId is accepted but not displayed, and a null value shows as empty text.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo) {
            TextView tvListStudentName = (TextView) mView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) mView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) mView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) mView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) mView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) mView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsApp=(TextView) mView.findViewById(R.id.tvListWhatsApp);


            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsApp.setText(mobileNo);
        }
    }
    }
