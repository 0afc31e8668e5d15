/*
 * Shows an editable lesson report form of thirteen rows, each with a student name, course, lesson,
 * start, end and minutes field, plus header fields for teacher, city and attendance counts. Each
 * field is read from a private preferences file in onCreate and written back in onStop under the
 * same key constant, so the form keeps its contents after the activity closes. A watcher on each
 * of the thirteen minutes fields recomputes their sum into the total-minutes field. A background
 * thread posts the current date and time to a label once a second until onDestroy interrupts it.
 * Tapping the capture image takes a screenshot of the window, writes it as a PNG to external
 * storage and hands that file to a share intent; the imagePath field carries the file from
 * saveBitmap to shareIt and is null before the first capture and after a failed write.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.annotation.SuppressLint;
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
 * One activity owns the whole form: the view fields, the key constants that pair each view with
 * its stored value, the clock thread and the click sound. There is no adapter or row model; each
 * of the thirteen rows is spelled out field by field, so a change to one row has to be repeated
 * for every row and in both onCreate and onStop.
 */
public class Teachers_Lesson_Report_Jamia_Eng extends Activity {

    /**
     * Name of the private SharedPreferences file that onCreate reads from and onStop writes to. It
     * is separate from the "PROJECT_NAME" file that getFromSP and saveInSp use, so the form values
     * and those boolean flags never share keys.
     */
    public static final String SETTING_LESSON_PAPER_JAMIA_Eng = "SETTING_LESSON_PAPER_JAMIA_Eng";
    // These are the Strings that will be used to identify the Views when they
    // are saved
    // in the SharedPreferences
    public static final String ETTEACHERNAME = "ETTEACHERNAME";
    /**
     * Header keys: city, total students, leave, present and absent are stored as raw strings. No
     * arithmetic links them, so the code never checks that present plus absent plus leave matches
     * the total.
     */
    public static final String ETCITYNAME = "ETCITYNAME";
    public static final String ETTOTALSTUDENT = "ETTOTALSTUDENT";
    public static final String ETLEAVE = "ETLEAVE";
    public static final String ETPRESENT = "ETPRESENT";
    public static final String ETABSENT = "ETABSENT";
    /**
     * Course, student name and lesson keys, one per row from 1 to 13. A row number in a constant
     * name matches the row number in the view id it is paired with in onCreate and onStop.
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
     * Key for the summed minutes. The sum is stored as the text last shown, not recomputed on
     * load.
     */
    public static final String ETTOTALMIN = "ETTOTALMIN";
    /**
     * Start and end keys hold free text. The code never parses start or end times, and it never
     * derives a row's minutes from them.
     */
    public static final String ETSTART1 = "ETSTART1";
    public static final String ETSTART2 = "ETSTART2";
    public static final String ETSTART3 = "ETSTART3";
    public static final String ETSTART4 = "ETSTART4";
    public static final String ETSTART5 = "ETSTART5";
    public static final String ETSTART6 = "ETSTART6";
    public static final String ETSTART7 = "ETSTART7";
    public static final String ETSTART8 = "ETSTART8";
    public static final String ETSTART9 = "ETSTART9";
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
    /**
     * The thirteen per-row minutes keys. These are the only values that take part in arithmetic,
     * through addNumbersTotalTime.
     */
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
     * View references filled once in onCreate by findViewById. They are used by the restore code,
     * the TextWatchers, addNumbersTotalTime and onStop. Any use before onCreate assigns them would
     * throw NullPointerException.
     */
    private EditText etTeacherName, etCityName, etTotalStudent, etLeave, etPresent, etAbsent, etCourse1, etCourse2,
            etCourse3, etCourse4, etCourse5, etCourse6, etCourse7, etCourse8, etCourse9, etCourse10, etCourse11,
            etCourse12, etCourse13, etStName1, etStName2, etStName3, etStName4,
            etStName5, etStName6, etStName7, etStName8, etStName9, etStName10, etStName11, etStName12, etStName13,
            etLesson1, etLesson2, etLesson3, etLesson4, etLesson5, etLesson6, etLesson7, etLesson8, etLesson9,
            etLesson10, etLesson11, etLesson12, etLesson13, etTotalMin, etStart1, etStart2, etStart3, etStart4,
            etStart5, etStart6, etStart7, etStart8, etStart9, etStart10, etStart11, etStart12, etStart13, etEnd1, etEnd2,
            etEnd3, etEnd4, etEnd5, etEnd6, etEnd7, etEnd8, etEnd9, etEnd10, etEnd11, etEnd12, etEnd13, etTotal1,
            etTotal2, etTotal3, etTotal4, etTotal5, etTotal6, etTotal7, etTotal8, etTotal9, etTotal10, etTotal11,
            etTotal12, etTotal13;

