/*
 * Shows a report form with a header (teacher, city and attendance counts) and thirteen rows, each
 * holding a student name, a course and a lesson, and keeps what the user types between visits.
 * onCreate binds every EditText to a field, applies two fonts from assets, and refills each field
 * from a private preferences file under the ET* keys; onStop writes all 45 fields back under the
 * same keys, so a key added on one side must also be added on the other. A background thread
 * rewrites a clock text view once per second until onDestroy interrupts it. Tapping the capture
 * image runs takeScreenshot, saveBitmap and shareIt in that order, with the saved file passed
 * along through the imagePath field, and then plays a click sound.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class Teachers_Lesson_Report_Madrisa extends Activity {

    final Context context = this;
    private ClipboardManager myClipboard;
    ImageView screenCaptured;
    /**
     * File written by the most recent saveBitmap call; shareIt reads it. It stays null until the
     * first capture and is reset to null after a failed write.
     */
    File imagePath;
    int countmq01 = 100;
    /**
     * Clock-updating thread, started at the end of the timer setup in onCreate and interrupted in
     * onDestroy.
     */
    private Thread timerThread;
    /**
     * Sound played after each capture. It is created once in onCreate and released in onDestroy,
     * so it must not be used after the activity is destroyed.
     */
    private MediaPlayer click;

    /**
     * Reads a boolean flag from the "PROJECT_NAME" preferences file, which is separate from the
     * file that holds the form text. A key that was never written gives false.
     */
    private boolean getFromSP(String key) {
        return getApplicationContext()
                .getSharedPreferences("PROJECT_NAME", MODE_PRIVATE)
                .getBoolean(key, false);
    }

    /**
     * Stores a boolean flag in the same "PROJECT_NAME" file that getFromSP reads. commit writes to
     * disk synchronously and blocks the calling thread until the write ends, unlike the apply used
     * in onStop.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences mPrefs = getApplicationContext()
                .getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }


    /**
     * Name of the preferences file that holds the form text. onCreate reads this file and onStop
     * writes it, so renaming the constant orphans any text already saved.
     */
    public static final String SETTING_LESSON_PAPER_MADRISA = "SETTING_LESSON_PAPER_MADRISA";

    /**
     * Preference keys, one for each EditText below. The numbered keys 1 to 13 match rows 1 to 13
     * of the form, and each key is used once when reading in onCreate and once when writing in
     * onStop.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETCITYNAME = "ETCITYNAME";
    public static final String ETTOTALSTUDENT = "ETTOTALSTUDENT";
    public static final String ETLEAVE = "ETLEAVE";
    public static final String ETPRESENT = "ETPRESENT";
    public static final String ETABSENT = "ETABSENT";
    public static final String ETSTNAME1 = "ETSTNAME1";
    public static final String ETSTNAME2 = "ETSTNAME2";
    public static final String ETSTNAME3 = "ETSTNAME3";
    public static final String ETSTNAME4 = "ETSTNAME4";
    public static final String ETSTNAME5 = "ETSTNAME5";
    public static final String ETSTNAME6 = "ETSTNAME6";
    public static final String ETSTNAME7 = "ETSTNAME7";
    public static final String ETSTNAME8 = "ETSTNAME8";
    public static final String ETSTNAME9 = "ETSTNAME9";
    public static final String ETSTNAME10 = "ETSTNAME10";
    public static final String ETSTNAME11 = "ETSTNAME11";
    public static final String ETSTNAME12 = "ETSTNAME12";
    public static final String ETSTNAME13 = "ETSTNAME13";
    public static final String ETCOURSE1 = "ETCOURSE1";
    public static final String ETCOURSE2 = "ETCOURSE2";
    public static final String ETCOURSE3 = "ETCOURSE3";
    public static final String ETCOURSE4 = "ETCOURSE4";
    public static final String ETCOURSE5 = "ETCOURSE5";
    public static final String ETCOURSE6 = "ETCOURSE6";
    public static final String ETCOURSE7 = "ETCOURSE7";
    public static final String ETCOURSE8 = "ETCOURSE8";
    public static final String ETCOURSE9 = "ETCOURSE9";
    public static final String ETCOURSE10 = "ETCOURSE10";
    public static final String ETCOURSE11 = "ETCOURSE11";
    public static final String ETCOURSE12 = "ETCOURSE12";
    public static final String ETCOURSE13 = "ETCOURSE13";
    public static final String ETLESSON1 = "ETLESSON1";
    public static final String ETLESSON2 = "ETLESSON2";
    public static final String ETLESSON3 = "ETLESSON3";
    public static final String ETLESSON4 = "ETLESSON4";
    public static final String ETLESSON5 = "ETLESSON5";
    public static final String ETLESSON6 = "ETLESSON6";
    public static final String ETLESSON7 = "ETLESSON7";
    public static final String ETLESSON8 = "ETLESSON8";
    public static final String ETLESSON9 = "ETLESSON9";
    public static final String ETLESSON10 = "ETLESSON10";
    public static final String ETLESSON11 = "ETLESSON11";
    public static final String ETLESSON12 = "ETLESSON12";
    public static final String ETLESSON13 = "ETLESSON13";
    /**
     * Input fields, assigned in onCreate right after setContentView. onStop reads every one of
     * them, so each must be bound before the activity can stop.
     */
    private EditText etTeacherName;
    private EditText etCityName;
    private EditText etTotalStudent;
    private EditText etLeave;
    private EditText etPresent;
    private EditText etAbsent;
    private EditText etStName1;
    private EditText etStName2;
    private EditText etStName3;
    private EditText etStName4;
    private EditText etStName5;
    private EditText etStName6;
    private EditText etStName7;
    private EditText etStName8;
    private EditText etStName9;
    private EditText etStName10;
    private EditText etStName11;
    private EditText etStName12;
    private EditText etStName13;
    private EditText etCourse1;
    private EditText etCourse2;
    private EditText etCourse3;
    private EditText etCourse4;
    private EditText etCourse5;
    private EditText etCourse6;
    private EditText etCourse7;
    private EditText etCourse8;
    private EditText etCourse9;
    private EditText etCourse10;
    private EditText etCourse11;
    private EditText etCourse12;
    private EditText etCourse13;
    private EditText etLesson1;
    private EditText etLesson2;
    private EditText etLesson3;
    private EditText etLesson4;
    private EditText etLesson5;
    private EditText etLesson6;
    private EditText etLesson7;
    private EditText etLesson8;
    private EditText etLesson9;
    private EditText etLesson10;
    private EditText etLesson11;
    private EditText etLesson12;
    private EditText etLesson13;

    /**
     * Builds the screen in a fixed order: layout, clock thread, sound and capture listener, fonts
     * and field binding, and finally restoring the saved text into the bound fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, or those lookups return null and
        // the setTypeface calls that follow throw.
        setContentView(R.layout.teacher_lesson_paper_madrisa);
        // Opened once here and used only for reading; onStop opens the same file again to write.
        final SharedPreferences settings = getSharedPreferences(SETTING_LESSON_PAPER_MADRISA, Context.MODE_PRIVATE);

        // ************* related to time *************
        timerThread = new Thread() {
            // Sleeps one second and then posts an update, until the thread is interrupted. An
            // interrupt during sleep throws InterruptedException, which the empty catch turns into
            // a normal end of run; the isInterrupted check stops the loop if the interrupt lands
            // between sleeps.
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so the text update is posted
                        // with runOnUiThread instead of running on this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The date view is looked up again on every tick instead of being
                                // kept in a field.
                                TextView tvTime = (TextView) findViewById(R.id.date);

                                // for update current time in milliseconds
                                long currentTimeMillis = System.currentTimeMillis();
                                // for get current time and format it
                                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                // for show formated time on the date text view
                                final String curentTime = dateFormat.format(currentTimeMillis);
                                // The pattern gives the short weekday and month names, the day
                                // without padding and the four-digit year, separated by slashes,
                                // and then on a second line the twelve-hour time with seconds and
                                // an AM/PM marker.
                                tvTime.setText(curentTime);
                                tvTime.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // The first update comes only after the first one-second sleep, so until then the date
        // view keeps whatever text the layout gives it.
        timerThread.start();

        // MediaPlayer.create returns a player that is already prepared, so the listener can call
        // start on it directly. When creation fails it returns null, which onDestroy checks.
        click = MediaPlayer.create(Teachers_Lesson_Report_Madrisa.this, R.raw.click);

        // This image view serves as the capture-and-share button.
        screenCaptured = (ImageView) this.findViewById(R.id.screenCapture);


        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: saveBitmap sets imagePath, which shareIt then reads. Calling
                // shareIt first would send the previous capture or nothing at all.
                Bitmap screen = takeScreenshot();
                saveBitmap(screen);
                shareIt();
                // The sound starts after the share intent has been launched, so it plays while the
                // other app is opening.
                click.start();

            }
        });

        // Two faces are loaded from the assets folder. The first is used for the labels, the
        // header inputs and the name and course columns, and the second only for the thirteen
        // lesson inputs.
        Typeface typefaceUrdu = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface typefaceNastaliq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        ((TextView) findViewById(R.id.zuName)).setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.zu)).setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.TacherName)).setTypeface(typefaceUrdu);
        // Each input is kept in a field because onStop reads its text later; the labels are only
        // given a font and are not kept.
        etTeacherName = ((EditText) findViewById(R.id.etTeacherName));
        etTeacherName.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.ctName)).setTypeface(typefaceUrdu);
        etCityName = ((EditText) findViewById(R.id.etCityName));
        etCityName.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvTotalStuents)).setTypeface(typefaceUrdu);
        etTotalStudent = ((EditText) findViewById(R.id.etTotalStudent));
        etTotalStudent.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvLeave)).setTypeface(typefaceUrdu);
        etLeave = ((EditText) findViewById(R.id.etLeave));
        etLeave.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvPresent)).setTypeface(typefaceUrdu);
        etPresent = ((EditText) findViewById(R.id.etPresent));
        etPresent.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvAbsent)).setTypeface(typefaceUrdu);
        etAbsent = ((EditText) findViewById(R.id.etAbsent));
        etAbsent.setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvstName)).setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvCourse)).setTypeface(typefaceUrdu);
        ((TextView) findViewById(R.id.tvLessons)).setTypeface(typefaceUrdu);
        // Rows 1 to 13 are bound one by one. An id missing from the layout would give null here,
        // and the setTypeface call below would then throw.
        etStName1 = ((EditText) findViewById(R.id.etStName1));
        etStName2 = ((EditText) findViewById(R.id.etStName2));
        etStName3 = ((EditText) findViewById(R.id.etStName3));
        etStName4 = ((EditText) findViewById(R.id.etStName4));
        etStName5 = ((EditText) findViewById(R.id.etStName5));
        etStName6 = ((EditText) findViewById(R.id.etStName6));
        etStName7 = ((EditText) findViewById(R.id.etStName7));
        etStName8 = ((EditText) findViewById(R.id.etStName8));
        etStName9 = ((EditText) findViewById(R.id.etStName9));
        etStName10 = ((EditText) findViewById(R.id.etStName10));
        etStName11 = ((EditText) findViewById(R.id.etStName11));
        etStName12 = ((EditText) findViewById(R.id.etStName12));
        etStName13 = ((EditText) findViewById(R.id.etStName13));
        etStName1.setTypeface(typefaceUrdu);
        etStName2.setTypeface(typefaceUrdu);
        etStName3.setTypeface(typefaceUrdu);
        etStName4.setTypeface(typefaceUrdu);
        etStName5.setTypeface(typefaceUrdu);
        etStName6.setTypeface(typefaceUrdu);
        etStName7.setTypeface(typefaceUrdu);
        etStName8.setTypeface(typefaceUrdu);
        etStName9.setTypeface(typefaceUrdu);
        etStName10.setTypeface(typefaceUrdu);
        etStName11.setTypeface(typefaceUrdu);
        etStName12.setTypeface(typefaceUrdu);
        etStName13.setTypeface(typefaceUrdu);
        etCourse1 = ((EditText) findViewById(R.id.etCourse1));
        etCourse2 = ((EditText) findViewById(R.id.etCourse2));
        etCourse3 = ((EditText) findViewById(R.id.etCourse3));
        etCourse4 = ((EditText) findViewById(R.id.etCourse4));
        etCourse5 = ((EditText) findViewById(R.id.etCourse5));
        etCourse6 = ((EditText) findViewById(R.id.etCourse6));
        etCourse7 = ((EditText) findViewById(R.id.etCourse7));
        etCourse8 = ((EditText) findViewById(R.id.etCourse8));
        etCourse9 = ((EditText) findViewById(R.id.etCourse9));
        etCourse10 = ((EditText) findViewById(R.id.etCourse10));
        etCourse11 = ((EditText) findViewById(R.id.etCourse11));
        etCourse12 = ((EditText) findViewById(R.id.etCourse12));
        etCourse13 = ((EditText) findViewById(R.id.etCourse13));
        etCourse1.setTypeface(typefaceUrdu);
        etCourse2.setTypeface(typefaceUrdu);
        etCourse3.setTypeface(typefaceUrdu);
        etCourse4.setTypeface(typefaceUrdu);
        etCourse5.setTypeface(typefaceUrdu);
        etCourse6.setTypeface(typefaceUrdu);
        etCourse7.setTypeface(typefaceUrdu);
        etCourse8.setTypeface(typefaceUrdu);
        etCourse9.setTypeface(typefaceUrdu);
        etCourse10.setTypeface(typefaceUrdu);
        etCourse11.setTypeface(typefaceUrdu);
        etCourse12.setTypeface(typefaceUrdu);
        etCourse13.setTypeface(typefaceUrdu);
        etLesson1 = ((EditText) findViewById(R.id.etLesson1));
        etLesson2 = ((EditText) findViewById(R.id.etLesson2));
        etLesson3 = ((EditText) findViewById(R.id.etLesson3));
        etLesson4 = ((EditText) findViewById(R.id.etLesson4));
        etLesson5 = ((EditText) findViewById(R.id.etLesson5));
        etLesson6 = ((EditText) findViewById(R.id.etLesson6));
        etLesson7 = ((EditText) findViewById(R.id.etLesson7));
        etLesson8 = ((EditText) findViewById(R.id.etLesson8));
        etLesson9 = ((EditText) findViewById(R.id.etLesson9));
        etLesson10 = ((EditText) findViewById(R.id.etLesson10));
        etLesson11 = ((EditText) findViewById(R.id.etLesson11));
        etLesson12 = ((EditText) findViewById(R.id.etLesson12));
        etLesson13 = ((EditText) findViewById(R.id.etLesson13));
        // The lesson column is the only one that gets the second font.
        etLesson1.setTypeface(typefaceNastaliq);
        etLesson2.setTypeface(typefaceNastaliq);
        etLesson3.setTypeface(typefaceNastaliq);
        etLesson4.setTypeface(typefaceNastaliq);
        etLesson5.setTypeface(typefaceNastaliq);
        etLesson6.setTypeface(typefaceNastaliq);
        etLesson7.setTypeface(typefaceNastaliq);
        etLesson8.setTypeface(typefaceNastaliq);
        etLesson9.setTypeface(typefaceNastaliq);
        etLesson10.setTypeface(typefaceNastaliq);
        etLesson11.setTypeface(typefaceNastaliq);
        etLesson12.setTypeface(typefaceNastaliq);
        etLesson13.setTypeface(typefaceNastaliq);
        ((TextView) findViewById(R.id.tvstNew)).setTypeface(typefaceUrdu);
        // reading saved header values from preferences
        String SavedListTeacherName = settings.getString(ETTEACHERNAME, "");
        // getString returns the "" default when a key has never been written, so on first launch
        // every field starts empty.
        etTeacherName.setText(SavedListTeacherName);
        String SavedListCityName = settings.getString(ETCITYNAME, "");
        etCityName.setText(SavedListCityName);
        String SavedListTotalStudent = settings.getString(ETTOTALSTUDENT, "");
        etTotalStudent.setText(SavedListTotalStudent);
        String SavedListLeave = settings.getString(ETLEAVE, "");
        etLeave.setText(SavedListLeave);
        String SavedListPresent = settings.getString(ETPRESENT, "");
        etPresent.setText(SavedListPresent);
        String SavedListAbsent = settings.getString(ETABSENT, "");
        etAbsent.setText(SavedListAbsent);
        // reading in stName 1 to 13
        String SavedListStName1 = settings.getString(ETSTNAME1,"");
        String SavedListStName2 = settings.getString(ETSTNAME2,"");
        String SavedListStName3 = settings.getString(ETSTNAME3,"");
        String SavedListStName4 = settings.getString(ETSTNAME4,"");
        String SavedListStName5 = settings.getString(ETSTNAME5,"");
        String SavedListStName6 = settings.getString(ETSTNAME6,"");
        String SavedListStName7 = settings.getString(ETSTNAME7,"");
        String SavedListStName8 = settings.getString(ETSTNAME8,"");
        String SavedListStName9 = settings.getString(ETSTNAME9,"");
        String SavedListStName10 = settings.getString(ETSTNAME10,"");
        String SavedListStName11 = settings.getString(ETSTNAME11,"");
        String SavedListStName12 = settings.getString(ETSTNAME12,"");
        String SavedListStName13 = settings.getString(ETSTNAME13,"");
        // The restored text is applied only after all thirteen values of this column have been
        // read.
        etStName1.setText(SavedListStName1);
        etStName2.setText(SavedListStName2);
        etStName3.setText(SavedListStName3);
        etStName4.setText(SavedListStName4);
        etStName5.setText(SavedListStName5);
        etStName6.setText(SavedListStName6);
        etStName7.setText(SavedListStName7);
        etStName8.setText(SavedListStName8);
        etStName9.setText(SavedListStName9);
        etStName10.setText(SavedListStName10);
        etStName11.setText(SavedListStName11);
        etStName12.setText(SavedListStName12);
        etStName13.setText(SavedListStName13);
        // reading in course 1 to 13
        String SavedListCourse1 = settings.getString(ETCOURSE1,"");
        String SavedListCourse2 = settings.getString(ETCOURSE2,"");
        String SavedListCourse3 = settings.getString(ETCOURSE3,"");
        String SavedListCourse4 = settings.getString(ETCOURSE4,"");
        String SavedListCourse5 = settings.getString(ETCOURSE5,"");
        String SavedListCourse6 = settings.getString(ETCOURSE6,"");
        String SavedListCourse7 = settings.getString(ETCOURSE7,"");
        String SavedListCourse8 = settings.getString(ETCOURSE8,"");
        String SavedListCourse9 = settings.getString(ETCOURSE9,"");
        String SavedListCourse10 = settings.getString(ETCOURSE10,"");
        String SavedListCourse11 = settings.getString(ETCOURSE11,"");
        String SavedListCourse12 = settings.getString(ETCOURSE12,"");
        String SavedListCourse13 = settings.getString(ETCOURSE13,"");
        // Course values are restored the same way: read all thirteen, then set them.
        etCourse1.setText(SavedListCourse1);
        etCourse2.setText(SavedListCourse2);
        etCourse3.setText(SavedListCourse3);
        etCourse4.setText(SavedListCourse4);
        etCourse5.setText(SavedListCourse5);
        etCourse6.setText(SavedListCourse6);
        etCourse7.setText(SavedListCourse7);
        etCourse8.setText(SavedListCourse8);
        etCourse9.setText(SavedListCourse9);
        etCourse10.setText(SavedListCourse10);
        etCourse11.setText(SavedListCourse11);
        etCourse12.setText(SavedListCourse12);
        etCourse13.setText(SavedListCourse13);
        // reading in Lesson1 to 13
        String SavedListLesson1 = settings.getString(ETLESSON1,"");
        String SavedListLesson2 = settings.getString(ETLESSON2,"");
        String SavedListLesson3 = settings.getString(ETLESSON3,"");
        String SavedListLesson4 = settings.getString(ETLESSON4,"");
        String SavedListLesson5 = settings.getString(ETLESSON5,"");
        String SavedListLesson6 = settings.getString(ETLESSON6,"");
        String SavedListLesson7 = settings.getString(ETLESSON7,"");
        String SavedListLesson8 = settings.getString(ETLESSON8,"");
        String SavedListLesson9 = settings.getString(ETLESSON9,"");
        String SavedListLesson10 = settings.getString(ETLESSON10,"");
        String SavedListLesson11 = settings.getString(ETLESSON11,"");
        String SavedListLesson12 = settings.getString(ETLESSON12,"");
        String SavedListLesson13 = settings.getString(ETLESSON13,"");
        // Lesson values come last. After this line every field shows the text that onStop saved on
        // the previous visit.
        etLesson1.setText(SavedListLesson1);
        etLesson2.setText(SavedListLesson2);
        etLesson3.setText(SavedListLesson3);
        etLesson4.setText(SavedListLesson4);
        etLesson5.setText(SavedListLesson5);
        etLesson6.setText(SavedListLesson6);
        etLesson7.setText(SavedListLesson7);
        etLesson8.setText(SavedListLesson8);
        etLesson9.setText(SavedListLesson9);
        etLesson10.setText(SavedListLesson10);
        etLesson11.setText(SavedListLesson11);
        etLesson12.setText(SavedListLesson12);
        etLesson13.setText(SavedListLesson13);
    }

    /**
     * Builds an ACTION_SEND intent that carries the saved image as EXTRA_STREAM along with a fixed
     * subject and body. It first tries the one package named in whatsappApp and falls back to the
     * system chooser.
     */
    private void shareIt() {
        // imagePath is whatever the last saveBitmap call set. It is null when the write
        // failed.
        if (imagePath == null) {
            return;
        }
        // The URI points straight at the file written by saveBitmap.
        Uri uri = Uri.fromFile(imagePath);
        android.content.Intent sharingIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);

        // A wildcard image type lets any receiver that accepts images handle the intent.
        sharingIntent.setType("image/*");
        String whatsappApp = "com.whatsapp";

        // The body is built only from string literals, so it is the same on every share; its last
        // part is written as Unicode escapes.
        String shareBody = "*Northfield Academy*\n *(Pakistan)*\n" + "*PakstanStudents Lesson Reports*\n" + " *Teacher Name:* " + "* " + "* " + "\n" + " *Department_Pak Name: " + "*" + "* \n *Put Details:* " + "*" + "*\n *I Testified*\n" + " I Put Details Is True\n" + "\u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
        String shareSub = "My Tweecher score";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        // Limits the share to this one package and skips the chooser. If that package is not
        // installed, the chooser is shown instead.
        sharingIntent.setPackage(whatsappApp);
        try {
            // startActivity throws ActivityNotFoundException when no activity in the chosen
            // package can take the intent, and that exception triggers the fallback below.
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException e) {
            // The package is cleared before the chooser is built so every app that matches the
            // intent can be listed; the null title leaves the chooser's title at its default.
            sharingIntent.setPackage(null);
            startActivity(Intent.createChooser(sharingIntent, null));
        }
    }

    /**
     * Captures the root view, which covers the whole window and not only this layout. Enabling the
     * drawing cache makes the view render into a bitmap, and getDrawingCache returns that bitmap.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }


    public void saveBitmap(Bitmap bitmap) {
        // A single fixed file at the root of external storage, so each capture overwrites the last
        // one and shareIt always sends the newest.
        imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            // Throws FileNotFoundException when the file cannot be created or opened for writing;
            // the catch below handles that case.
            fos = new FileOutputStream(imagePath);
            try {
                // PNG matches the file name; it is lossless, so the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // The data is flushed before closing, and the finally block closes the stream even
                // when compress throws. close can itself throw IOException, which the second catch
                // handles.
                fos.flush();
            } finally {
                fos.close();
            }

        } catch (FileNotFoundException e) {
            // On failure the error is logged and imagePath is cleared, so nothing is
            // shared.
            Log.e("GREC", e.getMessage(), e);
            // The file may already hold part of a write at this point, but clearing imagePath
            // keeps shareIt from sending it.
            imagePath = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        }
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * Only defers to the base class; the restoring happens in onCreate, not here.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only defers to the base class; the saving happens in onStop instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Saves all 45 fields whenever the activity leaves the screen, which also happens when the
     * share target opens. So text typed before a share is already stored even if the process is
     * later killed.
     */
    @Override
    protected void onStop() {
        super.onStop();

        final SharedPreferences settings = getSharedPreferences(SETTING_LESSON_PAPER_MADRISA, Context.MODE_PRIVATE);
        // Each key here must match the key read in onCreate. Every value is stored as a string,
        // the attendance counts included. apply updates the in-memory preferences at once and
        // writes to disk in the background.
        settings.edit().putString(ETTEACHERNAME,etTeacherName.getText().toString())
                .putString(ETCITYNAME,etCityName.getText().toString())
                .putString(ETTOTALSTUDENT,etTotalStudent.getText().toString())
                .putString(ETLEAVE,etLeave.getText().toString())
                .putString(ETPRESENT,etPresent.getText().toString())
                .putString(ETABSENT,etAbsent.getText().toString())
                .putString(ETSTNAME1,etStName1.getText().toString())
                .putString(ETSTNAME2,etStName2.getText().toString())
                .putString(ETSTNAME3,etStName3.getText().toString())
                .putString(ETSTNAME4,etStName4.getText().toString())
                .putString(ETSTNAME5,etStName5.getText().toString())
                .putString(ETSTNAME6,etStName6.getText().toString())
                .putString(ETSTNAME7,etStName7.getText().toString())
                .putString(ETSTNAME8,etStName8.getText().toString())
                .putString(ETSTNAME9,etStName9.getText().toString())
                .putString(ETSTNAME10,etStName10.getText().toString())
                .putString(ETSTNAME11,etStName11.getText().toString())
                .putString(ETSTNAME12,etStName12.getText().toString())
                .putString(ETSTNAME13,etStName13.getText().toString())
                .putString(ETCOURSE1,etCourse1.getText().toString())
                .putString(ETCOURSE2,etCourse2.getText().toString())
                .putString(ETCOURSE3,etCourse3.getText().toString())
                .putString(ETCOURSE4,etCourse4.getText().toString())
                .putString(ETCOURSE5,etCourse5.getText().toString())
                .putString(ETCOURSE6,etCourse6.getText().toString())
                .putString(ETCOURSE7,etCourse7.getText().toString())
                .putString(ETCOURSE8,etCourse8.getText().toString())
                .putString(ETCOURSE9,etCourse9.getText().toString())
                .putString(ETCOURSE10,etCourse10.getText().toString())
                .putString(ETCOURSE11,etCourse11.getText().toString())
                .putString(ETCOURSE12,etCourse12.getText().toString())
                .putString(ETCOURSE13,etCourse13.getText().toString())
                .putString(ETLESSON1,etLesson1.getText().toString())
                .putString(ETLESSON2,etLesson2.getText().toString())
                .putString(ETLESSON3,etLesson3.getText().toString())
                .putString(ETLESSON4,etLesson4.getText().toString())
                .putString(ETLESSON5,etLesson5.getText().toString())
                .putString(ETLESSON6,etLesson6.getText().toString())
                .putString(ETLESSON7,etLesson7.getText().toString())
                .putString(ETLESSON8,etLesson8.getText().toString())
                .putString(ETLESSON9,etLesson9.getText().toString())
                .putString(ETLESSON10,etLesson10.getText().toString())
                .putString(ETLESSON11,etLesson11.getText().toString())
                .putString(ETLESSON12,etLesson12.getText().toString())
                .putString(ETLESSON13,etLesson13.getText().toString()).apply();
    }

    /**
     * The default back handling finishes the activity, and onStop then saves the form before
     * onDestroy runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stops the clock thread so it no longer posts updates for a destroyed activity, and releases
     * the sound player's resources. Both null checks cover the case where onCreate did not reach
     * those assignments, or creating the player failed.
     */
    @Override
    protected void onDestroy() {
        if (timerThread != null) {
            timerThread.interrupt();
        }
        if (click != null) {
            click.release();
        }
        super.onDestroy();
    }

}
