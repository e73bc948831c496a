/*
 * Hosts the hero detail screen: it injects its dependencies, sets the toolbar as the action bar,
 * and on a fresh start adds a DetailFragment to its container. Fragments get their injector
 * through supportFragmentInjector, which returns the field Dagger fills during onCreate. When the
 * activity is destroyed and a remote-config flag is on, it builds and loads an interstitial ad.
 * The toolbar's Up button acts like Back.
 */
package tech.brinemex.shdb.ui.detail;

import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import app.resources.ViewIds;
import app.catalog.image.AdCallback;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import tech.brinemex.shdb.R;

public final class DetailActivity extends AppCompatActivity implements HasSupportFragmentInjector {

  public DispatchingAndroidInjector<Fragment> fragmentInjector;
  public HashMap _$_findViewCache;

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that fragmentInjector is set before any restored
    // fragment asks for it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_details);
    Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
    setSupportActionBar(toolbar);
    // This runs only on first creation, because after a recreation the fragment manager restores
    // the fragment itself. Adding it again would stack a second copy.
    if (savedInstanceState == null) {
      FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
      DetailFragment detailFragment = DetailFragment.newInstance(null);
      ((BackStackRecord) beginTransaction)
          .doAddOp(R.id.detailsFragmentContainer, detailFragment, null, 2);
      beginTransaction.commit();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    // The ad is requested only when the remote config flag view_fullscreen is true; otherwise
    // destroy does nothing more.
    if (firebaseRemoteConfig.getBoolean("view_fullscreen")) {
      String string = getString(R.string.admob_interstitial_id);
      Intrinsics.checkNotNullExpressionValue(string, "interstitialId");
      InterstitialAd interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(string);
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.internalAd.loadAd(adRequest);
      AdCallback callback = new AdCallback(interstitialAd);
      interstitialAd.setAdListener(callback);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    int itemId = item.getItemId();
    // Up is handled as Back and reports the item as consumed, while every other item goes to the
    // default handling.
    if (itemId != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    } else {
      super.onBackPressed();
      return true;
    }
  }

  public View _$_findCachedViewById(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    // A view that is not found is stored as null, so later lookups miss again and findViewById
    // runs on every such call.
    View view = (View) _$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    DispatchingAndroidInjector<Fragment> fragmentInjector = this.fragmentInjector;
    if (fragmentInjector != null) {
      return fragmentInjector;
    }
    // This is reached when Dagger never set the field, and it throws instead of returning null.
    Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
    throw null;
  }
}
