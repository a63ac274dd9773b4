/*
 * Action from the table view model; setResult is null when no result is sent.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.fenrevik.additional_services.presentation.model.TableResultModel

class TableAction(
    val setResult: DataAction<TableResultModel>? = null,
)
