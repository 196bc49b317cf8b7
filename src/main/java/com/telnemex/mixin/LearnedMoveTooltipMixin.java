/*
 * Hooks the end of each move-swap slot's render call. When the caller reports that the mouse is
 * over the slot and the slot holds a move, it stages that slot's move template, type and raised PP
 * stages in TooltipState for the frame's overlay. Slots render one after another, so a later
 * hovered slot overwrites an earlier one in the same frame.
 */
package com.telnemex.mixin;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves.MoveSwapScreen;
import com.telnemex.client.TooltipState;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures the hovered move slot in the move swap list, using the hover flag passed to the
 * slot's own {@code render(...)} call.
 */
@Mixin(MoveSwapScreen.MoveSlot.class)
public abstract class LearnedMoveTooltipMixin {

    @Shadow @Final private MoveTemplate move;
    @Shadow @Final private int ppRaisedStages;
    @Shadow @Final private ElementalType elementalType;

    /**
     * The TAIL injection runs after the slot has drawn itself, and it trusts the isMouseOver flag
     * passed in rather than testing the bounds itself.
     */
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIIIIIIZF)V", at = @At("TAIL"))
    private void telnemex$captureHoveredMove(GuiGraphics guiGraphics, int index, int x, int y, int width, int height,
            int mouseX, int mouseY, boolean isMouseOver, float partialTick, CallbackInfo ci) {
        if (isMouseOver && move != null) {
            TooltipState.set(move, elementalType, ppRaisedStages);
        }
    }
}
