package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 雨. INSTANCE is the one shared object.
 */
public final class RainTerm extends k_2<String> implements a_2<String> {
    public static final RainTerm INSTANCE = new RainTerm();

    public RainTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雨";
    }
}
