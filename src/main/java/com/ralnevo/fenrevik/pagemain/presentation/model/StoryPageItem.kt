/*
 * One page of a story, with optional button text and deeplink. It is parcelled as five strings in
 * a fixed order that the reading constructor must follow.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class StoryPageItem(
    val title: String,
    val description: String,
    val buttonText: String?,
    val imageUrl: String,
    val deeplink: String?,
) : ViewType(R.layout.story_page_view), Parcelable {

    /**
     * Reads strings in exactly the order writeToParcel writes them. A null title, description or
     * image URL becomes an empty string, while a null deeplink stays null.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString() ?: "",
        description = parcel.readString() ?: "",
        buttonText = parcel.readString() ?: "",
        imageUrl = parcel.readString() ?: "",
        deeplink = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // writeString accepts null, so the nullable button text and deeplink are written as they
        // are.
        parcel.writeString(buttonText)
        parcel.writeString(imageUrl)
        parcel.writeString(deeplink)
    }

    /**
     * Zero means the page holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR field is what createTypedArrayList in StoryItem uses to rebuild each page.
     */
    companion object CREATOR : Parcelable.Creator<StoryPageItem> {
        override fun createFromParcel(parcel: Parcel): StoryPageItem {
            return StoryPageItem(parcel)
        }

        override fun newArray(size: Int): Array<StoryPageItem?> {
            return arrayOfNulls(size)
        }
    }
}
