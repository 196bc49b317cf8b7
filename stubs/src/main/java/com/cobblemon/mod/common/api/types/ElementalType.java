// Stand-in for Cobblemon's ElementalType.
package com.cobblemon.mod.common.api.types;

import net.minecraft.network.chat.*;

public record ElementalType(String name, int hue) {
    public int getHue() { return hue; }
    public MutableComponent getDisplayName() { return Component.translatable("cobblemon.type." + name); }
}
