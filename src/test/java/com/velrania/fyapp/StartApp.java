/*
 * Walks the app's start-up as Android would. From the launcher intent it builds each activity
 * through setup, clicks the submit button on the welcome screen and follows the intent that
 * activity started, until the home screen appears or no intent is left. It then lets posted work
 * run and lays the window out at 1080x1920. It prints every visible non-empty text depth-first and
 * writes the same layout as a PNG. The backend server and base url come from BackendTest.
 */
package com.velrania.fyapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.base.home.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not part of the test run: starts the app in Robolectric as Android does (the launcher activity,
 * then whatever it starts, until the home screen), prints the texts on screen and writes
 * target/home.png. Run it with `mvn -q test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // If no intent is left before HomeActivity, the loop ends and the rest runs on the last
        // activity built.
        while (intent != null && !(activity instanceof HomeActivity)) {
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("started " + next.getSimpleName());
            if (activity instanceof WelcomeActivity) click(activity.findViewById(R.id.btn_submit));
            // getNextStartedActivity gives the intent this activity asked to start, or null, which
            // ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // An always-true condition makes waitFor idle the main looper exactly once.
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/home.png");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
