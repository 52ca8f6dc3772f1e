/*
 * Runs the app once from its launcher under Robolectric and saves what it shows as a 480×800 PNG.
 * It sets both ServerAddress URLs to a local AppServer and installs a WatchStandIn of the model
 * given by the watch.model system property (958H when unset). It then starts each activity the
 * previous one launched, up to ten, and draws the last one and any dialog still showing.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import app.weather.ServerAddress;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import server.AppServer;
import watch.standin.WatchStandIn;

/**
 * The start command (see README): the host's part only. Under Robolectric, HGApplication is
 * created from the manifest; this puts the server and watch stand-ins in place, launches the
 * activity of the manifest's launcher intent, follows each activity it starts, runs the main
 * looper until the screen settles and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        Application app = RuntimeEnvironment.getApplication();
        // the app's process id is this JVM's, the one that stubs/bin/logcat reports
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        WatchStandIn.install(app, System.getProperty("watch.model", "958H"));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Each step lets five seconds of main-looper time pass so that delayed starts fire.
        // getNextStartedActivity gives null when nothing new was started, which ends the chain,
        // and the cap of ten stops activities that keep starting each other. The package needs a
        // launcher activity, since screen is used after the loop.
        for (int i = 0; intent != null && i < 10; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // The decor view is measured and laid out exactly at the bitmap's size so the drawing
        // fills all 480×800 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // AT_MOST lets the dialog keep its own size within the screen, and the translation
            // then centres it: for example, a 400×300 dialog is drawn from (40, 250).
            top.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            canvas.translate((480 - top.getMeasuredWidth()) / 2f, (800 - top.getMeasuredHeight()) / 2f);
            top.draw(canvas);
        }
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + screen.getClass().getName() + " shown, target/screen.png written");
        server.stop();
    }
}
