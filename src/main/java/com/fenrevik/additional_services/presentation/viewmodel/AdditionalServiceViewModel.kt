/*
 * Drives the additional-service order screen. It loads a service description for one flat and
 * service id, builds field features from it, and folds their state and action streams into one
 * screen state and one event channel. processResponse creates the features, so onOrderClicked and
 * onResult only reach them after a successful load. Ordering gathers each feature's result,
 * validates it, sends the order through the repository and turns the response status into a
 * success, error or payment event. Payment outcomes come back later through onResult as a string
 * in the bundle.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import android.content.res.Resources
import android.os.Bundle

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.analytics.AdditionalServiceAnalyticEvents
import com.fenrevik.additional_services.di.FlatIdQualifier
import com.fenrevik.additional_services.di.ServiceIdQualifier
import com.fenrevik.additional_services.presentation.exception.FeatureException
import com.fenrevik.additional_services.presentation.factory.ConsentsFeatureFactory
import com.fenrevik.additional_services.presentation.factory.FilesFeatureFactory
import com.fenrevik.additional_services.presentation.factory.SpecificFeatureFactoryProvider
import com.fenrevik.additional_services.presentation.feature.AdditionalServiceCommonFieldsFeature
import com.fenrevik.additional_services.presentation.feature.ConsentsFeature
import com.fenrevik.additional_services.presentation.feature.FilesFeature
import com.fenrevik.additional_services.presentation.feature.HeaderFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.feature.SpecificFieldsState
import com.fenrevik.additional_services.presentation.transformer.AdditionalServiceFeaturesActionTransformer
import com.fenrevik.additional_services.presentation.transformer.AdditionalServiceFeaturesTransformer
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceResponse
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderResponse
import com.fenrevik.baseadditinalservices.data.model.order.Status

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Bundle key read by onResult; its value "success" or "fail" selects the payment outcome.
 */
private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"

/**
 * Lets an absent optional feature join Flowable.merge without adding items. An empty source just
 * completes, and merge keeps emitting from the other sources.
 */
private fun <T> Flowable<T>?.orEmpty() = this ?: Flowable.empty()

/**
 * combineLatest emits nothing until every source has emitted once. An absent secondary feature
 * therefore gets a one-item default stream, or the combined state would never appear.
 */
private fun Flowable<SpecificFieldsState>?.orDefault() =
    this ?: Flowable.just(SpecificFieldsState())

