package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 雷. INSTANCE is the one shared object.
 */
public final class ThunderTerm extends k_2<String> implements a_2<String> {
    public static final ThunderTerm INSTANCE = new ThunderTerm();

    public ThunderTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雷";
    }
}
