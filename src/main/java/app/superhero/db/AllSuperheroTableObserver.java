package app.superhero.db;

import java.util.Set;

public class AllSuperheroTableObserver extends a.a.c.b.d_2.b_2 {
    public final AllSuperheroLiveData liveData;

    public AllSuperheroTableObserver(AllSuperheroLiveData liveData, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.liveData = liveData;
    }

    /**
     * Any notification calls into the live data, whichever tables are reported.
     */
    @Override
    public void a(Set<String> tables) {
        liveData.invalidate();
    }
}
