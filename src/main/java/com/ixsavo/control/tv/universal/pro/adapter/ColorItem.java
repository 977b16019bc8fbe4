package com.ixsavo.control.tv.universal.pro.adapter;

/**
 * One colour choice of the name screen's colour grid (RemoteNameAdapter): the drawable shown.
 */
public class ColorItem {
    public int drawableId;
}
