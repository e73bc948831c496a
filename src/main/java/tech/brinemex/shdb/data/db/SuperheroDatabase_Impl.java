package tech.brinemex.shdb.data.db;

import a.a.c.a.a.e_2;
import a.a.c.b.f_2;

import android.content.Context;

import app.superhero.db.SuperheroDao;
import app.superhero.db.SuperheroDaoImpl;
import app.superhero.db.SuperheroSchemaDelegate;

public class SuperheroDatabase_Impl extends SuperheroDatabase {
    /**
     * Volatile so that the unlocked first read in getDao sees a fully built DAO.
     */
    public volatile SuperheroDao _superheroDao;

    @Override
    public a.a.c.a.c_2 a(a.a.c.b.a_2 configuration) {
        // The schema delegate is built for version 2, which is the target of MIGRATION_1_2.
        f_2 openHelperCallback = new f_2(configuration, new SuperheroSchemaDelegate(this, 2), "304678e854074052df0384160c247707", "4e7ca1f41471d8193630616032c1d9a4");
        Context context = configuration.b;
        String name = configuration.c;
        // A context is required here. The name is passed on without a check.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        a.a.c.a.c_2.b_2 openHelperConfiguration = new a.a.c.a.c_2.b_2(context, name, openHelperCallback);
        return ((e_2) configuration.a).a(openHelperConfiguration);
    }

    @Override
    public a.a.c.b.d_2 b() {
        return new a.a.c.b.d_2(this, "Superhero");
    }

    @Override
    public SuperheroDao getDao() {
        // The lock is taken only on first use, with a re-check inside, so just one DAO is ever
        // created.
        if (this._superheroDao != null) {
            return this._superheroDao;
        }
        synchronized (this) {
            if (this._superheroDao == null) {
                this._superheroDao = new SuperheroDaoImpl(this);
            }
        }
        return this._superheroDao;
    }
}
