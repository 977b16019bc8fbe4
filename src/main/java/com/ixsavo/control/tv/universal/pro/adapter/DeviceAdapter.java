/*
 * Lists discovered devices, one row per DiscoveredDevice from a single layout, showing only the
 * device's name in the device_name view.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import device.DiscoveredDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.R;

public class DeviceAdapter extends BaseQuickAdapter<DiscoveredDevice, BaseViewHolder> {
    public DeviceAdapter() {
        super(2131492983);
    }

    @Override
    public final void convert(BaseViewHolder holder, DiscoveredDevice device) {
        holder.setText(R.id.device_name, device.name);
    }
}
