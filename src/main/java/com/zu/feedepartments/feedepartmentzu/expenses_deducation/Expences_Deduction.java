/*
 * Manages expense records under the "Expences" database node. It lists them in a
 * FirebaseRecyclerAdapter with the last child at the top, shows a live count, adds records through
 * a validated dialog and deletes one after a long press and a confirmation. onCreate sets up the
 * list and the count listener; onStart builds and starts the adapter and onStop stops it.
 * onDestroy clears pending dialog posts and detaches the count listener. addStudent writes new
 * records under push keys, and deleteRef is the one removal path used by the confirm dialog and
 * the timed helpers, while onResume and onPause work with a Handler and Runnable pair built in
 * executeHandler.
 */
package com.zu.feedepartments.feedepartmentzu.expenses_deducation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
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
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Expences_Deduction extends AppCompatActivity {

    private RecyclerView mBloglist;
    List<Expences> blogList;
    private LinearLayoutManager mLayoutManager;
    /**
     * One reference feeds the count listener, the adapter query, new writes and every delete.
     */
    private DatabaseReference databaseExpence;
    /**
     * Holds the listener added in onCreate so onDestroy can remove that same instance.
     */
    private ValueEventListener countListener;
    /**
     * Created with the activity, so it posts to the main thread's looper; onDestroy clears
     * everything still queued on it.
     */
    private final Handler cardHandler = new Handler();
    DatabaseReference databasePaid, databaseDue;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    View mView;
    String id;
    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    /**
     * Last child count from countListener, written in onDataChange.
     */
    int expenceCount=0;
    private Handler handler;






    private Runnable runnable;
    /**
     * Delay in milliseconds (12000) between repeated runs of the Runnable built in executeHandler.
     */
    private final long EVERY_TWELVE_SECONDS = 12000;

    /**
     * Reassigned each time addStudent builds a dialog; the add button reads them when tapped.
     */
    private EditText etExpenceName,etExpenceAmount,etUsingDate,etBankName;
    AlertDialog alertDialog;

    private ArrayList<Expences> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense);

        databaseExpence = FirebaseDatabase.getInstance().getReference("Expences");

        mBloglist=(RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager=new LinearLayoutManager(this);
        // Reverse layout with stack-from-end shows the last child in query order at the top;
        // children A, B, C display as C, B, A.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList=new ArrayList<>();
        // keepSynced(true) keeps the local cache of "Expences" current even while no listener is
        // attached.
        databaseExpence.keepSynced(true);


        arrayList=new ArrayList<>();
        final TextView tvCount=(TextView)findViewById(R.id.tvTotalItem);
        // addValueEventListener returns the listener passed in, and that is what countListener
        // stores for removal.
        countListener = databaseExpence.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){

                    // getChildrenCount returns a long, which is cast to int; a missing node fails
                    // exists() and shows "0".
                    expenceCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(expenceCount));
                }else {

                    tvCount.setText("0");
                }

            }



            // Errors are ignored, which leaves the last count on screen.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });






    }


   /**
    * Opens a dialog built from add_expences; the local alertDialog is what the cancel button, the
    * dismiss listener and the add button act on.
    */
   public void addStudent(View view){
       AlertDialog.Builder builder = new AlertDialog.Builder(this);
       final View dialogView = getLayoutInflater().inflate(R.layout.add_expences, null);
       builder.setView(dialogView);
       builder.setTitle("Add Expences");

       final AlertDialog alertDialog = builder.create();
       // The dialog is shown before the views are looked up, but the listeners are set in the same
       // main-thread call, so no tap can arrive first.
       alertDialog.show();

       etExpenceName = (EditText) dialogView.findViewById(R.id.etExpenceName);
       etExpenceAmount = (EditText) dialogView.findViewById(R.id.etAmount);
       etUsingDate = (EditText) dialogView.findViewById(R.id.etUseDate);
       etBankName = (EditText) dialogView.findViewById(R.id.etBankName);



       final Button add = (Button) dialogView.findViewById(R.id.add);
       final Button cancel = (Button) dialogView.findViewById(R.id.cancel);

       cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               alertDialog.dismiss();

           }
       });
       // Each dialog gets its own MediaPlayer, which is released when that dialog is dismissed by
       // either button.
       final MediaPlayer error=MediaPlayer.create(this,R.raw.error);
       alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
           @Override
           public void onDismiss(DialogInterface dialogInterface) {
               error.release();
           }
       });

       add.setOnClickListener(new View.OnClickListener() {

           @Override
           public void onClick(View v) {


               String name = etExpenceName.getText().toString().trim();
               String amount = etExpenceAmount.getText().toString().trim();
               String useDate = etUsingDate.getText().toString().trim();
               String bankName = etBankName.getText().toString().trim();


               // Input is trimmed first, so "   " counts as blank. Fields are checked in the order
               // name, amount, date, bank; the first blank one gets an error, a shake and the
               // sound, and the return keeps the dialog open. With both amount and date blank,
               // only the amount is flagged.
               if (TextUtils.isEmpty(name)) {
                   //editText is empty
                   etExpenceName.setError("This fields can't be blank");
                   etExpenceName.startAnimation(shakeError());

                   // start() replays the sound on each failed tap; the player stays valid until
                   // dismiss releases it.
                   error.start();
                   return;
               }
               if (TextUtils.isEmpty(amount)) {
                   //editText is empty
                   etExpenceAmount.setError("This fields can't be blank");
                   etExpenceAmount.startAnimation(shakeError());

                   error.start();
                   return;
               }
               if (TextUtils.isEmpty(useDate)) {
                   //editText is empty
                   etUsingDate.setError("This fields can't be blank");
                   etUsingDate.startAnimation(shakeError());

                   error.start();
                   return;
               }
               if (TextUtils.isEmpty(bankName)) {
                   //editText is empty
                   etBankName.setError("This fields can't be blank");
                   etBankName.startAnimation(shakeError());

                   error.start();
                   return;
               }


               if (!TextUtils.isEmpty(name)) {

                   // push() makes a unique key on the client without writing anything; that key
                   // names the child and is also stored as expenceId, so the two match.
                   String id = databaseExpence.push().getKey();



                   Expences expences = new Expences(id, name, amount,useDate,bankName);


                   // setValue writes asynchronously; the toast and the dismiss follow without
                   // waiting for the write to finish.
                   databaseExpence.child(id).setValue(expences);

                   Toast.makeText(Expences_Deduction.this, "Expense Added", Toast.LENGTH_LONG).show();
               } else {
                   Toast.makeText(Expences_Deduction.this, "You should enter a name", Toast.LENGTH_LONG).show();
               }

               alertDialog.dismiss();
           }
       });
   }

    /**
     * Moves the view 0 to 10 px on x over 500 ms, and CycleInterpolator(7) turns that into seven
     * back-and-forth swings of about 71 ms each.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * The dialog cannot be cancelled by the back key or outside taps, so only OK or No close it;
     * OK deletes the child named by id.
     */
    private void prettyDialog(final String id) {
        final PrettyDialog pDialog =new PrettyDialog(this);

        pDialog.setCancelable(false);


        // The icon callback does nothing.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        });




        pDialog

                .setTitle("Paid Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                // The removal is requested before the toast; the adapter and the
                                // count listener update once it lands.
                                deleteRef(id);

                                Toast.makeText(Expences_Deduction.this, "Delete Successfully", Toast.LENGTH_LONG).show();

                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                pDialog.dismiss();

                            }
                        }
                )
                .show();

    }


    /**
     * Removes the child under "Expences" with this key, whichever caller supplies it.
     */
    private void deleteRef(String id) {
       databaseExpence.child(id).removeValue();

    }

    /**
     * Shows the confirm dialog for id after 2000 ms through cardHandler, and onDestroy drops it if
     * it is still pending.
     */
    private void openCard(final String id){

        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                prettyDialog(id);
            }
        },2000);


    }

    @Override
    public void onStart() {
        super.onStart();



        // Options and adapter are rebuilt on each onStart, and onStop stops the previous adapter.
        FirebaseRecyclerOptions<Expences> options =
                new FirebaseRecyclerOptions.Builder<Expences>()
                        .setQuery(databaseExpence, Expences.class)
                        .build();
        firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Expences, BlogViewHolder>(options) {

            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.expence_listview,parent,false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Expences expences) {
                // The key is read at bind time and captured, so the confirm dialog targets the row
                // that was pressed.
                final String myKeyItem=getRef(position).getKey();



                holder.setDetails(expences.getExpenceId(),expences.getExpenceName(),expences.getTotalUseAmount(),
                        expences.getUseDate(), expences.getBankName());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // A long press asks for confirmation instead of deleting at once.
                        prettyDialog(myKeyItem);


                        return true;
                    }
                });
            }
        };



        // Listening starts, and the new adapter then replaces whatever adapter the list held.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }




    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        public BlogViewHolder(View view){
            super(view);

        }
        /**
         * Field initializers run after super(view), so itemView is already set here; setDetails
         * looks the same view up again into a local of the same name.
         */
        TextView tvListExpenseName=(TextView)itemView.findViewById(R.id.tvListExpenseName);


        /**
         * The id is not displayed.
         */
        public void setDetails(String expenceId, String expenceName, String totalUseAmount, String useDate, String bankName) {

            TextView tvListExpenseName=(TextView)itemView.findViewById(R.id.tvListExpenseName);
            tvListExpenseName.setText(expenceName);
            TextView tvListAmount=(TextView)itemView.findViewById(R.id.tvListAmount);
            tvListAmount.setText(totalUseAmount);

            TextView tvListUseDate=(TextView)itemView.findViewById(R.id.tvListUseDate);
            tvListUseDate.setText(useDate);
            TextView tvListBankName=(TextView)itemView.findViewById(R.id.tvListBankName);
            tvListBankName.setText(bankName);

        }

    }

    /**
     * The new thread only hands work back to the UI thread, where a main-thread Handler deletes
     * the child for id 12000 ms later; this Handler is separate from cardHandler.
     */
    public  void startProgress(final String id){

        new Thread(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                deleteRef(id);
                            }
                        }, 12000);


                    }
                });
            }
        }).start();
    }

    private void executeHandler(final String id) {
        // Builds the pair only when both are null, so later onResume and onPause calls reuse it;
        // when run, the Runnable deletes the child at its captured id and reposts itself every
        // EVERY_TWELVE_SECONDS.
        if (handler == null && runnable == null) {
            // handler & runnable are not instantiated
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
  
                    deleteRef(id);
                    handler.postDelayed(this, EVERY_TWELVE_SECONDS);
                }
            };
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs before every onPause, so handler is set by the time onPause uses it.
        executeHandler(id);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes any pending runs of runnable from handler's queue.
        handler.removeCallbacks(runnable);
        executeHandler(id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending post on cardHandler, so a delayed confirm dialog is
        // not shown after destruction.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate.
        databaseExpence.removeEventListener(countListener);
    }
}
