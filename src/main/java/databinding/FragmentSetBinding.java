/*
 * Builds and holds typed references to the settings page's views. inflate creates the layout and
 * passes its root to bind. bind finds the twenty child views by id one at a time and stops with an
 * exception at the first one absent. It then hands them all to the constructor together with the
 * root cast to LinearLayout. The constructor only assigns its arguments to final public fields.
 * Because every lookup comes before construction, a binding made through bind holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.example.administrator.hgck_watch.R;

/**
 * Views of layout/fragment_set.xml (SetFragment): the settings rows, the heart-rate limits
 * ("220"/"50"),
 * the sedentary window ("00:00"), the birthday time and the switches.
 */
public final class FragmentSetBinding {
  public final LinearLayout root;

  public final LinearLayout setClock;

  public final LinearLayout setMessage;

  public final LinearLayout setTheme;

  public final LinearLayout setHeart;

  public final SwitchCompat heartSwitch;

  public final TextView heartMax;

  public final TextView heartMin;

  public final LinearLayout setSedentary;

  public final SwitchCompat sedentarySwitch;

  public final TextView sedentaryStartTime;

  public final TextView sedentaryEndTime;

  public final LinearLayout setBirthday;

  public final SwitchCompat birthdaySwitch;

  public final TextView birthdayTime;

  public final LinearLayout setKeySound;

  public final SwitchCompat keySoundSwitch;

  public final LinearLayout setOperationalTime;

  public final LinearLayout setFeedback;

  public final LinearLayout setAbout;

  public final LinearLayout setDelete;

  /**
   * The order keeps each settings row next to the views that share its name. setHeart comes with
   * its switch and the two limit texts, setSedentary with its switch and two times, setBirthday
   * with its switch and time, and setKeySound with its switch. The rows without extras stand
   * alone.
   */
  public FragmentSetBinding(LinearLayout root,
      LinearLayout setClock,
      LinearLayout setMessage,
      LinearLayout setTheme,
      LinearLayout setHeart,
      SwitchCompat heartSwitch,
      TextView heartMax,
      TextView heartMin,
      LinearLayout setSedentary,
      SwitchCompat sedentarySwitch,
      TextView sedentaryStartTime,
      TextView sedentaryEndTime,
      LinearLayout setBirthday,
      SwitchCompat birthdaySwitch,
      TextView birthdayTime,
      LinearLayout setKeySound,
      SwitchCompat keySoundSwitch,
      LinearLayout setOperationalTime,
      LinearLayout setFeedback,
      LinearLayout setAbout,
      LinearLayout setDelete) {
    this.root = root;
    this.setClock = setClock;
    this.setMessage = setMessage;
    this.setTheme = setTheme;
    this.setHeart = setHeart;
    this.heartSwitch = heartSwitch;
    this.heartMax = heartMax;
    this.heartMin = heartMin;
    this.setSedentary = setSedentary;
    this.sedentarySwitch = sedentarySwitch;
    this.sedentaryStartTime = sedentaryStartTime;
    this.sedentaryEndTime = sedentaryEndTime;
    this.setBirthday = setBirthday;
    this.birthdaySwitch = birthdaySwitch;
    this.birthdayTime = birthdayTime;
    this.setKeySound = setKeySound;
    this.keySoundSwitch = keySoundSwitch;
    this.setOperationalTime = setOperationalTime;
    this.setFeedback = setFeedback;
    this.setAbout = setAbout;
    this.setDelete = setDelete;
  }

