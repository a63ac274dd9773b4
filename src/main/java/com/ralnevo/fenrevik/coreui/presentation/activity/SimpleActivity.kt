/*
 * Base activity with a fixed order: framework onCreate, injection from the app's core provider,
 * content view, then the setupViews hook. When setupViews runs, fields are already injected and
 * views already inflated.
 */
package com.ralnevo.fenrevik.coreui.presentation.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider

/**
 * Activity that injects itself, shows [layoutId] and then calls [setupViews].
 */
abstract class SimpleActivity : AppCompatActivity() {

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract fun inject(diProvider: AppProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike ContainerActivity, injection here comes after super.onCreate.
        inject((application as AbstractApp).coreProvider)
        setContentView(layoutId)
        setupViews(savedInstanceState)
    }

    protected open fun setupViews(savedInstanceState: Bundle?) {}
}
