/*
 * Turns an IUnitDescription into display text in one of four forms: long name, symbol, symbol in
 * brackets, or long name followed by the bracketed symbol. Each public method comes in two
 * overloads. One takes the unit system as an argument, and the other reads it from
 * Translator.unit() on every call. Both overloads pass to the private name(...) dispatcher, which
 * calls only getLongName and getSymbol on the description. The static constants are ready-made
 * descriptions that callers can pass in.
 */
package de.syvalio.unit;

import de.syvalio.Translator;
import de.syvalio.gui.translation.FormattedTranslationKey;
import de.syvalio.gui.translation.TranslationKey;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Time;

import org.jetbrains.annotations.NotNull;

public class UnitDescription {

    /**
     * Chooses the output form inside the private dispatcher; callers pick a form by which public
     * method they call.
     */
    private enum DescriptionType {
        FULL,
        NAME,
        SYMBOL,
        UNIT
    }

    /**
     * Descriptions built around the value "0"; these formatting methods only call getLongName and
     * getSymbol on them.
     */
    public static final IUnitDescription TEMPERATURE = new Temperature("0");
    public static final IUnitDescription RELATIVE_HUMIDITY = new Humidity.Relative("0");
    public static final IUnitDescription RELATIVE_HUMIDITY_PERCENT = new Humidity.Relative.Percent("0");
    public static final IUnitDescription HOUR = new TimeUnit(Time.HOUR);
    public static final IUnitDescription WATER_CONTENT = new Water.Content("0");
    public static final IUnitDescription NONE = new DefaultUnitDescription("", Default.NONE.getSymbol());
    public static final IUnitDescription MILLI_METER = new DefaultUnitDescription(null, "mm");
    /**
     * The symbol is not a fixed string: it fills "%s/%s" with "mm" and the translation key
     * unit.year.
     */
    public static final IUnitDescription MILLI_METER_PER_YEAR =
            new DefaultUnitDescription(null, new FormattedTranslationKey("%s/%s", "mm", new TranslationKey("unit.year")));


    /**
     * Because the unit system is read from Translator.unit() at each call, two calls can give
     * different results if that setting changes in between.
     */
    public static String full(@NotNull final IUnitDescription unitDescription){
        return full(unitDescription, Translator.unit());
    }

    public static String full(@NotNull final IUnitDescription unitDescription, @NotNull final Unit unit){
        return name(unitDescription, DescriptionType.FULL, unit);
    }

    public static String name(@NotNull final IUnitDescription unitDescription){
        return name(unitDescription, Translator.unit());
    }

    public static String name(@NotNull final IUnitDescription unitDescription, @NotNull final Unit unit){
        return name(unitDescription, DescriptionType.NAME, unit);
    }

    public static String symbol(@NotNull final IUnitDescription unitDescription){
        return symbol(unitDescription, Translator.unit());
    }

    public static String symbol(@NotNull final IUnitDescription unitDescription, @NotNull final Unit unit){
        return name(unitDescription, DescriptionType.SYMBOL, unit);
    }

    public static String unit(@NotNull final IUnitDescription unitDescription){
        return unit(unitDescription, Translator.unit());
    }

    public static String unit(@NotNull final IUnitDescription unitDescription, @NotNull final Unit unit){
        return name(unitDescription, DescriptionType.UNIT, unit);
    }

    /**
     * Every public method ends here; a null type or description is not guarded against.
     */
    private static String name(@NotNull final IUnitDescription unitDescription,
                               @NotNull final DescriptionType type,
                               @NotNull final Unit unit){
        switch(type){
            case NAME:
                return unitDescription.getLongName(unit);
            case SYMBOL:
                return unitDescription.getSymbol(unit);
            case UNIT:
                // The symbol wrapped in brackets, so a symbol "mm" gives "[mm]".
                return "[" + unitDescription.getSymbol(unit) + "]";
            case FULL:
            // FULL and any other value join both parts, so long name N and symbol "mm" give "N
            // [mm]"; getLongName and getSymbol are each called once.
            default:
                return unitDescription.getLongName(unit) + " [" + unitDescription.getSymbol(unit) + "]";
        }

    }
}
