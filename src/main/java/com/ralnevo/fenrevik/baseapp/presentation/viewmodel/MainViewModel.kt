package com.ralnevo.fenrevik.baseapp.presentation.viewmodel

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.annotation.IdRes

import com.ralnevo.fenrevik.baseapp.BuildConfig
import com.ralnevo.fenrevik.baseapp.R
import com.ralnevo.fenrevik.baseapp.presentation.state.MainEffect
import com.ralnevo.fenrevik.baseapp.presentation.state.MainEvent
import com.ralnevo.fenrevik.baseapp.presentation.state.MainState
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.UpdateType
import com.ralnevo.fenrevik.basedeals.settings.model.VersionModel
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.coreui.domain.SimpleMaybeObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.user.data.repository.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

private const val PLAY_FLAVOR = "play"

class MainViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val context: Context,
  private val settingsRepository: SettingsRepository,
  settings: Settings
) : MviViewModel<MainState, MainEffect, MainEvent>() {

  /**
   * Read on the main thread by checkNotifications, so the indicator is suppressed while More is
   * open.
   */
  @IdRes
  private var selectedSection: Int = R.id.action_main

  private val onDownloadCompleteReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Defaults to -1 when the extra is absent, so only the stored download id matches.
      val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
      if (settings.downloadFileId == downloadId) {
        val message = context.getString(R.string.download_completed)
        viewEffect = MainEffect.ShowToast(message)
      }
    }
  }

  init {
    // Counts as logged in only when both the token and the PIN code are non-empty.
    val isTokenExist = settings.token.isNotEmpty() && settings.pinCode.isNotEmpty()
    val state = MainState(
      isMoreIndicatorVisible = false,
      isComplexesPageVisible = isTokenExist,
      isSupportChatPageVisible = isTokenExist,
      morePageTitleRes = if (isTokenExist) R.string.app_menu_more else R.string.app_menu_login,
      morePageIcon = if (isTokenExist) R.drawable.ic_more else R.drawable.ic_login
    )
    // Must be set before the checks below, which copy viewState.
    viewState = state

    if (BuildConfig.FLAVOR == PLAY_FLAVOR && isTokenExist) {
      checkNotifications()
    }
    checkUpdates()

    // Paired with unregisterReceiver in onCleared. Moving either one leaks the receiver or
    // unregisters twice.
    context.registerReceiver(
      onDownloadCompleteReceiver,
      IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    )
  }

  private fun checkNotifications() {
    val observer = SimpleMaybeObserver<Int> {
      onSuccess = {
        viewState = viewState.copy(isMoreIndicatorVisible = true)
      }
    }
    userRepository.getProfile()
      .subscribeOn(Schedulers.io())
      .map { it.user.notifications.unreadPushesCount }
      .observeOn(AndroidSchedulers.mainThread())
      .filter { selectedSection != R.id.action_more }
      .filter { it > 0 }
      .subscribeByDefault(observer)
  }

  private fun checkUpdates() {
    val observer = SimpleSingleObserver<VersionModel> {
      onComplete = { version ->
        if (version.needRefresh && version.type == UpdateType.Critical) {
          viewState = viewState.copy(updateMessage = version.message)
        } else {
          viewState = viewState.copy(updateMessage = null)
          // Any other update is offered on its own screen, which the user may close.
          if (version.needRefresh) viewEffect = MainEffect.OpenUpdateScreen
        }
      }
    }
    settingsRepository.getSettingsSingle()
      .observeOn(AndroidSchedulers.mainThread())
      .map { it.settings.version }
      .subscribeByDefault(observer)
  }

  override fun process(viewEvent: MainEvent) {
    when (viewEvent) {
      is MainEvent.SectionChanged -> {
        selectedSection = viewEvent.id
        if (selectedSection == R.id.action_more) {
          viewState = viewState.copy(isMoreIndicatorVisible = false)
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    context.unregisterReceiver(onDownloadCompleteReceiver)
  }
}
