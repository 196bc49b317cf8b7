// Stand-in for Cobblemon's MoveSlotWidget.
package com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.types.ElementalType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public class MoveSlotWidget extends AbstractWidget {
    private final Move move;
    private final ElementalType elementalType;

    public MoveSlotWidget(int x, int y, Move move) {
        super(x, y, 120, 26);
        this.move = move;
        this.elementalType = move == null ? null : move.getTemplate().getElementalType();
    }

    /**
     * Draws nothing here; Cobblemon's widget draws the move slot.
     */
    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
}
