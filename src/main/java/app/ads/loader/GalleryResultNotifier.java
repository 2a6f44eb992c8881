package app.ads.loader;

import android.net.Uri;

import k.t.b.p_2;

import l.a.y;

@k.r.j.a.e(c = "com.example.wifi.scanner.master.utils.ImageUtil$notifyListenerOfImageSavedToGalleryResult$2", f = "ImageUtil.kt", l = {}, m = "invokeSuspend")
public final class GalleryResultNotifier extends k.r.j.a.h_2 implements p_2 {
    public final CollageBitmapRenderer.SaveCallback listener;
    public final Uri imageUri;

    public GalleryResultNotifier(CollageBitmapRenderer.SaveCallback listener, Uri imageUri, k.r.d<? super GalleryResultNotifier> dVar) {
        super(2, (k.r.d) dVar);

        this.listener = listener;
        this.imageUri = imageUri;
    }

    @Override
    public final k.r.d<k.n_2> create(Object obj, k.r.d<?> dVar) {
        return (k.r.d<k.n_2>) (k.r.d) new GalleryResultNotifier(this.listener, this.imageUri, (k.r.d) dVar);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((GalleryResultNotifier) (k.r.d) this.create((y) obj, (k.r.d<?>) obj2)).invokeSuspend(k.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j.c.y.a.m0(obj);
        // A null URI is reported as failure (false, null). Any non-null URI counts as success.
        this.listener.onSavedToGallery(this.imageUri != null, this.imageUri);
        return k.n_2.a;
    }
}
