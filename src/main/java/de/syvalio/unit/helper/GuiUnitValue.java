package de.syvalio.unit.helper;

import de.syvalio.Translator;
import de.syvalio.unit.IUnitDescription;
import de.syvalio.unit.Unit;
import de.syvalio.unit.helper.translation.Name;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Temperature;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.locks.StampedLock;
import java.util.stream.Collectors;

import net.jcip.annotations.ThreadSafe;

import org.jetbrains.annotations.NotNull;

/**
 * A quantity held as text in the unit system it was created in. It is converted to the other
 * system through the units of its numerator and denominator, shows their symbols and is named
 * through translation keys.
 */
@ThreadSafe
public abstract class GuiUnitValue<T extends GuiUnitValue> extends AStringValue implements IUnitDescription {

    private static final long serialVersionUID = -2255263516838165432L;

    final Collection<de.syvalio.unit.helper.Unit> numerator;
    private final Collection<de.syvalio.unit.helper.Unit> denominator;
    private final Name siName;
    private final Name ipName;
    /**
     * Null when the short name is the long name of each system.
     */
    private final Name shortName;

    /**
     * The one key serves as SI and IP name, and as short name.
     */
    protected GuiUnitValue(@NotNull final String value, @NotNull final de.syvalio.unit.helper.Unit unit,
                           final Unit state, @NotNull final String longName) {
        this(value, unit, state, longName, longName);
    }

    protected GuiUnitValue(@NotNull final String value, @NotNull final de.syvalio.unit.helper.Unit unit,
                           final Unit state, @NotNull final String longName, @NotNull final String shortName) {
        this(value, Collections.singletonList(unit), Collections.emptyList(), state,
                new Name(longName), new Name(longName), new Name(shortName));
    }

    protected GuiUnitValue(@NotNull final String value, @NotNull final Collection<de.syvalio.unit.helper.Unit> numerator,
                           @NotNull final Collection<de.syvalio.unit.helper.Unit> denominator,
                           final Unit state, @NotNull final String longName) {
        this(value, numerator, denominator, state, new Name(longName), new Name(longName), new Name(longName));
    }

    /**
     * Other names in SI and IP, each its system's short name too.
     */
    protected GuiUnitValue(@NotNull final String value, @NotNull final Collection<de.syvalio.unit.helper.Unit> numerator,
                           @NotNull final Collection<de.syvalio.unit.helper.Unit> denominator,
                           final Unit state, @NotNull final Name siName, @NotNull final Name ipName) {
        this(value, numerator, denominator, state, siName, ipName, null);
    }

    private GuiUnitValue(@NotNull final String value, @NotNull final Collection<de.syvalio.unit.helper.Unit> numerator,
                         @NotNull final Collection<de.syvalio.unit.helper.Unit> denominator, final Unit state,
                         @NotNull final Name siName, @NotNull final Name ipName, final Name shortName) {
        super(state, value, converter(numerator, denominator), new StampedLock());
        this.numerator = numerator;
        this.denominator = denominator;
        this.siName = siName;
        this.ipName = ipName;
        this.shortName = shortName;
    }

    /**
     * The default converter multiplies SI values by the product of the unit factors, numerator
     * over denominator, and divides IP values by it. A lone absolute temperature has an offset, so
     * its value itself is converted.
     */
    @SuppressWarnings("unchecked")
    private static IConverter converter(final Collection<de.syvalio.unit.helper.Unit> numerator,
                                        final Collection<de.syvalio.unit.helper.Unit> denominator) {
        if (numerator.size() == 1 && denominator.isEmpty()) {
            final de.syvalio.unit.helper.Unit unit = numerator.iterator().next();
            if (unit.getIPUnit() instanceof Temperature) {
                return (value, reciprocal) -> unit.convert(value, unit.getIPUnit(), reciprocal);
            }
        }
        double product = 1.0;
        for (final de.syvalio.unit.helper.Unit unit : numerator) {
            product *= factor(unit);
        }
        for (final de.syvalio.unit.helper.Unit unit : denominator) {
            product /= factor(unit);
        }
        final double factor = product;
        return (value, reciprocal) -> reciprocal ? value / factor : value * factor;
    }

