/*
 * Keeps the collage border and the colour picker's enabled state in step with the border switch,
 * since each change passes the same checked value to both.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.widget.CompoundButton;

import com.gerardbradshaw.colorpickerlibrary.views.CompactColorPickerView;
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

/**
 * The border switch of the collage screen: turns the collage's border on and off, and shows the colour picker as
 * enabled while the border is on. A picked colour still reaches the screen while it is off (and turns it on).
 */
public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final PhotoCollageActivity activity;
    private final CompactColorPickerView colorPicker;

    public DarkModeSwitchListener(PhotoCollageActivity activity, CompactColorPickerView colorPicker) {
        this.activity = activity;
        this.colorPicker = colorPicker;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // collageView is null until PreviewLayoutListener builds it on the first sized layout
        // pass, so the switch must not change before then.
        activity.collageView.setBorderEnabled(isChecked);
        colorPicker.setEnabled(isChecked);
    }
}
