/*
 * Carries the selected complexes for one parameter load request.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

class LoadParamsWish(val complexes: List<SelectedComplex>)
