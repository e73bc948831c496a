/*
 * Holds six appearance values and carries them between Android components as a Parcelable. Gender,
 * race, eye colour and hair colour are strings, and height and weight are string lists. The
 * constructor rejects null for all six fields. writeToParcel and
 * AppearanceCreator.createFromParcel must handle the fields in one shared order, because a Parcel
 * is read back by position. The @SerializedName keys let Gson fill fields from hyphenated JSON
 * names, and equals, hashCode and toString cover all six fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Appearance implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new AppearanceCreator();

    public String gender;

    public String race;

    /**
     * Height and weight travel as string lists, written with writeStringList and read back with
     * createStringArrayList.
     */
    public List<String> height;

    public List<String> weight;

    /**
     * Gson reads this field from the JSON key "eye-color" rather than from the field name.
     */
    @SerializedName(value = "eye-color")
    public String eyeColor;

    @SerializedName(value = "hair-color")
    public String hairColor;

    /**
     * Each argument is checked before any field is assigned, so a null throws and no partly filled
     * object results. The intrinsic is given the property name for its error.
     */
    public Appearance(String g, String r, List<String> h, List<String> w, String ec, String hc) {
        if (g == null) {
            Intrinsics.checkNotNullParameter(null, "gender");
            throw null;
        }
        if (r == null) {
            Intrinsics.checkNotNullParameter(null, "race");
            throw null;
        }
        if (h == null) {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        }
        if (w == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        if (ec == null) {
            Intrinsics.checkNotNullParameter(null, "eyeColor");
            throw null;
        }
        if (hc == null) {
            Intrinsics.checkNotNullParameter(null, "hairColor");
            throw null;
        }
        gender = g;
        race = r;
        height = h;
        weight = w;
        eyeColor = ec;
        hairColor = hc;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        // The write order gender, race, height, weight, eyeColor, hairColor must match the read
        // order in createFromParcel. Reordering one side alone would put values into the wrong
        // fields.
        parcel.writeString(gender);
        parcel.writeString(race);
        parcel.writeStringList(height);
        parcel.writeStringList(weight);
        parcel.writeString(eyeColor);
        parcel.writeString(hairColor);
    }

    @Override
    public int describeContents() {
        // Zero means the written contents hold no file descriptors that need special handling.
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Appearance) {
                Appearance other = (Appearance) o;
                // areEqual compares null-safely, and the lists compare element by element in
                // order. Two instances built from equal values but distinct list objects are
                // therefore equal.
                if (Intrinsics.areEqual(gender, other.gender) && Intrinsics.areEqual(race, other.race) && Intrinsics.areEqual(height, other.height) && Intrinsics.areEqual(weight, other.weight) && Intrinsics.areEqual(eyeColor, other.eyeColor) && Intrinsics.areEqual(hairColor, other.hairColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = gender;
        // Each field's hash is added and the running total multiplied by 31, in the same field
        // order as equals, with a null field counting as 0. Overflow simply wraps, which does not
        // matter for a hash.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = race;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<String> list = height;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = weight;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        text = eyeColor;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = hairColor;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "Appearance(gender=" + gender + ", race=" + race + ", height=" + height + ", weight=" + weight + ", eyeColor=" + eyeColor + ", hairColor=" + hairColor + ")";
    }

    public static final class AppearanceCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            // Reads in the write order. A null coming back for any slot makes the constructor
            // throw, so the Parcel must come from writeToParcel with every field set.
            return new Appearance(in.readString(), in.readString(), in.createStringArrayList(),
                    in.createStringArrayList(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Appearance[size];
        }
    }
}
