package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k.p.k_2;

import m.a0;
import m.b0;
import m.g0;
import m.j0;
import m.k0;
import m.o0.c;
import m.o0.h.g_2;
import m.z;

/**
 * Passes each request on as a copy of itself with the Accept header set to application/json.
 */
public final class JsonAcceptInterceptor implements b0 {

    @Override
    public k0 a(b0.a chain) throws IOException {
        g_2 realChain = (g_2) chain;
        g0 originalRequest = realChain.f;
        new LinkedHashMap<>();
        a0 url = originalRequest.b;
        String method = originalRequest.c_3;
        j0 body = originalRequest.e_3;
        Map tags;
        // Tags go into a new map so this request never writes through to the original request's
        // tag map.
        if (originalRequest.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(originalRequest.f);
        }
        // Create a new request with the application/json Accept header
        z.a headersBuilder = originalRequest.d.e();
        z.b headersCompanion = z.n;
        headersCompanion.a("Accept");
        headersCompanion.b("application/json", "Accept");
        headersBuilder.d("Accept");
        headersBuilder.b("Accept", "application/json");
        // A null url throws before the new request is built, so the chain never continues.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        z headers = headersBuilder.c();
        byte[] emptyBytes = c.a_4;
        Map immutableTags;
        if (tags.isEmpty()) {
            k.p.g_2.g();
            immutableTags = k_2.n;
        } else {
            // Non-empty tags are wrapped unmodifiable, so the new request cannot be altered
            // through them.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        g0 newRequest = new g0(url, method, headers, body, immutableTags);

        // Only the rebuilt request is passed on, never the original.
        return realChain.b(newRequest);
    }
}
