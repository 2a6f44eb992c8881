/*
 * Runs once an interstitial ad has closed and opens the detail screen for one template category,
 * passing that category's template group id and name as intent extras. It keeps the launching
 * activity and the chosen category from when the ad was requested, so navigation starts from this
 * callback rather than at the moment of the click.
 */
package app.template;

import android.content.Context;
import android.content.Intent;

import com.ixtavia.wifi.scanner.master.ui.template_todo.TemplateActivity;
import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

import app.data.template.CategoryData;
import app.ads.InterstitialAdManager;

import k.t.c.j_2;

public final class OpenTemplateOnAdClosed implements InterstitialAdManager.OnAdClosedListener {

    public final CategoryData item;
    public final TemplateActivity activity;

    @Override
    public final void onAdClosed() {
        Context context = this.activity;
        CategoryData item = this.item;
        j_2.f(context, "this$0");
        j_2.f(item, "$item");
        String templateId = item.getTemplateGroupId();
        String categoryName = item.getTemplateGroupName();
        j_2.f(context, "context");
        j_2.f(templateId, "templateId");
        j_2.f(categoryName, "categoryName");
        // The id is sent under the key CategoryKey and the name under NameOfCategory, so renaming
        // either key changes what the started screen receives.
        Intent intent = new Intent(context, DetailTemplateActivity.class);
        intent.putExtra("CategoryKey", templateId);
        intent.putExtra("NameOfCategory", categoryName);
        context.startActivity(intent);
    }

    public OpenTemplateOnAdClosed(TemplateActivity templateActivity, CategoryData categoryData) {
        activity = templateActivity;
        item = categoryData;
    }
}
