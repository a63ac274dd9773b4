/*
 * An injectable class with an empty body that declares no members.
 */
package com.fenrevik.additional_services.presentation.factory

import javax.inject.Inject

class AdditionalServiceContentFactory @Inject constructor()
