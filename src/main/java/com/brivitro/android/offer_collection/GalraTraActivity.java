/*
 * Shows one brochure as a vertically scrolling list of product blocks, with a tab bar, a detail
 * pager, an image modal, a related-brochures panel and an embedded web or video area for
 * clickouts. onCreate reads the brochure or its id from the intent, shows a placeholder and blocks
 * touch scrolling. A retained Model then loads the brochure, its products, the next related
 * brochure and the related brochures on the io scheduler, and posts each result wrapped in a Maybe
 * to LiveData. onChanged sends the user to an error screen or the plain brochure view, or it fills
 * the adapter, pager and tabs, applies the customer identity colors and restores any saved UI
 * state. BlockTrackingScrollListener keeps scrolling, tab selection and the pager in step and
 * drives page-view, duration and event tracking. It is detached while programmatic scrolls run,
 * reattached afterwards, and stopped and restarted in onPause and onResume.
 */
package com.brivitro.android.offer_collection;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.R;
import com.brivitro.android.activity.BaseActivity;
import com.brivitro.android.brochure.RelatedBrochuresAdapter;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Store;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.rx.Maybe;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Track;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.next_brochure_view.VideoWebViewFragment;
import com.brivitro.android.webview.WebViewFragment;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Registers itself as the observer of the Model's collection LiveData (onChanged) and as the
 * listener for banner clicks coming from the blocks adapter.
 */
public class GalraTraActivity extends BaseActivity implements Observer<Maybe<GalraTra>>, ModulesAdapter.OnBannerClickListener {
    /**
     * Intent extra keys. Either ARG_BROCHURE or ARG_BROCHURE_ID must be present, or onCreate
     * throws; for ARG_BROCHURE_ID and ARG_COMPANY_ID the value -1 means absent.
     */
    public static final String ARG_BROCHURE = "brochure";
    public static final String ARG_BROCHURE_ID = "brochure_id";
    public static final String ARG_PREVIOUS_BROCHURES = "previous_brochures";
    public static final String ARG_PREVIEW = "preview";
    public static final String ARG_RECORD_MISSED_BROCHURE = "record_missed_brochure";
    public static final String ARG_COMPANY_ID = "company_id";
    public static final String ARG_START_PAGE = "start_page";
    public static final String ARG_WAIT_FOR_SHARED_ELEMENT = "wait_for_shared_element";
    public static final String ARG_FOCUS_ITEM = "focus_item";

    /**
     * Bundle keys written in onSaveInstanceState and read back in restore().
     */
    private static final String STATE_COLLECTION_POSITION = "collection_position";
    private static final String STATE_TRACKING_SCROLL_LISTENER = "tracking_scroll_listener";
    private static final String STATE_PAGER_VISIBLE = "pager_visible";
    private static final String STATE_WEBCONTENT_VISIBLE = "webcontent_visible";
    private static final String STATE_RELATED_BROCHURES_VISIBLE = "related_brochures_visible";

    /**
     * Length in milliseconds of the shared-element enter transition, which is installed only when
     * a preview extra was passed.
     */
    private static final int BROCHURE_TRANSITION_DURATION = 200;

    @Inject
    Settings settings;

    /**
     * Gap used as the top offset when scrolling to a block, and subtracted twice when scrolling to
     * a single item.
     */
    @BindDimen(R.dimen.default_ui_element_margin)
    int scrollGap;

    @BindView(R.id.loading_indicator)
    View loadingIndicator;
    @BindView(R.id.blocks)
    RecyclerView blocks;
    @BindView(R.id.frame)
    View frame;
    @BindView(R.id.web_content)
    View webContent;
    @BindView(R.id.detail_pager)
    DetailPagerView detailPager;
    @BindView(R.id.detail_image_modal)
    DetailImageView detailImage;
    @BindView(R.id.tabbar)
    TabLayout tabbar;
    @BindView(R.id.related_brochures)
    RelatedBrochuresView relatedBrochures;

    /**
     * Obtained through ViewModelProvider, so it survives configuration changes together with its
     * loaded data and its tracking flags.
     */
    private Model model;
    private BlockTrackingScrollListener scrollShowTrackingListener;
    private BlocksAdapter adapter;
    /**
     * Stays null until onChanged when only an id was passed, so callbacks that use it must
     * tolerate or precede that moment.
     */
    Brochure brochure;
    private long brochureId;
    /**
     * Null until known; it comes from ARG_COMPANY_ID or, once loaded, from the brochure's company,
     * which overrides the intent value.
     */
    private Long companyId;

    /**
     * Saved bundle kept until the collection has loaded, because restoring the scroll position
     * needs the adapter's content.
     */
    private Bundle restoreState;

    /**
     * Ensures the initial jump to ARG_START_PAGE happens at most once per activity instance, even
     * if onChanged runs again.
     */
    private boolean scrollToStartPage = true;

    /**
     * Set only at the end of a successful onChanged; restore() does nothing while it is false.
     */
    private boolean loaded = false;

    @VisibleForTesting
    @Inject
    Toggles toggles;
    @VisibleForTesting
    @Inject
    RuntimeToggles runtimeToggles;
    @VisibleForTesting
    @Inject
    Tracker tracker;
    @VisibleForTesting
    @Inject
    PageImpressionManager pageImpressionManager;
    @VisibleForTesting
    @Inject
    ActivityLauncher activityLauncher;
    @Inject DatabaseHelper databaseHelper;

