/*
 * Defines mass per volume (kg/m³), a gram-based variant and an area-based variant, all as GUI unit
 * values with XML adapters. The outer static block fills NUM_KG, NUM_G and DENOM once. Density and
 * Gram share the cubic-meter denominator and differ only in their numerator and translation key.
 * The protected constructors let subclasses supply another key or other unit lists while reusing
 * the same base class. Mass keeps its own area-based lists.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Density extends GuiUnitValue<Density> {
    private static final long serialVersionUID = 1L;

    /**
     * These lists are shared by every instance and by Gram; when Gram reads NUM_G, Density is
     * initialised first, so the static block has already filled them.
     */
    private static final Collection<de.syvalio.unit.helper.Unit> NUM_KG  = new ArrayList<>();
    private static final Collection<de.syvalio.unit.helper.Unit> NUM_G   = new ArrayList<>();
    private static final Collection<de.syvalio.unit.helper.Unit> DENOM   = new ArrayList<>();

    static {
        NUM_KG.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Mass.KILOGRAM).build());
        // Passes GRAM to unitSI as well as to the builder, so the SI state is named in grams.
        NUM_G.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Mass.GRAM).unitSI(de.syvalio.unit.helper.units.Mass.GRAM).build());
        DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.CUBE).build());
    }

    public Density(@NotNull final String value) {
        this(value, Unit.SI);
    }

    public Density(@NotNull final String value, Unit initialState) {
        this(value, initialState, "bulkDensity");
    }

    /**
     * Every public constructor goes through here to the kg/m³ lists, carrying the given
     * translation key.
     */
    protected Density(@NotNull final String value, Unit initialState, @NotNull final String translation) {
        this(value, NUM_KG, DENOM, initialState, translation);
    }

    protected Density(String number, Collection<de.syvalio.unit.helper.Unit> num, Collection<de.syvalio.unit.helper.Unit> denom, Unit initialState, String translation) {
        super(number, num, denom, initialState, translation);
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Gram extends GuiUnitValue<Gram> {
        private static final long serialVersionUID = 7761937177163907516L;

        public Gram(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Gram(@NotNull final String value, Unit initialState) {
            super(value, NUM_G, DENOM, initialState, "moistureLoad");
        }
    }

    // kg/m^2
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Mass extends GuiUnitValue<Mass> {
        /**
         * These lists hide the outer DENOM. The nested class name Mass also hides the helper Mass
         * type, which is why KILOGRAM is referenced by its full package name.
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = 4292849351904086873L;
        static {
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Mass.KILOGRAM).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.SQUARE).build());
        }

        public Mass(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Mass(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "balance");
        }
    }

}
