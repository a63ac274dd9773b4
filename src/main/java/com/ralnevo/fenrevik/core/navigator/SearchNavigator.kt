/*
 * Declares search Bundle builders; the residential id may be null, and the params bundle takes no
 * input.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface SearchNavigator {

    fun createSearchBundle(residentialId: String?): Bundle

    fun createApartmentDetailsBundle(id: String): Bundle

    fun createSearchParamsBundle(): Bundle
}
