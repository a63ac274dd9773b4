/*
 * Binds a ChecklistImageItem: it loads the image from its path, wires the remove and retry buttons
 * to the model's callbacks, and toggles two overlay pairs. The error flag controls the retry
 * button and its foreground, and the progress flag controls the spinner and its foreground. The
 * two flags are applied independently, so both overlays can show at once.
 */
package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import com.makeramen.roundedimageview.RoundedImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.fenrevik.checklist.R

class ChecklistImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<ChecklistImageItem> {

    override fun populate(model: ChecklistImageItem) {
        findViewById<RoundedImageView>(R.id.imageView).load(model.path)
        findViewById<ImageButton>(R.id.imageRemoveButton)
            .apply { setOnClickListener { model.removeClickAction() } }
        findViewById<ImageButton>(R.id.uploadingRetryButton)
            .apply { setOnClickListener { model.retryClickAction() } }

        // Retry can only be tapped while the error overlay shows; GONE frees its layout space
        // otherwise.
        findViewById<ImageButton>(R.id.uploadingRetryButton).apply {
            visibility = if (model.isErrorVisible) {
                VISIBLE
            } else {
                GONE
            }
        }
        findViewById<ImageView>(R.id.uploadingErrorForegroundView).apply {
            visibility = if (model.isErrorVisible) {
                VISIBLE
            } else {
                GONE
            }
        }

        // Every overlay's visibility is set on each bind, so a recycled view never keeps a
        // previous item's overlay.
        findViewById<ProgressBar>(R.id.uploadingProgressView).apply {
            visibility = if (model.isProgressVisible) {
                VISIBLE
            } else {
                GONE
            }
        }
        findViewById<ImageView>(R.id.uploadingForegroundView).apply {
            visibility = if (model.isProgressVisible) {
                VISIBLE
            } else {
                GONE
            }
        }
    }
}
