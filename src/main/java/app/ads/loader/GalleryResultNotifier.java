/*
 * Coroutine body that reports the outcome of saving an image to the gallery to a
 * CollageBitmapRenderer.SaveCallback. invoke builds a fresh copy through create, carrying the same
 * listener and URI, and runs invokeSuspend on that copy with Unit. invokeSuspend first rethrows
 * any failure carried in its argument and then calls the callback once.
 */
package app.ads.loader;

import android.net.Uri;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.wifi.scanner.master.utils.ImageUtil$notifyListenerOfImageSavedToGalleryResult$2", f = "ImageUtil.kt", l = {}, m = "invokeSuspend")
public final class GalleryResultNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageBitmapRenderer.SaveCallback listener;
    public final Uri imageUri;

    public GalleryResultNotifier(CollageBitmapRenderer.SaveCallback listener, Uri imageUri, kotlin.coroutines.Continuation<? super GalleryResultNotifier> dVar) {
        super(2, (kotlin.coroutines.Continuation) dVar);

        this.listener = listener;
        this.imageUri = imageUri;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GalleryResultNotifier(this.listener, this.imageUri, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryResultNotifier) (kotlin.coroutines.Continuation) this.create((CoroutineScope) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Success is judged only by whether a URI exists: a null imageUri reports false with null,
        // and a non-null URI reports true with that URI.
        this.listener.onSavedToGallery(this.imageUri != null, this.imageUri);
        return kotlin.Unit.INSTANCE;
    }
}
