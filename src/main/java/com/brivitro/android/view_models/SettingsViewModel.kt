/*
 * Sends a changed daily auto-push limit to NotificationRepository on the io scheduler and handles
 * only failure, on the main thread. Every subscription goes into one CompositeDisposable that
 * onCleared disposes, so a request still running after the screen is gone calls nothing back. The
 * nested factory returns its one prebuilt instance for any requested class.
 */
package com.brivitro.android.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivitro.android.misc.Settings
import com.brivitro.android.misc.Utils
import com.sybelix.repository.NotificationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SettingsViewModel(
    private val notificationRepository: NotificationRepository,
    private val userUuid: String?,
    private val settings: Settings
) : BaseViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Sends the new limit to the backend. On failure the stored limit goes back to the old one and
     * onError gets it, so the caller can show it again.
     */
    fun updateDailyAutoPushLimit(newLimit: String, oldLimit: String?, onError: (String) -> Unit) {
        disposables.add(notificationRepository.updateDailyAutoPushLimit(userUuid, listOf(newLimit))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                Utils.logThrowable(it, "Failed to update the daily auto push limit")
                settings.setPreferredDailyAutoPushLimit(oldLimit)
                // A null old limit is written back to Settings as null but reported to onError as
                // an empty string.
                onError(oldLimit ?: "")
            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    class ViewModelFactory(private val viewModel: SettingsViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }
}
