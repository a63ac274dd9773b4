/*
 * Read-only holder for the four results joined by FlatDetailsInteractor.getDetails: the flat, its
 * promotions, one invoices page and the additional-service flag.
 */
package com.ralnevo.fenrevik.flat.domain.model

import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicesPage
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatResponse

class FlatDetails(
    val flat: FlatResponse,
    val promotions: List<FlatPromotionResponse>,
    val invoicesPage: FlatInvoicesPage,
    val isAdditionalServiceEnabled: Boolean
)
