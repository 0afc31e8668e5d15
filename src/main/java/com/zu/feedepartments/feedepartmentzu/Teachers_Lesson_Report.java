/*
 * Runs a single-screen report form with a teacher name, a city, three attendance counts and a
 * total, plus a thirteen-row table where each row holds a student name, a course and a lesson
 * entry. onCreate binds all 45 text fields, applies two asset fonts, restores every field from one
 * private preferences file, and starts a background thread that refreshes a clock label once a
 * second. onStop writes the 45 fields back under the same keys, so typed text survives leaving and
 * reopening the screen. Tapping the capture image runs takeScreenshot, saveBitmap and shareIt in
 * that order, sending a PNG of the window through a send intent. onDestroy stops the clock thread
 * and releases the click sound.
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

/**
 * Holds the form's views, the preference key names, and the clock thread and sound player that
 * outlive onCreate and must be stopped in onDestroy.
 */
public class Teachers_Lesson_Report extends Activity {

    final Context context = this;
    int countmq01 = 100;

    // SETTING STRINGS
    public static final String SETTING_LESSON_PAPER_JAMIA = "SETTING_LESSON_PAPER_JAMIA";
    /**
     * Each key's string value equals its constant name. These keys live in the
     * SETTING_LESSON_PAPER_JAMIA file, which onCreate reads and onStop writes. A renamed value
     * orphans whatever text was stored under the old one.
     */
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    public static final String ETCITYNAME = "ETCITYNAME";
    public static final String ETTOTALSTUDENT = "ETTOTALSTUDENT";
    public static final String ETLEAVE = "ETLEAVE";
    public static final String ETPRESENT = "ETPRESENT";
    public static final String ETABSENT = "ETABSENT";

    /**
     * Keys for the student-name column. The number in each key matches the row number of the
     * EditText it is saved from and restored to.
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

    /**
     * Keys for the course column, numbered by row in the same way as the student-name keys, so row
     * n of every column uses suffix n.
     */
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

    /**
     * Keys for the lesson column. Together with the six header keys and the other two columns,
     * this makes 45 string entries per save.
     */
    public static final String ETLESSON1= "ETLESSON1";
    public static final String ETLESSON2= "ETLESSON2";
    public static final String ETLESSON3= "ETLESSON3";
    public static final String ETLESSON4= "ETLESSON4";
    public static final String ETLESSON5= "ETLESSON5";
    public static final String ETLESSON6= "ETLESSON6";
    public static final String ETLESSON7= "ETLESSON7";
    public static final String ETLESSON8= "ETLESSON8";
    public static final String ETLESSON9= "ETLESSON9";
    public static final String ETLESSON10= "ETLESSON10";
    public static final String ETLESSON11= "ETLESSON11";
    public static final String ETLESSON12= "ETLESSON12";
    public static final String ETLESSON13= "ETLESSON13";

    //////////////////////////////////////////////////////////

    private ClipboardManager myClipboard;

    /**
     * Six header fields and three columns of thirteen rows. Each is assigned in onCreate and read
     * in onStop, so onStop relies on onCreate having bound them all.
     */
    private EditText etTeacherName, etCityName, etTotalStudent, etLeave, etPresent, etAbsent,
            etStName1, etStName2, etStName3, etStName4, etStName5, etStName6, etStName7, etStName8, etStName9, etStName10,
            etStName11, etStName12, etStName13,
            etCourse1, etCourse2, etCourse3, etCourse4, etCourse5, etCourse6, etCourse7, etCourse8, etCourse9, etCourse10,
            etCourse11, etCourse12, etCourse13,
            etLesson1, etLesson2, etLesson3, etLesson4, etLesson5, etLesson6, etLesson7, etLesson8, etLesson9, etLesson10,
            etLesson11, etLesson12, etLesson13;

    /**
     * Tappable image that acts as the capture-and-share button.
     */
    ImageView screenCaptured;
    /**
     * Assigned only by saveBitmap and read by shareIt. It is null until the first capture and
     * after a failed write.
     */
    File imagePath ;
    /**
     * Kept only so onDestroy can interrupt the clock loop started in onCreate.
     */
    private Thread clockThread;
    /**
     * Kept only so onDestroy can release the click sound. The listener uses its own final
     * reference to the same player.
     */
    private MediaPlayer clickPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups have no
        // views to return.
        setContentView(R.layout.teacher_lesson_paper_jamia);

