/*
 * Shows each child of the "Online COURSES" node as a row of course details and offer, read through
 * the Discounts model by a FirebaseRecyclerAdapter. The adapter is built and starts listening in
 * onStart, and stops in onStop, so rows follow live database changes only while the screen is
 * visible. Tapping a row's discount button first pushes a DiscountButtonWhatsApp record (new key,
 * course name, local time) under "Discount Done Click ListItem". It then hands the offer to
 * WhatsApp, or opens WhatsApp's store page when it is not installed.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zu.feedepartments.feedepartmentzu.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Lists the courses of "Online COURSES" with their discount offers. A row's button records the
 * request under "Discount Done Click ListItem" and opens WhatsApp with the offer.
 */
public class Discount_Offer extends AppCompatActivity {
    /**
     * Holds only the row view inflated last, because each onCreateViewHolder overwrites it.
     */
    View mView;
    DatabaseReference databaseReference;
    DatabaseReference databaseDoneDiscount;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * It is rebuilt in every onStart, so each return to the screen starts a fresh query on the
     * node.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_offer);

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Online COURSES");
        databaseDoneDiscount = FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        // Keeps the courses node synced in the local cache even while no listener is attached, so
        // reopening the list need not wait for a fresh download.
        databaseReference.keepSynced(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<Discounts> options = new FirebaseRecyclerOptions.Builder<Discounts>()
                .setQuery(databaseReference, Discounts.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Discounts, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discount_offer_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Discounts model) {
                // A child field missing from the database maps to null, which setText shows as
                // empty text.
                holder.setDetails(model.getCourseNameEng(), model.getCourseNameUrdu(), model.getCourseDurationEng(),
                        model.getCourseDurationUrdu(), model.getClassTimeEng(), model.getClassTimeUrdu(),
                        model.getDiscount(), model.getPromoCode(), model.getOfferClosed());
                holder.getDiscount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The timestamp uses the device's default locale and time zone, so the
                        // stored text differs in form between devices.
                        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
                        // push() makes a new unique, time-ordered key on the client, so each tap
                        // adds a record and never overwrites an earlier one.
                        String id = databaseDoneDiscount.push().getKey();
                        DiscountButtonWhatsApp discountButtonWhatsApp = new DiscountButtonWhatsApp(id, model.getCourseNameEng(), currentDateTimeString);
                        // The write is issued before WhatsApp opens and does not wait for the
                        // server, so a tap is recorded even when WhatsApp turns out to be missing.
                        databaseDoneDiscount.child(id).setValue(discountButtonWhatsApp);
                        openWhatsApp(model);
                    }
                });
            }
        };
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    private void openWhatsApp(Discounts offer) {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        String whatsapp_num = "920000000001";
        if (isWhatsappInstalled) {

            // ACTION_SEND is restricted to WhatsApp's package and sends a plain-text body; the jid
            // extra carries the number with WhatsApp's address suffix.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.putExtra("jid", whatsapp_num + "@s.whatsapp.net"); //phone number without "+" prefix
            // Labels use WhatsApp's asterisk bold. For a course X with discount 20% and code ABC,
            // the body is the two opening lines, a blank line, then "*Course Name:* X",
            // "*Discount:* 20%" and "*Promo Code:* ABC" on separate lines.
            String body = "Salam \nMujhe Discount Offer Chahiye\n\n*Course Name:* " + offer.getCourseNameEng()
                    + "\n*Discount:* " + offer.getDiscount() + "\n*Promo Code:* " + offer.getPromoCode();
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, body);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setType("text/plain");
            startActivity(whatsappIntent);
        } else {
            // In the fallback a toast appears, then the store page for WhatsApp opens through the
            // market scheme.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // Only the exception matters here: getPackageInfo throws NameNotFoundException when no
            // package of that name is installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The holder looks up the button once, while setDetails looks up its nine text views on every
     * bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        Button getDiscount;

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
            getDiscount = itemView.findViewById(R.id.btnGetDiscount);
        }

        public void setDetails(String courseNameEng, String courseNameUrdu, String courseDurationEng, String courseDurationUrdu,
                               String classTimeEng, String classTimeUrdu, String discount, String promoCode, String offerClosed) {
            ((TextView) itemView.findViewById(R.id.tvCourseNameEng)).setText(courseNameEng);
            ((TextView) itemView.findViewById(R.id.tvCourseNameUrdu)).setText(courseNameUrdu);
            ((TextView) itemView.findViewById(R.id.tvDurationEng)).setText(courseDurationEng);
            ((TextView) itemView.findViewById(R.id.tvDurationUrdu)).setText(courseDurationUrdu);
            ((TextView) itemView.findViewById(R.id.tvClassTimeEng)).setText(classTimeEng);
            ((TextView) itemView.findViewById(R.id.tvClassTimeUrdu)).setText(classTimeUrdu);
            ((TextView) itemView.findViewById(R.id.tvDiscount)).setText(discount);
            ((TextView) itemView.findViewById(R.id.tvPromoCode)).setText(promoCode);
            ((TextView) itemView.findViewById(R.id.tvOfferClosed)).setText(offerClosed);
        }
    }
}
