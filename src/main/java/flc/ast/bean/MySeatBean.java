package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * img1 is fixed at construction; row, column and selected stay public so callers change them
 * directly.
 */
public class MySeatBean {

    @Keep
    private int img1;
    public int row, column;
    public boolean selected;

    public MySeatBean(int img1, int row, int column, boolean selected) {
        this.img1 = img1;
        this.row = row;
        this.column = column;
        this.selected = selected;
    }

    public int getImg1() {
        return img1;
    }
}
