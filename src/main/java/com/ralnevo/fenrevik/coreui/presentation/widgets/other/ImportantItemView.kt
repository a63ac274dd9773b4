/*
 * Binds an ImportantItemViewObject to three TextViews in a FrameLayout. The header and the
 * description header go through showOrHide, while the description is assigned as plain text.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide

class ImportantItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<ImportantItemViewObject> {

    override fun populate(model: ImportantItemViewObject) {
        findViewById<TextView>(R.id.importantHeaderView).showOrHide(model.header)
        findViewById<TextView>(R.id.importantDescriptionHeaderView).showOrHide(model.descriptionHeader)
        // Unlike the two fields above, this is set without any visibility call, so the view keeps
        // its current visibility whatever the text.
        findViewById<TextView>(R.id.importantDescriptionView).text = model.description
    }
}
