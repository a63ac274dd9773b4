/*
 * Base bottom sheet with a fixed lifecycle order. Injection runs in onCreate, after super, then
 * the subclass layout is inflated. Once the view exists, setupViews runs and then subscribe, so
 * subscriptions see views that setupViews has already configured.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.R

/**
 * Bottom sheet that injects itself in onCreate, inflates [layoutId], then calls [setupViews] and
 * [subscribe]. Uses the shared BaseBottomSheetDialog style.
 */
abstract class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract fun inject(appProvider: AppProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity succeeds here because onCreate runs only while attached. The application
        // must be an AbstractApp, or the cast fails.
        inject((requireActivity().application as AbstractApp).coreProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
        subscribe()
    }

    protected open fun setupViews(savedInstanceState: Bundle?) {}

    protected open fun subscribe() {}

    /**
     * Overriding getTheme applies the style to every subclass without each one calling setStyle.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
}
