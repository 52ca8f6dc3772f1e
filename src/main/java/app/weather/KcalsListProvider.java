package app.weather;

import a5.a_2;
import b5.k_2;

import java.util.ArrayList;

public final class KcalsListProvider extends k_2<ArrayList<String>> implements a_2<ArrayList<String>> {
    public static final KcalsListProvider INSTANCE = new KcalsListProvider();

    public KcalsListProvider() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        // A new empty list on every call. StatsPager clears its list before each reload.
        return new ArrayList<>();
    }
}
