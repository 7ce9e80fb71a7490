/*
 * Groups altitude, latitude and longitude as nested GuiUnitValue types, each with one unit and its
 * own name key. Altitude is a length with a feet IP unit, while latitude and longitude are
 * degrees.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Length;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

public class Location {
	/**
	 * Private, so only the nested types are instantiated.
	 */
	private Location() {
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Altitude extends GuiUnitValue<Altitude> {
		private static final long serialVersionUID = 2066887066865118979L;

		public Altitude(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Altitude(@NotNull final String value, final Unit unit) {
			// Meters in SI and feet as the IP unit.
			super(value, new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).build(), unit, "altitude");
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Latitude extends GuiUnitValue<Latitude> {

		private static final long serialVersionUID = -3680078377175343265L;

		public Latitude(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Latitude(@NotNull final String value, final Unit unit) {
			// Degrees with no IP unit, the same unit as Longitude.
			super(value, new de.syvalio.unit.helper.Unit.Builder(Default.DEGREE).build(), unit, "latitude");
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Longitude extends GuiUnitValue<Longitude> {

		private static final long serialVersionUID = 9087084812988086479L;

		public Longitude(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Longitude(@NotNull final String value, final Unit unit) {
			// Same DEGREE unit as Latitude; only the name key differs.
			super(value, new de.syvalio.unit.helper.Unit.Builder(Default.DEGREE).build(), unit, "longitude");
		}
	}
}
