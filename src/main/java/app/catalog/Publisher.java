/*
 * Publisher choices, each carrying a writable label string given by its constant.
 */
package app.catalog;

public enum Publisher {
    ALL(""),
    AVENGERS("Avengers"),
    MARVEL("Marvel Comics"),
    DC("DC Comics");
    
    public String label;

    private Publisher(String label) {
        this.label = label;
    }
}
