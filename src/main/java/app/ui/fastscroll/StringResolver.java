package app.ui.fastscroll;

/**
 * Supplies the text to display for a scroll position.
 */
public interface StringResolver {

    /**
     * Called with a scroll position; the returned text is shown for it.
     */
    String resolve(int position);
}
