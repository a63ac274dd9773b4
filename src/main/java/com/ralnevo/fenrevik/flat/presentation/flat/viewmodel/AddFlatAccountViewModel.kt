/*
 * Drives the add-flat-account screen. Typing enables submit once the number has exactly ten
 * characters, and submitting sends the number to the repository and maps the outcome to states and
 * one-shot actions. The submitted number is kept so later activation clicks can hand it to the
 * confirmation screen. HTTP 400, 406 and 422 become activation prompts, and other failures become
 * an error state.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.request.AddFlatRequest
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.RetrofitException
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Submit is enabled only at exactly this length: 9 or 11 characters leave it disabled.
 */
private const val EXPECTED_FLAT_ACCOUNT_NUMBER_COUNT = 10

class AddFlatAccountViewModel @Inject constructor(
    private val repository: FlatsRepository,
    private val errorHandler: ErrorHandler
) : MviViewModel<AddFlatAccountState, AddFlatAccountAction>() {

    /**
     * Set on every submit and read by the activation handlers.
     */
    private var flatAccountNumber: String = ""
    init {
        // The screen starts in input mode with submit disabled, before any text is typed.
        _state.value = AddFlatAccountState.Data(isAccountInputState = true)
    }

    fun onFlatAccountNumberChanged(number: String){
        _state.value = AddFlatAccountState.Data(
            isSubmitButtonEnabled = number.length == EXPECTED_FLAT_ACCOUNT_NUMBER_COUNT,
            isAccountInputState = true
        )
    }

    fun onSubmitButtonClicked(account : String){
        flatAccountNumber = account
        // The subscription is added to disposables so it is released along with the view model.
        // Results are observed on the main thread because the handlers write _state and _action.
        repository.addFlat(AddFlatRequest(account))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = AddFlatAccountState.Progress()
                    }
                    onComplete = {
                        _action.value =
                            AddFlatAccountAction(
                                closeScreen = SimpleAction()
                            )
                    }
                    onError = {
                        processError(it.throwable)

                    }
                })
    }

    /**
     * Reads a status code from either exception type and uses 0 when there is none, so a
     * RetrofitException without a response, or any other throwable, falls through to Error. For
     * example, a 406 response shows the phone activation prompt, while a timeout shows its
     * message.
     */
    internal fun processError(throwable: Throwable){
        val httpCode = if(throwable is HttpException){
            throwable.code()
        } else if(throwable is RetrofitException){
            throwable.response?.code() ?: 0
        } else {
            0
        }
        when(httpCode){
            400 -> {
                _state.value = AddFlatAccountState.Data(
                    needActivateByLoginState = true
                )
            }
            406 -> {
                _state.value = AddFlatAccountState.Data(
                    needActivateByPhoneState = true
                )
            }
            422 -> {
                _state.value = AddFlatAccountState.Data(
                    needActivateState = true
                )
            }
            else -> {
                _state.value =AddFlatAccountState.Error(throwable.message ?: "")
            }
        }
    }

    fun onActivateClicked(){
       _action.value = AddFlatAccountAction(openConfirmScreen = DataAction(flatAccountNumber))
    }

    fun onActivateByLoginClicked(){

    }

    fun onActivateByPhoneClicked(){
        _action.value = AddFlatAccountAction(openConfirmScreen = DataAction(flatAccountNumber))
    }

}
