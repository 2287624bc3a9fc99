/*
 * Plain holder for one more-apps row; its fields are package-private with no setters, so only
 * classes in Models can change them after construction.
 */
package com.belvarel.bikinibob.Models;

/**
 * One row of the more-apps list: HTML text, the category its header shows, and the address of
 * its icon (null for no icon).
 */
public class Data {

    String name;
    String category;
    String icon;

    public Data(String name, String category, String icon) {
        this.name = name;
        this.category = category;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }
}
