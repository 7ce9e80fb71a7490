/*
 * Builds a few quantities from text, most in SI and two in IP, and prints each one's full
 * description followed by its value and symbol in SI and then in IP.
 */
import de.syvalio.unit.Dimension;
import de.syvalio.unit.Temperature;
import de.syvalio.unit.Transfer;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitDescription;
import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.units.Prefix;

/**
 * Makes a few quantities from text in SI and IP and prints them in both systems.
 */
public class UnitsExample {

    public static void main(final String[] args) {
        final Transfer.Heat.Resistance resistance = new Transfer.Heat.Resistance("0.25");
        print(new Temperature("20"));
        print(new Temperature("212", Unit.IP));
        print(new Dimension("240", Prefix.MILLI));
        print(resistance);
        // toCoefficient gives the reciprocal quantity, so a resistance of 0.25 prints as a
        // coefficient of 4.
        print(resistance.toCoefficient());
        print(new Transfer.Heat.Resistance("2", Unit.IP));
    }

    private static void print(final GuiUnitValue<?> value) {
        // A null format makes getSIValue and getIPValue fall back to the value's own number
        // format.
        System.out.println(UnitDescription.full(value, value.getUnit()) + ": "
                + value.getSIValue(null) + " " + value.getSymbol(Unit.SI) + " = "
                + value.getIPValue(null) + " " + value.getSymbol(Unit.IP));
    }
}
