package de.syvalio.unit;

/**
 * Marker for quantities; it carries no members.
 */
public interface IUnit {
}
