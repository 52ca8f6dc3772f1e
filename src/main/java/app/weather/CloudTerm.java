package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Supplies the fixed term 云. INSTANCE is the one shared object.
 */
public final class CloudTerm extends k_2<String> implements a_2<String> {
    public static final CloudTerm INSTANCE = new CloudTerm();

    public CloudTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "云";
    }
}
