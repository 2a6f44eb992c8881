// Stand-in for the image picker library's camera screen (com.github.dhaval2404.imagepicker), not served: names a new
// image file in the app's cache, starts ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT set to that file's FileProvider Uri,
// and when the camera answers RESULT_OK finishes with RESULT_OK and that Uri as the result's data; else RESULT_CANCELED.
package h.g.b.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraCaptureActivity extends Activity {
    private static final int CAPTURE_REQUEST = 1;

    /** Where the camera writes the picture. */
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = new File(getCacheDir(), "camera");
        folder.mkdirs();
        File image = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output);
        startActivityForResult(capture, CAPTURE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(output));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
