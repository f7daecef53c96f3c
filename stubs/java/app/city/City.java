// Replaces the city entry of a city list (not in the tree) that app.sticky.InitialComparator sorts by the
// first letter of its pinyin initials.
package app.city;

public class City {
    public String pinyinInitials;

    public City(String pinyinInitials) {
        this.pinyinInitials = pinyinInitials;
    }
}
