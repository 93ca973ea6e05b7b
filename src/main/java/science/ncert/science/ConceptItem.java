package science.ncert.science;

/**
 * One topic cell: the topic's title and the title of the section it belongs to.
 */
public class ConceptItem {
    private final String title;
    private final String section;

    public ConceptItem(String title, String section) {
        this.title = title;
        this.section = section;
    }

    public String getTitle() {
        return title;
    }

    public String getSection() {
        return section;
    }
}