class AdditionalServiceViewModel @Inject constructor(
    @FlatIdQualifier private val flatId: String,
    @ServiceIdQualifier private val serviceId: String,
    private val specificFeatureFactoryProvider: SpecificFeatureFactoryProvider,
    private val repository: AdditionalServicesRepository,
    private val headerFeature: HeaderFeature,
    private val commonFieldsFeature: AdditionalServiceCommonFieldsFeature,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    private val filesFeatureFactory: FilesFeatureFactory,
    private val consentsFeatureFactory: ConsentsFeatureFactory,
    private val analyticEvents: AdditionalServiceAnalyticEvents
) : MviViewModel<AdditionalServiceState, AdditionalServiceAction>() {

    // Both stay null until processResponse runs; the secondary one stays null when the response
    // has no additional block.
    private var mainFieldsFeature: SpecificBaseFeature? = null
    private var secondaryFieldsFeature: SpecificBaseFeature? = null
    // Assigned only in processResponse, so onResult checks isInitialized before using it.
    private lateinit var filesFeature: FilesFeature

    private lateinit var consentsFeature: ConsentsFeature

    init {
        load()
    }

    private fun load() {
        // An error replaces the whole state, dropping any items, so only the error text remains
        // until onRetryClicked calls load again.
        val observer = SimpleSingleObserver<AdditionalServiceResponse>(errorHandler) {
            onSubscribe = { showLoading() }
            onComplete = ::processResponse
            onError = {
                _state.value = AdditionalServiceState(
                    errorText = it.message
                )
            }
        }
        val subscribe = repository.getService(flatId, serviceId)
            .subscribeOn(Schedulers.io())
        subscribe.subscribeByDefault(observer)
    }

    private fun processResponse(response: AdditionalServiceResponse) {
        val serviceField = response.serviceField
        // The factory is picked by the main block's type, and the additional block picks its own
        // by its type, so the two sections can use different feature kinds.
        val factory = specificFeatureFactoryProvider.provideFactory(serviceField.main.type)
        val mainFieldsFeature = factory.create(
            serviceField.main,
            resources.getString(R.string.additional_services_params)
        )
        val secondaryFieldsFeature =
            serviceField.additional?.let {
                val additionalFactory = specificFeatureFactoryProvider.provideFactory(it.type)
                val additionalTitle =
                    resources.getString(R.string.additional_services_additional_params)
                additionalFactory.create(
                    it,
                    additionalTitle
                )
            }

        // Stored only after both are built, so onOrderClicked and onResult never see a half-set
        // pair.
        this.mainFieldsFeature = mainFieldsFeature
        this.secondaryFieldsFeature = secondaryFieldsFeature

        filesFeature = filesFeatureFactory.create(response.filesInfo)
        consentsFeature = consentsFeatureFactory.create(response.consent)

        // After each source has emitted once, any change recomputes the full state through the
        // transformer. The transformer also gets onOrderClicked, so the rendered order control
        // calls back into this view model.
        val stateFlowable = Flowable.combineLatest(
            headerFeature.stateFlowable,
            commonFieldsFeature.stateFlowable,
            mainFieldsFeature.stateFlowable,
            secondaryFieldsFeature?.stateFlowable.orDefault(),
            filesFeature.stateFlowable,
            consentsFeature.stateFlowable,
            AdditionalServiceFeaturesTransformer(resources, response, ::onOrderClicked)
        ).observeOn(AndroidSchedulers.mainThread())

        stateFlowable.subscribeByDefault(Consumer {
            _state.value = it
        })

        // Only these four features feed events; header and consent features contribute state only.
        val actionFlowable = Flowable.merge(
            commonFieldsFeature.actionFlowable,
            mainFieldsFeature.actionFlowable,
            secondaryFieldsFeature?.actionFlowable.orEmpty(),
            filesFeature.actionFlowable
        ).observeOn(AndroidSchedulers.mainThread())
            .map(AdditionalServiceFeaturesActionTransformer())

        actionFlowable.subscribeByDefault(Consumer {
            _action.value = it
        })

        // The header and common fields get their data only after both combined streams are
        // subscribed.
        headerFeature.apply(response.info)
        commonFieldsFeature.apply(response.commonField)
    }

    // Validates in order: common, main, secondary, files, then consents; the first failure aborts.
    // A FeatureException shows its own text, and any other Throwable is turned into a message by
    // errorHandler. Analytics are tracked only once every check passes.
    private fun onOrderClicked() {
        try {
            val commonResult = commonFieldsFeature.getResult()
            val mainResult = mainFieldsFeature?.getResult() ?: emptyMap()
            val secondaryResult = secondaryFieldsFeature?.getResult() ?: emptyMap()
            val files = filesFeature.getResult()
            consentsFeature.checkState()
            // At least one main count must be positive. For example, {"a":0,"b":2} passes, while
            // {"a":0} or an empty map fails.
            if (!mainResult.any { it.value > 0 }) {
                throw FeatureException(resources.getString(R.string.need_select_at_least_one_service))
            }
            analyticEvents.trackOrderClick()
            order(commonResult, mainResult, secondaryResult, files)
        } catch (exception: FeatureException) {
            showError(exception.text)
        } catch (exception: Throwable) {
            showError(errorHandler.handle(exception).message)
        }
    }

    private fun order(
        commonResult: Map<String, String>,
        mainResult: Map<String, Int>,
        secondaryResult: Map<String, Int>,
        files: List<String>
    ) {
        // Loading is shown on subscribe. handleOrderResponse hides it on a response, and the error
        // branch hides it after the alert is queued.
        val orderObserver = SimpleSingleObserver<AdditionalServiceOrderResponse>(errorHandler) {
            onSubscribe = { showLoading() }
            onComplete = ::handleOrderResponse
            onError = {
                showError(it.message)
                hideLoading()
            }
        }
        // The request runs on an io thread and its result is handled on the main thread.
        val subscription = repository.order(
            flatId,
            serviceId,
            commonResult,
            mainResult,
            secondaryResult,
            files
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscription.subscribeByDefault(orderObserver)
    }

    // Loading is cleared before the status is checked, so every status ends with the spinner off.
    private fun handleOrderResponse(response: AdditionalServiceOrderResponse) {
        hideLoading()
        when (response.status) {
            Status.SUCCESS -> {
                processSuccessOrder()
            }
            Status.ERROR -> {
                // Prefers the server's error text and falls back to a generic retry message.
                showError(response.error ?: resources.getString(R.string.try_again_later))
            }
            Status.PAYMENT -> {
                navigateToPayment(response)
            }
        }
    }

    private fun processSuccessOrder() {
        _action.value = AdditionalServiceAction(openSuccessScreen = SimpleAction())
    }

    private fun navigateToPayment(response: AdditionalServiceOrderResponse) {
        // All three URLs are required; if any is null, the method returns without emitting
        // anything, and the screen stays as it is.
        val url = response.paymentUrl ?: return
        val successUrl = response.paymentUrlSuccess ?: return
        val failUrl = response.paymentUrlFail ?: return
        _action.value = AdditionalServiceAction(
            openPayment = OpenPaymentEvent(
                url,
                successUrl,
                failUrl,
                resources.getString(R.string.additional_services_payment_title)
            )
        )
    }

    private fun showLoading() {
        // copy keeps the current items and only flips the flag; before any state exists, a fresh
        // one is created.
        _state.value = state.value?.copy(isLoading = true) ?: AdditionalServiceState(isLoading = true)
    }

    private fun hideLoading() {
        _state.value = state.value?.copy(isLoading = false) ?: AdditionalServiceState(isLoading = false)
    }

    private fun showError(text: String) {
        _action.value = AdditionalServiceAction(openAlertDialog = DataAction(text))
    }

    // Reruns the full load, including subscribing the streams again.
    fun onRetryClicked() {
        load()
    }

    // Forwards the same bundle and key to every feature that exists; the null and isInitialized
    // checks cover results that arrive before a load has finished.
    fun onResult(bundle: Bundle, requestKey: String) {
        mainFieldsFeature?.onResult(bundle, requestKey)
        secondaryFieldsFeature?.onResult(bundle, requestKey)
        if (::filesFeature.isInitialized) {
            filesFeature.onResult(bundle, requestKey)
        }
        // "success" leads to the same success event as a direct order, and "fail" to a generic
        // error; any other value, or no value, does nothing.
        when (bundle.getString(PAYMENT_RESULT_KEY)) {
            "success" -> processSuccessOrder()
            "fail" -> processFailPayment()
        }
    }

    private fun processFailPayment() {
        showError(resources.getString(R.string.try_again_later))
    }
}
