/*
 * Loads one page of offers from the stores the user has marked as favorites, using the paging,
 * sort and geo helpers of OffersBaseLoader. Each page waits for the first non-empty list of
 * favorite store ids, then runs one request on the io scheduler.
 */
package com.brivitro.android.offers;

import android.content.Context;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.rest.OfferService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@AutoFactory
public class FavoriteOffersLoader extends OffersBaseLoader {
    private final String type;
    private final FavoritesManager favoritesManager;

    public FavoriteOffersLoader(String type, @Sort String sort, @Order String order,
                                @Provided Context context, @Provided OfferService offerService, @Provided LocationManager locationManager, @Provided FavoritesManager favoritesManager) {
        super(context, offerService, locationManager, sort, order);
        this.type = type;
        this.favoritesManager = favoritesManager;
    }

    @Override
    protected Single<OfferList> fetchPage(int page) {
        // Resolved once when the page is built, so every id list handled for this page uses the
        // same geo value.
        String geo = getGeo(-1);

        return favoritesManager.favoredStoresIds()
                .flatMapSingle(ids -> {
                    // An empty id list yields no page, so the returned Single waits for a later
                    // emission that carries ids.
                    if (ids.isEmpty()) return Single.never();

                    // With a location the request also carries geo, type and sort; without one
                    // only the limit and ids are sent.
                    return (geo != null   ? offerService.getOffersWithStoreByStoresIds(getLimit(page), geo, type, sort, ids) :
                            /* geo == null */ offerService.getOffersByStoresIds(getLimit(page), ids))
                        .map(OfferResult::getOffers)
                        .cache();
                })
                .firstOrError()
                .subscribeOn(Schedulers.io());
    }
}
