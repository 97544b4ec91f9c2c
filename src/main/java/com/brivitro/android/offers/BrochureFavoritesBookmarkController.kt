/*
 * Holds, for brochure tiles, the ids of the favourite stores and which brochures have their first
 * page bookmarked, and turns button taps into toggle requests. onStart subscribes to favourite
 * store ids. Bookmark state is subscribed per brochure on the first isBookmarked call for it. Both
 * streams deliver on the main thread and call onChange. onStop drops every subscription, including
 * toggles in flight, and forgets which brochures were followed, so the next bind after a restart
 * subscribes again.
 */
package com.brivitro.android.offers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brivitro.android.R
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.Store
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.FavoritesManager
import com.brivitro.android.misc.Settings
import com.brivitro.android.misc.Toaster
import com.brivitro.android.misc.Utils
import com.brivitro.android.shoppinglist.ShoppingListManager
import com.brivitro.android.tracking.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Favourite-store and bookmark state of the brochure tiles. Runs while its lifecycle is started
 * and calls onChange whenever a state shown on a tile changes.
 */
class BrochureFavoritesBookmarkController(
    private val shoppingListManager: ShoppingListManager,
    private val favoritesManager: FavoritesManager,
    private val locationManager: LocationManager,
    private val tracker: Tracker,
    private val settings: Settings,
    private val toaster: Toaster,
    private val onChange: () -> Unit
) : LifecycleObserver {

    companion object {
        /**
         * Settings key recording that the bookmark hint has been shown.
         */
        const val BOOKMARK_HINT_SHOWN = "BROCHURE_BOOKMARK_HINT_SHOWN"
    }

    private val disposables = CompositeDisposable()
    /**
     * Empty until the first emission after onStart, so before then every store reads as not
     * favourite.
     */
    private var favoriteStoreIds: Collection<Long> = emptySet()
    /**
     * Kept across onStop, so tiles show the last known state while subscriptions restart.
     */
    private val bookmarkedBrochureIds = mutableSetOf<Long>()
    private val observedBrochureIds = mutableSetOf<Long>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        disposables.add(favoritesManager.favoredStoresIds()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                favoriteStoreIds = it
                onChange()
            }, { Utils.logThrowable(it, "Failed to load favorite stores") }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear, unlike dispose, leaves the container usable for the next onStart.
        disposables.clear()
        observedBrochureIds.clear()
    }

    fun isFavoriteStore(store: Store): Boolean = favoriteStoreIds.contains(store.id)

    fun toggleFavoriteStore(store: Store) {
        // Nothing is updated here. Only the onStart subscription writes favoriteStoreIds, and this
        // result is used for tracking alone.
        disposables.add(favoritesManager.toggle(store, locationManager.lastLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ favored ->
                tracker.userAppEvent("brochurestream.storefavorite.click", "storeid", store.id, "favored", favored)
            }, {
                Utils.logThrowable(it, "Failed to toggle favorite store")
                toaster.informUserOfRequestError(it)
            }))
    }

    /**
     * The first call for a brochure starts following the bookmark of its first page.
     */
    fun isBookmarked(brochure: Brochure): Boolean {
        val page = brochure.pages?.list?.firstOrNull() ?: return false
        // add is true only for an id not yet followed, so repeated binds of brochure 7 subscribe
        // once until onStop.
        if (observedBrochureIds.add(brochure.id)) {
            disposables.add(shoppingListManager.isBookmarked(brochure, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookmarked ->
                    val changed = if (bookmarked) bookmarkedBrochureIds.add(brochure.id) else bookmarkedBrochureIds.remove(brochure.id)
                    // For example, a first true for id 7 adds it and calls onChange, while a
                    // second true finds it present and stays quiet.
                    if (changed) onChange()
                }, { Utils.logThrowable(it, "Failed to load bookmark") }))
        }
        // This is the cached value, which on the very first call is false unless an earlier
        // subscription left the id set.
        return bookmarkedBrochureIds.contains(brochure.id)
    }

    fun toggleBookmark(brochure: Brochure) {
        val page = brochure.pages?.list?.firstOrNull() ?: return
        disposables.add(shoppingListManager.toggleBookmark(brochure, page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookmarked ->
                tracker.userAppEvent("brochurestream.bookmark.click", "brochureid", brochure.id, "bookmarked", bookmarked)
                // The flag is written before the toast, so once it is set the hint is not shown
                // again.
                if (bookmarked && !settings.getBoolean(BOOKMARK_HINT_SHOWN)) {
                    settings.setBoolean(BOOKMARK_HINT_SHOWN, true)
                    toaster.showLong(R.string.brochure_bookmark_hint)
                }
            }, {
                Utils.logThrowable(it, "Failed to toggle bookmark")
                toaster.informUserOfRequestError(it)
            }))
    }
}
