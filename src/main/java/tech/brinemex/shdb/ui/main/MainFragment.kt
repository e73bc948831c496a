/*
 * Shows a searchable, filterable set of superhero cards with a power-stats panel and an optional
 * ad banner. onCreate injects the view model, which onViewCreated and all the menu and search
 * callbacks then use. The view model's hero list is observed through a SuperHeroListObserver built
 * with this fragment. Filter menu items and search-text changes go back to the view model as
 * filterByType and search calls. Tapping a card opens DetailActivity with a shared-element
 * transition.
 */
package tech.brinemex.shdb.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.support.v7.widget.SearchView
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.catalog.CardTransition
import app.catalog.PaletteCache
import app.catalog.PositionHolder
import app.catalog.Publisher
import app.model.Superhero
import app.ui.main.SuperHeroListObserver
import app.ui.main.SuperheroPagerAdapter
import dagger.android.support.AndroidSupportInjection
import com.google.android.gms.ads.AdRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main.*
import tech.brinemex.shdb.R
import tech.brinemex.shdb.ui.detail.DetailActivity

/**
 * Implements the search and card listener interfaces so it can register itself directly with the
 * search view and the pager adapter.
 */
class MainFragment : Fragment(),
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener,
        SuperheroPagerAdapter.CardSelectionListener {

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Filled in by AndroidSupportInjection in onCreate, so it is set before onViewCreated or any
     * menu callback reads it.
     */
    @Inject
    lateinit var superheroFragmentViewModel: SuperheroFragmentViewModel

    /**
     * Assigned only in onCreateOptionsMenu; onClose relies on that having run.
     */
    private lateinit var searchView: SearchView

    /**
     * Never read inside this class; it is only handed out through positionHolder().
     */
    private val holder = PositionHolder()

    /**
     * The image and title are looked up inside the tapped card and paired with their transition
     * names, so DetailActivity can animate those two shared elements.
     */
    override fun onCardSelected(view: View, position: Int, superhero: Superhero) {
        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("KEY_SUPERHERO", superhero)

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity as FragmentActivity,
                Pair<View, String>(view.findViewById(R.id.imageViewSuperhero), getString(R.string.transition_image)),
                Pair<View, String>(view.findViewById(R.id.textViewTitle), getString(R.string.transition_title)))

        startActivity(intent, options.toBundle())

    }

    /**
     * Each branch returns false, so the item is reported as not consumed even after a filter is
     * applied.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter_all -> {
                superheroFragmentViewModel.filterByType(Publisher.ALL)
                return false
            }

            R.id.filter_avengers -> {
                superheroFragmentViewModel.filterByType(Publisher.AVENGERS)
                return false
            }

            R.id.filter_dc -> {
                superheroFragmentViewModel.filterByType(Publisher.DC)
                return false
            }

            R.id.filter_marvel -> {
                superheroFragmentViewModel.filterByType(Publisher.MARVEL)
                return false
            }
            else -> return false
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs for every new view, a restored instance's too: each one observes the heroes of its
        // own view model and requests its own ad.
        superheroFragmentViewModel.heroes.observe(this, SuperHeroListObserver(this))

        // Requires the fragment to be attached to a context
        context!!
        // The ad request is sent before the remote-config check, so an ad loads even when the
        // banner ends up hidden.
        adView.loadAd(AdRequest.Builder().build())

        // getBoolean returns false when neither a fetched value nor a default exists for the key,
        // which hides the banner.
        val showBanner = FirebaseRemoteConfig.getInstance()
                .getBoolean("view_banner")

        adView.visibility = if (showBanner) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * Lets the Java observers show a hero's stats through the private showPowerStats.
         */
        @JvmStatic
        fun showSuperhero(fragment: MainFragment, superhero: Superhero) {
            fragment.showPowerStats(superhero)
        }
    }

    private fun showPowerStats(superhero: Superhero) {
        // Transition framework calls need API 19, so older devices switch the stats panel without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) TransitionManager.beginDelayedTransition(sceneContainer, CardTransition())

        val stats = superhero.powerstats
        // The colour starts as colorPrimary and changes only if a palette is cached for the image
        // URL and it has a vibrant swatch.
        var color = ContextCompat.getColor(context!!, R.color.colorPrimary)
        val palette = PaletteCache.getPalette(superhero.image.url)
        palette?.vibrantSwatch?.apply {
            color = this.rgb
        }


        // Stats are strings, and the literal "null" marks an unknown value. Any other text goes
        // through toFloat, which turns "75" into 75f but throws on non-numeric text.
        if (stats.power == "null") {
            progressBarPower.visibility = View.GONE
            textViewPowerUnknown.visibility = View.VISIBLE
        } else {
            textViewPowerUnknown.visibility = View.GONE
            progressBarPower.visibility = View.VISIBLE
            progressBarPower.progressColor = color
            progressBarPower.setProgress(stats.power.toFloat())
        }

        if (stats.strength == "null") {
            progressBarStrength.visibility = View.GONE
            textViewStrengthUnknown.visibility = View.VISIBLE
        } else {
            textViewStrengthUnknown.visibility = View.GONE
            progressBarStrength.visibility = View.VISIBLE
            progressBarStrength.progressColor = color
            progressBarStrength.setProgress(stats.strength.toFloat())
        }

        if (stats.speed == "null") {
            progressBarSpeed.visibility = View.GONE
            textViewSpeedUnknown.visibility = View.VISIBLE
        } else {
            textViewSpeedUnknown.visibility = View.GONE
            progressBarSpeed.visibility = View.VISIBLE
            progressBarSpeed.progressColor = color
            progressBarSpeed.setProgress(stats.speed.toFloat())
        }

        if (stats.combat == "null") {
            progressBarCombat.visibility = View.GONE
            textViewCombatUnknown.visibility = View.VISIBLE
        } else {
            textViewCombatUnknown.visibility = View.GONE
            progressBarCombat.visibility = View.VISIBLE
            progressBarCombat.progressColor = color
            progressBarCombat.setProgress(stats.combat.toFloat())
        }

        // Both views are toggled in every branch because the same views are reused for each hero.
        // Otherwise a known stat shown after an unknown one would leave the "unknown" text
        // visible.
        if (stats.durability == "null") {
            progressBarDurability.visibility = View.GONE
            textViewDurabilityUnknown.visibility = View.VISIBLE
        } else {
            textViewDurabilityUnknown.visibility = View.GONE
            progressBarDurability.visibility = View.VISIBLE
            progressBarDurability.progressColor = color
            progressBarDurability.setProgress(stats.durability.toFloat())
        }

        if (stats.intelligence == "null") {
            progressBarIntelligence.visibility = View.GONE
            textViewIntelligenceUnknown.visibility = View.VISIBLE
        } else {
            textViewIntelligenceUnknown.visibility = View.GONE
            progressBarIntelligence.visibility = View.VISIBLE
            progressBarIntelligence.progressColor = color
            progressBarIntelligence.setProgress(stats.intelligence.toFloat())
        }

    }

    /**
     * The `as SearchView` cast throws if the search item or its action view is missing.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_main_fragment, menu)
        val item = menu?.findItem(R.id.menu_search)
        searchView = item?.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Without this call the framework never calls onCreateOptionsMenu, and searchView would
        // stay uninitialised.
        setHasOptionsMenu(true)
    }

    fun positionHolder() : PositionHolder {
        return holder
    }

    /**
     * Clears the view model's query before collapsing the view. Returning true replaces the search
     * view's default close handling.
     */
    override fun onClose(): Boolean {
        superheroFragmentViewModel.search(null)
        searchView.onActionViewCollapsed()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering runs on every change of the text; a null text would throw here.
        superheroFragmentViewModel.search(newText!!)
        return true
    }

    /**
     * Nothing is done on submit, because results already follow each change of the text; true
     * stops the default submit handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }


}
