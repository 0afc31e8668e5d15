/*
 * Lists every entry under the "Discount Button Click" database node and shows how many there are.
 * onCreate sets up the list and a value listener that writes the child count into a text view.
 * onStart builds a FirebaseRecyclerAdapter over the same node, binding one row per child that
 * shows its date, and a long press on a row deletes that child. Because the count listener and the
 * adapter watch the same reference, a deletion updates the list and the count together. onStop
 * stops the adapter and onDestroy detaches the count listener.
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

public class Discount_Button_Clicked extends AppCompatActivity {
    List<DiscountButton> blogList;
    View mView;
    DatabaseReference databaseReference;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<DiscountButton> arrayList;
    private int clickCount = 0;
    TextView tvDepartmentCount;
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__button__clicked);

        // The count, the list query and every delete below all go through this one reference.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Discount Button Click");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // newest entries first
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout together with stack-from-end puts the last child, the one with the
        // highest key, at the top, and the list opens scrolled to it.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        // This replaces the layout manager set a few lines above; only the reversed one is in
        // effect.
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point; onStart creates it and sets it on the list
        // again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // The node is kept in the local cache and in sync, so the list and the count can load from
        // the cache.
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<>();
        tvDepartmentCount = findViewById(R.id.tvTotalCountdepartment);

        // addValueEventListener returns the listener it was given; it is kept here so onDestroy
        // can detach it.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // getChildrenCount returns a long, and the cast to int holds for up to about
                    // 2.1 billion children. With three click entries the view shows 3.
                    clickCount = (int) snapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(clickCount));


                } else {

                    // A missing node, for example after the last entry is deleted, shows as zero.
                    tvDepartmentCount.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is rebuilt on every start because onStop stops the previous one; each new
        // adapter queries the same node.
        FirebaseRecyclerOptions<DiscountButton> options = new FirebaseRecyclerOptions.Builder<DiscountButton>()
                .setQuery(databaseReference, DiscountButton.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DiscountButton, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discount_button_click, parent, false);
                return new BlogViewHolder(mView);
            }


            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final DiscountButton model) {
                // The key is looked up on each bind because positions shift as rows are added or
                // removed; it is the key the delete below targets.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getClickId(), model.getDate());
                // long press deletes the entry
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The removal triggers both the adapter, which drops the row, and the
                        // count listener, which lowers the number shown.
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });

            }
        };
        // Paired with stopListening in onStop; until startListening is called the adapter shows no
        // rows.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        if (countListener != null) {
            databaseReference.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    /**
     * Row holder whose setDetails finds tvDate on each bind and writes the date into it.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }


        public void setDetails(String clickId, String dateIn) {
            TextView tvDate = itemView.findViewById(R.id.tvDate);
            tvDate.setText(dateIn);

        }
    }
}
