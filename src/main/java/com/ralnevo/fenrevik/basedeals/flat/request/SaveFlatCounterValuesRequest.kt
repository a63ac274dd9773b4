/*
 * Request body that wraps a list of TariffModel entries under the single JSON key values.
 */
package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.model.TariffModel

data class SaveFlatCounterValuesRequest(@SerializedName("values")
                                        val values: List<TariffModel>)
