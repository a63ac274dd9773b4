/*
 * Converts tariffs both ways between the data model and the list item, keeping the id as a string
 * in the item.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper

import com.ralnevo.fenrevik.basedeals.flat.model.TariffModel
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterTariffItem
import javax.inject.Inject

class CounterTariffMapper @Inject constructor() {
    fun map(model: TariffModel, lastValue: String?): CounterTariffItem {
        return CounterTariffItem(
            id = "${model.id}",
            name = model.description,
            value = lastValue
        )
    }

    fun map(item: CounterTariffItem?): TariffModel? {
        // `toInt` throws if the item id is not numeric, while a value that cannot be parsed
        // becomes null. The description is not carried back.
        if (item == null) return null
        return TariffModel(
            id = item.id.toInt(),
            value = item.value?.toDoubleOrNull()
        )
    }
}
