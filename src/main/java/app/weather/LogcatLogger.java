/*
 * Creates a LOGCAT folder under the app's external documents directory and defines a thread that
 * streams logcat output for one process id into a text file there. The constructor creates the
 * folder when it is absent, keeps its path in logDir and prints it. The pid field is resolved
 * lazily through PidProvider. LogcatWriter opens its file in its constructor. Its run method
 * starts a shell pipeline and copies bytes until the stream ends or running is cleared, then
 * releases the process and the file.
 */
package app.weather;

import android.os.Environment;

import com.example.administrator.hgck_watch.HGApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LogcatLogger {
    public static LogcatLogger instance;
    public LogcatWriter writer;
    public final Lazy pid = LazyKt.lazy(PidProvider.INSTANCE);
    public final String logDir;

    public LogcatLogger() {
        File file = new File(HGApplication.Companion.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "LOGCAT");
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders; its boolean result is not checked.
            file.mkdirs();
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "file.path");
        this.logDir = path;
        System.out.println((Object) this.logDir);
    }

    /* Copies the logcat lines of one process into a file. */
    public static final class LogcatWriter extends Thread {
        public Process process;
        public boolean running = true;
        public FileOutputStream output;
        public final String command;

        /**
         * When bit value 4 is set in mask, the passed tag is replaced by "Time", so the file
         * becomes TimeLOGCAT.txt.
         */
        public LogcatWriter(int pid, String path, String tag, int mask) {
            super();
            if ((mask & 4) != 0) {
                tag = "Time";
            }
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(tag, "tag");
            try {
                // The file is named path/<tag>LOGCAT.txt. Any existing file is deleted first, so
                // although the stream opens in append mode, each writer starts with an empty file.
                // If opening fails, the exception is printed and output stays null, and run then
                // writes nothing.
                File file = new File(path + "/" + tag + "LOGCAT.txt");
                if (file.exists()) {
                    file.delete();
                }
                this.output = new FileOutputStream(file, true);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The assignment sits in finally so the final field is set even when opening the
                // file throws. The pipeline keeps logcat lines at info level or higher that
                // contain the pid in parentheses.
                this.command = "logcat *:i | grep \"(" + pid + ")\"";
            }
        }

        @Override
        public void run() {
            try {
                // running is set to true when run starts, so clearing it before start has no
                // effect. Clearing it during the loop stops copying once the current blocking read
                // returns.
                this.running = true;
                try {
                    this.process = Runtime.getRuntime().exec(new String[]{"sh", "-c", this.command});
                    InputStream inputStream = null;
                    Process process = this.process;
                    if (process != null) {
                        inputStream = process.getInputStream();
                    }
                    // Each read fills up to 1024 bytes. A count of -1 ends the loop, a positive
                    // count is written and flushed at once, and a zero count writes nothing.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        Integer count = null;
                        if (inputStream != null) {
                            count = Integer.valueOf(inputStream.read(buffer));
                        }
                        if ((count != null && -1 == count.intValue()) || !this.running) {
                            break;
                        } else if (count == null || count.intValue() != 0) {
                            if (count != null) {
                                int length = count.intValue();
                                FileOutputStream fileOutputStream = this.output;
                                if (fileOutputStream != null) {
                                    fileOutputStream.write(buffer, 0, length);
                                }
                            }
                            FileOutputStream fileOutputStream2 = this.output;
                            if (fileOutputStream2 != null) {
                                fileOutputStream2.flush();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This cleanup runs whether exec or a read succeeds or throws. It destroys the
                    // shell process, closes the file and nulls both, so no live handle remains on
                    // the writer.
                    Process process2 = this.process;
                    if (process2 != null) {
                        process2.destroy();
                    }
                    this.process = null;
                    FileOutputStream fileOutputStream3 = this.output;
                    if (fileOutputStream3 != null) {
                        fileOutputStream3.close();
                    }
                    this.output = null;
                }
                // An IOException from close in the finally block above reaches this catch and is
                // rethrown unchanged through rethrowUnchecked.
                super.run();
            } catch (IOException e) {
                throw rethrowUnchecked(e);
            }
        }

        /* Rethrows a checked exception without wrapping it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is unchecked, so the original checked exception is thrown as-is. The
            // RuntimeException return type lets callers write throw rethrowUnchecked(e) as a
            // statement that ends the method.
            throw (T) thrown;
        }
    }
}
