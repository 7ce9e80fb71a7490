/*
 * Converts absolute temperatures between kelvin, Fahrenheit and Celsius by double dispatch, where
 * convert on the source calls the destination's fromX for that source. Each constant implements
 * all three fromX methods directly, using the 9/5 scale and the 273.15, 459.67 and 32 offsets. The
 * nested Combined enum repeats the same dispatch for temperature differences, reusing the outer
 * symbols, FIVE and NINE, but no offsets. Both enums give kelvin as the SI unit and Fahrenheit as
 * the IP unit.
 */
package de.syvalio.unit.helper.units;

import de.syvalio.unit.helper.IUnitEnum;

import org.jetbrains.annotations.NotNull;

/**Entries of available temperature units. */
public enum Temperature implements IUnitEnum<Temperature>
{
    KELVIN {
        @Override public @NotNull String getSymbol() {return "K";}
        @Override double fromKelvin(double value) {return value;}
        // Adding 459.67 shifts the value to the Rankine scale before scaling by 5/9, so 32 °F
        // gives (491.67 × 5) / 9 = 273.15 K.
        @Override double fromFahrenheit(double value) {return ((value + KELVIN_FAHRENHEIT) * FIVE) / NINE;}
        @Override double fromCelsius(double value) {return value + KELVIN_CELSIUS;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Temperature> destinationUnit) {
            return ((Temperature) destinationUnit).fromKelvin(sourceValue);
        }
    },
    FAHRENHEIT {
        @Override public @NotNull String getSymbol() {return "\u00B0F";}
        // This is the inverse of the kelvin case: 273.15 K × 9 / 5 = 491.67, and subtracting
        // 459.67 gives 32 °F.
        @Override double fromKelvin(double value) {return (value * NINE) / FIVE - KELVIN_FAHRENHEIT;}
        @Override double fromFahrenheit(double value) {return value;}
        // Scales first and then adds the 32 offset, so 100 °C gives 180 + 32 = 212 °F.
        @Override double fromCelsius(double value) {return (value * NINE) / FIVE + CELSIUS_FAHRENHEIT;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Temperature> destinationUnit) {
            return ((Temperature) destinationUnit).fromFahrenheit(sourceValue);
        }
    },
    CELSIUS {
        @Override public @NotNull String getSymbol() {return "\u00B0C";}
        @Override double fromKelvin(double value) {return value - KELVIN_CELSIUS;}
        // Removes the 32 offset before scaling, so 212 °F gives (180 × 5) / 9 = 100 °C.
        @Override double fromFahrenheit(double value) {return ((value - CELSIUS_FAHRENHEIT) * FIVE) / NINE;}
        @Override double fromCelsius(double value) {return value;}
        @Override public double convert(double sourceValue, @NotNull IUnitEnum<Temperature> destinationUnit) {
            return ((Temperature) destinationUnit).fromCelsius(sourceValue);
        }
    }
    ;

    /**
     * These are the zero-point offsets: 0 °C is 273.15 K, 0 K is −459.67 °F, and 0 °C is 32 °F.
     */
    private static final double KELVIN_CELSIUS = 273.15d;
    private static final double KELVIN_FAHRENHEIT = 459.67d;
    private static final double CELSIUS_FAHRENHEIT = 32d;
    private static final double FIVE = 5d;
    private static final double NINE = 9d;

    abstract double fromKelvin(double value);
    abstract double fromFahrenheit(double value);
    abstract double fromCelsius(double value);

    @Override
    public @NotNull IUnitEnum<Temperature> getSIUnit() {return KELVIN;}

    @Override
    public @NotNull IUnitEnum<Temperature> getIPUnit() {return FAHRENHEIT;}


    /**Temperature differences: only the scale factor applies, no offset. */
    public enum Combined implements IUnitEnum<Combined>
    {
        KELVIN {
            // The symbols come from the outer enum, so a difference in kelvin prints the same way
            // as an absolute kelvin value.
            @Override public @NotNull String getSymbol() {return Temperature.KELVIN.getSymbol();}
            @Override double fromKelvin(double value) {return value;}
            @Override double fromFahrenheit(double value) {return (value * FIVE) / NINE;}
            // A one-degree Celsius step equals one kelvin, so differences pass through unchanged.
            @Override double fromCelsius(double value) {return value;}
            @Override public double convert(double sourceValue, @NotNull IUnitEnum<Combined> destinationUnit) {
                return ((Combined) destinationUnit).fromKelvin(sourceValue);
            }
        },
        FAHRENHEIT {
            @Override public @NotNull String getSymbol() {return Temperature.FAHRENHEIT.getSymbol();}
            // Only the 9/5 factor applies to differences, so a 10 K difference becomes 18 °F
            // without the 459.67 offset.
            @Override double fromKelvin(double value) {return (value * NINE) / FIVE;}
            @Override double fromFahrenheit(double value) {return value;}
            @Override double fromCelsius(double value) {return (value * NINE) / FIVE;}
            @Override public double convert(double sourceValue, @NotNull IUnitEnum<Combined> destinationUnit) {
                return ((Combined) destinationUnit).fromFahrenheit(sourceValue);
            }
        },
        CELSIUS {
            @Override public @NotNull String getSymbol() {return Temperature.CELSIUS.getSymbol();}
            @Override double fromKelvin(double value) {return value;}
            // A Fahrenheit difference shrinks by 5/9, so 18 °F of difference becomes 10 °C.
            @Override double fromFahrenheit(double value) {return (value * FIVE) / NINE;}
            @Override double fromCelsius(double value) {return value;}
            @Override public double convert(double sourceValue, @NotNull IUnitEnum<Combined> destinationUnit) {
                return ((Combined) destinationUnit).fromCelsius(sourceValue);
            }
        }
        ;

        abstract double fromKelvin(double value);
        abstract double fromFahrenheit(double value);
        abstract double fromCelsius(double value);

        /**
         * Differences use the same unit systems as absolute temperatures: kelvin for SI and
         * Fahrenheit for IP.
         */
        @Override
        public @NotNull IUnitEnum<Combined> getSIUnit() {return KELVIN;}

        @Override
        public @NotNull IUnitEnum<Combined> getIPUnit() {return FAHRENHEIT;}
    }
}
