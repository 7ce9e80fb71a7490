/*
 * Wraps a base unit enum together with a prefix, an exponent and optional replacement IP and SI
 * units, assembled through the nested Builder whose build call runs the constructor checks.
 * convert derives the factor for one base unit in the destination, raises it to the exponent and
 * scales the source value by it, while Temperature destinations convert the value itself.
 * getIPUnit, getSIUnit and getSymbol prefer the replacement units when set and otherwise fall back
 * to the base unit. All fields are final, and equals and hashCode cover the same six fields.
 */
package de.syvalio.unit.helper;

import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Temperature;

import org.jetbrains.annotations.NotNull;

public class Unit<T extends IUnitEnum<T>> implements IUnitEnum<T> {

  private static final long serialVersionUID = 3485464670161375824L;

  /**
   * Set once from the base unit's class; it makes getIPUnit report feet for powered lengths and
   * takes part in equals and hashCode.
   */
  private final boolean isLength;

  private final Prefix       prefix;
  private final IUnitEnum<T> unit;
  private final Exponent     exponent;
  private final IUnitEnum<T> unitIP;
  private final IUnitEnum<T> unitSI;

  /**
   * Validation runs before any field is set, so a Default unit whose prefix class differs from
   * Prefix.NONE's, or whose exponent class differs from Exponent.ONE's, fails with
   * IllegalArgumentException and no instance is made.
   */
  private Unit(final Builder<T> builder) {
    if (Default.class.isAssignableFrom(builder.unit.getClass())) {
      if (builder.prefix.getClass() != Prefix.NONE.getClass()) {
        throw new IllegalArgumentException("can not set a prefix for the unit " + builder.unit.name());
      }

      if (builder.exponent.getClass() != Exponent.ONE.getClass()) {
        throw new IllegalArgumentException("can not set an exponent for the unit " + builder.unit.name());
      }
    }
    this.prefix = builder.prefix;
    this.unit = builder.unit;
    this.exponent = builder.exponent;

    this.unitIP = builder.unitIP;
    this.unitSI = builder.unitSI;

    this.isLength = Length.class.isAssignableFrom(this.unit.getClass());
  }

  /**
   * With reciprocal set, a Temperature destination is converted from destinationUnit into the base
   * unit instead; other destinations ignore reciprocal. Example: a square metre to feet gives the
   * factor FEET.fromMeter(1) ≈ 3.2808, squared ≈ 10.764, so a sourceValue of 2 returns ≈ 21.53.
   * The prefix is not read here.
   */
  public double convert(final double sourceValue, @NotNull final IUnitEnum<T> destinationUnit, final boolean reciprocal) {
    double val;
    boolean shouldMultiply = true;

    if (destinationUnit instanceof Temperature) {
      shouldMultiply = false;
      if (reciprocal) {
        val = destinationUnit.convert(sourceValue, this.unit);
      } else {
        val = this.unit.convert(sourceValue, destinationUnit);
      }
    } else {
      // Converting 1.0 yields a per-unit factor, which holds for any conversion that is a plain
      // multiplication, as in the Length, Mass, Energy, Force and Power enums.
      val = this.unit.convert(1.0D, destinationUnit);
    }
    // The exponent is applied on both paths, so a temperature result is also squared or rooted
    // when an exponent other than ONE is set.
    val = this.exponent.calculate(val);

    if (shouldMultiply) {
      return val * sourceValue;
    }

    return val;
  }

  @Override
  public double convert(final double sourceValue, @NotNull final IUnitEnum<T> destinationUnit) {
    return this.convert(sourceValue, destinationUnit, false);
  }

  @Override
  @NotNull
  public IUnitEnum<T> getIPUnit() {
    // A replacement IP unit wins; otherwise a length with any exponent but ONE reports FEET, where
    // the bare length would report the Length default INCH.
    if (this.unitIP != null) {
      return this.unitIP;
    }
    if (!Exponent.ONE.equals(this.exponent) && this.isLength) {
      return (IUnitEnum<T>) Length.FEET;
    } else {
      return this.unit.getIPUnit();
    }
  }

