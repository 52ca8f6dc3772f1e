package com.example.administrator.hgck_watch.activitykt;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import a5.a_2;
import b5.k_2;
import binding.DeviceSelectBinding;
import app.coroutines.DeviceSelectClickListener;
import app.coroutines.PermissionActivity;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

import app.calendar.f_2;
import q4.d_2;

public final class DeviceSelectActivity extends PermissionActivity {
    public final d_2 binding = f_2.s(new BindingFactory());
    public static final int DEFAULT_FLAG = 0;
    /**
     * When true, leaving this screen with the back key also stops ReadService.
     */
    public boolean closeService;
    public final d_2 searchIntent = f_2.s(new SearchIntentFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white, true);

        Intent it = getIntent();
        // A missing intent or missing extra both leave closeService false.
        closeService = it==null?false:it.getBooleanExtra("closeService", false);

        // The second argument selects the action in DeviceSelectClickListener, 0 through 4, one
        // per view.
        getBinding().hgbd03.setOnClickListener(new DeviceSelectClickListener(this, 0));
        getBinding().hgbd04.setOnClickListener(new DeviceSelectClickListener(this, 1));
        getBinding().hgbd.setOnClickListener(new DeviceSelectClickListener(this, 2));
        getBinding().useragree.setOnClickListener(new DeviceSelectClickListener(this, 3));
        getBinding().privacy.setOnClickListener(new DeviceSelectClickListener(this, 4));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key, and only when closeService is set, stops ReadService; other keys pass
        // through unchanged.
        if (keyCode==KeyEvent.KEYCODE_BACK&&closeService) {
            this.stopService(new Intent(this, ReadService.class));
        }
        // Always delegates, so the back key still performs its default handling after the service
        // is stopped.
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The Intent targeting SearchWatchActivity, built by SearchIntentFactory.
     */
    public final Intent getSearchIntent() {
        return (Intent) this.searchIntent.getValue();
    }

    private final class SearchIntentFactory extends k_2<Intent> implements a_2<Intent> {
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

    private final class BindingFactory extends k_2<DeviceSelectBinding> implements a_2<DeviceSelectBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceSelectBinding invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_deviceselect, null, false);
            // id tracks the view being looked up so the exception names the first one missing from
            // activity_deviceselect.
            int id = R.id.hgbd;
            LinearLayout hgbd = (LinearLayout)c1.b_2.k(root, R.id.hgbd);
            if (hgbd != null) {
                id = R.id.hgbd03;
                LinearLayout hgbd03 = (LinearLayout)c1.b_2.k(root, R.id.hgbd03);
                if (hgbd03 != null) {
                    id = R.id.hgbd04;
                    LinearLayout hgbd04 = (LinearLayout)c1.b_2.k(root, R.id.hgbd04);
                    if (hgbd04 != null) {
                        id = R.id.privacy;
                        TextView privacy = (TextView)c1.b_2.k(root, R.id.privacy);
                        if (privacy != null) {
                            id = R.id.useragree;
                            TextView useragree = (TextView)c1.b_2.k(root, R.id.useragree);
                            if (useragree != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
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
