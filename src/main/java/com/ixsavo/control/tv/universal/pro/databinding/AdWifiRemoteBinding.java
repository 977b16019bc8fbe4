package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdWifiRemoteBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
