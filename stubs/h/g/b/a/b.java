// Stand-in for the image picker library's builder (com.github.dhaval2404.imagepicker), not served: starts the pick for
// a result (gallery: the system's ACTION_GET_CONTENT of image/*; camera: CameraCaptureActivity, which answers with the
// taken picture's Uri).
package h.g.b.a;

import android.app.Activity;
import android.content.Intent;

public final class b {
    /** The request code the picked image comes back under. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    /** Where the image comes from. */
    public h.g.b.a.d.a a_4 = h.g.b.a.d.a.GALLERY;

    public b(Activity activity) {
        this.activity = activity;
    }

    /** Starts the pick for a result; the activity handles it in onActivityResult. */
    public void a() {
        Intent intent;
        if (a_4 == h.g.b.a.d.a.CAMERA) {
            intent = new Intent(activity, CameraCaptureActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        // Launches the source directly; the library instead starts its own picker activity.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
