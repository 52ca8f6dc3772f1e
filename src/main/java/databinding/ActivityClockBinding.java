/*
 * Builds and holds typed references to the alarm screen's views. Either inflate overload inflates
 * the layout and hands the new root to bind. bind looks up each child by id in a fixed order and
 * throws at the first one that is missing; it calls the constructor only when all are found, so a
 * binding made by bind holds no null view. The constructor stores its arguments in final public
 * fields and checks nothing. The root is cast to LinearLayout, so the layout's top element must be
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.example.administrator.hgck_watch.R;

/**
 * Views of layout/activity_clock.xml (ClockActivity): clockView0 is the back button, clockView1..5
 * the rows of alarm slots 0..4,
 * each row with its time ("HH:mm"), its type ("闹钟，每天") and its switch.
 */
public final class ActivityClockBinding {
  public final LinearLayout root;

  public final ImageView clockView0;

  public final LinearLayout clockView1;

  public final LinearLayout clockView2;

  public final LinearLayout clockView3;

  public final LinearLayout clockView4;

  public final LinearLayout clockView5;

  public final TextView clockTimeOne;

  public final TextView clockTimeTwo;

  public final TextView clockTimeThree;

  public final TextView clockTimeFour;

  public final TextView clockTimeFive;

  public final TextView clockTypeOne;

  public final TextView clockTypeTwo;

  public final TextView clockTypeThree;

  public final TextView clockTypeFour;

  public final TextView clockTypeFive;

  public final SwitchCompat clockSwitchOne;

  public final SwitchCompat clockSwitchTwo;

  public final SwitchCompat clockSwitchThree;

  public final SwitchCompat clockSwitchFour;

  public final SwitchCompat clockSwitchFive;

  /**
   * Arguments follow the order in which bind finds the views: one ImageView, the five row layouts,
   * then the times, the types and the switches, each group ordered One to Five. Neighbours of the
   * same type can be swapped by a caller without a compile error.
   */
  public ActivityClockBinding(LinearLayout root,
      ImageView clockView0,
      LinearLayout clockView1,
      LinearLayout clockView2,
      LinearLayout clockView3,
      LinearLayout clockView4,
      LinearLayout clockView5,
      TextView clockTimeOne,
      TextView clockTimeTwo,
      TextView clockTimeThree,
      TextView clockTimeFour,
      TextView clockTimeFive,
      TextView clockTypeOne,
      TextView clockTypeTwo,
      TextView clockTypeThree,
      TextView clockTypeFour,
      TextView clockTypeFive,
      SwitchCompat clockSwitchOne,
      SwitchCompat clockSwitchTwo,
      SwitchCompat clockSwitchThree,
      SwitchCompat clockSwitchFour,
      SwitchCompat clockSwitchFive) {
    this.root = root;
    this.clockView0 = clockView0;
    this.clockView1 = clockView1;
    this.clockView2 = clockView2;
    this.clockView3 = clockView3;
    this.clockView4 = clockView4;
    this.clockView5 = clockView5;
    this.clockTimeOne = clockTimeOne;
    this.clockTimeTwo = clockTimeTwo;
    this.clockTimeThree = clockTimeThree;
    this.clockTimeFour = clockTimeFour;
    this.clockTimeFive = clockTimeFive;
    this.clockTypeOne = clockTypeOne;
    this.clockTypeTwo = clockTypeTwo;
    this.clockTypeThree = clockTypeThree;
    this.clockTypeFour = clockTypeFour;
    this.clockTypeFive = clockTypeFive;
    this.clockSwitchOne = clockSwitchOne;
    this.clockSwitchTwo = clockSwitchTwo;
    this.clockSwitchThree = clockSwitchThree;
    this.clockSwitchFour = clockSwitchFour;
    this.clockSwitchFive = clockSwitchFive;
  }

