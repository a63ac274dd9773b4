/*
 * Implements the shared flat navigator so that other modules reach flat screens through its three
 * methods. It builds the details bundle from a flat id, and it starts the add and activate
 * activities with the given context.
 */
package com.ralnevo.fenrevik.flat.router

import android.content.Context
import android.os.Bundle

import com.ralnevo.fenrevik.core.navigator.FlatNavigator
import com.ralnevo.fenrevik.flat.presentation.flat.activity.ActivateFlatActivity
import com.ralnevo.fenrevik.flat.presentation.flat.activity.AddFlatActivity
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatDetailsFragment

import javax.inject.Inject

class FlatNavigatorImpl @Inject constructor() : FlatNavigator {

    override fun createFlatDetailsBundle(flatId: Long): Bundle = FlatDetailsFragment.createBundle(flatId)

    override fun openAddFlatScreen(context: Context) = AddFlatActivity.start(context)

    /**
     * The account number, name and id are passed on to the activity's start in that same order.
     */
    override fun openActivateFlatScreen(
        context: Context,
        flatAccountNumber: String,
        name: String,
        id: Long
    ) = ActivateFlatActivity.start(context, flatAccountNumber, name, id)
}
