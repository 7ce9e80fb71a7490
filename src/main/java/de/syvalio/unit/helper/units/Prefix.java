/*
 * Converts numeric values between SI decimal prefixes by double dispatch: convert on the source
 * prefix calls the destination's fromX method named after the source. Each constant defines
 * fromNone, which rescales an unprefixed value into that constant's scale, and overrides its own
 * fromX as the identity. The shared fromX defaults route every other source through fromNone.
 * Smaller-than-one prefixes are first treated as unprefixed and then divided by their factor,
 * while larger ones are multiplied by their factor before fromNone. Every prefix reports itself as
 * both its SI and its IP unit.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

/**Entries of available prefixes that can be placed in front of any {@link IUnitEnum}
 * in order to scale/translate said unit. */
public enum Prefix implements IUnitEnum<Prefix>
{
    /**deci: <br> 1 = 10d &rarr; 1d = 0.1 */
    DECI {
        @Override public @NotNull String getSymbol() {return "d";}
        @Override double fromDeci(double value) {return value;}
        // Going from unprefixed to deci multiplies by ten, so 0.3 becomes 3 d. The other prefixes
        // below one follow the same pattern with larger factors.
        @Override double fromNone(double value) {return value * TEN;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            // The cast expects the destination to be a Prefix constant. Another IUnitEnum<Prefix>
            // implementation would throw ClassCastException, and a null destination would throw
            // NullPointerException. Each constant's convert picks the fromX that matches itself,
            // so the destination supplies the arithmetic.
            return ((Prefix) destinationUnit).fromDeci(sourceValue);
        }
    },
    /**centi: <br> 1 = 100c &rarr; 1c = 0.01 */
    CENTI {
        @Override public @NotNull String getSymbol() {return "c";}
        @Override double fromCenti(double value) {return value;}
        @Override double fromNone(double value) {return value * HUNDRED;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromCenti(sourceValue);
        }
    },
    /**milli: <br> 1 = 1 000m &rarr; 1m = 0.001 */
    MILLI {
        @Override public @NotNull String getSymbol() {return "m";}
        @Override double fromMilli(double value) {return value;}
        @Override double fromNone(double value) {return value * THOUSAND;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromMilli(sourceValue);
        }
    },
    /**micro: <br> 1 = 1 000 000&mu; &rarr; 1&mu; = 0.000 001 */
    MICRO {
        @Override public @NotNull String getSymbol() {return "\u00B5";}
        @Override double fromMicro(double value) {return value;}
        @Override double fromNone(double value) {return value * MILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromMicro(sourceValue);
        }
    },
    /**nano: <br> 1 = 1 000 000 000n &rarr; 1n = 0.000 000 001 */
    NANO {
        @Override public @NotNull String getSymbol() { return "n";}
        @Override double fromNano(double value) {return value;}
        @Override double fromNone(double value) {return value * BILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromNano(sourceValue);
        }
    },
    /**pico: <br> 1 = 1 000 000 000 000p &rarr; 1p = 0.000 000 000 001 */
    PICO {
        @Override public @NotNull String getSymbol() {return "p";}
        @Override double fromPico(double value) {return value;}
        @Override double fromNone(double value) {return value * TRILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromPico(sourceValue);
        }
    },
    /**deca: <br> 1da = 10 &rarr; 1 = 0.1da */
    DECA {
        @Override public @NotNull String getSymbol() {return "da";}
        @Override double fromDeca(double value) {return value;}
        // Prefixes above one divide on the way in, so 250 unprefixed becomes 25 da.
        @Override double fromNone(double value) {return value / TEN;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromDeca(sourceValue);
        }
    },
    /**hecto: <br> 1h = 100 &rarr; 1 = 0.01h */
    HECTO {
        @Override public @NotNull String getSymbol() {return "h";}
        @Override double fromHecto(double value) {return value;}
        @Override double fromNone(double value) {return value / HUNDRED;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromHecto(sourceValue);
        }
    },
    /**kilo: <br> 1k = 1 000 &rarr; 1 = 0.001k */
    KILO {
        @Override public @NotNull String getSymbol() {return "k";}
        @Override double fromKilo(double value) {return value;}
        @Override double fromNone(double value) {return value / THOUSAND;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromKilo(sourceValue);
        }
    },
    /**mega: <br> 1M = 1 000 000 &rarr; 1 = 0.000 001M */
    MEGA {
        @Override public @NotNull String getSymbol() {return "M";}
        @Override double fromMega(double value) {return value;}
        @Override double fromNone(double value) {return value / MILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromMega(sourceValue);
        }
    },
    /**giga: <br> 1G = 1 000 000 000 &rarr; 1 = 0.000 000 001G */
    GIGA {
        @Override public @NotNull String getSymbol() {return "G";}
        @Override double fromGiga(double value) {return value;}
        @Override double fromNone(double value) {return value / BILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromGiga(sourceValue);
        }
    },
    /**terra: <br> 1T = 1 000 000 000 000 &rarr; 1 = 0.000 000 000 001T */
    TERRA {
        @Override public @NotNull String getSymbol() {return "T";}
        @Override double fromTerra(double value) {return value;}
        @Override double fromNone(double value) {return value / TRILLION;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromTerra(sourceValue);
        }
    },
    /**none: <br> 1x = 1x &rarr; 1 = 1 */
    NONE {
        @Override public @NotNull String getSymbol() {return "";}
        // This is the identity. NONE overrides no other fromX, so every conversion into NONE uses
        // the shared defaults; for example, fromKilo(2) gives fromNone(2000) = 2000.
        @Override double fromNone(double value) {return value;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Prefix> destinationUnit) {
            return ((Prefix) destinationUnit).fromNone(sourceValue);
        }
    };

