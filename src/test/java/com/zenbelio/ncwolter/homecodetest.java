/*
 * Checks that the home screen's one button starts the problem form, with Robolectric building the
 * activity and recording the intent it starts instead of really opening the next screen.
 */
package com.zenbelio.ncwolter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class homecodetest {

    @Test
    public void buttonOpensProblemForm() {
        // The activity gets the same action that splash and the Main button send, so it is created
        // with the intent it would receive at runtime.
        homecode a = Robolectric.buildActivity(homecode.class,
                new Intent("android.intent.action.homecodes")).setup().get();
        a.findViewById(R.id.submit).performClick();
        assertEquals(submitproblem.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