    /**
     * Ids of the brochures in this chain, the current one included. It is passed to the
     * next-related-brochure request and to every brochure launched from here, so each hop extends
     * the list; ArraySet drops duplicate ids.
     */
    private ArraySet<Long> previousBrochures = new ArraySet<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate and everything below, which reads settings,
        // runtimeToggles and tracker.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_collection);
        setupToolbar();

        // Binding needs the content view set above, otherwise the annotated views cannot be found.
        ButterKnife.bind(this);

        brochure = getIntent().getParcelableExtra(ARG_BROCHURE);
        // -1 marks a missing extra and is checked right below.
        brochureId = getIntent().getLongExtra(ARG_BROCHURE_ID, -1);
        restoreState = savedInstanceState;

        // A passed brochure wins over the id extra, so brochureId always matches the object in
        // hand.
        if (brochure != null) {
            brochureId = brochure.getId();
        } else if (brochureId == -1) {
            throw new IllegalArgumentException("Neither brochure nor brochure id given!");
        }

        // With a null brochure the title falls back to the "currently valid" text; onChanged sets
        // it again from the loaded brochure.
        setToolbarTitle(brochure);
        detailPager.setBrochureId(brochureId);
        // The toggle only hides the bar; tabs are still created in onChanged and kept in sync
        // through selectTab.
        tabbar.setVisibility(runtimeToggles.hasGalraTraTabbar() ? View.VISIBLE : View.GONE);

        // The current brochure is always part of the chain handed on to the next brochure.
        previousBrochures.add(brochureId);
        if (getIntent().hasExtra(ARG_PREVIOUS_BROCHURES)) {
            for (long arg: getIntent().getLongArrayExtra(ARG_PREVIOUS_BROCHURES)) {
                previousBrochures.add(arg);
            }
        }

        // Block item clicks react only to items carrying a product. The tracking listener is
        // pointed at the clicked block before the pager opens, so the show time is counted against
        // that block.
        adapter = new BlocksAdapter((blockNumber, item) -> {
                if (item.product != null) {
                    tracker.userAppEvent(
                            "offer_collection.product.click",
                            "offercollectionitemid", item.product.getId(),
                            "offercollectionitemname", item.product.getTitle(),
                            "brochureid", brochureId,
                            "companyid", companyId
                    );
                    // Read before ensureTrackedBlockIs changes it, so the comparison below still
                    // sees the block that was tracked before the click.
                    int oldTracked = scrollShowTrackingListener.getCurrentlyTrackedBlock();
                    scrollShowTrackingListener.ensureTrackedBlockIs(blockNumber);
                    detailPager.show(item);
                    if (oldTracked != blockNumber) {
                        // do the scrolling because there's no subsequent scrolling to ensure we arrive at the correct item
                        scrollToItem(item, blockNumber, true);
                    }
                }
            },
            this,
            (b, preview) -> {
                // Sets the referrer before launching, so the next brochure's tracking credits the
                // "next brochure" element of this screen.
                tracker.setNextReferrerElement("offer_collection.nextbrochure");
                activityLauncher.brochureActivity(b, getPreviousBrochures(), preview, this).start();
            },
            () -> {
                // Opens the related-brochures panel; its content arrives separately through
                // model.relatedBrochures.
                tracker.userAppEvent("offer_collection.relatedbrochures.click");
                relatedBrochures.show();
            }
        );
        blocks.setAdapter(adapter);

        // With a preview, the cover is set at once from the cached image, so the shared-element
        // transition has a target before any data loads.
        SharedBrochurePreview preview = getIntent().getParcelableExtra(ARG_PREVIEW);
        if (preview != null) {
            adapter.setCoverImage(preview.image, preview.cachedImageUrl, brochureId);
            getWindow().setSharedElementEnterTransition(new ChangeBounds()
                    .setDuration(BROCHURE_TRANSITION_DURATION)
                    .setInterpolator(new FastOutLinearInInterpolator()));
        }

        // Listener callbacks, in order: a block shown for a duration, the next-brochure entry
        // shown, the last product reached, the tracked block changed (which selects the tab) and
        // banners becoming visible.
        scrollShowTrackingListener = new BlockTrackingScrollListener(blocks,
                (index, duration) -> {
                    // Page views use a 1-based page number (index 0 becomes page 1) and are
                    // skipped until the brochure object is known.
                    if (brochure != null) {
                        Track brochurePageView = tracker.brochurePageView(brochure.getId(), index + 1);
                        tracker.brochurePageDuration(brochurePageView, duration);
                    }
                },
                () -> {
                    tracker.systemAppEvent(
                            "offer_collection.nextbrochure.show",
                            "repeatedly", model.repeatedNextBrochureShow,
                            "brochureid", brochureId,
                            "companyid", companyId
                    );
                    // The first report goes out with repeatedly=false and later ones with true;
                    // the flag lives in the Model, so it survives rotation.
                    model.repeatedNextBrochureShow = true;
                },
                () -> {
                    tracker.userAppEvent(
                            "offer_collection.lastproduct.reached",
                            "repeatedly", model.repeatedLastProductReached,
                            "brochureid", brochureId,
                            "companyid", companyId
                    );
                    // Same once-then-repeated pattern as above, for reaching the last product.
                    model.repeatedLastProductReached = true;
                },
                this::selectTab,
                new BlockTrackingScrollListener.OnBannerVisibleListener() {
                    @Override
                    public void onBannerVisible(int position) {
                        // The position is used as an index into the layout pages to look up the
                        // category title of the banner's page.
                        tracker.systemAppEvent(
                                "offer_collection.imagebanner.shown",
                                "brochureid", brochureId,
                                "companyId", companyId,
                                "pagenumber", position,
                                "categorytitle", brochure.getLayout().getPages().get(position).getTitle()
                        );
                    }

                    @Override
                    public void onVideoBannerVisible(int position) {
                        tracker.systemAppEvent(
                                "offer_collection.videobanner.shown",
                                "brochureid", brochureId,
                                "companyId", companyId,
                                "pagenumber", position,
                                "categorytitle", brochure.getLayout().getPages().get(position).getTitle()
                        );
                    }
                }
        );

