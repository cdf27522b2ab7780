/*
 * Builds placement modifier lists for ore features. Each list is a count or rarity modifier, then
 * InSquarePlacement, the caller's height modifier and BiomeFilter, always in that order.
 */
package com.sytadex.fyrositems.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModOrePlacement {
    public static List<PlacementModifier> orePlacement(PlacementModifier countModifier, PlacementModifier heightModifier) {
        // Modifiers are applied in list order, so the count or rarity step runs first and the
        // biome check runs last.
        return List.of(countModifier, InSquarePlacement.m_191715_(), heightModifier, BiomeFilter.m_191561_());
    }

    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightModifier) {
        return orePlacement(CountPlacement.m_191628_(count), heightModifier);
    }

    public static List<PlacementModifier> rareOrePlacement(int chance, PlacementModifier heightModifier) {
        // chance goes to RarityFilter in place of the CountPlacement that commonOrePlacement uses.
        return orePlacement(RarityFilter.m_191900_(chance), heightModifier);
    }
}
