/*
 * Checks the two discount click logs. Two records are written under a database node, the log
 * screen must list and count both, and a long press on the second row must delete exactly that
 * record. log and deleteNewest are shared, and each test passes in its own node name. db, read,
 * row and text come from MainTest.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

import static org.junit.Assert.*;

import android.app.Activity;

import com.zu.feedepartments.feedepartmentzu.MainTest;
import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DiscountLogsTest extends MainTest {

    /**
     * Both records are written before the screen starts, so the count of 2 comes from the initial
     * load.
     */
    private static Activity log(Class<? extends Activity> screen, String node, Object first, Object second) {
        db(node + "/k1").setValue(first);
        db(node + "/k2").setValue(second);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        return activity;
    }

    private static void deleteNewest(Activity activity, String node) {
        // Row 1 holds the k2 record, as its 2 Jan date shows; a long press removes it, the count
        // drops to 1 and k1 remains.
        row(activity, 1).performLongClick();
        idle();
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        assertNull(read(node + "/k2").getValue());
        assertNotNull(read(node + "/k1").getValue());
    }

    @Test
    public void buttonClicksListedCountedAndDeleted() {
        Activity clicks = log(Discount_Button_Clicked.class, "Discount Button Click",
                new DiscountButton("k1", "1 Jan"), new DiscountButton("k2", "2 Jan"));
        assertEquals("2 Jan", text(row(clicks, 1), R.id.tvDate));
        deleteNewest(clicks, "Discount Button Click");
    }

    @Test
    public void whatsAppClicksListedCountedAndDeleted() {
        Activity clicks = log(Discount_WhatsApp_Click.class, "Discount Done Click ListItem",
                new DiscountButtonWhatsApp("k1", "Tajweed", "1 Jan"), new DiscountButtonWhatsApp("k2", "Arabic", "2 Jan"));
        assertEquals("Arabic", text(row(clicks, 1), R.id.tvDiscountOffer));
        assertEquals("2 Jan", text(row(clicks, 1), R.id.tvDate));
        deleteNewest(clicks, "Discount Done Click ListItem");
    }
}
