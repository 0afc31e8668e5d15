/*
 * Shows six payment-channel totals kept in the Firebase Realtime Database and lets the user deduct
 * an amount from any one of them. onCreate binds each channel's database node, display label and
 * tap target. onStart attaches live listeners that copy each node's string total into its label in
 * abbreviated form, and onStop detaches them. Tapping a label opens a dialog that reads the
 * current total once and previews the deduction when a checkbox is ticked. On confirm, the dialog
 * passes the negated amount to Students_Activity_Fee2020_Male.addToTotal. The six dialogs share
 * one alertDialog field and look up the same view ids inside their own layouts.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Students_Activity_Fee2020_Male;

import java.text.DecimalFormat;

public class Payment_Summery extends AppCompatActivity {

    //Easy Paisa Payment
    private EditText etEasyPaisa,etGetEasyPaisa;
    /**
     * Both kinds of TextView come from the activity layout: the btnClick one is tapped to open the
     * dialog, and the tvDisplay one shows the abbreviated total.
     */
    private TextView btnClickEasyPaisa,tvDisplayEasyPaisa;
    /**
     * Starts at 0f unless assigned; onCreate formats it into every label, so each label reads "0 "
     * until its listener in onStart delivers data.
     */
    float value;
    /**
     * Points at the "Total EasyPaisa" node; the amount itself lives in that node's
     * "totalEasyPaisa" child.
     */
    private DatabaseReference databaseEasyPaisa;
    /**
     * Holds the listener instances returned in onStart so onStop can remove exactly those
     * instances from their nodes.
     */
    private ValueEventListener easyPaisaListener, jazzCashListener, ublListener, hblListener, mcbListener, barodaListener;
    /**
     * Shared by all six add methods and replaced each time one runs, so the checkbox and button
     * handlers dismiss whichever dialog was created most recently.
     */
    private AlertDialog alertDialog;

    //JazzCash
    private EditText etJazzCash,etGetJazzCash;
    private TextView btnClickJazzCash,tvDisplayJazzCash;
    /**
     * Node "Total JazzCash"; its total child is "totalJazzCash".
     */
    private DatabaseReference databaseJazzCash;

    //UBL Payment
    private EditText etUBL,etGetUBL;
    private TextView btnClickUBL,tvDisplayUBL;
    /**
     * Node "Total UBL"; its total child is "totalUBL".
     */
    private DatabaseReference databaseUBL;

    //HBL Payment
    private EditText etHBL,etGetHBL;
    private TextView btnClickHBL,tvDisplayHBL;
    /**
     * Node "Total HBL"; its total child is "totalHBL".
     */
    private DatabaseReference databaseHBL;

    //MCB Payment

    private EditText etMCB,etGetMCB;
    private TextView btnClickMCB,tvDisplayMCB;
    /**
     * Node "Total MCB"; its total child is "totalMCB".
     */
    private DatabaseReference databaseMCB;

    //Baroda Payment
    private EditText etBaroda,etGetBaroda;
    private TextView btnClickBaroda,tvDisplayBaroda;
    /**
     * The node name "Total BarodaAmount" differs in form from its total child, which is
     * "totalBaroda".
     */
    private DatabaseReference databaseBaroda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_payment__summery);

        // Easy Paisa Payment

        databaseEasyPaisa=FirebaseDatabase.getInstance().getReference().child("Total EasyPaisa");
        // keepSynced(true) makes the client keep a local copy of this node up to date even when no
        // listener is attached, so the dialog's one-time read can be served from that copy.
        databaseEasyPaisa.keepSynced(true);
        tvDisplayEasyPaisa = findViewById(R.id.tvDisplayEasyPaisa);
        // Formats the field value (0 by default) to "0 ", a placeholder until onStart's listener
        // fills in the real total.
        tvDisplayEasyPaisa.setText(formatValue(value));
        btnClickEasyPaisa=(TextView)findViewById(R.id.btnClickEasyPaisa);

        // Each tap builds and shows a new dialog through addEasyPaisa.
        btnClickEasyPaisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEasyPaisa();
            }
        });

        //JazzCash
        databaseJazzCash=FirebaseDatabase.getInstance().getReference().child("Total JazzCash");
        // Same setup as EasyPaisa: keep the node synced, show the placeholder, and wire the tap to
        // its dialog.
        databaseJazzCash.keepSynced(true);
        tvDisplayJazzCash = findViewById(R.id.tvDisplayJazzCash);
        tvDisplayJazzCash.setText(formatValue(value));
        btnClickJazzCash=(TextView)findViewById(R.id.btnClickJazzCash);

        btnClickJazzCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addJazzCash();
            }
        });

        //UBL Payment
        databaseUBL=FirebaseDatabase.getInstance().getReference().child("Total UBL");
        // UBL repeats the pattern with its own node and label ids.
        databaseUBL.keepSynced(true);
        tvDisplayUBL = findViewById(R.id.tvDisplayUBL);
        tvDisplayUBL.setText(formatValue(value));
        btnClickUBL=(TextView)findViewById(R.id.btnClickUBL);

        btnClickUBL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUBL();
            }
        });

        //HBL Payment
        databaseHBL=FirebaseDatabase.getInstance().getReference().child("Total HBL");
        // HBL repeats the pattern with its own node and label ids.
        databaseHBL.keepSynced(true);
        tvDisplayHBL = findViewById(R.id.tvDisplayHBL);
        tvDisplayHBL.setText(formatValue(value));
        btnClickHBL=(TextView)findViewById(R.id.btnClickHBL);

        btnClickHBL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHBL();
            }
        });

        //MCB Payment
        databaseMCB=FirebaseDatabase.getInstance().getReference().child("Total MCB");
        // MCB repeats the pattern with its own node and label ids.
        databaseMCB.keepSynced(true);
        tvDisplayMCB = findViewById(R.id.tvDisplayMCB);
        tvDisplayMCB.setText(formatValue(value));
        btnClickMCB=(TextView)findViewById(R.id.btnClickMCB);

        btnClickMCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMCB();
            }
        });

        //Baroda Payment

        databaseBaroda=FirebaseDatabase.getInstance().getReference().child("Total BarodaAmount");
        // Baroda repeats the pattern; its node name does not follow the "Total X" form used by the
        // other channels.
        databaseBaroda.keepSynced(true);
        tvDisplayBaroda = findViewById(R.id.tvDisplayBaroda);
        tvDisplayBaroda.setText(formatValue(value));
        btnClickBaroda=(TextView)findViewById(R.id.btnClickBaroda);

        btnClickBaroda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBaroda();
            }
        });
    }

    //AddEasy Paisa
    public void addEasyPaisa() {
        // Opens this channel's update dialog. The user types an amount and ticks the checkbox,
        // which subtracts the amount from the shown total; pressing the button then takes the amount
        // off the stored total. Example: total 5000, amount 1200, ticked shows 3800, and the
        // button stores "3800".
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies the container once setView
        // attaches it.
        final View view = inflater.inflate(R.layout.add_easypaisa_update, null);
        builder.setView(view);

        // Assigned to the shared field before the listeners below are created, so their dismiss
        // calls close this dialog.
        alertDialog = builder.create();
        alertDialog.show();

        etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        // In this layout, etEasyPaisa holds the amount to deduct and etTotalEasyPaisa holds the
        // current total.
        etGetEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringEasyPaisa = etGetEasyPaisa.getText().toString().trim();
        // The freshly inflated total field is filled with "0" so the checkbox subtraction has a
        // number to parse if the database read has not arrived yet or the node has no children.
        if (stringEasyPaisa.equals("")) {
            etGetEasyPaisa.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        // The button and checkbox start hidden. Typing an amount reveals the checkbox, and ticking
        // it reveals the button, so confirming takes two deliberate steps.
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // The amount field stops taking focus once the preview is computed, so the
                    // amount that was subtracted on screen is the one later sent.
                    etEasyPaisa.setFocusable(false);

                    String total = etGetEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();
                    // Integer.parseInt needs both fields to hold whole numbers; for example, total
                    // 700 with amount 1000 shows -300, while an amount such as "12.5" throws
                    // NumberFormatException.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetEasyPaisa.setText(Integer.toString(itemTotal));

                } else {
                    // Unticking closes the whole dialog rather than undoing the preview, so the
                    // preview subtraction runs at most once per dialog.
                    addBtn.setVisibility(View.GONE);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checkbox is hidden again whenever the amount field is cleared, so it cannot
                // be ticked with nothing to subtract.
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the negated trimmed amount is sent, not the previewed total; for example, " 1200 "
        // becomes "-1200".
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), "-" + etEasyPaisa.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // Reads the stored total once when the dialog opens and puts it in the total field.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The loop body reads the snapshot's own "totalEasyPaisa" child on every pass, not
                // dataSnapshot1, so the field ends up with that string whenever the node has at
                // least one child; with no children the "0" default stays.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    // getValue(String.class) yields null if the child is missing, which leaves the
                    // total field empty.
                    String getEasyPaisa = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    etGetEasyPaisa.setText(getEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

    }

    //AddJazzCash
    public void addJazzCash(){
        // Same flow as addEasyPaisa, but it reads and writes the JazzCash node and "totalJazzCash"
        // child.
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // The JazzCash layout reuses the EasyPaisa view ids, so the lookups below use those ids.
        final View view = inflater.inflate(R.layout.update_jazzcash_payment, null);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.show();

        etJazzCash = (EditText) view.findViewById(R.id.etEasyPaisa);
        etGetJazzCash = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringJazzCash = etGetJazzCash.getText().toString().trim();
        // The "0" default guards the parse in the checkbox handler until the one-time read fills
        // in the stored total.
        if (stringJazzCash.equals("")) {
            etGetJazzCash.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // Locking the amount keeps the sent value equal to the previewed one.
                    etJazzCash.setFocusable(false);

                    String total = etGetJazzCash.getText().toString();
                    String amount = etJazzCash.getText().toString();
                    // Example: stored "2500" and typed "300" preview 2200; both strings must be
                    // plain integers.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetJazzCash.setText(Integer.toString(itemTotal));

                } else {
                    addBtn.setVisibility(View.GONE);
                    // Unticking dismisses the dialog without writing anything.
                    alertDialog.dismiss();
                }
            }
        });

        etJazzCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the checkbox only while the amount field has text.
                if (TextUtils.isEmpty(etJazzCash.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends "-" plus the trimmed amount for the "totalJazzCash" child, then closes the dialog.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), "-" + etJazzCash.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // One-time read of the JazzCash node to fill in the total field; no listener is left
        // attached afterwards.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Every pass reads the same "totalJazzCash" child, so the result equals one read
                // whenever the node has any child.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String getJazzCash = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    etGetJazzCash.setText(getJazzCash);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    //AddUBL
    public void addUBL(){
        // Same flow for UBL, using the "totalUBL" child of the UBL node.
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // The UBL layout must contain the etEasyPaisa, etTotalEasyPaisa, btnAdd and checkboxAgree
        // ids, or findViewById returns null and the calls below fail.
        final View view = inflater.inflate(R.layout.update_ubl_payment, null);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.show();

        etUBL = (EditText) view.findViewById(R.id.etEasyPaisa);
        etGetUBL = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringUBL = etGetUBL.getText().toString().trim();
        // Defaults the total to "0" before the asynchronous read completes.
        if (stringUBL.equals("")) {
            etGetUBL.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // The amount is frozen once the preview has been subtracted.
                    etUBL.setFocusable(false);

                    String total = etGetUBL.getText().toString();
                    String amount = etUBL.getText().toString();
                    // Example: 10000 minus 2500 previews 7500; the preview is display-only.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetUBL.setText(Integer.toString(itemTotal));

                } else {
                    addBtn.setVisibility(View.GONE);
                    // Unticking closes the dialog, so re-opening starts a fresh read and preview.
                    alertDialog.dismiss();
                }
            }
        });

        etUBL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty amount hides the checkbox, so no subtraction can be previewed.
                if (TextUtils.isEmpty(etUBL.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The write goes to "totalUBL" with the amount negated, e.g. "450" becomes "-450".
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), "-" + etUBL.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // Fills the total field from a single read of the UBL node.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Each pass reads the node's "totalUBL" child, not the loop item.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String getUBL = dataSnapshot.child("totalUBL").getValue(String.class);
                    etGetUBL.setText(getUBL);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    //Add HBL
    public void addHBL(){
        // Same flow for HBL, using the "totalHBL" child of the HBL node.
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // The HBL dialog layout also uses the EasyPaisa-named ids.
        final View view = inflater.inflate(R.layout.update_hbl_payment, null);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.show();

        etHBL = (EditText) view.findViewById(R.id.etEasyPaisa);
        etGetHBL = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringHBL = etGetHBL.getText().toString().trim();
        // "0" stands in until the read of the HBL node arrives.
        if (stringHBL.equals("")) {
            etGetHBL.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // The amount cannot be refocused after the preview.
                    etHBL.setFocusable(false);

                    String total = etGetHBL.getText().toString();
                    String amount = etHBL.getText().toString();
                    // Example: 900 minus 150 previews 750; non-integer text in either field throws
                    // NumberFormatException.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetHBL.setText(Integer.toString(itemTotal));

                } else {
                    addBtn.setVisibility(View.GONE);
                    // Unchecking dismisses the dialog without any write.
                    alertDialog.dismiss();
                }
            }
        });

        etHBL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checkbox is visible only while an amount is typed.
                if (TextUtils.isEmpty(etHBL.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends the negated amount for "totalHBL" and dismisses the dialog.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), "-" + etHBL.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // A single read fills the total field for the HBL node.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The same "totalHBL" child is read on every pass.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String getHBL = dataSnapshot.child("totalHBL").getValue(String.class);
                    etGetHBL.setText(getHBL);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    //Add MCB
    public void addMCB(){
        // Same flow for MCB, using the "totalMCB" child of the MCB node.
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // The MCB dialog layout reuses the shared view ids.
        final View view = inflater.inflate(R.layout.update_mcb_payment, null);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.show();

        etMCB = (EditText) view.findViewById(R.id.etEasyPaisa);
        etGetMCB = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringMCB = etGetMCB.getText().toString().trim();
        // The "0" default keeps the preview parse from seeing empty text before the read lands.
        if (stringMCB.equals("")) {
            etGetMCB.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // Freezing the amount ties the previewed value to the one sent.
                    etMCB.setFocusable(false);

                    String total = etGetMCB.getText().toString();
                    String amount = etMCB.getText().toString();
                    // Example: 4000 minus 4000 previews 0; a larger amount previews a negative
                    // total.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetMCB.setText(Integer.toString(itemTotal));

                } else {
                    addBtn.setVisibility(View.GONE);
                    // Unticking closes the dialog with nothing written.
                    alertDialog.dismiss();
                }
            }
        });

        etMCB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the checkbox while the amount is empty.
                if (TextUtils.isEmpty(etMCB.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends "-" plus the amount for the "totalMCB" child.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), "-" + etMCB.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // One-time read that fills the MCB total field.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Reads "totalMCB" from the snapshot itself on each pass.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String getMCB = dataSnapshot.child("totalMCB").getValue(String.class);
                    etGetMCB.setText(getMCB);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    //Add Baroda
    public void addBaroda(){
        // Same flow for Baroda, reading and writing the "totalBaroda" child of the "Total
        // BarodaAmount" node.
        AlertDialog.Builder builder = new AlertDialog.Builder(Payment_Summery.this);

        LayoutInflater inflater = getLayoutInflater();
        // The Baroda dialog layout shares the same view ids as the others.
        final View view = inflater.inflate(R.layout.update_baroda_payment, null);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.show();

        etBaroda = (EditText) view.findViewById(R.id.etEasyPaisa);
        etGetBaroda = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        String stringBaroda = etGetBaroda.getText().toString().trim();
        if (stringBaroda.equals("")) {
            // Defaults the total to "0" until the Baroda read completes.
            etGetBaroda.setText("0");
        }

        final Button addBtn = (Button) view.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = (CheckBox) view.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkAgree.isChecked() == true) {
                    addBtn.setVisibility(View.VISIBLE);
                    // Locks the amount once the preview is computed.
                    etBaroda.setFocusable(false);

                    String total = etGetBaroda.getText().toString();
                    String amount = etBaroda.getText().toString();
                    // Example: 1500 minus 500 previews 1000 in the total field.
                    int itemTotal = Integer.parseInt(total) - Integer.parseInt(amount);
                    etGetBaroda.setText(Integer.toString(itemTotal));

                } else {
                    addBtn.setVisibility(View.GONE);
                    // Unticking dismisses the dialog without writing.
                    alertDialog.dismiss();
                }
            }
        });

        etBaroda.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checkbox appears only while an amount is present.
                if (TextUtils.isEmpty(etBaroda.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends the negated amount for the "totalBaroda" child, then closes the dialog.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is taken off the stored total in a transaction, as text.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), "-" + etBaroda.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        // A single read of the Baroda node fills the total field.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Every pass reads "totalBaroda" from the parent snapshot.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String getBaroda = dataSnapshot.child("totalBaroda").getValue(String.class);
                    etGetBaroda.setText(getBaroda);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Divides by 1000 until the value drops below 1000, counting the steps to choose a suffix,
     * then prints up to two decimals followed by a space and the suffix. For example, 2500000
     * becomes 2500, then 2.5 with index 2, giving "2.5 M"; 999 gives "999 " with a trailing space.
     */
    public String formatValue(float value ) {
        String[] suffix = new String[]{"", "K", "M", "B", "T", "P", "E"};
        int ndx  = 0;
        // Negative values never enter the loop because value/1000 is below 1, so -5000 prints as
        // "-5000 " with no suffix.
        while( (value / 1000) >=  1 )
        {
            value /= 1000;
            ndx++;
        }
        // "#.##" drops trailing zeros and keeps at most two fraction digits, so 1.5 prints "1.5"
        // and 12.345 prints about "12.34" under the default half-even rounding.
        DecimalFormat df = new DecimalFormat("#.##");
        return String.format("%s %s",df.format(value),suffix[ndx]);
    }

    /**
     * Attaches one listener per channel that turns the stored string total into the abbreviated
     * label text. They are added on every start and removed in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Each listener fires once with the current data and again on every change to its node
        // while attached.
        easyPaisaListener = databaseEasyPaisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String easyPaisa = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    tvDisplayEasyPaisa.setText(easyPaisa);

                    // The raw string is written to the label and then parsed back from it, so the
                    // stored total must be numeric text; for example, "125000" is shown as "125
                    // K".
                    float num = Float.valueOf(tvDisplayEasyPaisa.getText().toString());
                    tvDisplayEasyPaisa.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // JazzCash label listener, same conversion from "totalJazzCash".
        jazzCashListener = databaseJazzCash.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String jazzCash = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    tvDisplayJazzCash.setText(jazzCash);

                    // A missing or non-numeric "totalJazzCash" value makes Float.valueOf throw
                    // NumberFormatException.
                    float num = Float.valueOf(tvDisplayJazzCash.getText().toString());
                    tvDisplayJazzCash.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // UBL label listener, reading "totalUBL".
        ublListener = databaseUBL.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String UBL = dataSnapshot.child("totalUBL").getValue(String.class);
                    tvDisplayUBL.setText(UBL);

                    // Example: "3400" parses to 3400.0 and formats to "3.4 K".
                    float num = Float.valueOf(tvDisplayUBL.getText().toString());
                    tvDisplayUBL.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // HBL label listener, reading "totalHBL".
        hblListener = databaseHBL.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String HBL = dataSnapshot.child("totalHBL").getValue(String.class);
                    tvDisplayHBL.setText(HBL);

                    // Example: "750" stays below 1000 and shows as "750 ".
                    float num = Float.valueOf(tvDisplayHBL.getText().toString());
                    tvDisplayHBL.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // MCB label listener, reading "totalMCB".
        mcbListener = databaseMCB.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String MCB = dataSnapshot.child("totalMCB").getValue(String.class);
                    tvDisplayMCB.setText(MCB);

                    // Example: "1250000" shows as "1.25 M".
                    float num = Float.valueOf(tvDisplayMCB.getText().toString());
                    tvDisplayMCB.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // Baroda label listener, reading "totalBaroda" under the "Total BarodaAmount" node.
        barodaListener = databaseBaroda.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String Baroda = dataSnapshot.child("totalBaroda").getValue(String.class);
                    tvDisplayBaroda.setText(Baroda);

                    // The label's own text is the parse source, so the setText above must run
                    // first.
                    float num = Float.valueOf(tvDisplayBaroda.getText().toString());
                    tvDisplayBaroda.setText(formatValue(num));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

    }

    /**
     * Removing the six listeners here balances their addition in onStart, so each start leaves one
     * listener per node and none update the labels while the activity is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        databaseEasyPaisa.removeEventListener(easyPaisaListener);
        databaseJazzCash.removeEventListener(jazzCashListener);
        databaseUBL.removeEventListener(ublListener);
        databaseHBL.removeEventListener(hblListener);
        databaseMCB.removeEventListener(mcbListener);
        databaseBaroda.removeEventListener(barodaListener);
    }
}
