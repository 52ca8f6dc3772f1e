/*
 * Drives the step-count screen. On first use, a lazy binding inflates the layout and checks that
 * every required child view exists. onCreate then wires the click targets, fills a ViewPager2 with
 * the day, week and month fragments, and links it to the TabLayout. It sets a dated title and
 * starts a coroutine on the IO dispatcher that loads the step figures. The wave-image animation
 * runs between onStart and onStop, and toggleStepMessage also starts or stops it when it swaps the
 * expanded and collapsed layouts. Each lazy field is computed on its first getValue and then
 * cached for the life of this activity instance.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binding.StepBinding;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.CircleProgressView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fragments.FragmentsPagerAdapter;

import app.weather.ImageFrameAnimator;
import app.weather.StatsPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.coroutines.CallbackDispatcher;
import app.coroutines.PermissionActivity;
import app.coroutines.SpannableFactory;
import app.coroutines.SpannableHelper;
import app.coroutines.StepClickListener;
import app.coroutines.StepInfoUpdaterKt;
import app.coroutines.TabHighlightListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class StepActivity extends PermissionActivity {
    public static final int defaultIndex = 0;
    /**
     * The first getBinding call, from setContentView in onCreate, triggers inflation. Every later
     * call returns the same StepBinding, so the views are inflated only once.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());

    /**
     * Reading this lazy also reads the binding, so it must not be touched before the activity can
     * inflate layouts. Its first use is in onStart, after onCreate.
     */
    public final Lazy imageAnimator$delegate = LazyKt.lazy(new ImageAnimatorFactory());

    /**
     * Built on first use through the static getPresenter, not inside this class.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(PresenterFactory.INSTANCE);

    public final Lazy weekLabels$delegate = LazyKt.lazy(WeekLabelsFactory.INSTANCE);

    public final Lazy fragments$delegate = LazyKt.lazy(FragmentsFactory.INSTANCE);

    /**
     * Points at the process-wide StepDataStore rather than an object owned by this activity.
     */
    public final Lazy stepDataStore$delegate = LazyKt.lazy(StepDataFactory.INSTANCE);

    /**
     * Inflates the layout and looks up all views; throws if one is missing.
     */
    private final class BindingFactory extends Lambda<StepBinding> implements Function0<StepBinding> {

        BindingFactory() {
            super(0);
        }

        @Override
        public final StepBinding invoke() {
            // The view is inflated without a parent and is not attached. setContentView attaches
            // it later, in onCreate.
            View view = getLayoutInflater().inflate(R.layout.activity_step, null, false);
            // Holds the id of the view being looked up, so that a failed lookup leaves the missing
            // view's id here for the error message.
            int id;
            // A break from any check skips the return and falls through to the throw below. For
            // example, if step_date is absent, id is still R.id.step_date when control leaves the
            // block.
            missingId:
            {
                id = R.id.calories_text;
                TextView caloriesText = ViewBindings.findChildViewById(view, id);
                if (caloriesText == null) {
                    break missingId;
                }
                id = R.id.kilometers_text;
                TextView kilometersText = ViewBindings.findChildViewById(view, id);
                if (kilometersText == null) {
                    break missingId;
                }
                id = R.id.sportTime_text;
                TextView sportTimeText = ViewBindings.findChildViewById(view, id);
                if (sportTimeText == null) {
                    break missingId;
                }
                id = R.id.step_actionbar;
                FrameLayout stepActionbar = ViewBindings.findChildViewById(view, id);
                if (stepActionbar == null) {
                    break missingId;
                }
                id = R.id.step_back;
                ImageView stepBack = ViewBindings.findChildViewById(view, id);
                if (stepBack == null) {
                    break missingId;
                }
                id = R.id.step_calendar_text;
                TextView stepCalendarText = ViewBindings.findChildViewById(view, id);
                if (stepCalendarText == null) {
                    break missingId;
                }
                id = R.id.step_circleProgress;
                CircleProgressView stepCircleProgress = ViewBindings.findChildViewById(view, id);
                if (stepCircleProgress == null) {
                    break missingId;
                }
                id = R.id.step_date;
                LinearLayout stepDate = ViewBindings.findChildViewById(view, id);
                if (stepDate == null) {
                    break missingId;
                }
                id = R.id.step_line;
                LinearLayout stepLine = ViewBindings.findChildViewById(view, id);
                if (stepLine == null) {
                    break missingId;
                }
                id = R.id.step_message;
                LinearLayout stepMessage = ViewBindings.findChildViewById(view, id);
                if (stepMessage == null) {
                    break missingId;
                }
                id = R.id.stepNum_text;
                TextView stepNumText = ViewBindings.findChildViewById(view, id);
                if (stepNumText == null) {
                    break missingId;
                }
                id = R.id.step_share;
                ImageView stepShare = ViewBindings.findChildViewById(view, id);
                if (stepShare == null) {
                    break missingId;
                }
                id = R.id.step_showview;
                LinearLayout stepShowview = ViewBindings.findChildViewById(view, id);
                if (stepShowview == null) {
                    break missingId;
                }
                id = R.id.step_state;
                ImageView stepState = ViewBindings.findChildViewById(view, id);
                if (stepState == null) {
                    break missingId;
                }
                id = R.id.step_tablayout;
                TabLayout stepTablayout = ViewBindings.findChildViewById(view, id);
                if (stepTablayout == null) {
                    break missingId;
                }
                id = R.id.step_viewpager;
                ViewPager2 stepViewpager = ViewBindings.findChildViewById(view, id);
                if (stepViewpager == null) {
                    break missingId;
                }
                id = R.id.waveImage;
                ImageView waveImage = ViewBindings.findChildViewById(view, id);
                if (waveImage == null) {
                    break missingId;
                }
                // The layout's root is cast to LinearLayout, so the root of activity_step must be
                // a LinearLayout or this throws ClassCastException.
                return new StepBinding((LinearLayout) view, caloriesText, kilometersText, sportTimeText,
                        stepActionbar, stepBack, stepCalendarText, stepCircleProgress, stepDate, stepLine,
                        stepMessage, stepNumText, stepShare, stepShowview, stepState, stepTablayout,
                        stepViewpager, waveImage);
            }
            // getResourceName gives the full resource name of the missing view's id, so the
            // exception names the exact view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class ImageAnimatorFactory extends Lambda<ImageFrameAnimator> implements Function0<ImageFrameAnimator> {

        ImageAnimatorFactory() {
            super(0);
        }

        @Override
        public final ImageFrameAnimator invoke() {
            // Reading the binding here forces inflation if it has not happened yet.
            ImageView waveImage = getBinding().waveImage;
            return new ImageFrameAnimator(StepActivity.this, R.array.loading_anim, 30L, waveImage);
        }
    }

    public final StepBinding getBinding() {
        return (StepBinding) binding$delegate.getValue();
    }

    /**
     * This static accessor lets code outside the activity reach its presenter. The first call
     * builds the StatsPager, and later calls return the same one.
     */
    public static final StatsPager getPresenter(StepActivity activity) {
        return (StatsPager) activity.presenter$delegate.getValue();
    }

    public final ImageFrameAnimator getImageAnimator() {
        return (ImageFrameAnimator) imageAnimator$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates and validates the layout, and a missing view throws
        // here.
        setContentView(getBinding().root);
        applyStatusBar(R.color.bright_blue,false);

        // All four targets share StepClickListener and differ only by the integer code: 0 for
        // back, 1 for share, 2 for the date row and 3 for the show view.
        getBinding().stepBack.setOnClickListener(new StepClickListener(this, 0));
        getBinding().stepShare.setOnClickListener(new StepClickListener(this, 1));
        getBinding().stepDate.setOnClickListener(new StepClickListener(this, 2));
        getBinding().stepShowview.setOnClickListener(new StepClickListener(this, 3));

        // The adapter receives the cached fragment array, so the pager holds the same three
        // fragment objects for the life of this activity.
        getBinding().stepViewpager.setAdapter(new FragmentsPagerAdapter(this, (Fragment[]) fragments$delegate.getValue()));
        // With three pages, a limit of 3 on each side keeps every page alive once it has been
        // created, so switching tabs does not rebuild pages.
        getBinding().stepViewpager.setOffscreenPageLimit(3);

        // attach must come after setAdapter, because TabLayoutMediator reads the pager's adapter
        // when it attaches and throws if none is set. CallbackDispatcher is called once per tab to
        // set it up.
        new TabLayoutMediator(getBinding().stepTablayout, getBinding().stepViewpager, new CallbackDispatcher(this)).attach();
        // register the tab selection listener only once
        TabLayout tabLayout = getBinding().stepTablayout;
        // onCreate runs once per activity instance, so exactly one listener is added to this
        // TabLayout.
        TabHighlightListener tabListener = new TabHighlightListener();
        tabLayout.addOnTabSelectedListener(tabListener);

        // The title is a fixed prefix followed by the date formatted by the application helper.
        String country = "今天" + HGApplication.Companion.getHelper().formatChineseDate();

        //初始化标题
        getBinding().stepCalendarText.setText(country);

        // The step-info load runs in lifecycleScope on the IO dispatcher, so it is tied to this
        // activity and stops when that scope is cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> StepInfoUpdaterKt.updateStepInfo(this, continuation));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The wave animation runs only while the activity is visible.
        getImageAnimator().startAnimations();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the started flag is how the animation is stopped.
        getImageAnimator().setStarted(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any step-info coroutine still running, so none outlives the activity.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    /**
     * The current visibility of stepMessage serves as the toggle state. When it is visible, the
     * method collapses: it hides the message, shows the line, switches to the up arrow, changes
     * the header background, top-aligns the show view and stops the animation. Otherwise it
     * reverses each of these and restarts the animation.
     */
    public final void toggleStepMessage() {
        boolean isVisible = getBinding().stepMessage.getVisibility() == View.VISIBLE;
        if (isVisible) {
            getBinding().stepMessage.setVisibility(View.GONE);
            getBinding().stepLine.setVisibility(View.VISIBLE);
            getBinding().stepState.setImageResource(R.drawable.up_step);
            getBinding().stepActionbar.setBackgroundResource(R.drawable.up2bottom_blue_to_green);
            getBinding().stepShowview.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            getImageAnimator().setStarted(false);
        } else {
            getBinding().stepMessage.setVisibility(View.VISIBLE);
            getBinding().stepLine.setVisibility(View.GONE);
            getBinding().stepState.setImageResource(R.drawable.down_step);
            getBinding().stepActionbar.setBackgroundResource(R.drawable.shape_gradient_blue);
            getBinding().stepShowview.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getImageAnimator().startAnimations();
        }
    }

    /**
     * 将textView里的数据分段，仅此类计步适用
     */
    public final void setStepText(TextView textView, String stepNumStr, String stepNumTag, String str2, String str2Tag) {
        // The builder starts out holding stepNumStr.
        SpannableStringBuilder spannableStringBuilder = SpannableFactory.createBuilder(stepNumStr);
        // The returned int marks where the stepCharacter span below begins, and that span runs to
        // the current end of the builder.
        int numLen = SpannableHelper.appendSpan(spannableStringBuilder, new TextAppearanceSpan(this, R.style.stepNum), 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, stepNumTag);
        spannableStringBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), numLen,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // end tracks where the next appended piece starts. For example, if the builder is 8 chars
        // long and str2 is "3.5", the stepNum span covers 8 to 11 and end becomes 11.
        int end = spannableStringBuilder.length();
        if (str2 != null) {
            spannableStringBuilder.append(str2);
            spannableStringBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepNum), end,
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end = spannableStringBuilder.length();
        }
        // str2Tag is styled from end even when str2 was null, so a tag can follow the first part
        // directly.
        if (str2Tag != null) {
            spannableStringBuilder.append(str2Tag);
            spannableStringBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), end,
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * Calls setStepText without the second text and its tag; the last three arguments are ignored.
     */
    public static void setStepText(StepActivity stepActivity, TextView textView, String stepNumStr,
                                   String stepNumTag,
                                   String str2, String str2Tag, int mask) {
        stepActivity.setStepText(textView, stepNumStr, stepNumTag, null, null);
    }
}
