package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Time;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Time unit.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class TimeUnit extends GuiUnitValue<TimeUnit> {
    private static final long serialVersionUID = 8758628394744333310L;

    /**
     * Instantiates a new Time unit.
     *
     * @param value the value
     */
    public TimeUnit(@NotNull final String value) {
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Time unit with the value "0".
     *
     * @param time the time unit
     */
    public TimeUnit(final Time time) {
        // The time unit is set explicitly and the value is "0".
        this("0", time, Unit.SI);
    }

    /**
     * Instantiates a new Time unit.
     *
     * @param value the value
     * @param time  the time
     */
    public TimeUnit(@NotNull final String value, final Time time) {
        this(value, time, Unit.SI);
    }

    /**
     * Instantiates a new Time unit measured in hours.
     *
     * @param value the value
     * @param unit  the unit
     */
    public TimeUnit(@NotNull final String value, final Unit unit) {
        // Without an explicit Time argument, the unit is hours.
        this(value, Time.HOUR, unit);
    }

    /**
     * Instantiates a new Time unit.
     *
     * @param value the value
     * @param time  the time
     * @param unit  the unit
     */
    public TimeUnit(@NotNull final String value, final Time time, final Unit unit) {
        // Builds a new helper Unit from the given Time each time. The long and short keys are both
        // "time".
        super(value, (new de.syvalio.unit.helper.Unit.Builder<>(time)).build(), unit, "time", "time");
    }
}
