package com.ralnevo.fenrevik.core.basefature
