// Part of the backend stand-in (Backend.kt): the endpoints of deals, checklists, schedules, payments.
package com.ralnevo.backend

internal fun Backend.dealsRoutes() {
}
