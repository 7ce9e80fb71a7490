package de.syvalio.unit.helper;

import de.syvalio.unit.Dimension;
import de.syvalio.unit.Permeability;
import de.syvalio.unit.Temperature;
import de.syvalio.unit.Unit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GuiUnitValueAdapterTest {

    @XmlRootElement
    public static class Bean {
        public Temperature temperature;
        public Dimension.Square area;
    }

    @Test
    void xmlRoundTripMakesTheSameValues() {
        final Bean bean = new Bean();
        bean.temperature = new Temperature("68", Unit.IP);
        bean.area = new Dimension.Square("2.5");
        final StringWriter xml = new StringWriter();
        JAXB.marshal(bean, xml);
        assertTrue(xml.toString().contains(">68<") && xml.toString().contains(">2.5<"), xml.toString());

        final Bean read = JAXB.unmarshal(new StringReader(xml.toString()), Bean.class);
        assertEquals(Temperature.class, read.temperature.getClass());
        assertEquals(Unit.IP, read.temperature.getUnit());
        assertEquals(bean.temperature, read.temperature);
        assertEquals(Dimension.Square.class, read.area.getClass());
        assertEquals(Unit.SI, read.area.getUnit());
        assertEquals(bean.area, read.area);
    }

    @Test
    void javaSerializationKeepsValueUnitsNamesAndConverter() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new Permeability("64.4"));
            out.writeObject(new Temperature("20"));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            final Permeability permeability = (Permeability) in.readObject();
            assertEquals(new Permeability("64.4"), permeability);
            assertEquals(2.0, permeability.getValue(Unit.IP).doubleValue(), 1e-12);
            assertEquals(new Permeability("1").getLongName(Unit.IP), permeability.getLongName(Unit.IP));
            final Temperature temperature = (Temperature) in.readObject();
            assertEquals("68", temperature.getIPValue(null));
            assertEquals("°F", temperature.getSymbol(Unit.IP));
            temperature.setValue("212", Unit.IP);
            assertEquals("100", temperature.getSIValue(null));
        }
    }
}
