package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.R

class ResidentialComplexesFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry no arguments, so the residential id must be passed some other
     * way.
     */
    fun actionResidentialComplexesToResidentialDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialComplexesToResidentialDetails)

    fun actionResidentialComplexesToApartmentSearch(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialComplexesToApartmentSearch)

    /**
     * This action id comes from the module's own R, while the other two come from
     * com.ralnevo.fenrevik.R.
     */
    fun actionResidentialComplexesToSearchParams(): NavDirections = ActionOnlyNavDirections(com.ralnevo.fenrevik.pagecomplex.R.id.actionResidentialComplexesToSearchParams)
  }
}
