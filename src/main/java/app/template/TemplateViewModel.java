/*
 * Holds the live data for the template screens: one stream of category load results and one of
 * template image results, each wrapped in Result. Nothing here posts values; the constructor only
 * passes the application to the base view model.
 */
package app.template;

import android.app.Application;

import androidx.annotation.NonNull;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.template.CategoryData;
import app.data.template.TemplateImage;
import app.ads.loader.Result;

import java.util.List;

import k.t.c.j_2;

public final class TemplateViewModel extends BaseViewModel {

    @NonNull public MutableLiveData<Result<List<CategoryData>>> categoriesLiveData = new MutableLiveData<>();
    // Same instance as categoriesLiveData
    public MutableLiveData<Result<List<CategoryData>>> categoriesAlias = categoriesLiveData;
    public MutableLiveData<Result<List<TemplateImage>>> templatesLiveData = new MutableLiveData<>();

    public TemplateViewModel(@NonNull Application application) {
        super(application);
        j_2.f(application, "application");
    }
}
