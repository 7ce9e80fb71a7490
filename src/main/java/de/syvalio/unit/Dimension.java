/*
 * Defines length, area and volume values as GUI unit values, each built from one meter-based unit
 * with inch or feet as its IP unit and an exponent of one, two or three. Two static builders are
 * shared across the file. INCH_BUILDER serves Dimension, Dimension.Square and Inch.Cube, while
 * FEET_BUILDER serves Height, Dimension.Cube, Feet and Feet.Square. Because these builders are
 * mutable and reused, each constructor sets the exponent before calling build, and Dimension
 * resets the prefix afterwards. Inch, Inch.Square and Feet.Cube add no units of their own and
 * inherit them from the matching Dimension types.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Prefix;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Dimension extends GuiUnitValue<Dimension> implements IDimension {
    /**
     * This builder is shared and mutable: a prefix or exponent set by one constructor stays in
     * place for the next build until it is overwritten.
     */
    private static final de.syvalio.unit.helper.Unit.Builder<Length> INCH_BUILDER = new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.INCH);
    /**
     * No constructor in this file sets a prefix on this builder, so only its exponent changes
     * between builds.
     */
    private static final de.syvalio.unit.helper.Unit.Builder<Length> FEET_BUILDER = new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET);
    private static final long serialVersionUID = -6316071475514117531L;

    public Dimension(@NotNull final String value) {
        this(value, Unit.SI);
    }

    public Dimension(@NotNull final String value, Unit initialState) {
        this(value, Prefix.NONE, initialState);
    }

    public Dimension(@NotNull final String value, final Prefix prefix) {
        this(value, prefix, Unit.SI);
    }

    /**
     * The order of steps matters: the prefix and exponent are set on the shared builder, build
     * runs, and then the prefix goes back to NONE. For example, new Dimension("5", p) builds meter
     * with prefix p and exponent ONE; a later Dimension.Square then sees Prefix.NONE and sets
     * exponent SQUARE.
     */
    public Dimension(@NotNull final String value, final Prefix prefix, final Unit initialState) {
        super(value, INCH_BUILDER.prefix(prefix).exponent(Exponent.ONE).build(), initialState, "thickness");
        INCH_BUILDER.prefix(Prefix.NONE); // Reset prefix for following Instances.
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Height extends GuiUnitValue<Height> implements IDimension {
        private static final long serialVersionUID = 6589232283359308290L;

        public Height(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Height(@NotNull final String value, Unit initialState) {
            // Uses the same feet-based unit as Feet but passes the "height" key twice, matching
            // the five-argument super form.
            super(value, FEET_BUILDER.exponent(Exponent.ONE).build(), initialState, "height", "height");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Square extends GuiUnitValue<Dimension.Square> implements IDimension.Square {
        private static final long serialVersionUID = 2616385269481888906L;

        public Square(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Square(@NotNull final String value, Unit initialState) {
            super(value, INCH_BUILDER.exponent(Exponent.SQUARE).build(), initialState, "area", "area");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Cube extends GuiUnitValue<Dimension.Cube> implements IDimension.Cube {
        private static final long serialVersionUID = 729969635359722789L;

        public Cube(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Cube(@NotNull final String value, Unit initialState) {
            // Unlike Dimension and Dimension.Square, this cube uses the feet builder, so its IP
            // unit is cubic feet.
            super(value, FEET_BUILDER.exponent(Exponent.CUBE).build(), initialState, "volume");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Feet extends GuiUnitValue<Feet> implements IDimension {
        private static final long serialVersionUID = 8274440865527039183L;
        public Feet(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Feet(@NotNull final String value, Unit initialState) {
            super(value, FEET_BUILDER.exponent(Exponent.ONE).build(), initialState, "thickness");
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Square extends GuiUnitValue<Feet.Square> implements IDimension.Square {
            private static final long serialVersionUID = -2941593363687511412L;

            public Square(@NotNull final String value) {
                this(value, Unit.SI);
            }

            public Square(@NotNull final String value, Unit initialState) {
                super(value, FEET_BUILDER.exponent(Exponent.SQUARE).build(), initialState, "area", "area");
            }
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Cube extends Dimension.Cube implements IDimension.Cube {
            private static final long serialVersionUID = 4824460710923587753L;

            public Cube(@NotNull final String value) {
                super(value);
            }

            public Cube(@NotNull final String value, Unit initialState) {
                super(value, initialState);
            }
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Inch extends Dimension implements IDimension {
        private static final long serialVersionUID = 5573203659294239357L;

        public Inch(@NotNull final String value) {
            super(value);
        }

        public Inch(@NotNull final String value, Unit initialState) {
            super(value, initialState);
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Square extends Dimension.Square implements IDimension.Square {
            private static final long serialVersionUID = -2839011177226881020L;

            public Square(@NotNull final String value) {
                super(value);
            }

            public Square(@NotNull final String value, Unit initialState) {
                super(value, initialState);
            }
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Cube extends GuiUnitValue<Dimension.Inch.Cube> implements IDimension.Cube {
            private static final long serialVersionUID = -2087447334286361923L;

            public Cube(@NotNull final String value) {
                this(value, Unit.SI);
            }

            public Cube(@NotNull final String value, Unit initialState) {
                // Cubes the inch builder, so this is the inch-based volume, in contrast to the
                // feet-based Dimension.Cube.
                super(value, INCH_BUILDER.exponent(Exponent.CUBE).build(), initialState, "volume");
            }
        }
    }
}
