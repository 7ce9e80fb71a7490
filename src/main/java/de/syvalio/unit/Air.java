/*
 * Groups two air-flow quantities as nested GUI unit values built from numerator and denominator
 * unit lists. ExchangeRate has an empty numerator and an hour denominator, so it reads as a rate
 * per hour. ChangeRate divides a cubed length by a squared length and a time, with feet and
 * minutes passed as the IP units. Each class fills its lists once in a static block, and every
 * instance of that class then shares those lists.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor means the outer class only serves as a namespace for the nested types.
 */
public class Air {
    private Air() {}

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class ExchangeRate extends GuiUnitValue<ExchangeRate> {
        /**
         * This list is never filled, so the value has no numerator unit.
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = -8517143316201006950L;
        static {
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.HOUR).build());
        }
        public ExchangeRate(@NotNull final String value) {
            this(value, Unit.SI);
        }
        public ExchangeRate(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "airExchangeRate");
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class ChangeRate extends GuiUnitValue<ChangeRate> {
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();
        private static final long serialVersionUID = -813343040074797123L;
        static {
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.CUBE).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.SQUARE).build());
            // The time term passes HOUR as both the base and the SI unit and MINUTE as the IP
            // unit, so SI reads per hour and IP per minute.
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.HOUR).unitSI(Time.HOUR).unitIP(Time.MINUTE).build());
        }
        public ChangeRate(@NotNull final String value) {
            this(value, Unit.SI);
        }
        public ChangeRate(@NotNull final String value, Unit initialState) {
            super(value, NUM, DENOM, initialState, "airChangeRate");
        }

        /**
         * Returns the fixed text CFM/ft² in place of the composed IP symbol.
         */
        @Override
        @NotNull
        public String getIPSymbol() {
            return "CFM/ft\u00b2";
        }
    }
}
