/*
 * Checks UnitDescription text against the English bundle: a name with a bracketed symbol,
 * one-argument calls that follow Translator's current system, per-system quantity names, and the
 * translation rules for missing keys, null and formatted keys.
 */
package de.syvalio.unit;

import de.syvalio.Translator;
import de.syvalio.gui.translation.FormattedTranslationKey;
import de.syvalio.gui.translation.TranslationKey;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class UnitDescriptionTest {

    @Test
    void describesAQuantity() {
        assertEquals("Temperature [°C]", UnitDescription.full(UnitDescription.TEMPERATURE, Unit.SI));
        assertEquals("Temperature [°F]", UnitDescription.full(UnitDescription.TEMPERATURE, Unit.IP));
        assertEquals("Temperature", UnitDescription.name(UnitDescription.TEMPERATURE, Unit.SI));
        assertEquals("°C", UnitDescription.symbol(UnitDescription.TEMPERATURE, Unit.SI));
        assertEquals("[°C]", UnitDescription.unit(UnitDescription.TEMPERATURE, Unit.SI));
        assertEquals("Water content [lb/ft³]", UnitDescription.full(UnitDescription.WATER_CONTENT, Unit.IP));
    }

    @Test
    void describesADefaultUnitDescription() {
        assertEquals("mm/a", UnitDescription.symbol(UnitDescription.MILLI_METER_PER_YEAR, Unit.SI));
        // A description with no name still keeps the space before the bracket, giving " [mm]".
        assertEquals(" [mm]", UnitDescription.full(UnitDescription.MILLI_METER, Unit.SI));
        assertEquals(" [ - ]", UnitDescription.full(UnitDescription.NONE, Unit.IP));
    }

    @Test
    void oneArgumentCallsFollowTheCurrentSetting() {
        // Translator's unit system is static state shared by all tests, so the finally block puts
        // SI back.
        try {
            assertEquals("Temperature [°C]", UnitDescription.full(UnitDescription.TEMPERATURE));
            Translator.setUnit(Unit.IP);
            assertEquals("Temperature [°F]", UnitDescription.full(UnitDescription.TEMPERATURE));
            assertEquals("[°F]", UnitDescription.unit(UnitDescription.TEMPERATURE));
        } finally {
            Translator.setUnit(Unit.SI);
        }
    }

    @Test
    void quantityNamesFollowTheSystem() {
        final Permeability permeability = new Permeability("1");
        assertEquals("Water vapour diffusion resistance factor", permeability.getLongName(Unit.SI));
        assertNotEquals(permeability.getLongName(Unit.SI), permeability.getLongName(Unit.IP));
        // The SI and IP long names differ, which only the constructor taking two Names allows;
        // that constructor leaves the short name null, so the IP short name is the IP long name.
        assertEquals(permeability.getLongName(Unit.IP), permeability.getShortName(Unit.IP));
        assertEquals("Thickness", new Dimension("1").getShortName(Unit.IP));
    }

    @Test
    void translationRules() {
        // A key the bundle lacks translates to itself.
        assertEquals("no.such.key", Translator.translate(new TranslationKey("no.such.key")));
        assertEquals("", Translator.translate(null));
        // Both keys are translated before formatting, while 3 fills %d unchanged.
        assertEquals("Wind speed: 3 a", Translator.translate(
                new FormattedTranslationKey("%s: %d %s", new TranslationKey("windSpeed"), 3, new TranslationKey("unit.year"))));
    }
}
