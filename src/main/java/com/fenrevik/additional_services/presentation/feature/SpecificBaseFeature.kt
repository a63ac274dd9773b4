package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.feature.Feature

//Feature для именя набора полей таблицы, списка с множественным выбором(чекбоксы), с единичным выбором
abstract class SpecificBaseFeature: Feature<SpecificFieldsState> () {
    /**
     * Maps selected ids to counts: a single id to 1 for radio, per-row counts for tables.
     */
    abstract fun getResult(): Map<String, Int>

    /**
     * Takes a fragment result; features that open no screen ignore it.
     */
    open fun onResult(bundle: Bundle, requestKey: String) {}

}
