/*
 * Converts among metre, yard, inch and foot by double dispatch: the source constant's convert
 * calls the destination's from-method named after the source, and that method expresses the value
 * in the destination unit. Every constant answers METER as SI unit and INCH as IP unit, though
 * Unit reports FEET for a length carrying an exponent. The six constants hold metres per yard,
 * inch and foot and the fixed ratios between the imperial units.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

public enum Length implements IUnitEnum<Length> {

  METER {
    @Override
    @NotNull
    public String getSymbol() {
      return "m";
    }

    @Override
    double fromFeet(final double value) {
      return value * METER_FEET;
    }

    @Override
    double fromInch(final double value) {
      return value * METER_INCH;
    }

    @Override
    double fromMeter(final double value) {
      return value;
    }

    @Override
    double fromYard(final double value) {
      return value * METER_YARD;
    }

    // The destination must be a Length constant, or the cast throws ClassCastException; 2 m to
    // INCH calls INCH.fromMeter(2) = 2 / 0.0254 ≈ 78.74.
    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Length> destinationUnit) {
      return ((Length) destinationUnit).fromMeter(sourceValue);
    }
  },

  YARD {
    @Override
    @NotNull
    public String getSymbol() {
      return "yd";
    }

    @Override
    double fromFeet(final double value) {
      // Three feet per yard, so 9 ft becomes 3 yd.
      return value / FEET_YARD;
    }

    @Override
    double fromInch(final double value) {
      return value / INCH_YARD;
    }

    @Override
    double fromMeter(final double value) {
      return value / METER_YARD;
    }

    @Override
    double fromYard(final double value) {
      return value;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Length> destinationUnit) {
      return ((Length) destinationUnit).fromYard(sourceValue);
    }
  },

  INCH {
    @Override
    @NotNull
    public String getSymbol() {
      return "in";
    }

    @Override
    double fromFeet(final double value) {
      // Twelve inches per foot, so 1.5 ft becomes 18 in.
      return value * INCH_FEET;
    }

    @Override
    double fromInch(final double value) {
      return value;
    }

    @Override
    double fromMeter(final double value) {
      return value / METER_INCH;
    }

    @Override
    double fromYard(final double value) {
      // 1 yd gives 36 in, matching 3 ft × 12 in.
      return value * INCH_YARD;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Length> destinationUnit) {
      return ((Length) destinationUnit).fromInch(sourceValue);
    }
  },

  FEET {
    @Override
    @NotNull
    public String getSymbol() {
      return "ft";
    }

    @Override
    double fromFeet(final double value) {
      return value;
    }

    @Override
    double fromInch(final double value) {
      return value / INCH_FEET;
    }

    @Override
    double fromMeter(final double value) {
      return value / METER_FEET;
    }

    @Override
    double fromYard(final double value) {
      return value * FEET_YARD;
    }

    @Override
    public double convert(final double sourceValue, @NotNull final IUnitEnum<Length> destinationUnit) {
      return ((Length) destinationUnit).fromFeet(sourceValue);
    }
  };

  /**
   * Metres per imperial unit: converting into metres multiplies by them and converting out of
   * metres divides.
   */
  private static final double METER_YARD = 0.9144D;
  private static final double METER_INCH = 0.0254D;
  private static final double METER_FEET = 0.3048D;
  private static final double FEET_YARD  = 3.0D;
  private static final double INCH_FEET  = 12.0D;
  private static final double INCH_YARD  = 36.0D;

  /**
   * Each fromX turns a value in unit X into the constant's own unit, so every constant implements
   * all four.
   */
  abstract double fromMeter(double value);

  abstract double fromInch(double value);

  abstract double fromYard(double value);

  abstract double fromFeet(double value);

  @Override
  @NotNull
  public IUnitEnum<Length> getSIUnit() {
    return METER;
  }

  @Override
  @NotNull
  public IUnitEnum<Length> getIPUnit() {
    return INCH;
  }

}
