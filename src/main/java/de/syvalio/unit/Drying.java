/*
 * Groups two drying-related GUI unit values under a namespace class with a private constructor.
 * Buffer divides grams by a year and a squared length, passing feet as the IP unit for length. Its
 * lists are filled once in its static block and shared by all instances. Factor is dimensionless,
 * built from Default.NONE with the "dryingFactor" key.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

public class Drying {
    private Drying() {}

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Buffer extends GuiUnitValue<Buffer> {
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

        private static final long serialVersionUID = 7190215118879228891L;

        static {
            // The numerator passes GRAM as both the base unit and the SI unit, and sets no IP
            // unit.
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.GRAM).unitSI(Mass.GRAM).build());
            // Only the area term below carries an IP unit; the year term is given on its own.
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.YEAR).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.SQUARE).build());
        }
        public Buffer(@NotNull final String value) {
            this(value, Unit.SI);
        }
        public Buffer(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "dryingBuffer");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Factor extends GuiUnitValue<Factor> {
        private static final long serialVersionUID = -2424654273206558389L;
        public Factor(@NotNull final String value) {
            this(value, Unit.SI);
        }
        public Factor(@NotNull final String value, Unit initialState) {
            super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.NONE).build(), initialState, "dryingFactor");
        }
    }
}
