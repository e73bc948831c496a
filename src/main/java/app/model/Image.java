/*
 * Holds an image url and an optional thumbnail url and passes both through a Parcel. Only url is
 * required. thumbUrl may be null, as the nullable thumbUrl column in the Superhero table also
 * allows, and equals, hashCode and toString handle that null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Image implements Parcelable {

    public String url;

    public String thumbUrl;

    /**
     * Only u is checked. tu is stored as given, including null.
     */
    public Image(String u, String tu) {
        if (u == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        url = u;
        thumbUrl = tu;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        // url is written first and thumbUrl second, the order in which ImageCreator reads them.
        parcel.writeString(url);
        parcel.writeString(thumbUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new ImageCreator();

    public static final class ImageCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            // A null thumbUrl written by writeString reads back as null and is accepted. A null
            // url throws in the constructor.
            return new Image(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Image[size];
        }
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Image) {
                Image other = (Image) o;
                if (Intrinsics.areEqual(url, other.url) && Intrinsics.areEqual(thumbUrl, other.thumbUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = url;
        // With thumbUrl null its term is 0. For example, url "a" (hash 97) gives 97 * 31 + 0 =
        // 3007.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = thumbUrl;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "Image(url=" + url + ", thumbUrl=" + thumbUrl + ")";
    }
}
