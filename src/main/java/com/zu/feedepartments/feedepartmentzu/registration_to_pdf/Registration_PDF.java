/*
 * Turns a registration form into a PDF and hands it to other apps. onCreate fills the form's text
 * views from string extras of the launching Intent and wires four gestures. A click on the
 * register label takes a snapshot of the form layout as a bitmap and passes it to createPdf, which
 * writes a one-page PDF under the SunnatNikahORF folder of external storage and then opens it. A
 * long click on that label reopens the file, a click on the university label shares it, and a long
 * click on the university label opens the folder. openPdf and sendPdf rebuild the file name from
 * FILENAME and RESULTNAME, which only createPdf updates, so they look for the last created file or
 * the default-named one.
 */
package com.zu.feedepartments.feedepartmentzu.registration_to_pdf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zu.feedepartments.feedepartmentzu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Registration_PDF extends Activity {
    String directory_path;
    /**
     * RESULTNAME and FILENAME hold the course and student name that createPdf reads back from the
     * form, and openPdf and sendPdf join them the same way to find the file; until createPdf runs
     * they keep these defaults, so a long click before any register click looks for
     * SunnatNikahORF/- .pdf.
     */
    String RESULTNAME=" ";
    String FILENAME="-";
    /**
     * Same folder that createPdf writes into; the long click on the university label opens this
     * directory path itself rather than a file.
     */
    String locations=Environment.getExternalStorageDirectory().getPath()+"/SunnatNikahORF/";

    TextView tvTestNo;
    private RelativeLayout llPdf;
    private Button btn,btnScroll;


    private Bitmap bitmap;

    TextView getDob,getAge,getGender,getEducation,getReligious,getStudnetname;
    TextView getFathername,getCityname,getCountryname,getlanguage,getCoursename,getClasstime,getDate,getContactNo;
    TextView zuName,zahraUni;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_to_pdf);

        getStudnetname=(TextView)findViewById(R.id.getName);
        getFathername=(TextView)findViewById(R.id.getFathername);
        getDob=(TextView)findViewById(R.id.getdob);
        getAge=(TextView)findViewById(R.id.getAge);
        getGender=(TextView)findViewById(R.id.getGender);
        getEducation=(TextView)findViewById(R.id.getEducation);
        getReligious=(TextView)findViewById(R.id.getReligious);
        getCityname=(TextView)findViewById(R.id.getcityname);
        getCountryname=(TextView)findViewById(R.id.getCountryname);
        getlanguage=(TextView)findViewById(R.id.getlanguage);
        getCoursename=(TextView)findViewById(R.id.getCoursename);
        getClasstime=(TextView)findViewById(R.id.getClasstime);
        getContactNo=(TextView)findViewById(R.id.getcontactno);
        getDate=(TextView)findViewById(R.id.getDate);

        // Each extra fills one text view; an absent extra gives null, which setText shows as empty
        // text.
        Intent intent=getIntent();
        intent.getStringExtra("STUDENTID");
        String passSTUDENTNAME=intent.getStringExtra("STUDENTNAME");
        String passFATHERNAME=intent.getStringExtra("FATHERNAME");
        String passDATEOFBIRTH=intent.getStringExtra("DATEOFBIRTH");
        String passAGE=intent.getStringExtra("AGE");
        String passGENDER=intent.getStringExtra("GENDER");
        String passEDUCATION=intent.getStringExtra("EDUCATION");
        String passRELIGIOUS=intent.getStringExtra("RELIGIOUS");
        String passCITYNAME=intent.getStringExtra("CITYNAME");
        String passCOUNTRYNAME=intent.getStringExtra("COUNTRYNAME");
        String passLANGUAGE=intent.getStringExtra("LANGUAGE");
        String passCOURSENAME=intent.getStringExtra("COURSENAME");
        String passCLASSTIME=intent.getStringExtra("CLASSTIME");
        String passWHATSAPP=intent.getStringExtra("WHATSAPP");
        String passSUBMITDATE=intent.getStringExtra("SUBMITDATE");

        getStudnetname.setText(passSTUDENTNAME);
        getFathername.setText(passFATHERNAME);
        getDob.setText(passDATEOFBIRTH);
        getAge.setText(passAGE);
        getGender.setText(passGENDER);
        getEducation.setText(passEDUCATION);
        getReligious.setText(passRELIGIOUS);
        getCityname.setText(passCITYNAME);
        getCountryname.setText(passCOUNTRYNAME);
        getlanguage.setText(passLANGUAGE);
        getCoursename.setText(passCOURSENAME);
        getClasstime.setText(passCLASSTIME);
        getContactNo.setText(passWHATSAPP);
        getDate.setText(passSUBMITDATE);

        // llPdf is the layout drawn into the PDF, so whatever it shows on screen at click time is
        // what the page contains.
        llPdf = (RelativeLayout) findViewById(R.id.llPdf);

        TextView tvRegister = (TextView) findViewById(R.id.tvRegister);
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("size"," "+llPdf.getWidth()+"  "+llPdf.getWidth());
                // The snapshot uses the layout's current on-screen size and must come before
                // createPdf, which scales the bitmap field and needs it to be set.
                bitmap=loadBitmapFromView(llPdf,llPdf.getWidth(),llPdf.getHeight());
                createPdf();
            }
        });

        tvRegister.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openPdf();
                return true;
            }
        });

        zahraUni=(TextView)findViewById(R.id.zuName);
        zahraUni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPdf();
            }
        });

        zahraUni.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openGeneratedPDF(locations);
                return true;
            }
        });

    }

    /**
     * Renders a view into a new ARGB bitmap of the given size by letting the view draw itself onto
     * a canvas backed by that bitmap; width and height must be positive, since Bitmap.createBitmap
     * rejects zero, and content beyond them is clipped.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    /**
     * Builds a one-page PDF whose page size in points equals the screen size in pixels and draws
     * the form bitmap stretched to fill it; the stretch is not proportional, so a 1080 by 3000
     * form on a 1080 by 2340 screen is squeezed to 2340 rows high.
     */
    private void createPdf() {

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float width = displayMetrics.widthPixels;
        float height = displayMetrics.heightPixels;

        int pageHeight = (int) height;
        int pageWidth = (int) width;

        PdfDocument pdfDocument = new PdfDocument();

        // Page number 1; a page has to be finished before writeTo, which the finishPage call below
        // ensures.
        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        PdfDocument.Page page1 = pdfDocument.startPage(pageInfo1);

        Canvas canvas = page1.getCanvas();

        Paint paint = new Paint();
        canvas.drawPaint(paint);

        // Replaces the bitmap field with the scaled copy, so a second createPdf without a new
        // snapshot rescales the already scaled image.
        bitmap = Bitmap.createScaledBitmap(bitmap, pageWidth, pageHeight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        pdfDocument.finishPage(page1);

        String targetPdf = Environment.getExternalStorageDirectory().getPath()+"/SunnatNikahORF/";

        File dir = new File(targetPdf);
        // mkdirs also creates missing parent folders; its result is not checked, so a failure
        // surfaces as the IOException from the stream below.
        if (!dir.exists())
            dir.mkdirs();

        // The name parts are read back from the text views, so with name text A and course text B
        // the path ends in SunnatNikahORF/AB.pdf, and a later PDF for the same pair overwrites
        // that file.
        RESULTNAME=getCoursename.getText().toString();
        FILENAME=getStudnetname.getText().toString();

        String pdfPath = targetPdf+
                FILENAME
                +RESULTNAME
                +".pdf";
        File filePath = new File(pdfPath);

        try {
            pdfDocument.writeTo(new FileOutputStream(filePath));

            Toast.makeText(this, "Done", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Log.e("main", "error " + e.toString());
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }
        // close the document
        pdfDocument.close();
        // This toast and openPdf run whether or not the write threw; openPdf then shows its
        // not-exists toast if no file is at that path.
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        openPdf();
    }

    private void openGeneratedPDF(String locations) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + locations), "application/*");
        startActivity(intent);
    }

    public void openPdf() {

        File file = new File(Environment.getExternalStorageDirectory().getPath(),
                "/SunnatNikahORF/"+FILENAME+RESULTNAME+".pdf");

        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent objIntent = new Intent(Intent.ACTION_VIEW);
            objIntent.setDataAndType(path, "application/pdf");
            objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(objIntent);
        } else {
            Toast.makeText(this,"The file not exists! ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the same file as openPdf through ACTION_SEND, with the PDF as EXTRA_STREAM and a
     * fixed caption; setPackage limits the send to a single app package, so startActivity only
     * resolves when that app is installed.
     */
    public void sendPdf(){
        File file = new File(Environment.getExternalStorageDirectory().getPath(),
                "/SunnatNikahORF/"+FILENAME+RESULTNAME+".pdf");

        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("application/pdf");

            intent.putExtra(Intent.EXTRA_STREAM,path);
            intent.putExtra(Intent.EXTRA_TEXT, "*Example Academy Announced your result* \n Please save your result");
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } else {
            Toast.makeText(this,"The file not exists! ", Toast.LENGTH_SHORT).show();
        }
    }

}
