/*
 * Lists a deal's documents and downloads one when tapped. The arguments built by createBundle are
 * read back in populateScreen and turned into rows keyed by list index. A tap opens
 * DownloadFileDialog. Download results arrive through EventBus only between onStart and onStop.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import android.os.Bundle
import android.text.format.Formatter

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SimpleItemDecorator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.openDocument
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.di.DealsComponent
import com.ralnevo.fenrevik.deals.router.DealsRouter
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.utils.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_docs_view.*

internal class DocsFragment: SimpleFragment(), DownloadFileCallback {
    
    @Inject
    lateinit var router: DealsRouter

    @Inject
    lateinit var settings: Settings

    override val layoutId = R.layout.fragment_docs_view

    override val screenName = "Документы Договор"

    // Each call creates a fresh DealsComponent for this fragment and fills router and settings,
    // which are lateinit and unusable before this runs.
    override fun inject(appProvider: AppProvider) {
        DealsComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { router.moveToBack(activity!!) }
        initRecyclerView()
        populateScreen()
    }

    private fun initRecyclerView() {
        docsListView.apply {
            val divider = ContextCompat.getDrawable(
                this.context,
                R.drawable.divider_horizontal_margin_right_16dp_left_48dp
            )!!
            val itemDecorator = SimpleItemDecorator(divider)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }
    }

    private fun populateScreen() {
        // Throws if the arguments lack DOCS_EXTRA, because null cannot be cast to the non-null
        // DocList; open this screen only with createBundle's bundle.
        val docList = arguments?.getSerializable(DOCS_EXTRA) as DocList
        // A row's id is its index in docList. A null size leaves the description null; otherwise
        // formatShortFileSize turns the byte count, such as 1536, into a short kB-style text.
        val items: MutableList<ActionButtonItem> = docList.docList
            .mapIndexed { index, document ->
                ActionButtonItem(
                    id = index,
                    text = document.realname,
                    description = document.size
                        ?.let { Formatter.formatShortFileSize(requireContext(), it.toLong()) },
                    rightIconId = com.ralnevo.fenrevik.coreui.R.drawable.ic_next_black
                )
            }
            .toMutableList()
        docsListView.adapter =
            PopulatableAdapter<ActionButtonItem>(items, R.layout.action_button)
                .apply {
                    // Because the item id is the mapping index, docList.docList[item.id] returns
                    // the tapped document. Every download gets a ".pdf" extension and carries
                    // settings.token.
                    setItemClickAction { item ->
                        val doc = docList.docList[item.id]
                        DownloadFileDialog.showDialog(
                            childFragmentManager,
                            DownloadFile(
                                url = doc.url,
                                name = doc.realname,
                                extension = ".pdf",
                                size = doc.size
                            ), settings.token
                        )
                    }
                }
    }

    // Called through EventBus when a download fails; shows a one-button error alert.
    override fun onFailed() {
        AlertUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.document_downloading_error),
            getString(R.string.ok)
        )
    }

    // Opens the file at the path the finished download reported.
    override fun onDownloaded(filePath: String) {
        openDocument(filePath)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so no download callbacks reach this fragment while it is
        // stopped.
        EventBus.getInstance().register(DownloadFileCallback::class.java, this)
    }

    override fun onStop() {
        EventBus.getInstance().unregister(DownloadFileCallback::class.java, this)
        super.onStop()
    }

    companion object {
        /**
         * Builds the argument bundle that populateScreen expects.
         */
        fun createBundle(docList: List<DealInfoDocModel>): Bundle {
            return bundleOf(DOCS_EXTRA to DocList(docList))
        }
    }
}
