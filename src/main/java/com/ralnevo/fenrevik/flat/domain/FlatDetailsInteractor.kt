/*
 * Builds the details of one flat, fixed by the injected flat id, by joining four repository reads
 * into a single model. It also forwards invoice-payment lookups for the same flat. Single.zip
 * fetches the four sources, so a result arrives only after all of them succeed.
 */
package com.ralnevo.fenrevik.flat.domain

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicePaymentResponse
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.flat.domain.model.FlatDetails
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class FlatDetailsInteractor @Inject constructor(
    @Named("FLAT_ID")
    private val flatId: Long,
    private val repository: FlatsRepository,
    private val settingsRepository: SettingsRepository,
) {
    fun getDetails(): Single<FlatDetails> {
        // Single.zip subscribes to all four sources and emits once each has produced a value, and
        // an error from any one of them fails the whole result. A missing additionalService
        // module, or a null isEnabled, makes the flag false.
        return Single.zip(
            repository.getFlatDetails(flatId),
            repository.getFlatPromotions(flatId.toString()),
            repository.getInvoices(flatId),
            settingsRepository.getSettings(),

            {flatResponse, promotions, invoices, settings ->
                FlatDetails(
                    flat = flatResponse,
                    promotions = promotions,
                    invoicesPage = invoices,
                    isAdditionalServiceEnabled = settings.settings.modules.additionalService?.isEnabled ?: false
                )
            }
        )
    }

    /**
     * Like the promotions call, this takes the id as a string, while the details and invoices
     * calls take the Long.
     */
    fun getInvoicePayment(hash: String): Single<FlatInvoicePaymentResponse> {
        return repository.getInvoicePayment(flatId.toString(), hash)
    }
}
