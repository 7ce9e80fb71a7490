package de.syvalio.gui.translation;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

/**
 * A key of the translation bundle; a key the bundle lacks translates to itself, so symbols can be
 * passed as keys.
 */
public class TranslationKey implements Translatable {

    private static final long serialVersionUID = 1L;

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("de.syvalio.translation");

    private final String key;

    public TranslationKey(@NotNull final String key) {
        this.key = key;
    }

    @NotNull
    @Override
    public String translate() {
        return BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
    }
}
