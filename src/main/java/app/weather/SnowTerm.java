package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 雪. INSTANCE is the one shared object.
 */
public final class SnowTerm extends k_2<String> implements a_2<String> {
    public static final SnowTerm INSTANCE = new SnowTerm();

    public SnowTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雪";
    }
}
