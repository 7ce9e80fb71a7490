/*
 * Converts between newton and pound-force by double dispatch: the source constant's convert calls
 * the destination's fromNewton or fromPound, which expresses a value given in that unit in its own
 * unit. POUND is the IP unit and NEWTON the SI unit for every constant.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Force implements IUnitEnum<Force> {

  NEWTON {
    @Override
    @NotNull
    public String getSymbol() {
      return "N";
    }

    @Override
    double fromNewton(final double value) {
      return value;
    }

    @Override
    double fromPound(final double value) {
      return value * POUND_NEWTON;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Force> destinationUnit) {
      return ((Force) destinationUnit).fromNewton(sourceValue);
    }
  },

  POUND {
    @Override
    @NotNull
    public String getSymbol() {
      return "lbf";
    }

    @Override
    double fromPound(final double value) {
      return value;
    }

    @Override
    double fromNewton(final double value) {
      return value / POUND_NEWTON;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Force> destinationUnit) {
      return ((Force) destinationUnit).fromPound(sourceValue);
    }
  };

  /**
   * Newtons per pound-force: 10 lbf to NEWTON is NEWTON.fromPound(10) ≈ 44.48, and
   * POUND.fromNewton divides by the same value.
   */
  private static final double POUND_NEWTON = 4.4482216152605D;

  abstract double fromNewton(double value);

  abstract double fromPound(double value);

  @Override
  @NotNull
  public IUnitEnum<Force> getIPUnit() {
    return POUND;
  }

  @Override
  @NotNull
  public IUnitEnum<Force> getSIUnit() {
    return NEWTON;
  }
}
