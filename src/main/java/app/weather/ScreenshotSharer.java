/*
 * Renders the whole content of a ScrollView into a bitmap and writes it as PNG to one fixed file
 * in the app's external pictures directory. It then opens a share chooser for that file. The file
 * is resolved lazily and reused, so each save replaces the previous image. saveScrollViewAsImage
 * calls shareImage only after the write completes. An exception while writing is printed and
 * nothing is shared.
 */
package app.weather;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotSharer {
    public final Context context;
    public final kotlin.Lazy imageFile$delegate;

    public final File getImageFile() {
        return (File) this.imageFile$delegate.getValue();
    }

    public final void saveScrollViewAsImage(ScrollView scrollView) {
        // the bitmap covers the full scrollable content, not just the visible part
        int i = 0;
        // The height is the sum of the direct children's heights, so a single child 2400 px tall
        // gives a bitmap of scroll width × 2400. With no children the height is 0, and
        // Bitmap.createBitmap throws for that before the try block is reached.
        for (int i2 = 0; i2 < scrollView.getChildCount(); i2++) {
            i += scrollView.getChildAt(i2).getHeight();
        }
        // RGB_565 keeps no alpha channel and uses two bytes per pixel.
        Bitmap createBitmap = Bitmap.createBitmap(scrollView.getWidth(), i, Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(createBitmap));
        if (getImageFile().exists()) {
            getImageFile().delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(getImageFile())) {
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            shareImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareImage() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and FLAG_GRANT_WRITE_URI_PERMISSION (2),
        // so the chosen app may open the shared URI.
        intent.addFlags(3);
        // From API 24 the URI comes through FileProvider with this authority. Below 24 it
        // comes from Uri.fromFile.
        Uri fromFile = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this.context, "com.example.administrator.hgck_watch.file_provider", getImageFile()) : Uri.fromFile(getImageFile());
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.setType("image/*");
        this.context.startActivity(Intent.createChooser(intent, "分享到："));
    }

    public ScreenshotSharer(Context context) {
        this.context = context;
        // lazily resolves the shared image file in the app's pictures folder
        final class ImageFileFactory extends kotlin.jvm.internal.Lambda<File> implements kotlin.jvm.functions.Function0<File> {
            @Override
            public final File invoke() {
                return new File(ScreenshotSharer.this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "hackShare.jpg");
            }

            public ImageFileFactory() {
                super(0);
            }
        }
        // The lambda captures this instance, so context is only read when getImageFile is first
        // called, not during construction.
        this.imageFile$delegate = kotlin.LazyKt.lazy(new ImageFileFactory());
    }
}
