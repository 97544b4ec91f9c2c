/*
 * Hosts a vertical ViewPager2 whose pages come from the offer list held by the parent
 * BrochureFragment's nextBrochureManager, which this fragment shares with that parent. On each
 * selection the page-change callback may log a swipe, stores the position in the manager, asks the
 * parent to load more offers, and binds the page's child fragment as
 * currentBrochureViewSegmentPager. Most public methods forward to that bound page and do nothing,
 * or return 0 or false, while none is bound. onCreateView must build viewPager before
 * onViewCreated attaches the adapter.
 */
package com.brivitro.android.brochure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.brivitro.android.R
import com.brivitro.android.brochure.Extensions.findCurrentFragment
import com.brivitro.android.misc.NextBrochureManager
import com.brivitro.android.tracking.Tracker
import com.brivitro.android.view_models.ViewModelFactory
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.Offer
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.BrochureUseCase

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class BrochuresVerticalPagerFragment : Fragment(), BrochureFragment.ToolbarCallbacks,
    BrochureFragment.MenuCallbacks {


    /**
     * Assigned only in onViewCreated, so any method that reads it before then throws.
     */
    lateinit var brochureViewSegmentPagerStateAdapter: BrochuresVerticalPagerAdapter

    lateinit var nextBrochureManager: NextBrochureManager
    lateinit var viewPager: ViewPager2
    /**
     * Last state reported by onPageScrollStateChanged; updateTracker reads it to log only
     * selections that arrive while the pager is settling.
     */
    var scrollState :Int = 0


    @Inject
    lateinit var brochureUseCase: BrochureUseCase

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var locationManager: LocationManager

    //brochure vertical pager view model
    private lateinit var brochureVerticalPagerViewModel: BrochureVerticalPagerViewModel

    private var disposable: Disposable? = null

    /**
     * Cleared on every selection and set again once the page's fragment is found by updateListners
     * or updateBrochurePages.
     */
    private var currentBrochureViewSegmentPager: BrochureViewSegmentPager? = null

    /**
     * Kept so each newly bound page gets the same listener; it is also told about every scroll
     * state change.
     */
    private var interactionListener: BrochureViewSegmentPager.OnInteractionListener? = null

    lateinit var viewPager2callback: ViewPager2.OnPageChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent BrochureFragment's instance, so this pager shares offers and current position
        // with it.
        nextBrochureManager = BrochureFragment.findAsParent(this).nextBrochureManager
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the @Inject fields are ready before onViewCreated builds
        // the view model.
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroy() {
        // Both are set in onCreateView, which may never have run if the fragment is destroyed
        // without a view.
        if (::viewPager.isInitialized && ::viewPager2callback.isInitialized) {
            viewPager.unregisterOnPageChangeCallback(viewPager2callback)
        }
        disposable?.dispose()
        super.onDestroy()
    }

    private fun initBrochureViewModel() {
        // The provider is scoped to this fragment, so the factory's instance is kept across
        // configuration changes.
        brochureVerticalPagerViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                BrochureVerticalPagerViewModel(
                    brochureUseCase,
                    locationManager
                )
            )
        ).get(BrochureVerticalPagerViewModel::class.java)

    }

    private var viewOfLayout: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_brochures_vertical_pager, container, false)
        viewPager = viewOfLayout!!.findViewById(R.id.view_pager)
        viewPager2callback = (object : ViewPager2.OnPageChangeCallback() {
            // A selection can fire before the page's fragment exists; while no page is bound, each
            // scroll callback retries the binding.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // bind the listeners as soon as the current page's fragment is available
                if (currentBrochureViewSegmentPager == null) {
                    updateListners(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                scrollState = state
                interactionListener?.onDrag()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Dropping the old binding stops forwarded calls from reaching the previous page
                // until the new one is found.
                currentBrochureViewSegmentPager = null

                // Must run before currentPosition is overwritten: with an old position of 3 and a
                // new one of 4 while settling, it logs the next-brochure swipe.
                updateTracker(position)
                nextBrochureManager.currentPosition = position
                checkHasLoadMore()
                updateListners(position)

                val brochureFragment = BrochureFragment.findAsParent(this@BrochuresVerticalPagerFragment) ?: return
                // Every offer at a selectable position must be a Brochure, or this cast throws.
                brochureFragment.madeUpdatesForSelectedBrochure(nextBrochureManager.offers[position] as Brochure)
                brochureFragment.loadVerticalPagerBrochureDetail(nextBrochureManager.offers[position] as Brochure, position)
            }
        })

        viewPager.registerOnPageChangeCallback(viewPager2callback)
        return viewOfLayout
    }

    fun updateBrochurePages(position: Int, pdfBrochureManager: PdfBrochureManager) {
        // The new brochure replaces the adapter's entry, and its id is then used to find the page
        // fragment; if that fragment is not created yet, nothing is bound.
        brochureViewSegmentPagerStateAdapter.offerList[position] = pdfBrochureManager.brochure
        val findCurrentFragment = viewPager.findCurrentFragment(
            childFragmentManager,
            brochureViewSegmentPagerStateAdapter.offerList[position].id
        )
            ?: return
        val item = findCurrentFragment as BrochureViewSegmentPager
        currentBrochureViewSegmentPager = item
        item.updateBrochurePages(pdfBrochureManager)
    }

    fun moveToNextBrochure() {
        if (checkNextPage())
            // Jumps without animation; checkNextPage keeps currentItem + 1 inside the adapter's
            // range.
            viewPager.setCurrentItem(viewPager.currentItem + 1, false)
    }

    /**
     * False only when the current item is the last one: with 5 items and currentItem 4, 4 + 1 == 5
     * gives false.
     */
    private fun checkNextPage(): Boolean {
        return (viewPager != null && brochureViewSegmentPagerStateAdapter != null) && !(brochureViewSegmentPagerStateAdapter?.let { adapter ->
            viewPager.currentItem + 1 == adapter.itemCount
        } ?: false)
    }

    private fun updateTracker(position: Int) {
        // Equal old and new positions log nothing, and a larger new position counts as a forward
        // swipe.
        if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
            if (nextBrochureManager.currentPosition != position) {
                val next = position > nextBrochureManager.currentPosition
                tracker.userAppEvent(
                    if (next) "brochure.nextbrochure.swipe" else "brochure.previousbrochure.swipe"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrochureViewModel()
        // The adapter gets the manager's list, is refilled from it, and the pager then jumps to
        // the stored position so a re-created view resumes where the user was.
        brochureViewSegmentPagerStateAdapter = BrochuresVerticalPagerAdapter(this, nextBrochureManager.offers)
        viewPager.adapter = brochureViewSegmentPagerStateAdapter
        brochureViewSegmentPagerStateAdapter.addBrochures(nextBrochureManager.offers)
        brochureViewSegmentPagerStateAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(nextBrochureManager.currentPosition, false)
    }

    private fun checkHasLoadMore() {
        val brochureFragment = BrochureFragment.findAsParent(this) ?: return
        // When more offers are neither required nor available, the parent loads the previous page
        // only if the manager reports a preload; otherwise it loads the next page.
        if (!nextBrochureManager.checkRequireToLoadMoreOffers()
            || !nextBrochureManager.checkMorePagesExist()
        ) {
            if (nextBrochureManager.hasPreLoad())
                brochureFragment.loadPreviousPage()
            return
        }
        brochureFragment.loadNextPage()
    }

    private fun updateListners(position: Int) {
        val findCurrentFragment = viewPager.findCurrentFragment(
            childFragmentManager,
            brochureViewSegmentPagerStateAdapter.offerList[position].id
        )
        // A missing fragment leaves the binding null, so onPageScrolled tries again later.
        if (findCurrentFragment == null) return
        val item = viewPager.findCurrentFragment(
            childFragmentManager,
            brochureViewSegmentPagerStateAdapter.offerList[position].id
        ) as BrochureViewSegmentPager
        currentBrochureViewSegmentPager = item
        item.setInteractionListener(interactionListener)
        val brochureFragment = BrochureFragment.findAsParent(this) ?: return
        // Runs once a page is bound, so the parent's pending callbacks reach the new page.
        brochureFragment.runCurrentPageCallbacks()
    }

    fun updateBrochures() {
        brochureViewSegmentPagerStateAdapter.addBrochures(nextBrochureManager.offers)
        brochureViewSegmentPagerStateAdapter.notifyDataSetChanged()
    }

    fun updateBrochuresForPre(size: Int) {
        brochureViewSegmentPagerStateAdapter.addBrochures(nextBrochureManager.offers)
        // Reports only size insertions at index 0, so the caller must have put exactly size new
        // offers at the front of the manager's list.
        viewPager.adapter?.notifyItemRangeInserted(0, size)
    }

    /**
     * Show brochures
     */
    fun showBrochures() {
        // Can be called before onCreateView; without the view pager it does nothing.
        if (::viewPager.isInitialized) {
            brochureViewSegmentPagerStateAdapter.addBrochures(nextBrochureManager.offers)
            brochureViewSegmentPagerStateAdapter.notifyDataSetChanged()
            viewPager.setCurrentItem(nextBrochureManager.currentPosition, false)
        }
    }


    fun focusPage(lastPage: Int) {
        currentBrochureViewSegmentPager?.focusPage(lastPage)
    }

    /**
     * Returns 0 while no page is bound.
     */
    fun getCurrentBrochurePage() = currentBrochureViewSegmentPager?.getCurrentBrochurePage() ?: 0

    fun focusPage(pdfBrochurePage: PdfBrochurePage) {
        currentBrochureViewSegmentPager?.focusPage(pdfBrochurePage)
    }

    fun showPager() {
        val brochureViewSegmentPager = currentBrochureViewSegmentPager ?: return
        brochureViewSegmentPager.showPager()
        brochureViewSegmentPagerStateAdapter.notifyDataSetChanged()
    }

    fun getCurrentPage(): Int {
        return currentBrochureViewSegmentPager?.getCurrentPage() ?: 0
    }

    fun setRelatedBrochures(brochure: List<Offer>) {
        val brochureViewSegmentPager = currentBrochureViewSegmentPager ?: return
        brochureViewSegmentPager.setRelatedBrochures(brochure)
    }

    fun showRelated() {
        val brochureViewSegmentPager = currentBrochureViewSegmentPager ?: return
        brochureViewSegmentPager.showRelated()
    }

    fun setInteractionListener(listener: BrochureViewSegmentPager.OnInteractionListener?) {
        // Also stored, so updateListners passes it on to pages bound later.
        this.interactionListener = listener
        currentBrochureViewSegmentPager?.setInteractionListener(listener)
    }

    override fun onCreateOptionsMenu(inflater: MenuInflater, menu: Menu) {
        // Menu and toolbar calls go to the bound page's brochurePager and are skipped if either is
        // null.
        currentBrochureViewSegmentPager?.brochurePager?.onCreateOptionsMenu(inflater, menu)
    }

    override fun onOptionsMenuItemSelected(item: MenuItem): Boolean {
        // Not handled when no page is bound or the bound page has no brochurePager.
        return currentBrochureViewSegmentPager?.brochurePager?.onOptionsMenuItemSelected(item) ?: false
    }

    override fun onSetToolbarSubtitle(brochureFragment: BrochureFragment) {
        currentBrochureViewSegmentPager?.brochurePager?.onSetToolbarSubtitle(brochureFragment)
    }

    companion object {
        /**
         * Allows to dynamically find the correct parent, even if the Fragment is re-parented, for example by a
         * ViewPager.
         */
        @JvmStatic
        fun findAsParent(child: Fragment?): BrochuresVerticalPagerFragment? {
            // Walks up the parentFragment chain, returning the child itself if it matches, or null
            // when no ancestor is this type.
            var f = child
            while (f != null && f !is BrochuresVerticalPagerFragment) {
                f = f.parentFragment
            }
            return f as BrochuresVerticalPagerFragment?
        }
    }
}
