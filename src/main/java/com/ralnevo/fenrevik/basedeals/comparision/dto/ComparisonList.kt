/*
 * A concrete list of comparison apartments whose lookup and removal overrides forward unchanged to
 * ArrayList.
 */
package com.ralnevo.fenrevik.basedeals.comparision.dto

class ComparisonList : ArrayList<ComparisonApartmentModel>() {
    /**
     * Matching uses the data class equals, so an element is found only if every field is equal.
     */
    override fun contains(element: ComparisonApartmentModel): Boolean = super.contains(element)
    override fun indexOf(element: ComparisonApartmentModel): Int = super.indexOf(element)
    override fun lastIndexOf(element: ComparisonApartmentModel): Int = super.lastIndexOf(element)
    override fun remove(element: ComparisonApartmentModel): Boolean = super.remove(element)
    override fun removeAt(index: Int): ComparisonApartmentModel = super.removeAt(index)
}
