package com.ralnevo.fenrevik.baseapp.presentation.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainState(
  val isMoreIndicatorVisible: Boolean,
  val isComplexesPageVisible: Boolean,
  val isSupportChatPageVisible: Boolean,
  val updateMessage: String? = null,
  @StringRes val morePageTitleRes: Int,
  @DrawableRes val morePageIcon: Int
)
