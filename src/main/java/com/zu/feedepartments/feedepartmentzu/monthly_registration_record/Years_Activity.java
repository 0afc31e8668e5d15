/*
 * Lists every year stored under the database node YearsList and keeps that list and a total-count
 * label live. onCreate attaches the count listener and onDestroy detaches it. onStart builds a new
 * Firebase-backed adapter on the same node and onStop stops it. A year is added through addYear,
 * edited or deleted through the dialog opened by a long press on its row, deleted at once by a
 * long press on the row's image, and a tap opens Month_Activity for it.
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

public class Years_Activity extends AppCompatActivity {

    List<Years> yearsList,blogList;
    /**
     * Root of all years; set once in onCreate and used for every read, write and detach.
     */
    DatabaseReference databaseYears;
    DatabaseReference databaseTotal;

    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the count listener.
     */
    private ValueEventListener countListener;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    ImageView pyaraGumbad;
    int departmenCount=0;


    View mView;
    /**
     * Point at the inputs of whichever dialog was opened last; yearUpdate reads them.
     */
    EditText etYearName,etTotalStudent;

    TextView tvDepartmentCount;
    private ArrayList<Years> arrayList;


    /**
     * Extra keys sent to Month_Activity. It declares the same strings, so the year id and name
     * arrive under matching keys.
     */
    public static final String YEARS_1D = "YEARS_1D";
    public static final String YEARS_NAME = "YEARS_NAME";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_years_);


        databaseYears = FirebaseDatabase.getInstance().getReference("YearsList");



        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager=new LinearLayoutManager(this);
        // Replaces the manager set above. Reverse layout with stack-from-end shows the last key,
        // which is the newest push key, at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // Still null at this point; onStart sets the real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList=new ArrayList<>();
        // Keeps the whole YearsList subtree synced locally.
        databaseYears.keepSynced(true);
        arrayList=new ArrayList<>();


        final TextView tvCount=(TextView)findViewById(R.id.tvTotalItem);

        // Fires with the current data and on every change. The label shows the number of direct
        // children, so two years show 2, and a missing node shows 0.
        countListener = databaseYears.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    // The long from getChildrenCount is cast to int.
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
     * Opens the add dialog. It writes only when the trimmed name is non-empty, and the student
     * count is stored as typed, even when empty.
     */
    public void addYear(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_year, null);
        builder.setView(dialogView);
        builder.setTitle("Add Year");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        etYearName = dialogView.findViewById(R.id.etYearName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);


        Button btnAdd= dialogView.findViewById(R.id.btnAdd);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String yearName = etYearName.getText().toString().trim();
                String totalStudent = etTotalStudent.getText().toString().trim();



                if (!TextUtils.isEmpty(yearName)) {

                    // The client-made push key is both the node name and the stored yearId, so for
                    // entries made here the two match.
                    String id = databaseYears.push().getKey();
                    Years year = new Years(id,yearName,totalStudent);
                    databaseYears.child(id).setValue(year);
                    Toast.makeText(Years_Activity.this, "Year Added", Toast.LENGTH_LONG).show();


                } else {
                    Toast.makeText(Years_Activity.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }

                // Runs on both branches, so an empty name also closes the dialog.
                alertDialog.dismiss();
            }
        });

    }
    /**
     * Prefills the edit dialog and repoints the shared inputs at its views. Update writes them to
     * yearId. Delete removes the year at once, without the confirm dialog.
     */
    private void showUpdatedialog(final String yearId, String yearName, String totalStudent) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.update_year_dialog, null);
        builder.setView(view);
        builder.setTitle("Updating Year\n"+yearName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = view.findViewById(R.id.etYearName);
        etTotalStudent = view.findViewById(R.id.etTotalStudent);


        etYearName.setText(yearName);
        etTotalStudent.setText(totalStudent);



        Button update = view.findViewById(R.id.update);
        Button delete = view.findViewById(R.id.delete);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearUpdate(yearId);
                alertDialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the YearsList entry; this call does not touch the months stored
                // under MonthList for this year id.
                deleteRef(yearId);


                alertDialog.dismiss();

            }
        });
    }

    /**
     * The list and the count update through their listeners once the node is gone.
     */
    private void deleteRef(String deleteid) {
        databaseYears.child(deleteid).removeValue();

    }

    /**
     * Builds and shows a confirm dialog that cannot be cancelled, whose OK button calls deleteRef
     * for id and then shows a toast and closes. It returns nothing, so a caller cannot adjust the
     * dialog after it is shown.
     */
    private void prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);


        pDialog.setCancelable(false);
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

                        deleteRef(id);
                        Toast.makeText(Years_Activity.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                        pDialog.dismiss();

                    }
                })
                .show();

    }
    /**
     * Updates only yearName and totalStudent, leaving yearId untouched. The values are trimmed but
     * not checked for empty, and the toast does not wait for the write.
     */
    private boolean yearUpdate(String id) {

        String name = etYearName.getText().toString().trim();
        String totalStudent = etTotalStudent.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("yearName", name);
        hashMap.put("totalStudent", totalStudent);

        databaseYears.child(id).updateChildren(hashMap);

        Toast.makeText(this, "Year Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Queries YearsList directly, so rows follow key order and each child is mapped to Years.
        FirebaseRecyclerOptions<Years> options = new FirebaseRecyclerOptions.Builder<Years>().setQuery(databaseYears, Years.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Years, BlogViewHolder>(options){
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.year_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, final int position, @NonNull final Years model) {
                // Key captured at bind time for the image's long press.
                final String myKeyItem = getRef(position).getKey();


                holder.setDetails(model.getYearId(),model.getYearName(),model.getTotalStudent());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showUpdatedialog(model.getYearId(),model.getYearName(),model.getTotalStudent());

                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time because rows may have moved. A click on a row with
                        // NO_POSITION is ignored.
                        final int itemPosition = holder.getAdapterPosition();
                        if (itemPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        final Years year = getItem(itemPosition);


                        Intent intent;
                        // Month_Activity uses the year id as the child key under MonthList, so
                        // tapping a year with key K lists MonthList/K.
                        intent=new Intent(getApplicationContext(),Month_Activity.class);
                        intent.putExtra(YEARS_1D,year.getYearId());
                        intent.putExtra(YEARS_NAME,year.getYearName());
                        startActivity(intent);


                    }
                });
                // Deletes the node at once, without a dialog.
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        databaseYears.child(myKeyItem).removeValue();
                        return true;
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
        // Guarded so that onStop does nothing when no adapter was built.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first here, and the detach follows, guarded in case the listener
        // was never attached.
        super.onDestroy();
        if (countListener != null) {
            databaseYears.removeEventListener(countListener);
        }
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        /**
         * Instance initializers run after super(itemView), so itemView is already set.
         */
        ImageView pyaraGumbad=(ImageView) itemView.findViewById(R.id.pyaraGumbad);


        public BlogViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Only the name and the count are shown; yearId is not used.
         */
        public void setDetails(String yearId,String yearName,String totalStudent){
            TextView tvListYearName=(TextView)itemView.findViewById(R.id.tvListYearName);
            TextView tvListTotalStudent=(TextView)itemView.findViewById(R.id.tvListTotalStudent);


            tvListYearName.setText(yearName);
            tvListTotalStudent.setText(totalStudent);


        }

    }

}
