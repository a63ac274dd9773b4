/*
 * Shows a service company screen. It builds its Dagger component from the DTO in its arguments,
 * renders the ViewModel's state (progress, error with retry, logo, title and list) and turns
 * one-off actions into router navigation or a document download dialog. Download results come back
 * through the DownloadFileCallback methods, and the fragment is registered with EventBus for them
 * only between onStart and onStop. Callers must build its arguments with createBundle, or inject
 * cannot find the DTO.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.openDocument
import com.ralnevo.fenrevik.servicecompany.R
import com.ralnevo.fenrevik.servicecompany.analytics.ServiceCompanyAnalyticEvents
import com.ralnevo.fenrevik.servicecompany.di.ServiceCompanyComponent
import com.ralnevo.fenrevik.servicecompany.presentation.model.ServiceCompanyScreenObject
import com.ralnevo.fenrevik.servicecompany.presentation.viewmodel.ServiceCompanyViewModel
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyRouter
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.utils.EventBus
import javax.inject.Inject

class ServiceCompanyFragment : SimpleFragment(), DownloadFileCallback {

    /**
     * Created on first read. It must not be read before inject has set viewModelFactory, or the
     * lateinit access throws.
     */
    internal val viewModel: ServiceCompanyViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(ServiceCompanyViewModel::class.java)
    }

    private val adapter = ViewTypesAdapter()

    @Inject
    lateinit var router: ServiceCompanyRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ServiceCompanyViewModel>

    override val layoutId: Int
        get() = R.layout.fragment_service_company

    override val screenName: String
        get() = ServiceCompanyAnalyticEvents.SCREEN_NAME

    override fun inject(appProvider: AppProvider) {
        // Reads the DTO under the same key createBundle writes. If arguments or the entry is
        // missing, the cast to a non-null type throws.
        ServiceCompanyComponent.init(appProvider, arguments?.getSerializable(SERVICE_COMPANY_EXTRA) as ServiceCompanyDTO)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView()
            .findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                router.moveToBack(requireActivity())
            }

        requireView()
            .findViewById<RecyclerView>(R.id.serviceCompanyListView)
            .apply {
                // The list does not take part in nested scrolling.
                isNestedScrollingEnabled = false
                adapter = this@ServiceCompanyFragment.adapter
            }
    }

    override fun subscribe() {
        // Each state emission sets the progress visibility and the error view. Logo, title and
        // list change only when data is non-null, so an emission without data keeps what was shown
        // last.
        viewModel.state.subscribe(this) {
            requireView()
                .findViewById<View>(R.id.progressView)
                .visibility = if (it.isProgressState) View.VISIBLE else View.GONE

            requireView()
                .findViewById<ErrorMessageView>(R.id.errorView)
                .showOrHideError(it.errorText, repeatClickAction = viewModel::loadData)

            it.data?.let(this::populate)
        }

        viewModel.action.subscribe(this) {
            // The checks are independent, so an action with several non-null fields triggers each
            // of them in this order: document, site, call, map, mail.
            it.openDocScreen?.let {
                showFileLoaderDialog(it.data)
            }

            it.openSiteScreen?.let {
                router.openSiteScreen(this, it.data)
            }

            it.openCallScreen?.let {
                router.openDialerScreen(this, it.data)
            }

            it.openMapScreen?.let {
                router.openMapScreen(this, it.data)
            }

            it.openMailScreen?.let {
                router.openMailScreen(this, it.data)
            }
        }
    }

    private fun populate(model: ServiceCompanyScreenObject) {
        requireView().findViewById<ImageView>(R.id.serviceCompanyLogoView).load(
            url = model.logoUrl
        )

        requireView()
            .findViewById<TextView>(R.id.serviceCompanyTitleView)
            .text = model.title

        // This is the same adapter instance attached to the RecyclerView in setupViews, so the
        // update refreshes the visible list.
        adapter.update(model.list)
    }

    /**
     * Every document is requested as fenrevik_temp.pdf, whatever the URL points to.
     */
    private fun showFileLoaderDialog(url: String) {
        // The dialog is hosted in childFragmentManager, and the session token from settings goes
        // with the request.
        DownloadFileDialog.showDialog(
            manager = childFragmentManager,
            downloadFile = DownloadFile(
                url = url,
                name = "fenrevik_temp",
                extension = ".pdf"
            ),
            authToken = settings.token
        )
    }

    /**
     * Shown when the download reports a failure. It only tells the user and gives no retry.
     */
    override fun onFailed() {
        AlertUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.document_downloading_error),
            getString(R.string.ok)
        )
    }

    /**
     * Opens the file from the local path the download produced.
     */
    override fun onDownloaded(filePath: String) {
        openDocument(filePath)
    }

    override fun onStart() {
        super.onStart()

        // The registration under the DownloadFileCallback interface pairs with the unregister in
        // onStop, so the fragment stays registered only while started.
        EventBus.getInstance().register(DownloadFileCallback::class.java, this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, the reverse of the order in onStart.
        EventBus.getInstance().unregister(DownloadFileCallback::class.java, this)

        super.onStop()
    }

    companion object {

        /**
         * The DTO must be Serializable, because inject reads it back with getSerializable under
         * SERVICE_COMPANY_EXTRA.
         */
        fun createBundle(data: ServiceCompanyDTO): Bundle =
            bundleOf(SERVICE_COMPANY_EXTRA to data)
    }
}
