/*
 * Gives the favourite apartments list its own type; each override only forwards to ArrayList, so
 * it behaves like a plain ArrayList.
 */
package com.ralnevo.fenrevik.basedeals.favourite.dto

import java.util.ArrayList

class FavouritesList: ArrayList<FavouriteApartmentModel>() {

    override fun contains(element: FavouriteApartmentModel): Boolean {
        return super.contains(element)
    }

    override val size: Int get() = super.size

    override fun indexOf(element: FavouriteApartmentModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FavouriteApartmentModel): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Lookup and removal use the data class equals, so an element matches only when every field is
     * equal, not just its id.
     */
    override fun remove(model: FavouriteApartmentModel): Boolean {
        return super.remove(model)
    }

    override fun removeAt(index: Int): FavouriteApartmentModel {
        return super.removeAt(index)
    }
}
