/*
 * Delays a String.format call until translate is called, so Translatable arguments are translated
 * in the language in force at that time and other arguments pass through unchanged.
 */
package de.syvalio.gui.translation;

import de.syvalio.Translator;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * A format string whose arguments are translated first where they are Translatable.
 */
public class FormattedTranslationKey implements Translatable {

    private static final long serialVersionUID = 1L;

    private final String format;
    private final Object[] args;

    public FormattedTranslationKey(@NotNull final String format, final Object... args) {
        this.format = format;
        this.args = args;
    }

    @NotNull
    @Override
    public String translate() {
        // Each Translatable argument is replaced by its text before formatting, so a numeric slot
        // such as %d must get a plain number.
        return String.format(format, Arrays.stream(args)
                .map(arg -> arg instanceof Translatable ? Translator.translate((Translatable) arg) : arg)
                .toArray());
    }
}
