/*
 * Keeps typed references to the feedback screen's views so callers use fields instead of id
 * lookups. There is no inflate or bind step here: the constructor takes views that were already
 * found and stores each in the final field of the same name, with no null check. feedbackShelter
 * is held as a plain View, so only View methods reach it without a cast.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Views of layout/activity_feedback.xml, built by FeedbackActivity, in the order of its
 * constructor.
 */
public final class ActivityFeedbackBinding {
  public final LinearLayout root;

  public final RadioButton anotherProblem;

  public final ImageView feedbackAddImage;

  public final ImageView feedbackBack;

  public final ImageView feedbackImageOne;

  public final ImageView feedbackImageThree;

  public final ImageView feedbackImageTwo;

  public final EditText feedbackMessage;

  public final EditText feedbackPhone;

  public final View feedbackShelter;

  public final Button feedbackSubmit;

  public final LinearLayout imageList;

  public final RadioGroup radioGroup;

  public final RadioButton searchProblem;

  /**
   * After root, the arguments follow alphabetical field order, so feedbackImageThree comes before
   * feedbackImageTwo. Five ImageViews come in a row, and passing them in another order still
   * compiles.
   */
  public ActivityFeedbackBinding(LinearLayout root,
      RadioButton anotherProblem,
      ImageView feedbackAddImage,
      ImageView feedbackBack,
      ImageView feedbackImageOne,
      ImageView feedbackImageThree,
      ImageView feedbackImageTwo,
      EditText feedbackMessage,
      EditText feedbackPhone,
      View feedbackShelter,
      Button feedbackSubmit,
      LinearLayout imageList,
      RadioGroup radioGroup,
      RadioButton searchProblem) {
    this.root = root;
    this.anotherProblem = anotherProblem;
    this.feedbackAddImage = feedbackAddImage;
    this.feedbackBack = feedbackBack;
    this.feedbackImageOne = feedbackImageOne;
    this.feedbackImageThree = feedbackImageThree;
    this.feedbackImageTwo = feedbackImageTwo;
    this.feedbackMessage = feedbackMessage;
    this.feedbackPhone = feedbackPhone;
    this.feedbackShelter = feedbackShelter;
    this.feedbackSubmit = feedbackSubmit;
    this.imageList = imageList;
    this.radioGroup = radioGroup;
    this.searchProblem = searchProblem;
  }
}