  /**
   * No parent and no attach: the caller gets the root on its own, and its layout_ attributes are
   * not turned into layout parameters.
   */
  public static FragmentSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, because attaching through inflate would make it
    // return parent rather than the layout root that bind expects. Attaching is done separately by
    // addView, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing child view throws after the
    // attach has happened.
    return bind(root);
  }

  /** Looks up every child view; a missing one fails with its resource name. */
  public static FragmentSetBinding bind(View root) {
    // Each lookup searches beneath root. A null result throws at once with the full resource name,
    // such as package:id/set_clock, and the remaining ids are never looked up.
    LinearLayout setClock = ViewBindings.findChildViewById(root, R.id.set_clock);
    if (setClock == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_clock));
    }
    LinearLayout setMessage = ViewBindings.findChildViewById(root, R.id.set_message);
    if (setMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_message));
    }
    LinearLayout setTheme = ViewBindings.findChildViewById(root, R.id.set_theme);
    if (setTheme == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_theme));
    }
    LinearLayout setHeart = ViewBindings.findChildViewById(root, R.id.set_heart);
    if (setHeart == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_heart));
    }
    // The lookup casts to the declared type of the local. If heart_switch exists in the layout but
    // is not a SwitchCompat or a subclass, this throws ClassCastException instead of the
    // missing-view message.
    SwitchCompat heartSwitch = ViewBindings.findChildViewById(root, R.id.heart_switch);
    if (heartSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.heart_switch));
    }
    // The same cast rule applies: heart_max and heart_min must be TextViews or subclasses of
    // TextView, such as EditText.
    TextView heartMax = ViewBindings.findChildViewById(root, R.id.heart_max);
    if (heartMax == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.heart_max));
    }
    TextView heartMin = ViewBindings.findChildViewById(root, R.id.heart_min);
    if (heartMin == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.heart_min));
    }
    LinearLayout setSedentary = ViewBindings.findChildViewById(root, R.id.set_sedentary);
    if (setSedentary == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_sedentary));
    }
    SwitchCompat sedentarySwitch = ViewBindings.findChildViewById(root, R.id.sedentary_switch);
    if (sedentarySwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sedentary_switch));
    }
    TextView sedentaryStartTime = ViewBindings.findChildViewById(root, R.id.sedentary_start_time);
    if (sedentaryStartTime == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sedentary_start_time));
    }
    TextView sedentaryEndTime = ViewBindings.findChildViewById(root, R.id.sedentary_end_time);
    if (sedentaryEndTime == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sedentary_end_time));
    }
    LinearLayout setBirthday = ViewBindings.findChildViewById(root, R.id.set_birthday);
    if (setBirthday == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_birthday));
    }
    SwitchCompat birthdaySwitch = ViewBindings.findChildViewById(root, R.id.birthday_switch);
    if (birthdaySwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.birthday_switch));
    }
    TextView birthdayTime = ViewBindings.findChildViewById(root, R.id.birthday_time);
    if (birthdayTime == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.birthday_time));
    }
    LinearLayout setKeySound = ViewBindings.findChildViewById(root, R.id.set_key_sound);
    if (setKeySound == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_key_sound));
    }
    SwitchCompat keySoundSwitch = ViewBindings.findChildViewById(root, R.id.key_sound_switch);
    if (keySoundSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.key_sound_switch));
    }
    LinearLayout setOperationalTime = ViewBindings.findChildViewById(root, R.id.set_operational_time);
    if (setOperationalTime == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_operational_time));
    }
    LinearLayout setFeedback = ViewBindings.findChildViewById(root, R.id.set_feedback);
    if (setFeedback == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_feedback));
    }
    LinearLayout setAbout = ViewBindings.findChildViewById(root, R.id.set_about);
    if (setAbout == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_about));
    }
    LinearLayout setDelete = ViewBindings.findChildViewById(root, R.id.set_delete);
    if (setDelete == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.set_delete));
    }
    // Reached only when all twenty lookups have succeeded. Casting root to LinearLayout happens
    // last, so a layout with another top element fails only after the children were found.
    return new FragmentSetBinding((LinearLayout) root, setClock, setMessage, setTheme, setHeart, heartSwitch, heartMax, heartMin, setSedentary, sedentarySwitch, sedentaryStartTime, sedentaryEndTime, setBirthday, birthdaySwitch, birthdayTime, setKeySound, keySoundSwitch, setOperationalTime, setFeedback, setAbout, setDelete);
  }
}
