/*
 * Plain holder of a category's id, name and image name, which CategoryAdapter shows and passes on
 * when tapped.
 */
package app.model;

/**
 * One category of the home feed's category row.
 */
public class Setting {
    public int id;
    public String name;
    public String image;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
