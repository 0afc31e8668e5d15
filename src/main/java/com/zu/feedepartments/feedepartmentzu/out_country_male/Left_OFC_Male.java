/*
 * Shows the entries stored under the OFCLeftMale node of the Firebase Realtime Database and lets
 * each row be moved back to OFCDueMale or removed. onCreate sets up the node references, a
 * reversed list layout and a live child count. onStart builds and starts a FirebaseRecyclerAdapter
 * over OFCLeftMale, and onStop stops it. Each bound row keeps its database key, and the rejoin and
 * delete handlers pass that key to prettyDialog and deleteRef. onDestroy drops pending delayed
 * posts on cardHandler and detaches the count listener added in onCreate.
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

public class Left_OFC_Male extends AppCompatActivity {

    /**
     * OFCDueMale node; rejoin copies and updateDues write here.
     */
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    /**
     * Node this screen lists and counts, and the only node deleteRef removes from.
     */
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseBaroda;


    /**
     * Built anew in every onStart, so it is null until the first onStart runs.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept in a field so onDestroy can detach the same listener object that onCreate added.
     */
    private ValueEventListener countListener;
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper.
     */
    private final Handler cardHandler = new Handler();
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;

    List<Dues> blogList;
    private ArrayList<Dues> arrayList;
    View mView;

    /**
     * Last child count read from OFCLeftMale; countListener writes it.
     */
    int departmenCount = 0;
    /**
     * Form fields that updateDues reads from.
     */
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left__pak__female);

        // Every reference comes from the default FirebaseDatabase instance and names a fixed
        // top-level node.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // Layout from end to start
        mLayoutManager.setReverseLayout(true);
// Stack items from the end
        mLayoutManager.setStackFromEnd(true);

        // The reversed manager replaces the one set just above. With reverse layout the last
        // adapter item is drawn at the top, so entries whose keys sort later (later push keys) are
        // listed first.
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        //keep synchronize offline
        databaseLeft.keepSynced(true);
        arrayList = new ArrayList<>();

        // Declared final so the anonymous listener below can capture it.
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        //show the number of entries
        countListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing or empty node gives exists() false and shows "0", but departmenCount
                // keeps its previous value.
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, and the cast keeps its low 32 bits.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // The listener fires once with the current data and again after every change under
        // OFCLeftMale.
        databaseLeft.addValueEventListener(countListener);

    }


    /**
     * Builds a horizontal shake of up to 10 px. CycleInterpolator(7) turns the 500 ms run into 7
     * sine cycles of about 71 ms each, swinging between -10 and +10 px. The caller must start it
     * on a view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Confirmation shown after a row action. It is not cancelable, so the card after a rejoin
     * closes only through OK; the delete button makes it cancelable, so back or an outside tap
     * keeps the entry. After a delete the OFCLeftMale entry under id is removed only when OK is
     * pressed; a rejoin has already removed it.
     */
    private PrettyDialog prettyDialog(final String id) {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);

        // The icon callback is empty, so tapping the icon leaves the dialog open.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {

            @Override
            public void onClick() {


            }

        })


                .setTitle("Left Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",                     // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.green,         // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                deleteRef(id);
                                Toast.makeText(Left_OFC_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
        // Returned after show() so the delete handler can retitle the dialog and make it
        // cancelable while it is on screen.
        return pDialog;
    }

    /**
     * Removes the whole child under id. The write is asynchronous, and the row leaves the list
     * when the adapter receives the removal.
     */
    private void deleteRef(String id) {
        databaseLeft.child(id).removeValue();
    }


    /**
     * Merges the six trimmed edit-field values into OFCDueMale/id with updateChildren. Child keys
     * that are not in the map, such as the mobile number, keep their stored values. It returns
     * true as soon as the write is queued, without waiting for the server.
     */
    private boolean updateDues(final String id) {


        //getting the values to save
        final String studentName = etStudentName.getText().toString().trim();
        final String courseName = etCourseName.getText().toString().trim();
        final String startDate = etStartDate.getText().toString().trim();
        final String paidDate = etPaidDate.getText().toString().trim();
        final String totalFee = etTotalFee.getText().toString().trim();
        final String discountFee = etDiscountFee.getText().toString().trim();


        // The keys follow the Dues getter names (getStudentCourse → studentCourse), so the written
        // values read back into the model.
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", courseName);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);

        databaseDue.child(id).updateChildren(hashMap);


        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();


        return true;
    }


    /**
     * Shows the confirmation after 2000 ms on the main thread, unless onDestroy cancels it.
     */
    private void openCard(final String id) {

        cardHandler.postDelayed(new Runnable() {
            public void run() {
                prettyDialog(id);
            }
        }, 2000);

    }


//load the students from Firebase into the list
    @Override
    public void onStart() {
        super.onStart();


        // The query is the whole OFCLeftMale node in key order, and each child maps to a Dues
        // bean.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseLeft, Dues.class)
                        .build();


        // A new adapter is made each time because onStop stopped the previous one.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView holds only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Dues model) {
                // The node key of the bound row, captured as final so the click handlers act on
                // this entry even after the list changes.
                final String myKeyItem = getRef(position).getKey();

                // studentId is passed in but setDetails does not display it.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());


                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The copy is built from the row's text views rather than from model, so
                        // it holds the displayed strings trimmed of outer spaces.
                        String studentname = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();


                        // push() makes a new chronological key, so the moved entry gets a
                        // different key in OFCDueMale than myKeyItem.
                        String id = databaseDue.push().getKey();

                        Dues dues = new Dues(id, studentname, courseName, startDate, paidDate, totalFee, discountFee, whatsapp);

                        // setValue replaces anything at that path with all properties of the Dues
                        // object.
                        databaseDue.child(id).setValue(dues);


                        Toast.makeText(Left_OFC_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();
                        // Rejoin works as a move: the copy into OFCDueMale is written first, and
                        // the original in OFCLeftMale is deleted before the dialog opens.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);


                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });
            }
        };

        // Listening starts before the adapter is attached, so rows arrive as soon as the data
        // loads.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop always follows an onStart, so the adapter exists here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so a queued openCard dialog cannot open on a finishing
        // activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Without this, the count listener would keep firing and keep a reference to tvCount after
        // the screen is gone.
        databaseLeft.removeEventListener(countListener);
    }


    /**
     * The field initializers run right after super(itemView), so itemView is already set when they
     * look up the row's views.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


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

        /**
         * The views are looked up again into locals that shadow the fields, and both point at the
         * same widgets. A null value from the model shows as empty text.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo) {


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
