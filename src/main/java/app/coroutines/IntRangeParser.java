package app.coroutines;

import range.IndexRange;
import app.util.regex.NumberParser;
import runtime.TextRanges;

public final class IntRangeParser {
    // Parses the part of the input within the given index range as an integer
    public static Integer parseIntRange(int start, int end, String input) {
        // The bounds are wrapped as an IndexRange before slicing, so whether each end is included
        // follows TextRanges.substring.
        return NumberParser.parseIntOrNull(TextRanges.substring(input, new IndexRange(start, end)));
    }
}
