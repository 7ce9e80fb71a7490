package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Rain.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Rain extends GuiUnitValue<Rain> {
    /**
     * A single mm unit shared by Rain, Normal, Measured and Rate. The field is lowercase, and
     * inside nested classes whose constructor parameter is named u, the name unit still refers to
     * this field.
     */
    private static final de.syvalio.unit.helper.Unit unit =
            (new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).prefix(Prefix.MILLI).build();
    private static final long serialVersionUID = -6282986509806234058L;

    /**
     * Instantiates a new Rain.
     *
     * @param value the value
     */
    public Rain(@NotNull final String value) {
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Rain.
     *
     * @param value the value
     * @param u     the unit
     */
    public Rain(@NotNull final String value, final Unit u) {
        // Passes the same string twice, as the long and the short translation keys.
        super(value, unit, u, "rain", "rain");
    }

    /**
     * The SI symbol is shown as Ltr/m², which is numerically equal to mm of rain (1 mm over 1 m²
     * is 1 litre).
     */
    @Override
    public @NotNull String getSISymbol() {
        return "Ltr/m²";
    }

    /**
     * The type Normal.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Normal extends GuiUnitValue<Normal> {
        private static final long serialVersionUID = -6291375654860612116L;

        /**
         * Instantiates a new Normal.
         *
         * @param value the value
         */
        public Normal(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Normal.
         *
         * @param value the value
         * @param u     the unit
         */
        public Normal(@NotNull final String value, final Unit u) {
            // The nested classes are static, so unit here is the shared Rain.unit mm field.
            super(value, unit, u, "rain.normal", "rain.normal");
        }

        @Override
        public @NotNull String getSISymbol() {
            return "Ltr/m²";
        }
    }

    /**
     * The type Measured.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Measured extends GuiUnitValue<Measured> {
        private static final long serialVersionUID = -5887199749090742978L;

        /**
         * Instantiates a new Measured.
         *
         * @param value the value
         */
        public Measured(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Measured.
         *
         * @param value the value
         * @param u     the unit
         */
        public Measured(@NotNull final String value, final Unit u) {
            // Uses the shared mm unit with its own translation key.
            super(value, unit, u, "rain.measured", "rain.measured");
        }

        @Override
        public @NotNull String getSISymbol() {
            return "Ltr/m²";
        }
    }

    /**
     * The type Rate.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Rate extends GuiUnitValue<Rate> {
        /**
         * Rate builds a compound unit: mm in the numerator over hours.
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = 4606101530426894833L;

        static {
            // Reuses the same mm Unit instance as plain Rain rather than building a new one.
            NUM.add(Rain.unit);
            DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Time.HOUR)).build());
        }

        /**
         * Instantiates a new Rate.
         *
         * @param value the value
         */
        public Rate(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Rate.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Rate(@NotNull final String value, final Unit unit) {
            // The translation key "rain" matches the plain Rain class. Only the symbol tells the
            // two apart.
            super(value, NUM, DENOM, unit, "rain");
        }

        /**
         * Shown as Ltr/m²h, following the same 1 mm = 1 Ltr/m² equivalence.
         */
        @Override
        public @NotNull String getSISymbol() {
            return "Ltr/m²h";
        }
    }

    /**
     * The type Factor.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Factor extends GuiUnitValue<Factor> {
        /**
         * Factor has the unit s/m (IP s/ft).
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = 7520680669433497190L;

        static {
            NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND)).build());
            // Only the length has an IP unit. Seconds stay the same in both systems.
            DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).unitIP(Length.FEET).build());
        }

        /**
         * Instantiates a new Factor.
         *
         * @param value the value
         */
        public Factor(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Factor.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Factor(@NotNull final String value, final Unit unit) {
            super(value, NUM, DENOM, unit, "rainFactor");
        }
    }

    /**
     * The type Sum.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Sum extends GuiUnitValue<Sum> {
        /**
         * The numerator is mm with an IP of inch, per year. Unlike Rain.unit, this one has an IP
         * unit set.
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = 2429956521278453571L;

        static {
            NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).prefix(Prefix.MILLI)
                    .unitIP(Length.INCH).build());
            DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Time.YEAR)).build());
        }

        /**
         * Instantiates a new Sum.
         *
         * @param value the value
         */
        public Sum(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Sum.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Sum(@NotNull final String value, final Unit unit) {
            super(value, NUM, DENOM, unit, "normalRainSum");
        }
    }
}
