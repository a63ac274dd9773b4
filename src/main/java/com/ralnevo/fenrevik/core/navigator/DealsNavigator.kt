/*
 * Declares a builder of the deal details argument Bundle from a deal id and a share flag.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface DealsNavigator {

    fun createDealDetailsBundle(dealId: Long, isShare: Boolean): Bundle
}
