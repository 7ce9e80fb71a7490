/*
 * Represents a liquid transport coefficient in square meters per second, using the numerator and
 * denominator lists built once in the static block. The one-argument constructor defaults to SI.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class LiquidTransportCoefficient extends GuiUnitValue<LiquidTransportCoefficient> {
	private static final Collection<de.syvalio.unit.helper.Unit> NUM;
	private static final Collection<de.syvalio.unit.helper.Unit> DENOM;
	static {
		NUM = new ArrayList<>();
		// Square meters, with feet as the IP unit and the square exponent set on the same builder.
		NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.SQUARE).unitIP(Length.FEET).build());

		DENOM = new ArrayList<>();
		// Seconds with no IP unit set, so the denominator has no separate IP time.
		DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).build());
	}

	private static final long serialVersionUID = -3759313187187236405L;

	public LiquidTransportCoefficient(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public LiquidTransportCoefficient(@NotNull final String value, final Unit unit) {
		super(value, NUM, DENOM, unit, "liquidTransportCoefficient");
	}
}
