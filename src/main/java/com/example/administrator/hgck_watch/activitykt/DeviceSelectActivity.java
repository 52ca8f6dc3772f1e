/*
 * Lets the user choose one of three device types, or open the user agreement or privacy text,
 * using a lazily built view binding. Each of the five views is wired to DeviceSelectClickListener
 * with its own index. A closeService flag from the launching intent decides whether pressing back
 * also stops ReadService. The intent for SearchWatchActivity is built once and reused.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.DeviceSelectBinding;
import app.coroutines.DeviceSelectClickListener;
import app.coroutines.PermissionActivity;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DeviceSelectActivity extends PermissionActivity {
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the "closeService" intent extra in onCreate; it is false when the extra or the
     * intent is missing.
     */
    public boolean closeService;
    public final Lazy searchIntent = LazyKt.lazy(new SearchIntentFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white, true);

        Intent it = getIntent();
        // A null intent falls back to false, so back never stops the service unless the launcher
        // asked for it.
        closeService = it==null?false:it.getBooleanExtra("closeService", false);

        // Indices 0 to 4 tell the shared listener which of the five views was tapped.
        getBinding().hgbd03.setOnClickListener(new DeviceSelectClickListener(this, 0));
        getBinding().hgbd04.setOnClickListener(new DeviceSelectClickListener(this, 1));
        getBinding().hgbd.setOnClickListener(new DeviceSelectClickListener(this, 2));
        getBinding().useragree.setOnClickListener(new DeviceSelectClickListener(this, 3));
        getBinding().privacy.setOnClickListener(new DeviceSelectClickListener(this, 4));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stops ReadService only for the back key and only when closeService is set.
        // super.onKeyDown still runs afterwards, so back keeps its normal behaviour.
        if (keyCode==KeyEvent.KEYCODE_BACK&&closeService) {
            this.stopService(new Intent(this, ReadService.class));
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The first call builds the intent through SearchIntentFactory. Every later call returns that
     * same Intent object.
     */
    public final Intent getSearchIntent() {
        return (Intent) this.searchIntent.getValue();
    }

    private final class SearchIntentFactory extends Lambda<Intent> implements Function0<Intent> {
        public SearchIntentFactory() {
            super(0);
        }
        @Override
        public final Intent invoke() {
            return new Intent(DeviceSelectActivity.this, SearchWatchActivity.class);
        }
    }
    public final DeviceSelectBinding getBinding() {
        return (DeviceSelectBinding) this.binding.getValue();
    }

    private final class BindingFactory extends Lambda<DeviceSelectBinding> implements Function0<DeviceSelectBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceSelectBinding invoke() {
            // Each lookup updates id first, so the exception names the first view missing from
            // activity_deviceselect.
            View root = getLayoutInflater().inflate(R.layout.activity_deviceselect, null, false);
            int id = R.id.hgbd;
            LinearLayout hgbd = (LinearLayout)ViewBindings.findChildViewById(root, R.id.hgbd);
            if (hgbd != null) {
                id = R.id.hgbd03;
                LinearLayout hgbd03 = (LinearLayout)ViewBindings.findChildViewById(root, R.id.hgbd03);
                if (hgbd03 != null) {
                    id = R.id.hgbd04;
                    LinearLayout hgbd04 = (LinearLayout)ViewBindings.findChildViewById(root, R.id.hgbd04);
                    if (hgbd04 != null) {
                        id = R.id.privacy;
                        TextView privacy = (TextView)ViewBindings.findChildViewById(root, R.id.privacy);
                        if (privacy != null) {
                            id = R.id.useragree;
                            TextView useragree = (TextView)ViewBindings.findChildViewById(root, R.id.useragree);
                            if (useragree != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return new DeviceSelectBinding((LinearLayout)root, hgbd, hgbd03, hgbd04, privacy, useragree);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "+root.getResources().getResourceName(id));
        }
    }
}
