// Stand-in for the Minecraft client; its main prints a frame of the Summary of a scenario file.
package net.minecraft.client;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();

    private record Scenario(int width, int height, int mouseX, int mouseY, List<Move> moves, List<Move> swapMoves, Map<String, String> lang) {}

    public static void main(String[] args) throws Exception {
        Scenario scenario = new Gson().fromJson(Files.readString(Path.of(args[0])), Scenario.class);
        Component.LANGUAGE.putAll(scenario.lang());
        Summary summary = new Summary(scenario.moves(), scenario.swapMoves());
        summary.init(scenario.width(), scenario.height());
        List<String> drawn = INSTANCE.render(summary, scenario.mouseX(), scenario.mouseY()).drawn;
        System.out.println(drawn.isEmpty() ? "no tooltip drawn" : String.join("\n", drawn));
    }

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Minecraft has no such method; it stands for one frame, posting the Pre and Post render
     * events around Screen.render and returning the recorder.
     */
    public GuiGraphics render(Screen screen, int mouseX, int mouseY) {
        GuiGraphics guiGraphics = new GuiGraphics(screen);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, guiGraphics));
        screen.render(guiGraphics, mouseX, mouseY, 0);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, guiGraphics));
        return guiGraphics;
    }
}
