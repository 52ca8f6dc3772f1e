/*
 * Serves three controls of FeedbackActivity, chosen by the id given at construction: 0 closes the
 * screen, 1 opens the system image picker, and any other id submits feedback. Submission reads the
 * shelter view's visibility to pick one of two forms. One is a contact-only post. The other is a
 * full post with the description, contact, the app's token, version and device name, plus any
 * selected images attached as files. A blank required field ends the click with a toast unless
 * silent mode is on, and both posts report to the activity's callback.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FeedbackActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import app.weather.ToastHolder;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * There is one instance per control: id selects the branch in onClick, and owner is the activity
 * it acts on.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int id;
    public final FeedbackActivity owner;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.id = i;
        this.owner = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        boolean z2;
        int i = this.id;
        // z3 starts true and is set false by the first blank field. Every path that clears it
        // returns at once, so each later check still starts from true.
        boolean z3 = true;
        if (i != 0) {
            if (i != 1) {
                FeedbackActivity feedbackActivity = this.owner;
                int i2 = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                View view2 = feedbackActivity.getBinding().feedbackShelter;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.feedbackShelter");
                // 0 is View.VISIBLE. ToggleCheckListener shows or hides this shelter when its
                // checkboxes are pressed, which decides which form is sent.
                if (view2.getVisibility() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                // with the shelter shown only the contact is submitted
                if (z) {
                    String obj = feedbackActivity.getBinding().feedbackPhone.getText().toString();
                    // The text is trimmed only for the blank test, so a field holding only spaces
                    // counts as empty. The untrimmed text is what gets posted.
                    if (StringsKt.trim((CharSequence) obj).toString().length() == 0) {
                        z3 = false;
                    }
                    if (!z3) {
                        HGApplication.Companion appCompanion = HGApplication.Companion;
                        Objects.requireNonNull(appCompanion);
                        if (!HGApplication.Companion.getSilentMode()) {
                            Toast toast = ToastHolder.toast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            ToastHolder.toast = null;
                            ToastHolder.toast = Toast.makeText(appCompanion.getAppContext(), "请输入联系方式，方便客服联系", Toast.LENGTH_SHORT);
                            Toast toast2 = ToastHolder.toast;
                            if (toast2 != null) {
                                toast2.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The contact-only form sends state 1 and the contact to the add-tel-and-state
                    // URL. The mac, version, model and content fields go as empty strings.
                    PostFormBuilder post = OkHttpUtils.post();
                    post.url(feedbackActivity.getAddTelAndStateUrl());
                    post.addParams("state", "1");
                    post.addParams("tel", obj);
                    post.addParams("mac", "");
                    post.addParams("version", "");
                    post.addParams("model", "");
                    post.addParams("content", "");
                    post.build().execute(feedbackActivity.getCallback());
                    return;
                }
                // The full form requires a description first and then a contact; each check stops
                // the click with its own toast.
                String obj2 = feedbackActivity.getBinding().feedbackMessage.getText().toString();
                if (StringsKt.trim((CharSequence) obj2).toString().length() == 0) {
                    z3 = false;
                }
                if (!z3) {
                    HGApplication.Companion appCompanion2 = HGApplication.Companion;
                    Objects.requireNonNull(appCompanion2);
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast toast3 = ToastHolder.toast;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(appCompanion2.getAppContext(), "请输入问题描述，方便问题查询", Toast.LENGTH_SHORT);
                        Toast toast4 = ToastHolder.toast;
                        if (toast4 != null) {
                            toast4.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                String obj3 = feedbackActivity.getBinding().feedbackPhone.getText().toString();
                if (StringsKt.trim((CharSequence) obj3).toString().length() == 0) {
                    z3 = false;
                }
                if (!z3) {
                    HGApplication.Companion appCompanion3 = HGApplication.Companion;
                    Objects.requireNonNull(appCompanion3);
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast toast5 = ToastHolder.toast;
                        if (toast5 != null) {
                            toast5.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(appCompanion3.getAppContext(), "请输入联系方式，方便客服联系", Toast.LENGTH_SHORT);
                        Toast toast6 = ToastHolder.toast;
                        if (toast6 != null) {
                            toast6.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                PostFormBuilder post2 = OkHttpUtils.post();
                // Without images, the text fields go to the add-tel-and-state URL. With images,
                // the add-all URL is used, and each file is attached under the same part name
                // mFile with its own file name.
                if (feedbackActivity.getSelectedImages().isEmpty()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    post2.url(feedbackActivity.getAddTelAndStateUrl());
                } else {
                    post2.url(feedbackActivity.getAddAllUrl());
                    for (File file : feedbackActivity.getSelectedImages()) {
                        post2.addFile("mFile", file.getName(), file);
                    }
                }
                post2.addParams("content", obj2);
                post2.addParams("tel", obj3);
                Objects.requireNonNull(HGApplication.Companion);
                // The mac field sends HGApplication.Companion.getToken(), the same value DeviceClickFunction
                // compares against a device's mac.
                post2.addParams("mac", HGApplication.Companion.getToken());
                post2.addParams("version", HGApplication.Companion.getVersion());
                // state is 0 here, against 1 in the contact-only post above.
                post2.addParams("state", "0");
                post2.addParams("model", HGApplication.Companion.getDeviceName());
                post2.build().execute(feedbackActivity.getCallback());
                return;
            } else {
                FragmentActivity feedbackActivity3 = this.owner;
                int i4 = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity3, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                feedbackActivity3.startActivityForResult(intent, 1);
                return;
            }
        }
        // id 0 simply closes the feedback screen.
        Activity feedbackActivity4 = this.owner;
        int i5 = FeedbackActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(feedbackActivity4, "this$0");
        feedbackActivity4.finish();
    }
}
