/*
 * Shows an entrance title as text and sizes itself to the model's width.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class MatrixEntranceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<MatrixEntranceItem> {

    override fun populate(model: MatrixEntranceItem) {
        text = model.title
        // This needs layoutParams to be already set, as it is once a parent has laid the view out;
        // the width is in pixels.
        layoutParams.width = model.width
        invalidate()
    }
}
