/*
 * Keeps fixed references to the user-agreement screen's views: thirty-six TextViews and one
 * ImageView after the root, each copied unchecked from the same-named constructor argument into a
 * final field.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_useragree.xml, built by UserAgreeActivity, in the order of its
 * constructor.
 */
public final class UserAgreeBinding {
  /**
   * Named rootView here, where several other bindings call it root.
   */
  public final LinearLayout rootView;

  /**
   * Titles run in string order, title1, title10 to title13, then title2 to title9, in both fields
   * and parameters.
   */
  public final TextView title1;

  public final TextView title10;

  public final TextView title11;

  public final TextView title12;

  public final TextView title13;

  public final TextView title2;

  public final TextView title3;

  public final TextView title4;

  public final TextView title5;

  public final TextView title6;

  public final TextView title7;

  public final TextView title8;

  public final TextView title9;

  /**
   * The tv fields follow the same string order: tv1, tv10 to tv19, tv2, tv20 to tv22, then tv3 to
   * tv9.
   */
  public final TextView tv1;

  public final TextView tv10;

  public final TextView tv11;

  public final TextView tv12;

  public final TextView tv13;

  public final TextView tv14;

  public final TextView tv15;

  public final TextView tv16;

  public final TextView tv17;

  public final TextView tv18;

  public final TextView tv19;

  public final TextView tv2;

  public final TextView tv20;

  public final TextView tv21;

  public final TextView tv22;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tv7;

  public final TextView tv8;

  public final TextView tv9;

  /**
   * updateTime comes after tv9, not after the titles.
   */
  public final TextView updateTime;

  /**
   * The only ImageView and the constructor's final argument.
   */
  public final ImageView useragreeBack;

  /**
   * Every parameter but the first and last is a TextView. Supplying views in numeric order instead
   * of this string order still compiles, and puts, for example, the view meant for title2 into
   * title10.
   */
  public UserAgreeBinding(LinearLayout rootView,
      TextView title1,
      TextView title10,
      TextView title11,
      TextView title12,
      TextView title13,
      TextView title2,
      TextView title3,
      TextView title4,
      TextView title5,
      TextView title6,
      TextView title7,
      TextView title8,
      TextView title9,
      TextView tv1,
      TextView tv10,
      TextView tv11,
      TextView tv12,
      TextView tv13,
      TextView tv14,
      TextView tv15,
      TextView tv16,
      TextView tv17,
      TextView tv18,
      TextView tv19,
      TextView tv2,
      TextView tv20,
      TextView tv21,
      TextView tv22,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tv6,
      TextView tv7,
      TextView tv8,
      TextView tv9,
      TextView updateTime,
      ImageView useragreeBack) {
    // No argument is checked for null; each is stored as given.
    this.rootView = rootView;
    this.title1 = title1;
    this.title10 = title10;
    this.title11 = title11;
    this.title12 = title12;
    this.title13 = title13;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.updateTime = updateTime;
    this.useragreeBack = useragreeBack;
  }
}