    /**
     * Every factor is built by multiplying from TEN. These static finals are initialised after the
     * constants, but they are only read inside method bodies, so they are set before any
     * conversion can run.
     */
    private static final double TEN = 10d;
    private static final double HUNDRED = TEN * TEN;
    private static final double THOUSAND = HUNDRED * TEN;
    private static final double MILLION = THOUSAND * THOUSAND;
    private static final double BILLION = MILLION * THOUSAND;
    private static final double TRILLION = BILLION * THOUSAND;

    /**
     * A deci source is scaled into this prefix as though it were unprefixed, then divided by ten,
     * because a deci value is a tenth of that amount. For example, KILO.fromDeci(5) gives
     * KILO.fromNone(5) = 0.005, then /10 = 0.0005 k, which matches 5 d = 0.5. The next five
     * methods do the same with their own factors.
     */
    double fromDeci(double value) {return fromNone(value) / TEN;}
    double fromCenti(double value) {return fromNone(value) / HUNDRED;}
    double fromMilli(double value) {return fromNone(value) / THOUSAND;}
    double fromMicro(double value) {return fromNone(value) / MILLION;}
    double fromNano(double value) {return fromNone(value) / BILLION;}
    double fromPico(double value) {return fromNone(value) / TRILLION;}

    /**
     * A deca source is multiplied by ten to get the unprefixed amount, then rescaled with
     * fromNone. For example, MILLI.fromDeca(3) gives fromNone(30) = 30 000 m.
     */
    double fromDeca(double value) {return fromNone(value * TEN);}
    double fromHecto(double value) {return fromNone(value * HUNDRED);}
    double fromKilo(double value) {return fromNone(value * THOUSAND);}
    double fromMega(double value) {return fromNone(value * MILLION);}
    double fromGiga(double value) {return fromNone(value * BILLION);}
    double fromTerra(double value) {return fromNone(value * TRILLION);}

    /**
     * This is the one per-constant scale that all twelve shared fromX defaults depend on. A new
     * prefix therefore needs a fromNone, an identity override of its own fromX, a fromX default
     * here and a convert override that calls it.
     */
    abstract double fromNone(double value);

    /**
     * Prefixes have no unit system, so both getIPUnit and getSIUnit return the constant itself.
     */
    @Override
    public @NotNull IUnitEnum<Prefix> getIPUnit() {return this;}
    @Override
    public @NotNull IUnitEnum<Prefix> getSIUnit() {return this;}
}
