/*
 * Drives a view listing brochures related to the one being read. Attaching a view wires its click
 * and first-visible callbacks back into the presenter and subscribes to the brochure model stream
 * on the main thread. Each emission that has related brochures either shows the fallback or hands
 * the list to the view, and then hides the progress bar. When there is a next brochure after the
 * current page position, it is promoted as the next one and taken out of the related list.
 * Detaching unhooks the callbacks and drops the subscription.
 */
package com.brivitro.android.brochure;

import android.os.Bundle;

import com.brivitro.android.entity.Brochure;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.presenter.Presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

public class RelatedOffersPresenter extends Presenter<RelatedOffersPresenter.View> {

    public interface View {
        void updateRelatedBrochures(List<Brochure> brochures);

        void setOnBrochureClickListener(RelatedOffersAdapter.OnBrochureClickListener listener);

        void setBrochureFirstTimeVisibleListener(RelatedOffersAdapter.OnBrochureFirstTimeVisibleListener listener);

        void trackRelatedBrochurePageImpression(Brochure brochure, Brochure.PageList.Page page);

        void hideRelatedOffersProgressbar();

        void showFallback();

        void scrollToBrochure(Brochure brochure);

        void setNextBrochure(Brochure nextBrochure);

        void removeRelatedBrochure(Brochure brochure);
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final Observable<BrochureModel> model;
    private final BrochurePageList pageList;
    private final int currentPagePosition;

    public RelatedOffersPresenter(Observable<BrochureModel> model, BrochurePageList pageList, int currentPagePosition) {
        // Only the model stream is checked here; pageList is dereferenced later in showOffers, so
        // it must be non-null by then as well.
        Preconditions.checkNotNull(model);
        this.model = model;
        this.pageList = pageList;
        this.currentPagePosition = currentPagePosition;
    }


    @Override
    public Bundle assembleState() {
        return new Bundle();
    }

    @Override
    public void parseState(Bundle state) {
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);

        view.setOnBrochureClickListener(this::onBrochureClicked);
        view.setBrochureFirstTimeVisibleListener(this::onFirstTimeVisible);

        startFetch();
    }

    @Override
    public Bundle detachView() {
        // Callbacks are cleared so the view keeps no reference back to this presenter, and clear()
        // disposes the fetch so no later emission reaches a detached view.
        getView().setOnBrochureClickListener(null);
        getView().setBrochureFirstTimeVisibleListener(null);
        disposables.clear();

        return super.detachView();
    }

    private void onFirstTimeVisible(Brochure brochure) {
        List<Brochure.PageList.Page> pages = brochure.getPages().getList();
        // Assumes the brochure has at least one page; the impression is always recorded against
        // its first page.
        Brochure.PageList.Page page = pages.get(0);
        getView().trackRelatedBrochurePageImpression(brochure, page);
    }

    private void onBrochureClicked(Brochure brochure) {
        getView().scrollToBrochure(brochure);
    }

    private void startFetch() {
        // Emissions without related brochures are dropped, so the progress bar stays until one
        // arrives; an error is only logged at debug level and ends the subscription.
        disposables.add(model
                .observeOn(AndroidSchedulers.mainThread())
                .filter(BrochureModel::hasRelatedBrochures)
                .subscribe(model -> {
                    if (model.getRelatedBrochures().isEmpty()) {
                        getView().showFallback();
                    } else {
                        showOffers(model);
                    }

                    getView().hideRelatedOffersProgressbar();
                }, e -> Timber.d(e, "Could not load related brochures.")));
    }

    private void showOffers(BrochureModel model) {
        getView().updateRelatedBrochures(model.getRelatedBrochures());

        Brochure nextBrochure = null;
        // Looks at the page right after the current one, e.g. position 4 checks page 5; that
        // brochure is removed from the related list so it isn't shown twice.
        if (pageList.hasNextBrochure(currentPagePosition)) {
            nextBrochure = pageList.getBrochureForPageAt(currentPagePosition + 1);
        }
        if (nextBrochure != null) {
            getView().setNextBrochure(nextBrochure);
            getView().removeRelatedBrochure(nextBrochure);
        }
    }
}
