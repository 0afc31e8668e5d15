/*
 * Manages month entries stored under Months/artisitid in Firebase Realtime Database. While the
 * activity is started, a value listener copies every child into listItem and sets a fresh
 * MonthList adapter, so the list reflects all writes, including this screen's own. The Add button
 * pushes a new entry with a generated key. A long press on a row opens a dialog that overwrites or
 * deletes that entry by the same key.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class Months extends AppCompatActivity {

    /**
     * Of these keys, only ARTIST_ID is read in this class, as the fixed child under Months that
     * holds every entry.
     */
    public static final String ARTIST_NAME = "artisitname";
    public static final String ARTIST_DATE = "artisitdate";
    public static final String ARTIST_COURSE = "artisitcourse";
public static final String ARTIST_QUANTITY = "artisitquantity";
public static final String ARTIST_GENRE = "artisitgenre";
    public static final String ARTIST_ID = "artisitid";
    EditText editTextName, editTextDate,editTextCourse,editTextQuantity;
    Button buttonAdd;
    Spinner spinnerGenres;
    ListView listViewItem;
    DatabaseReference databaseItem;
    /**
     * Shared by three parts: the value listener refills it, the adapter displays it, and the
     * long-click handler indexes into it by row position.
     */
    List<ItemMonth> listItem;
    /**
     * Kept in a field so onStop can remove the exact listener instance that onStart added.
     */
    ValueEventListener itemListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.months_fee);

        //reference to the node holding the month entries
        databaseItem = FirebaseDatabase.getInstance().getReference("Months").child(ARTIST_ID);


editTextName=findViewById(R.id.editTextName);
editTextDate=findViewById(R.id.editTextDate);
editTextCourse=findViewById(R.id.editTextCourse);
editTextQuantity=findViewById(R.id.editTextTotalMonths);

        buttonAdd = findViewById(R.id.buttonAddArtist);

spinnerGenres=findViewById(R.id.spinnerGenres);
listViewItem=findViewById(R.id.listViewArtists);
// Created once and refilled in place by each data change, so the positions the long-click handler
// receives match the rows shown.
listItem=new ArrayList<>();
buttonAdd.setOnClickListener(new View.OnClickListener() {
    public void onClick(View view) {
        addArtist();
    }
});

listViewItem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        //getting the selected list item
        ItemMonth artist = listItem.get(position);

        // Passes the stored id so that the dialog's Update and Delete buttons act on this row's
        // node.
        showUpdateDialogItem(artist.getArtistId(),artist.getArtistName(), artist.getArtistDate(), artist.getArtistQuantity(), artist.getArtistCourse());
        // Returning false reports the long click as not consumed.
        return false;
    }
});

    }
    /**
     * Attaching in onStart and detaching in onStop means updates arrive only while the screen is
     * visible. Firebase delivers the current data as soon as the listener is added.
     */
    @Override
    protected void onStart() {
        super.onStart();
        itemListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous Items list
                listItem.clear();

                //iterating through all the nodes
                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                    //getting the item
                    ItemMonth artist = itemSnapshot.getValue(ItemMonth.class);
                    //adding records to list
                    listItem.add(artist);
                }
                // An adapter is set after every change, even with no children, and it wraps
                // listItem itself.
                MonthList adapter = new MonthList(Months.this, listItem);
                listViewItem.setAdapter(adapter);
            }
            // The body is empty, so a cancelled read leaves the list showing whatever it last
            // loaded.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        databaseItem.addValueEventListener(itemListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must pass the same itemListener instance that was added. A different object would not
        // match, and the old listener would keep firing.
        databaseItem.removeEventListener(itemListener);
    }



    /**
     * Builds and shows a dialog whose Update button overwrites the entry at artistId and whose
     * Delete button removes it. artisitName appears in the title.
     */
    private void showUpdateDialogItem(String artistId,String artisitName, String artisitDate, String artistQuantity, String artistCourse) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.update_pk_student_dialog_item, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextName = dialogView.findViewById(R.id.editTextName);
        final EditText editTextDate = dialogView.findViewById(R.id.editTextDate);

        final EditText editTextCourse = dialogView.findViewById(R.id.editTextCourse);
        // In the dialog layout, the quantity field has the id editTextTeacher.
        final EditText editTextQuantity = dialogView.findViewById(R.id.editTextTeacher);


        final Spinner spinner = dialogView.findViewById(R.id.spinnerGenres);
        final Button buttonUpdate = dialogView.findViewById(R.id.buttonUpdate);
        final Button buttonDelete=dialogView.findViewById(R.id.buttonDelete);

// No separator is added, so the name May produces the title "Updating MonthsMay".
dialogBuilder.setTitle("Updating Months" +artisitName);
        // The dialog is created before the listeners are attached so each listener can capture b
        // and dismiss it.
        final AlertDialog b = dialogBuilder.create();
        b.show();

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = editTextName.getText().toString().trim();
                String date = editTextDate.getText().toString().trim();

                String course = editTextCourse.getText().toString().trim();
                String quantity = editTextQuantity.getText().toString().trim();
                // If the spinner has no items, getSelectedItem returns null and toString throws.
                String genre = spinner.getSelectedItem().toString();
                // Only the name is checked here. An empty date, course or quantity is written as
                // an empty string.
                if (TextUtils.isEmpty(name)) {
                    editTextName.setError("Name required");
                    return;
                }
                updateItem(artistId , name,date,course,quantity, genre);

                // Reached only after the name check passes, so a failed check keeps the dialog
                // open with the error shown.
                b.dismiss();
            }
        });

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteItem(artistId);

                b.dismiss();
            }
        });


    }
    /**
     * Removes the node Months/artisitid/id. The toast appears without waiting for the server, and
     * the active value listener then rebuilds the list.
     */
    private void deleteItem(String id) {
        FirebaseDatabase.getInstance().getReference("Months").child(ARTIST_ID).child(id).removeValue();
        Toast.makeText(this, "Month is deleted", Toast.LENGTH_LONG).show();
    }

    /**
     * Replaces the whole node with a new ItemMonth instead of changing single fields, so every
     * stored field takes the dialog's values. Returns true without waiting for the write.
     */
    private boolean updateItem(String id, String name, String date,String course,String quantity, String genre)
    {
        //getting the specified month reference
        DatabaseReference dR = FirebaseDatabase.getInstance().getReference("Months").child(ARTIST_ID).child(id);
        // Arguments follow the constructor's order, which takes quantity before course.
        ItemMonth artist = new ItemMonth(id,name,date,quantity,course,genre);
        dR.setValue(artist);
        Toast.makeText(this, "Month Update Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Reads the form, requires a non-empty name and course, and stores a new entry under a key
     * generated by push().
     */
    private void addArtist() {
        String name = editTextName.getText().toString().trim();
        String date = editTextDate.getText().toString().trim();
        String course = editTextCourse.getText().toString().trim();
        String quantity = editTextQuantity.getText().toString().trim();
        String genre = spinnerGenres.getSelectedItem().toString();

        if (!TextUtils.isEmpty(name)&& !TextUtils.isEmpty(course)) {
            // push() creates a unique, time-ordered key on the client, so the entry carries its
            // own id and can be written directly at databaseItem.child(id).
            String id = databaseItem.push().getKey();
            ItemMonth artist = new ItemMonth(id, name,date,quantity,course, genre);
            databaseItem.child(id).setValue(artist);

            Toast.makeText(this, "Month Added", Toast.LENGTH_LONG).show();
        }else{
            // Shown when the name, the course or both are empty; nothing is written.
            Toast.makeText(this, "You should enter a name", Toast.LENGTH_LONG).show();        }
    }
}
