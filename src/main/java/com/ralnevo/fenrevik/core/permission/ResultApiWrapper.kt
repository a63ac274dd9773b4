package com.ralnevo.fenrevik.core.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * [ActivityResultContract] allows to receive a result back from other activities.
 * The result action is passed at launch time instead of at registration time.
 */
class ResultApiWrapper<I, O> @Inject constructor() {

    private var resultAction: ((O) -> Unit)? = null
    private var resultLauncher: ActivityResultLauncher<I>? = null

    /**
     * Register lifecycle aware [ActivityResultContract]
     *
     * @param fragment the app component where the result method will be registered
     * @param contract latter refers to a function of receiving a result
     * */
    fun register(fragment: Fragment, contract: ActivityResultContract<I, O>) {
        // Must run before the fragment reaches STARTED, as registerForActivityResult requires. A
        // result arriving while no action is set is dropped.
        resultLauncher = fragment.registerForActivityResult(contract) {
            resultAction?.invoke(it)
        }
    }

    /**
     * Call [ActivityResultContract].
     *
     * @param input data to be transmitted along with the launch request
     * @param resultAction action to be performed on the result.
     * */
    fun launch(input: I, resultAction: (O) -> Unit) {
        // Each launch replaces the previous action, so only the latest caller gets the result.
        // Before register, launch does nothing.
        this.resultAction = resultAction
        resultLauncher?.launch(input)
    }
}
