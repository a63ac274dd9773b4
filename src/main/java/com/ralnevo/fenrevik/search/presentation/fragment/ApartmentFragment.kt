/*
 * Shows one apartment's summary in a bottom sheet dialog, driven by ApartmentViewModel. The
 * apartment travels in the arguments bundle built by createBundle. inject reads it to build the DI
 * component, and must run before viewModel is first touched. setupViews forwards button clicks to
 * the view model. subscribe renders each state, then reacts to one-off actions with snackbars,
 * router navigation followed by dismiss, or a fragment result for whoever opened the sheet.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.di.ApartmentComponent
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentViewModel
import com.ralnevo.fenrevik.search.router.ApartmentRouter
import com.ralnevo.fenrevik.search.utils.showAddedToComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showAddedToFavouriteSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromComparisonSnackbar
import com.ralnevo.fenrevik.search.utils.showRemovedFromFavouriteSnackbar
import kotlinx.android.synthetic.main.apartment_fragment.*
import javax.inject.Inject

private const val APARTMENT_EXTRA = "APARTMENT_EXTRA"
private const val DETAILS_REQUEST_CODE = "DETAILS_REQUEST_CODE"
private const val NEED_UPDATE_EXTRA = "NEED_UPDATE_EXTRA"

class ApartmentFragment : SimpleBottomSheetDialogFragment() {

    @Inject
    lateinit var router: ApartmentRouter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ApartmentViewModel>
    /**
     * The factory is a lateinit injected field, so the first access must come after inject;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ApartmentViewModel::class.java)
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme from getTheme is passed through so the dialog uses the BaseBottomSheetDialog
        // style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override val layoutId = R.layout.apartment_fragment

    override fun inject(appProvider: AppProvider) {
        // Throws if the fragment has no arguments, or if APARTMENT_EXTRA is missing or not an
        // ApartmentMatrixModel, so the fragment must be created with createBundle.
        val apartment = requireArguments().getSerializable(APARTMENT_EXTRA) as ApartmentMatrixModel
        ApartmentComponent.init(appProvider, apartment).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        apartmentDetailsButton.setOnClickListener {viewModel.onOpenDetailsClicked()}
        // Sends the inverse of the button's current activated flag as the requested state; the
        // flag itself only changes when a new state sets isActivated in subscribe.
        apartmentLikeButton.setOnClickListener {viewModel.onFavouriteClicked(!it.isActivated)}
        apartmentComparisonButton.setOnClickListener {viewModel.onComparisonClicked(!it.isActivated)}
    }

    override fun subscribe() {
        // Each emission rewrites every view on the card, so a state must carry complete values,
        // not partial updates.
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            apartmentImageView.load(image)
            apartmentStatusText.setText(status)
            // statusColor is a color resource id and is resolved against the current context here.
            apartmentStatusText.setTextColor(ContextCompat.getColor(requireContext(), statusColor))
            apartmentRoomsCountText.text = roomsCount
            apartmentSquareText.text = square
            apartmentPriceText.text = price
            apartmentNumberText.text = number
            apartmentLikeButton.isActivated = isFavourite
            apartmentComparisonButton.isActivated = isComparable
        } }
        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            // Each action field is checked on its own, so a single action object with several
            // non-null fields triggers every matching branch in order.
            openDetails?.let {
                router.openApartmentScreen(this@ApartmentFragment, it.data)
                dismiss()
            }
            // The snackbar's callback goes back to the view model instead of navigating; this
            // fragment opens the favourites screen only in the openFavourites branch below.
            if (flatAddedToFavourite != null) apartmentRootLayout.showAddedToFavouriteSnackbar {
                viewModel.onNavigateToFavouriteClicked()
            }
            if (flatRemovedFromFavourite != null) apartmentRootLayout.showRemovedFromFavouriteSnackbar()
            if (openFavourites != null) {
                router.openFavouritesScreen(this@ApartmentFragment)
                dismiss()
            }
            if (flatAddedToComparison != null) apartmentRootLayout.showAddedToComparisonSnackbar {
                viewModel.onNavigateToComparisonClicked()
            }
            if (flatRemovedFromComparison != null) apartmentRootLayout.showRemovedFromComparisonSnackbar()
            if (openComparison != null) {
                router.openComparisonScreen(this@ApartmentFragment)
                dismiss()
            }
            if (setResult != null) {
                val result = bundleOf(NEED_UPDATE_EXTRA to true)
                // The listener must register for DETAILS_REQUEST_CODE and read
                // NEED_UPDATE_EXTRA, which is always true here.
                setFragmentResult(DETAILS_REQUEST_CODE, result)
            }
        } }
    }

    companion object {
        /**
         * Builds the arguments that inject reads, under the same APARTMENT_EXTRA key.
         */
        fun createBundle(apartment: ApartmentMatrixModel) = bundleOf(APARTMENT_EXTRA to apartment)
    }
}
