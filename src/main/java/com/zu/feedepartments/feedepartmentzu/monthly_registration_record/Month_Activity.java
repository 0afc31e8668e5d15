/*
 * Lists the months recorded under one year and keeps that list and a count label live from the
 * database node MonthList/<year id>, where the year id comes from the YEARS_1D extra. onCreate
 * resolves that node and attaches the count listener, and onDestroy detaches it. onStart builds a
 * new Firebase-backed adapter on the same node and onStop stops it. A month is added through
 * addMonth, edited or deleted through the dialog opened by a long press on its row, deleted at
 * once by a long press on the row's image, and a tap opens Registration for it.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class Month_Activity extends AppCompatActivity {

    List<Month> monthList,blogList;
    /**
     * Starts as the MonthList root and is replaced in onCreate by the selected year's child. Every
     * later read, write and listener detach uses that year node.
     */
    DatabaseReference databaseReference;
    DatabaseReference databaseTotal;
    /**
     * Kept so onDestroy can detach the count listener from the same node it was added to.
     */
    private ValueEventListener countListener;

    /**
     * Replaced by a new adapter in each onStart; onStop stops the current one.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    ImageView pyaraGumbad;
    /**
     * Last child count seen by the count listener.
     */
    int departmenCount=0;


    View mView;
    /**
     * Point at the inputs of whichever dialog was opened last. monthUpdate reads them, so they
     * must belong to the edit dialog when its update button is pressed.
     */
    EditText etMonthName,etTotalStudent;

    TextView tvDepartmentCount;
    private ArrayList<Month> arrayList;
    public static final String TEACHER_NUMBER = "teachernumber";

    /**
     * Extra keys for Registration, filled from the tapped Month.
     */
    public static final String MONTHID = "MONTHID";
    public static final String MONTH_NAME = "MONTH_NAME";
    /**
     * Same key strings as the constants in Years_Activity, so the extras it puts are found here.
     */
    public static final String YEARS_1D = "YEARS_1D";
    public static final String YEARS_NAME = "YEARS_NAME";

    TextView tvGetName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_);


        databaseReference = FirebaseDatabase.getInstance().getReference("MonthList");



        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This second manager replaces the one set above. Reverse layout with stack-from-end puts
        // the last item in key order at the top, and push keys sort by creation time, so the
        // newest month shows first.
        mLayoutManager=new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point; onStart sets the real one.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList=new ArrayList<>();
        // Applies to the MonthList root still held here, so the months of every year stay synced,
        // not only those of the selected year.
        databaseReference.keepSynced(true);
        arrayList=new ArrayList<>();

        tvGetName=(TextView)findViewById(R.id.textViewTeacherDepartmentName);
        //getting the intent
        Intent intent = getIntent();

        //getting the year id and name

        String yearsId = intent.getStringExtra(YEARS_1D);
        String yearName = intent.getStringExtra(YEARS_NAME);


        // The year id read above must be present, because it becomes the child key that
        // databaseReference points at from here on.
        tvGetName.setText(yearName);

        //referencing the month list of the selected year
        databaseReference = FirebaseDatabase.getInstance().getReference("MonthList").child(yearsId);


        final TextView tvCount=(TextView)findViewById(R.id.tvTotalItem);

        // Fires once with the current data and then on every change under the year node. The label
        // shows the number of direct children, so a year with three month entries shows 3, and a
        // missing node shows 0.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    // getChildrenCount returns a long, which is cast to int here.
                    departmenCount=(int)dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }

            }

            // On an error the label keeps its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });






    }

    /**
     * Opens a dialog for a new month under the current year. The dialog's name input uses the id
     * etYearName. A write happens only when the trimmed name is non-empty, and the student count
     * is stored as typed, even when it is empty.
     */
    public void addMonth(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_month_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Month");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        etMonthName = dialogView.findViewById(R.id.etYearName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);


        Button btnAdd= dialogView.findViewById(R.id.btnAdd);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String monthName = etMonthName.getText().toString().trim();
                String totalStudent = etTotalStudent.getText().toString().trim();



                if (!TextUtils.isEmpty(monthName)) {

                    // push().getKey() makes a new time-ordered key on the client. The same key is
                    // the node name and the stored monthId, so for entries made here getMonthId
                    // equals the row's ref key.
                    String id = databaseReference.push().getKey();
                    Month month = new Month(id,monthName,totalStudent);
                    // The write is not awaited; the adapter and the count listener pick up the new
                    // child.
                    databaseReference.child(id).setValue(month);
                    Toast.makeText(Month_Activity.this, "Month Added", Toast.LENGTH_LONG).show();


                } else {
                    Toast.makeText(Month_Activity.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }

                // Runs on both branches, so an empty name closes the dialog after the toast and
                // the user must open it again.
                alertDialog.dismiss();
            }
        });

    }
    /**
     * Prefills the edit dialog with the row's values and repoints the shared inputs at its views,
     * which monthUpdate then reads. Update writes those inputs to monthId, and delete hands off to
     * the confirm dialog.
     */
    private void showUpdatedialog(final String monthId, String monthName, String totalStudent) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.update_month_dialog, null);
        builder.setView(view);
        builder.setTitle("Updating Month\n"+monthName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etMonthName = view.findViewById(R.id.etYearName);
        etTotalStudent = view.findViewById(R.id.etTotalStudent);


        etMonthName.setText(monthName);
        etTotalStudent.setText(totalStudent);



        Button update = view.findViewById(R.id.update);
        Button delete = view.findViewById(R.id.delete);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthUpdate(monthId);
                alertDialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirm dialog is already showing when prettyDialog returns, and this edit
                // dialog closes right after.
                prettyDialog(monthId).setCancelable(true);
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Removes the whole month node under the current year; the list and the count update through
     * their listeners.
     */
    private void deleteRef(String deleteid) {
        databaseReference.child(deleteid).removeValue();

    }

    /**
     * The dialog is built not cancelable; the delete button makes it cancelable, so back or an
     * outside tap keeps the month. OK performs the removal.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);


        pDialog.setCancelable(false);
        // The icon callback does nothing; only the OK button acts.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {

                    @Override
                    public void onClick() {


                    }
                });

        pDialog.setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        // Deletes first, then shows the toast and closes the dialog.
                        deleteRef(id);
                        Toast.makeText(Month_Activity.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                        pDialog.dismiss();

                    }
                })
                .show();
        // Returned after show(), so the caller's setCancelable call changes a dialog that is
        // already visible.
        return pDialog;

    }
    /**
     * Sends only monthName and totalStudent through updateChildren, so monthId and any other child
     * of the node stay untouched. The values are trimmed but not checked, so a cleared name is
     * stored as an empty string. The toast does not wait for the write, and the caller ignores the
     * true result.
     */
    private boolean monthUpdate(String id) {

        String name = etMonthName.getText().toString().trim();
        String totalStudent = etTotalStudent.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("monthName", name);
        hashMap.put("totalStudent", totalStudent);

        databaseReference.child(id).updateChildren(hashMap);

        Toast.makeText(this, "Month Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the year node itself, so rows follow key order. Each child is mapped to
        // Month, which is why Month keeps an empty constructor.
        FirebaseRecyclerOptions<Month> options = new FirebaseRecyclerOptions.Builder<Month>().setQuery(databaseReference, Month.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Month, BlogViewHolder>(options){
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, final int position, @NonNull final Month model) {
                // Key captured at bind time; the image's long press below uses it.
                final String myKeyItem = getRef(position).getKey();


                holder.setDetails(model.getMonthId(),model.getMonthName(),model.getTotalStudent());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Passes the stored monthId, not the snapshot key; the two match for
                        // entries written by addMonth.
                        showUpdatedialog(model.getMonthId(),model.getMonthName(),model.getTotalStudent());

                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because rows may have moved since
                        // binding. NO_POSITION means the row is being removed or is not laid out,
                        // and the click is ignored.
                        final int itemPosition = holder.getAdapterPosition();
                        if (itemPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        final Month month = getItem(itemPosition);


                        Intent intent;
                        // Registration receives the month's id and name under MONTHID and
                        // MONTH_NAME.
                        intent=new Intent(getApplicationContext(),Registration.class);
                        intent.putExtra(MONTHID,month.getMonthId());
                        intent.putExtra(MONTH_NAME,month.getMonthName());
                        startActivity(intent);


                    }
                });
                // A long press on the row's image deletes the node at once, without a dialog.
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });
            }

        };
        // Starts the query listener; onStop stops it.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart always runs before onStop, so the adapter exists here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // databaseReference is the same year node the listener was added to. Without this call,
        // the listener would go on updating the label after the activity is gone.
        databaseReference.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Row holder for one month; the image view is looked up while the holder is being built.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        /**
         * Instance initializers run right after super(itemView), so itemView is already set when
         * this lookup runs.
         */
        ImageView pyaraGumbad=(ImageView) itemView.findViewById(R.id.pyaraGumbad);


        public BlogViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Only the name and the count are displayed. The monthId argument is not shown.
         */
        public void setDetails(String monthId,String monthName,String totalStudent){
            // The views are looked up on every bind, not cached.
            TextView tvListYearName=(TextView)itemView.findViewById(R.id.tvListYearName);
            TextView tvListTotalStudent=(TextView)itemView.findViewById(R.id.tvListTotalStudent);


            tvListYearName.setText(monthName);
            tvListTotalStudent.setText(totalStudent);


        }

    }

}
