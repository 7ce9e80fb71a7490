package de.syvalio.unit;

import org.jetbrains.annotations.NotNull;

/**
 * Name and symbol of a quantity in a unit system.
 */
public interface IUnitDescription {

    @NotNull
    String getLongName(Unit state);

    @NotNull
    String getSymbol(Unit state);
}
