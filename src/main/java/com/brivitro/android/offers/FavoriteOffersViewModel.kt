package com.brivitro.android.offers

import com.brivitro.android.entity.OfferList
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.FavoritesManager
import com.sybelix.use_case.OfferUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Offers of the given type from the user's favourite stores. Without a location the request, as
 * FavoriteOffersLoader's, carries only the limit and the store ids.
 */
class FavoriteOffersViewModel(
    private val offerUsecase: OfferUseCase,
    locationManager: LocationManager,
    sort: String?,
    order: String?,
    private val favoritesManager: FavoritesManager,
    private val type: String?
) : OffersBaseViewModel(locationManager, sort, order) {

    override fun fetchPage(page: Int): Single<OfferList> {
        val geo = getGeo(-1)

        return favoritesManager.favoredStoresIds()
            .flatMapSingle { ids ->
                // Without favourite stores this waits for the first one to be added.
                if (ids.isEmpty()) Single.never<OfferList>()
                else (if (geo != null) offerUsecase.getOffersWithStoreByStoresIds(getLimit(page), geo, type, sort, ids)
                      else offerUsecase.getOffersByStoresIds(getLimit(page), ids)).map(::OfferListMapper)
            }
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }
}
