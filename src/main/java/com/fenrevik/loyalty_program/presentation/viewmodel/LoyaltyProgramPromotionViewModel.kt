/*
 * Loads one partner promotion and exposes it as a screen state, along with one-shot actions for
 * user clicks. Loading starts in init and again on retry. Each run goes from a loading state to
 * either an error state or the mapped content. The mapper gets click callbacks that post
 * navigation actions built from the promotion, the injected category name and the clicked value.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotionDetails
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository
import com.fenrevik.loyalty_program.di.PartnerCategoryQualifier
import com.fenrevik.loyalty_program.di.PartnerIdQualifier
import com.fenrevik.loyalty_program.di.PromotionIdQualifier
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionContentMapper
import com.fenrevik.loyalty_program.router.MapInitData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyProgramPromotionViewModel @Inject constructor(
    private val repository: LoyaltyProgramRepository,
    @PromotionIdQualifier private val promotionId: String,
    @PartnerIdQualifier private val partnerId: String,
    @PartnerCategoryQualifier private val categoryName: String,
    private val errorHandler: ErrorHandler,
    private val contentMapper: LoyaltyProgramPromotionContentMapper
) : MviViewModel<LoyaltyProgramPromotionState, LoyaltyProgramPromotionAction>() {

    /**
     * Loading starts as soon as the view model is created, so the view does not need to request
     * the first data.
     */
    init {
        loadData()
    }

    private fun loadData() {
        // Each callback replaces the whole state with a new object, so the previous state's items
        // are not kept during loading or after an error.
        val observer = SimpleSingleObserver<LoyaltyProgramPromotionState>(errorHandler) {
            // This runs on subscription, so the loading state appears before any response arrives.
            onSubscribe = {
                disposables += it
                _state.value = LoyaltyProgramPromotionState(isLoading = true)
            }
            // Throwable.message can be null, which leaves errorText null even in the error state.
            onError = {
                _state.value = LoyaltyProgramPromotionState(errorText = it.message)
            }
            onComplete = {
                _state.value = it
            }
        }

        // map sits before observeOn, so mapping runs on the upstream thread and only the finished
        // state is delivered on the main thread.
        repository.getPromotion(partnerId, promotionId)
            .subscribeOn(Schedulers.io())
            .map { mapResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun mapResponse(details: LoyaltyProgramPromotionDetails): LoyaltyProgramPromotionState {
        // These lambdas run only when the view triggers them later. They capture details, so the
        // address action carries this promotion's discount.
        return contentMapper.map(
            details,
            addressClickAction = { office: LoyaltyProgramOffice ->
                _action.value = LoyaltyProgramPromotionAction(
                    openAddress = DataAction(
                        MapInitData(office, categoryName, details.discount)
                    )
                )
            },
            phoneClickAction = {
                _action.value = LoyaltyProgramPromotionAction(
                    openPhoneNumber = DataAction(it)
                )
            },
            urlClickAction = {
                _action.value = LoyaltyProgramPromotionAction(
                    openUrl = DataAction(it)
                )
            },
            supportChatClickAction = {
                _action.value = LoyaltyProgramPromotionAction(
                    openSupportChat = SimpleAction()
                )
            }
        )
    }

    /**
     * This reruns the full load, so the screen shows the loading state again before the new
     * result.
     */
    fun onRetryClicked() {
        loadData()
    }
}
