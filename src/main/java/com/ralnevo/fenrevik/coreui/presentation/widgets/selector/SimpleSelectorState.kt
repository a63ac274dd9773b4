/*
 * Empty state type that the selector view model is parameterized with.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

class SimpleSelectorState
