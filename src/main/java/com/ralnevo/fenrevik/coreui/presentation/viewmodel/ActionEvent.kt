package com.ralnevo.fenrevik.coreui.presentation.viewmodel

/**
 * Represents an action supposed to be send only once to View
 * Example use cases: launching an activity, showing a toast
 **/
open class ActionEvent
