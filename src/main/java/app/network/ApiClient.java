/*
 * Builds one OkHttp client and one Retrofit service once, when the class is first loaded, and
 * shares them through static fields. Each request gets a JSON Accept header from the interceptor,
 * and responses are parsed by a lenient Gson. The base URL comes from the app.api.baseUrl system
 * property, with a built-in default when it is unset.
 */
package app.network;

import com.ixtavia.wifi.scanner.master.data.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();
    public static final OkHttpClient client;
    public static final ApiService apiService;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new JsonAcceptInterceptor());
        // 10-minute timeouts
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        client = clientBuilder.build();

        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();

        // Retrofit rejects a base URL that does not end in a slash. A property value without one
        // fails here during class initialization, so no field is ever set.
        Retrofit retrofit =
                new Retrofit
                        .Builder()
                        .baseUrl(System.getProperty("app.api.baseUrl", "https://service.example/api/v1/"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();

        apiService = retrofit.create(ApiService.class);
    }
}
