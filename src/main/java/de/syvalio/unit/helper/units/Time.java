package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

/**Entries of available time units. */
public enum Time implements IUnitEnum<Time>
{
    /**year is defined as said portion of our {@link #HOUR hours} per year:  <br>
     * 1 year = 365 days = 8 760 hours = 525 600 minutes = 31 536 000 seconds */
    YEAR {
        @Override public @NotNull String getSymbol() {return "a";}
        @Override double fromYear(double value) {return value;}
        // A year is fixed at YEAR_HOURS = 8760 hours, so hours to years divides by 8760.
        @Override double fromHour(double value) {return value / YEAR_HOURS;}
        // Seconds are taken to hours via this constant's fromHour, then divided once more by 3600.
        // For example, 31 536 000 s gives 1 a.
        @Override double fromSecond(double value) {return fromHour(value) / HOUR_SECONDS;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Time> destinationUnit) {
            // The destination's from-method performs the conversion; the cast assumes the
            // destination is a Time constant.
            return ((Time) destinationUnit).fromYear(sourceValue);
        }
    },
    /**hour is defined as 1/24 of a day */
    HOUR {
        @Override public @NotNull String getSymbol() {return "h";}
        @Override double fromHour(double value) {return value;}
        @Override double fromSecond(double value) {return value / HOUR_SECONDS;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Time> destinationUnit) {
            return ((Time) destinationUnit).fromHour(sourceValue);
        }
    },
    /**minute is defined as 1/60 of our {@link #HOUR} */
    MINUTE {
        @Override public @NotNull String getSymbol() {return "min";}
        @Override double fromMinute(double value) {return value;}
        // One hour is 60 minutes, so hours to minutes multiplies.
        @Override double fromHour(double value) {return value * HOUR_MINUTES;}
        @Override double fromSecond(double value) {return value / HOUR_MINUTES;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Time> destinationUnit) {
            return ((Time) destinationUnit).fromMinute(sourceValue);
        }
    },
    /** second is the SI base unit of time: 1/3600 of an {@link #HOUR} */
    SECOND {
        @Override public @NotNull String getSymbol() {return "s";}
        @Override double fromSecond(double value) {return value;}
        @Override double fromHour(double value) {return value * HOUR_SECONDS;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Time> destinationUnit) {
            return ((Time) destinationUnit).fromSecond(sourceValue);
        }
    }
    ;

    /**
     * The shared default turns years into hours by scaling the destination's fromHour by 8760.
     * This is valid because every fromHour is linear. For example, SECOND.fromYear(1) = 3600 *
     * 8760 = 31 536 000.
     */
    double fromYear(double value) {return fromHour(value) * YEAR_HOURS;}
    /**
     * Minutes become a sixtieth of an hour, scaled by the destination's fromHour. For example,
     * SECOND.fromMinute(2) = 7200 / 60 = 120.
     */
    double fromMinute(double value) {return fromHour(value) / HOUR_MINUTES;}
    abstract double fromHour(double value);
    abstract double fromSecond(double value);

    private static final double HOUR_SECONDS = 3600d;
    private static final double HOUR_MINUTES = 60d;
    /**
     * Because there are no leap days, yearly conversions drift from the calendar by a quarter day
     * per year.
     */
    private static final double YEAR_HOURS = 24d * 365d; // 365 days, no leap days
    
    @Override
    public @NotNull IUnitEnum<Time> getIPUnit() {return this;}
    @Override
    public @NotNull IUnitEnum<Time> getSIUnit() {return this;}
}
