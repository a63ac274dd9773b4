/*
 * Shows the main page as two recycler lists: the main list takes the state's items and the
 * services list takes its header items. Clicks in either list, the toolbar, the city popup and the
 * flat selector's result all become MainPageEvent values sent through processEvent. The view model
 * answers with MainPageState, drawn in full by renderViewState, and with one-off MainPageEffect
 * values, which renderViewEffect turns into router navigation, a popup or the dialer. A listener
 * on the app bar's collapse state toggles the add-object menu item and the toolbar title, and it
 * is detached when the view is destroyed.
 */
package com.ralnevo.fenrevik.pagemain.presentation.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarStateChangeListener
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.di.MainComponent
import com.ralnevo.fenrevik.pagemain.presentation.model.CityInfoItem
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEffect
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEvent
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageState
import com.ralnevo.fenrevik.pagemain.presentation.view.CardItemViewHolderCreator
import com.ralnevo.fenrevik.pagemain.presentation.view.GuestHeaderItemViewHolderCreator
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.AuthorizedMainViewModel
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.MainViewModel
import com.ralnevo.fenrevik.pagemain.router.MainPageRouter
import kotlinx.android.synthetic.main.fragment_main_page.*
import javax.inject.Inject

private const val EXPANDED_TOOLBAR_TITLE = ""
private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"
private const val FLAT_SELECTOR_REQUEST_KEY = "FLAT_SELECTOR_REQUEST_KEY"

class MainPageFragment : SimpleMviFragment<MainPageState, MainPageEffect, MainPageEvent, MainViewModel>() {

    @Inject
    lateinit var router: MainPageRouter

    @Inject
    lateinit var settings: Settings

    /**
     * Built lazily on first access, so viewModelFactory must be set before anything reads
     * viewModel. ViewModelProviders scopes it to this fragment, so the same instance is returned
     * for as long as the fragment's ViewModelStore lives.
     */
    override val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Picks the label from the runtime type of the view model, so reading this property also
     * creates the view model.
     */
    override val screenName: String
        get() = if (viewModel is AuthorizedMainViewModel) "Главная" else "Главная (Гость)"

    override val layoutId = R.layout.fragment_main_page

    override fun inject(appProvider: AppProvider) {
        MainComponent.init(appProvider).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including a return from a screen the router opened, so the view
        // model gets a chance to reload.
        processEvent(MainPageEvent.OnStart)
    }

    /**
     * Created with the fragment rather than the view, so the adapter outlives view recreation.
     * Each card click forwards the clicked item.
     */
    private val servicesAdapter = RecyclerListAdapter(
        CardItemViewHolderCreator {
            processEvent(MainPageEvent.ServiceClicked(it))
        }
    )

