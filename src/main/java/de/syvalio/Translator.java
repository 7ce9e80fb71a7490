package de.syvalio;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.unit.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives translated text and holds the unit system in force, SI until it is changed.
 */
public final class Translator {

    private static volatile Unit unit = Unit.SI;

    private Translator() {
    }

    /**
     * @return the translated text, or "" for null
     */
    @NotNull
    public static String translate(@Nullable final Translatable translatable) {
        return translatable == null ? "" : translatable.translate();
    }

    @NotNull
    public static Unit unit() {
        return unit;
    }

    public static void setUnit(@NotNull final Unit unit) {
        Translator.unit = unit;
    }
}
