/*
 * Static screen that shows a privacy statement. Its title, update time and body come from string
 * resources containing HTML markup and are shown as styled text. The binding is built lazily and
 * set as content in onCreate, and the back button gets an ActivityClickListener.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ActivityPrivacyBinding;
import app.calendar.CoreUtilsKt;
import app.coroutines.ActivityClickListener;
import app.coroutines.PermissionActivity;
import com.example.administrator.hgck_watch.R;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
public final class PrivacyActivity extends PermissionActivity {

    private final Lazy<ActivityPrivacyBinding> binding = CoreUtilsKt.lazy(
            new Function0<ActivityPrivacyBinding>() {
                @Override
                public final ActivityPrivacyBinding invoke() {
                    View view = PrivacyActivity.this.getLayoutInflater()
                            .inflate(R.layout.activity_privacy, null, false);
                    // id is updated before each lookup, so the exception names the first of the
                    // four views that is missing.
                    int id = R.id.privacy_back;
                    ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.privacy_back);
                    if (back != null) {
                        id = R.id.privacyContent;
                        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.privacyContent);
                        if (content != null) {
                            id = R.id.privacyTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.privacyTitle);
                            if (title != null) {
                                id = R.id.updateTime;
                                TextView updateTime = (TextView) ViewBindings.findChildViewById(view, R.id.updateTime);
                                if (updateTime != null) {
                                    // The root is cast to LinearLayout, so the layout's root must
                                    // be that type.
                                    return new ActivityPrivacyBinding((LinearLayout) view, back, content, title, updateTime);
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);

        // 初始化状态栏
        applyStatusBar(R.color.white, true);

        // 返回按钮
        getBinding().backButton.setOnClickListener(new ActivityClickListener(this));

        // 显示文本内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The flags overload of Html.fromHtml exists only from API 24. FROM_HTML_MODE_LEGACY
            // keeps the blank-line spacing between blocks that the one-argument form gives on
            // older versions.
            getBinding().title.setText(Html.fromHtml(this.getResources().getString(R.string.privacyTitle), Html.FROM_HTML_MODE_LEGACY));
            getBinding().updateTime.setText(Html.fromHtml(getResources().getString(R.string.privacyUpdateTime), Html.FROM_HTML_MODE_LEGACY));
            getBinding().content.setText(Html.fromHtml(getResources().getString(R.string.privacyContent), Html.FROM_HTML_MODE_LEGACY));
        } else {
            getBinding().title.setText(Html.fromHtml(this.getResources().getString(R.string.privacyTitle)));
            getBinding().updateTime.setText(Html.fromHtml(getResources().getString(R.string.privacyUpdateTime)));
            getBinding().content.setText(Html.fromHtml(getResources().getString(R.string.privacyContent)));
        }
    }

    public final ActivityPrivacyBinding getBinding() {
        return (ActivityPrivacyBinding) binding.getValue();
    }
}
