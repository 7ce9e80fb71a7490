/*
 * Defines relative humidity and humidity ratio as GuiUnitValue types. Each one passes a fixed unit
 * and a name key to its base constructor. Relative has no unit, and its Percent subtype puts the
 * percent unit in place of that through the private constructor. Ratio is kilograms over
 * kilograms.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Mass;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

public class Humidity {
	/**
	 * Private, so nothing outside can create the holder; only the nested types carry values.
	 */
	private Humidity() {
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Relative extends GuiUnitValue<Relative> {

		private static final long serialVersionUID = 1L;

		public Relative(@NotNull final String value) {
			this(value, Unit.SI);
		}

		/**
		 * Uses the unitless NONE unit. The private constructor below lets Percent supply a
		 * different unit under the same relativeHumidity key.
		 */
		public Relative(@NotNull final String value, final Unit unit) {
			this(value, new de.syvalio.unit.helper.Unit.Builder(Default.NONE).build(), unit);
		}

		private Relative(@NotNull final String value, @NotNull final de.syvalio.unit.helper.Unit unit, final Unit u) {
			super(value, unit, u, "relativeHumidity");
		}

		@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
		public static class Percent extends Relative {

			private static final long serialVersionUID = 8410590138208141066L;

			public Percent(@NotNull final String value) {
				this(value, Unit.SI);
			}

			public Percent(@NotNull final String value, final Unit unit) {
				// As a nested class, Percent can call the private Relative constructor, so it
				// carries PERCENT in place of NONE.
				super(value, new de.syvalio.unit.helper.Unit.Builder(Default.PERCENT).build(), unit);
			}
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Ratio extends GuiUnitValue<Ratio> {
		private static final Collection<de.syvalio.unit.helper.Unit> NUM;
		static {
			NUM = new ArrayList<>();
			NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM).build());
		}

		private static final long serialVersionUID = 6605137686326531920L;

		public Ratio(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Ratio(@NotNull final String value, final Unit unit) {
			// NUM is passed as both numerator and denominator, which gives kilograms per kilogram.
			super(value, NUM, NUM, unit, "humidityRatio");
		}
	}
}
