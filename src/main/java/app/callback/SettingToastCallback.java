/*
 * Shows a success or failure toast for the result of a watch setting write, keyed by a type fixed
 * at construction. Shared instances for types 0 to 5 are exposed as constants, so callers pass a
 * ready-made callback instead of creating one. onResult treats code 0 as success and any other
 * code as failure, and it shows nothing while silent mode is on. It reuses ToastHolder's single
 * toast slot, so a new message replaces the one on screen.
 */
package app.callback;

import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;

import watch.ResultCallback;

import app.weather.ToastHolder;

/**
 * 设置结果回调：按结果码提示“设置成功！”或“设置失败，请重试！”
 */
public final class SettingToastCallback implements ResultCallback<Boolean> {

    /**
     * Type 0 matches no branch in onResult, so results sent here never show a toast.
     * ConnectionCallback passes it for device-info and time-sync results.
     */
    public static final SettingToastCallback readServiceCallback = new SettingToastCallback(0);

    /**
     * clockCallback through stepCallback (types 1 to 4) each show the same pair of messages.
     */
    public static final SettingToastCallback clockCallback = new SettingToastCallback(1);
    public static final SettingToastCallback messageCallback = new SettingToastCallback(2);
    public static final SettingToastCallback deviceCallback = new SettingToastCallback(3);
    public static final SettingToastCallback stepCallback = new SettingToastCallback(4);
    /**
     * Type 5 matches no branch in onResult, so noopCallback never shows a toast, just like
     * readServiceCallback.
     */
    public static final SettingToastCallback noopCallback = new SettingToastCallback(5);

    /**
     * Only types 1 to 4 show a toast. For any other value, onResult does nothing beyond the
     * cast.
     */
    public final int type;

    /**
     * Any int is accepted without a range check.
     */
    public SettingToastCallback(int type) {
        this.type = type;
    }

    /**
     * For example, deviceCallback (type 3) with code 0 shows the success toast, and with code 7 it
     * shows the failure toast. With silent mode on, both calls return without a toast.
     */
    @Override
    public void onResult(int code, Boolean key) {
        // 所有类型的结果都必须是 Boolean
        Boolean reply = (Boolean) key;

        // Every path inside a type block ends in return, so at most one block runs per call.
        if(type == 1){
            if(code == 0){
                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;

                    // The previous toast is cancelled before a new one is made, so rapid results
                    // replace each other instead of stacking.
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置成功！", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                    return;
                } else return;
            }else if (!HGApplication.Companion.getSilentMode()) {
                HGApplication.Companion instance = HGApplication.Companion;

                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.show();
                }
                return;
            } else {
                return;
            }

        }

        // This block has the same text as the type 1 block. A change to either message has to be
        // made in all four blocks to keep them consistent.
        if(type == 2){
            if(code == 0){
                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;

                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置成功！", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                    return;
                } else return;
            } else if (!HGApplication.Companion.getSilentMode()) {
                HGApplication.Companion instance = HGApplication.Companion;

                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.show();
                }
                return;
            } else {
                return;
            }
        }

        // Same success and failure handling as types 1 and 2.
        if(type == 3){
            if(code == 0){
                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;

                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置成功！", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                    return;
                } else return;
            } else if (!HGApplication.Companion.getSilentMode()) {
                HGApplication.Companion instance = HGApplication.Companion;

                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.show();
                }
                return;
            } else {
                return;
            }
        }

        // Same handling again. This is the last type that produces a toast.
        if(type == 4){
            if(code == 0){
                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;

                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置成功！", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                    return;
                } else return;
            } else if (!HGApplication.Companion.getSilentMode()) {
                HGApplication.Companion instance = HGApplication.Companion;

                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.show();
                }
                return;
            } else {
                return;
            }
        }

    }
}
