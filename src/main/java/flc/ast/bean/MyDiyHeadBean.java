/*
 * Holds one path string, set by the constructor and read back through getPath.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDiyHeadBean {

    @Keep
    private String path;

    public MyDiyHeadBean(String path, boolean selected) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
