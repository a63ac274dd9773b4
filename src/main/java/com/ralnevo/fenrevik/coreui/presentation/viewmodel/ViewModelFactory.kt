/*
 * Factory handing out view models from an injected Provider.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory<T : ViewModel> @Inject constructor(
    private val viewModelProvider: Provider<T>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; whatever the Provider returns is cast unchecked to the requested
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProvider.get() as T
}
