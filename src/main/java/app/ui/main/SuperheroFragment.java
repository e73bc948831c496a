/*
 * Pager card for one hero. onViewCreated reads the hero and its pager index from the arguments
 * built by SuperheroPagerAdapter.getItem, shows the name, and loads the image with Picasso into an
 * ImageTarget whose BitmapLoaderLambda later sets the title color from a palette. Views are looked
 * up once per id through findCachedView. A click on the card goes through CardClickListener to the
 * static selection listener that newInstance stores.
 */
package app.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.graphics.Palette;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources.ViewIds;
import app.catalog.image.ImageTarget;
import app.model.Superhero;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SuperheroFragment extends Fragment {
    /**
     * Static, so every card shares it and each newInstance call replaces it.
     */
    public static SuperheroPagerAdapter.CardSelectionListener cardSelectionListener;
    /**
     * View id to view, filled lazily by findCachedView and cleared in onViewDestroyed().
     */
    public HashMap viewCache;

    /**
     * With no view yet, or after it is destroyed, the lookup gives null and the color is dropped.
     */
    public final void updateTitleColor(Palette.Swatch swatch) {
        TextView textViewTitle = (TextView) findCachedView(ViewIds.textViewTitle);
        if (textViewTitle != null) {
            textViewTitle.setTextColor(swatch.rgb);
        }
    }

    @Override
    public void onViewDestroyed() {
        this.called = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            Bundle bundle2 = this.args;
            // Arguments are required; without them the fragment throws on its first view.
            if (bundle2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Bundle.getInt gives 0 when KEY_INDEX is missing, so such a card reports position 0
            // on click.
            int itemPosition = bundle2.getInt("KEY_INDEX");
            Bundle bundle3 = this.args;
            if (bundle3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Superhero superHero = (Superhero) bundle3.getParcelable("KEY_SUPERHERO");
            // A missing hero leaves the default layout, with no title, image load or click
            // listener.
            if (superHero != null) {
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // 8 is View.GONE, so the progress bar is hidden and takes no space.
                progressBar.setVisibility(8);
                TextView textView = (TextView) findCachedView(ViewIds.textViewTitle);
                Intrinsics.checkNotNullExpressionValue(textView, "textViewTitle");
                textView.setText(superHero.name);
                String imageUrl = superHero.image.url;
                ImageView imageViewSuperhero = (ImageView) findCachedView(ViewIds.imageViewSuperhero);
                if (imageViewSuperhero != null) {
                    BitmapLoaderLambda bitmapLoader = new BitmapLoaderLambda(this, imageUrl);
                    if (imageUrl != null) {
                        RequestCreator requestCreator = Picasso.with(imageViewSuperhero.getContext()).load(imageUrl);
                        // Tagging by URL lets Picasso requests for this image be paused or
                        // canceled as a group.
                        requestCreator.tag(imageUrl);
                        requestCreator.into(new ImageTarget(imageViewSuperhero, bitmapLoader));
                    } else {
                        // A hero whose image has no URL throws here, but only when the image view
                        // exists.
                        Intrinsics.checkNotNullParameter(null, "imageUrl");
                        throw null;
                    }
                }
                view.setOnClickListener(new CardClickListener(this, superHero, view, itemPosition));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return layoutInflater.inflate(tech.brinemex.shdb.R.layout.fragment_superhero, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    /**
     * Returns the view for id from the cache, else looks it up under getView() and caches the
     * result.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = this.getView();
        // Before onCreateView returns, or after the view is gone, there is no root, so null is
        // returned and nothing is cached.
        if (root == null) {
            return null;
        }
        view = root.findViewById(id);
        // A null lookup result is stored too, but a stored null reads as a miss, so the next call
        // searches the view again.
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs in onCreate, before any view callback could use injected members.
        AndroidSupportInjection.inject(this);
    }

    /**
     * The args must hold KEY_INDEX and KEY_SUPERHERO for onViewCreated(View, Bundle).
     */
    public static final SuperheroFragment newInstance(Bundle args, SuperheroPagerAdapter.CardSelectionListener cardSelectionListener) {
        SuperheroFragment fragment = new SuperheroFragment();
        SuperheroFragment.cardSelectionListener = cardSelectionListener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static entry used by BitmapLoaderLambda and BitmapLoaderCallback to reach updateTitleColor.
     */
    public static final void applyTitleColor(SuperheroFragment superheroFragment, Palette.Swatch swatch) {
        superheroFragment.updateTitleColor(swatch);
    }
}
