/*
 * Runs the phone-entry login step: each text edit and the submit tap go to LoginPhoneViewModel,
 * whose state enables or disables the submit button and whose actions can trigger navigation
 * through LoginRouter. Router and factory are field-injected through LoginComponent, and the view
 * model is built lazily from that factory.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.login.R
import com.ralnevo.fenrevik.login.di.LoginComponent
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginPhoneViewModel
import com.ralnevo.fenrevik.login.router.LoginRouter

import kotlinx.android.synthetic.main.fragment_login_phone.*

import javax.inject.Inject

class LoginPhoneFragment : SimpleFragment() {

  @Inject
  lateinit var router: LoginRouter

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<LoginPhoneViewModel>

  /**
   * Lazy so the factory is read only on first use; touching viewModel before inject sets
   * viewModelFactory would throw for the uninitialized lateinit property.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(LoginPhoneViewModel::class.java)
  }

  override val layoutId = R.layout.fragment_login_phone

  override val screenName: String
    get() = getString(R.string.label_login)

  override fun inject(appProvider: AppProvider) = LoginComponent.init(appProvider).inject(this)

  override fun setupViews(savedInstanceState: Bundle?) {
    phoneText.onTextChanged { phone ->
      viewModel.onPhoneChanged(phone)
    }
    phoneText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) phoneText.clearFocus()
      // Returning false leaves the action unconsumed, so the keyboard's default handling still
      // runs after focus is cleared.
      false
    }
    submitButton.setOnClickListener {
      viewModel.onSubmitButtonClicked(phoneText.text.toString())
    }
  }

  override fun subscribe() {
    viewModel.state.subscribe(this) {
      submitButton.isEnabled = it.isSubmitButtonEnabled
    }
    viewModel.action.subscribe(this) { action ->
      action.openConfirmScreen?.let {
        router.openConfirmScreen(this, it.data)
      }
    }
  }

}
