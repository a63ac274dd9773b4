package com.ralnevo.fenrevik.deals.presentation.fragment

/**
 * Private to this file, so only code here can use these keys.
 */
private const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"

private const val IS_SHARE_EXTRA = "IS_SHARE_EXTRA"

private const val EXPANDED_TOOLBAR_TITLE = ""
