/*
 * A Serializable wrapper that lets a document list travel in a fragment's argument Bundle.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel

import java.io.Serializable

internal data class DocList(val docList: List<DealInfoDocModel>) : Serializable
