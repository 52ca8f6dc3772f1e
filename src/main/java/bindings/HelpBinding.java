/*
 * Keeps typed references to the help screen's views so callers reach them as fields instead of
 * looking them up by id. The only constructor stores each argument in the final field of the same
 * name and checks nothing, so a null view passed in stays null. There are nine questions and nine
 * answers, linked only by the number word in their names, plus one back image and the root layout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_help.xml, built by HelpActivity, in the order of its constructor.
 */
public final class HelpBinding {
  public final LinearLayout root;

  public final TextView answerEight;

  public final TextView answerFive;

  public final TextView answerFour;

  public final TextView answerNine;

  public final TextView answerOne;

  public final TextView answerSeven;

  public final TextView answerSix;

  public final TextView answerThree;

  public final TextView answerTwo;

  public final ImageView newHelpBack;

  public final LinearLayout questionEight;

  public final LinearLayout questionFive;

  public final LinearLayout questionFour;

  public final LinearLayout questionNine;

  public final LinearLayout questionOne;

  public final LinearLayout questionSeven;

  public final LinearLayout questionSix;

  public final LinearLayout questionThree;

  public final LinearLayout questionTwo;

  /**
   * After root, the arguments run in alphabetical order of the field names, so answerEight comes
   * first and questionTwo comes last. The nine TextViews and the nine question LinearLayouts each
   * sit in a run of one type, so a caller who passes two of them in the wrong order still
   * compiles.
   */
  public HelpBinding(LinearLayout root,
      TextView answerEight,
      TextView answerFive,
      TextView answerFour,
      TextView answerNine,
      TextView answerOne,
      TextView answerSeven,
      TextView answerSix,
      TextView answerThree,
      TextView answerTwo,
      ImageView newHelpBack,
      LinearLayout questionEight,
      LinearLayout questionFive,
      LinearLayout questionFour,
      LinearLayout questionNine,
      LinearLayout questionOne,
      LinearLayout questionSeven,
      LinearLayout questionSix,
      LinearLayout questionThree,
      LinearLayout questionTwo) {
    this.root = root;
    this.answerEight = answerEight;
    this.answerFive = answerFive;
    this.answerFour = answerFour;
    this.answerNine = answerNine;
    this.answerOne = answerOne;
    this.answerSeven = answerSeven;
    this.answerSix = answerSix;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.newHelpBack = newHelpBack;
    this.questionEight = questionEight;
    this.questionFive = questionFive;
    this.questionFour = questionFour;
    this.questionNine = questionNine;
    this.questionOne = questionOne;
    this.questionSeven = questionSeven;
    this.questionSix = questionSix;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
  }
}
