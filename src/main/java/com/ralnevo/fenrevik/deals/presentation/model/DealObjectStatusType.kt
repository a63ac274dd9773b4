/*
 * Lists the deal object's stages, each tying a numeric id and a raw label to the shown text,
 * background drawable, optional second image and height in dp; getStatus turns a string state into
 * one of them.
 */
package com.ralnevo.fenrevik.deals.presentation.model

import com.ralnevo.fenrevik.deals.R

enum class DealObjectStatusType(
    val id: Int,
    val text: String,
    val visibleText: String,
    val backgroundId: Int,
    val secondImageId: Int?,
    val heightDp: Int
) {
    /**
     * Shares ACCEPT_STATUS's visibleText, background and height, so only id and text tell the two
     * apart.
     */
    SERVICE_STATUS(
        id = 5,
        text = "Сервисная компания",
        visibleText = "Квартира принята \uD83D\uDC4D",
        backgroundId = R.drawable.bg_deal_accept,
        secondImageId = null,
        heightDp = 472
    ),
    ACCEPT_STATUS(
        id = 4,
        text = "Квартира принята",
        visibleText = "Квартира принята \uD83D\uDC4D",
        backgroundId = R.drawable.bg_deal_accept,
        secondImageId = null,
        heightDp = 472
    ),
    READY_STATUS(
        id = 3,
        text = "Дом введен в эксплуатацию",
        visibleText = "Дом введен в эксплуатацию \uD83C\uDF89",
        backgroundId = R.drawable.bg_deal_ready,
        secondImageId = null,
        heightDp = 472
    ),
    /**
     * The only stage with a second image and the shorter 216 dp height.
     */
    IN_PROGRESS_STATUS(
        id = 2,
        text = "Идет строительство",
        visibleText = "Идет строительство \uD83C\uDFD7",
        backgroundId = R.drawable.bg_deal_in_progress,
        secondImageId = R.drawable.ic_progress,
        heightDp = 216
    );

    companion object {
        // Matches by numeric id first, then by text, falling back to IN_PROGRESS_STATUS
        fun getStatus(state: String?): DealObjectStatusType =
            state?.toIntOrNull()?.let { id ->
                values().firstOrNull { it.id == id }
            } ?: values().firstOrNull { it.text == state }
            ?: IN_PROGRESS_STATUS
    }
}
