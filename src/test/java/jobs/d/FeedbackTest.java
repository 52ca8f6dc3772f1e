/*
 * Posts feedback to a local AppServer. ServerAddress.base points at the server before the screen
 * is built, and a content URI is registered whose cursor gives the path of a PNG written to the
 * cache directory. The image pick is played back through the activity shadow. A submit without a
 * message is then refused, and one with a message succeeds. After the server stops, its single
 * recorded post is checked for the form fields and the image's bytes.
 */
package jobs.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FeedbackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import app.weather.ServerAddress;
import server.AppServer;

/** D9: feedback text, contact and a picked image posted to the server; empty content refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackWithImageReachesServer() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:01");
        HGApplication.Companion.setSilentMode(false);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File image = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The shadow content resolver answers queries on this URI with a one-column DATA cursor,
        // so a query on the picked URI yields the image's path.
        Uri picked = Uri.parse("content://gallery.test/images/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][] {{image.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(picked, cursor);

        activity.getBinding().feedbackAddImage.performClick();
        // The pick intent that the screen started for a result is handed back with RESULT_OK and
        // the picked URI as its data.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, activity.getBinding().feedbackImageOne.getVisibility());

        activity.getBinding().feedbackPhone.setText("13800000000");
        // Only the phone is filled in, so this submit must be refused.
        activity.getBinding().feedbackSubmit.performClick();
        assertEquals("请输入问题描述，方便问题查询", ShadowToast.getTextOfLatestToast());
        activity.getBinding().feedbackMessage.setText("心率不准");
        activity.getBinding().feedbackSubmit.performClick();
        Link.waitFor(() -> "反馈意见提交成功".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();

        assertEquals("反馈意见提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.received.size());
        AppServer.Received post = server.received.get(0);
        assertEquals("/springbootdownload/addAll", post.path);
        // state is expected to be "0", alongside the message, the phone and the token as mac.
        assertEquals("心率不准 13800000000 AA:BB:CC:DD:EE:01 0", post.fields.get("content") + " " + post.fields.get("tel")
                + " " + post.fields.get("mac") + " " + post.fields.get("state"));
        // The file part is keyed by the file's name and must match the written PNG byte for byte.
        assertArrayEquals(Files.readAllBytes(image.toPath()), post.files.get("pick.png"));
    }
}