    /**
     * The factor from one SI unit to its IP unit, with the prefix taken to none, both raised to
     * the exponent.
     */
    @SuppressWarnings("unchecked")
    private static double factor(final de.syvalio.unit.helper.Unit unit) {
        return unit.convert(1.0, unit.getIPUnit())
                * unit.getExponent().calculate(unit.getPrefix().convert(1.0, Prefix.NONE));
    }

    /**
     * Replaces the default converter.
     */
    protected void setConverterOverride(@NotNull final IConverter converter) {
        this.converter = converter;
    }

    /**
     * @return the unit system the value was created in
     */
    public Unit getUnit() {
        return unit;
    }

    /**
     * @return the number in the given system; NaN for an empty or non-numeric value
     */
    public Number getValue(final Unit state) {
        if (state == unit) {
            return getNumber();
        }
        return getConvertedNumber(getNumber().doubleValue(), state == Unit.SI);
    }

    /**
     * Takes a value given in either system. Text that is not a number leaves the value as it was,
     * empty text resets it.
     */
    public void setValue(@NotNull final String value, final Unit state) {
        if (state == unit || value.isEmpty()) {
            setValue(value);
            return;
        }
        try {
            setValue(df.get().parse(value), state);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a number given in either system; it is stored so that it reads back unchanged.
     */
    public void setValue(@NotNull final Number value, final Unit state) {
        final Number number = state == unit ? value : getConvertedNumber(value.doubleValue(), state == Unit.IP);
        setValue(String.valueOf(number.doubleValue()));
    }

    @Override
    public Number getSINumber() {
        return getValue(Unit.SI);
    }

    @Override
    public Number getIPNumber() {
        return getValue(Unit.IP);
    }

    @Override
    public String getSIValue(final NumberFormat format) {
        return getText(format, Unit.SI);
    }

    @Override
    public String getIPValue(final NumberFormat format) {
        return getText(format, Unit.IP);
    }

    private String getText(final NumberFormat format, final Unit state) {
        final double value = getNumber().doubleValue();
        if (state != unit) {
            return getConvertedValue(format, value, state == Unit.SI);
        }
        return (format != null ? format : df.get()).format(value);
    }

    @NotNull
    @Override
    public String getSymbol(final Unit state) {
        return state == Unit.SI ? getSISymbol() : getIPSymbol();
    }

    @NotNull
    protected String getSISymbol() {
        return symbol(true);
    }

    @NotNull
    protected String getIPSymbol() {
        return symbol(false);
    }

    /**
     * Numerator symbols joined with "·" ("1" for none), then "/" and the denominator, in
     * parentheses when it holds more than one unit. The IP units drop the prefix, since it is
     * converted away.
     */
    private String symbol(final boolean si) {
        final String symbol = numerator.isEmpty() ? "1" : join(numerator, si);
        switch (denominator.size()) {
            case 0:
                return symbol;
            case 1:
                return symbol + "/" + join(denominator, si);
            default:
                return symbol + "/(" + join(denominator, si) + ")";
        }
    }

    @SuppressWarnings("unchecked")
    private static String join(final Collection<de.syvalio.unit.helper.Unit> units, final boolean si) {
        return units.stream()
                .map(unit -> si ? unit.getSymbol(unit.getSIUnit(), unit.getPrefix())
                                : unit.getSymbol(unit.getIPUnit(), Prefix.NONE))
                .collect(Collectors.joining("·"));
    }

    @NotNull
    @Override
    public String getLongName(final Unit state) {
        return Translator.translate(state == Unit.SI ? siName : ipName);
    }

    @NotNull
    public String getShortName(final Unit state) {
        return shortName == null ? getLongName(state) : Translator.translate(shortName);
    }
}
