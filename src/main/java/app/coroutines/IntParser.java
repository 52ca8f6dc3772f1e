/*
 * Parses text from start up to but not including end as a decimal int. A bad range or non-digit
 * characters throw the usual String or Integer exception.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;


public final class IntParser {
    public static int parseIntSlice(String text, int start, int end, String label) {
        String substring = text.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, label);
        return Integer.parseInt(substring);
    }
}
