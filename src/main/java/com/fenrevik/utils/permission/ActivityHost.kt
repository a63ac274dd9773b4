/*
 * Adapts a FragmentActivity to PermissionHost so requests can run from an activity. Its context is
 * the activity itself, launchers register on the activity's result registry, and rationale checks
 * go through ActivityCompat.
 */
package com.fenrevik.utils.permission

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import java.util.UUID

class ActivityHost(private val activity: FragmentActivity) : PermissionHost {

	override val context: Context
		get() = activity

	override fun registerPermissionsResultLauncher(resultAction: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> =
		activity
			.activityResultRegistry
			.register(
				UUID.randomUUID().toString(),
				ActivityResultContracts.RequestMultiplePermissions()
			) { permissions ->
				resultAction(permissions)
			}

	override fun shouldShowRequestPermissionRationale(permission: String): Boolean =
		ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
