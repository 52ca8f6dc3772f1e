package app.coroutines;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class IntRangeParser {
    // Parses the part of the input within the given index range as an integer
    public static Integer parseIntRange(int start, int end, String input) {
        // The bounds are wrapped as an IntRange before slicing, so both ends are included.
        return StringsKt.toIntOrNull(StringsKt.substring(input, new IntRange(start, end)));
    }
}
