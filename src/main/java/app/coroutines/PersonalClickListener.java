/*
 * Dispatches PersonalActivity's clicks by the id given at construction. Id 0 saves the profile
 * through the activity, 2 and 3 set the sex, 1 sends the profile to the watch, and 4 to 8 plus any
 * other id open a number picker. Sending needs a connected watch; without one, a "device not
 * connected" toast appears unless silent mode is on. The profile is rebuilt from the displayed
 * texts by stripping their unit suffixes. It is then written through BleManager as one of two
 * actions, chosen by whether the current device supports common settings, with CallbackDispatcher
 * receiving the result.
 */
package app.coroutines;

import android.view.View;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;
import app.dialog.NumberPickerDialog;
import app.weather.ToastHolder;
import ezon.ble.DataRequests;
import device.action.BaseE2Action;
import device.action.UserInfoSetAction;
import device.action.UserInfoSettingsAction;
import app.model2.UserInfoEntity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ezon.EzonWatchUtils;
import ezon.ble.NetworkCache;
import ezon.ble.BleManager;

public final class PersonalClickListener implements View.OnClickListener {
    public final int id;
    public final PersonalActivity owner;

    public PersonalClickListener(PersonalActivity personalActivity, int i) {
        this.id = i;
        this.owner = personalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        String str;
        String str2;
        String str3;
        String str4;
        BaseE2Action baseE2Action;
        switch (this.id) {
            case 0:
                PersonalActivity personalActivity = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity, "this$0");
                personalActivity.saveUserInfo();
                return;
            case 1:
                PersonalActivity personalActivity2 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity2, "this$0");
                HGApplication.Companion appCompanion = HGApplication.Companion;
                Objects.requireNonNull(appCompanion);
                if (HGApplication.Companion.getInitialized()) {
                    // A field whose text is empty is skipped, so it keeps whatever value a new
                    // UserInfoEntity starts with.
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    userInfoEntity.setIs_male(personalActivity2.isMale());
                    boolean z2 = true;
                    if (personalActivity2.getBinding().ageText.getText().toString().length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        // The age text carries the 岁 unit, and removing it must leave only digits:
                        // "25岁" gives 25. Any other leftover character makes parseInt throw.
                        userInfoEntity.setAge(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().ageText.getText().toString(), "岁", "", false)));
                    }
                    if (personalActivity2.getBinding().heightText.getText().toString().length() <= 0) {
                        z2 = false;
                    }
                    if (z2) {
                        userInfoEntity.setHeight(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().heightText.getText().toString(), "cm", "", false)));
                    }
                    // str is only a marker, with "" meaning the text is non-empty and null meaning
                    // skip; its value is never read. The same holds for str2 to str4.
                    if (personalActivity2.getBinding().weightText.getText().toString().length() > 0) {
                        str = "";
                    } else {
                        str = null;
                    }
                    // Example: "60kg" strips to 60 and is stored as 60000.
                    if (str != null) {
                        // weight is sent in grams
                        userInfoEntity.setWeight(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().weightText.getText().toString(), "kg", "", false)) * 1000);
                    }
                    if (personalActivity2.getBinding().strideText.getText().toString().length() > 0) {
                        str2 = "";
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        // The stride text ends in "cm" like the height, so "75cm" gives 75.
                        userInfoEntity.setStep_size(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().strideText.getText().toString(), "cm", "", false)));
                    }
                    if (personalActivity2.getBinding().maxText.getText().toString().length() > 0) {
                        str3 = "";
                    } else {
                        str3 = null;
                    }
                    if (str3 != null) {
                        // Both heart-rate texts end in the literal "bmp", which is removed before
                        // parsing: "180bmp" gives 180.
                        userInfoEntity.setMax_hr(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().maxText.getText().toString(), "bmp", "", false)));
                    }
                    if (personalActivity2.getBinding().restText.getText().toString().length() > 0) {
                        str4 = "";
                    } else {
                        str4 = null;
                    }
                    if (str4 != null) {
                        userInfoEntity.setRest_hr(Integer.parseInt(StringsKt.replace(personalActivity2.getBinding().restText.getText().toString(), "bmp", "", false)));
                    }
                    // The dispatcher wraps the activity. postUnavailable is checked with it first,
                    // and when that returns true, nothing is written to the watch.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(personalActivity2);
                    if (!DataRequests.postUnavailable(callbackDispatcher)) {
                        // Devices for which supportsCommonSettings is true get
                        // UserInfoSettingsAction, the others UserInfoSetAction; both carry the
                        // same entity and callback.
                        if (EzonWatchUtils.supportsCommonSettings(NetworkCache.getMainInstance().currentDevice())) {
                            UserInfoSettingsAction userInfoSettingsAction = new UserInfoSettingsAction();
                            userInfoSettingsAction.userInfo = userInfoEntity;
                            baseE2Action = userInfoSettingsAction;
                        } else {
                            UserInfoSetAction userInfoSetAction = new UserInfoSetAction();
                            userInfoSetAction.userInfo = userInfoEntity;
                            baseE2Action = userInfoSetAction;
                        }
                        baseE2Action.callback = callbackDispatcher;
                        BleManager.getInstance().writeToWatch(baseE2Action);
                        return;
                    }
                    return;
                } else if (!HGApplication.Companion.getSilentMode()) {
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(appCompanion.getAppContext(), "设备未连接", Toast.LENGTH_SHORT);
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                PersonalActivity personalActivity3 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity3, "this$0");
                // Cases 2 and 3 set the sex flag that case 1 copies into the entity through
                // isMale.
                personalActivity3.setMale(true);
                return;
            case 3:
                PersonalActivity personalActivity4 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity4, "this$0");
                personalActivity4.setMale(false);
                return;
            case 4:
                PersonalActivity personalActivity5 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity5, "this$0");
                personalActivity5.getAgeSelector().show();
                return;
            case 5:
                PersonalActivity personalActivity6 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity6, "this$0");
                personalActivity6.getHeightSelector().show();
                return;
            case 6:
                PersonalActivity personalActivity7 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity7, "this$0");
                personalActivity7.getWeightSelector().show();
                return;
            case 7:
                PersonalActivity personalActivity8 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity8, "this$0");
                personalActivity8.getMaxHeartRateSelector().show();
                return;
            case 8:
                PersonalActivity personalActivity9 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity9, "this$0");
                personalActivity9.getRestHeartRateSelector().show();
                return;
            // Every id not matched above lands here, so any unknown id opens the stride picker.
            default:
                PersonalActivity personalActivity10 = this.owner;
                Intrinsics.checkNotNullParameter(personalActivity10, "this$0");
                personalActivity10.getStrideSelector().show();
                return;
        }
    }
}