    private ClipboardManager myClipboard;
    // *** Generate whatsApp Views *** //
    File imagePath;
    /**
     * The image the user taps to capture and share the screen. Its click listener is set in
     * onCreate.
     */
    ImageView screenCaptured;
    /**
     * The activity itself, kept as a final field so the anonymous classes in onCreate can pass it
     * to MediaPlayer.create.
     */
    final Context context = this;
    int countmq01 = 100;
    /**
     * Holds the clock thread so onDestroy can interrupt it. Without the interrupt the loop would
     * keep posting updates after the activity is gone.
     */
    private Thread clockThread;
    /**
     * Keeps the click sound player so onDestroy can release it. A local variable alone would leave
     * no way to free the player.
     */
    private MediaPlayer clickPlayer;


    /**
     * The lint suppression covers SimpleDateFormat built without an explicit Locale: day and month
     * names and the AM/PM marker follow the device default locale.
     */
    @SuppressLint("SimpleDateFormat")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen in a fixed order: layout, clock thread, share button, view lookups,
        // restore of saved text, and only then the TextWatchers. Keeping the watchers last means
        // the restore calls do not trigger a recompute.
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below. Otherwise the lookups return null and the
        // later setText calls throw.
        setContentView(R.layout.teacher_lesson_paper_jamia_eng);
        // Restore any UI values previously saved when the app was closed
        // (at first run, everything is empty)

        SharedPreferences preferences = getSharedPreferences(SETTING_LESSON_PAPER_JAMIA_Eng, Context.MODE_PRIVATE);

