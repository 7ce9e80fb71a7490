/*
 * Defines wind quantities as GuiUnitValue subclasses, each built from a string value and an
 * optional unit system that defaults to Unit.SI. Speed holds the meter-per-second unit lists. Its
 * nested Scalar and Vector types reuse those lists and differ from it only in their type and fixed
 * string. Direction uses a single degree unit. The XmlJavaTypeAdapter annotation on each class
 * routes its JAXB marshalling through GuiUnitValueAdapter.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * utility class to create Wind units
 */
public class Wind {

    /**
     * Private so Wind cannot be instantiated; it only groups the nested types.
     */
    private Wind(){}

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public final static class Speed extends GuiUnitValue<Speed>{

        private static final long serialVersionUID = -4528028390667677916L;

        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

        static{
            // Meter per second, with feet as the imperial counterpart of the length; the second
            // gets no unitIP.
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).unitIP(Length.FEET).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).build());
        }

        public Speed(@NotNull final String value){
            this(value, Unit.SI);
        }

        public Speed(@NotNull final String value, final Unit unit){
            super(value, NUM, DENOM, unit, "windSpeed");
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Scalar extends GuiUnitValue<Scalar>{
            private static final long serialVersionUID = 4183937423591564114L;

            public Scalar(@NotNull final String value){
                this(value, Unit.SI);
            }

            public Scalar(@NotNull final String value, final Unit unit){
                super(value, NUM, DENOM, unit, "windSpeed.scalar");
            }
        }

        @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
        public static class Vector extends GuiUnitValue<Vector>{
            private static final long serialVersionUID = -4489481835735176759L;

            public Vector(@NotNull final String value){
                this(value, Unit.SI);
            }

            public Vector(@NotNull final String value, final Unit unit){
                super(value, NUM, DENOM, unit, "windSpeed.vectorial");
            }
        }
    }

    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Direction extends GuiUnitValue<Direction>{
        private static final long serialVersionUID = -5962679901039679169L;

        public Direction(@NotNull final String value){
            this(value, Unit.SI);
        }

        public Direction(@NotNull final String value, final Unit unit) {
            super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.DEGREE).build(), unit, "windDirection");
        }
    }
}
