// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class Screen {
    public int width, height;
    protected final List<AbstractWidget> renderables = new ArrayList<>();

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {}

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Calls renderWidget directly, skipping the hover update that Minecraft's
        // AbstractWidget.render does first.
        renderables.forEach(widget -> widget.renderWidget(guiGraphics, mouseX, mouseY, partialTick));
    }
}
