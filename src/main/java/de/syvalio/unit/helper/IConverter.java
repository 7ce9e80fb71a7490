package de.syvalio.unit.helper;

import java.io.Serializable;

/**
 * Converts a value between the unit systems; Serializable so that a value's converter serializes
 * with it.
 */
@FunctionalInterface
public interface IConverter extends Serializable {

    /**
     * @param value      the value to convert
     * @param reciprocal false converts SI to IP, true IP to SI
     * @return the converted value
     */
    double convert(double value, boolean reciprocal);
}
