/*
 * A Serializable wrapper that carries a list of selected complexes as one value.
 */
package com.ralnevo.fenrevik.search.presentation.model

import java.io.Serializable

class ComplexSelectorParams(
    val complexes: List<SelectedComplex>
) : Serializable