        // placeholder until we have info
        adapter.setPlaceholderVisible(true);
        // scrolling not allowed until we have data
        setBlocksScrollable(false);

        // Boxed so that the -1 sentinel can be turned into null before it is stored.
        Long companyId = getIntent().getLongExtra(ARG_COMPANY_ID, -1);
        if (companyId == -1) {
            companyId = null; // the company id is taken from the brochure once it is loaded
        }
        setCompanyId(companyId);

        // Swiping in the pager scrolls the list to the matching item and updates scroll tracking
        // (update=true).
        detailPager.setItemChangedListener((item, index) -> scrollToItem(item, index, true));
        detailPager.setOnImageClickListener(detailImage::show);
        // A clickout from the pager opens the product URL through showClickout.
        detailPager.setOnClickoutClickListener(this::showClickout);

        // The factory is used only when no Model exists yet for this activity; after rotation the
        // existing Model is returned and these arguments are ignored.
        ViewModelProvider.Factory factory = new Model.Factory(getApplication(), brochureId, brochure, getPreviousBrochures());
        model = new ViewModelProvider(this, factory).get(Model.class);
        // LiveData replays the latest value to a new observer, so a recreated activity gets the
        // already loaded collection at once.
        model.collection.observe(this, this);
        // A value fills the related-brochures panel. An error is only logged, and the panel then
        // has no content.
        model.relatedBrochures.observe(this, brochures -> {
            if (brochures.hasValue()) {
                relatedBrochures.setBrochures(new RelatedBrochuresAdapter(brochures.value(),
                        (brochure, preview1) -> {
                            tracker.setNextReferrerElement("offer_collection.relatedbrochure");
                            activityLauncher.brochureActivity(brochure, getPreviousBrochures(), preview1, this).start();
                        },
                        tracker,
                        toggles
                ));
            } else if (brochures.hasError()) {
                Utils.logThrowable(brochures.error(), "Failed to fetch related brochures");
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Calls restore() here; if loading has not finished, it is a no-op and onChanged calls it
        // again later.
        super.onRestoreInstanceState(savedInstanceState);
        restoreState = savedInstanceState;
        restore();
    }

    /**
     * restore UI state from savedInstanceState but only if loading is done
     */
    private void restore() {
        if (loaded && restoreState != null) {
            RecyclerView.LayoutManager layoutManager = blocks.getLayoutManager();
            Parcelable positionState = restoreState.getParcelable(STATE_COLLECTION_POSITION);

            if (layoutManager != null && positionState != null) {
                // The listener is detached while the saved position is applied, so the jump does
                // not produce show or duration events; its own saved state is restored instead.
                blocks.removeOnScrollListener(scrollShowTrackingListener);
                layoutManager.onRestoreInstanceState(positionState);

                BlockTrackingScrollListener.TrackState trackState = restoreState.getParcelable(STATE_TRACKING_SCROLL_LISTENER);
                if (trackState != null) {
                    scrollShowTrackingListener.restore(trackState);
                }

                // restore onScrolled
                blocks.addOnScrollListener(scrollShowTrackingListener);
            }
            // A missing key reads as false, so that panel ends up GONE.
            detailPager.setVisibility(restoreState.getBoolean(STATE_PAGER_VISIBLE) ? View.VISIBLE : View.GONE);

            webContent.setVisibility(restoreState.getBoolean(STATE_WEBCONTENT_VISIBLE) ? View.VISIBLE : View.GONE);
            relatedBrochures.setVisibility(restoreState.getBoolean(STATE_RELATED_BROCHURES_VISIBLE) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onChanged(@NonNull Maybe<GalraTra> collectionMaybe) {
        // Any load failure leaves this screen for the error activity and finishes it.
        if (collectionMaybe.hasError()) {
            Throwable throwable = collectionMaybe.error();
            Utils.logThrowable(throwable, "Failed to load offer collection");

            // Only HTTP 4xx marks the brochure as defect: a 404 gives true, while a 503 or a
            // non-HTTP failure gives false.
            HttpException httpException = Utils.findHttpError(throwable);
            boolean defectBrochure = false;
            if (httpException != null) {
                int code = httpException.code();
                defectBrochure = code >= 400 && code < 500;
            }
            activityLauncher.brochureLoadErrorActivity(brochureId, defectBrochure).start();
            finish();
        } else {
            GalraTra collection = collectionMaybe.value();
            // The Model reports missing products at most once.
            if (collection.hasMissingProducts) {
                model.trackMissingProducts(collection.brochure);
            }

            // The start page is used as a block index for scrolling and tracking; it defaults to
            // 0, the top.
            int startPage = getIntent().getIntExtra(ARG_START_PAGE, 0);
            // make sure we have enough blocks that can be displayed AND at least one offer...
            if (collection.blocks.isEmpty() || collection.allProductsMissing) {
                activityLauncher.brochureActivitySkippingGalraTra(collection.brochure, startPage).start();
                finish();
                return;
            }

            loadingIndicator.setVisibility(View.GONE);
            // The first page image replaces the cover unless a preview already supplied it and we
            // start at the top; for example, a preview with startPage 0 keeps the preview image.
            if (!getIntent().hasExtra(ARG_PREVIEW) || startPage > 0) {
                Image image = collection.brochure.getPages().getList().get(0).getImage();
                adapter.setCoverImage(image, null, brochureId);
            }
            setToolbarTitle(collection.brochure);
            adapter.setPlaceholderVisible(false);
            // Touch scrolling is allowed only now, once real blocks replace the placeholder.
            setBlocksScrollable(true);

            // Customer identity colors for the background, the tab bar and the pager.
            Brochure.Layout.CustomerIdentity cim = collection.brochure.getLayout().getCustomerIdentity();
            frame.setBackgroundColor(cim.getBrochureBackgroundColor(this));
            tabbar.setSelectedTabIndicatorColor(cim.getActiveObjectColor(this));
            tabbar.setBackgroundColor(cim.getInactiveObjectColor(this));
            tabbar.setTabTextColors(cim.getInactiveObjectTextColor(this), cim.getActiveObjectTextColor(this));
            detailPager.setCustomerIdentity(cim);

            // Total block count given to the tracking listener, which it needs to detect the last
            // product.
            scrollShowTrackingListener.setTotalBlocks(collection.blocks.size());
            // The loaded brochure replaces the intent's copy, and companyId is taken from its
            // company.
            brochure = collection.brochure;
            setCompanyId(collection.brochure.getCompany().id);

            adapter.setBlocks(collection.blocks, collection.brochure);
            detailPager.setItems(collection.blocks);

            // One tab per block. The text is the layout page title, or a numbered fallback such as
            // "page 3" for block index 2. The Boolean tag records whether a real title was used,
            // and tabSelectedListener reads it.
            for (int i = 0; i < collection.blocks.size(); i++) {
                GalraTra.Block block = collection.blocks.get(i);

                String title = block.layoutPage.getTitle();
                boolean hasTitle = true;
                if (title == null) {
                    title = getString(R.string.brochure_page_number, i+1);
                    hasTitle = false;
                }

                TabLayout.Tab t = tabbar.newTab();
                t.setText(title);
                t.setTag(hasTitle);
                tabbar.addTab(t);
            }

            // The first tab is selected before the listener is attached, so this selection neither
            // scrolls nor tracks a tab click.
            tabbar.getTabAt(0).select();
            tabbar.addOnTabSelectedListener(tabSelectedListener);

            updatePageImpression();
            model.trackClick(collection.brochure);
            rememberBrochureVisit(collection.brochure);

            // Only a fresh start scrolls to the start page; with saved state, restore() sets the
            // position instead.
            if (restoreState == null && scrollToStartPage) {
                scrollToStartPage = false;

                // A programmatic jump never produces an idle scroll event, so the start block is
                // marked as tracked by hand after 400 ms.
                if (startPage > 0) {
                    scrollToBlock(startPage);
                    // SCROLL-IDLE will never be emitted so we have to do that manually
                    blocks.postDelayed(() -> scrollShowTrackingListener.discardCurrentAndTrack(startPage), 400);
                } else {
                    // override default start position when returning to this activity (after leaving the app for example)
                    blocks.post(() -> blocks.scrollToPosition(0));
                }

                // Opens the pager on the requested product, if it exists in the collection.
                if (getIntent().hasExtra(ARG_FOCUS_ITEM)) {
                    focusInitialItemInPager(collection, getIntent().getLongExtra(ARG_FOCUS_ITEM, -1));
                }
            }
            // From here on restore() may apply the saved bundle, because the adapter now has its
            // blocks.
            loaded = true;
            restore();

            // Registered only after the blocks exist. LiveData still delivers a value posted
            // earlier, so nothing is lost by observing late.
            model.nextRelatedBrochure.observe(this, brochureMaybe -> {
                if (brochureMaybe.hasValue()) {
                    adapter.setNextRelatedBrochure(brochureMaybe.value());
                } else if (brochureMaybe.hasError()) {
                    Utils.logThrowable(brochureMaybe.error(), "Failed to fetch next related brochure");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts pager show tracking only if the pager was left open.
        if (detailPager.isVisible()) {
            detailPager.resumeShowTracking();
        }
        scrollShowTrackingListener.startTimer();
        // Remove before add, so the listener is never registered twice across repeated resumes.
        blocks.removeOnScrollListener(scrollShowTrackingListener);
        blocks.addOnScrollListener(scrollShowTrackingListener);

        // While a clickout covers the list, the screen view and page impression are left to
        // hideClickout.
        if (webContent.getVisibility() != View.VISIBLE) {
            trackScreenView();
            updatePageImpression();
        }
    }

    @Override
    protected void onPause() {
        // Closes the open show-tracking spans before the activity leaves the foreground; onResume
        // starts them again.
        if (detailPager.isVisible()) {
            detailPager.finishCurrentShowTracking();
        }
        scrollShowTrackingListener.finishCurrentShowTrack();
        blocks.removeOnScrollListener(scrollShowTrackingListener);

        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The layout manager state is saved so restore() can bring back the scroll position.
        RecyclerView.LayoutManager layoutManager = blocks.getLayoutManager();
        if (layoutManager != null) {
            savedInstanceState.putParcelable(STATE_COLLECTION_POSITION, layoutManager.onSaveInstanceState());
        }
        // A snapshot of the tracking listener's state, restored together with the scroll position.
        savedInstanceState.putParcelable(STATE_TRACKING_SCROLL_LISTENER, scrollShowTrackingListener.snapshot());
        savedInstanceState.putBoolean(STATE_PAGER_VISIBLE, detailPager.isVisible());
        savedInstanceState.putBoolean(STATE_WEBCONTENT_VISIBLE, webContent.getVisibility() == View.VISIBLE);
        savedInstanceState.putBoolean(STATE_RELATED_BROCHURES_VISIBLE, relatedBrochures.isVisible());
    }

    @Override
    public void onBackPressed() {
        // Back closes overlays in a fixed order: web content, image modal, pager, related
        // brochures. Only when none is open does back leave the activity.
        if (webContent.getVisibility() == View.VISIBLE) {
            hideClickout();
        } else if (detailImage.isVisible()) {
            detailImage.hide();
        } else if (detailPager.isVisible()) {
            detailPager.hide();
        } else if (relatedBrochures.isVisible()) {
            relatedBrochures.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the pager's copy of the company id in step with the field used in tracking events.
     */
    private void setCompanyId(@Nullable Long companyId) {
        this.companyId = companyId;
        detailPager.setCompanyId(companyId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBlocksScrollable(boolean scrollable) {
        if (scrollable) {
            blocks.setOnTouchListener(null);
        } else {
            blocks.setOnTouchListener((v, e) -> true);
        }
    }

    private void setToolbarTitle(@Nullable Brochure brochure) {
        // Dates are formatted with the day-month pattern in the app's current locale.
        final DateFormat format = new SimpleDateFormat(getString(R.string.date_format_dd_mm), settings.getCurrentLocale());

        // Both dates null gives "currently valid". A future validFrom, or a validFrom with no
        // validTo, gives "valid after". Everything else, such as a past validFrom with a validTo
        // next week, gives "valid until" with validTo.
        if (brochure == null || (brochure.getValidFrom() == null && brochure.getValidTo() == null)) {
            setTitle(R.string.currently_valid);
        } else if (brochure.getValidFrom() != null && (brochure.getValidFrom().after(new Date()) || brochure.getValidTo() == null)) {
            setTitle(getString(R.string.valid_after, format.format(brochure.getValidFrom())));
        } else {
            setTitle(getString(R.string.valid_until, format.format(brochure.getValidTo())));
        }
    }

    /**
     * Writes the visit to history and prunes old entries on the io scheduler. Errors are swallowed
     * by onErrorComplete, and the subscription is not tied to this activity.
     */
    private void rememberBrochureVisit(@NonNull Brochure brochure) {
        Completable.fromRunnable(() -> {
            BrochureHistory.remember(databaseHelper, brochure);
            BrochureHistory.cleanup(databaseHelper);
        }).onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Tracks screenview for brochure with companyid
     */
    private void trackScreenView() {
        // The screen view is tagged with offer_collection=true.
        tracker.screenView(
                "brochure",
                "brochureid", brochureId,
                "companyid", companyId,
                "offer_collection", true
        );
    }

    /**
     * Builds page impression parameters from the brochure's store. For example, store 12 with
     * company 7 gives "store_id:12,company_id:7" and context "brochure_id:<id>". The store's
     * company overrides the intent company; the method only updates an impression that already
     * exists and returns early without a store.
     */
    private void updatePageImpression() {
        if (brochure == null || brochure.getStore() == null) {
            return;
        }

        Store store = brochure.getStore();
        long companyId = getIntent().getLongExtra(ARG_COMPANY_ID, -1);
        String netPromoterString;

        if (store != null) {
            netPromoterString = String.format(Locale.ENGLISH, "store_id:%d", store.getId());
            Company company = store.getCompany();
            if (company != null) {
                companyId = company.id;
            }
        } else {
            netPromoterString = "offer_collection:true";
        }

        // The company part is appended only when a company id was found.
        if (companyId != -1) {
            netPromoterString = String.format("%s,company_id:%s", netPromoterString, companyId);
        }

        String contextString = String.format(Locale.ENGLISH, "brochure_id:%d", brochure.getId());
        if (pageImpressionManager.hasPageImpression(this)) {
            pageImpressionManager.updatePageImpression(
                    this,
                    "BROCHURE",
                    netPromoterString,
                    contextString
            );
        }
    }

    /**
     * Records the clickout with a 1-based page number taken from the item's block, then opens the
     * URL in one of three ways. URLs that must not use a web view go to an external ACTION_VIEW,
     * video URLs go to the video fragment, and all others go to a WebViewFragment.
     */
    private void showClickout(@NonNull GalraTra.Block.Module.Item item) {
        String url = item.product.getUrl();
        tracker.brochurePageClickout(brochure.getId(), adapter.getBlockNumberForItem(item) + 1, url);

        if (WebViewFragment.shouldNotUseWebView(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } else {
            final Fragment f;

            if (VideoWebViewFragment.isVideoUrl(url)) {
                f = VideoWebViewFragment.makeInstance(url);
            } else {
                WebViewFragment webViewFragment = new WebViewFragment();
                f = webViewFragment;
                // Navigating back from the web view goes through onBackPressed, which sees
                // webContent visible and calls hideClickout.
                webViewFragment.setUpNavigationListener(this::onBackPressed);
                Bundle args = new Bundle();
                args.putString("url", url);
                // hint Tracker to use a separate feature
                args.putString("tracking_feature", "brochureclickout");
                f.setArguments(args);
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace keeps at most one fragment in the web_content container.
            transaction.replace(R.id.web_content, f);
            transaction.commit();

            webContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the web fragment, hides its container and tracks the screen view again. It starts a
     * new page impression if none is active and restarts scroll tracking.
     */
    private void hideClickout() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (f != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(f);
            transaction.commit();
        }

        webContent.setVisibility(View.GONE);

        trackScreenView();

        if (!pageImpressionManager.hasPageImpression(this)) {
            pageImpressionManager.startPageImpression(this);
            updatePageImpression();
        }

        scrollShowTrackingListener.ensureRunning();
    }

    @Override
    public void onBannerClick(@NonNull String url, int position) {
        tracker.userAppEvent(
                "offer_collection.imagebanner.click",
                "brochureid", brochureId,
                "companyId", companyId,
                "pagenumber", position,
                "categorytitle", brochure.getLayout().getPages().get(position).getTitle()
        );
        activityLauncher.forUri(Uri.parse(url)).start();
    }

    @Override
    public void onVideoBannerClick(@NonNull String url, int position) {
        tracker.userAppEvent(
                "offer_collection.videobanner.click",
                "brochureid", brochureId,
                "companyId", companyId,
                "pagenumber", position,
                "categorytitle", brochure.getLayout().getPages().get(position).getTitle()
        );

        // A video URL plays inside web_content, and the current block's show tracking is closed
        // because the list is covered; any other URL is opened through the activity launcher.
        if (VideoWebViewFragment.isVideoUrl(url)) {
            Fragment f = VideoWebViewFragment.makeInstance(url);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.web_content, f);
            transaction.commit();

            webContent.setVisibility(View.VISIBLE);
            scrollShowTrackingListener.finishCurrentShowTrack();
        } else {
            activityLauncher.forUri(Uri.parse(url)).start();
        }
    }

    @Override
    public void onVideoBannerClickoutClick(@NonNull String url, int position) {
        // Sends the same event name as a video banner click, but always opens the URL outside this
        // screen.
        tracker.userAppEvent(
                "offer_collection.videobanner.click",
                "brochureid", brochureId,
                "companyId", companyId,
                "pagenumber", position,
                "categorytitle", brochure.getLayout().getPages().get(position).getTitle()
        );
        activityLauncher.forUri(Uri.parse(url)).start();
    }

    /**
     * Unboxes the ArraySet into a long array in the set's iteration order, for intent and request
     * parameters.
     */
    private long[] getPreviousBrochures() {
        long[] array = new long[previousBrochures.size()];
        int i = 0;
        for (Long previous: previousBrochures) {
            array[i] = previous;
            i++;
        }
        return array;
    }

    /**
     * Linear search through every block, module and item. The first item whose product id matches
     * opens in the pager, and modules without items are skipped.
     */
    private void focusInitialItemInPager(GalraTra collection, long productId) {
        for (int blockIndex = 0; blockIndex < collection.blocks.size(); blockIndex++) {
            GalraTra.Block block = collection.blocks.get(blockIndex);

            for (GalraTra.Block.Module module : block.modules) {
                List<GalraTra.Block.Module.Item> items = module.items;
                if (items == null) {
                    continue;
                }

                for (final GalraTra.Block.Module.Item item: items) {
                    if (item.product != null && item.product.getId() == productId) {
                        detailPager.show(item);
                        final int foundBlockIndex = blockIndex;
                        // Posted so the pager is shown first; update=false marks the block as
                        // tracked directly and selects its tab.
                        detailPager.post(() -> scrollToItem(item, foundBlockIndex, false));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Maps the block number to an adapter position, because the adapter also holds rows that are
     * not blocks. It then places that row scrollGap pixels below the top.
     */
    private void scrollToBlock(int blockNumber) {
        int oldTrackedBlockNumber = scrollShowTrackingListener.getCurrentlyTrackedBlock();

        LinearLayoutManager layoutManager = (LinearLayoutManager) blocks.getLayoutManager();
        int position = adapter.getPositionForBlockPosition(blockNumber);
        layoutManager.scrollToPositionWithOffset(position, scrollGap);

        // After the jump is laid out: if the listener already switched to another block, that span
        // is discarded and the target is tracked; otherwise the target is just confirmed.
        blocks.post(() -> {
            if (scrollShowTrackingListener.getCurrentlyTrackedBlock() != oldTrackedBlockNumber) {
                scrollShowTrackingListener.discardCurrentAndTrack(blockNumber);
            } else {
                scrollShowTrackingListener.ensureTrackedBlockIs(blockNumber);
            }
        });
    }

    /**
     * Scrolls in two steps: first to the block, then, after 200 ms, by the item's offset inside
     * it. Tracking is detached in between and reattached at the end in every case.
     */
    private void scrollToItem(GalraTra.Block.Module.Item item, int blockNumber, boolean update) {
        final int oldScrollPosition = blocks.getScrollY();

        // temporarily remove tracking so that scrolling to find the view holder position is not tracked each time
        blocks.removeOnScrollListener(scrollShowTrackingListener);
        scrollToBlock(blockNumber);

        // wait for scrollToBlock to settle before scrolling to the item itself
        blocks.postDelayed(() -> {
            for (int k = 0; k < blocks.getChildCount(); k++) {
                View child = blocks.getChildAt(k);
                RecyclerView.ViewHolder vh = blocks.getChildViewHolder(child);
                // there might be other view holders, like the following brochure, that are not blocks
                if (vh instanceof BlocksAdapter.BlockViewHolder) {
                    BlocksAdapter.BlockViewHolder blockVH = (BlocksAdapter.BlockViewHolder) vh;
                    int block = blockVH.getBlockNumber();
                    if (block == blockNumber) {
                        // Returns null when the item is not in this block's view; the loop then
                        // keeps looking.
                        View itemView = blockVH.getItemView(item);
                        if (itemView != null) {
                            // offset of the item view relative to the recycler view
                            int topDistance = getTotalChildViewOffset(blocks, itemView);
                            // Leaves the item two gaps below the top. For example, an item at 600
                            // px with a gap of 16 is scrolled by 568 and ends at 32 px.
                            blocks.scrollBy(0, topDistance - scrollGap - scrollGap);
                            break;
                        }
                    }
                }
            }

            // The listener was detached during the scroll, so the distance is fed in by hand and
            // the block is confirmed; otherwise tracking restarts at this block and its tab is
            // selected.
            if (update) {
                // update tracking with current scroll position
                scrollShowTrackingListener.onScrolled(blocks, 0, blocks.getScrollY() - oldScrollPosition);
                scrollShowTrackingListener.ensureTrackedBlockIs(blockNumber);
            } else {
                // just put current position into tracking
                scrollShowTrackingListener.discardCurrentAndTrack(blockNumber);
                selectTab(blockNumber);
            }
            blocks.addOnScrollListener(scrollShowTrackingListener);
        }, 200);
    }

    /**
     * Handles tab picks by the user: it scrolls to the block and records a tab click. Tabs with a
     * real title send the category name; the others send the 1-based page number.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            scrollToBlock(tab.getPosition());

            // track differently for tabs that have a title
            Boolean hasName = (Boolean) tab.getTag();
            if (hasName != null && hasName) {
                tracker.userAppEvent(
                        "offer_collection.pagetab.click",
                        "brochureid", brochureId,
                        "companyid", companyId,
                        "categoryname", tab.getText()
                );
            } else {
                tracker.userAppEvent(
                        "offer_collection.pagetab.click",
                        "brochureid", brochureId,
                        "companyid", companyId,
                        "pagenumber", tab.getPosition() + 1
                );
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }

        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };

    /**
     * The listener is detached while the tab is selected from code, so scroll-driven tab changes
     * neither scroll back nor count as clicks. The position must be a valid tab index, and tabs
     * exist only after onChanged.
     */
    private void selectTab(int position) {
        tabbar.removeOnTabSelectedListener(tabSelectedListener);
        tabbar.getTabAt(position).select();
        tabbar.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Sums getY() of the target and of each ancestor up to, but not including, root. For example,
     * y values of 40, 300 and 120 give an offset of 460 px.
     */
    private static int getTotalChildViewOffset(@NonNull ViewGroup root, @NonNull View target) {
        return getTotalChildViewOffset(root, target.getParent(), target, 0);
    }

    private static int getTotalChildViewOffset(@NonNull ViewGroup root, @NonNull final ViewParent parent, final View child, int currentOffset) {
        if(!parent.equals(root)) {
            //noinspection RedundantCast
            return getTotalChildViewOffset(root, parent.getParent(), (View)parent, (int)(currentOffset + child.getY()));
        } else {
            return (int)(currentOffset + child.getY());
        }
    }

    /**
     * Loads the data for one brochure once per Model lifetime and keeps the one-time tracking
     * flags. Because the Model is retained, a rotation neither reloads the data nor retracks these
     * events.
     */
    public static class Model extends AndroidViewModel {
        /**
         * Highest offset tried when searching for a next related brochure whose company is not
         * hidden.
         */
        private static final int MAX_NEXT_RELATED_BROCHURE_OFFSET = 50;

        final public MutableLiveData<Maybe<GalraTra>> collection = new MutableLiveData<>();
        final public MutableLiveData<Maybe<Brochure>> nextRelatedBrochure = new MutableLiveData<>();
        final public MutableLiveData<Maybe<List<Brochure>>> relatedBrochures = new MutableLiveData<>();

        /**
         * Read and set by the activity's tracking callbacks, so repeated events are flagged after
         * the first.
         */
        private boolean repeatedNextBrochureShow = false;
        private boolean repeatedLastProductReached = false;

        private boolean clickTracked = false;
        private boolean missingProductsTracked = false;

        private final Disposable disposable;

        @Inject OfferService offerService;
        @Inject StoreService storeService;
        @Inject CimService cimService;
        @Inject LocationManager locationManager;
        @Inject Tracker tracker;
        @Inject RuntimeToggles runtimeToggles;

        public Model(@NonNull Application application, long brochureId, @Nullable Brochure brochure, long[] previousBrochures) {
            super(application);
            // Injection must happen before load(), which uses the injected services.
            ComponentProvider.injectViewModel(application, this);

            if (collection.getValue() == null) {
                disposable = load(brochureId, brochure, previousBrochures);
            } else {
                disposable = null;
            }
        }

        /**
         * Tracks the brochure click once per Model, so recreating the activity does not count it
         * again.
         */
        public void trackClick(Brochure brochure) {
            if (clickTracked) {
                return;
            }

            tracker.brochureClick(brochure);

            clickTracked = true;
        }

        public void trackMissingProducts(Brochure brochure) {
            if (missingProductsTracked) {
                return;
            }

            tracker.systemAppEvent("offer_collection.products.missing", "brochureid", brochure.getId());
            missingProductsTracked = true;
        }

        @Override
        protected void onCleared() {
            if (disposable != null) {
                disposable.dispose();
            }
        }

        /**
         * The brochure Single is cached, so zip's two subscribers share one request; products are
         * fetched only after the brochure is ready. Each stream is wrapped in a Maybe, so failures
         * arrive as values, and postValue is used because results arrive on the io scheduler.
         */
        private Disposable load(long brochureId, @Nullable Brochure brochure, long[] previousBrochures) {
            CompositeDisposable disposables = new CompositeDisposable();

            Single<Brochure> brochureSingle = this.fetchBrochure(brochureId, brochure);
            brochureSingle = brochureSingle.cache();

            disposables.add(Single.zip(
                    brochureSingle,
                    brochureSingle.flatMap(this::fetchProducts),
                    GalraTra::new
            )
                    .subscribeOn(Schedulers.io())
                    .compose(Maybe.wrapInMaybe())
                    .subscribe(collection::postValue)
            );

            disposables.add(fetchNextRelatedBrochure(brochureId, previousBrochures, 0)
                    .subscribeOn(Schedulers.io())
                    .compose(Maybe.wrapInMaybe())
                    .subscribe(nextRelatedBrochure::postValue)
            );

            disposables.add(fetchRelatedBrochures(brochureId)
                    .subscribeOn(Schedulers.io())
                    .compose(Maybe.wrapInMaybe())
                    .subscribe(this.relatedBrochures::postValue)
            );

            return disposables;
        }

        /**
         * Refetches the brochure with its layout when none was passed, when the page list is
         * incomplete (3 of 10 pages, for example) or when a layout is flagged but missing. A
         * complete brochure without a store gets the first store of the store lookup; an empty
         * store list makes that step fail.
         */
        private Single<Brochure> fetchBrochure(long brochureId, @Nullable Brochure brochure) {
            if (brochure == null || brochure.getPages().getList().size() != brochure.getPages().getTotal() || (brochure.hasLayout() && brochure.getLayout() == null)) {
                return offerService.getBrochureByIdWithLayout(brochureId, locationManager.hasLocation(), ApiUtils.getGeo(locationManager.getLastLocation()))
                        .map(body -> {
                            // try-with-resources closes the response body once parsing has
                            // finished.
                            try (ResponseBody responseBody = body) {
                                return LoganSquare.parse(responseBody.byteStream(), Brochure.class);
                            }
                        });
            } else if (brochure.getStore() == null) {
                return storeService.getBrochureStore(brochureId, ApiUtils.getGeo(locationManager.getLastLocation()))
                        .map(storeResult -> {
                            brochure.setStore(storeResult.getStores().get(0));
                            return brochure;
                        });
            } else {
                return Single.just(brochure);
            }
        }

        private Single<OfferResult> fetchProducts(Brochure brochure) {
            // Without a layout there are no product ids, so the error reaches onChanged, which
            // opens the error screen.
            if (brochure.getLayout() == null) {
                return Single.error(new Throwable("Brochure has no layout"));
            }
            return offerService.getOffersByProductIds(brochure.getLayout().getProductIds(), ApiUtils.getGeo(locationManager.getLastLocation()), locationManager.hasLocation());
        }

        /**
         * Requests one result at the given offset and drops it if its company is hidden. An empty
         * result retries at offset + 1, up to 50: if offsets 0 and 1 are hidden and offset 2 is
         * not, the third request supplies the brochure.
         */
        private Single<Brochure> fetchNextRelatedBrochure(long brochureId, long[] previousBrochures, int offset) {
            Single<OfferResult> single = offerService.getNextRelatedBrochure(brochureId, previousBrochures, ApiUtils.getGeo(locationManager.getLastLocation()), ApiUtils.getLimit(offset, 1));
            return single
                .flattenAsObservable(OfferResult::getOffers)
                .compose(ApiUtils.filterCompanies(runtimeToggles.getHiddenCompanies()))
                    .singleElement()
                    .cast(Brochure.class)
                    .materialize()
                    .flatMap(n -> {
                        // Materializing turns "no element" into a value, so it can trigger the
                        // next request. After the cap, completion ends empty and toSingle raises
                        // NoSuchElementException, which the activity only logs.
                        if (n.isOnComplete() && offset < MAX_NEXT_RELATED_BROCHURE_OFFSET) {
                            return fetchNextRelatedBrochure(brochureId, previousBrochures, offset + 1).materialize();
                        } else {
                            return Single.just(n);
                        }
                    })
                    .dematerialize(n -> n)
                    .toSingle();
        }

        /**
         * Casts every offer to Brochure and collects them into a single list; a non-brochure offer
         * fails the whole stream.
         */
        private Single<List<Brochure>> fetchRelatedBrochures(long brochureId) {
            return offerService.getRelatedBrochuresForBrochureById(brochureId, null, ApiUtils.getGeo(locationManager.getLastLocation()))
                    .flattenAsObservable(OfferResult::getOffers)
                    .cast(Brochure.class)
                    .toList();
        }

        /**
         * Carries the activity's arguments into the Model constructor; any other ViewModel class
         * is handled by the default AndroidViewModelFactory.
         */
        public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
            private final Application application;
            private final long brochureId;
            private final Brochure brochure;
            private final long[] previousBrochures;

            public Factory(@NonNull Application application, long brochureId, @Nullable Brochure brochure, long[] previousBrochures) {
                super(application);
                this.application = application;
                this.brochureId = brochureId;
                this.brochure = brochure;
                this.previousBrochures = previousBrochures;
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Exact class match, so subclasses of Model fall through to the default factory.
                if (modelClass == Model.class) {
                    return Preconditions.checkNotNull(modelClass.cast(new Model(application, brochureId, brochure, previousBrochures)));
                }

                return super.create(modelClass);
            }
        }
    }
}
