// Stand-in for the maker's picture picker (com.stark.picselect, not served by any registry): one picture of the device.
package com.stark.picselect.entity;

public class MediaBean {
    private final String path;
    private boolean checked;

    public MediaBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
