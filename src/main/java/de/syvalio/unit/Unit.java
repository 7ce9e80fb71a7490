package de.syvalio.unit;

/**
 * The unit system a value is given in: metric (SI) or inch-pound (IP).
 */
public enum Unit {
    SI,
    IP
}
