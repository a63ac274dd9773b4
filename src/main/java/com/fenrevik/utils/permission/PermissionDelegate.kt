/*
 * Declares the permission-request API. Two abstract methods deliver raw results, and two default
 * overloads wrap them so an action runs only on success. Callers set permissionHost before any
 * request and call unregister when done.
 */
package com.fenrevik.utils.permission

interface PermissionDelegate {

	var permissionHost: PermissionHost

	fun requestPermission(
		permission: String,
		rationale: Rationale? = null,
		grantedAction: () -> Unit
	) =
		requestPermission(permission, rationale) { granted ->
			if (granted) {
				grantedAction()
			}
		}

	@Suppress("MemberVisibilityCanBePrivate")
	fun requestPermission(
		permission: String,
		rationale: Rationale? = null,
		resultAction: (granted: Boolean) -> Unit
	)

	fun requestPermissions(
		permissions: Array<String>,
		rationale: Rationale? = null,
		actionAllGranted: () -> Unit
	) =
		requestPermissions(permissions, rationale) { permissions ->
			if (permissions.isNotEmpty() && permissions.values.all { it }) {
				actionAllGranted()
			}
		}

	@Suppress("MemberVisibilityCanBePrivate")
	fun requestPermissions(
		permissions: Array<String>,
		rationale: Rationale? = null,
		resultAction: (permissions: Map<String, Boolean>) -> Unit
	)

	fun unregister()
}
