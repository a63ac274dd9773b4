package com.ralnevo.fenrevik.search.presentation.viewmodel
