/*
 * Represents an inclination angle as a GuiUnitValue in degrees. The one-argument constructor
 * defaults to the SI system.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class Inclination extends GuiUnitValue<Inclination> {

	private static final long serialVersionUID = -1713757158284704172L;

	public Inclination(@NotNull final String value) {
		this(value, Unit.SI);
	}

	public Inclination(@NotNull final String value, final Unit unit) {
		// DEGREE is built with no IP unit set, unlike the length-based types.
		super(value, new de.syvalio.unit.helper.Unit.Builder(Default.DEGREE).build(), unit, "inclination");
	}
}
