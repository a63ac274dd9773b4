/*
 * Implements PermissionDelegate with one result launcher that is registered again on every
 * request. A request first checks current grants and answers at once if all are held. Otherwise,
 * when a Rationale is given and the host says any permission needs one, it shows the rationale and
 * launches only on the positive action; in every other case it launches directly.
 */
package com.fenrevik.utils.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionDelegateImpl : PermissionDelegate {

	override lateinit var permissionHost: PermissionHost

	private var launcher: ActivityResultLauncher<Array<String>>? = null

	override fun requestPermission(
		permission: String,
		rationale: Rationale?,
		resultAction: (granted: Boolean) -> Unit
	) =
		requestPermissions(arrayOf(permission), rationale) { permissions ->
			resultAction(permissions[permission] == true)
		}

	override fun requestPermissions(
		permissions: Array<String>,
		rationale: Rationale?,
		resultAction: (permissions: Map<String, Boolean>) -> Unit
	) {
		// Unregistering the previous launcher before replacing it keeps only one registration
		// alive, so a new request replaces the callback of any pending one.
		launcher?.unregister()
		launcher = permissionHost.registerPermissionsResultLauncher(resultAction)

		if (allPermissionsGranted(permissions)) {
			resultAction(createGrantResults(permissions))
		} else {
			if (rationale != null && shouldShowRequestPermissionRationale(permissions)) {
				rationale.showRational(
					permissionHost = permissionHost,
					actionPositive = { launcher?.launch(permissions) }
				)
			} else {
				launcher?.launch(permissions)
			}
		}
	}

	private fun allPermissionsGranted(permissions: Array<String>) =
		permissions.all {
			ContextCompat.checkSelfPermission(
				permissionHost.context, it
			) == PackageManager.PERMISSION_GRANTED
		}

	private fun createGrantResults(permissions: Array<String>) =
		permissions.map { it to true }.toMap()

	private fun shouldShowRequestPermissionRationale(permissions: Array<String>) =
		permissions.any { permissionHost.shouldShowRequestPermissionRationale(it) }

	override fun unregister() {
		launcher?.unregister()
	}
}
