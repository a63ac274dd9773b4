/*
 * A bottom sheet for fingerprint unlock that switches between normal, error and success looks.
 * Each state sets the icon tint, the message colour and the message text together. The normal
 * state is applied once when the sheet is built. The error and success states are left for callers
 * to switch to, and the cancel button only dismisses the sheet.
 */
package com.ralnevo.fenrevik.basedialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_dialog_fingerprint_prompt.*

/**
 * Отображает окошко для разблокировки пальцем [BottomSheetDialog]
 */
class FingerprintPromptBottomDialog(_context: Context) : BottomSheetDialog(_context) {

    // The synthetic view references resolve against the content view, so setContentView must run
    // before the cancel button or the state views are touched.
    init {
        setContentView(layoutInflater.inflate(R.layout.bottom_dialog_fingerprint_prompt, null))
        fingerprintCancelButton.setOnClickListener { dismiss() }
        showNormalState()
    }

    /**
     * Показывает ошибку прикасания зарегистрированного пальца
     */
    fun showErrorState() {
        val color = ContextCompat.getColor(context, R.color.red_FF3030)
        val icon = fingerprintIconView.drawable
        // The tint goes onto the drawable object the ImageView already holds, so a later state
        // call simply overwrites it.
        DrawableCompat.setTint(icon, color)
        fingerprintMessageView.setTextColor(color)
        fingerprintMessageView.text = context.resources.getString(R.string.fingerprint_message_error)
    }

    /**
     * Показывает прикасание зарегистрированного пальца
     */
    fun showSuccessState() {
        val color = ContextCompat.getColor(context, R.color.green_22A94B)
        val icon = fingerprintIconView.drawable
        DrawableCompat.setTint(icon, color)
        fingerprintMessageView.setTextColor(color)
        fingerprintMessageView.text =
            context.resources.getString(R.string.fingerprint_message_success)
    }

    // This is private and only run from init, so callers cannot switch back to the neutral look
    // after an error or success state.
    private fun showNormalState() {
        val color = ContextCompat.getColor(context, R.color.primaryTextColor)
        val icon = fingerprintIconView.drawable
        DrawableCompat.setTint(icon, color)
        fingerprintMessageView.setTextColor(color)
        fingerprintMessageView.text = context.resources.getString(R.string.fingerprint_message)
    }
}
