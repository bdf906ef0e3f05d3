/*
 * Stand-in for the cartoon avatar maker library: one entry of a colour list, either an image
 * (imgId != 0) or a plain colour.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

public class AvatarColorBean {

    public int imgId;
    public int color;

    public AvatarColorBean() {
    }
}
