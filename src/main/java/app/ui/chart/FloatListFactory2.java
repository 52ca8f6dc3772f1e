/*
 * Zero-argument function that returns a new empty ArrayList of Float on every call, so each caller
 * gets its own mutable list; INSTANCE is shared.
 */
package app.ui.chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatListFactory2 extends Lambda<ArrayList<Float>> implements Function0<ArrayList<Float>> {
    public static final FloatListFactory2 INSTANCE = new FloatListFactory2();

    public FloatListFactory2() {
        super(0);
    }

    @Override
    public final ArrayList<Float> invoke() {
        return new ArrayList<>();
    }
}
