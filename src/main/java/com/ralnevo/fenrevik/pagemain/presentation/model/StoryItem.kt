/*
 * A story preview list item that carries its own pages and can be written to a Parcel. Parcel
 * values are positional, so writeToParcel and the Parcel constructor must handle fields in the
 * same order: pages, title, image URL, watched flag. Adding a field means changing both places
 * together.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class StoryItem(
    val pages: List<StoryPageItem>,
    val title: String,
    val imageUrl: String,
    var isWatched: Boolean,
    var onPartClickAction: (Boolean) -> Unit = {}
) : ViewType(R.layout.story_preview_item_view), Parcelable {

    // The click callback is never written, so a restored item always starts with a no-op and any
    // handler set earlier is lost. Missing strings become empty, and any non-zero byte reads as
    // watched.
    constructor(parcel: Parcel) : this(
        pages = parcel.createTypedArrayList(StoryPageItem)!!,
        title = parcel.readString() ?: "",
        imageUrl = parcel.readString() ?: "",
        isWatched = parcel.readByte() != 0.toByte(),
        onPartClickAction = {}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(pages)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // Booleans are stored as one byte, 1 or 0, matching the readByte check above.
        parcel.writeByte(if (isWatched) 1 else 0)
    }

    // Zero means the item holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks up that static field to rebuild
    // Parcelable objects.
    companion object CREATOR : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            return StoryItem(parcel)
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
