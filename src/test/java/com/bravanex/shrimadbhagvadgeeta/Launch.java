/*
 * Uses native graphics and a 360 by 1200 dp screen so the drawn bitmap holds real pixels. start
 * resolves the launcher intent and idles the main looper past the splash delay. It then builds the
 * activity that was started next and draws its decor view. open turns any intent naming an
 * activity into a set-up instance, and print walks the view tree depth first.
 */
package com.bravanex.shrimadbhagvadgeeta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app as the launcher does, lets the splash hand
 * over, prints the texts on the screen and saves it as target/screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class Launch
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry. If there is none the result is null and open
        // fails on getComponent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        System.out.println("started " + activity.getClass().getSimpleName());
        // Three seconds covers the splash's 2000 ms delayed post, so its Runnable has started the
        // menu and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity = open(shadowOf(activity).getNextStartedActivity());
        System.out.println("showing " + activity.getClass().getSimpleName());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The size comes from the layout done during setup. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and the target folder must already
        // exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    static Activity open(Intent intent) throws Exception
    {
        // Loads the named class by reflection, so any activity the intent names can be built
        // without a compile-time type.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs only work that is due now. The splash's 2000 ms post stays pending until start
        // advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void print(View view)
    {
        // Hidden or gone views are skipped along with their whole subtree, so only visible text
        // prints.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are skipped; Buttons print too, since Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
