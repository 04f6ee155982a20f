package InterfaceListenter;

import android.widget.TextView;

/**
 * Told the text picked in a picker and the view that shows it.
 */
public interface SelectViewOptionsListenter {

    /**
     * One listener can serve several pickers, since the view tells which one fired.
     */
    void onRefresh(String value, TextView view);
}
