/*
 * main sets two system properties, runs the nested Launch class through JUnitCore and exits with 0
 * on success or 1 on failure. Launch runs under AppRunner with native graphics: it resolves the
 * manifest's launcher activity, sets it up, drains the main looper and reports. report sits in a
 * finally block, so the log lines and any screenshot appear even when setup throws. Each failure's
 * full trace goes to stderr, and stop prints its innermost cause with the app's own frames to
 * stdout.
 */
package com.solrotro.bonusapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as Android does: the Application and the launcher activity that the manifest
 * names, under Robolectric, forked (mvn -q test-compile exec:exec@run-app). Prints what it reaches
 * and saves a screenshot of the screen. Robolectric builds its sandbox only through its JUnit
 * runner, so main() hands JUnitCore a Robolectric-annotated class; values travel as system
 * properties because the sandbox loads its own copy of this class.
 */
public class RunApp {
    public static void main(String[] args) {
        // Makes Robolectric instrument the Android classes itself rather than load its
        // preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("runapp.out", args.length > 0 ? args[0] : "target/screenshots/start.png");
        Result r = JUnitCore.runClasses(Launch.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
            System.out.println("RunApp: stopped at " + stop(f.getException()));
        }
        System.out.println("RunApp: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        // Robolectric leaves a non-daemon main thread running: exit explicitly
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** The innermost cause and the frames of the program's own code that it passed through. */
    static String stop(Throwable thrown) {
        // The walk ends at a cause that has no cause or names itself, so a self-referencing chain
        // cannot loop.
        Throwable root = thrown;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StringBuilder where = new StringBuilder(String.valueOf(root));
        for (StackTraceElement frame : root.getStackTrace()) {
            // Frames from the JDK, Android, Kotlin, Guava, JUnit and Robolectric packages are
            // dropped. A frame in com.solrotro.bonusapp is kept.
            if (!frame.getClassName().matches("(java|javax|jdk|sun|android|androidx|kotlin|dalvik|libcore|com\\.android|com\\.google\\.common|org\\.junit|org\\.robolectric)\\..*")) {
                where.append("\n    in ").append(frame);
            }
        }
        return where.toString();
    }

    @RunWith(AppRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("RunApp: application " + app.getClass().getName());
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the launcher class is not an Activity.
            Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launcher);
            try {
                // setup runs create, start, postCreate, resume and visible in turn; an exception
                // in any of them skips straight to finally.
                controller.setup();
            } finally {
                // Running the tasks posted to the main looper first lets posted starts and layout
                // show up in the report.
                shadowOf(Looper.getMainLooper()).idle();
                report(app, controller.get());
            }
        }

        private static void report(Application app, Activity activity) throws Exception {
            System.out.println("RunApp: launcher " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            // Each call removes one intent from the started queue, so the loop prints every intent
            // in the order started.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("RunApp: started " + next);
            }
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("RunApp: texts on screen [" + texts + "]");
            // A decor view that was never laid out has zero size, and Bitmap.createBitmap refuses
            // zero dimensions, so no screenshot is saved then.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File out = new File(System.getProperty("runapp.out"));
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("RunApp: screenshot " + out);
            }
        }

        private static void collectTexts(View view, StringBuilder texts) {
            // A view that is invisible or gone is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // Texts are joined with " | " in depth-first view order, for example [Welcome |
                // Continue].
                texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
