/*
 * Renders a store's info tab: route, website and share buttons, a description built from feature
 * flags plus HTML text, a weekly opening-hours table, and the address. setStore is the entry
 * point. It wires the buttons, positions them according to the sharing toggle and whether a
 * homepage exists, builds the description, and hands renderOpeningHours to the store as a
 * callback. That callback walks Monday to Sunday and appends each weekday label and its time
 * slots, bolding the current day. A single StoreOpeningHoursState object is passed through the
 * helper chain; it collects today's status sentence, which becomes the collapsed header of the
 * hours view.
 */
package com.brivitro.android.storemap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TabStopSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.databinding.StorecardInfosTabViewBinding;
import com.brivitro.android.misc.FlavourUtils;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.widget.ExpandableHeadedTextView;
import com.brivitro.android.entity.Store;
import com.sybelix.feature.Toggles;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Toaster;
import com.sybelix.misc.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class StorecardInfosTabView extends NestedScrollView {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private static final int OPENING_HOURS_WEEKDAY_WIDTH_DP = 90;

    /**
     * Fixes the table's row order to Monday first, whatever the device locale treats as the first
     * day of the week.
     */
    private final static int[] WEEKDAYS = {
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
    };
    /**
     * Pixel position of the tab stop that aligns every time slot after its weekday label; for
     * example, 90dp at density 2.0 gives 180px.
     */
    private final int openingHoursWeekdayWidth;

    private ViewGroup route;
    private ViewGroup website;
    private ViewGroup share;
    private ExpandableHeadedTextView description;
    private ExpandableHeadedTextView openingHours;
    private TextView location;
    private int ciPrimary;

    /**
     * Accepts one- or two-digit hours and two-digit minutes; find() is used, so "8:30" inside
     * longer text still yields groups "8" and "30".
     */
    private static final Pattern HOUR_PATTERN = Pattern.compile("([0-2]?\\d):([0-5]\\d)");

    @Inject Toaster toaster;
    @Inject Tracker tracker;
    @Inject AppUriMatcher appUriMatcher;
    @Inject Toggles toggles;

    public StorecardInfosTabView(Context context) {
        super(context, null);

        openingHoursWeekdayWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OPENING_HOURS_WEEKDAY_WIDTH_DP, getResources().getDisplayMetrics());

        StorecardInfosTabViewBinding binding =
                StorecardInfosTabViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Injection must come before toggles is read further down, or that read dereferences a
        // null field.
        ComponentProvider.injectView(context, this);

        route = binding.actionRoute;
        website = binding.actionWebsite;
        share = binding.actionShare;

        description = binding.storeDescription;
        openingHours = binding.storeOpeningHours;
        location = binding.storeLocation;

        // Index 1 of getCompoundDrawables is the top drawable and index 0 of the relative set is
        // the start drawable; the layout must supply these, otherwise setTint throws a
        // NullPointerException.
        ciPrimary =  getResources().getColor(R.color.ci_primary, null);
        ((TextView) route.getChildAt(0)).getCompoundDrawables()[1].setTint(ciPrimary);
        ((TextView) website.getChildAt(0)).getCompoundDrawables()[1].setTint(ciPrimary);
        ((TextView) share.getChildAt(0)).getCompoundDrawables()[1].setTint(ciPrimary);
        location.getCompoundDrawablesRelative()[0].setTint(ciPrimary);

        share.setVisibility(toggles.hasSharing() ? VISIBLE : GONE);

        // With sharing off, the website button moves to the start edge; setStore then places the
        // route button at the end or in the centre.
        if(! toggles.hasSharing()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) website.getChildAt(0).getLayoutParams();
            params.gravity = Gravity.START;
            website.getChildAt(0).setLayoutParams(params);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // clear() disposes the held subscriptions but keeps the container usable if the view is
        // attached again.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public void onShare(Store store) {
        tracker.userAppEvent("storedetailpage.share.click");

        String shareUrl = appUriMatcher.getStoreShareUrl(store.getId());

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                getContext().getString(R.string.msg_store_share_subject,
                store.getTitle(),
                store.getAddress().getCity(),
                Utils.appName(getContext()))
        );
        intent.putExtra(
                Intent.EXTRA_TEXT,
                getContext().getString(R.string.msg_store_share_text,
                store.getTitle(),
                store.getAddress().getStreet(),
                store.getAddress().getStreetNumber(),
                store.getAddress().getZipCode(),
                store.getAddress().getCity(),
                shareUrl,
                Utils.appName(getContext()),
                Utils.appName(getContext()),
                FlavourUtils.URL)
        );

        getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.share_title_store)));
    }

    public void setStore(Store store) {
        // Each listener captures this store, so calling setStore again replaces them rather than
        // adding more.
        share.setOnClickListener(Debounce.debounce(view -> onShare(store)));

        route.setOnClickListener(Debounce.debounce(view -> showRoute(store)));

        // Route gravity is adjusted only when sharing is hidden: with a homepage, route goes to
        // the end opposite the website; without one, route is the only button and is centred.
        if (store.getHomepage() != null) {
            website.setVisibility(VISIBLE);
            website.setOnClickListener(Debounce.debounce(view -> openWebsite(store)));
            if (share.getVisibility() == GONE) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) route.getChildAt(0).getLayoutParams();
                params.gravity = Gravity.END;
                route.getChildAt(0).setLayoutParams(params);
            }
        } else {
            website.setVisibility(GONE);
            if (share.getVisibility() == GONE) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) route.getChildAt(0).getLayoutParams();
                params.gravity = Gravity.CENTER;
                route.getChildAt(0).setLayoutParams(params);
            }
        }

        // collapse() runs before setText, so a reused view does not keep a previous store's
        // expanded state.
        Spanned descriptionSpanned = buildStoreDescription(store);
        if (!TextUtils.isEmpty(descriptionSpanned)) {
            description.setVisibility(VISIBLE);
            description.collapse();
            description.setText(descriptionSpanned);
        } else {
            description.setVisibility(GONE);
        }

        store.renderHoursFormat(this::renderOpeningHours);

        location.setText(store.getFormattedAddress().getAddressLinesConcat());
        location.setOnClickListener(Debounce.debounce(view -> showOnMap(store)));
    }

    /**
     * When hours is null or empty, no table rows are built and the status stays null, so only
     * hoursText (if any) is shown, under a null header.
     */
    private void renderOpeningHours(final List<Store.Hour> hours, final String hoursText) {
        final SpannableStringBuilder storeTimings = new SpannableStringBuilder();
        StoreOpeningHoursState state = new StoreOpeningHoursState();
        if (hours != null && !hours.isEmpty()) {
            setCurrentStatusOfStore(storeTimings, hours, state);
        }
        // The tab stop span covers only the table built so far; with EXCLUSIVE_EXCLUSIVE bounds,
        // hoursText appended afterwards lies outside it.
        storeTimings.setSpan(new TabStopSpan.Standard(openingHoursWeekdayWidth), 0, storeTimings.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setHourText(hoursText, storeTimings);
        setOpeningHours(storeTimings, state.getCurrentState());
    }

    /**
     * A newline is inserted only when the table is non-empty, so free text alone starts without a
     * blank line.
     */
    private void setHourText(String hoursText, SpannableStringBuilder storeTimings) {
        if(hoursText == null) return;
        if(storeTimings.length() > 0) {
            storeTimings.append('\n');
        }
        storeTimings.append(hoursText);
    }

    private void setCurrentStatusOfStore(SpannableStringBuilder storeTimings, final List<Store.Hour> hours, StoreOpeningHoursState state) {
        final Calendar calendar = new GregorianCalendar();
        final Calendar now = new GregorianCalendar();

        for (final int weekday : WEEKDAYS) {
            // Moves the calendar to this weekday only so the weekday format string can render its
            // name from it.
            calendar.set(Calendar.DAY_OF_WEEK, weekday);
            state.setToday(now.get(Calendar.DAY_OF_WEEK) == weekday);
            storeTimings.append(getResources().getString(R.string.hour_weekday_format, calendar), getStyleSpan(state.isToday()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Stays true unless setStoreWeeklyTimings sees at least one time slot. A matching
            // entry with an empty slot list still counts as closed.
            state.setClosed(true); // we set false below, if there is a hour entry for weekday
            for (final Store.Hour hour : hours) {
                // reset
                calendar.setTimeInMillis(now.getTimeInMillis());

                // map the backend weekday onto Calendar.DAY_OF_WEEK
                if ((hour.getWeekday()%7+1) != weekday) continue;

                // These flags are reset for each matching entry, so the "keep earlier open or
                // will-open" rule applies across the slots of a single entry.
                state.setWillOpen(false);
                state.setOpenNow(false);
                setStoreWeeklyTimings(hour, calendar, now, state, storeTimings);
            }
            onStoreClosed(state, storeTimings);
        }
    }

    /**
     * The first slot continues the weekday label's line. Each later slot starts after the previous
     * newline with a tab, so it lines up under the times with an empty weekday column.
     */
    private void setStoreWeeklyTimings(Store.Hour hour, Calendar calendar, Calendar now, StoreOpeningHoursState state, SpannableStringBuilder storeTimings) {
        for (final Store.Hour.Time time : hour.getTimes()) {
            state.setClosed(false);
            setStoreStatusForToday(state, time, calendar, now);
            storeTimings.append("\t");
            storeTimings.append(getResources().getString(R.string.hour_time_format, time.getFrom(), time.getTo()), getStyleSpan(state.isToday()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            storeTimings.append('\n');
        }
    }

    private void setStoreStatusForToday(StoreOpeningHoursState state, Store.Hour.Time time, Calendar calendar, Calendar now) {
        if (!state.isToday()) {
            return;
        }
        // Only today's slots affect the status sentence; other days just list their times.
        onStartingHour(HOUR_PATTERN.matcher(time.getFrom()), calendar, now, state, time);
    }

    /**
     * If the start is still ahead, the status becomes "will open". Otherwise the end time is
     * checked: past means closed, else open. If either time fails to parse, the status is left
     * unchanged. Example with slots 08:00–12:00 and 14:00–18:00 at 13:00: the first slot sets
     * "closed", then the second sets "will open 14:00". At 09:00 the first sets "open" and the
     * second leaves it alone.
     */
    private void onStartingHour(Matcher fromMatcher, Calendar calendar, Calendar now, StoreOpeningHoursState state, Store.Hour.Time time) {
        if (fromMatcher.find()) {

            setTime(calendar, Integer.parseInt(fromMatcher.group(1)), Integer.parseInt(fromMatcher.group(2)));
            if (now.before(calendar)) {
                onStoreWillOpen(state, time);
                return;
            }

            final Matcher toMatcher = HOUR_PATTERN.matcher(time.getTo());
            if (toMatcher.find()) {
                final int hour = Integer.parseInt(toMatcher.group(1));
                // Must run before setTime overwrites the hour, because it compares the closing
                // hour with the opening hour still held in the calendar.
                onClosingHoursOfNextDay(hour, calendar);
                setTime(calendar, hour, Integer.parseInt(toMatcher.group(2)));
                if (now.after(calendar)) {
                    onStoreIsClosed(state);
                } else {
                    onStoreIsOpen(state, time);
                }
            }
        }
    }

    /**
     * Overwrites unconditionally, so an open slot wins over any earlier status from the same day.
     */
    private void onStoreIsOpen(StoreOpeningHoursState state, Store.Hour.Time time) {
        state.setOpenNow(true);
        state.setCurrentState(getResources().getString(R.string.hour_now_open, time.getFrom(), time.getTo()));
    }

    private void onStoreIsClosed(StoreOpeningHoursState state) {
        // A "will open" set by an earlier slot is not replaced by a later slot that has already
        // ended.
        if (state.isWillOpen()) {
            return;
        }
        state.setCurrentState(getResources().getString(R.string.hour_closed_sentence));
    }

    /**
     * An "open now" or "will open" already set by an earlier slot of the same day is kept.
     */
    private void onStoreWillOpen(StoreOpeningHoursState state, Store.Hour.Time time) {
        if (state.isOpenNow() || state.isWillOpen()) {
            return;
        }
        state.setWillOpen(true);
        state.setCurrentState(getResources().getString(R.string.hour_will_open, time.getFrom()));
    }

    /**
     * Runs once per weekday after its entries. It writes the closed sentence as the status only
     * for today, and adds a "closed" cell in the time column.
     */
    private void onStoreClosed(StoreOpeningHoursState state, SpannableStringBuilder storeTimings) {
        if (!state.isClosed()) {
            return;
        }
        if (state.isToday()) {
            state.setCurrentState(getResources().getString(R.string.hour_closed_sentence));
        }
        storeTimings.append("\t");
        storeTimings.append(getResources().getString(R.string.hour_closed), getStyleSpan(state.isToday()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        storeTimings.append('\n');
    }

    /**
     * Mutable record threaded through one render pass. isToday and closed change per weekday,
     * willOpen and openNow per matching entry. currentState is whatever the last writer set, and
     * stays null if nothing ever writes it.
     */
    private static class StoreOpeningHoursState {
        private boolean isToday;
        private boolean closed;
        private boolean willOpen;
        private boolean openNow;
        private String currentState = null;

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        public boolean isClosed() {
            return closed;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public boolean isWillOpen() {
            return willOpen;
        }

        public void setWillOpen(boolean willOpen) {
            this.willOpen = willOpen;
        }

        public boolean isOpenNow() {
            return openNow;
        }

        public void setOpenNow(boolean openNow) {
            this.openNow = openNow;
        }

        public String getCurrentState() {
            return currentState;
        }

        public void setCurrentState(String currentState) {
            this.currentState = currentState;
        }
    }

    /**
     * Example: for 22:00–02:00, closing hour 2 is below opening hour 22, so the end moves to 02:00
     * on the next day. At 23:30 the store then counts as open.
     */
    private void onClosingHoursOfNextDay(int hour, Calendar calendar) {
        if (hour < calendar.get(Calendar.HOUR_OF_DAY)) {
            // closing hour on next day!
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Seconds and milliseconds keep the values copied from now, so at 08:00:30 a start of 08:00
     * equals now rather than lying after it, and the end-time branch is taken.
     */
    private void setTime(Calendar calendar, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    private StyleSpan getStyleSpan(boolean isToday) {
        return isToday ? new StyleSpan(Typeface.BOLD) : null;
    }

    /**
     * The header receives the status sentence as is, including null when no status was set.
     */
    private void setOpeningHours(final SpannableStringBuilder storeTimings, final String state) {
        if (storeTimings.length() > 0) {
            openingHours.setVisibility(View.VISIBLE);
            openingHours.collapse();
            openingHours.setCollapsedHeader(state);
            openingHours.setText(storeTimings);
        } else {
            openingHours.setVisibility(View.GONE);
        }
    }

    private void showRoute(Store store) {
        tracker.userAppEvent("storedetailpage.route.click", "referrerelement", "route");
        tracker.storeInquiry(store, getContext().getString(R.string.uri_navigation, store.getTitle(), store.getFormattedAddress().getAddressLinesConcat(",")));

        Intent routeIntent = new Intent(Intent.ACTION_VIEW);
        // The English locale makes coordinates format with a dot as the decimal separator on every
        // device locale, which the URI needs.
        routeIntent.setData(Uri.parse(String.format(Locale.ENGLISH, getContext().getString(R.string.uri_maps_route), store.getLatitude(), store.getLongitude())));
        getContext().startActivity(routeIntent);
    }

    private void showOnMap(Store store) {
        tracker.userAppEvent("storedetailpage.route.click", "referrerelement", "location");
        tracker.storeInquiry(store, getContext().getString(R.string.uri_navigation, store.getTitle(), store.getFormattedAddress().getAddressLinesConcat(",")));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        // The title is percent-encoded because it goes into the URI as a query value and may
        // contain spaces or reserved characters.
        mapIntent.setData(Uri.parse(String.format(Locale.ENGLISH, getContext().getString(R.string.uri_maps_location), store.getLatitude(), store.getLongitude(), Uri.encode(store.getTitle()))));
        getContext().startActivity(mapIntent);
    }

    /**
     * Click-out and click events are tracked before the ACTION_VIEW intent is started with the
     * parsed homepage.
     */
    private void openWebsite(final Store store) {
        final Uri address = Uri.parse(store.getHomepage());

        tracker.storeClickout(store, address.toString());
        tracker.userAppEvent("storedetailpage.website.click");

        final Intent intent = new Intent(Intent.ACTION_VIEW, address);

        getContext().startActivity(intent);
    }

    /**
     * Features appear in a fixed order, each as a title line, a value line and a blank line. Any
     * HTML description follows last, converted to styled text.
     */
    private Spanned buildStoreDescription(final Store store) {
        final SpannableStringBuilder store_description = new SpannableStringBuilder();
        addDescriptionFeature(store_description, R.string.payment, store.getPayment());
        addDescriptionFeature(store_description, R.string.parking, store.getParking());
        addDescriptionFeature(store_description, R.string.barrier_free, store.getBarrierFree());
        addDescriptionFeature(store_description, R.string.bonus_card, store.getBonusCard());
        addDescriptionFeature(store_description, R.string.section, store.getSection());
        addDescriptionFeature(store_description, R.string.service, store.getService());
        addDescriptionFeature(store_description, R.string.toilet, store.getToilet());
        if (store.getDescription() != null)
            store_description.append(CommonUtils.fromHtml(store.getDescription(), 0));

        return store_description;
    }

    /**
     * Unknown (null) features are omitted; true and false become the localized yes and no strings.
     */
    private void addDescriptionFeature(final SpannableStringBuilder builder, @StringRes final int title, final Boolean feature) {
        if (feature != null) {
            addDescriptionFeature(builder, title, feature ? getContext().getString(R.string.yes) : getContext().getString(R.string.no));
        }
    }

    /**
     * Empty or null values add nothing, so a store without features yields an empty result and
     * setStore hides the description.
     */
    private void addDescriptionFeature(final SpannableStringBuilder builder, @StringRes final int title, final String description) {
        if (TextUtils.isEmpty(description)) {
            return;
        }

        builder.append(getContext().getString(title), new TypefaceSpan("sans-serif-medium"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append('\n');
        builder.append(description);
        builder.append("\n\n");
    }
}
