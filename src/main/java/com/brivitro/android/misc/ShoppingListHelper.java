/*
 * Adds brochure pages and products to the shopping list as rows in the favorite-offer content
 * provider, and removes or looks them up. A row is keyed by offer id plus brochure page, and
 * products use the unset page constant, so one id can have a row per page. An insert writes the
 * title, the page, optional image columns and a store title. When neither the store nor the
 * company has a title, the company is fetched over the network and the row is inserted later on
 * the main thread.
 */
package com.brivitro.android.misc;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.provider.MarktjagdContract;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.storage.FavoriteOffer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShoppingListHelper {

    /**
     * The caller fills in the two column names and binds id and page as arguments, which gives "id
     * = ? AND brochure_page = ?".
     */
    private static final String FORMAT_WHERE = "%s = ? AND %s = ?";

    private final ContentResolver contentResolver;
    private final CompanyService companyService;

    public ShoppingListHelper(ContentResolver contentResolver, CompanyService companyService) {
        this.contentResolver = contentResolver;
        this.companyService = companyService;
    }

    /**
     * brochurePage must be a valid index into a non-empty page list, or List.get throws
     * IndexOutOfBoundsException; a null or empty list stores the row with no image.
     */
    public void insert(Brochure brochure, int brochurePage){
        List<Brochure.PageList.Page> pages = brochure.getPages().getList();
        Image image = null;
        if (pages != null && !pages.isEmpty())
            if (pages.get(brochurePage) != null)
                image = pages.get(brochurePage).getImage();
        doInsert(brochure, image, brochurePage);
    }

    public void insert(Product product){
        List<Image> images = product.getImages();
        // Takes the first product image, or no image when the list is null or empty.
        doInsert(product, images != null && !images.isEmpty() ? images.get(0) : null, MarktjagdContract.FavoriteOffer.BROCHURE_PAGE_UNSET);
    }

    public void delete(Brochure brochure, int brochurePage) {
        doDelete(brochure.getId(), brochurePage);
    }

    public void delete(Product product) {
        // The unset page matches only product rows, so brochure-page rows with the same id stay in
        // place.
        doDelete(product.getId(), MarktjagdContract.FavoriteOffer.BROCHURE_PAGE_UNSET);
    }

    public void delete(FavoriteOffer offer) {
        doDelete(offer.getId(), offer.getBrochurePage());
    }

    public boolean has(long offerId, int brochurePage) {
        return doHas(offerId, brochurePage);
    }

    public boolean has(long offerId) {
        return doHas(offerId, MarktjagdContract.FavoriteOffer.BROCHURE_PAGE_UNSET);
    }

    @SuppressLint("CheckResult")
    private void doInsert(Offer offer, Image image, int brochurePage){
        final Uri uri = MarktjagdContract.FavoriteOffer.CONTENT_URI;
        final ContentValues values = new ContentValues();

        values.put("id", offer.getId());
        values.put("title", offer.getTitle());
        values.put("brochure_page", brochurePage);

        // Without an image, the image columns are left out of the values entirely.
        if(image != null){
            values.put("image_url", image.getUrl());
            values.put("image_id", image.getId());
            values.put("image_width", image.getWidth());
            values.put("image_height", image.getHeight());
            values.put("image_type", image.getType());
        }

        // The store title is taken from the offer's store first, then from the company title, then
        // from a company lookup. Only the lookup makes the insert asynchronous, so has() called
        // right after insert can still return false.
        Store store = offer.getStore();
        if (store != null) {
            values.put("store_title", store.getTitle());
            contentResolver.insert(uri, values);
        }
        else if (offer.getCompany().title != null) {
            values.put("store_title", offer.getCompany().title);
            contentResolver.insert(uri, values);
        }
        else {
            // the store title has to be fetched from the company before inserting
            companyService.getCompanyById(offer.getCompany().id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(company -> {
                        // Runs on the main thread and completes the values captured from the
                        // enclosing call; if the fetch fails, the error is logged and no row is
                        // inserted.
                        values.put("store_title", company.title);
                        contentResolver.insert(uri, values);
                    }, e -> Utils.logThrowable(e, "Failed to fetch company for shopping list"));
        }
    }

    private void doDelete(long id, int brochure_page) {
        Uri uri = MarktjagdContract.FavoriteOffer.CONTENT_URI;
        // Both id and page must match exactly, so a single call removes the rows for one page of
        // one offer.
        String selection = String.format(FORMAT_WHERE, "id", "brochure_page");
        String[] args = {String.valueOf(id), String.valueOf(brochure_page)};

        contentResolver.delete(uri, selection, args);
    }

    /**
     * Returns true when at least one row matches both id and page; a null cursor from the resolver
     * counts as no match.
     */
    private boolean doHas(Long id, int brochurePage) {
        Uri uri = MarktjagdContract.FavoriteOffer.CONTENT_URI;
        // Only the id column is projected, because only the row count is read.
        String[] projection = { "id" };
        String selection = String.format(FORMAT_WHERE, "id", "brochure_page");
        String[] args = { String.valueOf(id), String.valueOf(brochurePage) };

        boolean result = false;
        Cursor cursor = contentResolver.query(uri, projection, selection, args, null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();

                if (count > 0)
                    result = true;
            } finally {
                // Closed in finally so the cursor is released even if getCount throws.
                cursor.close();
            }
        }

        return result;
    }
}
