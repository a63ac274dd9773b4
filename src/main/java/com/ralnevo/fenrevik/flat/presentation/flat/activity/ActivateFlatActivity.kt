/*
 * Hosts an AddFlatConfirmationFragment built from values carried in the launching Intent. The
 * start method writes three extras under the private keys below, and getInitFragment reads them
 * back.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.activity

import android.content.Context
import android.content.Intent

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.activity.ContainerActivity
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatConfirmationFragment

private const val FLAT_ACCOUNT_NUMBER_EXTRA = "FLAT_ACCOUNT_NUMBER_EXTRA"
private const val FLAT_ID_EXTRA = "FLAT_ID_EXTRA"
private const val FLAT_NAME_EXTRA = "FLAT_NAME_EXTRA"

class ActivateFlatActivity: ContainerActivity() {
    override val INIT_FRAGMENT_TAG_KEY: String = "ADD_FLAT_ACTIVITY_TAG"

    override fun getInitFragment(): AddFlatConfirmationFragment {
        // A missing id extra falls back to 0 and a missing account number to an empty string,
        // while the flat name is left nullable.
        val id = intent.getLongExtra(FLAT_ID_EXTRA, 0)
        val accountNumber = intent.getStringExtra(FLAT_ACCOUNT_NUMBER_EXTRA) ?: ""
        val flatName = intent.getStringExtra(FLAT_NAME_EXTRA)
        return AddFlatConfirmationFragment.newInstance(accountNumber, flatName, id, true)
    }

    override fun inject(diProvider: AppProvider) {

    }

    companion object {
        /**
         * A null name is still written as a String extra and is read back as null by
         * getInitFragment, so the fragment receives null rather than empty text.
         */
        fun start(context: Context, flatAccountNumber: String, name:String?, id: Long) {
            val intent = Intent(context, ActivateFlatActivity::class.java).apply {
                putExtra(FLAT_ACCOUNT_NUMBER_EXTRA, flatAccountNumber)
                putExtra(FLAT_ID_EXTRA, id)
                putExtra(FLAT_NAME_EXTRA, name)
            }
            context.startActivity(intent)
        }
    }
}
