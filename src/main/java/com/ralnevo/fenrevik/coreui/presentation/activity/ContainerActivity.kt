/*
 * Base activity that injects itself through the app's core provider, inflates a single container
 * layout and places the subclass's first fragment in it. The subclass supplies the tag, the
 * injection and the fragment.
 */
package com.ralnevo.fenrevik.coreui.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.replaceFragmentIn

/**
 * Activity holding one fragment container; on first creation it shows [getInitFragment] under
 * the tag [INIT_FRAGMENT_TAG_KEY].
 */
abstract class ContainerActivity : AppCompatActivity() {

    @Suppress("PropertyName")
    protected abstract val INIT_FRAGMENT_TAG_KEY: String

    protected abstract fun inject(diProvider: AppProvider)

    protected abstract fun getInitFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which restores saved fragments. Restored fragments
        // can therefore already use the activity's injected fields.
        inject((application as AbstractApp).coreProvider)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
        // This runs only on a fresh start. After recreation the FragmentManager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragmentIn(
                supportFragmentManager, R.id.fragmentContainer, getInitFragment(),
                false, INIT_FRAGMENT_TAG_KEY
            )
        }
    }
}
