/*
 * Lists the teacher records stored in the Firebase Realtime Database under "TeachersListFee" and
 * the child named by the incoming "YEARS" extra, and lets the user add, edit and delete them.
 * onCreate points databaseTeacherAdmin at that child and attaches a listener that shows the child
 * count. onStart builds a FirebaseRecyclerAdapter over the same reference: tapping a row opens
 * Students_Activity_Fee2020, long-pressing a row opens the edit dialog, and long-pressing the
 * row's icon opens a delete confirmation. The EditText fields are shared by the add and edit
 * dialogs, so update() reads whichever dialog last assigned them. onStop stops the adapter and
 * onDestroy removes the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Teachers_Activity_Fee2020 extends AppCompatActivity {

    /**
     * Recreated in every onStart and stopped in onStop; it is null until the first onStart runs,
     * so the setAdapter call in onCreate attaches nothing.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * databaseTeacherAdmin is reassigned in onCreate to the selected child node, and every later
     * read, write and delete goes through that child reference.
     */
    DatabaseReference databaseTeacherAdmin, itemRef;
    private View mView;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    String myKey;
    private ArrayList<ModelTeacher> arrayList;
    /**
     * Reassigned each time the add or edit dialog opens, so they always refer to the views of the
     * most recently shown dialog.
     */
    EditText etTeacherName, etTeacherNameUpdate, etTotalStudnet, etPerformance, etFatherName, etTeacherRank;

    ProgressBar progressBar;
    TextView teacherNameTitle;
    int countTeacher = 0;
    TextView tvCount;
    int position;
    List<ModelTeacher> teachersNameListAdmin;
    private ValueEventListener countListener;

    /**
     * Intent extra keys that carry the tapped teacher's id and name to Students_Activity_Fee2020.
     */
    public static final String TEACHERS = "TEACHERS";
    public static final String TEACHERSNAME = "TEACHERSNAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_fee2020);
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("TeachersListFee");

        tvCount = (TextView)findViewById(R.id.tvTotalCountdepartment);
        teacherNameTitle = (TextView) findViewById(R.id.tvTeacherName);
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // Reverse layout with stack-from-end puts the last child in key order at the top; keys
        // from push() sort by creation time, so the newest teacher appears first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        databaseTeacherAdmin.keepSynced(true);
        arrayList = new ArrayList<>();



        Intent intent = getIntent();
        // The "YEARS" extra picks the child node that the count, the list and all writes share;
        // "YEARSNAME" is only shown as the title.
        String countryId = intent.getStringExtra("YEARS");
        String countryName = intent.getStringExtra("YEARSNAME");
        teacherNameTitle.setText(countryName);

        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("TeachersListFee").child(countryId);

        // The listener is kept so onDestroy can detach it; it fires with the whole node on every
        // change, and getChildrenCount counts only direct children, so three teacher entries show
        // "3".
        countListener = databaseTeacherAdmin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    countTeacher = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countTeacher));
                }else {
                    // A node that does not exist yet, for example before the first teacher is
                    // added, shows "0".
                    tvCount.setText("0");
                }

            }

            // Errors are ignored, so the counter keeps its last shown value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }

    /**
     * Builds an edit dialog pre-filled with the row's current values and stores its fields in the
     * shared EditText members, which update() then reads by name.
     */
    private void updateTeachers(final String teacherId, final String teacherName, final String fatherName, final String totalStudent, final String performance){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.update_teacherfee2020, null);
        builder.setView(view);
        builder.setTitle("Updating Teacher" + "\n" + teacherName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();



        etTeacherName = (EditText)view.findViewById(R.id.etTeacherName);
        etTeacherName.setText(teacherName);
        etFatherName = (EditText)view.findViewById(R.id.etFatherName);
        etFatherName.setText(fatherName);
        etTotalStudnet = (EditText)view.findViewById(R.id.etTotalStudnet);
        etTotalStudnet.setText(totalStudent);
        // Looking the field up through the dialog only works because show() has already been
        // called, since the dialog installs its content view when it is shown.
        etPerformance = (EditText)alertDialog.findViewById(R.id.etPerformance);
        // The stored performance already carries the "Teacher Performance: " prefix added in
        // addTeachers, so it is shown and saved back with that prefix unless the user edits it
        // out.
        etPerformance.setText(performance);



        Button updateBtn  = (Button)view.findViewById(R.id.update);
        Button cancelButton = (Button)view.findViewById(R.id.cancel);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update(teacherId);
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
     * Writes the four edited values with updateChildren, which changes only these keys and leaves
     * teacherId untouched. The key names must match ModelTeacher's properties ("totalStudnet",
     * "perform") so the adapter maps them back. Empty fields are written as empty strings.
     */
    private boolean update(String teacherId){

        String teacherName =  etTeacherName.getText().toString().trim();
        String fatherName = etFatherName.getText().toString().trim();
        String totalStudnet = etTotalStudnet.getText().toString().trim();
        String performance = etPerformance.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teacherName", teacherName);
        hashMap.put("fatherName", fatherName);
        hashMap.put("totalStudnet", totalStudnet);
        hashMap.put("perform", performance);
        databaseTeacherAdmin.child(teacherId).updateChildren(hashMap);

        // The toast appears as soon as the write is queued, without waiting for the database to
        // confirm it.
        Toast.makeText(this,"Teacher Updated Successfully",Toast.LENGTH_LONG).show();
        
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every direct child of the selected node is mapped to a ModelTeacher, in key order.
        FirebaseRecyclerOptions<ModelTeacher> options = new FirebaseRecyclerOptions.Builder<ModelTeacher>().
                setQuery(databaseTeacherAdmin, ModelTeacher.class).build();
         // A new adapter is built on each start and paired with the stopListening call in onStop.
         firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ModelTeacher, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_of_teacher2020, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final ModelTeacher model) {

                // The snapshot key is captured when the row is bound and later used by the delete
                // action.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getTeacherId(), model.getTeacherName(), model.getFatherName(), model.getTotalStudnet(), model.getPerform());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                     // Uses the model captured at bind time; the adapter rebinds rows when data
                     // changes, so this holds the latest values shown.
                     updateTeachers(model.getTeacherId(), model.getTeacherName(), model.getFatherName(), model.getTotalStudnet(), model.getPerform());

                     return true;
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than from the bound position,
                        // because rows can shift after binding; NO_POSITION means the row is being
                        // removed or relaid out, so the click is ignored.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ModelTeacher model = getItem(currentPosition);
                        Intent studentIntent = new Intent(getApplicationContext(), Students_Activity_Fee2020.class);
                        studentIntent.putExtra(TEACHERS, model.getTeacherId());
                        studentIntent.putExtra(TEACHERSNAME, model.getTeacherName());
                        startActivity(studentIntent);
                    }
                });

                // The icon's own long-press listener consumes the gesture, so pressing the icon
                // opens delete rather than the row's edit dialog.
                holder.deleteImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        alertDelete(myKeyItem);
                        return true;
                    }
                });

            }
        };

        // Listening starts before the adapter is attached, so the query begins loading right away.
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
        super.onDestroy();
        // The count listener lives from onCreate to onDestroy, unlike the adapter, which is bound
        // to onStart and onStop.
        databaseTeacherAdmin.removeEventListener(countListener);
    }

    /**
     * Deletes only when the typed text equals confirmMsg exactly; on any mismatch the dialog stays
     * open and a toast asks the user to try again.
     */
    public void alertDelete(final String mKeyItem){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View deleteView = getLayoutInflater().inflate(R.layout.warning_delete, null);
        builder.setView(deleteView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button deleteBtn = deleteView.findViewById(R.id.delete);
        Button cancelBtn = deleteView.findViewById(R.id.cancel);
        final EditText etConfirmDelete = (EditText)deleteView.findViewById(R.id.etConfirm);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The input is not trimmed, so a trailing space makes the comparison fail.
                String confirm = etConfirmDelete.getText().toString();
                String confirmMsg = "17";

                if (confirm.equals(confirmMsg)){
                    deleteRef(mKeyItem);
                    alertDialog.dismiss();
                    Toast.makeText(Teachers_Activity_Fee2020.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(Teachers_Activity_Fee2020.this,"You have enter invalid answer",Toast.LENGTH_LONG).show();
                }

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

            }
        });

    }

    /**
     * removeValue deletes the teacher node together with everything stored beneath it.
     */
    private void deleteRef(String mKeyItem){
        databaseTeacherAdmin.child(mKeyItem).removeValue();
    }

    /**
     * Caches only the icon view; setDetails looks up the text views again on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        ImageView deleteImage;

        public BlogViewHolder(final View itemView) {
            super(itemView);

            // This icon is the long-press target that opens the delete dialog.
            deleteImage = itemView.findViewById(R.id.foldericon);

        }

        public void setDetails(String teacherId, String teacherName, String fatherName, String totalStudnet, String performance){
            TextView tvListTeacherName = (TextView)itemView.findViewById(R.id.tvListofTeachers);
            TextView tvListFatherName = (TextView)itemView.findViewById(R.id.tvListofFathername);
            TextView tvListtotalStudnet = (TextView)itemView.findViewById(R.id.tvTotalStudent);
            TextView tvPerformance = (TextView)itemView.findViewById(R.id.tvPerformance);

            tvListTeacherName.setText(teacherName);
            tvListFatherName.setText(fatherName);
            tvListtotalStudnet.setText(totalStudnet);
            tvPerformance.setText(performance);
        }


    }

    public void addTeachers(View view) {

        AlertDialog.Builder dialogAddTeacher = new AlertDialog.Builder(Teachers_Activity_Fee2020.this);
        View dialogView = getLayoutInflater().inflate(R.layout.add_teachers_dialog, null);
        dialogAddTeacher.setView(dialogView);
        dialogAddTeacher.setTitle("Add Teacher");
        final AlertDialog addTeacherAlert = dialogAddTeacher.create();
        addTeacherAlert.show();

        etTeacherName = (EditText)dialogView.findViewById(R.id.etTeacherName);
        etTotalStudnet = (EditText)dialogView.findViewById(R.id.etTotalStudnet);
        etFatherName = (EditText)dialogView.findViewById(R.id.etFatherName);
        etPerformance = (EditText)dialogView.findViewById(R.id.etPerformance);

        Button btnAdd = (Button)dialogView.findViewById(R.id.add);
        Button cancelBtn = (Button)dialogView.findViewById(R.id.cancel);

        // One player is created per dialog and released when the dialog is dismissed, whether by
        // Add, by Cancel or otherwise.
        final MediaPlayer mp = MediaPlayer.create(Teachers_Activity_Fee2020 .this, R.raw.error);
        addTeacherAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mp != null) {
                    mp.release();
                }
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String teacherName = etTeacherName.getText().toString().trim();
                String fatherName =  etFatherName.getText().toString().trim();
                String totalStudent = etTotalStudnet.getText().toString().trim();
                String performance = etPerformance.getText().toString().trim();

                // Fields are checked in the order name, father name, total students; the first
                // empty one shakes, plays the sound, shows an error and returns, leaving the
                // dialog open. Performance may be left empty.
                if (TextUtils.isEmpty(teacherName)){

                    etTeacherName.startAnimation(shakeError());
                    mp.start();
                    etTeacherName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(fatherName)){

                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    etFatherName.setError("This fields can't be blank");
                    return;

                }

                if (TextUtils.isEmpty(totalStudent)){

                    etTotalStudnet.startAnimation(shakeError());
                    mp.start();
                    etTotalStudnet.setError("This fields can't be blank");
                    return;
                }

                if (!TextUtils.isEmpty(teacherName)){
                    // An input of "Good" is stored as "Teacher Performance: Good"; an empty input
                    // leaves just the prefix.
                    String perform = "Teacher Performance: " + performance;
                    // push().getKey() creates a unique key on the client, and the same id is
                    // stored both as the node key and inside the model, so getTeacherId matches
                    // the key of the snapshot.
                    String id = databaseTeacherAdmin.push().getKey();
                    ModelTeacher model = new ModelTeacher(id, teacherName, fatherName, totalStudent, perform);
                    databaseTeacherAdmin.child(id).setValue(model);
                    Toast.makeText(Teachers_Activity_Fee2020.this, "Teacher Successfully Added", Toast.LENGTH_LONG).show();

                }else {
                    Toast.makeText(Teachers_Activity_Fee2020.this,"You should enter a name",Toast.LENGTH_LONG).show();
                }

                // Dismissing here also fires the dismiss listener, which releases the media
                // player.
                addTeacherAlert.dismiss();
            }

        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addTeacherAlert.dismiss();
            }
        });
    }

    /**
     * Moves the view 10 px to the right, and CycleInterpolator(7) turns that into seven sine
     * oscillations between -10 and +10 px over 500 ms, about 71 ms per swing.
     */
    public TranslateAnimation shakeError(){
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

}
