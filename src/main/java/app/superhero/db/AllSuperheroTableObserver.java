/*
 * Bridges Room's invalidation tracker to AllSuperheroLiveData: when a watched table changes, it
 * marks that live data invalid so its list is recomputed.
 */
package app.superhero.db;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

public class AllSuperheroTableObserver extends InvalidationTracker.Observer {
    public final AllSuperheroLiveData liveData;

    public AllSuperheroTableObserver(AllSuperheroLiveData liveData, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
