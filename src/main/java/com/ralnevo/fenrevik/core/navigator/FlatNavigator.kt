/*
 * Declares flat navigation: opening the activation or add screens from a Context, and building a
 * details Bundle from a flat id.
 */
package com.ralnevo.fenrevik.core.navigator

import android.content.Context
import android.os.Bundle

interface FlatNavigator {

    fun openActivateFlatScreen(
        context: Context,
        flatAccountNumber: String,
        name: String,
        id: Long
    )

    fun openAddFlatScreen(context: Context)

    fun createFlatDetailsBundle(flatId: Long): Bundle
}
