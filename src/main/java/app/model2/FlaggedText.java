/*
 * Pairs a fixed text with an enabled flag that starts false and can change.
 */
package app.model2;

public class FlaggedText {
    public boolean enabled;
    public final String text;

    public FlaggedText(int type, String textContent) {
        this.text = textContent;
    }
}
