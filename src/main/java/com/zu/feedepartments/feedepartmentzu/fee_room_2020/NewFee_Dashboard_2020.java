/*
 * Shows six running totals, each read from its own top-level Firebase node, and has two buttons
 * that open FeeNew_2020 and NewFee_Dashboard_2020_Male. onCreate finds the six TextViews and
 * builds the references. onStart attaches one value listener per node, which writes that node's
 * named child into its TextView. onStop removes all six, so the totals refresh only while the
 * screen is visible.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.NewFee_Dashboard_2020_Male;

public class NewFee_Dashboard_2020 extends AppCompatActivity {

    /**
     * One reference per totals node; the node names contain spaces and must match the stored paths
     * exactly.
     */
    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL,databaseHBL,databaseMCB,databaseBaroda;
    private TextView easyPaisaAmount,jazzcashAmount, ublAmount,hblAmount,mcbAmount,indiaAmount;
    /**
     * Kept so onStop can remove exactly the listeners that onStart added; each start assigns them
     * again.
     */
    private ValueEventListener listenerEasyPaisa, listenerJazzCash, listenerUBL, listenerHBL, listenerMCB, listenerBaroda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_fee__dashboard_2020);


        easyPaisaAmount = (TextView)findViewById(R.id.easypaisaAmount);
        jazzcashAmount = (TextView)findViewById(R.id.jazzcashAmount);
        ublAmount = (TextView)findViewById(R.id.ublAmount);
        mcbAmount = (TextView)findViewById(R.id.mcbAmount);
        hblAmount = (TextView)findViewById(R.id.hblAmount);
        indiaAmount = (TextView)findViewById(R.id.indiaAmount);

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total India Amount");

    }
    /**
     * Public with a View parameter, the signature a layout onClick attribute requires; it only
     * starts FeeNew_2020.
     */
    public void FeeNew2020Female(View view) {
        startActivity(new Intent(this,FeeNew_2020.class));
    }
    public void FeeNew2020Male(View view) {
        startActivity(new Intent(this, NewFee_Dashboard_2020_Male.class));
    }
    /**
     * Listeners are attached here rather than in onCreate so that each onStart/onStop pair adds
     * and removes one set; attached in onCreate, they would be gone after the first stop and not
     * come back.
     */
    @Override
    protected void onStart() {
        super.onStart();

        listenerEasyPaisa = databaseEasyPaisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The loop body reads the fixed child from the parent snapshot, not from
                // postSnapshot, so with 3 children the same value is set 3 times, and with no
                // children the TextView keeps its layout text.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    // getValue(String.class) needs the child to be stored as a string; a missing
                    // child gives null, and a stored number fails conversion.
                    String value = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    easyPaisaAmount.setText(value);
                }
            }

            // A cancelled read leaves the TextView showing its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        listenerJazzCash = databaseJazzCash.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    String value = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    jazzcashAmount.setText(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        listenerUBL = databaseUBL.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    String value = dataSnapshot.child("totalUBL").getValue(String.class);
                    ublAmount.setText(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        listenerHBL = databaseHBL.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    String value = dataSnapshot.child("totalHBL").getValue(String.class);
                    hblAmount.setText(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        listenerMCB = databaseMCB.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    String value = dataSnapshot.child("totalMCB").getValue(String.class);
                    mcbAmount.setText(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        listenerBaroda = databaseBaroda.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                    // Same pattern as above, except that this node's child key, totalIndia,
                    // differs from the node name.
                    String value = dataSnapshot.child("totalIndia").getValue(String.class);
                    indiaAmount.setText(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Removes all six listeners; the activity lifecycle runs onStart before onStop, so each one is
     * set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        databaseEasyPaisa.removeEventListener(listenerEasyPaisa);
        databaseJazzCash.removeEventListener(listenerJazzCash);
        databaseUBL.removeEventListener(listenerUBL);
        databaseHBL.removeEventListener(listenerHBL);
        databaseMCB.removeEventListener(listenerMCB);
        databaseBaroda.removeEventListener(listenerBaroda);
    }
}
