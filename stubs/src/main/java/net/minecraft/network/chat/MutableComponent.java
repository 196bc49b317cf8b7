// Stand-in for Minecraft's MutableComponent: an untranslated key shows as itself; no styles are drawn.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Ignored here, unlike Minecraft, where both change the component's style.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }
    public MutableComponent withColor(int color) { return this; }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, args);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        String string = args == null ? text : String.format(LANGUAGE.getOrDefault(text, text),
                Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
        return string + String.join("", siblings.stream().map(Component::getString).toList());
    }
}
