/*
 * Builds a heart-rate share card from the shared HeartRateData object. onCreate configures a
 * DrawLineView, hands it the stored readings, and derives the maximum, minimum and average that
 * showSummary writes out. In Custom cycle mode the data is one comma-separated string. Otherwise
 * it is a list of such strings, each reduced to its own average before the summary is taken over
 * those averages. A name loader runs on the IO dispatcher while the summary is computed on the
 * main thread. On a permission result, any denial shows a toast, a full grant starts
 * ShareHeartScreenViewCoroutine, and onDestroy cancels the lifecycle scope.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityShareHeartBinding;

import app.model.CycleMode;
import app.model.DataMode;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import app.model.HeartRateData;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.weather.ScreenshotSharer;
import app.weather.ToastHolder;

import app.coroutines.PermissionActivity;
import app.coroutines.ShareHeartClickListener;
import app.coroutines.ShareHeartListUpdate;
import app.coroutines.ShareHeartNameLoader;
import app.coroutines.ShareHeartScreenViewCoroutine;
import app.coroutines.ShareHeartValueUpdate;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class ShareHeartActivity extends PermissionActivity {

    /**
     * Inflated on the first getBinding() and reused, so the views read later belong to the content
     * view set in onCreate.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());

    /**
     * Resolves to the process-wide HeartRateData.instance, so the activity shows whatever that
     * shared object holds when getData() first runs.
     */
    public final Lazy data$delegate = LazyKt.lazy(HeartDataHolder.INSTANCE);

    /**
     * Creates a ScreenshotSharer tied to this activity only on the first getValue().
     */
    public final Lazy helper = LazyKt.lazy(new HelperFactory());

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // max, min and avg start at 0. These zeros are shown once, before the real values are
        // computed below.
        int max = DEFAULT_VALUE;
        int min = DEFAULT_VALUE;
        int avg = DEFAULT_VALUE;


        super.onCreate(savedInstanceState);

        // 设置视图
        setContentView(getBinding().root);

        // 设置状态栏
        applyStatusBar(R.color.white, true);


        // 基础 UI 设置
        DrawLineView lineView = getBinding().shareHeartLine;
        // Animation and scrolling are switched off, and the heart data mode is set, before any
        // values reach the chart.
        lineView.setAnimOpen(false);
        lineView.setScroll(false);
        lineView.setDataMode(DataMode.Heart.INSTANCE);

        // 监听点击事件
        getBinding().shareHeartBack.setOnClickListener(new ShareHeartClickListener(this, 0));
        // Codes 0 and 1 tell the back listener from the share listener.
        getBinding().shareHeart.setOnClickListener(new ShareHeartClickListener(this, 1));


        // The name loader runs on the IO dispatcher alongside the rest of onCreate, which reads
        // getData().name right away without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareHeartNameLoader(this));


        // 赋值 名称
        getBinding().shareHeartDate.setText(getData().name);


        // UI 初始化显示
        showSummary(max, min, avg);


        // 999 表示尚未得到最小值
        min = 999;
        // Cycle mode decides the data shape: Custom carries one comma-separated string, and every
        // other mode a list of them.
        lineView.setCycleMode(getData().cycleMode);
        if (getData().cycleMode instanceof CycleMode.Custom) {
            String value = getData().valueString;
            // The chart gets the same string through both setShowOperation and setValue.
            lineView.setShowOperation(new ShareHeartValueUpdate(this, value));
            lineView.setValue(value);

            // 将得到的数据格式化为数字数据
            Iterable parts = StringsKt.split(value, new String[]{","}, false, 0);
            // Keeps the original strings whose integer value is above zero, dropping blanks,
            // non-numbers and zeros. For example, "72,0,,80,x" keeps "72" and "80".
            ArrayList<String> arrayList = new ArrayList<>();
            for (Object s: parts) {
                Integer in = StringsKt.toIntOrNull((String) s);
                if (((in != null ? in:0)> 0)) {
                    arrayList.add((String) s);
                }
            }

            // 记录最大值
            for (String s: arrayList) {
                // Each kept string parses again without failure, since toIntOrNull already
                // accepted it. Continuing the example, avg sums to 152, max becomes 80 and min
                // becomes 72.
                avg+=Integer.parseInt(s);
                if (Integer.parseInt(s) > max) {
                    max = Integer.parseInt(s);
                }
                if (Integer.parseInt(s) < min) {
                    min = Integer.parseInt(s);
                }
            }
            // No reading below 999 was seen, for example when every entry was dropped, so min
            // shows 0 instead of the sentinel.
            if (min == 999) {
                min = 0;
            }
            // 记录平均值。防报错...
            if (!arrayList.isEmpty()) {
                // Integer division: 152 / 2 gives 76. With nothing kept, avg stays 0 and no
                // division by zero happens.
                avg = avg / arrayList.size();
            }

            // 更新 UI
            showSummary(max, min, avg);
        } else {
            // Other modes hand the chart the whole list, and the summary is computed over one
            // average per list entry.
            List<String> datas = getData().valueList;
            lineView.setShowOperation(new ShareHeartListUpdate(this,datas));
            lineView.setValueList(datas);


            // 保存每条数据的平均值
            ArrayList rateList = new ArrayList();
            for (String data: datas) {
                // 将得到的数据格式化为数字数据
                Iterable parts = StringsKt.split(data, new String[]{","}, false, 0);
                ArrayList<String> arrayList = new ArrayList<>();
                for (Object s: parts) {
                    Integer in = StringsKt.toIntOrNull((String) s);
                    if (((in != null ? in:0)> 0)) {
                        arrayList.add((String) s);
                    }
                }

                // 数字记录均值
                int dataAvg = 0;
                for (String s: arrayList) {
                    dataAvg += Integer.parseInt(s);
                }
                // Entries with no positive reading add nothing to rateList, so they don't pull the
                // summary toward 0. For example, ["60,70", "", "90"] yields rateList [65, 90].
                if (!arrayList.isEmpty()) {
                    dataAvg = dataAvg / arrayList.size();
                    rateList.add(dataAvg);
                }
            }


            // 记录最大值
            for (Object rate: rateList) {
                // Max, min and average are taken across the per-entry averages. For [65, 90], avg
                // sums to 155, max is 90 and min is 65.
                avg+=(Integer)rate;
                if ((Integer)rate > max) {
                    max = (Integer)rate;
                }
                if ((Integer)rate < min) {
                    min = (Integer)rate;
                }
            }
            // An empty rateList leaves min at the sentinel, which is shown as 0.
            if (min == 999) {
                min = 0;
            }
            // 记录平均值。防报错...
            if (!rateList.isEmpty()) {
                // 155 / 2 gives 77 with integer division. Each entry counts equally here, however
                // many readings it had.
                avg = avg / rateList.size();
            }
            // 显示 最大值、最小值、平均值
            showSummary(max, min, avg);
        }


    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // 是否有权限被拒绝
        boolean g=iArr.length == 0;
        // One denial blocks sharing. An empty result array blocks it too.
        for (int b: iArr) {
            if (b != PackageManager.PERMISSION_GRANTED) {
                g=true;
                break;
            }
        }
        if (g) {
            HGApplication.Companion companion = HGApplication.Companion;
            // Silent mode skips the message only; sharing stays blocked either way.
            if (!HGApplication.Companion.getSilentMode()) {
                // The app-wide toast held in ToastHolder is cancelled before a new one replaces
                // it, so repeated denials don't pile up messages.
                Toast previous = ToastHolder.toast;
                if (previous != null) {previous.cancel();}
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(companion.getAppContext(), "权限不足，无法进行分享，请到设置中开启权限", Toast.LENGTH_SHORT);
                Toast toast = ToastHolder.toast;
                if (toast != null) {toast.show();}
            }
        } else {
            // Full grant: the screenshot-and-share coroutine runs in the lifecycle scope's default
            // context, the main dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareHeartScreenViewCoroutine(this).run(continuation));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the name loader or a share still in progress.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }


    public final ActivityShareHeartBinding getBinding() {
        return (ActivityShareHeartBinding) this.binding$delegate.getValue();
    }

    /**
     * Every call returns the same shared object, and its fields are read fresh at each use.
     */
    public final HeartRateData getData() {
        return (HeartRateData) this.data$delegate.getValue();
    }

    /**
     * Writes the three readings as plain integers. onCreate calls it once with zeros and again
     * with the computed values.
     */
    public final void showSummary(int max, int min, int avg) {
        getBinding().shareHeartMax.setText(String.valueOf(max));
        getBinding().shareHeartMin.setText(String.valueOf(min));
        getBinding().shareHeartAvg.setText(String.valueOf(avg));
    }

    /**
     * Hand-written view binding that inflates the layout detached and checks each required view in
     * turn.
     */
    private final class BindingFactory extends Lambda<ActivityShareHeartBinding> implements Function0<ActivityShareHeartBinding> {

        BindingFactory() {
            super(0);
        }

        @Override
        public final ActivityShareHeartBinding invoke() {
            // A null parent with attachToRoot false, because setContentView attaches the root
            // later.
            View inflate = ShareHeartActivity.this.getLayoutInflater().inflate(R.layout.activity_share_heart, (ViewGroup) null, false);
            // i tracks the ID being looked up, so the exception below names the first view missing
            // from the layout.
            int i = R.id.share_heart;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_heart);
            if (imageView != null) {
                i = R.id.share_heart_app_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_heart_app_icon);
                if (imageView2 != null) {
                    i = R.id.share_heart_avg;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_avg);
                    if (textView != null) {
                        i = R.id.share_heart_avg_view;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share_heart_avg_view);
                        if (constraintLayout != null) {
                            i = R.id.share_heart_back;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_heart_back);
                            if (imageView3 != null) {
                                i = R.id.share_heart_date;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_date);
                                if (textView2 != null) {
                                    i = R.id.share_heart_line;
                                    DrawLineView drawLineView = (DrawLineView) ViewBindings.findChildViewById(inflate, R.id.share_heart_line);
                                    if (drawLineView != null) {
                                        i = R.id.share_heart_max;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_max);
                                        if (textView3 != null) {
                                            i = R.id.share_heart_max_icon;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_heart_max_icon);
                                            if (imageView4 != null) {
                                                i = R.id.share_heart_max_view;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share_heart_max_view);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.share_heart_min;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_min);
                                                    if (textView4 != null) {
                                                        i = R.id.share_heart_min_icon;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_heart_min_icon);
                                                        if (imageView5 != null) {
                                                            i = R.id.share_heart_min_view;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share_heart_min_view);
                                                            if (constraintLayout3 != null) {
                                                                i = R.id.share_heart_name;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_name);
                                                                if (textView5 != null) {
                                                                    i = R.id.share_heart_scrollView;
                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.share_heart_scrollView);
                                                                    if (scrollView != null) {
                                                                        i = R.id.share_heart_textView;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_heart_textView);
                                                                        if (textView6 != null) {
                                                                            // Reached only when all sixteen child views exist.
                                                                            // The root must be a LinearLayout for this cast, and
                                                                            // the argument order must match the binding
                                                                            // constructor.
                                                                            return new ActivityShareHeartBinding((LinearLayout)inflate, imageView, imageView2, textView, constraintLayout, imageView3, textView2, drawLineView, textView3, imageView4, constraintLayout2, textView4, imageView5, constraintLayout3, textView5, scrollView, textView6);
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
            // Thrown after the first failed lookup and names its resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    private static final class HeartDataHolder extends Lambda<HeartRateData> implements Function0<HeartRateData> {
        /**
         * One factory instance with no state, used by the data$delegate Lazy.
         */
        public static final HeartDataHolder INSTANCE = new HeartDataHolder();

        HeartDataHolder() {
            super(0);
        }

        @Override
        public HeartRateData invoke() {
            HeartRateData heartRateData;

            // Creates the shared instance on first use if none has been stored yet. Otherwise the
            // existing object is returned unchanged.
            if (HeartRateData.instance == null) {
                HeartRateData.instance = new HeartRateData();
            }

            heartRateData = HeartRateData.instance;

            return heartRateData;
        }
    }

    private final class HelperFactory extends Lambda<ScreenshotSharer> implements Function0<ScreenshotSharer> {

        HelperFactory() {
            super(0);
        }

        @Override
        public final ScreenshotSharer invoke() {
            // Each activity builds its own sharer around itself.
            return new ScreenshotSharer(ShareHeartActivity.this);
        }
    }
}
