/*
 * Creates a SpannableStringBuilder holding the given string as its initial text, with no spans
 * yet, as the start point for styled text.
 */
package app.coroutines;

import android.text.SpannableStringBuilder;

public final class SpannableFactory {
    public static SpannableStringBuilder createBuilder(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) str);
        return spannableStringBuilder;
    }
}
