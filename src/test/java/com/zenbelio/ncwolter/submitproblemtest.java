/*
 * Tests the problem form. Submit wraps a mail intent in a chooser, or shows a toast when nothing
 * can handle it; Main and Back navigate; and a restart after a stop takes one point from the
 * points file. filledForm gives each test one-letter entries, so the expected mail body can be
 * written out exactly.
 */
package com.zenbelio.ncwolter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class submitproblemtest {

    Application app = RuntimeEnvironment.getApplication();

    submitproblem filledForm() {
        submitproblem a = Robolectric.buildActivity(submitproblem.class).setup().get();
        ((EditText) a.findViewById(R.id.problem)).setText("P");
        ((EditText) a.findViewById(R.id.os)).setText("O");
        ((EditText) a.findViewById(R.id.discription)).setText("D");
        return a;
    }

    @Test
    public void submitSendsMailThroughChooser() {
        submitproblem a = filledForm();
        a.findViewById(R.id.submiti).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Problem", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // With P, O and D entered, the body is the three labelled fields separated by runs of
        // spaces.
        assertEquals("problems: P         OS: O         Discription: D", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void submitWithNoMailAppShowsToast() {
        submitproblem a = filledForm();
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // resolves, so starting the chooser fails and the form is expected to show a toast
        // instead.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.submiti).performClick();
        // A start that fails leaves nothing recorded as started.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesAndMainOpensHomeScreen() {
        submitproblem a = filledForm();
        a.findViewById(R.id.main).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals("android.intent.action.homecodes", home.getAction());
        // The flags must equal exactly CLEAR_TOP combined with NEW_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertEquals(homecode.class.getName(), app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        // Back is pressed after Main on the same form, and the only expected effect is finishing.
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * A null argument skips the write and keeps any existing points file. The form is pushed
     * through pause, stop and restart, and the method returns what the form left in the file.
     */
    String restartWith(String points) throws Exception {
        if (points != null) {
            splashtest.write("points", points);
        }
        ActivityController<submitproblem> c = Robolectric.buildActivity(submitproblem.class).setup();
        // onRestart only fires after a stop, so pause and stop must come first.
        c.pause().stop().restart();
        assertTrue(c.get().isFinishing());
        return splashtest.read("points");
    }

    @Test
    public void restartTakesOnePoint() throws Exception {
        // A saved 3 loses one point and becomes 2.
        assertEquals("2", restartWith("3"));
    }

    @Test
    public void restartWithUnreadablePointsCountsFromZero() throws Exception {
        // An unparseable value, an empty file and a missing file all count as zero, so taking one
        // point gives -1.
        assertEquals("-1", restartWith("x"));
        assertEquals("-1", restartWith(""));
        // The earlier calls left "-1" in the file, which would read as -1 and give -2. Deleting
        // the file first makes the null case really start without one.
        app.deleteFile("points");
        assertEquals("-1", restartWith(null));
    }
}
