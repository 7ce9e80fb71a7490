/*
 * Converts among kilogram, gram, pound, ounce and grain by double dispatch: the source's convert
 * calls the destination's from-method named after the source, which expresses the value in the
 * destination unit. Ounces and grains reach the metric units through the pound, scaled by
 * POUND_KILOGRAM. fromGram and fromGrain share default bodies that only GRAM and GRAIN override,
 * while the other three from-methods are defined per constant. POUND is the IP unit and KILOGRAM
 * the SI unit for every constant.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Mass implements IUnitEnum<Mass> {

  KILOGRAM {
    @Override
    @NotNull
    public String getSymbol() {
      return "kg";
    }

    @Override
    public double fromKilogram(final double value) {
      return value;
    }

    @Override
    double fromPound(final double value) {
      return value * POUND_KILOGRAM;
    }

    @Override
    double fromOunce(final double value) {
      // 16 oz becomes fromPound(16) / 16 = 0.45359237 kg, one pound.
      return this.fromPound(value) / POUND_OUNCE;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Mass> destinationUnit) {
      return ((Mass) destinationUnit).fromKilogram(sourceValue);
    }
  },

  GRAM {
    @Override
    @NotNull
    public String getSymbol() {
      return "g";
    }

    @Override
    public double fromGram(final double value) {
      return value;
    }

    @Override
    double fromKilogram(final double value) {
      return value * THOUSAND;
    }

    @Override
    double fromPound(final double value) {
      // Pounds go to kilograms and then times 1000, so 1 lb ≈ 453.59 g.
      return value * THOUSAND * POUND_KILOGRAM;
    }

    @Override
    double fromOunce(final double value) {
      return this.fromPound(value) / POUND_OUNCE;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Mass> destinationUnit) {
      return ((Mass) destinationUnit).fromGram(sourceValue);
    }
  },

  POUND {
    @Override
    @NotNull
    public String getSymbol() {
      return "lb";
    }

    @Override
    public double fromPound(final double value) {
      return value;
    }

    @Override
    public double fromOunce(final double value) {
      return value / POUND_OUNCE;
    }

    @Override
    double fromKilogram(final double value) {
      return value / POUND_KILOGRAM;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Mass> destinationUnit) {
      return ((Mass) destinationUnit).fromPound(sourceValue);
    }
  },

  OUNCE {
    @Override
    @NotNull
    public String getSymbol() {
      return "oz";
    }

    @Override
    public double fromOunce(final double value) {
      return value;
    }

    @Override
    public double fromPound(final double value) {
      return value * POUND_OUNCE;
    }

    @Override
    double fromKilogram(final double value) {
      // 1 kg is 16 / 0.45359237 ≈ 35.27 oz.
      return this.fromPound(value) / POUND_KILOGRAM;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Mass> destinationUnit) {
      return ((Mass) destinationUnit).fromOunce(sourceValue);
    }
  },

  GRAIN {
    @Override
    @NotNull
    public String getSymbol() {
      return "gr";
    }

    @Override
    public double fromGrain(final double value) {
      return value;
    }

    @Override
    double fromPound(final double value) {
      return value * POUND_GRAIN;
    }

    @Override
    public double fromOunce(final double value) {
      // 7000 / 16 = 437.5 grains per ounce.
      return value * POUND_GRAIN / POUND_OUNCE;
    }

    @Override
    double fromKilogram(final double value) {
      // 1 kg gives 7000 / 0.45359237 ≈ 15432.4 gr.
      return value * POUND_GRAIN / POUND_KILOGRAM;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Mass> destinationUnit) {
      return ((Mass) destinationUnit).fromGrain(sourceValue);
    }
  };

  private static final double POUND_KILOGRAM = 0.45359237D;
  private static final double POUND_OUNCE    = 16.0D;
  private static final double POUND_GRAIN    = 7000.0D;
  private static final double THOUSAND       = 1000.0D;

  abstract double fromKilogram(double value);

  /**
   * Default for every constant but GRAM: the value is converted as if it were kilograms and then
   * divided by 1000, which works because each fromKilogram is a plain multiplication or division;
   * KILOGRAM.fromGram(500) = 0.5.
   */
  double fromGram(final double value) {
    return this.fromKilogram(value) / THOUSAND;
  }

  abstract double fromPound(double value);

  abstract double fromOunce(double value);

  /**
   * Default for every constant but GRAIN: the value is converted as if it were pounds and then
   * divided by 7000 grains per pound, so OUNCE.fromGrain(7000) = 7000 × 16 / 7000 = 16.
   */
  double fromGrain(final double value) {
    return this.fromPound(value) / POUND_GRAIN;
  }

  @Override
  @NotNull
  public IUnitEnum<Mass> getIPUnit() {
    return POUND;
  }

  @Override
  @NotNull
  public IUnitEnum<Mass> getSIUnit() {
    return KILOGRAM;
  }
}
