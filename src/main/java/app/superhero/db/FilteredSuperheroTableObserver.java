package app.superhero.db;

import java.util.Set;

public class FilteredSuperheroTableObserver extends a.a.c.b.d_2.b_2 {
    public final FilteredSuperheroLiveData liveData;

    public FilteredSuperheroTableObserver(FilteredSuperheroLiveData liveData, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.liveData = liveData;
    }

    /**
     * Every notification reaches the live data; the tables set is not inspected.
     */
    @Override
    public void a(Set<String> tables) {
        liveData.invalidate();
    }
}
