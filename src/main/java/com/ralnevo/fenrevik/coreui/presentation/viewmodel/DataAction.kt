/*
 * Action event carrying a payload value, compared and hashed by it.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

data class DataAction<DATA>(val data: DATA): ActionEvent()
