/*
 * Both extensions register a lifecycle-bound observer that forwards each emitted value to the
 * given lambda; they behave identically.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.subscribe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit)
        : Unit = observe(lifecycleOwner, {
    action(it)
})

fun <T> LiveData<T>.subscribeWith(lifecycleOwner: LifecycleOwner, action: (T) -> Unit)
        : Unit = observe(lifecycleOwner, {
    action(it)
})
