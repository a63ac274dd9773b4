/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.ralnevo.fenrevik.basedeals.comparision.dto;

public class ComparisonApartmentModelHolder {
}
