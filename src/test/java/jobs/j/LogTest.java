package jobs.j;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.example.administrator.hgck_watch.activitykt.MainActivity;
import jobs.a.StartTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import watch.standin.WatchStandIn;

/**
 * J4: once storage is granted, the main screen copies this process's log (stubs/bin/logcat) into
 * Documents/LOGCAT/TimeLOGCAT.txt. Native graphics, as in StartTest: the launch screen routes only then.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogTest {
    @Test
    public void storageGrantCopiesTheAppsLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int pid = (int) ProcessHandle.current().pid();
        ShadowProcess.setPid(pid);
        // Each sandbox of this JVM opened the log anew at its own start: this one writes at its end, where logcat reads.
        ShadowLog.stream = new PrintStream(new FileOutputStream(System.getProperty("robolectric.logging"), true), true);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        WatchStandIn watch = WatchStandIn.install(app, "968H");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new StartTest().laterStart(watch.device.getAddress())).setup().get();

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // the app's own info line as it connects the stored watch
        String message = "I/acme(" + pid + "): kdm connect device.rssi:";

        File copy = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "LOGCAT/TimeLOGCAT.txt");
        for (int i = 0; i < 100 && !(copy.isFile() && Files.readString(copy.toPath()).contains(message)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(Files.readString(copy.toPath()).contains(message));
    }
}
