package com.brivitro.android.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands a ViewModelProvider the view model made by the caller. The provider asks only when it has
 * none stored under the key yet.
 */
class ViewModelFactory(private val activityModel: ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = activityModel as T
}
