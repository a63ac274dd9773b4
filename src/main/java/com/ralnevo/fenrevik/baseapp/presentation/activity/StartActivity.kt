/*
 * Decides at launch whether to sign in first. Without a stored token or pin it opens MainActivity
 * straight away, as it does for an app link from an authorized user; otherwise it shows
 * SignInFragment holding the MainActivity intent, with or without the link, to open afterwards.
 * isAppLink gates the link branches by intent action and host.
 */
package com.ralnevo.fenrevik.baseapp.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnevo.fenrevik.baseapp.R
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.activity.ContainerActivity
import com.ralnevo.fenrevik.coreui.utils.replaceFragmentIn
import com.ralnevo.fenrevik.login.presentation.fragment.SignInFragment

class StartActivity : ContainerActivity() {
    /**
     * Tag of the sign-in fragment, checked so a recreated activity keeps the restored one.
     */
    override val INIT_FRAGMENT_TAG_KEY: String = "START_ACTIVITY_TAG"

    private val settings by lazy { Settings(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isAppLink = isAppLink(intent)
        when {
            // Branches are tried in order and the first match wins: e.g. an app link with an empty
            // pin goes straight to MainActivity even when the user is authorized.
            settings.token.isEmpty() || settings.pinCode.isEmpty() -> {
                if (isAppLink) {
                    // data is non-null here, since isAppLink checked its host.
                    MainActivity.startWithAppLink(this, intent.data!!)
                    finish()
                } else {
                    MainActivity.start(this)
                    finish()
                }
            }
            isAppLink && settings.isAuthorizedUser -> {
                startActivity(MainActivity.createIntentWithAppLink(this, intent.data!!))
                finish()
            }
            isAppLink -> {
                val intentToBack = MainActivity.createIntentWithAppLink(this, intent.data!!)
                replaceFragmentIn(supportFragmentManager, R.id.fragmentContainer,
                        SignInFragment.newInstance(intentToBack), true, INIT_FRAGMENT_TAG_KEY)
            }
            // Skipped on recreation, when the tagged fragment is already restored.
            supportFragmentManager.findFragmentByTag(INIT_FRAGMENT_TAG_KEY) == null -> {
                replaceFragmentIn(supportFragmentManager, R.id.fragmentContainer,
                        SignInFragment.newInstance(MainActivity.createIntent(this)), true, INIT_FRAGMENT_TAG_KEY)
            }
        }
    }

    override fun inject(diProvider: AppProvider) {
    }

    override fun getInitFragment(): Fragment {
        return Fragment()
    }

    /**
     * Back closes the screen rather than popping the sign-in fragment.
     */
    override fun onBackPressed() {
        finish()
    }

    // A view intent whose host is one of the app's known link hosts
    private fun isAppLink(intent: Intent): Boolean {
        val appLinks = listOf(
            getString(R.string.leto_kzn_host),
            getString(R.string.beseda_kzn_host),
            getString(R.string.new_vesna_kzn_host),
            getString(R.string.unistroyrf_host),
            getString(R.string.terrkomf_host),
        )
        // E.g. a VIEW intent for one of these hosts passes; a launcher intent fails on its action.
        return intent.action == Intent.ACTION_VIEW &&
            intent.data?.host != null &&
            intent.data?.host in appLinks
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StartActivity::class.java))
        }
    }
}
