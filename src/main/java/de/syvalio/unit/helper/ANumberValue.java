package de.syvalio.unit.helper;

import java.text.NumberFormat;
import java.util.concurrent.locks.StampedLock;

import net.jcip.annotations.GuardedBy;
import net.jcip.annotations.ThreadSafe;

import org.jetbrains.annotations.NotNull;

@ThreadSafe
abstract class ANumberValue extends AValue {

    private static final long serialVersionUID = -3796658645946293454L;

    /**
     * Volatile so the optimistic read in getValue sees the latest write.
     */
    private volatile Number value;

    /**
     * basic constructor
     */
    ANumberValue(de.syvalio.unit.Unit unit) {
        super(unit);
        // NaN marks "no value yet" rather than zero.
        value = Double.NaN;
    }

    /**
     * constructor with a given value, converter and lock
     *
     * @param unit      unit used
     * @param value     the value
     * @param converter converter to convert SI into imperial units
     * @param lock      lock used for setting and getting the value
     */
    ANumberValue(final de.syvalio.unit.Unit unit, final @NotNull Number value,
                 final @NotNull IConverter converter,
                 final @NotNull StampedLock lock) {
        // The lock may be shared with other values so several fields change together.
        super(unit, converter, lock);
        this.value = value;
    }

    String getStringValue(final NumberFormat format){
        try {
            if (format != null) {
                return format.format(getValue());
            } else {
                // A null format falls back to the per-thread default format.
                return df.get().format(getValue());
            }
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            // A value the format rejects is shown as "NaN" instead of failing.
            return String.valueOf(Double.NaN);
        }
    }

    @GuardedBy("SET_GET_LOCK")
    void setValue(final Number value) {
        long stamp = SET_GET_LOCK.writeLock();
        try{
            this.value = value;
        }finally{
            SET_GET_LOCK.unlockWrite(stamp);
        }
    }

    @GuardedBy("SET_GET_LOCK")
    Number getValue() {
        // Optimistic read first; the read lock is taken only if a write happened in between.
        long stamp = SET_GET_LOCK.tryOptimisticRead();
        Number val = value;
        if (!SET_GET_LOCK.validate(stamp)) {
            // due to the changes the optimistic locking failed,
            // now a pessimistic lock will be used
            stamp = SET_GET_LOCK.readLock();
            try {
                val = value;
            } finally {
                SET_GET_LOCK.unlockRead(stamp);
            }
        }
        return val;
    }

    @Override
    String asString() {
        // Reads the field directly without the lock; being volatile, it still gives a whole
        // reference.
        return value.toString();
    }
}
