package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the firmware package at url into saveDir/fileName on the thread that runs it, then
 * tells listener: onDownloadSuccess with the saved file, or onDownloadFailed with the cause (an
 * HTTP status other than 2xx counts as a failure; a partly written file is left in place). The
 * listener is read when the download ends, so one cleared meanwhile is not called.
 */
public class FirmwareDownloader implements Runnable {

    public interface Listener {
        void onDownloadSuccess(File zipFile);

        void onDownloadFailed(Exception e);
    }

    public static FirmwareDownloader instance;
    public static String url;
    public static String saveDir;
    public static String fileName;
    public static Listener listener;

    public static OkHttpClient client = new OkHttpClient();

    @Override
    public void run() {
        try {
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            Listener listener = FirmwareDownloader.listener;
            if (listener != null) {
                listener.onDownloadSuccess(file);
            }
        } catch (Exception e) {
            Listener listener = FirmwareDownloader.listener;
            if (listener != null) {
                listener.onDownloadFailed(e);
            }
        }
    }
}
