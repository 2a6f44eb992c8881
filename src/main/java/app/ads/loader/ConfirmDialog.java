/*
 * Shows a non-cancelable confirmation dialog with a title, a message, a positive button labelled
 * by the caller and a Cancel button, and runs a caller callback for each button. newInstance fills
 * the fields. onCreateView then inflates the layout, checks that all four views exist, wraps them
 * in the binding and centres the dialog window. onViewCreated writes the texts and attaches
 * PositiveClickListener and NegativeClickListener. onViewCreated depends on onCreateView having
 * set binding first, and onCreateView needs getDialog() to be non-null, so the fragment has to be
 * shown as a dialog rather than embedded in a layout.
 */
package app.ads.loader;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.webview.DialogButtonsBinding;

import com.ixtavia.wifi.scanner.master.R;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends DialogFragment {
    public Map<Integer, View> viewCache;
    public String title;
    public String message;
    public String positiveText;
    public Function0<Unit> onPositiveClick;
    public Function0<Unit> onNegativeClick;
    public DialogButtonsBinding binding;

    /**
     * All arguments must be non-null. The negative button label is not a parameter because it is
     * fixed in onViewCreated.
     */
    public static final ConfirmDialog newInstance(String title, String message, String positiveBtnText, Function0<Unit> onPositiveBtnClick, Function0<Unit> onNegativeBtnClick) {
        k.t.c.j_2.f(title, "title");
        k.t.c.j_2.f(message, "message");
        k.t.c.j_2.f(positiveBtnText, "positiveBtnText");
        k.t.c.j_2.f(onPositiveBtnClick, "onPositiveBtnClick");
        k.t.c.j_2.f(onNegativeBtnClick, "onNegativeBtnClick");
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = title;
        confirmDialog.message = message;
        confirmDialog.positiveText = positiveBtnText;
        confirmDialog.onPositiveClick = onPositiveBtnClick;
        confirmDialog.onNegativeClick = onNegativeBtnClick;

        return confirmDialog;
    }

    /**
     * The fields are plain members, not fragment arguments, so an instance the framework rebuilds
     * through this constructor keeps these defaults: empty texts and callbacks that do nothing.
     */
    public ConfirmDialog() {
        this.title = "";
        this.message = "";
        this.positiveText = "";
        this.onPositiveClick = NoOpAction.INSTANCE;
        this.onNegativeClick = NoOpCancelAction.INSTANCE;
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.t.c.j_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.confirm_dialog, container, false);
        // i holds the ID of the view being looked up, so when a lookup returns null the exception
        // below names that view; for example, a missing tvMessage leaves i at R.id.tvMessage.
        int i = R.id.btnApply;
        Button btnApply = inflate.findViewById(R.id.btnApply);
        if(btnApply != null) {
            i = R.id.btnCancel;
            Button btnCancel = inflate.findViewById(R.id.btnCancel);
            if(btnCancel != null) {
                i = R.id.tvMessage;
                TextView tvMessage = inflate.findViewById(R.id.tvMessage);
                if(tvMessage != null) {
                    i = R.id.tvTitle;
                    TextView tvTitle = inflate.findViewById(R.id.tvTitle);
                    if(tvTitle != null) {
                        DialogButtonsBinding dialogButtonsBinding = new DialogButtonsBinding((CardView) inflate, btnApply, btnCancel, tvTitle, tvMessage);
                        k.t.c.j_2.e(dialogButtonsBinding, "inflate(inflater, container, false)");
                        k.t.c.j_2.f(dialogButtonsBinding, "<set-?>");
                        this.binding = dialogButtonsBinding;
                        Dialog dialog = getDialog();
                        k.t.c.j_2.c(dialog);
                        // Turns off dismissal by the back key and by touches outside, so the
                        // dialog is closed through its buttons.
                        dialog.setCancelable(false);
                        Dialog dialog2 = getDialog();
                        k.t.c.j_2.c(dialog2);
                        Window window = dialog2.getWindow();
                        if(window != null) {
                            window.setGravity(Gravity.CENTER);
                        }
                        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
                        if(window != null) {
                            window.setAttributes(params);
                        }

                        DialogButtonsBinding dialogButtonsBinding2 = binding;
                        if(dialogButtonsBinding2 != null) {
                            CardView root = dialogButtonsBinding2.root;
                            k.t.c.j_2.e(root, "binding.root");
                            return root;
                        } else {
                            k.t.c.j_2.m("binding");
                            throw null;
                        }
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; getResourceName turns the
        // stored ID into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k.t.c.j_2.f(view, "view");

        DialogButtonsBinding dialogButtonsBinding = binding;
        if (dialogButtonsBinding == null) {
            k.t.c.j_2.m("binding");
            throw null;
        } else {
            // binding is assigned in onCreateView, which the fragment lifecycle runs before this
            // method, so the texts below go into the views inflated there.
            dialogButtonsBinding.messageText.setText(message);
            binding.titleText.setText(title);
            binding.positiveButton.setText(positiveText);
            binding.negativeButton.setText("Cancel");

            // Each listener keeps this dialog and reads its callback field at click time, so a
            // callback reassigned after this point is still the one that runs.
            binding.positiveButton.setOnClickListener(new PositiveClickListener(this));
            binding.negativeButton.setOnClickListener(new NegativeClickListener(this));
        }
    }

    public static final int defaultFlag = 0;
}
