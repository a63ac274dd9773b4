/*
 * Fetches one partner's details on the io thread as soon as the view model is built. It maps them
 * into a screen state that carries click callbacks, and publishes that state on the main thread.
 * The state becomes a loading state on subscription, then either the mapped content or an error
 * holding the exception message. The callbacks set during mapping later write one-shot actions
 * that open a promotion, a map address, a URL or a phone number.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartnerDetails
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository
import com.fenrevik.loyalty_program.di.PartnerCategoryQualifier
import com.fenrevik.loyalty_program.di.PartnerIdQualifier
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContentMapper
import com.fenrevik.loyalty_program.router.MapInitData
import com.fenrevik.loyalty_program.router.PromotionInitData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyProgramPartnerViewModel @Inject constructor(
    private val repository: LoyaltyProgramRepository,
    @PartnerIdQualifier private val id: String,
    @PartnerCategoryQualifier private val categoryName: String,
    private val contentMapper: LoyaltyProgramPartnerContentMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<LoyaltyProgramPartnerState, LoyaltyProgramPartnerAction>() {

    init {
        // Loading starts during construction, so a state is requested before any view observes,
        // using the injected id and categoryName, which never change.
        load()
    }

    private fun load() {
        repository.getPartner(id)
            .subscribeOn(Schedulers.io())
            .map(this::mapResponse)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleSingleObserver(errorHandler) {
                    onSubscribe = {
                        disposables += it
                        _state.value = LoyaltyProgramPartnerState(isLoading = true)
                    }
                    onError = {
                        _state.value = LoyaltyProgramPartnerState(errorText = it.message)
                    }
                    onComplete = {
                        _state.value = it
                    }
                }
            )
    }

    private fun mapResponse(details: LoyaltyProgramPartnerDetails): LoyaltyProgramPartnerState {
        return contentMapper.map(
            details = details,
            categoryName = categoryName,
            promotionClickAction = {
                _action.value =
                    LoyaltyProgramPartnerAction(
                        openPromotion = DataAction(PromotionInitData(it, id, categoryName))
                    )
            },
            addressClickAction = {
                _action.value =
                    LoyaltyProgramPartnerAction(
                        openAddress = DataAction(
                            MapInitData(it, categoryName, null)
                        )
                    )
            },
            urlClickAction = {
                _action.value =
                    LoyaltyProgramPartnerAction(
                        openUrl = DataAction(it)
                    )
            },
            phoneClickAction = {
                _action.value =
                    LoyaltyProgramPartnerAction(
                        openPhoneNumber = DataAction(it)
                    )
            }
        )
    }

    fun onRetryClicked() {
        // Repeats the same request, so the screen goes back through the loading state before the
        // new result or error arrives.
        load()
    }
}
