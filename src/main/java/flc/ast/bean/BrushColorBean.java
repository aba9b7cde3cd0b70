package flc.ast.bean;

/**
 * One graffiti brush colour and whether it is the chosen one.
 */
public class BrushColorBean {
    public int color;
    public boolean selected;

    public BrushColorBean(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
