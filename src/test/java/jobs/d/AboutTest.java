package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.administrator.hgck_watch.activitykt.AboutActivity;
import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.SetFragment;

/** D10: About, opened from the Set tab, shows its version and copyright and leads to the agreement and the policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutOpensWithItsTexts() {
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setAbout.performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), start.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, start).setup().get();
        assertEquals("版本：3.0.1", about.getBinding().about_version.getText().toString());
        assertEquals("版权所有 © 2019-" + Calendar.getInstance().get(Calendar.YEAR) + " 示例集团保留一切权利", about.getBinding().aboutCopyright.getText().toString());
        about.getBinding().about_useragree.performClick();
        // Each link's intent is read from the about activity's own shadow right after its click,
        // so each check sees only that click's start.
        assertEquals(UserAgreeActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.getBinding().about_privacy.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
