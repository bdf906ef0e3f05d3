package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A badge corner: img is fixed at construction; selImg, gravity and selected stay public so
 * callers change them directly.
 */
public class MySeatBean {

    @Keep
    private int img;
    public int selImg, gravity;
    public boolean selected;

    public MySeatBean(int img, int selImg, int gravity, boolean selected) {
        this.img = img;
        this.selImg = selImg;
        this.gravity = gravity;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
