/*
 * Screen for choosing one of six watch dials and applying it. The view binding and the dial
 * drawable list are held in Lazy holders. onCreate wires the back button, the left and right tap
 * zones, the background touch handler and the change button to helper listeners. It then starts a
 * ThemeQueryJob on the IO dispatcher if the application database exists. updateDialViews reads
 * selectedDial and themeInfo to refresh the large dial preview, the six selection markers and the
 * change button state.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.WatchThemeBinding;
import app.calendar.CoreUtilsKt;
import app.device.DeviceOptions;
import com.example.administrator.hgck_watch.viewkt.RefreshStatus;
import app.coroutines.PermissionActivity;
import app.coroutines.ThemeQueryJob;
import app.coroutines.TouchDispatcher;
import app.coroutines.WatchThemeClickListener;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.database.MyDataBase;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class WatchThemeActivity extends PermissionActivity {
    /**
     * Holds the WatchThemeBinding; the inflation function below runs when getBinding first asks
     * for the value.
     */
    public final Lazy binding$delegate;
    public static final int ZERO_VALUE = 0;
    /**
     * 1-based number of the dial being shown; updateDialViews reads entry selectedDial - 1 of the
     * six-entry dial array, so the value has to stay within 1 to 6.
     */
    public int selectedDial = 1;
    public float scale;
    /**
     * Stored theme for the device; its version is compared against selectedDial, and null means no
     * dial counts as already applied.
     */
    public DeviceOptions themeInfo;
    public RefreshStatus watchConfig;
    /**
     * Lazy holder of the drawable IDs from WatchDialIdsProvider, indexed by selectedDial - 1.
     */
    public final Lazy dialResIds$delegate;

    public WatchThemeActivity() {
        binding$delegate = CoreUtilsKt.lazy(new Function0<WatchThemeBinding>() {
            @Override
            public WatchThemeBinding invoke() {
                // Inflated without a parent; onCreate makes this root the content view, and the
                // binding casts it to LinearLayout.
                View rootView = getLayoutInflater().inflate(R.layout.activity_watch_theme, null, false);
                // Each required view is looked up in turn; the first missing one is reported.
                int missingId = R.id.back;
                ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                if (back != null) {
                    missingId = R.id.changeButton;
                    Button changeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.changeButton);
                    if (changeButton != null) {
                        missingId = R.id.dialItem1;
                        ImageView dialItem1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem1);
                        if (dialItem1 != null) {
                            missingId = R.id.dialItem2;
                            ImageView dialItem2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem2);
                            if (dialItem2 != null) {
                                missingId = R.id.dialItem3;
                                ImageView dialItem3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem3);
                                if (dialItem3 != null) {
                                    missingId = R.id.dialItem4;
                                    ImageView dialItem4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem4);
                                    if (dialItem4 != null) {
                                        missingId = R.id.dialItem5;
                                        ImageView dialItem5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem5);
                                        if (dialItem5 != null) {
                                            missingId = R.id.dialItem6;
                                            ImageView dialItem6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialItem6);
                                            if (dialItem6 != null) {
                                                missingId = R.id.leftClickZone;
                                                View leftClickZone = ViewBindings.findChildViewById(rootView, R.id.leftClickZone);
                                                if (leftClickZone != null) {
                                                    missingId = R.id.rightClickZone;
                                                    View rightClickZone = ViewBindings.findChildViewById(rootView, R.id.rightClickZone);
                                                    if (rightClickZone != null) {
                                                        missingId = R.id.watchDial;
                                                        ImageView watchDial = (ImageView) ViewBindings.findChildViewById(rootView, R.id.watchDial);
                                                        if (watchDial != null) {
                                                            missingId = R.id.watchThemeBackground;
                                                            ImageView watchThemeBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.watchThemeBackground);
                                                            if (watchThemeBackground != null) {
                                                                // Reached only when all twelve child views were
                                                                // found; the binding gets the root plus each view in
                                                                // lookup order.
                                                                return new WatchThemeBinding((LinearLayout) rootView, back, changeButton,
                                                                        dialItem1, dialItem2, dialItem3, dialItem4, dialItem5, dialItem6,
                                                                        leftClickZone, rightClickZone, watchDial, watchThemeBackground);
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
                // missingId still holds the ID of the lookup that failed. For example, if
                // dialItem3 is absent it is R.id.dialItem3, and that resource name goes into the
                // exception, so inflation aborts instead of returning a partial binding.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // Starts as RefreshStatus.Initial before any refresh state is set.
        watchConfig = RefreshStatus.Initial.INSTANCE;
        dialResIds$delegate = CoreUtilsKt.lazy(WatchDialIdsProvider.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call here inflates the layout; later calls return the same binding.
        setContentView(getBinding().rootView);
        applyStatusBar(R.color.white, true);
        // Each WatchThemeClickListener gets this activity and a distinct code: 0 for back, 1 and 2
        // for the left and right zones, 3 for the change button.
        getBinding().back.setOnClickListener(new WatchThemeClickListener(this, 0));
        getBinding().leftClickZone.setOnClickListener(new WatchThemeClickListener(this, 1));
        getBinding().rightClickZone.setOnClickListener(new WatchThemeClickListener(this, 2));
        // Touches on the background go to TouchDispatcher, separate from the click handlers on the
        // tap zones.
        getBinding().watchThemeBackground.setOnTouchListener(new TouchDispatcher(this));
        getBinding().changeButton.setOnClickListener(new WatchThemeClickListener(this, 3));
        Objects.requireNonNull(HGApplication.Companion);
        // When the application has no database yet, no theme query is launched.
        MyDataBase database = HGApplication.Companion.getDatabase();
        if (database != null) {
            // The query job runs on the IO dispatcher inside the activity's lifecycle scope and
            // receives both the activity and the database.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ThemeQueryJob(this, database).run(continuation));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the lifecycle scope explicitly with no cause, stopping a ThemeQueryJob that is
        // still running.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    public final WatchThemeBinding getBinding() {
        return (WatchThemeBinding) binding$delegate.getValue();
    }

    public final void updateDialViews() {
        // Example: selectedDial 3 picks index 2, watch_dial3, for the large preview; a value
        // outside 1 to 6 would index past the six-entry array.
        getBinding().watchDial.setImageResource(((int[]) dialResIds$delegate.getValue())[this.selectedDial - 1]);
        // All six markers are reset to unselected first, so only the current one is highlighted
        // afterwards.
        getBinding().dialItem1.setImageResource(R.drawable.dial_not_select);
        getBinding().dialItem2.setImageResource(R.drawable.dial_not_select);
        getBinding().dialItem3.setImageResource(R.drawable.dial_not_select);
        getBinding().dialItem4.setImageResource(R.drawable.dial_not_select);
        getBinding().dialItem5.setImageResource(R.drawable.dial_not_select);
        getBinding().dialItem6.setImageResource(R.drawable.dial_not_select);

        // Any value other than 1 to 5 falls through to dialItem6.
        ImageView target = (selectedDial == 1) ? getBinding().dialItem1 : (selectedDial == 2) ? getBinding().dialItem2 : (selectedDial == 3) ? getBinding().dialItem3 : (selectedDial == 4) ? getBinding().dialItem4 : (selectedDial == 5) ? getBinding().dialItem5 : getBinding().dialItem6;
        target.setImageResource(R.drawable.dial_select);

        // The change button is disabled while the selected dial matches the stored one.
        if (selectedDial == (this.themeInfo != null ? themeInfo.version : -1)) {
            getBinding().changeButton.setText("已更换");
            TextView textView = getBinding().changeButton;

            textView.setTextColor(getResources().getColor(R.color.text_gray, null));

            getBinding().changeButton.setBackgroundResource(R.drawable.shape_gray_d15);
            getBinding().changeButton.setClickable(false);
            // Returning here skips the active-state styling below.
            return;
        }
        // Otherwise the button gets white text and a green background and becomes clickable again,
        // undoing an earlier disabled state.
        getBinding().changeButton.setText("更换");
        TextView textView2 = getBinding().changeButton;

        textView2.setTextColor(getResources().getColor(R.color.white, null));

        getBinding().changeButton.setBackgroundResource(R.drawable.shape_green);
        getBinding().changeButton.setClickable(true);
    }
}
