package InterfaceListenter;

/**
 * Told the text picked in a picker.
 */
public interface SelectOptionsListenter {

    /**
     * The pick arrives only as its text, so two equal labels cannot be told apart.
     */
    void onRefresh(String value);
}
