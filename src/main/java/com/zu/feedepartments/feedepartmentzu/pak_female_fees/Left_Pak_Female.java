/*
 * Lists the students under the PakLeftFemale node and lets staff move one back to the PakDueFemale
 * node or delete it. onCreate sets up the list with a reversed layout manager and attaches a value
 * listener that keeps a child count in the header. onStart then builds a FirebaseRecyclerAdapter
 * over the same node, and onStop stops it. onDestroy removes the count listener and any pending
 * dialog post. Each card's rejoin button copies the shown fields into a new pushed record under
 * PakDueFemale and removes the left record, while delete opens a PrettyDialog whose OK performs
 * the removal.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Left_Pak_Female extends AppCompatActivity {
    private EditText etStudentName,etCourseName,etStartDate,etPaidDate,etTotalFee,etDiscountFee;
    private DatabaseReference databaseLeft,databaseEasyPaisa,databaseJazzCash,
            databaseUBL,databaseHBL,databaseMCB,databaseBaroda;
    /**
     * Built anew in every onStart and stopped in onStop, so it only receives database updates
     * while the screen is visible.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter ;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    View mView;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    private ArrayList<Dues> arrayList;
    List<Dues> blogList;
    /**
     * Last child count of PakLeftFemale, written by the count listener, which narrows the long
     * from getChildrenCount to int.
     */
    int departmenCount=0;
    AlertDialog alertDialog;
    DatabaseReference databaseDue, databasePaid;
    /**
     * Kept so onDestroy can detach the same listener that onCreate attached; without that it would
     * keep firing after the screen is gone.
     */
    private ValueEventListener countListener;
    /**
     * Created on the main thread, so its posts run there; onDestroy clears everything queued on
     * it.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left__pak__female);

        // Rejoin writes new records into PakDueFemale and removes them from PakLeftFemale, so both
        // nodes are touched from this screen.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This second manager replaces the one set just above. Reverse layout plus stack-from-end
        // puts the newest push keys, which sort last, at the top, with the list positioned on
        // them.
        mLayoutManager = new LinearLayoutManager(this);
        //To Display Last at top
        mLayoutManager.setReverseLayout(true);
        //to load form last
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps a local copy of the left node up to date, so the count and the list can
        // show data without waiting on the network.
        databaseLeft.keepSynced(true);
        arrayList = new ArrayList<Dues>();

        //Total count
        final TextView tvCount = findViewById(R.id.tvTotalItem);

        countListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node means no left students, so the header shows 0 instead of keeping
                // a stale number; deleting the last of 3 children, for example, fires with
                // exists() false.
                if (dataSnapshot.exists()){
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Moves a view 10 px right and back in a sine wave: CycleInterpolator(7) repeats 7 cycles over
     * the 500 ms duration, about 71 ms each. The caller must start the returned animation on a
     * view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * OK removes the record with key id. The dialog is not cancelable, so the card after a rejoin
     * closes only through OK; the delete button makes it cancelable, so back or an outside tap
     * keeps the record. The icon callback does nothing.
     */
    private PrettyDialog prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Left Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",R.color.pdlg_color_white,R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Removal is issued before dismiss. removeValue returns without
                                // waiting, so the toast appears before the database confirms the
                                // delete.
                                deleteRef(id);
                                Toast.makeText(Left_Pak_Female.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        })
                .show();
        // Returning the already shown dialog lets the delete handler retitle it and make it
        // cancelable afterwards.
        return pDialog;
    }

    private void deleteRef(String id){
        // Removes the record at key id together with all of its fields; the list adapter and the
        // count listener then update from that change.
        databaseLeft.child(id).removeValue();
    }

    /**
     * Overwrites only the six named child keys of the due record at id through updateChildren, so
     * studentId and mobileNo keep their stored values. The toast and the true result come before
     * the write completes.
     */
    private boolean updateDues(String id) {
        //getting the entered name, course, start date, paid date, total fee and discount fee
        String name = etStudentName.getText().toString().trim();
        String course_name = etCourseName.getText().toString().trim();
        String start_date = etStartDate.getText().toString().trim();
        String paid_date = etPaidDate.getText().toString().trim();
        String total_feed = etTotalFee.getText().toString().trim();
        String discount_fee = etDiscountFee.getText().toString().trim();

        //we will store the different values in updateinfo

        HashMap<String, Object> updateInfo = new HashMap<>();
        // These keys match the Dues getter names, which setValue used when writing the record, so
        // the update lands on the same fields.
        updateInfo.put("studentName", name);
        updateInfo.put("studentCourse", course_name);
        updateInfo.put("startDate", start_date);
        updateInfo.put("paidDate", paid_date);
        updateInfo.put("totalFee", total_feed);
        updateInfo.put("discountFee", discount_fee);

        databaseDue.child(id).updateChildren(updateInfo);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    private void openCard(final String id){
        // Shows the dialog after 2000 ms on the main thread, unless onDestroy cancels it.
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

        // The query is the whole left node in key order, and the adapter maps each child to a Dues
        // instance through Dues.class.
        FirebaseRecyclerOptions<Dues> option = new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databaseLeft, Dues.class).build();

        firebaseRecyclerAdapter =  new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(option) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_listview_female,parent,false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Dues dues) {
                // Key of the left-node child at this position, captured at each bind so the two
                // buttons act on the record the card currently shows.
                final String  myKeyItem = getRef(position).getKey();

                // The student id is passed but never displayed, so the rejoin handler cannot read
                // it back and gives the new record a fresh key instead.
                holder.setDetails(dues.getStudentId(),dues.getStudentName(),dues.getStudentCourse(),
                        dues.getStartDate(),
                        dues.getPaidDate(),
                        dues.getTotalFee(),
                        dues.getDiscountFee(),
                        dues.getMobileNo());

                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads back what setDetails wrote into these same views, so the copy
                        // carries the displayed text, trimmed, rather than the bound Dues object.
                        String nameFromDues = holder.tvListStudentName.getText().toString().trim();
                        String courseFromDues = holder.tvListCourseName.getText().toString().trim();
                        String startDateFromDues = holder.tvListStartDate.getText().toString().trim();
                        String paidDateFromDues = holder.tvListPaidDate.getText().toString().trim();
                        String totalFeeFromDues = holder.tvListTotalFee.getText().toString().trim();
                        String discountFeeFromDues = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsappFromDues = holder.tvListWhatsapp.getText().toString().trim();

                        // A new push key gives the rejoined student a fresh due record instead of
                        // reusing the left key, and it also becomes the record's studentId.
                        String id = databaseDue.push().getKey();

                        Dues dues1 = new Dues(id,nameFromDues,
                                courseFromDues,
                                startDateFromDues,
                                paidDateFromDues,
                                totalFeeFromDues,
                                discountFeeFromDues,
                                whatsappFromDues);

                        // The left record is removed right after this write, before the dialog.
                        databaseDue.child(id).setValue(dues1);

                        Toast.makeText(Left_Pak_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        // Removing the left child makes the adapter drop this card from the list,
                        // while the dialog that follows stays up on its own.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete uses the same dialog as rejoin, titled for the delete.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });
            }
        };

        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued dialog post so none runs against a destroyed activity, then detaches
        // the count listener.
        cardHandler.removeCallbacksAndMessages(null);
        databaseLeft.removeEventListener(countListener);
        super.onDestroy();
    }
    /**
     * Holds one card's views. The field initializers run after super(itemView) in the constructor,
     * so itemView is already set when they call findViewById.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        Button rejoin = itemView.findViewById(R.id.ReJoinBtn);
        Button delete = itemView.findViewById(R.id.DeleteBtn);

        TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
        TextView tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);


        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);


        }
        /**
         * Finds the seven text views again as locals that shadow the same-named fields; the
         * lookups return the same views, and a null argument leaves a view blank.
         */
        public void setDetails(String id, String student_name, String course_name, String start_date,
                               String paid_date, String total_feed, String discount_fee, String whatsapp) {

            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);


            tvListStudentName.setText(student_name);
            tvListCourseName.setText(course_name);
            tvListStartDate.setText(start_date);
            tvListPaidDate.setText(paid_date);
            tvListTotalFee.setText(total_feed);
            tvListDiscountFee.setText(discount_fee);
            tvListWhatsapp.setText(whatsapp);
        }
    }

}
