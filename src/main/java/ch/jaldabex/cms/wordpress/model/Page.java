package ch.jaldabex.cms.wordpress.model;

/**
 * A page: a post with a place in the menu order.
 */
public class Page extends Post {
    private int menu_order;

    public int getMenu_order() {
        return menu_order;
    }

    public void setMenu_order(int menu_order) {
        this.menu_order = menu_order;
    }
}
