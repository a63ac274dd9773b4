/*
 * Fills a document row with an optional icon loaded from a URL, a title and an optional subtitle,
 * all taken from the RegistrationInfoDocItemViewObject passed to populate. Child views are looked
 * up by id on every call, so the inflated layout must contain the icon, title and subtitle ids
 * used below.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.flatregistration.R

class RegistrationInfoDocItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<RegistrationInfoDocItemViewObject> {
    override fun populate(model: RegistrationInfoDocItemViewObject) {
        // The icon is hidden when iconUrl is null, but load is still called with that value on the
        // next line.
        findViewById<ImageView>(R.id.registrationInfoDocItemIconView).isVisible = model.iconUrl != null
        findViewById<ImageView>(R.id.registrationInfoDocItemIconView).load(model.iconUrl)
        findViewById<TextView>(R.id.registrationInfoDocItemTitleView).text = model.title
        findViewById<TextView>(R.id.registrationInfoDocItemSubtitleView).text = model.description
        // A null, empty or whitespace-only description hides the subtitle, so "  " shows nothing
        // even though it was set as the text.
        findViewById<TextView>(R.id.registrationInfoDocItemSubtitleView).isVisible = !model.description.isNullOrBlank()
    }
}
