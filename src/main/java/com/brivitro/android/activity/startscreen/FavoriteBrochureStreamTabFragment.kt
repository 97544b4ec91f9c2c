/*
 * Shows favorite-store brochures in a staggered grid. Dependencies are injected in onAttach, and
 * the optional bookmark controller is built in onCreate. The adapter and grid are built in
 * onCreateView, and the ViewModel and presenter are wired in onViewCreated. Brochure lists from
 * the activity-scoped ViewModel flow through setOffers into the grid. Count updates from the
 * presenter flow back to the ViewModel.
 */
package com.brivitro.android.activity.startscreen

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivitro.android.misc.FavoritesManager
import com.brivitro.android.offers.BrochureFavoritesBookmarkController
import com.brivitro.android.offers.OffersGridView
import com.brivitro.android.offers.OffersGridViewPresenter
import com.brivitro.android.tracking.Tracker
import com.brivitro.android.view_models.ViewModelFactory
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList
import com.sybelix.feature.RuntimeToggles
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Settings
import com.brivitro.android.misc.Toaster
import com.brivitro.android.shoppinglist.ShoppingListManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteBrochureStreamTabFragment : Fragment(), UpdateNewBrochureCountListener {

    @Inject
    lateinit var favoritesManager: FavoritesManager
    @Inject
    lateinit var locationManager: LocationManager
    @Inject
    lateinit var settings : Settings
    @Inject
    lateinit var shoppingListManager : ShoppingListManager
    @Inject
    lateinit var tracker : Tracker
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var runtimeToggles: RuntimeToggles

    private lateinit var offersGridView: OffersGridView

    private var adapter: FavoriteStoreBrochureStreamAdapter? = null

    private var presenter: OffersGridViewPresenter? = null

    private var brochureFavoritesBookmarkController: BrochureFavoritesBookmarkController? = null

    private lateinit var favoriteStoreBrochureViewModel: FavoriteStoreBrochureViewModel

    /**
     * Injection runs here, before onCreate, because onCreate already reads runtimeToggles and the
     * other injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateView, which hands the controller to the adapter. When the
        // toggle is off, the adapter receives null.
        setUpBrochureFavoritesBookmarkController()
    }

    private fun setUpBrochureFavoritesBookmarkController() {
        if (!runtimeToggles.hasFavoriteStoreAndBookmark()) return
        brochureFavoritesBookmarkController = BrochureFavoritesBookmarkController(
            shoppingListManager,
            favoritesManager,
            locationManager,
            tracker,
            settings,
            toaster,
        ) {
            // A bookmark change redraws every grid item rather than one row.
            updateAdapter()
        }.also {
            // The controller observes the fragment lifecycle, not the view lifecycle, so it
            // outlives view recreation.
            lifecycle.addObserver(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The presenter calls this after setUpPresenter registers the fragment. It relies on
     * initViewModel having run first, because the ViewModel field is lateinit.
     */
    override fun onUpdateNewBrochureCount(brochure: Brochure) {
        favoriteStoreBrochureViewModel.decrementStoreBrochureCount(brochure)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A new adapter is built for each view creation but reuses the single controller created
        // in onCreate.
        adapter = FavoriteStoreBrochureStreamAdapter().also {
            it.hasTaggedBrochures(runtimeToggles.hasTaggedBrochures())
            it.hasFavoriteStoreAndBookmark(runtimeToggles.hasFavoriteStoreAndBookmark())
            it.setBrochureFavoritesBookmarkController(brochureFavoritesBookmarkController)
            it.setOfferImpressionListener { offer -> tracker.offerImpression(offer) }
        }
        offersGridView = OffersGridView(context).also {
            it.setUseStaggeredGrid(true)
            it.setOfferAdapter(adapter)
        }
        return offersGridView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        setUpPresenter()
    }

    private fun initViewModel() {
        // The ViewModel is scoped to the activity, so other fragments of the same activity can
        // share its brochure data.
        val activity = requireActivity()
        val factory = ViewModelFactory(activityModel = FavoriteStoreBrochureViewModel(toaster, locationManager))
        favoriteStoreBrochureViewModel =
            ViewModelProvider(activity, factory)[FavoriteStoreBrochureViewModel::class.java]
       // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids a
       // duplicate observer after recreation.
       favoriteStoreBrochureViewModel.brochures.observe(viewLifecycleOwner, Observer {
           addBrochures(it)
       })
    }

    private fun addBrochures(offers: OfferList?) {
        // A null emission is ignored, so the grid keeps its previous content.
        if (offers != null) setOffers(offers)
    }

    private fun setUpPresenter() {
        // The presenter is created after the grid exists so that attachView receives the built
        // view.
        presenter = OffersGridViewPresenter().also {
            it.attachView(offersGridView)
            it.setUpdateNewBrochureCountListener(this)
        }
    }

    /**
     * This may only be called after onCreateView, since offersGridView is lateinit. An empty list
     * shows the no-offers hint.
     */
    fun setOffers(offers: OfferList) {
        offersGridView.setOffers(offers)
        offersGridView.updateHintNoOffersVisibility(offers.isEmpty())
    }
}
