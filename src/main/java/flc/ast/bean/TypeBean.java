package flc.ast.bean;

/**
 * A wallpaper tag in the categories list and whether it is the chosen one.
 */
public class TypeBean {
    public String name;
    public String hashid;
    public boolean selected;

    public TypeBean(String name, String hashid, boolean selected) {
        this.name = name;
        this.hashid = hashid;
        this.selected = selected;
    }
}
