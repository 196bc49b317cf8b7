// Stand-in for Cobblemon's MoveTemplate, as a scenario file gives it.
package com.cobblemon.mod.common.api.moves;

import com.cobblemon.mod.common.api.types.ElementalType;
import net.minecraft.network.chat.*;

public class MoveTemplate {
    private String name;
    private ElementalType elementalType;
    private DamageCategory damageCategory;
    private double power, accuracy, critRatio = 1;
    private int pp, priority;
    private Double[] effectChances;

    public String getName() { return name; }
    public ElementalType getElementalType() { return elementalType; }
    public DamageCategory getDamageCategory() { return damageCategory; }
    public double getPower() { return power; }
    public double getAccuracy() { return accuracy; }
    public int getPp() { return pp; }
    public Double[] getEffectChances() { return effectChances; }
    public int getPriority() { return priority; }
    public double getCritRatio() { return critRatio; }
    public MutableComponent getDisplayName() { return Component.translatable("cobblemon.move." + name); }
    public MutableComponent getDescription() { return Component.translatable("cobblemon.move." + name + ".desc"); }

    public enum DamageCategory {
        PHYSICAL, SPECIAL, STATUS;

        public MutableComponent getDisplayName() { return Component.translatable("cobblemon.move.category." + name().toLowerCase()); }
    }
}
