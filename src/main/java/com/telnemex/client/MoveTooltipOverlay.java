package com.telnemex.client;

import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.telnemex.TelneMex;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.joml.Vector2i;

/**
 * Renders the captured {@link TooltipState} tooltip into the Summary screen, pinned to a fixed
 * position above the summary panel rather than following the cursor.
 */
@EventBusSubscriber(modid = TelneMex.MODID, value = Dist.CLIENT)
public final class MoveTooltipOverlay {

    // Draws the tooltip above the screen's other content.
    private static final float TOOLTIP_Z = 2000f;

    private static final int PANEL_GAP = 8;
    private static final int SCREEN_MARGIN = 4;

    /**
     * Ignores the mouse and centres the tooltip horizontally, just above the summary panel.
     */
    private static final ClientTooltipPositioner FIXED_POSITIONER = (screenWidth, screenHeight, mouseX, mouseY, tooltipWidth, tooltipHeight) -> {
        int x = (screenWidth - tooltipWidth) / 2;
        // 161 is the height of the summary background.
        int y = (screenHeight - 161) / 2 - tooltipHeight - PANEL_GAP;
        // Math.max keeps the upper bound at or above the lower one. A tooltip wider than the
        // screen then starts at the margin.
        x = Mth.clamp(x, SCREEN_MARGIN, Math.max(SCREEN_MARGIN, screenWidth - tooltipWidth - SCREEN_MARGIN));
        // On a 480x270 screen with a 50-pixel-tall tooltip, y = 54 - 50 - 8 = -4, which this pins
        // to 4.
        y = Math.max(SCREEN_MARGIN, y);
        return new Vector2i(x, y);
    };

    private MoveTooltipOverlay() {}

    @SubscribeEvent
    public static void onRenderPre(ScreenEvent.Render.Pre event) {
        // Runs before the screen renders each frame, before the mixin-driven hover checks
        // can set fresh state.
        TooltipState.clear();
    }

    @SubscribeEvent
    public static void onRenderPost(ScreenEvent.Render.Post event) {
        try {
            // Only the Summary screen draws the tooltip, but the finally block still clears the
            // state on every screen.
            if (!TooltipState.isActive() || !(event.getScreen() instanceof Summary)) {
                return;
            }

            GuiGraphics guiGraphics = event.getGuiGraphics();
            List<FormattedCharSequence> lines = MoveTooltip.create(TooltipState.getMove(), TooltipState.getElementalType(), TooltipState.getPpRaisedStages());

            // Push and pop keep the Z translation from affecting anything drawn later.
            guiGraphics.pose().pushPose();
            guiGraphics.pose().translate(0, 0, TOOLTIP_Z);
            // The mouse coordinates are unused, since FIXED_POSITIONER never reads them.
            guiGraphics.renderTooltip(Minecraft.getInstance().font, lines, FIXED_POSITIONER, 0, 0);
            guiGraphics.pose().popPose();
        } finally {
            // Always clear, even if rendering throws, so no state carries into the next frame.
            TooltipState.clear();
        }
    }
}
