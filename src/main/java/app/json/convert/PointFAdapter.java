/*
 * Reads a point from JSON scaled by density. An array or object goes to WeatherTool.readPoint,
 * while a bare number is taken with the next one as x and y, and the remaining values of the
 * enclosing container are skipped.
 */
package app.json.convert;

import android.graphics.PointF;
import s1.JsonReader;
import s1.b_2;

public class PointFAdapter implements ValueParser {

    public static final PointFAdapter INSTANCE = new PointFAdapter();

    @Override
    public Object read(JsonReader reader, float density) throws b_2 {
        PointF point;
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY || token == JsonReader.Token.BEGIN_OBJECT) {
            point = WeatherTool.readPoint(reader, density);
        } else if (token == JsonReader.Token.NUMBER) {
            // With density 2, values 3 and 4 give the point (6, 8).
            point = new PointF(((float) reader.nextDouble())*density, ((float) reader.nextDouble())*density);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        return point;
    }
}
