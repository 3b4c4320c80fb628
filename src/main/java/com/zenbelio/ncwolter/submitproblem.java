/*
 * Collects a problem report from three text boxes and hands it to a mail app through a chooser,
 * with buttons to go back or to jump to the home screen. Coming back to this screen after it was
 * stopped reads the "points" file, lowers the stored count by one, writes it back and closes the
 * screen.
 */
package com.zenbelio.ncwolter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class submitproblem extends Activity {

    EditText problem;
    EditText os;
    EditText name;
    EditText discription;
    Button submiti;
    Button back;
    Button main;
    String names = "name undefined";
    String discriptions = "solution undefined";
    String problems = "problem undefined";
    String oss = "os undefined";
    /**
     * Separator placed between the three labeled parts of the mail body.
     */
    String space = "         ";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submitproblems);
        problem = findViewById(R.id.problem);
        os = findViewById(R.id.os);
        discription = findViewById(R.id.discription);
        submiti = findViewById(R.id.submiti);
        back = findViewById(R.id.back);
        main = findViewById(R.id.main);


        submiti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The boxes are read at click time, replacing the "undefined" defaults. An empty
                // box gives an empty string, so a report with nothing typed reads "problems: "
                // followed directly by the separator.
                discriptions = discription.getText().toString();
                problems = problem.getText().toString();
                oss = os.getText().toString();
                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle mail.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Problem");
                i.putExtra(Intent.EXTRA_TEXT, "problems: " + problems + space + "OS: " + oss + space + "Discription: " + discriptions);
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(submitproblem.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }


            }
        });

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();



            }
        });
        main.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.homecodes");
                // If home is already in the task, CLEAR_TOP closes every activity above it, this
                // one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);



            }
        });
    }

    /**
     * This is a field, so a value from an earlier restart is kept when the file cannot be parsed.
     * It starts at 0.
     */
    int nnpoints;

    @Override
    protected void onRestart()
    {
        super.onRestart();
        FileInputStream fis = null;
        String points = "points";
        String spoints = null;

        try{
            fis = openFileInput(points);
            // available() gives the file's size, so one read fills the buffer and the next read
            // returns -1, ending the loop. For an empty file the first read returns 0, the loop
            // never runs and spoints stays null.
            byte[] input = new byte[fis.available()];
            while(fis.read(input) > 0){
                spoints = new String(input);

            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // A null or non-numeric string throws NumberFormatException, which is caught here and
            // leaves nnpoints unchanged.
            nnpoints = Integer.parseInt(spoints);
        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        // The decrement applies even when parsing failed. A file holding "3" becomes 2, while a
        // missing file on the first restart turns 0 into -1.
        nnpoints -= 1;


        try {
            FileOutputStream fos = openFileOutput(points, MODE_PRIVATE);
            fos.write(String.valueOf(nnpoints).getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Finishing right after the decrement means that coming back to this screen closes it and
        // shows the activity beneath it.
        finish();

    }



}
