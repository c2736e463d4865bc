package refs;

/**
 * A mutable text shared by a phrase row's loader and its click listeners, read at click time.
 */
public final class InkBuilderHolder {
    public Object text;
}
