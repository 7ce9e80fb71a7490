/*
 * Represents porosity as cubic meters over cubic meters, a dimensionless volume ratio. The
 * numerator and denominator lists are built separately in the static block. The one-argument
 * constructor defaults to SI.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Porosity extends GuiUnitValue<Porosity> {

	private static final Collection<de.syvalio.unit.helper.Unit> NUM;
	private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
	static {
		NUM = new ArrayList<>();
		// Cubic meters with no IP unit set. The denominator below is built the same way, so the
		// two cancel to a ratio.
		NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.CUBE).build());

		DENOM = new ArrayList<>();
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.CUBE).build());
	}

	private static final long serialVersionUID = -2503574074351013063L;

	public Porosity(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public Porosity(@NotNull final String value, final Unit unit) {
		super(value, NUM, DENOM, unit, "porosity");
	}
}
