/*
 * Concrete list type lets Gson read a JSON array of flats without a TypeToken.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

class FlatsList: ArrayList<FlatModel>()
