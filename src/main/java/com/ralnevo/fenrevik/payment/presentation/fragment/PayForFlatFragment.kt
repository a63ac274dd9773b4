package com.ralnevo.fenrevik.payment.presentation.fragment

/**
 * Key for the flat id; writing and reading it must use this same string.
 */
private const val FLAT_ID_KEY = "FLAT_ID_KEY"
