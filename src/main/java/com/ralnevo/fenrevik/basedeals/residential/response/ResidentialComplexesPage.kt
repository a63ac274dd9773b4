/*
 * Non-generic page type for the complexes list, used as the service response and the cache lookup
 * class.
 */
package com.ralnevo.fenrevik.basedeals.residential.response

import com.ralnevo.fenrevik.core.PageResponse

class ResidentialComplexesPage(
    total : Int,
    page : Int,
    limit : Int,
    items: List<ResidentialModel>
) : PageResponse<ResidentialModel>(total, page, limit, items)
