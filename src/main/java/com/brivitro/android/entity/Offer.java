package com.brivitro.android.entity;

import android.content.res.Resources;
import android.os.Parcelable;

import com.brivitro.android.R;
import com.sybelix.entity.Image;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Base of Brochure and Product. Lists of offers hold both kinds; XML picks the kind from the
 * element name (see converters.OfferConverter), JSON from the "resource" field.
 */
public abstract class Offer implements Parcelable {
    public abstract Tracking.TrackingObject getTrackingObject();

    public abstract long getId();

    public abstract void setId(long id);

    public abstract String getTitle();

    public abstract Date getValidFrom();

    public abstract Date getValidTo();

    public abstract Image getLogo();

    public abstract Company getCompany();

    public abstract void setCompany(Company company);

    public abstract Float getPerformance();

    public abstract Store getStore();

    public abstract List<String> getTrackingBugs();

    /**
     * "Currently valid" without dates, "valid after" a start in the future or a start without an
     * end, else "valid until" the end.
     */
    public String getValidityFormatted(Resources resources) {
        Date from = getValidFrom();
        Date to = getValidTo();
        if (from == null && to == null) {
            return resources.getString(R.string.currently_valid);
        }
        DateFormat format = dateFormat(resources);
        if (from != null && (from.after(new Date()) || to == null)) {
            return resources.getString(R.string.valid_after, format.format(from));
        }
        return resources.getString(R.string.valid_until, format.format(to));
    }

    /**
     * The validity as "from - to"; a missing date is left out.
     */
    public String getFormattedDatesRange(Resources resources) {
        DateFormat format = dateFormat(resources);
        String from = getValidFrom() != null ? format.format(getValidFrom()) : "";
        String to = getValidTo() != null ? format.format(getValidTo()) : "";
        return from.isEmpty() || to.isEmpty() ? from + to : from + " - " + to;
    }

    private static DateFormat dateFormat(Resources resources) {
        return new SimpleDateFormat(resources.getString(R.string.date_format_dd_mm), resources.getConfiguration().getLocales().get(0));
    }
}
