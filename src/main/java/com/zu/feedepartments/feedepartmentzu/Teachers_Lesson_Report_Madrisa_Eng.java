/*
 * Shows a one-screen lesson report form and keeps its contents between visits. The form has
 * teacher and attendance fields plus thirteen rows of student name, course, lesson, start, end and
 * total. onCreate builds the form, refills every field from the private SharedPreferences file
 * named by SETTING_LESSON_PAPER_MADRISA_Eng, starts a one-second clock thread, and attaches
 * watchers that re-add the thirteen row totals into etTotalMin whenever one changes. onStop writes
 * every field back under the same keys, so the load list and the save list must stay in step.
 * Tapping the capture image runs takeScreenshot, saveBitmap and shareIt in that order, and
 * imagePath carries the saved file from the second step to the third. onDestroy interrupts the
 * clock thread and releases the click sound.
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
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

/**
 * The activity holds no separate model object. The EditText views are the only in-memory copy of
 * the report, and both onStop and addNumbersTotalTime read them directly.
 */
public class Teachers_Lesson_Report_Madrisa_Eng extends Activity {
    /**
     * Name of the private preferences file that onCreate and onStop both open. Renaming it makes
     * every field start empty on the next launch, because earlier values stay behind in the file
     * with the old name.
     */
    public static final String SETTING_LESSON_PAPER_MADRISA_Eng = "SETTING_LESSON_PAPER_MADRISA_Eng";
    /**
     * Each key below indexes one string value in that file. Saved data is found by the string
     * text, not by the constant name, so a constant can be renamed freely but its text cannot be
     * changed without losing what is stored under it.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETCITYNAME = "ETCITYNAME";
    public static final String ETTOTALSTUDENT = "ETTOTALSTUDENT";
    public static final String ETLEAVE = "ETLEAVE";
    public static final String ETPRESENT = "ETPRESENT";
    public static final String ETABSENT = "ETABSENT";
    private ClipboardManager myClipboard;
    /**
     * Row keys come in groups of thirteen, one per row of the form. Each is matched by its number
     * to the etStName, etCourse, etLesson, etStart, etEnd and etTotal field of the same row.
     */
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
    public static final String ETSTART1 = "ETSTART1";
    public static final String ETSTART2 = "ETSTART2";
    public static final String ETSTART3 = "ETSTART3";
    public static final String ETSTART4 = "ETSTART4";
    public static final String ETSTART5 = "ETSTART5";
    public static final String ETSTART6 = "ETSTART6";
    public static final String ETSTART7 = "ETSTART7";
    public static final String ETSTART8 = "ETSTART8";
    public static final String ETSTART9 = "ETSTART9";
    /**
     * Row ten's start time is stored under the exact text shown here, not under a name built from
     * the row number like its neighbours. Editing the text to match them would leave any row-ten
     * start value already saved behind under the old key.
     */
    public static final String ETSTART10 = "ETSTART01";
    public static final String ETSTART11 = "ETSTART11";
    public static final String ETSTART12 = "ETSTART12";
    public static final String ETSTART13 = "ETSTART13";
    public static final String ETEND1 = "ETEND1";
    public static final String ETEND2 = "ETEND2";
    public static final String ETEND3 = "ETEND3";
    public static final String ETEND4 = "ETEND4";
    public static final String ETEND5 = "ETEND5";
    public static final String ETEND6 = "ETEND6";
    public static final String ETEND7 = "ETEND7";
    public static final String ETEND8 = "ETEND8";
    public static final String ETEND9 = "ETEND9";
    public static final String ETEND10 = "ETEND10";
    public static final String ETEND11 = "ETEND11";
    public static final String ETEND12 = "ETEND12";
    public static final String ETEND13 = "ETEND13";
    public static final String ETTOTAL1 = "ETTOTAL1";
    public static final String ETTOTAL2 = "ETTOTAL2";
    public static final String ETTOTAL3 = "ETTOTAL3";
    public static final String ETTOTAL4 = "ETTOTAL4";
    public static final String ETTOTAL5 = "ETTOTAL5";
    public static final String ETTOTAL6 = "ETTOTAL6";
    public static final String ETTOTAL7 = "ETTOTAL7";
    public static final String ETTOTAL8 = "ETTOTAL8";
    public static final String ETTOTAL9 = "ETTOTAL9";
    public static final String ETTOTAL10 = "ETTOTAL10";
    public static final String ETTOTAL11 = "ETTOTAL11";
    public static final String ETTOTAL12 = "ETTOTAL12";
    public static final String ETTOTAL13 = "ETTOTAL13";
    /**
     * Key for the grand total shown in etTotalMin. The total is saved and restored as displayed,
     * like any other field, rather than recomputed on launch.
     */
    public static final String ETTOTALMIN = "ETTOTALMIN";


