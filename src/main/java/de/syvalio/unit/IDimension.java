/*
 * Marker interfaces for unit types, with Cube and Square subtypes.
 */
package de.syvalio.unit;

public interface IDimension extends IUnit {
	public static interface Cube extends IUnit {
	}

	public static interface Square extends IUnit {
	}
}
