// Stand-in for Cobblemon's MoveSwapScreen: 20-px rows told if the mouse is over them.
package com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves;

import com.cobblemon.mod.common.api.moves.*;
import com.cobblemon.mod.common.api.types.ElementalType;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public class MoveSwapScreen extends AbstractWidget {
    private final List<MoveSlot> slots;

    public MoveSwapScreen(int x, int y, List<Move> moves) {
        super(x, y, 120, moves.size() * 20);
        slots = moves.stream().map(move -> new MoveSlot(move.getTemplate(), move.getRaisedPpStages(), move.getTemplate().getElementalType())).toList();
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int hovered = isMouseOver(mouseX, mouseY) ? (mouseY - y) / 20 : -1;
        for (int i = 0; i < slots.size(); i++) slots.get(i).render(guiGraphics, i, x, y + i * 20, width, 20, mouseX, mouseY, i == hovered, partialTick);
    }

    public record MoveSlot(MoveTemplate move, int ppRaisedStages, ElementalType elementalType) {
        /**
         * Draws nothing here, unlike Cobblemon, whose rows draw their move.
         */
        public void render(GuiGraphics guiGraphics, int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {}
    }
}