        // Opened once here for restoring. onStop reopens the same file by name to save.
        SharedPreferences sharedPreferences = getSharedPreferences(SETTING_LESSON_PAPER_JAMIA, MODE_PRIVATE);

        // Updates the date/time label once per second
        Thread t = new Thread() {
            public void run() {
                try {
                    // The sleep comes before the first update, so the label keeps its layout text
                    // for the first second. An interrupt during sleep throws InterruptedException,
                    // which ends the loop silently.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be touched on the UI thread, so each tick posts the label
                        // update there instead of setting it from this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TextView tv = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // The pattern gives a short weekday, a short month, an unpadded
                                // day and a four-digit year separated by slashes, then a line
                                // break and a 12-hour time with seconds and an AM/PM marker. A new
                                // formatter is built on every tick.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                tv.setText(dateString);
                                tv.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        // Started before the views below are set up. Its first update is posted only after a
        // one-second sleep, by which time onCreate has finished.
        t.start();
        // Stored so onDestroy can interrupt it. Without this reference the loop would keep posting
        // updates after the screen is gone.
        clockThread = t;

        // Created once and reused for every tap. onDestroy releases it through clickPlayer.
        final MediaPlayer click = MediaPlayer.create(Teachers_Lesson_Report.this, R.raw.click);
        clickPlayer = click;

        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        screenCaptured.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Capture ScreenShot
                Bitmap screenShot = takeScreenshot();
                //Save in File
                saveBitmap(screenShot);
                // Order matters: saveBitmap assigns imagePath, and shareIt reads it, so sharing
                // must come after saving. If saving fails, imagePath is cleared and shareIt
                // sends nothing.
                shareIt();
                // The sound plays only after saveBitmap and shareIt return, so it follows the
                // share request rather than the capture.
                click.start();

            }
        });


        // Both font files must be present in the assets folder, because createFromAsset fails when
        // the asset cannot be found. The first font is used for labels and most fields. The second
        // is used only for the lesson column.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface customNashto = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        TextView zuName = (TextView) findViewById(R.id.zuName);
        zuName.setTypeface(myCustomFont);
        TextView zu = (TextView) findViewById(R.id.zu);
        zu.setTypeface(myCustomFont);
        TextView tacherName = (TextView) findViewById(R.id.TacherName);
        tacherName.setTypeface(myCustomFont);
        // Each header EditText is stored in a field so that onStop can read its text later. The
        // labels stay local because nothing reads them after this.
        etTeacherName = (EditText) findViewById(R.id.etTeacherName);
        etTeacherName.setTypeface(myCustomFont);
        TextView ctName = (TextView) findViewById(R.id.ctName);
        ctName.setTypeface(myCustomFont);
        etCityName = (EditText) findViewById(R.id.etCityName);
        etCityName.setTypeface(myCustomFont);
        TextView tvTotalStuents = (TextView) findViewById(R.id.tvTotalStuents);
        tvTotalStuents.setTypeface(myCustomFont);
        etTotalStudent = (EditText) findViewById(R.id.etTotalStudent);
        etTotalStudent.setTypeface(myCustomFont);
        TextView tvLeave = (TextView) findViewById(R.id.tvLeave);
        tvLeave.setTypeface(myCustomFont);
        etLeave = (EditText) findViewById(R.id.etLeave);
        etLeave.setTypeface(myCustomFont);
        TextView tvPresent = (TextView) findViewById(R.id.tvPresent);
        tvPresent.setTypeface(myCustomFont);
        etPresent = (EditText) findViewById(R.id.etPresent);
        etPresent.setTypeface(myCustomFont);
        TextView tvAbsent = (TextView) findViewById(R.id.tvAbsent);
        tvAbsent.setTypeface(myCustomFont);
        etAbsent = (EditText) findViewById(R.id.etAbsent);
        etAbsent.setTypeface(myCustomFont);

        // Column heading labels for the three thirteen-row columns below.
        TextView tvstName = (TextView) findViewById(R.id.tvstName);
        tvstName.setTypeface(myCustomFont);
        TextView tvCourse = (TextView) findViewById(R.id.tvCourse);
        tvCourse.setTypeface(myCustomFont);
        TextView tvLessons = (TextView) findViewById(R.id.tvLessons);
        tvLessons.setTypeface(myCustomFont);

