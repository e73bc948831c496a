/*
 * Two-string Parcelable record for occupation and base, compared by value. The constructor rejects
 * nulls, writeToParcel writes occupation and then base, and WorkCreator reads them back in that
 * order into the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Work implements Parcelable {

    public String occupation;
    public String base;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Occupation must stay first so that it matches the first read in WorkCreator.
        parcel.writeString(this.occupation);
        parcel.writeString(this.base);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new WorkCreator();

    public static final class WorkCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcelable) {
            if(parcelable == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }
            // Left-to-right argument evaluation maps the first string read to occupation and the
            // second to base.
            return new Work(parcelable.readString(), parcelable.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels several Work entries.
            return new Work[size];
        }
    }

    public Work(String occupation, String base) {
        if(occupation == null) {
        Intrinsics.checkNotNullParameter(null, "occupation");
        throw null;
    }

        if(base == null) {
        Intrinsics.checkNotNullParameter(null, "base");
        throw null;
    }

        this.occupation = occupation;
        this.base = base;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Work) {
                Work that = (Work)other;
                // Both fields must match, and areEqual counts two nulls as equal.
                return Intrinsics.areEqual(this.occupation, that.occupation) && Intrinsics.areEqual(this.base, that.base);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.occupation;
        // Example: occupation "a" (hash 97) and base "b" (hash 98) give 97 * 31 + 98 = 3105; a
        // null field counts as 0.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.base;
        result += value != null?value.hashCode():0;
        return result;
    }

    @Override
    public String toString() {
        return "Work(occupation=" + this.occupation + ", base=" + this.base + ")";
    }

}
