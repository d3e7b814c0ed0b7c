package app.common.util.text;

/**
 * Helpers for building strings.
 */
public final class StringBuilders {

    /**
     * Returns a new builder that already holds text, ready for more to be appended.
     */
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
