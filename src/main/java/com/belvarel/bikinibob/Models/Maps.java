/*
 * Plain holder for one Details or Guide row; its fields are package-private with no setters, so
 * nothing outside Models changes them once built.
 */
package com.belvarel.bikinibob.Models;

/**
 * One row of the Details and Guide lists: HTML text, the category its header shows, and a
 * drawable id (0 for no picture).
 */
public class Maps {

    String name;
    String category;
    int resourceId;

    public Maps(String name, String category, int resourceId) {
        this.name = name;
        this.category = category;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public int getResourceId() {
        return resourceId;
    }
}
