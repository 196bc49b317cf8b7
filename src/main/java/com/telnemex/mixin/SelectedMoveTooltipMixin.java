/*
 * Hooks the end of the moves-tab slot widget's renderWidget. When the widget holds a move and the
 * cursor is within the widget, it stages the move and its type in TooltipState. The Move overload
 * there takes the template and the raised PP stages from the move.
 */
package com.telnemex.mixin;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves.MoveSlotWidget;
import com.telnemex.client.TooltipState;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures the hovered move slot in the Summary screen's moves tab after the widget has been
 * rendered.
 */
@Mixin(MoveSlotWidget.class)
public abstract class SelectedMoveTooltipMixin {

    @Shadow @Final private Move move;
    @Shadow @Final private ElementalType elementalType;

    @Inject(method = "renderWidget(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", at = @At("TAIL"))
    private void telnemex$captureSelectedMove(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // An empty slot has no move, so nothing is staged for it.
        if (move == null) return;

        // Check the hover against the widget's current bounds.
        AbstractWidget self = (AbstractWidget) (Object) this;
        // Unlike the swap list, no hover flag is passed here, so the mouse coordinates are tested
        // against the widget itself.
        if (self.isMouseOver(mouseX, mouseY)) {
            TooltipState.set(move, elementalType);
        }
    }
}
