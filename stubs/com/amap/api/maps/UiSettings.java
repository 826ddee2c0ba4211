/*
 * Stand-in for AMap's 3D map controls (see MapView here): the stand-in map draws no zoom
 * controls, so hiding them leaves nothing to do.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
