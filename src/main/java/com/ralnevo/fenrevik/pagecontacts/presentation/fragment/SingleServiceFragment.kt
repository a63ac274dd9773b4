/*
 * Shows the detail screen for one service whose id arrives in the fragment arguments. Injection
 * builds a component from that id, setupViews wires the toolbar, map and list, and subscribe
 * renders view-model state and forwards one-off actions to the router. MapKit is started in
 * onStart and stopped in onStop. The app bar listener added in setupViews is removed again in
 * onDestroyView.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.di.SingleServiceComponent
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceAction
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceViewModel
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter
import com.yandex.mapkit.MapKitFactory
import kotlinx.android.synthetic.main.single_service_fragment.*
import javax.inject.Inject

/**
 * Bundle key that createBundle writes and inject reads back.
 */
private const val SERVICE_ID ="SERVICE_ID"

class SingleServiceFragment : SimpleFragment() {

    companion object{
        /**
         * The returned bundle must be set as this fragment's arguments, or inject fails on the
         * missing id.
         */
        fun createBundle(id: String): Bundle = bundleOf(SERVICE_ID to id)
    }
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SingleServiceViewModel>

    /**
     * Lazy so the view model is only built on first access, after inject has set viewModelFactory;
     * earlier access would throw because the factory is lateinit.
     */
    internal val viewModel: SingleServiceViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SingleServiceViewModel::class.java)
    }

    private val adapter: ViewTypesAdapter =
        ViewTypesAdapter()

    @Inject
    lateinit var router: OfficesRouter

    private var scrollListener: AppBarScrollListener? = null

    override val layoutId: Int = R.layout.single_service_fragment

    override fun inject(appProvider: AppProvider) {
        // Both null assertions throw if the fragment was created without arguments or without the
        // id key.
        val id = arguments!!.getString(SERVICE_ID)
        id!!
        SingleServiceComponent.init(appProvider, id).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the onStop call so the map is only active while the fragment is started.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }
        MapKitFactory.initialize(requireContext())
        serviceRecyclerView.adapter = adapter

        // Switches the back icon between the light and dark variant as the app bar collapses
        scrollListener = AppBarScrollListener(appBarLayout,
            onCollapsedAction = { toolbar.setNavigationIcon(R.drawable.ic_back) },
            onExpandedAction = {
                toolbar.setNavigationIcon(R.drawable.ic_back_black)
            })

        // Kept in a field so the same listener instance can be detached in onDestroyView.
        appBarLayout.addOnOffsetChangedListener(scrollListener)
    }

    override fun subscribe() {
        // Each emitted state redraws the list, title, picture, error view and progress indicator
        // together.
        viewModel.state.subscribe(this) { singleServiceState ->
            adapter.update(singleServiceState.items)
            toolbar.title = singleServiceState.name
            serviceImageView.load(singleServiceState.picture)

            // The retry action calls loadData again on the same view model.
            errorView.showOrHideError(
                errorText = singleServiceState.errorText,
                repeatClickAction = { viewModel.loadData() })

            serviceProgressView.isVisible = singleServiceState.isLoading
        }

        // Every action field is nullable; if several are set in one action, each route opens in
        // turn: dialer, site, email, then navigator.
        viewModel.action.subscribe(this) { action: SingleServiceAction ->
            action.openDialer?.let { router.openDialerScreen(this, it.data) }
            action.openSite?.let { router.openUrlScreen(this, it.data) }
            action.openEmail?.let { router.openMailScreen(this, it.data) }
            action.openNavigator?.let { router.openNavigatorScreen(this, it.data) }
        }

    }

    override fun onDestroyView() {
        // Null when setupViews never ran, in which case there is nothing to remove.
        scrollListener?.let {
            appBarLayout.removeOnOffsetChangedListener(scrollListener)
        }
        super.onDestroyView()
    }

    /**
     * Fixed screen name, the same on every call.
     */
    override val screenName: String
        get() = "Детальная страница - Сервис. компания"

}
