/*
 * Holds a group affiliation string and a relatives string, both required to be non-null, and
 * passes them through a Parcel. Gson reads the first from the key "group-affiliation". The two
 * values are written and read in the same order, and equals, hashCode and toString use both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Connections implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ConnectionsCreator();

    @SerializedName(value = "group-affiliation")
    public String groupAffiliation;

    public String relatives;

    /**
     * Both arguments are checked before assignment, so a null throws and no field is set.
     */
    public Connections(String groupAffiliation, String relatives) {
        if (groupAffiliation == null) {
            Intrinsics.checkNotNullParameter(null, "groupAffiliation");
            throw null;
        }
        if (relatives == null) {
            Intrinsics.checkNotNullParameter(null, "relatives");
            throw null;
        }
        this.groupAffiliation = groupAffiliation;
        this.relatives = relatives;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        // groupAffiliation is written first and relatives second, the same order createFromParcel
        // reads them in.
        parcel.writeString(groupAffiliation);
        parcel.writeString(relatives);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Connections) {
                Connections other = (Connections) o;
                // areEqual treats two nulls as equal and otherwise calls equals, so matching text
                // in distinct String objects compares equal.
                if (Intrinsics.areEqual(groupAffiliation, other.groupAffiliation) && Intrinsics.areEqual(relatives, other.relatives)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = groupAffiliation;
        // Example: groupAffiliation "a" (hash 97) and relatives "b" (hash 98) give 97 * 31 + 98 =
        // 3105.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = relatives;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "Connections(groupAffiliation=" + groupAffiliation + ", relatives=" + relatives + ")";
    }

    public static final class ConnectionsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            // Both reads pass straight to the constructor, so a Parcel holding a null string in
            // either slot makes it throw.
            return new Connections(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Connections[size];
        }
    }
}
