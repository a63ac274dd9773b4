/*
 * Shows a SubtitleTitleVerticalItem as a clickable LinearLayout with a title, a subtitle and an
 * optional right arrow. The child views come from the view's own layout, so that layout must
 * contain title_textview, subtitle_textview and arrowRightView. populate styles the title, fills
 * in both texts, sets the arrow's visibility, picks the title colour, and finally makes the whole
 * row run the model's click action.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.bind

class SubtitleTitleVerticalButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<SubtitleTitleVerticalItem> {

    private val titleView: TextView by bind(R.id.title_textview)

    private val subtitleView: TextView by bind(R.id.subtitle_textview)

    override fun populate(model: SubtitleTitleVerticalItem) {
        // This runs before setTextColor. A text appearance can carry its own colour, and the later
        // call makes the needSelectTitle colour win over it.
        TextViewCompat.setTextAppearance(titleView, model.titleStyle)
        titleView.text = model.title
        subtitleView.text = model.subtitle

        // The arrow is looked up each time populate runs. When needArrow is false, isVisible hides
        // it as GONE, so it takes no space.
        findViewById<ImageView>(R.id.arrowRightView).isVisible = model.needArrow

        // For example, needSelectTitle = true gives green_22A94B and false gives black, whatever
        // the style set.
        titleView.setTextColor(
            if (model.needSelectTitle) {
                ContextCompat.getColor(context, R.color.green_22A94B)
            } else {
                ContextCompat.getColor(context, R.color.black)

            }
        )
        // The listener sits on the whole row, not on the title or subtitle.
        setOnClickListener { model.clickAction() }
    }
}
