/*
 * Holds one path string, fixed by the constructor and read back through getPath.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCustomBean {

    @Keep
    private String path;

    public MyCustomBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
