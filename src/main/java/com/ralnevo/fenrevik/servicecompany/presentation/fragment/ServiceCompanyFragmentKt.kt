/*
 * Bundle key shared by createBundle and inject for the service company DTO.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.fragment

internal const val SERVICE_COMPANY_EXTRA = "SERVICE_COMPANY_EXTRA"
