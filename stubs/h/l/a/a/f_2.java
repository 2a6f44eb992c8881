// Stand-in for the cropper library's CropImageOptions (obfuscated h.l.a.a.f_2; com.theartofdev.edmodo:android-image-cropper,
// not served): the crop window to cut, null for the whole image; a() validates the options.
package h.l.a.a;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    /** The part of the source image to keep, in image pixels; null keeps the whole image. */
    public Rect cropRect;

    public f_2() {
    }

    protected f_2(Parcel in) {
        cropRect = in.readParcelable(Rect.class.getClassLoader());
    }

    /** Validates the options: a crop window must be non-empty and must not start left of or above the image. */
    public void a() {
        if (cropRect != null && (cropRect.left < 0 || cropRect.top < 0 || cropRect.isEmpty())) {
            throw new IllegalArgumentException("Cannot set crop window to " + cropRect);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cropRect, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
