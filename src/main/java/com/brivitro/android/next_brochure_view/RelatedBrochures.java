/*
 * Shows, under a brochure, a preview of the next related brochure and a grid of further related
 * ones. setBrochure and setNextRelatedBrochure push into two BehaviorSubjects, so values given
 * before the view exists are replayed when onViewCreated subscribes. Once both are known, or the
 * next brochure is declared absent by completing its subject, a loader from the injected factory
 * fetches the list and onLoadFinished fills the grid; taps hand off to the parent
 * BrochureFragment. Subscriptions and view fields live between onViewCreated and onDestroyView.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public class RelatedBrochures extends Fragment {

    private static final int LOADER_ID = 0;
    private static final String LOADER_ARG_BROCHURE = "brochure";
    private static final String LOADER_ARG_NEXT_RELATED_BROCHURE = "next_related_brochure";

    /**
     * Holds the latest brochure for late subscribers; null input completes it instead.
     */
    private final Subject<Brochure> brochure = BehaviorSubject.create();
    /**
     * Completion means there is no next brochure, and it selects the loading path that passes no
     * next id.
     */
    private final Subject<Brochure> nextRelatedBrochure = BehaviorSubject.create();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so setUserVisibleHint can attach it if the grid was filled while the fragment was
     * hidden.
     */
    private RelatedBrochuresAdapter relatedBrochuresAdapter;
    private Unbinder unbinder;

    @Inject RelatedBrochuresLoaderFactory loaderFactory;
    @Inject Mixpanel mixpanel;
    @Inject Toaster toaster;
    @Inject TrackingManager trackingManager;

    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.next_brochure_header)
    View nextBrochureHeader;
    @BindView(R.id.next_brochure)
    SimpleDraweeView nextBrochurePreview;
    @BindView(R.id.related_brochures_header)
    View relatedBrochuresHeader;
    @BindView(R.id.related_brochures)
    RecyclerView relatedBrochures;

    /**
     * Once null has completed the stream, later calls have no effect on subscribers.
     */
    public void setBrochure(@Nullable Brochure brochure) {
        if (brochure != null) {
            this.brochure.onNext(brochure);
        } else {
            this.brochure.onComplete();
        }
    }

    public void setNextRelatedBrochure(@Nullable Brochure nextBrochure) {
        if (nextBrochure != null) {
            this.nextRelatedBrochure.onNext(nextBrochure);
        } else {
            this.nextRelatedBrochure.onComplete();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the fields are set before any lifecycle code
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_related_brochures, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Every view field stays null until this binding and again after onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        relatedBrochures.setLayoutManager(new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.grid_offers_column_count)));
        relatedBrochures.setNestedScrollingEnabled(false);

        disposables.add(nextRelatedBrochure.subscribe(this::showNextRelatedBrochure));

        // wait until the brochure and nextRelatedBrochure is known
        // load the loader including the nextRelatedBrochure (if any)
        disposables.add(Observable.combineLatest(brochure,
                    nextRelatedBrochure,
                    Pair::new)
                .subscribe(pair -> {
                    // combineLatest waits for a value from both subjects, so this runs only when a
                    // next brochure was set, and again whenever either subject emits a newer
                    // value.
                    Brochure parent = pair.first;
                    Brochure nextBrochure = pair.second;

                    // The supplier builds the loader lazily; the next id is boxed to Long, or null
                    // when absent.
                    LoaderUtil.startLoader(this,
                            LOADER_ID,
                            () -> loaderFactory.create(
                                    parent.getId(),
                                    nextBrochure != null ? nextBrochure.getId() : null),
                            this::onLoadFinished);
                }));

        // If there is no next related brochure
        // after a brochure has been set
        // trigger loading
        disposables.add(nextRelatedBrochure.subscribe(n -> {}, t -> {}, () ->
                disposables.add(brochure.subscribe(b ->
                        LoaderUtil.startLoader(this,
                                LOADER_ID,
                                () -> loaderFactory.create(b.getId(), null),
                                this::onLoadFinished)
                ))
        ));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Attaches the held adapter when the fragment turns visible, the view is bound, no adapter
        // is set yet and a result exists. Together with onLoadFinished, this delays row binding,
        // and so impression tracking, until the user can see the grid.
        if (isVisibleToUser && relatedBrochures != null && relatedBrochures.getAdapter() == null
                && relatedBrochuresAdapter != null) {
            relatedBrochures.setAdapter(relatedBrochuresAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are dropped before unbinding so that no callback reaches a nulled view
        // field; clear keeps the container reusable for the next view.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void onLoadFinished(@Nullable List<Brochure> result) {
        progress.setVisibility(View.GONE);

        // Null is the loader's failure signal; an empty list is a successful load with nothing in
        // it.
        if (result != null) {
            if (!result.isEmpty()) {
                relatedBrochuresHeader.setVisibility(View.VISIBLE);
                relatedBrochures.setVisibility(View.VISIBLE);
                // The source element is recorded before the tapped brochure is launched.
                relatedBrochuresAdapter = new RelatedBrochuresAdapter(result, (b, u) -> {
                    mixpanel.impressions().setSourceElement("brochure.relatedbrochure");
                    BrochureFragment.findAsParent(this).launchBrochure(b, u);
                }, trackingManager);
                if (getUserVisibleHint()) {
                    relatedBrochures.setAdapter(relatedBrochuresAdapter);
                } else {
                    relatedBrochures.setAdapter(null);
                }
            } else if (nextBrochurePreview.getVisibility() != View.VISIBLE) {
                toaster.showLong(R.string.brochure_no_next_brochure);
            }
        } else {
            toaster.informUserOfRequestError();
            relatedBrochuresHeader.setVisibility(View.GONE);
            relatedBrochures.setVisibility(View.GONE);
        }
    }

    private void showNextRelatedBrochure(Brochure nextBrochure) {

        // fragment was removed before callback came in
        if (nextBrochurePreview == null) {
            return;
        }

        if (nextBrochure == null) {
            nextBrochureHeader.setVisibility(View.GONE);
            nextBrochurePreview.setVisibility(View.GONE);
        } else {
            nextBrochureHeader.setVisibility(View.VISIBLE);
            nextBrochurePreview.setVisibility(View.VISIBLE);

            // Needs at least one page; the first page image is requested at the preview's layout
            // width and height.
            String url = nextBrochure.getPages().getList().get(0).getImage()
                    .getUrl(nextBrochurePreview.getLayoutParams().width,
                            nextBrochurePreview.getLayoutParams().height);

            nextBrochurePreview.setImageURI(url);

            // Debounced so quick repeat taps do not launch twice; the preview url goes along with
            // the brochure.
            nextBrochurePreview.setOnClickListener(Debounce.debounce(v -> {
                mixpanel.impressions().setSourceElement("brochure.nextbrochure");
                BrochureFragment.findAsParent(this).launchBrochure(nextBrochure, url);
            }));
        }
    }
}
