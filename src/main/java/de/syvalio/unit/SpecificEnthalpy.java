package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Energy;
import de.syvalio.unit.helper.units.Mass;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Specific enthalpy.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class SpecificEnthalpy extends GuiUnitValue<SpecificEnthalpy> {
    /**
     * Specific enthalpy in J/kg. No IP units are set on either part.
     */
    private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
    private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
    private static final long serialVersionUID = -238721405809785779L;

    static {
        NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Energy.JOULE)).build());
        DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM)).build());
    }

    /**
     * Instantiates a new Specific enthalpy.
     *
     * @param value the value
     */
    public SpecificEnthalpy(@NotNull final String value) {
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Specific enthalpy.
     *
     * @param value the value
     * @param unit  the unit
     */
    public SpecificEnthalpy(@NotNull final String value, final Unit unit) {
        super(value, NUM, DENOM, unit, "specEnthalpy");
    }
}
