/*
 * Turns any throwable into an ErrorModel holding user-facing text, the original throwable and a
 * flag for connection failures. handle records the throwable with analytics and unwraps a
 * CompositeException to its first inner exception. It then maps RetrofitException kinds to string
 * resources. When raw errors are enabled in Settings, the server's own message from the error body
 * replaces the resource text.
 */
package com.ralnevo.fenrevik.network.errorhandler

import android.content.Context
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.core.exception.RetrofitException
import com.ralnevo.fenrevik.network.R
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor(
    private val context: Context,
    private val settings: Settings,
    private val analyticsTracker: AnalyticsTracker
) : ErrorHandler {

    override fun handle(throwable: Throwable): ErrorModel {
        analyticsTracker.recordException(throwable)
        val exception = getException(throwable)
        val tryAgain = context.getString(R.string.try_again_later)
        // Any throw while building the text, including the else branch of the kind switch, falls
        // back to the try-again text with no network flag.
        val (text, isNetworkError) = try {
            createPairTextIsConnectionError(exception)
        } catch (e: Throwable) {
            Pair(tryAgain, false)
        }
        // The model gets the original throwable, not the unwrapped one.
        return ErrorModel(text, throwable, isNetworkError)
    }

    private fun getException(source: Throwable): Throwable {
        return if (source is RetrofitException) {
            source
        } else if (source is CompositeException) {
            source.exceptions.first()
        } else {
            source
        }
    }

    private fun createPairTextIsConnectionError(exception: Throwable): Pair<String, Boolean> {
        return if (exception is RetrofitException) {
            // Only NETWORK counts as a connection error: a NETWORK failure with raw errors off
            // yields the not-connected text and true, while HTTP and UNEXPECTED yield the
            // try-again text and false.
            val (textRes, isConnectionError) = when (exception.kind) {
                RetrofitException.Kind.NETWORK -> Pair(R.string.error_not_connected, true)
                RetrofitException.Kind.HTTP -> Pair(R.string.try_again_later, false)
                RetrofitException.Kind.UNEXPECTED -> Pair(R.string.try_again_later, false)
                else -> throw NoWhenBranchMatchedException()
            }
            Pair(createErrorText(exception, textRes), isConnectionError)
        } else {
            // Any exception that is not a RetrofitException gets the generic text without reading
            // Settings.
            Pair(context.getString(R.string.try_again_later), false)
        }
    }

    private fun createErrorText(exception: RetrofitException, @StringRes textRes: Int): String {
        // When raw errors are enabled, the server's own message wins; the resource text is used
        // otherwise or when no message comes back from the body.
        val errorText = if (settings.isDisplayRawError) exception.getErrorBodyAs(ErrorEntity::class.java)?.error else null
        return errorText ?: context.getString(textRes)
    }

}
