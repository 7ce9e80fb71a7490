package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Temperature.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Temperature extends GuiUnitValue<Temperature> {
    /**
     * A serialVersionUID of 1L, unlike the other types here. Changing it breaks deserialisation of
     * existing streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Absolute temperature in °C. This is not the Combined variant used for differences; that one
     * is Interval.
     */
    private static final de.syvalio.unit.helper.Unit UNIT =
            (new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.CELSIUS))
                    .unitSI(de.syvalio.unit.helper.units.Temperature.CELSIUS).build();

    /**
     * Instantiates a new Temperature.
     *
     * @param value the value
     */
    public Temperature(@NotNull final String value) {
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Temperature.
     *
     * @param value the value
     * @param u     the unit
     */
    public Temperature(@NotNull final String value, final Unit u) {
        // Routes through the private constructors so that UNIT is filled in once. Callers cannot
        // pass a different helper unit.
        this(value, "temperature", u);
    }

    private Temperature(@NotNull final String value, @NotNull final String translation, final Unit u) {
        // Only a single translation key is passed, so the superclass's one-key constructor is
        // used.
        this(value, UNIT, translation, u);
    }

    private Temperature(@NotNull final String value, final de.syvalio.unit.helper.Unit unit,
                        @NotNull final String translation, final Unit u) {
        super(value, unit, u, translation);
    }

    /**
     * Instantiates a new Temperature.
     *
     * @param value            the value
     * @param translation      the translation
     * @param translationShort the translation short
     */
    public Temperature(@NotNull final String value, @NotNull final String translation,
                       @NotNull final String translationShort) {
        this(value, translation, translationShort, Unit.SI);
    }

    /**
     * Instantiates a new Temperature.
     *
     * @param value            the value
     * @param translation      the translation
     * @param translationShort the translation short
     * @param u                the unit
     */
    public Temperature(@NotNull final String value, @NotNull final String translation,
                       @NotNull final String translationShort, final Unit u) {
        // The two-key path, for callers that supply their own short label.
        this(value, UNIT, translation, translationShort, u);
    }

    private Temperature(@NotNull final String value, final de.syvalio.unit.helper.Unit unit,
                        @NotNull final String translation, @NotNull final String translationShort, final Unit u) {
        super(value, unit, u, translation, translationShort);
    }

    /**
     * The type Interval.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Interval extends GuiUnitValue<Interval> {
        private static final long serialVersionUID = 363204011986347035L;
        /**
         * A temperature difference uses the Combined variant, so that no absolute
         * offset is applied on conversion.
         */
        private static final de.syvalio.unit.helper.Unit UNIT_INTERVAL =
                (new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.Combined.CELSIUS))
                        .unitSI(de.syvalio.unit.helper.units.Temperature.Combined.CELSIUS).build();

        /**
         * Instantiates a new Interval.
         *
         * @param value the value
         */
        public Interval(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Interval.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Interval(@NotNull final String value, final Unit unit) {
            super(value, UNIT_INTERVAL, unit, "temperatureInterval");
        }

        /**
         * The SI symbol is shown as Kelvin, since a 1 °C interval equals 1 K.
         */
        @Override
        public @NotNull String getSISymbol() {
            return de.syvalio.unit.helper.units.Temperature.Combined.KELVIN.getSymbol();
        }
    }

    /**
     * The type DewPoint.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Dewpoint extends GuiUnitValue<Dewpoint> {
        private static final long serialVersionUID = 2973597162305131991L;

        /**
         * Instantiates a new Dewpoint.
         *
         * @param value the value
         */
        public Dewpoint(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Dewpoint.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Dewpoint(@NotNull final String value, final Unit unit) {
            // Reuses the absolute Temperature UNIT, because a dew point is an absolute
            // temperature, not a difference.
            super(value, UNIT, unit, "dewpoint", "dewpoint");
        }
    }
}
