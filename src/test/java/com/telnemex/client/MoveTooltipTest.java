/*
 * Checks the move tooltip by building Summary screens from compact JSON moves, rendering one frame
 * at a given size and mouse position, and comparing the recorded tooltip lines. Each frame call
 * lays the screen out again, so widget positions follow the size it is given.
 */
package com.telnemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.cobblemon.mod.common.client.gui.summary.widgets.screens.moves.MoveSlotWidget;
import com.google.gson.Gson;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

// On 480x400 the move slots lie at x 264-383, y 149, 179, 209, 239, the swap rows at x 94-213, y 149, 169.
class MoveTooltipTest {
    /**
     * Every capital T becomes the fixed ember fields, so other keys and values must avoid that
     * letter; {template:{T}} is a fire-type special ember with 8 PP and no power.
     */
    static List<Move> moves(String json) {
        return List.of(new Gson().fromJson(json.replace("T", "name:ember,elementalType:{name:fire},damageCategory:SPECIAL,pp:8"), Move[].class));
    }

    /**
     * Screen.init clears and rebuilds the widgets, so a second size rearranges the same Summary.
     */
    static List<String> frame(Screen screen, int width, int height, int mouseX, int mouseY) {
        screen.init(width, height);
        return Minecraft.getInstance().render(screen, mouseX, mouseY).drawn;
    }

    @Test
    void summarySlotShowsLinesInOrderWithRaisedPpCentredAbovePanelAndInsideScreen() {
        Component.LANGUAGE.put("cobblemon.move.ember.desc", "word ".repeat(20));
        Summary summary = new Summary(moves("[{template:{T,power:40,accuracy:100,effectChances:[null,0,10,20],priority:1,critRatio:1.5},raisedPpStages:3}]"), List.of());
        String words = "  word" + " word".repeat(9);
        // 318 is the 53-character type line at 6 px and 80 is 8 lines of 10; the panel starts at
        // 74, 119, so 81 centres the box on its 331 px and 31 + 80 ends 8 px above it.
        assertEquals(List.of("tooltip 318x80 at 81,31", "  cobblemon.move.ember", "  cobblemon.type.fire • cobblemon.move.category.special",
                "  Power: 40 • Accuracy: 100% • PP: 12", "  Effect: 10%", "  Priority: +1 • Crit: 1.5x", "  ", words, words), frame(summary, 480, 400, 270, 155));
        // On 200x100 the panel starts at -65, -30, which puts slot 0 at x 125-244, y 0-25, under
        // the mouse at 130, 10.
        assertEquals("tooltip 318x80 at 4,4", frame(summary, 200, 100, 130, 10).get(0));
    }

    @Test
    void dashesNegativePriorityLoneCritAndSkippedDescriptions() {
        Component.LANGUAGE.put("cobblemon.move.ember.desc", " ");
        Summary summary = new Summary(moves("[{template:{T,accuracy:-1,effectChances:[0],priority:-3}},{template:{T,critRatio:2}}]"), List.of());
        List<String> status = frame(summary, 480, 400, 270, 155);
        assertEquals(List.of("  Power: — • Accuracy: — • PP: 8", "  Priority: -3"), status.subList(3, status.size()));
        // Untranslated, the description reads as its own key, and the expected lines leave that
        // out as well.
        Component.LANGUAGE.remove("cobblemon.move.ember.desc");
        List<String> crit = frame(summary, 480, 400, 270, 185);
        assertEquals(List.of("  Crit: 2x"), crit.subList(4, crit.size()));
    }

    @Test
    void swapRowShowsThatRowsMove() {
        // The mouse at y 175 is on row 1, y 169-188, whose one raised stage gives 9 PP.
        assertEquals("  Power: — • Accuracy: — • PP: 9", frame(new Summary(List.of(), moves("[{template:{T}},{template:{T},raisedPpStages:1}]")), 480, 400, 100, 175).get(3));
    }

    @Test
    void nothingDrawnOnEmptySlotOffSlotsOrOtherScreen() {
        Summary summary = new Summary(moves("[{template:{T}}]"), List.of());
        // Slot 3 holds no move.
        assertEquals(List.of(), frame(summary, 480, 400, 270, 245));
        Screen other = new Screen() {
            @Override
            protected void init() { renderables.add(new MoveSlotWidget(0, 0, moves("[{template:{T}}]").get(0))); }
        };
        // A move slot on a screen other than Summary gets no tooltip.
        assertEquals(List.of(), frame(other, 480, 400, 1, 1));
        assertEquals(List.of(), frame(summary, 480, 400, 0, 0));
    }
}
