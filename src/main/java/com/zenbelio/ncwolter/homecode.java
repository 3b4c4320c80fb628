package com.zenbelio.ncwolter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen that answers the action android.intent.action.homecodes, which splash and the
 * problem form's Main button start. Its one button opens the problem form.
 */
public class homecode extends Activity {

    /**
     * Assigned only in onCreate. The click listener reads it after that.
     */
    Button submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homecodes);
        // The homecodes layout must contain a view with id submit. Without it this is null and the
        // next line throws.
        submit = findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays below the form on the back
                // stack.
                startActivity(new Intent(homecode.this, submitproblem.class));
            }
        });
    }
}
