package com.telnemex.client;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;

/**
 * Single-shot staging area for the tooltip that should be rendered this frame. Captured by the
 * move-widget mixins during rendering and drained once per frame by
 * {@link MoveTooltipOverlay#onRenderPost} — cleared unconditionally at the end of every frame so
 * hover state never needs to be tracked across frames.
 */
public final class TooltipState {

    /**
     * These are single shared static fields with no locking. They are written and read during
     * screen rendering.
     */
    private static MoveTemplate move;
    private static ElementalType elementalType;
    private static int ppRaisedStages;
    private static boolean active;

    private TooltipState() {}

    /**
     * When several widgets report a hover in one frame, the last call wins.
     */
    public static void set(MoveTemplate move, ElementalType elementalType, int ppRaisedStages) {
        TooltipState.move = move;
        TooltipState.elementalType = elementalType;
        TooltipState.ppRaisedStages = ppRaisedStages;
        TooltipState.active = true;
    }

    public static void set(Move move, ElementalType elementalType) {
        set(move.getTemplate(), elementalType, move.getRaisedPpStages());
    }

    /**
     * Resets every field, so a stale move can never be read after a frame ends.
     */
    public static void clear() {
        move = null;
        elementalType = null;
        ppRaisedStages = 0;
        active = false;
    }

    public static boolean isActive() {
        // The state counts as active only when move and type are both non-null, so a set() with a
        // null type draws nothing.
        return active && move != null && elementalType != null;
    }

    public static MoveTemplate getMove() {
        return move;
    }

    public static ElementalType getElementalType() {
        return elementalType;
    }

    public static int getPpRaisedStages() {
        return ppRaisedStages;
    }
}
