/*
 * Pairs an int image value fixed at construction with a selected flag that callers read and change
 * directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A sticker's fixed image with a public, mutable selected flag.
 */
public class MyStickerBean {

    @Keep
    private int img;
    public boolean selected;

    public MyStickerBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
