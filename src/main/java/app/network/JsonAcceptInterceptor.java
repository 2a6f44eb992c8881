/*
 * Copies each outgoing request with its Accept header set to application/json, replacing any
 * earlier value, and passes the copy down the chain.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
