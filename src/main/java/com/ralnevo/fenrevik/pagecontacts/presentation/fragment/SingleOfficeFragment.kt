/*
 * Shows one sales office's details. The office id travels in the fragment arguments, goes to the
 * DI component in inject, and the injected view model then emits state and one-off actions.
 * subscribe turns each state into view updates and each action into router calls. A state with an
 * office fills the toolbar, picture, address and hours rows and a non-interactive map centred on
 * the office, and every state refreshes the phone row and the error view. The map view and MapKit
 * follow the fragment's onStart and onStop, and the app bar listener is replaced on each
 * repopulate and removed in onDestroyView.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.MarkerView
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SubtitleTitleVerticalButton
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SubtitleTitleVerticalItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.data.dto.SingleOfficeDTO
import com.ralnevo.fenrevik.pagecontacts.di.SingleOfficeComponent
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleOfficeViewModel
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import javax.inject.Inject

/**
 * Key under which createBundle stores the office id and inject reads it back.
 */
private const val OFFICE_ID = "OFFICE_ID"


class SingleOfficeFragment : SimpleFragment() {

    override val layoutId = R.layout.fragment_single_office

    @Inject
    lateinit var router: OfficesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SingleOfficeViewModel>
    /**
     * Lazy so the factory is read only after inject has set it; touching viewModel earlier would
     * fail on the uninitialised lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SingleOfficeViewModel::class.java]
    }

    /**
     * Null until the first office arrives; kept so a later populateOffice and onDestroyView can
     * detach it from the app bar.
     */
    private var scrollListener: AppBarScrollListener? = null


    companion object {
        /**
         * This bundle must be set as the fragment arguments, because inject asserts the id is
         * present.
         */
        fun createBundle(id: String): Bundle = bundleOf(OFFICE_ID to id)
    }


    override fun inject(appProvider: AppProvider) {
        // Both !! throw if arguments are missing or lack OFFICE_ID.
        SingleOfficeComponent.init(appProvider, arguments!!.getString(OFFICE_ID)!!)
            .inject(this)
    }


    override fun onStart() {
        super.onStart()
        // The map view's lifecycle mirrors the fragment's, so the layout must contain
        // singleOfficeMapView.
        view?.findViewById<MapView>(R.id.singleOfficeMapView)!!.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<MapView>(R.id.singleOfficeMapView)!!.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            router.moveToBack(activity!!)
        }

        // MapKit is initialised here, before onStart calls MapKitFactory.getInstance().
        MapKitFactory.initialize(requireContext())

        view?.findViewById<TextView>(R.id.singleOfficePhoneNumberView)!!.setOnClickListener {
            viewModel.onPhoneNumberClicked()
        }

        // The header and the number call the same view model method, so either tap can lead to the
        // openDialer action.
        view?.findViewById<TextView>(R.id.singleOfficeContactsHeaderView)!!.setOnClickListener {
            viewModel.onPhoneNumberClicked()
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            // Office is applied only when non-null, so a state without it leaves the last office
            // on screen; phone number and error are applied on every state.
            it.office?.also(::populateOffice)
            populatePhoneNumber(it.phoneNumber)
            // The retry callback on the error view reloads the data.
            view?.findViewById<ErrorMessageView>(R.id.errorView)!!.showOrHideError(it.errorText) {
                viewModel.loadData()
            }
        }
        viewModel.action.subscribe(this) {
            // The number to dial comes in action.data and goes to the router.
            it.openDialer?.also { action ->
                router.openDialerScreen(this, action.data)
            }
        }
    }


    private fun populateOffice(model: SingleOfficeDTO) {
        // Detach the listener from an earlier state so repeated emissions don't stack listeners on
        // the app bar.
        scrollListener?.let {
            view?.findViewById<AppBarLayout>(R.id.appBarLayout)!!.removeOnOffsetChangedListener(it)
        }
        // The two lambdas switch the back icon between ic_back and ic_back_black; when each runs
        // is decided by AppBarScrollListener.
        scrollListener = AppBarScrollListener(
            view!!.findViewById(R.id.appBarLayout),
            { view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back) },
            { view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back_black) }
        )
        view?.findViewById<AppBarLayout>(R.id.appBarLayout)!!
            .addOnOffsetChangedListener(scrollListener)

        view?.findViewById<Toolbar>(R.id.toolbar)!!.title = model.name
        view?.findViewById<ImageView>(R.id.singleOfficeImageView)!!.load(model.picture)
        // Tapping the address opens the navigator with that address; the hours row below gets an
        // empty click action.
        view?.findViewById<SubtitleTitleVerticalButton>(R.id.singleOfficeAddressView)!!.populate(
            SubtitleTitleVerticalItem(
                "",
                subtitle = model.address,
                title = getString(R.string.single_office_address_header),
                needArrow = true,
                clickAction = { router.openNavigatorScreen(this, model.address) }
            )
        )
        view?.findViewById<SubtitleTitleVerticalButton>(R.id.singleOfficeWorkingHoursView)!!.populate(
            SubtitleTitleVerticalItem(
                "",
                subtitle = model.workingHours,
                title = getString(R.string.single_office_work_hours_header),
                clickAction = {}
            )
        )

        // Point takes latitude first, then longitude.
        val point = Point(model.lat.toDouble(), model.lng.toDouble())

        view?.findViewById<MapView>(R.id.singleOfficeMapView)!!
            .map.move(CameraPosition(point, 14f, 0f, 0f), Animation(Animation.Type.SMOOTH, 0f), null)

        // Existing map objects are cleared first so only the current office's placemark remains
        // after repeated states.
        val placeMark = view?.findViewById<MapView>(R.id.singleOfficeMapView)!!
            .map
            .mapObjects
            .apply { clear() }
            .addPlacemark(point)

        placeMark.setView(ViewProvider(MarkerView(context!!), true));

        // Turns off user interaction with the map; it only displays the office location.
        view?.findViewById<MapView>(R.id.singleOfficeMapView)!!.setNoninteractive(true)
    }

    private fun populatePhoneNumber(phoneNumber: String?) {
        view?.findViewById<TextView>(R.id.singleOfficePhoneNumberView)!! showOrHide phoneNumber
        // The header is shown only when the number is neither null nor blank.
        view?.findViewById<View>(R.id.singleOfficeContactsHeaderView)!! showOrHide !phoneNumber.isNullOrBlank()
    }

    override fun onDestroyView() {
        if (scrollListener != null) {
            // Removed before super.onDestroyView, while the view can still be looked up.
            view!!.findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(scrollListener)
        }
        super.onDestroyView()
    }

    override val screenName: String = "Детальная страница - Офисы продаж "
}
