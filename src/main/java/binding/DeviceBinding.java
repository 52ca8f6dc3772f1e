/*
 * Keeps fixed references to the device screen's views. The constructor copies each of its fourteen
 * arguments into the field of the same name and checks none of them, so the caller's argument
 * order alone decides which view each field holds.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_device.xml, built by DeviceActivity, in the order of its constructor.
 */
public final class DeviceBinding {
  public final LinearLayout root;

  public final TextView batteryPower;

  /**
   * Shares its type with disconnectRadio, so passing the two in swapped order compiles and wires
   * each field to the other button.
   */
  public final RadioButton connectRadio;

  public final RelativeLayout deviceLayout;

  /**
   * deviceMac, deviceModel, deviceName and deviceTotal are consecutive TextViews; the compiler
   * does not catch an argument slip among them.
   */
  public final TextView deviceMac;

  public final TextView deviceModel;

  public final TextView deviceName;

  public final TextView deviceTotal;

  public final RelativeLayout deviceTotalShow;

  public final ImageView devicesBack;

  public final RadioButton disconnectRadio;

  public final RelativeLayout firmwareUpdateLayout;

  public final ImageView newVersion;

  public final TextView watchVersion;

  public DeviceBinding(LinearLayout root,
      TextView batteryPower,
      RadioButton connectRadio,
      RelativeLayout deviceLayout,
      TextView deviceMac,
      TextView deviceModel,
      TextView deviceName,
      TextView deviceTotal,
      RelativeLayout deviceTotalShow,
      ImageView devicesBack,
      RadioButton disconnectRadio,
      RelativeLayout firmwareUpdateLayout,
      ImageView newVersion,
      TextView watchVersion) {
    this.root = root;
    this.batteryPower = batteryPower;
    this.connectRadio = connectRadio;
    this.deviceLayout = deviceLayout;
    this.deviceMac = deviceMac;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceTotal = deviceTotal;
    this.deviceTotalShow = deviceTotalShow;
    this.devicesBack = devicesBack;
    this.disconnectRadio = disconnectRadio;
    this.firmwareUpdateLayout = firmwareUpdateLayout;
    this.newVersion = newVersion;
    this.watchVersion = watchVersion;
  }
}
