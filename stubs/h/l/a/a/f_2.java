// Stand-in for the cropper library's CropImageOptions (obfuscated h.l.a.a.f_2; com.theartofdev.edmodo:android-image-cropper,
// not served): the caller sets no option, so it carries none; a() validates them.
package h.l.a.a;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {

    /** Validates the options; with none set there is nothing to reject. */
    public void a() {
    }

    /**
     * Writes nothing, so no option survives parceling; the library's CropImageOptions writes every
     * option.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
