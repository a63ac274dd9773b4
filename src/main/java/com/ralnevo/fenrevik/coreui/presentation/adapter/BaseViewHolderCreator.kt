package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Makes the holder for items whose layout is [layoutId].
 */
abstract class BaseViewHolderCreator(@LayoutRes val layoutId: Int) {
    abstract fun createViewHolder(view: View): PopulatableViewHolder<in ViewType>
}
