/*
 * Drives the home screen: it lists the courses stored under the "Online COURSES" node, shows live
 * counts of registrations and discount taps, and lets a user submit an admission form from any
 * course row. onCreate wires the overflow popup, three value listeners that turn node child counts
 * into label text, and a promotional dialog gated by a saved preference. onStart builds the course
 * list adapter, and each row's apply button opens the registration dialog built in submitRegister.
 * A valid submission is pushed under the registration node, which the registration count listener
 * then counts again. onDestroy removes the listeners, onStop stops the list, and checkAppUpdate
 * compares Remote Config values with a fixed version to decide whether to show an update dialog.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zu.feedepartments.feedepartmentzu.admin_courses.Course;
import com.zu.feedepartments.feedepartmentzu.admin_courses.Login_Activity;
import com.zu.feedepartments.feedepartmentzu.discount.DiscountButton;
import com.zu.feedepartments.feedepartmentzu.discount.Discount_Offer;
import com.zu.feedepartments.feedepartmentzu.registration.Admission;
import com.zu.feedepartments.feedepartmentzu.registration.Admission_Registration;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Holds the database references, listener handles and dialogs as fields so that lifecycle methods
 * after onCreate can detach or reuse them.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Course list; it gets a working adapter in onStart, which builds a new one against the course
     * node each time the activity starts.
     */
    private RecyclerView mBloglist;
    private ArrayList<Course> arrayList;
    List<Course> blogList;
    private TextView tvdisplay1, tvdisplay2;
    /**
     * Raw type; replaced in each onStart and stopped in onStop, so its listening state follows the
     * activity's started lifecycle.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    DatabaseReference databaseReference;
    DatabaseReference databaseTotal;
    NotificationCompat.Builder builder;
    public TextView newsText;
    public TextView goodNews;
    View mView;
    private LinearLayoutManager mLayoutManager;
    private MediaPlayer mp;
    Timer timer;
    TimerTask timerTask;
    Button qurbaniCourse, namazCourse, farzUloomm, taharatCourse,
            nikahCourse, ramdhanCourse, aqaidFiqah, arbi_grammer,
            madaniQaidah, hajjCourse, shariatCourse, tellUsError, imamtCourse, bahareShariat, zakatCourse,
            tafseerCourse, darsNizami, urdubtn, tajheezTakfeen, tasawufCourse, nazira, hifz, umrahCourse;
    LinearLayout linearQiadaEng, linearQiadaUrdu;
    ImageView adsShow;
    public static String MY_PREFS_NAME = "nameOfSharedPreferences";
    /**
     * Preference file for the promotional dialog's "skipMessage" flag, opened with MODE_PRIVATE by
     * both the writers and the reader in onCreate.
     */
    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";


    public static final String SETTING_INFO_MYMAIN = "SETTING_INFO_MYMAIN";

    public static final String MYMAINTXT1 = "MYMAINTXT1";
    public static final String MYMAINTXT2 = "MYMAINTXT2";


    Dialog dialog;
    private TextView tvTotalDisplay_Discount, tvTotalDone_Discount;
    private DatabaseReference databaseDiscountClicked, databaseDoneDiscount;
    /**
     * Handles returned by addValueEventListener, kept so onDestroy can pass these same objects to
     * removeEventListener; a different listener instance would not detach them.
     */
    private ValueEventListener totalListener, discountClickedListener, doneDiscountListener;


    LayoutInflater inflater;
    public TextView zahrauni;

    String TAG = "MainActivity";
    final Handler handler = new Handler();

    /**
     * Set by both discount listeners in onCreate, so it holds whichever of the two counts arrived
     * last.
     */
    int dicountClick = 0;

    Animation myAnim, scaleUp;
    boolean isPlaying = false;
    TextView play, pause, takbeerat;
    /**
     * Evaluated per instance, so it is the runtime class name; onBackPressed uses it as the log
     * tag.
     */
    final String TAG1 = getClass().getName();
    final Context context = this;


    String path = "", uriPath;
    AppUpdateDialog appUpdateDialog;


    /**
     * Remote Config keys; checkAppUpdate registers a default string for each, and getValue falls
     * back to those defaults when a fetched value is empty.
     */
    private static final String FB_RC_KEY_FORCE_UPDATE_VERSION = "force_update_version";
    private static final String FB_RC_KEY_LATEST_VERSION = "latest_version";
    private static final String FB_RC_KEY_TITLE = "update_title";
    private static final String FB_RC_KEY_DESCRIPTION = "update_description";

    FirebaseRemoteConfig mFirebaseRemoteConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the asynchronous Remote Config fetch early; its callback may show an update
        // dialog later, separately from the rest of onCreate.
        checkAppUpdate();
        // The course node feeds the list adapter in onStart, and the registration node receives
        // the records pushed by submitRegister as well as being counted below.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Online COURSES");
        databaseTotal = FirebaseDatabase.getInstance().getReference().child("Madani Qaidah Register");


        mBloglist = findViewById(R.id.blog_list);
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // relaying out the list itself.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps the local copy of the course node refreshed even without an active
        // listener, so the list can fill from cache.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();


        final ImageView listIcon = findViewById(R.id.listIcon);
        listIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the icon and uses the same menu resource as
                // onCreateOptionsMenu; this listener also handles the admin entry, which
                // onOptionsItemSelected has no case for.
                PopupMenu popup = new PopupMenu(MainActivity.this, listIcon);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Boolean exitCase = false;
                        switch (item.getItemId()) {
                            case R.id.action_admin:
                                onClickMenuAdmin(item);
                                exitCase = true;
                                break;

                            case R.id.action_share:
                                onClickMenuShare(item);
                                exitCase = true;
                                break;


                            case R.id.rate_us:
                                onClickMenuRateUs(item);
                                exitCase = true;

                                break;
                            case R.id.more_apps:
                                onClickMenuMoreApps(item);
                                exitCase = true;
                                break;
                            case R.id.check_update:
                                onClickMenuCheckUpdate(item);
                                exitCase = true;
                                break;

                            case R.id.action_exit:
                                onClickMenuExit(item);
                                exitCase = true;
                                break;

                        }

                        // Returns true for any item, marking the click handled whether or not a
                        // case matched.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }

        });

        final TextView tvTotalDisplay = findViewById(R.id.tvTotalDisplayNew);
        // Fires once with the current data and again on each change under the registration node,
        // so the label tracks submissions live.
        totalListener = databaseTotal.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, cast to int here. Example: three pushed
                    // registrations make the label read 3.
                    totalDisplayCounter = (int) dataSnapshot.getChildrenCount();
                    tvTotalDisplay.setText(Integer.toString(totalDisplayCounter));

                } else {
                    // An absent node means no registrations, so zero is written instead of leaving
                    // the previous text.
                    tvTotalDisplay.setText("0");
                }

            }

            // Errors such as a permission denial are ignored; the label keeps whatever it last
            // showed.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // The first node counts taps recorded by discounterOffer. The second counts the offers
        // that Discount_Offer sends to WhatsApp.
        databaseDiscountClicked = FirebaseDatabase.getInstance().getReference().child("Discount Button Click");
        databaseDoneDiscount = FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");
        tvTotalDisplay_Discount = findViewById(R.id.tvTotalDisplayNew_Discount);
        tvTotalDone_Discount = findViewById(R.id.tvTotalDisplay_Discount);


        // Each push from discounterOffer adds one child here, so this count rises by one per tap
        // while the screen is open.
        discountClickedListener = databaseDiscountClicked.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    dicountClick = (int) dataSnapshot.getChildrenCount();
                    tvTotalDisplay_Discount.setText(Integer.toString(dicountClick));

                } else {
                    tvTotalDisplay_Discount.setText("0");

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        doneDiscountListener = databaseDoneDiscount.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    // Counts the children of the done node the same way, and also writes into
                    // dicountClick, replacing the tap count held there.
                    dicountClick = (int) dataSnapshot.getChildrenCount();
                    tvTotalDone_Discount.setText(Integer.toString(dicountClick));

                } else {
                    tvTotalDone_Discount.setText("0");

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // Uses a full-screen theme without an action bar, then shrinks the window to wrap its
        // content and centres it, giving a floating panel.
        dialog = new Dialog(this, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);


        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.7f;
        // Dims what lies behind the dialog by 0.7. The flags field is assigned rather than
        // combined, so FLAG_DIM_BEHIND is the only flag left in these attributes.
        windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        dialog.getWindow().setAttributes(windowParams);

        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        // requestWindowFeature has to run before setContentView; Android rejects feature requests
        // once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_view_need);

        TextView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        final CheckBox checkedcb = dialog.findViewById(R.id.skip);
        checkedcb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap rewrites the flag from the box's current state, so unticking it stores
                // "NOT checked" again and the dialog returns on the next launch.
                String checkBoxResult = "NOT checked";

                if (checkedcb.isChecked())
                    checkBoxResult = "checked";

                // Save to SharedPreferences
                SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE).edit();
                // commit writes synchronously, so the value is stored before the click handler
                // returns.
                editor.putString("skipMessage", checkBoxResult).commit();
            }
        });

        final TextView dontShowAgainMain = dialog.findViewById(R.id.tvUpdateNow);
        dontShowAgainMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String checkBoxResult = "NOT checked";

                // This listener is only attached to dontShowAgainMain, so v always equals it and
                // "checked" is stored; pressing this button therefore also hides the dialog on
                // later launches.
                if (v == dontShowAgainMain)
                    checkBoxResult = "checked";

                // Save to SharedPreferences
                SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE).edit();
                editor.putString("skipMessage", checkBoxResult).commit();


                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.alifbaataa.madniqaida.madaniqaidahpro"));
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // market scheme.
                startActivity(intent);
                dialog.dismiss();
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        //Get Saved Data From SharedPreferences
        SharedPreferences getPrefs = getSharedPreferences(PREFS_NAME_MAIN, MODE_PRIVATE);
        // the second parameter is your default value
        String skipMessage = getPrefs.getString("skipMessage", "NOT checked");


        // The default "NOT checked" means a first launch always shows the dialog; only the exact
        // string "checked" stops it.
        if (!skipMessage.equals("checked"))
            dialog.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Paired with startListening in onStart; because onStart builds a fresh adapter, the
        // stopped one is dropped on the next start.
        firebaseRecyclerAdapter.stopListening();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes exactly the three listeners registered in onCreate, so the database stops
        // calling into views of a destroyed activity.
        databaseTotal.removeEventListener(totalListener);
        databaseDiscountClicked.removeEventListener(discountClickedListener);
        databaseDoneDiscount.removeEventListener(doneDiscountListener);

    }


    public void onClickMenuAdmin(MenuItem item) {
        Intent login = new Intent(MainActivity.this, Login_Activity.class);
        // With CLEAR_TOP, if the login activity is already in the task, the activities above it
        // are closed and that instance comes forward instead of a new copy stacking.
        login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(login);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void submitRegister() {
        // A new dialog is built on each call, so each apply tap gets empty fields and its own
        // error-sound player.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Set this false that when you click outside of dialog it will not be exist.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.add_register_dialog);

        final TextView dateText = dialog.findViewById(R.id.date);
        // Stamped when the dialog opens, not when it is submitted; this shown text is what gets
        // stored as the date.
        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
        dateText.setText(currentDateTimeString);


        final EditText etStudentName = dialog.findViewById(R.id.etStudentName);
        final EditText etDOB = dialog.findViewById(R.id.etDOB);
        final EditText etAge = dialog.findViewById(R.id.etAge);
        final EditText etGender = dialog.findViewById(R.id.etGender);
        final EditText etEducation = dialog.findViewById(R.id.etEducation);
        final EditText etReligious = dialog.findViewById(R.id.etReligious);
        final EditText etFatherName = dialog.findViewById(R.id.etFatherName);
        final EditText etCountryName = dialog.findViewById(R.id.etCountryName);
        final EditText etCityName = dialog.findViewById(R.id.etCityName);


        final EditText etLanguage = dialog.findViewById(R.id.etLanguage);
        final EditText etCourseName = dialog.findViewById(R.id.etCourseName);
        final EditText etClassTime = dialog.findViewById(R.id.etClassTime);

        final EditText etContactNumber = dialog.findViewById(R.id.etContactNo);


        // These read-only views are not filled in here; whatever text the layout gives them is
        // saved with the record.
        final TextView officeUse = dialog.findViewById(R.id.officeUse);
        final TextView pendingTime = dialog.findViewById(R.id.pendingTime);
        final TextView updateMessage = dialog.findViewById(R.id.updateMessage);
        final TextView tvUnread = dialog.findViewById(R.id.tvUnread);
        final TextView salatSalam = dialog.findViewById(R.id.salat_salam);
        final TextView onlineRegistration = dialog.findViewById(R.id.onlineRegistration);
        final TextView guide = dialog.findViewById(R.id.guide);

        final EditText etSuggestMessage = dialog.findViewById(R.id.etSuggestMessage);

        final ImageView btnAddNotify = dialog.findViewById(R.id.btnAdd);

        ImageView btnCancel = dialog.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Local player that shadows the mp field; each validation failure replays it, and the
        // dismiss listener releases it however the dialog closes, whether by cancel or after a
        // successful submit.
        final MediaPlayer mp = MediaPlayer.create(MainActivity.this, R.raw.error);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mp != null) mp.release();
            }
        });

        btnAddNotify.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                // All inputs are read and trimmed once per tap, so a field holding only spaces
                // counts as empty in the checks below.
                String date = dateText.getText().toString().trim();

                String studentName = etStudentName.getText().toString().trim();
                String dateOfBirth = etDOB.getText().toString().trim();
                String age = etAge.getText().toString().trim();

                String gender = etGender.getText().toString().trim();
                String education = etEducation.getText().toString().trim();
                String religious = etReligious.getText().toString().trim();

                String fatherName = etFatherName.getText().toString().trim();
                String countryName = etCountryName.getText().toString().trim();
                String cityName = etCityName.getText().toString().trim();


                String language = etLanguage.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String classTime = etClassTime.getText().toString().trim();

                String contactNumber = etContactNumber.getText().toString().trim();
                String suggestMessage = etSuggestMessage.getText().toString().trim();

                String officeUseText = officeUse.getText().toString().trim();
                String pendingTimeText = pendingTime.getText().toString().trim();
                String updateMessageText = updateMessage.getText().toString().trim();

                String status_update = tvUnread.getText().toString().trim();


                // Checks run in a fixed order, and each failure marks its field, shakes it, plays
                // the sound and returns, so only the first failing field is flagged per tap.
                // Gender and language are not checked.
                if (TextUtils.isEmpty(studentName)) {

                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(fatherName)) {

                    etFatherName.setError("This fields can't be blank");
                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(dateOfBirth)) {

                    etDOB.setError("This fields can't be blank");
                    etDOB.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(age)) {

                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(education)) {

                    etEducation.setError("This fields can't be blank");
                    etEducation.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(religious)) {

                    etReligious.setError("This fields can't be blank");
                    etReligious.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(cityName)) {

                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(countryName)) {

                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(courseName)) {

                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(classTime)) {

                    etClassTime.setError("This fields can't be blank");
                    etClassTime.startAnimation(shakeError());
                    mp.start();
                    return;
                }


                if (TextUtils.isEmpty(contactNumber)) {

                    etContactNumber.setError("This fields can't be blank");
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                // Length is counted after trimming. Example: "0300123" has 7 characters, fewer
                // than 11, so it is rejected; 11 or more characters pass this check.
                if (etContactNumber.getText().toString().trim().length() < 11) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;
                }

                // The two literal comparisons use the untrimmed text, so the same digits with
                // surrounding spaces do not match them.
                if (etContactNumber.getText().toString().equals("920000000001")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("920000000002")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }

                // The suggestion field is compared against the same two literal values as the
                // contact field before its own emptiness check.
                if (etSuggestMessage.getText().toString().equals("920000000001")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }
                if (etSuggestMessage.getText().toString().equals("920000000002")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }


                // Because this check comes last, an empty suggestion is reported only after every
                // other field passes.
                if (TextUtils.isEmpty(suggestMessage)) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("This fields can't be blank");
                    return;
                }

                // push() creates a new unique key on the client, so each submit adds a child
                // instead of replacing one. The record goes under the "Madani Qaidah Register"
                // node whose children the counter in onCreate counts.
                String id = databaseTotal.push().getKey();

                // Arguments go in this order: name, father name, DOB, age, gender, education,
                // religious, city, country, language, course, class time, contact, date and
                // suggestion, then the text of the four read-only views.
                Admission admission = new Admission(id, studentName, fatherName, dateOfBirth, age, gender
                        , education, religious, cityName, countryName, language, courseName, classTime,
                        contactNumber, date, suggestMessage, officeUseText, pendingTimeText, updateMessageText, status_update);

                // setValue is asynchronous and its result is not observed, so the toast and the
                // success dialog appear right away, whether or not the write later succeeds.
                databaseTotal.child(id).setValue(admission);
                Toast.makeText(MainActivity.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                // The success dialog is opened after the form dialog is dismissed, so the two are
                // never on screen together.
                prettyDialog();


            }
        });

        dialog.show();

    }


    /**
     * Builds a fresh shake for each use: TranslateAnimation moves the view along x toward 10
     * pixels, and CycleInterpolator(7) turns that into seven swings between about 10 pixels left
     * and right over 500 ms, roughly 71 ms each, ending back at rest.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    //pretty dialog
    private void prettyDialog() {
        // Not cancelable, so the OK button is the only way to close it; the icon callback does
        // nothing.
        final PrettyDialog pDialog = new PrettyDialog(MainActivity.this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        });
        pDialog.setTitle("Submit Successfully").setMessage("Admin will contact you soon in 48 hours")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                pDialog.dismiss();
                            }
                        }
                ).show();

    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter queries the course node directly, mapping each child to Course through
        // Firebase's class mapping.
        FirebaseRecyclerOptions<Course> options =
                new FirebaseRecyclerOptions.Builder<Course>()
                        .setQuery(databaseReference, Course.class)
                        .build();

        // A new adapter is built on every onStart, after onStop has stopped the previous one, then
        // started and attached to the list.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Course, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Create a new instance of the ViewHolder, using the custom
                // layout R.layout.courses_listview for each item
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_listview, parent, false);

                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(BlogViewHolder viewHolder, int position, final Course model) {

                // Passes the Course getters in the parameter order setDetails expects, with the id
                // first.
                viewHolder.setDetails(model.getCourseId(), model.getCourseNameEng(), model.getCourseNameUrdu(), model.getCourseDurationEng(),
                        model.getCourseDurationUrdu(), model.getClassTimeEng(), model.getClassTimeUrdu(), model
                                .getNewStudent(), model.getJoinedStudent());
                // The listener is set again on every bind because holders are recycled across
                // rows; every row's button opens the same blank registration dialog, with no
                // course filled in.
                viewHolder.applynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitRegister();
                    }
                });


            }

        };
        // startListening begins the query; until it runs the adapter receives no rows.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }


    /**
     * Static, so it holds no reference to the activity; views are looked up once in the
     * constructor, while setDetails looks them up again on each bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        LinearLayout newLinear, joinedLinear;
        TextView tvCoursenNameEng, tvDurationEng, tvClassTimeEng, tvMorningNight, tvListCourseNameUrdu, tvDurationUrdu, tvClassTimeUrdu, tvMorningToNight;
        TextView salatSalam;


        Button applynow;

        public BlogViewHolder(View itemView) {
            super(itemView);
            newLinear = (LinearLayout) itemView.findViewById(R.id.newLinear);
            joinedLinear = (LinearLayout) itemView.findViewById(R.id.joinedLinear);

            applynow = (Button) itemView.findViewById(R.id.imageApply);
            tvCoursenNameEng = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            tvDurationEng = (TextView) itemView.findViewById(R.id.tvDurationEng);
            tvClassTimeEng = (TextView) itemView.findViewById(R.id.tvClassTimeEng);
            tvMorningNight = (TextView) itemView.findViewById(R.id.tvMoringNight);

            tvListCourseNameUrdu = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            tvDurationUrdu = (TextView) itemView.findViewById(R.id.tvDurationUrdu);
            tvClassTimeUrdu = (TextView) itemView.findViewById(R.id.tvClassTimeUrdu);
            tvMorningToNight = (TextView) itemView.findViewById(R.id.tvMorningToNight);

            salatSalam = (TextView) itemView.findViewById(R.id.salatSalam);


        }

        /**
         * Writes the English and Urdu course texts and the new and joined student counts into the
         * row; a null from the model leaves that TextView empty.
         */
        public void setDetails(String courseId, String courseNameEng, String courseNameUrdu, String courseDurationEng,
                               String courseDurationUrdu, String classTimeEng, String classTimeUrdu, String
                                       newStudent, String joinedStudent) {
            TextView textView = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            textView.setText(courseNameEng);

            TextView tvlistCourseNameUrdu = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            tvlistCourseNameUrdu.setText(courseNameUrdu);


            TextView tvDurationEng = (TextView) itemView.findViewById(R.id.tvDurationEng);
            tvDurationEng.setText(courseDurationEng);

            TextView tvCourseDurationUrdu = (TextView) itemView.findViewById(R.id.tvDurationUrdu);
            tvCourseDurationUrdu.setText(courseDurationUrdu);


            TextView tvClassTimeEng = (TextView) itemView.findViewById(R.id.tvClassTimeEng);
            tvClassTimeEng.setText(classTimeEng);


            TextView tvClassTimeUrdu = (TextView) itemView.findViewById(R.id.tvClassTimeUrdu);
            tvClassTimeUrdu.setText(classTimeUrdu);


            TextView tvnewStudent = (TextView) itemView.findViewById(R.id.tv1New);
            tvnewStudent.setText(newStudent);

            TextView tvjoinedStudent = (TextView) itemView.findViewById(R.id.tvJoined);
            tvjoinedStudent.setText(joinedStudent);


        }

    }


    /**
     * Opens the login activity, the same target as openLogin and the admin menu entry, but without
     * CLEAR_TOP.
     */
    public void arabiGrammar(View view) {
        Intent arabiGrammar = new Intent(MainActivity.this, Login_Activity.class);
        startActivity(arabiGrammar);
    }


    /**
     * The View parameter matches the signature Android needs for a click handler named in a
     * layout.
     */
    public void admissionRegister(View view) {
        Intent intent = new Intent(this, Admission_Registration.class);
        startActivity(intent);
    }

    public void openLogin(View view) {
        Intent intent = new Intent(this, Login_Activity.class);
        startActivity(intent);
    }

    /**
     * Updated by the registration count listener in onCreate; the anonymous class above can use it
     * even though it is declared down here.
     */
    int totalDisplayCounter = 0;

    /**
     * When the package is present, targets its conversation activity with a jid extra built from
     * the number and a fixed suffix; otherwise shows a toast and opens its store page.
     */
    private void openWhatsAppError() {
        boolean isWhatsappInstalled = whatsappInstalled("com.whatsapp");
        String whatsapp_num = "920000000002";
        if (isWhatsappInstalled) {

            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
            whatsappIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separators such as spaces and dashes, leaving the dialable
            // characters in front of the suffix.
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(whatsapp_num) + "@s.whatsapp.net");
            startActivity(whatsappIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is how false
     * is produced; the returned info is not used.
     */
    private boolean whatsappInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Same steps as openWhatsAppError, with the presence check done by whatsappInstalledOrNot; the
     * two checks have the same logic.
     */
    private void errorMessage() {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        String whatsapp_num = "920000000002";
        if (isWhatsappInstalled) {

            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
            whatsappIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(whatsapp_num) + "@s.whatsapp.net");
            startActivity(whatsappIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }


    private void openWhatsApp() {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        String whatsapp_num = "920000000001";
        if (isWhatsappInstalled) {

            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);

            whatsappIntent.putExtra("jid", whatsapp_num + "@s.whatsapp.net"); //phone number without "+" prefix
            // Message template with blank slots the user fills in before sending; the jid extra
            // above names the recipient.
            String body = "Salam \nMujhe Online Course Krna Ha Yeh Meri Registration Details Ha\n\n\n *Student Name:*..._ _\n*Age:*..._ _ \n*Father Name:*..._ _\n*Country Name:*..._ _\n*City Name:*..._ _\n*Gender:*..._ _\n*Language Speaking:*..._ _\n*Course Name:*..._ _\n*Class Time:*..._ _\n*Contact Number:*..._ _\n*Email:*..._ _\n\n\n*From Khulasa Tun Nahv*\n  \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, body);


            // The ACTION_MAIN given at construction is replaced here, so the intent sent is an
            // ACTION_SEND of plain text, limited by setPackage to the WhatsApp package.
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setType("text/plain");
            startActivity(whatsappIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }


    /**
     * Same logic as whatsappInstalled: false only when NameNotFoundException is thrown.
     */
    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Boolean exitCase = false;
        // Handles the same items as the popup except admin; every path ends in
        // super.onOptionsItemSelected, whose result is returned even after a case has run.
        switch (item.getItemId()) {

            case R.id.action_share:
                onClickMenuShare(item);
                exitCase = true;
                break;


            case R.id.rate_us:
                onClickMenuRateUs(item);
                exitCase = true;

                break;
            case R.id.more_apps:
                onClickMenuMoreApps(item);
                exitCase = true;
                break;
            case R.id.check_update:
                onClickMenuCheckUpdate(item);
                exitCase = true;
                break;

            case R.id.action_exit:
                onClickMenuExit(item);
                exitCase = true;
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    public void onClickMenuExit(MenuItem item) {
        // The transition is set before finish so the exit uses the custom animation pair.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
        finish();
    }

    public void onClickMenuRateUs(MenuItem item) {
        Intent ir = new Intent(Intent.ACTION_VIEW);
        // Rate-us and check-update both open this app's own store listing through the market
        // scheme.
        ir.setData(Uri.parse("market://details?id=com.zu.feedepartments.feedepartmentzu"));
        startActivity(ir);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    public void onClickMenuAcadmyApp(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.madaniya.alqaidatul.alqaidatulmadaniya"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    public void onClickMenuCheckUpdate(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.zu.feedepartments.feedepartmentzu"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    public void onClickMenuMoreApps(MenuItem item) {
        Intent moreApps = new Intent(Intent.ACTION_VIEW);
        // Uses a web search URL rather than the market scheme, so a browser or the store app can
        // handle it.
        moreApps.setData(Uri.parse("https://play.google.com/store/search?q=exampleapps&hl=en"));
        startActivity(moreApps);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    public void onClickMenuShare(MenuItem item) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
        shareIntent.putExtra(Intent.EXTRA_TEXT, " *Fee Department* \n Only for Sample University Online Fee Department \n Get It Free Download Now \n https://play.google.com/store/apps/details?id=com.zu.feedepartments.feedepartmentzu");
        // createChooser shows the app picker every time instead of reusing a default share target.
        startActivity(Intent.createChooser(shareIntent, "Share Via"));
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Back-press flag: true for three seconds after a first press.
     */
    boolean twice = false;

    @Override
    public void onBackPressed() {
        Log.d(TAG1, "click");
        // A second press inside that window launches the home screen, finishes this activity and
        // ends the process with System.exit, so the lines below are not reached in that case.
        if (twice == true) {
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(a);
            finish();
            System.exit(0);
        }
        twice = true;
        Log.d(TAG1, "twice: " + twice);
        Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
        // Clears the flag after 3000 ms. Example: presses at 0 s and 2 s exit; presses at 0 s and
        // 4 s each just show the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                twice = false;
                Log.d(TAG1, "twice: " + twice);
            }
        }, 3000);
    }

    /**
     * Records the tap before navigating: a pushed child with its key and the formatted time goes
     * under the tap node, which the listener in onCreate counts, and then Discount_Offer opens.
     */
    public void discounterOffer(View view) {
        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
        String id = databaseDiscountClicked.push().getKey();
        DiscountButton discountButton = new DiscountButton(id, currentDateTimeString);
        databaseDiscountClicked.child(id).setValue(discountButton);

        Intent intent = new Intent(this, Discount_Offer.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    public void checkAppUpdate() {
        // Defaults are stored as strings so getValue can cast them to String when Remote Config
        // returns an empty value.
        final HashMap<String, Object> firebaseDefaultMap;
        firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put(FB_RC_KEY_TITLE, "Update Available");
        firebaseDefaultMap.put(FB_RC_KEY_DESCRIPTION, "A new version of the application is available please click below to update the latest version.");
        firebaseDefaultMap.put(FB_RC_KEY_FORCE_UPDATE_VERSION, "33");
        firebaseDefaultMap.put(FB_RC_KEY_LATEST_VERSION, "33");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        // Developer mode is off, so the service applies its normal fetch throttling.
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(firebaseDefaultMap);

        // The argument is the cache expiration in seconds: 4 hours gives 14400, so values fetched
        // within that window are served from cache instead of the network.
        mFirebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(4)).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // activateFetched makes the fetched values current, so the getValue calls
                    // below read the fetched set.
                    mFirebaseRemoteConfig.activateFetched();
                    String updateTitle = getValue(FB_RC_KEY_TITLE, firebaseDefaultMap);
                    String updateDescription = getValue(FB_RC_KEY_DESCRIPTION, firebaseDefaultMap);
                    // parseInt throws NumberFormatException inside this callback if a fetched or
                    // default value is not a whole number.
                    int forceUpdateVersion = Integer.parseInt(getValue(FB_RC_KEY_FORCE_UPDATE_VERSION, firebaseDefaultMap));
                    int latestVersion = Integer.parseInt(getValue(FB_RC_KEY_LATEST_VERSION, firebaseDefaultMap));
                    // 33 is the version this build compares against
                    if (latestVersion > 33) {
                        // Example: latest 35 with force 33 passes true; force 34 passes false.
                        // When latest is 33 or less, no dialog is shown whatever force says.
                        boolean isCancelable = forceUpdateVersion > 33 ? false : true;
                        appUpdateDialog = new AppUpdateDialog(MainActivity.this, updateTitle, updateDescription, isCancelable);
                        // setCancelable(false) applies to the dialog whatever isCancelable was;
                        // that flag is only handed to the constructor.
                        appUpdateDialog.setCancelable(false);
                        appUpdateDialog.show();
                        // Widens the shown dialog to the full screen width while its height stays
                        // wrapped to its content.
                        appUpdateDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


                    }
                } else {
                    // A failed fetch only shows a toast; no dialog appears.
                    Toast.makeText(MainActivity.this, "Fetch Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returns the fetched string unless it is empty, in which case the default registered for the
     * same key is returned. Example: a fetched latest_version of "35" is returned as is, and a
     * blank one yields the default "33".
     */
    public String getValue(String key, HashMap<String, Object> defaultValue) {
        String remoteConfigValue = mFirebaseRemoteConfig.getString(key);
        if (TextUtils.isEmpty(remoteConfigValue)) {
            return (String) defaultValue.get(key);
        }
        return remoteConfigValue;
    }


}
