/*
 * Shows six totals, one per payment channel, each read from its own top-level database node and
 * kept live while the screen is visible. onCreate finds the six labels and builds the six
 * references. onStart attaches one value listener per reference, and onStop removes those same
 * six, so the listener fields are set only after onStart. FeeNew2020Male opens the country list
 * screen.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020;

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

public class NewFee_Dashboard_2020_Male extends AppCompatActivity {
        //Declare Reference
        private DatabaseReference databaseEasyPaisa;
        private DatabaseReference databaseJazzCash;
        private DatabaseReference databaseUBL;
        private DatabaseReference databaseHBL;
        private DatabaseReference databaseMCB;
        private DatabaseReference databaseBaroda;
        //Listeners attached in onStart and removed in onStop
        private ValueEventListener easyPaisaListener, jazzCashListener, ublListener, hblListener, mcbListener, barodaListener;
        //Declare TextViews
        private TextView easyPaisaAmount;
        private TextView jazzcashAmount;
        private TextView ublAmount;
        private TextView hblAmount;
        private TextView mcbAmount;
        /**
         * Filled from the "totalIndia" child of the node behind databaseBaroda.
         */
        private TextView indiaAmount;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.for_male_dashboard);
            //Values  shows into TextView and get from firebase database
            easyPaisaAmount = (TextView)findViewById(R.id.easypaisaAmount);
            jazzcashAmount = (TextView)findViewById(R.id.jazzcashAmount);
            ublAmount = (TextView)findViewById(R.id.ublAmount);
            mcbAmount = (TextView)findViewById(R.id.mcbAmount);
            hblAmount = (TextView)findViewById(R.id.hblAmount);
            indiaAmount = (TextView)findViewById(R.id.indiaAmount);

            // Node names are fixed strings and must match the stored nodes exactly, including
            // spaces and the trailing M.
            databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisaM");
            databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCashM");
            databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBLM");
            databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBLM");
            databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCBM");
            databaseBaroda = FirebaseDatabase.getInstance().getReference("Total India AmountM");
        }
        /**
         * Starts the country list screen on top of this dashboard.
         */
        public void FeeNew2020Male(View view){
            startActivity(new Intent(NewFee_Dashboard_2020_Male.this,FeeNew_2020_Male.class));
        }
        @Override
        protected void onStart() {
            super.onStart();
            // Each listener fires once with the current data right after it is attached, and then
            // again on every change to its node.
            databaseEasyPaisa.addValueEventListener(easyPaisaListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // The loop body reads a child of the whole node, not of postSnapshot, so every
                    // pass sets the same text. A node with two children whose "totalEasyPaisa" is
                    // "500" sets "500" twice. A node with no children leaves the label unchanged.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                        easyPaisaAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            databaseJazzCash.addValueEventListener(jazzCashListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Same pattern: the node's "totalJazzCash" child sets the label once per child
                    // of the node.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalJazzCash").getValue(String.class);
                        jazzcashAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            databaseUBL.addValueEventListener(ublListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Same pattern with the "totalUBL" child; an empty node leaves ublAmount as it
                    // was.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalUBL").getValue(String.class);
                        ublAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            databaseHBL.addValueEventListener(hblListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Same pattern with the "totalHBL" child; if that child is absent but others
                    // exist, the label is set to null text.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalHBL").getValue(String.class);
                        hblAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            databaseMCB.addValueEventListener(mcbListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Same pattern with the "totalMCB" child.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalMCB").getValue(String.class);
                        mcbAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            databaseBaroda.addValueEventListener(barodaListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Same pattern; the "totalIndia" child feeds indiaAmount.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                        String dot = dataSnapshot.child("totalIndia").getValue(String.class);
                        indiaAmount.setText(dot);
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
        @Override
        protected void onStop() {
            super.onStop();
            // Removes exactly the instances attached in the matching onStart, so no listener keeps
            // updating labels while the screen is stopped.
            databaseEasyPaisa.removeEventListener(easyPaisaListener);
            databaseJazzCash.removeEventListener(jazzCashListener);
            databaseUBL.removeEventListener(ublListener);
            databaseHBL.removeEventListener(hblListener);
            databaseMCB.removeEventListener(mcbListener);
            databaseBaroda.removeEventListener(barodaListener);
        }
    }
