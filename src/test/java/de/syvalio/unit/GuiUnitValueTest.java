/*
 * Checks GuiUnitValue through concrete quantities: SI-to-IP factors built from prefixes, exponents
 * and denominators, the temperature offset, setting values in either system, symbols, converter
 * overrides, reciprocal quantities and equality across systems.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GuiUnitValueTest {

    /**
     * The tolerance is 1e-4 of the expected magnitude because the expected IP figures are rounded;
     * an expected 0 would need exact equality.
     */
    private static void assertValues(final GuiUnitValue<?> value, final double si, final double ip) {
        assertEquals(si, value.getValue(Unit.SI).doubleValue(), Math.abs(si) * 1e-4, value.getClass().getName());
        assertEquals(ip, value.getValue(Unit.IP).doubleValue(), Math.abs(ip) * 1e-4, value.getClass().getName());
    }

    @Test
    void quantitiesReadInBothSystems() {
        assertValues(new Pressure("1013.25"), 1013.25, 14.696);
        assertValues(new Dimension.Cube("1"), 1, 35.315);
        assertValues(new Radiation("100"), 100, 31.70);
        // The IP figure is 317 times the SI one: 1000 kW·h/(m²·a) reads 317 000.
        assertValues(new Radiation.Solar.Sum("1000"), 1000, 317_000);
        assertValues(new Heat.Balance("1"), 1, 88.06);
        assertValues(new Density("1000"), 1000, 62.43);
        assertValues(new Humidity.Relative.Percent("50"), 50, 50);
        assertEquals("1013.25", new Pressure("1013.25").getSIValue(null));
        // IP text is cut to three fraction digits, so about 14.6959 shows as 14.696.
        assertEquals("14.696", new Pressure("1013.25").getIPValue(null));
    }

    @Test
    void factorChainTakesPrefixExponentAndDenominator() {
        // The milli prefix is first taken to none: 10 mm is 0.01 m, or 0.3937 in.
        assertValues(new Dimension("10", Prefix.MILLI), 10, 0.3937);
        // The square exponent squares the factor: 39.37² ≈ 1550 in² per m².
        assertValues(new Dimension.Square("1"), 1, 1550.003);
        assertValues(new Conductivity("1"), 1, 0.5778);
        assertValues(new Transfer.Heat.Resistance("1"), 1, 5.6783);
        assertValues(new Air.ChangeRate("1"), 1, 0.05468);
        // A value created in IP converts with the reciprocal, dividing 1 in by about 39.37 to give
        // 0.0254 m.
        assertValues(new Dimension("1", Unit.IP), 0.0254, 1);
    }

    @Test
    void absoluteTemperatureConvertsWithOffsetIntervalWithout() {
        // A lone absolute temperature converts with offset, 20 °C to 68 °F, while the interval
        // scales only, 10 to 18.
        assertValues(new Temperature("20"), 20, 68);
        assertValues(new Temperature("212", Unit.IP), 100, 212);
        assertValues(new Temperature.Interval("10"), 10, 18);
    }

    @Test
    void setValueTakesEitherSystem() {
        final Temperature temperature = new Temperature("20");
        // Text in the other system is parsed and converted before it is stored, so 212 °F is kept
        // as 100.
        temperature.setValue("212", Unit.IP);
        assertEquals("100", temperature.getSIValue(null));
        // A number in the other system is converted and stored as text, so 32 °F reads back as 0
        // within rounding.
        temperature.setValue(32, Unit.IP);
        assertEquals(0, temperature.getValue(Unit.SI).doubleValue(), 1e-12);
        temperature.setValue(25.5, Unit.SI);
        assertEquals(25.5, temperature.getValue(Unit.SI).doubleValue());

        // Text in the other system that does not parse is reported and ignored; the test expects
        // the same result for the value's own system, so 25.5 remains.
        temperature.setValue("abc", Unit.IP);
        temperature.setValue("abc", Unit.SI);
        assertEquals(25.5, temperature.getValue(Unit.SI).doubleValue());

        // Empty text resets the value even when given in the other system, and an empty value
        // reads as NaN in both systems.
        temperature.setValue("", Unit.IP);
        assertTrue(Double.isNaN(temperature.getValue(Unit.SI).doubleValue()));
        assertEquals("NaN", temperature.getIPValue(null));
    }

    @Test
    void symbolsAreBuiltFromTheUnits() {
        assertEquals("°C", new Temperature("1").getSymbol(Unit.SI));
        assertEquals("°F", new Temperature("1").getSymbol(Unit.IP));
        assertEquals("mm", new Dimension("1", Prefix.MILLI).getSymbol(Unit.SI));
        // The IP symbol drops the milli prefix because the prefix is converted away.
        assertEquals("in", new Dimension("1", Prefix.MILLI).getSymbol(Unit.IP));
        // Two denominator units are joined with "·" and put in parentheses.
        assertEquals("W/(m·K)", new Conductivity("1").getSymbol(Unit.SI));
        assertEquals("1/h", new Air.ExchangeRate("1").getSymbol(Unit.SI));
        assertEquals("kg/(m²·√s)", new Water.AbsorptionCoefficient("1").getSymbol(Unit.SI));
        assertEquals("lb/(h·ft²)", new Moisture.Flux("1").getSymbol(Unit.IP));
        assertEquals("kW·h/(m²·a)", new Radiation.Solar.Sum("1").getSymbol(Unit.SI));
        assertEquals("Btu/ft²a", new Radiation.Solar.Sum("1").getSymbol(Unit.IP));
        assertEquals("m²", new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.SQUARE).build().getSymbol());
        assertEquals("√s", new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).exponent(Exponent.SQRT).build().getSymbol());
    }

    @Test
    void converterOverrideReplacesTheUnitFactors() {
        // Permeability replaces the unit factors with a fixed scale of 32.2: 64.4 reads 2.0 in IP,
        // and 4 given in IP stores 32.2 in SI.
        final Permeability permeability = new Permeability("64.4");
        assertEquals(2.0, permeability.getValue(Unit.IP).doubleValue(), 1e-12);
        assertEquals(" - ", permeability.getSymbol(Unit.SI));
        assertEquals("perm in", permeability.getSymbol(Unit.IP));
        permeability.setValue("4", Unit.IP);
        assertEquals(32.2, permeability.getValue(Unit.SI).doubleValue(), 1e-12);

        final Permeance permeance = new Permeance("1.64");
        assertEquals(2.0, permeance.getValue(Unit.IP).doubleValue(), 1e-12);
        assertEquals("m", permeance.getSymbol(Unit.SI));
    }

    @Test
    void resistanceAndCoefficientAreReciprocal() {
        // toCoefficient takes the reciprocal: 1/0.25 = 4.
        assertEquals(4, new Transfer.Heat.Resistance("0.25").toCoefficient().getValue(Unit.SI).doubleValue());
        final Transfer.Heat.Coefficient coefficient = new Transfer.Heat.Resistance("2", Unit.IP).toCoefficient();
        // An IP resistance of 2 gives an IP coefficient of 0.5, and turning it back gives 2 again.
        assertEquals(0.5, coefficient.getValue(Unit.IP).doubleValue(), 1e-12);
        assertEquals(2, coefficient.toResistance().getValue(Unit.IP).doubleValue(), 1e-12);
    }

    @Test
    void valuesEqualAcrossSystems() {
        // Equality and ordering compare across systems: 20 °C equals 68 °F and is less than 69 °F.
        assertEquals(new Temperature("20"), new Temperature("68", Unit.IP));
        assertEquals(0, new Temperature("20").compareTo(new Temperature("68", Unit.IP)));
        assertTrue(new Temperature("20").compareTo(new Temperature("69", Unit.IP)) < 0);
        assertNotEquals(new Temperature("20", Unit.IP), new Temperature("21", Unit.IP));
    }
}
