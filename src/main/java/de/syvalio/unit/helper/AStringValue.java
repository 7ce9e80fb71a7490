package de.syvalio.unit.helper;

import java.text.ParseException;
import java.util.concurrent.locks.StampedLock;

import net.jcip.annotations.GuardedBy;
import net.jcip.annotations.ThreadSafe;

import org.jetbrains.annotations.NotNull;

@ThreadSafe
abstract class AStringValue extends AValue {


    private volatile String value;

    /**
     * basic constructor
     */
    AStringValue(de.syvalio.unit.Unit unit) {
        super(unit);
        // The string "NaN" is the initial placeholder; it parses through getNumber like any other
        // text.
        value = "NaN";
    }

    /**
     * constructor with a given value, converter and lock
     *
     * @param unit      unit used
     * @param value     the value
     * @param converter converter to convert SI into imperial units
     * @param lock      lock used for setting and getting the value
     */
    AStringValue(de.syvalio.unit.Unit unit, final @NotNull String value,
                 final @NotNull IConverter converter,
                 final @NotNull StampedLock lock) {
        super(unit, converter, lock);
        this.value = value;
        //dummy check if value would be parsable to a number
        if (!value.isEmpty()) {
            try {
                df.get().parse(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    Number getNumber() {
        String val = getValue();
        if (val.isEmpty()) {
            // Empty text means a reset value and reads as NaN, never zero.
            return Double.NaN;
        } else {
            try {
                return df.get().parse(val);
            } catch (ParseException e) {
                e.printStackTrace();
                return Double.NaN;
            }
        }
    }

    /**
     * will set the value variable to value ONLY if the string is empty or convertible to a number
     *
     * @param value the new val
     */
    @GuardedBy("SET_GET_LOCK")
    void setValue(final @NotNull String value) {
        //get and check if value is convertible to a valid number
        boolean validNumber = false;
        // An empty string is allowed as a reset; any other text must parse before it is stored.
        if (!value.isEmpty()) {
            try {
                df.get().parse(value);
                validNumber = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Parsing runs outside the lock so the write lock is held only for the assignment;
        // rejected text leaves the old value unchanged.
        if (value.isEmpty() || validNumber) {
            //the user either wants to reset the value or the value is valid
            long stamp = SET_GET_LOCK.writeLock();
            try {
                this.value = value;
            } finally {
                SET_GET_LOCK.unlockWrite(stamp);
            }
        }
    }

    @GuardedBy("SET_GET_LOCK")
    String getValue() {
        long stamp = SET_GET_LOCK.tryOptimisticRead();
        String val = value;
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
        // Returns the raw text as entered, with no parsing or unit conversion.
        return value;
    }
}
