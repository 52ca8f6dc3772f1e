package app.theme;

/**
 * Dial of an older watch: "STHEME" and the theme number; the watch answers "STHEMEOK".
 */
public class SetThemeLegacyAction extends SetThemeAction {

    @Override
    protected String command() {
        return "STHEME";
    }
}
