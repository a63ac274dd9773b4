/*
 * Shows an explanation before a request; the delegate launches only through actionPositive.
 */
package com.fenrevik.utils.permission

interface Rationale {
	fun showRational(permissionHost: PermissionHost, actionPositive: () -> Unit, actionNegative: (() -> Unit)? = null)
}
