/*
 * Formats chat timestamps by how old they are and fills an avatar layout with either a loaded
 * image or a text badge. getTimeAgo chooses one of three Russian-locale date formats from the age
 * of the date in seconds. setAvatar switches the layout's two child views so that only one of them
 * is visible in each branch.
 */
package com.fenrevik.support_chat.presentation.helper

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.utils.extensions.makeGone
import com.fenrevik.support_chat.utils.extensions.makeVisible
import com.fenrevik.support_chat.utils.extensions.setVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Durations in seconds, matching the second-based difference computed in getTimeAgo.
 */
private const val SECONDS = 1
private const val MINUTES = 60
private const val HOURS = 3600
private const val DAYS = 86400
private const val WEEKS = 604800
private const val MONTHS = 2419200
private const val YEARS = 29030400

internal object ChatItemHelper {

    /**
     * Both timestamps are cut to whole seconds before subtracting. For example, a date 2 hours old
     * gives diff 7200, which is below DAYS, so it shows as "HH:mm". A date 10 days old gives
     * 864000, which is below YEARS, so it shows day and month. A future date gives a negative diff
     * and also takes the first branch.
     */
    fun getTimeAgo(date: Date): String {
        val fullDateFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru"))
        val dayMonthFormat = SimpleDateFormat("d MMMM", Locale("ru"))
        val timeFormat = SimpleDateFormat("HH:mm", Locale("ru"))
        val time = date.time / 1000
        val now: Long = Calendar.getInstance().timeInMillis / 1000
        val diff = now - time
        return when {
            diff < DAYS -> timeFormat.format(date)
            diff < YEARS -> dayMonthFormat.format(date)
            else -> fullDateFormat.format(date)
        }
    }

    /**
     * A null or empty avatarUrl shows avatarName as text, on a background chosen by isMine.
     * Otherwise Picasso loads the URL into the image view and the text view is hidden.
     */
    fun setAvatar(avatarLayout: View, avatarUrl: String?, avatarName: String, isMine: Boolean) {
        val avatarImage = avatarLayout.findViewById<ImageView>(R.id.avatarIv)
        val avatarTv = avatarLayout.findViewById<AppCompatTextView>(R.id.avatarTv)
        val context = avatarLayout.context
        val avatarIsEmpty = avatarUrl.isNullOrEmpty()
        avatarTv.text = avatarName
        avatarTv.setVisible(avatarIsEmpty)

        when {
            avatarIsEmpty and isMine -> {
                avatarTv.setBackgroundResource(R.drawable.support_chat_mine_avatar_back)
                avatarImage.makeGone()
                avatarTv.makeVisible()
            }
            avatarIsEmpty -> {
                avatarTv.setBackgroundResource(R.drawable.support_chat_operator_avatar_back)
                avatarImage.makeGone()
                avatarTv.makeVisible()
            }
            else -> {
                // The same dim gray drawable is shown while loading and when loading fails.
                val placeholder = ColorDrawable(ContextCompat.getColor(context, R.color.dim_gray))
                Picasso.get().load(avatarUrl).placeholder(placeholder)
                    .error(placeholder).into(avatarImage)
                avatarImage.makeVisible()
                avatarTv.makeGone()
            }
        }
    }
}
