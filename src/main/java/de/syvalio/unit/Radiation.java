package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Power;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Radiation.
 */
@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Radiation extends GuiUnitValue<Radiation> {
    /**
     * Numerator units shared by Radiation and every nested class except Solar.Sum, which declares
     * its own NUM and DENOM that shadow these. The shared list is W (watt).
     */
    private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
    /**
     * Denominator shared the same way. The only entry is m², shown as ft² in IP. So the quantity
     * is W/m², and its IP symbol comes from getIPSymbol instead.
     */
    private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
    /**
     * One IP symbol string used by every class here that reads the outer NUM/DENOM. Changing it
     * relabels all of them at once.
     */
    private static final String BTU_FT_H = "Btu/ft²h";
    private static final long serialVersionUID = -5776735985554295460L;

    static {
        // The static block runs before any constructor can use NUM or DENOM. Nested classes read
        // these same collections, so anything added here changes every radiation type.
        NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT)).build());
        // Only the length carries unitIP(FEET). Power has no IP unit set, so the IP label is
        // supplied by the getIPSymbol override.
        DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).exponent(Exponent.SQUARE)
                .unitIP(Length.FEET).build());
    }

    /**
     * Instantiates a new Radiation.
     *
     * @param value the value
     */
    public Radiation(@NotNull final String value) {
        // Defaults to the SI unit system.
        this(value, Unit.SI);
    }

    /**
     * Instantiates a new Radiation.
     *
     * @param value the value
     * @param unit  the unit
     */
    public Radiation(@NotNull final String value, final Unit unit) {
        // The last argument is the translation key for this quantity. Each nested class passes a
        // distinct key while sharing the unit lists.
        super(value, NUM, DENOM, unit, "radiation");
    }

    /**
     * Overridden because the IP form of W/m² is displayed as Btu/ft²h, not as a plain unit-by-unit
     * substitution.
     */
    @Override
    public @NotNull String getIPSymbol() {
        return BTU_FT_H;
    }

    /**
     * The type Counter.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static final class Counter extends GuiUnitValue<Counter> {
        private static final long serialVersionUID = 2128874698741686971L;

        /**
         * Instantiates a new Counter.
         *
         * @param value the value
         */
        public Counter(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Counter.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Counter(@NotNull final String value, final Unit unit) {
            // The simple names NUM and DENOM resolve to the outer Radiation lists, because Counter
            // declares none of its own.
            super(value, NUM, DENOM, unit, "radiationCounter");
        }

        @Override
        public @NotNull String getIPSymbol() {
            return BTU_FT_H;
        }

        /**
         * The type Atmospheric.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Atmospheric extends GuiUnitValue<Atmospheric> {
            private static final long serialVersionUID = -1814151854262689582L;

            /**
             * Instantiates a new Atmospheric.
             *
             * @param value the value
             */
            public Atmospheric(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Atmospheric.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Atmospheric(@NotNull final String value, final Unit unit) {
                // Atmospheric is nested in Counter, which has no NUM of its own, so this also uses
                // the outer Radiation lists.
                super(value, NUM, DENOM, unit, "radiationCounterAtmospheric");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }

        /**
         * The type Ground.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Ground extends GuiUnitValue<Ground> {
            private static final long serialVersionUID = -6825201949779112066L;

            /**
             * Instantiates a new Ground.
             *
             * @param value the value
             */
            public Ground(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Ground.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Ground(@NotNull final String value, final Unit unit) {
                // Uses the same outer Radiation lists as Atmospheric. Only the translation key
                // differs.
                super(value, NUM, DENOM, unit, "radiationCounterGround");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }
    }


    /**
     * The type Global.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Global extends GuiUnitValue<Global> {
        private static final long serialVersionUID = 4313812324253435476L;

        /**
         * Instantiates a new Global.
         *
         * @param value the value
         */
        public Global(@NotNull final String value) {
            this(value, Unit.SI);
        }

        /**
         * Instantiates a new Global.
         *
         * @param value the value
         * @param unit  the unit
         */
        public Global(@NotNull final String value, final Unit unit) {
            // Uses the outer Radiation W/m² lists.
            super(value, NUM, DENOM, unit, "radiationGlobal");
        }

        @Override
        public @NotNull String getIPSymbol() {
            return BTU_FT_H;
        }
    }


    /**
     * The type Solar.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Solar {
        /**
         * The private constructor keeps Solar as a namespace holder. It is never instantiated.
         */
        private Solar() {
        }

        /**
         * The type Diffuse.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Diffuse extends GuiUnitValue<Diffuse> {
            private static final long serialVersionUID = -6210784561011622995L;

            /**
             * Instantiates a new Diffuse.
             *
             * @param value the value
             */
            public Diffuse(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Diffuse.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Diffuse(@NotNull final String value, final Unit unit) {
                // Uses the outer Radiation W/m² lists, not Sum's, because Sum's fields are private
                // to Sum.
                super(value, NUM, DENOM, unit, "radiationSolarDiffuse");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }

        /**
         * The type Direct.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Direct extends GuiUnitValue<Direct> {
            private static final long serialVersionUID = -1222314439262765346L;

            /**
             * Instantiates a new Direct.
             *
             * @param value the value
             */
            public Direct(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Direct.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Direct(@NotNull final String value, final Unit unit) {
                // Uses the outer Radiation W/m² lists.
                super(value, NUM, DENOM, unit, "radiationSolarDirect");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }

        /**
         * The type Sum.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Sum extends GuiUnitValue<Sum> {
            /**
             * These shadow Radiation.NUM and DENOM only inside Sum. The numerator is kWh, an
             * energy total rather than a rate.
             */
            private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
            private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
            private static final long serialVersionUID = 8907455614201725048L;

            static {
                // The order of the list is kW followed by h, giving kWh.
                NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT)).prefix(Prefix.KILO).build());
                NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Time.HOUR)).build());
                // The denominator is m² (ft² in IP) followed by year, so the whole unit is
                // kWh/(m²·a).
                DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).exponent(Exponent.SQUARE)
                        .unitIP(Length.FEET).build());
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
                super(value, NUM, DENOM, unit, "radiationSolarSum");
            }

            @Override
            public @NotNull String getIPSymbol() {
                // The IP value is converted to Btu per ft² per year.
                return "Btu/ft²a";
            }
        }
    }

    /**
     * The type Measured.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Measured {
        /**
         * The private constructor makes Measured a namespace holder only.
         */
        private Measured() {
        }

        /**
         * The type Longwave.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Longwave extends GuiUnitValue<Longwave> {
            private static final long serialVersionUID = 4731251359269936282L;

            /**
             * Instantiates a new Longwave.
             *
             * @param value the value
             */
            public Longwave(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Longwave.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Longwave(@NotNull final String value, final Unit unit) {
                // Uses the outer Radiation W/m² lists.
                super(value, NUM, DENOM, unit, "radiationMeasuredLongwave");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }

        /**
         * The type Shortwave.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Shortwave extends GuiUnitValue<Shortwave> {
            private static final long serialVersionUID = 6957319193514814333L;

            /**
             * Instantiates a new Shortwave.
             *
             * @param value the value
             */
            public Shortwave(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Shortwave.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Shortwave(@NotNull final String value, final Unit unit) {
                // Uses the outer Radiation W/m² lists.
                super(value, NUM, DENOM, unit, "radiationMeasuredShortwave");
            }

            @Override
            public @NotNull String getIPSymbol() {
                return BTU_FT_H;
            }
        }
    }
}
