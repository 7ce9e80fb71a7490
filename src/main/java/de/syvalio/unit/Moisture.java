/*
 * Defines moisture generation rate and moisture flux as GuiUnitValue types that share one kilogram
 * numerator list held by the outer class. GenerationRate divides by time. Flux divides by time and
 * square area, and its protected constructor lets callers supply other lists. The nested perHour
 * type keeps the moistureFlux key but uses its own gram and hour lists.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

public class Moisture {
	/**
	 * Kilogram numerator shared by GenerationRate and Flux. perHour hides it with its own list.
	 */
	private static final Collection<de.syvalio.unit.helper.Unit> NUM;
	static {
		NUM = new ArrayList<>();
		NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM).build());
	}

	/**
	 * Private, so the outer class only holds the shared list and the nested types.
	 */
	private Moisture() {}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class GenerationRate extends GuiUnitValue<GenerationRate> {
		private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
		static {
			DENOM = new ArrayList<>();
			// Seconds in SI with hours as the IP unit, so the IP rate is per hour.
			DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).unitIP(Time.HOUR).unitSI(Time.SECOND).build());
		}

		private static final long serialVersionUID = 6459534590071835157L;

		public GenerationRate(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public GenerationRate(@NotNull final String value, final Unit unit) {
			super(value, NUM, DENOM, unit, "moistureGenerationRate");
		}
	}

	@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
	public static class Flux extends GuiUnitValue<Flux> {
		private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
		static {
			DENOM = new ArrayList<>();
			// The order is time first, then square area, giving kilograms per second per square
			// meter in SI and per hour per square foot in IP.
			Flux.DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).unitIP(Time.HOUR).unitSI(Time.SECOND).build());
			Flux.DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.SQUARE).build());
		}

		private static final long serialVersionUID = 1L;

		public Flux(@NotNull final String value) {
			this(value, Unit.SI);
		}

		public Flux(@NotNull final String value, final Unit unit) {
			this(value, Moisture.NUM, Flux.DENOM, unit);
		}

		/**
		 * Lets a caller pass other unit lists while keeping the moistureFlux key.
		 */
		protected Flux(final String value, final Collection<de.syvalio.unit.helper.Unit> num,
				final Collection<de.syvalio.unit.helper.Unit> denom, final Unit unit) {
			super(value, num, denom, unit, "moistureFlux");
		}

		@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
		public static class perHour extends GuiUnitValue<Flux> {
			private static final Collection<de.syvalio.unit.helper.Unit> NUM;
			private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
			static {
				NUM = new ArrayList<>();
				// Grams in both systems, so the numerator does not switch to kilograms.
				NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.GRAM).unitSI(Mass.GRAM).build());
				DENOM = new ArrayList<>();
				// Hours in both SI and IP, then square meters with square feet as the IP unit.
				DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.HOUR).unitIP(Time.HOUR).unitSI(Time.HOUR).build());
				DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).exponent(Exponent.SQUARE).build());
			}

			private static final long serialVersionUID = -7224508704822655040L;

			public perHour(@NotNull final String value) {
				this(value, Unit.SI);
			}

			public perHour(@NotNull final String value, final Unit unit) {
				super(value, NUM, DENOM, unit, "moistureFlux");
			}
		}
	}
}
