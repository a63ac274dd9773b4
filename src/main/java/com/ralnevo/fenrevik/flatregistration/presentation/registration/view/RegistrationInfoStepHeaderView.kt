/*
 * Fills a step header with a title and an optional subtitle from the model passed to populate,
 * using the same title and subtitle ids as the document row. Each call overwrites both texts, so a
 * reused view shows only the latest model.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.flatregistration.R

class RegistrationInfoStepHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<RegistrationInfoStepHeaderViewObject> {
    override fun populate(model: RegistrationInfoStepHeaderViewObject) {
        findViewById<TextView>(R.id.registrationInfoDocItemTitleView).text = model.title
        findViewById<TextView>(R.id.registrationInfoDocItemSubtitleView).text = model.description
        // A null, empty or blank description hides the subtitle.
        findViewById<TextView>(R.id.registrationInfoDocItemSubtitleView).isVisible = !model.description.isNullOrBlank()
    }
}
