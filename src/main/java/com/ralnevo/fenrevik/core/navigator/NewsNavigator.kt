/*
 * Declares a Navigator that builds Bundles for single news or promotion items by string id, and
 * for a flat's news by flat id.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface NewsNavigator : Navigator {

    fun createSingleNewsBundle(id: String): Bundle

    fun createMyNewsBundle(flatId: Long): Bundle

    fun createSinglePromotionBundle(id: String): Bundle

    fun createMySingleNewsBundle(id: String): Bundle
}
