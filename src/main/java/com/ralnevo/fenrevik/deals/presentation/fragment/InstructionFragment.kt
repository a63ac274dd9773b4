/*
 * Fills the instruction page from InstructionViewModel: a document list, a pager of important
 * items, a video block and an apartment-registration button. subscribe binds two streams. The
 * state stream drives the progress, error and content views, and the action stream carries
 * navigation requests that are handed to DealsRouter. Button clicks are reported to the view model
 * rather than the router, so this fragment navigates only from the action stream.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.di.DealsComponent
import com.ralnevo.fenrevik.deals.presentation.model.InstructionScreenObject
import com.ralnevo.fenrevik.deals.presentation.viewmodel.InstructionViewModel
import com.ralnevo.fenrevik.deals.router.DealsRouter
import kotlinx.android.synthetic.main.fragment_instruction.*
import javax.inject.Inject

class InstructionFragment : SimpleFragment() {

    /**
     * The factory is first read on first access, which must come after inject; otherwise the
     * lateinit viewModelFactory throws UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InstructionViewModel::class.java)
    }

    @Inject
    lateinit var router: DealsRouter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InstructionViewModel>

    /**
     * Created once with the fragment; populate updates its items instead of replacing it.
     */
    private val docsAdapter = ViewTypesAdapter()

    override val layoutId: Int = R.layout.fragment_instruction

    override fun inject(appProvider: AppProvider) {
        DealsComponent
            .init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        inspectionInstructionDocsListView.apply {
            // With nested scrolling off, the list sends no nested-scroll events to a scrolling
            // parent.
            isNestedScrollingEnabled = false
            adapter = docsAdapter
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            progressView.visibility = if (it.isProgressState) View.VISIBLE else View.GONE
            // Retry on the error view calls loadData again, and the same handler then redraws
            // progress, error and data.
            errorView.showOrHideError(it.errorText) { viewModel.loadData() }
            // A state without data leaves the content shown earlier in place.
            it.data?.let { populate(it) }
        }

        viewModel.action.subscribe(this) {
            // Each field of the action is checked on its own, so an action that carries both
            // fields opens both screens in turn.
            it.openApartmentRegistrationScreen?.let { router.openFlatRegistrationScreen(this) }
            it.openSiteScreen?.let { router.openSiteScreen(this, it.data) }
        }
    }

    private fun populate(model: InstructionScreenObject) = with(model) {
        inspectionInstructionTitleView.text = title
        docsAdapter.update(docList)

        inspectionInstructionImportantViewPager.apply {
            adapter = ViewTypePagerAdapter(importantList)
            measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inspectionInstructionVideoTitleView.text = videoTitle
        inspectionInstructionVideoPreviewView.load(videoPreviewUrl)
        // The click only reports videoUrl to the view model; this fragment does not open the video
        // itself.
        inspectionInstructionVideoButton.setOnClickListener { viewModel.onVideoClicked(videoUrl) }

        inspectionInstructionRegistrationButton.populate(apartmentRegistrationButtonModel)
        inspectionInstructionRegistrationButton.setOnClickListener { viewModel.onApartmentRegistrationClicked() }
    }

    /**
     * A fixed literal rather than a string resource, so unlike InspectionFragment's screenName it
     * does not change with locale.
     */
    override val screenName = "Документы (Приёмка квартиры)"

    companion object {

        fun newInstance() = InstructionFragment()
    }
}
