/*
 * Fetches template categories and posts each stage to the LiveData: Default first, then either
 * Success with the data or Error with the exception's message, which may be null.
 */
package app.template

import android.util.Log
import app.ads.loader.Result
import app.network.ApiClient

suspend fun TemplateViewModel.fetchTemplateCategory() {
    categoriesLiveData.postValue(Result.Default())
    val endpoint = ApiClient.apiService

    try {
        val response = endpoint.getCategory()
        categoriesLiveData.postValue(Result.Success(response.data))
        response.data.forEach {
            Log.d("DTAG", "fetchTemplateCategory: ${it.templateGroupName}")
        }
    } catch (exception: Exception) {
        categoriesLiveData.postValue(Result.Error(exception.message))
    }

}
