/*
 * Abstracts the screen that owns a permission request: its context, launcher registration and
 * rationale check.
 */
package com.fenrevik.utils.permission

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

interface PermissionHost {
	val context: Context
	fun registerPermissionsResultLauncher(resultAction: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>>
	fun shouldShowRequestPermissionRationale(permission: String) : Boolean
}
