/*
 * Dimensionless markers for no unit, percent and degree, whose convert passes the value through
 * whatever the destination, and each constant is its own IP and SI unit, so switching systems
 * changes nothing. Unit refuses to pair any of them with a prefix or exponent.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Default implements IUnitEnum<Default> {

  NONE {
    @Override
    @NotNull
    public String getSymbol() {
      return " - ";
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getIPUnit() {
      return NONE;
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getSIUnit() {
      return NONE;
    }
  },

  PERCENT {
    @Override
    @NotNull
    public String getSymbol() {
      return "%";
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getIPUnit() {
      return PERCENT;
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getSIUnit() {
      return PERCENT;
    }
  },

  DEGREE {
    @Override
    @NotNull
    public String getSymbol() {
      return "°";
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getIPUnit() {
      return DEGREE;
    }

    @Override
    @NotNull
    public IUnitEnum<Default> getSIUnit() {
      return DEGREE;
    }
  };

  @Override
  public double convert(final double sourceValue, @NotNull final IUnitEnum<Default> destinationUnit) {
    return sourceValue;
  }

}
