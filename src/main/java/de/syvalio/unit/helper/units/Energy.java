/*
 * Converts between BTU and joule by double dispatch: the source constant's convert calls the
 * destination's fromBTU or fromJoule, which expresses a value given in the source unit in its own
 * unit. BTU is the IP unit and JOULE the SI unit for every constant.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Energy implements IUnitEnum<Energy> {

  BTU {
    @Override
    @NotNull
    public String getSymbol() {
      return "Btu";
    }

    @Override
    double fromBTU(final double value) {
      return value;
    }

    @Override
    double fromJoule(final double value) {
      return value / JOULE_BTU;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Energy> destinationUnit) {
      // The destination must be an Energy constant; for any other IUnitEnum the cast throws
      // ClassCastException.
      return ((Energy) destinationUnit).fromBTU(sourceValue);
    }
  },

  JOULE {
    @Override
    @NotNull
    public String getSymbol() {
      return "J";
    }

    @Override
    double fromJoule(final double value) {
      return value;
    }

    @Override
    double fromBTU(final double value) {
      return value * JOULE_BTU;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Energy> destinationUnit) {
      return ((Energy) destinationUnit).fromJoule(sourceValue);
    }
  };

  /**
   * Joules per BTU: 2 BTU to JOULE is JOULE.fromBTU(2) = 2 × 1055.05585262 ≈ 2110.11.
   */
  private static final double JOULE_BTU = 1055.05585262D;

  abstract double fromBTU(double value);

  abstract double fromJoule(double value);

  @Override
  @NotNull
  public IUnitEnum<Energy> getIPUnit() {
    return BTU;
  }

  @Override
  @NotNull
  public IUnitEnum<Energy> getSIUnit() {
    return JOULE;
  }
}
