/*
 * Open base for bottom sheets: subclasses that keep this getTheme show with the
 * BaseBottomSheetDialog style.
 */
package com.fenrevik.support_chat.presentation.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.support_chat.R

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BaseBottomSheetDialog
}
