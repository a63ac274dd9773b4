package com.ralnevo.fenrevik.coreui.presentation.fragment

import javax.inject.Inject

/**
 * Empty injectable, so a fragment with no other injected field still has a members injector.
 */
class DummyInjectableField @Inject constructor()
