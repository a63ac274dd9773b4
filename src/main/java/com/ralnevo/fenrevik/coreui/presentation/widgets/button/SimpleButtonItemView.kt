/*
 * Draws a SimpleButtonItem as a MaterialButton. populate copies the title and the click callback
 * onto the button, then turns both colour resource ids into single-colour tint lists. Each call
 * sets every property again, so binding a new model replaces everything the previous one set.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SimpleButtonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr), Populatable<SimpleButtonItem> {


    override fun populate(model: SimpleButtonItem) {
        text = model.title
        // The listener calls model.clickAction only when the button is clicked, so a later
        // populate swaps in the new model's action.
        setOnClickListener {
            model.clickAction()
        }
        // The same colour is used for every state, because ColorStateList.valueOf builds a list
        // with a single colour.
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, model.colorRes)
        )
        setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, model.textColorRes)
            )
        )
    }


}
