/*
 * Declares a Navigator that builds list and details Bundles; needShowDetails for the list defaults
 * to true.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface ResidentialComplexesNavigator : Navigator {

    fun createListBundle(needShowDetails: Boolean = true): Bundle

    fun createDetailsBundle(residentialId: String): Bundle
}
