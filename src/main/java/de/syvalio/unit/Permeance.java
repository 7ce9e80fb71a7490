/*
 * Represents vapour permeance as nanograms per second, square meter and pascal in SI, and as
 * grains per hour, square foot and inch of mercury in IP. It registers itself as converter
 * override, and its convert method divides a fixed factor by the value. The SI symbol is m and the
 * IP symbol is perm. Both setValue overloads register the override again after each update.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.IConverter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Permeance extends GuiUnitValue<Permeance> implements IConverter {
	private static final Collection<de.syvalio.unit.helper.Unit> NUM;
	private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
	/**
	 * Dividend used in convert.
	 */
	private static final double CONVERT_FACTOR = 3.28;
	static {
		NUM = new ArrayList<>();
		NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.GRAM).prefix(Prefix.NANO).unitIP(Mass.GRAIN).unitSI(Mass.GRAM).build());

		DENOM = new ArrayList<>();
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).unitIP(Time.HOUR).unitSI(Time.SECOND).build());
		// Square area, with feet as the IP unit. This is what differs from the linear meter in
		// Permeability.
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.SQUARE).unitIP(Length.FEET).build());
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(de.syvalio.unit.helper.units.Pressure.PASCAL)
				.unitIP(de.syvalio.unit.helper.units.Pressure.INCH_OF_MERCURY).build());
	}

	private static final long serialVersionUID = -8038895448815304047L;

	public Permeance(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public Permeance(@NotNull final String value, final Unit unit) {
		super(value, NUM, DENOM, unit, "permeance");
		// Set after the base constructor runs, so the override is present from construction on.
		setConverterOverride(this);
	}

	@Override
	public double convert(final double value, final boolean reciprocal) {
		// Non-finite values or values within 1e-16 of zero give 0 instead of a division. For
		// example, 1.64 gives 3.28 / 1.64 = 2.0.
		if (Double.isFinite(value) && Math.abs(value) > 0.0000000000000001) {
			return CONVERT_FACTOR / value;
		}
		return 0;
	}

	@Override
	@NotNull
	protected String getSISymbol() {
		return "m";
	}

	@Override
	@NotNull
	protected String getIPSymbol() {
		return "perm";
	}

	@Override
	public void setValue(@NotNull final Number value, final Unit unit) {
		super.setValue(value, unit);
		// Registers the override again after each base update, matching the constructor.
		setConverterOverride(this);
	}

	@Override
	public void setValue(@NotNull final String value, final Unit unit) {
		super.setValue(value, unit);
		setConverterOverride(this);
	}
}
