/*
 * Binds a FileItem to a row. The error label and retry button show only on error, the spinner
 * follows the loading flag, and the preview shows only for images without an error. Both buttons
 * pass the item's id to its callbacks.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import kotlinx.android.synthetic.main.file_item_view.view.*

class FileItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), Populatable<FileItem> {
    override fun populate(model: FileItem) {
        fileItemNameView.text = model.fileName
        fileItemErrorView.isGone = !model.isError
        fileItemRetryButton.isGone = !model.isError
        // isInvisible keeps the spinner's space, so the row does not shift when loading ends.
        fileItemProgressView.isInvisible = !model.isLoading
        fileItemImageView.isGone = model.isError || !model.isImage
        // The image still loads when isImage is set, even while the error state hides it.
        if (model.isImage) {
            fileItemImageView.load(model.fileLocalPath)
        }
        setBackgroundResource(model.backgroundRes)
        fileItemRetryButton.setOnClickListener {
            model.retryClickAction(model.id)
        }
        fileItemRemoveButton.setOnClickListener {
            model.removeClickAction(model.id)
        }
    }
}
