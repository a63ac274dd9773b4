/*
 * Hosts the main screen: a bottom bar bound to a NavHostFragment's NavController, which also
 * routes links from launching or later intents. As a SimpleMviActivity it reports section changes
 * as MainEvent values, redraws the bar, badge and update banner from each MainState, and turns
 * each MainEffect into a toast or the update screen. The companion builds the intents that open
 * it, optionally with a link as data.
 */
package com.ralnevo.fenrevik.baseapp.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.ralnevo.fenrevik.baseapp.R
import com.ralnevo.fenrevik.baseapp.databinding.MainActivityBinding
import com.ralnevo.fenrevik.baseapp.di.feature.AppActivityComponent
import com.ralnevo.fenrevik.baseapp.presentation.state.MainEffect
import com.ralnevo.fenrevik.baseapp.presentation.state.MainEvent
import com.ralnevo.fenrevik.baseapp.presentation.state.MainState
import com.ralnevo.fenrevik.baseapp.presentation.viewmodel.MainViewModel
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.pagemain.presentation.activity.UpdateActivity
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviActivity
import com.ralnevo.fenrevik.coreui.presentation.router.OnBackPressedCallback
import com.ralnevo.fenrevik.coreui.utils.openStoreApp

class MainActivity : SimpleMviActivity<MainState, MainEffect, MainEvent, MainViewModel>() {
    /**
     * Set in onCreate; every render method reads it, so none may run before that.
     */
    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.navigationView.setupWithNavController(navController)
        binding.forceUpdateView.setOnUpdateClick { openStoreApp(packageName) }
        // Replaces the listener setupWithNavController installed, so navigation is redone here and
        // the section is also reported; returning true keeps the item selected even when
        // navigation fails.
        binding.navigationView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
                .also { processEvent(MainEvent.SectionChanged(item.itemId)) }
            true
        }
        // Routes a link carried by the launching intent, e.g. from startWithAppLink; intents
        // without a matching deep link are left alone. Skipped once the host shows a destination,
        // as it routes the launching intent itself and restores its back stack on recreation.
        if (navController.currentDestination == null) navController.handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A running instance routes the link of a further intent in its current graph; an intent
        // without a matching deep link changes nothing.
        findNavController(R.id.nav_host_fragment).handleDeepLink(intent)
    }

    // The shown screen handles back first; the activity goes back only when it does not.
    override fun onBackPressed() {
        // The child manager's primaryNavigationFragment is the fragment of the current
        // destination.
        val shown = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        if ((shown as? OnBackPressedCallback)?.onBackPressed() != true) super.onBackPressed()
    }

    /**
     * Built on first access from the injected viewModelFactory, so that access has to come after
     * inject.
     */
    override val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun inject(appProvider: AppProvider) {
        AppActivityComponent.init(appProvider).inject(this)
    }

    /**
     * The banner shows only for a non-null, non-empty message, so null or an empty string hides
     * it; each call rewrites every item's state.
     */
    override fun renderViewState(viewState: MainState) {
        showOrHideIndicator(viewState.isMoreIndicatorVisible)
        binding.forceUpdateView.setMessage(viewState.updateMessage)
        binding.forceUpdateView.isVisible = !viewState.updateMessage.isNullOrEmpty()
        binding.navigationView.setItemVisible(R.id.action_chat, viewState.isSupportChatPageVisible)
        binding.navigationView.setItemVisible(R.id.action_complexes, viewState.isComplexesPageVisible)
        val morePageItem = binding.navigationView.menu.findItem(R.id.action_more)
        with(morePageItem) {
            setIcon(viewState.morePageIcon)
            setTitle(viewState.morePageTitleRes)
        }
    }

    /**
     * getOrCreateBadge reuses the existing badge, so repeated true states recolour one badge;
     * false removes it.
     */
    private fun showOrHideIndicator(isVisible : Boolean) {
        if (isVisible) {
            binding.navigationView.getOrCreateBadge(R.id.action_more).apply {
                backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.accentRed)
            }
        } else {
            binding.navigationView.removeBadge(R.id.action_more)
        }
    }

    override fun renderViewEffect(viewEffect: MainEffect) {
        // Each effect runs once: a toast with the given text, or the update screen.
        when (viewEffect) {
            is MainEffect.ShowToast -> Toast.makeText(this, viewEffect.text, Toast.LENGTH_SHORT).show()
            MainEffect.OpenUpdateScreen -> UpdateActivity.startActivity(this)
        }
    }

    companion object {
        /**
         * Clears the whole task, so this activity becomes its only screen and back leaves the app.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        /**
         * Keeps the task but drops screens above an existing instance; the uri becomes data that
         * onCreate routes as a deep link.
         */
        fun startWithAppLink(context: Context, uri: Uri) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = uri
            })
        }

        /**
         * Same flags as startWithAppLink without data, returned for the caller to start later.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        fun createIntentWithAppLink(context: Context, uri: Uri) : Intent {
            return Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setData(uri)
        }
    }
}