    /**
     * Header fields for teacher, place and attendance counts. They are saved and restored, but no
     * calculation in this class reads them.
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
    private EditText etStart1;
    private EditText etStart2;
    private EditText etStart3;
    private EditText etStart4;
    private EditText etStart5;
    private EditText etStart6;
    private EditText etStart7;
    private EditText etStart8;
    private EditText etStart9;
    private EditText etStart10;
    private EditText etStart11;
    private EditText etStart12;
    private EditText etStart13;
    private EditText etEnd1;
    private EditText etEnd2;
    private EditText etEnd3;
    private EditText etEnd4;
    private EditText etEnd5;
    private EditText etEnd6;
    private EditText etEnd7;
    private EditText etEnd8;
    private EditText etEnd9;
    private EditText etEnd10;
    private EditText etEnd11;
    private EditText etEnd12;
    private EditText etEnd13;
    /**
     * Per-row totals. These thirteen are the only fields addNumbersTotalTime reads, and each one
     * carries a watcher that refreshes etTotalMin.
     */
    private EditText etTotal1;
    private EditText etTotal2;
    private EditText etTotal3;
    private EditText etTotal4;
    private EditText etTotal5;
    private EditText etTotal6;
    private EditText etTotal7;
    private EditText etTotal8;
    private EditText etTotal9;
    private EditText etTotal10;
    private EditText etTotal11;
    private EditText etTotal12;
    private EditText etTotal13;


