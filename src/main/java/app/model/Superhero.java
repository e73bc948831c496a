/*
 * Parcelable record for one hero: an id, an optional rank and like count, a name, and six nested
 * detail objects. The constructor rejects null for every field except rank and likes.
 * writeToParcel lays the fields out flat and writes each nested object inline, and
 * SuperheroCreator reads them back in exactly that order through each nested CREATOR. Any change
 * to the order or to the set of fields must be made on both sides. equals and hashCode cover all
 * ten fields, and the nested ones through their own equality.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Superhero implements Parcelable {

    public String id;

    /**
     * May be null, since the constructor does not check it.
     */
    public String rank;

    /**
     * Nullable boxed count; the parcel layout records whether it is present.
     */
    public Integer likes;

    public String name;

    public PowerStats powerstats;

    public Biography biography;

    public Appearance appearance;

    public Work work;

    public Connections connections;

    public Image image;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        parcel.writeString(this.id);
        parcel.writeString(this.rank);
        // A presence flag comes before the value: likes = 5 writes 1 then 5, while null writes
        // only 0, which keeps null distinct from a count of zero.
        if(this.likes != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.likes);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        // Nested objects are written inline rather than through writeParcelable, so no class name
        // is stored and the reader must know the type at each position.
        this.powerstats.writeToParcel(parcel, 0);
        this.biography.writeToParcel(parcel, 0);
        this.appearance.writeToParcel(parcel, 0);
        this.work.writeToParcel(parcel, 0);
        this.connections.writeToParcel(parcel, 0);
        this.image.writeToParcel(parcel, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new SuperheroCreator();

    public static final class SuperheroCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcelable) {
            if(parcelable == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }
            // Arguments are evaluated left to right, so the reads follow the write order; the flag
            // is read first and the count only when the flag is nonzero, giving null for a 0 flag.
            return new Superhero(parcelable.readString(), parcelable.readString(), parcelable.readInt() != 0?parcelable.readInt():null, parcelable.readString(), (PowerStats)PowerStats.CREATOR.createFromParcel(parcelable), (Biography)Biography.CREATOR.createFromParcel(parcelable), (Appearance)Appearance.CREATOR.createFromParcel(parcelable), (Work)Work.CREATOR.createFromParcel(parcelable), (Connections)Connections.CREATOR.createFromParcel(parcelable), (Image)Image.CREATOR.createFromParcel(parcelable));
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels several heroes.
            return new Superhero[size];
        }
    }

    public Superhero(String id, String rank, Integer likes, String name, PowerStats powerstats, Biography biography, Appearance appearance, Work work, Connections connections, Image image) {
        if(id == null) {
        Intrinsics.checkNotNullParameter(null, "id");
        throw null;
    }

        if(name == null) {
        Intrinsics.checkNotNullParameter(null, "name");
        throw null;
    }

        if(powerstats == null) {
        Intrinsics.checkNotNullParameter(null, "powerstats");
        throw null;
    }

        if(biography == null) {
        Intrinsics.checkNotNullParameter(null, "biography");
        throw null;
    }

        if(appearance == null) {
        Intrinsics.checkNotNullParameter(null, "appearance");
        throw null;
    }

        if(work == null) {
        Intrinsics.checkNotNullParameter(null, "work");
        throw null;
    }

        if(connections == null) {
        Intrinsics.checkNotNullParameter(null, "connections");
        throw null;
    }

        if(image == null) {
        Intrinsics.checkNotNullParameter(null, "image");
        throw null;
    }

        this.id = id;
        this.rank = rank;
        this.likes = likes;
        this.name = name;
        this.powerstats = powerstats;
        this.biography = biography;
        this.appearance = appearance;
        this.work = work;
        this.connections = connections;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Superhero) {
                Superhero that = (Superhero)other;
                // Compares all ten fields without failing on null, and the nested fields through
                // their own equals.
                return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.rank, that.rank) && Intrinsics.areEqual(this.likes, that.likes) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.powerstats, that.powerstats) && Intrinsics.areEqual(this.biography, that.biography) && Intrinsics.areEqual(this.appearance, that.appearance) && Intrinsics.areEqual(this.work, that.work) && Intrinsics.areEqual(this.connections, that.connections) && Intrinsics.areEqual(this.image, that.image);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.id;
        // Uses the same 31-based fold as the nested classes and feeds in their hashCodes, so two
        // heroes that are equal also hash alike.
        int result = (text != null?text.hashCode():0) * 31;
        text = this.rank;
        result = (result + (text != null?text.hashCode():0)) * 31;
        Integer likes = this.likes;
        result = (result + (likes != null?likes.hashCode():0)) * 31;
        text = this.name;
        result = (result + (text != null?text.hashCode():0)) * 31;
        PowerStats powerstats = this.powerstats;
        result = (result + (powerstats != null?powerstats.hashCode():0)) * 31;
        Biography biography = this.biography;
        result = (result + (biography != null?biography.hashCode():0)) * 31;
        Appearance appearance = this.appearance;
        result = (result + (appearance != null?appearance.hashCode():0)) * 31;
        Work work = this.work;
        result = (result + (work != null?work.hashCode():0)) * 31;
        Connections connections = this.connections;
        result = (result + (connections != null?connections.hashCode():0)) * 31;
        Image image = this.image;
        result += image != null?image.hashCode():0;
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString.
        return "Superhero(id=" + this.id + ", rank=" + this.rank + ", likes=" + this.likes + ", name=" + this.name + ", powerstats=" + this.powerstats + ", biography=" + this.biography + ", appearance=" + this.appearance + ", work=" + this.work + ", connections=" + this.connections + ", image=" + this.image + ")";
    }

}
