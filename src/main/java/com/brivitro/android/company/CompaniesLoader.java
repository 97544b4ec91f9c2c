/*
 * Loads an industry together with its companies, sorted so companies with offers come first.
 * Companies are fetched with the device's last location when one is available; the industry is
 * reused when it was passed in, otherwise it is fetched by id after the company request. The pair
 * is cached and delivered on the main thread, and a failure in either request delivers null.
 */
package com.brivitro.android.company;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.CompanyResult;
import com.brivitro.android.entity.Industry;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.IndustryService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

@AutoFactory
public class CompaniesLoader extends Loader<CompaniesLoader.IndustryCompanies> {
    private final long industryId;
    private final Industry industry;
    private final CompanyService companyService;
    private final LocationManager locationManager;
    private final IndustryService industryService;
    private IndustryCompanies industryCompanies;
    private Disposable disposable;

    public CompaniesLoader(long industryId, Industry industry, @Provided Context context,
                           @Provided CompanyService companyService, @Provided IndustryService industryService,
                           @Provided LocationManager locationManager) {
        super(context);
        // A passed industry's own id wins over the separate id argument, so both requests agree
        // with the industry shown.
        this.industryId = (industry != null) ? industry.getId() : industryId;
        this.industry = industry;
        this.companyService = companyService;
        this.locationManager = locationManager;
        this.industryService = industryService;
    }

    @Override
    protected void onStartLoading() {
        // Use cached result, if present
        if (industryCompanies != null) {
            // The cached pair is delivered at once, and a fresh request still follows below.
            deliverResult(industryCompanies);
        }

        final String geo = ApiUtils.getGeo(locationManager.getLastLocation());
        // Without a location, geo is null and the overload without a geo argument is used.
        final Single<CompanyResult> request = geo != null
                ? companyService.getCompaniesByIndustry(industryId, geo, ApiUtils.getLimit(0, ApiUtils.LIMIT_MAX))
                : companyService.getCompaniesByIndustry(industryId, ApiUtils.getLimit(0, ApiUtils.LIMIT_MAX));
        disposable = request.flatMap(result -> {
            Single<IndustryCompanies> single;
            // An industry given to the constructor avoids the second request; otherwise the
            // industry is fetched by id and paired with the same company list.
            if (this.industry != null)
                single = Single.just(new IndustryCompanies(this.industry,
                        sortCompanies(result.getCompanies())));
            else single = industryService.getIndustryById(industryId)
                    .map(industry -> new IndustryCompanies(industry, sortCompanies(result.getCompanies())));
            return single;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(industryCompanies -> {
                    CompaniesLoader.this.industryCompanies = industryCompanies;

                    // Deliver the new result
                    deliverResult(CompaniesLoader.this.industryCompanies);
                }, e -> deliverResult(null));
    }

    @Override
    protected void onStopLoading() {
        disposable.dispose();
    }

    @Override
    protected boolean onCancelLoad() {
        disposable.dispose();
        return true;
    }

    /**
     * Sorts the given list in place and returns that same list. Companies with offers come before
     * those without, and within each group compareTo decides the order; for example, A without
     * offers, B with offers and C with offers becomes B and C in compareTo order, then A.
     */
    private List<Company> sortCompanies(List<Company> list) {
        Collections.sort(list, (a, b) -> {
            if (a.has_offers && b.has_offers) {
                return a.compareTo(b);
            } else if (a.has_offers) {
                return -1;
            } else if (b.has_offers) {
                return 1;
            } else {
                return a.compareTo(b);
            }
        });
        return list;
    }

    /**
     * Immutable pairing of an industry with its sorted companies, delivered as one loader result.
     */
    public static class IndustryCompanies {
        public final Industry industry;
        public final List<Company> companies;

        public IndustryCompanies(Industry industry, List<Company> companies) {
            this.industry = industry;
            this.companies = companies;
        }
    }
}
