/*
 * Reads two numbers, optionally wrapped in an array, divides each by 100 and multiplies it by
 * density, and skips any further values before closing the array it opened.
 */
package app.json.convert;

import s1.JsonReader;
import s1.b_2;
import u1.c_2;

public class ScaledPointAdapter implements ValueParser {

    public static final ScaledPointAdapter INSTANCE = new ScaledPointAdapter();

    @Override
    public Object read(JsonReader reader, float density) throws b_2 {
        boolean arrayStarted = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (arrayStarted) {
            reader.beginArray();
        }
        // values are given in percent
        c_2 point = new c_2(((float) reader.nextDouble()) / 100f * density, ((float) reader.nextDouble()) / 100f * density);
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (arrayStarted) {
            reader.endArray();
        }

        return point;
    }
}
