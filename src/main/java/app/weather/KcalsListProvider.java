/*
 * Takes no arguments and returns a new empty ArrayList of strings on each invoke. StatsPager
 * passes it to lazy, so its list is created on first access and then reused.
 */
package app.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class KcalsListProvider extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public static final KcalsListProvider INSTANCE = new KcalsListProvider();

    public KcalsListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
