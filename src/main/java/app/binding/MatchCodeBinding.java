/*
 * Holds the match-code dialog's views as final fields, set once from the constructor: four texts
 * named first to fourth plus cancel and right buttons.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/match_code_dialog.xml, built by MatchCodeBindingFactory, in the order of its
 * constructor.
 */
public final class MatchCodeBinding {
  public final LinearLayout root;

  public final TextView cancelButton;

  public final TextView firstText;

  public final TextView fourthText;

  public final TextView rightButton;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Parameters run alphabetically, so fourthText comes before secondText and thirdText; a caller
   * filling them in numeric order compiles but swaps the texts.
   */
  public MatchCodeBinding(LinearLayout root,
      TextView cancelButton,
      TextView firstText,
      TextView fourthText,
      TextView rightButton,
      TextView secondText,
      TextView thirdText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.rightButton = rightButton;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
