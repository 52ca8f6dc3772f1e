package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.AboutBinding;
import com.example.administrator.hgck_watch.R;
import app.coroutines.AboutClickListener;
import app.coroutines.PermissionActivity;
import java.util.Calendar;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class AboutActivity extends PermissionActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * kotlin.Lazy runs BindingFactory.invoke only once, on the first getValue, and caches the
     * result for the life of the activity.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white,true);
        getBinding().about_version.setText("版本：3.0.1");
        // One listener class serves three views, told apart by the index: 0 for the user
        // agreement, 1 for privacy and 2 for back.
        getBinding().about_useragree.setOnClickListener(new AboutClickListener(this, 0));
        getBinding().about_privacy.setOnClickListener(new AboutClickListener(this, 1));
        getBinding().about_back.setOnClickListener(new AboutClickListener(this, 2));
        String year = Intrinsics.stringPlus("2019-", Calendar.getInstance().get(Calendar.YEAR));
        getBinding().aboutCopyright.setText("版权所有 © "+year+" 示例集团保留一切权利");
    }

    private final class BindingFactory extends Lambda<AboutBinding> implements Function0<AboutBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final AboutBinding invoke() {
            // Inflated with no parent and without attaching. The root is attached later by
            // setContentView in onCreate.
            View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
            // id always holds the view being looked up, so the exception names the first missing
            // one. For example, if about_privacy is absent, id is R.id.about_privacy when the
            // throw is reached.
            int id = R.id.about_back;
            ImageView aboutBack = (ImageView)ViewBindings.findChildViewById(root, R.id.about_back);
            if (aboutBack != null) {
                id = R.id.aboutCopyright;
                TextView aboutCopyright = (TextView)ViewBindings.findChildViewById(root, R.id.aboutCopyright);
                if (aboutCopyright != null) {
                    id = R.id.about_privacy;
                    TextView aboutPrivacy = (TextView)ViewBindings.findChildViewById(root, R.id.about_privacy);
                    if (aboutPrivacy != null) {
                        id = R.id.about_useragree;
                        TextView aboutUseragree = (TextView)ViewBindings.findChildViewById(root, R.id.about_useragree);
                        if (aboutUseragree != null) {
                            id = R.id.about_version;
                            TextView aboutVersion = (TextView)ViewBindings.findChildViewById(root, R.id.about_version);
                            if (aboutVersion != null) {
                                // The cast requires the layout's root to be a LinearLayout; any
                                // other root type fails here with a ClassCastException.
                                return new AboutBinding((LinearLayout)root, aboutBack, aboutCopyright, aboutPrivacy, aboutUseragree, aboutVersion);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "+root.getResources().getResourceName(id));
        }
    }
    /**
     * The first call inflates the layout through BindingFactory. Later calls return the same
     * binding, so all views read here belong to one inflation.
     */
    public final AboutBinding getBinding() {
        return (AboutBinding) this.binding.getValue();
    }
}
