package de.syvalio.unit.helper.translation;

import de.syvalio.gui.translation.TranslationKey;

import org.jetbrains.annotations.NotNull;

/**
 * The translation key of a quantity's name.
 */
public class Name extends TranslationKey {

    private static final long serialVersionUID = 1L;

    public Name(@NotNull final String key) {
        super(key);
    }
}
