/*
 * Holds the views of the personal-data form as final fields, set once from the constructor: for
 * six measures there is a selectable View, a TextView for its value and an ImageView, plus two
 * RadioButtons and a save text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Views of layout/activity_personal.xml, built by PersonalActivity, in the order of its
 * constructor.
 */
public final class ActivityPersonalBinding {
  /**
   * Named root here rather than rootView; callers reach the layout's top view through this field.
   */
  public final LinearLayout root;

  /**
   * The six fields ending in Select are typed as plain View, so code that needs a subtype's
   * methods on them would have to cast.
   */
  public final View ageSelect;

  public final TextView ageText;

  public final View heightSelect;

  public final TextView heightText;

  public final TextView maxText;

  public final View maxhSelect;

  public final ImageView personalAgeImage;

  public final ImageView personalBack;

  public final ImageView personalHeightImage;

  public final ImageView personalMaxImage;

  /**
   * personalMen and personalWomen are separate RadioButton fields; nothing in this class links
   * them, so any either-or behaviour comes from the layout or the screen code.
   */
  public final RadioButton personalMen;

  public final ImageView personalMinImage;

  public final TextView personalSave;

  public final ImageView personalStrideImage;

  public final ImageView personalWeightImage;

  public final RadioButton personalWomen;

  public final TextView restText;

  public final View resthSelect;

  public final View strideSelect;

  public final TextView strideText;

  public final View weightSelect;

  public final TextView weightText;

  /**
   * Twenty-three positional arguments, many of the same type; when adding a view keep the field,
   * parameter and assignment in the same place in the order, since a swap compiles silently.
   */
  public ActivityPersonalBinding(LinearLayout root,
      View ageSelect,
      TextView ageText,
      View heightSelect,
      TextView heightText,
      TextView maxText,
      View maxhSelect,
      ImageView personalAgeImage,
      ImageView personalBack,
      ImageView personalHeightImage,
      ImageView personalMaxImage,
      RadioButton personalMen,
      ImageView personalMinImage,
      TextView personalSave,
      ImageView personalStrideImage,
      ImageView personalWeightImage,
      RadioButton personalWomen,
      TextView restText,
      View resthSelect,
      View strideSelect,
      TextView strideText,
      View weightSelect,
      TextView weightText) {
    this.root = root;
    this.ageSelect = ageSelect;
    this.ageText = ageText;
    this.heightSelect = heightSelect;
    this.heightText = heightText;
    this.maxText = maxText;
    this.maxhSelect = maxhSelect;
    this.personalAgeImage = personalAgeImage;
    this.personalBack = personalBack;
    this.personalHeightImage = personalHeightImage;
    this.personalMaxImage = personalMaxImage;
    this.personalMen = personalMen;
    this.personalMinImage = personalMinImage;
    this.personalSave = personalSave;
    this.personalStrideImage = personalStrideImage;
    this.personalWeightImage = personalWeightImage;
    this.personalWomen = personalWomen;
    this.restText = restText;
    this.resthSelect = resthSelect;
    this.strideSelect = strideSelect;
    this.strideText = strideText;
    this.weightSelect = weightSelect;
    this.weightText = weightText;
  }
}
