/*
 * Defines water-related quantities as GuiUnitValue subclasses, each built from a string value and
 * an optional unit system that defaults to Unit.SI. Content and AbsorptionCoefficient pass static
 * numerator and denominator unit lists, built once per class and shared by all its instances,
 * together with a fixed string. VapourDiffusionResistanceFactor instead passes a single unit to
 * another GuiUnitValue constructor. The XmlJavaTypeAdapter annotation on each class routes its
 * JAXB marshalling through GuiUnitValueAdapter.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.GuiUnitValue;
import de.syvalio.unit.helper.GuiUnitValueAdapter;
import de.syvalio.unit.helper.units.Default;
import de.syvalio.unit.helper.units.Exponent;
import de.syvalio.unit.helper.units.Length;
import de.syvalio.unit.helper.units.Mass;
import de.syvalio.unit.helper.units.Time;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * utility class to create Water units
 */
public class Water {

    /**
     * Private so Water cannot be instantiated; it only groups the nested types.
     */
    private Water(){}

    /**
     * Mass per volume: kilogram over cubic meter.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class Content extends GuiUnitValue<Content>{

        private static final long serialVersionUID = 8196134658948899763L;

        /**
         * Collections.singletonList is immutable, so the shared list cannot be altered through any
         * instance.
         */
        private static final List<de.syvalio.unit.helper.Unit> NUM
                = Collections.singletonList(new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM).build());
        private static final List<de.syvalio.unit.helper.Unit> DENOM
                = Collections.singletonList(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.CUBE).build());

        public Content(@NotNull final String value){
            this(value, Unit.SI);
        }

        public Content(@NotNull final String value, final Unit unit){
            super(value, NUM, DENOM, unit, "waterContent");
        }
    }

    /**
     * Kilogram over square meter times the square root of a second.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class AbsorptionCoefficient extends GuiUnitValue<AbsorptionCoefficient>{

        private static final long serialVersionUID = -2879728681163184669L;

        /**
         * Mutable lists filled once in the static initializer below, which runs before any
         * constructor of this class.
         */
        private static final Collection<de.syvalio.unit.helper.Unit> NUM = new ArrayList<>();
        private static final Collection<de.syvalio.unit.helper.Unit> DENOM = new ArrayList<>();

        static{
            NUM.add(new de.syvalio.unit.helper.Unit.Builder<>(Mass.KILOGRAM).build());
            // Inch is set as the imperial counterpart of the area term only; the time term gets no
            // unitIP here.
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Length.METER).exponent(Exponent.SQUARE).unitIP(Length.INCH).build());
            DENOM.add(new de.syvalio.unit.helper.Unit.Builder<>(Time.SECOND).exponent(Exponent.SQRT).build());
        }

        public AbsorptionCoefficient(@NotNull final String value){
            this(value, Unit.SI);
        }

        public AbsorptionCoefficient(@NotNull final String value, final Unit unit){
            super(value, NUM, DENOM, unit, "waterAbsorptionCoefficient");
        }
    }

    /**
     * Dimensionless: a single unit built from Default.NONE, passed to the GuiUnitValue constructor
     * that takes one unit instead of two lists.
     */
    @XmlJavaTypeAdapter(GuiUnitValueAdapter.class)
    public static class VapourDiffusionResistanceFactor extends GuiUnitValue<VapourDiffusionResistanceFactor>{
        private static final long serialVersionUID = 5040810489718625220L;

        public VapourDiffusionResistanceFactor(@NotNull final String value){
            this(value, Unit.SI);
        }

        public VapourDiffusionResistanceFactor(@NotNull final String value, final Unit unit){
            super(value, new de.syvalio.unit.helper.Unit.Builder<>(Default.NONE).build(), unit, "waterVapourDiffusionResistanceFactor");
        }
    }
}
