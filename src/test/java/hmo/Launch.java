/*
 * Starts the in-process BackEnd on port 8080, launches the activity named by the app's launcher
 * intent with the step service already bindable, and waits for its network replies to settle. It
 * then draws the whole window into a bitmap and writes it as a PNG under target/screens. The
 * screen size comes from the @Config qualifiers on the class.
 */
package hmo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackEnd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test): the back end stand-in on port 8080, then the launcher activity that the
 * manifest names, started as Android would, and its screen saved to target/screens/launch.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        // The try/finally stops the server even if launching or drawing throws, so the port is
        // freed.
        BackEnd backEnd = new BackEnd().start(8080);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Registers the step service's binder before the activity starts, so a bind made
            // during setup succeeds.
            Harness.hostStepServer(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // setup() runs the lifecycle but not the answers to network calls; settling first lets
            // loaded data appear in the picture.
            Harness.settle();
            View screen = activity.getWindow().getDecorView();
            // The decor view has a measured size only after setup() has laid it out; the bitmap is
            // sized from it.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screens/launch.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            backEnd.stop();
        }
    }
}
