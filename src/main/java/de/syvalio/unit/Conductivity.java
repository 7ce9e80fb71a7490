/*
 * Defines thermal conductivity (watt per length per kelvin) plus two nested supplement quantities,
 * all as GUI unit values with XML adapters. Conductivity and Thermal each fill their own numerator
 * and denominator lists once in static blocks and share them across instances, passing feet as the
 * IP unit for length. Supplement is a single percent unit whose SI and IP symbols are both fixed
 * text. Thermal squares the kelvin term, giving W/(m·K²), and reuses Supplement's translation key.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Power;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Conductivity extends GuiUnitValue<Conductivity> {
    /**
     * These static lists are shared by every Conductivity instance; the static block below fills
     * them when the class initialises.
     */
    private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
    private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

    private static final long serialVersionUID = 8985965523123289456L;

    static {
        NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT).build());
        DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).build());
        // Only the length term gets an IP unit here; the kelvin term is built from KELVIN alone.
        DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.Combined.KELVIN).build());
    }

    public Conductivity(@NotNull final String value) {
        this(value, Unit.SI);
    }

    public Conductivity(@NotNull final String value, final Unit initialState) {
        super(value, NUM, DENOM, initialState, "thermalConductivity");
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Supplement extends GuiUnitValue<Supplement> {
        private static final long serialVersionUID = 5040351732404559319L;

        public Supplement(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Supplement(@NotNull final String value, Unit initialState) {
            super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.PERCENT).build(), initialState, "thermalConductivitySupplement");
        }

        @Override
        @NotNull
        protected String getIPSymbol() {
            return "%/M.-%";
        }

        /**
         * Returns the IP symbol so both unit states display the same "%/M.-%" text; changing
         * getIPSymbol changes both.
         */
        @Override
        @NotNull
        protected String getSISymbol() {
            return getIPSymbol();
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Thermal extends GuiUnitValue<Thermal> {
            /**
             * Inside Thermal these lists hide Conductivity's NUM and DENOM, so Thermal builds from
             * its own lists.
             */
            private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
            private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
            private static final long serialVersionUID = -867715285309037552L;
            static {
                NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT).build());
                DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).build());
                DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.Combined.KELVIN).exponent(Exponent.SQUARE).build());
            }

            public Thermal(@NotNull final String value) {
                this(value, Unit.SI);
            }

            public Thermal(@NotNull final String value, Unit initialState) {
                // Passes the same translation key as Supplement.
                super(value, NUM, DENOM, initialState, "thermalConductivitySupplement");
            }
        }
    }
}
