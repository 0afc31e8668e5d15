/*
 * Follows one stored admission from the main screen's register list to its PDF screen and checks
 * the fields shown there. It then saves, shares and long-presses share, checking the saved file
 * and the intent each action starts. ShadowPdfDocument lets PdfDocument run under Robolectric, so
 * the save path runs without a native PDF backend.
 */
package com.zu.feedepartments.feedepartmentzu.registration_to_pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.zu.feedepartments.feedepartmentzu.MainActivity;
import com.zu.feedepartments.feedepartmentzu.MainTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.registration.Admission;
import com.zu.feedepartments.feedepartmentzu.registration.Admission_Registration;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

@Config(shadows = ShadowPdfDocument.class)
public class RegistrationPdfTest extends MainTest {

    @Test
    public void registrationBecomesAPdf() {
        // The record is the only child of the register, so it is row 0 of the list.
        db("Madani Qaidah Register/a1").setValue(new Admission("a1", "Amna", "Ali", "2001", "20", "F", "BA", "Alim", "Lahore",
                "Pakistan", "Urdu", "Tajweed", "9 am", "03001234567", "1 Jan", "none", "", "", "", ""));
        MainActivity main = main();
        click(main, "admissionRegister");
        Admission_Registration list = next(main, Admission_Registration.class);
        assertEquals("Amna", text(row(list, 0), R.id.tvStudentName));
        row(list, 0).performClick();

        Registration_PDF pdf = next(list, Registration_PDF.class);
        assertEquals("Amna", text(pdf.getWindow().getDecorView(), R.id.getName));
        assertEquals("Lahore", text(pdf.getWindow().getDecorView(), R.id.getcityname));
        assertEquals("03001234567", text(pdf.getWindow().getDecorView(), R.id.getcontactno));
        assertEquals("1 Jan", text(pdf.getWindow().getDecorView(), R.id.getDate));

        String dir = Environment.getExternalStorageDirectory().getPath() + "/SunnatNikahORF/";
        click(pdf, "Save PDF");
        // The file name joins the student name and the record's "Tajweed" field: "Amna" +
        // "Tajweed".
        File file = new File(dir + "AmnaTajweed.pdf");
        assertTrue(file.exists());
        Intent open = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Uri.fromFile(file), open.getData());
        assertEquals("application/pdf", open.getType());

        click(pdf, "Share PDF");
        Intent share = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("*Example Academy Announced your result* \n Please save your result", share.getStringExtra(Intent.EXTRA_TEXT));

        // A long press on the share button opens the save folder itself, as a file URI of the
        // directory.
        withText(pdf.getWindow().getDecorView(), "Share PDF").performLongClick();
        assertEquals("file://" + dir, shadowOf(pdf).getNextStartedActivity().getDataString());
    }
}
