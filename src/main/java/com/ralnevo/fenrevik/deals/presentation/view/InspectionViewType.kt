/*
 * Chooses which part of InspectionStatusView appears; UNKNOWN hides the whole view.
 */
package com.ralnevo.fenrevik.deals.presentation.view

enum class InspectionViewType {
    SCHEDULING,
    INFORMATION,
    UNKNOWN
}
