/*
 * One-shot commands for the market products screen, where each nullable field is an optional
 * command left null when unused.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.fenrevik.additional_services.presentation.model.MarketResultModel

class MarketProductsAction(
    val closeWithResult: DataAction<MarketResultModel>? = null,
    val scrollToItemPosition: DataAction<Int>? = null,
    val scrollToCategoryPosition: DataAction<Pair<Int, Int>>? = null
)
