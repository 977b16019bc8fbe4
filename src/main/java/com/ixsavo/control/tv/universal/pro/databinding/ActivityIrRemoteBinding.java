package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityIrRemoteBinding implements ViewBinding {


    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
