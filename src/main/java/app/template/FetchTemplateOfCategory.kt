/*
 * Loads one category's templates into the LiveData, posting Default first and then Success or
 * Error.
 */
package app.template

import app.ads.loader.Result
import app.data.template.TemplateImage
import app.network.ApiClient

suspend fun TemplateViewModel.fetchTemplateOfCategory(categoryId: String) {
    val endpoint = ApiClient.apiService
    try {
        templatesLiveData.postValue(Result.Default())
        val response = endpoint.getListTemplate(categoryId)
        val listTemplate: List<TemplateImage> = response.data.listImage
        // An empty list is reported as Error, so observers never receive a Success that has no
        // items.
        if (listTemplate.isNotEmpty()) {
            templatesLiveData.postValue(Result.Success(listTemplate))
        } else {
            templatesLiveData.postValue(Result.Error("List image is empty"))
        }
    } catch (exception: Exception) {
        templatesLiveData.postValue(Result.Error(exception.message))
        exception.printStackTrace()
    }
}