        // Clock thread. Each pass sleeps one second and then posts a UI update, so the date label
        // first changes about one second after the activity starts and then every second after
        // that.
        Thread th = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop stops in two ways: an interrupt during sleep throws
                    // InterruptedException and leaves the loop, and an interrupt that arrives
                    // between sleeps is seen by this check on the next pass.
                    while (!this.isInterrupted()) {
                        // Sleep comes before the update, so until the first tick the label shows
                        // whatever text the layout gives it.
                        sleep(1000);
                        // Views may only be changed on the UI thread, so the text update is posted
                        // there instead of being done on this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up on every tick rather than kept in a
                                // field. If the layout had no R.id.date view, tv would be null and
                                // the setText below would throw on the UI thread.
                                TextView tv = (TextView) findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // Pattern gives abbreviated weekday, abbreviated month, day of
                                // month and four-digit year separated by slashes, then a line
                                // break and a 12-hour clock with seconds and an AM/PM marker.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE/MMM/d/yyyy\n hh:mm:ss a");
                                String dateString = sdf.format(date);
                                tv.setText(dateString);

                                // The colour is set again on every tick. Setting it once would be
                                // enough, because nothing else in this class changes this label's
                                // colour.
                                tv.setTextColor(Color.BLUE);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started before the field is assigned. onDestroy cannot run between these two lines
        // because both run on the UI thread during onCreate.
        th.start();
        clockThread = th;


        // create loads and prepares the click sound from raw resources, so start can be called
        // directly in the click handler. The same player is reused for every click.
        final MediaPlayer click = MediaPlayer.create(context, R.raw.click);
        clickPlayer = click;
        // The capture image acts as the share button. Each tap runs the full capture, save and
        // share chain once.
        screenCaptured = (ImageView) findViewById(R.id.screenCapture);
        screenCaptured.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The order matters. saveBitmap sets imagePath, which shareIt reads. Calling
                // shareIt first would, on the first click, find imagePath null and share nothing.
                Bitmap bitmap = takeScreenshot();
                saveBitmap(bitmap);
                shareIt();
                // The sound is started after shareIt returns. startActivity only queues the share
                // screen, so the click still plays while the next activity opens.
                click.start();
            }
        });

        TextView zuName = (TextView) findViewById(R.id.zuName);
        TextView zuEng = (TextView) findViewById(R.id.zu);
        TextView tacherName = (TextView) findViewById(R.id.TacherName);
        // Each lookup is cast to EditText. If a layout id pointed at a view of another type, the
        // cast would throw ClassCastException here in onCreate rather than later.
        etTeacherName = (EditText) findViewById(R.id.etTeacherName);
        TextView ctName = (TextView) findViewById(R.id.ctName);
        etCityName = (EditText) findViewById(R.id.etCityName);
        TextView tvTotalStuents = (TextView) findViewById(R.id.tvTotalStuents);
        etTotalStudent = (EditText) findViewById(R.id.etTotalStudent);
        TextView tvLeave = (TextView) findViewById(R.id.tvLeave);
        etLeave = (EditText) findViewById(R.id.etLeave);
        TextView tvPresent = (TextView) findViewById(R.id.tvPresent);
        etPresent = (EditText) findViewById(R.id.etPresent);
        TextView tvAbsent = (TextView) findViewById(R.id.tvAbsent);
        etAbsent = (EditText) findViewById(R.id.etAbsent);
        // The total-minutes field is an ordinary EditText, so the user can type into it. Any later
        // change in a row's minutes field replaces that text with the computed sum.
        etTotalMin = (EditText) findViewById(R.id.etTotalMin);
        TextView tvstName = (TextView) findViewById(R.id.tvstName);
        TextView tvCourse = (TextView) findViewById(R.id.tvCourse);
        TextView tvLessons = (TextView) findViewById(R.id.tvLessons);

        // Row views from 1 to 13 follow the same numbering as the key constants. The restore and
        // save code pair view N with key N explicitly, not through a loop.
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

        // Start, end and minutes views for each row. Only the minutes views get watchers further
        // down.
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

        // The saved total is shown as stored, not recomputed. Because the watchers are attached
        // only after this restore, a stored total that differs from the stored rows stays as it is
        // until a row's minutes field is edited.
        String ettotalmin = preferences.getString(ETTOTALMIN, "");
        etTotalMin.setText(ettotalmin);
        // A default of "" means a first run, or a key never written, shows an empty field rather
        // than throwing or showing a placeholder.
        String etstart1 = preferences.getString(ETSTART1, "");
        String etstart2 = preferences.getString(ETSTART2, "");
        String etstart3 = preferences.getString(ETSTART3, "");
        String etstart4 = preferences.getString(ETSTART4, "");
        String etstart5 = preferences.getString(ETSTART5, "");
        String etstart6 = preferences.getString(ETSTART6, "");
        String etstart7 = preferences.getString(ETSTART7, "");
        String etstart8 = preferences.getString(ETSTART8, "");
        String etstart9 = preferences.getString(ETSTART9, "");
        String etstart10 = preferences.getString(ETSTART10, "");
        String etstart11 = preferences.getString(ETSTART11, "");
        String etstart12 = preferences.getString(ETSTART12, "");
        String etstart13 = preferences.getString(ETSTART13, "");

        // Restoring start times is plain text only. Nothing is derived from these values here.
        etStart1.setText(etstart1);
        etStart2.setText(etstart2);
        etStart3.setText(etstart3);
        etStart4.setText(etstart4);
        etStart5.setText(etstart5);
        etStart6.setText(etstart6);
        etStart7.setText(etstart7);
        etStart8.setText(etstart8);
        etStart9.setText(etstart9);
        etStart10.setText(etstart10);
        etStart11.setText(etstart11);
        etStart12.setText(etstart12);
        etStart13.setText(etstart13);

        // End times are read and restored the same way as start times. They are independent
        // strings with no check against the matching start.
        String etend1 = preferences.getString(ETEND1, "");
        String etend2 = preferences.getString(ETEND2, "");
        String etend3 = preferences.getString(ETEND3, "");
        String etend4 = preferences.getString(ETEND4, "");
        String etend5 = preferences.getString(ETEND5, "");
        String etend6 = preferences.getString(ETEND6, "");
        String etend7 = preferences.getString(ETEND7, "");
        String etend8 = preferences.getString(ETEND8, "");
        String etend9 = preferences.getString(ETEND9, "");
        String etend10 = preferences.getString(ETEND10, "");
        String etend11 = preferences.getString(ETEND11, "");
        String etend12 = preferences.getString(ETEND12, "");
        String etend13 = preferences.getString(ETEND13, "");

        etEnd1.setText(etend1);
        etEnd2.setText(etend2);
        etEnd3.setText(etend3);
        etEnd4.setText(etend4);
        etEnd5.setText(etend5);
        etEnd6.setText(etend6);
        etEnd7.setText(etend7);
        etEnd8.setText(etend8);
        etEnd9.setText(etend9);
        etEnd10.setText(etend10);
        etEnd11.setText(etend11);
        etEnd12.setText(etend12);
        etEnd13.setText(etend13);

        // The per-row minutes strings are restored as stored text. If one holds a non-number, the
        // next recompute keeps the shown total instead of summing, because of the catch in
        // addNumbersTotalTime.
        String ettotal1 = preferences.getString(ETTOTAL1, "");
        String ettotal2 = preferences.getString(ETTOTAL2, "");
        String ettotal3 = preferences.getString(ETTOTAL3, "");
        String ettotal4 = preferences.getString(ETTOTAL4, "");
        String ettotal5 = preferences.getString(ETTOTAL5, "");
        String ettotal6 = preferences.getString(ETTOTAL6, "");
        String ettotal7 = preferences.getString(ETTOTAL7, "");
        String ettotal8 = preferences.getString(ETTOTAL8, "");
        String ettotal9 = preferences.getString(ETTOTAL9, "");
        String ettotal10 = preferences.getString(ETTOTAL10, "");
        String ettotal11 = preferences.getString(ETTOTAL11, "");
        String ettotal12 = preferences.getString(ETTOTAL12, "");
        String ettotal13 = preferences.getString(ETTOTAL13, "");

        // These setText calls do not fire addNumbersTotalTime, because no watcher is attached to
        // the minutes fields yet at this point.
        etTotal1.setText(ettotal1);
        etTotal2.setText(ettotal2);
        etTotal3.setText(ettotal3);
        etTotal4.setText(ettotal4);
        etTotal5.setText(ettotal5);
        etTotal6.setText(ettotal6);
        etTotal7.setText(ettotal7);
        etTotal8.setText(ettotal8);
        etTotal9.setText(ettotal9);
        etTotal10.setText(ettotal10);
        etTotal11.setText(ettotal11);
        etTotal12.setText(ettotal12);
        etTotal13.setText(ettotal13);

        // Header fields are restored one by one. Each key is read exactly once and written once in
        // onStop.
        String tacherNameE = preferences.getString(ETTEACHERNAME, "");
        etTeacherName.setText(tacherNameE);
        String cityNmE = preferences.getString(ETCITYNAME, "");
        etCityName.setText(cityNmE);
        String totalStE = preferences.getString(ETTOTALSTUDENT, "");
        etTotalStudent.setText(totalStE);
        String levE = preferences.getString(ETLEAVE, "");
        etLeave.setText(levE);
        String presntE = preferences.getString(ETPRESENT, "");
        etPresent.setText(presntE);
        String absntE = preferences.getString(ETABSENT, "");
        etAbsent.setText(absntE);

        // Student names, one per row. An empty string restores an empty row.
        String stName1 = preferences.getString(ETSTNAME1, "");
        String stName2 = preferences.getString(ETSTNAME2, "");
        String stName3 = preferences.getString(ETSTNAME3, "");
        String stName4 = preferences.getString(ETSTNAME4, "");
        String stName5 = preferences.getString(ETSTNAME5, "");
        String stName6 = preferences.getString(ETSTNAME6, "");
        String stName7 = preferences.getString(ETSTNAME7, "");
        String stName8 = preferences.getString(ETSTNAME8, "");
        String stName9 = preferences.getString(ETSTNAME9, "");
        String stName10 = preferences.getString(ETSTNAME10, "");
        String stName11 = preferences.getString(ETSTNAME11, "");
        String stName12 = preferences.getString(ETSTNAME12, "");
        String stName13 = preferences.getString(ETSTNAME13, "");

        etStName1.setText(stName1);
        etStName2.setText(stName2);
        etStName3.setText(stName3);
        etStName4.setText(stName4);
        etStName5.setText(stName5);
        etStName6.setText(stName6);
        etStName7.setText(stName7);
        etStName8.setText(stName8);
        etStName9.setText(stName9);
        etStName10.setText(stName10);
        etStName11.setText(stName11);
        etStName12.setText(stName12);
        etStName13.setText(stName13);

        // Course names per row, restored with the same empty default.
        String course1 = preferences.getString(ETCOURSE1, "");
        String course2 = preferences.getString(ETCOURSE2, "");
        String course3 = preferences.getString(ETCOURSE3, "");
        String course4 = preferences.getString(ETCOURSE4, "");
        String course5 = preferences.getString(ETCOURSE5, "");
        String course6 = preferences.getString(ETCOURSE6, "");
        String course7 = preferences.getString(ETCOURSE7, "");
        String course8 = preferences.getString(ETCOURSE8, "");
        String course9 = preferences.getString(ETCOURSE9, "");
        String course10 = preferences.getString(ETCOURSE10, "");
        String course11 = preferences.getString(ETCOURSE11, "");
        String course12 = preferences.getString(ETCOURSE12, "");
        String course13 = preferences.getString(ETCOURSE13, "");
        etCourse1.setText(course1);
        etCourse2.setText(course2);
        etCourse3.setText(course3);
        etCourse4.setText(course4);
        etCourse5.setText(course5);
        etCourse6.setText(course6);
        etCourse7.setText(course7);
        etCourse8.setText(course8);
        etCourse9.setText(course9);
        etCourse10.setText(course10);
        etCourse11.setText(course11);
        etCourse12.setText(course12);
        etCourse13.setText(course13);

        // Lesson text per row, restored last before the watchers are attached.
        String lesson1 = preferences.getString(ETLESSON1, "");
        String lesson2 = preferences.getString(ETLESSON2, "");
        String lesson3 = preferences.getString(ETLESSON3, "");
        String lesson4 = preferences.getString(ETLESSON4, "");
        String lesson5 = preferences.getString(ETLESSON5, "");
        String lesson6 = preferences.getString(ETLESSON6, "");
        String lesson7 = preferences.getString(ETLESSON7, "");
        String lesson8 = preferences.getString(ETLESSON8, "");
        String lesson9 = preferences.getString(ETLESSON9, "");
        String lesson10 = preferences.getString(ETLESSON10, "");
        String lesson11 = preferences.getString(ETLESSON11, "");
        String lesson12 = preferences.getString(ETLESSON12, "");
        String lesson13 = preferences.getString(ETLESSON13, "");
        etLesson1.setText(lesson1);
        etLesson2.setText(lesson2);
        etLesson3.setText(lesson3);
        etLesson4.setText(lesson4);
        etLesson5.setText(lesson5);
        etLesson6.setText(lesson6);
        etLesson7.setText(lesson7);
        etLesson8.setText(lesson8);
        etLesson9.setText(lesson9);
        etLesson10.setText(lesson10);
        etLesson11.setText(lesson11);
        etLesson12.setText(lesson12);
        etLesson13.setText(lesson13);

        // Every minutes field gets its own watcher with the same body. Editing any one of them
        // recomputes the sum over all thirteen, not just adds or subtracts the changed field.
        etTotal1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires after the new text is already in the field, so
                // addNumbersTotalTime reads the updated value. Writing into etTotalMin cannot
                // recurse, because etTotalMin itself has no watcher.
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same recompute for row 2. The before and after callbacks stay empty because only the
        // finished text matters.
        etTotal2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal5.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal6.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal7.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal8.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal9.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Row 10 watcher. It follows the same rule as the others: any keystroke, including
        // deleting the last digit, triggers a full recompute.
        etTotal10.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal11.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTotal12.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Watcher for the last row. With all thirteen attached, clearing every minutes field makes
        // the total "0", since each empty field counts as zero.
        etTotal13.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etTotalMin.setText(addNumbersTotalTime());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Sums the minutes entered in all thirteen total fields
    private String addNumbersTotalTime() {
        // Rule for each field: an empty field counts as 0; otherwise the text must parse as a
        // whole int. Text such as "1.5", "12 " or a value beyond int range makes Integer.parseInt
        // throw NumberFormatException, and the catch below keeps the shown total.
        try {
        // Worked example: row 1 "45", row 2 "40", row 3 empty and the rest empty give 45 + 40 + 0
        // and so on, so "85" is returned. If row 2 becomes "4a", parseInt throws and the shown
        // "85" stays.
        int firstNumber = etTotal1.getText().toString() != "" && etTotal1.getText().length() > 0 ? Integer.parseInt(etTotal1.getText().toString()) : 0;
        int secondNumber = etTotal2.getText().toString() != "" && etTotal2.getText().length() > 0 ? Integer.parseInt(etTotal2.getText().toString()) : 0;
        int thirdNumber = etTotal3.getText().toString() != "" && etTotal3.getText().length() > 0 ? Integer.parseInt(etTotal3.getText().toString()) : 0;
        int fourthNumber = etTotal4.getText().toString() != "" && etTotal4.getText().length() > 0 ? Integer.parseInt(etTotal4.getText().toString()) : 0;
        int fifthNumber = etTotal5.getText().toString() != "" && etTotal5.getText().length() > 0 ? Integer.parseInt(etTotal5.getText().toString()) : 0;
        int sixthNumber = etTotal6.getText().toString() != "" && etTotal6.getText().length() > 0 ? Integer.parseInt(etTotal6.getText().toString()) : 0;
        int seventhNumber = etTotal7.getText().toString() != "" && etTotal7.getText().length() > 0 ? Integer.parseInt(etTotal7.getText().toString()) : 0;
        int eightNumber = etTotal8.getText().toString() != "" && etTotal8.getText().length() > 0 ? Integer.parseInt(etTotal8.getText().toString()) : 0;
        int ninthNumber = etTotal9.getText().toString() != "" && etTotal9.getText().length() > 0 ? Integer.parseInt(etTotal9.getText().toString()) : 0;
        int tenthNumber = etTotal10.getText().toString() != "" && etTotal10.getText().length() > 0 ? Integer.parseInt(etTotal10.getText().toString()) : 0;
        int eleventhNumber = etTotal11.getText().toString() != "" && etTotal11.getText().length() > 0 ? Integer.parseInt(etTotal11.getText().toString()) : 0;
        int twelfthNumber = etTotal12.getText().toString() != "" && etTotal12.getText().length() > 0 ? Integer.parseInt(etTotal12.getText().toString()) : 0;
        // Leading signs are accepted by parseInt, so "-10" subtracts ten from the total rather
        // than failing.
        int frteenthNumber = etTotal13.getText().toString() != "" && etTotal13.getText().length() > 0 ? Integer.parseInt(etTotal13.getText().toString()) : 0;
        // The thirteen values are added as int with no overflow check. Very large entries that
        // each parse can wrap the sum past the int range without any exception.
        int sum = firstNumber + secondNumber + thirdNumber + fourthNumber + fifthNumber + sixthNumber + seventhNumber + eightNumber + ninthNumber + tenthNumber + eleventhNumber + twelfthNumber + frteenthNumber;
        // Returned as a String because the only caller puts it straight into etTotalMin with
        // setText.
        return Integer.toString(sum);
        } catch (NumberFormatException e) {
            // Text that is not a number yet keeps the total as it is shown.
            return etTotalMin.getText().toString();
        }
    }

    /**
     * Shares the last saved screenshot together with a fixed text body. The target is limited to
     * the com.whatsapp package; if no activity there accepts the intent, the chooser is shown
     * instead.
     */
    private void shareIt() {

        // Guards the first tap before any capture and any tap after a failed save. In both cases
        // saveBitmap has left imagePath null, so nothing is shared.
        if (imagePath == null) {
            return;
        }
        // Builds a file-scheme Uri straight from the path on external storage. No content provider
        // is involved.
        Uri uri = Uri.fromFile(imagePath);
        // ACTION_SEND with a stream extra is the standard single-item share. The receiving app
        // reads the image through EXTRA_STREAM and may also use the text and subject.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A wildcard image type lets any image-accepting share target match, whatever format
        // saveBitmap wrote.
        shareIntent.setType("image/*");
        // Fixed message text sent with every share. None of the form's field values are inserted
        // into it, so the report content travels only inside the screenshot image.
        String shareBody = "*Greenfield Academy*\n *(Pakistan)*\n*PakstanStudents Lesson Reports*\n " +
                "*Teacher Name:* * * \n *Department_Pak Name: ** \n *Put Details:* **" +
                "\n *I Testified*\n I Put Details Is True\n \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
        // Subject line. Targets that have no subject field ignore it.
        String shareSub = "My Tweecher score";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Restricting the intent to one package sends it straight to that app with no chooser. If
        // the package is not installed, startActivity throws ActivityNotFoundException.
        shareIntent.setPackage("com.whatsapp");
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // The package restriction is removed before falling back, otherwise the chooser would
            // again match only that one package and find nothing.
            shareIntent.setPackage(null);
            // The chooser lists the installed apps that accept this ACTION_SEND image intent. A
            // null title leaves the chooser's own default heading.
            startActivity(Intent.createChooser(shareIntent, null));
        }
    }

    /*
     * Getting screenshot
     */
    public Bitmap takeScreenshot() {
        // The content view's root is the top view of the window, so the capture includes the
        // window decoration around this activity's layout, not only the form.
        View rootView = findViewById(android.R.id.content).getRootView();
        // The drawing cache must be enabled before getDrawingCache can return a bitmap of what is
        // drawn. The method suppresses deprecation warnings for this API in onCreate only, not
        // here.
        rootView.setDrawingCacheEnabled(true);
        // The result is handed directly to saveBitmap by the click listener. This method does not
        // save or share anything itself.
        return rootView.getDrawingCache();
    }

    /*
     * Saving screenshot
     */
    public void saveBitmap(Bitmap bitmap) {

        // imagePath is assigned before the write is attempted and cleared if the write fails, so
        // shareIt is not given this path when it may hold an older capture or no file.
        imagePath = new File(Environment.getExternalStorageDirectory()
                + "/screenshot.png");
        // Each capture writes the same file name at the top of external storage, so a new capture
        // replaces the previous one.
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath);
            try {
                // Quality 100 has no effect for PNG, which is lossless. The format alone decides
                // the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // Flush then close in finally, so the stream is closed even if compress throws. An
                // IOException from flush or close reaches the outer catch and clears imagePath.
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Failures are logged under the "GREC" tag and clear imagePath. No message reaches
            // the user, and the share is skipped.
            Log.e("GREC", e.getMessage(), e);
            // A path that cannot be opened, such as a missing directory or refused storage access,
            // lands here and leaves imagePath null so shareIt returns early.
            imagePath = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            // Any write or close failure after opening also clears the path. The partly written
            // file may still be on storage, but shareIt will not use it.
            imagePath = null;
        }
    }

    /*
     * Opening screenshot
     */
    private void openScreenshot(File imagePath) {
        // Opens a saved image in a viewer through ACTION_VIEW. It takes the file as a parameter
        // and does not read the imagePath field.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Same file-scheme Uri form as in shareIt, with a wildcard image type so any image viewer
        // can match.
        Uri uri = Uri.fromFile(imagePath);
        intent.setDataAndType(uri, "image/*");
        // No catch here: if no installed app handles ACTION_VIEW for this type, startActivity
        // throws ActivityNotFoundException to the caller.
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Only calls super. Nothing is reloaded on resume, so the form keeps the text it had when
        // it was last shown.
        super.onResume();
    }


    @Override
    protected void onPause() {
        // Only calls super. Form values are saved in onStop, not here.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends the clock loop. The interrupt wakes the sleeping thread with InterruptedException,
        // or the isInterrupted check stops it before the next sleep, so no more updates are
        // posted.
        if (clockThread != null) {
            clockThread.interrupt();
        }
        if (clickPlayer != null) {
            // Frees the player's native resources. Setting the field to null makes a second
            // onDestroy pass skip the release instead of releasing twice.
            clickPlayer.release();
            clickPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // super is called first, and then the full form is written. Because onStop comes before
        // onDestroy, the values are saved whether the user leaves with back, home or another
        // activity.
        super.onStop();
        // Save the UI values in the SharedPreferences object when the app is
        // put in background mode

        getSharedPreferences(SETTING_LESSON_PAPER_JAMIA_Eng, Context.MODE_PRIVATE).edit()
                .putString(ETTEACHERNAME, etTeacherName.getText().toString())
                .putString(ETCITYNAME, etCityName.getText().toString())
                .putString(ETTOTALSTUDENT, etTotalStudent.getText().toString())
                .putString(ETLEAVE, etLeave.getText().toString())
                .putString(ETPRESENT, etPresent.getText().toString())
                .putString(ETABSENT, etAbsent.getText().toString())
                .putString(ETSTNAME1, etStName1.getText().toString())
                .putString(ETSTNAME2, etStName2.getText().toString())
                .putString(ETSTNAME3, etStName3.getText().toString())
                .putString(ETSTNAME4, etStName4.getText().toString())
                .putString(ETSTNAME5, etStName5.getText().toString())
                .putString(ETSTNAME6, etStName6.getText().toString())
                .putString(ETSTNAME7, etStName7.getText().toString())
                .putString(ETSTNAME8, etStName8.getText().toString())
                .putString(ETSTNAME9, etStName9.getText().toString())
                .putString(ETSTNAME10, etStName10.getText().toString())
                .putString(ETSTNAME11, etStName11.getText().toString())
                .putString(ETSTNAME12, etStName12.getText().toString())
                .putString(ETSTNAME13, etStName13.getText().toString())
                .putString(ETCOURSE1, etCourse1.getText().toString())
                .putString(ETCOURSE2, etCourse2.getText().toString())
                .putString(ETCOURSE3, etCourse3.getText().toString())
                .putString(ETCOURSE4, etCourse4.getText().toString())
                .putString(ETCOURSE5, etCourse5.getText().toString())
                .putString(ETCOURSE6, etCourse6.getText().toString())
                .putString(ETCOURSE7, etCourse7.getText().toString())
                .putString(ETCOURSE8, etCourse8.getText().toString())
                .putString(ETCOURSE9, etCourse9.getText().toString())
                .putString(ETCOURSE10, etCourse10.getText().toString())
                .putString(ETCOURSE11, etCourse11.getText().toString())
                .putString(ETCOURSE12, etCourse12.getText().toString())
                .putString(ETCOURSE13, etCourse13.getText().toString())
                .putString(ETLESSON1, etLesson1.getText().toString())
                .putString(ETLESSON2, etLesson2.getText().toString())
                .putString(ETLESSON3, etLesson3.getText().toString())
                .putString(ETLESSON4, etLesson4.getText().toString())
                .putString(ETLESSON5, etLesson5.getText().toString())
                .putString(ETLESSON6, etLesson6.getText().toString())
                .putString(ETLESSON7, etLesson7.getText().toString())
                .putString(ETLESSON8, etLesson8.getText().toString())
                .putString(ETLESSON9, etLesson9.getText().toString())
                .putString(ETLESSON10, etLesson10.getText().toString())
                .putString(ETLESSON11, etLesson11.getText().toString())
                .putString(ETLESSON12, etLesson12.getText().toString())
                .putString(ETLESSON13, etLesson13.getText().toString())
                .putString(ETTOTALMIN, etTotalMin.getText().toString())
                .putString(ETSTART1, etStart1.getText().toString())
                .putString(ETSTART2, etStart2.getText().toString())
                .putString(ETSTART3, etStart3.getText().toString())
                .putString(ETSTART4, etStart4.getText().toString())
                .putString(ETSTART5, etStart5.getText().toString())
                .putString(ETSTART6, etStart6.getText().toString())
                .putString(ETSTART7, etStart7.getText().toString())
                .putString(ETSTART8, etStart8.getText().toString())
                .putString(ETSTART9, etStart9.getText().toString())
                .putString(ETSTART10, etStart10.getText().toString())
                .putString(ETSTART11, etStart11.getText().toString())
                .putString(ETSTART12, etStart12.getText().toString())
                .putString(ETSTART13, etStart13.getText().toString())
                .putString(ETEND1, etEnd1.getText().toString())
                .putString(ETEND2, etEnd2.getText().toString())
                .putString(ETEND3, etEnd3.getText().toString())
                .putString(ETEND4, etEnd4.getText().toString())
                .putString(ETEND5, etEnd5.getText().toString())
                .putString(ETEND6, etEnd6.getText().toString())
                .putString(ETEND7, etEnd7.getText().toString())
                .putString(ETEND8, etEnd8.getText().toString())
                .putString(ETEND9, etEnd9.getText().toString())
                .putString(ETEND10, etEnd10.getText().toString())
                .putString(ETEND11, etEnd11.getText().toString())
                .putString(ETEND12, etEnd12.getText().toString())
                .putString(ETEND13, etEnd13.getText().toString())
                .putString(ETTOTAL1, etTotal1.getText().toString())
                .putString(ETTOTAL2, etTotal2.getText().toString())
                .putString(ETTOTAL3, etTotal3.getText().toString())
                .putString(ETTOTAL4, etTotal4.getText().toString())
                .putString(ETTOTAL5, etTotal5.getText().toString())
                .putString(ETTOTAL6, etTotal6.getText().toString())
                .putString(ETTOTAL7, etTotal7.getText().toString())
                .putString(ETTOTAL8, etTotal8.getText().toString())
                .putString(ETTOTAL9, etTotal9.getText().toString())
                .putString(ETTOTAL10, etTotal10.getText().toString())
                .putString(ETTOTAL11, etTotal11.getText().toString())
                .putString(ETTOTAL12, etTotal12.getText().toString())
                .putString(ETTOTAL13, etTotal13.getText().toString())
                .apply();

    }

    /**
     * Reads a boolean flag from a separate preferences file named "PROJECT_NAME", not the report's
     * own file. A key that was never written reads as false.
     */
    private boolean getFromSP(String key) {
        // Uses the application context, so the same preferences file is reached whichever activity
        // calls this. The file name is separate from the form's own preferences file.
        SharedPreferences sharedPreferences = getApplicationContext().
                getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        // Missing keys read as false, so a flag counts as set only after saveInSp has stored true
        // for it.
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Stores a boolean flag in the same "PROJECT_NAME" file that getFromSP reads, so a value
     * written here is returned by getFromSP with the same key.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences sharedPreferences = getApplicationContext().
                getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        // A new editor is taken on every call. Edits are only written when commit runs below.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded. That result is ignored here, unlike the asynchronous apply used for the form
        // in onStop.
        editor.commit();
    }

    @Override
    public void onBackPressed() {

        // Default back handling finishes the activity. That leads to onStop, which saves the form,
        // and then onDestroy, which stops the clock and releases the sound.
        super.onBackPressed();
    }
}
