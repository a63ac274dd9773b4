/*
 * Screen state: the toolbar title and the URL the web view loads first.
 */
package com.fenrevik.simple_web_payment.presentation

class PaymentWebState(val title: String, val initUrl: String)
