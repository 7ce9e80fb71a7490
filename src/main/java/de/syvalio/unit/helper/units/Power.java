/*
 * Converts between Btu per hour and watt by double dispatch: the source constant's convert calls
 * the destination's fromBTUhr or fromWatt, which expresses the value in its own unit. BTU_PER_HOUR
 * is the IP unit and WATT the SI unit for every constant.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Power implements IUnitEnum<Power> {

  BTU_PER_HOUR {
    @Override
    @NotNull
    public String getSymbol() {
      return "Btu/h";
    }

    @Override
    double fromBTUhr(final double value) {
      return value;
    }

    @Override
    double fromWatt(final double value) {
      return value * WATT_BTUhr;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Power> destinationUnit) {
      return ((Power) destinationUnit).fromBTUhr(sourceValue);
    }
  },

  WATT {
    @Override
    @NotNull
    public String getSymbol() {
      return "W";
    }

    @Override
    double fromWatt(final double value) {
      return value;
    }

    @Override
    double fromBTUhr(final double value) {
      return value / WATT_BTUhr;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Power> destinationUnit) {
      return ((Power) destinationUnit).fromWatt(sourceValue);
    }
  };

  /**
   * Btu per hour in one watt: 100 W to BTU_PER_HOUR gives 100 × 3.412141633 ≈ 341.21, and
   * WATT.fromBTUhr divides by the same value.
   */
  private static final double WATT_BTUhr = 3.412141633D;

  abstract double fromWatt(double value);

  abstract double fromBTUhr(double value);

  @Override
  @NotNull
  public IUnitEnum<Power> getIPUnit() {
    return BTU_PER_HOUR;
  }

  @Override
  @NotNull
  public IUnitEnum<Power> getSIUnit() {
    return WATT;
  }

}
