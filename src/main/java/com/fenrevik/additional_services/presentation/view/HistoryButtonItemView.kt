/*
 * A material button that, once populated, runs its model's click action on tap.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class HistoryButtonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr), Populatable<HistoryButtonItem> {

    override fun populate(model: HistoryButtonItem) {
        // Each populate call replaces the earlier listener, so a reused button calls only the
        // latest model.
        setOnClickListener {
            model.clickAction()
        }
    }
}
