package jobs.j;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.weather.LogcatLogger;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J4: the main screen's log copy opens its file under the app's documents folder. What it copies
 * comes from a `logcat` process, which only a device has; here the writer's exec fails and the
 * file stays as opened.
 */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @Test
    public void logCopyOpensTimeLogcatFile() throws Exception {
        LogcatLogger.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.startLogPrint();
        LogcatLogger.instance.writer.join(5000);

        File docs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        assertTrue(new File(docs, "LOGCAT/TimeLOGCAT.txt").isFile());
    }
}
