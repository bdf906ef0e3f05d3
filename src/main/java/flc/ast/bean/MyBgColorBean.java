/*
 * Holds one background entry: a color string fixed at construction and read through getColor(),
 * and two int fields that callers read and overwrite directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A background choice: a colour string, or a thumbnail image with the background it stands for.
 */
public class MyBgColorBean {

    @Keep
    private String color;
    public int imgId;
    public int bgRes;

    public MyBgColorBean(String color, int imgId, int bgRes) {
        this.color = color;
        this.imgId = imgId;
        this.bgRes = bgRes;
    }

    public String getColor() {
        return color;
    }
}
