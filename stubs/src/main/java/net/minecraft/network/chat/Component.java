// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.util.FormattedCharSequence;

public interface Component {
    // The loaded translations, Minecraft's Language.
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();
    MutableComponent copy();
    /**
     * Keeps only the plain string here, whereas Minecraft's version keeps each part's style.
     */
    default FormattedCharSequence getVisualOrderText() { return new FormattedCharSequence(getString()); }
    static MutableComponent empty() { return literal(""); }
    static MutableComponent literal(String text) { return new MutableComponent(text, null); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
}
