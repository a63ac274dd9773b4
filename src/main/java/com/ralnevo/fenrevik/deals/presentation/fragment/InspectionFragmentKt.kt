@file:JvmName("InspectionFragmentKt")

package com.ralnevo.fenrevik.deals.presentation.fragment

/**
 * Bundle keys written by createBundle and read in onViewCreated (also ScheduleFragment's).
 */
internal const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"
internal const val IS_SHARE_EXTRA = "IS_SHARE_EXTRA"
internal const val HAS_CHECKLIST_EXTRA = "HAS_CHECKLIST_EXTRA"
internal const val IS_CHECKLIST_EXTRA = "IS_CHECKLIST_EXTRA"
