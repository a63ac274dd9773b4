/*
 * Loads the loyalty card info from the repository on creation and publishes it as screen state,
 * while clicks become one-shot actions. The fetch runs on an io scheduler and is delivered on the
 * main thread, moving state from loading to either a model or an error. The last loaded info is
 * kept so the rules click can read its link, while partners and retry need no data.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.loyalty_program.analytics.LoyaltyProgramCardAnalyticEvents
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCardInfo
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyProgramCardViewModel @Inject constructor(
        private val repository: LoyaltyProgramRepository,
        private val errorHandler: ErrorHandler,
        private val analyticEvents: LoyaltyProgramCardAnalyticEvents
) : MviViewModel<LoyaltyProgramCardState, LoyaltyProgramCardAction>() {

    /**
     * Stays null until a load succeeds, so rules clicks before then do nothing.
     */
    private var cardInfo: LoyaltyProgramCardInfo? = null

    init {
        load()
    }

    private fun load() {
        val observer = SimpleSingleObserver<LoyaltyProgramCardInfo>(errorHandler) {
            // The subscription joins disposables, and each new state replaces the whole previous
            // one, so a retry clears the old model or error while loading.
            onSubscribe = { disposables += it; _state.value = LoyaltyProgramCardState(isLoading = true) }
            onError = { _state.value = LoyaltyProgramCardState(errorText = it.message) }
            onComplete = {
                cardInfo = it
                _state.value = LoyaltyProgramCardState(model = it)
            }
        }
        repository.getCardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun onRetryClicked() {
        load()
    }

    fun onPartnersClicked() {
        analyticEvents.trackPartnersListClick()
        _action.value = LoyaltyProgramCardAction(openPartnersScreen = SimpleAction())
    }

    fun onRulesClicked() {
        // Emits nothing if no card has loaded yet or the card has no rule link.
        cardInfo?.ruleUrl?.let { it ->
            _action.value = LoyaltyProgramCardAction(openUrl = DataAction(it))
        }

    }
}
