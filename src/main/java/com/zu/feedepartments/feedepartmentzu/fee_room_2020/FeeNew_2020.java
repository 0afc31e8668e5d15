/*
 * Lists the entries under the "Country" node of Firebase Realtime Database in a live RecyclerView
 * and lets the user add, edit and delete them through dialogs. onCreate sets up the list and a
 * value listener that shows the child count. onStart builds a FirebaseRecyclerAdapter whose rows
 * open Teachers_Activity_Fee2020 on tap, the edit dialog on long press, and the delete dialog on a
 * long press of the row image. addYears pushes a new node, updateYear and update rewrite two of
 * its fields, and alertDelete and deleteRef remove it after a typed confirmation. The adapter
 * listens between onStart and onStop; the count listener lives from onCreate until onDestroy.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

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
import android.widget.ListView;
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

public class FeeNew_2020 extends AppCompatActivity {
    /**
     * Each updateYear call points these at the fields of the dialog it opens, and update() reads
     * them, so they always refer to the most recently opened edit dialog.
     */
    private EditText etCountryName,etTotalStudents;
    /**
     * Intent extra keys under which a tapped row passes its countryId and countryName to
     * Teachers_Activity_Fee2020.
     */
    public static final String YEARS = "YEARS";
    public static final String YEARSNAME = "YEARSNAME";

    DatabaseReference databaseCountry,itemRef;
    private View mView;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    ListView listViewYear;
    String myKey;
    TextView tvCount,tvTile;
    int countYear = 0;
    List<ModelCountry> yearsList;
    private ArrayList<ModelCountry> arrayList;
    /**
     * Kept so onDestroy can detach the count listener added in onCreate; otherwise it would keep
     * writing to tvCount after the activity is destroyed.
     */
    private ValueEventListener countListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);

        // Root of every entry this screen shows; entries created by addYears use their push key
        // both as node key and as countryId.
        databaseCountry = FirebaseDatabase.getInstance().getReference("Country");
        tvCount = (TextView)findViewById(R.id.tvTotalCountdepartment);

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout plus stack-from-end draws the adapter's last item at the top, and the
        // query is ordered by key, so with time-ordered push keys the newest entry appears first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        // Keeps this node's data synced locally even while no listener is attached.
        databaseCountry.keepSynced(true);
        arrayList = new ArrayList<>();

        // Fires with the whole node on every change: 3 entries show as "3". An empty node does not
        // exist in the database, so exists() is false and "0" is shown.
        countListener = databaseCountry.addValueEventListener(new ValueEventListener(){
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    countYear = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countYear));
                }
                else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires.
     */
    public void addYears(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater =  getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_country_dialog, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView);

        builder.setTitle("Add Country");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        final EditText etCountryNameAdd = (EditText)dialogView.findViewById(R.id.etCountryName);
        final EditText etTotalStudentAdd = (EditText)dialogView.findViewById(R.id.etTotalStudent);

        final Button addButton = (Button)dialogView.findViewById(R.id.addCountry);
        Button cancelButton = (Button)dialogView.findViewById(R.id.cancel);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both inputs are trimmed and only the name is required, so totalStudents may be
                // stored as an empty string.
                String country = etCountryNameAdd.getText().toString().trim();
                String totalStudents = etTotalStudentAdd.getText().toString().trim();
                if(!TextUtils.isEmpty(country)){
                    // push() generates a unique, time-ordered key locally without a server round
                    // trip; storing it as countryId too lets updateYear address the node by
                    // countryId later.
                    String itemId=  databaseCountry.push().getKey();
                    ModelCountry modelCountry = new ModelCountry(itemId,country,totalStudents);
                    // setValue replaces anything at that key with the three ModelCountry
                    // properties; the toast appears right after the call, not on server
                    // confirmation.
                    databaseCountry.child(itemId).setValue(modelCountry);
                    Toast.makeText(FeeNew_2020.this,"Country Successfully Added", Toast.LENGTH_LONG).show();
                }else {
                    etCountryNameAdd.setError("Country name Required");
                    Toast.makeText(FeeNew_2020.this,"You should enter a country", Toast.LENGTH_LONG).show();

                }

                // Runs in both branches, so an empty name also closes the dialog and the user must
                // reopen it to try again.
                alertDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


    }
    /**
     * key must be the node key of an existing entry; countryName and totalStudents only prefill the fields. The
     * fields are kept in members so update() can read them after the click.
     */
    private void updateYear(final String key,String countryName,String totalStudents) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView =  inflater.inflate(R.layout.update_country_dialog, null);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Updating Country"+"\n"+countryName);


        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        etCountryName = (EditText)dialogView.findViewById(R.id.etCountryName);
        etTotalStudents = (EditText)dialogView.findViewById(R.id.etTotalStudnet);
        final Button buttonUpdate = (Button)dialogView.findViewById(R.id.update);
        Button cancel = (Button)dialogView.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Prefill happens after show(); the views already exist because the layout was inflated
        // before the dialog was built.
        etCountryName.setText(countryName);
        etTotalStudents.setText(totalStudents);
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update reads the member fields, which at this moment hold this dialog's views.
                update(key);
                alertDialog.dismiss();

            }
        });
    }

    /**
     * updateChildren writes only countryName and totalStudents, leaving countryId and any other
     * children of the node as they were, whereas setValue would replace the whole node. Returns
     * true in every case.
     */
    private boolean update(String key) {
        String countryName = etCountryName.getText().toString().trim();
        String totalStudents = etTotalStudents.getText().toString().trim();

        HashMap<String, Object> modelValues=new HashMap<String, Object>();
        modelValues.put("countryName",countryName);
        modelValues.put("totalStudents",totalStudents);

        // If key names no existing node, updateChildren creates one holding only these two fields.
        databaseCountry.child(key).updateChildren(modelValues);

        Toast.makeText(this, "Country Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }
    /**
     * A new adapter is built on each start and paired with stopListening in onStop, so rows follow
     * the database only while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<ModelCountry> options =
                new FirebaseRecyclerOptions.Builder<ModelCountry>()
                        .setQuery(databaseCountry, ModelCountry.class)
                        .build();


        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ModelCountry, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent,     int viewType) {

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listview_of_country, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final ModelCountry model) {
                // The node key is captured at bind time. Delete uses this key, while edit and tap
                // use the countryId stored in the model; for entries created by addYears the two
                // are equal.
                final String myKeyItem= getRef(position).getKey();
                holder.setDetails(model.getCountryId(),model.getCountryName(),model.getTotalStudents());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        updateYear(model.getCountryId(),model.getCountryName(),model.getTotalStudents());

                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the row's current adapter position at the time of the tap.
                        int currentPosition = holder.getAdapterPosition();
                        // NO_POSITION (-1) means the row was removed or is waiting for layout;
                        // returning here avoids calling getItem(-1).
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ModelCountry modelCountry = getItem(currentPosition);
                        Intent intent = new Intent(FeeNew_2020.this,Teachers_Activity_Fee2020.class);
                        intent.putExtra(YEARS,modelCountry.getCountryId());
                        intent.putExtra(YEARSNAME,modelCountry.getCountryName());
                        startActivity(intent);
                    }
                });

                // Deletion sits on a long press of the row image, apart from the row's own long
                // press that opens the edit dialog.
                holder.deleteImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        alertDelete(myKeyItem);

                        return true;
                    }
                });



            }
        };
        // startListening attaches the query listener; rows fill in as snapshots arrive, including
        // after setAdapter.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);



    }

    @Override
    public void onStop() {
        super.onStop();
        // Guard keeps onStop from failing if no adapter has been built.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countListener != null) {
            databaseCountry.removeEventListener(countListener);
        }
    }
    /**
     * id is the node key from getRef. After a wrong answer the dialog stays open so the user can
     * try again.
     */
    public void alertDelete(String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater =  getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.warning_delete, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button delete = (Button)dialogView.findViewById(R.id.delete);
        Button cancel = (Button)dialogView.findViewById(R.id.cancel);
        final EditText etConfirm = (EditText)dialogView.findViewById(R.id.etConfirm);


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text must equal the fixed string exactly; it is not trimmed, so a
                // trailing space is rejected.
                if (etConfirm.getText().toString().equals("17")){
                    // Once the node is removed, the adapter and the count listener both receive
                    // the change and update on their own.
                    deleteRef(id);
                    alertDialog.dismiss();
                    Toast.makeText(FeeNew_2020.this,"Delete Successfully", Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(FeeNew_2020.this,"You have enter invalid answer", Toast.LENGTH_LONG).show();
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    private void deleteRef(String id) {
        // removeValue deletes the node together with every child under it.
        databaseCountry.child(id).removeValue();

    }

    /**
     * deleteImage is looked up once in the constructor so that onBindViewHolder can attach its
     * long-press listener on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteImage;


        public BlogViewHolder(View itemView) {
            super(itemView);
            deleteImage =(ImageView)itemView.findViewById(R.id.foldericon);

        }

        /**
         * Looks up both text views on every call and fills them with the name and the student
         * count.
         */
        public void setDetails(String countryId, String countryName, String totalStudents) {
            TextView tvListCountryName = (TextView) itemView.findViewById(R.id.tvListCountryName);
            TextView tvTotalStudents = (TextView) itemView.findViewById(R.id.tvTotalStudents);

            tvListCountryName.setText(countryName);
            tvTotalStudents.setText(totalStudents);

        }

    }



}
