// Stand-in for Minecraft's Font: 6 px a character, wrapping at spaces.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /**
     * Each character is 6 px; Minecraft measures each glyph.
     */
    public int width(FormattedCharSequence text) { return text.text().length() * 6; }

    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        return Arrays.stream(text.getString().replaceAll("(.{0," + (maxWidth / 6 - 1) + "}\\S)(?: +|$)", "$1\n").split("\n")).map(FormattedCharSequence::new).toList();
    }
}
