package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Length;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Sd value.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class SdValue extends GuiUnitValue<SdValue> {
    private static final long serialVersionUID = 3400481540501771512L;

    /**
     * Instantiates a new Sd value.
     *
     * @param value the value
     */
    public SdValue(@NotNull final String value) {
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Sd value.
     *
     * @param value the value
     * @param unit  the unit
     */
    public SdValue(@NotNull final String value, final Unit unit) {
        // A new Unit is built on every construction. It is metres, displayed as inches in IP.
        super(value, (new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).unitIP(Length.INCH).build(), unit,
                "sdValue");
    }
}
