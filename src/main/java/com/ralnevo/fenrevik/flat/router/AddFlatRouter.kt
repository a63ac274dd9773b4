/*
 * Moves from the account entry fragment to the confirmation screen, passing the entered account
 * number in that screen's bundle.
 */
package com.ralnevo.fenrevik.flat.router

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatAccountFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatConfirmationFragment

import javax.inject.Inject

class AddFlatRouter @Inject constructor() {


    fun openConfirmScreen(fragment: AddFlatAccountFragment, accountNumber:String) {
        // This uses the fragment's own nav controller, so the action must exist from its current
        // destination or navigate throws.
        fragment.findNavController().navigate(
            R.id.actionAddFlatAccountToAddConfirmation, AddFlatConfirmationFragment.createBundle(accountNumber)
        )
    }

}
