/*
 * Shows one office on a map, with a bottom sheet of its details. The office, category name and
 * discount arrive as a serialized MapInitData in the fragment arguments, which createBundle builds
 * and inject reads back for the DI component. setupViews wires the back and route buttons and
 * collapses the sheet. subscribe writes each state into the map and the sheet texts, and turns
 * each action into expanding the sheet or opening a maps app. onStart and onStop pass the
 * lifecycle on to MapKit.
 */
package com.fenrevik.loyalty_program.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.MarkerView
import com.ralnevo.fenrevik.coreui.utils.openMapsApp
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.di.LoyaltyProgramMapComponent
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramMapViewModel
import com.fenrevik.loyalty_program.router.MapInitData
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import javax.inject.Inject

class LoyaltyProgramMapFragment : SimpleFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoyaltyProgramMapViewModel>

    /**
     * This is lazy, so the injected factory is read only on first use. Touching viewModel before
     * inject has run fails on the uninitialized lateinit factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoyaltyProgramMapViewModel::class.java)
    }

    override val layoutId = R.layout.loyalty_program_map_fragment
    /**
     * This stays null until setupViews runs. The action handler uses safe calls, so an expand
     * action that comes earlier does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun inject(appProvider: AppProvider) {
        // This throws if the fragment has no arguments or no MapInitData under MAP_INIT_DATA, so
        // build the arguments with createBundle.
        val mapInitData = arguments!!.getSerializable(MAP_INIT_DATA) as MapInitData
        LoyaltyProgramMapComponent.init(appProvider, mapInitData.office, mapInitData.categoryName, mapInitData.discount).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageButton>(R.id.mapBackButton).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<MaterialButton>(R.id.mapBuildRouteButton).setOnClickListener { viewModel.onBuildRouteClicked() }
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.mapBottomSheet))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun subscribe() {
        // Each state emission moves the camera and adds a new placemark at the state's
        // coordinates, then fills the sheet texts.
        viewModel.state.subscribeWith(viewLifecycleOwner) { state ->
            initMap(state.lat, state.lng)
            requireView().findViewById<TextView>(R.id.mapOrganizationNameView).text = state.name
            requireView().findViewById<TextView>(R.id.mapOrganizationCategoryView).text = state.category
            requireView().findViewById<TextView>(R.id.mapDiscountView).showOrHide(state.discount)
            requireView().findViewById<TextView>(R.id.mapAddressView).text = state.address
        }
        viewModel.action.subscribeWith(viewLifecycleOwner) { action ->
            action.expand?.let { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
            action.buildRoute?.let { openMapsApp(it.data) }
        }
    }

    private fun initMap(lat: Double, lng: Double) {
        val point = Point(lat, lng)
        // The camera goes to zoom 14 with azimuth and tilt 0. The zero-length SMOOTH animation
        // jumps there at once, with no completion callback.
        requireView().findViewById<MapView>(R.id.mapView).map.move(
            CameraPosition(point, 14.0f, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 0.0f), null
        )
        val placemark = requireView().findViewById<MapView>(R.id.mapView).map.mapObjects.addPlacemark(point)
        placemark.setView(ViewProvider(MarkerView(requireContext()), true))
    }

    override fun onStart() {
        super.onStart()
        // The MapView and the shared MapKitFactory instance are both started here and stopped in
        // onStop, alongside the fragment.
        requireView().findViewById<MapView>(R.id.mapView).onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.mapView).onStop()
        MapKitFactory.getInstance().onStop()
    }

    override val screenName: String = "Офис (карта лояльности)"

    companion object {
        /**
         * This builds the arguments that inject reads back, with MapInitData stored as a
         * Serializable.
         */
        fun createBundle(data: MapInitData) = bundleOf(MAP_INIT_DATA to data)
    }
}
