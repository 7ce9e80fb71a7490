/*
 * Converts pressures between pascal, psi and inch of mercury by double dispatch: convert on the
 * source unit calls the destination's fromX for that source. All conversions use the two pascal
 * factors, and each constant implements all three fromX methods, with its own as the identity. For
 * every constant, the SI unit is PASCAL and the IP unit is POUND_PER_SQUARE_INCH.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

/**Entries of available pressure units. */
public enum Pressure implements IUnitEnum<Pressure>
{
    /**pascal is defined as N&middot;m<sup>-2</sup>. */
    PASCAL {
        @Override public @NotNull String getSymbol() {return "Pa";}
        @Override double fromPascal(double value) {return value;}
        @Override double fromPSI(double value) {return value * PA_PSI;}
        @Override double fromInHg(double value) {return value * INHG_PA;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Pressure> destinationUnit) {
            return ((Pressure) destinationUnit).fromPascal(sourceValue);
        }
    },
    /**pound per square inch */
    POUND_PER_SQUARE_INCH {
        @Override public @NotNull String getSymbol() {return "psi";}
        @Override double fromPSI(double value) {return value;}
        @Override double fromPascal(double value) {return value / PA_PSI;}
        // Inches of mercury reach psi by way of the factors: value / PA_PSI * INHG_PA, so 1 inHg
        // is about 0.491 psi.
        @Override double fromInHg(double value) {return fromPascal(value) * INHG_PA;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Pressure> destinationUnit) {
            return ((Pressure) destinationUnit).fromPSI(sourceValue);
        }
    },
    /**inch of mercury */
    INCH_OF_MERCURY {
        @Override public @NotNull String getSymbol() {return "inHg";}
        @Override double fromInHg(double value) {return value;}
        @Override double fromPascal(double value) {return value / INHG_PA;}
        // Multiplying by PA_PSI yields pascal, and fromPascal then divides by INHG_PA, so 1 psi is
        // about 2.036 inHg.
        @Override double fromPSI(double value) {return fromPascal(value * PA_PSI);}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Pressure> destinationUnit) {
            return ((Pressure) destinationUnit).fromInHg(sourceValue);
        }
    }
    ;
    /**
     * These give the pascal in one psi and in one inch of mercury; every conversion multiplies or
     * divides by one or both of them.
     */
    private static final double PA_PSI = 6894.757293168384d; // [Pa]
    private static final double INHG_PA = 3386.389d; // [Pa]

    abstract double fromPascal(double pascal);
    abstract double fromPSI(double psi);
    abstract double fromInHg(double InHg);

    @Override
    public @NotNull IUnitEnum<Pressure> getIPUnit() {return POUND_PER_SQUARE_INCH;}
    @Override
    public @NotNull IUnitEnum<Pressure> getSIUnit() {return PASCAL;}
}
