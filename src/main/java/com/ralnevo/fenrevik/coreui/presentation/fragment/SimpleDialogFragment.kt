/*
 * Base dialog with the same order as the bottom-sheet base: inject in onCreate, inflate the
 * layout, then run setupViews followed by subscribe.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider

/**
 * [DialogFragment] that injects itself in onCreate, inflates [getLayoutId] (none when 0), then
 * calls [setupViews] and [subscribe].
 */
abstract class SimpleDialogFragment : DialogFragment() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun inject(appProvider: AppProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject((requireActivity().application as AbstractApp).coreProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (getLayoutId() == 0) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
        // subscribe comes after setupViews, so observers find the views already configured.
        subscribe()
    }

    protected open fun setupViews(savedInstanceState: Bundle?) {}

    protected open fun subscribe() {}
}
