package app.template;

import android.app.Application;

import androidx.annotation.NonNull;

import viewmodel.y;

import app.base.BaseViewModel;
import app.data.template.CategoryData;
import app.data.template.TemplateImage;
import app.ads.loader.Result;

import java.util.List;

import k.t.c.j_2;

public final class TemplateViewModel extends BaseViewModel {

    /**
     * Both fields start as one object, so observers of either one see the same values. Reassigning
     * one field breaks that link.
     */
    @NonNull public y<Result<List<CategoryData>>> categoriesLiveData = new y<>();
    // Same instance as categoriesLiveData
    public y<Result<List<CategoryData>>> categoriesAlias = categoriesLiveData;
    public y<Result<List<TemplateImage>>> templatesLiveData = new y<>();

    public TemplateViewModel(@NonNull Application application) {
        super(application);
        j_2.f(application, "application");
    }
}
