package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel
