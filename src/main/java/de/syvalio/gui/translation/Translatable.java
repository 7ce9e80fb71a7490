package de.syvalio.gui.translation;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Something that gives translated text; Serializable, since quantities hold their names.
 */
public interface Translatable extends Serializable {

    @NotNull
    String translate();
}