    /**
     * The guest header creator takes two callbacks: the first gets the clicked city, the second
     * only signals a phone tap.
     */
    private var adapter = RecyclerListAdapter(
        GuestHeaderItemViewHolderCreator(
            { processEvent(MainPageEvent.CityClicked(it)) },
            { processEvent(MainPageEvent.PhoneClicked) }
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request key and the FLAT_ID_ARGS key must match what the flat selector puts in its
        // result. A missing id reads as 0.
        setFragmentResultListener(FLAT_SELECTOR_REQUEST_KEY) { _, bundle ->
            processEvent(MainPageEvent.FlatSelected(bundle.getLong(FLAT_ID_ARGS)))
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Runs first so the toolbar menu is inflated and the collapse listener attached before the
        // lists get their adapters.
        addScrollListener()
        mainPageListView.disableChangeAnimations()
        mainPageListView.adapter = adapter
        servicesListView.adapter = servicesAdapter
    }

    private fun addScrollListener() {
        val title = getString(R.string.main_screen_title)
        with(toolbar) {
            inflateMenu(R.menu.main_page)
            val addObjectMenuItem = menu.findItem(R.id.addObjectButton)
            // Hidden from the start; it only appears once the listener reports COLLAPSED.
            addObjectMenuItem.isVisible = false
            // Kept in a field so onDestroyView can detach it. The lambda captures this view's menu
            // item and toolbar.
            scrollListener = AppBarStateChangeListener { state ->
                when (state) {
                    // Going back below the full scroll range hides the item again and puts back
                    // the expanded title constant.
                    AppBarStateChangeListener.State.LESS_TOTAL_SCROLL_RANGE -> {
                        addObjectMenuItem.isVisible = false
                        toolbar.title = EXPANDED_TOOLBAR_TITLE
                    }
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        addObjectMenuItem.isVisible = true
                        toolbar.title = title
                    }
                    else -> {
                    }
                }
            }.apply {
                appBarLayout.addOnOffsetChangedListener(this)
            }
            // Every toolbar menu item sends the same event, whichever item was tapped, and
            // returning true marks the click as handled.
            setOnMenuItemClickListener {
                processEvent(MainPageEvent.AddObjectClicked)
                true
            }
            // The layout's own button is a second path to the same event, so both behave alike.
            addObjectButton.setOnClickListener {
                processEvent(MainPageEvent.AddObjectClicked)
            }
        }
    }

    private var scrollListener: AppBarStateChangeListener? = null

    /**
     * Each new state redraws every part of the screen. The lists use submitList, which diffs
     * against the current contents.
     */
    override fun renderViewState(viewState: MainPageState) {
        progressView.visibility = if (viewState.isProgressVisible) View.VISIBLE else View.GONE
        errorView.showOrHideError(viewState.errorText) {
            processEvent(MainPageEvent.RetryClicked)
        }
        adapter.submitList(viewState.items)
        populateStories(viewState.headerItems)
        appBarLayout.visibility = when {
            // Any state with isAppBarVisible false removes the app bar from layout entirely.
            !viewState.isAppBarVisible -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun populateStories(headerItems: List<ViewType>) {
        // An empty header list hides the services list, so it takes no space.
        servicesListView.visibility = if (headerItems.isEmpty()) View.GONE else View.VISIBLE
        servicesAdapter.submitList(headerItems)
    }

    override fun renderViewEffect(viewEffect: MainPageEffect) {
        when (viewEffect) {
            // Most effects map to one router call, passing this fragment and, where given, the
            // item's id.
            MainPageEffect.OpenAllResidentialScreen -> router.openResidentialComplexesScreen(this)
            MainPageEffect.OpenCalculatorScreen -> router.openCalculatorScreen(this)
            MainPageEffect.OpenNewsScreen -> router.openNewsScreen(this)
            is MainPageEffect.OpenResidentialItemScreen -> router.openResidentialScreen(this, viewEffect.id)
            MainPageEffect.OpenSearchScreen -> router.openSearchScreen(this)
            is MainPageEffect.OpenSingleNewsScreen -> router.openSingleNewsScreen(this, viewEffect.id)
            is MainPageEffect.OpenSinglePromotionScreen -> router.openPromotionScreen(this, viewEffect.id)
            MainPageEffect.OpenPromotionsScreen -> router.openPromotionsScreen(this)
            is MainPageEffect.ShowCitySelector -> showPopup(viewEffect.cities, viewEffect.view)
            is MainPageEffect.OpenDialerScreen -> openDialerApp(viewEffect.phone)
            is MainPageEffect.OpenActivateFlatScreen -> router.openActivateFlatScreen(this, viewEffect.flatModel)
            MainPageEffect.OpenAddFlatScreen -> router.openAddFlatScreen(this)
            is MainPageEffect.OpenAdditionalServicesScreen -> router.openAdditionalServicesScreen(this, viewEffect.id)
            is MainPageEffect.OpenDealDetailsScreen -> router.openDealDetailsScreen(
                this,
                viewEffect.dealModel.id,
                viewEffect.dealModel.isShare == 1
            )
            is MainPageEffect.OpenFlatDetailsScreen -> router.openFlatDetailsScreen(this, viewEffect.flatId)
            is MainPageEffect.OpenFlatSelector -> router.openFlatSelector(this, viewEffect.models)
            MainPageEffect.OpenLoyaltyProgramScreen -> router.openLoyaltyProgramScreen(this)
            is MainPageEffect.OpenAdditionalServiceScreen -> router.openAdditionalServiceScreen(
                this,
                viewEffect.flatId,
                viewEffect.id
            )
        }
    }

    /**
     * Builds a new PopupMenu anchored to the view carried by the effect. For cities [A, B],
     * tapping B gives itemId 1, so CityChanged(B) is sent.
     */
    private fun showPopup(cities: List<CityInfoItem>, view: View) {
        PopupMenu(context, view).run {
            // Menu item ids are the city indexes in the list
            cities.forEachIndexed { i, item -> menu.add(Menu.NONE, i, Menu.NONE, item.name) }
            setOnMenuItemClickListener {
                processEvent(MainPageEvent.CityChanged(cities[it.itemId]))
                true
            }
            show()
        }
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while appBarLayout still refers to the current
        // view, so the old listener stops touching the old toolbar.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        super.onDestroyView()
    }

}
