/*
 * Checks DecimalScientificFormat alone and through quantity text: where plain output switches to
 * scientific notation, that only text that is wholly a number parses, and that quantity text keeps
 * '.' under a German default locale.
 */
package de.syvalio.format;

import de.syvalio.unit.Air;
import de.syvalio.unit.Temperature;
import de.syvalio.unit.Unit;

import java.text.ParseException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DecimalScientificFormatTest {

    @Test
    void quantityTextIsWrittenAndReadThroughTheFormat() {
        final Locale locale = Locale.getDefault();
        // The German locale writes a comma as the decimal separator, so the '.' in the assertions
        // shows that the format ignores the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            final Temperature temperature = new Temperature("20.5");
            assertEquals("20.5", temperature.getSIValue(null));
            // 20.5 °C converts with offset to 20.5·1.8+32 = 68.9 °F.
            assertEquals("68.9", temperature.getIPValue(null));
            // The test expects text that is not wholly a number, given in the value's own system,
            // to leave 20.5 in place.
            temperature.setValue("12abc", Unit.SI);
            assertEquals("20.5", temperature.getSIValue(null));
            // About 0.05468 is cut to three fraction digits, giving 0.055.
            assertEquals("0.055", new Air.ChangeRate("1").getIPValue(null));
        } finally {
            // The default locale is global, so it is restored even when an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    void switchesToScientificNotationAtBothEnds() {
        final DecimalScientificFormat format = new DecimalScientificFormat();
        assertEquals("0", format.format(0));
        assertEquals("0.01", format.format(0.01));
        // 0.0015 is below PLAIN_MIN of 0.01, so the scientific pattern writes it as 1.5E-3.
        assertEquals("1.5E-3", format.format(0.0015));
        assertEquals("1.5E-7", format.format(1.5e-7));
        assertEquals("9999999", format.format(9_999_999L));
        // PLAIN_MAX is an exclusive bound, so 10 000 000 switches to 1E7 while 9 999 999 stays
        // plain.
        assertEquals("1E7", format.format(10_000_000L));
        assertEquals("-3.17E7", format.format(-31_700_000d));
        // The NaN symbol is set to Double's own text, so NaN prints as "NaN" whatever the locale.
        assertEquals("NaN", format.format(Double.NaN));
    }

    @Test
    void parsesOnlyWholeNumbers() throws ParseException {
        final DecimalScientificFormat format = new DecimalScientificFormat();
        assertEquals(12.5, format.parse("12.5").doubleValue());
        assertEquals(1.5e-7, format.parse("1.5E-7").doubleValue());
        // NaN and -Infinity parse because the symbols spell them as Double does.
        assertEquals(Double.NaN, format.parse("NaN").doubleValue());
        assertEquals(Double.NEGATIVE_INFINITY, format.parse("-Infinity").doubleValue());
        assertThrows(ParseException.class, () -> format.parse("abc"));
        assertThrows(ParseException.class, () -> format.parse("12abc"));
        // Empty text leaves the parse index at 0, which throws too.
        assertThrows(ParseException.class, () -> format.parse(""));
        // Parsing stops at the comma, short of the text's end, so it throws.
        assertThrows(ParseException.class, () -> format.parse("1,5"));
    }
}
