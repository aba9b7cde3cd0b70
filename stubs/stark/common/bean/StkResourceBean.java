// Stand-in for the maker's stark.common.bean.StkResourceBean: one resource (image URL), parsed by Gson.
package stark.common.bean;

public class StkResourceBean {
    private String read_url;

    public String getRead_url() {
        return read_url;
    }
}
