// Stand-in for Cobblemon's Summary: a 331x161 panel, move slots right, swap rows left.
package com.cobblemon.mod.common.client.gui.summary;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves.*;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class Summary extends Screen {
    private final List<Move> moves, swapMoves;

    /**
     * Takes the move and swap lists directly, unlike Cobblemon's Summary, which is built from
     * Pokémon.
     */
    public Summary(List<Move> moves, List<Move> swapMoves) {
        this.moves = moves;
        this.swapMoves = swapMoves;
    }

    @Override
    protected void init() {
        int x = (width - 331) / 2, y = (height - 161) / 2 + 30;
        for (int i = 0; i < 4; i++) renderables.add(new MoveSlotWidget(x + 190, y + i * 30, i < moves.size() ? moves.get(i) : null));
        renderables.add(new MoveSwapScreen(x + 20, y, swapMoves));
    }
}
