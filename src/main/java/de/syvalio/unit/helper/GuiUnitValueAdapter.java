package de.syvalio.unit.helper;

import de.syvalio.unit.Unit;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Binds a quantity to XML as its class, its unit system and its text, and makes the same class
 * again through its public (String, Unit) constructor.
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
        @XmlValue
        public String value;
    }

    @Override
    public GuiUnitValue unmarshal(final Value xml) throws Exception {
        return (GuiUnitValue) Class.forName(xml.type).getConstructor(String.class, Unit.class)
                .newInstance(xml.value, xml.unit);
    }

    @Override
    public Value marshal(final GuiUnitValue quantity) {
        final Value xml = new Value();
        xml.type = quantity.getClass().getName();
        xml.unit = quantity.getUnit();
        xml.value = quantity.asString();
        return xml;
    }
}
