/*
 * Carries no data; it only fills the history view model's action type.
 */
package com.fenrevik.additional_services.presentation.viewmodel

class AdditionalServicesHistoryAction
