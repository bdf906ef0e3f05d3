/*
 * Pairs an int img, fixed at construction and read through getImg, with a public, changeable name.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStyleBean {

    @Keep
    private int img;
    public String name;

    public MyStyleBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }
}
