/*
 * Declares Bundle factories that take a flat id, and for a single entry an id as well.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface AdditionalServiceNavigator {
    fun createBundle(flatId: String): Bundle

    fun createSingleBundle(flatId: String, id: String): Bundle
}
