/*
 * Shows one superhero's details in a fragment. The view is inflated from fragment_detail. Then
 * onViewCreated makes the layout's toolbar the host activity's action bar and fills the title,
 * image and text fields from a Superhero parcelable in the host activity's intent. The image is
 * loaded by Picasso into a DetailImageTarget built with this fragment and the image URL. The
 * static setTextColor is the only path to the private applyTextColor, which tints four text views
 * from a palette swatch.
 */
package tech.brinemex.shdb.ui.detail

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.graphics.Palette
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.model.Superhero
import app.ui.detail.DetailImageTarget

import dagger.android.support.AndroidSupportInjection
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_detail.*

import tech.brinemex.shdb.R

class DetailFragment : Fragment() {

    /**
     * Set in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var appCompatActivity: AppCompatActivity

    companion object {

        /**
         * The bundle becomes the fragment's arguments as is, and a null bundle leaves it without
         * arguments; onViewCreated never reads them.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): DetailFragment {

            val detailFragment = DetailFragment().apply {
                arguments = bundle
            }

            return detailFragment

        }

        /**
         * Lets code outside the class reach the private applyTextColor on a given fragment, with
         * the same null swatch rules.
         */
        @JvmStatic
        fun setTextColor(fragment: DetailFragment, swatch: Palette.Swatch?) {
            fragment.applyTextColor(swatch)
        }

    }

    private fun applyTextColor(swatch: Palette.Swatch?) {

        // Once the views are gone, each safe call skips its argument, so the swatch is never
        // checked. Otherwise a null swatch or a null rgb throws here.
        textViewBiography?.setTextColor(swatch?.rgb!!)
        textViewAppearance?.setTextColor(swatch?.rgb!!)
        textViewWork?.setTextColor(swatch?.rgb!!)
        textViewConnections?.setTextColor(swatch?.rgb!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_detail, container, false)

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Throws if the host is not an AppCompatActivity or the fragment has no activity.
        appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolBar)

        // The toolbar was just installed, so the action bar is normally present; the safe call
        // only guards the nullable type.
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Fields are filled for every new view, a recreated one's too, as the views keep no text
        // of their own.
        // The data comes from the host activity's intent, not from the arguments passed to
        // newInstance.
        val argumentIntent = appCompatActivity.intent

        if (argumentIntent != null) {

            // A missing extra gives null and skips the whole block, leaving the title and every
            // field as the layout defines them.
            val superhero = argumentIntent.getParcelableExtra<Superhero>("KEY_SUPERHERO")

            if (superhero != null) {

                appCompatActivity.supportActionBar?.setTitle(superhero.name)

                val target = Picasso.with(context)
                    .load(superhero.image.url)
                target.tag(superhero.image.url)
                // The URL is also the request tag, so Picasso can pause, resume or cancel this
                // request by that tag.
                target.into(DetailImageTarget(this, superhero.image.url))

                textInputPublisher
                    .editText?.setText(superhero.biography.publisher)
                textInputFirstAppearance
                    .editText?.setText(superhero.biography.firstAppearance)

                // Full name falls back to the hero's name when it is null, empty or whitespace
                // only; for example, a fullName of "  " shows the name instead.
                textInputLayoutFullName
                    .editText?.setText(

                        if (superhero.biography.fullName.isNullOrBlank()) {
                            superhero.name
                        } else {
                            superhero.biography.fullName
                        }
                    )

                // drop the first and last character of the string form
                textInputLayoutAliases
                    .editText?.setText(superhero.biography.aliases.toString().substring(1, superhero.biography.aliases.toString().lastIndex))
                textInputLayoutAlterEgos
                    .editText?.setText(superhero.biography.alterEgos)
                textInputAlignment
                    .editText?.setText(superhero.biography.alignment)
                textInputPlaceOfBirth
                    .editText?.setText(superhero.biography.placeOfBirth)

                textInputLayoutGender
                    .editText?.setText(superhero.appearance.gender)
                textInputLayoutRace
                    .editText?.setText(superhero.appearance.race)
                // Trimmed the same way as aliases, so a string form like "[a, b]" becomes "a, b".
                // A string form shorter than two characters makes substring throw.
                textInputLayoutHeight
                    .editText?.setText(superhero.appearance.height.toString().substring(1, superhero.appearance.height.toString().lastIndex))
                // Same trimming as height, with the same two-character minimum.
                textInputLayoutWeight
                    .editText?.setText(superhero.appearance.weight.toString().substring(1, superhero.appearance.weight.toString().lastIndex))
                textInputLayoutEyeColor
                    .editText?.setText(superhero.appearance.eyeColor)
                textInputHairColor
                    .editText?.setText(superhero.appearance.hairColor)

                textInputLayoutOccupation
                    .editText?.setText(superhero.work.occupation)
                textInputLayoutBase
                    .editText?.setText(superhero.work.base)

                textInputGroupAffiliation
                    .editText?.setText(superhero.connections.groupAffiliation)
                textInputRelatives
                    .editText?.setText(superhero.connections.relatives)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate, so it has run before onCreateView and onViewCreated.
        AndroidSupportInjection.inject(this)
    }
}
