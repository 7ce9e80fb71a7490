package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Power;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The type Transfer.
 */
public class Transfer {
    /**
     * The private constructor means Transfer only groups nested types.
     */
    private Transfer() {
    }

    /**
     * The type Heat.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Heat {
        /**
         * Heat's NUM and DENOM describe resistance: m²·K/W. Coefficient swaps them to get
         * W/(m²·K).
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

        static {
            NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).exponent(Exponent.SQUARE)
                    .unitIP(Length.FEET).build());
            // Uses Combined Kelvin, a difference unit, so no absolute offset is applied on
            // conversion.
            NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.Combined.KELVIN))
                    .build());
            DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT)).build());
        }

        /**
         * Heat holds only the shared unit lists and is never instantiated.
         */
        private Heat() {
        }

        /**
         * The type Resistance coefficient.
         *
         * @param <E> the type parameter
         */
        public static class ResistanceCoefficient<E extends GuiUnitValue> extends GuiUnitValue<E> {

            /**
             * Instantiates a new Resistance coefficient.
             *
             * @param value       the value
             * @param numerator   the numerator
             * @param denominator the denominator
             * @param unit        the unit
             * @param longName    the long name
             */
            protected ResistanceCoefficient(@NotNull final String value,
                                            final Collection<de.syvalio.unit.helper.Unit> numerator,
                                            final Collection<de.syvalio.unit.helper.Unit> denominator,
                                            final Unit unit, final String longName) {
                super(value, numerator, denominator, unit, longName);
            }
        }

        /**
         * The type Resistance.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Resistance extends ResistanceCoefficient<Resistance> {
            private static final long serialVersionUID = -6646603065208268158L;

            /**
             * Instantiates a new Resistance.
             *
             * @param value the value
             */
            public Resistance(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Resistance.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Resistance(@NotNull final String value, final Unit unit) {
                // The lists are passed as-is, giving m²K/W.
                super(value, Heat.NUM, Heat.DENOM, unit, "heatTransferResistance");
            }

            /**
             * Converts to the reciprocal coefficient.
             *
             * @return the coefficient
             */
            public Coefficient toCoefficient() {
                // Starts from an empty value string, which setValue then overwrites.
                final Coefficient ret = new Coefficient("");
                // 1 / value in the current unit system. For example, 0.25 m²K/W becomes 4 W/m²K. A
                // value of 0 gives Infinity, with no guard here.
                ret.setValue(1.0 / this.getValue(this.getUnit()).doubleValue(), this.getUnit());
                return ret;
            }
        }

        /**
         * The type Coefficient.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Coefficient extends ResistanceCoefficient<Coefficient> {
            private static final long serialVersionUID = -1118938069700978972L;

            /**
             * Instantiates a new Coefficient.
             *
             * @param value the value
             */
            public Coefficient(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Coefficient.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Coefficient(@NotNull final String value, final Unit unit) {
                // The arguments are swapped, so NUM becomes the denominator. This makes
                // Coefficient exactly the reciprocal unit of Resistance.
                super(value, Heat.DENOM, Heat.NUM, unit, "heatTransferCoefficient");
            }

            /**
             * Converts to the reciprocal resistance.
             *
             * @return the resistance
             */
            public Resistance toResistance() {
                final Resistance ret = new Resistance("");
                // Reciprocal in the same unit system. For example, 2 W/m²K gives 0.5 m²K/W.
                ret.setValue(1.0 / this.getValue(this.getUnit()).doubleValue(), this.getUnit());
                return ret;
            }
        }
    }

    /**
     * The type Vapor.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Vapor {
        private Vapor() {
        }

        /**
         * The type Coefficient.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Coefficient extends GuiUnitValue<Coefficient> {
            private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
            private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
            private static final long serialVersionUID = -2463237129828469234L;

            static {
                NUM.add((new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM)).build());
                // Seconds in SI, hours in IP. IP values are therefore kg/(h·ft²·Pa).
                DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND)).unitIP(Time.HOUR)
                        .unitSI(Time.SECOND).build());
                DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(Length.METER)).exponent(Exponent.SQUARE)
                        .unitIP(Length.FEET).build());
                // Pressure has no IP unit set, so it stays in Pa in both systems.
                DENOM.add((new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Pressure.PASCAL))
                        .build());
            }

            /**
             * Instantiates a new Coefficient.
             *
             * @param value the value
             */
            public Coefficient(@NotNull final String value) {
                this(value, Unit.SI);
            }

            /**
             * Instantiates a new Coefficient.
             *
             * @param value the value
             * @param unit  the unit
             */
            public Coefficient(@NotNull final String value, final Unit unit) {
                super(value, NUM, DENOM, unit, "vaporTransferCoefficient");
            }
        }
    }
}
