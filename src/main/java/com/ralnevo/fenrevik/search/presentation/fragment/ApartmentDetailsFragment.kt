/*
 * Shows the details of one apartment. The id from the arguments builds a DI component that injects
 * the router and the view-model factory, so inject must run before anything touches the lazy
 * viewModel. The view model's state stream drives the progress view, the error view, share
 * visibility and the content. Its action stream is sent to the router, to dialogs, to snackbars or
 * to the dialer. Taps on the toolbar, buttons, photos and call block go back to the view model.
 * Two scroll listeners on the same app bar switch icon colours and the collapsed title, and both
 * are detached in onDestroyView.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ralnevo.fenrevik.basedialog.RequestHelpType
import com.ralnevo.fenrevik.coreui.presentation.adapter.InfinityViewPagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.presentation.widgets.viewpager.InfinityViewPagerIndicator
import com.ralnevo.fenrevik.coreui.utils.AppBarScrollListener
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.model.ApartmentDetailsObject
import com.ralnevo.fenrevik.search.utils.showAddedToComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showAddedToFavouriteSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromFavouriteSnackbar
import javax.inject.Inject

/**
 *  Screen with information about apartment.
 *  Use APARTMENT_ID_EXTRA to pass an id of apatment
 *  In this screen you can request to help, add to favourite or comparison, share information about apartment with another person.
 *
 */
class ApartmentDetailsFragment : com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment() {

    /**
     * Handles every navigation and dialog that the action stream asks for, and also the toolbar's
     * back press.
     */
    @Inject
    lateinit var router: com.ralnevo.fenrevik.search.router.ApartmentDetailsRouter

    @Inject
    lateinit var viewModelFactory: com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory<com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentDetailsViewModel>
    /**
     * Lazy, so the first access comes after inject has set the lateinit viewModelFactory; reading
     * the factory earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentDetailsViewModel::class.java)
    }

    /**
     * Built when the fragment is constructed, but the click lambdas read viewModel only when a
     * call-block item is tapped, which is after injection; the items come from data.other in
     * populate.
     */
    private val adapter = RecyclerListAdapter(
        com.ralnevo.fenrevik.search.presentation.view.CallBlockItemViewHolderCreator(
            { viewModel.onCallClicked() },
            { viewModel.onRequestCallClicked() }
        )
    )

    /**
     * Kept so that populate can detach the previous title listener before adding a new one, and so
     * that onDestroyView can detach it.
     */
    private var scrollListener: AppBarScrollListener? = null
    /**
     * Set once per view in setupViews and detached in onDestroyView.
     */
    private var scrollListenerForIcons: AppBarScrollListener? = null

    override val layoutId: Int = R.layout.fragment_apartment_details