        // Lookup and font setup run as separate blocks. Every field in a column must be bound
        // before its setTypeface call.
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

        etStName1.setTypeface(myCustomFont);
        etStName2.setTypeface(myCustomFont);
        etStName3.setTypeface(myCustomFont);
        etStName4.setTypeface(myCustomFont);
        etStName5.setTypeface(myCustomFont);
        etStName6.setTypeface(myCustomFont);
        etStName7.setTypeface(myCustomFont);
        etStName8.setTypeface(myCustomFont);
        etStName9.setTypeface(myCustomFont);
        etStName10.setTypeface(myCustomFont);
        etStName11.setTypeface(myCustomFont);
        etStName12.setTypeface(myCustomFont);
        etStName13.setTypeface(myCustomFont);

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

        etCourse1.setTypeface(myCustomFont);
        etCourse2.setTypeface(myCustomFont);
        etCourse3.setTypeface(myCustomFont);
        etCourse4.setTypeface(myCustomFont);
        etCourse5.setTypeface(myCustomFont);
        etCourse6.setTypeface(myCustomFont);
        etCourse7.setTypeface(myCustomFont);
        etCourse8.setTypeface(myCustomFont);
        etCourse9.setTypeface(myCustomFont);
        etCourse10.setTypeface(myCustomFont);
        etCourse11.setTypeface(myCustomFont);
        etCourse12.setTypeface(myCustomFont);
        etCourse13.setTypeface(myCustomFont);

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

        // The lesson column is the only group set in the second font. Every other field in the
        // form uses the first one.
        etLesson1.setTypeface(customNashto);
        etLesson2.setTypeface(customNashto);
        etLesson3.setTypeface(customNashto);
        etLesson4.setTypeface(customNashto);
        etLesson5.setTypeface(customNashto);
        etLesson6.setTypeface(customNashto);
        etLesson7.setTypeface(customNashto);
        etLesson8.setTypeface(customNashto);
        etLesson9.setTypeface(customNashto);
        etLesson10.setTypeface(customNashto);
        etLesson11.setTypeface(customNashto);
        etLesson12.setTypeface(customNashto);
        etLesson13.setTypeface(customNashto);

        TextView tvstNew = (TextView) findViewById(R.id.tvstNew);
        tvstNew.setTypeface(myCustomFont);

        // An empty default leaves each field blank on first launch or when a key was never saved.
        // Restoring here, after every field is bound, means setText always has a view to write to.
        String valueSTR1 = sharedPreferences.getString(ETTEACHERNAME, "");
        etTeacherName.setText(valueSTR1);
        String valueSTR2 = sharedPreferences.getString(ETCITYNAME, "");
        etCityName.setText(valueSTR2);
        String valueSTR3 = sharedPreferences.getString(ETTOTALSTUDENT, "");
        etTotalStudent.setText(valueSTR3);
        String valueSTR4 = sharedPreferences.getString(ETLEAVE, "");
        etLeave.setText(valueSTR4);
        String valueSTR5 = sharedPreferences.getString(ETPRESENT, "");
        etPresent.setText(valueSTR5);
        String valueSTR6 = sharedPreferences.getString(ETABSENT, "");
        etAbsent.setText(valueSTR6);

        // Student names, courses and lessons are restored in the same row order they are saved in
        // onStop, by matching key suffix.
        String valueStName1 = sharedPreferences.getString(ETSTNAME1, "");
        String valueStName2 = sharedPreferences.getString(ETSTNAME2, "");
        String valueStName3 = sharedPreferences.getString(ETSTNAME3, "");
        String valueStName4 = sharedPreferences.getString(ETSTNAME4, "");
        String valueStName5 = sharedPreferences.getString(ETSTNAME5, "");
        String valueStName6 = sharedPreferences.getString(ETSTNAME6, "");
        String valueStName7 = sharedPreferences.getString(ETSTNAME7, "");
        String valueStName8 = sharedPreferences.getString(ETSTNAME8, "");
        String valueStName9 = sharedPreferences.getString(ETSTNAME9, "");
        String valueStName10 = sharedPreferences.getString(ETSTNAME10, "");
        String valueStName11 = sharedPreferences.getString(ETSTNAME11, "");
        String valueStName12 = sharedPreferences.getString(ETSTNAME12, "");
        String valueStName13 = sharedPreferences.getString(ETSTNAME13, "");

