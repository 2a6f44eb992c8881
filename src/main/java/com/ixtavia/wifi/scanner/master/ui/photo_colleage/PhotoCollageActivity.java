/*
 * Lets the user build a photo collage: pick a layout from a horizontal list, fill its image slots
 * from an external picker and set a border colour. loadDocument asks for storage permission and
 * fills the layout list. It also hooks up the preview frame's layout listener, the colour picker
 * and the switch, builds the collage view factory, observes the aspect ratio and loads the banner.
 * Picking a layout replaces the preview frame's child with a new view from the factory. A result
 * with request code 1000 stores the returned URI in the view model's selectedUris at
 * pendingImagePosition and places it in the view. The view model is resolved lazily through
 * ModelResolver, and the fields pendingImagePosition, collageView and collageViewFactory are
 * shared by these steps.
 */
package com.ixtavia.wifi.scanner.master.ui.photo_colleage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtavia.wifi.scanner.master.R;
import com.gerardbradshaw.colorpickerlibrary.views.CompactColorPickerView;

import app.base.BaseActivity;
import app.common.AppUtils;
import app.databinding.webview.ColorSettingsBinding;
import app.ads.loader.CollageBitmapRenderer;
import app.scanner.wifi.tools.main.ui.collage.AspectRatioClickListener;
import app.collage.AspectRatioObserver;
import app.scanner.wifi.tools.main.ui.collage.BorderClickListener;
import app.collage.CollageMenuListener;
import app.scanner.wifi.tools.main.ui.collage.DarkModeSwitchListener;
import app.scanner.wifi.tools.main.ui.collage.ImageClickListener;
import app.scanner.wifi.tools.main.ui.collage.LayoutClickListener;
import app.collage.PhotoCollageViewModel;
import app.scanner.wifi.tools.main.ui.collage.PreviewLayoutListener;
import ui.collage.picker.LayoutAdapter;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A host screen activity for collage manipulation.
 */

