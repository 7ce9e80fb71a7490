package de.syvalio.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Writes 0 and magnitudes from 0.01 up to 10 000 000 plainly, all others in scientific notation,
 * each with at most three fraction digits, '.' as the decimal separator and no grouping, whatever
 * the locale. Parses plain and scientific text, and only text that is a number as a whole.
 */
public class DecimalScientificFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    private static final double PLAIN_MIN = 0.01d;
    private static final double PLAIN_MAX = 10_000_000d;

    private final DecimalFormat scientific;

    public DecimalScientificFormat() {
        this(symbols());
    }

    private DecimalScientificFormat(final DecimalFormatSymbols symbols) {
        super("0.###", symbols);
        scientific = new DecimalFormat("0.###E0", symbols);
    }

    private static DecimalFormatSymbols symbols() {
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
        symbols.setNaN(String.valueOf(Double.NaN));
        symbols.setInfinity(String.valueOf(Double.POSITIVE_INFINITY));
        return symbols;
    }

    @Override
    public StringBuffer format(final double number, final StringBuffer result, final FieldPosition fieldPosition) {
        final double magnitude = Math.abs(number);
        if (number == 0 || magnitude >= PLAIN_MIN && magnitude < PLAIN_MAX) {
            return super.format(number, result, fieldPosition);
        }
        return scientific.format(number, result, fieldPosition);
    }

    @Override
    public StringBuffer format(final long number, final StringBuffer result, final FieldPosition fieldPosition) {
        return format((double) number, result, fieldPosition);
    }

    /**
     * @throws ParseException when the text is not a number as a whole
     */
    @Override
    public Number parse(final String source) throws ParseException {
        final ParsePosition position = new ParsePosition(0);
        final Number number = parse(source, position);
        if (position.getIndex() == 0 || position.getIndex() != source.length()) {
            throw new ParseException("not a number: \"" + source + "\"", position.getIndex());
        }
        return number;
    }
}
