package com.zu.feedepartments.feedepartmentzu.registration_to_pdf;

import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;

/**
 * Robolectric has no PDF backend: this gives the document and its pages a handle so the app's
 * calls run; the page is drawn on Robolectric's canvas and nothing is written into the file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        return 1;
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) {
    }
}
