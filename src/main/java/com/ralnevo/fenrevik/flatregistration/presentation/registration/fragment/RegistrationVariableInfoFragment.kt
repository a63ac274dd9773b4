/*
 * Defines a URL_KEY constant that is visible only within this file.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment

private const val URL_KEY = "URL_KEY"
