/*
 * Declares the Retrofit template endpoints as suspend functions seen from Java: each takes a
 * Continuation and returns Object instead of the response type.
 */
package com.ixtavia.wifi.scanner.master.data;

import app.data.template.CategoryResponse;
import app.data.template.TemplateDetailResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * The id argument replaces the {id} segment of the path.
     */
    @GET("templates/{id}")
    Object getListTemplate(@Path(value = "id") String id,
    Continuation<? super TemplateDetailResponse> _continuation);
    
    @GET("templates")
    Object getCategory(Continuation<? super CategoryResponse> _continuation);
}
