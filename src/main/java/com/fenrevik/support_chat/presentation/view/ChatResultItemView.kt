/*
 * Shows the result row's two buttons and reports the choice through acceptClickAction: the accept
 * button passes true and the decline button passes false. The holder creator assigns the callback
 * before any tap.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R

class ChatResultItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<ChatResultItem> {
    /**
     * lateinit, so a tap before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var acceptClickAction: (Boolean) -> Unit

    override fun populate(model: ChatResultItem) {
        findViewById<MaterialButton>(R.id.declineWorkBtn).setOnClickListener {
            acceptClickAction.invoke(false)
        }
        findViewById<MaterialButton>(R.id.acceptWorkBtn).setOnClickListener {
            acceptClickAction.invoke(true)
        }
    }

}