public final class PhotoCollageActivity
    extends BaseActivity
    implements h.f.b.d.a.a_2 {
  /**
   * Index of the collage slot waiting for a picked image. -1 means no slot is pending; it is set
   * back to -1 once the image has been placed in the view.
   */
  public int pendingImagePosition;

  public static final int defaultIndex = 0;
  /**
   * With SYNCHRONIZED, ModelResolver runs once, on the first getViewModel call, and every later
   * call returns that same instance.
   */
  public final Lazy viewModel$delegate = kotlin.LazyKt.lazy( LazyThreadSafetyMode.SYNCHRONIZED, new ModelResolver(this,  null, null));

  /**
   * The factory is created in initCollageViewFactory, and collageView is replaced on each layout
   * selection. j and onImageImported call collageView, so they need a layout to have been selected
   * first.
   */
  public h.f.a.a collageViewFactory;
  public h.f.a.c.b collageView;
  /**
   * Built in the constructor from the main, default and IO dispatchers.
   */
  public CollageBitmapRenderer imageSaver;
  public final CollageBitmapRenderer.SaveCallback saveListener;

  public final PhotoCollageViewModel getViewModel() {
    Lazy lazyViewModel = this.viewModel$delegate;
    return (PhotoCollageViewModel)lazyViewModel.getValue();
  }

  /**
   * Fills colorList with the view model's layout icons, makes a selection rebuild the preview, and
   * shows the list in place of the options.
   */
  public final void setupToolsRecycler( ) {

    /* Add tool selections to recycler */
    final LayoutAdapter layoutAdapter = new LayoutAdapter(this, this.getViewModel().layoutIcons);


    final LayoutAdapter.OnLayoutSelectedListener listener = new LayoutAdapter.OnLayoutSelectedListener() {

      @Override
      public void onLayoutSelected(com.collage.layout.model.CollageLayout collageLayoutType) {
        PhotoCollageActivity activity = PhotoCollageActivity.this;

        // Each selection builds a new view. The old one is removed so the frame holds a single
        // collage, and the click listener is set again because the view is new.
        activity.collageView = activity.collageViewFactory.a(collageLayoutType);
        final FrameLayout previewFrame = ((ColorSettingsBinding) activity.getBinding()).previewFrame;


        previewFrame.removeAllViews();
        previewFrame.addView(activity.collageView);

        activity.collageView.setImageClickListener(new ImageClickListener(activity));
      }
    };

    layoutAdapter.listener = listener;

    ColorSettingsBinding binding = (ColorSettingsBinding) this.getBinding();
    RecyclerView recyclerView = binding.colorList;
    recyclerView.setAdapter(layoutAdapter);
    // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal order.
    recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));

    this.setToolsVisible(true);

  }

  /**
   * The factory receives the preview frame's size and the view model's selectedUris array. The
   * size is read when this runs, and before the frame's first layout pass Android reports 0 for
   * both.
   */
  public final void initCollageViewFactory() {
    ColorSettingsBinding binding = (ColorSettingsBinding) getBinding();
    collageViewFactory = new h.f.a.a(
        this,
        null,
        binding.previewFrame.getWidth(),
        binding.previewFrame.getHeight(),
     false,
            getViewModel().selectedUris
    );
  }


  /**
   * Exactly one of the two views is shown: true shows colorList and hides optionsLayout, and false
   * does the reverse.
   */
  public final void setToolsVisible(boolean visible) {
    ColorSettingsBinding binding = (ColorSettingsBinding) getBinding();
    if (visible) {
      binding.optionsLayout.setVisibility(View.GONE);
      binding.colorList.setVisibility(View.VISIBLE);
    } else {
      binding.optionsLayout.setVisibility(View.VISIBLE);
      binding.colorList.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1000 is handled here; other codes go to super. A cancelled result or one
    // without data is ignored, and pendingImagePosition keeps its value.
    if (requestCode == 1000) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        Uri uri = data.getData();
        // Throws a NullPointerException if the result intent carries no data URI.
        Objects.requireNonNull(uri);
        this.onImageImported(uri);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Saves the picked URI into the view model, then shows it in the matching slot of the current
   * collage view.
   */
  private void onImageImported(Uri uri) {

    PhotoCollageViewModel viewModel = this.getViewModel();
    int pos = this.pendingImagePosition;

    // With no slot pending (-1, as after the screen was recreated while the picker was open) or a
    // position past the end of selectedUris, the URI is logged and not stored. The collage view
    // below is still updated if a slot is pending and it has enough children.
    if (pos < 0 || pos >= viewModel.selectedUris.length) {
      Log.d("DTAG", "Cannot save URI. Invalid position.");
    } else {
      viewModel.selectedUris[pos] = uri;
    }
    // Each child of the collage view counts as one slot, so a pending position of 2 needs at least
    // 3 children.
    FrameLayout frameLayout = collageView;

    if (pendingImagePosition >= 0 && frameLayout.getChildCount() > pendingImagePosition) {
      collageView.m(pendingImagePosition, uri);
      // Reset only when the image was placed; otherwise the position stays pending.
      this.pendingImagePosition = -1;
    } else {
      Log.d(TAG, "onImageImported: Selected TouchImageView no longer exists");
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // -1 is the value of PackageManager.PERMISSION_DENIED. The check runs for every request code,
    // not only 200. An interrupted request gives empty results, which count as denied.
    Integer result = kotlin.collections.ArraysKt.firstOrNull( grantResults);
    // Only the first result is checked, which for the request in loadDocument is the read
    // permission; a granted first result shows nothing.
    if (result == null || result == -1) {
      AppUtils.showToast( this,
          "Please accept the permission for using this feature");
    }
  }

  /**
   * Turns the border on and makes sure the switch is checked before setting the colour. setChecked
   * fires the switch's change listener only when the state actually changes, so that listener runs
   * before setBorderColor.
   */
  @Override
  public void j(int color) {
    ColorSettingsBinding binding = (ColorSettingsBinding) this.getBinding();

    collageView.setBorderEnabled(true);

    SwitchCompat darkModeSwitch = binding.darkModeSwitch;

    if (!darkModeSwitch.isChecked()) {
      darkModeSwitch.setChecked(true);
    }

    collageView.setBorderColor(color);
  }


  @Override
  public void loadDocument() {

    // The permission request is asynchronous, so the setup below always runs whatever the user
    // answers. The answer arrives in onRequestPermissionsResult with code 200.
    int storageRead = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    );

    if (storageRead != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          this,
          new String[]{
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE
          },
          200
      );
    }
    setupToolsRecycler();

    ColorSettingsBinding binding = (ColorSettingsBinding) getBinding();
    FrameLayout previewFrame = binding.previewFrame;
    final ViewTreeObserver.OnGlobalLayoutListener listener = new PreviewLayoutListener(binding, this);
    // The listener is attached to the preview frame's tree observer, so it is called on layout
    // passes after this point.
    previewFrame.getViewTreeObserver().addOnGlobalLayoutListener(listener);

    CompactColorPickerView colorPickerView = ((ColorSettingsBinding) getBinding()).colorPicker;

    // The activity itself is registered as the picker's listener.
    colorPickerView.setOnColorSelectedListener(this);

    SwitchCompat darkModeSwitch = ((ColorSettingsBinding) getBinding()).darkModeSwitch;
    CompoundButton.OnCheckedChangeListener listener1 = new DarkModeSwitchListener(this, colorPickerView) ;
    darkModeSwitch.setOnCheckedChangeListener(listener1);

    // The factory is built after setupToolsRecycler, but the adapter's listener uses it only when
    // a layout is picked later on.
    this.initCollageViewFactory();
    this.getViewModel().aspectRatio.observe( this, new AspectRatioObserver(this));
    final FrameLayout swatchFrame = ((ColorSettingsBinding) this.getBinding()).swatchFrame;
    AppUtils.loadBanner(this, swatchFrame);

  }
  /**
   * The renderer receives the main, default and IO dispatchers in that order, and no slot is
   * pending at the start.
   */
  public PhotoCollageActivity() {
    super();
    MainCoroutineDispatcher executorService = Dispatchers.getMain();
    CoroutineDispatcher mainExecutor = Dispatchers.getDefault();
    CoroutineDispatcher executor = Dispatchers.getIO();
    this.imageSaver = new CollageBitmapRenderer(executorService, mainExecutor, executor);
    this.pendingImagePosition = -1;
    this.saveListener = new CollageBitmapRenderer.SaveCallback() {

      @Override
      public void onSaved( boolean success, Uri uri) {
        PhotoCollageActivity activity = PhotoCollageActivity.this;

        // The message text depends on the success flag, while the icon and colours are the same
        // for success and failure.
        i.a.a.a.a(activity, success ? "Image save successfull" : "Image save failed",
            AppCompatResources.getDrawable(activity, R.drawable.ic_check_white_24dp), ContextCompat.getColor(activity, R.color.successColor), ContextCompat.getColor(activity, R.color.defaultTextColor), 0, true, true).show();
      }
    };
  }

  @Override
  public ViewBinding inflateBinding( ) {
    View view = getLayoutInflater().inflate(R.layout.activity_photo_collage, null, false);
    // Same chain of checks as the reader screen, over fourteen views. For example, if
    // button_border is absent, the message names it and no later lookups run.
    int missingId = R.id.border_switch;
    SwitchCompat borderSwitch = (SwitchCompat) view.findViewById(R.id.border_switch);
    if (borderSwitch != null) {
      missingId = R.id.button_aspect_ratio;
      CardView buttonAspectRatio = (CardView) view.findViewById(R.id.button_aspect_ratio);
      if (buttonAspectRatio != null) {
        missingId = R.id.button_border;
        CardView buttonBorder = (CardView) view.findViewById(R.id.button_border);
        if (buttonBorder != null) {
          missingId = R.id.button_layout;
          CardView buttonLayout = (CardView) view.findViewById(R.id.button_layout);
          if (buttonLayout != null) {
            missingId = R.id.collage_container;
            FrameLayout collageContainer = (FrameLayout) view.findViewById(R.id.collage_container);
            if (collageContainer != null) {
              missingId = R.id.collage_container_parent;
              FrameLayout collageContainerParent = (FrameLayout) view.findViewById(R.id.collage_container_parent);
              if (collageContainerParent != null) {
                missingId = R.id.color_picker_container;
                LinearLayout colorPickerContainer = (LinearLayout) view.findViewById(R.id.color_picker_container);
                if (colorPickerContainer != null) {
                  missingId = R.id.color_picker_view;
                  CompactColorPickerView colorPickerView = (CompactColorPickerView) view.findViewById(R.id.color_picker_view);
                  if (colorPickerView != null) {
                    missingId = R.id.flBanner;
                    FrameLayout flBanner = (FrameLayout) view.findViewById(R.id.flBanner);
                    if (flBanner != null) {
                      missingId = R.id.image_card_view;
                      CardView imageCardView = (CardView) view.findViewById(R.id.image_card_view);
                      if (imageCardView != null) {
                        missingId = R.id.tool_popup_container;
                        FrameLayout toolPopupContainer = (FrameLayout) view.findViewById(R.id.tool_popup_container);
                        if (toolPopupContainer != null) {
                          missingId = R.id.tool_popup_recycler;
                          RecyclerView toolPopupRecycler = (RecyclerView) view.findViewById(R.id.tool_popup_recycler);
                          if (toolPopupRecycler != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                              missingId = R.id.tools_container;
                              LinearLayout toolsContainer = (LinearLayout) view.findViewById(R.id.tools_container);
                              if (toolsContainer != null) {
                                // The root is cast to ConstraintLayout, and the views are passed
                                // in the order they were looked up.
                                ColorSettingsBinding binding = new ColorSettingsBinding((ConstraintLayout) view,
                                    borderSwitch, buttonAspectRatio, buttonBorder, buttonLayout, collageContainer,
                                    collageContainerParent, colorPickerContainer, colorPickerView, flBanner,
                                    imageCardView, toolPopupContainer, toolPopupRecycler, toolbar, toolsContainer);
                                return binding;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Wires the three tool buttons and the toolbar menu, with each listener given this activity.
   */
  @Override
  public void setListeners() {
    ColorSettingsBinding binding = (ColorSettingsBinding) getBinding();
    binding.buttonLayout.setOnClickListener(new LayoutClickListener(this));
    binding.buttonAspectRatio.setOnClickListener(new AspectRatioClickListener(this));
    binding.buttonBorder.setOnClickListener(new BorderClickListener(this));
    binding.toolbar.setOnMenuItemClickListener(new CollageMenuListener(this));
  }

}
