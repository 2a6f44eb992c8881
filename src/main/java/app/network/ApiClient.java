package app.network;

import com.ixtavia.wifi.scanner.master.data.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import m.e0;
import m.o0.c;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();
    public static final e0 client;
    public static final ApiService apiService;

    static {
        e0.a clientBuilder = new e0.a();
        // The interceptor must be added before the client is built, so every call through
        // apiService gets it.
        clientBuilder.c_3.add(new JsonAcceptInterceptor());
        // 10-minute timeouts
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.s_2 = c.b("timeout", 10L, unit);
        clientBuilder.r = c.b("timeout", 10L, unit);
        client = new e0(clientBuilder);

        // Lenient Gson accepts slightly malformed JSON responses instead of failing.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit =
                new Retrofit
                        .Builder()
                        .baseUrl("https://service.example/api/v1/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();

        apiService = retrofit.create(ApiService.class);
    }
}
