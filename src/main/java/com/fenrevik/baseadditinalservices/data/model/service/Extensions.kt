/*
 * Lookups by id that throw when no item matches, instead of returning null.
 */
package com.fenrevik.baseadditinalservices.data.model.service

fun AdditionalServiceFieldsSection.firstById(id: String) = values.first { it.id == id }
fun AdditionalServiceValue.firstById(id: String) = values!!.first { it.id == id }
/**
 * Checks the node itself first, then only its direct children.
 */
fun AdditionalServiceValue.selfOrFirstById(id: String) =
    if (this.id == id) this else values!!.first { it.id == id }