    override fun inject(appProvider: com.ralnevo.fenrevik.core.di.provider.AppProvider) {
        // A missing argument falls back to an empty id instead of failing here; createBundle
        // writes this same key.
        val apartmentId = requireArguments().getString("APARTMENT_ID_EXTRA")
        com.ralnevo.fenrevik.search.di.ApartmentDetailsComponent.init(appProvider, apartmentId ?: "").inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The first callback recolours the icons for the expanded state (isExpanded = true) and
        // the second for the collapsed state.
        scrollListenerForIcons = AppBarScrollListener(
            requireView().findViewById(R.id.appBarLayout),
            { changeToolbarIconsColor(true) },
            { changeToolbarIconsColor(false) }).also {
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(it)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { router.moveToBack(requireActivity())  }
        // The handler does not check the item id, so a click on any menu item starts sharing;
        // returning true marks the click as handled.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            viewModel.onShareClicked()
            true
        }
        // populate sets isActivated from data.isFavourite, so a tap asks for the opposite of the
        // current state; the result returns through the state and snackbar actions.
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.apartmentFavouriteButton).setOnClickListener { viewModel.onFavouriteClicked(!it.isActivated) }
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.apartmentCompareButton).setOnClickListener { viewModel.onComparisonClicked(!it.isActivated) }
        // Nested scrolling is turned off, so this list does not start nested scrolls of its own
        // with its parent.
        requireView().findViewById<RecyclerView>(R.id.apartmentListView).apply {
            isNestedScrollingEnabled = false
            adapter = this@ApartmentDetailsFragment.adapter
        }
    }

    /**
     * When expanded, the back icon and the share tint are white; when collapsed, both are black.
     * If getDrawable returns null, the share item's icon is set to null.
     */
    private fun changeToolbarIconsColor(isExpanded: Boolean){
        val iconRes = if (isExpanded) R.drawable.ic_back else R.drawable.ic_back_black
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(iconRes)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_share)
        val colorRes = if (isExpanded) R.color.white else R.color.black
        drawable?.setTint(ContextCompat.getColor(requireContext(), colorRes))
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).icon = drawable
    }

    override fun subscribe() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and resume for a
        // recreated view.
        viewModel.state.subscribe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progressView).visibility =
                if (it.isProgressState) View.VISIBLE else View.GONE
            // The retry callback reloads through viewModel.loadData().
            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
                it.errorText
            ) { viewModel.loadData() }
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).isVisible =
                it.isShareAvailable
            // Content is rebuilt only when data is non-null, so a progress or error state keeps
            // the last content shown.
            it.data?.let(::populate)
        }

        // Each field of the action is nullable and every non-null one is handled in this fixed
        // order, so one action value can cause several effects.
        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            openImageScreen?.let { router.openPhotoScreen(this@ApartmentDetailsFragment, it.data) }
            openUrlScreen?.let { router.openUrlScreen(this@ApartmentDetailsFragment, it.data) }
            showRequestExcursionDialog?.let { this@ApartmentDetailsFragment.showRequestExcursionDialog(it.data.first, it.data.second) }
            openPaymentTypesScreen?.let { router.openPaymentTypesScreen(this@ApartmentDetailsFragment) }
            showRequestCallDialog?.let { this@ApartmentDetailsFragment.showRequestHelpDialog(it.data.first, it.data.second) }
            openSingleNewsScreen?.let { router.openSingleNewsScreen(this@ApartmentDetailsFragment, it.data) }
            openNewsScreen?.let { router.openNewsScreen(this@ApartmentDetailsFragment) }
            openCalculatorScreen?.let { router.openCalculatorScreen(this@ApartmentDetailsFragment) }
            openPromotionScreen?.let { router.openSinglePromotionScreen(this@ApartmentDetailsFragment, it.data) }
            // The snackbar's callback reports to the view model, which can then emit
            // openFavourites, handled below.
            flatAddedToFavourite?.let { requireView().findViewById<View>(R.id.apartmentRootLayout).showAddedToFavouriteSnackbar { viewModel.onNavigateToFavouriteClicked() } }
            flatRemovedFromFavourite?.let { requireView().findViewById<View>(R.id.apartmentRootLayout).showRemovedFromFavouriteSnackbar() }
            openFavourites?.let { router.openFavouritesScreen(this@ApartmentDetailsFragment) }
            // Works like the favourite case: the snackbar's callback leads to the openComparison
            // action.
            flatAddedToComparison?.let { requireView().findViewById<View>(R.id.apartmentRootLayout).showAddedToComparisonSnackbar { viewModel.onNavigateToComparison() } }
            flatRemovedFromComparison?.let { requireView().findViewById<View>(R.id.apartmentRootLayout).showRemovedFromComparisonSnackbar() }
            openComparison?.let { router.openComparisonScreen(this@ApartmentDetailsFragment) }
            openShareUrlScreen?.let { router.openShareUrlScreen(this@ApartmentDetailsFragment, it.data) }
            openCallScreen?.let { this@ApartmentDetailsFragment.openDialerApp(it.data) }
        } }
    }

    /**
     * This can run on every state with data, so the old title listener is detached first;
     * otherwise listeners would pile up and stale ones would keep setting an old name.
     */
    private fun populate(data: ApartmentDetailsObject) {
        scrollListener?.let { requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(it) }
        // The first callback clears the toolbar title and the second shows data.name; the lambda
        // captures this data, which is why the listener is recreated each time.
        scrollListener = AppBarScrollListener(
            requireView().findViewById(R.id.appBarLayout),
            { requireView().findViewById<Toolbar>(R.id.toolbar).title = "" },
            { requireView().findViewById<Toolbar>(R.id.toolbar).title = data.name }).also {
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(it)
        }
        requireView().findViewById<ViewPager>(R.id.apartmentRendersViewPager).apply {
            // A new adapter is set on each populate; a photo tap sends the whole list and the
            // pager's currentItem at the moment of the tap.
            adapter = InfinityViewPagerAdapter(data.photoUrlList, R.layout.photo_item_view) {
                viewModel.onPhotoClicked(
                    PhotoViewerObject(data.photoUrlList, currentItem)
                )
            }
            requireView().findViewById<InfinityViewPagerIndicator>(R.id.apartmentRendersViewPagerIndicator).setupWithViewPager(this, data.photoUrlList.size)
            // The indicator shows only when there are two or more photos; with one photo or none
            // it is hidden.
            requireView().findViewById<View>(R.id.apartmentRendersViewPagerIndicator).visibility = if (data.photoUrlList.size > 1) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextView>(R.id.apartmentNameView).text = data.name
        // status and statusColor are resource ids, read through setText(Int) and
        // ContextCompat.getColor.
        requireView().findViewById<TextView>(R.id.apartmentStatusView).setText(data.status)
        requireView().findViewById<TextView>(R.id.apartmentStatusView).setTextColor(ContextCompat.getColor(requireContext(), data.statusColor))
        requireView().findViewById<ImageView>(R.id.apartmentLogoView).load(data.logoUrl)
        requireView().findViewById<TextView>(R.id.apartmentSimplePriceView).text = data.simplePrice
        requireView().findViewById<TextView>(R.id.apartmentSimplePriceSubtitle).text = data.priceSubtitle
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.apartmentFavouriteButton).isActivated = data.isFavourite
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.apartmentCompareButton).isActivated = data.isComparable
        // Fills the call-block list; the item holders send call and request-call taps back to the
        // view model.
        adapter.submitList(data.other)
    }

    /**
     * Differs from showRequestHelpDialog only in passing RequestHelpType.EXCURSION in place of
     * CALLBACK.
     */
    private fun showRequestExcursionDialog(residentialCode: String, apartmentCode: String) {
        router.showRequestHelpDialog(this, residentialCode, apartmentCode, RequestHelpType.EXCURSION)
    }

    private fun showRequestHelpDialog(residentialCode: String, apartmentCode: String) {
        router.showRequestHelpDialog(this, residentialCode, apartmentCode, RequestHelpType.CALLBACK)
    }
    override val screenName: String = "Квартира"

    /**
     * Both listeners are detached while the view still exists, before super.onDestroyView, so the
     * app bar holds no callbacks into this fragment after the view is gone.
     */
    override fun onDestroyView() {
        scrollListener?.let { requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(it) }
        scrollListenerForIcons?.let { requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(it) }
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the key that inject reads back as the apartment id.
         */
        fun createBundle(id: String) = bundleOf("APARTMENT_ID_EXTRA" to id)
    }
}
