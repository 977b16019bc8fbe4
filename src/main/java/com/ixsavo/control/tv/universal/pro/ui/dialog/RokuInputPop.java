/*
 * Shows a bottom sheet whose layout holds a vertical RecyclerView filled by a RokuInputAdapter.
 * The isShowing flag stops a second show: show sets it after a real show and returns early when it
 * is already set or when a visible fragment holds the same tag. dismiss and onDestroyView clear
 * the flag. onViewCreated sets the window background and the list, and onStart posts a
 * ViewActionRunnable on the root view once the view exists.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import app.ui.sheet.ViewActionRunnable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RokuInputAdapter;

import app.usb.SystemServiceHelper;

public class RokuInputPop extends BottomSheetDialogFragment {
    /**
     * True from a successful show until dismiss or view destruction. Clearing it in onDestroyView
     * also covers closes that do not go through the dismiss override.
     */
    public boolean isShowing = false;

    @Override
    public void dismiss() {
        super.dismiss();
        this.isShowing = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, or the custom bottom
        // sheet theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_tcl_pop, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isShowing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = this.getView();
        if (view != null) {
            // Posting runs the action on a later pass of the main thread, after this lifecycle
            // callback has returned.
            view.post(new ViewActionRunnable(view, 1));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialog = requireDialog().getWindow();
        // This runs only above API 23 and when the window exists. A white rectangle (colour -1 is
        // opaque white) layered under an empty gradient is passed, with the display height, to
        // SystemServiceHelper.setLayerInsetTop before becoming the window background.
        if (dialog != null && Build.VERSION.SDK_INT > 23) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            dialog.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            GradientDrawable topGradientDrawable = new GradientDrawable();
            GradientDrawable mainDrawble = new GradientDrawable();
            mainDrawble.setShape(GradientDrawable.RECTANGLE);
            mainDrawble.setColor(-1);
            Drawable[] layers = new Drawable[] { topGradientDrawable, mainDrawble };
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            SystemServiceHelper.setLayerInsetTop(layerDrawable, displayMetrics.heightPixels);
            dialog.setBackgroundDrawable(layerDrawable);
        }

        RokuInputAdapter adapter = new RokuInputAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Either guard makes a repeated call do nothing: a visible fragment already under this
        // tag, or this instance already showing.
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag != null && fragmentByTag.isVisible()) {
            return;
        }
        if (this.isShowing) {
            return;
        }
        super.show(manager, tag);
        this.isShowing = true;
    }
}
