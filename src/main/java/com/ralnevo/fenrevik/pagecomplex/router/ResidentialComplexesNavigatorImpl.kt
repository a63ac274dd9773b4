/*
 * Supplies the argument bundles for the residential complexes list and details screens, delegating
 * each to the matching fragment's createBundle so callers in other modules need only the core
 * navigator interface.
 */
package com.ralnevo.fenrevik.pagecomplex.router

import android.os.Bundle
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialComplexesFragment
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialDetailsFragment
import javax.inject.Inject

class ResidentialComplexesNavigatorImpl @Inject constructor() : ResidentialComplexesNavigator {

    override fun createListBundle(needShowDetails: Boolean): Bundle {
        return ResidentialComplexesFragment.createBundle(needShowDetails)
    }

    override fun createDetailsBundle(residentialId: String): Bundle {
        return ResidentialDetailsFragment.createBundle(residentialId)
    }
}
