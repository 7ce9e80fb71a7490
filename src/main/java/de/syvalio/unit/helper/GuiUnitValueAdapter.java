package de.syvalio.unit.helper;

import de.syvalio.unit.Dimension;
import de.syvalio.unit.TimeUnit;
import de.syvalio.unit.Unit;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Binds a quantity to XML as its class, its unit system and its text, and makes the same class
 * again through its public (String, Unit) constructor. A Dimension keeps its prefix and a TimeUnit
 * its time unit, and each is made again through its constructor that takes it.
 */
public class GuiUnitValueAdapter extends XmlAdapter<GuiUnitValueAdapter.Value, GuiUnitValue> {

    /**
     * The XML form of a quantity.
     */
    public static class Value {
        @XmlAttribute
        public String type;
        @XmlAttribute
        public Unit unit;
        @XmlAttribute
        public Prefix prefix;
        @XmlAttribute
        public Time time;
        @XmlValue
        public String value;
    }

    @Override
    public GuiUnitValue unmarshal(final Value xml) throws Exception {
        if (xml.prefix != null) {
            return new Dimension(xml.value, xml.prefix, xml.unit);
        }
        if (xml.time != null) {
            return new TimeUnit(xml.value, xml.time, xml.unit);
        }
        return (GuiUnitValue) Class.forName(xml.type).getConstructor(String.class, Unit.class)
                .newInstance(xml.value, xml.unit);
    }

    @Override
    public Value marshal(final GuiUnitValue quantity) {
        final Value xml = new Value();
        xml.type = quantity.getClass().getName();
        xml.unit = quantity.getUnit();
        xml.value = quantity.asString();
        if (quantity.getClass() == Dimension.class) {
            xml.prefix = ((de.syvalio.unit.helper.Unit<?>) quantity.numerator.iterator().next()).getPrefix();
        } else if (quantity.getClass() == TimeUnit.class) {
            xml.time = (Time) ((de.syvalio.unit.helper.Unit<?>) quantity.numerator.iterator().next()).getSIUnit();
        }
        return xml;
    }
}
