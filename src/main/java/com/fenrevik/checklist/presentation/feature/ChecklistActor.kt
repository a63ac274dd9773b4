/*
 * Contract for a unit of work that emits feature effects.
 */
package com.fenrevik.checklist.presentation.feature

import io.reactivex.Observable

interface ChecklistActor {
    fun run(): Observable<ChecklistFeatureEffect>
}