        etStName1.setText(valueStName1);
        etStName2.setText(valueStName2);
        etStName3.setText(valueStName3);
        etStName4.setText(valueStName4);
        etStName5.setText(valueStName5);
        etStName6.setText(valueStName6);
        etStName7.setText(valueStName7);
        etStName8.setText(valueStName8);
        etStName9.setText(valueStName9);
        etStName10.setText(valueStName10);
        etStName11.setText(valueStName11);
        etStName12.setText(valueStName12);
        etStName13.setText(valueStName13);

        String valueCourse1 = sharedPreferences.getString(ETCOURSE1, "");
        String valueCourse2 = sharedPreferences.getString(ETCOURSE2, "");
        String valueCourse3 = sharedPreferences.getString(ETCOURSE3, "");
        String valueCourse4 = sharedPreferences.getString(ETCOURSE4, "");
        String valueCourse5 = sharedPreferences.getString(ETCOURSE5, "");
        String valueCourse6 = sharedPreferences.getString(ETCOURSE6, "");
        String valueCourse7 = sharedPreferences.getString(ETCOURSE7, "");
        String valueCourse8 = sharedPreferences.getString(ETCOURSE8, "");
        String valueCourse9 = sharedPreferences.getString(ETCOURSE9, "");
        String valueCourse10 = sharedPreferences.getString(ETCOURSE10, "");
        String valueCourse11 = sharedPreferences.getString(ETCOURSE11, "");
        String valueCourse12 = sharedPreferences.getString(ETCOURSE12, "");
        String valueCourse13 = sharedPreferences.getString(ETCOURSE13, "");

        etCourse1.setText(valueCourse1);
        etCourse2.setText(valueCourse2);
        etCourse3.setText(valueCourse3);
        etCourse4.setText(valueCourse4);
        etCourse5.setText(valueCourse5);
        etCourse6.setText(valueCourse6);
        etCourse7.setText(valueCourse7);
        etCourse8.setText(valueCourse8);
        etCourse9.setText(valueCourse9);
        etCourse10.setText(valueCourse10);
        etCourse11.setText(valueCourse11);
        etCourse12.setText(valueCourse12);
        etCourse13.setText(valueCourse13);

        String valueLesson1 = sharedPreferences.getString(ETLESSON1, "");
        String valueLesson2 = sharedPreferences.getString(ETLESSON2, "");
        String valueLesson3 = sharedPreferences.getString(ETLESSON3, "");
        String valueLesson4 = sharedPreferences.getString(ETLESSON4, "");
        String valueLesson5 = sharedPreferences.getString(ETLESSON5, "");
        String valueLesson6 = sharedPreferences.getString(ETLESSON6, "");
        String valueLesson7 = sharedPreferences.getString(ETLESSON7, "");
        String valueLesson8 = sharedPreferences.getString(ETLESSON8, "");
        String valueLesson9 = sharedPreferences.getString(ETLESSON9, "");
        String valueLesson10 = sharedPreferences.getString(ETLESSON10, "");
        String valueLesson11 = sharedPreferences.getString(ETLESSON11, "");
        String valueLesson12 = sharedPreferences.getString(ETLESSON12, "");
        String valueLesson13 = sharedPreferences.getString(ETLESSON13, "");