  @Override
  @NotNull
  public IUnitEnum<T> getSIUnit() {
    // Unlike getIPUnit, there is no exponent case here: a powered unit reports the base unit's SI
    // unit.
    return this.unitSI != null ? this.unitSI : this.unit.getSIUnit();
  }

  @Override
  @NotNull
  public String getSymbol() {
    // The replacement IP unit, when set, supplies the symbol in place of the base unit; the stored
    // prefix and exponent are used either way.
    return getSymbol(this.unitIP != null ? this.unitIP : this.unit, this.prefix);
  }

  /**
   * The symbol of the given unit with the given prefix and this exponent; an exponent that
   * prepends its symbol goes first ("√s"), any other follows ("m²").
   */
  @NotNull
  String getSymbol(@NotNull final IUnitEnum<T> unit, @NotNull final Prefix prefix) {
    if (this.exponent.prependSymbol()) {
      return this.exponent.getSymbol() + prefix.getSymbol() + unit.getSymbol();
    }
    return prefix.getSymbol() + unit.getSymbol() + this.exponent.getSymbol();
  }

  @Override
  public String name() {
    // Only the base unit's name, so Units that differ in prefix, exponent or replacement units can
    // share a name.
    return this.unit.name();
  }

  public Prefix getPrefix() {
    return this.prefix;
  }

  public Exponent getExponent() {
    return this.exponent;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }

    final Unit other = (Unit) o;

    if (this.isLength != other.isLength) {
      return false;
    }
    // Exponent constants and the prefix are compared by reference, the base and replacement units
    // with equals, and two null replacements count as equal.
    if (this.exponent != other.exponent) {
      return false;
    }
    if (this.prefix != other.prefix) {
      return false;
    }
    if (!this.unit.equals(other.unit)) {
      return false;
    }
    if (this.unitIP != null ? !this.unitIP.equals(other.unitIP) : other.unitIP != null) {
      return false;
    }
    if (this.unitSI != null ? !this.unitSI.equals(other.unitSI) : other.unitSI != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal Units hash alike; a null replacement
    // contributes 0.
    int result = this.isLength ? 1 : 0;
    result = 31 * result + this.prefix.hashCode();
    result = 31 * result + this.unit.hashCode();
    result = 31 * result + this.exponent.hashCode();
    result = 31 * result + (this.unitIP != null ? this.unitIP.hashCode() : 0);
    result = 31 * result + (this.unitSI != null ? this.unitSI.hashCode() : 0);
    return result;
  }

  /**
   * Collects the parts of a Unit with exponent ONE, prefix NONE and no replacement units by
   * default. Calls chain in any order; the checks are deferred to build.
   */
  public static class Builder<T extends IUnitEnum<T>> {

    private final IUnitEnum<T> unit;

    private Exponent exponent = Exponent.ONE;
    private Prefix   prefix   = Prefix.NONE;
    private IUnitEnum<T> unitIP = null;
    private IUnitEnum<T> unitSI = null;

    public Builder(@NotNull final IUnitEnum<T> unit) {
      this.unit = unit;
    }

    public Builder<T> exponent(final Exponent exponent) {
      // A null argument is ignored and the earlier value stays, so null never resets the exponent.
      if (exponent != null) {
        this.exponent = exponent;
      }

      return this;
    }

    public Builder<T> prefix(final Prefix prefix) {
      // Same rule as exponent: null keeps the current prefix.
      if (prefix != null) {
        this.prefix = prefix;
      }

      return this;
    }

    /**
     * Unlike exponent and prefix, null is stored here and clears an earlier replacement, so the
     * Unit falls back to the base unit's SI unit.
     */
    public Builder<T> unitSI(final IUnitEnum<T> unit) {
      this.unitSI = unit;
      return this;
    }

    public Builder<T> unitIP(final IUnitEnum<T> unit) {
      this.unitIP = unit;
      return this;
    }

    /**
     * Can throw IllegalArgumentException from the constructor's Default checks; each call makes a
     * new Unit, so one builder can yield several.
     */
    public Unit<T> build() {
      return new Unit<>(this);
    }

  }
}
