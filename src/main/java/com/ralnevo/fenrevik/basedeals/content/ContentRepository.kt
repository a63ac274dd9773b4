/*
 * Fetches content pages by URI through `ContentService` and returns them as Singles that run on
 * the io scheduler after `delayForVm`. The how-to pages use fixed URIs. Registration info combines
 * a page with its "/self" subpage.
 */
package com.ralnevo.fenrevik.basedeals.content

import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoModel
import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoTabItem
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContentRepository @Inject constructor(private val service: ContentService) {

    fun getInspectionDocs(): Single<ContentResponse> =
            service.getPage("howto/inspect")
                    .delayForVm()
                    .subscribeOn(Schedulers.io())

    fun getRegistrationVariables(): Single<ContentResponse> =
            service.getPage("howto/register")
                    .delayForVm()
                    .subscribeOn(Schedulers.io())

    fun getRegistrationInfo(url: String): Single<RegistrationInfoModel> {
        // `zip` emits only after both requests finish. An error on the main page fails the whole
        // result, but `getSelf` never errors.
        return Single.zip(
                service.getPage(url).map { response ->
                    response.name.orEmpty() to response.getRegistrationInfoTabItem().second
                },
                getSelf(url),
                { (header, fenrevik), self ->
                    RegistrationInfoModel(header, fenrevik, self)
                })
                .delayForVm()
                .subscribeOn(Schedulers.io())
    }

    private fun getSelf(url: String): Single<RegistrationInfoTabItem> {
        return service.getPage("$url/self")
                .map { it.getRegistrationInfoTabItem().second }
                .onErrorReturn {
                    RegistrationInfoTabItem(emptyList()) }
    }

    fun getPaymentVariables(): Single<ContentResponse> {
        return service.getPage("howto/pay")
                .delayForVm()
                .subscribeOn(Schedulers.io())
    }

    /**
     * `url` is passed unchanged as the page URI.
     */
    fun getPaymentVariableInfo(url: String): Single<ContentResponse> =
            service.getPage(url)
                    .delayForVm()
                    .subscribeOn(Schedulers.io())
}
