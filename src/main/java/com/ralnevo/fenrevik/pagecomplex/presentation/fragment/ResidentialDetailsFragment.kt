/*
 * Displays the detail screen for one residential complex, identified by an id that travels in the
 * fragment arguments. inject reads that id and builds the dependency component, and setupViews
 * wires the toolbar, the list and the static buttons. subscribe then observes two view model
 * streams. State is rendered through populate, and one-off actions are passed to the router or
 * shown as bottom dialogs. The map view and the MapKit singleton follow the fragment's start and
 * stop, and scrollListener is shared between populate and onDestroyView so that only one app bar
 * listener is attached at a time.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.ralnevo.fenrevik.basedialog.InformationBottomDialog
import com.ralnevo.fenrevik.basedialog.ListBottomDialog
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.InfinityViewPagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.MarkerView
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.CardButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.pagecomplex.R
import com.ralnevo.fenrevik.pagecomplex.di.ResidentialComponent
import com.ralnevo.fenrevik.pagecomplex.presentation.model.ResidentialDetailsObject
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialDetailsViewModel
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialDetailsRouter
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.ui_view.ViewProvider

import kotlinx.android.synthetic.main.fragment_residential_details.*

import javax.inject.Inject

class ResidentialDetailsFragment : SimpleFragment() {

    companion object {
        /**
         * The key must match the one read in inject; pass this bundle as the fragment's arguments
         * so that inject finds the id.
         */
        fun createBundle(residentialId: String) = bundleOf("RESIDENTIAL_ID_EXTRA" to residentialId)
    }

    override val layoutId: Int = R.layout.fragment_residential_details

    @Inject
    lateinit var router: ResidentialDetailsRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ResidentialDetailsViewModel>

    private val adapter = ViewTypesAdapter()

    /**
     * Lazy because viewModelFactory is a lateinit set only by inject; reading viewModel before
     * injection would throw on the uninitialized factory.
     */
    val viewModel: ResidentialDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResidentialDetailsViewModel::class.java)
    }

    override val screenName: String
        get() = "Детальная страница ЖК"

    /**
     * Null until the first data arrives; kept so that populate and onDestroyView can detach the
     * listener added earlier.
     */
    private var scrollListener: AppBarScrollListener? = null

    override fun inject(appProvider: AppProvider) {
        // requireArguments throws when no arguments were set, while a missing key becomes an empty
        // string through orEmpty and is still passed to ResidentialComponent.init.
        val residentialCode = requireArguments().getString("RESIDENTIAL_ID_EXTRA").orEmpty()
        ResidentialComponent.init(appProvider, residentialCode)
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The map view and the MapKit instance are started and stopped together, paired with the
        // calls in onStop.
        residentialMapView.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        residentialMapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // MapKitFactory.getInstance() in onStart and onStop depends on this initialization having
        // run.
        MapKitFactory.initialize(requireContext())
        toolbar.setNavigationOnClickListener {
            router.moveToBack(activity!!)
        }
        with(toolbar) {
            setNavigationOnClickListener {
                router.moveToBack(activity!!)
            }
            inflateMenu(R.menu.residential_menu)
            // Only action_call does anything, but the lambda returns true for every item, so any
            // menu click is reported as handled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_call -> {
                        router.openDialerScreen(this@ResidentialDetailsFragment, settings.fenrevikPhoneNumber)
                    }
                }
                true
            }

        }
        with(residentialListView) {
            // Nested scrolling is turned off, so this list does not dispatch nested scroll events
            // to a scrolling parent; its content comes from adapter.update in populate.
            isNestedScrollingEnabled = false
            adapter = this@ResidentialDetailsFragment.adapter
        }
        residentialFullDescriptionButton.setOnClickListener {
            viewModel.onFullDescriptionClicked()
        }
        residentialMapHeader.populate(
            HeaderWithActionItem(getString(R.string.residential_map_title))
        )
        populateStaticActions()
    }

    private fun populateStaticActions() {
        val scheduleItem = CardButtonItem(
            text = getString(R.string.residential_excursion_title),
            description = getString(R.string.residential_excursion_subtitle),
            iconId = R.drawable.ic_tour,
            clickAction = { viewModel.onScheduleClicked() }
        )
        residentialScheduleButton.populate(scheduleItem)
    }


    override fun subscribe() {
        // Each state toggles the progress view and the error view, whose retry calls loadData.
        // populate runs only when data is non-null, so a state without data keeps the content
        // shown before.
        viewModel.state.subscribe(this) {
            progressView.isVisible = it.isProgressState
            errorView.showOrHideError(it.errorText) {
                viewModel.loadData()
            }
            it.data?.let(::populate)
        }

        // Every action field is nullable, and all non-null fields of one emission are handled in
        // the order written. For apartments, only the first element of the pair reaches the
        // router.
        viewModel.action.subscribe(this) {
            it.openImageScreen?.let { action ->
                router.openPhotoScreen(this, action.data)
            }
            it.openUrlScreen?.let { action ->
                router.openUrlScreen(this, action.data)
            }
            it.openPaymentTypesScreen?.let {
                router.openPaymentTypesScreen(this)
            }
            it.openSingleNewsScreen?.let { action ->
                router.openSingleNewsScreen(this, action.data)
            }
            it.openNewsScreen?.let {
                router.openNewsScreen(this)
            }
            it.openMapScreen?.let { action ->
                router.openMapScreen(this, action.data)
            }
            it.openApartmentsScreen?.let { action ->
                router.openApartmentSearchScreen(this, action.data.first)
            }
            it.showRequestExcursionDialog?.let { action ->
                showRequestExcursionDialog(action.data)
            }
            it.showStreamsDialog?.let { action ->
                showStreamsDialog(action.data)
            }

            it.showFullDescriptionDialog?.let { action ->
                showFullDescriptionDialog(action.data)
            }

            it.openCalculatorScreen?.let {
                router.openCalculatorScreen(this)
            }
        }
    }

    private fun populate(data: ResidentialDetailsObject) {
        // onCollapsedAction sets the title and the dark back and call icons. onExpandedAction clears the title and
        // switches to light ones.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        scrollListener = AppBarScrollListener(
            appBar = appBarLayout,
            onExpandedAction = {
                toolbar.title = ""
                toolbar.setNavigationIcon(R.drawable.ic_back)
                toolbar.menu.findItem(R.id.action_call).icon.let {
                    // context!! throws if the offset callback fires while the fragment is
                    // detached; the same holds for the collapsed branch.
                    DrawableCompat.setTint(it, ContextCompat.getColor(context!!, R.color.white))
                }
            },
            onCollapsedAction = {
                toolbar.title = data.title
                toolbar.setNavigationIcon(R.drawable.ic_back_black)
                toolbar.menu.findItem(R.id.action_call).icon.let {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context!!, R.color.black))
                }
            }
        )
        appBarLayout.addOnOffsetChangedListener(scrollListener)
        // A tap opens the photo viewer with the whole list, starting at the page currently shown
        // rather than at the first photo.
        residentialRendersViewPager.adapter = InfinityViewPagerAdapter(
            data = data.photoUrlList,
            resourceId = R.layout.photo_crop_item_view,
            onItemClicked = {
                val photoViewerObject = PhotoViewerObject(
                    photoList = data.photoUrlList,
                    startPosition = residentialRendersViewPager.currentItem
                )
                viewModel.onPhotoClicked(photoViewerObject)
            }
        )
        residentialRendersViewPagerIndicator.setupWithViewPager(
            viewPager = residentialRendersViewPager,
            count = data.photoUrlList.size
        )
        // The indicator appears only with two or more photos; for example, a size of 1 gives false
        // and hides it.
        residentialRendersViewPagerIndicator.isVisible = data.photoUrlList.size > 1

        residentialTitleView.text = data.title
        residentialAddressView.text = data.address
        residentialDescriptionHeader.populate(
            HeaderWithActionItem(getString(R.string.residential_description_header))
        )
        residentialDescriptionView.text = data.description
        val apartmentItem = CardButtonItem(
            text = getString(R.string.residential_apartments_title),
            description = data.apartmentsInfo,
            iconId = R.drawable.ic_search,
            clickAction = { viewModel.onApartmentsClicked() }
        )
        residentialApartmentsButton.populate(apartmentItem)

        // The map section is hidden first and shown again only for non-null coordinates, so new
        // data without coordinates hides a map shown earlier.
        residentialMapHeader.makeGone()
        residentialMapCardView.makeGone()
        data.coordinates?.let {
            residentialMapHeader.makeVisible()
            residentialMapCardView.makeVisible()

            val point = Point(it.latitude, it.longitude)
            // The camera is placed at zoom 14 with azimuth and tilt both 0, and the zero-duration
            // animation makes the move immediate.
            residentialMapView.map.move(
                CameraPosition(point, 14F, 0F, 0F),
                Animation(Animation.Type.SMOOTH, 0f), null
            )
            // Each populate call with coordinates replaces the placemark with one at this point.
            residentialMapView.map.mapObjects.clear()
            residentialMapView.map.mapObjects.addPlacemark(point).setView(
                ViewProvider(
                    MarkerView(context!!),
                    true
                )
            )
            // With the map non-interactive, gestures do not pan it; a tap instead goes to
            // onMapClicked through the view's click listener.
            residentialMapView.setNoninteractive(true)
            residentialMapView.setOnClickListener { viewModel.onMapClicked() }
        }
        // description comes from data.mortageInfo, in the same way the apartments card takes
        // data.apartmentsInfo.
        val calculatorItem = CardButtonItem(
            text = getString(R.string.residential_calculator_title),
            description = data.mortageInfo,
            iconId = R.drawable.ic_calculator,
            clickAction = { viewModel.onCalculatorClicked() }
        )
        residentialCalculatorButton.populate(calculatorItem)
        // The remaining dynamic blocks of the screen come from data.other and are rendered by the
        // list adapter attached in setupViews.
        adapter.update(data.other)
    }

    private fun showRequestExcursionDialog(residentialCode: String) {
        // The residential code comes from the view model's action; the router chooses how the
        // excursion request dialog is shown.
        router.showRequestExcursionDialog(this, residentialCode)
    }

    private fun showFullDescriptionDialog(fullDescription: String) {
        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        InformationBottomDialog.show(childFragmentManager, fullDescription)
    }

    private fun showStreamsDialog(streamsList: List<ActionButtonItem>) {
        // The builder lambda fills the dialog's list with the stream buttons and must return the
        // same instance it receives.
        ListBottomDialog.show(childFragmentManager, "Выбор камеры") {
            it.populate(streamsList)
            it
        }
    }

    override fun onDestroyView() {
        // The listener is detached while appBarLayout still exists, because its callbacks touch
        // the toolbar and the context of this view.
        scrollListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        super.onDestroyView()
    }
}
