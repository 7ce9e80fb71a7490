/*
 * Stores a short name, a long name and a symbol as Translatable values and returns each one
 * translated through Translator on request. The String constructors turn each text into a
 * TranslationKey. The two-argument forms use one name as both the short and the long name. Every
 * getter ignores its Unit argument, so the text is the same in every unit state.
 */
package de.syvalio.unit;

import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default implementation for {@link IUnitDescription} using internal translation
 * keys / registered strings.
 */
public class DefaultUnitDescription implements IUnitDescription {

    private final Translatable shortName;
    private final Translatable longName;
    private final Translatable symbol;


    public DefaultUnitDescription(final String name, final String symbol) {
        this(name, name, symbol);
    }

    public DefaultUnitDescription(final Translatable name, final Translatable symbol) {
        this(name, name, symbol);
    }

    public DefaultUnitDescription(final String shortName, final String longName, final String symbol) {
        this(getTranslationKey(shortName), getTranslationKey(longName), getTranslationKey(symbol));
    }

    public DefaultUnitDescription(final Translatable shortName, final Translatable longName, final Translatable symbol) {
        this.shortName = shortName;
        this.longName = longName;
        this.symbol = symbol;
    }

    /**
     * Null or empty input yields null instead of a key, so the matching field ends up null.
     */
    @Nullable
    private static Translatable getTranslationKey(@Nullable final String key) {
        if(key == null || key.isEmpty()) return null;
        return new TranslationKey(key);
    }


    @NotNull
    @Override
    public String getLongName(Unit state) {
        return Translator.translate(this.longName);
    }

    @NotNull
    public String getShortName(Unit state) {
        return Translator.translate(this.shortName);
    }

    @NotNull
    @Override
    public String getSymbol(Unit state) {
        return Translator.translate(this.symbol);
    }
}
