/*
 * Builds an ApartmentDetailsRouter from a news navigator and a payment navigator, both supplied
 * through Providers. get() resolves the two providers on each call and passes them to newInstance,
 * which invokes the constructor; create is the static way to build the factory from providers.
 */
package com.ralnevo.fenrevik.search.router;

import com.ralnevo.fenrevik.core.navigator.NewsNavigator;
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentDetailsRouter_Factory implements Factory<ApartmentDetailsRouter> {
    private final Provider<NewsNavigator> newsNavigatorProvider;

    private final Provider<PaymentNavigator> paymentNavigatorProvider;

    public ApartmentDetailsRouter_Factory(Provider<NewsNavigator> newsNavigatorProvider,
            Provider<PaymentNavigator> paymentNavigatorProvider) {
        this.newsNavigatorProvider = newsNavigatorProvider;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
    }

    @Override
    public ApartmentDetailsRouter get() {
        // The news navigator is resolved before the payment navigator, matching the constructor's
        // parameter order.
        return newInstance(newsNavigatorProvider.get(), paymentNavigatorProvider.get());
    }

    public static ApartmentDetailsRouter_Factory create(Provider<NewsNavigator> newsNavigatorProvider,
            Provider<PaymentNavigator> paymentNavigatorProvider) {
        return new ApartmentDetailsRouter_Factory(newsNavigatorProvider, paymentNavigatorProvider);
    }

    public static ApartmentDetailsRouter newInstance(NewsNavigator newsNavigator,
            PaymentNavigator paymentNavigator) {
        return new ApartmentDetailsRouter(newsNavigator, paymentNavigator);
    }
}
