/*
 * Drives the "more" screen by loading the favourite, comparison and unread notification counts in
 * parallel and mapping them, together with sign-in status, into menu items published as state.
 * Item clicks are wired as lambdas during mapping and become one-shot actions for the view. The
 * last counts are stored so that rebuilding state for loading or an error reuses them without
 * refetching. Counts are reloaded at construction, on start and whenever the screen is unhidden.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import android.content.Context
import com.ralnevo.fenrevik.basedeals.LogoutCommand
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.pagemore.BuildConfig
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.mapper.MoreContentMapper
import com.ralnevo.fenrevik.pagemore.model.CountsResult
import com.fenrevik.user.data.repository.UserRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private const val PLAY_FLAVOR = "play"

class MorePageViewModel @Inject constructor(
    private val settings: Settings,
    private val logoutCommand: LogoutCommand,
    private val errorHandler: ErrorHandler,
    private val context: Context,
    private val contentMapper: MoreContentMapper,
    private val favouriteRepository: FavouriteRepository,
    private val comparisonRepository: ComparisonRepository,
    private val userRepository: UserRepository
) : MviViewModel<MorePageState, MorePageAction>() {

    /**
     * Starts as a default CountsResult, so any state built before the first load completes uses
     * those defaults.
     */
    private var countsResult = CountsResult()

    init {
        // Publishes items at once from the stored counts, so the screen is not empty while the
        // asynchronous load below runs.
        changed()
        loadData()
    }

    private fun loadData() {
        // Unread push counts are only available in the play flavor, and only to a signed-in user
        val notifications = if (BuildConfig.FLAVOR == PLAY_FLAVOR && settings.token.isNotEmpty()) {
            userRepository.getProfile().map { it.user.notifications.unreadPushesCount }
        } else {
            // Other flavors and guests show zero unread notifications and never request the profile.
            Single.just(0)
        }
        val favourites = favouriteRepository.getAllIds().map { it.size }
        val comparable = comparisonRepository.getAllIds().map { it.size }
        // Emits only after all three sources succeed, for example three favourite ids, two
        // comparison ids and a guest user give CountsResult(3, 2, 0); if any source fails, no
        // combined result reaches onComplete.
        Single.zip(
            favourites,
            comparable,
            notifications,
            { favouritesCount, comparableCount, notificationsCount ->
                CountsResult(
                    favouritesCount,
                    comparableCount,
                    notificationsCount
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribeByDefault(
                SimpleSingleObserver {
                    // The subscription is added to disposables alongside the other subscriptions
                    // of this view model.
                    onSubscribe = { disposables += it }
                    onComplete = { changed(it) }
                }
            )
    }

    /**
     * Defaults let callers change only the loading or error flag while keeping the last counts;
     * the given result is stored first, so later rebuilds start from it.
     */
    private fun changed(
        result: CountsResult = countsResult,
        isLoading: Boolean = false,
        error: ErrorModel? = null
    ) {
        this.countsResult = result
        // The same token check drives isAuthorized here and isSignInVisible below, so the two are
        // always opposites.
        val contentList = contentMapper.map(
            isAuthorized = settings.token.isNotEmpty(),
            favouriteCount = result.favouritesCount,
            comparableCount = result.comparableCount,
            notificationsCount = result.notificationsCount,
            clickAboutAction = { showAppVersion() },
            clickDocumentsAction = {
                _action.value = MorePageAction(openDocuments = SimpleAction())
            },
            clickFavouriteAction = {
                _action.value = MorePageAction(openFavourites = SimpleAction())
            },
            clickNotificationAction = {
                _action.value = MorePageAction(openNotifications = SimpleAction())
            },
            clickComparableAction = {
                _action.value = MorePageAction(openComparable = SimpleAction())
            },
            clickLogoutAction = ::logout
        )
        // A null error leaves errorText null, so any rebuild without an error drops a previously
        // shown message.
        _state.value = MorePageState(
            items = contentList,
            isLoading = isLoading,
            isSignInVisible = settings.token.isEmpty(),
            errorText = error?.message
        )
    }

    private fun logout() {
        logoutCommand.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    // Loading is shown as soon as the logout subscription starts, before any work
                    // runs on the io thread.
                    onSubscribe = {
                        disposables += it
                        changed(isLoading = true)
                    }
                    // Rebuilding with only an error resets isLoading to false and keeps the stored
                    // counts.
                    onError = { changed(error = it) }
                    // Success does not rebuild state; it only emits the action to switch to the
                    // guest app.
                    onComplete = {
                        _action.value = MorePageAction(openGuestApp = SimpleAction())
                    }
                }
            )
    }

    private fun showAppVersion() {
        val versionName = context
            .packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName
        // The installed package's versionName is formatted into the version_name_pattern resource
        // and sent once as a DataAction.
        val versionText = context.getString(R.string.version_name_pattern, versionName)
        _action.value = MorePageAction(
            showVersion = DataAction(versionText)
        )
    }

    fun onSignInClicked() {
        _action.value = MorePageAction(openSignIn = SimpleAction())
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Becoming visible starts a fresh load; hiding does nothing.
        if (!hidden) {
            loadData()
        }
    }

    fun onStart() {
        loadData()
    }
}
