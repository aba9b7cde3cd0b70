package flc.ast.bean;

/**
 * A liked wallpaper, stored as JSON in the favourites.
 */
public class CollectionBean {
    public String url;

    public CollectionBean(String url) {
        this.url = url;
    }
}
