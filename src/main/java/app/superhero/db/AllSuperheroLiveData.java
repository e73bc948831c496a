/*
 * Turns every row of the Superhero table into a list of Superhero objects and keeps that list
 * current as a LiveData. ComputableLiveData runs compute off the main thread, and the first run
 * registers AllSuperheroTableObserver with the database's invalidation tracker. After that, any
 * change to the table reaches invalidate through the observer, and the library runs compute again
 * and posts the new list. Each run queries with the statement handed in by
 * SuperheroDaoImpl.findAll, maps columns into the nested value objects, and closes the cursor
 * before returning. The statement belongs to this object until finalize releases it.
 */
package app.superhero.db;

import android.arch.lifecycle.ComputableLiveData;

import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.model.Appearance;
import app.model.Biography;
import app.model.Connections;
import app.model.Image;
import app.model.PowerStats;
import app.model.Superhero;
import app.model.Work;

import java.util.ArrayList;
import java.util.List;

public class AllSuperheroLiveData extends ComputableLiveData {
    /**
     * Stays null until the first compute, and being null is what tells compute to add the
     * observer, which is why the field is not final.
     */
    public InvalidationTracker.Observer observer;
    public final SuperheroDaoImpl dao;
    /**
     * Acquired by the DAO for this object alone and released only in finalize, so nothing else
     * should release it while compute may still run.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public Object compute() {
        // The table observer is registered only once.
        if (observer == null) {
            // Watches the Superhero table by name and holds a reference back to this object, so
            // its onInvalidated can trigger a recompute.
            observer = new AllSuperheroTableObserver(this, "Superhero");
            dao.database.getInvalidationTracker().addObserver(observer);
        }

        // The cursor is opened before the try, so once the query has succeeded the finally below
        // closes it on every path.
        Cursor cursor = dao.database.query(statement);
        List<Superhero> result;
        try {
            // Each index is looked up once by column name rather than per row. A missing column,
            // such as rank, likes or thumbUrl in a table without the migration's columns, makes
            // getColumnIndexOrThrow throw before any row is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int rankIndex = cursor.getColumnIndexOrThrow("rank");
            int likesIndex = cursor.getColumnIndexOrThrow("likes");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int intelligenceIndex = cursor.getColumnIndexOrThrow("intelligence");
            int strengthIndex = cursor.getColumnIndexOrThrow("strength");
            int speedIndex = cursor.getColumnIndexOrThrow("speed");
            int durabilityIndex = cursor.getColumnIndexOrThrow("durability");
            int powerIndex = cursor.getColumnIndexOrThrow("power");
            int combatIndex = cursor.getColumnIndexOrThrow("combat");
            int fullNameIndex = cursor.getColumnIndexOrThrow("fullName");
            int alterEgosIndex = cursor.getColumnIndexOrThrow("alterEgos");
            int aliasesIndex = cursor.getColumnIndexOrThrow("aliases");
            int placeOfBirthIndex = cursor.getColumnIndexOrThrow("placeOfBirth");
            int firstAppearanceIndex = cursor.getColumnIndexOrThrow("firstAppearance");
            int publisherIndex = cursor.getColumnIndexOrThrow("publisher");
            int alignmentIndex = cursor.getColumnIndexOrThrow("alignment");
            int genderIndex = cursor.getColumnIndexOrThrow("gender");
            int raceIndex = cursor.getColumnIndexOrThrow("race");
            int heightIndex = cursor.getColumnIndexOrThrow("height");
            int weightIndex = cursor.getColumnIndexOrThrow("weight");
            int eyeColorIndex = cursor.getColumnIndexOrThrow("eyeColor");
            int hairColorIndex = cursor.getColumnIndexOrThrow("hairColor");
            int occupationIndex = cursor.getColumnIndexOrThrow("occupation");
            int baseIndex = cursor.getColumnIndexOrThrow("base");
            int groupAffiliationIndex = cursor.getColumnIndexOrThrow("groupAffiliation");
            int relativesIndex = cursor.getColumnIndexOrThrow("relatives");
            int urlIndex = cursor.getColumnIndexOrThrow("url");
            int thumbUrlIndex = cursor.getColumnIndexOrThrow("thumbUrl");
            // getCount only sizes the list in advance; moveToNext then walks from before the first
            // row to past the last, visiting each row once.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id;
                id = cursor.getString(idIndex);
                String rank;
                rank = cursor.getString(rankIndex);
                Integer likes;
                // Checking isNull first keeps a missing like count as null, since getInt on SQL
                // NULL would give 0.
                if (cursor.isNull(likesIndex)) {
                    likes = null;
                } else {
                    likes = cursor.getInt(likesIndex);
                }
                String name;
                name = cursor.getString(nameIndex);
                PowerStats powerStats;
                // A nested object is null only when all of its columns are null. If any one has a
                // value the object is built, and the null columns come through as null strings:
                // intelligence "90" with the rest null gives PowerStats("90", null, null, null,
                // null, null).
                if (cursor.isNull(intelligenceIndex) && cursor.isNull(strengthIndex) && cursor.isNull(speedIndex) && cursor.isNull(durabilityIndex) && cursor.isNull(powerIndex) && cursor.isNull(combatIndex)) {
                    powerStats = null;
                } else {
                    String intelligence;
                    intelligence = cursor.getString(intelligenceIndex);
                    String strength;
                    strength = cursor.getString(strengthIndex);
                    String speed;
                    speed = cursor.getString(speedIndex);
                    String durability;
                    durability = cursor.getString(durabilityIndex);
                    String power;
                    power = cursor.getString(powerIndex);
                    String combat;
                    combat = cursor.getString(combatIndex);
                    powerStats = new PowerStats(intelligence, strength, speed, durability, power,
                            combat);
                }
                Biography biography;
                if (cursor.isNull(fullNameIndex) && cursor.isNull(alterEgosIndex) && cursor.isNull(aliasesIndex) && cursor.isNull(placeOfBirthIndex) && cursor.isNull(firstAppearanceIndex) && cursor.isNull(publisherIndex) && cursor.isNull(alignmentIndex)) {
                    biography = null;
                } else {
                    String fullName;
                    fullName = cursor.getString(fullNameIndex);
                    String alterEgos;
                    alterEgos = cursor.getString(alterEgosIndex);
                    String aliases;
                    aliases = cursor.getString(aliasesIndex);
                    List<String> aliases_;
                    // Aliases are stored as one text value and turned back into a list by the
                    // DAO's shared splitter, so "X, Y" becomes ["X", "Y"].
                    aliases_ = dao.splitter.split(aliases);
                    String placeOfBirth;
                    placeOfBirth = cursor.getString(placeOfBirthIndex);
                    String firstAppearance;
                    firstAppearance = cursor.getString(firstAppearanceIndex);
                    String publisher;
                    publisher = cursor.getString(publisherIndex);
                    String alignment;
                    alignment = cursor.getString(alignmentIndex);
                    biography = new Biography(fullName, alterEgos, aliases_, placeOfBirth,
                            firstAppearance, publisher, alignment);
                }
                Appearance appearance;
                if (cursor.isNull(genderIndex) && cursor.isNull(raceIndex) && cursor.isNull(heightIndex) && cursor.isNull(weightIndex) && cursor.isNull(eyeColorIndex) && cursor.isNull(hairColorIndex)) {
                    appearance = null;
                } else {
                    String gender;
                    gender = cursor.getString(genderIndex);
                    String race;
                    race = cursor.getString(raceIndex);
                    String height;
                    height = cursor.getString(heightIndex);
                    List<String> height_;
                    // Height and weight go through the same splitter, so a stored "a, b" gives a
                    // two-element list.
                    height_ = dao.splitter.split(height);
                    String weight;
                    weight = cursor.getString(weightIndex);
                    List<String> weight_;
                    weight_ = dao.splitter.split(weight);
                    String eyeColor;
                    eyeColor = cursor.getString(eyeColorIndex);
                    String hairColor;
                    hairColor = cursor.getString(hairColorIndex);
                    appearance = new Appearance(gender, race, height_, weight_, eyeColor, hairColor);
                }
                Work work;
                // Work, Connections and Image follow the same all-null rule with two columns each:
                // only when occupation and base are both null is work null.
                if (cursor.isNull(occupationIndex) && cursor.isNull(baseIndex)) {
                    work = null;
                } else {
                    String occupation;
                    occupation = cursor.getString(occupationIndex);
                    String base;
                    base = cursor.getString(baseIndex);
                    work = new Work(occupation, base);
                }
                Connections connections;
                if (cursor.isNull(groupAffiliationIndex) && cursor.isNull(relativesIndex)) {
                    connections = null;
                } else {
                    String groupAffiliation;
                    groupAffiliation = cursor.getString(groupAffiliationIndex);
                    String relatives;
                    relatives = cursor.getString(relativesIndex);
                    connections = new Connections(groupAffiliation, relatives);
                }
                Image image;
                if (cursor.isNull(urlIndex) && cursor.isNull(thumbUrlIndex)) {
                    image = null;
                } else {
                    String url;
                    url = cursor.getString(urlIndex);
                    String thumbUrl;
                    thumbUrl = cursor.getString(thumbUrlIndex);
                    image = new Image(url, thumbUrl);
                }
                // The nested objects are passed by position, so the order here must match the
                // Superhero constructor's parameters.
                result.add(new Superhero(id, rank, likes, name, powerStats, biography, appearance,
                        work, connections, image));
            }
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws or a row fails
            // to map.
            cursor.close();
        }
        return result;
    }

    /**
     * Takes ownership of the statement; no query runs here, only when the library asks compute for
     * a value.
     */
    public AllSuperheroLiveData(SuperheroDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Runs only when the garbage collector finalizes this object, so the time at which
        // statement.release() is called cannot be predicted.
        statement.release();
    }
}
