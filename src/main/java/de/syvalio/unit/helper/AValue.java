package de.syvalio.unit.helper;

import de.syvalio.format.DecimalScientificFormat;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Objects;
import java.util.concurrent.locks.StampedLock;

import net.jcip.annotations.ThreadSafe;

import org.jetbrains.annotations.NotNull;

@ThreadSafe
abstract class AValue implements Serializable, Comparable<AValue>, Cloneable {

    private static final long serialVersionUID = 1316198963947165276L;

    /**
     * The unit system of the instance (Metric or Imperial)
     */
    final de.syvalio.unit.Unit unit;

    /**
     * The Converter, basically used to convert from Metric to IP
     * Units and back.
     */
    IConverter converter;

    /**
     * The Lock used for synchronously setting and getting the value
     */
    StampedLock SET_GET_LOCK;

    /**
     * ThreadLocal because NumberFormat instances keep state and must not be shared between
     * threads.
     */
    static final ThreadLocal<DecimalScientificFormat> df
            = new ThreadLocal<DecimalScientificFormat>() {

        @Override
        protected DecimalScientificFormat initialValue() {
            return new DecimalScientificFormat();
        }
    };

    /**
     * Constructor AValue
     *
     * @param unit Unit of the Object (Metric or Imperial)
     */
    AValue(de.syvalio.unit.Unit unit) {
        this.unit = unit;
        // Default converter is the identity, so IP and SI values match until another converter is
        // given.
        converter = (value, reciprocal) -> value;
        SET_GET_LOCK = new StampedLock();
    }

    /**
     * Converter and lock come from the caller; passing one lock to several values makes them guard
     * each other.
     */
    AValue(de.syvalio.unit.Unit unit, IConverter converter, StampedLock lock) {
        this.unit = unit;
        this.converter = converter;
        SET_GET_LOCK = lock;
    }

    /**
     * get the value converted to Imperial units or if value is NaN returns String not a number
     *
     * @param format to be used (null for default format)
     * @return value as string in imperial units
     */
    abstract String getIPValue(final NumberFormat format);

    /**
     * @return the number value in Imperial Units
     */
    abstract Number getIPNumber();

    /**
     * get the value with SI units or if value is NaN returns String not a number
     *
     * @param format to be used (null for default format)
     * @return value as string in SI units
     */
    abstract String getSIValue(final NumberFormat format);

    /**
     * @return the number value in Metric Units
     */
    abstract Number getSINumber();

    /**
     * helper method to get a converted value
     *
     * @param format       to be used (null for default format)
     * @param val          value to be converted
     * @param denominator  whether the reciprocal conversion is used
     * @return the converted value as string
     */
    String getConvertedValue(final NumberFormat format, final double val, final boolean denominator) {
        // The flag picks the reciprocal conversion, used when the unit sits in the denominator.
        double v = converter.convert(val, denominator);
        if (format != null) {
            return format.format(v);
        } else {
            return df.get().format(v);
        }
    }

    /**
     * helper method to get a converted value
     *
     * @param val          value to be converted
     * @param denominator  whether the reciprocal conversion is used
     * @return the converted value as number
     */
    Number getConvertedNumber(final double val, final boolean denominator) {
        return converter.convert(val, denominator);
    }


    @Override
    public int compareTo(final @NotNull AValue v) {
        // Compared on SI numbers so values in different unit systems order alike; NaN sorts above
        // every number.
        return Double.compare(this.getSINumber().doubleValue(), v.getSINumber().doubleValue());
    }

    @Override
    protected AValue clone() {
        AValue clone = null;
        try {
            clone = (AValue) super.clone();
            // The lock is replaced so the clone never shares locking with its source; the
            // converter is still shared.
            clone.SET_GET_LOCK = new StampedLock();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this branch should not run; if it did, null would be
            // returned.
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AValue)) return false;
        AValue that = (AValue) o;
        // Both sides in IP are compared in IP; mixed or SI pairs fall back to SI numbers.
        if (this.unit == that.unit && this.unit != de.syvalio.unit.Unit.SI) {
            return Objects.equals(this.getIPNumber().doubleValue(), that.getIPNumber().doubleValue());
        } else {
            // Objects.equals on boxed doubles treats NaN as equal to NaN, matching the hash below.
            return Objects.equals(this.getSINumber().doubleValue(), that.getSINumber().doubleValue());
        }
    }

    @Override
    public int hashCode() {
        // The hash always uses the SI number, whatever the unit system.
        return Objects.hash(this.getSINumber().doubleValue());
    }

    /**
     * Returns the raw String of the Instance
     *
     * @return String version of Instance
     */
    abstract String asString();

    /**
     * Final so every subclass prints through asString.
     */
    @Override
    public final String toString() {
        return asString();
    }
}
