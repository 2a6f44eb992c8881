/*
 * Observes the category load result for the template activity and maps each state onto the screen.
 * A Default state shows the progress dialog, Success hides it and submits the category list to the
 * activity's category adapter, and Error hides it and logs the message. Any other state type is
 * ignored.
 */
package app.template;

import com.ixtavia.wifi.scanner.master.ui.template_todo.TemplateActivity;

import app.common.AppUtils;
import app.dialog.ProgressDialogHelper;
import app.data.template.CategoryData;
import ui.template.category.TemplateCategoryAdapter;
import app.ads.loader.Result;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import k.t.c.j_2;

public final class TemplateStateObserver implements Observer {

    public final TemplateActivity activity;

    @Override
    public final void onChanged(Object state) {
        TemplateActivity templateActivity = this.activity;
        Result<List<CategoryData>> result = (Result<List<CategoryData>>) state;
        j_2.f(templateActivity, "this$0");
        if (result instanceof Result.Default) {
            ProgressDialogHelper.showProgressDialog(templateActivity);
            return;
        }
        if (result instanceof Result.Success) {
            ProgressDialogHelper.hideProgressDialog(templateActivity);
            List<CategoryData> categories = (List<CategoryData>) ((Result.Success) result).value;
            Unit unit;
            // A null success value leaves unit as null and leads to the "No category found" toast,
            // while an empty but non-null list is submitted as it is and shows no toast.
            if (categories != null) {
                TemplateCategoryAdapter adapter = (TemplateCategoryAdapter) templateActivity.categoryAdapterLazy.getValue();
                Objects.requireNonNull(adapter);
                j_2.f(categories, "value");
                // submitList diffs against the current list off the main thread, so the rows
                // change after this call returns.
                adapter.differ.submitList(categories);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                AppUtils.showToast(templateActivity, "No category found");
                return;
            }
            return;
        }
        if (result instanceof Result.Error) {
            ProgressDialogHelper.hideProgressDialog(templateActivity);
            timber.log.Timber.e(((Result.Error) result).message);
        }
    }

    public TemplateStateObserver(TemplateActivity templateActivity) {
        activity = templateActivity;
    }
}
