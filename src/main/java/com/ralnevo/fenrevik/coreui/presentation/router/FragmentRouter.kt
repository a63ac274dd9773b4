/*
 * Navigation base that holds the bound fragment only through a weak reference. It derives the
 * NavController from that fragment on each call, so bind must run before any navigation.
 */
package com.ralnevo.fenrevik.coreui.presentation.router

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import java.lang.ref.WeakReference

abstract class FragmentRouter : IRouter {

	private var fragmentReference: WeakReference<Fragment>? = null
	/**
	 * Throws IllegalArgumentException if bind was never called, unbind has already run, or the
	 * fragment was garbage collected. Both navigate and setFragmentResultListener reach it.
	 */
	protected val fragment: Fragment get() = fragmentReference?.get() ?: throw IllegalArgumentException()
	protected val navController: NavController get() = fragment.findNavController()

	open fun bind(fragment: Fragment) {
		this.fragmentReference = WeakReference(fragment)
	}

	override fun unbind() {
		fragmentReference?.clear()
		fragmentReference = null;
	}

	protected fun navigate(@IdRes id: Int, args: Bundle? = null) = navController.navigate(id, args)

	protected fun setFragmentResultListener(requestKey: String, resultAction: ((Bundle) -> Unit)) {
		fragment.setFragmentResultListener(requestKey) { _, bundle ->
			resultAction(bundle)
		}
	}


}
