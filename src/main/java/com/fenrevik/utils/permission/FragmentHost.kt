/*
 * Adapts a Fragment to PermissionHost. The context comes from requireContext and the result
 * registry from requireActivity, so both throw unless the fragment is attached. Rationale checks
 * are asked of the fragment itself.
 */
package com.fenrevik.utils.permission

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.UUID

class FragmentHost(private val fragment: Fragment) : PermissionHost {

	override val context: Context
		get() = fragment.requireContext()

	override fun registerPermissionsResultLauncher(resultAction: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> =
		fragment.requireActivity().activityResultRegistry.register(
			UUID.randomUUID().toString(),
			ActivityResultContracts.RequestMultiplePermissions()
		) { permissions ->
			resultAction(permissions)
		}

	override fun shouldShowRequestPermissionRationale(permission: String): Boolean =
		fragment.shouldShowRequestPermissionRationale(permission)
}
