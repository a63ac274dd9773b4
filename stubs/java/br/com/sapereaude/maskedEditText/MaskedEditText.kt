// Stand-in for the masked-edittext library (br.com.sapereaude), which no registry serves.
// An EditText with a mask whose '#' places take the typed characters; only the members that the app calls.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var mask: String? = null

    /**
     * The typed characters alone: those that stand at the mask's '#' places, or the whole text without a mask.
     */
    fun getRawText(): String {
        val value = text?.toString().orEmpty()
        val mask = mask ?: return value
        return value.filterIndexed { index, _ -> mask.getOrNull(index) == '#' }
    }
}
