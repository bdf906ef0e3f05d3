/*
 * Stand-in for the cartoon avatar maker library: one selectable avatar part. Built-in parts
 * have a drawable id (built-in body parts also a uri "avatar/body/<drawable name>.png");
 * imported parts have the picked image's content uri and isImport() true.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

public class AvatarPartBean {

    private final int imgId;
    private final String imgUri;
    private final boolean isImport;

    public AvatarPartBean(int imgId) {
        this(imgId, "", false);
    }

    public AvatarPartBean(int imgId, String imgUri, boolean isImport) {
        this.imgId = imgId;
        this.imgUri = imgUri;
        this.isImport = isImport;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUri() {
        return imgUri;
    }

    public boolean isImport() {
        return isImport;
    }

    /** The uri's last path segment without its extension, "" when there is no uri. */
    public String getImgNameWithNoExtension() {
        if (imgUri == null || imgUri.isEmpty()) {
            return "";
        }
        String name = imgUri.substring(imgUri.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
