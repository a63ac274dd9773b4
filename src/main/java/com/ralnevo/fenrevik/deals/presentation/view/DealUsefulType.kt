/*
 * Lists four kinds of useful deal entries as enum constants.
 */
package com.ralnevo.fenrevik.deals.presentation.view

enum class DealUsefulType {
    PAYMENTS_SCHEDULE,
    FLAT_REGISTRATION,
    SERVICE_COMPANY,
    ATTENTION_SERVICES
}