  /**
   * Passes no parent and does not attach, so the root comes back on its own and its layout_
   * attributes from the XML are not turned into layout parameters.
   */
  public static ActivityClockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the layout's own root, and bind would then get the wrong view. The parent is
    // passed only so the root gets layout parameters that fit it; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing, the root is already inside
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /** Looks up every child view; a missing one fails with its resource name. */
  public static ActivityClockBinding bind(View root) {
    // findChildViewById searches below root for the id. The first lookup that returns null ends
    // bind with an exception, and the views after it are not looked up.
    ImageView clockView0 = ViewBindings.findChildViewById(root, R.id.clock_view0);
    if (clockView0 == null) {
      // getResourceName returns the name in the form package:id/clock_view0, so the message names
      // exactly which id the layout lacks.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view0));
    }
    LinearLayout clockView1 = ViewBindings.findChildViewById(root, R.id.clock_view1);
    if (clockView1 == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view1));
    }
    LinearLayout clockView2 = ViewBindings.findChildViewById(root, R.id.clock_view2);
    if (clockView2 == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view2));
    }
    LinearLayout clockView3 = ViewBindings.findChildViewById(root, R.id.clock_view3);
    if (clockView3 == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view3));
    }
    LinearLayout clockView4 = ViewBindings.findChildViewById(root, R.id.clock_view4);
    if (clockView4 == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view4));
    }
    LinearLayout clockView5 = ViewBindings.findChildViewById(root, R.id.clock_view5);
    if (clockView5 == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_view5));
    }
    // The generic lookup casts to the type of the local it is assigned to. An id that exists but
    // belongs to another widget class therefore fails here with ClassCastException rather than
    // with the missing-view message.
    TextView clockTimeOne = ViewBindings.findChildViewById(root, R.id.clock_time_one);
    if (clockTimeOne == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_time_one));
    }
    TextView clockTimeTwo = ViewBindings.findChildViewById(root, R.id.clock_time_two);
    if (clockTimeTwo == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_time_two));
    }
    TextView clockTimeThree = ViewBindings.findChildViewById(root, R.id.clock_time_three);
    if (clockTimeThree == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_time_three));
    }
    TextView clockTimeFour = ViewBindings.findChildViewById(root, R.id.clock_time_four);
    if (clockTimeFour == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_time_four));
    }
    TextView clockTimeFive = ViewBindings.findChildViewById(root, R.id.clock_time_five);
    if (clockTimeFive == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_time_five));
    }
    TextView clockTypeOne = ViewBindings.findChildViewById(root, R.id.clock_type_one);
    if (clockTypeOne == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_type_one));
    }
    TextView clockTypeTwo = ViewBindings.findChildViewById(root, R.id.clock_type_two);
    if (clockTypeTwo == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_type_two));
    }
    TextView clockTypeThree = ViewBindings.findChildViewById(root, R.id.clock_type_three);
    if (clockTypeThree == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_type_three));
    }
    TextView clockTypeFour = ViewBindings.findChildViewById(root, R.id.clock_type_four);
    if (clockTypeFour == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_type_four));
    }
    TextView clockTypeFive = ViewBindings.findChildViewById(root, R.id.clock_type_five);
    if (clockTypeFive == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_type_five));
    }
    // The same cast rule holds for the switches: each id must be a SwitchCompat, or a subclass of
    // it, in the layout.
    SwitchCompat clockSwitchOne = ViewBindings.findChildViewById(root, R.id.clock_switch_one);
    if (clockSwitchOne == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_switch_one));
    }
    SwitchCompat clockSwitchTwo = ViewBindings.findChildViewById(root, R.id.clock_switch_two);
    if (clockSwitchTwo == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_switch_two));
    }
    SwitchCompat clockSwitchThree = ViewBindings.findChildViewById(root, R.id.clock_switch_three);
    if (clockSwitchThree == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_switch_three));
    }
    SwitchCompat clockSwitchFour = ViewBindings.findChildViewById(root, R.id.clock_switch_four);
    if (clockSwitchFour == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_switch_four));
    }
    SwitchCompat clockSwitchFive = ViewBindings.findChildViewById(root, R.id.clock_switch_five);
    if (clockSwitchFive == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clock_switch_five));
    }
    // Reached only after all twenty-one lookups succeed. The root cast comes last, so a layout
    // whose top element is not a LinearLayout fails only after every child was found.
    return new ActivityClockBinding((LinearLayout) root, clockView0, clockView1, clockView2, clockView3, clockView4, clockView5, clockTimeOne, clockTimeTwo, clockTimeThree, clockTimeFour, clockTimeFive, clockTypeOne, clockTypeTwo, clockTypeThree, clockTypeFour, clockTypeFive, clockSwitchOne, clockSwitchTwo, clockSwitchThree, clockSwitchFour, clockSwitchFive);
  }
}
