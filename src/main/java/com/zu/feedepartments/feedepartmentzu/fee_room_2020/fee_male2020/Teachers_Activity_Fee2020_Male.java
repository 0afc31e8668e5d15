/*
 * Shows the male fee teachers of one year, read live from the year's child under the
 * "TeachersListFeeMale" database node, and lets the user add, edit and delete them. onCreate reads
 * the year id and name from the launching Intent, points databaseTeacherAdmin at that year, and
 * attaches a listener that keeps the teacher count label current. onStart then builds a
 * FirebaseRecyclerAdapter over the same reference, so onCreate must run first. Tapping a row opens
 * the students screen, long-pressing it opens an edit dialog, and long-pressing its folder icon
 * asks for confirmation before deleting. The add and edit dialogs share the EditText fields that
 * update() reads.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.ModelTeacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Teachers_Activity_Fee2020_Male extends AppCompatActivity {

    ProgressBar progressBar;
    TextView tvCount;
    TextView teacherNameTitle;
    /**
     * Last child count seen by the count listener; the (int) cast is only exact while the year has
     * fewer than 2^31 teachers.
     */
    int countTeacher = 0;

    /**
     * Intent extra keys under which a tapped row's teacher id and name are passed to
     * Students_Activity_Fee2020_Male.
     */
    public final static String TEACHERS="TEACHERS";
    public final static String TEACHERSNAME="TEACHERSNAME";

    /**
     * Shared by the add and edit dialogs: each dialog reassigns them to its own views, and
     * update() reads whichever dialog assigned them last.
     */
    EditText etTeacherName,etTeacherNameUpdate ,etTotalStudnet, etFatherName,etPerformance,etTeacherRank;

    List<ModelTeacher> teachersNameListAdmin;
    /**
     * Reassigned in onCreate to the selected year's child, so every later read, write, listener
     * and query works under that year.
     */
    DatabaseReference databaseTeacherAdmin;
    /**
     * Kept so onDestroy can detach the count listener from the same reference it was added to.
     */
    private ValueEventListener countListener;

    private ArrayList<ModelTeacher> arrayList;

    private RecyclerView mBloglist;

    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private View mView;

    private LinearLayoutManager mLayoutManager;

    DatabaseReference itemRef;
    String myKey;

    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teacher_fee2020);

        // This first reference is the parent node holding all years; it is replaced below once the
        // year id is known.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("TeachersListFeeMale");

        tvCount = (TextView) findViewById(R.id.tvTotalCountdepartment);

        teacherNameTitle = (TextView) findViewById(R.id.tvTeacherName);

        mBloglist = (RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the manager set above. Without an orderBy, the query is ordered by key, and
        // push keys sort by creation time. Reverse layout with stack-from-end therefore puts the
        // newest teacher at the top, with the list opening at that end.
        mLayoutManager = new LinearLayoutManager(this);
        // ye last me list ko dikhata hai
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);

        // Runs before the reassignment below, so offline syncing is requested for the whole parent
        // node rather than only for the selected year.
        databaseTeacherAdmin.keepSynced(true);

        arrayList = new ArrayList<>();

        Intent intent = getIntent();

        // Year id and display name from the launching screen; the id picks the child node and the
        // name becomes the title.
        String countryId = intent.getStringExtra("YEARS");
        String countryName = intent.getStringExtra("YEARSNAME");

        teacherNameTitle.setText(countryName);

        // From here on the reference is scoped to one year, and onStart builds its query from it.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("TeachersListFeeMale").child(countryId);

        // Keeps the teacher count of the selected year up to date
        countListener = databaseTeacherAdmin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                if (snapshot.exists()){
                    // getChildrenCount counts direct children only, one per teacher pushed under
                    // this year. With three teacher entries the label reads "3", and when the year
                    // node is absent it reads "0".
                    countTeacher = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countTeacher));
                }else {
                    tvCount.setText("0");
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Opens the edit dialog pre-filled with the row's current values. The teacher id it receives
     * becomes the child key that update() writes to, so it must match the entry's database key.
     */
    private void updateTeachers(final String teacherId,  final String teacherName, final String fatherName, final String totalStudnet,final String performance) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Teachers_Activity_Fee2020_Male.this);

        LayoutInflater inflater = getLayoutInflater();

        final View view = inflater.inflate(R.layout.update_teacherfee2020, null);

        builder.setView(view);
        builder.setTitle("Updating Teacher"+"\n"+teacherName);

        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etTeacherName = (EditText) view.findViewById(R.id.etTeacherName);
        etTeacherName.setText(teacherName);

        etFatherName = (EditText) view.findViewById(R.id.etFatherName);
        etFatherName.setText(fatherName);

        etTotalStudnet = (EditText) view.findViewById(R.id.etTotalStudnet);
        etTotalStudnet.setText(totalStudnet);

        etPerformance = (EditText) alertDialog.findViewById(R.id.etPerformance);
        etPerformance.setText(performance);

        Button btnUpdate = (Button) view.findViewById(R.id.update);

        Button btnCancleText = (Button) view.findViewById(R.id.cancel);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // update() takes its values from the shared fields just assigned from this
                // dialog's views, so this dialog must still own them when Update is pressed.
                update(teacherId);

                alertDialog.dismiss();

            }
        });

        btnCancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

    }
    /**
     * Gathers the trimmed text of the four shared fields and merges it into the teacher's child
     * node. Nothing is validated here, so empty fields are written as empty strings. The toast
     * appears right after the write is queued, without waiting for its result, and the method
     * always returns true.
     */
    private boolean update(String key) {

       String name = etTeacherName.getText().toString().trim();
       String fatherName = etFatherName.getText().toString().trim();
        String totalStudent = etTotalStudnet.getText().toString().trim();
        String performance = etPerformance.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();

        // These keys have to match the property names that ModelTeacher's getters map to
        // (getTeacherName, getFatherName, getTotalStudnet, getPerform), or the list would not show
        // the edited values.
        hashMap.put("teacherName", name);
        hashMap.put("fatherName", fatherName);
        hashMap.put("totalStudnet", totalStudent);
        hashMap.put("perform", performance);

        // updateChildren overwrites only these four children; teacherId and any other children of
        // the entry stay as they are.
        databaseTeacherAdmin.child(key).updateChildren(hashMap);

        Toast.makeText(Teachers_Activity_Fee2020_Male.this, "Teacher Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * Builds a new adapter on every start over the year-scoped reference, and begins listening so
     * rows follow database changes while the screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<ModelTeacher> options =
                new FirebaseRecyclerOptions.Builder<ModelTeacher>()
                        .setQuery(databaseTeacherAdmin, ModelTeacher.class)
                        .build();

                        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ModelTeacher, BlogViewHolder>(options) {
                            @Override
                            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                                mView = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.listview_of_teacher2020, parent, false);

                                return new BlogViewHolder(mView);

                            }



                            @Override
                            protected void onBindViewHolder(BlogViewHolder viewHolder, int position, ModelTeacher model) {



                                // Database key of the bound row, captured at bind time for the
                                // delete dialog.
                                final String myKeyItem = getRef(position).getKey();


                                viewHolder.setDetails(
                                        model.getTeacherId(),
                                        model.getTeacherName(),
                                        model.getFatherName(),
                                        model.getTotalStudnet(),
                                        model.getPerform()
                                );

                                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        // Uses the model's teacherId as the key to edit. Entries
                                        // created by addTeachers store their push key as
                                        // teacherId, so for them it equals the row's database key.
                                        updateTeachers(model.getTeacherId(),model.getTeacherName(), model.getFatherName(),model.getTotalStudnet(),model.getPerform());
                                        return true;
                                    }
                                });

                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Reads the model at the row's current adapter
                                        // position.
                                        int current = viewHolder.getAdapterPosition();
                                        if (current == RecyclerView.NO_POSITION) {
                                            return;
                                        }
                                        ModelTeacher modelTeacher = getItem(current);

                                        Intent i = new Intent(getApplicationContext(), Students_Activity_Fee2020_Male.class);

                                        i.putExtra(TEACHERS,modelTeacher.getTeacherId());
                                        i.putExtra(TEACHERSNAME, modelTeacher.getTeacherName());

                                        startActivity(i);

                                    }
                                });

                                // Deleting is started by a long press on the row's folder icon,
                                // not on the row itself.
                                viewHolder.deleteImage.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        alertDelete(myKeyItem);
                                        return true;
                                    }
                                });
                            }

                        };

        // Listening has to begin before rows appear; onStop stops it, and the next onStart
        // replaces the adapter.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countListener != null) {
            databaseTeacherAdmin.removeEventListener(countListener);
        }
    }


    /**
     * Row holder for listview_of_teacher2020; setDetails looks up its text views on each bind
     * rather than caching them.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        /**
         * Field initializers run after super(itemView) has returned, so itemView is already set
         * when this lookup happens.
         */
        ImageView deleteImage = (ImageView) itemView.findViewById(R.id.foldericon);

        public BlogViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Fills the row's four text views with the teacher's name, father's name, student total
         * and performance text.
         */
        public void setDetails(String key,String teacherName,String fatherName,String totalStudent,String performance){

            TextView tvListofTeachers = (TextView) itemView.findViewById(R.id.tvListofTeachers);
            tvListofTeachers.setText(teacherName);

            TextView tvListofFathername = (TextView) itemView.findViewById(R.id.tvListofFathername);
            tvListofFathername.setText(fatherName);

            TextView tvTotalStudent = (TextView) itemView.findViewById(R.id.tvTotalStudent);
            tvTotalStudent.setText(totalStudent);

            TextView tvPerformance = (TextView) itemView.findViewById(R.id.tvPerformance);
            tvPerformance.setText(performance);

        }


    }
    /**
     * Shows the delete warning; the entry under the given key is removed only when the typed
     * confirmation matches.
     */
    public void alertDelete(final String key) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Teachers_Activity_Fee2020_Male.this);
        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.warning_delete, null);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button btnDelete = (Button) dialogView.findViewById(R.id.delete);
        Button btnCancleText = (Button) dialogView.findViewById(R.id.cancel);
        final EditText etConfirmationAnswer = (EditText) dialogView.findViewById(R.id.etConfirm);


        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The typed text is neither trimmed nor case-folded, so the match below must be
                // exact, character for character.
                String answer = etConfirmationAnswer.getText().toString();

                // Deletion only goes ahead with the expected confirmation answer
                if (answer.equals("17")) {

                    // The dialog closes only on a correct answer; a wrong one leaves it open for
                    // another try.
                    deleteRef(key);
                    alertDialog.dismiss();
                    Toast.makeText(Teachers_Activity_Fee2020_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Teachers_Activity_Fee2020_Male.this, "You have enter invalid answer", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnCancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

    }

    private void deleteRef(String key) {

        // Removes the whole teacher node under this year, all of its children included.
        databaseTeacherAdmin.child(key).removeValue();
    }


    /**
     * Opens the add dialog, points the shared EditText fields at its views and, after validation,
     * stores a new teacher under a fresh push key.
     */
    public void addTeachers(final View view){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Teachers_Activity_Fee2020_Male.this);

        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.add_teachers_dialog, null);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Add Teacher");

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        etTeacherName = (EditText) dialogView.findViewById(R.id.etTeacherName);

        etTotalStudnet = (EditText) dialogView.findViewById(R.id.etTotalStudnet);

        etFatherName = (EditText) dialogView.findViewById(R.id.etFatherName);

        etPerformance = (EditText) dialogView.findViewById(R.id.etPerformance);

        Button btnAdd = (Button) dialogView.findViewById(R.id.add);

        Button btnCancleText = (Button) dialogView.findViewById(R.id.cancel);

        // Error sound played whenever validation fails. MediaPlayer.create returns null if the
        // player cannot be created, hence the null check on release.
        MediaPlayer mp = MediaPlayer.create(Teachers_Activity_Fee2020_Male.this, R.raw.error);

        // Releases the player however the dialog closes, whether by Add, Cancel or dismissing it
        // outside the buttons.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mp != null) {
                    mp.release();
                }
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String teacherName = etTeacherName.getText().toString().trim();
                String fatherName = etFatherName.getText().toString().trim();
                String totalStudent= etTotalStudnet.getText().toString().trim();
                String performance = etPerformance.getText().toString().trim();

                // Fields are checked in order (name, father's name, student total), and only the
                // first blank one is shaken and flagged. Performance is optional.
                if (TextUtils.isEmpty(teacherName)){

                    etTeacherName.startAnimation(shakeError());
                    mp.start();
                    etTeacherName.setError("This fields can't be blank");
                    return;
                } else if (TextUtils.isEmpty(fatherName)){

                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    etFatherName.setError("This fields can't be blank");
                    return;
                }else if (TextUtils.isEmpty(totalStudent)){

                    etTotalStudnet.startAnimation(shakeError());
                    mp.start();
                    etTotalStudnet.setError("This fields can't be blank");
                    return;
                } else

                if (!TextUtils.isEmpty(teacherName)) {
                    // push() generates a unique key that sorts by creation time. The same value is
                    // stored as teacherId, so row edits and deletes address this node.
                    String id = databaseTeacherAdmin.push().getKey();

                    // The stored performance always begins with this prefix. Entering "Good"
                    // stores "Teacher Performance: Good", and the edit dialog later shows and
                    // saves that full text.
                    ModelTeacher modelTeacher = new ModelTeacher(id, teacherName, fatherName,totalStudent,"Teacher Performance: "+performance);

                    databaseTeacherAdmin.child(id).setValue(modelTeacher);

                    Toast.makeText(Teachers_Activity_Fee2020_Male.this, "Teacher Successfully Added", Toast.LENGTH_LONG).show();

                    } else {

                       Toast.makeText(Teachers_Activity_Fee2020_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();
                    }

                    // Reached only after the fields pass validation; every failed check returns
                    // early and keeps the dialog open.
                    alertDialog.dismiss();
            }
        });

        btnCancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

    }

    /**
     * Shakes a field sideways by up to 10 pixels. CycleInterpolator(7) follows sin(2π·7·t), so
     * over 500 ms the view makes seven left-right swings (about 71 ms each) between −10 and +10
     * pixels, then returns to its place.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));

        return shake;
    }



}
