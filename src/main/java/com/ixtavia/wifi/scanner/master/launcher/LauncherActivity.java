/*
 * Shows the launcher layout, then hands control to LaunchDelayRunnable after a fixed delay. The
 * overrides build the view binding from the root ConstraintLayout and its app-name TextView, start
 * the timer in initData, and leave view setup empty.
 */
package com.ixtavia.wifi.scanner.master.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtavia.wifi.scanner.master.R;

import app.base.BaseActivity;
import app.databinding.webview.ItemTextBinding;
import app.launcher.LaunchDelayRunnable;

public final class LauncherActivity extends BaseActivity {

    public final static int INITIAL_STATE = 0b000;

    @Override
    public ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_launcher, null, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tvAppName);
        if (textView != null) {
            ViewBinding binding = new ItemTextBinding((ConstraintLayout) inflate, textView);
            return binding;
        }
        // Fails fast, naming the missing resource, when the layout lacks tvAppName instead of
        // building a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvAppName)));
    }


    @Override
    public void initData() {
        // Posted to the main looper, so the runnable runs on the UI thread after 5000
        // milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchDelayRunnable(this), 5000);
    }
    @Override
    public void initViews() {
    }
}
