// Stand-in for the maker's stark.common.bean.StkTagBean: a resource tag, parsed by Gson.
package stark.common.bean;

public class StkTagBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
