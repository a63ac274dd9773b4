package com.ralnevo.fenrevik.baseapp.presentation.state

/**
 * One-shot effects for the view, unlike MainState, which persists.
 */
sealed class MainEffect {
  class ShowToast(val text: String) : MainEffect()
  object OpenUpdateScreen : MainEffect()
}
