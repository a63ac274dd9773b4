/*
 * Text view that shows an add-file row and forwards taps to that row's clickAction.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class AddFileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<AddFileItem> {

    /**
     * Replacing the listener means a reused view calls only the latest model's action.
     */
    override fun populate(model: AddFileItem) {
        setOnClickListener {
            model.clickAction.invoke()
        }
    }
}
