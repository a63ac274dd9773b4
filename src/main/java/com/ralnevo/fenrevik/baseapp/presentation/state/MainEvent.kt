package com.ralnevo.fenrevik.baseapp.presentation.state

import androidx.annotation.IdRes

sealed class MainEvent {
  /**
   * Selecting R.id.action_more hides the unread-notifications indicator on the More item.
   */
  class SectionChanged(@IdRes val id: Int) : MainEvent()
}
