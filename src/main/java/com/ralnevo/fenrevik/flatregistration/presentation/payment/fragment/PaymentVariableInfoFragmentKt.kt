package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment
