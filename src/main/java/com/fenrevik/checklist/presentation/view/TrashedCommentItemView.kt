/*
 * Row view for a trashed comment that wires its restore button to the model's callback.
 */
package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.checklist.R

class TrashedCommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<TrashedCommentItem> {

    override fun populate(model: TrashedCommentItem) {
        // The listener captures this model, so each populate call replaces the previous listener
        // and a reused view reports the id of the latest bound model.
        findViewById<TextView>(R.id.restoreCommentButton).setOnClickListener {
            model.restoreClickAction(model.id)
        }
    }
}
