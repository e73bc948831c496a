/*
 * Builds one transition that plays a bounds change and a fade at the same time; the constructor
 * configures everything, so an instance is ready once created.
 */
package app.catalog;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionSet;

/**
 * Animates the stat views when another hero is shown: bars resize while the "unknown" labels fade,
 * both at once.
 */
public final class CardTransition extends TransitionSet {
    public CardTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new Fade());
    }
}
