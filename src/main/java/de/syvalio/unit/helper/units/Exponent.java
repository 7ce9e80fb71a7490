/*
 * Powers applied to a unit's conversion factor, with the symbol appended, or placed in front for
 * SQRT only. calculate does the arithmetic and ONE leaves the value as is; each constant is its
 * own IP and SI unit, and convert is not supported.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Exponent implements IUnitEnum<Exponent> {

  SQUARE {
    @Override
    @NotNull
    public String getSymbol() {
      return "²";
    }

    @Override
    public double calculate(final double value) {
      return value * value;
    }
  },
  CUBE {
    @Override
    @NotNull
    public String getSymbol() {
      return "³";
    }

    @Override
    public double calculate(final double value) {
      return value * value * value;
    }
  },
  SQRT {
    @Override
    @NotNull
    public String getSymbol() {
      return "√";
    }

    @Override
    public double calculate(final double value) {
      // A negative value is returned unchanged rather than becoming NaN, so SQRT.calculate(-4) is
      // -4 while SQRT.calculate(9) is 3.
      if (value >= 0.0D) {
        return Math.sqrt(value);
      }
      return value;
    }

    @Override
    public boolean prependSymbol() {
      return true;
    }
  },
  ONE {
    @Override
    @NotNull
    public String getSymbol() {
      return "";
    }

    @Override
    public double calculate(final double value) {
      return value;
    }
  };

  @Override
  public double convert(final double sourceValue, @NotNull final IUnitEnum<Exponent> destinationUnit) {
    // Throws on every call; Unit applies exponents through calculate instead.
    throw new AbstractMethodError();
  }

  @Override
  @NotNull
  public IUnitEnum<Exponent> getIPUnit() {
    return this;
  }

  @Override
  @NotNull
  public IUnitEnum<Exponent> getSIUnit() {
    return this;
  }

  public abstract double calculate(double value);

  public boolean prependSymbol() {
    return false;
  }
}
