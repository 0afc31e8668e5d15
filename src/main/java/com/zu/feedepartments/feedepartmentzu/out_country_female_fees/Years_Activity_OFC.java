/*
 * Maintains the year entries under "YearsListOFC" as a reversed FirebaseUI list with a live count,
 * a dialog to add a year under a new push key, and a dialog to edit or delete one. Both dialogs
 * store their EditTexts in the shared etYearName and etTotalStudent fields, and yearUpdate reads
 * those fields later, so the edit dialog has to be open when yearUpdate runs. Tapping a row opens
 * Month_Activity_OFC with the year's id and name as extras. Long-pressing the row opens the edit
 * dialog, and long-pressing its icon deletes the entry at once. The adapter listens from onStart
 * to onStop, and the count listener from onCreate to onDestroy.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Years;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Years_Activity_OFC extends AppCompatActivity {

    /**
     * Reassigned each time a dialog opens, so it always points at the name box of the latest
     * dialog.
     */
    EditText etYearName;

    List<Years> yearsList;

    DatabaseReference databaseYears;
    DatabaseReference databaseTotal;

    /**
     * Intent extra keys under which the tapped year's id and name are passed when
     * Month_Activity_OFC is started.
     */
    public static final String YEARS_1D = "YEARS_1D";
    public static final String YEARS_NAME = "YEARS_NAME";
    EditText etTotalStudent;


    List<Years> blogList;

    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private ArrayList<Years> arrayList;

    View mView;

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;

    int departmenCount = 0;

    /**
     * Kept so that onDestroy removes exactly the listener that onCreate added.
     */
    private ValueEventListener yearsCountListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_years_);

        databaseYears = FirebaseDatabase.getInstance().getReference("YearsListOFC");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This manager replaces the one set just above. Reverse layout with stack-from-end shows
        // the child with the greatest key at the top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null here; onStart builds it and attaches it again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local cache of the years node synced even while no listener is attached.
        databaseYears.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);

        yearsCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if(dataSnapshot.exists()){

                    // The long child count is narrowed to int; for example, 4 years show as "4".
                    departmenCount = (int) dataSnapshot.getChildrenCount();

                    tvCount.setText(Integer.toString(departmenCount));

                }else{

                    // A missing or emptied node shows 0.
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        databaseYears.addValueEventListener(yearsCountListener);

    }

    /**
     * Shows the add dialog first, then finds its fields and button in the already inflated view.
     * The button handler closes the dialog whether or not a year was saved.
     */
    public void addYear(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.add_year, null);
        builder.setView(dialogView);
        builder.setTitle("Add Year");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = (EditText) dialogView.findViewById(R.id.etYearName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);
        Button btnAdd = (Button) dialogView.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String yearname = etYearName.getText().toString().trim();
                // Only a non-empty trimmed name leads to a write, and an empty student total is
                // stored as an empty string. push() makes a unique, time-ordered key locally, and
                // that same key is stored as the Years id, so getYearId matches the child key.
                String totalstudent = etTotalStudent.getText().toString().trim();


                //TextUtils.isEmpty checks if name field is empty or not
                if(!TextUtils.isEmpty(yearname)) {

                    //for creating ID
                    String id = databaseYears.push().getKey();

                    //creating Years object
                    Years years = new Years(id, yearname, totalstudent);

                    //saving the year
                    databaseYears.child(id).setValue(years);

                    Toast.makeText(Years_Activity_OFC.this, "Year Added", Toast.LENGTH_LONG).show();




                }else{
                    //It will tell user to enter a name
                    Toast.makeText(Years_Activity_OFC.this,"You should enter a name",Toast.LENGTH_LONG).show();
                }

                // Dismissed on both branches, so an empty name closes the dialog after the warning
                // toast.
                alertDialog.dismiss();

            }
        });


    }


    /**
     * Opens the edit dialog prefilled with the row's values; the title puts the current name on a
     * second line.
     */
    private void showUpdatedialog(final String yearid, final String yearname, final String totalstudent){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.update_year_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Year"+"\n"+yearname);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = (EditText) dialogView.findViewById(R.id.etYearName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);


        etYearName.setText(yearname);
        etTotalStudent.setText(totalstudent);


        final Button update = (Button) dialogView.findViewById(R.id.update);
        final Button delete = (Button) dialogView.findViewById(R.id.delete);



        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // yearUpdate reads the fields assigned above in this method, so it saves whatever
                // was typed into this dialog.
                yearUpdate(yearid);
                alertDialog.dismiss();


            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Delete button removes the year directly, without going through
                // prettyDialog's confirmation.
                deleteRef(yearid);
                alertDialog.dismiss();

            }
        });

    }

    private void deleteRef(String yearid){
        // Removes YearsListOFC/yearid; the adapter and the count listener pick up the removal when
        // the database reports it.
        databaseYears.child(yearid).removeValue();

    }


    /**
     * Merges only yearName and totalStudent into the child, so yearId stays. Unlike addYear, it
     * also writes an empty name. It returns true without waiting for the write.
     */
    private boolean yearUpdate(String id) {


        String name = etYearName.getText().toString().trim();
        String edTotalStudent = etTotalStudent.getText().toString().trim();



        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("yearName",name);
        hashMap.put("totalStudent",edTotalStudent);


        databaseYears.child(id).updateChildren(hashMap);
        Toast.makeText(Years_Activity_OFC.this,"Year Updated Successfully",Toast.LENGTH_LONG).show();


        return true;
    }




    /**
     * Deletion waits for OK, and because the dialog cannot be cancelled, OK is the only way to
     * close it.
     */
    private void prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                deleteRef(id);
                                Toast.makeText(Years_Activity_OFC.this,"Delete Successfully",Toast.LENGTH_LONG).show();

                                pDialog.dismiss();


                            }
                        }
                ).show();
    }



    @Override
    public void onStart() {
        super.onStart();



        // A new adapter over the whole years node is built on every onStart, mapping each child to
        // Years.
        FirebaseRecyclerOptions<Years> options = new FirebaseRecyclerOptions.Builder<Years>()
                .setQuery(databaseYears, Years.class)
                .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Years, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.year_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, final int position, @NonNull final Years model) {

                // The child key is read at bind time and captured by the icon's long-press
                // handler.
                final String myKeyItem = getRef(position).getKey();

                // The year id is passed in but not displayed.
                holder.setDetails(model.getYearId(), model.getYearName(), model.getTotalStudent());


                // A long press opens the edit dialog with the model values captured at bind time.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        showUpdatedialog(model.getYearId(), model.getYearName(), model.getTotalStudent());

                        return true;
                    }
                });


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the item at the row's current adapter position.
                        int currentPosition = holder.getAdapterPosition();
                        // NO_POSITION means the row is no longer bound to an item, for example
                        // while it is being removed; the tap is ignored in that case.
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Years years = getItem(currentPosition);


                        // The application context only resolves the target class; this activity's
                        // own startActivity launches it.
                        Intent intent = new Intent(getApplicationContext(),Month_Activity_OFC.class);
                        intent.putExtra(YEARS_1D,years.getYearId());
                        intent.putExtra(YEARS_NAME,years.getYearName());

                        startActivity(intent);
                    }
                });


                // Long-pressing the icon deletes the child at once, with no dialog; returning true
                // marks the long press as handled.
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        databaseYears.child(myKeyItem).removeValue();




                        return true;
                    }
                });


            }
        };
        // The adapter is started before it is attached, and it listens until onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Skips stopping if no adapter has been built.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the count listener, so tvCount is no longer updated.
        if (yearsCountListener != null) {
            databaseYears.removeEventListener(yearsCountListener);
        }
    }

    /**
     * Caches only the icon; the two text views are found again on each setDetails call.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        ImageView pyaraGumbad;

        public BlogViewHolder(View itemView) {
            super(itemView);

            pyaraGumbad = (ImageView) itemView.findViewById(R.id.pyaraGumbad);
        }

        /**
         * Shows the name and the student total; id is accepted but not displayed.
         */
        public void setDetails(String id, String yearName, String totalStudent) {

            TextView tvListYearName = (TextView) itemView.findViewById(R.id.tvListYearName);
            TextView tvListTotalStudent = (TextView) itemView.findViewById(R.id.tvListTotalStudent);


            tvListYearName.setText(yearName);
            tvListTotalStudent.setText(totalStudent);

        }
    }
}
