/*
 * Retrofit requests for brochures, products and offers on the XML API. Most lists hit "offers",
 * with filters fixed in the path and further @Query values appended. Each element of a Collection
 * or array parameter is sent as its own parameter, and a null boxed value or array is left out,
 * while primitive ids are always sent. Booleans are sent as true or false. The .json endpoints
 * return raw bodies for the caller to parse.
 */
package com.brivitro.android.rest;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;

import java.util.Collection;
import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Brochures and products of the XML API. Lists come from "offers", filtered by the query; geo,
 * limit and sort are in the formats of ApiUtils. with_store adds to each offer the store of its
 * company nearest to geo. Brochures with their layout come as JSON, to be read with LoganSquare.
 */
public interface OfferService {
    /**
     * Each string in typesAndIds becomes its own offer parameter, in whatever format the caller
     * builds.
     */
    @GET("offers?with_store=true")
    Single<OfferResult> getOffersByTypeAndId(@Query("offer") Collection<String> typesAndIds, @Query("geo") String geo);

    /**
     * The body is returned raw for the caller to parse; the id fills the path.
     */
    @GET("brochures/{id}.json")
    Single<ResponseBody> getBrochureByIdWithLayout(@Path("id") long id, @Query("with_store") boolean withStore, @Query("geo") String geo);

    @GET("brochures/{id}/pageflip.json")
    Single<ResponseBody> getBrochureAndRelatedBrochuresById(@Path("id") long id, @Query("geo") String geo);

    /**
     * Unlike the .json paths, the response is decoded straight into a Brochure.
     */
    @GET("brochures/{id}")
    Single<Brochure> getBrochureById(@Path("id") long id, @Query("geo") String geo);

    /**
     * The two overloads share one path, and the second adds with_company. Each id becomes a
     * brochure_id parameter, and an empty collection sends none.
     */
    @GET("offers?type=brochure")
    Single<OfferResult> getOffersByBrochureIds(@Query("brochure_id") Collection<Long> ids, @Query("geo") String geo, @Query("with_store") boolean withStore);

    @GET("offers?type=brochure")
    Single<OfferResult> getOffersByBrochureIds(@Query("brochure_id") Collection<Long> ids, @Query("geo") String geo, @Query("with_store") boolean withStore, @Query("with_company") boolean withCompany);

    /**
     * The same pair as above, for products, with product_id parameters.
     */
    @GET("offers?type=product")
    Single<OfferResult> getOffersByProductIds(@Query("product_id") Collection<Long> ids, @Query("geo") String geo, @Query("with_store") boolean withStore);

    @GET("offers?type=product")
    Single<OfferResult> getOffersByProductIds(@Query("product_id") Collection<Long> ids, @Query("geo") String geo, @Query("with_store") boolean withStore, @Query("with_company") boolean withCompany);

    /**
     * Takes a List but builds the same kind of request as getOffersByBrochureIds with with_store
     * set to true.
     */
    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getBrochuresByIds(@Query("brochure_id") List<Long> ids, @Query("geo") String geo);

    /**
     * The limit is fixed in the path; callers pass only the company id.
     */
    @GET("offers?limit=0,0")
    Single<OfferResult> getOfferCountByCompanyId(@Query("company_id") long companyId);

    /**
     * visibleFrom is sent as given, so the caller must format it.
     */
    @GET("offers?with_store=true")
    Single<OfferResult> getOffersByStoreIdSince(@Query("store_id") long storeId, @Query("visible_from") String visibleFrom, @Query("limit") String limit);

    @GET("offers?type=product&with_store=true")
    Single<OfferResult> getProductsByEan(@Query("ean") String ean, @Query("geo") String geo);

    /**
     * The store comes from with_store in the path; search text and geo come from the caller.
     */
    @GET("offers?type=product&with_store=true")
    Single<OfferResult> getProductsByCompanyAndSearch(@Query("company_id") long companyId, @Query("q") String search, @Query("geo") String geo);

