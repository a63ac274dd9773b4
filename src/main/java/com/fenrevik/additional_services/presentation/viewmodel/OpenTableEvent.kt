/*
 * Event opening the table screen with its request model and a request key.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import com.fenrevik.additional_services.presentation.model.TableRequestModel

class OpenTableEvent(
    val requestKey: String,
    val requestModel: TableRequestModel,
) : ActionEvent()
