// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {
    public abstract static class Render extends ScreenEvent {
        private final Screen screen;
        private final GuiGraphics guiGraphics;

        /**
         * Unlike NeoForge's, these events carry no mouse position or partial tick.
         */
        Render(Screen screen, GuiGraphics guiGraphics) {
            this.screen = screen;
            this.guiGraphics = guiGraphics;
        }

        public Screen getScreen() { return screen; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }

        public static class Pre extends Render { public Pre(Screen screen, GuiGraphics guiGraphics) { super(screen, guiGraphics); } }
        public static class Post extends Render { public Post(Screen screen, GuiGraphics guiGraphics) { super(screen, guiGraphics); } }
    }
}