        etLesson1.setText(valueLesson1);
        etLesson2.setText(valueLesson2);
        etLesson3.setText(valueLesson3);
        etLesson4.setText(valueLesson4);
        etLesson5.setText(valueLesson5);
        etLesson6.setText(valueLesson6);
        etLesson7.setText(valueLesson7);
        etLesson8.setText(valueLesson8);
        etLesson9.setText(valueLesson9);
        etLesson10.setText(valueLesson10);
        etLesson11.setText(valueLesson11);
        etLesson12.setText(valueLesson12);
        etLesson13.setText(valueLesson13);

    }

    private void shareIt() {

        // Returns without sharing when no capture has been saved yet or the last write failed,
        // since saveBitmap leaves imagePath null in both cases.
        if (imagePath == null) {
            return;
        }
        // Builds a file-scheme Uri pointing straight at the saved PNG on external storage.
        Uri uri = Uri.fromFile(imagePath);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        // The wildcard image type lets any receiver that accepts images handle the intent.
        sharingIntent.setType("image/*");
        // A fixed caption sent along with the image. None of the form's field values are inserted
        // into it, so the picture carries the entered data.
        String shareBody = "*Northfield Academy*\n *(Pakistan)*\n*PakstanStudents Lesson Reports*\n " +
                "*Teacher Name:* * * \n " +
                "*Department_Pak Name: ** \n " +
                "*Put Details:* **\n " +
                "*I Testified*\n I Put Details Is True\n " +
                "\u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
        String shareSub = "My Tweecher score";
        // Subject, text and image stream are attached together, and each receiving app decides
        // which of them to use.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Restricting the intent to one package bypasses the app chooser. If that package is not
        // installed, the chooser is shown instead.
        sharingIntent.setPackage("com.whatsapp");//package name of each app
        // The first attempt targets the single package set above. If that package cannot be
        // resolved, startActivity throws ActivityNotFoundException.
        try {
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException e) {
            // The package restriction is cleared before the fallback so the chooser lists every
            // app that accepts images. A null title leaves the chooser with its default heading.
            sharingIntent.setPackage(null);
            startActivity(Intent.createChooser(sharingIntent, null));
        }
    }

    /**
     * Captures the window's root view, not just the content area, so the clock label and the rest
     * of the drawn window appear in the image. The drawing cache is left enabled after the call.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Every call writes to the same file at the root of external storage, so each capture
     * overwrites the previous one. imagePath is set before the write and reset to null if opening,
     * writing or closing throws.
     */
    public void saveBitmap(Bitmap bitmap) {

        imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            // Opening the stream is the step that throws FileNotFoundException, for example when
            // external storage cannot be written.
            fos = new FileOutputStream(imagePath);
            try {
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws. An
                // IOException from close itself is still caught below and clears imagePath.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Write failures are logged under the tag "GREC" and imagePath is cleared, so
            // shareIt sends nothing.
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        } catch (IOException e) {
            // Write or flush failures take this branch and leave no path for shareIt to send.
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        }
    }

    /**
     * Opens the given file in whatever app handles the image type, through a view intent with a
     * file-scheme Uri.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }
    /////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Calls super first, then stops the background work this activity owns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clockThread != null) {
            // Interrupting wakes the thread from sleep with InterruptedException, which exits its
            // loop.
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
            // Nulling the field after release keeps a repeated onDestroy from releasing the same
            // player twice.
            clickPlayer = null;
        }
    }

    /**
     * Saving here rather than in onDestroy stores the form each time the screen leaves view,
     * including before the system might end the process.
     */
    @Override
    protected void onStop() {

        super.onStop();

        SharedPreferences sharedPreferences = getSharedPreferences(SETTING_LESSON_PAPER_JAMIA, MODE_PRIVATE);

        // Every field is read in onStop, so all 45 must have been bound in onCreate. A field that
        // was left unbound would throw here.
        String teacherName = etTeacherName.getText().toString();
        String cityName = etCityName.getText().toString();
        String totalStudent = etTotalStudent.getText().toString();
        String leave = etLeave.getText().toString();
        String present = etPresent.getText().toString();
        String absent = etAbsent.getText().toString();

        String stringST1 = etStName1.getText().toString();
        String stringST2 = etStName2.getText().toString();
        String stringST3 = etStName3.getText().toString();
        String stringST4 = etStName4.getText().toString();
        String stringST5 = etStName5.getText().toString();
        String stringST6 = etStName6.getText().toString();
        String stringST7 = etStName7.getText().toString();
        String stringST8 = etStName8.getText().toString();
        String stringST9 = etStName9.getText().toString();
        String stringST10 = etStName10.getText().toString();
        String stringST11 = etStName11.getText().toString();
        String stringST12 = etStName12.getText().toString();
        String stringST13 = etStName13.getText().toString();

        String stringCRS1 = etCourse1.getText().toString();
        String stringCRS2 = etCourse2.getText().toString();
        String stringCRS3 = etCourse3.getText().toString();
        String stringCRS4 = etCourse4.getText().toString();
        String stringCRS5 = etCourse5.getText().toString();
        String stringCRS6 = etCourse6.getText().toString();
        String stringCRS7 = etCourse7.getText().toString();
        String stringCRS8 = etCourse8.getText().toString();
        String stringCRS9 = etCourse9.getText().toString();
        String stringCRS10 = etCourse10.getText().toString();
        String stringCRS11 = etCourse11.getText().toString();
        String stringCRS12 = etCourse12.getText().toString();
        String stringCRS13 = etCourse13.getText().toString();

        String stringLES1 = etLesson1.getText().toString();
        String stringLES2 = etLesson2.getText().toString();
        String stringLES3 = etLesson3.getText().toString();
        String stringLES4 = etLesson4.getText().toString();
        String stringLES5 = etLesson5.getText().toString();
        String stringLES6 = etLesson6.getText().toString();
        String stringLES7 = etLesson7.getText().toString();
        String stringLES8 = etLesson8.getText().toString();
        String stringLES9 = etLesson9.getText().toString();
        String stringLES10 = etLesson10.getText().toString();
        String stringLES11 = etLesson11.getText().toString();
        String stringLES12 = etLesson12.getText().toString();
        String stringLES13 = etLesson13.getText().toString();


        // One editor batches all 45 strings. apply updates the in-memory values at once and writes
        // to disk in the background, so the next onCreate reads the new text even if the disk
        // write has not finished.
        sharedPreferences.edit()
                .putString(ETTEACHERNAME, teacherName)
                .putString(ETCITYNAME, cityName)
                .putString(ETTOTALSTUDENT, totalStudent)
                .putString(ETLEAVE, leave)
                .putString(ETPRESENT, present)
                .putString(ETABSENT, absent)

                .putString(ETSTNAME1, stringST1)
                .putString(ETSTNAME2, stringST2)
                .putString(ETSTNAME3, stringST3)
                .putString(ETSTNAME4, stringST4)
                .putString(ETSTNAME5, stringST5)
                .putString(ETSTNAME6, stringST6)
                .putString(ETSTNAME7, stringST7)
                .putString(ETSTNAME8, stringST8)
                .putString(ETSTNAME9, stringST9)
                .putString(ETSTNAME10, stringST10)
                .putString(ETSTNAME11, stringST11)
                .putString(ETSTNAME12, stringST12)
                .putString(ETSTNAME13, stringST13)

                .putString(ETCOURSE1, stringCRS1)
                .putString(ETCOURSE2, stringCRS2)
                .putString(ETCOURSE3, stringCRS3)
                .putString(ETCOURSE4, stringCRS4)
                .putString(ETCOURSE5, stringCRS5)
                .putString(ETCOURSE6, stringCRS6)
                .putString(ETCOURSE7, stringCRS7)
                .putString(ETCOURSE8, stringCRS8)
                .putString(ETCOURSE9, stringCRS9)
                .putString(ETCOURSE10, stringCRS10)
                .putString(ETCOURSE11, stringCRS11)
                .putString(ETCOURSE12, stringCRS12)
                .putString(ETCOURSE13, stringCRS13)

                .putString(ETLESSON1, stringLES1)
                .putString(ETLESSON2, stringLES2)
                .putString(ETLESSON3, stringLES3)
                .putString(ETLESSON4, stringLES4)
                .putString(ETLESSON5, stringLES5)
                .putString(ETLESSON6, stringLES6)
                .putString(ETLESSON7, stringLES7)
                .putString(ETLESSON8, stringLES8)
                .putString(ETLESSON9, stringLES9)
                .putString(ETLESSON10, stringLES10)
                .putString(ETLESSON11, stringLES11)
                .putString(ETLESSON12, stringLES12)
                .putString(ETLESSON13, stringLES13)

                .apply();

    }

    /**
     * Reads a boolean flag from the separate PROJECT_NAME preferences file and returns false when
     * the key is absent. This file is distinct from the one the form is stored in.
     */
    private boolean getFromSP(String key) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                "PROJECT_NAME", Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * Stores a boolean flag in the PROJECT_NAME file. commit writes to disk synchronously on the
     * calling thread, and its success result is ignored.
     */
    private void saveInSp(String key, boolean data) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                "PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean(key, data);
        spe.commit();
    }

    /**
     * Keeps the default back behaviour, which finishes the activity. Leaving the screen this way
     * still runs onStop first, so the form is saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }






}
