/*
 * Shows the children of the "Discount Done Click ListItem" database node as a list, with the last
 * entries in query order at the top, and keeps a live total of those children in a TextView.
 * onCreate sets up the list and attaches a value listener for the count. onStart builds a
 * FirebaseRecyclerAdapter on the same reference and starts it, and onStop stops it. A long press
 * on a row deletes that child, and both the adapter and the count listener then reflect the
 * removal. onDestroy detaches the count listener kept in countListener.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class Discount_WhatsApp_Click extends AppCompatActivity {

    private RecyclerView mBloglist;
    List<DiscountButtonWhatsApp> blogList;
    private LinearLayoutManager mLayoutManager;
    DatabaseReference databaseReference;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    View mView;
    TextView tvDepartmentCount;
    /**
     * Last child count reported by countListener, kept from onDataChange.
     */
    private int clickCount=0;
    /**
     * Kept as a field so onDestroy can remove the exact listener instance attached in onCreate.
     */
    private ValueEventListener countListener;

    private ArrayList<DiscountButtonWhatsApp> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__whats_app__click);
        // This one reference feeds the count listener, the adapter query and every long-press
        // delete, so changing the path moves all three together.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");

        mBloglist=(RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager=new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts the last item of the query at the top and starts
        // the list scrolled there; children A, B, C in query order display as C, B, A.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList=new ArrayList<>();

        // keepSynced(true) keeps this node's local cache current even while no listener is
        // attached, for example between onStop and onStart.
        databaseReference.keepSynced(true);

        arrayList=new ArrayList<>();
        tvDepartmentCount=(TextView)findViewById(R.id.tvTotalCountdepartment);
        // The listener fires once with the current data and again on every change under the node,
        // so the count stays current for the activity's lifetime.
        databaseReference.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){

                    // getChildrenCount returns a long, which the cast turns into an int; three
                    // children show "3", and an absent node fails exists() and shows "0".
                    clickCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(clickCount));
                }else {

                    tvDepartmentCount.setText("0");
                }

            }



            // Errors are ignored, so the TextView keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });





    }

    @Override
    public void onStart() {
        super.onStart();





        // Options and adapter are rebuilt on each onStart, after onStop stopped the previous
        // adapter.
        FirebaseRecyclerOptions<DiscountButtonWhatsApp> options =
                new FirebaseRecyclerOptions.Builder<DiscountButtonWhatsApp>()
                        .setQuery(databaseReference, DiscountButtonWhatsApp.class)
                        .build();
        firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<DiscountButtonWhatsApp, BlogViewHolder>(options) {

            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_button_click,parent,false);
                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final DiscountButtonWhatsApp model) {
                // The key is read at bind time and captured, so a long press deletes the child
                // shown in this row.
                final String myKeyItem=getRef(position).getKey();



                holder.setDetails(model.getClickId(),model.getName(),model.getDate() );




                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // removeValue deletes the child asynchronously; once the removal lands,
                        // the adapter drops the row and the count listener updates the total.
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });
            }
        };




        // Listening starts first, and the new adapter then replaces whatever adapter the list
        // held.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so the adapter gets no updates while the activity
        // is stopped.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener so it no longer writes to this activity's TextView after
        // destruction.
        databaseReference.removeEventListener(countListener);
        super.onDestroy();
    }



    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        public BlogViewHolder(View view){
            super(view);

        }


        /**
         * Looks up tvDate and tvDiscountOffer on each bind and sets them from date and name;
         * clickId is not read.
         */
        public void setDetails(String clickId, String name, String date) {

            TextView tvDate=(TextView)itemView.findViewById(R.id.tvDate);
            tvDate.setText(date);
            TextView tvCourseNameEng = (TextView) itemView.findViewById(R.id.tvDiscountOffer);
            tvCourseNameEng.setText(name);

        }

    }


}
