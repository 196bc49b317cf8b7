/*
 * Builds the tooltip lines for a move, from top to bottom. First comes the name in bold, tinted
 * with the type's hue, then a line with the type and damage category, then a line with power,
 * accuracy and PP. Optional effect-chance and priority/crit lines follow, then a blank line and
 * the wrapped gray description. Each stat is a gray translated label with its value in white, and
 * stats on the same line are joined by dark gray bullet separators. create is the only public
 * entry, and it needs the client font to wrap the description.
 */
package com.telnemex.client;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;

/**
 * Builds the stat + description tooltip for a move.
 */
public final class MoveTooltip {

    /**
     * The wrap width for the description lines, in the units that font.split measures.
     */
    private static final int DESCRIPTION_WIDTH = 300;

    private MoveTooltip() {}

    /**
     * ppRaisedStages is the number of PP-up stages applied to the move. Each call returns a new
     * list.
     */
    public static List<FormattedCharSequence> create(MoveTemplate move, ElementalType elementalType, int ppRaisedStages) {
        List<FormattedCharSequence> lines = new ArrayList<>();

        lines.add(move.getDisplayName().copy().withStyle(ChatFormatting.BOLD).withColor(elementalType.getHue()).getVisualOrderText());

        lines.add(Component.empty()
                .append(elementalType.getDisplayName().copy().withColor(elementalType.getHue()))
                .append(separator())
                .append(move.getDamageCategory().getDisplayName().copy().withStyle(ChatFormatting.GRAY))
                .getVisualOrderText());

        MutableComponent stats = stat("telnemex.tooltip.power", formatPower(move.getPower()));
        stats.append(separator());
        stats.append(stat("telnemex.tooltip.accuracy", formatAccuracy(move.getAccuracy())));
        stats.append(separator());
        // The PP shown is the raised maximum from maxPp, not the template's base PP.
        stats.append(stat("telnemex.tooltip.pp", Integer.toString(maxPp(move, ppRaisedStages))));
        lines.add(stats.getVisualOrderText());

        // Only one effect chance is shown, and a result of 0 means the move has no effect line.
        double effectChance = firstEffectChance(move);
        if (effectChance > 0) {
            lines.add(stat("telnemex.tooltip.effect", formatNumber(effectChance) + "%").getVisualOrderText());
        }

        // This line appears only when the priority is nonzero or the crit ratio differs from 1.0.
        // With crit alone, needsSeparator keeps a bullet from leading the line.
        if (move.getPriority() != 0 || move.getCritRatio() != 1.0) {
            MutableComponent extra = Component.empty();
            boolean needsSeparator = false;
            if (move.getPriority() != 0) {
                // A positive priority gets an explicit plus, so 1 becomes "+1". A negative value
                // already carries its minus sign.
                extra.append(stat("telnemex.tooltip.priority", (move.getPriority() > 0 ? "+" : "") + move.getPriority()));
                needsSeparator = true;
            }
            if (move.getCritRatio() != 1.0) {
                if (needsSeparator) extra.append(separator());
                extra.append(stat("telnemex.tooltip.crit", formatNumber(move.getCritRatio()) + "x"));
            }
            lines.add(extra.getVisualOrderText());
        }

        MutableComponent description = move.getDescription();
        // getString resolves the translation, so a missing translation comes back as the key text
        // itself.
        String rawDescription = description.getString();
        // Skip blank descriptions and untranslated keys.
        if (!rawDescription.isBlank() && !rawDescription.equals("cobblemon.move." + move.getName() + ".desc")) {
            // An empty line separates the stats from the description.
            lines.add(Component.empty().getVisualOrderText());
            lines.addAll(Minecraft.getInstance().font.split(description.copy().withStyle(ChatFormatting.GRAY), DESCRIPTION_WIDTH));
        }

        return lines;
    }

    /**
     * The value is passed as the translation argument, so the language entry decides where it sits
     * in the label.
     */
    private static MutableComponent stat(String key, String value) {
        return Component.translatable(key, Component.literal(value).withStyle(ChatFormatting.WHITE))
                .withStyle(ChatFormatting.GRAY);
    }

    private static MutableComponent separator() {
        return Component.literal(" • ").withStyle(ChatFormatting.DARK_GRAY);
    }

    // Each raised PP stage adds a fifth of the base PP.
    private static int maxPp(MoveTemplate move, int ppRaisedStages) {
        // Integer math multiplies before dividing. For example, base 35 with 3 stages gives 35 +
        // 105 / 5 = 56, and base 10 with 1 stage gives 10 + 2 = 12.
        return move.getPp() + ppRaisedStages * move.getPp() / 5;
    }

    // Non-positive power is shown as a dash.
    private static String formatPower(double power) {
        if (power <= 0) return "—";
        // Fractional power is truncated, so 62.5 shows as 62.
        return Integer.toString((int) power);
    }

    // Non-positive accuracy is shown as a dash.
    private static String formatAccuracy(double accuracy) {
        if (accuracy <= 0) return "—";
        return (int) accuracy + "%";
    }

    /**
     * Returns the first non-null positive entry. It returns 0.0 when the array is null or empty,
     * or when no entry is positive.
     */
    private static double firstEffectChance(MoveTemplate move) {
        Double[] chances = move.getEffectChances();
        if (chances == null) return 0.0;
        for (Double chance : chances) {
            if (chance != null && chance > 0.0) return chance;
        }
        return 0.0;
    }

    private static String formatNumber(double value) {
        // Whole values print without a decimal point, so 2.0 shows as "2" while 1.5 stays "1.5".
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }
}
