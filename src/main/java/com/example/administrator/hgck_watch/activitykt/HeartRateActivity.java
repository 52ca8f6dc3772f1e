/*
 * Drives a heart-rate screen built from a circular progress view, a frame-animated wave image, two
 * swappable panels and a tabbed pager of three fragments. Its views come from a binding that is
 * inflated lazily on the first getBinding() call, and onCreate forces that call before
 * setContentView. The wave animator is lazy too and reads the binding's wave image. onCreate wires
 * clicks, the pager and its tabs, registers listener with BleManager and launches
 * HeartRateUpdateJob on the IO dispatcher in the lifecycle scope, while onDestroy cancels that
 * scope and unregisters the listener. The wave runs from onStart to onStop, and toggleHeartMessage
 * starts or stops it as it swaps panels.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import bindings.HeartRateBinding;

import ezon.ble.BleManager;

import watch.HeartRateResultListener;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.viewkt.CircleProgressView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fragments.FragmentsPagerAdapter;

import app.weather.ImageFrameAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coroutines.HeartRateClickListener;
import app.coroutines.HeartRateListener;
import app.coroutines.HeartRateUpdateJobKt;
import app.coroutines.CallbackDispatcher;
import app.coroutines.PermissionActivity;
import app.coroutines.SpannableHelper;
import app.coroutines.TabColorListener;

import app.util.GraphicsUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class HeartRateActivity extends PermissionActivity {
    /**
     * Kotlin's lazy() uses synchronized initialization by default, so the inflater runs at most
     * once and every later getValue() returns the same binding for the activity's lifetime.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());
    /**
     * The three fragments are built once per activity, on first access, and handed to the pager
     * adapter in onCreate.
     */
    public final Lazy fragments = LazyKt.lazy(PagerFragmentsProvider.INSTANCE);
    /**
     * Created in the constructor with this activity, added to BleManager.deviceListeners in
     * onCreate and removed again in onDestroy, so the manager drops its reference when the
     * activity is destroyed.
     */
    public final HeartRateResultListener listener;
    public final Lazy repository = LazyKt.lazy(RepositoryProvider.INSTANCE);
    /**
     * Resolves through SharedInstanceProvider to the static HeartRateData.instance, so the value
     * is the same object that any other reader of that field sees, not a per-activity copy.
     */
    public final Lazy sharedInstance = LazyKt.lazy(SharedInstanceProvider.INSTANCE);
    public final Lazy tabTitles = LazyKt.lazy(TabTitlesProvider.INSTANCE);
    /**
     * Built on first use from the binding's wave image; if the binding has not been inflated yet,
     * that access inflates it first.
     */
    public final Lazy waveAnimator = LazyKt.lazy(new WaveAnimatorFactory());

    public HeartRateActivity() {
        this.listener = new HeartRateListener(this);
    }

    final class BindingInflater extends Lambda<HeartRateBinding> implements Function0<HeartRateBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public HeartRateBinding invoke() {
            // Inflated with no parent and not attached; onCreate attaches the root later through
            // setContentView.
            View view = HeartRateActivity.this.getLayoutInflater().inflate(R.layout.activity_heart_rate, null, false);
            // missingId is set to each ID just before its lookup, so when a lookup returns null
            // the nested ifs fall through to the throw with that ID still held; for example, if
            // heart_back is absent, the message names heart_back, and later lookups are never
            // tried.
            int missingId = R.id.averageHeart_text;
            TextView averageHeartText = (TextView) GraphicsUtils.findViewInTree(view, R.id.averageHeart_text);
            if (averageHeartText != null) {
                missingId = R.id.heart_actionbar;
                FrameLayout heartActionbar = (FrameLayout) GraphicsUtils.findViewInTree(view, R.id.heart_actionbar);
                if (heartActionbar != null) {
                    missingId = R.id.heart_back;
                    ImageView heartBack = (ImageView) GraphicsUtils.findViewInTree(view, R.id.heart_back);
                    if (heartBack != null) {
                        missingId = R.id.heart_calendar_text;
                        TextView heartCalendarText = (TextView) GraphicsUtils.findViewInTree(view, R.id.heart_calendar_text);
                        if (heartCalendarText != null) {
                            missingId = R.id.heart_circleProgress;
                            CircleProgressView heartCircleProgress = (CircleProgressView) GraphicsUtils.findViewInTree(view, R.id.heart_circleProgress);
                            if (heartCircleProgress != null) {
                                missingId = R.id.heart_date;
                                LinearLayout heartDate = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.heart_date);
                                if (heartDate != null) {
                                    missingId = R.id.heart_line;
                                    LinearLayout heartLine = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.heart_line);
                                    if (heartLine != null) {
                                        missingId = R.id.heart_message;
                                        LinearLayout heartMessage = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.heart_message);
                                        if (heartMessage != null) {
                                            missingId = R.id.heart_share;
                                            ImageView heartShare = (ImageView) GraphicsUtils.findViewInTree(view, R.id.heart_share);
                                            if (heartShare != null) {
                                                missingId = R.id.heart_showView;
                                                LinearLayout heartShowView = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.heart_showView);
                                                if (heartShowView != null) {
                                                    missingId = R.id.heart_state;
                                                    ImageView heartState = (ImageView) GraphicsUtils.findViewInTree(view, R.id.heart_state);
                                                    if (heartState != null) {
                                                        missingId = R.id.heart_tabLayout;
                                                        TabLayout heartTabLayout = (TabLayout) GraphicsUtils.findViewInTree(view, R.id.heart_tabLayout);
                                                        if (heartTabLayout != null) {
                                                            missingId = R.id.heart_viewPager;
                                                            ViewPager2 heartViewPager = (ViewPager2) GraphicsUtils.findViewInTree(view, R.id.heart_viewPager);
                                                            if (heartViewPager != null) {
                                                                missingId = R.id.heartWaveImage;
                                                                ImageView heartWaveImage = (ImageView) GraphicsUtils.findViewInTree(view, R.id.heartWaveImage);
                                                                if (heartWaveImage != null) {
                                                                    missingId = R.id.maxHeart_text;
                                                                    TextView maxHeartText = (TextView) GraphicsUtils.findViewInTree(view, R.id.maxHeart_text);
                                                                    if (maxHeartText != null) {
                                                                        missingId = R.id.minHeart_text;
                                                                        TextView minHeartText = (TextView) GraphicsUtils.findViewInTree(view, R.id.minHeart_text);
                                                                        if (minHeartText != null) {
                                                                            // The root must be a LinearLayout or this cast
                                                                            // throws ClassCastException; the arguments follow
                                                                            // the same order as the lookups above.
                                                                            return new HeartRateBinding((LinearLayout) view, averageHeartText,
                                                                                    heartActionbar, heartBack, heartCalendarText, heartCircleProgress,
                                                                                    heartDate, heartLine, heartMessage, heartShare, heartShowView,
                                                                                    heartState, heartTabLayout, heartViewPager, heartWaveImage,
                                                                                    maxHeartText, minHeartText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName gives the
            // package:type/entry form of the ID for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    final class WaveAnimatorFactory extends Lambda<ImageFrameAnimator> implements Function0<ImageFrameAnimator> {
        public WaveAnimatorFactory() {
            super(0);
        }

        @Override
        public ImageFrameAnimator invoke() {
            HeartRateActivity heartRateActivity = HeartRateActivity.this;
            int frames = R.array.heart_anim;
            // The animator cannot be built without the binding, so first access to getWaveAnimator
            // resolves both lazies in turn.
            ImageView imageView = heartRateActivity.getBinding().heartWaveImage;
            return new ImageFrameAnimator(heartRateActivity, frames, 30L, imageView);
        }
    }

    // Shows the value in the number style followed by the BPM unit in the character style.
    public static final void setBpmText(HeartRateActivity heartRateActivity, TextView textView, String str) {
        // The value goes in first, so its span begins at index 0.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) str);
        // The returned int marks where the next span starts; 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at a span's edges does not take
        // its style.
        int length = SpannableHelper.appendSpan(spannableStringBuilder,
                new TextAppearanceSpan(heartRateActivity, R.style.stepNum), 0, 33, "\tBPM");
        TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(heartRateActivity, R.style.stepCharacter);
        // The character style covers from that returned index to the builder's current end, which
        // includes the unit text passed to appendSpan.
        spannableStringBuilder.setSpan(textAppearanceSpan2, length, spannableStringBuilder.length(), 33);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Every view access in this class goes through here; the first call inflates the layout.
     */
    public final HeartRateBinding getBinding() {
        return (HeartRateBinding) this.binding.getValue();
    }

    public final ImageFrameAnimator getWaveAnimator() {
        return (ImageFrameAnimator) this.waveAnimator.getValue();
    }

    // Switches between the message panel with the running wave and the heart line panel.
    public final void toggleHeartMessage() {
        LinearLayout linearLayout = getBinding().heartMessage;
        // Exactly one of heartMessage and heartLine is shown after each toggle.
        boolean visible = linearLayout.getVisibility() == View.VISIBLE;
        // Visible means the message panel is up, so this branch collapses it to the line panel and
        // stops the wave; the other branch does the reverse.
        if (visible) {
            LinearLayout linearLayout2 = getBinding().heartMessage;
            linearLayout2.setVisibility(View.GONE);
            LinearLayout linearLayout3 = getBinding().heartLine;
            linearLayout3.setVisibility(View.VISIBLE);
            getBinding().heartState.setImageResource(R.drawable.up_step);
            getBinding().heartActionbar.setBackgroundResource(R.drawable.up2bottom_blue_to_green);
            // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL, which pins the shown content to the
            // top.
            getBinding().heartShowView.setGravity(49);
            // setStarted(false) halts the wave while its panel is hidden; the other branch
            // restarts it with startAnimations.
            getWaveAnimator().setStarted(false);
            return;
        }
        LinearLayout linearLayout4 = getBinding().heartMessage;
        linearLayout4.setVisibility(View.VISIBLE);
        LinearLayout linearLayout5 = getBinding().heartLine;
        linearLayout5.setVisibility(View.GONE);
        getBinding().heartState.setImageResource(R.drawable.down_step);
        getBinding().heartActionbar.setBackgroundResource(R.drawable.shape_gradient_blue);
        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, which moves the content to the bottom
        // while the message panel shows.
        getBinding().heartShowView.setGravity(81);
        getWaveAnimator().startAnimations();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding() performs the lazy inflation; every later call returns the same
        // views.
        setContentView(getBinding().root);
        // getInstance can return null, so reconnect is enabled only when an instance exists.
        ReadService readService = ReadService.Companion.getInstance();
        if (readService != null) {
            readService.enableReconnect();
        }
        applyStatusBar(R.color.bright_blue, false);
        // Each listener gets this activity and a distinct index, 0 to 3, so one listener class
        // serves back, share, date and panel clicks.
        getBinding().heartBack.setOnClickListener(new HeartRateClickListener(this, 0));
        getBinding().heartShare.setOnClickListener(new HeartRateClickListener(this, 1));
        getBinding().heartDate.setOnClickListener(new HeartRateClickListener(this, 2));
        getBinding().heartShowView.setOnClickListener(new HeartRateClickListener(this, 3));
        // The pager must have its adapter before the mediator below attaches.
        getBinding().heartViewPager.setAdapter(new FragmentsPagerAdapter(this, (Fragment[]) this.fragments.getValue()));
        // With three pages, a limit of 3 keeps every page within range of the current one, so all
        // three stay created while swiping.
        getBinding().heartViewPager.setOffscreenPageLimit(3);
        // attach() throws IllegalStateException if the ViewPager2 has no adapter, which is why it
        // runs after setAdapter; CallbackDispatcher is the strategy that configures each tab.
        new TabLayoutMediator(getBinding().heartTabLayout, getBinding().heartViewPager, new CallbackDispatcher(this)).attach();
        TabLayout tabLayout = getBinding().heartTabLayout;
        tabLayout.addOnTabSelectedListener(new TabColorListener());
        getBinding().heartCircleProgress.setProgress(0, 220, "实时心率", "BPM");
        // Registers the listener for incoming heart rate data once.
        BleManager bleManager = BleManager.getInstance();
        if (!bleManager.deviceListeners.contains(this.listener)) {
            bleManager.deviceListeners.add(this.listener);
        }
        String calendarText = Intrinsics.stringPlus("今天", HGApplication.Companion.getHelper().formatChineseDate());
        getBinding().heartCalendarText.setText(calendarText);
        // The job runs on Dispatchers.IO inside the lifecycle scope, so cancelling that scope in
        // onDestroy stops it; it receives this activity as its first argument.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> HeartRateUpdateJobKt.HeartRateUpdateJob(this, continuation));
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops the update job before the listener is removed and before
        // super.onDestroy runs; the lifecycle scope would also be cancelled once the lifecycle
        // reaches DESTROYED.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        // Removing the listener that onCreate added keeps BleManager from calling into a destroyed
        // activity.
        BleManager.getInstance().deviceListeners.remove(this.listener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The wave restarts each time the activity becomes visible again.
        getWaveAnimator().startAnimations();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopped whenever the activity leaves the screen; onStart starts it again.
        getWaveAnimator().setStarted(false);
    }
}
