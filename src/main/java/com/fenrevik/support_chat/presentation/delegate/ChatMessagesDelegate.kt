/*
 * Declares how a chat screen builds its message list adapter and sets up its RecyclerView, both
 * driven by a SupportChatViewModel.
 */
package com.fenrevik.support_chat.presentation.delegate

import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel

interface ChatMessagesDelegate {

    fun createAdapter(viewModel: SupportChatViewModel): RecyclerListAdapter

    fun initMessagesList(viewModel: SupportChatViewModel, recyclerView: RecyclerView)
}
