/*
 * Exception whose message is also kept as the readable text property.
 */
package com.fenrevik.additional_services.presentation.exception

class FeatureException(val text: String) : Exception(text) {
}
