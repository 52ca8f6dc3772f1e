/*
 * Styles the text from start index i to the current end with flags i2, then appends str and
 * returns where str begins. For text "ab" with i equal to 0, the span covers 0 to 2 and 2 is
 * returned.
 */
package app.coroutines;

import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

public final class SpannableHelper {
    public static int appendSpan(SpannableStringBuilder spannableStringBuilder, TextAppearanceSpan textAppearanceSpan, int i, int i2, String str) {
        spannableStringBuilder.setSpan(textAppearanceSpan, i, spannableStringBuilder.length(), i2);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) str);
        return length;
    }
}
