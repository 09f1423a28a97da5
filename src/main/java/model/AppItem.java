/*
 * Plain data holder whose field names must match the JSON keys that Gson fills from an app list.
 */
package model;

/**
 * One of the maker's other apps: its name, store package, icon path in the file store and
 * description.
 */
public class AppItem {
    public String name;
    public String packageName;
    public String imagePath;
    public String description;
}
