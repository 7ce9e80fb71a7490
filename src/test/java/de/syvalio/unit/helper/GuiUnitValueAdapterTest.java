/*
 * Round-trips quantities through JAXB XML and Java serialization and checks that class, unit
 * system, text, names and converter come back. The XML part covers the adapter's general
 * class-name path as well as its prefix and time-unit paths.
 */
package de.syvalio.unit.helper;

import de.syvalio.unit.Dimension;
import de.syvalio.unit.Permeability;
import de.syvalio.unit.Temperature;
import de.syvalio.unit.TimeUnit;
import de.syvalio.unit.Unit;
import de.syvalio.unit.helper.units.Prefix;
import de.syvalio.unit.helper.units.Time;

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
        public Dimension wall;
        public TimeUnit step;
    }

    @Test
    void xmlRoundTripMakesTheSameValues() {
        final Bean bean = new Bean();
        // Created in IP, so the XML keeps the IP unit and the text as written.
        bean.temperature = new Temperature("71.6", Unit.IP);
        bean.area = new Dimension.Square("2.5");
        bean.wall = new Dimension("240", Prefix.MILLI);
        bean.step = new TimeUnit("30", Time.MINUTE);
        final StringWriter xml = new StringWriter();
        JAXB.marshal(bean, xml);
        // The XML holds the original text, neither converted nor reformatted.
        assertTrue(xml.toString().contains(">71.6<") && xml.toString().contains(">2.5<"), xml.toString());

        final Bean read = JAXB.unmarshal(new StringReader(xml.toString()), Bean.class);
        assertEquals(Temperature.class, read.temperature.getClass());
        assertEquals(Unit.IP, read.temperature.getUnit());
        assertEquals(bean.temperature, read.temperature);
        // 71.6 °F converts to (71.6−32)/1.8 = 22 °C.
        assertEquals("22 °C", read.temperature.getSIValue(null) + " " + read.temperature.getSymbol(Unit.SI));
        assertEquals(Dimension.Square.class, read.area.getClass());
        assertEquals(Unit.SI, read.area.getUnit());
        assertEquals(bean.area, read.area);
        assertEquals(Dimension.class, read.wall.getClass());
        // The wall is rebuilt through the prefix attribute and still reads 240 mm, which is
        // 240/25.4 ≈ 9.449 in.
        assertEquals("240 mm", read.wall.getSIValue(null) + " " + read.wall.getSymbol(Unit.SI));
        assertEquals("9.449 in", read.wall.getIPValue(null) + " " + read.wall.getSymbol(Unit.IP));
        assertEquals(bean.wall, read.wall);
        // The step's time unit travels in the time attribute, so it reads in minutes in both
        // systems.
        assertEquals("30 min", read.step.getSIValue(null) + " " + read.step.getSymbol(Unit.SI));
        assertEquals("30 min", read.step.getIPValue(null) + " " + read.step.getSymbol(Unit.IP));
    }

    @Test
    void javaSerializationKeepsValueUnitsNamesAndConverter() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The converter override must survive serialization, which works because IConverter is
            // Serializable.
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
            // After reading back, the offset converter still works: 212 °F is stored as 100 °C.
            temperature.setValue("212", Unit.IP);
            assertEquals("100", temperature.getSIValue(null));
        }
    }
}