    /**
     * Industry ids come as a List<Integer> here instead of long[], but each one is still sent as
     * its own industry_id.
     */
    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> searchBrochuresWithStore(@Query("q") String search, @Query("industry_id") List<Integer> industryIds, @Query("limit") String limit, @Query("geo") String geo);

    /**
     * Retrofit names each parameter by its annotation, so the order in which this method lists
     * them does not affect the URL.
     */
    @GET("offers?with_store=true")
    Single<OfferResult> getOffersWithStoreByStoresIds(@Query("limit") String limit, @Query("geo") String geo, @Query("type") String type, @Query("sort") String sort, @Query("store_id") Collection<Long> storeIds);

    /**
     * No geo and no with_store are sent, only the limit and the store ids.
     */
    @GET("offers")
    Single<OfferResult> getOffersByStoresIds(@Query("limit") String limit, @Query("store_id") Collection<Long> storeIds);

    /**
     * The sort is fixed to popularity in the path.
     */
    @GET("offers?sort=popularity&with_store=true")
    Single<OfferResult> getPopularOffersByStore(@Query("store_id") long storeId, @Query("limit") String limit, @Query("geo") String geo);

    /**
     * The brochure id goes into layout_of, not brochure_id.
     */
    @GET("offers?type=product")
    Single<OfferResult> getGalraTraProductByBrochureId(@Query("layout_of") long brochureId);

    @GET("offers/{id}")
    Single<Offer> getTopOffer(@Path("id") long id);

    /**
     * Same offer as getTopOffer, with its store placed relative to geo.
     */
    @GET("offers/{id}?with_store=true")
    Single<Offer> getTopOfferWithStore(@Path("id") long id, @Query("geo") String geo);

    /**
     * The boxed ids and arrays may be null, which drops them from the query, so this one method
     * covers many filter combinations; this variant sends neither geo nor with_store.
     */
    @GET("offers")
    Single<OfferResult> getOffersWithCompany(@Query("store_id") Long storeId, @Query("industry_id") long[] industryIds, @Query("company_id") Long companyId,
                                             @Query("q") String search, @Query("related_product_id") Long relatedProductId, @Query("type") String type,
                                             @Query("limit") String limit, @Query("sort") String sort);

