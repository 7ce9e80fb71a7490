/*
 * Defines pressure quantities as GuiUnitValue types. Pressure, Station and SeaLevel share one
 * hectopascal unit held in a static field and differ only in their name keys. Difference uses
 * plain pascal instead. Each one-argument constructor defaults to SI.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Prefix;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public final class Pressure extends GuiUnitValue<Pressure> {
	/**
	 * Hectopascal with no IP unit set. It is read by the outer class and by the Station and
	 * SeaLevel nested classes.
	 */
	private static final de.syvalio.unit.helper.Unit unit = new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Pressure.PASCAL)
			.prefix(Prefix.HECTO).build();

	private static final long serialVersionUID = 5429223470744523003L;

	public Pressure(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public Pressure(@NotNull final String value, final Unit u) {
		// Qualified as Pressure.unit because the parameter here is named u, not unit.
		super(value, Pressure.unit, u, "pressure");
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Station extends GuiUnitValue<Station> {
		private static final long serialVersionUID = 8336691673095730167L;

		public Station(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Station(@NotNull final String value, final Unit u) {
			// Passes the same key for both string arguments of the base constructor.
			super(value, Pressure.unit, u, "pressure.station", "pressure.station");
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class SeaLevel extends GuiUnitValue<SeaLevel> {
		private static final long serialVersionUID = 644435160191419489L;

		public SeaLevel(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public SeaLevel(@NotNull final String value, final Unit u) {
			// Same shared hectopascal unit as Station, with the seaLevel key given for both string
			// arguments.
			super(value, Pressure.unit, u, "pressure.seaLevel", "pressure.seaLevel");
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Difference extends GuiUnitValue<Difference> {
		private static final long serialVersionUID = -7529446804457338050L;

		public Difference(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Difference(@NotNull final String value, final Unit unit) {
			// Plain pascal, also set as the IP unit, so differences do not use the shared
			// hectopascal unit.
			super(value, new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Pressure.PASCAL)
					.unitIP(de.syvalio.unit.helper.units.Pressure.PASCAL).build(), unit, "pressureDifference");
		}
	}
}
