/* Stand-in for the picture selection library (not served by any registry): one media item. */
package com.valtaza.picselect.entity;

public class SelectMediaEntity {

    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    /** The item's content uri, which Glide and the editor load as given. */
    public String getPath() {
        return path;
    }
}
