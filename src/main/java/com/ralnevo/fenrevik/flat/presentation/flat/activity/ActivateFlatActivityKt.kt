package com.ralnevo.fenrevik.flat.presentation.flat.activity
