/* Stand-in for the stark.common framework: one resource of the resource server's lists. */
package stark.common.bean;

public class StkResourceBean {

    private final String read_url;

    public StkResourceBean(String read_url) {
        this.read_url = read_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
