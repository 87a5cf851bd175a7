// Stand-in for AndroidX Emoji2 (not served here): whether loading finished.
package androidx.emoji2.text;

public final class EmojiCompat {
    public static final class Callback {
        public boolean loaded;

        public void onLoad() {
            loaded = true;
        }
    }
}
