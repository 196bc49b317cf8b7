// Stand-in for Minecraft's GuiGraphics, the renderer: it records the tooltips drawn.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final Screen screen;

    public GuiGraphics(Screen screen) { this.screen = screen; }

    /**
     * A new PoseStack on each call, unlike Minecraft, whose pose() gives the one stack kept by
     * this GuiGraphics.
     */
    public PoseStack pose() { return new PoseStack(); }

    public void renderTooltip(Font font, List<FormattedCharSequence> lines, ClientTooltipPositioner positioner, int mouseX, int mouseY) {
        int tooltipWidth = lines.stream().mapToInt(font::width).max().orElse(0), tooltipHeight = lines.size() * 10;
        var at = positioner.positionTooltip(screen.width, screen.height, mouseX, mouseY, tooltipWidth, tooltipHeight);
        drawn.add("tooltip " + tooltipWidth + "x" + tooltipHeight + " at " + at.x() + "," + at.y());
        lines.forEach(line -> drawn.add("  " + line.text()));
    }

    // Minecraft's PoseStack; nothing is drawn.
    public static class PoseStack {
        public void pushPose() {}
        public void popPose() {}
        public void translate(float x, float y, float z) {}
    }
}