    /**
     * This method and the next build identical requests: the same fixed path and the same
     * parameters.
     */
    @GET("offers?with_store=true")
    Single<OfferResult> getOffersWithStore(@Query("store_id") Long storeId, @Query("industry_id") long[] industryIds, @Query("company_id") Long companyId,
                                           @Query("q") String search, @Query("related_product_id") Long relatedProductId, @Query("type") String type,
                                           @Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    @GET("offers?with_store=true")
    Single<OfferResult> getOffersWithStoreAndCompany(@Query("store_id") Long storeId, @Query("industry_id") long[] industryIds, @Query("company_id") Long companyId,
                                                     @Query("q") String search, @Query("related_product_id") Long relatedProductId, @Query("type") String type,
                                                     @Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    /**
     * Each page value is sent as its own pages parameter, and a null array sends none.
     */
    @GET("offers?type=brochure")
    Single<OfferResult> getBrochures(@Query("limit") String limit, @Query("sort") String sort, @Query("pages") int[] pages);

    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getBrochuresWithStore(@Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort, @Query("pages") int[] pages);

    /**
     * This overload adds categories, sent one parameter per value.
     */
    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getBrochuresWithStore(@Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort, @Query("pages") int[] pages, @Query("categories") int[] categories);

    /**
     * pages=all is fixed in the path, so this method takes no pages array.
     */
    @GET("offers?type=brochure&pages=all")
    Single<OfferResult> getBrochuresWithPages(@Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    /**
     * Brochures of a single store, without stores or geo.
     */
    @GET("offers?type=brochure")
    Single<OfferResult> getBrochuresByStore(@Query("store_id") long storeId, @Query("limit") String limit, @Query("sort") String sort);

    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getBrochuresWithStoreAndCompanyByStore(@Query("store_id") long storeId, @Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    /**
     * Each id in previousBrochures is sent as exclude_id; unlike
     * getRelatedBrochuresForBrochureById, the caller also sets a limit.
     */
    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getNextRelatedBrochure(@Query("related_to") long brochureId, @Query("exclude_id") long[] previousBrochures, @Query("geo") String geo, @Query("limit") String limit);

    @GET("offers?type=brochure&with_store=true")
    Single<OfferResult> getRelatedBrochuresForBrochureById(@Query("related_to") long brochureId, @Query("exclude_id") long[] excludeBrochureIds, @Query("geo") String geo);

    /**
     * Both the limit and the stores are fixed in the path.
     */
    @GET("offers?type=brochure&with_store=true&limit=0,1")
    Single<OfferResult> getBrochureByCompanyId(@Query("company_id") long companyId, @Query("geo") String geo);

    /**
     * This overload takes a single store; the next one sends each id in the collection as its own
     * store_id, with the same newest-first sort.
     */
    @GET("offers?type=brochure&with_store=true&sort=visible_from,desc")
    Single<OfferResult> getNewBrochuresByStore(@Query("store_id") long storeId, @Query("geo") String geo, @Query("limit") String limit);

    @GET("offers?type=brochure&with_store=true&sort=visible_from,desc")
    Single<OfferResult> getNewBrochuresByStore(@Query("store_id") Collection<Long> storeIds, @Query("geo") String geo, @Query("limit") String limit);

    /**
     * Same sort and filters, but without with_store.
     */
    @GET("offers?type=brochure&sort=visible_from,desc")
    Single<OfferResult> getNewBrochuresByStoreWithoutCompany(@Query("store_id") long storeId, @Query("geo") String geo, @Query("limit") String limit);

    @GET("products/{id}")
    Single<Product> getProductById(@Path("id") long id);

    /**
     * Like getProductById, plus the store relative to geo.
     */
    @GET("products/{id}?with_store=true")
    Single<Product> getProductWithStoreById(@Path("id") long id, @Query("geo") String geo);

    @GET("offers?type=product&with_store=true")
    Single<OfferResult> getProductWithStoreByCompanyId(@Query("company_id") long companyId, @Query("geo") String geo);

    /**
     * No geo and no store, only the company's products.
     */
    @GET("offers?type=product")
    Single<OfferResult> getProductByCompanyId(@Query("company_id") long companyId);

    @GET("offers")
    Single<OfferResult> getRelatedOffersForProductById(@Query("related_product_id") long productId, @Query("limit") String limit);

    /**
     * The with_store version of getRelatedOffersForProductById, which also sends geo.
     */
    @GET("offers?with_store=true")
    Single<OfferResult> getRelatedOffersWithStoreForProductById(@Query("related_product_id") long productId, @Query("limit") String limit, @Query("geo") String geo);

    /**
     * Sends no geo; getOnlyProducts adds geo without stores, and getProductsWithStore adds both.
     */
    @GET("offers?type=product")
    Single<OfferResult> getProducts(@Query("limit") String limit, @Query("sort") String sort);

    @GET("offers?type=product&with_store=true")
    Single<OfferResult> getProductsWithStore(@Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    @GET("offers?type=product")
    Single<OfferResult> getOnlyProducts(@Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    /**
     * The store filter is applied without stores attached; the next method attaches them and sends
     * geo.
     */
    @GET("offers?type=product")
    Single<OfferResult> getProductsByStore(@Query("store_id") long storeId, @Query("limit") String limit, @Query("sort") String sort);

    @GET("offers?type=product&with_store=true")
    Single<OfferResult> getProductsWithStoreByStore(@Query("store_id") long storeId, @Query("limit") String limit, @Query("geo") String geo, @Query("sort") String sort);

    /**
     * The newest-first sort is fixed in the path, matching getNewBrochuresByStore but for
     * products.
     */
    @GET("offers?type=product&with_store=true&sort=visible_from,desc")
    Single<OfferResult> getNewProductsByStore(@Query("store_id") long storeId, @Query("geo") String geo, @Query("limit") String limit);
}
