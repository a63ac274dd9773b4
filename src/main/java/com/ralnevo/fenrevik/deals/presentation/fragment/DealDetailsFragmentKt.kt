/*
 * Holds one string constant that is visible only inside this file.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

private const val EXPANDED_TOOLBAR_TITLE = ""
