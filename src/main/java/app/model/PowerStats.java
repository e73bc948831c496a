/*
 * Holds six power stats as strings and passes them between Android components as a Parcelable. The
 * constructor refuses null for any stat, writeToParcel writes the six in a fixed order, and
 * PowerStatsCreator reads them back in that same order into the constructor. The two methods must
 * therefore change together. equals, hashCode and toString all cover the six fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PowerStats implements Parcelable {

    /**
     * Fields are public and reassignable, so only construction enforces non-null; equals and
     * hashCode still handle null.
     */
    public String intelligence;
    public String strength;
    public String speed;
    public String durability;
    public String power;
    public String combat;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // This order is the parcel layout: intelligence, strength, speed, durability, power,
        // combat.
        parcel.writeString(this.intelligence);
        parcel.writeString(this.strength);
        parcel.writeString(this.speed);
        parcel.writeString(this.durability);
        parcel.writeString(this.power);
        parcel.writeString(this.combat);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new PowerStatsCreator();

    public static final class PowerStatsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcelable) {
            if(parcelable == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }
            // Java evaluates arguments left to right, so the six reads fill the constructor
            // parameters in the order writeToParcel wrote them.
            return new PowerStats(parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels several PowerStats.
            return new PowerStats[size];
        }
    }

    public PowerStats(String intelligence, String strength, String speed, String durability, String power, String combat) {
        if(intelligence == null) {
        Intrinsics.checkNotNullParameter(null, "intelligence");
        throw null;
    }

        if(strength == null) {
        Intrinsics.checkNotNullParameter(null, "strength");
        throw null;
    }

        if(speed == null) {
        Intrinsics.checkNotNullParameter(null, "speed");
        throw null;
    }

        if(durability == null) {
        Intrinsics.checkNotNullParameter(null, "durability");
        throw null;
    }

        if(power == null) {
        Intrinsics.checkNotNullParameter(null, "power");
        throw null;
    }

        if(combat == null) {
        Intrinsics.checkNotNullParameter(null, "combat");
        throw null;
    }

        this.intelligence = intelligence;
        this.strength = strength;
        this.speed = speed;
        this.durability = durability;
        this.power = power;
        this.combat = combat;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PowerStats) {
                PowerStats that = (PowerStats)other;
                // areEqual counts two nulls as equal and otherwise uses String.equals, and all six
                // fields must match.
                return Intrinsics.areEqual(this.intelligence, that.intelligence) && Intrinsics.areEqual(this.strength, that.strength) && Intrinsics.areEqual(this.speed, that.speed) && Intrinsics.areEqual(this.durability, that.durability) && Intrinsics.areEqual(this.power, that.power) && Intrinsics.areEqual(this.combat, that.combat);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.intelligence;
        // Folds with 31 as result = ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, where a null field
        // counts as 0 and int overflow wraps silently.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.strength;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.speed;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.durability;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.power;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.combat;
        result += value != null?value.hashCode():0;
        return result;
    }

    @Override
    public String toString() {
        return "PowerStats(intelligence=" + this.intelligence + ", strength=" + this.strength + ", speed=" + this.speed + ", durability=" + this.durability + ", power=" + this.power + ", combat=" + this.combat + ")";
    }

}
