/*
 * Wraps a unitless cloud index as a GUI unit value built from Default.NONE and the "cloudIndex"
 * key, converted to and from XML by GuiUnitValueAdapter; the one-argument constructor starts it in
 * the SI state.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

@XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
public class CloudIndex extends GuiUnitValue<CloudIndex> {
    public CloudIndex(@NotNull final String value) {
        this(value, Unit.SI);
    }
    public CloudIndex(@NotNull final String value, Unit initialState) {
        super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.NONE).build(), initialState, "cloudIndex");
    }
}
