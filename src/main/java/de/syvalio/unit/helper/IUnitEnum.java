package de.syvalio.unit.helper;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * A unit that converts into another unit of its kind and names its SI and IP counterparts.
 */
public interface IUnitEnum<T> extends Serializable {

  double convert(double sourceValue, @NotNull IUnitEnum<T> destinationUnit);

  @NotNull
  IUnitEnum<T> getIPUnit();

  @NotNull
  IUnitEnum<T> getSIUnit();

  @NotNull
  String getSymbol();

  String name();
}
