package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kit.collections.f_2;

/**
 * Parcelable pair of strings that must both be non-null.
 */
public final class Connections implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ConnectionsCreator();

    @SerializedName(value = "group-affiliation")
    public String groupAffiliation;

    public String relatives;

    /**
     * Rejecting null here also rejects a parcel in which either string was written as null.
     */
    public Connections(String o, String r) {
        if (o == null) {
            f_2.a("groupAffiliation");
            throw null;
        }
        if (r == null) {
            f_2.a("relatives");
            throw null;
        }
        groupAffiliation = o;
        relatives = r;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            f_2.a("parcel");
            throw null;
        }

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
                if (f_2.a((Object) groupAffiliation, (Object) other.groupAffiliation) && f_2.a((Object) relatives, (Object) other.relatives)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: groupAffiliation "a" (hash 97) and relatives "b" (hash 98) give 97 * 31 + 98 =
     * 3105.
     */
    public int hashCode() {
        String text = groupAffiliation;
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
                f_2.a("in");
                throw null;
            }

            // Reads groupAffiliation and then relatives, the order writeToParcel uses.
            return new Connections(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Connections[size];
        }
    }
}
