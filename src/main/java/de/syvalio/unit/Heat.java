/*
 * Groups heat quantities as nested GUI unit values with XML adapters. Balance (megajoule per area)
 * and Flux (watt per area) both use the outer DENOM list, which pairs square meters with square
 * feet for IP. Capacity (J/(kg·K)) keeps its own lists. Each list is filled once in a static
 * block; when a nested class reads DENOM, Heat is initialised first, so the area term is present
 * before Balance or Flux builds. Transfer only serves as a namespace for Coefficient.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Energy;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Power;
import de.syvalio.unit.helper.units.Prefix;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

public class Heat {

    // m^2 (ft^2 in IP), shared by Balance and Flux
    private static final Collection<de.syvalio.unit.helper.Unit> DENOM   = new ArrayList<>();
    static {
        DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.SQUARE).build());
    }

    /**
     * The private constructor means Heat itself is never instantiated.
     */
    private Heat() {}

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Balance extends GuiUnitValue<Balance> {
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final long serialVersionUID = 2520397062123902244L;
        static {
            // The MEGA prefix makes the numerator megajoule rather than joule, so an input of "1"
            // reads as 1 MJ per area.
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Energy.JOULE).prefix(Prefix.MEGA).build());
        }

        public Balance(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Balance(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "heatBalance");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Flux extends GuiUnitValue<Flux> {
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final long serialVersionUID = -141170213279175290L;
        static {
            // Without a prefix, Flux is plain watt per area.
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Power.WATT).build());
        }
        public Flux(@NotNull final String value) {
            this(value, Unit.SI);
        }

        public Flux(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "heatFlux");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Transfer {
        /**
         * Transfer has a private constructor and only holds Coefficient.
         */
        private Transfer() {}

        /**
         * Takes its units and key from de.syvalio.unit.Transfer.Heat.Coefficient; it only adds this
         * path to the name.
         */
        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Coefficient extends de.syvalio.unit.Transfer.Heat.Coefficient {
            private static final long serialVersionUID = -6208929676228837096L;
            public Coefficient(@NotNull final String value) {
                this(value, Unit.SI);
            }
            /**
             * Both constructors end here and forward the value and state unchanged to the parent.
             */
            public Coefficient(@NotNull final String value, Unit initialState) {
                super(value, initialState);
            }
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Capacity extends GuiUnitValue<Capacity> {
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

        private static final long serialVersionUID = -3635664693696231086L;
        static {
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Energy.JOULE).build());
            // Kilogram and kelvin are given without an IP unit, unlike the area term in DENOM.
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Temperature.Combined.KELVIN).build());
        }
        /**
         * Like the other types, defaults to Unit.SI.
         */
        public Capacity(@NotNull String value) {
            this(value, Unit.SI);
        }

        public Capacity(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "specHeatCapacity");
        }
    }
}
