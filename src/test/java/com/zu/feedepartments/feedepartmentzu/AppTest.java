package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the app's tests share: the database, the main looper and the step from one screen to the
 * next the way the app takes it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Robolectric's MediaPlayer plays a raw sound only when it knows its length. */
    @Before
    public void sounds() {
        for (int sound : new int[]{R.raw.error, R.raw.click}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    /**
     * The screens' clock threads post to the main thread every second until their screen is
     * destroyed; stopped here, none of them posts into the next test's start.
     */
    @After
    public void stopClocks() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.zu.")) {
                thread.interrupt();
                thread.join(1000);
            }
        }
    }

    protected static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** The data at path now, read as the app's own listeners read it. */
    protected static DataSnapshot read(String path) {
        final DataSnapshot[] out = new DataSnapshot[1];
        ValueEventListener listener = db(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        db(path).removeEventListener(listener);
        return out[0];
    }

    /** Runs what the database and the views posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that {@code from} asked for, checking that it is {@code screen}. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
