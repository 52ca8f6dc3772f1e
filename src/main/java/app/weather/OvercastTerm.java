package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 阴. INSTANCE is the one shared object.
 */
public final class OvercastTerm extends k_2<String> implements a_2<String> {
    public static final OvercastTerm INSTANCE = new OvercastTerm();

    public OvercastTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "阴";
    }
}
