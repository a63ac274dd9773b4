/*
 * A sealed class is abstract, so it cannot be created directly, and this file declares no subtypes
 * of it.
 */
package com.ralnevo.fenrevik.basedialog

sealed class RequestHelpAction
