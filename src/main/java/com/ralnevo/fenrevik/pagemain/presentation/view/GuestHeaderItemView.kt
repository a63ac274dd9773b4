/*
 * Shows the city name and wires the phone and city buttons to callbacks. A holder must assign
 * those callbacks before either button is tapped.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagemain.databinding.GuestHeaderItemViewBinding

class GuestHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<GuestHeaderItem> {
    /**
     * Receives the tapped city button view.
     */
    lateinit var cityClickAction: (View) -> Unit
    lateinit var phoneClickAction: () -> Unit
    /**
     * Created on first access and reused, so later populates skip binding the children again.
     */
    private val binding by lazy {
        GuestHeaderItemViewBinding.bind(this)
    }

    override fun populate(model: GuestHeaderItem) {
        binding.guestMainCityNameView.text = model.cityName
        binding.guestMainPhoneButton.setOnClickListener {
            phoneClickAction()
        }
        binding.guestMainCityButton.setOnClickListener {
            cityClickAction(it)
        }
    }
}
