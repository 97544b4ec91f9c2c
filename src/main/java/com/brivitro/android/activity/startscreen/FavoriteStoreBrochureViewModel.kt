/*
 * Loads the user's favorite stores, then fetches new brochures for them and builds a per-store set
 * of new brochure ids for badges, exposing each result through LiveData. loadStores subscribes
 * once to the favorite-id stream. Each emission clears pending requests and runs fetchStoreDetail,
 * which on success starts fetchBrochures and prefetchOffersAndUpdateBadges side by side. All
 * request subscriptions share the disposables container, and their failures go through
 * onLoadFailed. decrementStoreBrochureCount later edits the published badge map in place.
 */
package com.brivitro.android.activity.startscreen

import android.annotation.SuppressLint
import android.util.Pair

import androidx.lifecycle.MutableLiveData

import com.brivitro.android.misc.FavoritesManager
import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList
import com.brivitro.android.entity.Store
import com.brivitro.android.entity.StoreList
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Toaster
import com.brivitro.android.storage.DatabaseHelper
import com.sybelix.use_case.BrochureUseCase
import com.sybelix.use_case.StoreUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class FavoriteStoreBrochureViewModel internal constructor(
        val toaster: Toaster, val locationManager: LocationManager)
    : BaseViewModel() {

    var favoriteStores = MutableLiveData<List<Store>>()
    var brochures = MutableLiveData<OfferList>()
    var newBrochureIdsByStore = MutableLiveData<Map<Long, Set<Long>>>()
    /**
     * Upper limit of brochures requested per store in fetchOffers.
     */
    private val MAX_BROCHURES = 50
    private var disposableFavoriteStore: Disposable? = null
    /**
     * Holds every request subscription. It is cleared on each favorites emission so results for an
     * outdated id list are dropped, and disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    fun loadStores(favoritesManager: FavoritesManager, storeUsecase: StoreUseCase,
                   brochureUsecase: BrochureUseCase, databaseHelper: DatabaseHelper) {
        // Once stores have been loaded, later calls keep the existing subscription instead of
        // adding a second one.
        if (favoriteStores.value != null) return
        // Clearing disposables before each fetch cancels requests still running for the previous
        // id list.
        disposableFavoriteStore = favoritesManager.favoredStoresIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { favoriteStoreIds: Collection<Long> ->
                    disposables.clear()
                    fetchStoreDetail(favoriteStoreIds, storeUsecase, brochureUsecase, databaseHelper)
                }
    }

    private fun fetchStoreDetail(favoriteStoreIds: Collection<Long>,
                                 storeUsecase: StoreUseCase,
                                 brochureUsecase: BrochureUseCase,
                                 databaseHelper: DatabaseHelper) {
        // An empty favorite list publishes an empty store list and skips all requests.
        if (favoriteStoreIds.isEmpty()) {
            favoriteStores.postValue(emptyList())
            return
        }

        val getStoresById = storeUsecase.getStoresById(favoriteStoreIds, ApiUtils.getGeo(locationManager.lastLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Results arrive on the main thread, so setValue is allowed here. An empty store list ends
        // the chain without brochure requests.
        disposables.add(getStoresById!!.subscribe(
                { stores: StoreList ->
                    this.favoriteStores.setValue(stores)
                    if (stores.isEmpty()) return@subscribe
                    val ids = stores.map { it.id }
                    fetchBrochures(ids, brochureUsecase)
                    prefetchOffersAndUpdateBadges(ids, brochureUsecase, databaseHelper)

                }) { throwable: Throwable -> this.onLoadFailed(throwable) }!!)
    }

    private fun fetchBrochures(favoriteStoreIds: Collection<Long>, brochureUsecase: BrochureUseCase) {
        if (favoriteStoreIds.isEmpty()) return
        val geo = ApiUtils.getGeo(locationManager.lastLocation)
        // There is no observeOn, so the result is delivered on an io thread and must be published
        // with postValue.
        val newBrochures = brochureUsecase.getNewBrochuresByStore(favoriteStoreIds, geo, ApiUtils.getLimit(0, ApiUtils.LIMIT_MAX))?.subscribeOn(Schedulers.io())
        disposables.add(newBrochures!!.subscribe( { offerResult: OfferList -> brochures.postValue(offerResult) }
        ) { throwable: Throwable -> this.onLoadFailed(throwable) })
    }

    private fun onLoadFailed(throwable: Throwable) {
        Utils.logThrowable(throwable, "Failed to fetch stores for favorite stores")
        toaster.informUserOfRequestError(throwable)
    }


    @SuppressLint("CheckResult")
    private fun prefetchOffersAndUpdateBadges(favoriteStoreIds: Collection<Long>,
                                              brochureUsecase: BrochureUseCase,
                                              databaseHelper: DatabaseHelper) {
        // For each store id, fetches its brochures and pairs the id with its set of new brochure
        // ids. A store whose request fails is dropped by onErrorResumeNext instead of failing the
        // whole list.
        val disposable = Observable.fromIterable(favoriteStoreIds)
                .flatMap {
                    val offers: Single<OfferList> = fetchOffers(it, brochureUsecase)
                    Observable.just(Pair(it, offers))
                            .zipWith(collectNewBrochures(offers, databaseHelper),
                                    BiFunction { a: Pair<Long, Single<OfferList>>, b: HashSet<Long> ->
                                        Pair<Pair<Long, Single<OfferList>>, Set<Long>>(a, b)
                                    })
                            .onErrorResumeNext(Observable.empty())
                }
                .toList()
                .subscribeOn(Schedulers.io())
        // Example: ids [7, 9], where store 7 has new brochures 101 and 102 and store 9 has none,
        // give {7: {101, 102}, 9: {}}. The same map is posted after each entry, so the last post
        // carries every store.
        disposables.add(disposable.subscribe({ results ->
            val map = mutableMapOf<Long, Set<Long>>()
            for (result in results) {
                val newBrochures = result.second

                map[result.first.first] = newBrochures
                newBrochureIdsByStore.postValue(map)
            }
        }) { throwable: Throwable -> this.onLoadFailed(throwable) })
    }

    private fun collectNewBrochures(offers: Single<OfferList>, databaseHelper: DatabaseHelper): Observable<HashSet<Long>> {
        // Extracts the brochures and runs each through newBrochureCheck. It keeps those that
        // isNewBrochure accepts and gathers their ids into a set, so an offer list with none
        // yields an empty set.
        return offers.flattenAsObservable { it?.extractBrochures() }
                .cast(Brochure::class.java)
                .flatMapSingle { b -> newBrochureCheck(databaseHelper, b) }
                .filter { offer -> isNewBrochure(offer) }
                .map { it.brochureId() }
                .toList()
                .map { HashSet(it) }
                .toObservable()
    }

    private fun fetchOffers(storeId: Long, brochureUsecase: BrochureUseCase): Single<OfferList> {
        // Requests one store's brochures from offset 0, up to MAX_BROCHURES.
        return brochureUsecase.getNewBrochuresByStoreWithoutCompany(storeId, ApiUtils.getGeo(locationManager.lastLocation), ApiUtils.getLimit(0, MAX_BROCHURES))
    }

    /**
     * Removes a brochure id from every store set that contains it. For example, {7: {101, 102}}
     * with brochure 101 becomes {7: {102}}, lowering store 7's badge from 2 to 1. Does nothing
     * until the badge map has been published.
     */
    fun decrementStoreBrochureCount(brochure: Brochure) {
        val brochureIdsByStore = newBrochureIdsByStore.value ?: return
        for ((storeId, brochureIds) in brochureIdsByStore) {
            if (brochureIds.contains(brochure.id)) {
                // Copies the set rather than mutating it. The map itself is written in place
                // through a cast, and only values of existing keys are replaced during iteration.
                val newBrochureIds = brochureIds.toMutableSet()
                newBrochureIds.remove(brochure.id)
                (brochureIdsByStore as MutableMap<Long, Set<Long>>)[storeId] = newBrochureIds
            }
        }
        // Re-sets the same map so observers are notified; setValue requires the main thread.
        newBrochureIdsByStore.setValue(brochureIdsByStore)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops listening to favorite changes and cancels all pending requests.
        disposableFavoriteStore?.dispose()
        disposables.dispose()
    }

}
