// Stand-in for the item type AppUtils.textCard draws (origin not identified; only what textCard reads: content.text).
package unnamed;

public final class TextItem {
    public final Content content;

    public TextItem(Content content) {
        this.content = content;
    }

    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
