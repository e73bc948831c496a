/*
 * Forwards table-change notices from Room's invalidation tracker to FilteredSuperheroLiveData,
 * whose invalidate then reruns the name query.
 */
package app.superhero.db;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

public class FilteredSuperheroTableObserver extends InvalidationTracker.Observer {
    public final FilteredSuperheroLiveData liveData;

    public FilteredSuperheroTableObserver(FilteredSuperheroLiveData liveData, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
