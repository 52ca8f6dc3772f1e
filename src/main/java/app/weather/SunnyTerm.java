package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 晴. INSTANCE is the one shared object.
 */
public final class SunnyTerm extends k_2<String> implements a_2<String> {
    public static final SunnyTerm INSTANCE = new SunnyTerm();

    public SunnyTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "晴";
    }
}
