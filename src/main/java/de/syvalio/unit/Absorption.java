/*
 * Wraps a dimensionless absorption value as a GUI unit value, built from a single Default.NONE
 * unit and the "absorption" key passed twice, and converted to and from XML through
 * GuiUnitValueAdapter.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Absorption extends GuiUnitValue<Absorption> {
    private static final long serialVersionUID = 8758628394744333310L;

    /**
     * Starts the value in the Unit.SI state when no state is given.
     */
    public Absorption(@NotNull final String value) {
        this(value, Unit.SI);
    }

    public Absorption(@NotNull final String value, Unit initialState) {
        super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.NONE).build(), initialState, "absorption", "absorption");
    }
}
