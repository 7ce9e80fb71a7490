/*
 * Represents vapour permeability as nanograms per second, meter and pascal in SI, and as grains
 * per hour, foot and inch of mercury in IP. It also registers itself as the base class's converter
 * override. Its convert method divides a fixed factor by the value. The SI symbol is the unitless
 * one and the IP symbol is perm in. Both setValue overloads register the override again after each
 * update.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.IConverter;
import de.syvalio.unit.helper.translation.Name;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Permeability extends GuiUnitValue<Permeability> implements IConverter {
	private static final Collection<de.syvalio.unit.helper.Unit> NUM;
	private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
	/**
	 * Dividend used in convert.
	 */
	private static final double CONVERT_FACTOR = 128.8;
	static {
		NUM = new ArrayList<>();
		NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.GRAM).prefix(Prefix.NANO).unitIP(Mass.GRAIN).unitSI(Mass.GRAM).build());

		DENOM = new ArrayList<>();
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).unitIP(Time.HOUR).unitSI(Time.SECOND).build());
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).build());
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Pressure.PASCAL)
				.unitIP(de.syvalio.unit.helper.units.Pressure.INCH_OF_MERCURY).build());
	}

	private static final long serialVersionUID = -9135725418978055629L;

	public Permeability(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public Permeability(@NotNull final String value, final Unit unit) {
		this(value, NUM, DENOM, unit);
	}

	private Permeability(@NotNull final String value, final Collection<de.syvalio.unit.helper.Unit> numerator,
			final Collection<de.syvalio.unit.helper.Unit> denominator, final Unit unit) {
		// Passes two Name keys to the base constructor, one general and one for IP.
		super(value, numerator, denominator, unit, new Name("waterVapourDiffusionResistanceFactor"), new Name("permeability.ip"));
		// Installed only after the base constructor has run, so it is in place before the object
		// is used.
		setConverterOverride(this);
	}

	@Override
	public double convert(final double value, final boolean reciprocal) {
		// Values that are not finite or are within 1e-16 of zero return 0 and are not divided. For
		// example, 64.4 gives 128.8 / 64.4 = 2.0, while 0 or NaN give 0.
		if (Double.isFinite(value) && Math.abs(value) > 0.0000000000000001) {
			return CONVERT_FACTOR / value;
		}
		return 0;
	}

	@Override
	@NotNull
	public String getSISymbol() {
		return Default.NONE.getSymbol();
	}

	@Override
	@NotNull
	protected String getIPSymbol() {
		return "perm in";
	}

	@Override
	public void setValue(@NotNull final Number value, final Unit unit) {
		super.setValue(value, unit);
		// Registers the override again after the base update, as the constructor does, so it is
		// set after every setValue call.
		setConverterOverride(this);
	}

	@Override
	public void setValue(@NotNull final String value, final Unit unit) {
		super.setValue(value, unit);
		setConverterOverride(this);
	}
}