    /**
     * Grand total of the thirteen row totals. The watchers and the restore in onCreate write it,
     * and addNumbersTotalTime returns its current text when a row total fails to parse.
     */
    private EditText etTotalMin;
    int countmq01 = 100;
    /**
     * Holds the activity itself for code that needs a Context. getFromSP and saveInSp use the
     * application context instead.
     */
    final Context context = this;
    /**
     * saveBitmap sets this to the screenshot file and clears it when a write fails, and shareIt
     * reads it. It is the only link between the two calls that the capture click makes in
     * sequence.
     */
    File imagePath;
    /**
     * Image view that works as the capture-and-share button.
     */
    ImageView screenCaptured;
    /**
     * Kept so onDestroy can interrupt the clock thread. Without that interrupt the loop has no
     * other exit and would keep posting updates after the activity is gone.
     */
    private Thread clockThread;
    /**
     * Kept so onDestroy can release the player's native resources. The click listener uses the
     * same object through its final local copy.
     */
    private MediaPlayer clickSoundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_lesson_paper_madrisa_eng);
        // Opened once here and used for every restore below. onStop opens the same file name when
        // saving.
        final SharedPreferences settings1 = getSharedPreferences(SETTING_LESSON_PAPER_MADRISA_Eng, Context.MODE_PRIVATE);
        // Background clock. Every second it posts a UI update that formats the current time into
        // the date TextView. The sleep sits outside the posted Runnable, so the UI thread itself
        // never waits.
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    // The isInterrupted check catches an interrupt that arrives between sleeps. An
                    // interrupt during sleep throws InterruptedException instead, and the empty
                    // catch turns that into a normal end of run.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so the text update is posted
                        // here rather than done on this thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The TextView is looked up again on every tick rather than kept
                                // in a field. This works as long as the layout set in onCreate
                                // stays in place.
                                TextView tvTime = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // The pattern gives abbreviated weekday, abbreviated month, day of
                                // month and four-digit year, separated by slashes. After a line
                                // break it gives twelve-hour hours, minutes, seconds and the AM or
                                // PM marker, in the device's default locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                tvTime.setText(dateString);
                                tvTime.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started before the fields are bound and filled. That is harmless: the first tick waits
        // one second, and each tick runs only when the UI thread's message queue reaches it, after
        // onCreate has returned.
        t.start();
        clockThread = t;

        // MediaPlayer.create returns an already prepared player, so the click handler can call
        // start without preparing it first.
        final MediaPlayer clickSound = MediaPlayer.create(this, R.raw.click);
        clickSoundPlayer = clickSound;


        // Looked up right after setContentView. The id must exist in the layout, because
        // setOnClickListener is called on the result immediately.
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);


        // The order inside the click matters. saveBitmap sets imagePath, which shareIt needs;
        // calling shareIt first would send the previous capture, or nothing on the first tap.
        screenCaptured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //take screenshot
                final Bitmap screenBitMap = takeScreenshot();
                //send bitmap for saving
                 saveBitmap(screenBitMap);

                //share the image
                 shareIt();
                // The sound plays after shareIt has returned, whether or not anything was shared.
                // If imagePath was null, the tap still clicks but sends nothing.
                clickSound.start();

            }

        });

        TextView tvZu = (TextView) findViewById(R.id.zuName);
        TextView tvDepartment = (TextView) findViewById(R.id.zu);

        TextView tvTacherName = (TextView) findViewById(R.id.TacherName);
        // Each EditText is bound to its field before the restore section below writes into it. The
        // TextView lookups around these lines only fetch the labels.
        etTeacherName = (EditText) findViewById(R.id.etTeacherName);
        TextView tvCtName = (TextView) findViewById(R.id.ctName);
        etCityName = (EditText) findViewById(R.id.etCityName);
        TextView tvTotalStuents = (TextView) findViewById(R.id.tvTotalStuents);
        etTotalStudent = (EditText) findViewById(R.id.etTotalStudent);
        TextView tvLeave = (TextView) findViewById(R.id.tvLeave);
        etLeave= (EditText) findViewById(R.id.etLeave);
        TextView tvPresent = (TextView) findViewById(R.id.tvPresent);
        etPresent = (EditText) findViewById(R.id.etPresent);
        TextView tvAbsent = (TextView) findViewById(R.id.tvAbsent);
        etAbsent = (EditText) findViewById(R.id.etAbsent);
        etTotalMin = (EditText) findViewById(R.id.etTotalMin);
        TextView tvstName = (TextView) findViewById(R.id.tvstName);
        TextView tvCourse = (TextView) findViewById(R.id.tvCourse);
        TextView tvLessons = (TextView) findViewById(R.id.tvLessons);
        etStName1 = (EditText) findViewById(R.id.etStName1);
        etStName2 = (EditText) findViewById(R.id.etStName2);
        etStName3 = (EditText) findViewById(R.id.etStName3);
        etStName4 = (EditText) findViewById(R.id.etStName4);
        etStName5 = (EditText) findViewById(R.id.etStName5);
        etStName6 = (EditText) findViewById(R.id.etStName6);
        etStName7 = (EditText) findViewById(R.id.etStName7);
        etStName8 = (EditText) findViewById(R.id.etStName8);
        etStName9 = (EditText) findViewById(R.id.etStName9);
        etStName10 = (EditText) findViewById(R.id.etStName10);
        etStName11 = (EditText) findViewById(R.id.etStName11);
        etStName12 = (EditText) findViewById(R.id.etStName12);
        etStName13 = (EditText) findViewById(R.id.etStName13);


        etCourse1 = (EditText) findViewById(R.id.etCourse1);
        etCourse2 = (EditText) findViewById(R.id.etCourse2);
        etCourse3 = (EditText) findViewById(R.id.etCourse3);
        etCourse4 = (EditText) findViewById(R.id.etCourse4);
        etCourse5 = (EditText) findViewById(R.id.etCourse5);
        etCourse6 = (EditText) findViewById(R.id.etCourse6);
        etCourse7 = (EditText) findViewById(R.id.etCourse7);
        etCourse8 = (EditText) findViewById(R.id.etCourse8);
        etCourse9 = (EditText) findViewById(R.id.etCourse9);
        etCourse10 = (EditText) findViewById(R.id.etCourse10);
        etCourse11 = (EditText) findViewById(R.id.etCourse11);
        etCourse12 = (EditText) findViewById(R.id.etCourse12);
        etCourse13 = (EditText) findViewById(R.id.etCourse13);

        etLesson1 = (EditText) findViewById(R.id.etLesson1);
        etLesson2 = (EditText) findViewById(R.id.etLesson2);
        etLesson3 = (EditText) findViewById(R.id.etLesson3);
        etLesson4 = (EditText) findViewById(R.id.etLesson4);
        etLesson5 = (EditText) findViewById(R.id.etLesson5);
        etLesson6 = (EditText) findViewById(R.id.etLesson6);
        etLesson7 = (EditText) findViewById(R.id.etLesson7);
        etLesson8 = (EditText) findViewById(R.id.etLesson8);
        etLesson9 = (EditText) findViewById(R.id.etLesson9);
        etLesson10 = (EditText) findViewById(R.id.etLesson10);
        etLesson11 = (EditText) findViewById(R.id.etLesson11);
        etLesson12 = (EditText) findViewById(R.id.etLesson12);
        etLesson13 = (EditText) findViewById(R.id.etLesson13);

        etStart1 = (EditText) findViewById(R.id.etStart1);
        etStart2 = (EditText) findViewById(R.id.etStart2);
        etStart3 = (EditText) findViewById(R.id.etStart3);
        etStart4 = (EditText) findViewById(R.id.etStart4);
        etStart5 = (EditText) findViewById(R.id.etStart5);
        etStart6 = (EditText) findViewById(R.id.etStart6);
        etStart7 = (EditText) findViewById(R.id.etStart7);
        etStart8 = (EditText) findViewById(R.id.etStart8);
        etStart9 = (EditText) findViewById(R.id.etStart9);
        etStart10 = (EditText) findViewById(R.id.etStart10);
        etStart11 = (EditText) findViewById(R.id.etStart11);
        etStart12 = (EditText) findViewById(R.id.etStart12);
        etStart13 = (EditText) findViewById(R.id.etStart13);

        etEnd1 = (EditText) findViewById(R.id.etEnd1);
        etEnd2 = (EditText) findViewById(R.id.etEnd2);
        etEnd3 = (EditText) findViewById(R.id.etEnd3);
        etEnd4 = (EditText) findViewById(R.id.etEnd4);
        etEnd5 = (EditText) findViewById(R.id.etEnd5);
        etEnd6 = (EditText) findViewById(R.id.etEnd6);
        etEnd7 = (EditText) findViewById(R.id.etEnd7);
        etEnd8 = (EditText) findViewById(R.id.etEnd8);
        etEnd9 = (EditText) findViewById(R.id.etEnd9);
        etEnd10 = (EditText) findViewById(R.id.etEnd10);
        etEnd11 = (EditText) findViewById(R.id.etEnd11);
        etEnd12 = (EditText) findViewById(R.id.etEnd12);
        etEnd13 = (EditText) findViewById(R.id.etEnd13);

        etTotal1 = (EditText) findViewById(R.id.etTotal1);
        etTotal2 = (EditText) findViewById(R.id.etTotal2);
        etTotal3 = (EditText) findViewById(R.id.etTotal3);
        etTotal4 = (EditText) findViewById(R.id.etTotal4);
        etTotal5 = (EditText) findViewById(R.id.etTotal5);
        etTotal6 = (EditText) findViewById(R.id.etTotal6);
        etTotal7 = (EditText) findViewById(R.id.etTotal7);
        etTotal8 = (EditText) findViewById(R.id.etTotal8);
        etTotal9 = (EditText) findViewById(R.id.etTotal9);
        etTotal10 = (EditText) findViewById(R.id.etTotal10);
        etTotal11 = (EditText) findViewById(R.id.etTotal11);
        etTotal12 = (EditText) findViewById(R.id.etTotal12);
        etTotal13 = (EditText) findViewById(R.id.etTotal13);



        // Restore section: every getString uses an empty-string default. On first launch, or after
        // the file is cleared, every field therefore starts empty and every row total counts as
        // zero.
        String ETMIN = settings1.getString(ETTOTALMIN, "");
        etTotalMin.setText(ETMIN);



        // Start times for the thirteen rows are read into locals and then copied into the fields
        // in the same order. The key numbered n always feeds the row-n field.
        String ETSTART111 = settings1.getString(ETSTART1, "");
        String ETSTART222 = settings1.getString(ETSTART2, "");
        String ETSTART333 = settings1.getString(ETSTART3, "");
        String ETSTART444 = settings1.getString(ETSTART4, "");
        String ETSTART555 = settings1.getString(ETSTART5, "");
        String ETSTART666 = settings1.getString(ETSTART6, "");
        String ETSTART777 = settings1.getString(ETSTART7, "");
        String ETSTART888 = settings1.getString(ETSTART8, "");
        String ETSTART999 = settings1.getString(ETSTART9, "");
        // Reads row ten's start value through ETSTART10, so whatever text that constant holds is
        // the key actually used here and in onStop.
        String ETSTART010 = settings1.getString(ETSTART10, "");
        String ETSTART011 = settings1.getString(ETSTART11, "");
        String ETSTART012 = settings1.getString(ETSTART12, "");
        String ETSTART013 = settings1.getString(ETSTART13, "");

        etStart1.setText(ETSTART111);
        etStart2.setText(ETSTART222);
        etStart3.setText(ETSTART333);
        etStart4.setText(ETSTART444);
        etStart5.setText(ETSTART555);
        etStart6.setText(ETSTART666);
        etStart7.setText(ETSTART777);
        etStart8.setText(ETSTART888);
        etStart9.setText(ETSTART999);
        etStart10.setText(ETSTART010);
        etStart11.setText(ETSTART011);
        etStart12.setText(ETSTART012);
        etStart13.setText(ETSTART013);
        // End times are restored the same way: thirteen reads with empty defaults, then thirteen
        // setText calls matched by row number.
        String ETEND_1 = settings1.getString(ETEND1, "");
        String ETEND_2 = settings1.getString(ETEND2, "");
        String ETEND_3 = settings1.getString(ETEND3, "");
        String ETEND_4 = settings1.getString(ETEND4, "");
        String ETEND_5 = settings1.getString(ETEND5, "");
        String ETEND_6 = settings1.getString(ETEND6, "");
        String ETEND_7 = settings1.getString(ETEND7, "");
        String ETEND_8 = settings1.getString(ETEND8, "");
        String ETEND_9 = settings1.getString(ETEND9, "");
        String ETEND_10 = settings1.getString(ETEND10, "");
        String ETEND_11 = settings1.getString(ETEND11, "");
        String ETEND_12 = settings1.getString(ETEND12, "");
        String ETEND_13 = settings1.getString(ETEND13, "");

        etEnd1.setText(ETEND_1);
        etEnd2.setText(ETEND_2);
        etEnd3.setText(ETEND_3);
        etEnd4.setText(ETEND_4);
        etEnd5.setText(ETEND_5);
        etEnd6.setText(ETEND_6);
        etEnd7.setText(ETEND_7);
        etEnd8.setText(ETEND_8);
        etEnd9.setText(ETEND_9);
        etEnd10.setText(ETEND_10);
        etEnd11.setText(ETEND_11);
        etEnd12.setText(ETEND_12);
        etEnd13.setText(ETEND_13);
        String ETTOTAL_1 = settings1.getString(ETTOTAL1, "");
        String ETTOTAL_2 = settings1.getString(ETTOTAL2, "");
        String ETTOTAL_3 = settings1.getString(ETTOTAL3, "");
        String ETTOTAL_4 = settings1.getString(ETTOTAL4, "");
        String ETTOTAL_5 = settings1.getString(ETTOTAL5, "");
        String ETTOTAL_6 = settings1.getString(ETTOTAL6, "");
        String ETTOTAL_7 = settings1.getString(ETTOTAL7, "");
        String ETTOTAL_8 = settings1.getString(ETTOTAL8, "");
        String ETTOTAL_9 = settings1.getString(ETTOTAL9, "");
        String ETTOTAL_10 = settings1.getString(ETTOTAL10, "");
        String ETTOTAL_11 = settings1.getString(ETTOTAL11, "");
        String ETTOTAL_12 = settings1.getString(ETTOTAL12, "");
        String ETTOTAL_13 = settings1.getString(ETTOTAL13, "");

        // The row totals are restored before the watchers are attached below, so these setText
        // calls do not trigger addNumbersTotalTime. etTotalMin instead shows the value saved with
        // it.
        etTotal1.setText(ETTOTAL_1);
        etTotal2.setText(ETTOTAL_2);
        etTotal3.setText(ETTOTAL_3);
        etTotal4.setText(ETTOTAL_4);
        etTotal5.setText(ETTOTAL_5);
        etTotal6.setText(ETTOTAL_6);
        etTotal7.setText(ETTOTAL_7);
        etTotal8.setText(ETTOTAL_8);
        etTotal9.setText(ETTOTAL_9);
        etTotal10.setText(ETTOTAL_10);
        etTotal11.setText(ETTOTAL_11);
        etTotal12.setText(ETTOTAL_12);
        etTotal13.setText(ETTOTAL_13);



        // Header values are restored one at a time, each with an empty default and each into its
        // own field.
        String ETTeacherName = settings1.getString(ETTEACHERNAME, "");
        etTeacherName.setText(ETTeacherName);
        String ETCityName = settings1.getString(ETCITYNAME, "");
        etCityName.setText(ETCityName);
        String ETTotalStudnet = settings1.getString(ETTOTALSTUDENT, "");
        etTotalStudent.setText(ETTotalStudnet);
        String ETLeave = settings1.getString(ETLEAVE, "");
        etLeave.setText(ETLeave);
        String ETPrsent = settings1.getString(ETPRESENT, "");
        etPresent.setText(ETPrsent);
        String ETAbsent = settings1.getString(ETABSENT, "");
        etAbsent.setText(ETAbsent);
        // Student names for the thirteen rows follow the same read-then-set pattern as the start
        // and end columns.
        String ETStName1 = settings1.getString(ETSTNAME1, "");
        String ETStName2 = settings1.getString(ETSTNAME2, "");
        String ETStName3 = settings1.getString(ETSTNAME3, "");
        String ETStName4 = settings1.getString(ETSTNAME4, "");
        String ETStName5 = settings1.getString(ETSTNAME5, "");
        String ETStName6 = settings1.getString(ETSTNAME6, "");
        String ETStName7 = settings1.getString(ETSTNAME7, "");
        String ETStName8 = settings1.getString(ETSTNAME8, "");
        String ETStName9 = settings1.getString(ETSTNAME9, "");
        String ETStName10 = settings1.getString(ETSTNAME10, "");
        String ETStName11 = settings1.getString(ETSTNAME11, "");
        String ETStName12 = settings1.getString(ETSTNAME12, "");
        String ETStName13 = settings1.getString(ETSTNAME13, "");

        etStName1.setText(ETStName1);
        etStName2.setText(ETStName2);
        etStName3.setText(ETStName3);
        etStName4.setText(ETStName4);
        etStName5.setText(ETStName5);
        etStName6.setText(ETStName6);
        etStName7.setText(ETStName7);
        etStName8.setText(ETStName8);
        etStName9.setText(ETStName9);
        etStName10.setText(ETStName10);
        etStName11.setText(ETStName11);
        etStName12.setText(ETStName12);
        etStName13.setText(ETStName13);



        // Course and lesson entries are restored next. They are free text and nothing in this
        // class parses them.
        String ET_Course1 = settings1.getString(ETCOURSE1, "");
        String ET_Course2 = settings1.getString(ETCOURSE2, "");
        String ET_Course3 = settings1.getString(ETCOURSE3, "");
        String ET_Course4 = settings1.getString(ETCOURSE4, "");
        String ET_Course5 = settings1.getString(ETCOURSE5, "");
        String ET_Course6 = settings1.getString(ETCOURSE6, "");
        String ET_Course7 = settings1.getString(ETCOURSE7, "");
        String ET_Course8 = settings1.getString(ETCOURSE8, "");
        String ET_Course9 = settings1.getString(ETCOURSE9, "");
        String ET_Course10 = settings1.getString(ETCOURSE10, "");
        String ET_Course11 = settings1.getString(ETCOURSE11, "");
        String ET_Course12 = settings1.getString(ETCOURSE12, "");
        String ET_Course13 = settings1.getString(ETCOURSE13, "");

        etCourse1.setText(ET_Course1);
        etCourse2.setText(ET_Course2);
        etCourse3.setText(ET_Course3);
        etCourse4.setText(ET_Course4);
        etCourse5.setText(ET_Course5);
        etCourse6.setText(ET_Course6);
        etCourse7.setText(ET_Course7);
        etCourse8.setText(ET_Course8);
        etCourse9.setText(ET_Course9);
        etCourse10.setText(ET_Course10);
        etCourse11.setText(ET_Course11);
        etCourse12.setText(ET_Course12);
        etCourse13.setText(ET_Course13);
        String ET_Lesson1 = settings1.getString(ETLESSON1, "");
        String ET_Lesson2 = settings1.getString(ETLESSON2, "");
        String ET_Lesson3 = settings1.getString(ETLESSON3, "");
        String ET_Lesson4 = settings1.getString(ETLESSON4, "");
        String ET_Lesson5 = settings1.getString(ETLESSON5, "");
        String ET_Lesson6 = settings1.getString(ETLESSON6, "");
        String ET_Lesson7 = settings1.getString(ETLESSON7, "");
        String ET_Lesson8 = settings1.getString(ETLESSON8, "");
        String ET_Lesson9 = settings1.getString(ETLESSON9, "");
        String ET_Lesson10 = settings1.getString(ETLESSON10, "");
        String ET_Lesson11 = settings1.getString(ETLESSON11, "");
        String ET_Lesson12 = settings1.getString(ETLESSON12, "");
        String ET_Lesson13 = settings1.getString(ETLESSON13, "");

        etLesson1.setText(ET_Lesson1);
        etLesson2.setText(ET_Lesson2);
        etLesson3.setText(ET_Lesson3);
        etLesson4.setText(ET_Lesson4);
        etLesson5.setText(ET_Lesson5);
        etLesson6.setText(ET_Lesson6);
        etLesson7.setText(ET_Lesson7);
        etLesson8.setText(ET_Lesson8);
        etLesson9.setText(ET_Lesson9);
        etLesson10.setText(ET_Lesson10);
        etLesson11.setText(ET_Lesson11);
        etLesson12.setText(ET_Lesson12);
        etLesson13.setText(ET_Lesson13);


        // One watcher per row total. onTextChanged runs after the new text is in place, so
        // addNumbersTotalTime sees the edited value. Writing to etTotalMin cannot loop back here,
        // because etTotalMin has no watcher of its own.
        etTotal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: row one holds 45, row two holds 3, and the rest are empty. Typing a 0
                // after the 3 makes row two 30, and etTotalMin then shows 75.
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any row edit re-adds all thirteen totals, not just the changed one, so the grand
                // total cannot drift from the row values while they all parse.
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same recomputation as the other twelve watchers, triggered by row ten.
                etTotalMin.setText(addNumbersTotalTime());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Last of the thirteen watchers. A new row would need its six fields, six keys, their
        // restores and saves, a watcher and a term in addNumbersTotalTime.
        etTotal13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * Sums the thirteen row totals as whole numbers and returns the sum as text for etTotalMin,
     * with empty rows counting as zero. Worked case: 40, empty, 35 and ten more empties give 40 +
     * 0 + 35 = 75, returned as "75".
     */
    private String addNumbersTotalTime() {

        // The "!=" test compares object references, not contents. The length check is what maps an
        // empty field to 0. Any non-empty text must parse as an int: letters, spaces, a decimal
        // point or a value beyond int range make parseInt throw NumberFormatException, and the
        // catch below keeps the shown total.
        try {
        // Each line reads its field twice, once for the length test and once for parsing. A
        // leading minus sign parses, so a negative entry lowers the total.
        int first = (etTotal1.getText().toString() != "" && etTotal1.getText().length() > 0) ? Integer.parseInt(etTotal1.getText().toString()) : 0;
        int secound = (etTotal2.getText().toString() != "" && etTotal2.getText().length() > 0) ? Integer.parseInt(etTotal2.getText().toString()) : 0;
        int Third = (etTotal3.getText().toString() != "" && etTotal3.getText().length() > 0) ? Integer.parseInt(etTotal3.getText().toString()) : 0;
        int Four = (etTotal4.getText().toString() != "" && etTotal4.getText().length() > 0) ? Integer.parseInt(etTotal4.getText().toString()) : 0;
        int Five = (etTotal5.getText().toString() != "" && etTotal5.getText().length() > 0) ? Integer.parseInt(etTotal5.getText().toString()) : 0;
        int Six = (etTotal6.getText().toString() != "" && etTotal6.getText().length() > 0) ? Integer.parseInt(etTotal6.getText().toString()) : 0;
        int Seven = (etTotal7.getText().toString() != "" && etTotal7.getText().length() > 0) ? Integer.parseInt(etTotal7.getText().toString()) : 0;
        int Eight = (etTotal8.getText().toString() != "" && etTotal8.getText().length() > 0) ? Integer.parseInt(etTotal8.getText().toString()) : 0;
        int Nine = (etTotal9.getText().toString() != "" && etTotal9.getText().length() > 0) ? Integer.parseInt(etTotal9.getText().toString()) : 0;
        int Ten = (etTotal10.getText().toString() != "" && etTotal10.getText().length() > 0) ? Integer.parseInt(etTotal10.getText().toString()) : 0;
        int Eleven = (etTotal11.getText().toString() != "" && etTotal11.getText().length() > 0) ? Integer.parseInt(etTotal11.getText().toString()) : 0;
        int Twolve = (etTotal12.getText().toString() != "" && etTotal12.getText().length() > 0) ? Integer.parseInt(etTotal12.getText().toString()) : 0;
        int Thirteen = (etTotal13.getText().toString() != "" && etTotal13.getText().length() > 0) ? Integer.parseInt(etTotal13.getText().toString()) : 0;


        int total = 0;

        // Plain int addition. Thirteen values that each fit in an int can add up past its range,
        // and the sum then wraps around without an exception, because only parseInt sits inside
        // the guarded path that can throw.
        total = (first + secound + Third + Four + Five + Six + Seven + Eight + Nine + Ten + Eleven + Twolve + Thirteen);

        // Returned as plain decimal text with no padding or unit, ready to pass straight to
        // setText.
        return Integer.toString(total);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalMin.getText().toString();
        }
    }



    /**
     * Sends the last saved capture together with a fixed text block. setPackage limits the intent
     * to the WhatsApp app. If no activity in that package handles ACTION_SEND, a chooser is shown
     * instead.
     */
    private void shareIt() {
        // Depends on saveBitmap having run first. imagePath is null until then and after a failed
        // write.
        if (imagePath == null) {
            // Returning here means the click still plays its sound but nothing is sent.
            return;
        }
        // A file-scheme URI that points at the PNG written by saveBitmap.
        Uri uri = Uri.fromFile(imagePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The generic image type lets any image-capable app accept the stream in the chooser
        // fallback.
        shareIntent.setType("image/*");
        String shareSub = "My Tweecher score";

        // Subject and text are fixed strings. No field value from the form is inserted into them,
        // so the report's contents travel only inside the attached image.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "*Sample Academy*\n" +
                " *(Pakistan)*\n" +
                "*PakstanStudents Lesson Reports*\n " +
                "*Teacher Name:* * * \n " +
                "*Department_Pak Name: ** \n" +
                " *Put Details:* **\n" +
                " *I Testified*\n" +
                " I Put Details Is True\n" +
                "جزاک اللّٰہ خیرا");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setPackage("com.whatsapp");
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the chooser list every app that accepts this send. The
            // same intent is reused, extras included, and a null chooser title leaves the title to
            // the system default.
            shareIntent.setPackage(null);
            startActivity(Intent.createChooser(shareIntent, null));
        }
    }

    /**
     * Captures the window's root view, so the bitmap holds whatever this window draws, the clock
     * and the form included.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        // Enabling the cache makes getDrawingCache build and return a bitmap of the view. The view
        // owns that bitmap, so it is passed straight on for saving rather than kept in a field.
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Writes the bitmap as a PNG to a fixed file at the root of external storage, replacing the
     * previous capture each time. imagePath is set before the write so the catch blocks can clear
     * it.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            // Opening the stream throws FileNotFoundException when the file cannot be created or
            // opened for writing. The outer catch then clears imagePath.
            fos = new FileOutputStream(imagePath);
            try {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // close runs in finally, so the file handle is released even if compress or flush
                // throws. An IOException from any of these calls reaches the outer catch.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Failures are logged and imagePath is cleared, so shareIt does not share whatever
            // is, or is not, at that path.
            imagePath = null;
            // Logs the exception message and stack trace at error level under a fixed tag.
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            imagePath = null;
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Opens a file in whichever app handles viewing images. startActivity throws
     * ActivityNotFoundException when no app matches, and there is no catch here.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * These lifecycle hooks only call through to the superclass. All loading happens in onCreate
     * and all saving in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Interrupting ends the clock loop at its next sleep or loop check. After release the
        // player must not be used again, so onDestroy has to come after the last click can fire.
        super.onDestroy();
        if (clockThread != null) {
            clockThread.interrupt();
        }
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
    }

    @Override
    protected void onStop() {
        // Saving in onStop covers leaving the screen, switching apps and pressing back, because
        // each of these stops the activity first.
        super.onStop();

        // Same file that onCreate reads. Every key written here must match a key read there, or
        // that field comes back empty or holding an older value.
        final SharedPreferences settings = getSharedPreferences(SETTING_LESSON_PAPER_MADRISA_Eng, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();
        // Header fields come first, then each column's thirteen rows. The order of the puts does
        // not matter, because apply saves them all together.
        editor.putString(ETTEACHERNAME, etTeacherName.getText().toString());
        editor.putString(ETCITYNAME, etCityName.getText().toString());
        editor.putString(ETTOTALSTUDENT, etTotalStudent.getText().toString());
        editor.putString(ETLEAVE, etLeave.getText().toString());
        editor.putString(ETPRESENT, etPresent.getText().toString());
        editor.putString(ETABSENT, etAbsent.getText().toString());
        editor.putString(ETSTNAME1, etStName1.getText().toString());
        editor.putString(ETSTNAME2, etStName2.getText().toString());
        editor.putString(ETSTNAME3, etStName3.getText().toString());
        editor.putString(ETSTNAME4, etStName4.getText().toString());
        editor.putString(ETSTNAME5, etStName5.getText().toString());
        editor.putString(ETSTNAME6, etStName6.getText().toString());
        editor.putString(ETSTNAME7, etStName7.getText().toString());
        editor.putString(ETSTNAME8, etStName8.getText().toString());
        editor.putString(ETSTNAME9, etStName9.getText().toString());
        editor.putString(ETSTNAME10, etStName10.getText().toString());
        editor.putString(ETSTNAME11, etStName11.getText().toString());
        editor.putString(ETSTNAME12, etStName12.getText().toString());
        editor.putString(ETSTNAME13, etStName13.getText().toString());


        // Course values for rows one to thirteen, written under the same keys onCreate reads them
        // from.
        editor.putString(ETCOURSE1, etCourse1.getText().toString());
        editor.putString(ETCOURSE2, etCourse2.getText().toString());
        editor.putString(ETCOURSE3, etCourse3.getText().toString());
        editor.putString(ETCOURSE4, etCourse4.getText().toString());
        editor.putString(ETCOURSE5, etCourse5.getText().toString());
        editor.putString(ETCOURSE6, etCourse6.getText().toString());
        editor.putString(ETCOURSE7, etCourse7.getText().toString());
        editor.putString(ETCOURSE8, etCourse8.getText().toString());
        editor.putString(ETCOURSE9, etCourse9.getText().toString());
        editor.putString(ETCOURSE10, etCourse10.getText().toString());
        editor.putString(ETCOURSE11, etCourse11.getText().toString());
        editor.putString(ETCOURSE12, etCourse12.getText().toString());
        editor.putString(ETCOURSE13, etCourse13.getText().toString());


        // Lesson values for rows one to thirteen.
        editor.putString(ETLESSON1, etLesson1.getText().toString());
        editor.putString(ETLESSON2, etLesson2.getText().toString());
        editor.putString(ETLESSON3, etLesson3.getText().toString());
        editor.putString(ETLESSON4, etLesson4.getText().toString());
        editor.putString(ETLESSON5, etLesson5.getText().toString());
        editor.putString(ETLESSON6, etLesson6.getText().toString());
        editor.putString(ETLESSON7, etLesson7.getText().toString());
        editor.putString(ETLESSON8, etLesson8.getText().toString());
        editor.putString(ETLESSON9, etLesson9.getText().toString());
        editor.putString(ETLESSON10, etLesson10.getText().toString());
        editor.putString(ETLESSON11, etLesson11.getText().toString());
        editor.putString(ETLESSON12, etLesson12.getText().toString());
        editor.putString(ETLESSON13, etLesson13.getText().toString());


        // The grand total is saved as displayed, not recomputed. That is why onCreate can restore
        // it before the watchers exist.
        editor.putString(ETTOTALMIN, etTotalMin.getText().toString());

        // Start, end and total columns, each written row by row under the keys onCreate reads.
        editor.putString(ETSTART1, etStart1.getText().toString());
        editor.putString(ETSTART2, etStart2.getText().toString());
        editor.putString(ETSTART3, etStart3.getText().toString());
        editor.putString(ETSTART4, etStart4.getText().toString());
        editor.putString(ETSTART5, etStart5.getText().toString());
        editor.putString(ETSTART6, etStart6.getText().toString());
        editor.putString(ETSTART7, etStart7.getText().toString());
        editor.putString(ETSTART8, etStart8.getText().toString());
        editor.putString(ETSTART9, etStart9.getText().toString());
        editor.putString(ETSTART10, etStart10.getText().toString());
        editor.putString(ETSTART11, etStart11.getText().toString());
        editor.putString(ETSTART12, etStart12.getText().toString());
        editor.putString(ETSTART13, etStart13.getText().toString());
        editor.putString(ETEND1, etEnd1.getText().toString());
        editor.putString(ETEND2, etEnd2.getText().toString());
        editor.putString(ETEND3, etEnd3.getText().toString());
        editor.putString(ETEND4, etEnd4.getText().toString());
        editor.putString(ETEND5, etEnd5.getText().toString());
        editor.putString(ETEND6, etEnd6.getText().toString());
        editor.putString(ETEND7, etEnd7.getText().toString());
        editor.putString(ETEND8, etEnd8.getText().toString());
        editor.putString(ETEND9, etEnd9.getText().toString());
        editor.putString(ETEND10, etEnd10.getText().toString());
        editor.putString(ETEND11, etEnd11.getText().toString());
        editor.putString(ETEND12, etEnd12.getText().toString());
        editor.putString(ETEND13, etEnd13.getText().toString());
        editor.putString(ETTOTAL1, etTotal1.getText().toString());
        editor.putString(ETTOTAL2, etTotal2.getText().toString());
        editor.putString(ETTOTAL3, etTotal3.getText().toString());
        editor.putString(ETTOTAL4, etTotal4.getText().toString());
        editor.putString(ETTOTAL5, etTotal5.getText().toString());
        editor.putString(ETTOTAL6, etTotal6.getText().toString());
        editor.putString(ETTOTAL7, etTotal7.getText().toString());
        editor.putString(ETTOTAL8, etTotal8.getText().toString());
        editor.putString(ETTOTAL9, etTotal9.getText().toString());
        editor.putString(ETTOTAL10, etTotal10.getText().toString());
        editor.putString(ETTOTAL11, etTotal11.getText().toString());
        editor.putString(ETTOTAL12, etTotal12.getText().toString());
        editor.putString(ETTOTAL13, etTotal13.getText().toString());



        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it does not hold up the stop. A later read in this process, including onCreate on the
        // next visit, sees the new values.
        editor.apply();
    }

    /**
     * Reads a boolean flag from a separate file named "PROJECT_NAME", not from the report file. A
     * key that is absent reads as false.
     */
    private boolean getFromSP(String key) {
        Context context = getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Stores a boolean under key in the "PROJECT_NAME" file.
     */
    private void saveInSp(String key, boolean value) {
        Context context = getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        // commit writes to disk synchronously on the calling thread, unlike the apply in onStop.
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // Default back handling finishes the activity. onStop still runs on the way out and saves
        // the form.
        super.onBackPressed();
    }
}
