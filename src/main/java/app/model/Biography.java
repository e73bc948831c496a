/*
 * Holds seven biography values and passes them between Android components as a Parcelable, with
 * Gson keys for the hyphenated JSON names. fullName is the only field the constructor lets be
 * null, which matches the nullable fullName column in the Superhero table. The other six fields
 * are rejected when null. writeToParcel and BiographyCreator must use one field order, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Biography implements Parcelable {

    public static final Parcelable.Creator CREATOR = new BiographyCreator();

    @SerializedName(value = "full-name")
    public String fullName;

    @SerializedName(value = "alter-egos")
    public String alterEgos;

    public List<String> aliases;

    @SerializedName(value = "place-of-birth")
    public String placeOfBirth;

    @SerializedName(value = "first-appearance")
    public String firstAppearance;

    public String publisher;

    public String alignment;

    /**
     * fn is never checked and may be stored as null. Every other argument is checked before any
     * assignment, so a rejected null leaves no field set.
     */
    public Biography(String fn, String ao, List<String> al, String pob, String fa, String p, String align) {
        if (ao == null) {
            Intrinsics.checkNotNullParameter(null, "alterEgos");
            throw null;
        }
        if (al == null) {
            Intrinsics.checkNotNullParameter(null, "aliases");
            throw null;
        }
        if (pob == null) {
            Intrinsics.checkNotNullParameter(null, "placeOfBirth");
            throw null;
        }
        if (fa == null) {
            Intrinsics.checkNotNullParameter(null, "firstAppearance");
            throw null;
        }
        if (p == null) {
            Intrinsics.checkNotNullParameter(null, "publisher");
            throw null;
        }
        if (align == null) {
            Intrinsics.checkNotNullParameter(null, "alignment");
            throw null;
        }
        fullName = fn;
        alterEgos = ao;
        aliases = al;
        placeOfBirth = pob;
        firstAppearance = fa;
        publisher = p;
        alignment = align;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        // The order here is fullName, alterEgos, aliases, placeOfBirth, firstAppearance,
        // publisher, alignment. createFromParcel reads in exactly this order, and aliases is the
        // only list.
        parcel.writeString(fullName);
        parcel.writeString(alterEgos);
        parcel.writeStringList(aliases);
        parcel.writeString(placeOfBirth);
        parcel.writeString(firstAppearance);
        parcel.writeString(publisher);
        parcel.writeString(alignment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Biography) {
                Biography biography = (Biography) o;
                // Compares all seven fields null-safely. Two instances whose fullName is null on
                // both sides are equal when the rest match.
                if (Intrinsics.areEqual(fullName, biography.fullName) && Intrinsics.areEqual(alterEgos, biography.alterEgos) && Intrinsics.areEqual(aliases, biography.aliases) && Intrinsics.areEqual(placeOfBirth, biography.placeOfBirth) && Intrinsics.areEqual(firstAppearance, biography.firstAppearance) && Intrinsics.areEqual(publisher, biography.publisher) && Intrinsics.areEqual(alignment, biography.alignment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = fullName;
        // With fullName null the first term is 0, so result starts at 0 and the next step is
        // alterEgos' hash times 31. Every later step adds a field hash and multiplies by 31 again.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = alterEgos;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<String> list = aliases;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        text = placeOfBirth;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = firstAppearance;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = publisher;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = alignment;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        // A null fullName prints as the text "null", because string concatenation converts null
        // that way.
        return "Biography(fullName=" + fullName + ", alterEgos=" + alterEgos + ", aliases=" + aliases + ", placeOfBirth=" + placeOfBirth + ", firstAppearance=" + firstAppearance + ", publisher=" + publisher + ", alignment=" + alignment + ")";
    }

    public static final class BiographyCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            // The third value is read as a list to mirror writeStringList. A null fullName
            // survives the round trip, since writeString and readString carry null. A null in any
            // other slot makes the constructor throw.
            return new Biography(in.readString(), in.readString(), in.createStringArrayList(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Biography[size];
        }
    }
}
