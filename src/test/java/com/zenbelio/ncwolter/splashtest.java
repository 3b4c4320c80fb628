/*
 * Tests the launcher entry activity, splash: its status text, the files it writes to app-private
 * storage, its timed hand-off to the home screen and its finishing on pause. launch looks up the
 * entry through the package manager's launch intent, so the tests follow the manifest instead of
 * naming splash directly. read and write are shared file helpers that submitproblemtest also uses
 * for the points file.
 */
package com.zenbelio.ncwolter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class splashtest {

    /** Starts the app as Android's launcher does: the manifest's MAIN/LAUNCHER activity. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no MAIN/LAUNCHER
        // activity, which is why the assert comes before the component is used.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launcher);
        // The component's class is loaded by name and narrowed with asSubclass, which throws
        // ClassCastException if the entry is not an Activity.
        Class<? extends Activity> entry =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launcher intent gives the activity the intent a home launcher would send,
        // and setup drives it through create, start and resume.
        return Robolectric.buildActivity(entry, launcher).setup();
    }

    static String read(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getFileStreamPath resolves the same file that openFileOutput writes under that name. The
        // bytes are decoded with the default charset, matching write's getBytes.
        return new String(Files.readAllBytes(app.getFileStreamPath(name).toPath()));
    }

    static void write(String name, String text) throws Exception {
        // MODE_PRIVATE replaces any existing content instead of appending, so a later read sees
        // only this text.
        FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput(name, Application.MODE_PRIVATE);
        fos.write(text.getBytes());
        fos.close();
    }

    @Test
    public void launcherOpensSplashCheckingFiles() throws Exception {
        Activity a = launch().get();
        assertTrue(a instanceof splash);
        assertEquals("Checking Files", ((TextView) a.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void seedsEveryHelpTextUnderItsShortName() throws Exception {
        splash a = (splash) launch().get();
        // On a first launch both counters are expected to hold "0".
        assertEquals("0", read("check"));
        assertEquals("0", read("points"));
        String[] names = {"mcss", "mims", "cihc", "icdaf", "dafoa", "ccap", "snw", "cif", "tsbhd",
                "cfaf", "more", "dnu", "dcu", "dthd", "cfd", "uap", "byc", "gc", "mf", "ie", "s",
                "sumc", "ram", "hd", "os", "drivers", "ps", "mb", "ssd", "si", "ip"};
        for (String name : names) {
            // Each short name maps to a splash field named by its upper-case form, for example
            // "cif" to CIF. getDeclaredField throws if that field is missing.
            String text = (String) splash.class.getDeclaredField(name.toUpperCase()).get(a);
            // The file name is the assertion message, so a mismatch reports which help text
            // differs.
            assertArrayEquals(name, text.getBytes(), read(name).getBytes());
        }
    }

    @Test
    public void keepsSavedPointsButRewritesTexts() throws Exception {
        // A saved score of 7 must survive the launch, while the stale help text is replaced by the
        // current value of CIF.
        write("points", "7");
        write("cif", "stale");
        splash a = (splash) launch().get();
        assertEquals("7", read("points"));
        assertEquals(a.CIF, read("cif"));
    }

    @Test
    public void timerOpensHomeScreenAndFinishes() throws Exception {
        Activity a = launch().get();
        Intent next = null;
        // Polls every 100 ms for up to ten seconds, because splash starts the next screen later
        // from a timer rather than during create. The loop stops at the first recorded intent.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            next = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull("splash started nothing", next);
        assertEquals("android.intent.action.homecodes", next.getAction());
        // Resolving the implicit action through the package manager checks that the manifest
        // routes it to homecode, not only that the action string matches.
        ResolveInfo home = a.getPackageManager().resolveActivity(next, 0);
        assertEquals(homecode.class.getName(), home.activityInfo.name);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pauseFinishesSplash() throws Exception {
        ActivityController<? extends Activity> c = launch();
        // Pause alone, with no stop or destroy, is expected to leave splash finishing.
        c.pause();
        assertTrue(c.get().isFinishing());
    }
}
